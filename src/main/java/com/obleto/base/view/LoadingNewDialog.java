/*
 * Full-screen loading dialog with an animated image and hint text, reached through a shared
 * instance that is created on first use. onCreateView removes the title and styles the status bar
 * on the dialog window. onStart makes the window transparent, full-size and lightly dimmed.
 * onCreateViewAfter pushes the stored hint into the binding, starts the frame animation and makes
 * a tap on the root dismiss the dialog when it is cancelable. A main-thread handler lets callers
 * schedule a dismiss, and dismiss cancels any pending one before it stops the animation.
 */
package com.obleto.base.view;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJDialogFragment;

/***
 * 加载框
 */
public class LoadingNewDialog extends YJDialogFragment<FastBindingLoadingNewDialog> {
    /**
     * Kept in a field so that text set before the view exists is applied once the binding is
     * created.
     */
    String hintText;

    /**
     * Main-looper handler, so the delayed dismiss runs on the UI thread whichever thread schedules
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single runnable instance, so removeCallbacks in startDeyDismiss and dismiss can cancel a
     * dismiss that was scheduled earlier.
     */
    private final Runnable runnable = LoadingNewDialog.this::dismiss;


    /**
     * Shared instance returned by getInstance; it is created once and reused for later shows.
     */
    static LoadingNewDialog loadingDialog;

    @Override
    public boolean isCacheView() {
        return false;
    }

    public static LoadingNewDialog getInstance() {
        // Created on the first call; later calls return the same object, even after it was
        // dismissed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingNewDialog();
        }
        return loadingDialog;
    }


    /**
     * Returns early when the fragment has no context or there is no window. Otherwise it makes the
     * status bar transparent and picks light or dark icons from the app theme.
     */
    void initBar(Window window) {
        if (getContext() == null || window == null) {
            return;
        }
        // 主题值为2时状态栏不使用浅色模式
        BarUtils.setStatusBarLightMode(window, (AppStore.getInstance().getAppTheme() == 2) ? false : true);
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT, true);
    }

    @Override
    public void onCreateViewAfter() {
        try {
            // Applies a hint that was set before the view existed.
            getUi().getBinding().setHintText(hintText);
            if( getActivity() !=  null){
                // The host activity window gets the same status bar styling as the dialog window.
                initBar(getActivity().getWindow());
            }

            // The window fills the screen, so the root covers it, and this handler acts as the
            // tap-outside-to-cancel behavior.
            getUi().getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCancelable()) {
                        dismiss();
                    }
                }
            });

            // Posted to the image view's queue, so the animation starts after the current layout
            // pass.
            getUi().getBinding().ivLoading.post(new Runnable() {
                @Override
                public void run() {
                    startAnimationDrawable();
                }
            });


        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        // The window background is transparent; only the layout draws visible content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Dims whatever is behind the dialog by 20%.
        windowParams.dimAmount = 0.2f;
        window.setAttributes(windowParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a window there is nothing to configure, so only the default inflation runs.
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null)
            return super.onCreateView(inflater, container, savedInstanceState);

        Window window = getDialog().getWindow();
        // requestFeature must be called before content is added to the window, which is why it
        // runs here before super.onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去除dialog 的title
        initBar(window);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    /***
     * 设置文字
     */
    public void setHintText(String hintText) {
        // Stored first so that onCreateViewAfter can apply it when the binding does not exist yet.
        this.hintText = hintText;
        // getUi or its binding may not exist before the view is created; the exception is
        // swallowed and the stored text is applied later.
        try {
            if (getUi().getBinding() != null)
                getUi().getBinding().setHintText(hintText);
        } catch (Exception e) {
        }
    }

    /***
     * 弹框后延迟消失
     */
    public void startDeyDismiss(long dey) {
        // Cancels any earlier timer so only the latest delay counts. For example, a call with 3000
        // followed by a call with 1000 dismisses 1000 ms after the second call.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, dey);
    }

    /**
     * loading开启动画
     */
    private void startAnimationDrawable() {
        try {
            // The cast throws if the image's drawable is not an AnimationDrawable; the catch only
            // logs it.
            if (!((AnimationDrawable) getUi().getBinding().ivLoading.getDrawable()).isRunning()) {
                // Shows the root again, because stopAnimationDrawable hides it.
                getUi().getBinding().getRoot().setVisibility(View.VISIBLE);
                ((AnimationDrawable) getUi().getBinding().ivLoading.getDrawable()).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loading停止动画
     */
    private void stopAnimationDrawable() {
        try {
            if (((AnimationDrawable) getUi().getBinding().ivLoading.getDrawable()).isRunning()) {
                ((AnimationDrawable) getUi().getBinding().ivLoading.getDrawable()).stop();
                // Hiding the root pairs with startAnimationDrawable, which makes it visible again
                // on the next start.
                getUi().getBinding().getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Cancelled first, so a pending delayed dismiss cannot fire after this one.
        handler.removeCallbacks(runnable);
        try {
            // Skips a fragment that is not added, such as a getInstance result that was never
            // shown.
            if (getContext() != null && isAdded()) {
                if (getUi().getBinding().ivLoading != null) {
                    stopAnimationDrawable();
                }
                // The state-loss variant lets dismiss run after the host has saved its state, as
                // can happen with a delayed handler callback.
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
