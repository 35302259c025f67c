/*
 * Base activity that ties RxJava streams to its lifecycle through AutoDispose and starts network
 * calls only while it is not finishing and the device is online. executeAsyncNetApi does the
 * network check itself. It then passes the activity as lifecycle owner to NetRequests.request,
 * which subscribes and delivers results on the main thread.
 */
package com.obleto.framework.binding;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.obleto.fastbinding.FastBinding;
import com.obleto.fastbinding.FastBindingActivity;
import com.obleto.framework.request.NetRequests;
import com.obleto.framework.request.NetworkUtils2;
import com.obleto.framework.tools.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.framework.tools.net.throwable.NoNetworkException;

import io.reactivex.rxjava3.core.Observable;

public abstract class YJActivity<T extends FastBinding> extends FastBindingActivity<T> {

    /**
     * The method's own type parameter T is separate from the class's binding type; pass the
     * converter to Observable.to so the stream is disposed at the lifecycle event matching the one
     * it was subscribed in.
     */
    public <T> AutoDisposeConverter<T> autoDisposable() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(YJActivity.this));
    }

    public void executeAsyncNetApi(Observable<? extends Result> observable, OnNetCallback onNetCallback) {
        // A finishing activity gets no callback at all; when offline, the callback receives
        // onFailure with a NoNetworkException carrying the net_not_available text, and no request
        // is made.
        if (isFinishing()) {
            return;
        }

        if (!isFinishing()) {
            if (!NetworkUtils2.isNetworkAvailable(this)) {

                String tips =  getString(R.string.net_not_available);
                onNetCallback.onFailure(new NoNetworkException(tips));

            } else {

                NetRequests.request(this, observable, onNetCallback);
            }
        }
    }
}
