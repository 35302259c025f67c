/*
 * Bottom dialog for editing a speaker name. It pre-fills the name passed to newInstance and lets
 * the user flip an apply-to-all flag through a radio group. On confirm it hands the trimmed name
 * and that flag to the listener, then closes.
 */
package com.obleto.volcengine.dialog.ai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogSimultaneousEditSpeakerBinding;

public class SimultaneousEditSpeakerDialog extends BaseBottomDialog {

    private static final String KEY_SPEAKER = "speaker";

    private OnConfirmListener onConfirmListener;
    /**
     * Stays false until the radio group reports a change, so the initial choice is treated as not
     * applying to all.
     */
    private boolean applyAll = false;

    public static SimultaneousEditSpeakerDialog newInstance(String speaker) {
        SimultaneousEditSpeakerDialog dialog = new SimultaneousEditSpeakerDialog();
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
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSimultaneousEditSpeakerBinding binding = DialogSimultaneousEditSpeakerBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // Stays null if no arguments were set. TextUtils.isEmpty below treats null and "" alike,
        // leaving the field blank.
        String speaker = null;
        if (args != null) {
            speaker = args.getString(KEY_SPEAKER);
        }

        binding.ivClose.setOnClickListener(v -> dismiss());

        if (!TextUtils.isEmpty(speaker)) {
            binding.etSpeaker.setText(speaker);
            binding.etSpeaker.setSelection(speaker.length());
        }

        binding.viewCurrent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the all button, including -1 when the group is
                // cleared, resets the flag.
                if (binding.radioAll.getId() == checkedId) {
                    applyAll = true;
                } else {
                    applyAll = false;
                }
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            // Whitespace is trimmed first, so "  A  " is sent as "A". A name of only spaces counts
            // as empty, which shows the hint and keeps the dialog open.
            String speakerStr = binding.etSpeaker.getText() == null ? "" : binding.etSpeaker.getText().toString().trim();
            if (!TextUtils.isEmpty(speakerStr)) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(speakerStr, applyAll);
                }

                dismiss();
            } else {
                Toaster.show(R.string.app_trans_simultaneously_ai_edit_speak_hint);
            }
        });

        render(binding);

        return binding.getRoot();
    }

    private void render(DialogSimultaneousEditSpeakerBinding binding) {

    }

    public interface OnConfirmListener {
        void onConfirm(String speaker, boolean applyAll);
    }
}
