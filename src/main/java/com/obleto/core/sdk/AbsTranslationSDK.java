/*
 * Drives an SDK session from credentials to a live WebSocket: it checks a ConfigBuilder, gets or
 * refreshes a token over HTTPS, opens the socket with that token, and passes received frames to
 * tagged observers. State is shared through three volatile flags (authenticating, connecting,
 * connecting allowed), an attempt counter, and tokens kept in SPUtil storage under keys suffixed
 * with the config tag and process tag. Failures go to reAuthSdk, which schedules onAuthSdk on the
 * Handler with growing delays. Certificate-related failures are reported but not retried.
 * setConfigBuilder must run before initSDK, because initSDK revalidates the stored config and then
 * starts authentication.
 */
package com.obleto.core.sdk;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obleto.core.auth.AuthBean;
import com.obleto.core.auth.AuthSdkPram;
import com.obleto.core.auth.AuthTokenPram;
import com.obleto.core.bean.TokenBean;
import com.obleto.core.bean.WsMessageBean;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.message.observer.MessageObserver;
import com.obleto.core.message.observer.MessageSubject;
import com.obleto.core.message.observer.Subject;
import com.obleto.core.sdk.config.ConfigBuilder;
import com.obleto.core.utils.AppUtils;
import com.obleto.core.utils.LogUtils;
import com.obleto.core.utils.SPUtil;
import com.obleto.core.ws.WsService;
import com.obleto.core.ws.listener.OnConnectListener;

import java.io.IOException;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.ByteString;

/**
 * Base for the concrete SDK. Subclasses inherit the shared auth, reconnect and token logic, plus
 * the protected retry table and SSL switch accessor.
 */
abstract class AbsTranslationSDK implements ITranslationSDK {

    private final static String TAG ="AbsTranslationSDK";
    /**
     * Set only by checkConfig, once the api key and app id are non-empty. Until then it is null,
     * so the token getters return empty strings and onAuthSdk stops early.
     */
    ConfigBuilder configBuilder;
    /**
     * Created once in initSDK and cleared by release. Every connect, send and status call checks
     * it for null first.
     */
    WsService mWsService;

    /**
     * Created lazily by the first addMessageResultsListener call; received frames are dispatched
     * only once it exists.
     */
    private Subject mMessageSubject=null;

    /**
     * Index into the retry schedule. reAuthSdk reads it to pick a delay and then increments it;
     * countRunnable resets it one second after a successful connect; checkState resets it on
     * start.
     */
    private AtomicInteger count = new AtomicInteger(0);

    //是否正在鉴权中
    private volatile boolean isAuthIng=false;

    //是否正在连接中
    private volatile boolean isConnectIng=false;

    //是否允许连接（调用 closeConnect 后为 false）
    private volatile boolean isClose=true;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * SDK must be constructed on a Looper thread. Retries and counter resets run on that thread.
     */
    Handler handler=new Handler();


    /**
     * Retry delays in seconds, used by reAuthSdk only once count exceeds 3. For example, count 6
     * gives reconnectTime[6] = 8, a wait of 8000 ms; count 12, the array length, ends the retries.
     */
    protected final long[] reconnectTime = {1, 2, 2, 3, 3, 5, 8, 13, 21, 30, 43, 55};

    protected AbsTranslationSDK() {
    }

    public  ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    public void setConfigBuilder(ConfigBuilder configBuilder) {
        // Stores the config only if it passes checkConfig. A rejected config leaves the previous
        // one in place and is only logged.
        checkConfig(configBuilder);
    }

    /**
     * Drops the socket service and cancels any pending retry or counter reset. Flags and stored
     * tokens are kept, so initSDK can start a new session later.
     */
    public void release(){
        if(mWsService!=null){
            mWsService.release();
            mWsService=null;
        }
        if(handler!=null){
            handler.removeCallbacks(connectRunnable);
            handler.removeCallbacks(countRunnable);
        }
    }

    @Override
    public void initSDK() {
        // Only the first call builds the service. Its callback re-enters onAuthSdk, so the service
        // itself can ask for a new authentication cycle.
        if(mWsService==null){
            mWsService=new WsService(() -> onAuthSdk());
        }
        checkState(configBuilder);
    }


