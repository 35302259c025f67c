/*
 * Listener type for the ring settings screen that adds no methods to OnYJListener.
 */
package com.obleto.speak.ui.ring.settings;

import com.obleto.framework.binding.OnYJListener;

public interface OnRingSettingsListener extends OnYJListener {

}
