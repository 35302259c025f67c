/*
 * Callbacks from the switch screen: going back and submitting the chosen environment.
 */
package com.obleto.speak.ui.environment;

import com.obleto.base.listener.OnBackListener;

public interface OnSwitchListener extends OnBackListener {
    void toSubmit();
}
