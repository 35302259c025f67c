/*
 * Singleton facade over the offline translation SDK's model manager and model download manager,
 * built by initialize() and used afterwards through blocking methods or RxJava wrappers that run
 * those same blocking calls on the io scheduler. Methods that need the SDK fail with code 1001
 * until initialize() has run. Group-download progress from the SDK is posted to the main thread
 * and passed to a single weakly held listener. Group and scene-language queries also fill caches
 * that map language codes to SDK language ids and to localized display names. Single-model
 * downloads resolve a URL, build a download config with the current headers, and may extract an
 * archive into the model path.
 */
package com.telnevan.trans.offline2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.briteno.offline.sdk.OTConfig;
import com.briteno.offline.sdk.OTDownloadConfig;
import com.briteno.offline.sdk.OTException;
import com.briteno.offline.sdk.OTModelDownloadManager;
import com.briteno.offline.sdk.OTModelDownloadManager.OTLanguageI18n;
import com.briteno.offline.sdk.OTModelDownloadManager.OTLanguageI18n.LocalizedName;
import com.briteno.offline.sdk.OTModelDownloadManager.OTLanguageModelState;
import com.briteno.offline.sdk.OTModelDownloadManager.OTLanguagePairReadyState;
import com.briteno.offline.sdk.OTModelDownloadManager.OTModelDownloadProgress;
import com.briteno.offline.sdk.OTModelDownloadManager.OTModelGroup;
import com.briteno.offline.sdk.OTModelDownloadManager.OTModelGroupStatus;
import com.briteno.offline.sdk.OTModelInfo;
import com.briteno.offline.sdk.OTModelManager;
import com.briteno.offline.sdk.OTModelStatus;
import com.briteno.offline.sdk.OTOnlineConfig;
import com.briteno.offline.sdk.protocol.OTProtocolEventListener;
import com.briteno.offline.sdk.protocol.OTProtocolSDK;
import com.telnevan.trans.utils.LanguageList;
import com.obleto.language.Language;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Offline model manager.
 */
public final class OfflineModelManagerV1 {

    /**
     * Created eagerly at class load. Every caller shares this one instance and its mutable SDK
     * state.
     */
    private static final OfflineModelManagerV1 INSTANCE = new OfflineModelManagerV1();

    /**
     * Callbacks arrive on the main thread through mainHandler. For group downloads, the modelKey
     * argument carries the group id.
     */
    public interface OnDownloadProgressListener {
        void onProgress(String modelKey, float percent, long downloaded, long total);
        void onCompleted(String modelKey);
        void onError(String modelKey, String msg);
    }

    /**
     * Set by initialize(). isInModelsRoot and resolveDownloadUrlBlocking read its modelsRoot,
     * configPath and platform.
     */
    private OTConfig sdkConfig;
    private OTModelManager modelManager;
    private OTModelDownloadManager downloadManager;
    private String fileResolverUrl;
    /**
     * Always a private copy, replaced by initialize() and updateToken(). It is copied into every
     * single-model download config and sent to the URL resolver.
     */
    private Map<String, String> headers = new HashMap<>();
    /**
     * Held weakly, so a listener that nothing else references is collected and its progress events
     * are dropped without error.
     */
    private WeakReference<OnDownloadProgressListener> downloadProgressListenerRef;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads the field once into a local, so the null check and the call use the same manager even
     * if initialize() replaces it at the same moment. Events go to whichever manager is current
     * when they arrive.
     */
    private final OTProtocolEventListener downloadEventObserver = event -> {
        OTModelDownloadManager manager = downloadManager;
        if (manager != null && event != null) {
            manager.handleProtocolEvent(event);
        }
    };
    /**
     * Keyed by normalized code. Unresolved codes are stored as 0, so a failed lookup is not
     * repeated.
     */
    private final Map<String, Integer> languageIdCache = new HashMap<>();
    /**
     * Maps a normalized language code to a second map, which goes from a normalized UI-language
     * code to the localized name of that language.
     */
    private final Map<String, HashMap<String, String>> displayLanguageNameCache = new HashMap<>();

