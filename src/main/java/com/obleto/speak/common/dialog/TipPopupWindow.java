/*
 * Shows a small data-bound tip bubble holding a title beside an anchor view, and the same
 * showAsDropDown call both opens and closes it. The constructor inflates and configures the window
 * only when it is given an activity. Otherwise activity stays null and showAsDropDown refuses to
 * show anything.
 */
package com.obleto.speak.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obleto.speak.common.databinding.PopUpWindowTipBinding;

import java.lang.ref.WeakReference;

public class TipPopupWindow extends PopupWindow {


    private PopUpWindowTipBinding binding;// ViewBinding
    String title;// tip内容
    private View parent;
    private Activity activity;
    private static final String TAG = "TipPopupWindow";
    private WeakReference<Activity> weakReference;
    /**
     * A null activity leaves the popup without content, and showAsDropDown then logs and returns.
     */
    public TipPopupWindow(Activity activity ,String title ) {

        if (activity == null) {
            Log.e(TAG, "Activity is null, PopupWindow initialization aborted");
            return;
        }
        // 创建弱引用
        this.weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();
        if (this.activity == null) {
            Log.e(TAG, "WeakReference returned null Activity");
            return;
        }
        this.title = title;
        initBinding(); // 初始化布局
    }

    private void initBinding() {
        try {
            // 加载布局并初始化绑定对象
            binding = PopUpWindowTipBinding.inflate(LayoutInflater.from(activity));

            // 显式设置根视图
            setContentView(binding.getRoot());

            // 常规 PopupWindow 设置
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable with outside touches enabled, and with a background drawable set, so a
            // touch outside the bubble can close it.
            setFocusable(true);
            setOutsideTouchable(true);

            // 设置数据
             binding.setTitle(title);
            Log.d(TAG, "PopupWindow initialized successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error initializing PopupWindow: " + e.getMessage());
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        if (activity == null || parent == null) {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
            return;
        }

        // Works as a toggle: a call while the popup is showing closes it instead.
        if (!this.isShowing()) {
            this.parent = parent;
            try {
                int[] location = new int[2];
                parent.getLocationOnScreen(location);

                // 调整偏移量
                int xOffset = location[0] - 40;
                int yOffset = location[1] + 70;

                // 使用 Runnable 确保 UI 线程执行
                parent.post(() -> {
                    showAtLocation(parent, Gravity.NO_GRAVITY, xOffset, yOffset);
                    Log.d(TAG, "PopupWindow shown at x: " + xOffset + ", y: " + yOffset);
                });
            } catch (Exception e) {
                Log.e(TAG, "Error showing PopupWindow: " + e.getMessage());
            }
        } else {
            this.dismiss();
            Log.d(TAG, "PopupWindow dismissed");
        }
    }

    @Override
    public void dismiss() {
        // Errors from closing are logged rather than thrown to the caller.
        try {
            super.dismiss();
            Log.d(TAG, "PopupWindow dismissed successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error dismissing PopupWindow: " + e.getMessage());
        }
    }
}
