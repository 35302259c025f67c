/*
 * Wraps the app's HTTP endpoints in one shared manager. Most public calls check a stored token,
 * build a request object or query map, and subscribe to the API's Observable on the io scheduler;
 * they report on the main thread through OnNetCallback, while a few return the raw Observable for
 * the caller to run. getApi serves account, order, version, token and region calls, mostly guarded
 * by the AppStore app token, while getWsApi and getAiApi serve transfer, clone, document and AI
 * calls, mostly guarded by the TranslationSDK business token. Results passing through `to`,
 * equities or offlineInit also go to reGetToken, which on a 401 clears the app token and calls
 * getToken without a callback; getToken then saves the new token and, depending on its type,
 * reruns offlineInit and reloads region configuration into AppStore. File tasks follow one chain
 * (upload path, OssUpload, URL saved on a local row, server task, polling manager), and a row that
 * already holds a URL skips the upload.
 */
package com.obleto.speak.common.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.ExtraParams;
import com.telnevan.trans.utils.Fmodule;
import com.telnevan.trans.utils.YJFileUtils;
import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.DisposableUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.R;
import com.obleto.speak.common.api.AiSpeakApi;
import com.obleto.speak.common.api.request.AiChatSyncRequest;
import com.obleto.speak.common.api.request.AiConvertRequest;
import com.obleto.speak.common.api.request.AiSummaryRequest;
import com.obleto.speak.common.api.request.AiTaskQueryRequest;
import com.obleto.speak.common.api.request.AiTaskRequest;
import com.obleto.speak.common.api.request.AsyncAiTaskQueryRequest;
import com.obleto.speak.common.api.request.AsyncAiTaskRequest;
import com.obleto.speak.common.api.request.CloneCreateRequest;
import com.obleto.speak.common.api.request.CloneStatusRequest;
import com.obleto.speak.common.api.request.CreateOrderParams;
import com.obleto.speak.common.api.request.DocDeleteRequest;
import com.obleto.speak.common.api.request.DocTranslationPageRequest;
import com.obleto.speak.common.api.request.DocTranslationRequest;
import com.obleto.speak.common.api.request.OrdeRequest;
import com.obleto.speak.common.api.request.PayParams;
import com.obleto.speak.common.api.request.RtcTokenRequest;
import com.obleto.speak.common.api.request.TextsBatchRequest;
import com.obleto.speak.common.api.request.TokenRequest;
import com.obleto.speak.common.api.request.TranscribeQueryRequest;
import com.obleto.speak.common.api.request.TranscriptionExtBeam;
import com.obleto.speak.common.api.request.TranscriptionRequest;
import com.obleto.speak.common.api.request.TransferTaskRequestBean;
import com.obleto.speak.common.api.request.TransferTasksRequest;
import com.obleto.speak.common.api.respone.ASRTaskResponse;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.api.respone.AiConvertRespone;
import com.obleto.speak.common.api.respone.AiModelBean;
import com.obleto.speak.common.api.respone.AiTaskQueryRespone;
import com.obleto.speak.common.api.respone.AiTaskRespone;
import com.obleto.speak.common.api.respone.AsyncAiTaskResponse;
import com.obleto.speak.common.api.respone.CloneStatusRespone;
import com.obleto.speak.common.api.respone.DeductionConfigBean;
import com.obleto.speak.common.api.respone.DocTranslationPageRespone;
import com.obleto.speak.common.api.respone.DocTranslationRespone;
import com.obleto.speak.common.api.respone.EquitiesRespone;
import com.obleto.speak.common.api.respone.MarkdownImageRespone;
import com.obleto.speak.common.api.respone.ModelRespone;
import com.obleto.speak.common.api.respone.OrdeRespone;
import com.obleto.speak.common.api.respone.TextsBatchRespone;
import com.obleto.speak.common.api.respone.TokenRepone;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.common.api.respone.WsTokenRespone;
import com.obleto.speak.common.bean.AgentModeBean;
import com.obleto.speak.common.bean.AgentTypeBean;
import com.obleto.speak.common.bean.AiAgentRecord;
import com.obleto.speak.common.bean.AiChatBean;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.common.bean.BannerItem;
import com.obleto.speak.common.bean.ConfigBean;
import com.obleto.speak.common.bean.ConfigExtBean;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.OssUploadPathBean;
import com.obleto.speak.common.bean.PrivilegeInfo;
import com.obleto.speak.common.bean.RtcTokenBean;
import com.obleto.speak.common.bean.TranscriptionData;
import com.obleto.speak.common.bean.TranscriptionTaskData;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.CloneAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.sse.SseLifecycleManager;
import com.obleto.speak.common.store.TimeContinueStore;
import com.obleto.speak.common.web.WebStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Instance state lives in tokenRequest and sseManager, so every caller that goes through
 * getInstance shares one refresh counter and one current SSE session.
 */
public class AiSpeakNetManager {

    /**
     * Log tag for the upload and transcription log lines below; uploadFile2 logs under its own
     * literal tag instead.
     */
    private final static String TAG = "AiSpeakNetManager";

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it a second
     * thread could read a reference to an object whose construction it does not yet see as
     * finished.
     */
    private volatile static AiSpeakNetManager manager;
    /**
     * Adapter that forwards each TokenStore setter to the matching AppStore setter. saveToken
     * passes it to persistToken, which only knows the TokenStore interface, so persistToken can
     * write a token into any store given to it.
     */
    private static final TokenStore APP_TOKEN_STORE = new TokenStore() {
        @Override
        public void setRegionId(String regionId) {
            AppStore.getInstance().setRegionId(regionId);
        }

        @Override
        public void setAppToken(String token) {
            AppStore.getInstance().setAppToken(token);
        }

        @Override
        public void setTokenExpiresIn(long expiresIn) {
            AppStore.getInstance().setTokenExpiresIn(expiresIn);
        }

        @Override
        public void setTokenTime(long tokenTime) {
            AppStore.getInstance().setTokenTime(tokenTime);
        }
    };
    /**
     * Session created by the latest sendAiChat call; each call replaces it, and stopAiChat only
     * reaches whatever is held here at that moment.
     */
    SseLifecycleManager sseManager;


