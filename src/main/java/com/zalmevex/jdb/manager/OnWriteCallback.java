/*
 * Receives the executed SQL on success, or a failure message from writeDb.
 */
package com.zalmevex.jdb.manager;

/**
 * desc : 写数据回调接口
 */
public interface OnWriteCallback {
    void callback(String sql);

    void error(String message);
}
