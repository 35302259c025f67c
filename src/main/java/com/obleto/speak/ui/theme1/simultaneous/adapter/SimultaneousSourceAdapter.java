/*
 * RecyclerView adapter that binds each SimultaneousBean to a source-text row. Every row gets the
 * base size and color, and the last row is two units larger. A row that is a translation, the last
 * one, and has earphone open gets a trailing icon and a click listener that forwards to
 * onItemClickListener; while playing it turns bold and takes the playing color. Other rows get
 * plain text and lose any click listener.
 */
package com.obleto.speak.ui.theme1.simultaneous.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.common.utils.IconFontUtils;
import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.ItemSimultaneousSourceBinding;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

public class SimultaneousSourceAdapter extends BaseSimultaneousSourceAdapter<ItemSimultaneousSourceBinding> {

    public SimultaneousSourceAdapter(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.item_simultaneous_source;
    }

    @Override
    public void onBindViewHolder(SimpleArrayAdapter.ViewDataBindingViewHolder<ItemSimultaneousSourceBinding> holder, int position) {
        final SimultaneousBean bean = getValues().get(position);
        // Example: fontSize 16 with 5 items gives position 4 size 18 and positions 0 to 3 size 16.
        int size = position == getItemCount() - 1 ? fontSize + 2 : fontSize;
        TextSizeUtils.setTextSize(holder.getBinding().textMsg, size);
        TextSizeUtils.setTextSize(holder.getBinding().speakerId, size);
        holder.getBinding().setTextColor(textColor);
        holder.getBinding().setBean(bean);
        String speakerIdSpacer = "                   ";
        // Example: an empty speakerId and text "hi" give "hi"; a non-empty speakerId gives the
        // spacer followed by "hi". The empty-string parts add nothing.
        String text = "" + (TextUtils.isEmpty(bean.speakerId) ? "" : speakerIdSpacer) + bean.text + "";
        // All three flags must be true for the row to become clickable and show the icon.
        if (bean.isTrans && bean.isLast && bean.openEarphone) {
            // Both branches set the typeface and color because holders are recycled; a holder
            // reused from a playing row would otherwise stay bold and colored.
            if (bean.playIng) {
                holder.getBinding().textMsg.setTypeface(null, Typeface.BOLD);
                final int color = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_source_playing);
                holder.getBinding().setTextColor(color);
            } else {
                holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
                holder.getBinding().setTextColor(textColor);
            }
            // The listener captures the position and bean from this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, bean);
                    }
                }
            });
            // A space and an entity string are appended, and the whole message goes to
            // IconFontUtils.setIconFont for rendering.
            String msg = text + " " + "&#xe623;";
            IconFontUtils.setIconFont(holder.getBinding().textMsg, msg);
        } else {
            holder.getBinding().textMsg.setText(text);
            holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
            // Clearing the listener stops a recycled holder from keeping a click handler set by an
            // earlier playable row.
            holder.itemView.setOnClickListener(null);
        }
    }
}