    private OfflineModelManagerV1() {
    }

    public static OfflineModelManagerV1 getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces all SDK state and clears both caches, because ids and names may differ under a new
     * config. The model manager is built before any field is assigned, so if its constructor
     * throws, the earlier state is left as it was.
     */
    synchronized void initialize(
            @NonNull OTConfig sdkConfig,
            String fileResolverUrl,
            Map<String, String> headers
    ) throws Exception {
        OTModelManager nextModelManager = new OTModelManager(sdkConfig);
        this.sdkConfig = sdkConfig;
        this.modelManager = nextModelManager;
        this.fileResolverUrl = fileResolverUrl;
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
        downloadManager = new OTModelDownloadManager(sdkConfig, fileResolverUrl, this.headers);
        languageIdCache.clear();
        displayLanguageNameCache.clear();
        // The existing progress listener stays connected to the newly created download manager.
        attachDownloadManagerListener();
        OTProtocolSDK.addEventObserver(downloadEventObserver);
    }

    /**
     * The new headers go to the download manager now. Later single-model downloads and URL
     * resolution also pick them up through the headers field.
     */
    synchronized void updateToken(Map<String, String> token) {
        headers = token == null ? new HashMap<>() : new HashMap<>(token);
        if (downloadManager != null) {
            downloadManager.updateToken(headers);
        }
    }

    /**
     * Does nothing before initialize(). After that, the cancellation returned by the download
     * manager is handed to OfflineDownloadCancellation.
     */
    public void cancelAll() {
        if (downloadManager != null) {
            OfflineDownloadCancellation.execute(downloadManager.cancelAll());
        }
    }

    /**
     * Reads the fields without locking, so a call made during initialize() can see a partly set
     * state.
     */
    public boolean isInitialized() {
        return sdkConfig != null && modelManager != null && downloadManager != null;
    }

    public OTModelManager getModelManager() throws OTException {
        return requireModelManager();
    }

    public OTModelDownloadManager getDownloadManager() throws OTException {
        return requireDownloadManager();
    }

    /**
     * The caller must keep a strong reference to the listener. Passing null clears it. The
     * manager-side callback is set again either way.
     */
    public void setOnDownloadProgressListener(@Nullable OnDownloadProgressListener listener) {
        downloadProgressListenerRef = listener == null ? null : new WeakReference<>(listener);
        attachDownloadManagerListener();
    }

    /**
     * Clears the listener only if it is the same instance that is currently registered. Removing a
     * listener that was already replaced has no effect.
     */
    public void removeOnDownloadProgressListener(@Nullable OnDownloadProgressListener listener) {
        if (listener != null && getDownloadProgressListener() == listener) {
            downloadProgressListenerRef = null;
            attachDownloadManagerListener();
        }
    }

    private OTModelManager requireModelManager() throws OTException {
        if (modelManager == null) {
            throw new OTException(1001, "Offline SDK has not been initialized");
        }
        return modelManager;
    }

    private OTModelDownloadManager requireDownloadManager() throws OTException {
        if (downloadManager == null) {
            throw new OTException(1001, "Offline SDK has not been initialized");
        }
        return downloadManager;
    }

