/*
 * Singleton that schedules download tasks. Tasks are registered in taskMap by id. start() launches
 * a download only when disposableMap is empty; otherwise it queues the task with state 1. down()
 * requests bytes from the task's current length, settles a file name and writes the body on an IO
 * thread. Its results come back on the main thread. There the disposable is removed, a partial
 * download is restarted, the task is marked finished (4) or failed (5), and checkQueue() pulls the
 * next waiting task.
 */
package com.zalmevex.jdownload.manager;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class JDownloadManager {

    private static volatile JDownloadManager manager;
    String TAG = "JDown";
    /**
     * Tasks by id. Entries are added but never removed here, so isAdded stays true after a task
     * finishes.
     */
    private ConcurrentMap<String, TaskInfo> taskMap = new ConcurrentHashMap<>();
    /**
     * Subscription of each running download by task id. Its size decides whether start() queues or
     * launches.
     */
    private ConcurrentMap<String, Disposable> disposableMap = new ConcurrentHashMap<>();
    /**
     * Created without a capacity, so it holds up to Integer.MAX_VALUE tasks before offer() fails.
     */
    private LinkedBlockingQueue<TaskInfo> taskQueue = new LinkedBlockingQueue<>();

    public static JDownloadManager getInstance() {
        if (manager == null) {
            synchronized (JDownloadManager.class) {
                if (manager == null) {
                    manager = new JDownloadManager();
                }
            }
        }
        return manager;
    }

    /**
     * 添加任务
     *
     * @param taskInfo 任务信息
     * @return JDownload
     */
    public JDownloadManager addTask(TaskInfo taskInfo) {
        if (taskInfo == null || TextUtils.isEmpty(taskInfo.getTaskId())) {
            throw new NullPointerException("taskInfo is null or taskId is empty");
        }
        Log.e(TAG, "taskQueue size:" + taskQueue.size() + " task>" + taskInfo);
        //添加
        if (!taskMap.containsKey(taskInfo.getTaskId())) {
            taskMap.put(taskInfo.getTaskId(), taskInfo);
        }
        return this;
    }

    public void start(TaskInfo task) {
        if (task == null || TextUtils.isEmpty(task.getTaskId())) {
            throw new NullPointerException("taskInfo is null or taskId is empty");
        }
        String taskId = task.getTaskId();
        // Precondition: addTask must already have been called with this id, otherwise this throws.
        if (!isAdded(taskId)) {
            throw new RuntimeException("taskInfo not added");
        }
        TaskInfo taskInfo = taskMap.get(taskId);
        if (taskInfo == null) return;
        if (isDownloading(taskId)) return;

        // Any running download, not only this one, sends the task to the queue. State 1 and the
        // notification go to the stored instance, while the argument is what gets queued.
        if (disposableMap.size() > 0) {//已有任务在下载时加入等待队列
            if (taskQueue.offer(task)) {
                taskMap.get(taskId).setState(1);
                taskMap.get(taskId).notifyObservers();
            } else {
                Log.e(TAG, "队列已满:" + task);
            }
            return;
        }


        //开始下载
        if (isDownloading(taskId)) {
            return;
        }
        // State 0 is announced before the request is built. If DownloadNet.create throws for an
        // empty or non-http URL, nothing is put into disposableMap.
        taskInfo.setState(0);
        taskInfo.notifyObservers();
        Disposable disposable = down(taskInfo);
        // isDownloading, pause and the size checks in start and checkQueue all read this entry.
        disposableMap.put(taskId, disposable);
    }


    private Disposable down(TaskInfo taskInfo) {
        Log.e(TAG, "down>> " + taskInfo);
        // The Range header asks for bytes from the saved current length on. For example,
        // "bytes=4000-" resumes after 4000 bytes, and "bytes=0-" starts a fresh task. Failures are
        // retried through DownloadRetryWhen.
        return DownloadNet.getInstance().create(taskInfo)//拦截原始dele获取Interceptor监听中间值刷新Task
                .download("bytes=" + taskInfo.getCurrentLength() + "-", taskInfo.getUrl())
                .retryWhen(new DownloadRetryWhen())//出错重试
                .map(new Function<Response<ResponseBody>, TaskInfo>() {
                    @Override
                    public TaskInfo apply(Response<ResponseBody> responseBodyResponse) throws Throwable {
                        //检查文件名
                        String fileName = "";
                        // A caller-supplied file name is used unchanged; otherwise one is derived
                        // from the response below.
                        if (!TextUtils.isEmpty(taskInfo.getFileName())) {
                            fileName = taskInfo.getFileName();
                        } else {
                            okhttp3.Response raw = responseBodyResponse.raw();

                            // 获取文件类型后缀
                            MimeTypeMap map = MimeTypeMap.getSingleton();
                            String extension = "";
                            String contentType = raw.header("Content-Type");
                            if (!TextUtils.isEmpty(contentType) && !contentType.isEmpty()) {
                                extension = map.getExtensionFromMimeType(contentType);
                            }
                            if (!TextUtils.isEmpty(extension)) {
                                // 尝试从URL中提取文件名
                                String url = taskInfo.getUrl();
                                fileName = url.substring(url.lastIndexOf("/"));
                                if (!fileName.contains(".")) {
                                    fileName = fileName + "." + extension;
                                }

                            }
                            // Content-Disposition头中有文件名时以其为准
                            String disposition = raw.header("Content-Disposition");
                            if (disposition != null && !disposition.isEmpty() && disposition.contains("filename")) {
                                // Takes the text after the last "=", without quotes or a charset
                                // prefix. baseName keeps only the final
                                // path segment; "." and ".." come back empty and fall through to
                                // the timestamp name.
                                String value = disposition.substring(disposition.lastIndexOf("=") + 1).trim();
                                // Example: filename*=UTF-8''report.pdf gives "UTF-8''report.pdf"
                                // after the last "=", then "report.pdf" after the two quotes.
                                // filename="dir/a.txt" ends as "a.txt".
                                if (value.contains("''")) {
                                    value = value.substring(value.indexOf("''") + 2);
                                }
                                fileName = baseName(value.replace("\"", ""));
                            }

                            if (!TextUtils.isEmpty(fileName)) {
                                taskInfo.setFileName(fileName);
                            }
                        }
                        if (TextUtils.isEmpty(fileName)) {
                            //用当前毫秒时间戳作为文件名
                            fileName = "" + System.currentTimeMillis();
                            taskInfo.setFileName(fileName);
                        }
                        //检查目录
                        if (TextUtils.isEmpty(taskInfo.getDir())) {
                            taskInfo.setError("dir not empty");
                            taskInfo.setState(5);
                            return null;
                        }

                        File dirFile = new File(taskInfo.getDir());
                        if (!dirFile.exists()) {
                            taskInfo.setError("dir file not exists");
                            taskInfo.setState(5);
                            return null;
                        }

                        ResponseBody body = responseBodyResponse.body();
                        if (!responseBodyResponse.isSuccessful()) {
                            taskInfo.setError("response is false");
                            taskInfo.setState(5);
                            return null;
                        }
                        // Blocks on the IO scheduler until the body is written. An IOException or
                        // size mismatch arrives in the error consumer.
                        Utils.writeFile(body, new File(taskInfo.getDir(), taskInfo.getFileName()), taskInfo);
                        return taskInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TaskInfo>() {
                    @Override
                    public void accept(TaskInfo task1) throws Throwable {
                        // Removing the entry first lets the restart below and checkQueue() see
                        // this download as no longer running.
                        disposableMap.remove(task1.getTaskId());
                        // A short download is resumed from where it stopped: with 6000 of 10000
                        // bytes, start() requests "bytes=6000-". An unknown total of -1 never
                        // counts as short, so such a download finishes here.
                        if (task1.getCurrentLength() < task1.getTotalLength()) {
                            taskMap.get(task1.getTaskId()).setCurrentLength(task1.getCurrentLength());
                            start(taskMap.get(task1.getTaskId()));
                            return;
                        }
                        task1.setState(4);
                        task1.setSpeed(0);
                        task1.notifyObservers();
                        checkQueue();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        disposableMap.remove(taskInfo.getTaskId());
                        // Failures already recorded in map() keep their own message. Any other
                        // error gets state 5 and the throwable's message.
                        if (taskInfo.getState() != 5) {
                            throwable.printStackTrace();
                            taskInfo.setState(5);
                            taskInfo.setError(throwable.getMessage());
                        }
                        taskInfo.notifyObservers();
                        checkQueue();
                    }
                });

    }

    /**
     * Keeps the text after the last forward slash or backslash, so "a/b\c.txt" gives "c.txt".
     */
    private static String baseName(String name) {
        int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(cut + 1);
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    public void checkQueue() {
        // Runs when zero or one download is active. With one still active, start() sees a
        // non-empty disposableMap and puts the polled task back at the tail of the queue.
        if (disposableMap.size() < 2) {
            TaskInfo take = taskQueue.poll();
            if (take != null) {
                start(take);
            }
        }
    }

    /**
     * 暂停任务
     *
     * @param taskInfo task
     */
    public void pause(TaskInfo taskInfo) {
        // Disposing stops delivery, so neither consumer runs. The task keeps its last state and
        // current length, and a later start() resumes from that length.
        String taskId = taskInfo.getTaskId();
        if (!isAdded(taskId)) return;
        if (isDownloading(taskId)) {
            disposableMap.get(taskId).dispose();
            disposableMap.remove(taskId);
            checkQueue();
        }
    }


    public boolean isDownloading(String taskId) {
        return disposableMap.containsKey(taskId);
    }

    public boolean isAdded(String taskId) {
        return taskMap.containsKey(taskId);
    }


}
