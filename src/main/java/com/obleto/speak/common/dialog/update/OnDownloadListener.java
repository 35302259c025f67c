/*
 * Callbacks for a download's life cycle, each receiving the tracked DownLoadInfo.
 */
package com.obleto.speak.common.dialog.update;

import com.telnevan.trans.offine.bean.DownLoadInfo;

public interface OnDownloadListener {
    void onStart(DownLoadInfo info);

    void onProgress(DownLoadInfo task);

    void onDownloading(DownLoadInfo task);

    void onError(DownLoadInfo info);

    void onSuccess(DownLoadInfo info);
}
