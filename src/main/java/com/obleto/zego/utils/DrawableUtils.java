package com.obleto.zego.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * 动态生成图片工具类
 */
public class DrawableUtils {
    /**
     * 动态实现背景色设置
     *
     * @param mColor 背景色
     * @param radius 圆角半径
     * @return 带圆角的纯色背景
     */
    public static GradientDrawable getDrawable(int mColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mColor);
        // Radius is in pixels and applies equally to all four corners.
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
