/*
 * Shows the upgrade-success notice as a full-screen, non-cancelable dialog whose cancel label
 * counts down once per second and then fires cancel by itself. The caller supplies a ConfirmHint
 * and an OnConfirmListener before showing; the hint feeds the ConfirmViewModel and sets the
 * countdown length. Both buttons and the timeout dismiss the dialog first and then forward to the
 * listener, if one is set. A single Runnable on the shared handler does the ticking, and the
 * lifecycle callbacks remove and re-post it.
 */
package com.obleto.speak.ui.base.my.gujian;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.store.TimeContinueStore;

public class UpdateSucDialog extends YJDialogFragment<FastBindingUpdateSucDialog> implements OnConfirmListener {

    public OnConfirmListener listener;
    public ConfirmHint confirmHint;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setData(ConfirmHint confirmHint) {
        this.confirmHint = confirmHint;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must be called before the content view is set, which is why it runs ahead
        // of the superclass inflating the view.
        if (getContext() != null && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                BarUtils.setNavBarColor(window, Color.TRANSPARENT);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateViewAfter() {
        setCancelable(false);
        getUi().getViewModel().setListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a hint, nothing is pushed to the view model and the countdown comes from
        // TimeContinueStore.
        if (confirmHint != null) {
            getUi().getViewModel().confirmHintLiveData.setValue(confirmHint);
        }
        if (getDialog() == null) return;

        if (confirmHint != null && confirmHint.countdown > 0) {
            countdown = confirmHint.getCountdown();
        }else {
            countdown = TimeContinueStore.getInstance().getUserCountdown();
        }

        getUi().getBinding().dialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancelable()) {
                    dismiss();
                }
            }
        });

        if (timeRunnable == null) {
            timeRunnable = new Runnable() {
                @Override
                public void run() {
                    // Decrements before drawing, so a countdown of 10 shows 9s at once. Cancel
                    // fires when it reaches 0, about nine seconds later.
                    countdown--;
                    if (confirmHint != null) getUi().getBinding().tvCancel.setText(confirmHint.cancel + "(" + countdown + "s)");
                    LogHelper.writeLog("Timer", "continueDialogShow countdown:" + countdown);
                    if (countdown > 0) {
                        HandlerUtils.getInstance().postDelayed(timeRunnable, 1000);
                    } else {
                        onCancelClick(null);
                    }
                }
            };
        }
        HandlerUtils.getInstance().post(timeRunnable);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (timeRunnable != null) {
            // Removing before posting keeps a single pending tick, so the posts from onViewCreated
            // and here don't double the rate. The countdown resumes from its current value rather
            // than restarting.
            HandlerUtils.getInstance().remove(timeRunnable);
            HandlerUtils.getInstance().post(timeRunnable);
        }
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams p = window.getAttributes();
        // A transparent background at MATCH_PARENT size lets the layout's own background fill the
        // screen, under a light 0.2 dim.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.dimAmount = 0.2f;
        window.setAttributes(p);
    }

    private Runnable timeRunnable;
    private int countdown;

    @Override
    public void onStop() {
        // Stopping the ticks while hidden keeps the timeout from firing cancel on a stopped
        // dialog.
        HandlerUtils.getInstance().remove(timeRunnable);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        HandlerUtils.getInstance().remove(timeRunnable);
        super.onDestroyView();
    }

    @Override
    public void onCancelClick(View view) {
        // Dismisses before notifying; the timer calls this with a null view.
        dismiss();
        if (listener == null) return;
        listener.onCancelClick(view);
    }

    @Override
    public void onConfirmClick(View view) {
        dismiss();
        if (listener == null) return;
        listener.onConfirmClick(view);
    }

}
