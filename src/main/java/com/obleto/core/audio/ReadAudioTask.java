/*
 * Runs the blocking read loop for one recording session on a given AudioRecord and emits each read
 * as a ByteArray. The loop runs on whatever thread subscribes to start(). It stops when stop() is
 * called, the subscriber disposes, or the recorder leaves the recording state, and then completes.
 */
package com.obleto.core.audio;

import android.media.AudioRecord;

import com.obleto.core.audio.beans.ByteArray;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class ReadAudioTask {
    AudioRecord mAudioRecord;
    int mReadBufferSize, mMinBufferSize;
    /**
     * volatile so stop() from another thread is seen by the loop.
     */
    private volatile boolean isRunning;

    public ReadAudioTask(AudioRecord audioRecord, int mMinBufferSize, int readBufferSize) {
        this.mReadBufferSize = readBufferSize;
        this.mMinBufferSize = mMinBufferSize;
        this.mAudioRecord = audioRecord;
    }


    public Observable<ByteArray> start() {
        return Observable.create(this::work);
    }

    void work(ObservableEmitter<ByteArray> observableEmitter) {
        if (this.mAudioRecord == null) {
            observableEmitter.tryOnError(new NullPointerException("AudioRecord is null"));
            return;
        }
        // -2 and -1 are AudioRecord.ERROR_BAD_VALUE and AudioRecord.ERROR, which getMinBufferSize
        // returns for unsupported settings.
        if (-2 == this.mMinBufferSize || -1 == this.mMinBufferSize) {
            observableEmitter.tryOnError(new RuntimeException("Unable to getMinBufferSize"));
        } else {
            // One buffer is reused for every read; ByteArray.of receives the same array each time.
            byte[] bytes = new byte[this.mReadBufferSize];
            // 0 is AudioRecord.STATE_UNINITIALIZED, for example after the recorder was released.
            if (this.mAudioRecord.getState() == 0) {
                observableEmitter.tryOnError(new RuntimeException("判断AudioRecord未初始化，停止录音的时候释放了"));
                return;
            } else {
                this.isRunning = true;
                this.mAudioRecord.startRecording();

                // 3 is AudioRecord.RECORDSTATE_RECORDING.
                while (this.isRunning && !observableEmitter.isDisposed() && this.mAudioRecord.getRecordingState() == 3) {
                    // readResult can be a negative error code or fewer bytes than requested; it is
                    // kept on the ByteArray along with the data.
                    int readResult = this.mAudioRecord.read(bytes, 0, this.mReadBufferSize);
                    ByteArray byteArray = new ByteArray();
                    byteArray.setBufferReadResult(readResult);
                    byteArray.of(bytes);
                    observableEmitter.onNext(byteArray);
                }
            }
            this.stop();
            observableEmitter.onComplete();
        }
    }

    public void stop() {
        this.isRunning = false;
    }

    public boolean isRunning() {
        return this.isRunning;
    }
}
