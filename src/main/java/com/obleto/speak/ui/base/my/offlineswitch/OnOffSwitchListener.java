/*
 * Callback contract for the off-switch screen, adding nothing to the back action it inherits.
 */
package com.obleto.speak.ui.base.my.offlineswitch;

import com.obleto.base.listener.OnBackListener;

public interface OnOffSwitchListener extends OnBackListener {


}