    /**
     * @param configBuilder   用户信息
     */
    private void checkState(ConfigBuilder configBuilder) {
        // Needs both setConfigBuilder and initSDK to have run. The stored config is passed through
        // setConfigBuilder again, which re-runs the checks and sets isClose back to true, undoing
        // an earlier closeConnect.
        if (configBuilder != null && mWsService != null) {
            //验证参数
            setConfigBuilder(configBuilder);
            // Restarting clears the retry counter, so a new session begins with the short 3.5
            // second delay.
            count.getAndSet(0);
            onAuthSdk();

        } else {
            LogUtils.e(TAG, "初始化前，请先调用setConfigBuilder|initSDK方法");
        }
    }


    /**
     * @param configBuilder   用户信息
     */
    private void checkConfig(ConfigBuilder configBuilder){
        if (configBuilder==null) {
            LogUtils.e(TAG, "初始化前，请先调用setConfigBuilder方法");
            return;
        }

        if (TextUtils.isEmpty(configBuilder.getApikey())) {
            LogUtils.e(TAG, "error:init failed,apiKey is empty!!");
            return;
        }

        if (TextUtils.isEmpty(configBuilder.getAppId())) {
            LogUtils.e(TAG, "error:init failed,appId cannot be less than 0!!");
            return;
        }

        // isClose is true while connecting is allowed, and closeConnect sets it false. Accepting a
        // valid config re-enables connecting.
        isClose=true;
        this.configBuilder=configBuilder;
    }


    /*****
     *  注册回调接口--------WebSocket连接监听
     */
    IConnectListener onConnectListener;
    @Override
    public void setOnConnectListener(IConnectListener onConnectListener) {
        this.onConnectListener=onConnectListener;
    }


    /**
     * Runtime SSL switch. isIgnoreSslValidationEnabled reads it together with the config's own
     * flag.
     */
    private volatile boolean runtimeIgnoreSslValidation = false;

    /**
     * 运行时开关：开启时 HTTPS / WSS 仍按系统信任库校验证书与主机名（默认 false）。
     * 建议：线上环境保持 false。
     */
    public void setIgnoreSslValidation(boolean ignore) {
        this.runtimeIgnoreSslValidation = ignore;
    }

    /**
     * 优先使用运行时开关；若未显式开启，再读取构建配置中的兜底开关。
     */
    protected final boolean isIgnoreSslValidationEnabled() {
        // The switch is on if either source is true; a false runtime value cannot override a true
        // config flag.
        if (runtimeIgnoreSslValidation) {
            return true;
        }
        return configBuilder != null && configBuilder.isIgnoreSslValidation();
    }



    /**
     * Posted by reAuthSdk as the delayed retry. onAuthSdk removes it on entry, so a direct call
     * cancels any pending retry.
     */
    Runnable connectRunnable =()-> onAuthSdk();

    /**
     * Posted one second after a successful connect, so a connection that stays up resets the retry
     * counter. It is removed when a server frame with a nonzero code arrives, so repeated
     * rejections keep the count growing.
     */
    Runnable countRunnable =()->{
        count.getAndSet(0);
    };


    /**
     * 是否重新连接
     */
    private void reAuthSdk(){
        LogUtils.e(TAG, "reAuthSdk-----isAuthIng：" + isAuthIng);
        // Clearing both flags first lets the scheduled onAuthSdk get past its in-progress checks.
        isAuthIng=false;
        isConnectIng=false;
        handler.removeCallbacks(connectRunnable);
        // After 12 scheduled attempts the counter is reset and nothing more is posted. Only
        // initSDK or the service callback can start the flow again.
        if (count.get() >= reconnectTime.length) {
            count.getAndSet(0);
            return;
        }
        LogUtils.e(TAG, "count=" + count.get());
        // Counts 0 through 3 all wait 3500 ms. From count 4 the table is used: count 4 waits 3 s
        // and count 11 waits 55 s.
        if (count.get() <= 3) {
            handler.postDelayed(connectRunnable, 3500);
        } else {
            handler.postDelayed(connectRunnable, reconnectTime[count.get()] * 1000);
        }
        // Incremented after posting, so each delay is chosen from the value before this attempt.
        count.incrementAndGet();

    }

