/*
 * Produces Ogg Opus files and 16 kHz mono 16-bit WAV files from audio inputs, and reports the
 * duration of raw Opus, Ogg Opus and WAV files. Both public conversion paths check the input,
 * write into a ".tmp" sibling of the output, check the result's magic bytes, then replace the
 * output by delete and rename, deleting the temporary on any failure. WAV export chooses a
 * decoder: a WAV chunk parser, a fixed-frame raw Opus decoder, a raw 16-bit PCM reader, or
 * Android's MediaExtractor and MediaCodec. The WAV parser and the Android paths push bytes through
 * PcmProcessor, which averages channels into 16-bit mono, and then StreamingResampler, which
 * interpolates to 16 kHz. The raw Opus and raw PCM paths hand 16-bit samples straight to WaveSink,
 * which writes a placeholder header first and patches the real sizes in on finish.
 */
package com.obleto.audio;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteno.audiotoopus.AudioToOpus;
import com.briteno.audiotoopus.AudioToOpusJob;
import com.briteno.audiotoopus.OpusOutputMode;
import com.briteno.audiotoopus.OpusProfile;
import com.briteno.audiotoopus.TranscodeRequest;
import com.briteno.audiotoopus.TranscodeResult;
import com.calnevel.rahasak.utils.OpusDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Converts input audio to Ogg Opus, and exports audio to 16 kHz mono
 * 16-bit WAV.
 */
public final class AudioOpusConverter {
    private static final String TAG = "AudioOpusConverter";
    private static final int TARGET_SAMPLE_RATE = 16_000;
    private static final int TARGET_CHANNELS = 1;
    /**
     * Ogg Opus granule positions count samples at 48 kHz whatever the input rate, so
     * readOggOpusDurationMs divides by this and not by TARGET_SAMPLE_RATE.
     */
    private static final int OGG_OPUS_GRANULE_SAMPLE_RATE = 48_000;

    /** Size in bytes of one raw Opus frame. */
    private static final int RAW_OPUS_FRAME_BYTES = 40;
    /**
     * 320 samples at 16 kHz is 20 ms of audio per raw frame.
     */
    private static final int RAW_OPUS_FRAME_SAMPLES = 320;
    /**
     * Decoded bytes per raw frame: 320 samples * 2 bytes * 1 channel = 640.
     */
    private static final int RAW_OPUS_PCM_BYTES =
            RAW_OPUS_FRAME_SAMPLES * 2 * TARGET_CHANNELS;
    /**
     * Dequeue timeout of 10 ms; drainDecoder gives up after 1,000 idle polls once input has ended,
     * which is roughly ten seconds without output.
     */
    private static final long CODEC_TIMEOUT_US = 10_000;
    private static final long LOG_INTERVAL_MS = 5_000;
    private static final int COPY_BUFFER_SIZE = 32 * 1024;

    /**
     * Only static methods are exposed, so no instance is ever created.
     */
    private AudioOpusConverter() {}

    /**
     * Returns the output file holding Ogg Opus, either copied byte for byte from an input that
     * already is Ogg Opus or made by the transcoder. When input and output are the same path and
     * the file is not yet Ogg Opus, the transcoder reads it into the temporary before that path is
     * deleted and replaced. All failures, including runtime and linkage errors, reach the caller
     * as IOException.
     */
    @NonNull
    public static File convert(
            @NonNull File input,
            @NonNull File output
    ) throws IOException {
        // The null checks run despite the annotations; a zero-length input is rejected here before
        // any format sniffing.
        if (input == null || !input.isFile() || input.length() == 0) {
            throw new IOException("Input audio file does not exist or is empty");
        }
        if (output == null) {
            throw new IOException("Output audio file is null");
        }
        // Same path that already holds Ogg Opus needs no work, and going on would delete the input
        // before renaming.
        if (sameFile(input, output) && isOggOpus(output)) {
            return output;
        }

        // A bare relative name has no parent and is rejected, since the temporary must be created
        // beside the output.
        File parent = output.getParentFile();
        if (parent == null
                || (!parent.exists() && !parent.mkdirs())
                || !parent.isDirectory()) {
            throw new IOException("Cannot create Opus output directory");
        }

        // The temporary sits in the output's own directory so the final renameTo stays within one
        // directory; leftovers from an earlier failed run are removed first.
        File temporary = new File(parent, output.getName() + ".tmp");
        deleteQuietly(temporary);
        final long startedMs = System.currentTimeMillis();
        Log.i(
                TAG, "convert start: input=" + input.getAbsolutePath()
                        + ", inputBytes=" + input.length()
                        + ", output=" + output.getAbsolutePath()
        );

        try {
            if (isOggOpus(input)) {
                Log.i(TAG, "input already is Ogg Opus, copying file");
                copy(input, temporary);
            } else {
                Log.i(TAG, "input requires audio-to-opus transcoding");
                transcodeToOggOpus(input, temporary);
            }
            Log.i(
                    TAG, "encoding returned: tempBytes=" + temporary.length()
                            + ", elapsedMs=" + elapsedMs(startedMs)
            );
            // The transcoder's result is not trusted as is: the temporary must start with "OggS"
            // and contain "OpusHead", else the conversion fails.
            if (!isOggOpus(temporary)) {
                throw new IOException("Encoder did not produce a valid Ogg Opus file");
            }
            Log.i(TAG, "Ogg Opus validation passed");

            // File.renameTo is platform-dependent when the target exists, so the old output is
            // removed first; between the delete and the rename the output path does not exist.
            if (output.exists() && !output.delete()) {
                throw new IOException("Cannot replace stale Opus output");
            }
            if (!temporary.renameTo(output)) {
                throw new IOException("Cannot finalize Opus output");
            }
            Log.i(
                    TAG, "convert success: outputBytes=" + output.length()
                            + ", elapsedMs=" + elapsedMs(startedMs)
            );
            return output;
        } catch (LinkageError | RuntimeException e) {
            Log.e(
                    TAG, "convert runtime failure: elapsedMs=" + elapsedMs(startedMs), e
            );
            deleteQuietly(temporary);
            throw new IOException("Opus conversion failed", e);
        } catch (IOException e) {
            Log.e(
                    TAG, "convert I/O failure: elapsedMs=" + elapsedMs(startedMs), e
            );
            deleteQuietly(temporary);
            throw e;
        }
    }

