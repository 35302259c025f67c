/*
 * Binds each SimultaneousBean in the source-text list to a row: it sizes both text views, hands
 * the bean to the layout and builds the text to display. A row that is translated, is the last one
 * and has the earphone flag on gets bold or normal style depending on playIng. It also gets a
 * click listener that reports its position and bean, and its text goes through IconFontUtils with
 * a character reference appended. Every other row gets plain text, normal style and no listener.
 */
package com.obleto.speak.ui.theme3.simultaneous.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.IconFontUtils;
import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.ItemSimultaneousSource3Binding;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

public class SimultaneousSourceAdapter3 extends BaseSimultaneousSourceAdapter<ItemSimultaneousSource3Binding> {
    public SimultaneousSourceAdapter3(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.item_simultaneous_source3;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleArrayAdapter.ViewDataBindingViewHolder<ItemSimultaneousSource3Binding> holder, final int position) {
        // position comes from the RecyclerView and indexes the base class's values list directly.
        SimultaneousBean bean = getValues().get(position);
        TextSizeUtils.setTextSize(holder.getBinding().textMsg, fontSize);
        TextSizeUtils.setTextSize(holder.getBinding().speakerId, fontSize);
        holder.getBinding().setBean(bean);
        LogHelper.writeLog("BaseSimultaneousSourceAdapter","bean="+bean);

        //如果有说话人，第一行显示说话人
        String source = TextUtils.isEmpty(bean.speakerId) ? "" : "                   ";
        String sourceText = source + bean.text;
        // All three flags must be true; if any one is false, the row takes the plain branch.
        if (bean.isTrans && bean.isLast && bean.openEarphone) {
            //已翻译
            if (bean.playIng) {
                //却在播放中
                holder.getBinding().textMsg.setTypeface(null, Typeface.BOLD);
            } else {
                holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
            }
            // The listener captures position and bean at bind time. Because the else branch clears
            // it, a recycled view never keeps a listener from an earlier row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(position, bean);
                    }
                }
            });
            // Goes through IconFontUtils instead of setText, so the appended character reference
            // is handled by that helper.
            IconFontUtils.setIconFont(holder.getBinding().textMsg, sourceText +
                    " &#xe623;");
        } else {
            // Both branches reset the typeface and the listener because views are recycled.
            // Skipping either would carry bold text or clicks over from another row.
            holder.getBinding().textMsg.setText(sourceText);
            holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
            holder.itemView.setOnClickListener(null);

        }
    }

}
