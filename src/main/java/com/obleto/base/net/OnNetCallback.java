/*
 * Async result callback: onCallback receives the typed result and onFailure receives the error.
 */
package com.obleto.base.net;

public interface OnNetCallback<T> {

    void onCallback(T obj);

    void onFailure(Throwable throwable);

}
