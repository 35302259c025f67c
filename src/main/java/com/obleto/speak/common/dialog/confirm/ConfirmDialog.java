/*
 * Basic confirm dialog: it registers itself as the view model's listener, pushes the inherited
 * confirmHint into the layout's LiveData and dismisses on any background tap, whatever the hint
 * says.
 */
package com.obleto.speak.common.dialog.confirm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public class ConfirmDialog extends BaseConfirmDialog<FastBindingConfirmDialog> {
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
        // This sets the flag on the Dialog itself, so back press and outside touch close it, while
        // the fragment's isCancelable() flag is not changed.
        getDialog().setCancelable(true);
    }

}
