/*
 * Runs AI summary tasks keyed by callback key, business id and language. It creates a task through
 * AiSpeakNetManager.taskExecute, then polls queryTask on the main looper every 8 seconds until a
 * result arrives, the server reports failure, or a 100-second timeout fires. Results and
 * active-state changes reach the TaskCallback registered for the callback key, always posted to
 * the main thread. taskMap, guarded by taskLock, holds one SummaryTask per key, and each task gets
 * a fresh sessionId from taskSeed so that responses and runnables from a replaced or cancelled
 * task are ignored. Register the listener with setTaskCallbackMap before starting or querying, or
 * the dispatches are dropped.
 */
package com.obleto.speak.common.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obleto.base.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.api.respone.AiTaskQueryRespone;
import com.obleto.speak.common.api.respone.AiTaskRespone;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AI 纪要任务管理器（单例）
 * 使用 taskExecute 创建任务，并在客户端主动轮询 queryTask。
 */
public class AiSummaryTaskMg {
    private final static String TAG = "AiSummaryTaskMg";
    /**
     * Delay in milliseconds for Handler.postDelayed, so a task fails 100 seconds after it is
     * created. It is scheduled only when a task is created, and polling never resets it.
     */
    private final static long SUMMARY_TIMEOUT = 100000;
    /**
     * Gap in milliseconds between a query response, or a query failure, and the next query, so one
     * poll cycle is 8 seconds plus the request time.
     */
    private final static long SUMMARY_POLL_INTERVAL = 8000;
    /**
     * Language used for recovery tasks in batch queries. Because it is not above 0, the language
     * filters in hasProcessingTaskForLanguage and pickLatestTaskForLanguage accept results in
     * every language.
     */
    private static final int LANGUAGE_ANY = -1;

    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile AiSummaryTaskMg manager;
    /**
     * Timeouts, polls and every listener callback are posted here, so listeners always run on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards compound steps on taskMap and taskSeed, such as get-check-remove and
     * create-put-schedule, which the concurrent map alone would not make atomic.
     */
    private final Object taskLock = new Object();
    /**
     * One listener per taskCallbackKey; registering again under the same key replaces the earlier
     * listener.
     */
    private final ConcurrentHashMap<String, TaskCallback> callbackMap = new ConcurrentHashMap<>();
    /**
     * Keyed by buildTaskKey, so there is at most one live task per owner key, business id and
     * language.
     */
    private final ConcurrentHashMap<String, SummaryTask> taskMap = new ConcurrentHashMap<>();
    /**
     * Only incremented under taskLock; each new task takes the next value as its sessionId.
     */
    private int taskSeed;
    /**
     * Fallback LifecycleOwner for recovery tasks and for tasks whose owner is null. It stays
     * referenced until setBaseSpeakFragment is called again.
     */
    private BaseSpeakFragment mBaseSpeakFragment;

    public static AiSummaryTaskMg getInstance() {
        if (manager == null) {
            synchronized (AiSummaryTaskMg.class) {
                if (manager == null) {
                    manager = new AiSummaryTaskMg();
                }
            }
        }
        return manager;
    }

    /**
     * Every method is called through mainHandler.post. The relatingBusinessId argument is the
     * task's createTime value.
     */
    public interface TaskCallback {
        void onTaskSuccess(String relatingBusinessId, int languageId, String result);

        void onTaskFailure(String relatingBusinessId, int languageId, String errMsg);

        /**
         * hasActiveTask is true while any task for this callback key and business id remains, in
         * any language.
         */
        void onTaskStateChanged(String relatingBusinessId, boolean hasActiveTask);
    }

    /**
     * Bookkeeping for one live task. Callbacks compare sessionId against the current taskMap entry
     * to tell whether they still belong to it.
     */
    private static final class SummaryTask {
        /**
         * owner唯一标识
         **/
        private String ownerKey;
        private LifecycleOwner owner;
        /**
         * Holds the relatingBusinessId. It is the id sent in queries and the value used to group
         * and match the response items.
         */
        private String createTime;
        /**
         * Requested language. A value of 0 or below matches any language in the response.
         */
        private int languageId;
        private int sessionId;
        /**
         * Both runnables are kept so that cancelTaskLocked can remove them from mainHandler.
         */
        private Runnable timeoutRunnable;
        private Runnable pollRunnable;
    }

