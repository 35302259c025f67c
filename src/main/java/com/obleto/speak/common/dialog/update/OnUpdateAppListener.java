/*
 * Listener that adds a confirm callback to those of OnBackListener.
 */
package com.obleto.speak.common.dialog.update;

import com.obleto.base.listener.OnBackListener;

public interface OnUpdateAppListener extends OnBackListener {

    void onConfirm();
}
