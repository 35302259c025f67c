/*
 * Disposes an RxJava Disposable only if it is non-null and not yet disposed, so callers may pass
 * either.
 */
package com.obleto.base.utils;

import io.reactivex.rxjava3.disposables.Disposable;

public class DisposableUtils {
    public static void stop(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
