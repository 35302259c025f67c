/*
 * Searches a view tree breadth-first and returns the first view of the requested type, or null.
 */
package com.obleto.speak.common.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

public class ViewUtil {
    /**
     * 在 ViewGroup 以宽度优先的策略鉴定是否含有类型T的成员
     *
     * @param target ViewGroup
     * @param append 类型
     * @return 返回第一个成员
     */
    public static  <T> T findTypeView(ViewGroup target, Class<T> append) {
        if (target == null) {
            return null;
        }
        // The root itself is checked first. Because the queue is first-in first-out, a shallower
        // match wins over a deeper one, and at the same depth the lower child index wins.
        Deque<View> deque = new ArrayDeque<>();
        deque.add(target);
        while (!deque.isEmpty()) {
            View removeFirst = deque.removeFirst();
            // When a ViewGroup matches, its children are never queued, because the search ends at
            // the first match.
            if (append.isInstance(removeFirst)) {
                return append.cast(removeFirst);
            } else if (removeFirst instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) removeFirst;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    deque.add(childAt);
                }
            }
        }
        return null;
    }
}
