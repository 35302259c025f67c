/*
 * Bottom sheet shown before recording starts that collects the source language, the speaker and
 * summary switches and a don't-ask-again checkbox, then reports the choice through
 * OnClickListener. onCreateView restores the three booleans from saved state, and initViews writes
 * them into the widgets before attaching change listeners. updateLanguage reads the language id
 * from TransLanguageStore and shows its name; it is public so the host can call it again after
 * handling onLanguageClick. The checkbox value is saved at once through AppStore under the key
 * from setKey, while the start button passes only the language id and the two switches.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.base.store.AppStore;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioRecordSettingsBinding;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

/**
 * 录音开始前的配置对话框
 */
public class AudioRecordSettingsDialog extends BaseBottomDialog {

    private static final String ARG_LANGUAGE = "language";

    /**
     * Bundle keys used by onSaveInstanceState; the language has no key because updateLanguage
     * rereads it from the store every time the view is built.
     */
    private static final String STATE_AUTO_SPEAKER = "auto_speaker";
    private static final String STATE_AUTO_SUMMARY = "auto_summary";
    private static final String STATE_DO_NOT_ASK_AGAIN = "do_not_ask_again";

    private OnClickListener clickListener;
    /**
     * Values used on first show; the same values are the fallbacks when a saved-state key is
     * absent.
     */
    private boolean autoSpeaker = true;
    private boolean autoSummary = false;
    private boolean doNotAskAgain = false;
    private DialogAudioRecordSettingsBinding binding;
    private String language;
    private int languageId;
    /**
     * Passed along with the checkbox value to AppStore.setTransAiAudioDefault, so it should be set
     * before the user can tick the box.
     */
    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    public static AudioRecordSettingsDialog newInstance() {
        return new AudioRecordSettingsDialog();
    }

    public void setOnClickListener(OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void updateLanguage(){
        // Reads the V_FROM_ID_21 entry, passing the V_FROM_ID_22 value as the second argument; if
        // the result is zero or negative, the V_FROM_ID_22 value is used on its own.
        languageId = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_21,(int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_22));
        if (languageId <= 0){
            languageId = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_22);
        }
        String newLanguage= LanguageUtils.getLngStr(getContext(), languageId);
        // binding is null before onCreateView and after onDestroyView, so a host calling this
        // outside the view's lifetime only updates languageId.
        if (binding != null) {
            binding.tvLanguage.setText(newLanguage);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAudioRecordSettingsBinding.inflate(inflater, container, false);

        if (savedInstanceState != null) {
            autoSpeaker = savedInstanceState.getBoolean(STATE_AUTO_SPEAKER, true);
            autoSummary = savedInstanceState.getBoolean(STATE_AUTO_SUMMARY, false);
            doNotAskAgain = savedInstanceState.getBoolean(STATE_DO_NOT_ASK_AGAIN, false);
        }

        initViews();

        return binding.getRoot();
    }

    private void initViews() {

        updateLanguage();

        // Widgets get their values before the listeners below are attached, so restoring state
        // neither runs the callbacks nor writes to AppStore.
        binding.switchAutoSpeaker.setChecked(autoSpeaker);
        binding.switchAutoSummary.setChecked(autoSummary);
        binding.cbDoNotAskAgain.setChecked(doNotAskAgain);

        binding.switchAutoSummary.setVisibility(View.VISIBLE);
        binding.dividerSummary.setVisibility(View.VISIBLE);

        binding.tvLanguage.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onLanguageClick(this);
            }
        });

        binding.switchAutoSpeaker.setOnCheckedChangeListener((buttonView, isChecked) -> {
            autoSpeaker = isChecked;
            notifySettingsChanged();
        });

        binding.switchAutoSummary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            autoSummary = isChecked;
            notifySettingsChanged();
        });

        binding.cbDoNotAskAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            doNotAskAgain = isChecked;
            notifySettingsChanged();
            // Saved on every toggle rather than on start, so the choice is kept even if the sheet
            // is closed without starting.
            AppStore.getInstance().setTransAiAudioDefault(isChecked, key);
        });

        binding.btnGenerate.setOnClickListener(v -> {
            if (clickListener != null) {
                // doNotAskAgain is not passed here; its only effect is the AppStore write made
                // when the box changes.
                clickListener.onStartClick(languageId, autoSpeaker, autoSummary);
            }
            dismiss();
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_AUTO_SPEAKER, autoSpeaker);
        outState.putBoolean(STATE_AUTO_SUMMARY, autoSummary);
        outState.putBoolean(STATE_DO_NOT_ASK_AGAIN, doNotAskAgain);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Cleared so that later updateLanguage calls find null and skip the text update instead of
        // touching a destroyed view.
        binding = null;
        super.onDestroyView();
    }

    private void notifySettingsChanged() {
    }

    public interface OnClickListener {
        void onLanguageClick(AudioRecordSettingsDialog dialog);
        void onStartClick(int languageId, boolean autoSpeaker, boolean autoSummary);
    }

}
