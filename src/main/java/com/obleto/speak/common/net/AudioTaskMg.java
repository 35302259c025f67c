/*
 * Polls the server for audio transcription tasks, records each outcome in AiAudioTable and
 * notifies every registered TaskCallback. After a one-second delay, a Timer ticks every five
 * seconds and runs doTask when isQuest allows. doTask reads records of the VALUE_AUDIO kind
 * through getSyncAudioStatusList with 3, collects their task IDs and passes them to
 * queryTaskStatus. Results arrive on the main thread; tasks with a file URL have their JSON
 * fetched by getJsonString. isQuest is set true again once a query ends with no download started,
 * or once any single download ends. A round with no task IDs stops the timer until startTask is
 * called again.
 */
package com.obleto.speak.common.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.obleto.base.utils.DisposableUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.request.TransferTasksRequest;
import com.obleto.speak.common.api.respone.ASRTaskResponse;
import com.obleto.speak.common.bean.ASRResultData;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioTable;

import io.reactivex.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One shared instance; its orderNos list and request object are reused across rounds.
 */
public class AudioTaskMg {
    private volatile static AudioTaskMg manager;
    /**
     * Replaced on every startTask because a cancelled java.util.Timer cannot take new tasks; null
     * while stopped.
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
     * Holds the current round's task IDs; each doTask clears and refills it and passes it to the
     * request through setOrderNos.
     */
    private List<String> orderNos;
    private TransferTasksRequest request;
    /**
     * Listeners keyed by caller-chosen strings; a second registration under the same key replaces
     * the first.
     */
    private volatile ConcurrentHashMap<String, TaskCallback> callbackMap = new ConcurrentHashMap<>();

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static AudioTaskMg getInstance() {
        synchronized (AudioTaskMg.class) {
            if (manager == null) {
                synchronized (AudioTaskMg.class) {
                    if (manager == null) {
                        manager = new AudioTaskMg();
                    }
                }
            }
        }
        return manager;
    }

