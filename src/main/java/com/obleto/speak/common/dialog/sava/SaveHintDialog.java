/*
 * Asks for a file name while showing extra hint text, in a full-screen, non-cancelable dialog.
 * setInputName stores both the name and the hint, and onCreateViewAfter copies them into the view
 * model and registers the dialog as its listener. Cancel notifies the listener and then dismisses;
 * save only notifies it.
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
 * 保存时输入文件名，并显示提示内容
 */
public class SaveHintDialog extends YJDialogFragment<FastBindingSaveHintDialog> implements OnSaveListener {

    private OnSaveListener mListener;
    private String inputName;
    private String content;

    public SaveHintDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateViewAfter() {
        // setCancelable(false) stops back presses and outside touches from closing the dialog.
        setCancelable(false);
        getUi().getVm().setListener(this);
        getUi().getVm().showInput.setValue(true);
        getUi().getVm().inputName.setValue(inputName);
        // If setInputName was not called before the view was created, both values pushed here are
        // null and replace the empty-string defaults.
        getUi().getVm().contentHint.setValue(content);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null == getDialog()) return;

        Window window = getDialog().getWindow();
        if (null == window) return;

        // Makes the dialog transparent and as large as the window, with the content behind it
        // dimmed by 0.2.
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
            // Title removal has to be requested before the window content is set, so it comes
            // before super.onCreateView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            BarUtils.setStatusBarLightMode(window, true);
            BarUtils.setStatusBarColor(window, Color.TRANSPARENT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setInputName(String inputName,String content){
        this.inputName = inputName;
        this.content = content;
    }

    public void setOnDelListener(OnSaveListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCancel() {
        if (mListener != null) {
            mListener.onCancel();
        }
        // Dismisses after notifying the listener, even if the host state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onSave(String inputName) {
        // stays open; the listener decides when to dismiss
        if (mListener != null) {
            // The saved name comes from the etFileName field, not from the argument.
            mListener.onSave(getUi().getBinding().etFileName.getText().toString());
        }
    }
}
