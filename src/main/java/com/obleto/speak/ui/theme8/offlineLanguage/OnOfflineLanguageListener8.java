/*
 * Listener contract for the offline language screen, adding nothing to OnBackListener.
 */
package com.obleto.speak.ui.theme8.offlineLanguage;

import com.obleto.base.listener.OnBackListener;

public interface OnOfflineLanguageListener8 extends OnBackListener {
}
