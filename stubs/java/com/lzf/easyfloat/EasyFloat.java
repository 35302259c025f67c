/*
 * Shown floats are kept in two static maps keyed by tag, with a null tag mapped to one default
 * tag, so isShow, getFloatView, updateFloat and dismiss find the view and layout params that
 * Builder.show added to the window manager.
 */
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, served only from JitPack), with the
 * members the app calls. A float is its layout added to the WindowManager as an application
 * overlay, kept by tag until it is dismissed.
 */
public class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, View> FLOATS = new HashMap<>();
    private static final Map<String, WindowManager.LayoutParams> PARAMS = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean isShow(String tag) {
        View view = FLOATS.get(tagOf(tag));
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static View getFloatView() {
        return getFloatView(null);
    }

    public static View getFloatView(String tag) {
        return FLOATS.get(tagOf(tag));
    }

    public static void dismiss(String tag) {
        View view = FLOATS.remove(tagOf(tag));
        PARAMS.remove(tagOf(tag));
        if (view != null) {
            windowManager(view.getContext()).removeViewImmediate(view);
        }
    }

    public static void updateFloat(String tag, int x, int y, int width, int height) {
        View view = FLOATS.get(tagOf(tag));
        if (view == null) {
            return;
        }
        WindowManager.LayoutParams params = PARAMS.get(tagOf(tag));
        if (x != -1) {
            params.x = x;
        }
        if (y != -1) {
            params.y = y;
        }
        params.width = width;
        params.height = height;
        windowManager(view.getContext()).updateViewLayout(view, params);
    }

    private static String tagOf(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private String tag;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private boolean widthMatch;
        private boolean heightMatch;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /**
         * The show pattern is ignored in this stub, unlike EasyFloat, which uses it to decide when
         * the float is visible.
         */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        /**
         * The side pattern is ignored here, and the float has no touch handling, so it cannot be
         * dragged, while EasyFloat lets the user drag it and settles it by this pattern.
         */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void show() {
            String key = tagOf(tag);
            if (FLOATS.containsKey(key) || layoutId == 0) {
                return;
            }
            View view = LayoutInflater.from(context).inflate(layoutId, null, false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = gravity;
            params.x = offsetX;
            params.y = offsetY;
            FLOATS.put(key, view);
            PARAMS.put(key, params);
            windowManager(context).addView(view, params);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
        }
    }
}
