/*
 * Builds Turing chat requests and runs them. onAiTalk wraps the text in a one-item content list
 * together with the device tag, and request subscribes on an I/O thread and delivers the result or
 * the error to a Callback on the Android main thread.
 */
package com.telnevan.azure.net;

import android.util.Log;

import com.telnevan.azure.bean.TuringBean;
import com.telnevan.azure.net.params.Content;
import com.telnevan.azure.net.params.TalkMsg;
import com.telnevan.azure.net.params.TuringParams;
import com.telnevan.azure.net.params.UserInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class TuringNetManager {

    private static volatile TuringNetManager manager;

    private TuringNetManager() {
    }

    public static TuringNetManager getInstance() {
        // Every call takes the class lock, so the singleton is created once even when calls run at
        // the same time.
        synchronized (TuringNetManager.class) {
            if (manager == null) {
                synchronized (TuringNetManager.class) {
                    if (manager == null) {
                        manager = new TuringNetManager();
                    }
                }
            }
        }
        return manager;
    }

    private TuringApi getApi() {
        return TuringNet.getInstance().create(TuringApi.class);
    }

    public void onAiTalk(String deviceTag, String content, Callback callback) {
        TuringParams<TalkMsg> params = new TuringParams<>();
        TalkMsg talkMsg = new TalkMsg();
        ArrayList<Content> mContents = new ArrayList<>();
        // The request always carries exactly one content item holding the given text.
        mContents.add(new Content(content));
        talkMsg.content = mContents;
        talkMsg.userInfo = new UserInfo(deviceTag);
        params.data = talkMsg;
        request(getApi().getApiV2(params), callback);
    }


    /**
     * The observable is raw-typed, so its items must be TuringBean, because the typed observer
     * receives them unchecked.
     */
    public void request(Observable observable, Callback callback) {
        // Network work runs on RxJava's I/O scheduler while all observer callbacks run on the main
        // thread, so a Callback may update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuringBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.e("TuringNetManager", "onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull TuringBean turingBean) {
                        Log.e("TuringNetManager", "onNext");
                        Log.e("TuringNetManager", ">>" + turingBean);
                        // A null callback is allowed, and results and errors are then only logged.
                        if (callback != null) {
                            callback.callback(turingBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("TuringNetManager", "onError>>" + e);
                        if (callback != null) {
                            callback.error(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("TuringNetManager", "onComplete");
                    }
                });
    }


    public interface Callback {
        void callback(TuringBean data);

        void error(Throwable t);
    }

}
