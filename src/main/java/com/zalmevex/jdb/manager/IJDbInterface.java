/*
 * Declares opening, connection checking and reading; writeDb and closeDb exist only on AbsJDb.
 */
package com.zalmevex.jdb.manager;

public interface IJDbInterface {
    void openDb(OnOpenDbCallback callback);

    boolean isConnected();

    void readDb(String sql, OnReadCallback onReadCallback);

}
