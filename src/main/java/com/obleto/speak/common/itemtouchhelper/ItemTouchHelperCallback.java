package com.obleto.speak.common.itemtouchhelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Says which way a list row may be swiped (ItemTouchHelper LEFT 4 | RIGHT 8) and which part of the
 * row slides to uncover its action menu; the adapter gives the menu width and the content view.
 */
public class ItemTouchHelperCallback {
    private final int swipeDirs;
    private final ItemTouchActionCallback actionCallback;

    public ItemTouchHelperCallback(int swipeDirs, ItemTouchActionCallback actionCallback) {
        this.swipeDirs = swipeDirs;
        this.actionCallback = actionCallback;
    }

    public int getSwipeDirs() {
        return swipeDirs;
    }

    /**
     * The width that the row slides by when it opens.
     */
    public int getMenuWidth(RecyclerView.ViewHolder viewHolder) {
        return actionCallback.getMenuWidth(viewHolder);
    }

    /**
     * The view that slides; by default the adapter's content view of the row.
     */
    public View getItemFrontView(RecyclerView.ViewHolder viewHolder) {
        return actionCallback.getContentView(viewHolder);
    }
}
