/*
 * View model whose only field is a TAG set to the runtime simple class name.
 */
package com.obleto.speak.ui.theme7;

import com.obleto.framework.binding.YJViewModel;

public class SpeakMainViewModel72 extends YJViewModel<OnSpeakMainListener72> {
    protected final String TAG = this.getClass().getSimpleName();

}
