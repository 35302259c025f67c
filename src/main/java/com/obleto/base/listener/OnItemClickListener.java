/*
 * Generic item-click callback that receives the clicked position and its model of type T.
 */
package com.obleto.base.listener;

public interface OnItemClickListener<T> {
    void onItemClick(int pos, T model);
}
