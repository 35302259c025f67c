/*
 * Opens over the whole window with a transparent background and a light dim. It shows the given
 * text in an editable field with the cursor at its end and hands back the trimmed text on confirm.
 * Content and source travel in the fragment arguments, while the two listeners are plain fields
 * set by the caller. Confirm refuses blank text with a toast. Delete only notifies its listener.
 * Cancel or a tap outside the panel closes without reporting.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.Toaster;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.speak.R;
import com.obleto.speak.databinding.DialogAudioEditContentBinding;

/**
 * Full-screen dialog for editing the text of one transcript line. source tells which text of the
 * line is edited (0: the transcript).
 */
public class AudioEditContentDialog extends YJDialogFragment<FastBindingAudioEditContentDialog> {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_SOURCE = "source";

    private OnConfirmListener onConfirmListener;
    private OnDeleteListener onDeleteListener;

    public static AudioEditContentDialog newInstance(String content, int source) {
        AudioEditContentDialog dialog = new AudioEditContentDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putInt(KEY_SOURCE, source);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment has no dialog, and then the window setup is
        // skipped entirely.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // With a transparent background and MATCH_PARENT in both directions, the layout root
        // covers the whole screen, so taps beside the panel land on the root and close the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Dims what lies behind to a fifth of full black, on the window dim scale of 0 to 1.
        params.dimAmount = 0.2F;
        window.setAttributes(params);
    }

    @Override
    public void onCreateViewAfter() {
        DialogAudioEditContentBinding binding = getUi().getBinding();
        // A missing arguments bundle and a missing key both give an empty field.
        String content = getArguments() == null ? "" : getArguments().getString(KEY_CONTENT, "");
        binding.etSource.setText(content);
        binding.etSource.requestFocus();
        // Moves the cursor after the last character; for empty text, position 0 is already the
        // only place.
        if (!TextUtils.isEmpty(content)) {
            binding.etSource.setSelection(content.length());
        }
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnConfirm.setOnClickListener(v -> {
            // Trimmed, so whitespace-only input counts as empty and outer spaces are not kept; for
            // example "  hi " is reported as "hi".
            String text = binding.etSource.getText() == null ? "" : binding.etSource.getText().toString().trim();
            // An empty line is refused; deleting a line goes through the delete button.
            if (TextUtils.isEmpty(text)) {
                Toaster.show(R.string.app_ai_audio_edit_empty);
                return;
            }
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(text);
            }
            // dismissAllowingStateLoss lets the dialog close even after the host activity has
            // saved its state.
            dismissAllowingStateLoss();
        });
        binding.ivDelete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                // The dialog stays open after a delete; closing it is left to the listener.
                onDeleteListener.onDelete();
            }
        });
        // Taps on the panel stay there; taps outside it close the dialog.
        binding.container.setOnClickListener(v -> {
        });
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
