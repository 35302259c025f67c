/*
 * Data-binding setters for RecyclerView that apply a layout manager, an adapter or a scroll
 * position, skipping any value that is null.
 */
package com.obleto.framework.tools.databindings;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.framework.tools.adapter.SimpleArrayAdapter;

public class RecyclerViewBindingAdapter {
    public static void setAdapter(RecyclerView view, RecyclerView.LayoutManager layoutManager, SimpleArrayAdapter adapter) {
        if (view == null) {
            return;
        }
        // Each part is optional: a null layout manager or adapter keeps whatever the view already
        // has.
        if (layoutManager != null) {
            view.setLayoutManager(layoutManager);
        }
        if (adapter != null) {
            view.setAdapter(adapter);
        }
    }

    public static void scrollToPosition(RecyclerView view, Integer position) {
        if (view == null) {
            return;
        }
        if (position != null) {
            view.scrollToPosition(position);
        }
    }
}
