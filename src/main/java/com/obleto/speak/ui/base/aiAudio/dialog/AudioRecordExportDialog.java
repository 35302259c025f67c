/*
 * Bottom sheet listing export targets for a recording; each tap closes it and calls the matching
 * listener method. Optional rows are switched on by the flags passed to
 * setOnExportOptionSelectedListener and setShowDelete. These flags are read once in onCreateView,
 * so they must be set before showing. When no listener is set, the original-text and AI summary
 * rows open their own follow-up export sheets, and the other rows just close.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioRecordExportBinding;

public class AudioRecordExportDialog extends BaseBottomDialog {

    private OnExportOptionSelectedListener listener;

    /**
     * These flags only ever make rows visible; when a flag is false, its row keeps the visibility
     * from the layout.
     */
    private boolean showAiSummary = false;
    private boolean showAiMindmap = false;
    private boolean showTranslate = false;

    private boolean isShowDelete = false;
    public static AudioRecordExportDialog newInstance() {
        return new AudioRecordExportDialog();
    }
    public void setShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }
    public interface OnExportOptionSelectedListener {
        void onExportAudio();

        void onExportOrigin();

        void onExportTrans();

        void onExportAiSummary();

        void onExportAiConclusion();
        void onExportMindmap();
    }

    public void setOnExportOptionSelectedListener(boolean showTranslate, boolean showAiSummary, boolean showAiMindmap, OnExportOptionSelectedListener listener) {
        this.listener = listener;
        this.showAiSummary = showAiSummary;
        this.showAiMindmap = showAiMindmap;
        this.showTranslate = showTranslate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogAudioRecordExportBinding binding = DialogAudioRecordExportBinding.inflate(inflater, container, false);

        binding.itemExportAudio.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExportAudio();
            }
        });

        binding.itemExportOrigin.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExportOrigin();
            } else {
                // Without a listener, this opens the original-text export sheet on the parent
                // fragment manager after closing this one.
                AudioRecordExportOriginDialog.newInstance().show(getParentFragmentManager(), "SimultaneousRecordExportOriginDialog");
            }
        });

        binding.itemExportTrans.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExportTrans();
            }
        });
        binding.itemExportAiSummary.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExportAiSummary();
            }else {
                // Without a listener, this opens the summary sheet with no listener of its own, so
                // that sheet's export button only closes it.
                AudioRecordExportAiSummaryDialog.newInstance().show(getParentFragmentManager(), "SimultaneousRecordExportAiSummaryDialog");
            }
        });
        binding.itemExportAiConclusion.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExportAiConclusion();
            }
        });

        binding.itemExportMindmap.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExportMindmap();
            }
        });
        // Delete mode hides the original-text row regardless of the other flags.
        if(isShowDelete) binding.itemExportOrigin.setVisibility(View.GONE);

        if(showAiSummary) binding.itemExportAiSummary.setVisibility(View.VISIBLE);

        if(showTranslate) binding.itemExportTrans.setVisibility(View.VISIBLE);

        // A single flag controls both the conclusion row and the mind map row.
        if(showAiMindmap){
            binding.itemExportAiConclusion.setVisibility(View.VISIBLE);
            binding.itemExportMindmap.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}
