/*
 * Delivers either a successful result of type T or the failure's throwable.
 */
package com.obleto.framework.tools.net;

public interface OnNetCallback<T> {

    void onCallback(T data);

    void onFailure(Throwable throwable);

}
