/*
 * Serves as a retryWhen handler. Each upstream error increments a counter, and each of the first
 * three becomes a 3-second timer whose emission resubscribes the download. The fourth error is
 * passed on and ends the stream.
 */
package com.zalmevex.jdownload.manager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Retries a failed download up to 3 times, 3 seconds apart; the 4th error goes on.
 */
public class DownloadRetryWhen implements Function<Observable<Throwable>, ObservableSource<?>> {
    private static final int MAX_RETRIES = 3;
    private static final long DELAY_SECONDS = 3;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // A new counter is made on each apply call, so every subscription starts with its own
        // three retries.
        AtomicInteger retries = new AtomicInteger();
        return errors.flatMap(error -> retries.incrementAndGet() > MAX_RETRIES
                ? Observable.error(error)
                : Observable.timer(DELAY_SECONDS, TimeUnit.SECONDS));
    }
}
