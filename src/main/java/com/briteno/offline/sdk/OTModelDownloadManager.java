/*
 * Lists downloadable model groups from an OTModelManager snapshot, runs group downloads one at a
 * time on a background thread, and reports each state change to one listener. getModelGroups must
 * run first: it fills cachedGroups, which downloadGroup and cancelGroup require, and it seeds
 * taskStates from ready and required counts. A download run merges the core group's models into
 * the requested group, skips models that are already verified, then downloads, verifies and
 * refreshes readiness for the rest, checking between steps whether the run was cancelled or
 * replaced. cancelGroup, handleProtocolEvent and the worker all write taskStates and emit progress
 * under the same lock, so the last write under that lock decides what getGroupStatus returns.
 */
package com.briteno.offline.sdk;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Public methods return RxJava sources that do nothing until subscribed, then block on the model
 * manager on the subscribing thread; only the group download body runs on the internal
 * single-thread executor.
 */
public final class OTModelDownloadManager {
    /**
     * Called from emitLocked while the manager's lock is held, on whichever thread made the
     * change: the download worker, a caller of downloadGroup or cancelGroup, or the caller of
     * handleProtocolEvent.
     */
    public interface Listener {
        void onGroupProgress(OTModelDownloadProgress progress);
    }

    /**
     * NOT_DOWNLOADED, PARTIAL, INSTALLED and NEEDS_UPDATE come from snapshot counts in
     * statusFromCounts; QUEUED, DOWNLOADING, INSTALLING, CANCELLED and FAILED are set by the
     * download lifecycle or parsed from protocol events.
     */
    public enum Status {
        NOT_DOWNLOADED,
        PARTIAL,
        INSTALLED,
        NEEDS_UPDATE,
        QUEUED,
        DOWNLOADING,
        INSTALLING,
        CANCELLED,
        FAILED
    }

    /**
     * Fields are public and mutable; getModelGroups overwrites status on the cached instance while
     * a run for the group is queued or active, so the reported status follows the run rather than
     * the snapshot.
     */
    public static final class OTModelGroup {
        public String groupId;
        public String kind;
        public String languageCode;
        public String title;
        public OTLanguageI18n i18n;
        public int sortOrder;
        public long totalSizeBytes;
        public int readyCount;
        public int requiredCount;
        public Status status;
        public boolean needsUpdate;
        public List<OTModelInfo> models;
        public List<String> missingReasons;

        /**
         * Normalizes every input so readers never meet null: strings become empty, counts and
         * sizes are clamped at zero, a null status becomes NOT_DOWNLOADED and a null i18n is built
         * from the language code and title.
         */
        OTModelGroup(
                String groupId,
                String kind,
                String languageCode,
                String title,
                OTLanguageI18n i18n,
                int sortOrder,
                long totalSizeBytes,
                int readyCount,
                int requiredCount,
                Status status,
                boolean needsUpdate,
                List<OTModelInfo> models,
                List<String> missingReasons
        ) {
            this.groupId = value(groupId);
            this.kind = value(kind);
            this.languageCode = value(languageCode);
            this.title = value(title);
            this.i18n = i18n == null ? emptyI18n(languageCode, title) : i18n;
            this.sortOrder = sortOrder;
            this.totalSizeBytes = Math.max(0L, totalSizeBytes);
            this.readyCount = Math.max(0, readyCount);
            this.requiredCount = Math.max(0, requiredCount);
            this.status = status == null ? Status.NOT_DOWNLOADED : status;
            this.needsUpdate = needsUpdate;
            // Lists are copied and then wrapped as unmodifiable, so later changes to the caller's
            // list are not seen here and a null list becomes an empty one.
            this.models = immutable(models);
            this.missingReasons = immutable(missingReasons);
        }
    }

    /**
     * Display data for a language: a code, a default name, a list of per-language names and a map
     * of names, all immutable after construction.
     */
    public static final class OTLanguageI18n {
        public final String code;
        public final String name;
        public final List<LocalizedName> nameTl;
        public final Map<String, String> names;

        OTLanguageI18n(String code, String name, List<LocalizedName> nameTl, Map<String, String> names) {
            this.code = value(code);
            this.name = value(name);
            this.nameTl = immutable(nameTl);
            // Copying into a LinkedHashMap keeps the iteration order of the source map before it
            // is wrapped as unmodifiable.
            this.names = names == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(names));
        }

        public static final class LocalizedName {
            public final String lang;
            public final String value;

