/*
 * Listener type for the ring steps page that adds no methods to OnBackListener.
 */
package com.obleto.speak.ui.ring.steps;

import com.obleto.base.listener.OnBackListener;

public interface OnRingStepsListener extends OnBackListener {
}