    /**
     * Ignored while running. The timer thread itself runs doTask, first after 1000 ms and then
     * every 5000 ms, and isQuest starts true so the first tick can begin a round.
     */
    public void startTask() {
        if (!isRunning) {
            isRunning = true;
            isQuest = true;
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // A tick that finds a round still open does nothing; clearing isQuest first
                    // keeps later ticks out until a network callback sets it again.
                    if (isRunning && isQuest) {
                        isQuest = false;
                        doTask();
                    }
                }
            }, 1000, periodTime);
        }
    }

    /**
     * Also called from doTask on the timer thread; cancelling there lets the current run finish
     * and stops further ticks.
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
        // Blocks the timer thread until the matching records have been read.
        Single<List<AiAudioTable>> single = AiAudioDbHelper.getInstance()
                .getSyncAudioStatusList(AiAudioDbHelper.RecordEnum.VALUE_AUDIO.getValue(), 3);
        if (single != null) {
            List<AiAudioTable> list = single.blockingGet();
            if (list != null && list.size() > 0) {
                if (request == null) {
                    request = new TransferTasksRequest();
                }
                if (orderNos == null) {
                    orderNos = new ArrayList<>();
                } else {
                    orderNos.clear();
                }
                for (AiAudioTable info : list) {
                    // Records without a taskId are left out of the query.
                    if (!TextUtils.isEmpty(info.taskId)) {
                        orderNos.add(info.taskId);
                    }
                }
                if (orderNos.size() > 0) {
                    request.setOrderNos(orderNos);
                    queryTaskStatus();
                    return;
                }
            }
        }
        // No records, or none with a taskId: polling stops until the next startTask.
        stopTask();
    }

    /**
     * Fetches one task's result file. orderNo finds the record when the JSON parses to null or the
     * body is empty; otherwise the record is found by the taskNo inside the JSON.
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
                            ASRResultData asrResultData = GsonUtils.fromJson(val, ASRResultData.class);
                            // JSON that parses to null, or an empty session list, fails the record
                            // with -1 and reports it.
                            if (asrResultData == null || asrResultData.getList() == null || asrResultData.getList().size() <= 0) {
                                AiAudioTable audio;
                                if (asrResultData != null) {
                                    audio = AiAudioDbHelper.getInstance().onTaskId(asrResultData.getTaskNo());
                                } else {
                                    audio = AiAudioDbHelper.getInstance().onTaskId(orderNo);
                                }
                                if (audio != null) {
                                    //转写失败
                                    audio.audioStatus = -1;
                                    AiAudioDbHelper.getInstance().update(audio);
                                    sendTaskCallback(audio.recordId, -1);
                                }
                            } else {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (ASRResultData.SessionDTO session : asrResultData.getList()) {
                                    // Each session's text is followed by a newline; the record
                                    // then gets status 1 and the joined text.
                                    stringBuilder.append(session.getText()).append("\n");
                                }
                                AiAudioTable audio = AiAudioDbHelper.getInstance().onTaskId(asrResultData.getTaskNo());
                                if (audio != null) {
                                    //转写成功
                                    audio.audioStatus = 1;
                                    audio.text = stringBuilder.toString();
                                    AiAudioDbHelper.getInstance().update(audio);
                                    sendTaskCallback(audio.recordId, audio.audioStatus);
                                }
                            }
                        } else {
                            // An empty body stores -1 but sends no callback.
                            AiAudioTable audio = AiAudioDbHelper.getInstance().onTaskId(orderNo);
                            if (audio != null) {
                                //转写失败
                                audio.audioStatus = -1;
                                AiAudioDbHelper.getInstance().update(audio);
                            }
                        }
                        // Reopens polling once this download ends, whatever its outcome, even
                        // while other downloads from the same round are still pending.
                        isQuest = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download stores -1 without a callback and reopens polling.
                        DisposableUtils.stop(d);
                        //转写失败
                        AiAudioTable audio = AiAudioDbHelper.getInstance().onTaskId(orderNo);
                        if (audio != null) {
                            audio.audioStatus = -1;
                            AiAudioDbHelper.getInstance().update(audio);
                        }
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
     * Asks for the state of every collected task in one request.
     */
    private void queryTaskStatus() {
        AiSpeakNetManager.getInstance().queryTransferTasks(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<ASRTaskResponse>>>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Result<List<ASRTaskResponse>> result) {
                        if (result != null) {
                            if (result.code == 0 && result.data != null) {
                                // Records whether any download started; if one did, that
                                // download's callbacks reopen polling instead of this handler.
                                boolean downloading = false;
                                for (ASRTaskResponse data : result.data) {
                                    // Tasks with status 3 are only reported to listeners as 3; the
                                    // record is left as is and queried again next round.
                                    if (data.getStatus() == 3) {
                                        //文件未解析完成
                                        AiAudioTable audio = AiAudioDbHelper.getInstance().onTaskId(data.getOrderNo());
                                        if (audio != null) {
                                            //转写中
                                            sendTaskCallback(audio.recordId, 3);
                                        }
                                    } else {
                                        // Any other status without a file URL fails the record
                                        // with -1 and reports it.
                                        if (TextUtils.isEmpty(data.getFileUrl())) {
                                            //文件解析失败
                                            AiAudioTable audio = AiAudioDbHelper.getInstance().onTaskId(data.getOrderNo());
                                            if (audio != null) {
                                                //转写失败
                                                audio.audioStatus = -1;
                                                AiAudioDbHelper.getInstance().update(audio);
                                                sendTaskCallback(audio.recordId, audio.audioStatus);
                                            }
                                        } else {
                                            //文件解析完成，获取下载文件内容
                                            downloading = true;
                                            getJsonString(data.getFileUrl(), data.getOrderNo());
                                        }
                                    }
                                }
                                // With no download started, the next tick may poll again straight
                                // away.
                                if (!downloading) {
                                    isQuest = true;
                                }
                            } else {
                                // A non-zero code or missing data ends the round with no record
                                // changed.
                                isQuest = true;
                            }
                        } else {
                            isQuest = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query reopens polling, so the same tasks are retried on a later
                        // tick.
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
     * Calls each listener on the current thread; the concurrent map tolerates listeners being
     * added or removed during the loop.
     */
    public void sendTaskCallback(long recordId, int status) {
        for (TaskCallback value : callbackMap.values()) {
            value.onTaskResult(recordId, status);
        }
    }

    public void setTaskCallbackMap(String key, TaskCallback listener) {
        this.callbackMap.put(key, listener);
    }

    public void removeTaskCallbackMap(String key) {
        callbackMap.remove(key);
    }

    public interface TaskCallback {
        void onTaskResult(long recordId, int status);
    }
}
