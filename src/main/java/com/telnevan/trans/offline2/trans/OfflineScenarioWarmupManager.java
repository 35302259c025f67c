/*
 * Runs and tracks offline warmups, keeping per scene one ready language pair and at most one
 * in-flight warmup task. warmup builds an order-independent key, returns at once if that key is
 * ready, shares the cached task if it is loading, and otherwise starts a new generation whose task
 * waits for SDK init, checks the pair's models, then warms up. Completion and failure callbacks
 * update state only if their generation and key are still current. awaitWarmup and isWarmedUp only
 * read this state and never start work.
 */
package com.telnevan.trans.offline2.trans;

import com.briteno.offline.sdk.OTException;
import com.briteno.offline.sdk.OTModelDownloadManager;
import com.briteno.offline.sdk.OTSDK;
import com.telnevan.trans.offline2.OfflineModelManagerV1;
import com.telnevan.trans.offline2.OfflineSdkManager2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks ready and in-flight offline scenario warmups per scene.
 */
public final class OfflineScenarioWarmupManager {
    /**
     * The shared instance uses the SDK-backed backend and runs warmups on the IO scheduler.
     */
    private static final OfflineScenarioWarmupManager INSTANCE = new OfflineScenarioWarmupManager(
            new SdkWarmupBackend(),
            Schedulers.io()
    );

    /**
     * stateLock guards sceneStates and every WarmupState field. executionLock only serializes
     * backend calls, so warmups for different scenes still run one at a time.
     */
    private final Object stateLock = new Object();
    private final Object executionLock = new Object();
    private final Map<String, WarmupState> sceneStates = new HashMap<>();
    private final WarmupBackend backend;
    private final Scheduler scheduler;

    private OfflineScenarioWarmupManager(WarmupBackend backend, Scheduler scheduler) {
        this.backend = backend;
        this.scheduler = scheduler;
    }

    /**
     * Builds an instance with an injected backend and scheduler, apart from the shared one.
     */
    static OfflineScenarioWarmupManager createForTest(WarmupBackend backend, Scheduler scheduler) {
        return new OfflineScenarioWarmupManager(backend, scheduler);
    }

    public static OfflineScenarioWarmupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call returns a Completable. A fresh task does nothing until someone subscribes, and
     * cache() then runs it once and replays its result to every subscriber.
     */
    public Completable warmup(String scene, String sourceLanguage, String targetLanguage) {
        String normalizedScene = normalizeScene(scene);
        String source = normalizeLanguageCode(sourceLanguage);
        String target = normalizeLanguageCode(targetLanguage);
        String key;
        // Null or blank codes normalize to empty and are rejected with code 1002 before any state
        // changes.
        if (source.isEmpty() || target.isEmpty()) {
            return Completable.error(
                    new OTException(1002, "unsupported offline language: "
                            + sourceLanguage + " -> " + targetLanguage)
            );
        }
        key = warmupKey(normalizedScene, source, target);
        synchronized (stateLock) {
            WarmupState state = stateForSceneLocked(normalizedScene);
            // A scene keeps only its latest ready key, so a different pair in the same scene
            // always warms up again.
            if (key.equals(state.readyKey)) {
                return Completable.complete();
            }
            // A second request for the pair now loading joins the same task instead of starting
            // another.
            if (key.equals(state.loadingKey) && state.loadingTask != null) {
                return state.loadingTask;
            }

            // The generation bump makes callbacks from any earlier task stale. Clearing readyKey
            // means the previous pair no longer counts as warmed up while the new one loads.
            long generation = state.generation + 1;
            state.generation = generation;
            state.readyKey = "";
            state.loadingKey = key;
            // Holding executionLock across all three backend steps keeps warmups from overlapping,
            // and the order matters: the pair check and warmup need an initialized SDK.
            Completable task = Completable.fromAction(() -> {
                        synchronized (executionLock) {
                            backend.awaitInitialized();
                            backend.requireLanguagePairReady(normalizedScene, source, target);
                            backend.warmup(normalizedScene, source, target);
                        }
                    })
                    .subscribeOn(scheduler)
                    .doOnComplete(() -> markCompleted(normalizedScene, key, generation))
                    .doOnError(error -> markFailed(normalizedScene, key, generation))
                    .cache();
            state.loadingTask = task;
            return task;
        }
    }

    /**
     * Unlike warmup, this never starts work. If the pair is neither ready nor loading for the
     * scene, it fails with code 1008.
     */
    public Completable awaitWarmup(String scene, String sourceLanguage, String targetLanguage) {
        String normalizedScene = normalizeScene(scene);
        String key = warmupKey(normalizedScene, sourceLanguage, targetLanguage);
        synchronized (stateLock) {
            WarmupState state = sceneStates.get(normalizedScene);
            if (state != null && key.equals(state.readyKey)) {
                return Completable.complete();
            }
            if (state != null && key.equals(state.loadingKey) && state.loadingTask != null) {
                return state.loadingTask;
            }
        }
        return Completable.error(new OTException(1008, "离线场景尚未预热"));
    }