            LocalizedName(String lang, String value) {
                this.lang = value(lang);
                this.value = value(value);
            }
        }
    }

    /**
     * Stored in taskStates as a group's latest known state. When built from snapshot counts
     * (statusFromSnapshotGroup and the cached branch of getGroupStatus), downloadedBytes and
     * totalBytes carry model counts rather than byte sizes.
     */
    public static final class OTModelGroupStatus {
        public String groupId;
        public Status status;
        public double progress;
        public long downloadedBytes;
        public long totalBytes;
        public String message;

        OTModelGroupStatus(
                String groupId,
                Status status,
                double progress,
                long downloadedBytes,
                long totalBytes,
                String message
        ) {
            this.groupId = value(groupId);
            this.status = status == null ? Status.NOT_DOWNLOADED : status;
            // Clamps progress into 0..1, so 1.3 is stored as 1.0 and -0.2 as 0.0.
            this.progress = Math.max(0.0, Math.min(1.0, progress));
            this.downloadedBytes = Math.max(0L, downloadedBytes);
            this.totalBytes = Math.max(0L, totalBytes);
            this.message = value(message);
        }
    }

    /**
     * Payload passed to the listener. Only events parsed by progressFromPayload fill the
     * current-file and file-count fields; states built by progressFromStatus leave them empty or
     * zero.
     */
    public static final class OTModelDownloadProgress {
        public String groupId;
        public Status status;
        public double progress;
        public long downloadedBytes;
        public long totalBytes;
        public String currentModelKey;
        public String currentFileName;
        public long currentDownloadedBytes;
        public long currentTotalBytes;
        public int completedFiles;
        public int totalFiles;
        public long skippedSharedFiles;
        public String message;

        OTModelDownloadProgress(
                String groupId,
                Status status,
                double progress,
                long downloadedBytes,
                long totalBytes,
                String currentModelKey,
                String currentFileName,
                long currentDownloadedBytes,
                long currentTotalBytes,
                int completedFiles,
                int totalFiles,
                long skippedSharedFiles,
                String message
        ) {
            this.groupId = value(groupId);
            this.status = status == null ? Status.NOT_DOWNLOADED : status;
            this.progress = Math.max(0.0, Math.min(1.0, progress));
            this.downloadedBytes = Math.max(0L, downloadedBytes);
            this.totalBytes = Math.max(0L, totalBytes);
            this.currentModelKey = value(currentModelKey);
            this.currentFileName = value(currentFileName);
            this.currentDownloadedBytes = Math.max(0L, currentDownloadedBytes);
            this.currentTotalBytes = Math.max(0L, currentTotalBytes);
            this.completedFiles = Math.max(0, completedFiles);
            this.totalFiles = Math.max(0, totalFiles);
            this.skippedSharedFiles = Math.max(0L, skippedSharedFiles);
            this.message = value(message);
        }
    }

    /**
     * One entry per non-core group with a language code, as built by getLanguagesForScene.
     */
    public static final class OTLanguageModelState {
        public String code;
        public String name;
        public OTLanguageI18n i18n;
        public int sortOrder;
        public Status downloadStatus;

        OTLanguageModelState(String code, String name, OTLanguageI18n i18n, int sortOrder, Status downloadStatus) {
            this.code = value(code);
            this.name = value(name);
            this.i18n = i18n == null ? emptyI18n(code, name) : i18n;
            this.sortOrder = sortOrder;
            this.downloadStatus = downloadStatus == null ? Status.NOT_DOWNLOADED : downloadStatus;
        }
    }

    /**
     * Readiness of a source and target pair as reported by languagePairReady, with absent lists
     * empty and absent flags false.
     */
    public static final class OTLanguagePairReadyState {
        public boolean ready;
        public String scene;
        public String sourceLanguage;
        public String targetLanguage;
        public boolean routeAvailable;
        public String routeType;
        public String pivotLanguage;
        public List<String> requiredGroupIds;
        public List<String> missingGroups;
        public List<String> missingModels;
        public List<String> needsUpdateModels;
        public String reason;

        OTLanguagePairReadyState(
                boolean ready,
                String scene,
                String sourceLanguage,
                String targetLanguage,
                boolean routeAvailable,
                String routeType,
                String pivotLanguage,
                List<String> requiredGroupIds,
                List<String> missingGroups,
                List<String> missingModels,
                List<String> needsUpdateModels,
                String reason
        ) {
            this.ready = ready;
            this.scene = value(scene);
            this.sourceLanguage = value(sourceLanguage);
            this.targetLanguage = value(targetLanguage);
            this.routeAvailable = routeAvailable;
            this.routeType = value(routeType);
            this.pivotLanguage = value(pivotLanguage);
            this.requiredGroupIds = immutable(requiredGroupIds);
            this.missingGroups = immutable(missingGroups);
            this.missingModels = immutable(missingModels);
            this.needsUpdateModels = immutable(needsUpdateModels);
            this.reason = value(reason);
        }
    }

    private final OTConfig config;
    private final String fileResolverUrl;
    private final OTModelManager modelManager;
    /**
     * A single worker thread means group runs execute one after another in submission order; a
     * second group's run waits until the first finishes, fails or stops on cancellation.
     */
    private final ExecutorService downloadQueue = Executors.newSingleThreadExecutor();
    /**
     * Guards listener, headers, cachedGroups, taskStates, the two group sets and runTokens. Java
     * monitors are reentrant, so helpers that lock again can be called from inside an already
     * synchronized block.
     */
    private final Object lock = new Object();
    private Listener listener;
    /**
     * Replaced wholesale by updateToken; readers take a copy through currentHeaders.
     */
    private Map<String, String> headers = new HashMap<>();
    /**
     * Keyed by group id in snapshot sort order and rebuilt on each getModelGroups; downloadGroup
     * and cancelGroup fail with code 1004 when the id is not here.
     */
    private Map<String, OTModelGroup> cachedGroups = new LinkedHashMap<>();
    /**
     * Latest state per group; getGroupStatus returns an entry from here before asking the model
     * manager.
     */
    private Map<String, OTModelGroupStatus> taskStates = new HashMap<>();
    /**
     * Groups with a run queued or running. Membership blocks a second download request for the
     * same group and is removed when a run finishes, fails, or is cancelled.
     */
    private final Set<String> activeOrQueuedGroups = new HashSet<>();
    /**
     * Set by cancelGroup and cleared by the next downloadGroup for that group, so an old cancel
     * cannot stop a new run.
     */
    private final Set<String> cancelRequestedGroups = new HashSet<>();
    /**
     * The latest requested run of each group. workerRun is the run the download thread is
     * executing and is only touched on that thread.
     */
    private final Map<String, Object> runTokens = new HashMap<>();
    private Object workerRun;

    /**
     * Creates its own OTModelManager from the config; a null resolver URL is stored as empty.
     */
    public OTModelDownloadManager(OTConfig config, String fileResolverUrl, Map<String, String> headers) {
        this.config = config;
        this.fileResolverUrl = fileResolverUrl == null ? "" : fileResolverUrl;
        this.modelManager = new OTModelManager(config);
        updateToken(headers);
    }

    public void setListener(Listener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    /**
     * Stores a copy, so later changes to the caller's map are not seen. A run picks up the new
     * headers for every model it has not yet started, because each pending model reads them just
     * before its download.
     */
    public void updateToken(Map<String, String> headers) {
        synchronized (lock) {
            this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
        }
    }

    /**
     * Blocks on the snapshot, converts it with groupsFromSnapshot and replaces the cache; groups
     * missing from the new snapshot drop out of cachedGroups while their taskStates entries
     * remain.
     */
    public Single<List<OTModelGroup>> getModelGroups(String scene) {
        return Single.fromCallable(() -> {
            JSONObject snapshot = modelManager.languageModelSnapshot(snapshotScene(scene)).blockingGet();
            List<OTModelGroup> groups = groupsFromSnapshot(snapshot);
            synchronized (lock) {
                cachedGroups.clear();
                for (OTModelGroup group : groups) {
                    OTModelGroupStatus status = taskStates.get(group.groupId);
                    // A group with no run keeps nothing from an earlier run: for example a group
                    // that ended INSTALLED or FAILED is reset to the status derived from the fresh
                    // ready and required counts.
                    if (!activeOrQueuedGroups.contains(group.groupId) || status == null) {
                        taskStates.put(group.groupId, statusFromSnapshotGroup(group));
                    } else {
                        // A queued or running group keeps its run's state in taskStates, and the
                        // returned group object reports that run status instead of the snapshot
                        // one.
                        group.status = status.status;
                    }
                    cachedGroups.put(group.groupId, group);
                }
            }
            return groups;
        });
    }

    /**
     * Needs the group in cachedGroups. If the group is already queued or running, the current
     * state is returned and nothing new is queued. Otherwise it records QUEUED, emits it, submits
     * the run and returns whatever state taskStates holds by then, which may already be
     * DOWNLOADING.
     */
    public Single<OTModelGroupStatus> downloadGroup(String groupId) {
        return Single.fromCallable(() -> {
            final OTModelGroup group;
            // A fresh object whose identity marks this request. If the group is cancelled and
            // requested again while the old run is still queued or running, the new token replaces
            // this one and the old run sees itself as cancelled.
            final Object run = new Object();
            synchronized (lock) {
                group = cachedGroups.get(groupId);
                if (group == null) {
                    throw new OTException(1004,
                            "Unknown model group: " + groupId + ". Call getModelGroups(scene) first.");
                }
                if (activeOrQueuedGroups.contains(groupId)) {
                    OTModelGroupStatus status = taskStates.get(groupId);
                    return status == null
                            ? new OTModelGroupStatus(groupId, Status.QUEUED, 0.0, 0L, group.totalSizeBytes, "")
                            : status;
                }
                // Drops a cancel left by an earlier request so the new run does not stop at its
                // first check.
                cancelRequestedGroups.remove(groupId);
                activeOrQueuedGroups.add(groupId);
                runTokens.put(groupId, run);
                OTModelGroupStatus queued = new OTModelGroupStatus(groupId, Status.QUEUED, 0.0, 0L, group.totalSizeBytes, "");
                taskStates.put(groupId, queued);
                emitLocked(progressFromStatus(queued));
            }
            downloadQueue.submit(() -> {
                // Set on the worker thread before the run starts; isCancellationRequested and
                // finishCancelledGroup compare it by identity with the group's latest token.
                workerRun = run;
                runGroupDownload(group);
            });
            // taskStates already holds an entry for this group, so this returns at once without
            // calling the model manager.
            return getGroupStatus(groupId).blockingGet();
        });
    }

    /**
     * Rejects a blank id with 1002 and an uncached id with 1004; a group with no queued or running
     * run is left unchanged. Otherwise it marks the cancel, removes the group from the active set,
     * records and emits CANCELLED with the last known progress, and then asks the model manager to
     * cancel.
     */
    public Completable cancelGroup(String groupId) {
        return Completable.fromAction(() -> {
            synchronized (lock) {
                if (groupId == null || groupId.trim().isEmpty()) {
                    throw new OTException(1002, "groupId must not be empty");
                }
                if (!cachedGroups.containsKey(groupId)) {
                    throw new OTException(1004,
                            "Unknown model group: " + groupId + ". Call getModelGroups(scene) first.");
                }
                if (!activeOrQueuedGroups.contains(groupId)) {
                    return;
                }
                cancelRequestedGroups.add(groupId);
                activeOrQueuedGroups.remove(groupId);
                OTModelGroupStatus status = cancelledStatus(groupId, taskStates.get(groupId),
                        cachedGroups.get(groupId).totalSizeBytes);
                taskStates.put(groupId, status);
                emitLocked(progressFromStatus(status));
            }
            // Runs after the lock is released, so this blocking call does not hold the lock while
            // the model manager stops the transfer.
            modelManager.cancel(groupId).blockingAwait();
        });
    }

    /**
     * Copies the ids under the lock and cancels each in turn; an id whose run ended in between is
     * found inactive by cancelGroup and left as is.
     */
    public Completable cancelAll() {
        return Completable.fromAction(() -> {
            List<String> ids;
            synchronized (lock) {
                ids = new ArrayList<>(activeOrQueuedGroups);
            }
            for (String id : ids) {
                cancelGroup(id).blockingAwait();
            }
        });
    }

    /**
     * Looks in three places: the recorded task state, then the first group in the model manager's
     * group snapshot, then the cached group's counts. With none of them the result is
     * NOT_DOWNLOADED with zero sizes. For example a cached group with 2 of 4 models ready gives
     * progress 0.5.
     */
    public Single<OTModelGroupStatus> getGroupStatus(String groupId) {
        return Single.fromCallable(() -> {
            synchronized (lock) {
                OTModelGroupStatus status = taskStates.get(groupId);
                if (status != null) {
                    return status;
                }
            }
            JSONObject detail = modelManager.modelGroupSnapshot(groupId).blockingGet();
            JSONArray groups = detail.optJSONArray("groups");
            if (groups != null && groups.length() > 0) {
                // The fallback status text is empty, so without a total_status field
                // statusFromEvent returns DOWNLOADING.
                OTModelDownloadProgress progress = progressFromPayload(groups.optJSONObject(0), "");
                return new OTModelGroupStatus(groupId, progress.status, progress.progress,
                        progress.downloadedBytes, progress.totalBytes, progress.message);
            }
            OTModelGroup cached;
            synchronized (lock) {
                cached = cachedGroups.get(groupId);
            }
            if (cached == null) {
                return new OTModelGroupStatus(groupId, Status.NOT_DOWNLOADED, 0.0, 0L, 0L, "");
            }
            return new OTModelGroupStatus(groupId, cached.status,
                    cached.requiredCount == 0 ? 1.0 : (double) cached.readyCount / cached.requiredCount,
                    cached.readyCount, cached.requiredCount, "");
        });
    }

    /**
     * Returns false for null events, for types not starting with the two group or file prefixes,
     * and for events without download_group_id. It returns true once the event is consumed, even
     * when it is ignored because the group has already reached a final state.
     */
    public boolean handleProtocolEvent(JSONObject event) {
        if (event == null) return false;
        String type = event.optString("type", "");
        if (!type.startsWith("OfflineModelGroup") && !type.startsWith("OfflineFile")) return false;
        JSONObject data = protocolEventData(event);
        String groupId = data.optString("download_group_id", "");
        if (groupId.isEmpty()) return false;
        OTModelDownloadProgress progress = progressFromPayload(data, type);
        synchronized (lock) {
            OTModelGroupStatus previous = taskStates.get(groupId);
            boolean activeOrQueued = activeOrQueuedGroups.contains(groupId);
            // A reported INSTALLED is recorded as INSTALLING; within this class, INSTALLED is
            // written only by the worker after verification and readiness refresh, or derived from
            // snapshot counts.
            Status normalized = normalizedProtocolStatus(progress.status);
            if (shouldIgnoreProtocolStatus(previous, normalized, activeOrQueued)) {
                return true;
            }
            if (normalized != progress.status) {
                progress = progressWithStatus(progress, normalized);
            }
            taskStates.put(groupId, new OTModelGroupStatus(groupId, progress.status, progress.progress,
                    progress.downloadedBytes, progress.totalBytes, progress.message));
            emitLocked(progress);
        }
        return true;
    }

    /**
     * Only INSTALLED changes; every other status passes through as is.
     */
    static Status normalizedProtocolStatus(Status status) {
        return status == Status.INSTALLED ? Status.INSTALLING : status;
    }

    // Events for a group that is no longer running must not overwrite its final state.
    static boolean shouldIgnoreProtocolStatus(
            OTModelGroupStatus previous,
            Status normalized,
            boolean activeOrQueued
    ) {
        // For example a group cancelled by cancelGroup, no longer active, gets a late DOWNLOADING
        // event: it is ignored. A late CANCELLED event for that group matches the stored status
        // and is applied, and any event for a queued or running group is always applied.
        return !activeOrQueued
                && previous != null
                && previous.status != normalized
                && (previous.status == Status.INSTALLED
                || previous.status == Status.CANCELLED
                || previous.status == Status.FAILED);
    }

    /**
     * Refreshes the groups, and with them the cache, then keeps one entry per group that is not
     * core and has a language code, ordered by sort order and then by code.
     */
    public Single<List<OTLanguageModelState>> getLanguagesForScene(String scene) {
        return getModelGroups(scene).map(groups -> {
            List<OTLanguageModelState> result = new ArrayList<>();
            for (OTModelGroup group : groups) {
                if ("core".equals(group.kind) || group.languageCode.isEmpty()) {
                    continue;
                }
                result.add(new OTLanguageModelState(group.languageCode, group.title, group.i18n,
                        group.sortOrder, group.status));
            }
            Collections.sort(result, (left, right) -> {
                int sort = Integer.compare(left.sortOrder, right.sortOrder);
                return sort == 0 ? left.code.compareTo(right.code) : sort;
            });
            return result;
        });
    }

    /**
     * Passed straight to the model manager; no cache or task state is used.
     */
    public Single<List<String>> getSelectableLanguages(String scene, String source, boolean unidirectional) {
        return modelManager.readyLanguagesForScene(scene, source, unidirectional);
    }

    public Single<OTLanguagePairReadyState> checkLanguagePairReady(
            String scene,
            String source,
            String target
    ) {
        // When the payload omits scene, source or target, the arguments are returned in their
        // place; missing flags are false and missing lists empty.
        return Single.fromCallable(() -> {
            JSONObject payload = modelManager.languagePairReady(scene, source, target).blockingGet();
            return new OTLanguagePairReadyState(
                    payload.optBoolean("ready", false),
                    firstNonEmpty(payload.optString("scene", ""), scene),
                    firstNonEmpty(payload.optString("source_language", ""), source),
                    firstNonEmpty(payload.optString("target_language", ""), target),
                    payload.optBoolean("route_available", false),
                    payload.optString("route_type", ""),
                    payload.optString("pivot_language", ""),
                    strings(payload.optJSONArray("required_group_ids")),
                    strings(payload.optJSONArray("missing_groups")),
                    strings(payload.optJSONArray("missing_models")),
                    strings(payload.optJSONArray("needs_update_models")),
                    payload.optString("reason", "")
            );
        });
    }

    private void runGroupDownload(OTModelGroup source) {
        // Puts the core models first and merges in the group's own, so downloading a language
        // group also fetches any core model that is not yet installed.
        OTModelGroup group = groupWithCoreDependencies(source);
        String groupId = group.groupId;
        // Kept for the catch block, which reports failure or cancellation under this id.
        String activeGroup = group.groupId;
        long total = 0L;
        long downloaded = 0L;
        try {
            activeGroup = groupId;
            // Checked once without holding the lock, then again inside the lock so that the cancel
            // check and the DOWNLOADING write cannot be split by a cancelGroup call.
            if (isCancellationRequested(groupId)) {
                finishCancelledGroup(groupId, 0L, 0L);
                return;
            }
            long settledCount = 0L;
            int settledFiles = 0;
            synchronized (lock) {
                if (isCancellationRequested(groupId)) {
                    finishCancelledGroup(groupId, 0L, 0L);
                    return;
                }
                OTModelGroupStatus downloading = new OTModelGroupStatus(groupId, Status.DOWNLOADING,
                        0.0, 0L, group.totalSizeBytes, "");
                taskStates.put(groupId, downloading);
                emitLocked(progressFromStatus(downloading));
            }
            // First pass: sums sizes and keeps aside models already installed, verified and not
            // needing an update. For example core 100 bytes installed and a language model of 300
            // bytes missing gives total 400, downloaded 100, one pending model.
            List<OTModelInfo> pendingModels = new ArrayList<>();
            for (OTModelInfo model : group.models) {
                if (isCancellationRequested(groupId)) {
                    // Here total holds only the sizes summed so far, not the whole group.
                    finishCancelledGroup(groupId, total, downloaded);
                    return;
                }
                long modelBytes = Math.max(0L, model.sizeBytes);
                total += modelBytes;
                OTModelStatus modelStatus = modelManager.status(model.key).blockingGet();
                OTModelVerifyResult verify = modelManager.verify(model.key).blockingGet();
                if (modelStatus.installed && verify.verified && !modelStatus.needsUpdate) {
                    settledCount++;
                    settledFiles++;
                    downloaded = Math.min(total, downloaded + modelBytes);
                } else {
                    pendingModels.add(model);
                }
            }
            // Second pass downloads each pending model in sort order; an unresolvable URL raises
            // 1005, which the catch block turns into FAILED.
            for (OTModelInfo model : pendingModels) {
                if (isCancellationRequested(groupId)) {
                    finishCancelledGroup(groupId, total, downloaded);
                    return;
                }
                String url = resolveDownloadUrl(model);
                if (url.isEmpty()) {
                    throw new OTException(1005,
                            "Cannot resolve model download url: " + model.key);
                }
                // Passes the group context (id, byte totals, shared and completed file counts) to
                // the download request along with a fresh copy of the headers.
                OTDownloadConfig download = downloadConfigFor(model, url);
                download.downloadGroupId = groupId;
                download.currentFileName = productModelName(model);
                download.currentModelKey = model.key;
                download.downloadGroupDownloadedBytes = downloaded;
                download.downloadGroupTotalBytes = total;
                download.skippedSharedFiles = settledCount;
                download.completedFiles = settledFiles;
                download.totalFiles = group.models.size();
                download.headers.putAll(currentHeaders());
                // Blocks until the model manager finishes this model; an error surfaces as an
                // exception and ends the run in the catch block.
                modelManager.download(download).blockingGet();
                if (isCancellationRequested(groupId)) {
                    finishCancelledGroup(groupId, total, downloaded);
                    return;
                }
                synchronized (lock) {
                    if (isCancellationRequested(groupId)) {
                        finishCancelledGroup(groupId, total, downloaded);
                        return;
                    }
                    // Advances downloaded by this model's size through installingStatus, which
                    // never moves below the bytes already recorded for the group, for example by
                    // protocol events.
                    long modelBytes = Math.max(0L, model.sizeBytes);
                    OTModelGroupStatus installing = installingStatus(groupId, downloaded,
                            modelBytes, total, taskStates.get(groupId));
                    downloaded = installing.downloadedBytes;
                    taskStates.put(groupId, installing);
                    emitLocked(progressFromStatus(installing));
                }
                // Readiness is refreshed before verifying; a failed check raises 1006 with the
                // reported issues.
                modelManager.refreshReadinessState().blockingGet();
                OTModelVerifyResult verifyResult = modelManager.verify(model.key).blockingGet();
                if (!verifyResult.verified) {
                    throw new OTException(1006,
                            "Verify failed for " + model.key + ": " + verifyResult.issues);
                }
                // settledFiles counts every finished model, while settledCount only counts models
                // skipped in the first pass.
                settledFiles++;
            }
            if (isCancellationRequested(groupId)) {
                finishCancelledGroup(groupId, total, downloaded);
                return;
            }
            // A last readiness refresh, with cancel checks before and after it, precedes the final
            // INSTALLED state.
            modelManager.refreshReadinessState().blockingGet();
            if (isCancellationRequested(groupId)) {
                finishCancelledGroup(groupId, total, downloaded);
                return;
            }
            OTModelGroupStatus done = new OTModelGroupStatus(groupId, Status.INSTALLED, 1.0,
                    total, total, "");
            // The final cancel check, the INSTALLED write and removal from the active set happen
            // under one lock, so a concurrent cancel either wins completely or comes too late to
            // apply.
            synchronized (lock) {
                if (isCancellationRequested(groupId)) {
                    finishCancelledGroup(groupId, total, downloaded);
                    return;
                }
                taskStates.put(groupId, done);
                activeOrQueuedGroups.remove(groupId);
                emitLocked(progressFromStatus(done));
            }
        } catch (Exception error) {
            synchronized (lock) {
                // A cancel that makes the blocking download throw ends as CANCELLED rather than
                // FAILED.
                if (isCancellationRequested(activeGroup)) {
                    finishCancelledGroup(activeGroup, total, downloaded);
                    return;
                }
                // Progress is the byte ratio at the time of the error, for example 100 of 400
                // gives 0.25; a null error message is stored as empty.
                OTModelGroupStatus failed = new OTModelGroupStatus(activeGroup, Status.FAILED,
                        total <= 0L ? 0.0 : (double) downloaded / total, downloaded, total, error.getMessage());
                taskStates.put(activeGroup, failed);
                activeOrQueuedGroups.remove(activeGroup);
                emitLocked(progressFromStatus(failed));
            }
        }
    }

    private boolean isCancellationRequested(String groupId) {
        synchronized (lock) {
            // True when the group was cancelled or when a newer request has replaced this run's
            // token; the tokens are compared by identity.
            return cancelRequestedGroups.contains(groupId) || runTokens.get(groupId) != workerRun;
        }
    }

    private void finishCancelledGroup(String groupId, long total, long downloaded) {
        synchronized (lock) {
            // A run replaced by a newer request leaves the group's state to that request.
            if (runTokens.get(groupId) != workerRun) return;
            // Only the latest run for the group gets here, so it may clear the active flag and
            // record the final state.
            activeOrQueuedGroups.remove(groupId);
            OTModelGroupStatus previous = taskStates.get(groupId);
            // When cancelGroup already stored CANCELLED, that state is kept and not emitted again,
            // so the listener sees one CANCELLED per cancel.
            if (previous != null && previous.status == Status.CANCELLED) return;
            OTModelGroupStatus cancelled = cancelledStatus(groupId, previous,
                    total <= 0L ? downloaded : total);
            taskStates.put(groupId, cancelled);
            emitLocked(progressFromStatus(cancelled));
        }
    }

    /**
     * Keeps the previous progress and bytes and only takes the given total when none is known. For
     * example previous 0.25, 100 of 400 becomes CANCELLED 0.25, 100 of 400; with no previous state
     * and 500 given, it becomes 0.0, 0 of 500.
     */
    static OTModelGroupStatus cancelledStatus(String groupId, OTModelGroupStatus previous,
            long totalBytes) {
        long downloadedBytes = previous == null ? 0L : previous.downloadedBytes;
        long knownTotal = previous == null ? 0L : previous.totalBytes;
        if (knownTotal <= 0L) knownTotal = Math.max(0L, totalBytes);
        double progress = previous == null ? 0.0 : previous.progress;
        return new OTModelGroupStatus(groupId, Status.CANCELLED, progress, downloadedBytes,
                knownTotal, "download cancelled");
    }

    static OTModelGroupStatus installingStatus(String groupId, long downloadedBytes, long modelBytes,
            long totalBytes, OTModelGroupStatus previous) {
        // For example downloaded 100, model 300, total 400 and a previous value of 250 gives
        // max(min(400, 400), 250) = 400 and progress 1.0.
        long next = Math.max(Math.min(totalBytes, downloadedBytes + modelBytes),
                previous == null ? 0L : previous.downloadedBytes);
        // With no known total the previous progress is kept, or 0.0 when there is none.
        double progress = totalBytes > 0L
                ? (double) next / totalBytes
                : previous == null ? 0.0 : previous.progress;
        return new OTModelGroupStatus(groupId, Status.INSTALLING, progress, next, totalBytes, "");
    }

    /**
     * A null snapshot yields an empty list. The engine_core object becomes the core group and each
     * object in languages becomes a language group; non-object entries are skipped.
     */
    private List<OTModelGroup> groupsFromSnapshot(JSONObject snapshot) {
        List<OTModelGroup> groups = new ArrayList<>();
        JSONObject core = snapshot == null ? null : snapshot.optJSONObject("engine_core");
        if (core != null) {
            groups.add(groupFromEntry(core, "core", "离线引擎核心"));
        }
        JSONArray languages = snapshot == null ? null : snapshot.optJSONArray("languages");
        if (languages != null) {
            for (int index = 0; index < languages.length(); index++) {
                JSONObject entry = languages.optJSONObject(index);
                if (entry == null) continue;
                // Uses language_code, else the entry's id, as the fallback group id.
                String code = firstNonEmpty(entry.optString("language_code", ""), entry.optString("id", ""));
                // groupFromEntry tries title before language_name, so the effective title order is
                // title, language_name, then the upper-cased code, for example "EN" for "en".
                groups.add(groupFromEntry(entry, code,
                        firstNonEmpty(
                                entry.optString("language_name", ""),
                                entry.optString("title", ""),
                                code.toUpperCase(Locale.US)
                        )));
            }
        }
        // Sorted core first, then by sort order, language code and group id, so the order does not
        // depend on the snapshot's order.
        Collections.sort(groups, (left, right) -> {
            boolean leftCore = "core".equals(left.kind);
            boolean rightCore = "core".equals(right.kind);
            if (leftCore != rightCore) return leftCore ? -1 : 1;
            int sort = Integer.compare(left.sortOrder, right.sortOrder);
            if (sort != 0) return sort;
            int language = left.languageCode.compareTo(right.languageCode);
            return language == 0 ? left.groupId.compareTo(right.groupId) : language;
        });
        return groups;
    }

    private OTModelGroup groupFromEntry(JSONObject entry, String fallbackGroupId, String fallbackTitle) {
        // A raw id of engine_core is renamed core, and that raw id decides kind and language; the
        // returned group id may still come from group_id, groupId or a hash.
        String rawGroupId = firstNonEmpty(entry.optString("id", ""), fallbackGroupId);
        String groupId = "engine_core".equals(rawGroupId) ? "core" : rawGroupId;
        // An explicit kind wins; otherwise core ids become core and all others language.
        String kind = firstNonEmpty(entry.optString("kind", ""), "core".equals(groupId) ? "core" : "language");
        String languageCode = firstNonEmpty(entry.optString("language_code", ""),
                "language".equals(kind) ? groupId : "");
        String title = "core".equals(groupId)
                ? "离线引擎核心"
                : firstNonEmpty(entry.optString("title", ""),
                entry.optString("language_name", ""), fallbackTitle);
        JSONArray modelsArray = entry.optJSONArray("models");
        List<OTModelInfo> models = modelInfos(modelsArray);
        // When the entry has no group id, one is derived from kind, language and model fields, for
        // example language_en_ followed by 12 hex digits, so the same content gives the same id on
        // every snapshot.
        String fallbackId = stableGroupId(kind, firstNonEmpty(languageCode, groupId), models);
        String resolvedGroupId = firstNonEmpty(entry.optString("group_id", ""),
                entry.optString("groupId", ""), fallbackId);
        // Without ready_count, readiness is the number of raw model entries marked verified.
        int readyCount = entry.has("ready_count")
                ? entry.optInt("ready_count", 0)
                : verifiedCount(modelsArray);
        int requiredCount = entry.has("required_count")
                ? entry.optInt("required_count", models.size())
                : models.size();
        long totalBytes = entry.has("total_size_bytes")
                ? entry.optLong("total_size_bytes", 0L)
                : totalBytes(models);
        boolean needsUpdate = entry.optBoolean("needs_update", entry.optBoolean("needsUpdate", false));
        List<String> missingReasons = strings(entry.optJSONArray("missing_reasons"));
        // Core groups always sort at -1; others use sort_order (200 when it does not parse), then
        // sortOrder, then the lowest model sort order.
        int sortOrder = "core".equals(kind) ? -1
                : entry.has("sort_order")
                ? entry.optInt("sort_order", 200)
                : entry.optInt("sortOrder", minSortOrder(models));
        // Core groups get a bare i18n built from code and title; language groups read the optional
        // i18n object.
        OTLanguageI18n i18n = "core".equals(kind)
                ? emptyI18n(languageCode, title)
                : i18nFromEntry(entry, languageCode, title);
        // Status is derived from the counts, with needs_update taking precedence.
        return new OTModelGroup(resolvedGroupId, kind, languageCode, title, i18n, sortOrder,
                totalBytes, readyCount, requiredCount, statusFromCounts(readyCount, requiredCount, needsUpdate),
                needsUpdate, models, unique(missingReasons));
    }

    /**
     * Builds model records from the array, skipping non-objects and entries without model_key or
     * key, and returns them ordered by sort order, then key.
     */
    private List<OTModelInfo> modelInfos(JSONArray models) {
        List<OTModelInfo> result = new ArrayList<>();
        if (models == null) return result;
        for (int index = 0; index < models.length(); index++) {
            JSONObject entry = models.optJSONObject(index);
            if (entry == null) continue;
            String key = firstNonEmpty(entry.optString("model_key", ""), entry.optString("key", ""));
            if (key.isEmpty()) continue;
            List<String> languages = strings(entry.optJSONArray("languages"));
            List<String> abilities = strings(entry.optJSONArray("abilities"));
            String provider = entry.optString("provider", "");
            // The first entry of languages becomes the model's language, or empty when there is
            // none.
            String language = languages.isEmpty() ? "" : languages.get(0);
            String modelId = firstNonEmpty(entry.optString("model_id", ""), key);
            String expectedPath = entry.optString("expected_path", "");
            String name = firstNonEmpty(entry.optString("name", ""), key);
            String remotePath = firstNonEmpty(entry.optString("remote_path", ""), entry.optString("remotePath", ""));
            String hash = entry.optString("hash", "");
            // The size text comes from size, else from size_bytes printed as a number, so a
            // missing size reads "0".
            String size = firstNonEmpty(entry.optString("size", ""),
                    String.valueOf(entry.optLong("size_bytes", 0L)));
            long sizeBytes = entry.optLong("size_bytes", 0L);
            int sortOrder = entry.has("sort_order")
                    ? entry.optInt("sort_order", 200)
                    : entry.optInt("sortOrder", 200);
            // Route roles and both route maps are always empty here; the route_roles array is
            // passed in the engineTypes position and basic_route_scenes in the capabilities
            // position.
            List<String> routeRoles = Collections.emptyList();
            // Extraction defaults to required when the field is absent.
            boolean extractRequired = entry.optBoolean("extract_required", true);
            List<String> engineTypes = strings(entry.optJSONArray("route_roles"));
            List<String> capabilities = strings(entry.optJSONArray("basic_route_scenes"));
            Map<String, List<String>> routes = Collections.emptyMap();
            Map<String, List<String>> routeRoleMaps = Collections.emptyMap();
            result.add(new OTModelInfo(provider, language, modelId, expectedPath, key, name,
                    remotePath, hash, size, sizeBytes, sortOrder, abilities, languages, routeRoles,
                    extractRequired, engineTypes, capabilities, routes, routeRoleMaps));
        }
        Collections.sort(result, (left, right) -> left.sortOrder != right.sortOrder
                ? Integer.compare(left.sortOrder, right.sortOrder) : left.key.compareTo(right.key));
        return result;
    }

    /**
     * Finds the first cached core group and returns a new group whose models are core models
     * first, then the group's own, deduplicated by key. For example core [a, b] and group [b, c]
     * give [a, b, c]; the size and required count follow the merged list while the ready count and
     * status are copied unchanged.
     */
    private OTModelGroup groupWithCoreDependencies(OTModelGroup group) {
        if (group == null || "core".equals(group.kind)) {
            return group;
        }
        final OTModelGroup core;
        synchronized (lock) {
            OTModelGroup current = null;
            for (OTModelGroup candidate : cachedGroups.values()) {
                if ("core".equals(candidate.kind)) {
                    current = candidate;
                    break;
                }
            }
            core = current;
        }
        // Core groups, a missing or empty core, or a null group are returned unchanged.
        if (core == null || core.models.isEmpty()) {
            return group;
        }
        List<OTModelInfo> models = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (OTModelInfo model : core.models) {
            if (seen.add(model.key)) models.add(model);
        }
        for (OTModelInfo model : group.models) {
            if (seen.add(model.key)) models.add(model);
        }
        return new OTModelGroup(group.groupId, group.kind, group.languageCode, group.title,
                group.i18n, group.sortOrder, totalBytes(models), group.readyCount, models.size(),
                group.status, group.needsUpdate, models, group.missingReasons);
    }

    /**
     * Searches cached groups containing the model and returns the first whose language code
     * matches source, target or a non-empty pivot, ignoring case. Otherwise it returns the last
     * core group containing the model, or a stable core id built from the model alone. Both pivot
     * and model must be non-null.
     */
    private String groupIdForRequiredModel(
            OTModelInfo model,
            String source,
            String target,
            String pivot
    ) {
        synchronized (lock) {
            OTModelGroup core = null;
            for (OTModelGroup group : cachedGroups.values()) {
                if (!containsModel(group, model.key)) continue;
                if ("core".equals(group.kind)) {
                    core = group;
                }
                if (group.languageCode.equalsIgnoreCase(source)
                        || group.languageCode.equalsIgnoreCase(target)
                        || (!pivot.isEmpty() && group.languageCode.equalsIgnoreCase(pivot))) {
                    return group.groupId;
                }
            }
            if (core != null) {
                return core.groupId;
            }
        }
        return stableGroupId("core", "core", Collections.singletonList(model));
    }

    /**
     * Matches by exact key; a null group or key never matches.
     */
    private static boolean containsModel(OTModelGroup group, String key) {
        if (group == null || key == null) return false;
        for (OTModelInfo model : group.models) {
            if (key.equals(model.key)) return true;
        }
        return false;
    }

    /**
     * A remote path starting with http is used as is. A non-empty remote path is resolved as a
     * file key, and when that yields empty, or there is no remote path, the model key is resolved
     * instead; both lookups use a copy of the current headers.
     */
    private String resolveDownloadUrl(OTModelInfo model) throws Exception {
        String remotePath = model.remotePath == null ? "" : model.remotePath.trim();
        if (remotePath.startsWith("http")) return remotePath;
        Map<String, String> currentHeaders = currentHeaders();
        String url = "";
        if (!remotePath.isEmpty()) {
            url = OTOnlineConfig.resolveFileUrlByFileKey(
                    fileResolverUrl, currentHeaders, config.configPath, config.platform, remotePath);
        }
        if (!url.isEmpty()) return url;
        return OTOnlineConfig.resolveFileUrl(
                fileResolverUrl, currentHeaders, config.configPath, config.platform, model.key);
    }

    /**
     * Downloads into the model's path, tracks progress under the model key, and sets the
     * downloaded source to be deleted after use.
     */
    private OTDownloadConfig downloadConfigFor(OTModelInfo info, String url) {
        OTDownloadConfig download = new OTDownloadConfig(url, info.path);
        download.progressId = info.key;
        download.currentModelKey = info.key;
        download.extract = info.extractRequired;
        download.deleteSource = true;

        // The extension comes from the remote path when one is set, and only from the URL
        // otherwise, so a remote path without an archive suffix leads to the default below even if
        // the URL has one.
        String archiveExt = archiveExtension(firstNonEmpty(info.remotePath, url));
        if (archiveExt.isEmpty() && (info.extractRequired || "mlkit".equalsIgnoreCase(info.provider))) {
            // Models that need extraction, or use the mlkit provider, fall back to .tar.bz2 when
            // no suffix is recognized.
            archiveExt = ".tar.bz2";
        }
        if (!archiveExt.isEmpty()) {
            // For example path /m/en with a URL ending in en.zip?sig=x gives an archive path
            // /m/en.download.zip.
            download.archivePath = info.path + ".download" + archiveExt;
        }
        return download;
    }

    /**
     * The group id comes from download_group_id, else group_id; the status comes from
     * total_status, else from the fallback text. Progress is the byte ratio when total_bytes is
     * positive, for example 50 of 200 gives 0.25, otherwise total_progress.
     */
    private OTModelDownloadProgress progressFromPayload(JSONObject payload, String fallbackStatus) {
        JSONObject source = payload == null ? new JSONObject() : payload;
        String groupId = firstNonEmpty(source.optString("download_group_id", ""),
                source.optString("group_id", ""));
        Status status = statusFromEvent(firstNonEmpty(source.optString("total_status", ""), fallbackStatus));
        long downloaded = source.optLong("downloaded_bytes", 0L);
        long total = source.optLong("total_bytes", 0L);
        double progress = total > 0 ? (double) downloaded / total : source.optDouble("total_progress", 0.0);
        return new OTModelDownloadProgress(
                groupId,
                status,
                progress,
                downloaded,
                total,
                source.optString("current_model_key", ""),
                source.optString("current_file_name", ""),
                source.optLong("current_downloaded_bytes", 0L),
                source.optLong("current_total_bytes", 0L),
                source.optInt("completed_files", 0),
                source.optInt("total_files", 0),
                source.optLong("skipped_shared_files", 0L),
                source.optString("message", "")
        );
    }

    /**
     * Carries the group-level fields only; per-file fields are left empty and zero.
     */
    private OTModelDownloadProgress progressFromStatus(OTModelGroupStatus status) {
        return new OTModelDownloadProgress(status.groupId, status.status, status.progress,
                status.downloadedBytes, status.totalBytes, "", "", 0L, 0L, 0, 0, 0L, status.message);
    }

    /**
     * Copies every field and replaces only the status.
     */
    private static OTModelDownloadProgress progressWithStatus(
            OTModelDownloadProgress progress,
            Status status
    ) {
        return new OTModelDownloadProgress(
                progress.groupId,
                status,
                progress.progress,
                progress.downloadedBytes,
                progress.totalBytes,
                progress.currentModelKey,
                progress.currentFileName,
                progress.currentDownloadedBytes,
                progress.currentTotalBytes,
                progress.completedFiles,
                progress.totalFiles,
                progress.skippedSharedFiles,
                progress.message
        );
    }

    /**
     * Requiring nothing counts as complete: 0 required gives 1.0, and 3 of 4 gives 0.75 with
     * downloadedBytes 3 and totalBytes 4.
     */
    private static OTModelGroupStatus statusFromSnapshotGroup(OTModelGroup group) {
        double progress = group.requiredCount <= 0 ? 1.0 : (double) group.readyCount / group.requiredCount;
        return new OTModelGroupStatus(group.groupId, group.status, progress,
                group.readyCount, group.requiredCount, "");
    }

    /**
     * Callers hold the lock, which is how listener is read without its own synchronization; with
     * no listener the progress is dropped.
     */
    private void emitLocked(OTModelDownloadProgress progress) {
        Listener callback = listener;
        if (callback != null) {
            callback.onGroupProgress(progress);
        }
    }

    /**
     * Returns a copy taken under the lock, so callers can use it while updateToken replaces the
     * map.
     */
    private Map<String, String> currentHeaders() {
        synchronized (lock) {
            return new HashMap<>(headers);
        }
    }

    /**
     * needsUpdate wins. Otherwise fewer ready than required gives PARTIAL when any is ready and
     * NOT_DOWNLOADED when none is; everything else, including 0 required, is INSTALLED. For
     * example 2 of 5 gives PARTIAL.
     */
    private static Status statusFromCounts(int readyCount, int requiredCount, boolean needsUpdate) {
        if (needsUpdate) return Status.NEEDS_UPDATE;
        if (requiredCount > 0 && readyCount < requiredCount) {
            return readyCount > 0 ? Status.PARTIAL : Status.NOT_DOWNLOADED;
        }
        return Status.INSTALLED;
    }

    /**
     * Matched by substring in a fixed order, so the order decides overlaps: install_failed gives
     * FAILED because failure is checked before install. installing gives INSTALLING while
     * installed gives INSTALLED, and unknown or empty text gives DOWNLOADING.
     */
    private static Status statusFromEvent(String event) {
        String lower = event == null ? "" : event.toLowerCase(Locale.US);
        if (lower.contains("error") || lower.contains("fail")) return Status.FAILED;
        if (lower.contains("cancel")) return Status.CANCELLED;
        if (lower.contains("complete") || lower.contains("installed") || lower.contains("success")) {
            return Status.INSTALLED;
        }
        if (lower.contains("install")) return Status.INSTALLING;
        if (lower.contains("queue")) return Status.QUEUED;
        if (lower.contains("download") || lower.contains("progress") || lower.contains("running")) {
            return Status.DOWNLOADING;
        }
        return Status.DOWNLOADING;
    }

    /**
     * data is preferred over payload; with neither, the empty object has no group id and
     * handleProtocolEvent returns false.
     */
    private static JSONObject protocolEventData(JSONObject event) {
        JSONObject data = event.optJSONObject("data");
        if (data != null) return data;
        JSONObject payload = event.optJSONObject("payload");
        return payload == null ? new JSONObject() : payload;
    }

    /**
     * Counts raw entries marked verified, including entries that modelInfos skips for having no
     * key.
     */
    private static int verifiedCount(JSONArray models) {
        if (models == null) return 0;
        int count = 0;
        for (int index = 0; index < models.length(); index++) {
            JSONObject model = models.optJSONObject(index);
            if (model != null && model.optBoolean("verified", false)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Negative sizes count as zero, so one bad entry cannot lower the total.
     */
    private static long totalBytes(List<OTModelInfo> models) {
        long total = 0L;
        for (OTModelInfo model : models) {
            total += Math.max(0L, model.sizeBytes);
        }
        return total;
    }

    /**
     * 200 is both the default and a ceiling: sort orders 50 and 300 give 50, while no models or
     * only higher values give 200.
     */
    private static int minSortOrder(List<OTModelInfo> models) {
        if (models == null) return 200;
        int min = 200;
        for (OTModelInfo model : models) {
            min = Math.min(min, model.sortOrder);
        }
        return min;
    }

    /**
     * A null, blank or all scene is passed to the snapshot as null; any other scene is trimmed.
     */
    private static String snapshotScene(String scene) {
        String cleaned = scene == null ? "" : scene.trim();
        return cleaned.isEmpty() || "all".equalsIgnoreCase(cleaned) ? null : cleaned;
    }

    /**
     * Uses the name, then the key, then the model id, skipping empty values.
     */
    private static String productModelName(OTModelInfo model) {
        if (model == null) return "";
        if (!value(model.name).isEmpty()) return model.name;
        if (!value(model.key).isEmpty()) return model.key;
        return value(model.modelId);
    }

    /**
     * Drops any query string and checks .tar.bz2 before .bz2 so the double suffix is kept; for
     * example A.TAR.BZ2?x=1 gives .tar.bz2.
     */
    private static String archiveExtension(String url) {
        String lower = url == null ? "" : url.toLowerCase(Locale.US);
        int queryIndex = lower.indexOf('?');
        if (queryIndex >= 0) lower = lower.substring(0, queryIndex);
        if (lower.endsWith(".tar.bz2")) return ".tar.bz2";
        if (lower.endsWith(".tbz2")) return ".tbz2";
        if (lower.endsWith(".bz2")) return ".bz2";
        if (lower.endsWith(".zip")) return ".zip";
        return "";
    }

    private static String stableGroupId(String kind, String languageCode, List<OTModelInfo> models) {
        List<String> fields = new ArrayList<>();
        fields.add(value(kind));
        fields.add(value(languageCode));
        if (models != null) {
            for (OTModelInfo model : models) {
                // Each model contributes key, hash and size, so a change to any of them changes
                // the id.
                fields.add(value(model.key) + "|" + value(model.hash) + "|" + model.sizeBytes);
            }
        }
        // Sorting makes the id independent of model order in the snapshot.
        Collections.sort(fields);
        String raw = TextUtils.join("\n", fields);
        String prefix = normalize(value(kind).isEmpty() ? "model" : kind);
        String suffix = normalize(value(languageCode).isEmpty() ? "group" : languageCode);
        // For example kind language and code zh-Hans give language_zh_hans_ followed by 12 hex
        // digits.
        return prefix + "_" + suffix + "_" + fnv1a12(raw);
    }

    // 64-bit FNV-1a over the UTF-8 bytes, first 12 hex digits.
    private static String fnv1a12(String input) {
        long hash = 0xcbf29ce484222325L;
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        for (byte item : bytes) {
            // Masking with 0xFF stops negative bytes from non-ASCII text from sign-extending into
            // the upper bits.
            hash ^= item & 0xFF;
            // Multiplication wraps modulo 2 to the 64 through long overflow, which the hash relies
            // on.
            hash *= 0x100000001b3L;
        }
        String hex = Long.toUnsignedString(hash, 16);
        // Padding to 16 digits keeps leading zeros, so the first 12 characters are always the same
        // high-order digits.
        while (hex.length() < 16) {
            hex = "0" + hex;
        }
        return hex.substring(0, 12);
    }

    /**
     * Skips missing and empty items and returns an empty list for a null array.
     */
    private static List<String> strings(JSONArray values) {
        List<String> result = new ArrayList<>();
        if (values == null) return result;
        for (int index = 0; index < values.length(); index++) {
            String value = values.optString(index, "");
            if (!value.isEmpty()) {
                result.add(value);
            }
        }
        return result;
    }

    private static OTLanguageI18n emptyI18n(String code, String name) {
        return new OTLanguageI18n(code, name, Collections.emptyList(), Collections.emptyMap());
    }

    /**
     * The i18n object is optional: the code falls back to the language code, and the name to the
     * title and then the code.
     */
    private static OTLanguageI18n i18nFromEntry(JSONObject entry, String languageCode, String title) {
        JSONObject i18n = entry == null ? null : entry.optJSONObject("i18n");
        String code = firstNonEmpty(i18n == null ? "" : i18n.optString("code", ""), languageCode);
        String name = firstNonEmpty(i18n == null ? "" : i18n.optString("name", ""), title, code);
        List<OTLanguageI18n.LocalizedName> localizedNames =
                localizedNames(i18n == null ? null : i18n.optJSONArray("nameTl"));
        Map<String, String> names = stringMap(i18n == null ? null : i18n.optJSONObject("names"));
        return new OTLanguageI18n(code, name, localizedNames, names);
    }

    /**
     * Drops items missing either the language or the text.
     */
    private static List<OTLanguageI18n.LocalizedName> localizedNames(JSONArray array) {
        List<OTLanguageI18n.LocalizedName> result = new ArrayList<>();
        if (array == null) return result;
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.optJSONObject(index);
            if (item == null) continue;
            String lang = item.optString("lang", "");
            String value = item.optString("value", "");
            if (!lang.isEmpty() && !value.isEmpty()) {
                result.add(new OTLanguageI18n.LocalizedName(lang, value));
            }
        }
        return result;
    }

    /**
     * Keeps entries in the order keys() returns them and drops empty keys or values.
     */
    private static Map<String, String> stringMap(JSONObject object) {
        if (object == null) return Collections.emptyMap();
        Map<String, String> result = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = object.optString(key, "");
            if (!key.isEmpty() && !value.isEmpty()) {
                result.put(key, value);
            }
        }
        return result;
    }

    /**
     * Removes duplicates while keeping the first occurrence order, for example [a, b, a] gives [a,
     * b].
     */
    private static List<String> unique(List<String> values) {
        return new ArrayList<>(new LinkedHashSet<>(values));
    }

    /**
     * Whitespace-only values are skipped and the chosen value is returned trimmed, so " en "
     * yields "en"; with nothing usable the result is empty.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return "";
    }

    /**
     * Lower-cases, turns each run of characters outside a-z and 0-9 into one underscore and strips
     * underscores at the ends; zh-Hans gives zh_hans, and text with no letters or digits gives
     * group.
     */
    private static String normalize(String value) {
        String result = value(value).toLowerCase(Locale.US)
                .replaceAll("[^a-z0-9]+", "_");
        while (result.startsWith("_")) {
            result = result.substring(1);
        }
        while (result.endsWith("_")) {
            result = result.substring(0, result.length() - 1);
        }
        return result.isEmpty() ? "group" : result;
    }

    /**
     * Copies before wrapping so the result cannot change through the original list; null gives an
     * empty list.
     */
    private static <T> List<T> immutable(List<T> values) {
        return values == null
                ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(values));
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }
}
