/*
 * Holds one inflated to-message row and shows the bean's time and its text followed by a play
 * icon. The icon is a single glyph drawn in a typeface loaded once from the app assets and shared
 * by all instances of this holder. A playing bean gets the icon tinted green. binding must be
 * called before update or setFontSize, since both read the binding field.
 */
package com.obleto.speak.ui.base.relax.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.LayoutItemRelaxToBinding;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;
import com.obleto.speak.ui.theme1.simultaneous.adapter.SimultaneousTransAdapter;

public class LayoutItemRelaxToViewHolder extends RecyclerView.ViewHolder {
    RelaxBean relaxBean;
    LayoutItemRelaxToBinding binding;
    /**
     * A glyph from the bundled icon font; it only renders correctly under IconFontSpan.
     */
    private static final String PLAY_ICON = "\uE623";
    private static final int PLAYING_ICON_COLOR = Color.parseColor("#5BBA4C");
    /**
     * Shared across all holders and created lazily; volatile so the double-checked read in
     * getIconTypeface sees a fully set reference.
     */
    private static volatile Typeface sIconTypeface;

    public LayoutItemRelaxToViewHolder(View itemView) {
        super(itemView);
    }

    public void update(RelaxBean relaxBean) {
        this.relaxBean = relaxBean;
        binding.tvMsgTime.setText(relaxBean.time);
        binding.toText.setText(buildMessageWithPlayIcon(relaxBean.text, relaxBean.playIng));

    }

    public void binding(LayoutItemRelaxToBinding binding) {
        this.binding = binding;
    }

    public void setFontSize(int fontSize) {
        TextSizeUtils.setTextSize(this.binding.toText, fontSize);
    }

    /**
     * Example: for text "Hi", start is 2, the icon goes to index 2, and both spans cover [2,3).
     * EXCLUSIVE_EXCLUSIVE keeps later insertions at either end outside the icon spans.
     */
    private CharSequence buildMessageWithPlayIcon(String text, boolean playing) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(PLAY_ICON);
        builder.setSpan(new IconFontSpan(getIconTypeface()), start, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (playing) {
            builder.setSpan(new ForegroundColorSpan(PLAYING_ICON_COLOR), start, builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Double-checked locking: the first null check avoids locking once the typeface exists, and
     * the second stops two threads from both loading it. The lock is on SimultaneousTransAdapter's
     * class object, so it is shared with any code locking on that class.
     */
    private Typeface getIconTypeface() {
        if (sIconTypeface == null) {
            synchronized (SimultaneousTransAdapter.class) {
                if (sIconTypeface == null) {
                    sIconTypeface = Typeface.createFromAsset(
                            binding.getRoot().getContext().getAssets(),
                            "fonts/iconfont.ttf");
                }
            }
        }
        return sIconTypeface;
    }

    /**
     * Changes only the typeface of its range. Overriding both methods keeps measuring and drawing
     * consistent, so the line width is computed with the icon font that is used to draw it.
     */
    private static class IconFontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        IconFontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            apply(tp);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            apply(tp);
        }

        private void apply(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
