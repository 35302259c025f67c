/*
 * Actions of the audio language dialog: cancel, submit a language id, or open the language picker.
 */
package com.obleto.speak.ui.audio.detail.dialog;

import com.obleto.framework.binding.OnYJListener;

public interface OnAudioLanguageListener extends OnYJListener {

    void onCancel();

    void onSubmit(int languageId);

    void onLanguageClick();

}
