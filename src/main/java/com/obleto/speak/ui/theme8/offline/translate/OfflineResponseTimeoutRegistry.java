/*
 * Maps each request id to one pending timeout Runnable. Every method is synchronized on the
 * instance. replace returns the task it displaced, and takeIfCurrent removes an entry only when it
 * still holds that exact task object. clear empties the map and returns every task that was
 * pending.
 */
package com.obleto.speak.ui.theme8.offline.translate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OfflineResponseTimeoutRegistry {

    private final Map<String, Runnable> pending = new HashMap<>();

    synchronized Runnable replace(String requestId, Runnable task) {
        if (requestId == null || requestId.isEmpty() || task == null) return null;
        return pending.put(requestId, task);
    }

    synchronized Runnable remove(String requestId) {
        if (requestId == null) return null;
        return pending.remove(requestId);
    }

    synchronized boolean takeIfCurrent(String requestId, Runnable task) {
        // Compares by identity. A null task for an id with no entry also matches, returning true.
        if (requestId == null || pending.get(requestId) != task) return false;
        pending.remove(requestId);
        return true;
    }

    synchronized List<Runnable> clear() {
        List<Runnable> tasks = new ArrayList<>(pending.values());
        pending.clear();
        return tasks;
    }
}
