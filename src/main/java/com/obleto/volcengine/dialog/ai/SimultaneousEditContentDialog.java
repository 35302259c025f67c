/*
 * Shows a full-screen, dimmed dialog for editing a source text and, when one was given, its target
 * text, then reports the trimmed edits back through callbacks. Inputs travel through the fragment
 * arguments set by newInstance, so they survive re-creation. They are read back in
 * onCreateViewAfter, which fills the fields, places the cursor and wires the buttons. Window
 * styling is split: the title feature is dropped before the view is built, and size, background
 * and dim are applied in onStart.
 */
package com.obleto.volcengine.dialog.ai;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.hjq.toast.Toaster;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogSimultaneousEditContentBinding;

public class SimultaneousEditContentDialog extends YJDialogFragment<FastBindingSimultaneousEditContentDialog> {

    private static final String KEY_SOURCE = "source";
    private static final String KEY_TARGET = "target";
    private static final String KEY_FOCUS = "focus";

    public static final int FOCUS_SOURCE = 0;
    public static final int FOCUS_TARGET = 1;

    /**
     * Filled from the arguments. target stays empty when no translation was passed, which hides
     * its field and relaxes the confirm check.
     */
    String source = "";
    String target = "";

    private OnConfirmListener onConfirmListener;
    private OnDeleteListener onDeleteListener;

    public static SimultaneousEditContentDialog newInstance(String source, String target, int focus) {
        SimultaneousEditContentDialog dialog = new SimultaneousEditContentDialog();
        Bundle args = new Bundle();
        args.putString(KEY_SOURCE, source);
        args.putString(KEY_TARGET, target);
        args.putInt(KEY_FOCUS, focus);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContext() != null) {
            if (getDialog() != null && getDialog().getWindow() != null) {
                Window window = getDialog().getWindow();
                // requestFeature must be called before the dialog's content is set, which is why
                // this runs before the super call builds the view.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                BarUtils.setStatusBarLightMode(window, true);
                BarUtils.setStatusBarColor(window, Color.TRANSPARENT);
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background lets the layout draw its own card, while the 0.2 dim
        // darkens what lies behind the full-screen window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.2F;
        window.setAttributes(params);
    }

    @Override
    public void onCreateViewAfter() {
        DialogSimultaneousEditContentBinding binding = getUi().getBinding();

        int focus = FOCUS_SOURCE;
        Bundle args = getArguments();
        if (args != null) {
            source = args.getString(KEY_SOURCE, "");
            target = args.getString(KEY_TARGET, "");
            focus = args.getInt(KEY_FOCUS, FOCUS_SOURCE);
        }

        binding.etSource.setText(source);
        // With no target text, the second field is removed from the layout entirely.
        if (TextUtils.isEmpty(target)) {
            binding.etTarget.setVisibility(View.GONE);
        } else {
            binding.etTarget.setText(target);
        }

        if (focus == FOCUS_TARGET) {
            binding.etTarget.requestFocus();
            if (!TextUtils.isEmpty(target)) {
                // Puts the cursor after the last character; for "hello" that is position 5.
                binding.etTarget.setSelection(target.length());
            }
        } else {
            binding.etSource.requestFocus();
            if (!TextUtils.isEmpty(source)) {
                binding.etSource.setSelection(source.length());
            }
        }

        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnConfirm.setOnClickListener(v -> {
            String sourceText = binding.etSource.getText() == null ? "" : binding.etSource.getText().toString().trim();
            String targetText = binding.etTarget.getText() == null ? "" : binding.etTarget.getText().toString().trim();
            // Confirm is refused only when the source is blank and there is no usable target. For
            // an original target "hi" with the source edited to "" and the target to "x", the
            // callback gets ("", "x"). With no original target, a blank source always shows the
            // hint.
            if (TextUtils.isEmpty(sourceText) && (TextUtils.isEmpty(target) || TextUtils.isEmpty(targetText))) {
                Toaster.show(R.string.app_trans_simultaneously_ai_edit_hint);
                return;
            }

            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(sourceText, targetText);
            }
            dismissAllowingStateLoss();
        });

        // Only notifies the listener; the dialog itself is not dismissed here.
        binding.ivDelete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                onDeleteListener.onDelete();
            }
        });

        // Giving the content card a click listener makes it consume its own taps, so they never
        // reach the root view's dismiss handler below.
        binding.container.setOnClickListener(v -> {
        });

        if (binding.getRoot() != null) {
            binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String source, String target);
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
