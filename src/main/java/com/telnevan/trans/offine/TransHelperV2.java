/*
 * Provides a lazily created, process-wide instance through double-checked locking on a volatile
 * field; the class itself holds only a log tag.
 */
package com.telnevan.trans.offine;

public class TransHelperV2 {
    private static volatile TransHelperV2 manager = null;
    private String TAG = "TransHelperV2";

    private TransHelperV2() {
    }

    public static TransHelperV2 getInstance() {
        if (manager == null) {
            synchronized (TransHelperV2.class) {
                if (manager == null) {
                    manager = new TransHelperV2();
                }
            }
        }
        return manager;
    }
}
