/*
 * Callbacks for a dialog's cancel and confirm actions; ContinueDialog's timeout passes a null
 * view.
 */
package com.obleto.speak.common.dialog.confirm;

import android.view.View;

import com.obleto.framework.binding.OnYJListener;

public interface OnConfirmListener extends OnYJListener {
    void onCancelClick(View view);

    void onConfirmClick(View view);
}
