/*
 * Sets a view's layout height from a bound Integer, skipping a null view or value.
 */
package com.obleto.framework.tools.databindings;

import android.view.View;
import android.view.ViewGroup;

/**
 * @Description: Layout布局分局，自定义类
 */
public class ViewDataBindingAdapter {
    public static void setTopBarHeight(View v, Integer height) {
        if (v != null && height != null) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // height is in pixels; the view must already have layout params.
            params.height = height;
            v.setLayoutParams(params);
        }
    }
}
