/*
 * Callbacks a save dialog sends its caller: cancel, or save with the entered name.
 */
package com.obleto.speak.common.dialog.sava;

import com.obleto.framework.binding.OnYJListener;

public interface OnSaveListener extends OnYJListener {

    void onCancel();

    void onSave(String inputName);
}
