/*
 * Holds a source and a target language id that the caller sets before the view is built, and shows
 * both as language names once it is. Tapping the target opens the language screen with only a key.
 * updateLanguageToDisplay later pulls the stored choice into toLanguageId. Confirm passes the
 * current toLanguageId to the listener and closes the dialog, while the close icon closes it
 * without reporting.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.content.Intent;
import android.os.Bundle;

import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

/**
 * Picks the target language of the AI translation of a recording. The source language is shown
 * only; the target is chosen on the language screen under V_TO_ID_13 and read back on resume.
 */
public class AudioAiLanguageDialog extends YJDialogFragment<FastBindingAudioAiLanguageDialog> {

    /**
     * Plain fields rather than fragment arguments, read once in onCreateViewAfter, so the setters
     * must run before the view is created to be shown.
     */
    private int fromLanguageId;
    private int toLanguageId;
    private OnConfirmListener onConfirmListener;

    public static AudioAiLanguageDialog newInstance() {
        return new AudioAiLanguageDialog();
    }

    public void setFromLanguageId(int fromLanguageId) {
        this.fromLanguageId = fromLanguageId;
    }

    public void setToLanguageId(int toLanguageId) {
        this.toLanguageId = toLanguageId;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getBinding().tvFromLanguage.setText(LanguageUtils.getLngStr(getContext(), fromLanguageId));
        getUi().getBinding().tvToLanguage.setText(LanguageUtils.getLngStr(getContext(), toLanguageId));
        getUi().getBinding().ivClose.setOnClickListener(v -> dismiss());
        // The language screen receives only the key. The pick does not come back to this dialog as
        // a result but is saved in TransLanguageStore under that key.
        getUi().getBinding().tvToLanguage.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, LanguageKey.V_TO_ID_13);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        getUi().getBinding().btnConfirm.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                // Reports the id held right now, which reflects a pick on the language screen only
                // if updateLanguageToDisplay ran after that pick.
                onConfirmListener.onConfirm(toLanguageId);
            }
            dismiss();
        });
    }

    /**
     * Reads back the target chosen on the language screen and shows it.
     */
    public void updateLanguageToDisplay() {
        // The stored value is cast to int. The field is updated even when there is no view, so a
        // later confirm still reports the new id.
        toLanguageId = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_TO_ID_13, toLanguageId);
        // Covers a call before onCreateViewAfter or after the view is gone; in both cases only the
        // field changes.
        if (getUi() != null && getUi().getBinding() != null) {
            getUi().getBinding().tvToLanguage.setText(LanguageUtils.getLngStr(getContext(), toLanguageId));
        }
    }

    public interface OnConfirmListener {
        void onConfirm(int toLanguageId);
    }
}
