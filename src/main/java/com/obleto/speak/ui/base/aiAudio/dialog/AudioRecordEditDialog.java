/*
 * Bottom sheet of actions on a recording; it closes itself, then forwards the tapped action to the
 * listener. Its three flags are read once in onCreateView, so setOnActionListener, setAgain and
 * setShowDelete must be called before the sheet is shown. The flags only hide items, and any item
 * that is not hidden keeps the visibility set by its layout.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioRecordEditBinding;

public class AudioRecordEditDialog extends BaseBottomDialog {

    private OnActionListener onActionListener;
    private boolean isAiSimultaneousSummaryMind;
    private boolean isShowDelete = false;
    private boolean isAgain = false;
    public static AudioRecordEditDialog newInstance() {
        return new AudioRecordEditDialog();
    }
    /**
     * The flag also decides whether the regenerate-conclusion item is kept; false hides it.
     */
    public void setOnActionListener(boolean isAiSimultaneousSummaryMind,OnActionListener listener) {
        this.onActionListener = listener;
        this.isAiSimultaneousSummaryMind = isAiSimultaneousSummaryMind;
    }
    public void setAgain(boolean isAgain) {
        this.isAgain = isAgain;
    }
    public void setShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogAudioRecordEditBinding binding = DialogAudioRecordEditBinding.inflate(inflater, container, false);
        // Every item dismisses first and then calls the listener; with no listener set, the tap
        // only closes the sheet.
        binding.itemEditOrigin.setOnClickListener(v -> {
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
        binding.itemAudioAiTranslated.setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onAudioAiTranslated();
            }
        });
        binding.itemRegenerateAiAgain.setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onRegenerateAiAgain();
            }
        });
        //是否显示重新生成
        if(!isAgain) binding.itemRegenerateAiAgain.setVisibility(View.GONE);
        //是否显示删除按钮
        if(isShowDelete){
            // Delete mode hides the four other actions, leaving delete as the only one of the
            // five. For example, isAgain true with isShowDelete true still ends with only delete
            // shown.
            binding.itemRegenerateAiAgain.setVisibility(View.GONE);
            binding.itemAudioAiTranslated.setVisibility(View.GONE);
            binding.itemEditOrigin.setVisibility(View.GONE);
            binding.itemRegenerateAiConclusion.setVisibility(View.GONE);
        }
        // Applied last, this check can only hide more. With isShowDelete false and this flag
        // false, only the regenerate-conclusion item is removed and the others stay.
        if(!isAiSimultaneousSummaryMind) {
            binding.itemRegenerateAiConclusion.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    public interface OnActionListener {
        void onEditOrigin();
        void onRegenerateAiConclusion();
        void onDelete();
        void onAudioAiTranslated();
        void onRegenerateAiAgain();
    }
}
