/*
 * Serializable holder for a content string, two integer ids, a sequence string and a last flag,
 * whose toString prints every field.
 */
package com.telnevan.trans.offine.bean;

import java.io.Serializable;

public class OfflineVtBean implements Serializable {
    public String content;
    public int fromId;
    public int toId;
    /**
     * Declared volatile so that a change to the flag on one thread is visible to readers on other
     * threads.
     */
    public volatile boolean isLast;
    public String seq;

    @Override
    public String toString() {
        return "OfflineVtBean{" +
                "content='" + content + '\'' +
                ", fromId=" + fromId +
                ", toId=" + toId +
                ", isLast=" + isLast +
                ", seq='" + seq + '\'' +
                '}';
    }
}
