/*
 * Polls the server for the progress of audio transcription tasks, writes each outcome into its
 * AiAudioNewTable record and notifies every registered TaskCallback. A Timer ticks every five
 * seconds, but a tick only starts a round while isQuest is true. doTask clears that flag, reads
 * records with getSyncAudioStatusList(2) on the timer thread, fails records that never got a
 * taskId within a minute, and hands the rest to queryTaskStatus. Query and download results arrive
 * on the main thread, where getJsonString fetches the result JSON for each finished task; isQuest
 * becomes true again once the query and all of its downloads have ended. A round that finds no
 * task IDs stops the timer, so polling resumes only on the next startTask.
 */
package com.obleto.speak.common.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.obleto.base.utils.DisposableUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.request.TranscribeQueryRequest;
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
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One shared instance; its flags, taskIds list and request object are reused from round to round
 * rather than rebuilt each time.
 */
public class AudioAiTaskMg {
    private volatile static AudioAiTaskMg manager;
    /**
     * Replaced on every startTask because a cancelled java.util.Timer cannot schedule new tasks;
     * it is null while stopped.
     */
    private Timer timer;
    /**
     * 间隔时间
     */
    private final long periodTime = 5000;
    /**
     * 是否在运行状态
     */
    private volatile boolean isRunning = false;
    /**
     * 是否可以发起请求
     */
    private volatile boolean isQuest = false;
    /**
     * 正在下载的结果文件数，仅在主线程读写
     */
    private int pendingDownloads = 0;
    /**
     * Task IDs for the current round; doTask clears and refills this same list each time and also
     * assigns it to request.taskIds.
     */
    private List<String> taskIds;
    /**
     * Query body, created once and reused; only its taskIds field is set here.
     */
    private TranscribeQueryRequest request;
    /**
     * Listeners keyed by a caller-chosen string, so registering again under the same key replaces
     * the earlier listener; the concurrent map lets listeners come and go from any thread.
     */
    private volatile ConcurrentHashMap<String, TaskCallback> callbackMap = new ConcurrentHashMap<>();

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls all receive the
     * same object.
     */
    public static AudioAiTaskMg getInstance() {
        synchronized (AudioAiTaskMg.class) {
            if (manager == null) {
                synchronized (AudioAiTaskMg.class) {
                    if (manager == null) {
                        manager = new AudioAiTaskMg();
                    }
                }
            }
        }
        return manager;
    }

