/*
 * Binds each SimultaneousBean in the translation list to a row, using the same display rules as
 * the source adapter but with its own layout. The bean goes to the binding first, then both text
 * views are sized and the text is built. Translated last rows with the earphone flag on get
 * playback-dependent bold, a click callback and an icon-font suffix. All other rows are reset to
 * plain text, normal style and no click handling.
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
import com.obleto.speak.databinding.ItemSimultaneousTrans3Binding;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

/**
 * 同传模式
 */
public class SimultaneousTransAdapter3 extends BaseSimultaneousTransAdapter<ItemSimultaneousTrans3Binding> {
    public SimultaneousTransAdapter3(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.item_simultaneous_trans3;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleArrayAdapter.ViewDataBindingViewHolder<ItemSimultaneousTrans3Binding> holder, final int position) {
        SimultaneousBean bean = getValues().get(position);
        // The bean is set before the font sizes, which is the reverse of the source adapter. Both
        // steps come before textMsg is given its final text below.
        holder.getBinding().setBean(bean);

        TextSizeUtils.setTextSize(holder.getBinding().textMsg, fontSize);
        TextSizeUtils.setTextSize(holder.getBinding().speakerId, fontSize);
        LogHelper.writeLog("SimultaneousFragment", "bean="+bean);

        // The padding applies only when speakerId is non-empty. For example, text "ok" with no
        // speaker shows "ok", and with a speaker shows a run of spaces followed by "ok".
        String trans = TextUtils.isEmpty(bean.speakerId) ? "" : "                   ";
        String transText = trans + bean.text;
        // Only a bean that has isTrans, isLast and openEarphone all true is styled and clickable;
        // any other bean falls through to the reset branch.
        if (bean.isTrans && bean.isLast && bean.openEarphone) {
            //已翻译
            if (bean.playIng) {
                //却在播放中
                holder.getBinding().textMsg.setTypeface(null, Typeface.BOLD);
            } else {
                holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
            }
            // The callback fires only if onItemClickListener is non-null at click time, not at
            // bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(position, bean);
                    }
                }
            });
            // The text and its appended character reference are passed to IconFontUtils rather
            // than set directly on textMsg.
            IconFontUtils.setIconFont(holder.getBinding().textMsg,
                    transText + " &#xe623;");
        } else {
            // Clearing the listener and forcing normal style here undoes anything a previous bind
            // of this recycled view applied.
            holder.getBinding().textMsg.setText(transText);
            holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
            holder.itemView.setOnClickListener(null);

        }
    }

}
