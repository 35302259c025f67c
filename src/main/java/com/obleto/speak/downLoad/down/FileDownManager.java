/*
 * Downloads offline model packages with okdownload, either a single encrypted zip or a pair of
 * zips fetched together, then unpacks them and tells one registered OnDownloadListener how it
 * went. startDownLoad builds or reuses one task and one listener per tag, and stores the same
 * DownLoadInfo under both of a pair's tags in downInfoMap, so both halves update one shared
 * status. The listener callbacks move that status through started, fetched, unzipping and done or
 * failed, and post tag-keyed messages to a main-thread Handler. That Handler invokes the listener,
 * reinitialises the translation SDK after a successful unzip and reports success after two 8 s
 * delays. Unzipping runs on a one-thread executor, and queryAllMode and downMode reconcile the
 * bundled asset catalogue with records stored through DownLoadDictMg.
 */
package com.obleto.speak.downLoad.down;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnevan.trans.offine.AIKitConfig;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.db.DownLoadBack;
import com.telnevan.trans.offine.db.DownLoadDictMg;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.dialog.update.OnDownloadListener;
import com.obleto.speak.downLoad.zip.ZipEngine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class FileDownManager {

    private volatile static FileDownManager manager;
    private final static String TAG = FileDownManager.class.getName();
    /**
     * Set by the constructor to the app files directory plus "/download/"; each task's zip lands
     * here as tag + ".zip".
     */
    public static String RES_DIS_FILE_DOWNLOAD = null;
    /**
     * Target folder for unzipping pair downloads, taken from AIKitConfig.COMMON_PATH in the
     * constructor.
     */
    public static String RES_DIS_FILE_ZIP = null;
    /**
     * One okdownload task per tag; startDownLoad reuses an existing entry instead of building a
     * new one, and nothing in this class removes entries.
     */
    HashMap<String, DownloadTask> map = new HashMap<>();
    /**
     * Listener per tag, created together with the task in map and passed to every enqueue for that
     * tag.
     */
    HashMap<String, DownloadListener> mapListener = new HashMap<>();
    /**
     * Keyed by tag and, for pairs, by tag2 as well, with both keys pointing at the same
     * DownLoadInfo, so the callbacks of either half read and write one shared status and download
     * count.
     */
    HashMap<Object, DownLoadInfo> downInfoMap = new HashMap<>();
    private OnDownloadListener mOnDownloadListener;
    /**
     * Starts at 9999 and drops by one for each newly built task until it reaches 0, so each task
     * gets a priority below the ones built before it.
     */
    private int priority = 9999;
    /**
     * Last list delivered by downMode from DownLoadDictMg; null until the first query answers.
     */
    public List<DownLoadInfo> downSqlList;

    private FileDownManager() {
        RES_DIS_FILE_DOWNLOAD = Utils.getApp().getFilesDir().getPath() + "/download/";
        // a pair's two halves start together, and okdownload fails the one that finds its folder
        // made by the other in the meantime ("Create parent folder failed!")
        new File(RES_DIS_FILE_DOWNLOAD).mkdirs();
        RES_DIS_FILE_ZIP = AIKitConfig.COMMON_PATH;
        // One thread, so zipFile jobs run one after another and never unpack in parallel.
        executorService = new ScheduledThreadPoolExecutor(1);
        DownloadDispatcher.setMaxParallelRunningCount(6);
        // Cancels any okdownload task still running when the manager is first built.
        OkDownload.with().downloadDispatcher().cancelAll();
        Log.e("----------------"+ TAG, "download path:"+RES_DIS_FILE_DOWNLOAD);
        DownLoadDictMg.getInstance();
    }

    /**
     * Lazily builds the single manager under the class lock; the constructor also sets the two
     * static paths, so they stay null until this is first called.
     */
    public static FileDownManager getInstance() {
        synchronized(FileDownManager.class){
            if (manager == null) {
                synchronized (FileDownManager.class) {
                    if (manager == null) {
                        manager = new FileDownManager();
                    }
                }
            }
        }
        return manager;
    }
    
    /**
     * Resets the counters the callbacks rely on (download count 0 means no half has finished,
     * content length 0), then enqueues the task for tag and, when tag2 is set, the second half
     * through startDownLoad2.
     */
    public void startDownLoad(DownLoadInfo info){
        Log.e("----------------"+ TAG, "下载");
        if (map == null){
            map = new HashMap<>();
        }
        info.setDownLoadCount(0);
        info.setContentLength(0);
        DownloadTask task = map.get(info.getTag());
        DownloadListener listener = mapListener.get(info.getTag());
        if (task == null){
            if (priority > 0){
                priority = priority - 1;
            }
            task = createDownloadTask(info.getUrl(),info.getTag());
            map.put(info.getTag(), task);
            listener = createDownloadListener();
            mapListener.put(info.getTag(),listener);
        }
        // The task tag is how every callback and Handler message finds this DownLoadInfo again in
        // downInfoMap.
        task.setTag(info.getTag());
        downInfoMap.put(info.getTag(),info);
        task.enqueue(listener);
        if (!TextUtils.isEmpty(info.getTag2())){
            startDownLoad2(info);
        }
    }
    
    /**
     * True once a task was built for this tag in this process, whatever state it is in now;
     * SlidDownMsg uses it to avoid enqueueing slid twice.
     */
    public boolean isDownTask(String tag){
        if (map == null){
            return false;
        }
        return map.get(tag) != null;
    }

    /**
     * Same steps as startDownLoad for the second half, keyed by tag2 and fetched from url2, but it
     * leaves the shared counters alone so the first half's reset holds for both.
     */
    public void startDownLoad2(DownLoadInfo info){
        if (map == null){
            map = new HashMap<>();
        }
        DownloadTask task = map.get(info.getTag2());
        DownloadListener listener = mapListener.get(info.getTag2());
        if (task == null){
            if (priority > 0){
                priority = priority - 1;
            }
            task = createDownloadTask(info.getUrl2(),info.getTag2());
            map.put(info.getTag2(), task);
            listener = createDownloadListener();
            mapListener.put(info.getTag2(),listener);
        }
        task.setTag(info.getTag2());
        downInfoMap.put(info.getTag2(),info);
        task.enqueue(listener);
    }
    
    /**
     * Saves to tag + ".zip" in the download folder, ignoring the server's file name; a file
     * okdownload already holds as complete passes without refetching, one connection is used, and
     * progress callbacks arrive on the UI thread at most every 1500 ms.
     */
    private DownloadTask createDownloadTask(final String url, String tag){
        return new DownloadTask.Builder(onServer(url),
            new File(RES_DIS_FILE_DOWNLOAD)).setFilename(tag + ".zip").setFilenameFromResponse(false)
            .setPassIfAlreadyCompleted(true).setConnectionCount(1).setPreAllocateLength(false)
            .setMinIntervalMillisCallbackProcess(1500).setWifiRequired(false).setAutoCallbackToUIThread(true).setPriority(priority).setReadBufferSize(40960)
            .setFlushBufferSize(160 * 1024).setSyncBufferSize(640 * 1024).setSyncBufferIntervalMillis(3000).build();
    }
    
    /**
     * The setting speak.server (see AppConfig) points the packages' host at that one server too.
     */
    private static String onServer(String url) {
        String server = System.getProperty("speak.server");
        // Keeps only the raw path of url and puts the server value in front of it, e.g. path
        // "/m/a.zip" with server S gives S + "/m/a.zip"; with the property unset the url is used
        // as is.
        return TextUtils.isEmpty(server) ? url : server + java.net.URI.create(url).getRawPath();
    }

    /**
     * Percent of contentLength reached, e.g. 30 of 120 bytes gives 25; a zero contentLength throws
     * ArithmeticException, which is caught and gives 0.
     */
    private int calcProgressToViewAndMark(final long downLength, final long contentLength) {
        long progress;
        try {
            progress = downLength * 100 / contentLength;
        } catch (Exception e) {
            e.printStackTrace();
            progress = 0;
        }
        return (int) progress;
    }
    
    /**
     * Runs on the main thread; msg.obj is always the task tag, used to find the shared
     * DownLoadInfo.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            DownLoadInfo info = downInfoMap.get(msg.obj.toString());
            switch (msg.what) {
                case 7000:  //开始
                    if (mOnDownloadListener != null) {
                        mOnDownloadListener.onStart(info);
                    }
                    break;
                case 7001:  //下载中
                    if (mOnDownloadListener != null) {
                        mOnDownloadListener.onProgress(info);
                    }
                    break;
                case 7002:  //下载错误
                    if (mOnDownloadListener != null) {
                        mOnDownloadListener.onError(info);
                    }
                    break;
                case 7003:  //下载完成
                    // Status 2 means zipFile unpacked everything: the SDK for that package type is
                    // reinitialised and success is reported 8 s later through 7004.
                    if (info.getStatus() == 2) {
                        if (info.getDownType() == 1){
                            TransSdkHelper.getInstance().initOnnx(true);
                        }else {
                            TransSdkHelper.getInstance().initAikit();
                        }
                        Message message = new Message();
                        message.what = 7004;
                        message.obj = info.getTag();
                        mHandler.sendMessageDelayed(message,8000);
                    }else if (info.getStatus() == 4) {
                        if (mOnDownloadListener != null) {
                            mOnDownloadListener.onError(info);
                        }
                    }else {
                        if (mOnDownloadListener != null) {
                            mOnDownloadListener.onSuccess(info);
                        }
                    }
                    break;
                case 7004:  //全部下载完成
                    if (mOnDownloadListener != null) {
                        mOnDownloadListener.onSuccess(info);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * One listener per tag; every callback looks up the shared DownLoadInfo by task tag, so a
     * pair's two listeners update the same object.
     */
    private DownloadListener createDownloadListener() {
        return new DownloadListener() {
            @Override
            public void taskStart(DownloadTask task) {
                Log.e("----------------"+ TAG, "taskStart");
                DownLoadInfo info = downInfoMap.get(task.getTag());
                info.setStatus(1);
                if (info.getProgress() < 0) {
                    info.setProgress(0);
                }
                Message message = new Message();
                message.what = 7000;
                message.obj = task.getTag();
                mHandler.sendMessage(message);
            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
                Log.e("----------------"+ TAG, "connectTrialStart");
            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.e("----------------"+ TAG, "connectTrialEnd"+task.getId());
            }

            @Override
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
                Log.e("----------------"+ TAG, "downloadFromBeginning");
            }

            @Override
            public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
                Log.e("----------------"+ TAG, "downloadFromBreakpoint");
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                Log.e("----------------"+ TAG, "connectStart");
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.e("----------------"+ TAG, "connectEnd");
            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
                Log.e("----------------"+ TAG, "fetchStart id:" + task.getTag() + " blockIndex:" + blockIndex + " contentLength:" + contentLength);
                DownLoadInfo info = downInfoMap.get(task.getTag());
                info.setStatus(1);
                // Adds the length already recorded in the info to the length okdownload reports
                // for this fetch.
                info.setContentLength(contentLength+info.getDownLength());
                Message message = new Message();
                message.what = 7000;
                message.obj = task.getTag();
                mHandler.sendMessage(message);
                DownLoadDictMg.getInstance().addDownLoad(info);
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                DownLoadInfo info = downInfoMap.get(task.getTag());
                // Progress uses the info's own downLength and contentLength, e.g. 600 of 2400
                // gives 25, then a 7001 message tells the listener.
                info.setDownLength(increaseBytes);
                info.setProgress(calcProgressToViewAndMark(info.getDownLength(), info.getContentLength()));
                Message message = new Message();
                message.what = 7001;
                message.obj = task.getTag();
                mHandler.sendMessage(message);
            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.e("----------------"+ TAG, "fetchEnd");
                DownLoadInfo info = downInfoMap.get(task.getTag());
                // For a pair, the first half to finish only marks count 1; the second half, or a
                // single download of type 1, marks count 2 and status 5, which taskEnd turns into
                // an unzip.
                if (info.getDownLoadCount() == 0 && info.getDownType() != 1){
                    info.setDownLoadCount(1);
                    return;
                }
                info.setDownLoadCount(2);
                info.setStatus(5);
                info.setProgress(100);
                Message message = new Message();
                message.what = 7004;
                message.obj = task.getTag();
                mHandler.sendMessage(message);
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                Log.e("----------------"+ TAG, "taskEnd id:"+ task.getTag() + " cause:" + cause.name());
                DownLoadInfo info = downInfoMap.get(task.getTag());
                // Busy causes mark status 6 and are reported as an error below.
                if (EndCause.SAME_TASK_BUSY.name().equals(cause.name()) || EndCause.FILE_BUSY.name().equals(cause.name())){
                    info.setStatus(6);
                }else if (EndCause.ERROR.name().equals(cause.name())||EndCause.PRE_ALLOCATE_FAILED.name().equals(cause.name())||EndCause.CANCELED.name().equals(cause.name())){
                    //当取消下载时，关闭另一个下载
                    info.setStatus(4);
                    // Cancels the other half of a pair, whose own taskEnd then also reports status
                    // 4.
                    if (task.getTag().equals(info.getTag())){
                        DownloadTask task1 = map.get(info.getTag2());
                        if (task1 != null){
                            task1.cancel();
                        }
                    }else {
                        DownloadTask task1 = map.get(info.getTag());
                        if (task1 != null){
                            task1.cancel();
                        }
                    }
                }else {
                    // Completed: the first half of a pair ends here with count 1 and reports
                    // nothing.
                    if (info.getDownLoadCount() < 2){
                        return;
                    }
                    if (info.getStatus() == 5){
                        zipFile(task);
                    }else {
                        info.setStatus(2);
                    }
                }
                // Status 5 reports nothing yet, because zipFile posts 7003 once unpacking is done.
                if (info.getStatus() != 5) {
                    Message message = new Message();
                    message.what = info.getStatus() == 2 ? 7004 : 7002;
                    message.obj = task.getTag();
                    mHandler.sendMessage(message);
                }
            }
        };
    }

    private ExecutorService executorService;
    /**
     * Runs on the one-thread executor. Type 1 unpacks one encrypted zip into AppConfig.connSiddir
     * and stores status 2 with the expand value; other types unpack both halves into
     * RES_DIS_FILE_ZIP and store status 2. The zips are then deleted, and any exception stores and
     * sets status 4. Either way, 7003 is posted 8 s later.
     */
    private void zipFile(DownloadTask task){
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                DownLoadInfo info = downInfoMap.get(task.getTag());
                try {
                    if (info.getDownType() == 1){
                        ZipEngine.unzipEncryptedFile(RES_DIS_FILE_DOWNLOAD+info.getTag()+".zip",AppConfig.connSiddir,"<zip-password>");
                        DownLoadDictMg.getInstance().updateDownLoadStatusMd5(info.getTag(),2,info.getExpand());
                        try {
                            YJFileUtils.deleteFile(RES_DIS_FILE_DOWNLOAD+info.getTag()+".zip");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        ZipEngine.unZip(RES_DIS_FILE_DOWNLOAD+info.getTag()+".zip",RES_DIS_FILE_ZIP);
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ZipEngine.unZip(RES_DIS_FILE_DOWNLOAD+info.getTag2()+".zip",RES_DIS_FILE_ZIP);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        DownLoadDictMg.getInstance().updateDownLoadStatus(info.getTag(),2);
                        try {
                            YJFileUtils.deleteFile(RES_DIS_FILE_DOWNLOAD+info.getTag()+".zip");
                            YJFileUtils.deleteFile(RES_DIS_FILE_DOWNLOAD+info.getTag2()+".zip");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    info.setStatus(2);
                }catch (Exception e){
                    DownLoadDictMg.getInstance().updateDownLoadStatus(info.getTag(),4);
                    e.printStackTrace();
                    info.setStatus(4);
                }
                Message message = new Message();
                message.what = 7003;
                message.obj = task.getTag();
                mHandler.sendMessageDelayed(message,8000);
            }
        });
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.mOnDownloadListener = onDownloadListener;
    }

    /**
     * Live status of the tracked download with the same tag, or 0 when no download was started for
     * it in this process.
     */
    public int getStatus(DownLoadInfo info){
        DownLoadInfo info1 = downInfoMap.get(info.getTag());
        if (info1 == null){
            return 0;
        }
        return info1.getStatus();
    }

    public void stopDownLoad(DownLoadInfo info) {
        Log.e("----------------"+ TAG, "stopDownLoad");
    }

    public void deleteDownLoad(String tag) {
        Log.e("----------------"+ TAG, "deleteDownLoad");
    }

    public void clearDown() {
        Log.e("----------------"+ TAG, "clearDown");
    }

    /**
     * Matches the asset entry to stored records by tag. For "cnen2" the folder names come from the
     * file names in url and url2 without extension, e.g. ".../abc.zip" gives "abc"; other entries
     * use tag and tag2.
     */
    private void initDownLoadInfo(List<DownLoadInfo> mList,DownLoadInfo downLoadInfo){
        for (DownLoadInfo item : mList) {
            if (downLoadInfo.getTag().equals(item.getTag())) {
                String tag0 = null;
                String tag1 = null;
                if ("cnen2".equals(item.getTag())){
                    if (!TextUtils.isEmpty(downLoadInfo.getUrl())){
                        tag0 = downLoadInfo.getUrl().substring(downLoadInfo.getUrl().lastIndexOf("/")+1,downLoadInfo.getUrl().lastIndexOf("."));
                    }
                    if (!TextUtils.isEmpty(downLoadInfo.getUrl2())){
                        tag1 = downLoadInfo.getUrl2().substring(downLoadInfo.getUrl2().lastIndexOf("/")+1,downLoadInfo.getUrl2().lastIndexOf("."));
                    }
                }else {
                    tag0 = downLoadInfo.getTag();
                    tag1 = downLoadInfo.getTag2();
                }
                // A stored finished download counts only if its folders still exist under
                // TRANS_PATH; otherwise it is reset to 0 in memory and in the database.
                if (item.getStatus() == 2){
                    if (YJFileUtils.isFolder(AIKitConfig.TRANS_PATH+"/"+tag0) && (TextUtils.isEmpty(tag1) || YJFileUtils.isFolder(AIKitConfig.TRANS_PATH+"/"+tag1))) {
                        downLoadInfo.setStatus(item.getStatus());
                    }else {
                        downLoadInfo.setStatus(0);
                        DownLoadDictMg.getInstance().updateDownLoadStatus(downLoadInfo.getTag(),0);
                    }
                }else {
                    // Otherwise, a negative live status resets the stored record to 0 and deletes
                    // leftover zips.
                    if (getStatus(downLoadInfo) < 0){
                        DownLoadDictMg.getInstance().updateDownLoadStatus(downLoadInfo.getTag(),0);
                        try {
                            if (!TextUtils.isEmpty(tag0)) {
                                YJFileUtils.deleteFile(RES_DIS_FILE_DOWNLOAD + tag0 + ".zip");
                            }
                            if (!TextUtils.isEmpty(tag1)) {
                                YJFileUtils.deleteFile(RES_DIS_FILE_DOWNLOAD + tag1 + ".zip");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the stored records, then on an io thread parses the bundled catalogue and gives each
     * entry a status, delivering the list, or null on failure, to mBack on the main thread.
     */
    public void queryAllMode(DownLoadBack mBack){
        downMode(new DownLoadBack() {
            @Override
            public void downLoad(List<DownLoadInfo> mList) {
                Observable.create((ObservableEmitter<List<DownLoadInfo>> emitter) -> {
                    try {
                        String json = YJFileUtils.loadJSONFromAsset(Utils.getApp(),"offline_url_version2.json");
                        Type listType = new TypeToken<List<DownLoadInfo>>() {}.getType();
                        Gson gson = new Gson();
                        List<DownLoadInfo> mList0 = gson.fromJson(json, listType);
                        // With no stored records, the catalogue is returned with the statuses it
                        // was parsed with.
                        if (mList0 != null && mList != null && mList.size() > 0){
                            for (DownLoadInfo downLoadInfo : mList0) {
                                // An entry with a live download takes its live status unless the
                                // catalogue already marks it 2.
                                if (downInfoMap.get(downLoadInfo.getTag()) != null && downLoadInfo.getStatus() != 2){
                                    downLoadInfo.setStatus(getStatus(downLoadInfo));
                                }else {
                                    initDownLoadInfo(mList,downLoadInfo);
                                }
                            }
                        }
                        emitter.onNext(mList0);
                    } catch (Exception throwable) {
                        throwable.printStackTrace();
                        emitter.onNext(null);
                    }
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceObserver<List<DownLoadInfo>>() {

                        @Override
                        public void onNext(List<DownLoadInfo> downLoadInfos) {
                            if (mBack != null){
                                mBack.downLoad(downLoadInfos);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mBack != null){
                                mBack.downLoad(null);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            }
        });
    }
    
    /**
     * Only resets the status in memory and in the database; downloaded files are left in place.
     */
    public void deleteDownLoad(DownLoadInfo info){
        info.setStatus(0);
        DownLoadDictMg.getInstance().updateDownLoadStatus(info.getTag(),0);
    }
    
    /**
     * Caches the stored list in downSqlList before handing it to mBack, which may be null.
     */
    public void downMode(DownLoadBack mBack){
        DownLoadDictMg.getInstance().queryDownLoad(new DownLoadBack() {
            @Override
            public void downLoad(List<DownLoadInfo> mList) {
                downSqlList = mList;
                if (mBack != null){
                    mBack.downLoad(mList);
                }
            }
        });
    }
    
    /**
     * Starts a query when nothing is cached; the value returned is whatever downSqlList holds when
     * downMode returns.
     */
    public List<DownLoadInfo> getDownSqlList(){
        if (downSqlList == null){
            downMode(null);
        }
        return downSqlList;
    }
}