    /**
     * The SDK call blocks inside the callable on an io thread. A missing initialization, or any
     * SDK error, reaches the subscriber as onError.
     */
    public Single<String> download(OTDownloadConfig config) {
        return Single.fromCallable(() -> requireModelManager().download(config).blockingGet())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<OTModelInfo>> list(String scene) {
        return Single.fromCallable(() -> requireModelManager().list(scene).blockingGet())
                .subscribeOn(Schedulers.io());
    }

    public List<OTModelGroup> getModelGroupsBlocking() throws Exception {
        return getModelGroupsBlocking(null);
    }

    /**
     * Besides returning the groups, this records each group's localized names so that
     * getDisplayLanguageName can use them.
     */
    public List<OTModelGroup> getModelGroupsBlocking(@Nullable String scene) throws Exception {
        List<OTModelGroup> groups = requireDownloadManager().getModelGroups(scene).blockingGet();
        cacheModelGroups(groups);
        return groups;
    }

    public OTModelGroupStatus downloadGroupBlocking(String groupId) throws Exception {
        return downloadGroupForSceneBlocking(null, groupId);
    }

    /**
     * Enqueues the group and then polls its status every 500 ms until OfflineDownloadCancellation
     * reports a terminal status. The calling thread stays blocked for the whole download, so it
     * must not be the main thread.
     */
    public OTModelGroupStatus downloadGroupForSceneBlocking(
            @Nullable String scene,
            String groupId
    ) throws Exception {
        if (TextUtils.isEmpty(groupId)) {
            throw new OTException(1002, "groupId is empty");
        }
        OTModelDownloadManager manager = requireDownloadManager();
        OTModelGroupStatus status = enqueueGroupDownload(manager, scene, groupId);
        while (!OfflineDownloadCancellation.isTerminalStatus(status.status)) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // Sets the interrupt flag again before converting the interruption to OTException
                // 1007, so callers further up can still see it.
                Thread.currentThread().interrupt();
                throw new OTException(1007, "model group download interrupted: " + groupId);
            }
            status = manager.getGroupStatus(groupId).blockingGet();
        }
        // A terminal FAILED status becomes OTException 1008. Any other terminal status is returned
        // to the caller.
        if (status.status == OTModelDownloadManager.Status.FAILED) {
            throw new OTException(1008, "");
        }
        return status;
    }

    public Single<OTModelGroupStatus> getGroupStatus(String groupId) {
        return Single.fromCallable(() -> getGroupStatusBlocking(groupId))
                .subscribeOn(Schedulers.io());
    }

    public OTModelGroupStatus getGroupStatusBlocking(String groupId) throws Exception {
        if (TextUtils.isEmpty(groupId)) {
            throw new OTException(1002, "groupId is empty");
        }
        return requireDownloadManager().getGroupStatus(groupId).blockingGet();
    }

    public Single<List<OTLanguageModelState>> getLanguagesForScene(String sceneId) {
        return Single.fromCallable(() -> getLanguagesForSceneBlocking(sceneId))
                .subscribeOn(Schedulers.io());
    }

    public List<OTLanguageModelState> getLanguagesForSceneBlocking(String sceneId) throws Exception {
        if (TextUtils.isEmpty(sceneId)) {
            throw new OTException(1002, "scene is empty");
        }
        return requireDownloadManager().getLanguagesForScene(sceneId).blockingGet();
    }

    public Single<List<OTLanguageModelState>> preloadLanguagesForScene(String sceneId) {
        return Single.fromCallable(() -> preloadLanguagesForSceneBlocking(sceneId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike getLanguagesForSceneBlocking, this passes sceneId through unchecked.
     * getDisplayLanguageName depends on that, because it calls this with null.
     */
    public List<OTLanguageModelState> preloadLanguagesForSceneBlocking(String sceneId) throws Exception {
        List<OTLanguageModelState> languages = requireDownloadManager().getLanguagesForScene(sceneId).blockingGet();
        cacheLanguageStateDisplayNames(languages);
        return languages;
    }

    /**
     * Tries, in order: the fixed ids, LanguageList with the dashed code, LanguageList with
     * underscores, a Language constant, and LanguageList with the base code. For example, "pt_BR"
     * becomes "pt-br", then "pt_br", then the field PT_BR, then "pt". The first match is cached,
     * and so is 0 when nothing matches.
     */
    public synchronized int getLanguageIdByCode(String code) {
        String languageCode = normalizeLanguageCode(code);
        if (TextUtils.isEmpty(languageCode)) {
            return 0;
        }
        Integer cached = languageIdCache.get(languageCode);
        if (cached != null) {
            return cached;
        }
        Integer languageId = specialLanguageId(languageCode);
        if (languageId == null) {
            languageId = LanguageList.getLanguageId(languageCode);
        }
        if (languageId == null) {
            languageId = LanguageList.getLanguageId(languageCode.replace("-", "_"));
        }
        if (languageId == null) {
            languageId = languageIdByConstant(languageCode);
        }
        // Requiring dashIndex > 0 means a code that starts with "-" never falls back to an empty
        // base code.
        int dashIndex = languageCode.indexOf("-");
        if (languageId == null && dashIndex > 0) {
            languageId = LanguageList.getLanguageId(languageCode.substring(0, dashIndex));
        }
        int resolved = languageId == null ? 0 : languageId;
        languageIdCache.put(languageCode, resolved);
        return resolved;
    }

    /**
     * Looks up the name first under the full system language code, such as "en-us", then under its
     * base, "en". Failing both, it returns the normalized code itself, as it also does when the
     * code has no cached names.
     */
    public synchronized String getDisplayLanguageName(Context context, String code) {
        String languageCode = normalizeLanguageCode(code);
        if (TextUtils.isEmpty(languageCode) || "null".equals(languageCode)) {
            return "";
        }
        // On the first call, when nothing has been cached yet, it fills the cache with a blocking
        // SDK request. If that fails, only a stack trace is printed, and the method falls back to
        // returning codes.
        if (displayLanguageNameCache == null || displayLanguageNameCache.size() == 0) {
            try {
                preloadLanguagesForSceneBlocking(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With a null context, the app context from Utils.getApp() is used instead.
        Context appContext = context == null ? Utils.getApp() : context.getApplicationContext();
        String systemCode = currentSystemLanguageCode(appContext);
        HashMap<String, String> names = displayLanguageNameCache.get(languageCode);
        if (names == null || names.isEmpty()) {
            return languageCode;
        }
        String name = names.get(systemCode);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        name = names.get(baseLanguageCode(systemCode));
        return TextUtils.isEmpty(name) ? languageCode : name;
    }

    public Single<OTLanguagePairReadyState> checkLanguagePairReady(
            String sceneId,
            String sourceLanguage,
            String targetLanguage
    ) {
        return Single.fromCallable(() -> checkLanguagePairReadyBlocking(sceneId, sourceLanguage, targetLanguage))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Both languages must be non-empty, but they are passed to the SDK without normalization.
     */
    public OTLanguagePairReadyState checkLanguagePairReadyBlocking(
            String sceneId,
            String sourceLanguage,
            String targetLanguage
    ) throws Exception {
        if (TextUtils.isEmpty(sceneId)) {
            throw new OTException(1002, "scene is empty");
        }
        if (TextUtils.isEmpty(sourceLanguage) || TextUtils.isEmpty(targetLanguage)) {
            throw new OTException(1002, "language pair is empty");
        }
        return requireDownloadManager().checkLanguagePairReady(sceneId, sourceLanguage, targetLanguage).blockingGet();
    }

    /**
     * If the SDK does not know the group id, this refetches the group list for the scene and then
     * retries the enqueue once. Any other error, or a second failure, is thrown. The refetched
     * groups are not added to the display-name cache.
     */
    private OTModelGroupStatus enqueueGroupDownload(
            OTModelDownloadManager manager,
            @Nullable String scene,
            String groupId
    ) throws Exception {
        try {
            return manager.downloadGroup(groupId).blockingGet();
        } catch (Exception e) {
            if (!isUnknownModelGroupError(e)) {
                throw e;
            }
            manager.getModelGroups(scene).blockingGet();
            return manager.downloadGroup(groupId).blockingGet();
        }
    }

    /**
     * Walks the whole cause chain, so the message is found even when the SDK error is wrapped by
     * RxJava or another exception.
     */
    private boolean isUnknownModelGroupError(Throwable error) {
        Throwable current = error;
        while (current != null) {
            String message = current.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("Unknown model group")) {
                return true;
            }
            current = current.getCause();
        }
        return false;
    }

    /**
     * For example, " zh_CN " becomes "zh-cn". Null becomes "", which every caller treats as no
     * code.
     */
    private String normalizeLanguageCode(@Nullable String code) {
        return code == null ? "" : code.trim().replace("_", "-").toLowerCase(Locale.US);
    }

    private synchronized void cacheModelGroups(@Nullable List<OTModelGroup> groups) {
        cacheModelGroupDisplayNames(groups);
    }

    private synchronized void cacheLanguageStateDisplayNames(@Nullable List<OTLanguageModelState> states) {
        if (states == null || states.isEmpty()) {
            return;
        }
        for (OTLanguageModelState state : states) {
            if (state == null || state.i18n == null) {
                continue;
            }
            cacheLanguageDisplayNames(state.code, state.i18n);
        }
    }

    /**
     * Each group is cached under both its languageCode and its i18n code, so a lookup by either
     * one finds the same names.
     */
    private synchronized void cacheModelGroupDisplayNames(@Nullable List<OTModelGroup> groups) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        for (OTModelGroup group : groups) {
            if (group == null || group.i18n == null) {
                continue;
            }
            cacheLanguageDisplayNames(group.languageCode, group.i18n);
            cacheLanguageDisplayNames(group.i18n.code, group.i18n);
        }
    }

    private void cacheLanguageDisplayNames(@Nullable String code, OTLanguageI18n i18n) {
        String languageCode = normalizeLanguageCode(code);
        // The literal string "null" is skipped, as in getDisplayLanguageName, so that a
        // stringified null never becomes a cache key.
        if (TextUtils.isEmpty(languageCode) || "null".equals(languageCode) || i18n == null) {
            return;
        }
        cacheLanguageDisplayNames(i18n.nameTl, languageCode);
    }

    /**
     * Merges names into any existing entry, with later names replacing earlier ones for the same
     * UI language. The entry is created before filtering, so it can stay empty, and
     * getDisplayLanguageName treats an empty entry as missing.
     */
    private void cacheLanguageDisplayNames(List<LocalizedName> names, String languageCode) {
        if (names == null || names.isEmpty()) {
            return;
        }
        HashMap<String, String> localized = displayLanguageNameCache.get(languageCode);
        if (localized == null) {
            localized = new HashMap<>();
            displayLanguageNameCache.put(languageCode, localized);
        }
        for (LocalizedName name : names) {
            if (name == null || TextUtils.isEmpty(name.lang) || TextUtils.isEmpty(name.value)) {
                continue;
            }
            localized.put(normalizeLanguageCode(name.lang), name.value);
        }
    }

    /**
     * Returns the text before the first dash, for example "zh-hant" becomes "zh". Codes without a
     * dash, or starting with one, are returned unchanged.
     */
    private String baseLanguageCode(String languageCode) {
        int dashIndex = languageCode.indexOf('-');
        if (dashIndex > 0) {
            return languageCode.substring(0, dashIndex);
        }
        return languageCode;
    }

    /**
     * These fixed ids are checked before LanguageList and the Language constants, so they take
     * precedence for these exact normalized codes.
     */
    private Integer specialLanguageId(String languageCode) {
        if ("cn".equals(languageCode)
                || "zh-cn".equals(languageCode)
                || "zh-hans".equals(languageCode)
                || "zh-chs".equals(languageCode)) {
            return 122;
        }
        if ("zh-hant".equals(languageCode)) {
            return 118;
        }
        if ("zh-cht".equals(languageCode)) {
            return 128;
        }
        if ("zh-cn-ug".equals(languageCode)) {
            return 248;
        }
        if ("zh-cn-za".equals(languageCode)) {
            return 301;
        }
        if ("zh-cn-bo".equals(languageCode)) {
            return 249;
        }
        if ("yue".equals(languageCode)) {
            return 119;
        }
        return null;
    }

    /**
     * Builds a constant name by reflection, for example "zh-cn" becomes ZH_CN, and reads it as a
     * static int from Language. A missing field or a field that is not int gives null, so the
     * lookup moves on to the next step.
     */
    private Integer languageIdByConstant(String languageCode) {
        if (TextUtils.isEmpty(languageCode)) {
            return null;
        }
        String fieldName = languageCode.replace("-", "_").toUpperCase(Locale.US);
        try {
            return Language.class.getField(fieldName).getInt(null);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Uses Locale.getDefault(), for example en_US becomes "en-us". The configuration locale is
     * used only when the default is null or renders as an empty string.
     */
    private String currentSystemLanguageCode(Context context) {
        Locale locale = Locale.getDefault();
        if ((locale == null || TextUtils.isEmpty(locale.toString())) && context != null
                && context.getResources() != null && context.getResources().getConfiguration() != null) {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale == null ? "" : normalizeLanguageCode(locale.toString());
    }

    /**
     * Sets the callback even when no UI listener is registered, because the listener is looked up
     * only when each event is delivered on the main thread. Calling this again replaces the
     * previous callback on the manager.
     */
    private void attachDownloadManagerListener() {
        OTModelDownloadManager manager = downloadManager;
        if (manager == null) {
            return;
        }
        manager.setListener(progress -> mainHandler.post(() -> handleModelGroupProgress(progress)));
    }

    /**
     * Runs on the main thread. FAILED goes to onError with the SDK message. INSTALLED reports a
     * fixed 100 followed by onCompleted. Every other status reports the rounded percent.
     */
    private void handleModelGroupProgress(@Nullable OTModelDownloadProgress progress) {
        if (progress == null) {
            return;
        }
        if (TextUtils.isEmpty(progress.groupId)) {
            return;
        }
        OnDownloadProgressListener listener = getDownloadProgressListener();
        if (listener == null) {
            return;
        }
        if (progress.status == OTModelDownloadManager.Status.FAILED) {
            listener.onError(progress.groupId, progress.message);
            return;
        }
        float percent = progressPercent(progress.progress);
        if (progress.status == OTModelDownloadManager.Status.INSTALLED) {
            listener.onProgress(progress.groupId, 100f, progress.downloadedBytes, progress.totalBytes);
            listener.onCompleted(progress.groupId);
            return;
        }
        listener.onProgress(progress.groupId, percent, progress.downloadedBytes, progress.totalBytes);
    }

    /**
     * Values up to 1 are treated as fractions and larger ones as percentages, rounded to one
     * decimal. For example, 0.4567 becomes 45.67, then 456.7 rounds to 457, giving 45.7. A value
     * of 55 stays 55.0, and 150 is clamped to 100.
     */
    private float progressPercent(double progress) {
        double percent = progress <= 1d ? progress * 100d : progress;
        return clampProgress(Math.round((float) (percent * 10d)) / 10f);
    }

    private float clampProgress(float progress) {
        return Math.max(0f, Math.min(100f, progress));
    }

    @Nullable
    private OnDownloadProgressListener getDownloadProgressListener() {
        WeakReference<OnDownloadProgressListener> ref = downloadProgressListenerRef;
        return ref == null ? null : ref.get();
    }

    public List<OTModelInfo> catalogBlocking() throws Exception {
        return requireModelManager().catalog().blockingGet();
    }

    public Single<OTModelStatus> status(String modelKey) {
        return Single.fromCallable(() -> statusBlocking(modelKey))
                .subscribeOn(Schedulers.io());
    }

    /**
     * An empty key is rejected with code 1002 before the SDK is consulted.
     */
    public OTModelStatus statusBlocking(String modelKey) throws Exception {
        if (TextUtils.isEmpty(modelKey)) {
            throw new OTException(1002, "modelKey is empty");
        }
        return requireModelManager().status(modelKey).blockingGet();
    }

    /**
     * Runs on an io thread. Any SDK failure, or the lack of initialization, reaches the subscriber
     * as onError.
     */
    public Completable cancel(String modelKey) {
        return Completable.fromAction(() -> requireModelManager().cancel(modelKey).blockingAwait())
                .subscribeOn(Schedulers.io());
    }

    public Completable delete(String modelKey) {
        return Completable.fromAction(() -> requireModelManager().delete(modelKey).blockingAwait())
                .subscribeOn(Schedulers.io());
    }

    public Single<String> downloadModel(OTModelInfo model) {
        return Single.fromCallable(() -> downloadModelBlocking(model))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Resolves the URL, then prefers the SDK's expected path over model.path as the output
     * location. It builds the config, blocks until the download finishes, and refreshes the SDK's
     * readiness state so later status queries see the new model.
     */
    public String downloadModelBlocking(OTModelInfo model) throws Exception {
        if (model == null || TextUtils.isEmpty(model.key)) {
            throw new OTException(1002, "model is empty");
        }
        OTModelManager manager = requireModelManager();
        String url = resolveDownloadUrlBlocking(model);
        if (TextUtils.isEmpty(url)) {
            throw new OTException(1003, "model download url is empty: " + model.key);
        }

        OTModelStatus status = manager.status(model.key).blockingGet();
        String outputPath = !TextUtils.isEmpty(status.expectedPath)
                ? status.expectedPath
                : model.path;
        OTDownloadConfig config = new OTDownloadConfig(url, outputPath);
        // Copies the headers current at call time. A token update made later does not reach a
        // download already under way.
        config.headers.putAll(headers);
        config.extract = model.extractRequired;
        // For archives, any stray file at the output location is removed and its parent directory
        // is created. The archive itself is downloaded into the app cache.
        if (model.extractRequired) {
            prepareExtractOutputPath(outputPath);
            config.archivePath = archivePathForModel(model, url);
        }
        config.deleteSource = true;
        config.currentModelKey = model.key;
        config.currentFileName = model.name;
        // Both ids are derived from the model key, so repeated downloads of one model share the
        // same progress and group ids.
        config.progressId = "download_" + model.key;
        config.downloadGroupId = "group_" + model.key;

        String downloadedPath = manager.download(config).blockingGet();
        manager.refreshReadinessState().blockingGet();
        return downloadedPath;
    }

    /**
     * A plain file at the output path is deleted only if it lies under modelsRoot. Outside
     * modelsRoot it is left alone. A failed delete throws code 1004.
     */
    private void prepareExtractOutputPath(String outputPath) throws OTException {
        if (TextUtils.isEmpty(outputPath)) {
            return;
        }
        File output = new File(outputPath);
        if (output.exists() && output.isFile() && isInModelsRoot(output)) {
            if (!output.delete()) {
                throw new OTException(1004, "clear invalid model output file failed: " + outputPath);
            }
        }
        File parent = output.getParentFile();
        if (parent != null) {
            ensureDirectory(parent);
        }
    }

    /**
     * An existing directory is accepted as is. A non-directory in the way is deleted only under
     * modelsRoot, and otherwise the method throws. If mkdirs fails, that is tolerated when the
     * directory exists anyway, for example because another thread created it.
     */
    private void ensureDirectory(File dir) throws OTException {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }
            if (!isInModelsRoot(dir) || !dir.delete()) {
                throw new OTException(1004, "model output parent is not a directory: " + dir.getAbsolutePath());
            }
        }
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new OTException(1004, "create model output directory failed: " + dir.getAbsolutePath());
        }
    }

    /**
     * Compares canonical paths so that ".." and symlinks cannot place a file outside the root.
     * Appending the separator stops "/data/models2" from matching the root "/data/models". If
     * canonicalization throws, absolute paths are compared instead.
     */
    private boolean isInModelsRoot(File output) {
        if (sdkConfig == null || TextUtils.isEmpty(sdkConfig.modelsRoot) || output == null) {
            return false;
        }
        try {
            String root = new File(sdkConfig.modelsRoot).getCanonicalPath();
            String target = output.getCanonicalPath();
            return target.equals(root) || target.startsWith(root + File.separator);
        } catch (Exception ignored) {
            String root = new File(sdkConfig.modelsRoot).getAbsolutePath();
            String target = output.getAbsolutePath();
            return target.equals(root) || target.startsWith(root + File.separator);
        }
    }

    /**
     * For example, key "a/b:c" with URL ".../x.tar.bz2?sig=1" gives "a_b_c.tar.bz2" in the
     * offline_translate_sdk/downloads cache directory.
     */
    private String archivePathForModel(OTModelInfo model, String url) throws OTException {
        File cacheDir = new File(Utils.getApp().getCacheDir(), "offline_translate_sdk/downloads");
        ensureDirectory(cacheDir);
        String suffix = archiveExtension(url, model.remotePath);
        String fileName = safeFileName(model.key) + suffix;
        return new File(cacheDir, fileName).getAbsolutePath();
    }

    /**
     * ".tar.bz2" and ".tbz2" are tested before ".bz2", so a compound extension is kept whole. Each
     * argument is checked in turn, URL first, and the first match wins. If nothing matches, the
     * result is ".zip".
     */
    private static String archiveExtension(String... urls) {
        for (String urlValue : urls) {
            String name = archiveName(urlValue).toLowerCase();
            if (name.endsWith(".tar.bz2")) {
                return ".tar.bz2";
            }
            if (name.endsWith(".tbz2")) {
                return ".tbz2";
            }
            if (name.endsWith(".bz2")) {
                return ".bz2";
            }
            if (name.endsWith(".zip")) {
                return ".zip";
            }
        }
        return ".zip";
    }

    private static String archiveName(@Nullable String urlValue) {
        if (urlValue == null) {
            return "";
        }
        int query = urlValue.indexOf('?');
        int fragment = urlValue.indexOf('#');
        int end = urlValue.length();
        if (query >= 0) {
            end = Math.min(end, query);
        }
        if (fragment >= 0) {
            end = Math.min(end, fragment);
        }
        return urlValue.substring(0, end);
    }

    /**
     * Every character outside letters, digits, '.', '_' and '-' becomes '_'. An empty or null key
     * becomes "model".
     */
    private static String safeFileName(String value) {
        if (TextUtils.isEmpty(value)) {
            return "model";
        }
        return value.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /**
     * A remotePath beginning with "http" (which also covers https) is used as is, without needing
     * initialization. Otherwise it tries the file-key resolver with remotePath and then falls back
     * to resolving by model key. Both resolvers use the current headers.
     */
    public String resolveDownloadUrlBlocking(OTModelInfo model) throws Exception {
        if (model == null) {
            return "";
        }
        if (!TextUtils.isEmpty(model.remotePath) && model.remotePath.startsWith("http")) {
            return model.remotePath;
        }
        if (sdkConfig == null) {
            throw new OTException(1001, "Offline SDK has not been initialized");
        }
        if (!TextUtils.isEmpty(model.remotePath)) {
            String byFileKey = OTOnlineConfig.resolveFileUrlByFileKey(
                    fileResolverUrl,
                    headers,
                    sdkConfig.configPath,
                    sdkConfig.platform,
                    model.remotePath
            );
            if (!TextUtils.isEmpty(byFileKey)) {
                return byFileKey;
            }
        }
        return OTOnlineConfig.resolveFileUrl(
                fileResolverUrl,
                headers,
                sdkConfig.configPath,
                sdkConfig.platform,
                model.key
        );
    }
}