    /**
     * Starts a transcode job for an Ogg Opus result with a fixed profile and waits for it on the
     * calling thread. The TranscodeResult is discarded; success is judged by convert's isOggOpus
     * check of the written file. An interrupt cancels the job on a best-effort basis, restores the
     * thread's interrupt flag and reports an IOException.
     */
    private static void transcodeToOggOpus(
            @NonNull File input,
            @NonNull File output
    ) throws IOException {
        final TranscodeRequest request = new TranscodeRequest(
                input,
                output,
                OpusOutputMode.OGG_OPUS,
                OpusProfile.AIMOSS_VOICE_16K,
                null,
                true
        );
        final AudioToOpusJob job = AudioToOpus.INSTANCE.start(request);
        try {
            await(job);
        } catch (InterruptedException e) {
            // Errors from cancel are swallowed so the interrupt is what the caller sees.
            try {
                job.cancel();
            } catch (Throwable ignored) {
            }
            // Restores the flag that runBlocking cleared, so code further up the stack can still
            // see the interrupt.
            Thread.currentThread().interrupt();
            throw new IOException("Opus conversion interrupted", e);
        } catch (RuntimeException e) {
            throw new IOException("Opus conversion failed", e);
        }
    }

    /**
     * Bridges the job's suspending await into blocking Java by running it inside runBlocking on
     * the IO dispatcher; the calling thread stays blocked until the job finishes. runBlocking
     * throws InterruptedException when the waiting thread is interrupted.
     */
    @NonNull
    private static TranscodeResult await(@NonNull final AudioToOpusJob job)
            throws InterruptedException {
        return BuildersKt.runBlocking(
                Dispatchers.getIO(),
                new Function2<CoroutineScope, Continuation<? super TranscodeResult>, Object>() {
                    @Override
                    public Object invoke(
                            CoroutineScope scope,
                            Continuation<? super TranscodeResult> continuation
                    ) {
                        return job.await(continuation);
                    }
                }
        );
    }

    /**
     * Detects the input kind: WAV is parsed directly, a ".opus" file that is a whole number of
     * 40-byte frames and not Ogg Opus is decoded as raw Opus, and anything else goes to Android's
     * decoders.
     */
    @NonNull
    public static File exportToWave(
            @NonNull File input,
            @NonNull File output
    ) throws IOException {
        return exportToWave(input, output, WaveSourceType.AUTO);
    }

    /**
     * Forces the raw Opus path whatever the name or length; the length must still be a whole
     * number of 40-byte frames or decoding fails.
     */
    @NonNull
    public static File exportRawOpusToWave(
            @NonNull File input,
            @NonNull File output
    ) throws IOException {
        return exportToWave(input, output, WaveSourceType.RAW_OPUS);
    }

    /**
     * Treats the bytes as little-endian 16-bit mono samples and writes them without resampling, so
     * they get the 16 kHz rate stated in the header.
     */
    @NonNull
    public static File exportPcmToWave(
            @NonNull File input,
            @NonNull File output
    ) throws IOException {
        return exportToWave(input, output, WaveSourceType.RAW_PCM);
    }

    /**
     * Shared body of the three exports, following the same temporary-file and rename steps as
     * convert. Any failure removes the temporary and is reported as IOException.
     */
    @NonNull
    private static File exportToWave(
            @NonNull File input,
            @NonNull File output,
            WaveSourceType sourceType
    ) throws IOException {
        if (input == null || !input.isFile() || input.length() == 0) {
            throw new IOException("Input audio file does not exist or is empty");
        }
        if (output == null) {
            throw new IOException("Output audio file is null");
        }
        // The shortcut checks only the RIFF/WAVE magic, so a WAV at the same path is returned
        // untouched whatever its rate or channel count.
        if (sameFile(input, output) && isWave(output)) {
            return output;
        }

        File parent = output.getParentFile();
        if (parent == null
                || (!parent.exists() && !parent.mkdirs())
                || !parent.isDirectory()) {
            throw new IOException("Cannot create WAV output directory");
        }

        File temporary = new File(parent, output.getName() + ".tmp");
        deleteQuietly(temporary);
        try {
            // An existing WAV is decoded in AUTO mode and resampled, so the output is always
            // 16 kHz mono 16-bit.
            if (sourceType == WaveSourceType.AUTO && isWave(input)) {
                try (WaveSink sink = new WaveSink(temporary)) {
                    decodeWave(input, sink);
                    sink.finish();
                }
            } else {
                // AUTO input that is not WAV and both forced modes go through decodeToWave.
                decodeToWave(input, temporary, sourceType);
            }
            // Only the RIFF/WAVE magic is checked here, so this guards against an empty or
            // unwritten temporary, not against wrong audio.
            if (!isWave(temporary)) {
                throw new IOException("Decoder did not produce a valid WAV file");
            }
            if (output.exists() && !output.delete()) {
                throw new IOException("Cannot replace stale WAV output");
            }
            if (!temporary.renameTo(output)) {
                throw new IOException("Cannot finalize WAV output");
            }
            return output;
        } catch (LinkageError | RuntimeException e) {
            deleteQuietly(temporary);
            throw new IOException("WAV export failed", e);
        } catch (IOException e) {
            deleteQuietly(temporary);
            throw e;
        }
    }

    /**
     * Keeps reading until the buffer is full or the stream ends and returns the count. A result
     * below buffer.length means the stream ended, and 0 means it was already at its end;
     * decodeRawOpus uses this to tell a clean end from a partial frame.
     */
    private static int readFully(@NonNull BufferedInputStream input, @NonNull byte[] buffer)
            throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int read = input.read(buffer, total, buffer.length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }

    /**
     * Sniffs the file: at least 64 bytes, "OggS" at offset 0 and "OpusHead" somewhere in the first
     * 64 KiB. A read error or a missing file gives false, not an exception.
     */
    public static boolean isOggOpus(@Nullable File file) {
        if (file == null || !file.isFile() || file.length() < 64) {
            return false;
        }
        // Reads at most 64 KiB; for example, a 1 MiB file is judged only by its first 65,536
        // bytes.
        final byte[] buffer = new byte[(int) Math.min(file.length(), 65_536)];
        try (FileInputStream input = new FileInputStream(file)) {
            int total = 0;
            while (total < buffer.length) {
                int read = input.read(buffer, total, buffer.length - total);
                if (read < 0) {
                    break;
                }
                total += read;
            }
            // 27 bytes is the size of a fixed Ogg page header; fewer than that cannot be a page.
            if (total < 27 || !matches(buffer, 0, "OggS")) {
                return false;
            }
            return contains(buffer, total, "OpusHead".getBytes(StandardCharsets.US_ASCII));
        } catch (IOException ignored) {
            return false;
        }
    }

