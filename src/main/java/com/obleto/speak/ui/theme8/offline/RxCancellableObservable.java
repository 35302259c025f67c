/*
 * Wraps Observable.create so that any throwable from the subscribe callback, checked or not,
 * reaches the emitter as an error. Fatal errors are rethrown first by throwIfFatal.
 */
package com.obleto.speak.ui.theme8.offline;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class RxCancellableObservable {
    private RxCancellableObservable() {
    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> subscribe) {
        return Observable.create(
                emitter -> {
                    try {
                        subscribe.subscribe(emitter);
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        // tryOnError drops the error without a global report when the downstream
                        // is already disposed.
                        emitter.tryOnError(e);
                    }
                }
        );
    }
}
