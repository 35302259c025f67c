/*
 * Tells DiffUtil that two beans are the same row when their seq values are equal, and that a row
 * is unchanged when its text is equal. Changes to other fields alone, such as time, isLast or
 * playIng, are not reported as changes. Both seq and text must be non-null, or equals throws.
 */
package com.obleto.speak.ui.base.relax.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.obleto.speak.ui.base.relax.bean.RelaxBean;

public class RelaxItemCallback extends DiffUtil.ItemCallback<RelaxBean> {

    @Override
    public boolean areItemsTheSame(@NonNull RelaxBean oldItem, @NonNull RelaxBean newItem) {
        boolean equals = oldItem.seq.equals(newItem.seq);
        // Logs every comparison at error level under the tag "sss".
        Log.e("sss", "_接受的消息 areItemsTheSame" + oldItem + ",newItem" + newItem + ",equals=" + equals);

        return equals;
    }

    @Override
    public boolean areContentsTheSame(@NonNull RelaxBean oldItem, @NonNull RelaxBean newItem) {
        boolean equals = oldItem.text.equals(newItem.text);

        Log.e("sss", "_接受的消息 areContentsTheSame" + oldItem + ",newItem" + newItem + ",equals=" + equals);
        return equals;
    }
}
