/*
 * Confirm dialog that shows the inherited confirmHint, takes its cancelability from the hint's
 * canceled flag, closes on a background tap and passes the hint's copy text to ShareUtils from the
 * copy button. The dialog registers itself as its view model's listener before the view exists,
 * and then fills the LiveData once the view is created. confirmHint has to be set before the view
 * is built, or only the defaults apply.
 */
package com.obleto.speak.common.dialog.confirm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.utils.ShareUtils;

public class ConFreeDialog extends BaseConfirmDialog<FastBindingConFreeDialog> {
    @Override
    public void onCreateViewAfter() {
        getUi().getViewModel().setListener(this);
        if (confirmHint != null) {
            setCancelable(confirmHint.canceled);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (confirmHint != null) {
            getUi().getViewModel().confirmHintLiveData.setValue(confirmHint);
        }
        // With no Dialog, for example when the fragment is not shown as a dialog, no click
        // handlers are wired.
        if (getDialog() == null) {
            return;
        }
        // This fires even when canceled made the dialog non-cancelable.
        getUi().getBinding().dialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getUi().getBinding().tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored when TouchTools.isValid() rejects the tap or when there is no hint to
                // copy from.
                if (!TouchTools.isValid() || confirmHint == null) {
                    return;
                }
                ShareUtils.copyText(getContext(), confirmHint.getCopyDevelop());
            }
        });
    }

}
