/*
 * Callbacks for the left and right stepping clicks.
 */
package com.obleto.speak.ui.ring.heart;

import com.obleto.framework.binding.OnYJListener;

public interface OnHeartListener extends OnYJListener {
    void onLeftClick();
    void onRightClick();
}