    /**
     * <p>
     *     1), authApiKey  鉴权
     *     2), AuthToken   刷新token
     *     3), 连接Socket
     * </p>
     */
    private void onAuthSdk(){
        if(mWsService==null){
            return;
        }
        // Removing the pending retry first stops a direct call and a scheduled one from both
        // running.
        handler.removeCallbacks(connectRunnable);
        LogUtils.e(TAG, "onAuthSdk------isClose：" + isClose);
        // Stops here once closeConnect has disallowed connecting.
        if(!isClose){
            return;
        }
        LogUtils.e(TAG, "onAuthSdk------isAuthIng：" + isAuthIng);
        LogUtils.e(TAG, "onAuthSdk------isConnectIng：" + isConnectIng);
        // Being connected, connecting or authenticating each ends the call, so a trigger that
        // arrives mid-flow does not start a second request.
        if (isConnect()) {
            LogUtils.e(TAG, "已经连接");
            return;
        }

        if(isConnectIng){
            LogUtils.e(TAG, "正在连接");
            return;
        }

        if (isAuthIng) {
            LogUtils.e(TAG, "正在鉴权");
            return;
        }

        if(configBuilder==null){
            LogUtils.e(TAG, "初始化失败，未配置用户信息");
            return;
        }

        //是否鉴权
        if(isQueryToken()&&isRefreshTokenToken()){
            // Choosing the step: with no refresh token and a missing or nearly expired access
            // token, sign in again. With any stored refresh token, refresh it, even while the
            // access token is still fresh. With no refresh token but a fresh access token, connect
            // directly.
            LogUtils.e(TAG, "鉴权-----");
            querySign();
        }else if(!isRefreshTokenToken()){
            LogUtils.e(TAG, " 刷新token----");
            refreshToken();
        }else if (!isQueryToken()){
            LogUtils.e(TAG, " 直接链接-----");
            createConnect();
        }else {
            LogUtils.e(TAG, " 去鉴权-----");
            querySign();
        }
    }

    /**
     * 判断是否要鉴权；
     * true：鉴权
     * false 不需要鉴权
     */
    private boolean isQueryToken(){
        try {
            // An empty access token always requires sign-in.
            if(TextUtils.isEmpty(getToken())){
                return  true;
            }

            // The saved issue time defaults to now and the lifetime defaults to 0 when absent, so
            // a token without stored times counts as expired.
            long tokenTime=(long) SPUtil.get(AppUtils.getCurApplication(), "query_token_time"+ configBuilder.getTag()+ configBuilder.getProcessTag(), getNowTime());
            long nowDay= getNowTime();
            long  expiresIn=(long) SPUtil.get(AppUtils.getCurApplication(), "sigin_expiresTime"+configBuilder.getTag()+configBuilder.getProcessTag(),0L);
            LogUtils.e(TAG, "sigin tonken(nowDay - tokenLastTime)"+(nowDay - tokenTime));
            LogUtils.e(TAG, "sigin tonken (expiresIn             )"+(expiresIn - 180000));
            // The token counts as expired when the clock went backwards, or when elapsed time
            // exceeds the stored lifetime minus 180000. For example, lifetime 600000 with 500000
            // elapsed gives 500000 > 420000, so true.
            boolean flog= (nowDay-tokenTime) <= 0 || (nowDay-tokenTime) > (expiresIn-180000);
            LogUtils.e(TAG, "sigin tonken isExpiresIn："+flog);
            return flog;
        }catch (Exception e){

        }
        // Any read or cast failure falls through to here and forces sign-in.
        return true;
    }

    private long getNowTime(){
        return System.currentTimeMillis();
    }


    /**
     * 判断是刷新token
     * */
    private boolean isRefreshTokenToken(){
        try {
            // True means no refresh token is stored, so refreshing is impossible; a read failure
            // also returns true.
            if(TextUtils.isEmpty(getRefreshToken())){
                return  true;
            }
            return  false;
        }catch (Exception e){
        }
        return  true;
    }


