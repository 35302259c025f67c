package com.briteno.audiotoopus.jni;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native libraries "ffmpeg_audio_core" and "audio_to_opus_core" behind
 * com.briteno.audiotoopus.NativeBridge: stubs/native/audio_to_opus_core.c hands each native method
 * here. No ffmpeg is served, so the input must be a PCM16 WAV or an Ogg Opus file; it is mixed to mono, resampled to
 * 16 kHz and encoded by Concentus in 20 ms frames, as Ogg Opus (mode 0) or as fixed 40-byte raw
 * frames (mode 1). Error codes are those of AudioToOpusErrorCode.
 */
public final class AudioToOpusCoreJni {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Job> JOBS = new ConcurrentHashMap<>();

    private static final class Job {
        final File input;
        final File output;
        final int mode;
        final boolean overwrite;
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean cancelled;
        volatile int stage;
        volatile long processedMs;
        volatile long totalMs = -1;
        volatile long bytesWritten;
        volatile String result;

        Job(String input, String output, int mode, boolean overwrite) {
            this.input = new File(input);
            this.output = new File(output);
            this.mode = mode;
            this.overwrite = overwrite;
        }
    }

    private AudioToOpusCoreJni() {
    }

    public static long nativeCreate(Object self, String input, String output, int mode, int streamIndex, boolean overwrite) {
        if (input == null || output == null || (mode != 0 && mode != 1)) return 0;
        long handle = NEXT.getAndIncrement();
        JOBS.put(handle, new Job(input, output, mode, overwrite));
        return handle;
    }

    public static int nativeStart(Object self, long handle) {
        Job job = JOBS.get(handle);
        if (job == null) return 1;
        Thread worker = new Thread(() -> run(job), "audio-to-opus-" + handle);
        worker.setDaemon(true);
        worker.start();
        return 0;
    }

    public static String nativeProgressJson(Object self, long handle) {
        Job job = JOBS.get(handle);
        if (job == null) return "{}";
        double fraction = job.totalMs > 0 ? Math.min(1.0, job.processedMs / (double) job.totalMs) : -1;
        return "{\"stage\":" + job.stage + ",\"processedDurationMs\":" + job.processedMs + ",\"totalDurationMs\":" + job.totalMs
                + ",\"fraction\":" + fraction + ",\"bytesWritten\":" + job.bytesWritten + ",\"speed\":-1}";
    }

    public static String nativeWaitJson(Object self, long handle) throws InterruptedException {
        Job job = JOBS.get(handle);
        if (job == null) return "{\"errorCode\":1,\"message\":\"unknown job\"}";
        job.done.await();
        return job.result;
    }

    public static void nativeCancel(Object self, long handle) {
        Job job = JOBS.get(handle);
        if (job != null) job.cancelled = true;
    }

    public static void nativeRelease(Object self, long handle) {
        JOBS.remove(handle);
    }

    private static void run(Job job) {
        try {
            job.result = transcode(job);
        } catch (Exception e) {
            job.result = error(12, String.valueOf(e.getMessage()));
        } finally {
            job.done.countDown();
        }
    }

    private static String error(int code, String message) {
        return "{\"errorCode\":" + code + ",\"message\":" + JSONObject.quote(message) + "}";
    }

