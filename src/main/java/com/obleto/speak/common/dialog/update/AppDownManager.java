/*
 * Runs app file downloads through OkDownload from a lazily created singleton and reports each
 * download's life cycle to one OnDownloadListener. startDownLoad resets the given DownLoadInfo,
 * builds or reuses a DownloadTask and DownloadListener cached per url, tags the task with the url
 * and stores the info under that url before enqueueing. Each listener callback finds the info
 * again through the task tag, updates its status, length and progress, and forwards it to the
 * registered listener. The three url-keyed maps are the shared state, and getStatus and
 * getDownloadTask read the info map.
 */
package com.obleto.speak.common.dialog.update;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppDownManager {
    private static final String TAG = AppDownManager.class.getName();

    private volatile static AppDownManager manager; //volatile防止指令重拍

    /**
     * Download directory under the app's internal files dir, assigned only in the constructor, so
     * it stays null until getInstance has run once.
     */
    public static String RES_APK_FILE_DOWNLOAD;

    /**
     * Single receiver for the events of every download; setOnDownloadListener replaces it, and
     * callbacks skip reporting while it is null.
     */
    private OnDownloadListener mOnDownloadListener;

    /**
     * Tasks and listeners are cached by url, so a repeated startDownLoad for the same url
     * re-enqueues the same task with its first listener.
     */
    HashMap<String, DownloadTask> map = new HashMap<>();

    HashMap<String, DownloadListener> mapListener = new HashMap<>();

    /**
     * Infos keyed by url; the listener callbacks look them up with task.getTag(), which holds the
     * same url string.
     */
    HashMap<Object, DownLoadInfo> downInfoMap = new HashMap<>();

    private AppDownManager() {
        RES_APK_FILE_DOWNLOAD = Utils.getApp().getFilesDir().getPath() + "/download/";
        // Up to ten tasks may run at once, and cancelAll stops whatever OkDownload still has
        // queued when the singleton is first built.
        DownloadDispatcher.setMaxParallelRunningCount(10);
        OkDownload.with().downloadDispatcher().cancelAll();
    }

    public static AppDownManager getInstance() {
        synchronized (AppDownManager.class) {
            if (manager == null) { //懒汉模式,双检锁
                synchronized (AppDownManager.class) {
                    if (manager == null) {
                        manager = new AppDownManager();
                    }
                }
            }
        }
        return manager;
    }

    /**
     * Returns the tracked info, not the DownloadTask, for a url; null for an empty or null url or
     * for one never started.
     */
    public DownLoadInfo getDownloadTask(String url) {
        if (null == downInfoMap || TextUtils.isEmpty(url)) {
            return null;
        }
        return downInfoMap.get(url);
    }

    public void startDownLoad(DownLoadInfo info) {
        if (map == null) {
            map = new HashMap<>();
        }
        // Counters are reset on every start, but the downloaded length is kept, and fetchStart
        // adds it to the new content length.
        info.setDownLoadCount(0);
        info.setContentLength(0);
        String url = info.getUrl();
        // The tag is the last path segment with its leading slash, so a url ending in /app.apk
        // gives /app.apk and the file name becomes that plus the suffix; a url with no slash makes
        // substring(-1) throw.
        info.setTag(url.substring(url.lastIndexOf("/")));
        DownloadTask task = map.get(info.getUrl());
        DownloadListener listener = mapListener.get(info.getUrl());
        if (task == null) {
            task = createDownloadTask(info.getUrl(), info.getTag(),info.getSuffix());
            map.put(info.getUrl(), task);
            listener = createDownloadListener();
            mapListener.put(info.getUrl(), listener);
        }
        // Tag and info must be in place before enqueue, because every callback resolves the info
        // through task.getTag() and would get null otherwise.
        task.setTag(info.getUrl());
        downInfoMap.put(info.getUrl(), info);
        task.enqueue(listener);
    }

    private DownloadTask createDownloadTask(String url, String name,String suffix) {
        // One connection means one block, so blockIndex is 0 in callbacks; with
        // setPassIfAlreadyCompleted an already finished file ends as COMPLETED without fetching
        // again, and progress callbacks arrive on the UI thread at most every 3000 ms.
        return new DownloadTask.Builder(url, new File(RES_APK_FILE_DOWNLOAD))
                        .setFilename(name+suffix)
                        .setFilenameFromResponse(false)
                        .setPassIfAlreadyCompleted(true)
                        .setConnectionCount(1)
                        .setPreAllocateLength(false)//是否在下载前预分配文件的占用空间。
                        .setMinIntervalMillisCallbackProcess(3000)
                        .setWifiRequired(false)
                        .setAutoCallbackToUIThread(true)
                        .setPriority(99999)
                        .setReadBufferSize(8192)
                        .setFlushBufferSize(32768)
                        .setSyncBufferSize(131072)
                        .setSyncBufferIntervalMillis(2000)
                        .build();
    }

    private int calcProgressToViewAndMark(long offset, long total) {
        // Multiplies before dividing so integer math keeps precision: offset 512 of total 2048
        // gives 51200 / 2048 = 25, whereas 512 / 2048 would already be 0.
        return (int) (offset * 100 / total);
    }

    private DownloadListener createDownloadListener() {
        return new DownloadListener() {
            @Override
            public void taskStart(DownloadTask task) {
                Log.e("----------------" + TAG, "taskStart");
                DownLoadInfo info = downInfoMap.get(task.getTag());
                info.setStatus(1);
                if (info.getProgress() < 0) {
                    info.setProgress(0);
                }
                if (null != mOnDownloadListener) {
                    mOnDownloadListener.onStart(info);
                }
            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
                Log.e("----------------" + TAG, "connectTrialStart");
            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.e("----------------" + TAG, "connectTrialEnd" + task.getId());
            }

            @Override
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
                Log.e("----------------" + TAG, "downloadFromBeginning");
            }

            @Override
            public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
                Log.e("----------------" + TAG, "downloadFromBreakpoint");
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                Log.e("----------------" + TAG, "connectStart");
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.e("----------------" + TAG, "connectEnd");
            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
                Log.e("----------------" + TAG, "fetchStart id:" + task.getTag() + " blockIndex:" + blockIndex + " contentLength:" + contentLength);
                DownLoadInfo info = downInfoMap.get(task.getTag());
                info.setStatus(1);
                // Total length is this block's length plus bytes the info already counts, e.g. 700
                // to fetch after 300 recorded gives 1000; onStart is then reported a second time,
                // now with the length known.
                info.setContentLength(contentLength + info.getDownLength());

                if (null != mOnDownloadListener) {
                    mOnDownloadListener.onStart(info);
                }
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                DownLoadInfo info = downInfoMap.get(task.getTag());
                info.setDownLength(increaseBytes);
                // Progress is the stored length over the total set in fetchStart, in whole
                // percent.
                info.setProgress(calcProgressToViewAndMark(info.getDownLength(), info.getContentLength()));
                if (null != mOnDownloadListener) {
                    mOnDownloadListener.onProgress(info);
                }
            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.e("----------------" + TAG, "fetchEnd");
                DownLoadInfo info = downInfoMap.get(task.getTag());
                // Only progress is reported here; onSuccess fires from taskEnd on COMPLETED.
                info.setProgress(100);
                if (null != mOnDownloadListener) {
                    mOnDownloadListener.onProgress(info);
                }
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                Log.e("----------------" + TAG, "taskEnd id:" + task.getTag() + " cause:" + cause.name());
                DownLoadInfo info = downInfoMap.get(task.getTag());
                // SAME_TASK_BUSY means the task is still running and is ignored. Every other cause
                // but COMPLETED, cancel included, counts as an error.
                if (cause == EndCause.SAME_TASK_BUSY) {
                    return;
                }
                // Causes are compared by name; status 4 marks the error and 2 the completion, and
                // these are what getStatus later returns.
                if (!EndCause.COMPLETED.name().equals(cause.name())) {
                    info.setStatus(4);
                    if (null != mOnDownloadListener) {
                        mOnDownloadListener.onError(info);
                    }
                } else {
                    info.setStatus(2);
                    if (null != mOnDownloadListener) {
                        mOnDownloadListener.onSuccess(info);
                    }
                }
            }

        };
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
    }

    public int getStatus(DownLoadInfo downLoadInfo) {
        // Looks up by the argument's url rather than reading the argument itself, so a fresh info
        // object for the same url still reads the stored status; 0 means the url was never
        // started.
        DownLoadInfo info = downInfoMap.get(downLoadInfo.getUrl());
        if (null == info) {
            return 0;
        } else {
            return info.getStatus();
        }
    }

    public void stopDownLoad(DownLoadInfo info) {
        Log.e("----------------" + TAG, "stopDownLoad");

    }



    public void deleteDownLoad(String url) {
        Log.e("----------------" + TAG, "deleteDownLoad");

    }


    public void clearDown() {
        Log.e("----------------" + TAG, "clearDown");


    }
}
