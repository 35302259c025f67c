/*
 * Records PCM audio through one Android AudioRecord and exposes it as an RxJava stream of chunks.
 * start() returns a cold Observable; each subscription cancels any earlier ReadAudioTask and
 * starts a new one on the io scheduler, forwarding its chunks to the subscriber. stop() only ends
 * reading. release() also frees the AudioRecord, and the next subscription builds a new one from
 * the saved config.
 */
package com.obleto.core.audio;

import android.media.AudioRecord;

import com.obleto.core.audio.beans.AudioRecordConfig;
import com.obleto.core.audio.beans.ByteArray;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AudioRecordTask {
    /**
     * Null after release(); newReadAudioTask recreates it on demand.
     */
    AudioRecord mAudioRecord;
    AudioRecordConfig config;
    int mReadBufferSize = 320, mMinBufferSize;
    ReadAudioTask readAudioTask;
    Disposable readDisposable;

    public AudioRecordTask(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int readBufferBytes) {
        config = new AudioRecordConfig(audioSource, sampleRateInHz, channelConfig, audioFormat, readBufferBytes);
        this.mAudioRecord = create();
    }

    private AudioRecord create() {
        mReadBufferSize = config.bufferSize;
        // The platform minimum is the AudioRecord's internal buffer; it can be a negative error
        // code, which ReadAudioTask checks before reading.
        mMinBufferSize = AudioRecord.getMinBufferSize(this.config.mSampleRateInHz, this.config.mChannelConfig, this.config.mAudioFormat);
        return new AudioRecord(this.config.mAudioSource, this.config.mSampleRateInHz, this.config.mChannelConfig, this.config.mAudioFormat, mMinBufferSize);
    }

    private void running(ObservableEmitter<ByteArray> observableEmitter) {
        this.cancelReadTask();
        this.newReadAudioTask(observableEmitter);
    }

    private void newReadAudioTask(ObservableEmitter<ByteArray> observableEmitter) {
        if (this.mAudioRecord == null) {
            this.mAudioRecord = this.create();
        }
        // The read size given to each read() call is separate from the internal buffer size.
        this.readAudioTask = new ReadAudioTask(this.mAudioRecord, mMinBufferSize, mReadBufferSize);
        this.readDisposable = this.readAudioTask.start().subscribeOn(Schedulers.io()).subscribe(observableEmitter::onNext);
        // Local copies make a subscriber's cancel stop only the task it started, even after a
        // later subscription has replaced the fields.
        final ReadAudioTask task = this.readAudioTask;
        final Disposable disposable = this.readDisposable;
        observableEmitter.setCancellable(() -> {
            disposable.dispose();
            task.stop();
        });
    }

    /**
     * Called before each new task so two read loops never share the AudioRecord.
     */
    private void cancelReadTask() {
        if (this.readDisposable != null && !this.readDisposable.isDisposed()) {
            this.readDisposable.dispose();
        }
        if (this.readAudioTask != null)
            this.readAudioTask.stop();
    }


    public Observable<ByteArray> start() {
        return Observable.create(this::running);
    }

    public void stop() {
        // After release() there is nothing to stop.
        if (this.mAudioRecord == null) return;
        cancelReadTask();
    }

    public boolean isRecording() {
        return this.readAudioTask != null && this.readAudioTask.isRunning();
    }


    public void release() {
        if (this.mAudioRecord == null) return;
        cancelReadTask();
        this.mAudioRecord.release();
        // Clearing the field makes the next start() rebuild the recorder.
        this.mAudioRecord = null;
    }
}
