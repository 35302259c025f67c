/*
 * Classifies an audio file as Ogg Opus, headerless Opus packets or 16-bit PCM, checking in that
 * order. detect reads at most the first 64 KiB. An Ogg capture pattern at the start decides Ogg,
 * and the OpusHead marker must then appear inside that window. Otherwise, a file whose length is a
 * multiple of 40 bytes is split into fixed 40-byte packets. Up to the first eight must each
 * declare 20 ms in total in their TOC byte and then pass the validator, which by default decodes
 * them. Anything else is PCM if its length is even, or is rejected with an IOException.
 */
package com.obleto.speak.common.play;

import com.calnevel.rahasak.utils.OpusDecoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * 启发式判定音频输入的格式。
 * <p>
 * 它核对 Ogg 容器、原始 Opus 数据包负载及 PCM。
 * 这是一个启发式检测器，而非完整的容器解析器。
 */
public final class AudioInputTypeDetector {

    /** 可识别的音频输入格式。 */
    public enum InputType {
        RAW_OPUS,
        PCM,
        OGG_OPUS
    }

    static final int SAMPLE_RATE = 16_000;
    static final int PCM_BYTES_PER_SAMPLE = 2;
    /**
     * 16000 * 20 / 1000 = 320 samples, one 20 ms mono frame.
     */
    static final int RAW_OPUS_FRAME_SAMPLES = SAMPLE_RATE * 20 / 1000;
    /**
     * Raw Opus input is treated as fixed 40-byte packets with no length prefix.
     */
    static final int RAW_OPUS_FRAME_BYTES = 40;
    /**
     * At most this many leading packets are checked, so long files cost the same as short ones.
     */
    static final int PROBE_PACKETS = 8;

    private static final int HEADER_SCAN_BYTES = 64 * 1024;
    private static final byte[] OGG_CAPTURE_PATTERN = ascii("OggS");
    private static final byte[] OPUS_HEAD = ascii("OpusHead");

    /**
     * Package-private hook that lets callers in this package replace the JNI decode check through
     * detect(File, RawOpusValidator).
     */
    interface RawOpusValidator {
        boolean isValid(File file) throws IOException;
    }

    private AudioInputTypeDetector() {
    }

    /** 使用真实 JNI Opus 解码器探测原始 Opus 负载。 */
    public static InputType detect(File file) throws IOException {
        return detect(file, AudioInputTypeDetector::canDecodeRawOpus);
    }

    static InputType detect(File file, RawOpusValidator rawOpusValidator) throws IOException {
        byte[] header = readHeader(file);
        if (startsWith(header, OGG_CAPTURE_PATTERN)) {
            if (!contains(header, OPUS_HEAD)) {
                throw new IOException("Ogg file is not an Opus stream");
            }
            return InputType.OGG_OPUS;
        }

        long length = file.length();
        // Each test runs only if the previous one passed, so the decoder is never built for
        // lengths that cannot be whole packets.
        if (length % RAW_OPUS_FRAME_BYTES == 0
                && hasRawOpusPacketLayout(file)
                && rawOpusValidator.isValid(file)) {
            return InputType.RAW_OPUS;
        }

        // An empty file ends here as PCM: zero is a multiple of 40, but the layout check finds no
        // packets.
        if (length % PCM_BYTES_PER_SAMPLE != 0) {
            throw new IOException("Audio content is neither raw Opus nor 16-bit PCM");
        }
        return InputType.PCM;
    }

