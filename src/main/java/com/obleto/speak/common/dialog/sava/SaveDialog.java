/*
 * Asks for a file name before saving, in a full-screen, transparent dialog that cannot be
 * cancelled. The caller sets the initial name and a listener before showing it, and
 * onCreateViewAfter pushes the name into the view model and registers the dialog as its listener.
 * onCancel and onSave are forwarded to the caller's listener, and then the dialog dismisses
 * itself.
 */
package com.obleto.speak.common.dialog.sava;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.framework.binding.YJDialogFragment;

/**
 * 保存时输入文件名
 */
public class SaveDialog extends YJDialogFragment<FastBindingSaveDialog> implements OnSaveListener {

    private OnSaveListener mListener;
    private String inputName;

    public SaveDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateViewAfter() {
        setCancelable(false);
        getUi().getVm().setListener(this);
        getUi().getVm().showInput.setValue(true);
        // inputName is read only here, so setInputName must be called before the view is created;
        // a later call does not reach the view.
        getUi().getVm().inputName.setValue(inputName);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null == getDialog()) return;

        Window window = getDialog().getWindow();
        if (null == window) return;

        // A transparent background and MATCH_PARENT size let the layout cover the whole window,
        // while a dimAmount of 0.2 lightly darkens what is behind it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.2f;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != getContext() && null != getDialog() && null != getDialog().getWindow()) {
            Window window = getDialog().getWindow();
            // requestFeature must run before the dialog content is set, so it happens here, ahead
            // of the super call.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            BarUtils.setStatusBarLightMode(window, true);
            BarUtils.setStatusBarColor(window, Color.TRANSPARENT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setInputName(String inputName){
        this.inputName = inputName;
    }

    public void setOnDelListener(OnSaveListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCancel() {
        if (mListener != null) {
            mListener.onCancel();
        }
        // dismissAllowingStateLoss still dismisses after the host has saved its state, where
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onSave(String inputName) {
        if (mListener != null) {
            // The name is taken from the etFileName text field rather than from the argument, so
            // it reflects what was typed.
            mListener.onSave(getUi().getBinding().etFileName.getText().toString());
        }
        dismissAllowingStateLoss();
    }
}
