/*
 * RecyclerView for chat messages that tracks the furthest message position the user has seen
 * fully. A scroll listener raises maxHasReadPosition and notifies a callback whenever a later item
 * becomes fully visible. scrollToTheNewMessage steps one item past that position, and scrollToEnd
 * jumps to the last item when RecyclerViewAutoScrollGuard allows it. Both notify the same
 * callback, which must be set before any scrolling happens.
 */
package com.obleto.zego.libimchat.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.zego.libimchat.log.ZegoAppLog;

public class ChatRecyclerView extends RecyclerView {

    /**
     * A large negative offset puts the last item's top far above the top edge, so the layout
     * manager settles at the end of the content instead of showing the item's top.
     */
    private static final int SCROLL_TO_END_OFFSET = -999999;



    public void setScrollToTheNewMessageCallback(ScrollToTheNewMessageCallback scrollToTheNewMessageCallback) {
        this.scrollToTheNewMessageCallback = scrollToTheNewMessageCallback;
    }

    /**
     * Called without a null check from the scroll listener, scrollToTheNewMessage and scrollToEnd.
     */
    private ScrollToTheNewMessageCallback scrollToTheNewMessageCallback;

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

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Returning 0 means no fading edge is drawn at the bottom.
        return 0;
    }

    int layerId;
    LinearGradient linearGradient;
    Paint mPaint;

     /**
      * Highest adapter position seen fully visible. It starts at 0 and only increases.
      */
     int maxHasReadPosition;
    //自定义滑动监听，解耦scroll滑动代码
    public void initAddOnScrollListener(){
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getChildCount() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        //获取最后一个完全可见view的位置
                        int currentPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Example: with maxHasReadPosition at 4 and item 7 now last fully visible,
                        // it becomes 7 and the callback fires. Scrolling back up never lowers it.
                        if(maxHasReadPosition < currentPosition && currentPosition != RecyclerView.NO_POSITION){
                            maxHasReadPosition = currentPosition;
                            scrollToTheNewMessageCallback.isScrolled();
                        }
                        ZegoAppLog.d("=====currentPosition",""+currentPosition);
                    }
                }
            }
        });
    }

    /**
     * Advances by exactly one item. Example: with 10 items and maxHasReadPosition 7, item 8 is
     * scrolled to the top and the value becomes 8. At 9 the check 10 > 9 returns without
     * scrolling.
     */
    public void scrollToTheNewMessage() {
        if (getAdapter() == null) return;

        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        if ((maxHasReadPosition + 1) > (getAdapter().getItemCount() - 1)) return;
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(maxHasReadPosition + 1, 0);
        maxHasReadPosition = maxHasReadPosition + 1;
        ZegoAppLog.d("=====maxHasReadPosition",""+maxHasReadPosition);
        scrollToTheNewMessageCallback.isScrolled();
    }




    public boolean isScrollToEnd() {
        return RecyclerViewAutoScrollGuard.isAutoScrollAllowed(this);
    }

    public void scrollToEnd() {
        // When the guard blocks auto-scroll, nothing happens and the callback is not notified.
        if (!RecyclerViewAutoScrollGuard.isAutoScrollAllowed(this)) return;
        if (getAdapter() == null) return;

        LayoutManager layoutManager = getLayoutManager();
        int count = getAdapter().getItemCount();
        if (layoutManager instanceof LinearLayoutManager && count > 0) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                    count - 1, SCROLL_TO_END_OFFSET);
        }
        // Notified even when the adapter is empty or the layout manager is not linear, as long as
        // the guard allowed scrolling.
        scrollToTheNewMessageCallback.isScrolled();
    }

    public  interface  ScrollToTheNewMessageCallback{
        void isScrolled();
    }
}