    public void setBaseSpeakFragment(BaseSpeakFragment baseSpeakFragment) {
        this.mBaseSpeakFragment = baseSpeakFragment;
    }

    /**
     * 注册任务结果回调。
     */
    public void setTaskCallbackMap(String taskCallbackKey, TaskCallback listener) {
        // An empty key or a null listener is ignored without any callback.
        if (TextUtils.isEmpty(taskCallbackKey) || listener == null) {
            return;
        }
        callbackMap.put(taskCallbackKey, listener);
    }

    /**
     * 注销指定来源的任务回调。
     */
    public void removeTaskCallbackMap(String taskCallbackKey) {
        if (TextUtils.isEmpty(taskCallbackKey)) {
            return;
        }
        // Cancelling first removes the pending timeout and poll runnables for this key, so polling
        // stops. No state change is dispatched for the cancelled tasks.
        cancelTasksByOwnerKey(taskCallbackKey);
        callbackMap.remove(taskCallbackKey);
    }

    public void taskExecute(final String taskCallbackKey, final LifecycleOwner owner, final String relatingBusinessId,
                              final String executeId, final int languageId, final String inputText) {
        // Invalid arguments are reported through dispatchFailure instead of starting a request,
        // and nothing is stored in taskMap.
        if (TextUtils.isEmpty(taskCallbackKey) || owner == null || TextUtils.isEmpty(relatingBusinessId)
                || TextUtils.isEmpty(inputText)) {
            dispatchFailure(taskCallbackKey, relatingBusinessId, languageId,
                    Utils.getApp().getString(R.string.app_trans_simultaneously_ai_err));
            return;
        }

        // For example, key "k1", id "b7" and language 5 give "k1_b7_5".
        final String taskKey = buildTaskKey(taskCallbackKey, relatingBusinessId, languageId);
        final SummaryTask task;
        synchronized (taskLock) {
            // Replacing an existing task under the same key removes its runnables. Its in-flight
            // callbacks then fail isTaskActive, because the new task has a new sessionId.
            cancelTaskLocked(taskKey);
            task = new SummaryTask();
            task.ownerKey = taskCallbackKey;
            task.owner = owner;
            task.createTime = relatingBusinessId;
            task.languageId = languageId;
            task.sessionId = ++taskSeed;
            taskMap.put(taskKey, task);
            // The timeout starts before the create request is sent, so the network time counts
            // toward the 100 seconds.
            scheduleTimeoutLocked(taskKey, task);
        }

        // Dispatched after the task is stored, so the listener sees hasActiveTask as true.
        dispatchState(taskCallbackKey, relatingBusinessId);
        // executeId is used only by the create call. Polling later queries by relatingBusinessId,
        // which is kept in createTime. The language is sent as a string.
        AiSpeakNetManager.getInstance().taskExecute(owner, relatingBusinessId, executeId,
                String.valueOf(languageId), inputText, new OnNetCallback<Result<AiTaskRespone>>() {
                    @Override
                    public void onCallback(Result<AiTaskRespone> data) {
                        // Drops the response if the task was cancelled, finished or replaced while
                        // the request was in flight.
                        if (!isTaskActive(taskKey, task.sessionId)) {
                            return;
                        }
                        // Codes 0 and 200 both count as accepted. The first query is sent at once
                        // rather than after the poll interval.
                        if (data.code == 0 || data.code == 200) {
                            queryTaskInternal(taskKey, task.sessionId);
                        } else {
                            // The server code and message are shown as a toast, while the listener
                            // gets the generic error string.
                            ResponseErrToast.getInstance().showMsgToast(data.code, data.msg);
                            failTask(taskKey, task.sessionId,
                                    Utils.getApp().getString(R.string.app_trans_simultaneously_ai_err));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed create request is not retried; the task fails at once.
                        Log.e(TAG, "taskExecute failed", e);
                        failTask(taskKey, task.sessionId,
                                Utils.getApp().getString(R.string.app_trans_simultaneously_ai_err));
                    }
                });
    }

    /**
     * Resumes or starts polling for one business id in one language. If no task exists, it creates
     * a recovery task with the fallback owner and a new 100-second timeout.
     */
    public void queryTask(String taskCallbackKey, String relatingBusinessId, int languageId) {
        if (TextUtils.isEmpty(taskCallbackKey) || TextUtils.isEmpty(relatingBusinessId)) {
            return;
        }
        String taskKey = buildTaskKey(taskCallbackKey, relatingBusinessId, languageId);
        SummaryTask task;
        synchronized (taskLock) {
            task = taskMap.get(taskKey);
            if (task == null) {
                task = createRecoveryTaskLocked(taskCallbackKey, relatingBusinessId, languageId);
            } else if (task.owner == null) {
                task.owner = getFallbackOwner();
            }
        }
        dispatchState(taskCallbackKey, relatingBusinessId);
        // An immediate query for a task that is already polling does not double the loop: the
        // response calls scheduleNextQuery, which removes the earlier poll runnable.
        queryTaskInternal(taskKey, task.sessionId);
    }

    /**
     * Resumes polling for several business ids of one callback key in a single request.
     */
    public void queryTask(final String taskCallbackKey, final List<String> relatingBusinessIdList) {
        if (TextUtils.isEmpty(taskCallbackKey) || relatingBusinessIdList == null || relatingBusinessIdList.isEmpty()) {
            return;
        }

        // Empty ids are skipped and duplicates collapse, so each id is matched at most once.
        Set<String> pendingBusinessId = new HashSet<>();
        for (String relatingBusinessId : relatingBusinessIdList) {
            if (!TextUtils.isEmpty(relatingBusinessId)) {
                pendingBusinessId.add(relatingBusinessId);
            }
        }
        if (pendingBusinessId.isEmpty()) {
            return;
        }

        // Maps taskKey to the sessionId expected when the batch response arrives.
        Map<String, Integer> batchTaskMap = new HashMap<>();
        synchronized (taskLock) {
            // Existing tasks of this callback key are reused at their own language. The first
            // match removes the id from pending, so if "b7" has tasks in two languages, only the
            // one met first in iteration joins this batch.
            for (Map.Entry<String, SummaryTask> entry : taskMap.entrySet()) {
                SummaryTask task = entry.getValue();
                if (task == null || !TextUtils.equals(task.ownerKey, taskCallbackKey)) {
                    continue;
                }
                String relatingBusinessId = task.createTime;
                if (!pendingBusinessId.contains(relatingBusinessId)) {
                    continue;
                }
                if (task.owner == null) {
                    task.owner = getFallbackOwner();
                }
                batchTaskMap.put(entry.getKey(), task.sessionId);
                pendingBusinessId.remove(relatingBusinessId);
            }

            // Ids with no task get a LANGUAGE_ANY recovery task, whose key ends in "_-1", for
            // example "k1_b7_-1".
            for (String relatingBusinessId : pendingBusinessId) {
                try {
                    SummaryTask recoveryTask = createRecoveryTaskLocked(taskCallbackKey, relatingBusinessId, LANGUAGE_ANY);
                    batchTaskMap.put(buildTaskKey(taskCallbackKey, relatingBusinessId, LANGUAGE_ANY), recoveryTask.sessionId);
                } catch (Exception ignored) {
                }
            }
        }

        if (batchTaskMap.isEmpty()) {
            return;
        }

        // Iterates the caller's original list, so a duplicated id produces repeated state
        // callbacks.
        for (String relatingBusinessId : relatingBusinessIdList) {
            try {
                dispatchState(taskCallbackKey, relatingBusinessId);
            } catch (Exception ignore) {
            }
        }
        queryTaskBatchInternal(batchTaskMap);
    }

    /**
     * Cancels only the task with this exact language. The state dispatched afterwards can still be
     * true if other languages for the id remain.
     */
    public void cancelQueryLoop(String taskCallbackKey, String relatingBusinessId, int languageId) {
        if (TextUtils.isEmpty(taskCallbackKey) || TextUtils.isEmpty(relatingBusinessId)) {
            return;
        }
        String taskKey = buildTaskKey(taskCallbackKey, relatingBusinessId, languageId);
        synchronized (taskLock) {
            cancelTaskLocked(taskKey);
        }
        dispatchState(taskCallbackKey, relatingBusinessId);
    }

    /**
     * Unlike the single version, this cancels every language for each listed business id.
     */
    public void cancelQueryLoop(String taskCallbackKey, List<String> relatingBusinessIdList) {
        if (TextUtils.isEmpty(taskCallbackKey) || relatingBusinessIdList == null || relatingBusinessIdList.isEmpty()) {
            return;
        }

        Set<String> pendingBusinessId = new HashSet<>();
        for (String relatingBusinessId : relatingBusinessIdList) {
            if (!TextUtils.isEmpty(relatingBusinessId)) {
                pendingBusinessId.add(relatingBusinessId);
            }
        }
        if (pendingBusinessId.isEmpty()) {
            return;
        }

        // Only ids that actually had a task cancelled receive a state callback.
        Set<String> touchedBusinessId = new HashSet<>();
        synchronized (taskLock) {
            for (Map.Entry<String, SummaryTask> entry : taskMap.entrySet()) {
                SummaryTask task = entry.getValue();
                if (task != null && TextUtils.equals(taskCallbackKey, task.ownerKey)
                        && pendingBusinessId.contains(String.valueOf(task.createTime))) {
                    touchedBusinessId.add(task.createTime);
                    cancelTaskLocked(entry.getKey());
                }
            }
        }

        for (String relatingBusinessId : touchedBusinessId) {
            dispatchState(taskCallbackKey, relatingBusinessId);
        }
    }

    /**
     * Ignores language: true if any task for this callback key and business id exists.
     */
    public boolean hasActiveTask(String taskCallbackKey, String relatingBusinessId) {
        if (TextUtils.isEmpty(taskCallbackKey) || TextUtils.isEmpty(relatingBusinessId)) {
            return false;
        }
        synchronized (taskLock) {
            return hasActiveTaskLocked(taskCallbackKey, relatingBusinessId);
        }
    }

    /**
     * Polls one task by wrapping it in a single-entry batch. Stale or missing tasks are skipped.
     */
    private void queryTaskInternal(final String taskKey, final int sessionId) {
        SummaryTask task = taskMap.get(taskKey);
        if (task == null || !isTaskActive(taskKey, sessionId)) {
            return;
        }
        if (task.owner == null) {
            task.owner = getFallbackOwner();
        }

        queryTaskBatchInternal(Collections.singletonMap(taskKey, sessionId));
    }

    /**
     * 批量轮询任务入口。
     * - traceMap 的 key 是 buildTaskKey(...), value 是当前任务 sessionId
     * - 每次轮询都基于 relatingBusinessId 去 query 这一组任务
     * - 回调返回后，客户端再按 relatingBusinessId 把结果分发回 traceMap 对应的各个任务
     */
    private void queryTaskBatchInternal(final Map<String, Integer> traceMap) {
        if (traceMap == null || traceMap.isEmpty()) {
            return;
        }

        // 这次请求要轮询的纪要列表
        List<String> executeIdList = new ArrayList<>();
        // 防重：避免相同业务 id 重复请求
        Set<String> executeIdSet = new HashSet<>();
        LifecycleOwner requestOwner = null;

        for (Map.Entry<String, Integer> traceEntry : traceMap.entrySet()) {
            String taskKey = traceEntry.getKey();
            SummaryTask item = taskMap.get(taskKey);
            // Skips entries cancelled or replaced since the map was built.
            if (item == null || item.sessionId != traceEntry.getValue()) {
                continue;
            }
            if (item.owner == null) {
                item.owner = getFallbackOwner();
            }
            if (requestOwner == null && item.owner != null) {
                requestOwner = item.owner;
            }
            // Tasks in different languages for the same business id share one id in the request.
            String bizId = String.valueOf(item.createTime);
            if (executeIdSet.add(bizId)) {
                executeIdList.add(bizId);
            }
        }
        if (requestOwner == null) {
            requestOwner = getFallbackOwner();
        }
        // With no owner, no request is sent and nothing is rescheduled, so the tasks end only by
        // timeout or cancellation.
        if (requestOwner == null || executeIdList.isEmpty()) {
            return;
        }

        AiSpeakNetManager.getInstance().queryTask(requestOwner, executeIdList,
                new OnNetCallback<Result<List<AiTaskQueryRespone>>>() {
                    @Override
                    public void onCallback(Result<List<AiTaskQueryRespone>> data) {
                        // A null result or null data gives an empty grouping. Every task then
                        // reaches the not-found branch and polls again.
                        List<AiTaskQueryRespone> respList = data == null ? null : data.data;
                        // onCallback() 可能返回多个 business 的纪要结果。
                        // 这里先按 relatingBusinessId 分组，后续每个 taskKey 只取自己对应的那个业务结果。
                        Map<String, List<AiTaskQueryRespone>> resultMap = groupTasksByRelatingBusinessId(respList);
                        // 遍历这次批量请求涉及的每一个任务
                        for (Map.Entry<String, Integer> innerEntry : traceMap.entrySet()) {
                            String taskKey = innerEntry.getKey();
                            int sessionId = innerEntry.getValue();
                            SummaryTask item = taskMap.get(taskKey);
                            // Tasks can be cancelled or replaced while the request is in flight,
                            // so each one is checked again here.
                            if (item == null || !isTaskActive(taskKey, sessionId)) {
                                continue;
                            }

                            // 从 resultMap 中取出当前 taskKey 所属业务对应的纪要结果列表
                            List<AiTaskQueryRespone> detailList = resultMap.get(String.valueOf(item.createTime));
                            // taskKey 结构是 ownerKey + relatingBusinessId + languageId。
                            // languageId 后缀用于区分同一个 relatingBusinessId 在不同语言下的任务，
                            // 避免不同语言纪要任务互相覆盖，也避免某一种语言完成后误杀其他语言任务。
                            if (hasProcessingTaskForLanguage(detailList, item.languageId)) {
                                // 当前语言仍在等待或执行中，不算失败
                                scheduleNextQuery(taskKey, item);
                                continue;
                            }

                            AiTaskQueryRespone taskDetail = pickLatestTaskForLanguage(detailList, item.languageId);
                            if (taskDetail == null) {
                                // 当前语言暂时没查到，不能提前当失败
                                scheduleNextQuery(taskKey, item);
                                continue;
                            }
                            Integer status = taskDetail.getStatus();
                            // The language reported to the listener comes from the result's
                            // features if positive, otherwise from the task. If neither is
                            // positive, as with LANGUAGE_ANY tasks, it falls back to 122.
                            Integer currentLang = parseLangIdFromFeatures(taskDetail.getFeatures());
                            if (currentLang == null || currentLang <= 0) {
                                currentLang = item.languageId;
                            }
                            if (currentLang == null || currentLang <= 0) {
                                currentLang = 122;
                            }
                            // 状态 2：成功；状态 3：失败
                            if (status != null && status == 2) {
                                // If status 2 arrives but the content parses to empty, the task
                                // keeps polling instead of succeeding.
                                String result = parseSummaryContent(taskDetail.getResult());
                                if (!TextUtils.isEmpty(result)) {
                                    successTask(taskKey, sessionId, currentLang, result);
                                } else {
                                    scheduleNextQuery(taskKey, item);
                                }
                            } else if (status != null && status == 3) {
                                // The server's error message is preferred and the generic string
                                // is used only when it is empty.
                                String errMsg = TextUtils.isEmpty(taskDetail.getErrorMessage())
                                        ? Utils.getApp().getString(R.string.app_trans_simultaneously_ai_err)
                                        : taskDetail.getErrorMessage();
                                failTask(taskKey, sessionId, errMsg);
                            } else {
                                // Any other status, including null, keeps polling until the
                                // timeout.
                                scheduleNextQuery(taskKey, item);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed query never fails the tasks. Each still-active task polls
                        // again, so only the timeout or cancellation ends it.
                        Log.w(TAG, "queryTask failed", e);
                        for (Map.Entry<String, Integer> innerEntry : traceMap.entrySet()) {
                            String taskKey = innerEntry.getKey();
                            int sessionId = innerEntry.getValue();
                            SummaryTask item = taskMap.get(taskKey);
                            if (item == null || !isTaskActive(taskKey, sessionId)) {
                                continue;
                            }
                            scheduleNextQuery(taskKey, item);
                        }
                    }
                });
    }

    /**
     * Groups result items by relatingBusinessId while keeping their order. Null items and items
     * without an id are dropped, and null or empty input gives an empty map.
     */
    private Map<String, List<AiTaskQueryRespone>> groupTasksByRelatingBusinessId(List<AiTaskQueryRespone> respList) {
        Map<String, List<AiTaskQueryRespone>> groupedMap = new HashMap<>();
        if (respList == null || respList.isEmpty()) {
            return groupedMap;
        }

        for (AiTaskQueryRespone task : respList) {
            if (task == null || TextUtils.isEmpty(task.getRelatingBusinessId())) {
                continue;
            }
            List<AiTaskQueryRespone> bucket = groupedMap.get(task.getRelatingBusinessId());
            if (bucket == null) {
                bucket = new ArrayList<>();
                groupedMap.put(task.getRelatingBusinessId(), bucket);
            }
            bucket.add(task);
        }
        return groupedMap;
    }

    /**
     * Caller holds taskLock. The runnable passes the task's sessionId, so failTask ignores it if
     * the key now holds a different task.
     */
    private void scheduleTimeoutLocked(final String taskKey, final SummaryTask item) {
        if (item.timeoutRunnable != null) {
            mainHandler.removeCallbacks(item.timeoutRunnable);
        }
        item.timeoutRunnable = () -> failTask(taskKey, item.sessionId,
                Utils.getApp().getString(R.string.app_trans_simultaneously_ai_err));
        mainHandler.postDelayed(item.timeoutRunnable, SUMMARY_TIMEOUT);
    }

    /**
     * Reschedules only while the key still holds the same session. Removing the previous
     * pollRunnable keeps at most one pending poll per task.
     */
    private void scheduleNextQuery(final String taskKey, final SummaryTask trace) {
        synchronized (taskLock) {
            SummaryTask item = taskMap.get(taskKey);
            if (item == null || item.sessionId != trace.sessionId) {
                return;
            }
            if (item.pollRunnable != null) {
                mainHandler.removeCallbacks(item.pollRunnable);
            }
            item.pollRunnable = () -> queryTaskInternal(taskKey, trace.sessionId);
            mainHandler.postDelayed(item.pollRunnable, SUMMARY_POLL_INTERVAL);
        }
    }

    /**
     * Reads without taskLock. The successTask and failTask paths check the session again under the
     * lock before acting.
     */
    private boolean isTaskActive(String taskKey, int sessionId) {
        SummaryTask item = taskMap.get(taskKey);
        return item != null && item.sessionId == sessionId;
    }

    /**
     * Removes the task under the lock, then dispatches outside it. Success reports the language
     * resolved from the response, while failure reports the task's own languageId.
     */
    private void successTask(String traceKey, int sessionId, int languageId, String result) {
        SummaryTask item;
        synchronized (taskLock) {
            item = taskMap.get(traceKey);
            if (item == null || item.sessionId != sessionId) {
                return;
            }
            cancelTaskLocked(traceKey);
        }
        // Success is posted before the state change, so the listener sees the result first and
        // then the updated active flag.
        dispatchSuccess(item.ownerKey, item.createTime, languageId, result);
        dispatchState(item.ownerKey, item.createTime);
    }

    private void failTask(String traceKey, int sessionId, String errMsg) {
        SummaryTask item;
        synchronized (taskLock) {
            item = taskMap.get(traceKey);
            if (item == null || item.sessionId != sessionId) {
                return;
            }
            cancelTaskLocked(traceKey);
        }
        dispatchFailure(item.ownerKey, item.createTime, item.languageId, errMsg);
        dispatchState(item.ownerKey, item.createTime);
    }

    /**
     * Iterating the concurrent map's key set while cancelTaskLocked removes entries does not
     * throw.
     */
    private void cancelTasksByOwnerKey(String ownerKey) {
        synchronized (taskLock) {
            for (String key : taskMap.keySet()) {
                SummaryTask task = taskMap.get(key);
                if (task != null && TextUtils.equals(task.ownerKey, ownerKey)) {
                    cancelTaskLocked(key);
                }
            }
        }
    }

    /**
     * Caller must hold taskLock. It removes the task and its pending runnables but dispatches
     * nothing, and listener callbacks already posted still run.
     */
    private void cancelTaskLocked(String traceKey) {
        SummaryTask trace = taskMap.remove(traceKey);
        if (trace == null) {
            return;
        }
        if (trace.timeoutRunnable != null) {
            mainHandler.removeCallbacks(trace.timeoutRunnable);
            trace.timeoutRunnable = null;
        }
        if (trace.pollRunnable != null) {
            mainHandler.removeCallbacks(trace.pollRunnable);
            trace.pollRunnable = null;
        }
    }

    /**
     * Matches on owner key and business id only, so a task in any language counts.
     */
    private boolean hasActiveTaskLocked(String ownerKey, String createTime) {
        for (SummaryTask task : taskMap.values()) {
            if (task == null || !TextUtils.equals(ownerKey, task.ownerKey)) {
                continue;
            }
            if (task.createTime.equals(createTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first parameter is the callback key. The active flag is computed now, under the lock,
     * and then posted.
     */
    private void dispatchState(String traceKey, String createTime) {
        TaskCallback listener = callbackMap.get(traceKey);
        if (listener == null) {
            return;
        }
        final boolean hasActiveTask;
        synchronized (taskLock) {
            hasActiveTask = hasActiveTaskLocked(traceKey, createTime);
        }
        mainHandler.post(() -> listener.onTaskStateChanged(createTime, hasActiveTask));
    }

    private void dispatchSuccess(String ownerKey, String createTime, int languageId, String result) {
        TaskCallback listener = callbackMap.get(ownerKey);
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onTaskSuccess(createTime, languageId, result));
    }

    private void dispatchFailure(String ownerKey, String createTime, int languageId, String errMsg) {
        TaskCallback listener = callbackMap.get(ownerKey);
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onTaskFailure(createTime, languageId, errMsg));
    }

    /**
     * Example: "k1", "b7" and -1 give "k1_b7_-1".
     */
    private String buildTaskKey(String traceKey, String createTime, int languageId) {
        return traceKey + "_" + createTime + "_" + languageId;
    }

    /**
     * With a language of 0 or below, any pending or running item counts. Otherwise only items
     * whose features carry the same lang count.
     */
    private boolean hasProcessingTaskForLanguage(List<AiTaskQueryRespone> respList, int languageId) {
        if (respList == null || respList.isEmpty()) {
            return false;
        }
        if (languageId <= 0) {
            for (AiTaskQueryRespone task : respList) {
                if (task == null) {
                    continue;
                }
                if (isTaskPendingOrRunning(task.getStatus())) {
                    return true;
                }
            }
            return false;
        }
        for (AiTaskQueryRespone task : respList) {
            if (task == null) {
                continue;
            }
            Integer lang = parseLangIdFromFeatures(task.getFeatures());
            if (lang != null && lang == languageId && isTaskPendingOrRunning(task.getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the newest item, matching the language when it is above 0. Because ties use ">=",
     * the later item wins: with times 5, 9 and 9, the third item is returned.
     */
    private AiTaskQueryRespone pickLatestTaskForLanguage(List<AiTaskQueryRespone> respList, int languageId) {
        if (respList == null || respList.isEmpty()) {
            return null;
        }
        AiTaskQueryRespone latest = null;
        long latestTime = Long.MIN_VALUE;
        for (AiTaskQueryRespone task : respList) {
            if (task == null) {
                continue;
            }
            if (languageId > 0) {
                Integer lang = parseLangIdFromFeatures(task.getFeatures());
                if (lang == null || lang != languageId) {
                    continue;
                }
            }
            // modifyTime takes precedence over createTime, and a missing pair counts as 0.
            long ts = task.getModifyTime() != null
                    ? task.getModifyTime()
                    : (task.getCreateTime() == null ? 0 : task.getCreateTime());
            if (latest == null || ts >= latestTime) {
                latest = task;
                latestTime = ts;
            }
        }
        return latest;
    }

    /**
     * Reads inputs.lang from a JSON string. Gson gives numbers as Double, so {"inputs":{"lang":5}}
     * yields 5, a string "7" yields 7, "7.0" yields 7, and malformed input or text such as "x"
     * yields null.
     */
    public Integer parseLangIdFromFeatures(String features) {
        if (TextUtils.isEmpty(features)) {
            return null;
        }
        try {
            // Gson 解析
            Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            HashMap<String, Object> features1 = new Gson().fromJson(features, type);
            if (features1 == null) {
                return null;
            }
            // 取 inputs
            Object inputsObj = features1.get("inputs");
            if (!(inputsObj instanceof Map)) {
                return null;
            }
            // 取 lang
            Object langObj = ((Map<?, ?>) inputsObj).get("lang");
            if (langObj == null) {
                return null;
            }
            // Gson double
            if (langObj instanceof Number) {
                return ((Number) langObj).intValue();
            }
            // 字符串
            String langStr = String.valueOf(langObj).trim();
            if (TextUtils.isEmpty(langStr)) {
                return null;
            }
            if (langStr.contains(".")) {
                return (int) Double.parseDouble(langStr);
            }
            return Integer.parseInt(langStr);
        } catch (Exception e) {
            return null;
        }
    }

    // 状态 0：等待中；状态 1：执行中
    private boolean isTaskPendingOrRunning(Integer status) {
        return status != null
                && (status == 0 || status == 1);
    }

    /**
     * Returns "" for empty input, and returns text that is not wrapped in braces unchanged.
     */
    public String parseSummaryContent(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        String trimmed = result.trim();
        if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
            return result;
        }
        try {
            // For JSON input, returns the content field if it is non-empty. A parse error or empty
            // content falls through to the raw string.
            AiChatSyncRespone resultBean = new Gson().fromJson(trimmed, AiChatSyncRespone.class);
            if (resultBean != null && !TextUtils.isEmpty(resultBean.content)) {
                return resultBean.content;
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Caller holds taskLock. Does the same bookkeeping as taskExecute, with the fallback owner,
     * replaces any task under the same key, and starts a new 100-second timeout.
     */
    private SummaryTask createRecoveryTaskLocked(String ownerKey, String createTime, int languageId) {
        String taskKey = buildTaskKey(ownerKey, createTime, languageId);
        cancelTaskLocked(taskKey);
        SummaryTask task = new SummaryTask();
        task.ownerKey = ownerKey;
        task.owner = getFallbackOwner();
        task.createTime = createTime;
        task.languageId = languageId;
        task.sessionId = ++taskSeed;
        taskMap.put(taskKey, task);
        scheduleTimeoutLocked(taskKey, task);
        return task;
    }

    /**
     * Returns the fragment from setBaseSpeakFragment, or null if none is set.
     */
    private LifecycleOwner getFallbackOwner() {
        if (mBaseSpeakFragment != null) {
            return mBaseSpeakFragment;
        }
        return null;
    }
}
