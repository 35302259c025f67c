/*
 * start cancels any running stream, sends the request, turns the response into parsed events on an
 * io thread, moves delivery to the main thread and ties the subscription to the owner. The
 * callback is read at each delivery, so it can be set or replaced at any time; while it is null,
 * events are dropped. One manager runs at most one stream at a time.
 */
package com.obleto.speak.common.net.sse;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.obleto.speak.common.api.AiSpeakApi;
import com.obleto.speak.common.bean.AiChatBean;
import com.obleto.speak.common.bean.AiChatResultBean;
import com.obleto.speak.common.net.AutoDisposeTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Runs one streamed AI chat (/api/chat with stream = true) for as long as its owner lives. Each
 * "data:" line of the event stream is one AiChatResultBean, handed to the callback on the main
 * thread; the stream ends at the server's end, at a "[DONE]" line or at a message whose status is
 * END. The subscription is disposed when the owner's lifecycle ends or stop is called.
 */
public class SseLifecycleManager {

    /**
     * Called on the main thread. After onError or onComplete, no further calls arrive for that
     * stream.
     */
    public interface SseCallback {
        void onDataReceived(AiChatResultBean result);

        void onError(Throwable error);

        void onComplete();
    }

    private final LifecycleOwner owner;
    private final AiSpeakApi api;
    /**
     * Not final; it is read anew for each event.
     */
    private SseCallback callback;
    private Disposable disposable;

    public SseLifecycleManager(LifecycleOwner owner, AiSpeakApi api) {
        this.owner = owner;
        this.api = api;
    }

    public void setCallback(SseCallback callback) {
        this.callback = callback;
    }

    public void start(AiChatBean request) {
        // Stopping first means the old stream's events can no longer reach the callback.
        stop();
        // subscribeOn(io) runs both the HTTP call and the blocking line reads of readEvents off
        // the main thread, because flatMap subscribes on the thread that emits the response.
        disposable = api.sendAiChat(request)
                .subscribeOn(Schedulers.io())
                .flatMap(this::readEvents)
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeTools.<AiChatResultBean>autoDisposable(owner))
                .subscribe(result -> {
                    if (callback != null) {
                        callback.onDataReceived(result);
                    }
                }, error -> {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }, () -> {
                    if (callback != null) {
                        callback.onComplete();
                    }
                });
    }

    public void stop() {
        // The read loop checks isDisposed before each line, so disposing ends it at the next
        // iteration.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Set to null so that stop and start can be called repeatedly.
        disposable = null;
    }

    private Observable<AiChatResultBean> readEvents(Response<ResponseBody> response) {
        return Observable.create(emitter -> {
            ResponseBody body = response.body();
            // A non-2xx reply or a missing body reaches onError as an HttpException.
            if (!response.isSuccessful() || body == null) {
                emitter.onError(new HttpException(response));
                return;
            }
            // try-with-resources closes the source on every exit. An exception thrown inside
            // create, such as a read or parse failure, is passed to onError by RxJava.
            try (BufferedSource source = body.source()) {
                String line;
                while (!emitter.isDisposed() && (line = source.readUtf8Line()) != null) {
                    // Skips event, id, comment and blank separator lines.
                    if (!line.startsWith("data:")) {
                        continue;
                    }
                    // "data:" is 5 characters long, so "data: {...}" becomes " {...}" and then
                    // "{...}" after trim.
                    String data = line.substring(5).trim();
                    if (TextUtils.isEmpty(data)) {
                        continue;
                    }
                    // The "[DONE]" line emits nothing and is followed by onComplete.
                    if ("[DONE]".equals(data)) {
                        break;
                    }
                    AiChatResultBean result = JSON.parseObject(data, AiChatResultBean.class);
                    if (result == null) {
                        continue;
                    }
                    emitter.onNext(result);
                    // Stops reading after the final message, even if the server keeps the
                    // connection open.
                    if (result.isComplete()) {
                        break;
                    }
                }
                // Also reached when the server closes the stream and readUtf8Line returns null.
                emitter.onComplete();
            }
        });
    }
}
