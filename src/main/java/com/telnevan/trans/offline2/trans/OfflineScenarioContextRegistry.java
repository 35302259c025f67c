/*
 * Keeps a language pair per seq key, with a time-to-live and a cap on the number of entries, in
 * insertion order. Expired entries are pruned on every put and get, and entries beyond the cap are
 * evicted oldest first. Empty or null seq keys are ignored. The map is not synchronized.
 */
package com.telnevan.trans.offline2.trans;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class OfflineScenarioContextRegistry {
    static final class Context {
        final String seq;
        final String fromCode;
        final String toCode;
        final long expiresAtMs;

        Context(String seq, String fromCode, String toCode, long expiresAtMs) {
            this.seq = seq;
            this.fromCode = fromCode;
            this.toCode = toCode;
            this.expiresAtMs = expiresAtMs;
        }
    }

    private final int maxEntries;
    private final long ttlMs;
    private final Map<String, Context> contexts = new LinkedHashMap<>();

    OfflineScenarioContextRegistry(int maxEntries, long ttlMs) {
        this.maxEntries = maxEntries;
        this.ttlMs = ttlMs;
    }

    void put(String seq, String fromCode, String toCode, long nowMs) {
        if (isEmpty(seq)) return;
        prune(nowMs);
        // Re-putting an existing seq replaces its value but keeps its original position. For
        // example, with maxEntries 2, putting a, b, a again and then c evicts a.
        contexts.put(seq, new Context(seq, fromCode, toCode, nowMs + ttlMs));
        while (contexts.size() > maxEntries) {
            Iterator<String> iterator = contexts.keySet().iterator();
            String oldest = iterator.next();
            contexts.remove(oldest);
        }
    }

    Context get(String seq, long nowMs) {
        prune(nowMs);
        return isEmpty(seq) ? null : contexts.get(seq);
    }

    void remove(String seq) {
        if (!isEmpty(seq)) contexts.remove(seq);
    }

    void clear() {
        contexts.clear();
    }

    private void prune(long nowMs) {
        for (Iterator<Map.Entry<String, Context>> iterator =
                contexts.entrySet().iterator(); iterator.hasNext(); ) {
            Context context = iterator.next().getValue();
            // The comparison is strict, so an entry expiring exactly at nowMs survives. With ttlMs
            // 1000 and a put at 0, get(…, 1000) still finds the entry and get(…, 1001) does not.
            if (context == null || context.expiresAtMs < nowMs) {
                iterator.remove();
            }
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
