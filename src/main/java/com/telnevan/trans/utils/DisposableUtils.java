/*
 * Disposes an RxJava Disposable unless it is null or already disposed.
 */
package com.telnevan.trans.utils;

import io.reactivex.rxjava3.disposables.Disposable;

public class DisposableUtils {
    public static void stop(Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) return;
        disposable.dispose();

    }
}