    /** Returns the audio duration in ms for a raw Opus, Ogg Opus or WAV file, or -1 if unknown. */
    public static long getDurationMs(@Nullable File file) {
        if (file == null || !file.isFile() || file.length() <= 0) {
            return -1;
        }
        try {
            // The raw check runs first, so a `.opus` file whose length is a multiple of 40 is
            // measured as raw frames unless it is Ogg Opus.
            if (isRawOpus(file)) {
                // Division comes first, so a partial frame never counts: 4,000 bytes gives 100
                // frames, 100 * 320 = 32,000 samples, and 32,000 * 1,000 / 16,000 = 2,000 ms.
                return (file.length() / RAW_OPUS_FRAME_BYTES)
                        * RAW_OPUS_FRAME_SAMPLES * 1_000L / TARGET_SAMPLE_RATE;
            }
            if (isOggOpus(file)) {
                return readOggOpusDurationMs(file);
            }
            // isWave can throw for a file that disappeared, which the catch below turns into -1.
            return isWave(file) ? readWaveDurationMs(file) : -1;
        } catch (IOException ignored) {
            return -1;
        }
    }

    /**
     * Opens the WaveSink and routes to the raw Opus, raw PCM or Android decoder. AUTO reaches this
     * only when the input is not a WAV, so a non-raw AUTO input always goes to MediaCodec. The
     * explicit finish writes the final header; the close from try-with-resources then skips it,
     * because finish runs only once.
     */
    private static void decodeToWave(
            @NonNull File input,
            @NonNull File output,
            WaveSourceType sourceType
    ) throws IOException {
        try (WaveSink sink = new WaveSink(output)) {
            if (sourceType == WaveSourceType.RAW_OPUS
                    || (sourceType == WaveSourceType.AUTO && isRawOpus(input))) {
                decodeRawOpus(input, sink);
            } else if (sourceType == WaveSourceType.RAW_PCM) {
                decodeRawPcm(input, sink);
            } else {
                decodeWithAndroid(input, sink);
            }
            sink.finish();
        }
    }

    /**
     * Joins bytes into little-endian 16-bit samples. A low byte can arrive at the end of one read
     * and its high byte at the start of the next, so pendingLow holds it across reads and -1 means
     * none is pending. Bytes 0x34 then 0x12 give the sample 0x1234.
     */
    private static void decodeRawPcm(
            @NonNull File input, @NonNull PcmSink sink
    ) throws IOException {
        final byte[] buffer = new byte[COPY_BUFFER_SIZE];
        boolean producedSamples = false;
        int pendingLow = -1;
        try (BufferedInputStream stream = new BufferedInputStream(
                new FileInputStream(input))) {
            int read;
            while ((read = stream.read(buffer)) >= 0) {
                for (int index = 0; index < read; ++index) {
                    if (pendingLow < 0) {
                        pendingLow = buffer[index] & 0xff;
                    } else {
                        sink.accept((short) (
                                pendingLow | ((buffer[index] & 0xff) << 8)
                        ));
                        producedSamples = true;
                        pendingLow = -1;
                    }
                }
            }
        }
        // An odd byte count leaves a low byte without its high byte and is rejected rather than
        // dropped.
        if (pendingLow >= 0) {
            throw new IOException("PCM file contains a truncated sample");
        }
        // exportToWave already rejects empty files, but this also guards direct callers.
        if (!producedSamples) {
            throw new IOException("PCM file contains no samples");
        }
    }

    /**
     * Looks only at the first 12 bytes: "RIFF" at offset 0 and "WAVE" at offset 8. A file shorter
     * than 12 bytes gives false, while a missing file throws FileNotFoundException. A single read
     * must return all 12 bytes.
     */
    public static boolean isWave(@NonNull File file) throws IOException {
        final byte[] header = new byte[12];
        try (FileInputStream input = new FileInputStream(file)) {
            if (input.read(header) != header.length) {
                return false;
            }
        }
        return matches(header, 0, "RIFF") && matches(header, 8, "WAVE");
    }

    /**
     * Raw Opus has no header, so detection rests on the extension, on the length being a
     * whole number of fixed-size frames, and on the file not being Ogg Opus.
     */
    private static boolean isRawOpus(@NonNull File file) {
        final String name = file.getName();
        // The Ogg check reads the file, so it runs last, after the cheap name and length tests
        // have passed.
        return name != null
                && name.toLowerCase().endsWith(".opus")
                && file.length() >= RAW_OPUS_FRAME_BYTES
                && (file.length() % RAW_OPUS_FRAME_BYTES) == 0
                && !isOggOpus(file);
    }

