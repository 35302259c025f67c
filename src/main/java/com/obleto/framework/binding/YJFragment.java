/*
 * Fragment base on top of FastBindingFragment that adds AutoDispose scoping to the view lifecycle
 * and sends network calls through NetRequests.requestForFragment, which also reports the offline
 * case.
 */
package com.obleto.framework.binding;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.obleto.fastbinding.FastBinding;
import com.obleto.fastbinding.FastBindingFragment;
import com.obleto.framework.request.NetRequests;
import com.obleto.framework.tools.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;

import io.reactivex.rxjava3.core.Observable;

public abstract class YJFragment<T extends FastBinding> extends FastBindingFragment<T> {

    /**
     * Uses getViewLifecycleOwner, so call it only while the fragment's view exists.
     */
    public <T> AutoDisposeConverter<T> autoDisposable() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(YJFragment.this.getViewLifecycleOwner()));
    }

    public void executeAsyncNetApi(Observable<? extends Result> observable, OnNetCallback onNetCallback) {

        // Without a view the request is skipped and no callback fires.
        if (getView() == null) {
            return;
        }

        NetRequests.requestForFragment(this, observable, onNetCallback);

    }
}
