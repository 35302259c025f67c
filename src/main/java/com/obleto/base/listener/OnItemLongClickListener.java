/*
 * Long-click counterpart of the item-click callback, passing the position and the typed model.
 */
package com.obleto.base.listener;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(int pos, T model);
}
