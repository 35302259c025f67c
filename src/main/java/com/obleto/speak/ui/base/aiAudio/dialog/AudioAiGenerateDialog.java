/*
 * Shows a bottom dialog where the user picks a transcription mode and toggles speaker labels, and
 * where the chosen language, model name and template are displayed. Pressing generate reports
 * these through OnOptionClickListener. Language and model are not chosen here: tapping those rows
 * calls the listener with this dialog, and the caller answers through updateLanguage and
 * setModelCode, which refresh the rows when the view exists. The mode, model and switch state live
 * in fields, so values set before onCreateView appear once the view is built. binding is null
 * outside the view's lifetime.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.base.store.AppStore;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioAiGenerateBinding;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

/**
 * Options for transcribing an uploaded recording: spoken language, transcription mode, model,
 * summary template (the one stored in the record settings) and speaker labels.
 */
public class AudioAiGenerateDialog extends BaseBottomDialog {

    public static final String MODE_AUTO = "AUTO";
    public static final String MODE_SHORT = "short";
    public static final String MODE_LONG = "long";

    private OnOptionClickListener optionClickListener;
    private DialogAudioAiGenerateBinding binding;
    /**
     * Starts at MODE_AUTO and changes only through selectMode.
     */
    private String mode = MODE_AUTO;
    private String modelCode;
    private String modelName;
    private boolean autoLabelSpeaker = true;
    private int languageId;

    public static AudioAiGenerateDialog newInstance() {
        return new AudioAiGenerateDialog();
    }

    public void setOnOptionClickListener(OnOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * The model picked through the model option; generate hands it on, and the model row shows
     * its name.
     */
    public void setModelCode(String modelCode, String modelName) {
        this.modelCode = modelCode;
        this.modelName = modelName;
        // binding is null before onCreateView and after onDestroyView. In that case the values are
        // still kept, and onCreateView shows the name later. An empty name leaves the row's
        // current text unchanged.
        if (binding != null && !TextUtils.isEmpty(modelName)) {
            binding.tvModelName.setText(modelName);
        }
    }

    /**
     * Reads the language chosen under V_FROM_ID_21, falling back to the default recording language
     * (V_FROM_ID_22), like the record settings dialog.
     */
    public void updateLanguage() {
        // If this yields 0 or less, for example 0, a second read from V_FROM_ID_22 supplies the
        // id.
        languageId = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_21, (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_22));
        if (languageId <= 0) {
            languageId = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_22);
        }
        if (binding != null) {
            binding.tvLanguage.setText(LanguageUtils.getLngStr(getContext(), languageId));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAudioAiGenerateBinding.inflate(inflater, container, false);
        // Runs after binding is assigned so that updateLanguage can write the language row.
        updateLanguage();
        // The template row shows the stored mode text, while generate passes the stored mode id,
        // which is read again at click time.
        binding.tvTemplate.setText(AppStore.getInstance().getTransAiAudioMode());
        binding.switchAutoSpeaker.setChecked(autoLabelSpeaker);
        if (!TextUtils.isEmpty(modelName)) {
            binding.tvModelName.setText(modelName);
        }
        // Applies the current mode so exactly one of the three option rows is highlighted, also
        // when the view is recreated.
        selectMode(mode);

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvLanguage.setOnClickListener(v -> {
            if (optionClickListener != null) {
                optionClickListener.onLanguageClick(this);
            }
        });
        binding.tvModel.setOnClickListener(v -> {
            if (optionClickListener != null) {
                optionClickListener.onModelClick(this);
            }
        });
        binding.tvModeAuto.setOnClickListener(v -> selectMode(MODE_AUTO));
        binding.tvModeShort.setOnClickListener(v -> selectMode(MODE_SHORT));
        binding.tvModeLong.setOnClickListener(v -> selectMode(MODE_LONG));
        // The switch only writes the field; generate reads it at click time.
        binding.switchAutoSpeaker.setOnCheckedChangeListener((buttonView, isChecked) -> autoLabelSpeaker = isChecked);
        binding.btnGenerate.setOnClickListener(v -> {
            if (optionClickListener != null) {
                optionClickListener.onGenerate(mode, modelCode, AppStore.getInstance().getTransAiAudioModeId(), autoLabelSpeaker, languageId);
            }
            // Dismisses even when no listener is set, in which case the chosen options are not
            // passed anywhere.
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * Needs a non-null binding. It is called only from onCreateView and from click listeners on
     * the dialog's own views.
     */
    private void selectMode(String newMode) {
        mode = newMode;
        mark(binding.tvModeAuto, MODE_AUTO.equals(newMode));
        mark(binding.tvModeShort, MODE_SHORT.equals(newMode));
        mark(binding.tvModeLong, MODE_LONG.equals(newMode));
    }

    private void mark(TextView view, boolean selected) {
        // Sets both the selected state and the background, switching between the selected and
        // normal drawables.
        view.setSelected(selected);
        view.setBackgroundResource(selected ? com.obleto.speak.R.drawable.bg_export_format_selected : com.obleto.speak.R.drawable.bg_export_format_normal);
    }

    @Override
    public void onDestroyView() {
        // With binding null, setModelCode and updateLanguage skip the view updates once the view
        // is gone.
        binding = null;
        super.onDestroyView();
    }

    public interface OnOptionClickListener {
        void onLanguageClick(AudioAiGenerateDialog dialog);

        void onModelClick(AudioAiGenerateDialog dialog);

        /**
         * templateId is the stored template id and fromId is the language id from updateLanguage.
         * modelCode is null if setModelCode was never called.
         */
        void onGenerate(String mode, String modelCode, String templateId, boolean autoLabelSpeaker, int fromId);
    }
}
