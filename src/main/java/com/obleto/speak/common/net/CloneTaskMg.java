/*
 * Polls a server for the status of pending voice clone records and pushes changes to registered
 * listeners. startTask runs a java.util.Timer whose ticks call doTask. doTask reads the pending
 * records from CloneAudioDbHelper, puts their non-empty voiceIds into the shared request, and
 * calls queryTaskStatus. The response is compared with each local record, and each changed
 * detailStatus is saved and handed to every callback in callbackMap. The isQuest flag allows only
 * one status request in flight, and polling stops itself when no record or no voiceId is left.
 */
package com.obleto.speak.common.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.obleto.base.utils.DisposableUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.request.CloneStatusRequest;
import com.obleto.speak.common.api.respone.CloneStatusRespone;
import com.obleto.speak.common.db.CloneAudioDbHelper;
import com.obleto.speak.common.db.table.CloneAudioTable;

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
 *  @Describe 克隆任务状态轮询
 */
public class CloneTaskMg {

    /**
     * Gate for one status request at a time. doTask clears it before querying, and onComplete or
     * onError sets it again, so timer ticks that arrive while a request is pending do nothing.
     */
    private static final String TAG = "CloneTaskMg";
    /**
     * Created lazily by getInstance; it is volatile so a thread that skips the lock sees a fully
     * built instance.
     */
    private volatile static CloneTaskMg manager;
    private Timer timer;
    private final long periodTime = 5000L;
    private volatile boolean isRunning = false;
    /**
     * Cleared on the timer thread and set again on the main thread by the observer, so it is
     * volatile to make each write visible across threads.
     */
    private volatile boolean isQuest = false;
    /**
     * Reused across ticks and cleared at the start of each one; request.voiceIds refers to this
     * same list, so clearing it also changes the ids held by the request.
     */
    private List<String> orderNos;
    private CloneStatusRequest request;


    /**
     * Listeners are keyed by caller-chosen strings; a ConcurrentHashMap lets sendTaskCallback
     * iterate while listeners are added or removed without a ConcurrentModificationException.
     */
    private volatile ConcurrentHashMap<String, CloneTaskCallback> callbackMap = new ConcurrentHashMap<>();

    /**
     *   获取单例
     *   双重检查锁定（DCL）单例模式
     */
    public static CloneTaskMg getInstance() {
        if (manager == null) {
            synchronized (CloneTaskMg.class) {
                // 双重检查锁定
                if (manager == null) {
                    synchronized (CloneTaskMg.class) {
                        // 双重检查锁定
                        if (manager == null) {
                            //实例化
                            manager = new CloneTaskMg();
                        }
                    }
                }
            }
        }
        return manager;

    }


