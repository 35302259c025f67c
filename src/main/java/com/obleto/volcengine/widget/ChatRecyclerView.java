/*
 * A RecyclerView for the chat list that tracks the highest position seen in full,
 * maxHasReadPosition, and can jump to the next unread row or to the end. A scroll listener, added
 * in each constructor, raises that position as the user scrolls. scrollToTheNewMessage,
 * scrollToEnd and smoothScrollToEnd move the list themselves, and each path reports through the
 * ScrollToTheNewMessageCallback. The two end scrolls act only when RecyclerViewAutoScrollGuard
 * allows auto-scroll for this view.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;

public class ChatRecyclerView extends RecyclerView {
    private ScrollToTheNewMessageCallback scrollToTheNewMessageCallback;

    public void setScrollToTheNewMessageCallback(ScrollToTheNewMessageCallback scrollToTheNewMessageCallback) {
        this.scrollToTheNewMessageCallback = scrollToTheNewMessageCallback;
    }

    public ChatRecyclerView(Context context) {
        super(context);
        initAddOnScrollListener();
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAddOnScrollListener();

    }

    public ChatRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAddOnScrollListener();
    }

    /**
     * Returning zero turns off the fading edge at the bottom of the list.
     */
    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }

    /**
     * Called from each constructor.
     */
    public void initAddOnScrollListener() {
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On each scroll state change, the last completely visible position can only move
                // maxHasReadPosition forward. Scrolling back up never lowers it, and NO_POSITION
                // is ignored. The cast assumes a LinearLayoutManager. The callback is called here
                // without a null check, so it must be set before the first scroll.
                if (recyclerView.getChildCount() > 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (null != linearLayoutManager) {
                        int currentPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        if (maxHasReadPosition < currentPosition && currentPosition != RecyclerView.NO_POSITION) {
                            maxHasReadPosition = currentPosition;
                            scrollToTheNewMessageCallback.isScrolled();
                        }
                        LogUtils.d("=====currentPosition", "" + currentPosition);
                    }
                }
            }
        });
    }

    /**
     * Advances by exactly one row. With maxHasReadPosition 3 and 10 items, it scrolls item 4 to
     * the top and records 4. At 9 of 10 the check 10 <= 9 fails and nothing happens.
     */
    public void scrollToTheNewMessage() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                if (maxHasReadPosition + 1 <= adapter.getItemCount() - 1) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(maxHasReadPosition + 1, 0);
                    maxHasReadPosition = maxHasReadPosition + 1;
                    LogUtils.d("=====maxHasReadPosition", "" + maxHasReadPosition);
                    scrollToTheNewMessageCallback.isScrolled();
                }
            }
        }
    }

    /**
     * Returns only the guard's answer for this view and does not look at the current scroll
     * position.
     */
    public boolean isScrollToEnd() {
        return RecyclerViewAutoScrollGuard.isAutoScrollAllowed(this);
    }

    private static final int SCROLL_TO_END_OFFSET = -999999;

    /**
     * Does nothing unless the guard allows auto-scroll. The callback fires whenever an adapter is
     * set, even with zero items or another layout manager type.
     */
    public void scrollToEnd() {
        if (!RecyclerViewAutoScrollGuard.isAutoScrollAllowed(this)) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            LayoutManager layoutManager = getLayoutManager();
            int itemCount = adapter.getItemCount();
            if (layoutManager instanceof LinearLayoutManager && itemCount > 0) {
                // 用极大的负偏移量将列表滚动到最底部
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                        itemCount - 1,
                        SCROLL_TO_END_OFFSET);
            }
            scrollToTheNewMessageCallback.isScrolled();
        }
    }




    /**
     * 滚到当前首页最后一条位置
     */
    public void smoothScrollToEnd() {
        // Both the guard and the layout manager type are checked before scrolling. itemCount is
        // captured here and reused in the posted block.
        if (!RecyclerViewAutoScrollGuard.isAutoScrollAllowed(this)) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        if (adapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        int itemCount = adapter.getItemCount();

        if (itemCount > 0) {

            // Starts an animated scroll to the last item, then posts a block that runs after the
            // current message on the UI thread.
            layoutManager.smoothScrollToPosition(ChatRecyclerView.this, null, itemCount - 1);
            post(() -> {
                        // The guard is asked again because its answer may have changed between the
                        // call and the posted run.
                        if (!RecyclerViewAutoScrollGuard.isAutoScrollAllowed(this)) {
                            return;
                        }
                        if (!isScrollToEnd())
                            layoutManager.scrollToPositionWithOffset(
                                    itemCount - 1,
                                    -getPaddingBottom()
                            );
                        // Marks every row up to the captured last index as read, for example 20
                        // items sets 19, even if more rows arrived in the meantime.
                        maxHasReadPosition = itemCount - 1;
                        LogUtils.d(
                                "=====scrollToNewMessage",
                                "itemCount=" + itemCount
                                        + ", lastVisible="
                                        + layoutManager.findLastCompletelyVisibleItemPosition()
                        );
                        if (scrollToTheNewMessageCallback != null) {
                            scrollToTheNewMessageCallback.isScrolled();
                        }
                    }
            );

        }
    }


    public interface ScrollToTheNewMessageCallback {
        void isScrolled();
    }

    /**
     * Defaults to 0, so row 0 counts as read from the start and scrollToTheNewMessage goes to row
     * 1 first.
     */
    int maxHasReadPosition;
    int layerId;
    Paint mPaint;
    LinearGradient linearGradient;

}
