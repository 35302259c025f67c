/*
 * Keeps the "slid" model package current. It asks DownLoadDictMg for finished downloads, fetches
 * the server's description of "slid.zip" through AiSpeakNetManager, and hands a DownLoadInfo to
 * FileDownManager when the package is missing, changed or incomplete. slidDownInit checks for
 * updates when some finished download exists, while checkSlidDownInit fetches when no finished
 * slid record exists.
 */
package com.obleto.speak.downLoad.down;

import android.util.Log;

import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.db.DownLoadBack;
import com.telnevan.trans.offine.db.DownLoadDictMg;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.YJFileSize;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.api.respone.ModelRespone;
import com.obleto.speak.common.net.AiSpeakNetManager;

import java.util.List;

public class SlidDownMsg {

    private volatile static SlidDownMsg manager;

    public static SlidDownMsg getInstance() {
        synchronized (SlidDownMsg.class) {
            if (manager == null) {
                synchronized (SlidDownMsg.class) {
                    if (manager == null) {
                        manager = new SlidDownMsg();
                    }
                }
            }
        }
        return manager;
    }

    /**
     * The server is asked only when at least one download is stored with status 2.
     */
    public void slidDownInit() {
        DownLoadDictMg.getInstance().queryDownLoadByStatus(
                2,
                new DownLoadBack() {
                    @Override
                    public void downLoad(List<DownLoadInfo> mList) {
                        Log.e("TransHelper","----------------------mList-----"+mList);
                        if (mList != null && mList.size() > 0) {
                            querySlid(mList);
                        }
                    }
                });
    }

    /**
     * Queries finished records for "slid"; when there is none, querySlid runs with that empty or
     * null list so the package is fetched.
     */
    public void checkSlidDownInit(){
        DownLoadDictMg.getInstance()
                .queryDownLoadByStatus(
                        2,
                        "slid",
                        new DownLoadBack() {
                            @Override
                            public void downLoad(List<DownLoadInfo> mList) {
                                Log.e("TransHelper", "----------------------mList-----" + mList);
                                if (mList == null || mList.size() == 0) {
                                    querySlid(mList);
                                }
                            }
                        });
    }

    /**
     * On a server answer, reuses the stored slid record if the list has one, else a new
     * DownLoadInfo.
     */
    private void querySlid(List<DownLoadInfo> mList){
        AiSpeakNetManager.getInstance()
                .getModels(
                        "slid.zip",
                        new OnNetCallback<Result<ModelRespone>>() {
                            @Override
                            public void onCallback(Result<ModelRespone> result) {
                                if (result.data != null) {
                                    DownLoadInfo downLoadInfo = null;
                                    if (mList != null && mList.size() > 0) {
                                        for (DownLoadInfo item : mList) {
                                            if ("slid".equals(item.getTag())) {
                                                downLoadInfo = item;
                                                break;
                                            }
                                        }
                                    }
                                    if (downLoadInfo != null) {
                                        // A changed server hash marks status 10, which differs
                                        // from 2 and so triggers a new download below.
                                        if (!result.data.hashCrc64ecma.equals(downLoadInfo.getExpand())) {
                                            downLoadInfo.setStatus(10);
                                        }
                                        // When getFolderSize returns false for the unpacked folder
                                        // with a limit of 20 * 1024 * 1024 = 20971520 bytes,
                                        // status drops to 0, overriding 10.
                                        if (!YJFileUtils.getFolderSize(
                                                AppConfig.connSiddir + "slid", 20 * 1024 * 1024)) {
                                            downLoadInfo.setStatus(0);
                                        }
                                    } else {
                                        downLoadInfo = new DownLoadInfo();
                                    }
                                    // The new hash is stored as expand; zipFile later saves it
                                    // with status 2 after unpacking.
                                    downLoadInfo.setExpand(result.data.hashCrc64ecma);
                                    downLoadInfo.setDownType(1);
                                    downLoadInfo.setTag("slid");
                                    downLoadInfo.setUrl(result.data.url);
                                    downLoadInfo.setSize(YJFileSize.formatFileSize(result.data.size));
                                    // Skips when a task for slid was already built in this
                                    // process, even if it has finished.
                                    if (FileDownManager.getInstance().isDownTask(downLoadInfo.getTag())){
                                        return;
                                    }
                                    DownLoadDictMg.getInstance().addOrUpdateDownLoad(downLoadInfo);
                                    // Downloads when no finished record was given or the record is
                                    // not status 2.
                                    if (mList == null || mList.size() == 0
                                            || downLoadInfo.getStatus() != 2) {
                                        FileDownManager.getInstance().startDownLoad(downLoadInfo);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {

                            }
                        });
    }
}
