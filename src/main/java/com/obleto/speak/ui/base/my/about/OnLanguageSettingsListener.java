/*
 * Listener for the language-settings screen, which needs only the inherited back callback.
 */
package com.obleto.speak.ui.base.my.about;

import com.obleto.base.listener.OnBackListener;

public interface OnLanguageSettingsListener extends OnBackListener {

}
