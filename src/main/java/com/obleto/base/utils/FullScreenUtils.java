/*
 * Applies system-UI visibility flags to windows and popups to hide the status and navigation bars
 * or draw content behind them.
 */
package com.obleto.base.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class FullScreenUtils {
    public static void fullScreen(Window window) {
        // Only fullScreen checks for a null window; the other methods need a non-null argument.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
    }

    /**
     * 沉浸式
     */
    public static void hideSystemUI(Window window) {
        View decorView = window.getDecorView();
        // IMMERSIVE with the hide flags keeps both bars hidden until the user swipes from an edge,
        // while the LAYOUT flags lay content out behind them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * 内容延伸到状态栏区域
     */
    public static void displayCutoutMode(Window window) {
        View decorView = window.getDecorView();
        // setSystemUiVisibility replaces all flags, so this clears any set earlier by
        // hideSystemUI.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void fullPopupWindow(PopupWindow popup) {
        View contentView = popup.getContentView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        contentView.setSystemUiVisibility(uiOptions);
    }
}
