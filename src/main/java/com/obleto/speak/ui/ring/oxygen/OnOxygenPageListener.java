/*
 * Adds left and right click callbacks to OnYJListener.
 */
package com.obleto.speak.ui.ring.oxygen;

import com.obleto.framework.binding.OnYJListener;

/**
 * Desc: Listener
 */
public interface OnOxygenPageListener extends OnYJListener {
    void onLeftClick();

    void onRightClick();
}
