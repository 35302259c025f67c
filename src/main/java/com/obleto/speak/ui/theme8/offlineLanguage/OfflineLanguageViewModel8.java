/*
 * Backs an offline language picker: it loads the languages available offline for one scene on an
 * IO thread, turns each SDK language state into a list item, and feeds the search-filtered list to
 * the adapter held in LiveData. Selecting an item stores its code either in AppStore or in
 * OfflineLanguageStore8 and posts a LanguageChange event. Downloads run per model group on an IO
 * thread. The downloadingKeys set is shared by the download pipeline and the SDK progress
 * listener, so only groups started here get progress or error updates. Results reach the UI only
 * once setAdapter has supplied an adapter, which also registers the progress listener.
 */
package com.obleto.speak.ui.theme8.offlineLanguage;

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
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.evenbus.LanguageChange;
import com.obleto.speak.common.net.AutoDisposeTools;
import com.obleto.speak.ui.theme8.adapter.OfflineLanguageAdapter8;
import com.obleto.speak.ui.theme8.bean.OfflineLanguageItem8;
import com.obleto.speak.ui.theme8.offline.RxCancellableObservable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class OfflineLanguageViewModel8 extends YJViewModel<OnOfflineLanguageListener8> {

    /**
     * Pairs a group id with the status returned by its blocking download, so the main-thread
     * observer knows which row to update.
     */
    private static class DownloadResult {
        final String groupId;
        final OTModelDownloadManager.OTModelGroupStatus status;

        DownloadResult(String groupId, OTModelDownloadManager.OTModelGroupStatus status) {
            this.groupId = groupId;
            this.status = status;
        }
    }

    public MutableLiveData<OfflineLanguageAdapter8> adapter = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> message = new MutableLiveData<>("");
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);

    private final List<OfflineLanguageItem8> languages = new ArrayList<>();
    /**
     * Group ids whose download was started here and has not finished; callbacks for other groups
     * are ignored, and a group in this set is not started again.
     */
    private final Set<String> downloadingKeys = new HashSet<>();
    /**
     * Application context used for strings and display names, so no fragment context is kept.
     */
    private Context appContext;
    /**
     * Weak so the view model does not keep a destroyed view lifecycle alive; null until
     * loadLanguages runs.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerRef;

    private String languageKey;
    private boolean targetLanguage;
    private boolean storeAppOffline;
    /**
     * Default scene, restored by initArgs when an empty scene is passed.
     */
    private String scene = "dialogueTranslation";
    /**
     * Trimmed, lower-cased keyword; empty means no filtering.
     */
    private String searchKeyword = "";

    private final OfflineModelManagerV1.OnDownloadProgressListener downloadProgressListener = new OfflineModelManagerV1.OnDownloadProgressListener() {
        @Override
        public void onProgress(String groupId, float progress, long downloadedBytes, long totalBytes) {
            // Progress is rounded as received and forwarded only for groups this view model is
            // downloading.
            if (!downloadingKeys.contains(groupId)) {
                return;
            }
            updateGroupProgress(groupId, Math.round(progress));
        }

        @Override
        public void onCompleted(String groupId) {
            if (!downloadingKeys.contains(groupId)) {
                return;
            }
            // Completion only pushes the bar to 100; the final status arrives with the download
            // result in onNext.
            updateGroupProgress(groupId, 100);
        }

        @Override
        public void onError(String groupId, String errorMessage) {
            // remove returns false for groups not started here, so their errors are ignored; a
            // failed group leaves the set and can be retried.
            if (!downloadingKeys.remove(groupId)) {
                return;
            }
            updateGroupStatus(groupId, OTModelDownloadManager.Status.FAILED);
            Toaster.showShort(getString(R.string.app_offline_model_download_failed));
        }
    };

    public void setAdapter(OfflineLanguageAdapter8 adapter) {
        this.adapter.setValue(adapter);
        // The listener registered here is removed in onCleared.
        OfflineModelManagerV1.getInstance().setOnDownloadProgressListener(downloadProgressListener);
    }

    /**
     * languageKey, targetLanguage and storeAppOffline decide where a selection is saved and read
     * back, so this should run before selecting.
     */
    public void initArgs(String languageKey, boolean targetLanguage, String scene, boolean storeAppOffline) {
        this.languageKey = languageKey;
        this.targetLanguage = targetLanguage;
        this.storeAppOffline = storeAppOffline;
        this.scene = TextUtils.isEmpty(scene) ? "dialogueTranslation" : scene;
        title.setValue(getString(com.obleto.speak.R.string.app_language_setting_title));
    }

    public void loadLanguages(Context context, BaseSpeakFragment fragment) {
        // Kept for downloadLanguage, which binds each download to this view lifecycle.
        lifecycleOwnerRef = new WeakReference<>(fragment.getViewLifecycleOwner());
        appContext = context == null ? AppUtils.getContext() : context.getApplicationContext();
        OfflineLanguageAdapter8 adapter = this.adapter.getValue();
        // Shows the previously loaded list at once while the reload runs.
        if (adapter != null && !languages.isEmpty()) {
            adapter.submitList(filteredLanguages());
        }
        showLoading(fragment);
        message.setValue("");
        // The blocking SDK calls run on the IO scheduler; an exception from ensureSdkReady or the
        // SDK, or the 15-second timeout, reaches onError, and the loading dialog is dismissed
        // either way.
        Observable.<List<OfflineLanguageItem8>>create(emitter -> {
                    ensureSdkReady();
                    List<OfflineLanguageItem8> list = new ArrayList<>();
                    List<OTModelDownloadManager.OTLanguageModelState> states =
                            OfflineModelManagerV1.getInstance().getLanguagesForSceneBlocking(scene);
                    Map<String, OTModelDownloadManager.OTModelGroup> groupMap = buildGroupMap(
                            OfflineModelManagerV1.getInstance().getModelGroupsBlocking(scene));
                    if (states != null) {
                        for (OTModelDownloadManager.OTLanguageModelState state : states) {
                            OfflineLanguageItem8 item = toLanguageItem(state, groupMap);
                            if (item != null) {
                                list.add(item);
                            }
                        }
                    }
                    // Nothing is emitted once the view lifecycle has disposed the stream.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissLoading)
                .to(AutoDisposeTools.autoDisposable(fragment.getViewLifecycleOwner()))
                .subscribe(new ResourceObserver<List<OfflineLanguageItem8>>() {
                    @Override
                    public void onNext(List<OfflineLanguageItem8> list) {
                        submitLanguages(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A previously loaded list is kept on failure; only when nothing was
                        // loaded is an empty list submitted and a toast shown. The error text then
                        // replaces the empty-list message that submitLanguages set.
                        if (languages.isEmpty()) {
                            submitLanguages(new ArrayList<>());
                        }
                        String errorMessage = getString(R.string.app_offline_model_load_failed);
                        message.setValue(errorMessage);
                        if (languages.isEmpty()) {
                            Toaster.showShort(errorMessage);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void search(String keyword) {
        // Example: "  EN " becomes "en"; Locale.US keeps lower-casing independent of the device
        // locale.
        searchKeyword = keyword == null ? "" : keyword.trim().toLowerCase(Locale.US);
        showClear.setValue(!TextUtils.isEmpty(searchKeyword));
        submitFilteredLanguages();
    }

    /**
     * Returns false without saving for a null item or a non-positive id; otherwise saves the code,
     * refreshes the highlight and returns true.
     */
    public boolean selectLanguage(OfflineLanguageItem8 item) {
        if (item == null || item.languageId <= 0) {
            return false;
        }
        // storeAppOffline picks the AppStore from/to code by targetLanguage; otherwise the code is
        // saved under languageKey in OfflineLanguageStore8.
        if (storeAppOffline) {
            if (targetLanguage) {
                AppStore.getInstance().setTransOfflineToCode(item.languageCode);
            } else {
                AppStore.getInstance().setTransOfflineFromCode(item.languageCode);
            }
        } else {
            OfflineLanguageStore8.getInstance().setLanguageCode(languageKey, item.languageCode);
        }
        // The highlight is refreshed before the event is posted.
        updateSelectedLanguage();
        EventBus.getDefault().post(new LanguageChange(0));
        return true;
    }

    public void downloadLanguage(OfflineLanguageItem8 item) {
        // A null item, an empty key and an uninitialized SDK all show the same loading toast.
        if (item == null || TextUtils.isEmpty(item.key()) || !OfflineSdkManager2.getInstance().isInitialized()) {
            Toaster.showShort(getString(R.string.app_offline_model_loading));
            return;
        }
        // Copied so the removeAll below never alters item.groupIds; without group ids the item key
        // is used as the only group.
        List<String> groupIds = item.groupIds != null && !item.groupIds.isEmpty() ? new ArrayList<>(item.groupIds) : singleGroupId(item.key());
        // Groups already downloading are left to the download that holds them, so a repeated
        // tap starts nothing.
        groupIds.removeAll(downloadingKeys);
        if (groupIds.isEmpty()) {
            return;
        }
        // Marked before the worker starts, so a second tap made meanwhile finds these groups
        // already taken.
        downloadingKeys.addAll(groupIds);
        for (String groupId : groupIds) {
            updateGroupStatus(groupId, OTModelDownloadManager.Status.DOWNLOADING);
        }

        LifecycleOwner owner = getLifecycleOwner();
        // Without a live view lifecycle the download cannot be bound, so the groups just marked
        // revert to FAILED at once.
        if (owner == null) {
            downloadingKeys.removeAll(groupIds);
            for (String groupId : groupIds) {
                updateGroupStatus(groupId, OTModelDownloadManager.Status.FAILED);
            }
            return;
        }

        // Groups download one after another; each result is emitted as soon as its blocking call
        // returns, and disposal stops the loop before the next group.
        RxCancellableObservable.<DownloadResult>create(emitter -> {
                    for (String groupId : groupIds) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        OTModelDownloadManager.OTModelGroupStatus status =
                                OfflineModelManagerV1.getInstance().downloadGroupForSceneBlocking(scene, groupId);
                        if (!emitter.isDisposed()) {
                            emitter.onNext(new DownloadResult(groupId, status));
                        }
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> downloadingKeys.removeAll(groupIds))
                .to(AutoDisposeTools.autoDisposable(owner))
                .subscribe(new ResourceObserver<DownloadResult>() {
                    @Override
                    public void onNext(DownloadResult result) {
                        // With several groups, item.status ends as the status of the last group
                        // finished.
                        item.status = result.status.status;
                        // Each finished group leaves the set at once, so it can be retried while
                        // others still run; doFinally clears the rest.
                        downloadingKeys.remove(result.groupId);
                        updateGroupStatus(result.groupId, result.status.status, progressPercent(result.status.progress));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error marks every group of this request FAILED, including ones
                        // already finished, and shows the throwable's message or the generic text.
                        downloadingKeys.removeAll(groupIds);
                        for (String groupId : groupIds) {
                            updateGroupStatus(groupId, OTModelDownloadManager.Status.FAILED);
                        }
                        Toaster.showShort(errorMessage(throwable, getString(R.string.app_offline_model_download_failed)));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reads the state by reflection through several candidate public field names; returns null, so
     * the language is skipped, when no code is found or the SDK maps the code to an id of zero or
     * less.
     */
    private OfflineLanguageItem8 toLanguageItem(OTModelDownloadManager.OTLanguageModelState state,
                                                Map<String, OTModelDownloadManager.OTModelGroup> groupMap) {
        if (state == null) {
            return null;
        }
        String languageCode = stringField(state, "languageCode", "language", "code", "lang", "languageTag");
        if (TextUtils.isEmpty(languageCode)) {
            return null;
        }
        int languageId = OfflineModelManagerV1.getInstance().getLanguageIdByCode(languageCode);
        if (languageId <= 0) {
            return null;
        }
        // The group is matched by normalized code, so a state coded "zh_CN" finds a group coded
        // "zh-cn".
        OTModelDownloadManager.OTModelGroup group = groupMap == null ? null : groupMap.get(normalizeLanguageCode(languageCode));
        OfflineLanguageItem8 item = new OfflineLanguageItem8();
        item.group = group;
        item.languageId = languageId;
        item.languageCode = languageCode;
        item.languageName = displayLanguageName(languageCode);
        // Values on the state win; the group fills size only when it is zero or less and status
        // only when it is null.
        item.totalSizeBytes = longField(state, "totalSizeBytes", "totalBytes", "sizeBytes", "size");
        item.status = statusField(state, "status", "downloadStatus", "modelStatus");
        // Group ids are merged without duplicates from list fields, single-id fields and the
        // matched group, in that order.
        addGroupIds(item.groupIds, listField(state, "groupIds", "modelGroupIds", "requiredGroups", "missingGroups"));
        addGroupIds(item.groupIds, stringField(state, "groupId", "modelGroupId", "downloadGroupId"));
        if (group != null) {
            if (item.totalSizeBytes <= 0) {
                item.totalSizeBytes = group.totalSizeBytes;
            }
            if (item.status == null) {
                item.status = group.status;
            }
            addGroupIds(item.groupIds, group.groupId);
        }
        return item;
    }

    /**
     * Keyed by normalized code; a later group with the same normalized code replaces an earlier
     * one.
     */
    private Map<String, OTModelDownloadManager.OTModelGroup> buildGroupMap(List<OTModelDownloadManager.OTModelGroup> groups) {
        Map<String, OTModelDownloadManager.OTModelGroup> map = new HashMap<>();
        if (groups == null) {
            return map;
        }
        for (OTModelDownloadManager.OTModelGroup group : groups) {
            if (group == null || TextUtils.isEmpty(group.languageCode)) {
                continue;
            }
            map.put(normalizeLanguageCode(group.languageCode), group);
        }
        return map;
    }

    private String displayLanguageName(String languageCode) {
        Context context = appContext == null ? AppUtils.getContext() : appContext;
        return OfflineModelManagerV1.getInstance().getDisplayLanguageName(context, languageCode);
    }

    /**
     * Replaces the whole list, then applies the current search.
     */
    private void submitLanguages(List<OfflineLanguageItem8> list) {
        languages.clear();
        if (list != null) {
            languages.addAll(list);
        }
        submitFilteredLanguages();
    }

    private void submitFilteredLanguages() {
        List<OfflineLanguageItem8> list = filteredLanguages();
        OfflineLanguageAdapter8 adapter = this.adapter.getValue();
        if (adapter != null) {
            adapter.submitList(list);
        }
        // The empty-list text depends on whether a search is active; a non-empty list clears the
        // message.
        message.setValue(list.isEmpty()
                ? getString(TextUtils.isEmpty(searchKeyword) ? R.string.app_offline_model_empty : com.obleto.speak.R.string.theme8_offline_language_search_empty)
                : "");
    }

    private List<OfflineLanguageItem8> filteredLanguages() {
        if (TextUtils.isEmpty(searchKeyword)) {
            // A copy, so the adapter never holds the live languages list.
            return new ArrayList<>(languages);
        }
        List<OfflineLanguageItem8> list = new ArrayList<>();
        for (OfflineLanguageItem8 item : languages) {
            if (item == null) {
                continue;
            }
            String code = item.languageCode == null ? "" : item.languageCode.toLowerCase(Locale.US);
            String name = item.languageName == null ? "" : item.languageName.toLowerCase(Locale.US);
            if (code.contains(searchKeyword) || name.contains(searchKeyword)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Does nothing without an adapter or languageKey, even when storeAppOffline is set; the value
     * passed to the adapter is the stored language code.
     */
    public void updateSelectedLanguage() {
        OfflineLanguageAdapter8 adapter = this.adapter.getValue();
        if (adapter == null || TextUtils.isEmpty(languageKey)) {
            return;
        }
        adapter.setSelectedLanguageId(storeAppOffline
                ? (targetLanguage ? AppStore.getInstance().getTransOfflineToCode() : AppStore.getInstance().getTransOfflineFromCode())
                : OfflineLanguageStore8.getInstance().getLanguageCode(languageKey, targetLanguage));
    }

    private void updateGroupStatus(String groupId, OTModelDownloadManager.Status status) {
        // Only INSTALLED maps to 100; every other status passes -1 as progress.
        updateGroupStatus(groupId, status, status == OTModelDownloadManager.Status.INSTALLED ? 100 : -1);
    }

    private void updateGroupStatus(String groupId, OTModelDownloadManager.Status status, int progress) {
        OfflineLanguageAdapter8 adapter = this.adapter.getValue();
        if (adapter != null) {
            adapter.setGroupStatus(groupId, status, progress);
        }
    }

    private void updateGroupProgress(String groupId, int progress) {
        OfflineLanguageAdapter8 adapter = this.adapter.getValue();
        if (adapter != null) {
            adapter.setGroupProgress(groupId, progress);
        }
    }

    /**
     * Thrown on the IO thread, so the load fails through onError.
     */
    private void ensureSdkReady() {
        if (!OfflineSdkManager2.getInstance().isInitialized()) {
            throw new IllegalStateException(getString(R.string.app_offline_sdk_not_initialized));
        }
    }

    private List<String> singleGroupId(String groupId) {
        List<String> groupIds = new ArrayList<>();
        addGroupIds(groupIds, groupId);
        return groupIds;
    }

    /**
     * Flattens strings, Iterables and arrays recursively; strings are trimmed and blanks or
     * duplicates skipped, other types ignored. Example: ["a", " a ", ""] adds only "a".
     */
    private void addGroupIds(List<String> target, Object value) {
        if (target == null || value == null) {
            return;
        }
        if (value instanceof String) {
            String groupId = ((String) value).trim();
            if (!TextUtils.isEmpty(groupId) && !target.contains(groupId)) {
                target.add(groupId);
            }
            return;
        }
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                addGroupIds(target, item);
            }
            return;
        }
        if (value.getClass().isArray()) {
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                addGroupIds(target, Array.get(value, i));
            }
        }
    }

    /**
     * A missing field gives "", which callers treat as absent; any other value goes through
     * String.valueOf.
     */
    private String stringField(Object source, String... fieldNames) {
        Object value = objectField(source, fieldNames);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Numbers convert directly, other values are parsed as text; failures give 0. Example: "2048"
     * gives 2048, "2 MB" gives 0.
     */
    private long longField(Object source, String... fieldNames) {
        Object value = objectField(source, fieldNames);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (Exception ignored) {
            return 0L;
        }
    }

    /**
     * Non-enum values are looked up by name; an unknown name gives null, so toLanguageItem can
     * fall back to the group status.
     */
    private OTModelDownloadManager.Status statusField(Object source, String... fieldNames) {
        Object value = objectField(source, fieldNames);
        if (value instanceof OTModelDownloadManager.Status) {
            return (OTModelDownloadManager.Status) value;
        }
        if (value == null) {
            return null;
        }
        try {
            return OTModelDownloadManager.Status.valueOf(String.valueOf(value));
        } catch (Exception ignored) {
            return null;
        }
    }

    private Object listField(Object source, String... fieldNames) {
        return objectField(source, fieldNames);
    }

    // Returns the value of the first public field that exists on the source object.
    private Object objectField(Object source, String... fieldNames) {
        if (source == null || fieldNames == null) {
            return null;
        }
        for (String fieldName : fieldNames) {
            try {
                // getField finds only public fields, inherited ones included; any exception moves
                // on to the next name.
                return source.getClass().getField(fieldName).get(source);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private String normalizeLanguageCode(String languageCode) {
        // Example: " zh_CN " becomes "zh-cn".
        return languageCode == null ? "" : languageCode.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    private LifecycleOwner getLifecycleOwner() {
        return lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
    }

    // Accepts either a 0..1 fraction or a 0..100 percentage.
    private int progressPercent(double progress) {
        // Example: 0.42 gives 42, 57.6 gives 58, -0.5 gives 0; results are clamped to 0..100.
        if (progress <= 1.0) {
            return Math.max(0, Math.min(100, Math.round((float) (progress * 100.0))));
        }
        return Math.max(0, Math.min(100, Math.round((float) progress)));
    }

    /**
     * Falls back when the throwable is null or has an empty message.
     */
    private String errorMessage(Throwable throwable, String fallback) {
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        }
        return fallback;
    }

    /**
     * Falls back to AppUtils.getContext() before loadLanguages has stored a context.
     */
    private String getString(int resId) {
        Context context = appContext == null ? AppUtils.getContext() : appContext;
        return context.getString(resId);
    }

    /**
     * Skipped when the fragment is not attached; any dialog already shown is dismissed first, and
     * failures to show are ignored.
     */
    private void showLoading(BaseSpeakFragment fragment) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        try {
            dismissLoadingOnMain();
            LoadingNewDialog.getInstance().showNow(fragment.getChildFragmentManager(), "loadOfflineLanguages");
        } catch (Exception ignored) {
        }
    }

    /**
     * doFinally can run on whichever thread ends the stream, so dismissal is posted to the main
     * thread when called elsewhere.
     */
    private void dismissLoading() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissLoadingOnMain();
            return;
        }
        AndroidSchedulers.mainThread().scheduleDirect(this::dismissLoadingOnMain);
    }

    private void dismissLoadingOnMain() {
        // When dismissNow throws, dismiss is tried instead.
        try {
            LoadingNewDialog.getInstance().dismissNow();
        } catch (Exception ignored) {
            LoadingNewDialog.getInstance().dismiss();
        }
    }

    @Override
    protected void onCleared() {
        // Stops SDK callbacks from reaching this cleared view model.
        OfflineModelManagerV1.getInstance().removeOnDownloadProgressListener(downloadProgressListener);
        super.onCleared();
    }
}
