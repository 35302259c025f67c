/*
 * Confirm dialog over the third confirm layout: it registers as the view model's listener, copies
 * the inherited confirmHint into the LiveData and dismisses on any background tap.
 */
package com.obleto.speak.common.dialog.confirm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public class ConfirmDialog3 extends BaseConfirmDialog<FastBindingConfirmDialog3> {
    @Override
    public void onCreateViewAfter() {
        getUi().getViewModel().setListener(this);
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
                dismiss();
            }
        });
        // This acts on the Dialog directly, so back press and outside touch cancel it, while the
        // fragment's own isCancelable() flag stays as it was.
        getDialog().setCancelable(true);
    }

}