    /**
     * Decodes back-to-back 40-byte frames, each to 320 samples of 16 kHz mono, and writes them
     * straight to the sink without resampling. init runs inside the try so the finally closes the
     * decoder only if it was set up. An empty file or one that ends inside a frame fails.
     */
    private static void decodeRawOpus(
            @NonNull File input, @NonNull PcmSink sink
    ) throws IOException {
        final OpusDecoder decoder = new OpusDecoder();
        boolean initialized = false;
        try (BufferedInputStream stream = new BufferedInputStream(
                new FileInputStream(input))) {
            decoder.init(TARGET_SAMPLE_RATE, TARGET_CHANNELS);
            initialized = true;
            final byte[] frame = new byte[RAW_OPUS_FRAME_BYTES];
            final byte[] pcm = new byte[RAW_OPUS_PCM_BYTES];
            boolean producedSamples = false;
            while (true) {
                int read = readFully(stream, frame);
                // Zero bytes means the previous frame ended exactly at end of file, which is the
                // normal way out.
                if (read == 0) {
                    break;
                }
                if (read != RAW_OPUS_FRAME_BYTES) {
                    throw new IOException("Truncated raw Opus frame");
                }
                // A negative return is the decoder's error code and ends the export; on success
                // the full 640-byte buffer is passed on.
                final int samples = decoder.decode(frame, pcm, RAW_OPUS_FRAME_SAMPLES);
                if (samples < 0) {
                    throw new IOException("Raw Opus decode failed: " + samples);
                }
                acceptPcm16Bytes(sink, pcm, 0, RAW_OPUS_PCM_BYTES);
                producedSamples = true;
            }
            if (!producedSamples) {
                throw new IOException("Raw Opus file has no frames");
            }
        } catch (RuntimeException e) {
            throw new IOException("Raw Opus decode failed", e);
        } finally {
            // Errors from close are swallowed so they never hide the decode result or exception.
            if (initialized) {
                try {
                    decoder.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Parses a RIFF WAVE file chunk by chunk, reads "fmt " into a WaveFormat and streams the first
     * "data" chunk through a PcmProcessor. The fmt chunk must come before data because the walk
     * stops at data. Unknown chunks are skipped, and sizes pointing past the end of the file are
     * rejected.
     */
    private static void decodeWave(@NonNull File input, @NonNull PcmSink sink)
            throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(input, "r")) {
            // 44 bytes is the smallest layout that holds RIFF, a 16-byte fmt chunk and a data
            // header: 12 + 24 + 8.
            if (file.length() < 44) {
                throw new IOException("Invalid WAV file");
            }
            final byte[] riff = new byte[12];
            file.readFully(riff);
            if (!matches(riff, 0, "RIFF") || !matches(riff, 8, "WAVE")) {
                throw new IOException("Invalid WAV header");
            }

            WaveFormat format = null;
            long dataOffset = -1;
            long dataLength = -1;
            // A chunk header needs 8 bytes: a four-character tag and a 32-bit little-endian size.
            while (file.getFilePointer() + 8 <= file.length()) {
                final byte[] header = new byte[8];
                file.readFully(header);
                final long chunkSize = uint32(header, 4);
                final long chunkStart = file.getFilePointer();
                if (matches(header, 0, "fmt ")) {
                    // A bound of 16 to 1024 bytes covers plain and extensible fmt chunks and caps
                    // the allocation below.
                    if (chunkSize < 16 || chunkSize > 1024) {
                        throw new IOException("Unsupported WAV format block");
                    }
                    final byte[] fmt = new byte[(int) chunkSize];
                    file.readFully(fmt);
                    format = WaveFormat.parse(fmt);
                } else if (matches(header, 0, "data")) {
                    dataOffset = chunkStart;
                    // A declared data size larger than the rest of the file is cut to the bytes
                    // present, so a header with an oversized length still decodes what exists.
                    dataLength = Math.min(chunkSize, file.length() - chunkStart);
                    break;
                }
                // Chunks are padded to even length: a 5-byte chunk whose body starts at 20 moves
                // to 26. next < chunkStart guards against overflow, and next > file.length()
                // against a size beyond the end.
                final long next = chunkStart + chunkSize + (chunkSize & 1L);
                if (next < chunkStart || next > file.length()) {
                    throw new IOException("Invalid WAV chunk size");
                }
                file.seek(next);
            }

            // A data chunk with size 0, a missing fmt, or a missing data chunk all end here.
            if (format == null || dataOffset < 0 || dataLength <= 0) {
                throw new IOException("WAV file has no audio data");
            }
            final PcmProcessor processor = new PcmProcessor(
                    format.sampleRate,
                    format.channels,
                    format.bytesPerSample,
                    format.floatingPoint,
                    format.unsignedEightBit,
                    sink
            );
            file.seek(dataOffset);
            final byte[] buffer = new byte[COPY_BUFFER_SIZE];
            // dataLength counts down to 0, so bytes after the data chunk are never read; a short
            // read at end of file ends the loop early.
            while (dataLength > 0) {
                int read = file.read(
                        buffer, 0, (int) Math.min(buffer.length, dataLength)
                );
                if (read < 0) {
                    break;
                }
                processor.process(ByteBuffer.wrap(buffer, 0, read));
                dataLength -= read;
            }
            processor.finish();
        }
    }

    /**
     * Walks the chunks in the same way as decodeWave, but returns -1 instead of throwing for
     * structural problems. A fmt chunk that WaveFormat.parse rejects still throws, and
     * getDurationMs turns that into -1. For 16 kHz mono 16-bit, bytesPerSecond is 32,000, so
     * 64,000 data bytes give 2,000 ms.
     */
    private static long readWaveDurationMs(@NonNull File file) throws IOException {
        try (RandomAccessFile reader = new RandomAccessFile(file, "r")) {
            if (reader.length() < 44) {
                return -1;
            }
            final byte[] riff = new byte[12];
            reader.readFully(riff);
            if (!matches(riff, 0, "RIFF") || !matches(riff, 8, "WAVE")) {
                return -1;
            }

            WaveFormat format = null;
            long dataLength = -1;
            while (reader.getFilePointer() + 8 <= reader.length()) {
                final byte[] header = new byte[8];
                reader.readFully(header);
                final long size = uint32(header, 4);
                final long start = reader.getFilePointer();
                if (matches(header, 0, "fmt ")) {
                    if (size < 16 || size > 1024) {
                        return -1;
                    }
                    final byte[] fmt = new byte[(int) size];
                    reader.readFully(fmt);
                    format = WaveFormat.parse(fmt);
                } else if (matches(header, 0, "data")) {
                    dataLength = Math.min(size, reader.length() - start);
                    break;
                }
                final long next = start + size + (size & 1L);
                if (next < start || next > reader.length()) {
                    return -1;
                }
                reader.seek(next);
            }
            if (format == null || dataLength <= 0) {
                return -1;
            }
            final long bytesPerSecond =
                    (long) format.sampleRate
                            * format.channels
                            * format.bytesPerSample;
            // bytesPerSecond cannot be 0 after WaveFormat.parse, but the guard avoids dividing by
            // zero in any case.
            return bytesPerSecond > 0 ? dataLength * 1_000 / bytesPerSecond : -1;
        }
    }

    /**
     * Walks every Ogg page and keeps the last non-negative granule position, which is the 48 kHz
     * sample count at that point. The OpusHead pre-skip at offset 10 is subtracted, so granule
     * 96,312 with pre-skip 312 gives 96,000 samples, or 2,000 ms. A page without "OggS" gives -1,
     * and a truncated page throws EOFException, which getDurationMs turns into -1.
     */
    private static long readOggOpusDurationMs(@NonNull File file)
            throws IOException {
        try (RandomAccessFile reader = new RandomAccessFile(file, "r")) {
            final byte[] header = new byte[27];
            long lastGranule = -1;
            long preSkip = 0;
            boolean opusHead = false;
            while (reader.getFilePointer() + 27 <= reader.length()) {
                reader.readFully(header);
                if (!matches(header, 0, "OggS")) {
                    return -1;
                }
                // Byte 26 is the number of lacing values; the page body length is the sum of those
                // values, each 0 to 255.
                final int segmentCount = header[26] & 0xff;
                final byte[] segments = new byte[segmentCount];
                reader.readFully(segments);
                int bodyLength = 0;
                for (byte segment : segments) {
                    bodyLength += segment & 0xff;
                }
                final long pageBody = reader.getFilePointer();
                final long granule = int64(header, 6);
                // A granule of -1 marks a page on which no packet ends, and negative values are
                // skipped so they never replace a real position.
                if (granule >= 0) {
                    lastGranule = granule;
                }
                // 19 bytes is the smallest OpusHead. Only the first 64 bytes are read, and once
                // the header is found no further page bodies are read.
                if (!opusHead && bodyLength >= 19) {
                    final byte[] body = new byte[Math.min(bodyLength, 64)];
                    reader.readFully(body);
                    if (matches(body, 0, "OpusHead")) {
                        preSkip = uint16(body, 10);
                        opusHead = true;
                    }
                }
                // Seeking from the recorded body start skips the body whether or not part of it
                // was read.
                reader.seek(pageBody + bodyLength);
            }
            final long samples = lastGranule - preSkip;
            return opusHead && samples > 0
                    ? samples * 1_000 / OGG_OPUS_GRANULE_SAMPLE_RATE
                    : -1;
        }
    }

    /**
     * Decodes any container Android can read: the first audio track is chosen, "audio/raw" tracks
     * are read directly, and other tracks go through a MediaCodec decoder made for the track's
     * MIME type. IllegalArgumentException and IllegalStateException, which includes
     * MediaCodec.CodecException, become IOException. The finally block always releases the codec
     * and the extractor, including after the early return for raw tracks.
     */
    private static void decodeWithAndroid(@NonNull File input, @NonNull PcmSink sink)
            throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        long setupStartedMs = System.currentTimeMillis();
        try {
            Log.i(TAG, "MediaExtractor setDataSource begin");
            // setDataSource throws IOException for unreadable input, and that passes straight to
            // the caller.
            extractor.setDataSource(input.getAbsolutePath());
            Log.i(
                    TAG, "MediaExtractor setDataSource end: tracks="
                            + extractor.getTrackCount()
            );
            final int track = findAudioTrack(extractor);
            if (track < 0) {
                throw new IOException("No audio track found");
            }
            extractor.selectTrack(track);
            final MediaFormat format = extractor.getTrackFormat(track);
            final String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                throw new IOException("Audio MIME type is missing");
            }
            if (MediaFormat.MIMETYPE_AUDIO_RAW.equals(mime)) {
                Log.i(
                        TAG, "raw audio track selected: track=" + track
                                + ", format=" + format
                );
                decodeRawTrack(extractor, format, sink);
                return;
            }
            Log.i(
                    TAG, "audio track selected: track=" + track
                            + ", mime=" + mime
                            + ", format=" + format
            );
            Log.i(TAG, "MediaCodec create/configure/start begin");
            codec = MediaCodec.createDecoderByType(mime);
            // Configured with no output surface and no crypto, so decoded PCM comes back in
            // ByteBuffers.
            codec.configure(format, null, null, 0);
            codec.start();
            Log.i(TAG, "MediaCodec started");
            drainDecoder(extractor, codec, format, sink);
            Log.i(
                    TAG, "MediaCodec drain finished: elapsedMs="
                            + elapsedMs(setupStartedMs)
            );
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.e(
                    TAG, "MediaCodec failure: elapsedMs=" + elapsedMs(setupStartedMs), e
            );
            throw new IOException("Unsupported or corrupt audio file", e);
        } finally {
            if (codec != null) {
                // A failing stop is only logged so release still runs and frees the codec.
                try {
                    Log.i(TAG, "MediaCodec stop begin");
                    codec.stop();
                    Log.i(TAG, "MediaCodec stop end");
                } catch (Exception e) {
                    Log.e(TAG, "MediaCodec stop failed", e);
                }
                Log.i(TAG, "MediaCodec release begin");
                codec.release();
                Log.i(TAG, "MediaCodec release end");
            }
            extractor.release();
            Log.i(TAG, "MediaExtractor released");
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio/", or -1 when none
     * does; any other tracks before it are skipped.
     */
    private static int findAudioTrack(@NonNull MediaExtractor extractor) {
        for (int index = 0; index < extractor.getTrackCount(); ++index) {
            final MediaFormat format = extractor.getTrackFormat(index);
            final String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Reads uncompressed samples straight from the extractor into one direct buffer. The buffer
     * holds max(KEY_MAX_INPUT_SIZE, 32 KiB) bytes, or 1 MiB when the track gives no size.
     * readSampleData returns a negative size at end of track.
     */
    private static void decodeRawTrack(
            @NonNull MediaExtractor extractor,
            @NonNull MediaFormat format,
            @NonNull PcmSink sink
    ) throws IOException {
        final PcmProcessor processor = createProcessor(format, sink);
        final int inputSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                ? Math.max(
                        format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE),
                        COPY_BUFFER_SIZE
                )
                : 1024 * 1024;
        final ByteBuffer buffer = ByteBuffer.allocateDirect(inputSize);
        while (true) {
            buffer.clear();
            final int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                break;
            }
            // Position and limit are set so process sees exactly the sample's size bytes from the
            // start, whatever position readSampleData left.
            buffer.position(0);
            buffer.limit(size);
            processor.process(buffer);
            extractor.advance();
        }
        processor.finish();
    }

    /**
     * Runs the codec loop: each pass queues at most one input sample and polls for one output
     * buffer, each wait lasting up to CODEC_TIMEOUT_US. End of input is signalled by an empty
     * buffer flagged END_OF_STREAM, and the loop ends when an output buffer carries that flag. The
     * PcmProcessor is built from the codec's output format when it reports one; otherwise it is
     * built from the track format at the first output with data.
     */
    private static void drainDecoder(
            @NonNull MediaExtractor extractor,
            @NonNull MediaCodec codec,
            @NonNull MediaFormat originalFormat,
            @NonNull PcmSink sink
    ) throws IOException {
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long lastLogMs = System.currentTimeMillis();
        PcmProcessor processor = null;
        boolean inputEnded = false;
        boolean outputEnded = false;
        long inputBuffers = 0;
        long outputBuffers = 0;
        long pcmBytes = 0;
        long lastInputPtsUs = -1;
        long lastOutputPtsUs = -1;
        int outputWaitCyclesAfterInputEnd = 0;
        while (!outputEnded) {
            if (!inputEnded) {
                final int inputIndex = codec.dequeueInputBuffer(CODEC_TIMEOUT_US);
                if (inputIndex >= 0) {
                    final ByteBuffer input = codec.getInputBuffer(inputIndex);
                    if (input == null) {
                        throw new IOException("Decoder input buffer is unavailable");
                    }
                    input.clear();
                    final int size = extractor.readSampleData(input, 0);
                    if (size < 0) {
                        // An empty buffer carrying END_OF_STREAM tells the codec no more input
                        // follows, so it flushes its remaining output.
                        codec.queueInputBuffer(
                                inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM
                        );
                        inputEnded = true;
                        Log.i(
                                TAG, "decoder input EOS queued: inputBuffers="
                                        + inputBuffers
                                        + ", lastInputPtsUs=" + lastInputPtsUs
                        );
                    } else {
                        lastInputPtsUs = extractor.getSampleTime();
                        codec.queueInputBuffer(
                                inputIndex,
                                0,
                                size,
                                lastInputPtsUs,
                                extractor.getSampleFlags()
                        );
                        ++inputBuffers;
                        extractor.advance();
                    }
                }
            }

            final int outputIndex = codec.dequeueOutputBuffer(info, CODEC_TIMEOUT_US);
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The output format holds the actual PCM encoding, rate and channels, which can
                // differ from the compressed track's format.
                processor = createProcessor(codec.getOutputFormat(), sink);
                outputWaitCyclesAfterInputEnd = 0;
            } else if (outputIndex >= 0) {
                ++outputBuffers;
                lastOutputPtsUs = info.presentationTimeUs;
                if (info.size > 0) {
                    if (processor == null) {
                        processor = createProcessor(originalFormat, sink);
                    }
                    final ByteBuffer output = codec.getOutputBuffer(outputIndex);
                    if (output == null) {
                        throw new IOException("Decoder output buffer is unavailable");
                    }
                    // duplicate keeps the codec's own buffer position and limit unchanged while
                    // the window [offset, offset + size) is cut out for processing.
                    final ByteBuffer slice = output.duplicate();
                    slice.position(info.offset);
                    slice.limit(info.offset + info.size);
                    processor.process(slice.slice());
                    pcmBytes += info.size;
                }
                // The end flag is read before the buffer is released; its data, if any, has
                // already been processed above.
                outputEnded = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                codec.releaseOutputBuffer(outputIndex, false);
                outputWaitCyclesAfterInputEnd = 0;
            } else if (inputEnded) {
                if (++outputWaitCyclesAfterInputEnd > 1_000) {
                    throw new IOException("Audio decoder timed out");
                }
            }
            final long nowMs = System.currentTimeMillis();
            if (nowMs - lastLogMs >= LOG_INTERVAL_MS) {
                Log.d(
                        TAG, "decoder progress: inputEnded=" + inputEnded
                                + ", inputBuffers=" + inputBuffers
                                + ", outputBuffers=" + outputBuffers
                                + ", pcmBytes=" + pcmBytes
                                + ", inputPtsUs=" + lastInputPtsUs
                                + ", outputPtsUs=" + lastOutputPtsUs
                                + ", idleAfterInput=" + outputWaitCyclesAfterInputEnd
                );
                lastLogMs = nowMs;
            }
        }
        Log.i(
                TAG, "decoder EOS: inputBuffers=" + inputBuffers
                        + ", outputBuffers=" + outputBuffers
                        + ", pcmBytes=" + pcmBytes
                        + ", lastInputPtsUs=" + lastInputPtsUs
                        + ", lastOutputPtsUs=" + lastOutputPtsUs
        );
        // No processor means the codec never produced data or a format; a processor that saw zero
        // frames fails later in finish.
        if (processor == null) {
            throw new IOException("Audio decoder produced no PCM data");
        }
        processor.finish();
    }

    /**
     * Maps an Android PCM format to a PcmProcessor. Sample rate and channel count are required.
     * KEY_PCM_ENCODING is read only on API 24 and later, and 16-bit is assumed when it is absent
     * or on older releases. 8-bit PCM is unsigned, float is 4-byte IEEE, and 24-bit is packed
     * 3-byte; other encodings are rejected.
     */
    private static PcmProcessor createProcessor(
            @NonNull MediaFormat format, @NonNull PcmSink sink
    ) throws IOException {
        if (!format.containsKey(MediaFormat.KEY_SAMPLE_RATE)
                || !format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            throw new IOException("Decoded PCM format is incomplete");
        }
        final int encoding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && format.containsKey(MediaFormat.KEY_PCM_ENCODING)
                ? format.getInteger(MediaFormat.KEY_PCM_ENCODING)
                : AudioFormat.ENCODING_PCM_16BIT;
        final int bytesPerSample;
        final boolean floatingPoint;
        final boolean unsignedEightBit;
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_16BIT:
                bytesPerSample = 2;
                floatingPoint = false;
                unsignedEightBit = false;
                break;
            case AudioFormat.ENCODING_PCM_FLOAT:
                bytesPerSample = 4;
                floatingPoint = true;
                unsignedEightBit = false;
                break;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                bytesPerSample = 3;
                floatingPoint = false;
                unsignedEightBit = false;
                break;
            case AudioFormat.ENCODING_PCM_32BIT:
                bytesPerSample = 4;
                floatingPoint = false;
                unsignedEightBit = false;
                break;
            case AudioFormat.ENCODING_PCM_8BIT:
                bytesPerSample = 1;
                floatingPoint = false;
                unsignedEightBit = true;
                break;
            default:
                throw new IOException("Unsupported decoded PCM encoding: " + encoding);
        }
        return new PcmProcessor(
                format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                format.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                bytesPerSample,
                floatingPoint,
                unsignedEightBit,
                sink
        );
    }

