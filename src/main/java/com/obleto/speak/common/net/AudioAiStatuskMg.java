/*
 * Tracks server-side transcription tasks and asynchronous AI results (a title and description, and
 * a summary text) for audio records, writes them into the record database and the AppStore cache,
 * and reports each change to registered callbacks through HandlerUtils posts. A Timer started by
 * startTask calls doTask every five seconds, but only while isQuest is true; the tick clears the
 * flag, and the response, download or error handlers set it again. Finished transcripts are
 * downloaded, turned into text and timestamped items, and then start async AI queries. Push
 * notices from TransNoticeHelper also start status queries or async AI queries. Async AI queries
 * are kept in asyncAiQueryStateMap per type and business id, and are retried on the handler until
 * content exists, the attempt limit is reached or 30 seconds pass.
 */
package com.obleto.speak.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.bean.NoticeBean;
import com.telnevan.trans.offine.helper.TransNoticeHelper;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.DisposableUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.core.utils.AppUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.R;
import com.obleto.speak.common.api.request.AsyncAiTaskQueryRequest;
import com.obleto.speak.common.api.request.AsyncAiTaskRequest;
import com.obleto.speak.common.api.request.TranscribeQueryRequest;
import com.obleto.speak.common.api.respone.AsyncAiExtBean;
import com.obleto.speak.common.api.respone.AsyncAiTaskResponse;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.bean.TranscriptionData;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.common.bean.TranscriptionResult;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;

import io.reactivex.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide singleton; the private constructor registers the notice listener, so the first
 * getInstance call starts receiving notices.
 */
public class AudioAiStatuskMg {

    /**
     * Used as the log tag and also as the key under which the notice listener is registered.
     */
    private String TAG = "AudioAiStatuskMg";
    /**
     * Request and confirm type for title/description results; "summary" notices are mapped to
     * ASYNC_AI_TYPE_EXECUTION by normalizeAsyncAiType.
     */
    private static final String ASYNC_AI_TYPE_METADATA = "metadata";
    private static final String ASYNC_AI_TYPE_EXECUTION = "AI_TASK_EXECUTION";
    private static volatile AudioAiStatuskMg manager;
    /**
     * Recreated by every startTask that actually starts, and set to null by stopTask.
     */
    private Timer timer;
    /**
     * Polling period; the first tick fires one second after startTask.
     */
    private final long periodTime = 5 * 1000;
    /**
     * Keeps startTask from creating a second Timer while one is active.
     */
    private volatile boolean isRunning = false;
    /**
     * Gate for the timer tick: false while a poll round is in flight, true once a handler lets the
     * next tick run doTask.
     */
    private volatile boolean isQuest = false;
    /**
     * Reused between rounds; request.taskIds points at this same list, which doTask clears at the
     * start of each round.
     */
    private List<String> taskIds;
    private TranscribeQueryRequest request;
    /**
     * Keyed by the caller's sourceId, so registering again under the same key replaces the earlier
     * listener.
     */
    private volatile ConcurrentHashMap<String, TaskCallback> callbackMap = new ConcurrentHashMap<>();
    /**
     * In-flight async AI queries, keyed by type + "_" + business id; a query stays live only while
     * its own state object is the mapped value.
     */
    private final ConcurrentHashMap<String, AsyncAiQueryState> asyncAiQueryStateMap = new ConcurrentHashMap<>();
    private static final long ASYNC_AI_QUERY_RETRY_INTERVAL = 5 * 1000L;
    /**
     * Wall-clock limit measured from AsyncAiQueryState.startTime; the retry stops at whichever
     * comes first, this limit or maxAttempts.
     */
    private static final long ASYNC_AI_QUERY_MAX_DURATION = 30 * 1000L;
    /**
     * Attempt cap for notice-driven and post-transcription queries; queryMissingMetadataTasks uses
     * a cap of 1 instead.
     */
    private static final int ASYNC_AI_QUERY_MAX_ATTEMPTS = 6;

    /**
     * The code is trimmed and upper-cased before matching, so " file_not_found " selects the
     * file-not-found text; null, empty or unlisted codes fall to the unknown-error string.
     */
    public String getErrorMessage(String errorCode) {
        int messageRes;
        String code = errorCode == null ? "" : errorCode.trim().toUpperCase(Locale.ROOT);
        switch (code) {
            case "FILE_DOWNLOAD_FAIL":
                messageRes = R.string.ai_audio_error_file_download_fail;
                break;
            case "FILE_DECODE_FAIL":
                messageRes = R.string.ai_audio_error_file_decode_fail;
                break;
            case "TRANSCRIPTION_FAIL":
                messageRes = R.string.ai_audio_error_transcription_fail;
                break;
            case "TRANSLATION_FAIL":
                messageRes = R.string.ai_audio_error_translation_fail;
                break;
            case "TRANSCRIPTION_NO_RESULT":
                messageRes = R.string.ai_audio_error_transcription_no_result;
                break;
            case "FILE_DIGEST_NOT_VALID":
                messageRes = R.string.ai_audio_error_file_digest_not_valid;
                break;
            case "NO_SPEECH_SEGMENT":
                messageRes = R.string.ai_audio_error_no_speech_segment;
                break;
            case "EXECUTE_SEGMENT_FAIL":
                messageRes = R.string.ai_audio_error_execute_segment_fail;
                break;
            case "FILE_NOT_FOUND":
                messageRes = R.string.ai_audio_error_file_not_found;
                break;
            case "FILE_DURATION_TO_SHORT":
                messageRes = R.string.ai_audio_error_file_duration_to_short;
                break;
            case "TASK_ID_NULL":
                messageRes = R.string.ai_audio_error_task_id_null;
                break;
            default:
                messageRes = R.string.ai_audio_error_unknown;
                break;
        }
        // Strings are read through the context that I18nManager returns for the app context, not
        // straight from the app context.
        Context context = I18nManager.getInstance().getContext(AppUtils.getContext());
        return context.getResources().getString(messageRes);
    }

