/*
 * Base for confirm dialogs built on a FastBinding subclass. onCreateView removes the title and
 * colours the navigation bar before the content is created. onStart stretches the window to fill
 * the screen with a transparent background and a light dim. confirmHint and listener are public
 * fields that callers fill through setData and setListener.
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

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.binding.YJDialogFragment;

/**
 * Base of the confirm-style dialogs: a transparent full-screen window showing the hint set by
 * setData. A button tap dismisses the dialog first and then tells the listener.
 */
public abstract class BaseConfirmDialog<T extends FastBinding> extends YJDialogFragment<T> implements OnConfirmListener {
    public ConfirmHint confirmHint;
    public OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setData(ConfirmHint confirmHint) {
        this.confirmHint = confirmHint;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no context, dialog or window there is nothing to style, so the view is created
        // unchanged.
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        Window window = getDialog().getWindow();
        // A window feature must be requested before content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so the navigation bar shows whatever is beneath it.
        BarUtils.setNavBarColor(window, 0);
        return super.onCreateView(inflater, container, savedInstanceState);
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
        // A transparent background drops the default dialog frame, so only the layout's own
        // background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions lets the layout cover the whole screen. dimAmount
        // darkens what lies behind on a 0 to 1 scale.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.2f;
        // Changes to the attributes object only take effect once they are set back on the window.
        window.setAttributes(lp);
    }

    @Override
    public void onCancelClick(View view) {
        // Dismisses before notifying, and allows state loss so that a tap arriving after the state
        // is saved does not throw IllegalStateException.
        dismissAllowingStateLoss();
        // The listener is optional; without one, a tap only closes the dialog.
        if (listener != null) {
            listener.onCancelClick(view);
        }
    }

    @Override
    public void onConfirmClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirmClick(view);
        }
    }
}
