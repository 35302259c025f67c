/*
 * Callbacks for a download list row: tip, start, failure and delete taps, each handed the row's
 * DownLoadInfo.
 */
package com.obleto.speak.downLoad;

import android.view.View;

import com.telnevan.trans.offine.bean.DownLoadInfo;

public interface OnItemDownListener {
    /**
     * 展示详情
     */
    void onShowTipClick(View view, DownLoadInfo info);


    void onStartClick(int position, DownLoadInfo info);


    void onFailClick(int position, DownLoadInfo info);


    /**
     * 删除
     */
    void onDeleteClick(int position, DownLoadInfo info);
}
