/*
 * Assigns stable integer indexes to segment keys within each bubble, and remembers at most
 * maxBubbles bubbles, evicting the earliest added first. resolve returns a key's earlier index
 * when it has one. Otherwise it uses the caller's numeric index if that is in range and not held
 * by another key, or else the first unowned index at or above the bubble's counter. Every
 * non-private method locks the instance.
 */
package com.telnevan.trans.offline2.trans;

import java.util.LinkedHashMap;
import java.util.Map;

final class OfflineScenarioSegmentRegistry {
    /**
     * Kept one below Integer.MAX_VALUE so that resolved + 1 and candidate++ stay inside int range.
     */
    private static final int MAX_INDEX = Integer.MAX_VALUE - 1;

    private final Map<String, BubbleSegments> bubbles = new LinkedHashMap<>();
    private final int maxBubbles;

    OfflineScenarioSegmentRegistry(int maxBubbles) {
        // A zero or negative limit is raised to 1, so the registry always keeps at least the
        // newest bubble.
        this.maxBubbles = Math.max(1, maxBubbles);
    }

    /**
     * Null bubble ids and null wire indexes both become the empty string, so they share one bubble
     * and one key. A key that already has an index returns it unchanged, whatever numericIndex is
     * passed later.
     */
    synchronized int resolve(String bubbleId, String wireIndex, boolean hasValidNumericIndex, long numericIndex) {
        String bubble = valueOrEmpty(bubbleId);
        String key = valueOrEmpty(wireIndex);
        BubbleSegments segments = bubbles.get(bubble);
        if (segments == null) {
            segments = new BubbleSegments();
            bubbles.put(bubble, segments);
            // The new bubble was inserted last, so trimming removes older bubbles and never the
            // one just created.
            trimOldestBubbles();
        }
        Integer existing = segments.indexesBySegment.get(key);
        if (existing != null) {
            return existing;
        }

        int resolved = validExplicitIndex(hasValidNumericIndex, numericIndex)
                ? (int) numericIndex
                : nextAvailableIndex(segments);
        String owner = segments.ownersByIndex.get(resolved);
        // This is a collision with another key. For example, if key "a" holds 3 and key "b" asks
        // for 3, "b" gets the next free index instead.
        if (owner != null && !owner.equals(key)) {
            resolved = nextAvailableIndex(segments);
        }

        segments.indexesBySegment.put(key, resolved);
        segments.ownersByIndex.put(resolved, key);
        // The counter only moves forward. With nextIndex 0, an explicit 5 makes it 6, and a later
        // explicit 2 leaves it at 6.
        if (resolved >= segments.nextIndex && resolved < MAX_INDEX) {
            segments.nextIndex = resolved + 1;
        }
        return resolved;
    }

    synchronized void remove(String bubbleId) {
        bubbles.remove(valueOrEmpty(bubbleId));
    }

    synchronized void clear() {
        bubbles.clear();
    }

    private int nextAvailableIndex(BubbleSegments segments) {
        int candidate = Math.max(0, segments.nextIndex);
        // The scan is linear from the counter and skips every index already owned, including
        // explicit indexes set above the counter.
        while (candidate < MAX_INDEX && segments.ownersByIndex.containsKey(candidate)) {
            candidate++;
        }
        return candidate;
    }

    private void trimOldestBubbles() {
        while (bubbles.size() > maxBubbles) {
            // LinkedHashMap iterates in insertion order and get does not reorder it, so the first
            // key is the bubble created earliest.
            String oldest = bubbles.keySet().iterator().next();
            bubbles.remove(oldest);
        }
    }

    private boolean validExplicitIndex(boolean hasValidNumericIndex, long numericIndex) {
        return hasValidNumericIndex && numericIndex >= 0 && numericIndex <= MAX_INDEX;
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    private static final class BubbleSegments {
        /**
         * This is the next index to try when no explicit index is usable. resolve raises it past
         * any index it assigns.
         */
        int nextIndex;
        /**
         * indexesBySegment and ownersByIndex are inverse maps and are always written together in
         * resolve.
         */
        final Map<String, Integer> indexesBySegment = new LinkedHashMap<>();
        final Map<Integer, String> ownersByIndex = new LinkedHashMap<>();
    }
}