    /**
     * <p>
     *  鉴权
     * </p>
     */
    private void querySign(){
        LogUtils.e(TAG, "鉴权中-----"+ configBuilder.getProcessTag());
        AuthSdkPram authSdkPram=new AuthSdkPram();
        authSdkPram.appId= configBuilder.getAppId();
        authSdkPram.salt=System.currentTimeMillis();
        // The signed tag is the config tag joined with the process tag, the same suffix used in
        // the storage keys.
        authSdkPram.tag= configBuilder.getTag()+ configBuilder.getProcessTag();
        // The signature is computed after appId, salt and tag are set, because createSign reads
        // all three. scene is added afterwards and is not part of the signature.
        authSdkPram.sign=createSign(authSdkPram, configBuilder.getApikey());
        if(!TextUtils.isEmpty( configBuilder.getScene())){
            authSdkPram.scene= configBuilder.getScene();
        }


        String url = configBuilder.getMode().getHost();
        OkHttpClient okHttpClient = createHttpClient();
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(authSdkPram));

        //请求地址
        String request = url+ "/auth/sdk/sign";
        // A host without "http" aborts before isAuthIng is set, so nothing is in flight and no
        // retry is scheduled.
        if (!request.contains("http")) {
            return;
        }
        Request requestn = new Request.Builder().url(request).post(requestBody).build();
        Call call = okHttpClient.newCall(requestn);
        // Set just before enqueue, so onAuthSdk ignores triggers until a callback path clears it.
        isAuthIng=true;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMessage = buildNetworkErrorMessage(request, e);
                LogUtils.e(TAG, "鉴权 onFailure-----" + errorMessage);
                if(onConnectListener!=null){
                    onConnectListener.onError(-10001,errorMessage);
                }
                // Certificate problems only clear the flags and are not retried, so a chain the
                // device rejects does not cycle through the retry schedule. Other I/O errors go
                // through the backoff.
                if (isTlsConfigError(e)) {
                    isAuthIng = false;
                    isConnectIng = false;
                } else {
                    reAuthSdk();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Sign-in and refresh share this one response handler.
                initSiginToken(response);
            }
        });
    }

    /**
     * <p>
     * 设置Token
     * </p>
     */
    private void initSiginToken(Response response){
        try {

            ResponseBody responseBody=response.body();
            // A missing body is reported and retried.
            if(responseBody==null){
                if(onConnectListener!=null){
                    onConnectListener.onError(-10000,"onResponse body = null");
                }
                reAuthSdk();
                return;
            }
            String result=responseBody.string();
            LogUtils.e(TAG, "result-----length=" + result.length());
            JSONObject jsonObject = JSONObject.parseObject(result);
            Integer code = jsonObject.getInteger("code");

            // Codes 1022 and 1020 clear both tokens and stop without a retry. The flow stays idle
            // until something calls onAuthSdk again.
            if (code != null && (code==1022 || code==1020)) {
                handler.removeCallbacks(connectRunnable);
                if(onConnectListener!=null){
                    onConnectListener.onError(1022,"onResponse code = " + code);
                }
                clearToken();
                isAuthIng=false;
                LogUtils.e(TAG, "isAuthIng-----" + isAuthIng);
                return;
            }


            // Any other nonzero code, or a missing code, is reported and retried.
            if (code == null || code != 0) {
                if(onConnectListener!=null){
                    onConnectListener.onError(-10000,"onResponse code = " + code);
                }
                reAuthSdk();
                return;
            }
            String data = jsonObject.getString("data");
            // The raw data is stored under the config tag alone, without the process tag.
            SPUtil.put(AppUtils.getCurApplication(), "global_auth"+ configBuilder.getTag(), data);
            AuthBean authBean = JSON.parseObject(data, AuthBean.class);
            TokenBean tokenBean = authBean.funcToken;
            // A response without a token stores an empty one and retries.
            if(tokenBean==null || TextUtils.isEmpty(tokenBean.token)){
                setToken("");
                reAuthSdk();
                return;
            }
            // Stores the value returned by TokenDynamicsUtils.encode. setToken also copies it into
            // the business token slot.
            setToken(TokenDynamicsUtils.encode(tokenBean.token.getBytes()));
            // Together, the lifetime and issue time drive the expiry check in isQueryToken.
            SPUtil.put(AppUtils.getCurApplication(), "sigin_expiresTime" + configBuilder.getTag() + configBuilder.getProcessTag(), tokenBean.expiresIn);
            SPUtil.put(AppUtils.getCurApplication(), "query_token_time"+ configBuilder.getTag()+ configBuilder.getProcessTag(), getNowTime());

            // The refresh token and its times are overwritten only when the response carries one;
            // otherwise the old refresh token stays.
            if(tokenBean.refreshToken!=null){
                SPUtil.put(AppUtils.getCurApplication(), "refreshToken_now_time" + configBuilder.getTag() + configBuilder.getProcessTag(),  getNowTime());
                SPUtil.put(AppUtils.getCurApplication(), "refreshToken_expiresTime" + configBuilder.getTag() + configBuilder.getProcessTag(), tokenBean.refreshToken.expiresIn);
                setRefreshToken(tokenBean.refreshToken.token);
            }
            // On success the flow moves straight to opening the socket, and createConnect clears
            // isAuthIng.
            createConnect();
        }catch (Exception e){
            // Any exception while reading or parsing the body leads to a retry.
            e.printStackTrace();
            reAuthSdk();
        }

    }

    /**
     *  刷新token
     * */
    private void refreshToken(){
        LogUtils.e(TAG, "token刷新中-----"+ configBuilder.getProcessTag());
        // Set before the URL check, so the early return below has to clear it again.
        isAuthIng=true;
        AuthTokenPram authTokenPram=new AuthTokenPram();
        // Only the stored refresh token is sent.
        authTokenPram.token=getRefreshToken();
        String url = configBuilder.getMode().getHost();
        OkHttpClient okHttpClient = createHttpClient();
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(authTokenPram));
        //请求地址
        String request = url + "/auth/sdk/token/refresh";
        LogUtils.d(TAG, "request = " +   request);
        // Without "http" in the URL the flag is reset and no request or retry happens.
        if (!request.contains("http")) {
            isAuthIng=false;
            return;
        }

        Request requestn = new Request.Builder().url(request).post(requestBody).build();
        Call call = okHttpClient.newCall(requestn);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMessage = buildNetworkErrorMessage(request, e);
                LogUtils.e(TAG, "token刷新 onFailure-----" + errorMessage);
                if(onConnectListener!=null){
                    onConnectListener.onError(-10001,errorMessage);
                }
                if (isTlsConfigError(e)) {
                    isAuthIng = false;
                    isConnectIng = false;
                } else {
                    reAuthSdk();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                initSiginToken(response);
            }
        });
    }



    /**
     * 创建签名
     *
     * @param authSdkPram 签名参数
     * @param apiKey   apiKey
     * @return 签名
     */
    private String createSign(AuthSdkPram authSdkPram, String apiKey) {
        // Plain concatenation with no separators: appId "10", salt 123, tag "ab" and key "k" give
        // "10123abk", which is then passed to Encrypt.MD5Encode.
        String originSignTemp = authSdkPram.appId + authSdkPram.salt + authSdkPram.tag + apiKey;
        LogUtils.d(TAG,"count="+ count.get());
        return Encrypt.MD5Encode(originSignTemp);
    }

    /******************************************************************   业务逻辑      *****************************************************************************/

    public boolean isConnect(){
        // False whenever the service has been released, regardless of socket state.
        return mWsService!=null&&mWsService.isConnect();
    }


    @Override
    public void addMessageResultsListener(String tag, MessageObserver.OnMessageResultsListener listener) {
        if(mMessageSubject ==null){
            mMessageSubject = new MessageSubject();
        }

        // A tag that is already registered keeps its first listener; the new one is dropped and
        // the call is only logged.
        if(!mMessageSubject.isExist(tag)){
            MessageObserver messageObserver=new MessageObserver();
            messageObserver.setMessageResultsListener(listener);
            mMessageSubject.add(tag,messageObserver);
        }else {
            LogUtils.e(TAG, "提示：正在使用已存在的tag："+tag+",注意使用规则,处理好逻辑");
        }
    }

    @Override
    public void removeMessageResultsListener(String tag) {
        if(mMessageSubject !=null)
            mMessageSubject.remove(tag);
    }


    @Override
    public void sendMessage(String message) {
        // Messages sent while disconnected are dropped with no error and no queue.
        if(mWsService!=null&&mWsService.isConnect()){
            mWsService.onSendString(message);
        }
    }


    @Override
    public void sendByteStringMessage(ByteString message) {
        // Same rule as sendMessage: binary frames are dropped while disconnected.
        if(mWsService!=null&&mWsService.isConnect()){
            mWsService.onSendByteString(message);
        }
    }

    /****
     * 创建连接
     *  鉴权成功，再创建连接
     */
    @Override
    public void createConnect() {
        // Cleared first because this is reached from a successful sign-in or refresh, and from
        // onAuthSdk's direct-connect branch.
        isAuthIng=false;
        if(isConnect()){
            LogUtils.e(TAG, "ws已经连接");
            return;
        }

        if(isConnectIng){
            LogUtils.e(TAG, "ws正在连接");
            return;
        }

        // Set before the client is built; the succeed and failed callbacks clear it.
        isConnectIng=true;
        // Adds timeouts and a 30 s ping. retryOnConnectionFailure is false, so reconnects happen
        // only through reAuthSdk.
        OkHttpClient client = createWsClientBuilder()
                .pingInterval(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // The token is appended directly to the configured WebSocket base, so that base must
        // already end where the token value belongs; tokenVersion follows as a query parameter.
        String url = configBuilder.getMode().getWs() + getToken()+"&tokenVersion="+configBuilder.getTokenVersion();
        LogUtils.d(TAG, "ws>>"+ configBuilder.getMode().getWs());

        // Headers identify the client tag, the platform, the package, the app version name, and
        // the device brand, model and OS release.
        Headers headers = new Headers.Builder()
                .add("tag", configBuilder.getTag())
                .add("t", "android")
                .add("package", AppUtils.getCurApplication().getPackageName())
                .add("app", AppUtils.getCurrentVersionName(AppUtils.getCurApplication()))
                .add("s",android.os.Build.BRAND + "|" + android.os.Build.MODEL + "|" + android.os.Build.VERSION.RELEASE)
                .build();
        LogUtils.d(TAG, "ws headers>>"+ headers.toString());

        Request request = new Request.Builder().url(url).headers(headers).build();
        mWsService.onConnect(client,request);
        mWsService.setConnectListener(new OnConnectListener() {
            @Override
            public void succeed() {
                LogUtils.d(TAG, "ws 连接成功");
                isAuthIng=false;
                isConnectIng=false;
                // Schedules the counter reset, so a connection that survives one second restores
                // the short retry delays.
                handler.postDelayed(countRunnable,1000);
                if(onConnectListener!=null){
                    onConnectListener.onConnected();
                }
            }
            @Override
            public void failed(String message) {
                isConnectIng=false;
                LogUtils.d(TAG, "ws 连接失败："+message);
                // Failure messages that look like certificate errors are reported without
                // scheduling a retry.
                if (!isTlsConfigError(message)) {
                    reAuthSdk();
                }
                if(onConnectListener!=null){
                    onConnectListener.onError(-10001,message);
                }
            }
        });

        mWsService.onReceive(message -> {
            LogUtils.d(TAG, "_接受的消息 :" + message);
            if (!TextUtils.isEmpty(message)) {
                WsMessageBean bean = JSON.parseObject(message, WsMessageBean.class);
                if (bean != null) {
                    // Frames with a null or zero code, and text that does not parse into a bean,
                    // go straight to dispatch. Any nonzero code cancels the pending counter reset.
                    if (bean.code != null&& bean.code!=0) {

                        handler.removeCallbacks(countRunnable);
                        // 连接异常
                        if (bean.code==1022 || bean.code==1019|| bean.code==6001) {
                            if(onConnectListener!=null){
                                onConnectListener.onError(bean.code,message);
                            }
                            if (bean.code==1022) {
                                setToken("");
                                setRefreshToken("");
                            }
                            return;
                        }

                        // Codes 1000 and 1020 close the socket and drop only the access token. The
                        // refresh token is kept, so the next onAuthSdk refreshes instead of
                        // signing in.
                        if (bean.code==1000 || bean.code==1020) {
                            // 重新鉴权
                            mWsService.close();
                            setToken("");
                            reAuthSdk();
                            if(onConnectListener!=null){
                                onConnectListener.onError(-10000,message);
                            }
                            return;
                        }

                        //鉴权
                        if(bean.code==1001){
                            // Code 1001 closes the socket and retries with the stored tokens kept.
                            // Other nonzero codes fall through to dispatch.
                            mWsService.close();
                            reAuthSdk();
                            return;
                        }

                    }
                }
            }
            //消息分发
            if(mMessageSubject !=null)
                mMessageSubject.notifyObserver(message);
        });

    }


    /**
     *  关闭连接
     * */
    @Override
    public void closeConnect() {
        // Disallowing connections first means a retry that is already posted still runs but
        // returns at the isClose check. When no socket is open nothing else happens, so a sign-in
        // already in flight still reaches createConnect on success.
        isClose=false;
        if(isConnect()){
            LogUtils.e(TAG, "ws已经连接");
            try {
                mWsService.close();
            }catch (Exception e){
                e.printStackTrace();
            }
            return;
        }

    }

    /******************************************************************   token      *****************************************************************************/

    public void setToken(String token){
        LogUtils.e(TAG, "setToken token:" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        // Keyed by tag plus process tag. An empty token skips the business copy, so the business
        // slot keeps its previous value.
        if (configBuilder != null)
            SPUtil.put(AppUtils.getCurApplication(), "global_token"+ configBuilder.getTag()+ configBuilder.getProcessTag(), token);
        if (!TextUtils.isEmpty(token)) {
            setBusinessToken(token);
        }
    }

    public String getToken() {
        if (configBuilder == null) {
            return "";
        }
        String token = (String) SPUtil.get(AppUtils.getCurApplication(), "global_token"+ configBuilder.getTag()+ configBuilder.getProcessTag(), "");
        LogUtils.e(TAG, "getToken token:" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        // Never returns null; a missing entry becomes an empty string.
        return TextUtils.isEmpty(token)?"":token;
    }

    public  void setBusinessToken(String token){
        LogUtils.e(TAG, "setToken token:" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        if (configBuilder != null)
            SPUtil.put(AppUtils.getCurApplication(), "Business_global_token"+ configBuilder.getTag()+ configBuilder.getProcessTag(), token);
    }

    public  String getBusinessToken(){
        if (configBuilder == null) {
            return "";
        }
        String token=  (String) SPUtil.get(AppUtils.getCurApplication(), "Business_global_token"+ configBuilder.getTag()+ configBuilder.getProcessTag(),"");
        LogUtils.e(TAG, "getToken token:" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        // Falls back to the access token when the business slot is empty.
        return TextUtils.isEmpty(token)?getToken():token;
    }


    public void setRefreshToken(String token){
        if (configBuilder != null) {
            LogUtils.e(TAG, "setRefreshToken refreshToken:" + (TextUtils.isEmpty(token) ? "empty" : "***"));
            // Without a config nothing is written.
            SPUtil.put(AppUtils.getCurApplication(), "refreshToken_token"+configBuilder.getTag()+configBuilder.getProcessTag(),token);
        }
    }


    public String getRefreshToken(){
        if (configBuilder == null) {
            return "";
        }
        String token = (String) SPUtil.get(AppUtils.getCurApplication(), "refreshToken_token"+ configBuilder.getTag()+configBuilder.getProcessTag(), "");
        LogUtils.e(TAG, "getRefreshToken token:" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        return TextUtils.isEmpty(token)?"":token;
    }


    public void clearToken(){
        // Clears the access and refresh tokens only. The business token survives, because setToken
        // skips that slot for empty values.
        try {
            LogUtils.e(TAG, "clearToken all");
            setToken("");
            setRefreshToken("");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /******************************************************************   以下为SSL/TLS证书处理      *****************************************************************************/

    /**
     * 创建 HTTP 用客户端
     */
    private OkHttpClient createHttpClient() {
        // A new client is built for each request, so the proxy and SSL settings are read at call
        // time.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        applyProxyIfNeeded(builder);
        applyUnsafeSslIfNeeded(builder);
        return builder.build();
    }

    /**
     * 创建 WebSocket 用客户端 Builder（供调用方继续 .readTimeout() 等）
     */
    private OkHttpClient.Builder createWsClientBuilder() {
        // Returns the builder so createConnect can add its timeouts before building.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        applyProxyIfNeeded(builder);
        applyUnsafeSslIfNeeded(builder);
        return builder;
    }

    /**
     * 存在代理时给所有业务 OkHttp/WebSocket 请求统一挂代理。
     */
    private void applyProxyIfNeeded(OkHttpClient.Builder builder) {
        // The proxy is read from ProxyManager on every build; with no proxy the system default
        // applies.
        Proxy proxy = ProxyManager.getInstance().getOkHttpProxy();
        if (proxy != null) {
            builder.proxy(proxy);
        }
    }

    /**
     * 在该开关开启时统一注入按系统信任库校验证书的 SSL 配置。
     */
    private void applyUnsafeSslIfNeeded(OkHttpClient.Builder builder) {
        // When the switch is on, installs a TLS context whose trust manager and hostname verifier
        // both delegate to the platform defaults.
        if (!isIgnoreSslValidationEnabled()) {
            return;
        }
        try {
            X509TrustManager trustManager = createTrustAllManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            builder.hostnameVerifier(this::verifyAllHosts);
        } catch (Exception e) {
            // Any setup failure becomes a RuntimeException thrown out of whichever method is
            // building the request.
            throw new RuntimeException("Failed to create SSL client", e);
        }
    }

    /**
     * 提供一个交由系统信任库校验证书的 TrustManager。
     */
    private X509TrustManager createTrustAllManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore selects the system default trust store; the first manager the factory
        // returns is taken and cast.
        factory.init((KeyStore) null);
        X509TrustManager platform = (X509TrustManager) factory.getTrustManagers()[0];
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platform.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platform.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return platform.getAcceptedIssuers();
            }
        };
    }

    /**
     * 为网络异常补充更可操作的诊断信息。
     */
    private String buildNetworkErrorMessage(String requestUrl, Throwable throwable) {
        StringBuilder message = new StringBuilder();
        // Produces text such as "url=..., error=...", with a hint appended only for
        // certificate-type failures.
        message.append("url=").append(requestUrl)
                .append(", error=").append(describeThrowable(throwable));
        if (isTlsConfigError(throwable)) {
            message.append(", hint=HTTPS/WSS certificate chain is invalid or not trusted by the device");
            // The advice to install the proxy CA is added only when a proxy is active and the SSL
            // switch is off.
            if (ProxyManager.getInstance().isProxyEnabled() && !isIgnoreSslValidationEnabled()) {
                message.append(", action=for proxy capture, install the proxy CA certificate on the device");
            }
        }
        return message.toString();
    }

    /**
     * 展示 throwable 链路，避免只看到最外层异常名。
     */
    private String describeThrowable(Throwable throwable) {
        if (throwable == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        Throwable current = throwable;
        int index = 0;
        // Follows at most four links of the cause chain, joined by " <- ", for example
        // "javax.net.ssl.SSLHandshakeException: x <-
        // java.security.cert.CertPathValidatorException: y".
        while (current != null && index < 4) {
            if (index > 0) {
                builder.append(" <- ");
            }
            builder.append(current.getClass().getName());
            if (!TextUtils.isEmpty(current.getMessage())) {
                builder.append(": ").append(current.getMessage());
            }
            current = current.getCause();
            index++;
        }
        return builder.toString();
    }

    /**
     * 识别证书链无法被设备系统信任的常见异常。
     */
    private boolean isTlsConfigError(Throwable throwable) {
        Throwable current = throwable;
        // Walks the whole cause chain. A link matches if it is an SSLException subtype, has a
        // class name containing CertPathValidatorException, or has a message with a TLS keyword.
        while (current != null) {
            if (current instanceof SSLException) {
                return true;
            }
            String className = current.getClass().getName();
            if (!TextUtils.isEmpty(className)
                    && className.contains("CertPathValidatorException")) {
                return true;
            }
            if (containsTlsKeyword(current.getMessage())) {
                return true;
            }
            current = current.getCause();
        }
        return false;
    }

    /**
     * WebSocket 失败回调只给字符串时，按关键字兜底判断 TLS 问题。
     */
    private boolean isTlsConfigError(String message) {
        return containsTlsKeyword(message);
    }

    /**
     * 统一匹配证书校验失败时常见的异常关键字。
     */
    private boolean containsTlsKeyword(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Lowercasing makes the match case-insensitive. It also catches any message that merely
        // mentions "certificate" or "handshake".
        String normalized = text.toLowerCase();
        return normalized.contains("trust anchor")
                || normalized.contains("certpathvalidatorexception")
                || normalized.contains("sslhandshakeexception")
                || normalized.contains("sslpeerunverifiedexception")
                || normalized.contains("certificate")
                || normalized.contains("handshake");
    }

    /**
     * HostnameVerifier 按系统默认规则校验主机名
     */
    private boolean verifyAllHosts(String hostname, SSLSession session) {
        // Delegates to the platform's default hostname verifier.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
