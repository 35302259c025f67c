/*
 * View model typed on OnAgrenmentListener; AgrenmentFragment registers itself as its listener.
 */
package com.obleto.speak.flash;

import com.obleto.framework.binding.YJViewModel;

public class AgrenmentViewModel extends YJViewModel<OnAgrenmentListener> {

}