    /**
     * Clamps to 0 so a wall clock set backwards never logs a negative duration.
     */
    private static long elapsedMs(long startedMs) {
        return Math.max(0, System.currentTimeMillis() - startedMs);
    }

    /**
     * AUTO sniffs the input, while RAW_OPUS and RAW_PCM skip detection and force their decoders.
     */
    private enum WaveSourceType {
        AUTO,
        RAW_OPUS,
        RAW_PCM
    }

    /**
     * Holds the fields of a parsed WAV fmt chunk in the form PcmProcessor needs: bytes per sample,
     * a float flag and an unsigned 8-bit flag.
     */
    private static final class WaveFormat {
        final int sampleRate;
        final int channels;
        final int bytesPerSample;
        final boolean floatingPoint;
        final boolean unsignedEightBit;

        WaveFormat(
                int sampleRate,
                int channels,
                int bytesPerSample,
                boolean floatingPoint,
                boolean unsignedEightBit
        ) {
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.bytesPerSample = bytesPerSample;
            this.floatingPoint = floatingPoint;
            this.unsignedEightBit = unsignedEightBit;
        }

        /**
         * Reads the tag at 0, channels at 2, rate at 4 and bits per sample at 14, all
         * little-endian. For tag 0xFFFE, the extensible format, the first two bytes of the
         * sub-format at offset 24 give the real tag, which needs a fmt of at least 40 bytes. Tag 1
         * is integer PCM and tag 3 is IEEE float, which must be 32-bit. A rate above
         * Integer.MAX_VALUE turns negative in the int cast and is rejected by the check below.
         */
        static WaveFormat parse(@NonNull byte[] data) throws IOException {
            final int formatTag = uint16(data, 0);
            final int channels = uint16(data, 2);
            final int sampleRate = (int) uint32(data, 4);
            final int bits = uint16(data, 14);
            int effectiveFormat = formatTag;
            if (effectiveFormat == 0xfffe && data.length >= 40) {
                effectiveFormat = uint16(data, 24);
            }
            final boolean floatingPoint = effectiveFormat == 3;
            if ((effectiveFormat != 1 && !floatingPoint) || channels < 1
                    || sampleRate < 1
                    || (bits != 8 && bits != 16 && bits != 24 && bits != 32)
                    || (floatingPoint && bits != 32)) {
                throw new IOException("Unsupported WAV PCM format");
            }
            // bits / 8 gives bytes per sample, for example 24 bits → 3; WAV stores 8-bit integer
            // PCM unsigned, so that case is flagged.
            return new WaveFormat(
                    sampleRate,
                    channels,
                    bits / 8,
                    floatingPoint,
                    effectiveFormat == 1 && bits == 8
            );
        }
    }