    private static boolean canDecodeRawOpus(File file) throws IOException {
        // For a 400-byte file this is min(10, 8) = 8 packets; a file under 40 bytes gives 0 and so
        // returns false below.
        int packetCount = (int) Math.min(
                file.length() / RAW_OPUS_FRAME_BYTES,
                PROBE_PACKETS);
        byte[] packet = new byte[RAW_OPUS_FRAME_BYTES];
        // 320 samples at 2 bytes each, 640 bytes, enough for one decoded frame.
        byte[] decoded = new byte[RAW_OPUS_FRAME_SAMPLES * PCM_BYTES_PER_SAMPLE];
        OpusDecoder decoder = new OpusDecoder();
        boolean initialized = false;
        try {
            try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
                decoder.init(SAMPLE_RATE, 1);
                initialized = true;
                for (int i = 0; i < packetCount; i++) {
                    input.readFully(packet);
                    // Any packet that decodes to anything other than exactly 320 samples rejects
                    // the file.
                    if (decoder.decode(packet, decoded, RAW_OPUS_FRAME_SAMPLES)
                            != RAW_OPUS_FRAME_SAMPLES) {
                        return false;
                    }
                }
            }
            return packetCount > 0;
        } catch (RuntimeException e) {
            // 解码器运行出错时视为无法解码
            return false;
        } finally {
            // 仅释放已成功初始化的解码器，释放时的异常忽略
            if (initialized) {
                try {
                    decoder.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    private static byte[] readHeader(File file) throws IOException {
        // The int cast holds because the size is capped at 64 KiB; shorter files are read whole.
        byte[] header = new byte[(int) Math.min(file.length(), HEADER_SCAN_BYTES)];
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.readFully(header);
        }
        return header;
    }

    private static boolean hasRawOpusPacketLayout(File file) throws IOException {
        int packetCount = (int) Math.min(
                file.length() / RAW_OPUS_FRAME_BYTES,
                PROBE_PACKETS);
        if (packetCount == 0) {
            return false;
        }

        byte[] packet = new byte[RAW_OPUS_FRAME_BYTES];
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            for (int i = 0; i < packetCount; i++) {
                input.readFully(packet);
                // getPacketSamples returns -1 for unusable TOC values, which also fails this
                // check.
                if (getPacketSamples(packet) != RAW_OPUS_FRAME_SAMPLES) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据 TOC 字节计算数据包在 16kHz 下包含的采样点数（时长以微秒计算）。
     * 帧数为 0 或总时长超过 120ms 时返回 -1。
     */
    private static int getPacketSamples(byte[] packet) {
        // The first byte is the Opus TOC: bits 7-3 select the configuration and bits 1-0 the
        // frame-count code.
        int tableOfContents = packet[0] & 0xff;
        int config = tableOfContents >>> 3;
        int frameSize48k;
        // frameSize48k holds a frame duration in microseconds: configs 0-11 give 10, 20, 40 or 60
        // ms, 12-15 give 10 or 20 ms, and 16-31 give 2.5, 5, 10 or 20 ms.
        if (config < 12) {
            int frameSize = config & 3;
            frameSize48k = frameSize == 3 ? 60_000 : (10_000 << frameSize);
        } else if (config < 16) {
            frameSize48k = (config & 1) != 0 ? 20_000 : 10_000;
        } else {
            frameSize48k = 2_500 << (config & 3);
        }

        int code = tableOfContents & 3;
        int frames;
        if (code == 0) {
            frames = 1;
        } else if (code < 3) {
            frames = 2;
        } else {
            // Code 3 carries the frame count in the low six bits of the second byte.
            frames = packet[1] & 63;
            if (frames == 0) {
                return -1;
            }
        }

        int samples48k = frameSize48k * frames;
        // Besides rejecting packets longer than 120 ms, this cap keeps 120000 * 16000 under the
        // int limit in the next line.
        if (samples48k > 120_000) {
            return -1;
        }
        // Example: TOC 0x08 gives config 1, a 20000 microsecond frame and code 0, so 20000 * 16000
        // / 1000000 = 320 samples.
        return samples48k * SAMPLE_RATE / 1_000_000;
    }

    private static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(byte[] data, byte[] needle) {
        outer:
        for (int start = 0; start <= data.length - needle.length; start++) {
            for (int offset = 0; offset < needle.length; offset++) {
                if (data[start + offset] != needle[offset]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    private static byte[] ascii(String value) {
        return value.getBytes(StandardCharsets.US_ASCII);
    }
}
