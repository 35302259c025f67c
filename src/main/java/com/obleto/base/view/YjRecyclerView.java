/*
 * RecyclerView that drops a smoothScrollToPosition call when it repeats the previous target within
 * 300 ms of the last accepted call.
 */
package com.obleto.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/***
 * 300ms内重复平滑滚动到同一个位置时忽略
 */
public class YjRecyclerView extends RecyclerView {
    public YjRecyclerView(@NonNull Context context) {
        super(context);
    }

    public YjRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YjRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both fields start at 0, so a first call to position 0 is accepted, because the current time
     * is far more than 300 past 0.
     */
    int lastPosition ;
    long lastScrollTime;
    @Override
    public void smoothScrollToPosition(int position) {
        // Example: a scroll to 5 is accepted at t=1000. Another call to 5 at t=1200 is ignored,
        // one at t=1300 runs, and a call to 6 at t=1100 runs at once. Ignored calls do not update
        // lastScrollTime.
        if(lastPosition == position && (System.currentTimeMillis() - lastScrollTime)<300){
            return;
        }else {
            super.smoothScrollToPosition(position);
            lastPosition = position;
            lastScrollTime = System.currentTimeMillis();
        }
    }
}
