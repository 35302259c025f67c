/*
 * Receives the open result; false covers a missing file and every open error.
 */
package com.zalmevex.jdb.manager;

public interface OnOpenDbCallback {
    void callback(boolean isConn);
}
