/*
 * Full-screen, non-cancelable dialog that shows the current audio language and relays its button
 * actions to a listener the host sets. The dialog sets itself as its view model's listener, so
 * click bindings in the layout reach it first. Each action passes a TouchTools.isValid() check
 * before it is forwarded. initLanguage reads the stored language id under languageKey and shows
 * the language name, or the "auto" label when the id is -1.
 */
package com.obleto.speak.ui.audio.detail.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.R;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

public class AudioLanguageDialog extends YJDialogFragment<FastBindingAudioLanguageDialog>
        implements OnAudioLanguageListener {
    private OnAudioLanguageListener mListener;

    /**
     * Store key for the language id. tempLanguageId stays -1, which shows the "auto" label, until
     * initLanguage loads a different stored value.
     */
    String languageKey = LanguageKey.V_FROM_ID_9;
    int tempLanguageId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateViewAfter() {
        // Back and outside touches don't close the dialog. Only onCancel and onSubmit dismiss it.
        setCancelable(false);
        getUi().getVm().setListener(this);
        // Shows the "auto" label until initLanguage runs.
        getUi().getVm().languageValue.setValue(getString(R.string.app_audio_language_auto));
    }

    public void initLanguage() {
        // Reads the stored id, cast to int, so later store changes reach the label and onSubmit.
        if (tempLanguageId != (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey)) {
            tempLanguageId = (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey);
        }
        if (tempLanguageId == -1) {
            getUi().getVm().languageValue.setValue(getString(R.string.app_audio_language_auto));
        } else {
            getUi().getVm().languageValue.setValue(LanguageUtils.getLngStr(getContext(), tempLanguageId));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null)
            return;
        Window window = getDialog().getWindow();
        if (window == null)
            return;
        // Transparent background on a window that fills the screen, with the content behind dimmed
        // to 0.2.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.2f;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContext() != null && getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // requestFeature must come before any content is added to the window, so it runs
            // before super.onCreateView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            BarUtils.setStatusBarLightMode(window, true);
            BarUtils.setStatusBarColor(window, 0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setOnAudioLanguageListener(OnAudioLanguageListener listener) {
        mListener = listener;
    }

    @Override
    public void onCancel() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (mListener != null) {
            mListener.onCancel();
        }
        // dismissAllowingStateLoss avoids an exception when this runs after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onSubmit(int languageId) {
        if (!TouchTools.isValid()) {
            return;
        }
        if (mListener != null) {
            // Forwards tempLanguageId, not the languageId argument, so the host gets the id
            // initLanguage loaded, or -1 if it never ran.
            mListener.onSubmit(tempLanguageId);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (mListener != null) {
            mListener.onLanguageClick();
        }
    }
}