    /**
     * Has no effect while already running. The first tick comes after 1000 ms and then every
     * periodTime (5000 ms), and isQuest starts true so that first tick can begin a round; the
     * timer thread runs doTask itself.
     */
    public void startTask() {
        if (!isRunning) {
            isRunning = true;
            isQuest = true;
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Ticks that fall while a round is still waiting on the network see isQuest
                    // false and do nothing; clearing the flag before doTask keeps the next tick
                    // from starting another round.
                    if (isRunning && isQuest) {
                        isQuest = false;
                        doTask();
                    }
                }
            }, 1000, periodTime);
        }
    }

    /**
     * Also called from doTask on the timer thread; cancelling from inside a running TimerTask lets
     * the current run finish and stops later ticks.
     */
    public void stopTask() {
        isRunning = false;
        isQuest = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void doTask() {
        // blockingGet holds the timer thread until the records have been read, so the rest of
        // doTask works on the finished list.
        Single<List<AiAudioNewTable>> single = AiAudioNewDbHelper.getInstance().getSyncAudioStatusList(2);
        if (single != null) {
            List<AiAudioNewTable> list = single.blockingGet();
            if (list != null && list.size() > 0) {
                if (request == null) {
                    request = new TranscribeQueryRequest();
                }
                if (taskIds == null) {
                    taskIds = new ArrayList<>();
                } else {
                    taskIds.clear();
                }
                // SimpleDateFormat keeps mutable parse state, so each round builds its own;
                // createTime is read as local time in the default zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                //判断是否有超过一分钟的音频，改成失败的
                for (AiAudioNewTable info : list) {
                    // Only records still lacking a taskId are aged. Example: createTime 10:00:00
                    // checked at 10:01:05 gives 65000 ms, over the 60000 ms limit, so the record
                    // is stored with status 3 and reported; at 10:00:50 it is left for a later
                    // round. An unparseable createTime is logged and skipped.
                    if (TextUtils.isEmpty(info.taskId) && !TextUtils.isEmpty(info.createTime)) {
                        try {
                            Date date = format.parse(info.createTime);
                            if (date != null) {
                                if (System.currentTimeMillis() - date.getTime() > 1000 * 60) {
                                    //改成转写失败
                                    info.audioStatus = 3;
                                    AiAudioNewDbHelper.getInstance().update(info);
                                    // The callback is posted through HandlerUtils instead of being
                                    // called on the timer thread; info is captured, so listeners
                                    // see the status already set to 3.
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendTaskCallback(info.recordId, info.audioStatus, info.languageFromId);
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Only records with a taskId go into the query; a record without one is never
                    // sent, whether or not it was just failed.
                    if (!TextUtils.isEmpty(info.taskId)) {
                        taskIds.add(info.taskId);
                    }
                }
                // With at least one ID the round continues asynchronously, and isQuest stays false
                // until the network callbacks set it again.
                if (taskIds.size() > 0) {
                    request.taskIds = taskIds;
                    queryTaskStatus();
                    return;
                }
            }
        }
        // Reached when the read yields nothing or no record has a taskId: polling ends here and
        // needs another startTask.
        stopTask();
    }

    /**
     * Downloads and parses one task's result file; orderNo is the taskId used to find the record.
     * onNext and onError both call onDownloadFinished, which is what lets the counter started in
     * queryTaskStatus reach zero.
     */
    private void getJsonString(String url, String orderNo) {
        AiSpeakNetManager.getInstance().getJsonString(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(String val) {
                        if (!TextUtils.isEmpty(val)) {
                            TranscriptionResult asrResultData = GsonUtils.fromJson(val, TranscriptionResult.class);
                            // Counted as failure: JSON that parses to null, success false, or no
                            // segments. In both branches the record is looked up by orderNo,
                            // reported as 3 and stored with status 3.
                            if (asrResultData == null || !asrResultData.success || asrResultData.segments == null || asrResultData.segments.size() <= 0) {
                                AiAudioNewTable audio;
                                if (asrResultData != null) {
                                    audio = AiAudioNewDbHelper.getInstance().onTaskId(orderNo);
                                    if (audio != null) {
                                        sendTaskCallback(audio.recordId, 3, audio.languageFromId);
                                    }
                                } else {
                                    audio = AiAudioNewDbHelper.getInstance().onTaskId(orderNo);
                                    if (audio != null) {
                                        sendTaskCallback(audio.recordId, 3, audio.languageFromId);
                                    }
                                }
                                if (audio != null) {
                                    //转写失败
                                    audio.audioStatus = 3;
                                    AiAudioNewDbHelper.getInstance().update(audio);
                                }
                            } else {
                                StringBuilder stringBuilder = new StringBuilder();
                                TranscriptionItem item;
                                List<TranscriptionItem> textList = new ArrayList<>();
                                // Segments without transcript text are skipped; each kept one adds
                                // its text plus a newline to the full text and a TranscriptionItem
                                // with its start time.
                                for (TranscriptionResult.Segment session : asrResultData.segments) {
                                    if (session.transcript != null && !TextUtils.isEmpty(session.transcript.text)) {
                                        stringBuilder.append(session.transcript.text).append("\n");

                                        item = new TranscriptionItem();
                                        item.content = session.transcript.text;
                                        try {
                                            // Timestamp from startTimeMs: 75000 ms gives 15 s and
                                            // 1 min, written as "01:15"; 3725000 ms gives 1 h 2
                                            // min 5 s, written as "01:02:05". The hour part
                                            // appears only when it is above zero.
                                            int seconds = (int) (session.startTimeMs / 1000) % 60;
                                            int minutes = (int) (session.startTimeMs / (1000 * 60) % 60);
                                            int hour = (int) (session.startTimeMs / (1000 * 60 * 60) % 60);
                                            if (hour > 0) {
                                                item.timestamp = String.format("%02d:%02d:%02d", hour, minutes, seconds);
                                            } else {
                                                item.timestamp = String.format("%02d:%02d", minutes, seconds);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        textList.add(item);
                                    }
                                }
                                AiAudioNewTable audio = AiAudioNewDbHelper.getInstance().onTaskId(orderNo);
                                if (audio != null) {
                                    // If every segment lacked text the builder is empty and the
                                    // record fails with 3; otherwise it gets status 1, the joined
                                    // text, and the item list as JSON in fromTextJson. On this
                                    // path the update is stored before listeners are told.
                                    if (TextUtils.isEmpty(stringBuilder.toString())) {
                                        //转写失败
                                        audio.audioStatus = 3;
                                    } else {
                                        //转写成功
                                        audio.audioStatus = 1;
                                        audio.text = stringBuilder.toString();
                                        audio.fromTextJson = new Gson().toJson(textList);
                                    }
                                    AiAudioNewDbHelper.getInstance().update(audio);
                                    sendTaskCallback(audio.recordId, audio.audioStatus, audio.languageFromId);
                                }
                            }
                        } else {
                            // An empty body fails the record with 3 but sends no callback.
                            AiAudioNewTable audio = AiAudioNewDbHelper.getInstance().onTaskId(orderNo);
                            if (audio != null) {
                                //转写失败
                                audio.audioStatus = 3;
                                AiAudioNewDbHelper.getInstance().update(audio);
                            }
                        }
                        // Called on every onNext path, success or failure, so each download counts
                        // once toward reopening the poll.
                        onDownloadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download stores status -1 rather than 3 and is not reported to
                        // listeners, but it still counts as finished.
                        DisposableUtils.stop(d);
                        //转写失败
                        AiAudioNewTable audio = AiAudioNewDbHelper.getInstance().onTaskId(orderNo);
                        if (audio != null) {
                            audio.audioStatus = -1;
                            AiAudioNewDbHelper.getInstance().update(audio);
                        }
                        onDownloadFinished();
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
     * Runs on the main thread, as does every increment in queryTaskStatus, so the counter needs no
     * lock. Example: three downloads start, the count goes 3, 2, 1, 0 as they end, and only the
     * last one sets isQuest. Resetting to 0 keeps an extra call from pushing the count below zero.
     */
    private void onDownloadFinished() {
        if (--pendingDownloads <= 0) {
            pendingDownloads = 0;
            isQuest = true;
        }
    }

    /**
     * Sends every collected taskId in one request; the response holds a TranscriptionData entry
     * per task.
     */
    private void queryTaskStatus() {
        AiSpeakNetManager.getInstance().transcribeQuery(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<TranscriptionData>>>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<List<TranscriptionData>> result) {
                        if (result != null) {
                            if (result.code == 0 && result.data != null) {
                                for (TranscriptionData data : result.data) {
                                    // Unfinished tasks are only reported as 2; the record itself
                                    // is unchanged and is queried again in a later round.
                                    if ("PROCESSING".equals(data.status) || "WAITING".equals(data.status)) {
                                        //文件未解析完成
                                        AiAudioNewTable audio = AiAudioNewDbHelper.getInstance().onTaskId(data.taskId);
                                        if (audio != null) {
                                            //转写中
                                            sendTaskCallback(audio.recordId, 2, audio.languageFromId);
                                        }
                                    } else {
                                        // A finished task with no resultUrl is stored with status
                                        // 3 and reported.
                                        if (TextUtils.isEmpty(data.resultUrl)) {
                                            //文件解析失败
                                            AiAudioNewTable audio = AiAudioNewDbHelper.getInstance().onTaskId(data.taskId);
                                            if (audio != null) {
                                                //转写失败
                                                audio.audioStatus = 3;
                                                AiAudioNewDbHelper.getInstance().update(audio);
                                                sendTaskCallback(audio.recordId, audio.audioStatus, audio.languageFromId);
                                            }
                                            isQuest = true;
                                        } else {
                                            //文件解析完成，获取下载文件内容
                                            pendingDownloads++;
                                            // The count is raised before the download starts, and
                                            // because download callbacks are also delivered on the
                                            // main thread, none of them can run before this loop
                                            // ends.
                                            getJsonString(data.resultUrl, data.taskId);
                                        }
                                    }
                                }
                                // Settles the round after the loop and overrides any true set for
                                // a failed task: with no download started the next tick may poll
                                // again, otherwise the last onDownloadFinished reopens it.
                                // Example: two finished tasks with URLs leave the count at 2 and
                                // isQuest false.
                                isQuest = pendingDownloads == 0;
                            } else {
                                // A non-zero code or missing data ends the round without touching
                                // any record.
                                isQuest = true;
                            }
                        } else {
                            isQuest = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query reopens polling, so the same IDs are tried again on a
                        // later tick.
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
     * Calls every registered listener on the caller's thread. From this class the status is 1, 2
     * or 3; the -1 stored by a failed download is never passed here. Iterating a ConcurrentHashMap
     * does not throw if a listener registers or removes itself during the loop.
     */
    public void sendTaskCallback(long recordId, int status, int languageId) {
        for (TaskCallback value : callbackMap.values()) {
            value.onTaskResult(recordId, status, languageId);
        }
    }

    public void setTaskCallbackMap(String key, TaskCallback listener) {
        this.callbackMap.put(key, listener);
    }

    public void removeTaskCallbackMap(String key) {
        callbackMap.remove(key);
    }

    /**
     * status is 1 for success, 2 for transcribing and 3 for failure; languageId is the record's
     * languageFromId.
     */
    public interface TaskCallback {
        void onTaskResult(long recordId, int status, int languageId);
    }
}
