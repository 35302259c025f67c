/*
 * Permission prompt over the third permission layout that registers itself as listener of its
 * ConfirmViewModel. It pushes the inherited confirmHint when one is set, and it blocks cancelling,
 * outside touches and the back key.
 */
package com.obleto.speak.common.dialog.permission;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;

/**
 * 提示框
 */
public class PermissionDialog3 extends BaseConfirmDialog<FastBindingPermissionDialog3> {

    @Override
    public void onCreateViewAfter() {
        getUi().getViewModel().setListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (confirmHint != null) {
            getUi().getViewModel().confirmHintLiveData.setValue(confirmHint);
        }

        // Without a dialog there is nothing to make non-cancelable, so only the hint is applied.
        if (getDialog() == null) {
            return;
        }

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }
}
