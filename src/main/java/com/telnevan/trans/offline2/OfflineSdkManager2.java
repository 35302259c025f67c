/*
 * Sets up and authorizes the offline translation SDK for the Android app, then exposes readiness
 * checks and speech-translation calls that go straight to OfflineTransHelperV1. initializeAndAuth
 * stores the server roots, tag, channel and tokens in static fields, which mosstalkHeaders reads
 * each time it builds the request headers. The setup runs in a fixed order: native authorization,
 * download of the secure config, SDK initialization, then model-manager setup. A
 * CompletableSubject records whether the latest attempt succeeded or failed, and awaitInitialized
 * lets callers wait on it. updateToken rebuilds the headers from new tokens and pushes them to
 * both the SDK and the model manager.
 */
package com.telnevan.trans.offline2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.briteno.offline.sdk.NativeBridge;
import com.briteno.offline.sdk.OTAuthConfig;
import com.briteno.offline.sdk.OTConfig;
import com.briteno.offline.sdk.OTException;
import com.briteno.offline.sdk.OTLogLevel;
import com.briteno.offline.sdk.OTOnlineConfig;
import com.briteno.offline.sdk.OTSDK;
import com.telnevan.trans.offine.AIKitConfig;
import com.telnevan.trans.offline2.trans.OfflineTransHelperV1;
import com.telnevan.trans.offline2.trans.OnAtomicSpeechTranslationListener;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Android host integration for the offline translate SDK.
 *
 * <p>The defaults below are replaced by {@link #initializeAndAuth}:</p>
 * <ul>
 *     <li>{@link #BUSINESS_API_BASE}: business API root.</li>
 *     <li>{@link #TRANSLATION_API_BASE}: speech/translation API root.</li>
 *     <li>{@link #DEVICE_TAG}: stable business device tag.</li>
 * </ul>
 */
public final class OfflineSdkManager2 {

    /**
     * Business API base, without a trailing slash.
     */
    private static String BUSINESS_API_BASE = "https://business.example/aismart-api";

    /**
     * Speech API base, without a trailing slash.
     */
    private static String TRANSLATION_API_BASE = "https://speech.example";

    /**
     * Business device tag.
     */
    private static String DEVICE_TAG = "";

    /**
     * Overwritten in initializeAndAuth with the running app's package name and sent as the
     * "package" header.
     */
    private static String PACKAGE_NAME = "com.example.translator";

    /**
     * 翻译渠道码
     */
    private static String CHANNEL = "87";

    /**
     * Value of the {@code Authorization} header.
     */
    private static String app_token = "<baseDevice/token 返回的 data.token>";

    /**
     * Signed token sent as the {@code token} header.
     */
    private static String ws_token = "<auth/sdk/sign 返回 funcToken.token 后，经 TokenDynamicsUtils.encode(...) 处理后的 token>";

    /**
     * Value of the {@code s} header; derived from the device build in {@link #initializeAndAuth}.
     */
    private static String device_signature = "<Mosstalk 请求头 s 字段，按宿主 App 现有规则提供>";

    /**
     * Sent as the "app" header.
     */
    private static final String APP_VERSION = "2.6.1";
    /**
     * Used with MODEL_ENGINE_VERSION as query values in configUrl; MODEL_ENGINE_VERSION also
     * prefixes the string from getModeVersion.
     */
    private static final String PUBLISH_TYPE = "release";
    public static final String MODEL_ENGINE_VERSION = "1.0.3";
    /**
     * Sent as the "appId" header and used as the auth app id, and as the auth tag when DEVICE_TAG
     * is empty.
     */
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * RSA Base64 public key for offline business-authorization verification.
     */
    private static final String offline_public_key = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIKuvPixrP1r+01yKQXqldU8NggIVo/UaaOGuIUk5MT7stb4ttZtjMcxc+uXRuh5i0hk4/0mB1vx/5RZCGD78CMCAwEAAQ==";

    /**
     * Created when the class loads, so every caller shares one signal and one sdkConfig.
     */
    private static final OfflineSdkManager2 INSTANCE = new OfflineSdkManager2();

    /**
     * Holds the outcome of the latest initialization attempt. It is volatile because
     * awaitInitialized reads it without holding the lock that initializeAndAuth takes.
     */
    private volatile CompletableSubject initializationSignal = CompletableSubject.create();

    /**
     * Set only after OTSDK.initialize succeeds, so isInitialized stays false until a setup attempt
     * gets past that call.
     */
    private OTConfig sdkConfig;

    private OfflineSdkManager2() {
    }

    public static OfflineSdkManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Call after app/device tokens are available.
     */
    public synchronized void initializeAndAuth(String business_base_url,
                                               String offline_base_url,
                                               String tag,
                                               String channel,
                                               String app_token, String ws_token) {
        // A subject that has already completed or failed cannot signal again, so a repeat call
        // starts a fresh one. A subject that is still pending is reused, so callers already
        // waiting on it get this attempt's result.
        if (initializationSignal.hasComplete() || initializationSignal.hasThrowable()) {
            initializationSignal = CompletableSubject.create();
        }
        // Captures the subject for this attempt so that onComplete or onError below go to the same
        // object that waiters subscribed to.
        CompletableSubject signal = initializationSignal;
        OfflineSdkManager2.BUSINESS_API_BASE = business_base_url;
        OfflineSdkManager2.TRANSLATION_API_BASE = offline_base_url;
        OfflineSdkManager2.DEVICE_TAG = tag;
        OfflineSdkManager2.CHANNEL = channel;
        OfflineSdkManager2.app_token = app_token;
        OfflineSdkManager2.ws_token = ws_token;
        // Overwrites the static defaults before any headers are built, because mosstalkHeaders and
        // authConfig read these fields.
        PACKAGE_NAME = Utils.getApp().getPackageName();
        // Builds the "s" header from the device build, for example BRAND "Google", MODEL "Pixel 7"
        // and RELEASE "14" give "Google|Pixel 7|14".
        device_signature = Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
        try {
            // The same header map goes to authorization, the secure-cache download and the model
            // manager; later token changes reach them only through updateToken.
            Map<String, String> mosstalkHeaders = mosstalkHeaders();
            OTAuthConfig authConfig = authConfig(mosstalkHeaders);
            // Auth without initialize so the secure root is available for config decryption.
            authorizeForSecureCache(authConfig);

            String dynamicSecureRoot = OTConfig.defaultSecureConfigRoot(Utils.getApp());
            String dynamicEnvironment = "android_config";

            // Fetches the dynamic config from configUrl into the secure root under the
            // "android_config" environment. sourcePath below points at that same subfolder, so
            // this step must finish first.
            OTOnlineConfig.prepareSecureCache(configUrl(),
                    mosstalkHeaders,
                    dynamicSecureRoot,
                    dynamicEnvironment);

            File logDir = new File(Utils.getApp().getCacheDir(), "offline_translate_sdk_logs");
            String modelsRoot = OTConfig.defaultModelsRoot(Utils.getApp());
            String sourcePath = new File(dynamicSecureRoot, "android_config").getAbsolutePath();
            // Uses the downloaded config as the source, the default models root and the same
            // secure root and environment. The device tag and provider options go to the SDK here.
            OTConfig config = new OTConfig(sourcePath, modelsRoot)
                    .applicationContext(Utils.getApp())
                    .secureConfig(dynamicSecureRoot, dynamicEnvironment)
                    .deviceId(DEVICE_TAG)
                    .logDirectoryPath(logDir.getAbsolutePath())
                    .logLevel(OTLogLevel.debug)
                    .providerOptions(providerOptions());
            // Attaches the auth settings built above to the config, so the SDK receives the same
            // URL, headers and cert path.
            config.auth = authConfig;

            // Blocks the calling thread until the SDK finishes initializing; a failure throws and
            // lands in the catch, which fails the signal.
            OTSDK.initialize(config).blockingAwait();
            sdkConfig = config;
            // The model manager gets the file-resolver URL and the current headers, and it must be
            // ready before isInitialized can report true.
            OfflineModelManagerV1.getInstance().initialize(config,
                    fileResolverUrl(),
                    mosstalkHeaders);

            // Starts the preload without waiting. Its errors are only printed, so a failed preload
            // does not fail initialization.
            OfflineModelManagerV1.getInstance()
                    .preloadLanguagesForScene("dialogueTranslation")
                    .subscribe(s -> {
                    }, Throwable::printStackTrace);
            signal.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Waiters receive this exception. sdkConfig keeps whatever it held before, so a
            // failure after OTSDK.initialize leaves it set while the signal reports an error.
            signal.onError(e);
        }
    }

    /**
     * Builds the provider options passed to OTConfig, keyed by provider name. This provider's
     * model and work directories both point at app_AIKit/iflytek under the app files directory.
     */
    private Map<String, Map<String, Object>> providerOptions() {
        Map<String, Object> iFlyTek = new HashMap<>();
        String root = new File(Utils.getApp().getFilesDir(), "app_AIKit/iflytek").getAbsolutePath();
        iFlyTek.put("app_id", AIKitConfig.APP_ID);
        iFlyTek.put("api_key", AIKitConfig.API_KEY);
        iFlyTek.put("api_secret", AIKitConfig.API_SECRET);
        iFlyTek.put("device_id", DEVICE_TAG);
        iFlyTek.put("model_root", root);
        iFlyTek.put("work_dir", root);

        Map<String, Map<String, Object>> options = new HashMap<>();
        options.put("iflytek", iFlyTek);
        return options;
    }

    /**
     * Gives "v" + engine version + "_" + config version code, for example "v1.0.3_12" when the
     * code is 12. It returns an empty string if the SDK call throws.
     */
    public String getModeVersion() {
        try {
            return "v" + MODEL_ENGINE_VERSION + "_" + OTSDK.getConfigVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Updates the cached tokens and pushes the new headers to the SDK and the model manager.
     */
    public synchronized void updateToken(String app_token, String ws_token) {
        OfflineSdkManager2.app_token = app_token;
        OfflineSdkManager2.ws_token = ws_token;
        Map<String, String> mosstalkHeaders = mosstalkHeaders();
        try {
            // The SDK is updated only once it is initialized; until then the new tokens take
            // effect when initializeAndAuth builds its headers.
            if (OTSDK.isInitialized()) {
                OTSDK.updateToken(mosstalkHeaders).blockingAwait();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            OfflineModelManagerV1.getInstance().updateToken(mosstalkHeaders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the defaults this gives BUSINESS_API_BASE +
     * "/offline/app/config?publishType=release&modelEngineVersion=1.0.3".
     */
    private String configUrl() {
        // The query parameters select the dynamic config.
        return BUSINESS_API_BASE + "/offline/app/config?publishType=" + PUBLISH_TYPE
                + "&modelEngineVersion=" + MODEL_ENGINE_VERSION;
    }

    private String fileResolverUrl() {
        return BUSINESS_API_BASE + "/offline/app/files";
    }

    private String offlineAuthUrl() {
        return TRANSLATION_API_BASE + "/auth/offline/auth/cert";
    }

    /**
     * Builds a new map on each call from the current static values, so callers never share one
     * map. The "lang", "t" and "tokenVersion" values are fixed.
     */
    private Map<String, String> mosstalkHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", app_token);
        headers.put("app", APP_VERSION);
        headers.put("package", PACKAGE_NAME);

        headers.put("lang", "zh");
        headers.put("t", "ANDROID");
        headers.put("s", device_signature);

        headers.put("tokenVersion", "3");
        headers.put("token", ws_token);
        headers.put("appId", APP_ID);

        headers.put("tag", DEVICE_TAG);
        headers.put("channel", CHANNEL);
        return headers;
    }

    /**
     * Context.getDir creates or opens a private directory with an "app_" prefix under the app data
     * folder, which is separate from getFilesDir.
     */
    public static String getPublicKeyPath() {
        return Utils.getApp().getDir("files", Context.MODE_PRIVATE).getAbsolutePath();
    }

    /**
     * The cert path is a fixed file under the app files directory, and the headers are copied into
     * the auth config's own map.
     */
    private OTAuthConfig authConfig(Map<String, String> mosstalkHeaders) {
        OTAuthConfig authConfig = new OTAuthConfig(APP_ID, offline_public_key);
        authConfig.url = offlineAuthUrl();
        authConfig.tag = DEVICE_TAG;
        authConfig.certPath = new File(Utils.getApp().getFilesDir(), "offline_translate_sdk/cert.pem")
                .getAbsolutePath();
        authConfig.headers.putAll(mosstalkHeaders);
        return authConfig;
    }

    /**
     * Returns early if the SDK is already authorized. Otherwise it starts the native layer with
     * info-level logging, then runs native auth. A nonzero result code throws with the native
     * error text.
     */
    private void authorizeForSecureCache(OTAuthConfig authConfig) throws Exception {
        if (OTSDK.isAuthorized()) {
            return;
        }

        requireSuccess(NativeBridge.nativeInit(new JSONObject().put("log_level", "info").toString()));
        int resultCode = NativeBridge.nativeAuth(authJson(authConfig).toString());
        if (resultCode != 0) {
            throw new OTException(resultCode, NativeBridge.nativeGetAuthError());
        }
    }

    /**
     * An empty or null tag falls back to the app id, a null certPath is sent as "", and "url" is
     * left out when null. The timestamp is the current time in milliseconds, sent as a string.
     */
    private static JSONObject authJson(OTAuthConfig authConfig) throws Exception {
        JSONObject json = new JSONObject();
        json.put("tag", TextUtils.isEmpty(authConfig.tag) ? authConfig.appId : authConfig.tag);
        json.put("appId", authConfig.appId);
        json.put("timestamp", String.valueOf(System.currentTimeMillis()));
        json.put("publicKey", authConfig.publicKey);
        json.put("certPath", authConfig.certPath == null ? "" : authConfig.certPath);
        if (authConfig.url != null) {
            json.put("url", authConfig.url);
        }
        json.put("headers", new JSONObject(authConfig.headers));
        return json;
    }

    /**
     * A null result is treated as "{}" and passes. For example, {"success":false} throws with code
     * -1 and the whole JSON as the message, and {"event_type":"Error","error":{"code":5}} throws
     * with code 5. An error object alongside success true and no Error event does not throw.
     */
    private static void requireSuccess(String resultJson) throws Exception {
        JSONObject json = new JSONObject(resultJson == null ? "{}" : resultJson);
        JSONObject error = json.optJSONObject("error");
        if (error != null && (!json.optBoolean("success", true)
                || "Error".equals(json.optString("event_type")))) {
            throw new OTException(error.optInt("code", -1), error.optString("message", json.toString()));
        }
        if ("Error".equals(json.optString("event_type"))) {
            throw new OTException(-1, json.toString());
        }
        if (!json.optBoolean("success", true)) {
            throw new OTException(error == null ? -1 : error.optInt("code", -1),
                    error == null ? json.toString() : error.optString("message", json.toString()));
        }
    }

    /**
     * All three must hold: a stored config, an initialized SDK and an initialized model manager.
     */
    public boolean isInitialized() {
        return sdkConfig != null && OTSDK.isInitialized() && OfflineModelManagerV1.getInstance().isInitialized();
    }

    /**
     * Waits for the in-flight background initialization and returns an error instead of blocking
     * forever if initialization never completes or setup fails.
     */
    public Completable awaitInitialized() {
        // Reads the current subject once. If initializeAndAuth later swaps in a new subject, this
        // waiter still follows the old one.
        if (isInitialized()) return Completable.complete();
        // Fails with a TimeoutException after 30 seconds, or with the setup exception if the
        // attempt failed. After the signal completes, readiness is checked again and code 1001 is
        // raised if any part is still not ready.
        return initializationSignal.timeout(30, TimeUnit.SECONDS)
                .andThen(Completable.fromAction(() -> {
                    if (!isInitialized()) {
                        throw new OTException(1001,
                                "Offline SDK has not been initialized");
                    }
                }));
    }

    public OTConfig getConfig() {
        return sdkConfig;
    }

    /**
     * Blocks until the helper answers, and returns false both when the model is missing and when
     * the check throws.
     */
    public boolean isLanguagePairModelDownloaded(String sourceLang, String targetLang) {
        boolean downloaded;
        try {
            downloaded = getInstance().isLanguageModelDownloaded(sourceLang, targetLang).blockingGet();
        } catch (Exception e) {
            downloaded = false;
            e.printStackTrace();
        }
        return downloaded;
    }

    private Single<Boolean> isLanguageModelDownloaded(String sourceLang, String targetLang) {
        return OfflineTransHelperV1.getInstance().isLanguagePairModelDownloaded(sourceLang, targetLang);
    }

    /**
     * Returns the helper's Single as is, without blocking, so errors reach the subscriber.
     */
    public Single<Boolean> isLanguagePairModelDownloaded(String sourceLang,
                                                         String targetLang,
                                                         String scene) {
        return OfflineTransHelperV1.getInstance().isLanguagePairModelDownloaded(sourceLang, targetLang, scene);
    }

    /**
     * Unlike the two-argument boolean check above, this form lets helper exceptions propagate to
     * the caller.
     */
    public boolean isLanguagePairModelDownloadedBlocking(String sourceLang, String targetLang) throws Exception {
        return OfflineTransHelperV1.getInstance().isLanguagePairModelDownloadedBlocking(sourceLang, targetLang);
    }

    public boolean isLanguagePairModelDownloadedBlocking(String sourceLang,
                                                         String targetLang,
                                                         String scene) throws Exception {
        return OfflineTransHelperV1.getInstance()
                .isLanguagePairModelDownloadedBlocking(sourceLang, targetLang, scene);
    }

    /**
     * Starts one standalone atomic speech-translation turn.
     */
    public void startAtomicSpeechTranslation(String sourceLang,
                                             String targetLang,
                                             boolean retainOnStop,
                                             boolean reloadModelsOnStart,
                                             OnAtomicSpeechTranslationListener listener) {
        OfflineTransHelperV1.getInstance().startAtomicSpeechTranslation(sourceLang,
                targetLang,
                retainOnStop,
                reloadModelsOnStart,
                listener);
    }

    /**
     * Requests completion of the running atomic turn.
     */
    public void stopAtomicSpeechTranslation() {
        // Goes straight to the helper; stopping and releasing are separate calls.
        OfflineTransHelperV1.getInstance().stopAtomicSpeechTranslation();
    }

    /**
     * Releases atomic speech services and models.
     */
    public void releaseAtomicSpeechTranslation() {
        // Goes straight to the helper to free the speech services and models used by atomic turns.
        OfflineTransHelperV1.getInstance().releaseAtomicSpeechTranslation();
    }

    /**
     * Returns whether an atomic speech-translation turn is active.
     */
    public boolean isAtomicSpeechTranslationBusy() {
        // Asks the helper whether an atomic turn is running.
        return OfflineTransHelperV1.getInstance().isAtomicSpeechTranslationBusy();
    }
}
