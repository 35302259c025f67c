package com.obleto.speak.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

/**
 * Shows text that carries icon-font glyphs written as HTML entities ("&#xe623;"): the entities are
 * decoded and the view takes the app's icon font, assets/fonts/iconfont.ttf.
 */
public class IconFontUtils {
    private static final String ICON_FONT = "fonts/iconfont.ttf";
    private static Typeface iconTypeface;

    public static void setIconFont(TextView textView, String text) {
        textView.setTypeface(getIconTypeface(textView.getContext()));
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }

    private static synchronized Typeface getIconTypeface(Context context) {
        if (iconTypeface == null) {
            iconTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), ICON_FONT);
        }
        return iconTypeface;
    }
}
