/*
 * Confirm dialog over the new confirm layout, where the hint's canceled flag controls every way of
 * closing it except the buttons. The dialog registers itself as the view model's listener and then
 * pushes the hint into the LiveData once the view exists.
 */
package com.obleto.speak.common.dialog.confirm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public class ConfirmNewDialog extends BaseConfirmDialog<FastBindingConfirmNewDialog> {
    @Override
    public void onCreateViewAfter() {
        getUi().getViewModel().setListener(this);
        if (confirmHint != null) {
            // With no hint the fragment keeps its current cancelable setting.
            setCancelable(confirmHint.canceled);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (confirmHint != null) {
            getUi().getViewModel().confirmHintLiveData.setValue(confirmHint);
        }
        if (getDialog() == null) {
            return;
        }
        getUi().getBinding().dialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A background tap only closes the dialog when the canceled-derived flag allows
                // it.
                if (isCancelable()) {
                    dismiss();
                }
            }
        });
    }

}
