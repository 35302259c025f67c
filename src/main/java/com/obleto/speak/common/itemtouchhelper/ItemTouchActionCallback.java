/*
 * Reports a row's menu width and content view, and receives two move notifications, each with from
 * and to positions.
 */
package com.obleto.speak.common.itemtouchhelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchActionCallback {
    int getMenuWidth(RecyclerView.ViewHolder viewHolder);

    View getContentView(RecyclerView.ViewHolder viewHolder);

    void onMove(int fromPosition, int toPosition);

    void onMoved(int fromPosition, int toPosition);
}