    /**
     * Receives mono 16-bit samples at the target rate one at a time; finish is called once after
     * the last sample.
     */
    private interface PcmSink {
        void accept(short sample) throws IOException;

        void finish() throws IOException;
    }

    /**
     * Writes a 16 kHz mono 16-bit WAV file as a stream. The constructor truncates the file and
     * writes a 44-byte header with a data size of 0. Each sample is appended as two little-endian
     * bytes. finish rewinds, rewrites the header with the counted size and seeks back to the end.
     * The finished flag makes finish run only once, so close after an explicit finish does not
     * write again.
     */
    private static final class WaveSink implements PcmSink, AutoCloseable {
        private final RandomAccessFile output;
        private long dataBytes;
        private boolean finished;

        WaveSink(@NonNull File output) throws IOException {
            this.output = new RandomAccessFile(output, "rw");
            this.output.setLength(0);
            writeWaveHeader(this.output, 0);
        }

        @Override
        public void accept(short sample) throws IOException {
            output.write(sample & 0xff);
            output.write((sample >>> 8) & 0xff);
            // dataBytes drives both size fields in the final header, so it must match exactly the
            // bytes written.
            dataBytes += Short.BYTES;
        }

        @Override
        public void finish() throws IOException {
            if (finished) {
                return;
            }
            output.seek(0);
            writeWaveHeader(output, dataBytes);
            output.seek(output.length());
            finished = true;
        }

