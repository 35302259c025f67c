/*
 * Listener for the theme-settings screen: back navigation plus choosing the system, night or day
 * theme.
 */
package com.obleto.speak.ui.base.my.about;

import com.obleto.base.listener.OnBackListener;

public interface OnThemeSettingsListener extends OnBackListener {

    void onUseSysTheme();

    void onUseNight();

    void onUseNotNight();
}
