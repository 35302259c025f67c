/*
 * A lazily created singleton in front of DownLoadDict. Its constructor starts preparing the
 * database file on an RxJava io thread and returns without waiting for that work to finish. Each
 * public method returns early when mDownLoadDict is null and otherwise forwards to the matching
 * DownLoadDict method. addDownLoad and addOrUpdateDownLoad first query by tag and choose between
 * inserting and updating inside the query callback.
 */
package com.telnevan.trans.offine.db;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.offine.AIKitConfig;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.db.base.JDbManager;
import com.telnevan.trans.utils.YJFileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DownLoadDictMg {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference before construction has finished.
     */
    private static volatile DownLoadDictMg manager = null;
    private DownLoadDict mDownLoadDict;

    /**
     * Public, so getInstance is not the only way to get an instance, and each construction runs
     * initDownDb again.
     */
    public DownLoadDictMg() {
        initDownDb();
        mDownLoadDict= new DownLoadDict();
    }

    public static DownLoadDictMg getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (manager == null) {
            synchronized (DownLoadDictMg.class) {
                if (manager == null) {
                    manager = new DownLoadDictMg();
                }
            }
        }
        return manager;
    }

    /**
     * 初始化数据库
     */
    public void initDownDb() {
        // subscribe is called with no consumer, so the true and false values emitted below reach
        // nobody; only the side effects matter.
        Observable.create(emitter -> {
            try {
                // The bundled asset is copied when the file at that path is missing or under 900
                // bytes; an undersized file is removed first.
                if (!YJFileUtils.isFileAndSize(AIKitConfig.COMMON_PATH + DownLoadDict.STUDY_DB_KEY, 900)) {
                    // Creates the directory before the copy so the destination path can be
                    // written.
                    YJFileUtils.createFileDirectorys(AIKitConfig.COMMON_PATH);
                    // Deleting the undersized file lets the check below pass and the copy write a
                    // fresh file.
                    new File(AIKitConfig.COMMON_PATH + DownLoadDict.STUDY_DB_KEY).delete();
                    if (!YJFileUtils.isFile(AIKitConfig.COMMON_PATH + DownLoadDict.STUDY_DB_KEY)) {
                        if (YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), DownLoadDict.STUDY_DB_KEY, AIKitConfig.COMMON_PATH + DownLoadDict.STUDY_DB_KEY)) {
                            // The path is registered with JDbManager only after a successful copy;
                            // if the copy fails, nothing is registered or emitted.
                            JDbManager.getInstance().customInit(DownLoadDict.STUDY_DB_KEY, AIKitConfig.COMMON_PATH + DownLoadDict.STUDY_DB_KEY);
                            emitter.onNext(true);
                        }
                    }
                } else {
                    // The file is already large enough, so it is only registered, and only when
                    // the key is not mapped yet; repeated construction does not register it twice.
                    if (!JDbManager.getInstance().isDbPathMap(DownLoadDict.STUDY_DB_KEY)) {
                        JDbManager.getInstance().customInit(DownLoadDict.STUDY_DB_KEY, AIKitConfig.COMMON_PATH + DownLoadDict.STUDY_DB_KEY);
                        emitter.onNext(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(false);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }


    /**
     * Inserts only when no row has this tag yet, and an existing row is left untouched.
     */
    public void addDownLoad(DownLoadInfo info) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.queryDownLoadByTag(info.getTag(), new DownLoadBack() {
            @Override
            public void downLoad(List<DownLoadInfo> mList) {
                if (mList == null) {  //新增
                    mDownLoadDict.addDownLoad(info);
                }
            }
        });
    }


    /**
     * Inserts a new row when the tag has none; otherwise only the url and size of the existing row
     * are updated.
     */
    public void addOrUpdateDownLoad(DownLoadInfo info) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.queryDownLoadByTag(info.getTag(), new DownLoadBack() {
            @Override
            public void downLoad(List<DownLoadInfo> mList) {
                if (mList == null) {  //新增
                    mDownLoadDict.addDownLoad(info);
                } else {   //更新url
                    mDownLoadDict.updateDownLoadUrl(info);
                }
            }
        });
    }

    public void deleteDownLoad(String tag) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.deleteDownLoad(tag);
    }


    public void queryDownLoad(DownLoadBack back) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.queryDownLoad(back);
    }

    public void clearDownLoad() {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.clearDownLoad();
    }

    public void updateDownLoadStatus(String tag, int status) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.updateDownLoadStatus(tag, status);
    }

    /**
     * Sets the status and stores md5 in the row's expand column in a single update.
     */
    public void updateDownLoadStatusMd5(String tag, int status, String md5) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.updateDownLoadStatusMd5(tag, status, md5);
    }

    public void queryDownLoadByTag(String tag, DownLoadBack back) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.queryDownLoadByTag(tag, back);
    }

    public void queryDownLoadByStatus(int status, DownLoadBack back) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.queryDownLoadByStatus(status, back);
    }

    /**
     * Forwards to the query that requires both the status and the tag to match.
     */
    public void queryDownLoadByStatus(int status, String tag, DownLoadBack back) {
        if (mDownLoadDict == null) {
            return;
        }
        mDownLoadDict.queryDownLoadByStatus(status, tag, back);
    }


}