    /**
     * The constructor is public, so an instance made directly would have its own tokenRequest
     * counter and sseManager, separate from the one getInstance hands out.
     */
    public AiSpeakNetManager() {

    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made while
     * holding the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static AiSpeakNetManager getInstance() {
        if (manager == null) {
            synchronized (AiSpeakNetManager.class) {
                if (manager == null) {
                    manager = new AiSpeakNetManager();
                }
            }
        }
        return manager;
    }

    /**
     * A fresh AiSpeakApi proxy is asked of AiSpeakNet on each call; nothing is cached in this
     * class.
     */
    private AiSpeakApi getApi() {
        return AiSpeakNet.getInstance().create(AiSpeakApi.class);
    }


    /**
     * Shared runner for most calls that take a LifecycleOwner. Work runs on the io scheduler and
     * results come back on the main thread, where reGetToken runs before the caller's callback.
     * The stream is passed through AutoDisposeTools.autoDisposable(owner), so it is tied to that
     * owner, and the raw cast to ObservableSubscribeProxy is needed because the Observable
     * parameter is untyped.
     */
    private void to(LifecycleOwner owner, Observable observable, OnNetCallback callback) {
        // When called off the main looper, the same call is posted through HandlerUtils and this
        // invocation returns at once. Subscription and the owner binding then happen only on the
        // pass where the current looper is the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HandlerUtils.getInstance().post(()->{
                to(owner, observable, callback);
            });
            return;
        }

        ((ObservableSubscribeProxy) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeTools.autoDisposable(owner)))
                .subscribe(new DisposableObserver<Result>() {

                    @Override
                    public void onNext(Result resultBean) {
                        // Every result, including a 401, is checked for a token refresh first and
                        // then handed to the caller unchanged, so a caller that gets a 401 sees it
                        // while the refresh is already under way. The empty type means the
                        // refreshed token is only saved.
                        reGetToken(resultBean, "");
                        if (null != callback){
                            callback.onCallback(resultBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a 401 carried in a Result body's code starts a refresh. A failure
                        // that arrives here as a throwable is printed and forwarded to onFailure
                        // without reaching reGetToken.
                        e.printStackTrace();
                        if (null != callback){
                            callback.onFailure(e);
                        }
                    }

                    // Nothing is released here; this observer keeps no Disposable of its own.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shortcut with an empty type. When a callback is given, the type has no effect anyway,
     * because getToken then leaves saving and any follow-up calls to the caller.
     */
    public void getToken(String deviceId, OnNetCallback<Result<TokenRepone>> callback) {
        getToken(deviceId, "", callback);
    }

    /**
     * 保存Token到持久化存储
     * @param tokenRepone token响应数据
     */
    public void saveToken(TokenRepone tokenRepone) {
        // The current time from YJDateUtils is stored next to the validity value, so both describe
        // the same moment the token was received.
        persistToken(tokenRepone, YJDateUtils.getNowTime(), APP_TOKEN_STORE);
    }

    /**
     * Writes the four token fields in a fixed order: region, token, validity, then time. A null
     * response or a null store writes nothing. The setters are separate calls, so a reader in
     * between could see a new token with the old time.
     */
    static void persistToken(TokenRepone tokenRepone, long tokenTime, TokenStore tokenStore) {
        if (tokenRepone == null || tokenStore == null) {
            return;
        }
        tokenStore.setRegionId(tokenRepone.regionId);
        tokenStore.setAppToken(tokenRepone.token);
        tokenStore.setTokenExpiresIn(tokenRepone.accessTokenValidity);
        tokenStore.setTokenTime(tokenTime);
    }

    /**
     * Asks for a token for the given device tag. With a non-null callback, the result goes only to
     * that callback and nothing is saved here. With no callback and a SUCCESS code with data, the
     * token is saved and type picks what follows: empty stops there; "offlineInit" runs
     * offlineInit and then getRegionConfig; any other non-empty value goes straight to
     * getRegionConfig. This subscription is not tied to any lifecycle owner.
     */
    public void getToken(String deviceId, String type, OnNetCallback<Result<TokenRepone>> callback) {
        TokenRequest request = new TokenRequest();
        request.deviceTag = deviceId;
        getApi().getToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<TokenRepone>>() {

                    // Kept from onSubscribe so the terminal handlers can pass it to
                    // DisposableUtils.stop and drop the reference.
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<TokenRepone> tokenReponeResult) {
                        // A caller-supplied callback takes precedence; the save branch below only
                        // runs on the callback-free path, which is the one reGetToken uses.
                        if (null != callback){
                            callback.onCallback(tokenReponeResult);
                        } else  if (tokenReponeResult != null && tokenReponeResult.code == NetCode.SUCCESS) {
                            if (tokenReponeResult.data != null) {
                                saveToken(tokenReponeResult.data);
                                // With an empty type the method ends after saving, so region
                                // configuration is not reloaded on this path.
                                if (TextUtils.isEmpty(type)) {
                                    return;
                                } else if ("offlineInit".equals(type)){
                                    offlineInit();
                                }

                                // Uses the region id carried by the fresh token. No callback is
                                // passed, so the only effect is what getRegionConfig writes into
                                // the stores.
                                getRegionConfig(tokenReponeResult.data.regionId, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != callback){
                            callback.onFailure(e);
                        }
                        // Releases the subscription after failure. Nothing is saved on this path,
                        // so the stored app token stays as it was; after a refresh from
                        // reGetToken, that means empty.
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Goes through `to` with no callback, so the only thing done with the reply is the 401 check
     * in reGetToken, which can itself start a token request.
     */
    public void logout(LifecycleOwner owner) {
        to(owner, getApi().logout(), null);
    }

    /**
     * Guard shared by the getApi calls: with no app token in AppStore, onFailure gets a bare
     * Throwable and no request is made. The callback is used here without a null check, so callers
     * of these guarded methods must pass one.
     */
    public void getBalance(String deviceId, LifecycleOwner owner, OnNetCallback<? extends Result<BalanceBean>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getApi().getBalance(deviceId), callback);
    }

    /**
     * Same app-token guard as getBalance; the deduction configuration list is requested with no
     * parameters.
     */
    public void getDeductionConfig(LifecycleOwner owner, OnNetCallback<? extends Result<List<DeductionConfigBean>>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getApi().getDeductionConfig(), callback);
    }

    /**
     * Page number is sent as given, and deviceTag comes from AppStore's stored device id rather
     * than from a parameter.
     */
    public void getOrderList(int pageNo, LifecycleOwner owner, OnNetCallback<? extends Result<OrdeRespone>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        OrdeRequest request = new OrdeRequest();
        request.pageNo = pageNo;
        request.deviceTag = AppStore.getInstance().getDeviceId();
        to(owner, getApi().getOrderList(request), callback);
    }


    /**
     * Looks up one order by its number after the app-token guard; the result is typed with
     * BalanceBean like getBalance.
     */
    public void getOrderDetail(String orderNo, LifecycleOwner owner, OnNetCallback<? extends Result<BalanceBean>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getApi().getOrderDetail(orderNo), callback);
    }


    /**
     * Same request shape as getOrderList, sent to a separate endpoint, getBusOrderList.
     */
    public void getBusOrderList(int pageNo, LifecycleOwner owner, OnNetCallback<? extends Result<OrdeRespone>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        OrdeRequest request = new OrdeRequest();
        request.pageNo = pageNo;
        request.deviceTag = AppStore.getInstance().getDeviceId();
        to(owner, getApi().getBusOrderList(request), callback);
    }

    /**
     * Counterpart of getOrderDetail for the getBusOrderDetail endpoint.
     */
    public void getBusOrderDetail(String orderNo, LifecycleOwner owner, OnNetCallback<? extends Result<BalanceBean>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getApi().getBusOrderDetail(orderNo), callback);
    }


    /**
     * Unlike the other guards, the failure here carries the localized device_disconnect_status
     * text read through context. clientType is always sent as "1", and the price travels as the
     * string given.
     */
    public void createOrder(Context context, String payType, String priceActual, LifecycleOwner owner, OnNetCallback<? extends Result<String>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable(context.getString(R.string.device_disconnect_status)));
            return;
        }
        CreateOrderParams params = new CreateOrderParams();
        params.priceActual = priceActual;
        params.payType = payType;
        params.clientType = "1";
        params.deviceTag = AppStore.getInstance().getDeviceId();
        to(owner, getApi().createOrder(params), callback);
    }

    /**
     * Sends an existing order number and pay type; creating the order is a separate call to
     * createOrder.
     */
    public void pay(String orderNo, String payType, LifecycleOwner owner, OnNetCallback<? extends Result<String>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        PayParams params = new PayParams();
        params.orderNo = orderNo;
        params.payType = payType;
        to(owner, getApi().pay(params), callback);
    }

    /**
     * Version check for the app itself: p is the package name, c the version code, v the version
     * name, and ota is "0". The same checkVersion endpoint serves onCheckAppOtaVersion, which
     * differs in these values.
     */
    public void onCheckAppVersion(LifecycleOwner owner, OnNetCallback<? extends Result<VersionResponse>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("p", AppUtils.getCurApplication().getPackageName());
        map.put("c", String.valueOf(AppUtils.getCurrentVersionCode(AppUtils.getContext())));
        map.put("v", AppUtils.getCurrentVersionName(AppUtils.getContext()));
        map.put("ota", "0");
        map.put("platform", "Android");
        map.put("regionId", AppStore.getInstance().getRegionId());
        to(owner, getApi().checkVersion(map), callback);
    }

    /**
     * Same endpoint as onCheckAppVersion, but ota is "1" and c and v come from AppStore's
     * getBlueVersionCode and getBlueVersion instead of the installed app. The raw Map type accepts
     * the String values put into it.
     */
    public void onCheckAppOtaVersion(LifecycleOwner owner, OnNetCallback<? extends Result<VersionResponse>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map map = new HashMap<>();
        map.put("p", AppUtils.getCurApplication().getPackageName());
        // Concatenating with "" turns the stored version code into its string form for the query
        // map.
        map.put("c", "" + AppStore.getInstance().getBlueVersionCode());
        map.put("v", AppStore.getInstance().getBlueVersion());
        map.put("platform", "Android");
        map.put("regionId", AppStore.getInstance().getRegionId());
        map.put("ota", "1");
        to(owner, getApi().checkVersion(map), callback);
    }

    /**
     * Loads region settings and copies them into TimeContinueStore and AppStore. Unlike the
     * guarded calls, a null callback is allowed here, and getToken passes one. An empty region id
     * fails at once. The callback gets the Result for both success and non-success codes.
     * onFailure is used only for thrown exceptions and transport errors, and then with a fresh
     * Throwable rather than the cause.
     */
    public void getRegionConfig(String regionId, OnNetCallback<Result<ConfigBean>> callback) {
        if (TextUtils.isEmpty(regionId)) {
            if (null != callback) {
                callback.onFailure(new Throwable());
            }
            return;
        }
        getApi().getRegionConfig(regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ConfigBean>>() {

                    // Kept so onError and onComplete can release the subscription; this call is
                    // not tied to a lifecycle owner.
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<ConfigBean> info) {
                        try {
                            // Stores are written only when the code is SUCCESS and data is
                            // present; any other reply goes to the callback untouched.
                            if (info != null && info.data != null && info.code == NetCode.SUCCESS) {
                                // The continuity value and the two daily limits are written even
                                // when ext is empty. The limits are keyed by the ZEGOIM and
                                // SIMULTANEOUS mode names, so readers must use the same Fmodule
                                // names.
                                TimeContinueStore.getInstance().setUserCountdown(info.data.continuityUser);
                                TimeContinueStore.getInstance().setDayUserTimeLimit(Fmodule.ZEGOIM.getModeName(), info.data.videoCallTime);
                                TimeContinueStore.getInstance().setDayUserTimeLimit(Fmodule.SIMULTANEOUS.getModeName(), info.data.simultaneousTime);
                                // An empty ext only resets the theme to Theme_FullScreen. Every
                                // flag set from ext on an earlier run keeps its earlier value.
                                if (TextUtils.isEmpty(info.data.ext)){
                                    AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen);
                                }else {
                                    // The raw ext string is stored before parsing. If Gson then
                                    // throws on it, the string is already saved, the flags keep
                                    // their earlier values, and the catch below reports onFailure.
                                    AppStore.getInstance().setRegionConfig(info.data.ext);
                                    ConfigExtBean bean = new Gson().fromJson(info.data.ext, ConfigExtBean.class);
                                    TimeContinueStore.getInstance().setOfflinePriority(bean.isOfflinePriority);
                                    AppStore.getInstance().setRightsType(bean.payType);
                                    AppStore.getInstance().setAiHelperEnable(bean.aiHelper);
                                    // Integer flags become booleans by comparison with 1, so 0, 2
                                    // or any other value turns the feature off.
                                    AppStore.getInstance().setGroupChatEnable(bean.groupChat == 1);
                                    AppStore.getInstance().setAiChatEnable(bean.aiChat == 1);
                                    AppStore.getInstance().setAiSummaryEnable(bean.summary == 1);
                                    AppStore.getInstance().setPlaySceneEnable(bean.playScene == 1);
                                    // This one compares against -1 instead, so a value of 0 or 1
                                    // enables cross-platform and only -1 disables it.
                                    AppStore.getInstance().setCrossPlatformEnable(bean.crossPlatform != -1);
                                    AppStore.getInstance().setAutoCopyShowEnable(bean.homeAutoPaste == 1);
                                    AppStore.getInstance().setOpenRole(bean.openRole == 1);
                                    AppStore.getInstance().setCloneSoundEnable(bean.cloneSound == 1);
                                    AppStore.getInstance().setBroadcastScene(bean.broadcastScene);
                                    AppStore.getInstance().setBroadcastSceneTxt(bean.broadcastSceneTxt);
                                    AppStore.getInstance().setIntelligentDialogueScene(bean.intelligentDialogueScene);
                                    AppStore.getInstance().setOpenHeadsetPlay(bean.openHeadsetPlay == 1);
                                    AppStore.getInstance().setImChannel(bean.imChannel);
                                    AppStore.getInstance().setRtcRoomMaxUserCount(bean.rtcRoomMaxUserCount);
                                    // Needs both conditions. For example, isRtcMeTrans 0 with a
                                    // room maximum of 3 stores true, while the same flag with a
                                    // maximum of 2, or isRtcMeTrans -1 with any maximum, stores
                                    // false.
                                    AppStore.getInstance().setPubValueBoolean("isRtcMeTrans", bean.isRtcMeTrans != -1 && bean.rtcRoomMaxUserCount > 2);
                                    AppStore.getInstance().setUyghurLanguage(bean.uyghurLanguage == 1);
                                    // Set to true whenever ext is present, whatever the parsed
                                    // bean holds.
                                    AppStore.getInstance().setOfflineTrans(true);
                                    AppStore.getInstance().setImVtChannel(bean.imVtChannel == 1);
                                    AppStore.getInstance().setSelectDevicePickupSimultaneous(bean.selectDevicePickupSimultaneous == 1);
                                    AppStore.getInstance().setSelectDeviceBroadcastDialogue(bean.selectDeviceBroadcastDialogue == 1);
                                    // From here on, values are stored under string keys through
                                    // setPubValue, so readers must use exactly these key strings
                                    // to get them back.
                                    AppStore.getInstance().setPubValue("openRoleSimultaneous", bean.openRoleSimultaneous);
                                    AppStore.getInstance().setPubValue("aiSimultaneous", bean.aiSimultaneous);
                                    AppStore.getInstance().setPubValue("aiSimultaneousMinutes", bean.aiSimultaneousMinutes);
                                    AppStore.getInstance().setPubValue("aiSimultaneousSummaryMind", bean.aiSimultaneousSummaryMind);
                                    AppStore.getInstance().setPubValue("aiVideoCallMinutes", bean.aiVideoCallMinutes);
                                    AppStore.getInstance().setPubValue("aiVideoCallSummaryMind", bean.aiVideoCallSummaryMind);
                                    AppStore.getInstance().setPubValue("aiVideoCall", bean.aiVideoCall);
                                    AppStore.getInstance().setPubValue("displayVideoImages", bean.displayVideoImages);
                                    AppStore.getInstance().setPubValue("homeUiData", bean.homeUiData);
                                    AppStore.getInstance().setPubValue("moreUiData", bean.moreUiData);
                                    AppStore.getInstance().setPubValue("item1", bean.item1);
                                    AppStore.getInstance().setPubValue("item2", bean.item2);
                                    AppStore.getInstance().setPubValue("item3", bean.item3);
                                    AppStore.getInstance().setPubValue("item4", bean.item4);
                                    AppStore.getInstance().setPubValue("item5", bean.item5);
                                    AppStore.getInstance().setPubValue("item6", bean.item6);
                                    AppStore.getInstance().setPubValue("documentTranslation", bean.documentTranslation);  //文档翻译
                                    AppStore.getInstance().setPubValue("documentAiQA", bean.documentAiQA); //文档AI问答
                                    AppStore.getInstance().setPubValue("documentAiQABroadcast", bean.documentAiQABroadcast);//AI问答自动播报
                                    AppStore.getInstance().setPubValue("sceneChange", bean.sceneChange);
                                    AppStore.getInstance().setPubValue("firmwareUpgrade", bean.firmwareUpgrade);
                                    AppStore.getInstance().setPubValue("conferenceRecording", bean.conferenceRecording);//会议录音管理
                                    AppStore.getInstance().setPubValue("callType", bean.callType);//音视频通话类型
                                    AppStore.getInstance().setPubValue("aiRecording", bean.aiRecording);//AI会议录音
                                    AppStore.getInstance().setPubValue("aiRecordingMinutes", bean.aiRecordingMinutes);//AI会议录音
                                    AppStore.getInstance().setPubValue("openRoleRecording", bean.openRoleRecording);//支持开启会议角色
                                    AppStore.getInstance().setPubValue("aiRecordingSummaryMind", bean.aiRecordingSummaryMind);
                                    AppStore.getInstance().setPubValue("aiRecordingImport", bean.aiRecordingImport);
                                    AppStore.getInstance().setPubValue("aiRecordingTransfer", bean.aiRecordingTransfer);
                                    AppStore.getInstance().setPubValue("aiRecordingLanguage", bean.aiRecordingLanguage);//只支持指定语言开启会议录音功能
                                    AppStore.getInstance().setOfflineSwitchEnable(bean.offlineSwitch == 1);//离线开关
                                    AppStore.getInstance().setPubValue("isHomeFlowTts", bean.isHomeFlowTts);
                                    AppStore.getInstance().setPubValue("isDialogueFlowTts", bean.isDialogueFlowTts);
                                    AppStore.getInstance().setPubValue("isSimultaneousFlowTts", bean.isSimultaneousFlowTts);
                                    AppStore.getInstance().setPubValue("isFastTalkFlowTts", bean.isFastTalkFlowTts);
                                    AppStore.getInstance().setPubValue("isGroupChatFlowTts", bean.isGroupChatFlowTts);
                                    AppStore.getInstance().setPubValue("isShowLexicon", bean.isShowLexicon);
                                    // With the offline switch at 1, the three show flags follow
                                    // their own fields and the stored enable values are left as
                                    // they were. With any other switch value, all three show flags
                                    // become false and the three enable values are also reset to
                                    // 0.
                                    if (bean.offlineSwitch == 1){
                                        AppStore.getInstance().setOffTranslateShowEnable(bean.offlineDialogueTranslation == 1);
                                        AppStore.getInstance().setOffTranslateVtShowEnable(bean.offlineSimultaneousInterpretation == 1);
                                        AppStore.getInstance().setOffFloatShowEnable(bean.offlineCrossAppTranslation == 1);
                                    }else {
                                        AppStore.getInstance().setOffTranslateShowEnable(false);
                                        AppStore.getInstance().setOffTranslateVtShowEnable(false);
                                        AppStore.getInstance().setOffFloatShowEnable(false);
                                        AppStore.getInstance().setOffTranslateEnable(0);
                                        AppStore.getInstance().setOffTranslateVtEnable(0);
                                        AppStore.getInstance().setOffFloatEnable(0);
                                    }
                                    // Non-positive use times are stored as 0. For example, -5
                                    // stores 0 and 120 stores 120.
                                    if (bean.useTime>0){
                                        AppStore.getInstance().setSAtsUseTime(bean.useTime);
                                    }else {
                                        AppStore.getInstance().setSAtsUseTime(0);
                                    }
                                    // Theme codes map to styles as 2 to FullScreen2, 3 to
                                    // FullScreen3, 4 to FullScreen5, 5 to FullScreen6, 6 to
                                    // FullScreen61, 7 to FullScreen7, 9 to FullScreen8 and 14 to
                                    // FullScreen14. Any other code, such as 1 or 8, falls back to
                                    // Theme_FullScreen.
                                    if (bean.theme == 2){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen2);
                                    }else if (bean.theme == 3){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen3);
                                    }else if (bean.theme == 4){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen5);
                                    }else if (bean.theme == 5){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen6);
                                    }else if (bean.theme == 6){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen61);
                                    }else if (bean.theme == 7){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen7);
                                    }else if (bean.theme == 9){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen8);
                                    }else if (bean.theme == 14){
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen14);
                                    }else {
                                        AppStore.getInstance().setAppRegionUi(R.style.Theme_FullScreen);
                                    }
                                }

                                // The callback runs only after every store write above, so a
                                // caller reading AppStore inside it sees the new values.
                                if (null != callback) {
                                    callback.onCallback(info);
                                }
                            } else {
                                // Non-success codes and missing data still go to onCallback rather
                                // than onFailure, so callers must check code themselves.
                                if (null != callback) {
                                    callback.onCallback(info);
                                }
                            }
                        } catch (Exception e) {
                            // Catches anything thrown by parsing or by the store writes; the cause
                            // is only printed, and the caller receives a bare Throwable.
                            e.printStackTrace();
                            if (null != callback) {
                                callback.onFailure(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != callback) {
                            // The transport error is replaced by a new empty Throwable, so callers
                            // cannot see the original cause.
                            callback.onFailure(new Throwable());
                        }
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Upper bound checked by reGetToken. The guard uses ">", so four refreshes in a row get
     * through.
     */
    private int maxTokenRequest = 3;
    /**
     * Counts consecutive 401-driven refreshes and limits them together with maxTokenRequest. It is
     * a plain instance field; the callers here that reach reGetToken all observe on the main
     * thread.
     */
    private int tokenRequest = 0;

    /**
     * 重新获取token
     */
    private void reGetToken(Result result, String type) {
        // Exceptions raised while handling the result are only printed, so a failure inside the
        // refresh never reaches the caller's observer.
        try {
            // Only a 401 in the Result body counts; a null result leaves the counter as it is.
            if (result != null && 401 == result.code) {
                // The guard passes while tokenRequest is 0, 1, 2 or 3, so at most four refreshes
                // happen in a row; after that, 401 results are passed on with no refresh until a
                // reply other than 401 shows that a token is taken again.
                if (tokenRequest > maxTokenRequest) {
                    return;
                }
                tokenRequest++;
                // Clearing the token first makes every app-token guard fail fast until getToken
                // stores the new one, so calls issued meanwhile are refused instead of sent with
                // the rejected token.
                AppStore.getInstance().setAppToken("");
                // Passing no callback makes getToken save the token and follow type. With
                // "offlineInit", a successful refresh reruns offlineInit, whose own 401 comes back
                // here, and the counter bounds that loop.
                getToken(AppStore.getInstance().getDeviceId(), type, null);
            } else if (result != null) {
                // Any non-401 result resets the count. For example, after three refreshes in a
                // row, one successful reply brings it back to 0.
                tokenRequest = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the stored device tag and region id. The reply is used only to detect a 401, passed
     * with type "offlineInit" so a refreshed token leads to this call being made again. No caller
     * is notified, and the subscription is not tied to a lifecycle.
     */
    public void offlineInit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceTag", AppStore.getInstance().getDeviceId());
        map.put("regionId", AppStore.getInstance().getRegionId());
        getApi().offlineInit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Object>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<Object> result) {
                        reGetToken(result, "offlineInit");
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Fetches rights and copies them into AppStore before calling back. It checks for a null
     * callback even on the guard path, unlike most methods here. The stream is tied to owner, and
     * reGetToken sees the result before anything else.
     */
    public void equities(LifecycleOwner owner, OnNetCallback<Result<EquitiesRespone>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            if (null != callback) {
                callback.onFailure(new Throwable());
            }
            return;
        }

        getApi().equities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeTools.autoDisposable(owner))
                .subscribe(new Observer<Result<EquitiesRespone>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<EquitiesRespone> result) {
                        reGetToken(result, "");
                        // Stores are written only when the code is SUCCESS and data is present;
                        // the callback below runs in every case.
                        if (result != null && result.data != null && result.code == NetCode.SUCCESS) {
                            AppStore.getInstance().setRightsExpiresIn(result.data.expired);
                            AppStore.getInstance().setRightsUserAll(result.data.useAll);
                            // Eight modules are first marked usable. The server's privilege list
                            // below then overwrites any of them it names, so a module missing from
                            // the list stays usable.
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.ZEGOIM.getModeName(), true);
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.SIMULTANEOUS.getModeName(), true);
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.PHOTO_BATCH.getModeName(), true);
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.TALK_TRANS.getModeName(), true);
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.EXAMPLE_ENTITY.getModeName(), true);
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.TEXT_TRANS.getModeName(), true);
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.GROUP_CHAT.getModeName(), true);
                            AppStore.getInstance().setPrivilegeUsable(Fmodule.RELAX.getModeName(), true);
                            // The expire time is passed through YJDateUtils.getZonedDateTime with
                            // the pattern "yyyy/MM/dd HH:mm" before being stored.
                            AppStore.getInstance().setExpireTime(YJDateUtils.getZonedDateTime(result.data.expireTime, "yyyy/MM/dd HH:mm"));
                            if (result.data.privileges != null) {
                                // Null entries are skipped. Codes outside the eight defaults are
                                // stored too, keyed by whatever code string the server sends.
                                for (PrivilegeInfo info : result.data.privileges) {
                                    if (info != null) {
                                        AppStore.getInstance().setPrivilegeUsable(info.code, info.usable);
                                    }
                                }
                            }
                        }
                        if (null != callback) {
                            callback.onCallback(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The subscription is released before the caller learns of the error.
                        DisposableUtils.stop(d);
                        d = null;
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Asks for a token for the WEB scene; the result goes through `to` like the other guarded
     * calls.
     */
    public void getWsToken(LifecycleOwner owner, OnNetCallback<? extends Result<WsTokenRespone>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("scene", "WEB");
        to(owner, getApi().getWsToken(map), callback);
    }

    /**
     * Asks the ws API to close a room and drops whatever it returns. There is no token guard, no
     * callback and no lifecycle binding.
     */
    public void closeRoom(String roomId) {
        getWsApi().closeRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onNext(Object result) {

                    }
                });
    }

    /**
     * Lifecycle-bound variant: guarded by the app token and run through `to`, so a 401 starts a
     * refresh.
     */
    public void getModels(LifecycleOwner owner, String businessType, OnNetCallback<? extends Result<ModelRespone>> callback) {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getApi().getModels(businessType), callback);
    }

    /**
     * Variant with no owner and no token guard. A null result produces no callback at all, and a
     * transport error only releases the subscription, so the callback hears nothing in either
     * case.
     */
    public void getModels(String businessType, OnNetCallback<Result<ModelRespone>> callback) {
        getApi().getModels(businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ModelRespone>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<ModelRespone> info) {
                        // Exceptions thrown by the caller's callback are caught and dropped here.
                        try {
                            if (null != info) {
                                if (null != callback) {
                                    callback.onCallback(info);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * A fresh AiSpeakApi proxy is asked of YJWsNet on each call. Most transfer, clone, document,
     * image and resource calls go through this one.
     */
    private AiSpeakApi getWsApi() {
        return YJWsNet.getInstance().create(AiSpeakApi.class);
    }

    /**
     * Requires a non-null config builder as well as a business token. This overload asks the AI
     * API proxy for the path, while the other getOssUploadPath variants use the ws proxy.
     */
    public void getOssUploadPath(LifecycleOwner owner, String business, String fileName, OnNetCallback<Result> callback) {
        if (TranslationSDK.getInstance().getConfigBuilder() == null || TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getAiApi().getOssUploadPath(business, fileName), callback);
    }

    /**
     * Same double check as the overload above, but the path comes from the ws API and the result
     * is typed as OssUploadPathBean.
     */
    public void getOssUploadLogPath(LifecycleOwner owner, String business, String fileName, OnNetCallback<Result<OssUploadPathBean>> callback) {
        if (TranslationSDK.getInstance().getConfigBuilder() == null || TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getWsApi().getOssUploadPath(business, fileName), callback);
    }

    /**
     * Starts the upload-then-transfer chain for an AiAudioTable row. The callback may be called
     * more than once over the chain's life only if the steps themselves do so; each failure point
     * reports once and stops the chain.
     */
    public void getOssUploadPath(int fromId, long recordId, String business, String fileName, String filePath, OnNetCallback<Result> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }

        AiAudioTable aiAudioTable = AiAudioDbHelper.getInstance().on(recordId);
        // If the AiAudioTable returned for recordId already carries an ossUrl, the upload is
        // skipped and a transfer task is created from that URL. This is what makes repeating the
        // call for the same record cheap.
        if (null != aiAudioTable && !TextUtils.isEmpty(aiAudioTable.ossUrl)) {
            createTransferTask(fromId, recordId, fileName, aiAudioTable.ossUrl, callback);
            return;
        }

        getWsApi().getOssUploadPath(business, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<OssUploadPathBean>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<OssUploadPathBean> result) {
                        // Success here means code 0 with data present; anything else is passed on
                        // as the raw Result, which may be null.
                        if (null == result || result.code != 0 || result.data == null) {
                            if (null != callback) {
                                callback.onCallback(result);
                            }
                        } else {
                            // The path result itself travels on to uploadFile, which reports
                            // through it if the upload fails.
                            uploadFile(fromId, recordId, fileName, filePath, result, callback);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Uploads to the URL from the path result. Each Integer that OssUpload emits is only logged.
     * On failure, the path result is reported with suc false. On success the caller is not called
     * here; createTransferTask reports once the task exists.
     */
    private void uploadFile(int fromId, long recordId, String fileName, String filePath, Result<OssUploadPathBean> bean, OnNetCallback<Result> callback) {
        OssUpload.uploadFile(bean.data.getUploadUrl(), filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer val) {
                        LogHelper.writeLog(TAG, "文件上传:onNext: " + val);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.writeLog(TAG, "文件上传:onError: ");
                        bean.data.setSuc(false);
                        // Overwriting code with -100 turns the server's 0 into a failure that
                        // callers can tell apart using the same Result type.
                        bean.code = -100;
                        if (null != callback) {
                            callback.onCallback(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.writeLog(TAG, "文件上传:onComplete: ");
                        bean.data.setSuc(true);
                        AiAudioTable aiAudioTable = AiAudioDbHelper.getInstance().on(recordId);
                        // ossUrl is saved before the task is created, so if task creation fails,
                        // calling getOssUploadPath again for this record reuses the uploaded file.
                        aiAudioTable.ossUrl = bean.data.getOssUrl();
                        AiAudioDbHelper.getInstance().update(aiAudioTable);
                        createTransferTask(fromId, recordId, fileName, bean.data.getOssUrl(), callback);
                    }
                });

    }

    /**
     * fromId is only sent when it is positive. The folder always comes from
     * AppConfig.getOssPath().
     */
    public void createTransferTask(int fromId, long recordId, String fileName, String ossUrl, OnNetCallback<Result> callback) {
        // Server success is code 0 with a non-empty task id. The row then gets audioStatus 3 and
        // the task id before the caller is told and AudioTaskMg starts.
        TransferTaskRequestBean bean = new TransferTaskRequestBean();
        bean.setFileName(fileName);
        bean.setFolder(AppConfig.getOssPath());
        if (fromId > 0) {
            bean.setFromId(fromId);
        }
        bean.setOssUrl(ossUrl);
        getWsApi().createTransferTask(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<String>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<String> val) {
                        // Failure replies, including null, go to the caller as they are, and the
                        // row is left unchanged.
                        if (null == val || val.code != 0 || TextUtils.isEmpty(val.data)) {
                            if (null != callback) {
                                callback.onCallback(val);
                            }
                        } else {
                            // Anything thrown while updating the row, calling back or starting the
                            // manager is only printed. Steps after the throw are skipped, so the
                            // caller may not hear of success.
                            try {
                                AiAudioTable aiAudioTable = AiAudioDbHelper.getInstance().on(recordId);
                                aiAudioTable.audioStatus = 3;
                                aiAudioTable.taskId = val.data;
                                AiAudioDbHelper.getInstance().update(aiAudioTable);
                                if (null != callback) {
                                    callback.onCallback(val);
                                }
                                // The task manager starts only after the row holds the task id and
                                // the caller has been told.
                                AudioTaskMg.getInstance().startTask();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Direct variant for a caller-built request: it writes no database row and starts no task
     * manager. It is run through `to`, so a 401 still starts a refresh.
     */
    public void createTransferTask(LifecycleOwner owner, TransferTaskRequestBean task, OnNetCallback<? extends Result<String>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner, getWsApi().createTransferTask(task), callback);

    }

    /**
     * Returns the unsubscribed Observable. Scheduling, subscribing and any error handling are left
     * to the caller, and there is no token guard or 401 check.
     */
    public Observable<Result<List<ASRTaskResponse>>> queryTransferTasks(TransferTasksRequest taskIds) {
        return getWsApi().queryTransferTasks(taskIds);
    }

    /**
     * Raw Observable for fetching a URL as a string. The caller subscribes and handles threads.
     */
    public Observable<String> getJsonString(String url) {
        return getWsApi().getJsonString(url);
    }

    /**
     * Asks for a summary of text in the markdown_image format, tagged with the MEETING_SUMMARY
     * mode name as businessType.
     */
    public void aiSummaryMarkdownImage(LifecycleOwner owner, String text, OnNetCallback<Result<MarkdownImageRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        AiSummaryRequest aiSummaryRequest = new AiSummaryRequest();
        aiSummaryRequest.outputFormat = "markdown_image";
        aiSummaryRequest.content = text;
        Map<String, String> map = new HashMap<>();
        map.put("businessType", Fmodule.MEETING_SUMMARY.getModeName());
        to(owner, getWsApi().aiSummaryMarkdownImage(aiSummaryRequest, map), callback);
    }

    @SuppressLint("CheckResult")
    public void downMindImg(LifecycleOwner owner, String url, OnNetCallback<String> callback) {
        getWsApi().downSummaryImg(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .to(AutoDisposeTools.autoDisposable(owner)).subscribe(body -> {
                    try {
                        // The file name is getNowTitleString plus ".svg", so two downloads that
                        // get the same title string write to the same path, and the later one
                        // replaces the earlier.
                        String fileNameTmp = Utils.getApp().getFilesDir().getPath() + "/" + YJDateUtils.getNowTitleString() + ".svg";
                        // bytes() reads the whole body into memory before anything is written.
                        byte[] bytes = body.bytes();
                        // try-with-resources closes the stream even when write fails; the
                        // IOException then reaches the catch below.
                        try (FileOutputStream fos = new FileOutputStream(fileNameTmp)) {
                            fos.write(bytes);
                            fos.flush();
                        }
                        if (null != callback) {
                            callback.onCallback(fileNameTmp);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

        }, (e) -> {
            // Errors from the request itself come here and also reach onFailure, on an io thread.
            e.printStackTrace();
            if (null != callback) {
                callback.onFailure(e);
            }
        });
    }


    /**
     * Same save-to-file flow as downMindImg, but the request posts the content with outputFormat
     * "image" and a MEETING_SUMMARY businessType. The result is a Single and the file uses the
     * same title-string .svg naming. The callback runs on an io thread.
     */
    public void aiSummaryImg(LifecycleOwner owner, String content, OnNetCallback<String> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        AiSummaryRequest aiSummaryRequest = new AiSummaryRequest();
        aiSummaryRequest.outputFormat = "image";
        aiSummaryRequest.content = content;
        Map<String, String> map = new HashMap<>();
        map.put("businessType", Fmodule.MEETING_SUMMARY.getModeName());
        ((SingleSubscribeProxy) getWsApi().aiSummaryImg(aiSummaryRequest, map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .to(AutoDisposeTools.autoDisposable(owner)))
                .subscribe((Consumer<ResponseBody>) (body) -> {
                    // IOExceptions from reading the body or writing the file go to onFailure; the
                    // callback otherwise receives the absolute path of the new file.
                    try {
                        String fileNameTmp = Utils.getApp().getFilesDir().getPath() + "/" + YJDateUtils.getNowTitleString() + ".svg";
                        byte[] bytes = body.bytes();
                        try (FileOutputStream fos = new FileOutputStream(fileNameTmp)) {
                            fos.write(bytes);
                            fos.flush();
                        }
                        if (null != callback) {
                            callback.onCallback(fileNameTmp);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

                }, (Consumer<Throwable>) (e) -> {
                    // Request failures are printed and forwarded, on an io thread like the success
                    // path.
                    e.printStackTrace();
                    if (null != callback) {
                        callback.onFailure(e);
                    }
                });
    }


    /**
     * Lists clone voices through `to` after the business-token guard.
     */
    public void queryCloneList(LifecycleOwner owner,OnNetCallback<Result<List<CloneAudioTable>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getWsApi().queryCloneList(), callback);
    }

    /**
     * Sends a caller-built CloneCreateRequest to the update endpoint; nothing local is written
     * here.
     */
    public void personalVoiceUpdate(LifecycleOwner owner,CloneCreateRequest request,OnNetCallback<Result<CloneAudioTable>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getWsApi().personalVoiceUpdate(request), callback);
    }

    /**
     * Deletes a voice on the server only; any matching CloneAudioTable row is left for the caller
     * to handle.
     */
    public void personalVoiceDelete(LifecycleOwner owner,String voiceId, OnNetCallback<Result<Object>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getWsApi().personalVoiceDelete(voiceId), callback);
    }


    /**
     * Builds a failure Result whose data carries only recordId, so every failure in the clone
     * chain tells the caller which record it concerns. It does nothing when the callback is null.
     */
    private void cloneErrReback(int code, String msg, long recordId, OnNetCallback<Result<CloneStatusRespone>> callback) {
        if (null != callback) {
            Result result = new Result();
            result.code = code;
            result.msg = msg;
            CloneStatusRespone respone = new CloneStatusRespone();
            respone.recordId = recordId;
            result.data = respone;

            callback.onCallback(result);
        }
    }
    /**
     * Starts the clone chain. Steps run in order: upload path, uploadCloneFile, voiceUrl saved,
     * personalVoiceCreate, personalVoiceClone, then CloneTaskMg. A stored voiceUrl skips straight
     * to the create step. Most failures come back through cloneErrReback with -100.
     */
    public void getOssUploadClonePath(int fromId, long recordId, String voiceId, String business, String voiceName, String fileName, String filePath, OnNetCallback<Result<CloneStatusRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            cloneErrReback(-100, "", recordId, callback);
            return;
        }
        // The table returned for recordId is used without a null check, so a CloneAudioTable row
        // must exist for recordId before this is called.
        CloneAudioTable aiAudioTable = CloneAudioDbHelper.getInstance().on(recordId);
        if (!TextUtils.isEmpty(aiAudioTable.voiceUrl)) {
            personalVoiceCreate(fromId,recordId,voiceId,voiceName, aiAudioTable.voiceUrl, callback);
            return;
        }

        getWsApi().getOssUploadPath(business, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<OssUploadPathBean>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<OssUploadPathBean> result) {
                        if (null == result || result.code != 0 || result.data == null) {
                            // Path failures are reported as a -100 carrying the recordId, not as
                            // the server's own Result.
                            cloneErrReback(-100, "", recordId, callback);
                        } else {
                            uploadCloneFile(fromId, recordId,voiceId,voiceName, filePath, result, callback);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        cloneErrReback(-100, "", recordId, callback);
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Clone-side counterpart of uploadFile. On failure the path result is left untouched, and only
     * a -100 carrying the recordId is reported. On success voiceUrl is saved before the create
     * step, so a retry skips the upload.
     */
    private void uploadCloneFile(int fromId, long recordId, String voiceId,String voiceName, String filePath, Result<OssUploadPathBean> bean, OnNetCallback<Result<CloneStatusRespone>> callback) {
        OssUpload.uploadFile(bean.data.getUploadUrl(), filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer val) {
                        LogHelper.writeLog(TAG, "文件上传:onNext: " + val);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.writeLog(TAG, "文件上传:onError: ");
                        cloneErrReback(-100, "", recordId, callback);
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.writeLog(TAG, "文件上传:onComplete: ");
                        bean.data.setSuc(true);
                        CloneAudioTable aiAudioTable = CloneAudioDbHelper.getInstance().on(recordId);
                        aiAudioTable.voiceUrl = bean.data.getOssUrl();
                        CloneAudioDbHelper.getInstance().update(aiAudioTable);
                        personalVoiceCreate(fromId,recordId,voiceId,voiceName, bean.data.getOssUrl(), callback);
                    }
                });

    }

    /**
     * A non-empty voiceId means the voice already exists, so the create step is skipped and
     * cloning starts at once. Otherwise a voice is created from langId (fromId), the uploaded URL
     * and the name.
     */
    public void personalVoiceCreate(int fromId,long recordId,String voiceId,String voiceName,String ossUrl, OnNetCallback<Result<CloneStatusRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            cloneErrReback(-100, "", recordId, callback);
            return;
        }
        if (!TextUtils.isEmpty(voiceId)){
            personalVoiceClone(voiceId,recordId,callback);
            return;
        }
        CloneCreateRequest request = new CloneCreateRequest();
        request.langId = fromId;
        request.voiceUrl = ossUrl;
        request.voiceName = voiceName;
        getWsApi().personalVoiceCreate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<CloneAudioTable>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<CloneAudioTable> val) {
                        if (null == val || val.code != 0 || val.data == null) {
                            // A null reply maps to -100 with an empty message; a server failure
                            // passes the server's code and msg through.
                            cloneErrReback(null == val ? -100 : val.code, null == val ? "" : val.msg, recordId, callback);
                        } else {
                            // The row is updated with the server's URL, id, status, text and tag.
                            // initCloneBeanStatus runs before update, so anything it changes on
                            // the row is saved with them.
                            CloneAudioTable aiAudioTable = CloneAudioDbHelper.getInstance().on(recordId);
                            aiAudioTable.voiceUrl = val.data.voiceUrl;
                            aiAudioTable.voiceId = val.data.voiceId;
                            aiAudioTable.detailStatus = val.data.detailStatus;
                            aiAudioTable.voiceText = val.data.voiceText;
                            aiAudioTable.deviceTag = val.data.deviceTag;
                            aiAudioTable.initCloneBeanStatus();
                            CloneAudioDbHelper.getInstance().update(aiAudioTable);
                            // Cloning uses the voiceId the server just returned, not the voiceId
                            // parameter, which was empty on this path.
                            personalVoiceClone(val.data.voiceId, recordId, callback);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        cloneErrReback(-100, "", recordId, callback);
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }


    /**
     * Final step of the clone chain. A server failure forwards the raw reply, which may be null
     * and then carries no recordId. A transport failure goes through cloneErrReback. On success
     * the row's status is updated, the caller is told, and CloneTaskMg starts.
     */
    public void personalVoiceClone(String voiceId, long recordId, OnNetCallback<Result<CloneStatusRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            cloneErrReback(-100, "", recordId, callback);
            return;
        }
        getWsApi().personalVoiceClone(voiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<CloneStatusRespone>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<CloneStatusRespone> val) {
                        if (null == val || val.code != 0 || val.data == null) {
                            if (null != callback) {
                                callback.onCallback(val);
                            }
                        } else {
                            CloneAudioTable aiAudioTable = CloneAudioDbHelper.getInstance().on(recordId);
                            aiAudioTable.detailStatus = val.data.detailStatus;
                            aiAudioTable.initCloneBeanStatus();
                            // Stamping recordId on the response lets the callback tie the server
                            // status to the local row.
                            val.data.recordId = recordId;
                            CloneAudioDbHelper.getInstance().update(aiAudioTable);
                            if (null != callback) {
                                callback.onCallback(val);
                            }
                            // The clone manager starts only after the row is saved and the caller
                            // has been told.
                            CloneTaskMg.getInstance().startTask();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        cloneErrReback(-100, "", recordId, callback);
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Raw Observable variant for status polling; no token guard, threading or 401 check is
     * applied.
     */
    public Observable<Result<List<CloneStatusRespone>>> personalVoiceStatus(CloneStatusRequest task) {
        return getWsApi().personalVoiceStatus(task);
    }

    /**
     * Lifecycle-bound status query through `to`, with the business-token guard.
     */
    public void personalVoiceStatus(LifecycleOwner owner,CloneStatusRequest task, OnNetCallback<Result<List<CloneStatusRespone>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getWsApi().personalVoiceStatus(task), callback);
    }

    /**
     * The enable flag is sent as a body map with the key "enable"; the map is built before the
     * guard, so a refused call discards it.
     */
    public void personalVoiceEnable(LifecycleOwner owner,String voiceId,boolean enable,OnNetCallback<Result> callback) {
        Map<String, Boolean> map = new HashMap<>();
        map.put("enable", enable);
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getWsApi().personalVoiceEnable(voiceId, map), callback);
    }


    /**
     * type is sent as given. The request goes through `to`, so the callback arrives on the main
     * thread.
     */
    public void queryRtcToken(LifecycleOwner owner,int type, String roomId, OnNetCallback<Result<RtcTokenBean>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        RtcTokenRequest request = new RtcTokenRequest();
        request.type = type;
        if (!TextUtils.isEmpty(roomId)) {
            // An empty roomId is left unset. Any other value is upper-cased with the root
            // locale.
            request.roomId = roomId.toUpperCase(Locale.ROOT);
        }
        to(owner,getWsApi().queryRtcToken(request), callback);
    }


    /**
     * A fresh AiSpeakApi proxy is asked of YJAiNet on each call. The AI chat, agent, task, export,
     * model and async-task calls go through this one.
     */
    private AiSpeakApi getAiApi() {
        return YJAiNet.getInstance().create(AiSpeakApi.class);
    }

    /**
     * Synchronous chat with agentType fixed at 5 and the language placed in inputs; no agentId is
     * sent.
     */
    public void queryAiChatSyncOverview(LifecycleOwner owner, String lang, String content, OnNetCallback<Result<AiChatSyncRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        AiChatSyncRequest request = new AiChatSyncRequest();
        request.agentType = 5;
        request.content = content;
        AiChatSyncRequest.Inputs inputs = new AiChatSyncRequest.Inputs();
        inputs.lang = lang;
        request.inputs = inputs;
        to(owner,getAiApi().sendAiChatSync(request), callback);
    }

    /**
     * Delegates with agentType 4 and no agentId; the delegate repeats the same token guard.
     */
    public void queryAiChatSyncSummary(LifecycleOwner owner,String lang, String content, OnNetCallback<Result<AiChatSyncRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        queryAiChatSyncSummary(owner,4,null,lang, content, callback);
    }

    /**
     * A null agentType leaves the request's default untouched, and an empty agentId is not sent,
     * so the server gets only the fields actually supplied.
     */
    public void queryAiChatSyncSummary(LifecycleOwner owner,Integer agentType,String agentId,String lang, String content, OnNetCallback<Result<AiChatSyncRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        AiChatSyncRequest request = new AiChatSyncRequest();
        if (null != agentType){
            request.agentType = agentType;
        }
        request.content = content;
        if (!TextUtils.isEmpty(agentId)){
            request.agentId = agentId; //智能体id
        }
        AiChatSyncRequest.Inputs inputs = new AiChatSyncRequest.Inputs();
        inputs.lang = lang;
        request.inputs = inputs;
        to(owner,getAiApi().sendAiChatSync(request), callback);
    }

    /**
     * Lists agent modes; no parameters beyond the stored token.
     */
    public void queryAgentMode(LifecycleOwner owner, OnNetCallback<Result<List<AgentModeBean>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getAiApi().queryAgentMode(), callback);
    }

    /**
     * Lists agent types through the AI API after the business-token guard.
     */
    public void queryAgentType(LifecycleOwner owner, OnNetCallback<Result<List<AgentTypeBean>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getAiApi().queryAgentType(), callback);
    }

    /**
     * businessType and pageSize go into an Object map, so they are sent as numbers rather than
     * strings.
     */
    public void queryAiAgent(LifecycleOwner owner,int businessType,int pageSize,OnNetCallback<Result<AiAgentRecord>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("businessType",businessType);
        map.put("pageSize",pageSize);

        to(owner,getAiApi().queryAiAgent(map), callback);
    }

    /**
     * Sends content with the requested targetFormat to the export endpoint; the result type is
     * AiConvertRespone.
     */
    public void exportDocument(LifecycleOwner owner,String content, String targetFormat, OnNetCallback<Result<AiConvertRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        AiConvertRequest request = new AiConvertRequest();
        request.content = content;
        request.targetFormat = targetFormat;
        to(owner,getAiApi().exportDocument(request), callback);
    }

    /**
     * Streams a chat reply through a new SseLifecycleManager bound to owner. On a missing token,
     * the SSE callback's onError is used instead of an OnNetCallback. The request sets stream to
     * true and sends lang as an int. Any earlier session is not stopped here; it is only replaced
     * in sseManager.
     */
    public void sendAiChat(LifecycleOwner owner,int lang, String agentid, String content, SseLifecycleManager.SseCallback sseCallback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            sseCallback.onError(new Throwable());
            return;
        }
        AiChatBean request = new AiChatBean();
        request.content = content;
        request.agentId = agentid;
        request.stream = true;
        AiChatBean.Inputs inputs = new AiChatBean.Inputs();
        inputs.lang = lang;
        request.inputs = inputs;
        sseManager = new SseLifecycleManager(owner,getAiApi());
        sseManager.setCallback(sseCallback);
        sseManager.start(request);
    }

    /**
     * Stops the session most recently started by sendAiChat, and does nothing if none was started.
     * The field keeps its value, so later calls reach the same manager again.
     */
    public void stopAiChat() {
        if (null != sseManager) {
            sseManager.stop();
        }
    }

    /**
     * Batch text translation tagged with the MEETING_SUMMARY mode name as businessType.
     */
    public void onBatchTrans(LifecycleOwner owner,TextsBatchRequest request,OnNetCallback<Result<TextsBatchRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("businessType", Fmodule.MEETING_SUMMARY.getModeName());
        to(owner,getWsApi().onBatchTrans(request,map), callback);
    }


    /**
     * Plain upload with no database row. The callback receives the OssUploadPathBean itself. A
     * server failure passes result.data, which may be null, and a null reply passes null, so
     * callers must check for null before reading it.
     */
    public void upLoadFile(String business, String fileName, String filePath, OnNetCallback<OssUploadPathBean> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        getWsApi().getOssUploadPath(business, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<OssUploadPathBean>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<OssUploadPathBean> result) {
                        if (null == result || result.code != 0 || result.data == null) {
                            if (null != callback) {
                                callback.onCallback(null == result ? null : result.data);
                            }
                        } else {
                            uploadFile(filePath, result, callback);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Reports through the bean's suc flag: false after an upload error, true after completion. The
     * -100 written to bean.code is not visible to this callback, which only receives bean.data.
     */
    private void uploadFile(String filePath, Result<OssUploadPathBean> bean, OnNetCallback<OssUploadPathBean> callback) {
        OssUpload.uploadFile(bean.data.getUploadUrl(), filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer val) {
                        LogHelper.writeLog(TAG, "文件上传:onNext: " + val);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.writeLog(TAG, "文件上传:onError: ");
                        bean.data.setSuc(false);
                        bean.code = -100;
                        if (null != callback) {
                            callback.onCallback(bean.data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.writeLog(TAG, "文件上传:onComplete: ");
                        bean.data.setSuc(true);
                        if (null != callback) {
                            callback.onCallback(bean.data);
                        }
                    }
                });

    }

    /**
     * Translates one document, tagged with the OC_TRANSLATION mode name as businessType.
     */
    public void docTranslationSingle(LifecycleOwner owner, DocTranslationRequest request,OnNetCallback<Result<DocTranslationRespone>> callback){
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("businessType", Fmodule.OC_TRANSLATION.getModeName());
        to(owner,getWsApi().docTranslationSingle(request,map), callback);
    }


    /**
     * Pages through document translation tasks with a caller-built request.
     */
    public void docTranslationPage(LifecycleOwner owner,DocTranslationPageRequest request,OnNetCallback<Result<DocTranslationPageRespone>> callback){
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getWsApi().docTranslationPage(request), callback);
    }

    /**
     * Renames a task's file; both values are sent as strings in one map.
     */
    public void docRename(LifecycleOwner owner, String taskId,String newFileName,OnNetCallback<Result<Boolean>> callback){
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("newFileName",newFileName);
        to(owner,getWsApi().docRename(map), callback);
    }

    /**
     * toLangId is sent only when it is non-null and positive. For example, 3 adds "3" under
     * toLangId, while 0 or null leaves the key out, so only the base file is renamed.
     */
    public void docRenameChild(LifecycleOwner owner, String taskId,Integer toLangId,String newFileName,OnNetCallback<Result<Boolean>> callback){
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("taskId",taskId);
        if (null != toLangId && toLangId>0){
            map.put("toLangId",String.valueOf(toLangId));
        }
        map.put("newFileName",newFileName);
        to(owner,getWsApi().docRenameChild(map), callback);
    }


    /**
     * The single task id is wrapped in a one-element list, because the request carries a list of
     * ids.
     */
    public void docDelete(LifecycleOwner owner, String taskId, OnNetCallback<Result<Object>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        DocDeleteRequest req = new DocDeleteRequest();
        List<String> list = new ArrayList<>();
        list.add(taskId);
        req.taskIds = list;
        to(owner,getWsApi().docDelete(req), callback);
    }


    /**
     * Reuses the DocDeleteRequest shape, a one-element taskIds list, to ask for the status of one
     * task.
     */
    public void docStatus(LifecycleOwner owner,String taskId,OnNetCallback<Result<List<DocTranslationPageBean>>> callback){
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        DocDeleteRequest req = new DocDeleteRequest();
        List<String> list = new ArrayList<>();
        list.add(taskId);
        req.taskIds = list;
        to(owner,getWsApi().docStatus(req), callback);
    }

    /**
     * Resubmits a caller-built translation request to the retry endpoint.
     */
    public void docRetry(LifecycleOwner owner,DocTranslationRequest request,OnNetCallback<Result<DocTranslationRespone>> callback){
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getWsApi().docRetry(request), callback);
    }

    /**
     * Entry point for the transcription chain. The value returned by AiAudioNewDbHelper for
     * recordId is not used here; requestOssAudioUploadPath obtains it again itself.
     */
    public void getOssAudioUploadPath(int fromId, long recordId, String business, String fileName, String filePath, TranscriptionExtBeam transcriptionExt, boolean autoLabelSpeaker, OnNetCallback<Result> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }

        AiAudioNewDbHelper.getInstance().on(recordId);
        requestOssAudioUploadPath(fromId, recordId, business, fileName, filePath, transcriptionExt, autoLabelSpeaker, callback);
    }

    private void requestOssAudioUploadPath(int fromId, long recordId, String business, String fileName, String filePath, TranscriptionExtBeam transcriptionExt, boolean autoLabelSpeaker, OnNetCallback<Result> callback) {
        AiAudioNewTable aiAudioTable = AiAudioNewDbHelper.getInstance().on(recordId);

        // Reuse needs both ossUrl and fileMd5. The transcription request builds its fileId and md5
        // from the MD5, so a row with a URL but no MD5 is uploaded again.
        if (null != aiAudioTable && !TextUtils.isEmpty(aiAudioTable.ossUrl) && !TextUtils.isEmpty(aiAudioTable.fileMd5)) {
            createAudioTransferTask(fromId, recordId, aiAudioTable.fileMd5, aiAudioTable.audioFormat, fileName, aiAudioTable.ossUrl, transcriptionExt, autoLabelSpeaker, callback);
            return;
        }

        getWsApi().getOssUploadPath(business, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<OssUploadPathBean>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<OssUploadPathBean> result) {
                        // Success means code 0 with data; anything else, including null, is handed
                        // to the caller as is.
                        if (null == result || result.code != 0 || result.data == null) {
                            if (null != callback) {
                                callback.onCallback(result);
                            }
                        } else {
                            uploadAudioFile(fromId, recordId, fileName, filePath, result, transcriptionExt, autoLabelSpeaker, callback);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Points a local row at a file the server already has. The URL comes from the transcription.
     * The MD5 prefers the transcription's own and falls back to the given one. sourceId is rebuilt
     * as MD5, "#", recordId; for example "ab12" and record 7 give "ab12#7". An empty transcription
     * file name falls back to fallbackFileName. A missing row ends with onFailure.
     */
    private void reuseTranscriptionRecord(int fromId, long recordId, String fallbackFileName, String fileMd5, TranscriptionData transcription, TranscriptionExtBeam ext, boolean autoLabelSpeaker, OnNetCallback<Result> callback) {
        AiAudioNewTable aiAudioTable = AiAudioNewDbHelper.getInstance().on(recordId);
        if (null == aiAudioTable) {
            if (null != callback) {
                callback.onFailure(new IllegalStateException("Audio record does not exist"));
            }
            return;
        }

        aiAudioTable.ossUrl = transcription.fileUrl;
        aiAudioTable.fileMd5 = TextUtils.isEmpty(transcription.md5) ? fileMd5 : transcription.md5;
        aiAudioTable.languageFromId = fromId;
        aiAudioTable.sourceId = aiAudioTable.fileMd5 + "#" + aiAudioTable.recordId;
        AiAudioNewDbHelper.getInstance().update(aiAudioTable);

        String resolvedName = TextUtils.isEmpty(transcription.fileName) ? fallbackFileName : transcription.fileName;
        createAudioTransferTask(fromId, recordId, aiAudioTable.fileMd5, aiAudioTable.audioFormat, resolvedName, transcription.fileUrl, ext, autoLabelSpeaker, callback);
    }


    /**
     * Same shape as uploadFile, but on success it also records languageFromId and the local file's
     * MD5. sourceId is then built with the same format as the fileId that createAudioTransferTask
     * sends.
     */
    private void uploadAudioFile(int fromId, long recordId, String fileName, String filePath, Result<OssUploadPathBean> bean, TranscriptionExtBeam ext, boolean autoLabelSpeaker, OnNetCallback<Result> callback) {
        OssUpload.uploadFile(bean.data.getUploadUrl(), filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer val) {
                        LogHelper.writeLog(TAG, "文件上传:onNext: " + val);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.writeLog(TAG, "文件上传:onError: ");
                        bean.data.setSuc(false);
                        bean.code = -100;
                        if (null != callback) {
                            callback.onCallback(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                        bean.data.setSuc(true);
                        AiAudioNewTable aiAudioTable = AiAudioNewDbHelper.getInstance().on(recordId);
                        aiAudioTable.ossUrl = bean.data.getOssUrl();
                        aiAudioTable.languageFromId = fromId;
                        // The MD5 is computed from the local file after the upload finishes, on
                        // the main thread where this observer runs.
                        aiAudioTable.fileMd5 = YJFileUtils.getFileMd5(filePath);
                        aiAudioTable.sourceId = aiAudioTable.fileMd5 + "#" + recordId;
                        AiAudioNewDbHelper.getInstance().update(aiAudioTable);
                        createAudioTransferTask(fromId, recordId, aiAudioTable.fileMd5, aiAudioTable.audioFormat, fileName, bean.data.getOssUrl(), ext, autoLabelSpeaker, callback);
                    }
                });

    }

    public void createAudioTransferTask(int fromId, long recordId, String fileMd5, String audioFormat, String fileName, String ossUrl, TranscriptionExtBeam ext, boolean autoLabelSpeaker, OnNetCallback<Result> callback) {
        // Builds one transcription request. fileId is the MD5 and recordId joined by "#", and
        // fromId is sent only when positive. packetSize is FRAME_SIZE divided by 8 in integer
        // division, so for example 1280 gives 160 and 1285 also gives 160. speakerRecognition
        // follows autoLabelSpeaker.
        TranscriptionRequest task = new TranscriptionRequest();
        task.fileName = fileName;
        task.fileUrl = ossUrl;
        task.audioFormat = audioFormat;
        task.fileId = fileMd5 + "#" + recordId;
        if (fromId > 0) {
            task.fromId = fromId;
        }
        AiAudioNewDbHelper.getInstance().on(recordId);
        ExtraParams audioParams = new ExtraParams();
        audioParams.frameSize = TransConfig.FRAME_SIZE;
        audioParams.packetSize = TransConfig.FRAME_SIZE / 8;
        audioParams.frameBytes = 640;
        audioParams.sampleRate = TransConfig.SAMPLE_RATE;
        audioParams.bitrate = 16000;
        audioParams.channels = TransConfig.CHANNELS;
        task.audioParams = audioParams;
        LogHelper.writeLog(TAG, "文件上传:fileMd5: " + fileMd5);
        task.md5 = fileMd5;
        task.ext = ext;
        task.speakerRecognition = autoLabelSpeaker;
        List<TranscriptionRequest> list = new ArrayList<>();
        list.add(task);
        // The request goes out as a one-element list, so only the first entry of the reply's
        // taskList is read.
        getWsApi().createBatch(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<TranscriptionTaskData>>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<TranscriptionTaskData> val) {
                        // A reply with an empty or missing taskList is treated like any other
                        // failure and goes to the caller unchanged.
                        if (null == val || val.code != 0 || val.data == null || val.data.taskList == null || val.data.taskList.size() <= 0) {
                            if (null != callback) {
                                callback.onCallback(val);
                            }
                        } else {
                            TranscriptionTaskData.TaskItem taskItem = val.data.taskList.get(0);
                            AiAudioNewTable aiAudioTable = AiAudioNewDbHelper.getInstance().on(recordId);
                            // The row takes the server's status and task id and the same sourceId
                            // as the fileId sent. Only then is the caller told and
                            // AudioAiStatuskMg started.
                            aiAudioTable.setStatus(taskItem.status);
                            aiAudioTable.taskId = taskItem.taskId;
                            aiAudioTable.languageFromId = fromId;
                            aiAudioTable.sourceId = task.fileId;
                            AiAudioNewDbHelper.getInstance().update(aiAudioTable);
                            if (null != callback) {
                                callback.onCallback(val);
                            }
                            AudioAiStatuskMg.getInstance().startTask();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DisposableUtils.stop(d);
                        d = null;
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Raw Observable for transcription polling; the caller handles threads, errors and token
     * state.
     */
    public Observable<Result<List<TranscriptionData>>> transcribeQuery(TranscribeQueryRequest task) {
        return getWsApi().transcribeQuery(task);
    }

    /**
     * Banner resources use fixed type 1, homeTag 1 and version 2. The language comes from
     * WebStore.getUserLang(true).
     */
    public void getResource(LifecycleOwner owner,OnNetCallback<Result<List<BannerItem>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("homeTag", 1);
        map.put("version", 2);
        map.put("lang", WebStore.getInstance().getUserLang(true));
        to(owner,getWsApi().getResource(map), callback);
    }


    /**
     * Starts an AI task linked to businessId. agentId is sent only when non-empty, and the
     * language goes in a generic inputs map under "lang".
     */
    public void taskExecute(LifecycleOwner owner,String businessId, String agentId, String lang, String content, OnNetCallback<Result<AiTaskRespone>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        AiTaskRequest aiTaskRequest = new AiTaskRequest();
        aiTaskRequest.setContent(content);
        if (!TextUtils.isEmpty(agentId)){
            aiTaskRequest.setAgentId(agentId);
        }
        aiTaskRequest.setRelatingBusinessId(businessId);
        HashMap<String, Object> inputs = new HashMap<>();
        inputs.put("lang", lang);
        aiTaskRequest.setInputs(inputs);
        to(owner,getAiApi().taskExecute(aiTaskRequest), callback);
    }


    /**
     * Queries AI tasks for one business id, setting only the single-id field.
     */
    public void queryTask(LifecycleOwner owner,String businessId, OnNetCallback<Result<List<AiTaskQueryRespone>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        AiTaskQueryRequest task = new AiTaskQueryRequest();
        task.setRelatingBusinessId(businessId);
        to(owner,getAiApi().queryTask(task), callback);
    }

    /**
     * An empty or null list is refused through onFailure. The list is always sent, and the
     * single-id field is filled as well when it holds exactly one entry: ["a"] sets both, while
     * ["a","b"] sets only the list.
     */
    public void queryTask(LifecycleOwner owner,List<String> finalTasks, OnNetCallback<Result<List<AiTaskQueryRespone>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken()) || null == finalTasks || finalTasks.isEmpty()) {
            callback.onFailure(new Throwable());
            return;
        }
        AiTaskQueryRequest task = new AiTaskQueryRequest();
        task.setRelatingBusinessIds(finalTasks);
        if (finalTasks.size() == 1){
            task.setRelatingBusinessId(finalTasks.get(0));
        }
        to(owner,getAiApi().queryTask(task), callback);
    }


    /**
     * Public upload with a path result supplied by the caller. The same Result comes back with suc
     * set. On success code is left as given; on failure, whether from the upload or thrown while
     * setting it up, code becomes -100.
     */
    public void uploadFile2(String filePath, Result<OssUploadPathBean> bean, OnNetCallback<Result> callback) {
        try {
            OssUpload.uploadFile(bean.data.getUploadUrl(), filePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer val) {
                            LogHelper.writeLog("uploadFile", "文件上传:onNext: " + val);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogHelper.writeLog("uploadFile", "文件上传:onError: ");
                            bean.data.setSuc(false);
                            bean.code = -100;
                            if (null != callback) {
                                callback.onCallback(bean);
                            }
                        }

                        @Override
                        public void onComplete() {
                            LogHelper.writeLog("uploadFile", "文件上传:onComplete: ");
                            bean.data.setSuc(true);
                            if (null != callback) {
                                callback.onCallback(bean);
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached only for exceptions thrown while building or subscribing the upload; errors
            // during the upload arrive in onError instead.
            bean.data.setSuc(false);
            bean.code = -100;
            if (null != callback) {
                callback.onCallback(bean);
            }
        }

    }


    /**
     * Lists supported AI models after the business-token guard.
     */
    public void querySupportedModels(LifecycleOwner owner, OnNetCallback<Result<List<AiModelBean>>> callback) {
        if (TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken())) {
            callback.onFailure(new Throwable());
            return;
        }
        to(owner,getAiApi().querySupportedModels(), callback);
    }

    /**
     * Raw Observable; the caller subscribes, schedules and handles errors, and there is no token
     * guard here.
     */
    public Observable<Result<AsyncAiTaskResponse>> executeAsyncAiTask(AsyncAiTaskRequest request) {
        return getAiApi().executeAsyncAiTask(request);
    }

    /**
     * Raw Observable for polling async AI tasks by request; no guard, scheduling or 401 check is
     * applied.
     */
    public Observable<Result<List<AsyncAiTaskResponse>>> queryAsyncAiTasks(AsyncAiTaskQueryRequest request) {
        return getAiApi().queryAsyncAiTasks(request);
    }

    /**
     * The four token setters that persistToken calls, in that order. APP_TOKEN_STORE backs them
     * with AppStore.
     */
    interface TokenStore {
        void setRegionId(String regionId);

        void setAppToken(String token);

        void setTokenExpiresIn(long expiresIn);

        void setTokenTime(long tokenTime);
    }

}
