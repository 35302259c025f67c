/*
 * A bottom-sheet menu of five export choices: audio, original text, AI summary, AI conclusion and
 * mind map. Every tap dismisses the sheet, then forwards to the matching listener method. When no
 * listener is set, the origin and summary rows open their own format dialogs through the parent
 * fragment manager. The flags passed with the listener can only make the AI rows visible; this
 * code never hides them, so their starting visibility is whatever the inflated layout sets.
 */
package com.obleto.volcengine.dialog.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordExportBinding;

public class SimultaneousRecordExportDialog extends BaseBottomDialog {
	private OnExportOptionSelectedListener listener;
	private boolean showAiSummary = false;
	private boolean showAiMindmap = false;

	public static SimultaneousRecordExportDialog newInstance() {
		return new SimultaneousRecordExportDialog();
	}

	/**
	 * The flags are read only in onCreateView, so this must be called before the dialog is shown
	 * to affect which rows appear.
	 */
	public void setOnExportOptionSelectedListener(boolean showAiSummary,boolean showAiMindmap,OnExportOptionSelectedListener listener) {
		this.listener = listener;
		this.showAiSummary = showAiSummary;
		this.showAiMindmap = showAiMindmap;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		DialogSimultaneousRecordExportBinding binding = DialogSimultaneousRecordExportBinding.inflate(inflater, container, false);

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
				// This fallback dialog gets no listener, so its Export button only dismisses it.
				SimultaneousRecordExportOriginDialog dialogFragment = SimultaneousRecordExportOriginDialog.newInstance();
				dialogFragment.show(getParentFragmentManager(), "SimultaneousRecordExportOriginDialog");
			}
		});

		binding.itemExportAiSummary.setOnClickListener(v -> {
			dismiss();
			if (listener != null) {
				listener.onExportAiSummary();
			} else {
				// This fallback dialog gets no listener and keeps its default language id of 1, so
				// Export only dismisses it.
				SimultaneousRecordExportAiSummaryDialog dialogFragment = SimultaneousRecordExportAiSummaryDialog.newInstance();
				dialogFragment.show(getParentFragmentManager(), "SimultaneousRecordExportAiSummaryDialog");
			}
		});

		// Unlike origin and summary, conclusion and mind map have no fallback dialog and do
		// nothing past dismissing when no listener is set.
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

		if (showAiSummary)
			binding.itemExportAiSummary.setVisibility(View.VISIBLE);

		// One flag reveals both the conclusion row and the mind map row.
		if (showAiMindmap)
		{
			binding.itemExportAiConclusion.setVisibility(View.VISIBLE);
			binding.itemExportMindmap.setVisibility(View.VISIBLE);
		}

		return binding.getRoot();
	}

	public interface OnExportOptionSelectedListener {
		void onExportAudio();
		void onExportOrigin();
		void onExportAiSummary();
		void onExportAiConclusion();
		void onExportMindmap();
	}
}
