/*
 * Binds one translated-message row: the text is shown with an icon glyph appended, drawn in a font
 * from the app's assets and tinted green while the bean's playIng flag is set. The font is loaded
 * once and shared by every holder through a double-checked static field.
 */
package com.obleto.speak.ui.theme8.offline.quick.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.ItemOfflineQuickToBinding;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;

/**
 * 功能：theme8 离线快译译文消息 ViewHolder。
 * <p>
 * 作用：绑定译文文本、播放态语音图标和时间，并应用字号。
 */
public class OfflineItemRelaxToViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    private final ItemOfflineQuickToBinding binding;
    private OfflineQuickBean relaxBean;

    public OfflineItemRelaxToViewHolder(ItemOfflineQuickToBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * 绑定译文和时间，并在译文末尾追加播放图标。
     */
    public void update(OfflineQuickBean dataItem) {
        this.relaxBean = dataItem;
        // A null bean or null text becomes an empty string, so the row still shows the icon alone.
        String text = dataItem == null || dataItem.text == null ? "" : dataItem.text;

        binding.tvMsgTime.setText(dataItem == null ? "" : dataItem.time);
        binding.toText.setText(buildMessageWithPlayIcon(text, dataItem != null && dataItem.playIng));
    }

    /**
     * 设置译文字号。
     */
    public void setFontSize(int fontSize) {
        TextSizeUtils.setTextSize(binding.toText, fontSize);
    }

    private static final String PLAY_ICON = "\ue623";
    private static final int PLAYING_ICON_COLOR = Color.parseColor("#5BBA4C");
    /**
     * Declared volatile so the double-checked load in getIconTypeface hands other threads a fully
     * created Typeface.
     */
    private static volatile Typeface sIconTypeface;

    public OfflineQuickBean getRelaxBean() {
        return relaxBean;
    }

    private CharSequence buildMessageWithPlayIcon(String text, boolean playing) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // start marks where the glyph begins and end where it stops. For text "Hi", start is 2 and
        // end is 2 plus PLAY_ICON's length.
        int start = builder.length();
        builder.append(PLAY_ICON);
        int end = builder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading to text inserted at either edge
        // later.
        builder.setSpan(new IconFontSpan(getIconTypeface()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The glyph is colored only while playing. Otherwise it takes the text view's own color.
        if (playing) {
            builder.setSpan(new ForegroundColorSpan(PLAYING_ICON_COLOR), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private Typeface getIconTypeface() {
        if (sIconTypeface == null) {
            synchronized (OfflineItemRelaxToViewHolder.class) {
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
     * Overriding both the draw and the measure state makes the glyph measured in the icon font
     * too, so the space laid out for it matches what is drawn.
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
            paint.setTypeface(typeface);
        }
    }
}