        @Override
        public void close() throws IOException {
            finish();
            output.close();
        }
    }

    /**
     * Turns interleaved PCM bytes in any supported layout into one mono sample per frame by
     * averaging channels, then feeds the resampler. A frame split across two process calls is
     * carried in pending. For stereo 16-bit, a frame is 4 bytes, so a 10-byte buffer yields 2
     * frames and leaves 2 bytes pending.
     */
    private static final class PcmProcessor {
        private final int channels;
        private final int bytesPerSample;
        private final boolean floatingPoint;
        private final boolean unsignedEightBit;
        private final StreamingResampler resampler;
        private byte[] pending = new byte[0];
        private boolean producedSamples;

        PcmProcessor(
                int sourceSampleRate,
                int channels,
                int bytesPerSample,
                boolean floatingPoint,
                boolean unsignedEightBit,
                @NonNull PcmSink sink
        ) throws IOException {
            // Up to 32 channels are accepted, and a non-positive rate, channel count or sample
            // size is rejected before any allocation.
            if (sourceSampleRate <= 0 || channels <= 0 || channels > 32
                    || bytesPerSample <= 0) {
                throw new IOException("Invalid PCM format");
            }
            this.channels = channels;
            this.bytesPerSample = bytesPerSample;
            this.floatingPoint = floatingPoint;
            this.unsignedEightBit = unsignedEightBit;
            this.resampler = new StreamingResampler(sourceSampleRate, sink);
        }

        void process(@NonNull ByteBuffer buffer) throws IOException {
            final int frameBytes = channels * bytesPerSample;
            final byte[] data = new byte[pending.length + buffer.remaining()];
            System.arraycopy(pending, 0, data, 0, pending.length);
            // Drains the caller's buffer completely, moving its position to its limit.
            buffer.get(data, pending.length, buffer.remaining());
            final int completeBytes = data.length - (data.length % frameBytes);
            for (int frame = 0; frame < completeBytes; frame += frameBytes) {
                double sum = 0;
                for (int channel = 0; channel < channels; ++channel) {
                    sum += readSample(data, frame + channel * bytesPerSample);
                }
                // The average is rounded: left 1,000 and right -3,000 sum to -2,000, giving
                // -1,000.
                resampler.accept(clampToShort(Math.round(sum / channels)));
                producedSamples = true;
            }
            pending = new byte[data.length - completeBytes];
            if (pending.length > 0) {
                System.arraycopy(data, completeBytes, pending, 0, pending.length);
            }
        }

        /**
         * Fails if no complete frame was ever seen; leftover bytes of a partial frame are dropped.
         */
        void finish() throws IOException {
            if (!producedSamples) {
                throw new IOException("Audio contains no PCM samples");
            }
            pending = new byte[0];
            resampler.finish();
        }

        /**
         * Converts one sample to a 16-bit value. Float is clamped to [-1, 1] and scaled by 32767,
         * so 0.5 gives 16,384, and NaN gives 0. 8-bit is centred and shifted, so unsigned 255
         * gives 32,512 and 0 gives -32,768. 24-bit and 32-bit keep their top 16 bits through an
         * arithmetic shift, so 0x7FFFFF gives 0x7FFF. The unmasked top byte carries the sign.
         */
        private int readSample(@NonNull byte[] data, int offset) {
            if (floatingPoint) {
                final int bits = (data[offset] & 0xff)
                        | ((data[offset + 1] & 0xff) << 8)
                        | ((data[offset + 2] & 0xff) << 16)
                        | (data[offset + 3] << 24);
                final float value = Float.intBitsToFloat(bits);
                if (Float.isNaN(value)) {
                    return 0;
                }
                return clampToShort(
                        Math.round(Math.max(-1f, Math.min(1f, value)) * Short.MAX_VALUE)
                );
            }
            if (bytesPerSample == 1) {
                final int value = unsignedEightBit
                        ? (data[offset] & 0xff) - 128 : data[offset];
                return value << 8;
            }
            if (bytesPerSample == 2) {
                return (short) ((data[offset] & 0xff)
                        | (data[offset + 1] << 8));
            }
            if (bytesPerSample == 3) {
                return ((data[offset] & 0xff)
                        | ((data[offset + 1] & 0xff) << 8)
                        | (data[offset + 2] << 16)) >> 8;
            }
            return ((data[offset] & 0xff)
                    | ((data[offset + 1] & 0xff) << 8)
                    | ((data[offset + 2] & 0xff) << 16)
                    | (data[offset + 3] << 24)) >> 16;
        }
    }

    /**
     * Converts a mono stream to 16 kHz by linear interpolation between each pair of neighbouring
     * input samples. sourceStep is the input distance between outputs: 48 kHz gives 3.0 and 8 kHz
     * gives 0.5. The first input is written as is; after that, nextOutputPosition always lies in
     * (sourceIndex - 1, sourceIndex] when a sample is produced, so the interpolation weight stays
     * in (0, 1].
     */
    private static final class StreamingResampler {
        private final double sourceStep;
        private final PcmSink sink;
        private double nextOutputPosition;
        private long sourceIndex;
        private short previous;
        private boolean hasPrevious;

        StreamingResampler(int sourceSampleRate, @NonNull PcmSink sink) {
            this.sourceStep = sourceSampleRate / (double) TARGET_SAMPLE_RATE;
            this.sink = sink;
        }

