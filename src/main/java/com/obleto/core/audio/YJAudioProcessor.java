/*
 * Buffers incoming audio chunks and, on a fixed timer, emits what has built up as one merged
 * YJByteArray. Producers call addAudioBytes from any thread. Each subscriber to start() gets a
 * timer that drains up to four queued chunks per tick. close() stops the timer and drops any
 * pending data.
 */
package com.obleto.core.audio;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 缓存传入的音频数据，按固定间隔合并后发送。
 */
public class YJAudioProcessor {
    YJByteLinkedDeque deque = new YJByteLinkedDeque();
    /**
     * Tick period in milliseconds.
     */
    long interval = 40;
    /**
     * Passed to the deque, which uses it only as the size of a zero-filled fallback array. With
     * 320-byte chunks, four chunks make 1280 bytes.
     */
    int topArrayLength = 1280;
    Disposable disposable;

    public YJAudioProcessor() {
        onCreate();
    }

    public YJAudioProcessor(long interval, int topArrayLength) {
        this.interval = interval;
        this.topArrayLength = topArrayLength;
        onCreate();
    }

    void onCreate() {
        deque.setTopArrayLength(this.topArrayLength);
    }

    public void addAudioBytes(byte[] bytes) {
        this.deque.addByteArray(bytes);
    }


    private Observable createTimeTask() {
        return Observable.interval(interval, TimeUnit.MILLISECONDS);
    }

    private void startTask(ObservableEmitter<YJByteArray> observableEmitter) {
        if (observableEmitter == null) return;
        this.cancelTask();
        this.disposable = createTimeTask()
                .subscribeOn(Schedulers.io())
                .subscribe(o -> observableEmitter.onNext(new YJByteArray(deque.getTopArray())));
        // Disposing the subscriber also disposes the timer.
        observableEmitter.setDisposable(this.disposable);
    }

    private void cancelTask() {
        if (this.disposable == null) return;
        if (this.disposable.isDisposed()) return;
        this.disposable.dispose();
    }

    public Observable<YJByteArray> start() {
        // Cleared when start() is called, not when someone subscribes.
        this.deque.clear();
        // 任务不能直接提前创建，因为每次都需要新的
        return Observable.create(new ObservableOnSubscribe<YJByteArray>() {
            @Override
            public void subscribe(ObservableEmitter<YJByteArray> emitter) throws Exception {
                startTask(emitter);
            }
        });
    }

    public void close() {
        this.cancelTask();
        this.deque.clear();
    }

}
