/*
 * Shows a bottom dialog with the current speaker name filled in and a choice between this line and
 * all lines. On confirm it passes the trimmed name and that choice to the listener. The binding is
 * inflated in onCreateView and lives only as a local captured by the click handlers.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioEditSpeakerBinding;

/**
 * Renames the speaker of one transcript line, or of every line with the same speaker.
 */
public class AudioEditSpeakerDialog extends BaseBottomDialog {

    private static final String KEY_SPEAKER = "speaker";

    private OnConfirmListener onConfirmListener;
    /**
     * Starts false, meaning this line only, and changes only when the radio group reports a new
     * check, so a radio button preselected in the layout is never read.
     */
    private boolean applyAll = false;

    public static AudioEditSpeakerDialog newInstance(String speaker) {
        AudioEditSpeakerDialog dialog = new AudioEditSpeakerDialog();
        Bundle args = new Bundle();
        args.putString(KEY_SPEAKER, speaker);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogAudioEditSpeakerBinding binding = DialogAudioEditSpeakerBinding.inflate(inflater, container, false);
        // A null or empty name leaves the field blank, so the cursor is never placed past text
        // that is not there.
        String speaker = getArguments() == null ? null : getArguments().getString(KEY_SPEAKER);
        binding.ivClose.setOnClickListener(v -> dismiss());
        if (!TextUtils.isEmpty(speaker)) {
            binding.etSpeaker.setText(speaker);
            binding.etSpeaker.setSelection(speaker.length());
        }
        // True only when the newly checked id is the all option; checking any other button sets it
        // back to false.
        binding.viewCurrent.setOnCheckedChangeListener((group, checkedId) -> applyAll = binding.radioAll.getId() == checkedId);
        binding.btnConfirm.setOnClickListener(v -> {
            // A blank name keeps the dialog open.
            String speakerStr = binding.etSpeaker.getText() == null ? "" : binding.etSpeaker.getText().toString().trim();
            if (TextUtils.isEmpty(speakerStr)) {
                Toaster.show(R.string.app_ai_audio_edit_empty);
                return;
            }
            if (onConfirmListener != null) {
                // For example, typing "  Tom " with all chosen reports ("Tom", true).
                onConfirmListener.onConfirm(speakerStr, applyAll);
            }
            dismiss();
        });
        return binding.getRoot();
    }

    public interface OnConfirmListener {
        void onConfirm(String speaker, boolean applyAll);
    }
}
