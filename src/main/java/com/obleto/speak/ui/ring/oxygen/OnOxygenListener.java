package com.obleto.speak.ui.ring.oxygen;

import com.obleto.base.listener.OnBackListener;

/**
 * Desc: Listener
 */
public interface OnOxygenListener extends OnBackListener {

}
