/*
 * Keeps one process-wide first-in-first-out queue of sequence strings. setSeq appends, and getSeq
 * removes the oldest or returns null when the queue is empty. Both methods synchronize on the
 * lazily created single instance.
 */
package com.telnevan.trans.online;

import java.util.LinkedList;

public class SeqManager {
    private final LinkedList<String> linkedList = new LinkedList<>();

    private static volatile SeqManager manager;

    private SeqManager() {

    }

    public static SeqManager getInstance() {
        if (manager == null) {
            synchronized (SeqManager.class) {
                if (manager == null) {
                    manager = new SeqManager();
                }
            }
        }
        return manager;
    }

    public synchronized void setSeq(String seq) {
        linkedList.offer(seq);
    }

    public synchronized String getSeq() {
        return linkedList.poll();
    }


}