    /**
     *   定时器
     */
    public synchronized void startTask(){
        LogUtils.d(TAG,"---------------------startTask isRunning:"+isRunning);
        // A second call while running does nothing; after stopTask a fresh Timer is built, because
        // a cancelled java.util.Timer cannot be scheduled again.
        if(!isRunning) {
            isRunning = true;
            // Reopens the gate, since stopTask, including the one doTask calls, leaves it closed.
            isQuest = true;
            // The first tick fires 1000 ms after start and later ones every periodTime at a fixed
            // rate, for example 1 s, 6 s and 11 s after start.
            timer = new Timer();
            // 设置定时任务
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Ticks run on the Timer's own thread, so doTask and its blocking database
                    // read never run on the caller's thread; a tick is skipped while a request is
                    // still pending.
                    if (isRunning && isQuest) {
                        isQuest = true;
                        doTask();
                    }
                }
            }, 1000, periodTime);

        }

    }

    /**
     * Can be called repeatedly; the timer is nulled so that a later startTask creates a new one.
     */
    public synchronized void stopTask(){
        isRunning = false;
        isQuest = false;
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     *   发送请求查任务执行
     */
    private void doTask(){
        // Closes the gate before the slow work, so ticks that arrive during the database read or
        // the network call are skipped.
        isQuest = false;
        Single<List<CloneAudioTable>> singleList = CloneAudioDbHelper.getInstance().getSyncAudioStatusList(CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue(), 1);
        LogUtils.d(TAG,"---------------------singleList:"+singleList );

        if(singleList != null){
            // Blocks the timer thread until the database query finishes.
            List<CloneAudioTable> mList = singleList.blockingGet();
            LogUtils.d(TAG,"---------------------mList:"+mList );
            if(mList!=null && mList.size()>0){
                LogUtils.d(TAG,"---------------------mList.size():"+mList.size() );
                //需要在等待的列表中
                if(request == null){
                    request = new CloneStatusRequest();
                }
                if(orderNos == null){
                    orderNos = new ArrayList<>();
                }else{
                    orderNos.clear();
                }

                for(CloneAudioTable info : mList){
                    LogUtils.d(TAG,"---------------------info:"+info.toString() );
                    LogUtils.d(TAG,"---------------------info.voiceId:"+info.voiceId);
                    // Records without a voiceId cannot be queried and are left out.
                    if(!TextUtils.isEmpty(info.voiceId))orderNos.add(info.voiceId);
                }
                LogUtils.d(TAG,"---------------------orderNos.size():"+orderNos.size() );
                // If every record lacks a voiceId, nothing is sent and polling stops, the same as
                // for an empty or null list.
                if(orderNos.size()>0){
                    request.voiceIds=orderNos;
                    queryTaskStatus();//发送请求任务状态
                }else{
                    stopTask();
                }

            }else{
                stopTask();
            }
        }else{
            stopTask();
        }
    }


    /**
     *   发送请求
     */
    private void queryTaskStatus(){
        //查询任务状态
        AiSpeakNetManager.getInstance().personalVoiceStatus(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Result<List<CloneStatusRespone>>>() {
            // Kept so that onComplete or onError can dispose the subscription through
            // DisposableUtils.
            Disposable d;

            @Override
            public void onSubscribe(Disposable d) {
                this.d = d;
            }

            @Override
            public void onNext(Result<List<CloneStatusRespone>> result) {
                // Only a non-null result with code 0 and non-null data is applied; anything else
                // is dropped, and the gate still reopens in onComplete.
                if (result != null && result.code == 0 && result.data!=null) {
                    //收到返回
                    for (CloneStatusRespone info : result.data){
                        // Finds the local record that matches the voiceId the server returned.
                        CloneAudioTable mRecordTable = CloneAudioDbHelper.getInstance().onTaskId(info.voiceId);
                        LogUtils.d(TAG,"---------------------info.c:"+info.status );
                        LogUtils.d(TAG,"---------------------mRecordTable.status:"+mRecordTable.detailStatus );
                        // Only changed statuses are written and broadcast. For example, local "a"
                        // and server "b" saves "b" and notifies listeners, while equal values do
                        // nothing.
                        if(!info.detailStatus.equals(mRecordTable.detailStatus)){
                            //状态变了
                            mRecordTable.detailStatus = info.detailStatus;
                            CloneAudioDbHelper.getInstance().update(mRecordTable);
                            //通知上层界面 修改界面
                            sendTaskCallback(mRecordTable);
                        }

                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                isQuest = true;
                DisposableUtils.stop(d);
                d = null;
            }
            @Override
            public void onComplete() {
                // A completed or failed request reopens the gate for the next tick.
                isQuest = true;
                DisposableUtils.stop(d);
                d = null;
            }
        });
    }

    /**
     *   回调数据
     */
    public void sendTaskCallback(CloneAudioTable mRecordTable){
        // Runs on the caller's thread; when called from queryTaskStatus, that is the Android main
        // thread because of observeOn. Every registered listener gets each changed record.
        for(CloneTaskCallback callback : callbackMap.values()){
            callback.onTaskResult(mRecordTable);
        }
    }


    public interface CloneTaskCallback {
        void onTaskResult(CloneAudioTable mRecordTable);
    }

    /**
     * Registering again with the same key replaces the earlier listener.
     */
    public void setTaskCallbackMap(String taskIdKey, CloneTaskCallback listener) {
        this.callbackMap.put(taskIdKey,listener);
    }

    /**
     * A listener stays registered on the singleton until it is removed by its key.
     */
    public void removeTaskCallbackMap(String taskIdKey) {
        this.callbackMap.remove(taskIdKey);
    }


}
