/*
 * Marker interface for the variant-72 main listener that adds nothing to OnBackListener.
 */
package com.obleto.speak.ui.theme7;

import com.obleto.base.listener.OnBackListener;

public interface OnSpeakMainListener72 extends OnBackListener {
}
