/*
 * Process-wide singleton that records audio with default YJAudioRecord settings and logs a rough
 * loudness value for each chunk. Recording runs on the io scheduler and the logging runs on the
 * Android main thread.
 */
package com.obleto.core.audio;

import com.obleto.core.audio.beans.ByteArray;
import com.obleto.core.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AudioSimple {
    private final YJAudioRecord yjAudioRecord;
    private String TAG = AudioSimple.class.getSimpleName();

    /**
     * volatile, so the double-checked lock in getInstance cannot expose a half-built instance.
     */
    private static volatile AudioSimple simple;

    private AudioSimple() {
        this.yjAudioRecord = new YJAudioRecord.Builder().build();
    }

    public static AudioSimple getInstance() {
        if (simple == null) {
            synchronized (AudioSimple.class) {
                if (simple == null) {
                    simple = new AudioSimple();
                }
            }
        }
        return simple;
    }

    public boolean isRecording() {
        return this.yjAudioRecord != null && this.yjAudioRecord.isRecording();
    }

    public void start() {
        this.yjAudioRecord.start()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ByteArray>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ByteArray byteArray) {
                        // Each chunk's bytes are read as little-endian 16-bit samples.
                        double v = calculateVolume(byteArray.toArray());
                        LogUtils.d(TAG, "volume=" + v);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void stop() {
        this.yjAudioRecord.stop();
    }

    /**
     * Expects an even-length buffer; an odd length makes buffer[i + 1] throw at the last byte.
     * Example: bytes {0x10, 0x00, 0xFF, 0xFF} give samples 16 and 65535; the second is folded to
     * 0, so sum is 16, the average over 4 bytes is 4, and the result is 10 * log10(5), about 7.0.
     */
    private double calculateVolume(byte[] buffer) {
        double sum = 0;
        for (int i = 0; i < buffer.length; i += 2) {
            // 16位采样
            int value = (buffer[i] & 0xFF) + ((buffer[i + 1] & 0xFF) << 8);
            // Values from 32768 up are negative in two's complement, and 0xFFFF - value turns them
            // into a non-negative size, for example -1 (65535) becomes 0.
            if (value >= 32768) {
                value = 0xFFFF - value;
            }
            sum += Math.abs(value);
        }
        // The sum is divided by the byte count, which is twice the sample count.
        double avgAmplitude = sum / (double) buffer.length / 1;
        // 转换为db
        double db = 10 * Math.log10(avgAmplitude + 1);
        return db;
    }
}
