/*
 * ViewModel that holds a listener in LiveData; setListener uses setValue, so call it on the main
 * thread.
 */
package com.obleto.fastbinding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class FastBindingViewModel<T extends OnFastBindingListener> extends ViewModel {


    public T getListener() {
        return listener == null ? null : listener.getValue();
    }

    public void setListener(T listener) {
        this.listener.setValue(listener);
    }

    public MutableLiveData<T> listener = new MutableLiveData<>();
}
