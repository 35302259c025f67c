/*
 * Bottom dialog offering two actions on a document, editing the source or deleting it, reported
 * through OnActionListener; each tap closes the dialog and then calls the listener if one is set.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogDocSettingBinding;

public class DocSettingDialog extends BaseBottomDialog {

    public static DocSettingDialog newInstance() {
        return new DocSettingDialog();
    }

    public interface OnActionListener {
        void onEditOrigin();

        void onDelete();
    }

    private OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDocSettingBinding binding = DialogDocSettingBinding.inflate(inflater, container, false);
        // dismiss is called before the callback, so the listener runs with the dialog already
        // closing; with no listener set, a tap just closes it.
        binding.itemEditOrigin.setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onEditOrigin();
            }
        });
        binding.itemDelete.setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onDelete();
            }
        });
        return binding.getRoot();
    }
}
