/*
 * View model typed on OnAgrenmentListener; BaseFlashFragment exposes its instance through
 * getViewMode.
 */
package com.obleto.speak.flash;

import com.obleto.framework.binding.YJViewModel;

public class SpeakFlashViewModel extends YJViewModel<OnAgrenmentListener> {

}