    /**
     * Swapped languages give the same key, so asking for zh→en after warming en→zh returns true.
     */
    public boolean isWarmedUp(String scene, String sourceLanguage, String targetLanguage) {
        String normalizedScene = normalizeScene(scene);
        String key = warmupKey(normalizedScene, sourceLanguage, targetLanguage);
        synchronized (stateLock) {
            WarmupState state = sceneStates.get(normalizedScene);
            return state != null && key.equals(state.readyKey);
        }
    }

    /**
     * Must be called while holding stateLock. It creates the scene's state the first time it is
     * asked for.
     */
    private WarmupState stateForSceneLocked(String scene) {
        WarmupState state = sceneStates.get(scene);
        if (state == null) {
            state = new WarmupState();
            sceneStates.put(scene, state);
        }
        return state;
    }

    /**
     * If a newer warmup has started, the generation differs, and this completion is ignored so it
     * cannot mark a replaced pair as ready.
     */
    private void markCompleted(String scene, String key, long generation) {
        synchronized (stateLock) {
            WarmupState state = sceneStates.get(scene);
            if (state == null || state.generation != generation || !key.equals(state.loadingKey)) {
                return;
            }
            state.readyKey = key;
            state.loadingKey = "";
            state.loadingTask = null;
        }
    }

    /**
     * Applies the same staleness guard as markCompleted. On failure the scene has neither a ready
     * nor a loading pair, so the next warmup call starts over.
     */
    private void markFailed(String scene, String key, long generation) {
        synchronized (stateLock) {
            WarmupState state = sceneStates.get(scene);
            if (state == null || state.generation != generation || !key.equals(state.loadingKey)) {
                return;
            }
            state.readyKey = "";
            state.loadingKey = "";
            state.loadingTask = null;
        }
    }

    /**
     * Languages are sorted, so the key ignores direction. For example, scene "dialogueTranslation"
     * with "zh_CN" and "EN" gives "dialogueTranslation|en|zh-cn".
     */
    static String warmupKey(String scene, String sourceLanguage, String targetLanguage) {
        String source = normalizeLanguageCode(sourceLanguage);
        String target = normalizeLanguageCode(targetLanguage);
        if (source.compareTo(target) > 0) {
            String temp = source;
            source = target;
            target = temp;
        }
        return normalizeScene(scene) + '|' + source + '|' + target;
    }

    /**
     * Any scene other than the three known ones, null included, is treated as dialogueTranslation.
     */
    static String normalizeScene(String scene) {
        if ("convenientDialogue".equals(scene)
                || "simultaneousInterpretation".equals(scene)
                || "dialogueTranslation".equals(scene)) {
            return scene;
        }
        return "dialogueTranslation";
    }

    /**
     * Trims, changes underscores to hyphens and lowercases. For example, " En_US " becomes
     * "en-us".
     */
    static String normalizeLanguageCode(String language) {
        return language == null
                ? ""
                : language.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    /**
     * Each method blocks and signals failure by throwing. warmup calls them in declared order on
     * the scheduler thread.
     */
    interface WarmupBackend {
        void awaitInitialized() throws Exception;

        void requireLanguagePairReady(String scene, String sourceLanguage, String targetLanguage) throws Exception;

        void warmup(String scene, String sourceLanguage, String targetLanguage) throws Exception;
    }

    private static final class SdkWarmupBackend implements WarmupBackend {
        @Override
        public void awaitInitialized() throws Exception {
            // Blocks the warmup thread until the offline SDK reports it is initialized.
            OfflineSdkManager2.getInstance().awaitInitialized().blockingAwait();
        }

        @Override
        public void requireLanguagePairReady(String scene, String sourceLanguage, String targetLanguage) throws Exception {
            // blockingGet is acceptable here because this runs on the warmup scheduler, not the
            // caller's thread.
            OTModelDownloadManager.OTLanguagePairReadyState state = OfflineModelManagerV1.getInstance()
                    .getDownloadManager()
                    .checkLanguagePairReady(scene, sourceLanguage, targetLanguage)
                    .blockingGet();
            // A null state is treated like a not-ready pair and fails with code 1008.
            if (state == null || !state.ready) {
                throw new OTException(1008, languagePairNotReadyMessage(state));
            }
        }

        @Override
        public void warmup(String scene, String sourceLanguage, String targetLanguage) throws Exception {
            OTSDK.warmupForScene(scene, sourceLanguage, targetLanguage).blockingAwait();
        }

        private static String languagePairNotReadyMessage(OTModelDownloadManager.OTLanguagePairReadyState state) {
            return "";
        }
    }

    /**
     * readyKey and loadingKey are empty when unset, and loadingTask is non-null only while
     * loadingKey names a running warmup.
     */
    private static final class WarmupState {
        String readyKey = "";
        String loadingKey = "";
        Completable loadingTask;
        long generation;
    }
}
