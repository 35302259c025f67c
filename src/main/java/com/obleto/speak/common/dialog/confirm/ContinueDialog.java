/*
 * Confirm dialog whose cancel button counts down in seconds and cancels on its own when the count
 * runs out. The caller calls setData and setListener before showing it. onViewCreated picks the
 * start value and posts one reusable Runnable on the HandlerUtils handler, and the Runnable
 * reposts itself every second. The first of a button click from the view model or the timeout goes
 * through onCancelClick or onConfirmClick, which stop the timer, dismiss and forward to the
 * outside listener exactly once. Every dismiss path removes the Runnable, so no tick writes to the
 * binding after the dialog is gone.
 */
package com.obleto.speak.common.dialog.confirm;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.store.TimeContinueStore;

public class ContinueDialog extends YJDialogFragment<FastBindingConfirmDialog> implements OnConfirmListener {
    /**
     * Seconds left. It is decremented before it is displayed, so the first tick already shows one
     * less than the start value.
     */
    private int countdown;
    public ConfirmHint confirmHint;
    public OnConfirmListener listener;
    private Runnable timeRunnable;

    /**
     * Set by whichever action comes first, so a click racing the timeout reaches the listener
     * once; it is reset on each view creation.
     */
    private boolean actionHandled;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setData(ConfirmHint confirmHint) {
        this.confirmHint = confirmHint;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        Window window = getDialog().getWindow();
        // requestFeature must run before the window content is set, which is why it comes ahead of
        // super.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        BarUtils.setNavBarColor(window, 0);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateViewAfter() {
        // Back press and background taps cannot close it; only the buttons or the timeout can.
        setCancelable(false);
        getUi().getViewModel().setListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actionHandled = false;
        if (confirmHint != null) {
            getUi().getViewModel().confirmHintLiveData.setValue(confirmHint);
        }
        if (getDialog() == null) {
            return;
        }
        // A positive countdown on the hint wins; otherwise the stored user value is used.
        if (confirmHint != null && confirmHint.countdown > 0) {
            countdown = confirmHint.getCountdown();
        } else {
            countdown = TimeContinueStore.getInstance().getUserCountdown();
        }
        getUi().getBinding().dialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCancelable()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        // Built only once so that every later remove() call targets the same instance that was
        // posted.
        if (timeRunnable == null) {
            timeRunnable = new Runnable() {
                @Override
                public void run() {
                    // Starting at 3, the immediate run shows (2s), one second later (1s), and
                    // reaching 0 calls onCancelClick(null) about two seconds after showing. A
                    // start of 0 or less cancels on the very first run.
                    countdown--;
                    if (confirmHint != null) {
                        getUi().getBinding().tvCancel.setText(confirmHint.cancel + "(" + countdown + "s)");
                    }
                    LogHelper.writeLog("Timer", "continueDialogShow countdown:" + countdown);
                    if (countdown > 0) {
                        HandlerUtils.getInstance().postDelayed(timeRunnable, 1000);
                    } else {
                        onCancelClick(null);
                    }
                }
            };
        }
        // The first tick runs at once, not after a second.
        HandlerUtils.getInstance().post(timeRunnable);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // A transparent background and a full-screen size let the layout's dialogBg cover the
        // screen under a light 0.2 dim.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.2f;
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Prevents pending ticks from writing to the destroyed binding.
        HandlerUtils.getInstance().remove(timeRunnable);
        super.onDestroyView();
    }

    @Override
    public void onCancelClick(View view) {
        // Stops a second delivery when a click and the timeout both arrive.
        if (actionHandled) {
            return;
        }
        actionHandled = true;
        HandlerUtils.getInstance().remove(timeRunnable);
        dismissAllowingStateLoss();
        // The dialog is dismissed even when no listener was set.
        if (listener == null) {
            return;
        }
        listener.onCancelClick(view);
    }

    @Override
    public void onConfirmClick(View view) {
        // Same once-only guard as cancel, shared through actionHandled.
        if (actionHandled) {
            return;
        }
        actionHandled = true;
        HandlerUtils.getInstance().remove(timeRunnable);
        dismissAllowingStateLoss();
        if (listener == null) {
            return;
        }
        listener.onConfirmClick(view);
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Removing first ensures no tick runs against a view that is being torn down.
        HandlerUtils.getInstance().remove(timeRunnable);
        super.dismissAllowingStateLoss();
    }
}
