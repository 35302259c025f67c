/*
 * Receives readDb's JSON reply string for both success and failure.
 */
package com.zalmevex.jdb.manager;

public interface OnReadCallback {
    void callback(String result);
}
