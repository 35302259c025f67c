/*
 * Builds styled chat lines for a text view. The name and a separator get a caller-chosen color,
 * and the message text is white. handleMessageWithPicture also puts an inline image between the
 * name and the message. Each two- or three-argument overload delegates to its four-argument form,
 * passing colorString.
 */
package com.obleto.zego.libimchat.view.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

public class TextColorHandler {
    static int colorString = Color.parseColor("#FFB763");
    static int defaultColorString = Color.parseColor("#FFFFFF");

    /**
     * Each span starts at ssb.length() as recorded before the append. For name "Al" and symbol ":
     * ", the name span covers 0 to 4 and the message span starts at 4.
     */
    public static SpannableStringBuilder handlerMessage(String name, String message, String symbol,int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ForegroundColorSpan colorNickname = new ForegroundColorSpan(color);
        ForegroundColorSpan colorMessage = new ForegroundColorSpan(defaultColorString);

        int position = ssb.length();
        ssb.append(name + symbol);
        ssb.setSpan(colorNickname, position, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int positionMessage = ssb.length();
        ssb.append(message);
        ssb.setSpan(colorMessage, positionMessage, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    public static SpannableStringBuilder handlerMessage(String name, String message, String symbol) {
        return handlerMessage(name,message,symbol,colorString);
    }

    public static SpannableStringBuilder handleMessageWithPicture(String nickname, String message, Drawable drawable,int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ForegroundColorSpan colorNickname = new ForegroundColorSpan(color);
        ForegroundColorSpan colorMessage = new ForegroundColorSpan(defaultColorString);

        // 设置昵称颜色
        int nicknamePosition = ssb.length();
        ssb.append(nickname + " ");
        ssb.setSpan(colorNickname, nicknamePosition, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 添加图标
        int imagePosition = ssb.length();
        // Keeps the current left and top but sets right and bottom to the intrinsic width and
        // height. ImageSpan draws the drawable using these bounds.
        drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE); // 设置图标对齐方式（可选参数）
        // This single space is the placeholder character that the ImageSpan draws over.
        ssb.append(" "); // 在文本中为图标占位
        ssb.setSpan(imageSpan, imagePosition, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置消息内容颜色
        ssb.append(" "+message);
        // The white span starts at imagePosition, not after the placeholder. It therefore overlaps
        // the image span and also covers the space before the message.
        ssb.setSpan(colorMessage, imagePosition, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    public static SpannableStringBuilder handleMessageWithPicture(String nickname, String message, Drawable drawable) {
        return handleMessageWithPicture(nickname,message,drawable,colorString);
    }

}
