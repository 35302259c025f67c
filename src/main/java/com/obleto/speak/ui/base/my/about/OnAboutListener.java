/*
 * Callbacks the about screen sends to its host: back navigation, app install, the two agreement
 * pages, a video link, the language and theme pages, and two customer contact actions.
 */
package com.obleto.speak.ui.base.my.about;

import com.obleto.base.listener.OnBackListener;

public interface OnAboutListener extends OnBackListener {
    void onAppInstall();

    void onClickUserAgreement();

    void onClickPrivacyAgreement();

    void onClickUserVodeo();

    void onClickLanguageSettings();

    void onClickThemeSettings();

    void onClickCustomerTl();

    void onClickCustomerEm();
}
