/*
 * Receives the rows a download-table query matched, or null when none did.
 */
package com.telnevan.trans.offine.db;

import com.telnevan.trans.offine.bean.DownLoadInfo;

import java.util.List;

public interface DownLoadBack {
    public void downLoad(List<DownLoadInfo> mList);
}
