/*
 * Decides, for each kind of request (text translation, speech recognition, speech-to-speech,
 * text-to-speech and voice translation), whether to route it offline or online, and reports the
 * choice by calling offline() or online() on an OnRulerListener. Offline availability comes from
 * OfflineResource checks on codes looked up in the AiKitParams tables; when there is no direct
 * translation type, a pair is tried through pivot language 122 in two legs. The filter methods can
 * force the online route. They read a single shared flag together with the network state and the
 * TransMessageManager connection. Text-translation answers are cached in AiKitHelper's map. onAts
 * and onXtts run their checks on an io thread and call back on the Android main thread, while the
 * other routing methods answer synchronously.
 */
package com.telnevan.trans.offine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.DisposableUtils;
import com.telnevan.trans.utils.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OnlineAndOfflineRoute {
    /**
     * Volatile, so that the double-checked locking in getInstance never hands another thread a
     * reference to an object that is not yet fully constructed.
     */
    private static volatile OnlineAndOfflineRoute route = null;

    private OnlineAndOfflineRoute() {
    }

    /**
     * Creates the instance on first use; the second null check inside the lock stops two racing
     * threads from each creating their own instance.
     */
    public static OnlineAndOfflineRoute getInstance() {
        if (route == null) {
            synchronized (OnlineAndOfflineRoute.class) {
                if (route == null) {
                    route = new OnlineAndOfflineRoute();
                }
            }
        }
        return route;
    }

    /**
     * Online counts as usable only when the device has a network and the TransMessageManager also
     * reports a connection; if either is false, this returns false.
     */
    private boolean isEnable(Context context) {
        boolean networkConnected = NetworkUtils.isNetworkConnected(context);
        boolean connect = TransMessageManager.getInstance().isConnect();
        return networkConnected && connect;
    }

    /**
     * 是否优先使用离线资源来做请求
     */
    boolean isOfflinePriority;

    /**
     * This setter is the only code shown that writes the flag, which defaults to false.
     */
    public void setOfflinePriority(boolean offlinePriority) {
        isOfflinePriority = offlinePriority;
    }

    /**
     * Returns the negation of the field. So it is true while offline priority has not been set,
     * and the filters then depend only on connectivity.
     */
    private boolean isOfflinePriority() {
        return !isOfflinePriority;
    }

    /**
     * A true result forces the online route. For example, with the flag false, the network up and
     * the connection up, this returns true and onTextTrans calls online() without checking
     * resources; setting the flag true makes all five filters return false.
     */
    boolean filterTt() {
        return isOfflinePriority() && isEnable(Utils.getApp());
    }

    boolean filterAts() {
        return isOfflinePriority() && isEnable(Utils.getApp());
    }

    boolean filterAsr() {
        return isOfflinePriority() && isEnable(Utils.getApp());
    }

    boolean filterTts() {
        return isOfflinePriority() && isEnable(Utils.getApp());
    }

    boolean filterVt() {
        return isOfflinePriority() && isEnable(Utils.getApp());
    }


    /**
     * Checks only that both languages have a recognition mapping; it does not check whether any
     * resource is installed.
     */
    public boolean isTransOfflineMode(int sourceLanguage, int targetLanguage) {
        Integer ersTargetLanguage = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(targetLanguage);
        Integer ersSourceLanguage = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage);
        if (ersTargetLanguage != null && ersSourceLanguage != null) {
            return true;
        }
        return false;
    }

    /**
     * 检查文本翻译是否离线模式可用：
     *
     * @param sourceLanguage 原始语言
     * @param targetLanguage 结果语言
     * @return 是否支持,true:离线模式能满足该条件，false:不支持
     */
    public boolean isTextTransOfflineSupported(int sourceLanguage, int targetLanguage) {
        // The same language needs no translation, so the answer is true without any table lookups.
        if (sourceLanguage == targetLanguage) {
            return true;
        }
        String type = AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, targetLanguage);
        if (!TextUtils.isEmpty(type)) {
            return true;
        }
        // Without a direct type, both legs through 122 must have types. For example, if source→122
        // is found but 122→target is empty, the result is false. Only the existence of the types
        // is checked, not downloaded files.
        String sourceToCn = AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, 122);
        String cnToTarget = AiKitParams.TransTypeParams.getInstance().getType(122, targetLanguage);
        if (TextUtils.isEmpty(sourceToCn) || TextUtils.isEmpty(cnToTarget)) {
            return false;
        }
        return true;
    }

    /**
     * 检查文本翻译是否离线模式可用：
     *
     * @param sourceLanguage 原始语言 int
     * @param targetLanguage 需要结果语言 int
     * @return true==可用
     */
    public boolean isTextTransOffline(int sourceLanguage, int targetLanguage) {
        // For the same language, only the recognition resource is checked, and this branch
        // bypasses the cache.
        if (sourceLanguage == targetLanguage) {
            return OfflineResource.checkErs(AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage));
        }

        // The cache key is "source#target", for example 5 and 7 give "5#7". A cached false is also
        // returned here, because it is a non-null Boolean.
        if (AiKitHelper.getInstance().getTtMap().get(sourceLanguage + "#" + targetLanguage) != null) {
            return AiKitHelper.getInstance().getTtMap().get(sourceLanguage + "#" + targetLanguage);
        }
        boolean value = false;
        Integer targetLanguageValue = AiKitParams.LanguageParams.getInstance().getLanguage(targetLanguage);
        Integer sourceLanguageValue = AiKitParams.LanguageParams.getInstance().getLanguage(sourceLanguage);
        //源语言或目标语言类型为1时，只需检查两者之间的直接翻译资源
        if ((targetLanguageValue != null && targetLanguageValue == 1) || (sourceLanguageValue != null && sourceLanguageValue == 1)) {
            //从原语言=》目标语言
            String oType = AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, targetLanguage);
            Log.d("OfflineResource", "要检查" + oType + "的离线翻译资源");
            value = OfflineResource.checkTt(oType);
        } else {
            //从原语言=》中文
            String sourceToCnType = AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, 122);
            //然后，只要第一个有结果，就还应该检查第二个
            value = OfflineResource.checkTt(sourceToCnType);

            // The second leg is checked only when the first leg is present, so a missing first leg
            // leaves the value false.
            if (value) {
                //从中文=》目标语言
                String targetLanguageType = AiKitParams.TransTypeParams.getInstance().getType(122, targetLanguage);
                value = OfflineResource.checkTt(targetLanguageType);
            }
        }

        //先记录到缓存里
        AiKitHelper.getInstance().getTtMap().put(sourceLanguage + "#" + targetLanguage, value);
        // The computed value, true or false, has been stored under the same key, so later calls
        // for this pair skip the resource checks.
        return value;
    }


    /**
     * The checks run in a fixed order: forced online, then offline resources, then online as the
     * fallback. With a null listener nothing is called, but isTextTransOffline still runs and
     * fills the cache.
     */
    public void onTextTrans(int sourceLanguage, int targetLanguage, OnRulerListener listener) {
        if (filterTt() && listener != null) {
            listener.online();
            return;
        }
        if (isTextTransOffline(sourceLanguage, targetLanguage) && listener != null) {
            listener.offline();
            return;
        }
        if (listener != null) {
            listener.online();
        }
    }

    /**
     * Answers synchronously on the caller's thread. The resource check runs before filterAsr, so
     * it happens even when the filter would force the online route.
     */
    public void onEsr(int sourceLanguage, OnRulerListener listener) {
        if (OfflineResource.checkErs(AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage)) && !filterAsr()) {
            if (listener != null) {
                listener.offline();
            }
        } else {
            if (listener != null) {
                listener.online();
            }
        }
    }


    /**
     * The listener is called later on the main thread, so this returns before the route is known.
     * The offline route requires recognition, translation and text-to-speech all to be available,
     * and filterAts to be false.
     */
    public void onAts(final int sourceLanguage, final int targetLanguage, OnRulerListener onRulerListener) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                boolean value = false;
                Integer ersSource = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage);
                Integer targetLanguageValue = AiKitParams.LanguageParams.getInstance().getLanguage(targetLanguage);
                Integer sourceLanguageValue = AiKitParams.LanguageParams.getInstance().getLanguage(sourceLanguage);
                boolean isEsrOffline = OfflineResource.checkErs(ersSource);
                boolean isTtOffline = false;

                //源语言或目标语言类型为1时，只需检查两者之间的直接翻译资源
                if ((targetLanguageValue != null && targetLanguageValue == 1) || (sourceLanguageValue != null && sourceLanguageValue == 1)) {
                    //从原语言=》目标语言
                    String oType = AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, targetLanguage);
                    // The direct pair is checked only, with no pivot fallback.
                    isTtOffline = OfflineResource.checkTt(oType);
                } else {
                    //从原语言=》中文
                    String sourceToCnType = AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, 122);
                    //然后，只要第一个有结果，就还应该检查第二个
                    value = OfflineResource.checkTt(sourceToCnType);

                    if (value) {
                        //从中文=》目标语言
                        String targetLanguageType = AiKitParams.TransTypeParams.getInstance().getType(122, targetLanguage);
                        value = OfflineResource.checkTt(targetLanguageType);
                        // isTtOffline becomes true only when both pivot legs pass; if the first
                        // leg fails, it stays false.
                        isTtOffline = value;
                    }
                }

                boolean isTtsOffline = false;
                // Readiness of an OnnxVits model is preferred when that manager supports the
                // language; otherwise the OfflineResource check on the LanguageParams code
                // decides.
                if (OnnxVitsTtsManager.getInstance().isLanguageSupported(targetLanguage)) {
                    isTtsOffline = OnnxVitsTtsManager.getInstance().isModelReady(targetLanguage);
                } else {
                    isTtsOffline = OfflineResource.checkTts(AiKitParams.LanguageParams.getInstance().getLanguage(targetLanguage));
                }
                boolean isOffline = isTtOffline && isEsrOffline && isTtsOffline;
                // The filter is evaluated on the io thread after the resource checks, so it
                // reflects connectivity at that moment.
                isOffline = isOffline && !filterAts();
                Log.d("onAts", "value:" + isOffline + "isEsrOffline:" + isEsrOffline + " isTtOffline:" + isTtOffline + " isTtsOffline:" + isTtsOffline);
                emitter.onNext(isOffline);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // Holds the subscription so that it can be released on either terminal event.
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        if (aBoolean) {
                            if (onRulerListener != null) {
                                onRulerListener.offline();
                            }
                        } else {
                            if (onRulerListener != null) {
                                onRulerListener.online();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only disposes; the listener gets neither offline() nor online(), so a
                        // check that throws leaves the caller without a decision.
                        DisposableUtils.stop(disposable);
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(disposable);
                    }
                });

    }


    /**
     * Follows the same asynchronous pattern as onAts, but only text-to-speech for the one language
     * decides the route.
     */
    public void onXtts(final int sourceLanguage, OnRulerListener onRulerListener) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                        boolean value = false;
                        if (OnnxVitsTtsManager.getInstance().isLanguageSupported(sourceLanguage)) {
                            value = OnnxVitsTtsManager.getInstance().isModelReady(sourceLanguage);
                        } else {
                            value = OfflineResource.checkTts(AiKitParams.LanguageParams.getInstance().getLanguage(sourceLanguage));
                        }
                        boolean filterTts = filterTts();
                        value = value && !filterTts;
                        emitter.onNext(value);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        if (aBoolean) {
                            if (onRulerListener != null) {
                                onRulerListener.offline();
                            }
                        } else {
                            if (onRulerListener != null) {
                                onRulerListener.online();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // As in onAts, an error disposes without calling the listener.
                        DisposableUtils.stop(disposable);
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(disposable);
                    }
                });

    }

    /**
     * A forced online route wins first; otherwise isOnVt decides between offline and online.
     */
    public void onVt(int sourceLanguage, int targetLanguage, boolean alternative, OnRulerListener listener) {
        if (filterVt() && listener != null) {
            listener.online();
            return;
        }
        if (isOnVt(sourceLanguage, targetLanguage, alternative)) {
            if (listener != null) {
                listener.offline();
            }
            return;
        }
        if (listener != null) {
            listener.online();
        }
    }


    /**
     * Returns false for the same language or when both recognition codes are 0; otherwise it
     * passes alternative through unchanged. For example, codes 0 and 3 with alternative true give
     * true. No resources are checked.
     */
    public boolean isOnVtAuto(int sourceLanguage, int targetLanguage, boolean alternative) {
        Integer source = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage);
        Integer target = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(targetLanguage);
        if (sourceLanguage == targetLanguage || ((source != null && source == 0) && (target != null && target == 0))) {
            return false;
        }
        return alternative;
    }

    /**
     * 是否是离线语言
     */
    public boolean isOfflineLanguage(int sourceLanguage, int targetLanguage) {
        // Gives the same result as isTransOfflineMode: true only when both languages have a
        // recognition mapping.
        Integer source = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage);
        Integer target = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(targetLanguage);
        if (source != null && target != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 语音翻译是否离线模式可用
     */
    public boolean isOnVt(int sourceLanguage, int targetLanguage, boolean alternative) {
        // The same language with an installed recognition resource returns true whatever the value
        // of alternative.
        Integer ersSource = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage);
        Integer ersTarget = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(targetLanguage);
        //同一语言时只需有识别资源
        if (sourceLanguage == targetLanguage && OfflineResource.checkErs(ersSource)) {
            return true;
        }
        // The alternative path needs both mappings. It tries the direct type first and falls back
        // to the pivot legs only when both recognition resources exist. For example, with no
        // direct resource and both recognizers present, source→122 and 122→target must both pass.
        if (alternative) {
            if (ersSource != null && ersTarget != null) {
                boolean isEsrSourceE = OfflineResource.checkErs(ersSource);
                boolean isEsrSourceT = OfflineResource.checkErs(ersTarget);
                boolean value = OfflineResource.checkTt(AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, targetLanguage));
                if (!value && isEsrSourceE && isEsrSourceT) {
                    //从原语言=》中文
                    String sourceToCnType = AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, 122);
                    //然后，只要第一个有结果，就还应该检查第二个
                    value = OfflineResource.checkTt(sourceToCnType);

                    if (value) {
                        //从中文=》目标语言
                        String targetLanguageType = AiKitParams.TransTypeParams.getInstance().getType(122, targetLanguage);
                        value = OfflineResource.checkTt(targetLanguageType);
                    }
                }
                //如果语音翻译和文本翻译都支持，那么就启动翻译
                if (isEsrSourceT && isEsrSourceE && value) {
                    return true;
                }
            }
            return false;
        } else {
            // Without alternative, only the narrower direct-pair check is used.
            return isOnVtCnEn(sourceLanguage, targetLanguage);
        }
    }

    /**
     * Considers only pairs whose recognition codes are both 0, with a direct translation resource
     * and no pivot fallback; any other pair that is not the same language returns false.
     */
    public boolean isOnVtCnEn(int sourceLanguage, int targetLanguage) {
        Integer ersSource = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(sourceLanguage);
        Integer ersTarget = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(targetLanguage);

        //同一语言时只需有识别资源
        if (sourceLanguage == targetLanguage && OfflineResource.checkErs(ersSource)) {
            return true;
        }

        //只走中文和英文的语音翻译
        if ((ersSource != null && ersSource == 0) && (ersTarget != null && ersTarget == 0)) {
            boolean isEsrSourceE = OfflineResource.checkErs(ersSource);
            boolean isEsrSourceT = OfflineResource.checkErs(ersTarget);
            boolean value = OfflineResource.checkTt(AiKitParams.TransTypeParams.getInstance().getType(sourceLanguage, targetLanguage));
            //如果语音翻译和文本翻译都支持，那么就启动翻译
            if (isEsrSourceT && isEsrSourceE && value) {
                return true;
            }
        }

        return false;
    }


}
