/*
 * Subscribes Observables of Result on the io scheduler and reports to an OnNetCallback on the main
 * thread, with AutoDispose ending the subscription by the given lifecycle. requestForFragment adds
 * fragment checks before delegating to request with the view lifecycle owner. Without a view
 * nothing happens; offline, the callback fails at once with a NoNetworkException.
 */
package com.obleto.framework.request;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.obleto.framework.binding.R;
import com.obleto.framework.tools.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.framework.tools.net.throwable.NoNetworkException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NetRequests {

    public static void requestForFragment(Fragment fragment, Observable<? extends Result> observable, OnNetCallback onNetCallback) {
        if (fragment.getView() == null) {
            return;
        }

        if (!NetworkUtils2.isNetworkAvailable(fragment.getContext())) {

            // On this offline path onNetCallback is called directly, so it must be non-null here.
            String tips =  fragment.getString(R.string.net_not_available);
            onNetCallback.onFailure(new NoNetworkException(tips));

            return;
        }

        request(fragment.getViewLifecycleOwner(), observable, onNetCallback);
    }

    public static void request(LifecycleOwner lifecycleOwner, Observable<? extends Result> observable, OnNetCallback onNetCallback) {
        // A null observable or owner returns silently, with no callback.
        if (observable == null) {
            return;
        }

        if (lifecycleOwner == null) {
            return;
        }

        // AutoDispose disposes at the lifecycle event opposite the one current at subscription;
        // for example, a stream subscribed in onResume ends in onPause, and no callback fires
        // after that.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onError(Throwable e) {

                        // onNetCallback may be null in request; null callbacks are simply skipped.
                        if (onNetCallback != null) {
                            onNetCallback.onFailure(e);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission is cast to Result, which the observable's element type
                        // guarantees; onNext fires once per emitted item.
                        Result result = (Result) o;

                        if (onNetCallback != null) {
                            onNetCallback.onCallback(result);
                        }
                    }

                    // Nothing to report here, since results already arrived through onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
