/*
 * Left and right click callbacks that the day and month steps fragments implement.
 */
package com.obleto.speak.ui.ring.steps;

import com.obleto.framework.binding.OnYJListener;

public interface OnStepsListener extends OnYJListener {
    void onLeftClick();
    void onRightClick();
}
