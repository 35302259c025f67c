/*
 * Left and right clicks that step the shown period, handled by the pages.
 */
package com.obleto.speak.ui.ring.heart;

import com.obleto.framework.binding.OnYJListener;

public interface OnHeartRateListener extends OnYJListener {
    void onLeftClick();
    void onRightClick();
}