        void accept(short sample) throws IOException {
            if (!hasPrevious) {
                previous = sample;
                hasPrevious = true;
                sink.accept(sample);
                nextOutputPosition = sourceStep;
                return;
            }
            ++sourceIndex;
            // At step 0.5, input index 1 produces outputs at 0.5 (the midpoint) and 1.0 (the
            // sample itself); at step 3.0, only every third index produces one, equal to that
            // input.
            while (nextOutputPosition <= sourceIndex) {
                final double distance = nextOutputPosition - (sourceIndex - 1L);
                final long value = Math.round(previous + ((sample - previous) * distance));
                sink.accept(clampToShort(value));
                nextOutputPosition += sourceStep;
            }
            previous = sample;
        }

        /**
         * Nothing is buffered past the last input sample, so there is nothing to flush; no output
         * is made for a fractional position after the end.
         */
        void finish() {
        }
    }

    /**
     * Saturates instead of wrapping: 40,000 becomes 32,767 and -40,000 becomes -32,768.
     */
    private static short clampToShort(long value) {
        return (short) Math.max(
                Short.MIN_VALUE,
                Math.min(Short.MAX_VALUE, value)
        );
    }

    /**
     * Passes little-endian byte pairs to the sink as signed 16-bit samples; an odd trailing byte
     * within the range is ignored.
     */
    private static void acceptPcm16Bytes(
            @NonNull PcmSink sink,
            @NonNull byte[] data,
            int offset,
            int length
    ) throws IOException {
        final int limit = offset + length;
        for (int index = offset; index + 1 < limit; index += Short.BYTES) {
            sink.accept((short) ((data[index] & 0xff) | (data[index + 1] << 8)));
        }
    }

    /**
     * Writes the 44-byte PCM WAV header for 16 kHz mono 16-bit. The RIFF size is 36 plus the data
     * bytes, that is, file length minus 8, so 32,000 data bytes give 32,036. The byte rate is
     * 32,000 and the block align is 2. Only the low 32 bits of each size are stored.
     */
    private static void writeWaveHeader(
            @NonNull RandomAccessFile output, long dataBytes
    ) throws IOException {
        output.writeBytes("RIFF");
        writeLittleEndianInt(output, 36 + dataBytes);
        output.writeBytes("WAVE");
        output.writeBytes("fmt ");
        writeLittleEndianInt(output, 16);
        writeLittleEndianShort(output, 1);
        writeLittleEndianShort(output, TARGET_CHANNELS);
        writeLittleEndianInt(output, TARGET_SAMPLE_RATE);
        writeLittleEndianInt(
                output,
                TARGET_SAMPLE_RATE * TARGET_CHANNELS * Short.BYTES
        );
        writeLittleEndianShort(output, TARGET_CHANNELS * Short.BYTES);
        writeLittleEndianShort(output, Short.SIZE);
        output.writeBytes("data");
        writeLittleEndianInt(output, dataBytes);
    }

    /**
     * Writes the low 16 bits of value, low byte first.
     */
    private static void writeLittleEndianShort(
            @NonNull RandomAccessFile output, long value
    ) throws IOException {
        output.write((int) (value & 0xff));
        output.write((int) ((value >>> 8) & 0xff));
    }

    /**
     * Writes the low 32 bits of value, low byte first; higher bits are dropped.
     */
    private static void writeLittleEndianInt(
            @NonNull RandomAccessFile output, long value
    ) throws IOException {
        output.write((int) (value & 0xff));
        output.write((int) ((value >>> 8) & 0xff));
        output.write((int) ((value >>> 16) & 0xff));
        output.write((int) ((value >>> 24) & 0xff));
    }

    /**
     * Copies in 32 KiB blocks; try-with-resources closes both streams, which flushes the buffered
     * output, and a failure in the middle leaves a partial target.
     */
    private static void copy(@NonNull File input, @NonNull File output)
            throws IOException {
        try (
                BufferedInputStream source =
                        new BufferedInputStream(new FileInputStream(input));
                BufferedOutputStream target =
                        new BufferedOutputStream(new FileOutputStream(output))
        ) {
            final byte[] buffer = new byte[COPY_BUFFER_SIZE];
            int read;
            while ((read = source.read(buffer)) >= 0) {
                target.write(buffer, 0, read);
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so two spellings of one file compare equal;
     * if canonicalization fails, the plain absolute path strings are compared instead.
     */
    private static boolean sameFile(@NonNull File first, @NonNull File second) {
        try {
            return first.getCanonicalFile().equals(second.getCanonicalFile());
        } catch (IOException ignored) {
            return first.getAbsolutePath().equals(second.getAbsolutePath());
        }
    }

    /**
     * Searches for needle within the first length bytes only; when the needle is longer than
     * length, the loop does not run and the result is false.
     */
    private static boolean contains(
            @NonNull byte[] data, int length, @NonNull byte[] needle
    ) {
        for (int index = 0; index <= length - needle.length; ++index) {
            boolean match = true;
            for (int offset = 0; offset < needle.length; ++offset) {
                if (data[index + offset] != needle[offset]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares bytes to the characters of an ASCII tag; an offset that would run past the array
     * gives false instead of an index error.
     */
    private static boolean matches(
            @NonNull byte[] data, int offset, @NonNull String value
    ) {
        if (offset < 0 || offset + value.length() > data.length) {
            return false;
        }
        for (int index = 0; index < value.length(); ++index) {
            if (data[offset + index] != value.charAt(index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Little-endian unsigned 16-bit value in 0 to 65,535.
     */
    private static int uint16(@NonNull byte[] data, int offset) {
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8);
    }

    /**
     * Returned as long so values of 2^31 and above stay positive: bytes FF FF FF FF give
     * 4,294,967,295.
     */
    private static long uint32(@NonNull byte[] data, int offset) {
        return (data[offset] & 0xffL)
                | ((data[offset + 1] & 0xffL) << 8)
                | ((data[offset + 2] & 0xffL) << 16)
                | ((data[offset + 3] & 0xffL) << 24);
    }

    /**
     * Little-endian signed 64-bit value; all bytes FF give -1, the Ogg marker for a page without a
     * finished packet.
     */
    private static long int64(@NonNull byte[] data, int offset) {
        return (data[offset] & 0xffL)
                | ((data[offset + 1] & 0xffL) << 8)
                | ((data[offset + 2] & 0xffL) << 16)
                | ((data[offset + 3] & 0xffL) << 24)
                | ((data[offset + 4] & 0xffL) << 32)
                | ((data[offset + 5] & 0xffL) << 40)
                | ((data[offset + 6] & 0xffL) << 48)
                | ((data[offset + 7] & 0xffL) << 56);
    }

    /**
     * The result of delete is ignored; callers handle a temporary that cannot be removed as the
     * next run's leftover.
     */
    private static void deleteQuietly(@Nullable File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
