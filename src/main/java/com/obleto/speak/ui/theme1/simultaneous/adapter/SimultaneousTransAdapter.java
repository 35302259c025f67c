/*
 * RecyclerView adapter that binds each SimultaneousBean to a translation row and logs every bean
 * it binds. Sizing, the playable test and the click forwarding match the source adapter, but
 * colors come from textTransColor and the playing color. The play icon is built here as a
 * SpannableStringBuilder: the message, a space, then one icon character wrapped in a span that
 * swaps in a typeface. That typeface is loaded from assets once and shared by all instances
 * through a static field.
 */
package com.obleto.speak.ui.theme1.simultaneous.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.ItemSimultaneousTransBinding;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

/**
 * Simultaneous translation results are displayed
 */
public class SimultaneousTransAdapter extends BaseSimultaneousTransAdapter<ItemSimultaneousTransBinding> {

    /**
     * A single Unicode private-use character, so it shows as the icon only under the span's icon
     * typeface.
     */
    private static final String PLAY_ICON = "\ue623";
    /**
     * Volatile so the double-checked load in getIconTypeface publishes a fully built Typeface to
     * other threads.
     */
    private static volatile Typeface sIconTypeface;

    public SimultaneousTransAdapter(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.item_simultaneous_trans;
    }

    @Override
    public void onBindViewHolder(SimpleArrayAdapter.ViewDataBindingViewHolder<ItemSimultaneousTransBinding> holder, int position) {
        final SimultaneousBean bean = getValues().get(position);
        // Example: fontSize 14 with 3 items gives position 2 size 16 and the others 14.
        int size = position == getItemCount() - 1 ? fontSize + 2 : fontSize;
        TextSizeUtils.setTextSize(holder.getBinding().textMsg, size);
        TextSizeUtils.setTextSize(holder.getBinding().speakerId, size);
        holder.getBinding().setBean(bean);
        holder.getBinding().setTextTransColor(textTransColor);
        // Runs on every bind, so it logs again on each scroll or refresh that rebinds a row.
        LogHelper.writeLog("SimultaneousFragment", "bean="+bean);
        String speakerIdSpacer = "                   ";
        String text = "" + (TextUtils.isEmpty(bean.speakerId) ? "" : speakerIdSpacer) + bean.text + "";
        if (bean.isTrans && bean.isLast && bean.openEarphone) {
            // Typeface and color are set in both branches because a recycled holder would
            // otherwise keep the bold style and playing color.
            if (bean.playIng) {
                holder.getBinding().textMsg.setTypeface(null, Typeface.BOLD);
                final int color = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_playing);
                holder.getBinding().setTextTransColor(color);
            } else {
                holder.getBinding().setTextTransColor(textTransColor);
                holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, bean);
                    }
                }
            });
            // The span keeps the icon typeface on the icon character only, so the message text
            // keeps the TextView's own typeface.
            holder.getBinding().textMsg.setText(buildMessageWithPlayIcon(text));
        } else {
            holder.getBinding().textMsg.setText(text);
            holder.getBinding().textMsg.setTypeface(null, Typeface.NORMAL);
            // Removing the listener keeps non-playable rows from reacting to clicks left over from
            // an earlier bind.
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Example: "hi" becomes "hi " of length 3, so iconStart is 3; after the icon the length is 4
     * and the span covers [3,4). SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out
     * of the span.
     */
    private CharSequence buildMessageWithPlayIcon(String plainMessage) {
        SpannableStringBuilder builder = new SpannableStringBuilder(plainMessage);
        builder.append(' ');
        int iconStart = builder.length();
        builder.append(PLAY_ICON);
        builder.setSpan(
                new IconFontSpan(getIconTypeface()),
                iconStart,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return builder;
    }

    /**
     * Double-checked locking loads the font at most once per process; later calls skip the lock.
     * The first caller's context supplies the assets, and Typeface.createFromAsset throws a
     * RuntimeException if the file is absent.
     */
    private Typeface getIconTypeface() {
        if (sIconTypeface == null) {
            synchronized (SimultaneousTransAdapter.class) {
                if (sIconTypeface == null) {
                    sIconTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
                }
            }
        }
        return sIconTypeface;
    }

    /**
     * It extends MetricAffectingSpan so that both measuring and drawing use the icon typeface; if
     * only drawing changed, the icon's width would be measured in the wrong font.
     */
    private static class IconFontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        IconFontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            apply(ds);
        }

        @Override
        public void updateMeasureState(TextPaint p) {
            apply(p);
        }

        private void apply(TextPaint paint) {
            // Only the typeface changes, so the icon keeps the row's text size and color.
            paint.setTypeface(typeface);
        }
    }
}
