/*
 * Bottom dialog that offers three actions on a record: edit the original text, regenerate the AI
 * conclusion, and delete. Each tap closes the dialog and then calls the matching method of the
 * listener passed to setOnActionListener. The regenerate item is hidden unless the flag passed
 * with that listener is true.
 */
package com.obleto.volcengine.dialog.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordEditBinding;

public class SimultaneousRecordEditDialog extends BaseBottomDialog {
    private OnActionListener onActionListener;
    private boolean isAiSimultaneousSummaryMind;

    public interface OnActionListener {
        void onEditOrigin();
        void onRegenerateAiConclusion();
        void onDelete();
    }

    public static SimultaneousRecordEditDialog newInstance() {
        return new SimultaneousRecordEditDialog();
    }

    /**
     * Must be called before the view is created, because the flag is read only in onCreateView.
     */
    public void setOnActionListener(boolean isAiSimultaneousSummaryMind,OnActionListener listener) {
        this.onActionListener = listener;
        this.isAiSimultaneousSummaryMind=isAiSimultaneousSummaryMind;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSimultaneousRecordEditBinding binding = DialogSimultaneousRecordEditBinding.inflate(inflater, container, false);

        binding.itemEditOrigin.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs; with no listener the tap only
            // closes it.
            dismiss();
            if (onActionListener != null) {
                onActionListener.onEditOrigin();
            }
        });

        binding.itemRegenerateAiConclusion.setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onRegenerateAiConclusion();
            }
        });

        binding.itemDelete.setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onDelete();
            }
        });

        // Read once when the view is built, so changing the flag later does not show or hide the
        // item.
        if(!isAiSimultaneousSummaryMind){
            binding.itemRegenerateAiConclusion.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

}
