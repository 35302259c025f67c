/*
 * Plays mono 22,050 Hz speech through two streaming AudioTracks owned by a process-wide singleton,
 * one fed float samples and one fed 16-bit PCM bytes. play starts both tracks. Each write rebuilds
 * its track if it is missing or uninitialized, starts playback if needed, then writes. stop halts
 * and flushes both tracks. Every public method synchronizes on the instance, so starts, writes and
 * stops never interleave. Each also notifies the optional listener: onStart after play, onDoing
 * after each non-empty write, and onEnd after stop.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public class AudioTrackManager {

    private static final int SAMPLE_RATE_HZ = 22050;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;
    private static final int PCM16_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int FLOAT_FORMAT = AudioFormat.ENCODING_PCM_FLOAT;
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile AudioTrackManager instance;
    private OnPlayListener onPlayListener;

    /**
     * Either track may be null when its creation failed; the matching write method retries
     * creation on its next call.
     */
    private AudioTrack floatTrack;
    private AudioTrack pcm16Track;

    private AudioTrackManager() {
        this.floatTrack = createTrack(FLOAT_FORMAT);
        this.pcm16Track = createTrack(PCM16_FORMAT);
    }


    public static AudioTrackManager getInstance() {
        if (instance == null) {
            synchronized (AudioTrackManager.class) {
                if (instance == null) {
                    instance = new AudioTrackManager();
                }
            }
        }
        return instance;
    }

    public synchronized void play() {
        playTrack(floatTrack);
        playTrack(pcm16Track);
        if (onPlayListener != null) onPlayListener.onStart();
    }

    public synchronized void write(byte[] pcm16Bytes) {
        if (pcm16Bytes == null || pcm16Bytes.length == 0) {
            return;
        }
        AudioTrack current = pcm16Track;
        // A track that failed to build or never initialized is replaced before each write; if the
        // new one is still unusable, writeBytes skips it without error.
        if (current == null || current.getState() != AudioTrack.STATE_INITIALIZED) {
            pcm16Track = createTrack(PCM16_FORMAT);
        }
        writeBytes(pcm16Track, pcm16Bytes);
        // onDoing fires even when the bytes were not written because the track was unusable.
        if (onPlayListener != null) onPlayListener.onDoing();
    }

    public synchronized void write(float[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        // 重新 new 一个
        AudioTrack current = floatTrack;
        if (current == null || current.getState() != AudioTrack.STATE_INITIALIZED) {
            floatTrack = createTrack(FLOAT_FORMAT);
        }
        if (floatTrack != null) {
            try {
                // The float track is started on demand, so writing works without a prior play
                // call; WRITE_BLOCKING makes the call wait until all samples are queued.
                if (floatTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    floatTrack.play();
                }
                floatTrack.write(data, 0, data.length, AudioTrack.WRITE_BLOCKING);
            } catch (IllegalStateException ignored) {
                // 状态异常时忽略本次写入。
            }
        }
        if (onPlayListener != null) onPlayListener.onDoing();
    }

    public synchronized void stop() {
        // Only playing tracks are stopped, but both are flushed, so samples still queued and not
        // yet played are dropped.
        stopTrack(floatTrack);
        stopTrack(pcm16Track);
        if (onPlayListener != null) onPlayListener.onEnd();
    }

    /**
     * Listener callbacks run inside these synchronized methods, on the caller's thread and while
     * holding the manager's lock.
     */
    public synchronized void setPlayListener(OnPlayListener listener) {
        // 设置一个监听器，监听播放状态
        onPlayListener = listener;
    }

    private static AudioTrack createTrack(int pcmEncoding) {
        int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_HZ, CHANNEL_CONFIG, pcmEncoding);
        // getMinBufferSize returns a negative error code for unsupported parameters, and the
        // fallback then uses 22050 bytes.
        int bufferSize = minBufferSize > 0 ? minBufferSize : SAMPLE_RATE_HZ;
        try {
            return new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setSampleRate(SAMPLE_RATE_HZ)
                            .setChannelMask(CHANNEL_CONFIG)
                            .setEncoding(pcmEncoding)
                            .build())
                    .setBufferSizeInBytes(bufferSize)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
        } catch (IllegalArgumentException ignored) {
            // An invalid format combination yields null, and every caller checks for null before
            // using the track.
            return null;
        }
    }

    private static void playTrack(AudioTrack track) {
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            try {
                if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    track.play();
                }
            } catch (IllegalStateException ignored) {
                // 状态异常时忽略播放请求。
            }
        }
    }

    private static void writeBytes(AudioTrack track, byte[] data) {
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            try {
                if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    track.play();
                }
                track.write(data, 0, data.length);
            } catch (IllegalStateException ignored) {
                // 状态异常时忽略本次写入。
            }
        }
    }

    private static void stopTrack(AudioTrack track) {
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            try {
                if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    track.stop();
                }
                track.flush();
            } catch (IllegalStateException ignored) {
                // 状态异常时忽略停止请求。
            }
        }
    }

    /**
     * 播放事件监听
     */
    public interface OnPlayListener {

        void onStart();

        void onDoing();

        void onEnd();
    }

}
