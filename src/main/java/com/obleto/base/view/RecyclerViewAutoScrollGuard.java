/*
 * Tracks user touches and drags on attached RecyclerViews so that carousel code can ask the static
 * isAutoScrollAllowed whether to advance. attach registers one shared touch listener and one
 * shared scroll listener, and stores this guard in the view's tag. Touch down, touch up or cancel,
 * drag start and drag end each set a resume time IDLE_TIMEOUT_MS ahead. Auto-scroll is allowed
 * only when the view is not touched, not in a user drag, and past its resume time. detach removes
 * the listeners and clears every set and map.
 */
package com.obleto.base.view;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 为轮播类 Adapter 提供统一的手动交互保护。
 */
public final class RecyclerViewAutoScrollGuard {

    /**
     * Quiet period after the last interaction before auto-scroll may resume.
     */
    private static final long IDLE_TIMEOUT_MS = 5_000L;

    /**
     * Views this guard listens to; the set also stops repeated attach calls from registering
     * twice.
     */
    private final Set<RecyclerView> attachedViews = new HashSet<>();
    private final Set<RecyclerView> touchingViews = new HashSet<>();
    private final Set<RecyclerView> userScrollingViews = new HashSet<>();
    /**
     * Per-view uptime after which auto-scroll may resume; each interaction overwrites the entry.
     */
    private final Map<RecyclerView, Long> resumeAutoScrollAt = new HashMap<>();

    private final Clock clock;

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchingViews.add(recyclerView);
                    pauseAutoScroll(recyclerView);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchingViews.remove(recyclerView);
                    // 手势结束后自动轮播仍然等待固定空闲窗口。
                    pauseAutoScroll(recyclerView);
                    break;
                default:
                    break;
            }
            // Never intercepts the gesture, so the RecyclerView's own scrolling and its children
            // still receive it.
            return false;
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // 开始拖动时先暂停自动轮播，等待静止后再延时恢复。
                userScrollingViews.add(recyclerView);
                pauseAutoScroll(recyclerView);
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && userScrollingViews.remove(recyclerView)) {
                // A user drag stays marked through any fling (SETTLING) until IDLE, and the 5 s
                // window starts from there. A scroll that did not begin with a drag, such as
                // auto-scroll itself, fails the remove check and leaves the timer alone.
                pauseAutoScroll(recyclerView);
            }
        }
    };

    public RecyclerViewAutoScrollGuard() {
        // Uptime does not change with wall-clock adjustments, which makes it fit for relative
        // timeouts.
        this(SystemClock::uptimeMillis);
    }

    /**
     * Package-private constructor that takes a Clock, so same-package code can control the time
     * source.
     */
    RecyclerViewAutoScrollGuard(@NonNull Clock clock) {
        this.clock = clock;
    }

    public void attach(@Nullable RecyclerView recyclerView) {
        // Returns early for null or an already attached view, so listeners are never added twice.
        if (recyclerView == null || !attachedViews.add(recyclerView)) {
            return;
        }
        // The tag lets the static methods find the guard from the view alone.
        recyclerView.setTag(R.id.recycler_view_auto_scroll_guard, this);
        recyclerView.addOnItemTouchListener(touchListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void detach() {
        for (RecyclerView recyclerView : attachedViews) {
            recyclerView.removeOnItemTouchListener(touchListener);
            recyclerView.removeOnScrollListener(scrollListener);
            // Clears the tag only if it still points at this guard, leaving a tag set by another
            // guard in place.
            if (recyclerView.getTag(R.id.recycler_view_auto_scroll_guard) == this) {
                recyclerView.setTag(R.id.recycler_view_auto_scroll_guard, null);
            }
        }
        attachedViews.clear();
        touchingViews.clear();
        userScrollingViews.clear();
        resumeAutoScrollAt.clear();
    }

    /**
     * True when any guard is stored in the view's tag, not only this instance.
     */
    public static boolean isAttachedTo(@Nullable RecyclerView recyclerView) {
        return recyclerView != null
                && recyclerView.getTag(R.id.recycler_view_auto_scroll_guard)
                instanceof RecyclerViewAutoScrollGuard;
    }

    public static boolean isAutoScrollAllowed(@NonNull RecyclerView recyclerView) {
        Object tag = recyclerView.getTag(R.id.recycler_view_auto_scroll_guard);
        if (!(tag instanceof RecyclerViewAutoScrollGuard)) {
            // 未接入的列表保持原轮播行为，已接入的列表才受交互保护。
            return true;
        }
        RecyclerViewAutoScrollGuard guard = (RecyclerViewAutoScrollGuard) tag;
        Long resumeAt = guard.resumeAutoScrollAt.get(recyclerView);
        // Example: a touch up at uptime 10000 sets resumeAt to 15000. At 15000 the check still
        // fails because the comparison is strictly greater; at 15001 it passes if no touch or drag
        // is active.
        return !guard.touchingViews.contains(recyclerView)
                && !guard.userScrollingViews.contains(recyclerView)
                && (resumeAt == null || guard.clock.uptimeMillis() > resumeAt);
    }

    private void pauseAutoScroll(@NonNull RecyclerView recyclerView) {
        // Overwrites any earlier resume time, so the latest interaction always sets the wait.
        resumeAutoScrollAt.put(recyclerView, clock.uptimeMillis() + IDLE_TIMEOUT_MS);
    }

    /**
     * Time source in milliseconds; the public constructor uses SystemClock.uptimeMillis.
     */
    interface Clock {
        long uptimeMillis();
    }
}
