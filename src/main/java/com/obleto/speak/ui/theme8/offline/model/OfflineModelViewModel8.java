/*
 * Loads the offline model groups on an IO thread, gives each a display title in the current
 * language, and reads each group's saved download status before handing the list to the adapter
 * held in LiveData. Clicks on a group start a download, or queue it while another one runs, so
 * only one download started here runs at a time. Both the progress listener and the blocking
 * download's result report a finish through finishActiveDownload, which records the final status
 * and starts the next queued group. Four fields hold this shared state: activeDownloadKey,
 * downloadingKeys, downloadQueue and pendingTerminalStatuses. Call setAdapter before loadModels,
 * because the loaded list and every status change reach only an adapter that is already set.
 */
package com.obleto.speak.ui.theme8.offline.model;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.briteno.offline.sdk.OTModelDownloadManager;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offline2.OfflineModelManagerV1;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.obleto.base.R;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.common.net.AutoDisposeTools;
import com.obleto.speak.ui.theme8.adapter.OfflineModelAdapter8;
import com.obleto.speak.ui.theme8.offline.RxCancellableObservable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class OfflineModelViewModel8 extends YJViewModel<OnOfflineModelListener8> {
    /**
     * Every list and status update checks this value first and does nothing while it is null.
     */
    public MutableLiveData<OfflineModelAdapter8> adapter = new MutableLiveData<>();
    /**
     * An empty string means there is nothing to show; otherwise it holds the empty-list text or
     * the load-failure text.
     */
    public MutableLiveData<String> message = new MutableLiveData<>("");

    /**
     * Copy of the last list submitted to the adapter. rememberGroupStatus changes its entries in
     * place so they keep the latest status.
     */
    private final List<OTModelDownloadManager.OTModelGroup> models = new ArrayList<>();
    /**
     * Holds the groups that are active, queued, or restored as still in progress. It blocks repeat
     * clicks and feeds hasActiveOrPendingDownloads.
     */
    private final Set<String> downloadingKeys = new HashSet<>();
    /**
     * FIFO of clicked groups waiting for the active download to finish; startNextDownload takes
     * from its head.
     */
    private final ArrayDeque<OTModelDownloadManager.OTModelGroup> downloadQueue = new ArrayDeque<>();
    /**
     * Final status of each finished download, applied again after a reload so stale statuses from
     * the load do not overwrite it. A new click on the group removes its entry.
     */
    private final Map<String, OTModelDownloadManager.Status> pendingTerminalStatuses = new HashMap<>();
    /**
     * Held weakly so the ViewModel does not keep the fragment's view lifecycle alive;
     * startDownload fails the group once this has been cleared.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerRef;
    private Context appContext;
    /**
     * Title for engine_core groups. It is set on the main thread before the load subscribes, and
     * the IO lambda reads it.
     */
    String kindTitle;
    /**
     * groupId of the one download started or restored as active, or null when none is running.
     */
    private String activeDownloadKey;
    /**
     * Set only by prepareToExit and never reset. After that, no download starts and the queue does
     * not advance.
     */
    private boolean exiting;
    private final OfflineModelManagerV1.OnDownloadProgressListener downloadProgressListener =
            new OfflineModelManagerV1.OnDownloadProgressListener() {
        @Override
        public void onProgress(String groupId, float progress, long writtenBytes, long totalBytes) {
            // Progress for any group other than the active one is dropped, including restored
            // groups that are not the active one.
            if (!shouldHandleDownloadProgress(activeDownloadKey, groupId)) {
                return;
            }
            updateGroupProgress(groupId, progress);
        }

        @Override
        public void onCompleted(String groupId) {
            // Whichever of this callback and the blocking result comes second for a group is
            // dropped by finishActiveDownload. This class passes -1f whenever no progress figure
            // applies.
            finishActiveDownload(groupId, OTModelDownloadManager.Status.INSTALLED, 100f, null);
        }

        @Override
        public void onError(String groupId, String message) {
            finishActiveDownload(groupId, OTModelDownloadManager.Status.FAILED, -1f, message);
        }
    };

    /**
     * Sends row clicks to downloadModel and registers the listener on the shared manager;
     * onCleared removes the listener.
     */
    public void setAdapter(OfflineModelAdapter8 adapter){
        this.adapter.setValue(adapter);
        adapter.setOnModelClickListener(this::downloadModel);
        OfflineModelManagerV1.getInstance().setOnDownloadProgressListener(downloadProgressListener);
    }

    public void loadModels(Context context,BaseSpeakFragment fragment){
        // The download subscriptions started later bind to this view lifecycle.
        lifecycleOwnerRef = new WeakReference<>(fragment.getViewLifecycleOwner());
        appContext = context == null ? AppUtils.getContext() : context.getApplicationContext();
        if (appContext == null) {
            message.setValue(getString(R.string.app_offline_model_load_failed));
            return;
        }
        OfflineModelAdapter8 currentAdapter = adapter.getValue();
        // Shows the list already loaded at once while the reload runs, for example when the
        // fragment's view is recreated.
        if (currentAdapter != null && !models.isEmpty()) {
            currentAdapter.submitList(new ArrayList<>(models));
        }
        // Read here on the main thread, because the lambda below uses it later on an IO thread.
        kindTitle = fragment.getString(R.string.app_offline_model_core);
        showLoading(fragment);
        message.setValue("");
        // Runs on IO. If no result arrives within 15 seconds, the load ends in onError. Results
        // arrive on the main thread, the loading dialog closes whichever way the load ends, and
        // the load is disposed with the view lifecycle.
        Observable.create((ObservableOnSubscribe<LoadedModels>) emitter -> {
                    List<OTModelDownloadManager.OTModelGroup> result = new ArrayList<>();
                    Map<String, OTModelDownloadManager.OTModelGroupStatus> activeDownloads = new HashMap<>();
                    // Throws when the SDK is not initialized, which ends in onError with the
                    // load-failed message.
                    ensureSdkReady();
                    OfflineModelManagerV1 manager = OfflineModelManagerV1.getInstance();
                    List<OTModelDownloadManager.OTModelGroup> groups = manager.getModelGroupsBlocking();

                    String curLang = currentLang();
                    // Groups that are null or have an empty groupId are left out. Other groups get
                    // the language name plus the upper-cased code, for example "French" with code
                    // "fr" becomes "French(FR)".
                    for (OTModelDownloadManager.OTModelGroup group : groups) {
                        if (group != null && !TextUtils.isEmpty(group.groupId)) {
                            if ("engine_core".equals(group.kind)) {
                                group.title = kindTitle;
                            } else {
                                group.title = new StringBuilder()
                                    .append(displayLanguageName(group.i18n, curLang))
                                    .append(TextUtils.isEmpty(group.languageCode) ? "" : "(" + group.languageCode.toUpperCase() + ")")
                                    .toString();
                            }
                            // Blocking status lookup for each group; groups still queued,
                            // downloading or installing are collected into activeDownloads.
                            restoreDownloadState(manager, group, activeDownloads);
                            result.add(group);
                        }
                    }
                    // Emits nothing once disposed, for example after the view is destroyed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new LoadedModels(result, activeDownloads));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .timeout(15L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissLoading)
                .to(AutoDisposeTools.autoDisposable(fragment.getViewLifecycleOwner()))
                .subscribe(new ResourceObserver<LoadedModels>() {
                    @Override
                    public void onNext(LoadedModels loadedModels) {
                        // The order matters here. Restoring first sets the active key and the
                        // downloading keys. The list is then submitted so its rows exist before
                        // restored progress is applied. Pending final statuses go last, so a group
                        // that finished here after the status lookup keeps its final state.
                        restoreActiveDownloadIfNeeded(loadedModels.activeDownloads);
                        submitModels(loadedModels.models);
                        applyRestoredDownloadStates(loadedModels.activeDownloads);
                        applyPendingTerminalStatuses();
                        message.setValue(loadedModels.models.isEmpty() ? getString(R.string.app_offline_model_empty) : "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A list that is already shown stays; only an empty screen gets an empty
                        // list and a toast, but the failure message is set in both cases.
                        if (models.isEmpty()) {
                            submitModels(new ArrayList<>());
                        }
                        String msg = getString(R.string.app_offline_model_load_failed);
                        message.setValue(msg);
                        if (models.isEmpty()) {
                            Toaster.showShort(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the language chosen in the app if it was changed, and the system language otherwise.
     */
    private String currentLang() {
        if (I18nManager.getInstance().isModifiedLang()) {
            return I18nManager.getInstance().getCurrentLang();
        }
        Context context = appContext == null ? AppUtils.getContext() : appContext;
        return I18nManager.getInstance().getSystemLang(context);
    }

    /**
     * Tries, in order, the localized name, then i18n.name, then i18n.code, and falls back to an
     * empty string.
     */
    private String displayLanguageName(OTModelDownloadManager.OTLanguageI18n i18n, String curLang) {
        if (i18n == null) return "";
        String localized = localizedName(i18n, curLang);
        if (!TextUtils.isEmpty(localized)) return localized;
        if (!TextUtils.isEmpty(i18n.name)) return i18n.name;
        return TextUtils.isEmpty(i18n.code) ? "" : i18n.code;
    }

    /**
     * The names map is checked first; failing that, the first nameTl entry whose language matches
     * is returned.
     */
    private String localizedName(OTModelDownloadManager.OTLanguageI18n i18n, String curLang) {
        if (TextUtils.isEmpty(curLang)) return "";

        String normalizedLang = normalizeLang(curLang);

        String fromMap = localizedNameFromMap(i18n.names, curLang, normalizedLang);
        if (!TextUtils.isEmpty(fromMap)) {
            return fromMap;
        }

        if (i18n.nameTl == null) {
            return "";
        }

        for (OTModelDownloadManager.OTLanguageI18n.LocalizedName localizedName : i18n.nameTl) {
            if (localizedName == null || !sameLang(localizedName.lang, curLang, normalizedLang)) {
                continue;
            }
            return localizedName.value;
        }
        return "";
    }

    /**
     * Tries an exact key, then the normalized key, then scans for a key that normalizes the same.
     * For example, "zh_CN" normalizes to "zh-cn", so a map keyed "zh-CN" matches only in the scan.
     */
    private String localizedNameFromMap(Map<String, String> names, String currentLang, String normalizedLang) {
        if (names == null || names.isEmpty()) {
            return "";
        }

        String value = names.get(currentLang);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        value = names.get(normalizedLang);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        for (Map.Entry<String, String> entry : names.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (sameLang(entry.getKey(), currentLang, normalizedLang)) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * An empty language never matches. Otherwise it matches on the normalized form, or on the raw
     * current language ignoring case.
     */
    private boolean sameLang(String lang, String currentLang, String normalizedLang) {
        if (TextUtils.isEmpty(lang)) {
            return false;
        }
        String normalized = normalizeLang(lang);
        return normalized.equals(normalizedLang) || normalized.equalsIgnoreCase(currentLang);
    }

    private String normalizeLang(String lang) {
        // Trims the value, turns underscores into hyphens and lowercases it; null gives "".
        return lang == null ? "" : lang.trim().replace('_', '-').toLowerCase();
    }

    /**
     * Does nothing unless the fragment is attached. The dialog is one shared instance, so an open
     * one is closed first. Exceptions from showing it are ignored.
     */
    private void showLoading(BaseSpeakFragment fragment) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        try {
            dismissLoadingOnMain();
            LoadingNewDialog.getInstance().showNow(fragment.getChildFragmentManager(), "loadModels");
        } catch (Exception ignored) {
        }
    }

    /**
     * Dialog operations have to run on the main thread, so calls from any other thread are posted
     * there.
     */
    private void dismissLoading(){
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissLoadingOnMain();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(this::dismissLoadingOnMain);
        }
    }

    /**
     * If dismissNow throws, the plain dismiss is used instead.
     */
    private void dismissLoadingOnMain() {
        try {
            LoadingNewDialog.getInstance().dismissNow();
        } catch (Exception ignored) {
            LoadingNewDialog.getInstance().dismiss();
        }
    }

    /**
     * Shows the still-loading toast if the SDK is not ready or the group has no id. Installed
     * groups, groups already tracked and clicks after exit are ignored.
     */
    private void downloadModel(OTModelDownloadManager.OTModelGroup group){
        if (group == null || TextUtils.isEmpty(group.groupId) || !OfflineSdkManager2.getInstance().isInitialized()) {
            Toaster.showShort(getString(R.string.app_offline_model_loading));
            return;
        }
        if (exiting || downloadingKeys.contains(group.groupId) || group.status == OTModelDownloadManager.Status.INSTALLED) {
            return;
        }
        // Removing the old final status keeps a reload from resetting this retry to, for example,
        // FAILED.
        pendingTerminalStatuses.remove(group.groupId);
        downloadingKeys.add(group.groupId);
        // Another download is running, so the group waits in the queue and shows as QUEUED.
        if (!TextUtils.isEmpty(activeDownloadKey)) {
            downloadQueue.offer(group);
            updateGroupStatus(group.groupId, OTModelDownloadManager.Status.QUEUED);
            return;
        }
        startDownload(group);
    }

    /**
     * The group is marked active and DOWNLOADING at 0 before any work starts. If the lifecycle
     * owner is gone, the group fails at once, which also moves on to the next queued group.
     */
    private void startDownload(OTModelDownloadManager.OTModelGroup item) {
        if (item == null || TextUtils.isEmpty(item.groupId) || exiting) {
            return;
        }
        activeDownloadKey = item.groupId;
        downloadingKeys.add(item.groupId);
        updateGroupStatus(item.groupId, OTModelDownloadManager.Status.DOWNLOADING,0);
        LifecycleOwner owner = getLifecycleOwner();
        if (owner == null) {
            finishActiveDownload(item.groupId, OTModelDownloadManager.Status.FAILED, -1f, null);
            return;
        }
        RxCancellableObservable.create((ObservableOnSubscribe<OTModelDownloadManager.OTModelGroupStatus>) emitter -> {
                    // Blocks on the IO thread until the manager returns this group's status.
                    OTModelDownloadManager.OTModelGroupStatus status = OfflineModelManagerV1.getInstance().downloadGroupBlocking(item.groupId);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(status);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeTools.autoDisposable(owner))
                .subscribe(new ResourceObserver<OTModelDownloadManager.OTModelGroupStatus>() {
                    @Override
                    public void onNext(OTModelDownloadManager.OTModelGroupStatus status) {
                        // The reported progress may be a fraction or a percentage; progressPercent
                        // turns it into a percentage.
                        finishActiveDownload(item.groupId, status.status, progressPercent(status.progress), status.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Uses the exception's message when there is one, and the download-failed
                        // text otherwise.
                        finishActiveDownload(item.groupId, OTModelDownloadManager.Status.FAILED, -1f,
                                errorMessage(e, getString(R.string.app_offline_model_download_failed)));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Ignores a finish for any group that is neither the active one nor a restored group still
     * marked as downloading and not queued here. Both the listener's
     * onCompleted/onError and the blocking download's result can report the same group; the first
     * clears activeDownloadKey, so the second is dropped.
     */
    private void finishActiveDownload(String groupId, OTModelDownloadManager.Status status, float progress, String message) {
        boolean active = TextUtils.equals(activeDownloadKey, groupId);
        // Example: restored groups A (INSTALLING) and B (DOWNLOADING) make A active. B is in
        // downloadingKeys and not queued, so a finish for B is still accepted, even though its
        // progress is dropped.
        if (!active && (!downloadingKeys.contains(groupId) || isQueued(groupId))) {
            return;
        }
        if (active) {
            activeDownloadKey = null;
        }
        downloadingKeys.remove(groupId);
        // Recorded so a reload that read the status before this finish cannot leave the row
        // showing as in progress.
        pendingTerminalStatuses.put(groupId, status);
        updateGroupStatus(groupId, status, progress);
        if (status == OTModelDownloadManager.Status.FAILED) {
            Toaster.showShort(getString(R.string.app_offline_model_download_failed));
        }
        // The queue advances after every accepted finish, whether it succeeded or failed.
        startNextDownload();
    }

    private boolean isQueued(String groupId) {
        for (OTModelDownloadManager.OTModelGroup group : downloadQueue) {
            if (group != null && TextUtils.equals(group.groupId, groupId)) {
                return true;
            }
        }
        return false;
    }

    private void startNextDownload() {
        // Does nothing during exit or while a download is active; otherwise the oldest queued
        // group starts.
        if (exiting || !TextUtils.isEmpty(activeDownloadKey)) {
            return;
        }
        OTModelDownloadManager.OTModelGroup next = downloadQueue.poll();
        if (next != null) {
            startDownload(next);
        }
    }

    private void ensureSdkReady() {
        if (!OfflineSdkManager2.getInstance().isInitialized()) {
            // Called from the IO thread inside the load, where this exception becomes onError.
            throw new IllegalStateException(getString(R.string.app_offline_sdk_not_initialized));
        }
    }

    private String getString(int resId) {
        // Falls back to the AppUtils context while appContext is not set.
        Context context = appContext == null ? AppUtils.getContext() : appContext;
        return context.getString(resId);
    }

    private LifecycleOwner getLifecycleOwner() {
        return lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
    }

    // Accepts a 0..1 fraction or a 0..100 percentage; returns a percentage rounded to one decimal.
    static float progressPercent(double progress) {
        // Values up to 1 count as fractions and larger ones as percentages, so exactly 1 means
        // 100. For example, 0.456 gives 45.6 and 73.25 gives 73.3. 150 is clamped to 100, and -0.2
        // is clamped to 0.
        double value = progress <= 1d ? progress * 100d : progress;
        return Math.max(0f, Math.min(100f, Math.round((float) (value * 10d)) / 10f));
    }

    private void restoreDownloadState(OfflineModelManagerV1 manager,
                                      OTModelDownloadManager.OTModelGroup item,
                                      Map<String, OTModelDownloadManager.OTModelGroupStatus> activeDownloads) {
        // Runs on the IO thread and sets item.status before the list is submitted. A failed lookup
        // leaves that group unchanged and the load goes on.
        try {
            OTModelDownloadManager.OTModelGroupStatus status = manager.getGroupStatusBlocking(item.groupId);
            if (status == null || status.status == null) {
                return;
            }
            item.status = status.status;
            if (isActiveDownload(status.status)) {
                activeDownloads.put(item.groupId, status);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Entries hold non-null statuses, because restoreDownloadState stores only those.
     */
    private void applyRestoredDownloadStates(Map<String, OTModelDownloadManager.OTModelGroupStatus> activeDownloads) {
        if (activeDownloads == null || activeDownloads.isEmpty()) {
            return;
        }
        for (Map.Entry<String, OTModelDownloadManager.OTModelGroupStatus> entry : activeDownloads.entrySet()) {
            OTModelDownloadManager.OTModelGroupStatus status = entry.getValue();
            updateGroupStatus(entry.getKey(), status.status, progressPercent(status.progress));
        }
    }

    private void restoreActiveDownloadIfNeeded(Map<String, OTModelDownloadManager.OTModelGroupStatus> activeDownloads) {
        // The restored state is used only when this ViewModel is not already running or queueing
        // downloads itself, so its own bookkeeping wins.
        if (!TextUtils.isEmpty(activeDownloadKey) || !downloadQueue.isEmpty()) {
            return;
        }
        if (activeDownloads == null || activeDownloads.isEmpty()) {
            return;
        }
        // Refills downloadingKeys with every restored in-progress group and makes the
        // highest-priority one active. For example, QUEUED x and DOWNLOADING y make y active. On a
        // tie, the first entry in the map's unordered iteration wins.
        downloadingKeys.clear();
        String selectedKey = null;
        int selectedPriority = -1;
        for (Map.Entry<String, OTModelDownloadManager.OTModelGroupStatus> entry : activeDownloads.entrySet()) {
            OTModelDownloadManager.OTModelGroupStatus status = entry.getValue();
            if (status == null || !isActiveDownload(status.status)) {
                continue;
            }
            downloadingKeys.add(entry.getKey());
            int priority = activeStatusPriority(status.status);
            if (priority > selectedPriority) {
                selectedKey = entry.getKey();
                selectedPriority = priority;
            }
        }
        activeDownloadKey = selectedKey;
    }

    /**
     * INSTALLING outranks DOWNLOADING, which outranks QUEUED. Other statuses score 0 and never
     * reach here, because of the isActiveDownload check.
     */
    private int activeStatusPriority(OTModelDownloadManager.Status status) {
        if (status == OTModelDownloadManager.Status.INSTALLING) {
            return 3;
        }
        if (status == OTModelDownloadManager.Status.DOWNLOADING) {
            return 2;
        }
        if (status == OTModelDownloadManager.Status.QUEUED) {
            return 1;
        }
        return 0;
    }

    /**
     * Applied once after a load and then cleared. Keys that the restore step put back into
     * downloadingKeys are taken out again.
     */
    private void applyPendingTerminalStatuses() {
        if (pendingTerminalStatuses.isEmpty()) {
            return;
        }
        for (Map.Entry<String, OTModelDownloadManager.Status> entry : pendingTerminalStatuses.entrySet()) {
            downloadingKeys.remove(entry.getKey());
            updateGroupStatus(entry.getKey(), entry.getValue());
        }
        pendingTerminalStatuses.clear();
    }

    static boolean isActiveDownload(OTModelDownloadManager.Status status) {
        return status == OTModelDownloadManager.Status.QUEUED
                || status == OTModelDownloadManager.Status.DOWNLOADING
                || status == OTModelDownloadManager.Status.INSTALLING;
    }

    /**
     * A null active key matches nothing, so progress that arrives while no download is active is
     * dropped.
     */
    static boolean shouldHandleDownloadProgress(String activeDownloadKey, String progressKey) {
        return activeDownloadKey != null && activeDownloadKey.equals(progressKey);
    }

    private String errorMessage(Throwable throwable, String fallback) {
        return throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : fallback;
    }

    /**
     * The adapter gets a new list, but the group objects in it are the same ones held in models.
     * So status changes made through rememberGroupStatus also reach the adapter's items.
     */
    private void submitModels(List<OTModelDownloadManager.OTModelGroup> list){
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        OfflineModelAdapter8 currentAdapter = adapter.getValue();
        if (currentAdapter != null) {
            currentAdapter.submitList(new ArrayList<>(models));
        }
    }

    private void updateGroupStatus(String groupKey, OTModelDownloadManager.Status status) {
        // INSTALLED is shown at 100; every other status gets -1f.
        updateGroupStatus(groupKey, status, status == OTModelDownloadManager.Status.INSTALLED ? 100f : -1f);
    }

    private void updateGroupStatus(String groupKey, OTModelDownloadManager.Status status, float progress) {
        // Updates the held model as well as the adapter row, so a later resubmit of models shows
        // the same state.
        rememberGroupStatus(groupKey, status);
        OfflineModelAdapter8 currentAdapter = adapter.getValue();
        if (currentAdapter != null) {
            currentAdapter.setGroupStatus(groupKey, status, progress);
        }
    }

    private void updateGroupProgress(String groupKey, float progress) {
        // A progress event also marks the group DOWNLOADING, and the Bluetooth ping manager is
        // pinged once per event.
        rememberGroupStatus(groupKey, OTModelDownloadManager.Status.DOWNLOADING);
        OfflineModelAdapter8 currentAdapter = adapter.getValue();
        if (currentAdapter != null) {
            currentAdapter.setGroupProgress(groupKey, progress);
        }
        BluetoothPingManager.getInstance().ping();
    }

    private void rememberGroupStatus(String groupKey, OTModelDownloadManager.Status status) {
        // Changes the first group with that id; an unknown id changes nothing.
        for (OTModelDownloadManager.OTModelGroup group : models) {
            if (group != null && TextUtils.equals(group.groupId, groupKey)) {
                group.status = status;
                return;
            }
        }
    }

    /**
     * True when a download is active, queued, or restored as still in progress.
     */
    public boolean hasActiveOrPendingDownloads() {
        return !TextUtils.isEmpty(activeDownloadKey) || !downloadQueue.isEmpty() || !downloadingKeys.isEmpty();
    }

    public void prepareToExit() {
        // Empties the queue and drops those groups' keys. The active key stays, so its finish is
        // still recorded, but nothing new starts after it.
        exiting = true;
        OTModelDownloadManager.OTModelGroup group;
        while ((group = downloadQueue.poll()) != null) {
            downloadingKeys.remove(group.groupId);
        }
        OfflineModelManagerV1.getInstance().cancelAll();
    }

    @Override
    protected void onCleared() {
        // Stops the downloads and removes the listener from the shared manager, so it no longer
        // calls back into this cleared ViewModel.
        prepareToExit();
        OfflineModelManagerV1.getInstance().removeOnDownloadProgressListener(downloadProgressListener);
        super.onCleared();
    }

    /**
     * Carries the titled list and the in-progress statuses from the IO thread to the main thread
     * in a single emission.
     */
    private static final class LoadedModels {
        final List<OTModelDownloadManager.OTModelGroup> models;
        final Map<String, OTModelDownloadManager.OTModelGroupStatus> activeDownloads;

        LoadedModels(List<OTModelDownloadManager.OTModelGroup> models,
                     Map<String, OTModelDownloadManager.OTModelGroupStatus> activeDownloads) {
            this.models = models;
            this.activeDownloads = activeDownloads;
        }
    }
}