    private static String transcode(Job job) throws Exception {
        if (!job.input.isFile()) return error(2, "input not found");
        if (job.output.exists() && !job.overwrite) return error(3, "output exists");
        job.stage = 1;
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(job.input.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        if (wav.remaining() >= 4 && wav.getInt(0) == 0x5367674f) wav = oggOpusToWav(wav); // "OggS"
        if (wav.remaining() < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
            return error(5, "only PCM16 WAV input can be read here");
        }
        int channels = 0, rate = 0, bits = 0, dataOffset = -1, dataLength = 0;
        for (int pos = 12; pos + 8 <= wav.limit(); ) {
            int id = wav.getInt(pos), size = wav.getInt(pos + 4);
            if (id == 0x20746d66) { // "fmt "
                channels = wav.getShort(pos + 10);
                rate = wav.getInt(pos + 12);
                bits = wav.getShort(pos + 22);
            } else if (id == 0x61746164) { // "data"
                dataOffset = pos + 8;
                dataLength = Math.min(size, wav.limit() - dataOffset);
                break;
            }
            pos += 8 + size + (size & 1);
        }
        if (dataOffset < 0 || bits != 16 || channels <= 0 || rate <= 0) return error(5, "unsupported WAV format");
        int frames = dataLength / 2 / channels;
        if (frames == 0) return error(11, "no audio");
        job.totalMs = frames * 1000L / rate;
        short[] mono = new short[(int) ((long) frames * 16000 / rate)];
        for (int i = 0; i < mono.length; i++) {
            int src = (int) ((long) i * rate / 16000);
            int sum = 0;
            for (int c = 0; c < channels; c++) sum += wav.getShort(dataOffset + (src * channels + c) * 2);
            mono[i] = (short) (sum / channels);
        }
        job.stage = 2;
        OpusEncoder encoder = new OpusEncoder(16000, 1, OpusApplication.OPUS_APPLICATION_VOIP);
        encoder.setBitrate(job.mode == 1 ? 16000 : 24000);
        encoder.setUseVBR(job.mode != 1);
        ByteArrayOutputStream packets = new ByteArrayOutputStream();
        Ogg ogg = job.mode == 0 ? new Ogg() : null;
        int packetCount = 0, padded = 0;
        byte[] packet = new byte[1275];
        for (int start = 0; start < mono.length; start += 320) {
            if (job.cancelled) return error(10, "cancelled");
            short[] frame = new short[320];
            int n = Math.min(320, mono.length - start);
            System.arraycopy(mono, start, frame, 0, n);
            padded += 320 - n;
            int length = encoder.encode(frame, 0, 320, packet, 0, job.mode == 1 ? 40 : packet.length);
            packetCount++;
            if (ogg != null) {
                ogg.packet(packet, length, (long) packetCount * 960, start + 320 >= mono.length);
            } else {
                packets.write(packet, 0, length);
                for (int i = length; i < 40; i++) packets.write(0);
            }
            job.processedMs = (start + n) * 1000L / 16000;
        }
        job.stage = 3;
        byte[] out = ogg != null ? ogg.bytes() : packets.toByteArray();
        try (FileOutputStream stream = new FileOutputStream(job.output)) {
            stream.write(out);
        } catch (IOException e) {
            return error(8, e.getMessage());
        }
        job.bytesWritten = out.length;
        job.stage = 4;
        return new JSONObject().put("errorCode", 0).put("sourceSampleRate", rate).put("sourceChannels", channels)
                .put("audioStreamIndex", 0).put("sourceDurationMs", job.totalMs).put("outputDurationMs", packetCount * 20L)
                .put("bytesWritten", out.length).put("packetCount", packetCount).put("paddedSamples", padded)
                .put("inputCodec", "pcm_s16le").put("inputFormat", "wav").put("buildInfo", "stand-in: Concentus").toString();
    }

    /** An Ogg Opus file decoded by Concentus (16 kHz mono) into a PCM16 WAV: each packet after OpusHead and OpusTags. */
    private static ByteBuffer oggOpusToWav(ByteBuffer ogg) throws Exception {
        OpusDecoder decoder = new OpusDecoder(16000, 1);
        ByteArrayOutputStream packet = new ByteArrayOutputStream(), pcm = new ByteArrayOutputStream();
        short[] frame = new short[1920];
        int packets = 0;
        for (int pos = 0; pos + 27 <= ogg.limit(); ) {
            int segments = ogg.get(pos + 26) & 0xff, data = pos + 27 + segments;
            for (int i = 0; i < segments; i++) {
                int lacing = ogg.get(pos + 27 + i) & 0xff;
                packet.write(ogg.array(), data, lacing);
                data += lacing;
                if (lacing < 255) {
                    byte[] bytes = packet.toByteArray();
                    packet.reset();
                    for (int k = packets++ < 2 ? 0 : decoder.decode(bytes, 0, bytes.length, frame, 0, frame.length, false), j = 0; j < k; j++) {
                        pcm.write(frame[j]);
                        pcm.write(frame[j] >> 8);
                    }
                }
            }
            pos = data;
        }
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.size()).order(ByteOrder.LITTLE_ENDIAN);
        wav.putInt(0x46464952).putInt(36 + pcm.size()).putInt(0x45564157).putInt(0x20746d66).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).putInt(0x61746164)
                .putInt(pcm.size()).put(pcm.toByteArray()).rewind();
        return wav;
    }

    /** An Ogg Opus stream: the OpusHead and OpusTags pages, then one page per packet. */
    private static final class Ogg {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int sequence;

        Ogg() {
            ByteBuffer head = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
            head.put("OpusHead".getBytes()).put((byte) 1).put((byte) 1).putShort((short) 312).putInt(16000).putShort((short) 0).put((byte) 0);
            page(head.array(), head.array().length, 0, 2);
            ByteBuffer tags = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
            tags.put("OpusTags".getBytes()).putInt(0).putInt(0);
            page(tags.array(), 16, 0, 0);
        }

        void packet(byte[] data, int length, long granule, boolean last) {
            page(data, length, granule, last ? 4 : 0);
        }

        private void page(byte[] data, int length, long granule, int flags) {
            int segments = length / 255 + 1;
            ByteBuffer page = ByteBuffer.allocate(27 + segments + length).order(ByteOrder.LITTLE_ENDIAN);
            page.put("OggS".getBytes()).put((byte) 0).put((byte) flags).putLong(granule).putInt(0x4f50).putInt(sequence++).putInt(0)
                    .put((byte) segments);
            for (int i = 0; i < segments - 1; i++) page.put((byte) 255);
            page.put((byte) (length % 255)).put(data, 0, length);
            byte[] bytes = page.array();
            int crc = 0;
            for (byte b : bytes) {
                crc ^= (b & 0xff) << 24;
                for (int k = 0; k < 8; k++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04c11db7 : crc << 1;
            }
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(22, crc);
            out.write(bytes, 0, bytes.length);
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