    /**
     * All three methods are called through HandlerUtils posts from the sendTaskCallback overloads.
     */
    public interface TaskCallback {
        /**
         * erryCode is "" when there is no error; notice failures pass the server's error code, and
         * download failures pass "TRANSCRIPTION_FAIL".
         */
        void onTaskResult(long recordId,int audioStatus, int languageId, String erryCode);

        /**
         * The only caller, persistMetadataResult, passes the record's summary (the server
         * description) as summaryTransWay.
         */
        void onTitleResult(long recordId, String title, String summaryTransWay);

        void onAiSummaryChange(long recordId, List<AiSummaryBean> aiSummaryBeans);
    }

    /**
     * Takes the class lock on every call and creates the instance only while the field is still
     * null.
     */
    public static AudioAiStatuskMg getInstance() {
        synchronized (AudioAiStatuskMg.class) {
            if (manager == null) {
                synchronized (AudioAiStatuskMg.class) {
                    manager = new AudioAiStatuskMg();
                }
            }
        }
        return manager;
    }


    private AudioAiStatuskMg() {
        addListing();
    }


    /**
     * Does nothing while a timer is already active; isQuest starts true so the first tick, after
     * one second, runs doTask.
     */
    public void startTask() {
        if (!isRunning) {
            isRunning = true;
            isQuest = true;
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The flag is cleared before doTask, so later ticks skip until some handler
                    // sets it back; doTask runs on the Timer thread.
                    if (isRunning && isQuest) {
                        isQuest = false;
                        doTask();
                    }
                }
            }, 1000, periodTime);

        }
    }

    /**
     * Also called from doTask on the Timer thread when there is nothing to poll, which ends the
     * schedule until startTask is called again.
     */
    public void stopTask() {
        isRunning = false;
        isQuest = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Loads candidate records from getSyncAudioStatusList(2) and waits on the Timer thread for the
     * database result with blockingGet.
     */
    private void doTask() {
        Single<List<AiAudioNewTable>> tableList = AiAudioNewDbHelper.getInstance().getSyncAudioStatusList(2);
        if (tableList != null) {
            List<AiAudioNewTable> list = tableList.blockingGet();
            if (list != null && list.size() > 0) {
                if (request == null) {
                    request = new TranscribeQueryRequest();
                }
                if (taskIds == null) {
                    taskIds = new ArrayList<>();
                } else {
                    taskIds.clear();
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                for (final AiAudioNewTable info : list) {
                    // A record with no task id whose createTime is more than ten minutes old is
                    // given status 3: created 10:00:00 and checked 10:10:01 gives 601000 ms >
                    // 600000, so it is marked. If the date cannot be parsed, the error is printed
                    // and the record is simply not queried.
                    if (TextUtils.isEmpty(info.taskId) && !TextUtils.isEmpty(info.createTime)) {
                        try {
                            Date create = sdf.parse(info.createTime);
                            if (create != null) {
                                long toDateLong = System.currentTimeMillis();
                                long createDateLong = create.getTime();
                                if (toDateLong - createDateLong > 10 * 60 * 1000L) {
                                    info.audioStatus = 3;
                                    AiAudioNewDbHelper.getInstance().update(info);
                                    // Posted to the handler; sendTaskCallback then posts again for
                                    // each listener.
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendTaskCallback(info.recordId, info.audioStatus, info.languageFromId, "");
                                        }
                                    });
                                    continue;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!TextUtils.isEmpty(info.taskId)) {
                        taskIds.add(info.taskId);
                    }
                }
                // Any collected ids send one batch query and keep the timer running; if the list
                // is empty, or every record was skipped or marked as stale, the timer stops.
                if (taskIds.size() > 0) {
                    request.taskIds = taskIds;
                    queryTaskStatus();
                    return;
                }
            }
        }
        stopTask();
    }


    /**
     * Builds its own one-id request, so it leaves the shared request and taskIds used by doTask
     * untouched; COMPLETED transcribe notices use it.
     */
    public void queryTaskStatus(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        TranscribeQueryRequest queryRequest = new TranscribeQueryRequest();
        queryRequest.taskIds = new ArrayList<>();
        queryRequest.taskIds.add(taskId);
        queryTaskStatus(queryRequest);
    }


    private void queryTaskStatus() {
        queryTaskStatus(request);
    }

    /**
     * The network call runs on the io scheduler, and results are handled on the Android main
     * thread.
     */
    private void queryTaskStatus(TranscribeQueryRequest queryRequest) {
        if (queryRequest == null || queryRequest.taskIds == null || queryRequest.taskIds.isEmpty()) {
            return;
        }

        AiSpeakNetManager.getInstance().transcribeQuery(queryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<TranscriptionData>>>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<List<TranscriptionData>> val) {
//            PROCESSING 处理中
//            WAITING 等待中

                        if (val == null) {
                            // A null result, a non-zero code or missing data sets isQuest back, so
                            // the same ids are queried again on the next tick.
                            isQuest = true;
                            return;
                        }

                        if (val.code != 0 || val.data == null) {
                            isQuest = true;
                            return;
                        }


                        // Set when any result download starts; isQuest then stays false until
                        // getJsonString's handlers set it.
                        boolean downloading = false;
                        for (final TranscriptionData data : val.data) {
                            // Still-running tasks only report status 2 to callbacks; nothing is
                            // written to the database.
                            if ("PROCESSING".equals(data.status) || "WAITING".equals(data.status)) {
                                final AiAudioNewTable table = AiAudioNewDbHelper.getInstance().onTaskId(data.taskId);
                                if (table != null) {
                                    sendTaskCallback(table.recordId, 2, table.languageFromId, "");
                                }
                            } else {
                                // A finished task with no result URL is stored as status 3, and
                                // its record is not polled again.
                                if (TextUtils.isEmpty(data.resultUrl)) {
                                    AiAudioNewTable table = AiAudioNewDbHelper.getInstance().onTaskId(data.taskId);
                                    if (table != null) {
                                        table.audioStatus = 3;
                                        AiAudioNewDbHelper.getInstance().update(table);
                                        sendTaskCallback(table.recordId, table.audioStatus, table.languageFromId, "");
                                    }
                                    // Sets the gate again even if another entry in the same batch
                                    // goes on to start a download.
                                    isQuest = true;
                                    continue;
                                }
                                downloading = true;
                                getJsonString(data.resultUrl, data.taskId);
                            }
                        }
                        if (!downloading) {
                            isQuest = true;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Transport errors release the subscription and let the next tick retry.
                        DisposableUtils.stop(d);
                        isQuest = true;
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
     * Registers one notice listener. For a transcribe notice, COMPLETED re-queries that task, and
     * any other status marks the record found by sourceId with status 3 and the notice's error
     * code; that notice is then confirmed in every case. Metadata and summary notices are
     * confirmed later, by finishAsyncAiQuery, and only once content is found.
     */
    private void addListing() {
        TransHelperV3.getInstance().getTransNoticeHelper().addOnNoticeListener(new TransNoticeHelper.OnNoticeListener() {
            @Override
            public void callback(NoticeBean bean) {
                if (bean != null && bean.getData() != null) {
                    LogUtils.d(TAG, " --bean:" + bean);
                    if ("transcribe".equals(bean.getNoticeType())) {
                        if ("COMPLETED".equals(bean.getData().getStatus())) {
                            queryTaskStatus(bean.getData().getTaskId());
                        } else {
                            AiAudioNewTable table = AiAudioNewDbHelper.getInstance().onSourceId(bean.getData().getSourceId());
                            if (table != null) {
                                table.audioStatus = 3;
                                AiAudioNewDbHelper.getInstance().updateAudioStatus(table.recordId, table.audioStatus);
                                // The error code is set only on the in-memory row;
                                // updateAudioStatus stores just the status.
                                table.erryCode = bean.getData().getErrorCode();
                                sendTaskCallback(table.recordId, table.audioStatus, table.languageFromId, table.erryCode);
                            }
                        }
                        TransHelperV3.getInstance().getTransNoticeHelper().sendNoticeConfirm(bean.getSeq(), "transcribe");
                    } else if (ASYNC_AI_TYPE_METADATA.equals(bean.getNoticeType())) {
                        queryAsyncAiTasks(bean.getNoticeType(), bean.getData().getSourceId(), bean.getSeq());
                    } else if ("summary".equals(bean.getNoticeType())) {
                        queryAsyncAiTasks(ASYNC_AI_TYPE_EXECUTION, bean.getData().getSourceId(), bean.getSeq());
                    }
                }
            }
        }, TAG);
    }

    private void queryAsyncAiTasks(final String type, final String relatingBusinessId, final String noticeSeq) {
        startAsyncAiQueryRetry(type, relatingBusinessId, noticeSeq);
    }

    /**
     * Starts a one-attempt metadata query, with no notice sequence, for each business id returned
     * by getMissingMetadataBusinessIds.
     */
    public void queryMissingMetadataTasks(List<AiAudioNewTable> records) {
        for (String businessId : getMissingMetadataBusinessIds(records)) {
            startAsyncAiQuery(ASYNC_AI_TYPE_METADATA, businessId, null, 1);
        }
    }

    /**
     * Keeps records that have fromTextJson, a status accepted by isTranscribedStatus and an empty
     * summary, and collects each one's sourceId, or mindMap when sourceId is empty. Duplicates are
     * dropped and the first-seen order is kept: sourceIds "s1", "" with mindMap "m2", and "s1"
     * give ["s1", "m2"]. A null list gives an empty list.
     */
    static List<String> getMissingMetadataBusinessIds(List<AiAudioNewTable> records) {
        Set<String> businessIds = new LinkedHashSet<>();
        if (records == null) {
            return new ArrayList<>();
        }
        for (AiAudioNewTable table : records) {
            if (table == null
                    || isEmpty(table.fromTextJson)
                    || !isTranscribedStatus(table.audioStatus)
                    || !isEmpty(table.summary)) {
                continue;
            }
            String relatingBusinessId = isEmpty(table.sourceId) ? table.mindMap : table.sourceId;
            if (!isEmpty(relatingBusinessId)) {
                businessIds.add(relatingBusinessId);
            }
        }
        return new ArrayList<>(businessIds);
    }

    /**
     * Only null or zero length counts as empty; a string of spaces counts as present.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private void startAsyncAiQueryRetry(final String type, final String relatingBusinessId, final String noticeSeq) {
        startAsyncAiQuery(type, relatingBusinessId, noticeSeq, ASYNC_AI_QUERY_MAX_ATTEMPTS);
    }

    /**
     * Only one query runs per type and business id. When one is already mapped, the new notice
     * sequence is merged in and its limit raised. For example, a metadata notice for "s1" arriving
     * during a one-attempt query for "s1" adds its seq and lifts maxAttempts from 1 to 6.
     */
    private void startAsyncAiQuery(final String type, final String relatingBusinessId, final String noticeSeq, final int maxAttempts) {
        String normalizedType = normalizeAsyncAiType(type);
        if (TextUtils.isEmpty(normalizedType) || TextUtils.isEmpty(relatingBusinessId)) {
            return;
        }
        final String stateKey = getAsyncAiQueryKey(normalizedType, relatingBusinessId);
        AsyncAiQueryState existingState = asyncAiQueryStateMap.get(stateKey);
        if (existingState != null) {
            existingState.addNoticeSeq(noticeSeq);
            existingState.upgradeMaxAttempts(maxAttempts);
            return;
        }
        AsyncAiQueryState queryState = new AsyncAiQueryState(normalizedType, relatingBusinessId, noticeSeq, maxAttempts);
        // Covers another caller inserting the same key between the get above and this call; that
        // state then absorbs the new seq and limit instead.
        AsyncAiQueryState previousState = asyncAiQueryStateMap.putIfAbsent(stateKey, queryState);
        if (previousState != null) {
            previousState.addNoticeSeq(noticeSeq);
            previousState.upgradeMaxAttempts(maxAttempts);
            return;
        }
        queryAsyncAiTasksWithRetry(queryState);
    }

    /**
     * Each round first checks that this state is still the mapped one, then checks local content
     * before spending a request, then checks the attempt and time limits.
     */
    private void queryAsyncAiTasksWithRetry(final AsyncAiQueryState state) {
        if (state == null) {
            return;
        }
        String stateKey = state.key;
        // A state that was finished or replaced is dropped here, which stops any delayed retry
        // that was still pending for it.
        if (asyncAiQueryStateMap.get(stateKey) != state) {
            return;
        }
        // Content may already have been saved by another path, such as a summary notice; the query
        // is then finished and its notices confirmed.
        if (isAsyncAiContentReady(state.type, state.relatingBusinessId)) {
            finishAsyncAiQuery(state, true);
            return;
        }
        if (state.attemptCount >= state.maxAttempts || System.currentTimeMillis() - state.startTime >= ASYNC_AI_QUERY_MAX_DURATION) {
            LogUtils.d(TAG, "async ai query timeout, type=" + state.type + ", businessId=" + state.relatingBusinessId);
            handleAsyncAiQueryNoContent(state);
            finishAsyncAiQuery(state, false);
            return;
        }
        // Counted before sending, so with a cap of 6 the sixth request is the last, and a cap of 1
        // makes exactly one request.
        state.attemptCount++;

        AsyncAiTaskQueryRequest request = new AsyncAiTaskQueryRequest();
        request.type = state.type;
        request.relatingBusinessType = "mosstalk";
        request.relatingBusinessId = state.relatingBusinessId;

        AiSpeakNetManager.getInstance().queryAsyncAiTasks(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<AsyncAiTaskResponse>>>() {
                    Disposable d;
                    // Lets onComplete schedule a retry only when no onNext ran, because onNext has
                    // already finished the query or scheduled the next attempt.
                    boolean hasResult;

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<List<AsyncAiTaskResponse>> val) {
                        hasResult = true;
                        if (handleAsyncAiTaskQueryResult(state.type, state.relatingBusinessId, val)) {
                            finishAsyncAiQuery(state, true);
                        } else {
                            scheduleNextAsyncAiQuery(state);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        DisposableUtils.stop(d);
                        scheduleNextAsyncAiQuery(state);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        if (!hasResult) {
                            scheduleNextAsyncAiQuery(state);
                        }
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }

    /**
     * Success here means code 200, unlike the transcription query, which expects 0. Pending
     * entries mark their record's summary as generating, and the first entry whose result is
     * persisted and found ready ends the scan with true.
     */
    private boolean handleAsyncAiTaskQueryResult(String type, String relatingBusinessId, Result<List<AsyncAiTaskResponse>> val) {
        if (isAsyncAiContentReady(type, relatingBusinessId)) {
            return true;
        }
        if (val == null || val.code != 200 || val.data == null || val.data.size() == 0) {
            return false;
        }
        for (AsyncAiTaskResponse info : val.data) {
            if (isAsyncAiTaskPending(info)) {
                // The entry's own business id is tried first, then the id the query was made for.
                AiAudioNewTable table = findRecordBySourceId(getFirstNonEmpty(info.relatingBusinessId, relatingBusinessId));
                if (table != null && !isAiSummaryContentReady(table)) {
                    LogUtils.d(TAG, "handleAsyncAiTaskQueryResult autoSummary");
                    updateSummaryGeneratingFlag(table, true);
                    sendTaskCallback(table.recordId, table.audioStatus, table.languageFromId, "");
                }
            }
            if (persistAsyncAiTaskResult(type, relatingBusinessId, info)) {
                return true;
            }
        }
        return isAsyncAiContentReady(type, relatingBusinessId);
    }

    /**
     * Status 0 or 1 with no result text counts as pending; a null status does not.
     */
    private boolean isAsyncAiTaskPending(AsyncAiTaskResponse info) {
        return info != null
                && info.status != null
                && (info.status == 0 || info.status == 1)
                && TextUtils.isEmpty(info.result);
    }

    /**
     * The record id is taken from the response's business id, then from the ext sourceId, then
     * from the queried id, in that order.
     */
    private boolean persistAsyncAiTaskResult(String type, String relatingBusinessId, AsyncAiTaskResponse info) {
        if (info == null) {
            return false;
        }
        AsyncAiExtBean ext = getAsyncAiExt(info);
        String sourceId = getFirstNonEmpty(info.relatingBusinessId, ext == null ? null : ext.sourceId, relatingBusinessId);
        AiAudioNewTable table = findRecordBySourceId(sourceId);
        if (ASYNC_AI_TYPE_METADATA.equals(type)) {
            return persistMetadataResult(table, sourceId, ext);
        }
        if (ASYNC_AI_TYPE_EXECUTION.equals(type)) {
            // The language is ext.lang when it is positive, otherwise the record's languageFromId,
            // or 0 when no record was found.
            int languageId = table == null ? 0 : table.languageFromId;
            if (ext != null && ext.lang > 0) {
                languageId = ext.lang;
            }
            if (table != null) {
                table.sourceId = sourceId;
            }
            if (TextUtils.isEmpty(info.result)) {
                return false;
            }
            persistAiSummaryResults(table, languageId, info.result);
            // Readiness is read back from the AppStore cache, so a missing record, which
            // persistAiSummaryResults skips, gives false.
            return isAiSummaryContentReady(table);
        }
        return false;
    }

    /**
     * A titleStatus of 1 keeps the record's current title, and the description always becomes the
     * summary. The database write and the title callback happen only when a value changed, but the
     * result depends only on whether a summary exists, so an unchanged stored summary still counts
     * as done.
     */
    private boolean persistMetadataResult(AiAudioNewTable table, String sourceId, AsyncAiExtBean ext) {
        if (table == null || ext == null) {
            return false;
        }
        boolean changed = false;
        boolean isManualTitle = table.titleStatus == 1;
        if (!isManualTitle && !TextUtils.isEmpty(ext.title) && !TextUtils.equals(table.recordTitle, ext.title)) {
            table.recordTitle = ext.title;
            changed = true;
        }
        if (!TextUtils.isEmpty(ext.description) && !TextUtils.equals(table.summary, ext.description)) {
            table.summary = ext.description;
            changed = true;
        }
        if (changed) {
            LogUtils.d(TAG, "AiAudioNewDbHelper.getInstance().updateTitleAndSummary("+table.recordId+", recordTitle="+table.recordTitle+", summary="+table.summary);
            AiAudioNewDbHelper.getInstance().updateTitleAndSummary(table.recordId, table.recordTitle, table.summary);
            sendTaskCallback(table.recordId, table.recordTitle, table.summary);
        }
        return isMetadataContentReady(table);
    }

    /**
     * Repeats the identity and limit checks from the start of a round, so a response arriving
     * after the 30 seconds ends the query here instead of posting another try.
     */
    private void scheduleNextAsyncAiQuery(final AsyncAiQueryState state) {
        if (state == null) {
            return;
        }
        if (asyncAiQueryStateMap.get(state.key) != state) {
            return;
        }
        if (state.attemptCount >= state.maxAttempts || System.currentTimeMillis() - state.startTime >= ASYNC_AI_QUERY_MAX_DURATION) {
            LogUtils.d(TAG, "async ai query empty, type=" + state.type + ", businessId=" + state.relatingBusinessId);
            handleAsyncAiQueryNoContent(state);
            finishAsyncAiQuery(state, false);
            return;
        }
        // The retry runs five seconds later on the handler and checks everything again before
        // sending.
        HandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                queryAsyncAiTasksWithRetry(state);
            }
        }, ASYNC_AI_QUERY_RETRY_INTERVAL);
    }

    /**
     * Runs after a successful transcription. Metadata is queried while the summary field is empty,
     * and the AI summary only when the record's type is 1.
     */
    private void queryMissingAsyncAiTasks(AiAudioNewTable table) {
        if (table == null) {
            return;
        }
        String sourceId = getRecordSourceId(table);
        if (TextUtils.isEmpty(sourceId)) {
            return;
        }
        if (!isMetadataContentReady(table)) {
            startAsyncAiQueryRetry(ASYNC_AI_TYPE_METADATA, sourceId, null);
        }
        if(table.type == 1){
            if (!isAiSummaryContentReady(table)) {
                startAsyncAiQueryRetry(ASYNC_AI_TYPE_EXECUTION, sourceId, null);
            }
        }

    }

    /**
     * Applies only to summary queries that ended with no cached content. Status 4 becomes 1 and
     * other statuses stay as they are; for example, type 1 with status 4 becomes type 0 with
     * status 1, with the state JSON cleared, saved and reported.
     */
    private void handleAsyncAiQueryNoContent(AsyncAiQueryState state) {
        if (state == null || !ASYNC_AI_TYPE_EXECUTION.equals(state.type)) {
            return;
        }
        AiAudioNewTable table = findRecordBySourceId(state.relatingBusinessId);
        if (table == null || isAiSummaryContentReady(table)) {
            return;
        }
        int audioStatus = table.audioStatus == 4
                ? 1
                : table.audioStatus;
        // Nothing to reset when the record already has type 0 and the status would not change.
        if (table.type == 0 && table.audioStatus == audioStatus) {
            return;
        }
        table.type = 0;
        table.audioStatus = audioStatus;
        table.aiSummaryStateJson = "";
        AiAudioNewDbHelper.getInstance().updateAiSummaryState(table.recordId, audioStatus, table.type, table.aiSummaryStateJson);
        sendTaskCallback(table.recordId, audioStatus, table.languageFromId, "");
        LogUtils.d(TAG, "async ai summary empty, reset generating state, recordId="+table.recordId+", businessId="+state.relatingBusinessId);
    }

    /**
     * Any type other than the two known ones never counts as ready, so such queries run until they
     * time out.
     */
    private boolean isAsyncAiContentReady(String type, String relatingBusinessId) {
        AiAudioNewTable table = findRecordBySourceId(relatingBusinessId);
        if (ASYNC_AI_TYPE_METADATA.equals(type)) {
            return isMetadataContentReady(table);
        }
        if (ASYNC_AI_TYPE_EXECUTION.equals(type)) {
            return isAiSummaryContentReady(table);
        }
        return false;
    }

    private boolean isMetadataContentReady(AiAudioNewTable table) {
        return table != null && !TextUtils.isEmpty(table.summary);
    }

    /**
     * Reads the summary list cached in AppStore under the record's createTime; any item with
     * non-empty content counts as ready. Unparseable JSON is logged and treated as not ready.
     */
    private boolean isAiSummaryContentReady(AiAudioNewTable table) {
        if (table == null || TextUtils.isEmpty(table.createTime)) {
            return false;
        }
        try {
            Gson gson = new Gson();
            AiSummaryBean[] beans = gson.fromJson(AppStore.getInstance().getSavaAiSummary(table.createTime), AiSummaryBean[].class);
            if (beans != null) {
                for (AiSummaryBean item : beans) {
                    if (item != null && !TextUtils.isEmpty(item.getContent())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.w(TAG, "Invalid cached AI summary", e);
        }
        return false;
    }

    /**
     * Each sequence number is consumed, so it is confirmed once. It is confirmed under state.type,
     * so summary notices are acknowledged as AI_TASK_EXECUTION.
     */
    private void confirmAsyncAiNotice(AsyncAiQueryState state) {
        if (state == null) {
            return;
        }
        List<String> noticeSeqs = state.consumeNoticeSeqs();
        for (String seq : noticeSeqs) {
            TransHelperV3.getInstance().getTransNoticeHelper().sendNoticeConfirm(seq, state.type);
        }
    }

    /**
     * The two-argument remove deletes the entry only while it still maps to this state. Queries
     * that time out leave their notices unconfirmed.
     */
    private void finishAsyncAiQuery(AsyncAiQueryState state, boolean shouldConfirmNotice) {
        if (state == null) {
            return;
        }
        asyncAiQueryStateMap.remove(state.key, state);
        if (shouldConfirmNotice) {
            confirmAsyncAiNotice(state);
        }
    }

    /**
     * Only "summary" is rewritten; every other value, known or not, is returned unchanged.
     */
    private String normalizeAsyncAiType(String type) {
        if ("summary".equals(type)) {
            return ASYNC_AI_TYPE_EXECUTION;
        }
        if (ASYNC_AI_TYPE_METADATA.equals(type) || ASYNC_AI_TYPE_EXECUTION.equals(type)) {
            return type;
        }
        return type;
    }

    /**
     * Same formula as AsyncAiQueryState.key, so map lookups and a state's own key agree.
     */
    private String getAsyncAiQueryKey(String type, String relatingBusinessId) {
        return type + "_" + relatingBusinessId;
    }

    /**
     * One in-flight async AI query. startTime is fixed when the state is created, so raising
     * maxAttempts later does not extend the 30-second window.
     */
    private static class AsyncAiQueryState {
        final String type;
        final String relatingBusinessId;
        final String key;
        final long startTime = System.currentTimeMillis();
        final List<String> noticeSeqs = new ArrayList<>();
        volatile int maxAttempts;
        /**
         * Only queryAsyncAiTasksWithRetry increments this; the retry paths read it.
         */
        int attemptCount;

        AsyncAiQueryState(String type, String relatingBusinessId, String noticeSeq, int maxAttempts) {
            this.type = type;
            this.relatingBusinessId = relatingBusinessId;
            this.key = type + "_" + relatingBusinessId;
            this.maxAttempts = maxAttempts;
            addNoticeSeq(noticeSeq);
        }

        /**
         * Limits only grow: 1 merged with 6 gives 6, and 6 merged with 1 stays 6.
         */
        synchronized void upgradeMaxAttempts(int maxAttempts) {
            this.maxAttempts = Math.max(this.maxAttempts, maxAttempts);
        }

        /**
         * Empty sequences are ignored and repeats are stored once.
         */
        void addNoticeSeq(String noticeSeq) {
            if (TextUtils.isEmpty(noticeSeq)) {
                return;
            }
            synchronized (noticeSeqs) {
                if (!noticeSeqs.contains(noticeSeq)) {
                    noticeSeqs.add(noticeSeq);
                }
            }
        }

        /**
         * Returns a copy and clears the list under one lock, so a seq added at the same time is
         * either in this batch or left for a later one.
         */
        List<String> consumeNoticeSeqs() {
            synchronized (noticeSeqs) {
                List<String> result = new ArrayList<>(noticeSeqs);
                noticeSeqs.clear();
                return result;
            }
        }
    }

    /**
     * Replaces the cached summary list for this createTime with one selected item. Any status
     * except 3 becomes 4, the generating type returns to 0, the state JSON is cleared, and
     * listeners get the new list.
     */
    private void persistAiSummaryResults(AiAudioNewTable table, int languageId, String result) {
        if (table == null) {
            return;
        }
        List<AiSummaryBean> datas = new ArrayList<>();
        AiSummaryBean item = new AiSummaryBean(table.createTime);
        item.setLanguageId(languageId);
        item.setContent(normalizeNewlines(result));
        item.setSelected(true);
        datas.add(item);

        Gson gson = new Gson();
        AppStore.getInstance().setSavaAiSummary(table.createTime, gson.toJson(datas));
        if (table.audioStatus != 3) {
            table.audioStatus = 4;
        }
        table.type = 0;
        table.aiSummaryStateJson = "";
        AiAudioNewDbHelper.getInstance().updateAiSummaryState(table.recordId, table.audioStatus, table.type, table.aiSummaryStateJson);
        sendTaskCallback(table.recordId, datas);
    }

    /**
     * Uses the response's ext object when present, otherwise tries to read the result text as that
     * JSON; a parse failure gives null.
     */
    private AsyncAiExtBean getAsyncAiExt(AsyncAiTaskResponse info) {
        if (info == null) {
            return null;
        }
        if (info.ext != null) {
            return info.ext;
        }
        if (TextUtils.isEmpty(info.result)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(info.result, AsyncAiExtBean.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Text after the last '#' is read as a record id, so "abc#42" loads record 42. "abc" and
     * "abc#" are looked up whole by sourceId, and "abc#x" fails to parse and gives null.
     */
    private AiAudioNewTable findRecordBySourceId(String sourceId) {
        if (TextUtils.isEmpty(sourceId)) {
            return null;
        }
        int index = sourceId.lastIndexOf("#");
        if (index < 0 || index == sourceId.length() - 1) {
            return AiAudioNewDbHelper.getInstance().onSourceId(sourceId);
        }
        try {
            long recordId = Long.parseLong(sourceId.substring(index + 1));
            return AiAudioNewDbHelper.getInstance().on(Long.valueOf(recordId));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns the first argument that is neither null nor empty, or null if there is none.
     */
    private String getFirstNonEmpty(String... values) {
        if (values == null) {
            return null;
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * CRLF and lone CR become LF, then runs of newlines shrink to one: "a\r\n\r\nb" becomes
     * "a\nb". Empty or null input gives null.
     */
    public String normalizeNewlines(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return text.replace("\r\n", "\n").replace("\r", "\n").replaceAll("\\n{2,}", "\n");
    }

    /**
     * Downloads a finished transcription result and turns its segments into the record's text and
     * item JSON; every outcome sets isQuest back so polling goes on.
     */
    private void getJsonString(String url, final String taskId) {
        AiSpeakNetManager.getInstance().getJsonString(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(String val) {
                        if (!TextUtils.isEmpty(val)) {
                            TranscriptionResult result = GsonUtils.fromJson(val, TranscriptionResult.class);
                            if (result != null && result.success && result.segments != null && result.segments.size() > 0) {
                                StringBuilder sb = new StringBuilder();
                                List<TranscriptionItem> items = new ArrayList<>();
                                for (TranscriptionResult.Segment segment : result.segments) {
                                    // Segments with no text are skipped, so every line in text
                                    // matches one entry in items.
                                    if (segment.transcript != null && !TextUtils.isEmpty(segment.transcript.text)) {

                                        sb.append(segment.transcript.text);
                                        sb.append("\n");

                                        TranscriptionItem item = new TranscriptionItem();
                                        item.content = segment.transcript.text;
                                        try {
                                            // startTimeMs 3725000 gives ms = 3725 % 60 = 5, s = 62
                                            // % 60 = 2 and h = 1, so "01:02:05"; 65000 gives h =
                                            // 0, so "01:05".
                                            int ms = (int) (segment.startTimeMs / 1000 % 60);
                                            int s = (int) (segment.startTimeMs / 60000 % 60);
                                            int h = (int) (segment.startTimeMs / 3600000 % 60);
                                            if (h > 0) {
                                                item.timestamp = String.format("%02d:%02d:%02d", h, s, ms);
                                            } else {
                                                item.timestamp = String.format("%02d:%02d", s, ms);
                                            }
                                            if (segment.speakers != null && segment.speakers.size() > 0) {
                                                item.speakerLabel = segment.speakers.get(0).speaker;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        items.add(item);
                                    }
                                }

                                AiAudioNewTable table = AiAudioNewDbHelper.getInstance().onTaskId(taskId);
                                if (table == null) {
                                    isQuest = true;
                                    return;
                                }

                                // A result with segments but no usable text is stored as status 3;
                                // otherwise it becomes status 1 with the joined text and the item
                                // JSON.
                                if (TextUtils.isEmpty(sb.toString())) {
                                    table.audioStatus = 3;
                                } else {
                                    table.audioStatus = 1;
                                    table.text = sb.toString();
                                    Gson gson = new Gson();
                                    table.fromTextJson = gson.toJson(items);
                                }

                                AiAudioNewDbHelper.getInstance().updateTranscribeResult(table.recordId, table.audioStatus, table.text, table.fromTextJson);
                                sendTaskCallback(table.recordId, table.audioStatus, table.languageFromId, table.audioStatus == 3 ? "TRANSCRIPTION_FAIL" : "");

                                // Only a successful transcription goes on to ask for metadata and
                                // summary results.
                                if (table.audioStatus == 1) {
                                    queryMissingAsyncAiTasks(table);
                                }
                            } else {
                                // A failed parse and an unsuccessful or empty result are handled
                                // the same way: the status 3 callback is posted before status 3 is
                                // saved.
                                AiAudioNewTable table;
                                if (result != null) {
                                    table = AiAudioNewDbHelper.getInstance().onTaskId(taskId);
                                    if (table != null) {
                                        sendTaskCallback(table.recordId, 3, table.languageFromId, "TRANSCRIPTION_FAIL");
                                    }
                                } else {
                                    table = AiAudioNewDbHelper.getInstance().onTaskId(taskId);
                                    if (table != null) {
                                        sendTaskCallback(table.recordId, 3, table.languageFromId, "TRANSCRIPTION_FAIL");
                                    }
                                }

                                if (table != null) {
                                    table.audioStatus = 3;
                                    AiAudioNewDbHelper.getInstance().updateAudioStatus(table.recordId, table.audioStatus);
                                }
                            }
                        } else {
                            // An empty download body stores status 3 without any callback.
                            AiAudioNewTable table = AiAudioNewDbHelper.getInstance().onTaskId(taskId);
                            if (table != null) {
                                table.audioStatus = 3;
                                AiAudioNewDbHelper.getInstance().updateAudioStatus(table.recordId, table.audioStatus);
                            }
                        }

                        isQuest = true;
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failed download stores status -1 for the record instead of 3.
                        isQuest = true;
                        DisposableUtils.stop(d);
                        AiAudioNewTable table = AiAudioNewDbHelper.getInstance().onTaskId(taskId);
                        if (table != null) {
                            table.audioStatus = -1;
                            AiAudioNewDbHelper.getInstance().updateAudioStatus(table.recordId, table.audioStatus);
                        }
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
     * Submits an AI task for the record's source id, adding a "lang" input only when languageId is
     * positive. Records are marked as generating before the request is sent, and the mark is
     * cleared if the submission fails. There is no observeOn, so the result lambdas run on the io
     * scheduler.
     */
    public void executeMetadataTask(AiAudioNewTable table, String type, String content, boolean autoSummary, int languageId) {
        if (table == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }

        AsyncAiTaskRequest request = new AsyncAiTaskRequest();
        request.type = type;
        request.relatingBusinessType = "mosstalk";
        request.content = content;
        request.relatingBusinessId = getRecordSourceId(table);
        LogUtils.e(TAG, "request.relatingBusinessId="+request.relatingBusinessId);
        if (TextUtils.isEmpty(request.relatingBusinessId)) {
            return;
        }
        if (languageId > 0) {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("lang", languageId);
            request.inputs = inputs;
        }
        boolean summaryTask = ASYNC_AI_TYPE_EXECUTION.equals(normalizeAsyncAiType(type));
        if (summaryTask || autoSummary) {
            updateSummaryGeneratingFlag(table, true);
        }
        request.stream = false;

        // A one-element array lets the lambdas record success; the completion lambda reads it.
        boolean[] metadataExecuteSucceeded = {false};
        AiSpeakNetManager.getInstance().executeAsyncAiTask(request)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // Submission counts as accepted on code 0 or 200.
                    if (result != null && (result.code == 0 || result.code == 200)) {
                        metadataExecuteSucceeded[0] = true;
                        LogUtils.d(TAG, "metadata task submitted, recordId=" + table.recordId);
                    } else {
                        if (summaryTask || autoSummary) {
                            updateSummaryGeneratingFlag(table, false);
                        }
                        LogUtils.e(TAG, "metadata task submit failed, recordId=" + table.recordId);
                    }
                }, error -> {
                    if (summaryTask || autoSummary) {
                        updateSummaryGeneratingFlag(table, false);
                    }
                    LogUtils.e(TAG, "metadata task submit failed, recordId=" + table.recordId, error);
                }, () -> {
                    // After a successful non-summary submission with autoSummary, one summary task
                    // is submitted; it passes autoSummary false, so the chain stops there.
                    if (autoSummary && !summaryTask && metadataExecuteSucceeded[0]) {
                        LogUtils.d(TAG, "metadata task completed, submitting summary task, recordId=" + table.recordId);
                        executeMetadataTask(table, ASYNC_AI_TYPE_EXECUTION, content, false, languageId);
                    }
                });
    }


    /**
     * Records of the VALUE_AUDIO_REALS type are never flagged. Nothing is saved or reported when
     * type already matches. Clearing also wipes aiSummaryStateJson, while setting saves only the
     * status and type.
     */
    private void updateSummaryGeneratingFlag(AiAudioNewTable table, boolean isGenerating) {
        if (table == null) {
            return;
        }
        if (table.recordType == AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_REALS.getValue()) {
            return;
        }
        LogUtils.e(TAG, "updateSummaryGeneratingFlag type=" + (isGenerating ? 1 : 0));
        if (table.type == (isGenerating ? 1 : 0)) {
            return;
        }
        table.type = isGenerating ? 1 : 0;
        if(!isGenerating){
            table.aiSummaryStateJson = "";
            AiAudioNewDbHelper.getInstance().updateAiSummaryState(table.recordId, table.audioStatus,table.type,table.aiSummaryStateJson);
        }else{
            AiAudioNewDbHelper.getInstance().updateAudioStatusAndType(table.recordId, table.audioStatus, table.type);
        }

        sendTaskCallback(table.recordId, table.audioStatus, table.languageFromId, "");
    }

    /**
     * Same rule as getMissingMetadataBusinessIds: sourceId, or mindMap when sourceId is empty.
     */
    private String getRecordSourceId(AiAudioNewTable table) {
        if (table == null) {
            return null;
        }
        return TextUtils.isEmpty(table.sourceId) ? table.mindMap : table.sourceId;
    }

    /**
     * Each listener gets its own handler post. The ConcurrentHashMap iterator does not fail when
     * listeners are added or removed while it runs.
     */
    public void sendTaskCallback(final long recordId,final int audioStatus, final int languageId, final String erryCode) {
        Iterator iterator = callbackMap.values().iterator();

        while (iterator.hasNext()) {
            final TaskCallback callback = (TaskCallback) iterator.next();
            HandlerUtils.getInstance().post(() -> callback.onTaskResult(recordId, audioStatus, languageId, erryCode));
        }

    }

    public void sendTaskCallback(final long recordId,final String title, final String summaryTransWay) {
        Iterator iterator = callbackMap.values().iterator();

        while (iterator.hasNext()) {
            final TaskCallback callback = (TaskCallback) iterator.next();
            HandlerUtils.getInstance().post(() -> callback.onTitleResult(recordId, title, summaryTransWay));
        }

    }
    public void sendTaskCallback(final long recordId,final List<AiSummaryBean> aiSummaryBeans) {
        Iterator iterator = callbackMap.values().iterator();

        while (iterator.hasNext()) {
            final TaskCallback callback = (TaskCallback) iterator.next();
            HandlerUtils.getInstance().post(() -> callback.onAiSummaryChange(recordId, aiSummaryBeans));
        }

    }

    /**
     * Statuses 1, 4 and 5 count as transcribed for the missing-metadata scan.
     */
    private static boolean isTranscribedStatus(int audioStatus) {
        return audioStatus == 1
                || audioStatus == 4
                || audioStatus == 5;
    }

    public void setTaskCallbackMap(String sourceId,TaskCallback listener) {
        callbackMap.put(sourceId, listener);
    }

    public void removeTaskCallbackMap(String sourceId) {
        callbackMap.remove(sourceId);
    }

}
