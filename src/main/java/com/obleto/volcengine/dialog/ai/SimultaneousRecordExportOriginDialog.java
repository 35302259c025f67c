/*
 * A bottom-sheet dialog for choosing txt, Word or PDF when exporting the original text, with no
 * language choice. Tapping a format row stores the choice in selectedFormat and redraws all three
 * rows through renderFormat. Export dismisses the sheet and, if a listener was set, passes it the
 * extension from getFormatString.
 */
package com.obleto.volcengine.dialog.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordExportOriginBinding;

public class SimultaneousRecordExportOriginDialog extends BaseBottomDialog {
	private static final int FORMAT_TXT = 0;
	private static final int FORMAT_WORD = 1;
	private static final int FORMAT_PDF = 2;

	private OnExportFormatSelectedListener listener;
	/**
	 * Starts at TXT, so tapping Export at once yields "txt".
	 */
	private int selectedFormat = FORMAT_TXT;

	public static SimultaneousRecordExportOriginDialog newInstance() {
		return new SimultaneousRecordExportOriginDialog();
	}

	/**
	 * If this is never called, Export only dismisses the dialog.
	 */
	public void setOnExportFormatSelectedListener(OnExportFormatSelectedListener listener) {
		this.listener = listener;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The binding stays local; the click lambdas capture it and pass it to renderFormat.
		DialogSimultaneousRecordExportOriginBinding binding = DialogSimultaneousRecordExportOriginBinding.inflate(inflater, container, false);

		binding.ivClose.setOnClickListener(v -> dismiss());

		binding.itemFormatTxt.setOnClickListener(v -> {
			selectedFormat = FORMAT_TXT;
			renderFormat(binding);
		});

		binding.itemFormatWord.setOnClickListener(v -> {
			selectedFormat = FORMAT_WORD;
			renderFormat(binding);
		});

		binding.itemFormatPdf.setOnClickListener(v -> {
			selectedFormat = FORMAT_PDF;
			renderFormat(binding);
		});

		// The sheet is dismissed before the callback, and the format is read from the field, so
		// the last choice is still reported.
		binding.btnExport.setOnClickListener(v -> {
			dismiss();
			if (listener != null) {
				String formatString = getFormatString(selectedFormat);
				listener.onExportFormatSelected(formatString);
			}
		});

		// The initial draw marks TXT, or the current selectedFormat, before any tap.
		renderFormat(binding);

		return binding.getRoot();
	}

	/**
	 * Every call resets all three rows, so only the selected one shows the highlighted background
	 * and visible check. INVISIBLE rather than GONE keeps the layout from shifting.
	 */
	private void renderFormat(DialogSimultaneousRecordExportOriginBinding binding) {
		boolean txtSelected = selectedFormat == FORMAT_TXT;
		boolean wordSelected = selectedFormat == FORMAT_WORD;
		boolean pdfSelected = selectedFormat == FORMAT_PDF;

		binding.itemFormatTxt.setBackgroundResource(txtSelected ? R.drawable.bg_export_format_selected
				: R.drawable.bg_export_format_normal);
		binding.itemFormatWord.setBackgroundResource(wordSelected ? R.drawable.bg_export_format_selected
				: R.drawable.bg_export_format_normal);
		binding.itemFormatPdf.setBackgroundResource(pdfSelected ? R.drawable.bg_export_format_selected
				: R.drawable.bg_export_format_normal);

		binding.ivCheckTxt.setVisibility(txtSelected ? View.VISIBLE : View.INVISIBLE);
		binding.ivCheckWord.setVisibility(wordSelected ? View.VISIBLE : View.INVISIBLE);
		binding.ivCheckPdf.setVisibility(pdfSelected ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Converts a FORMAT_* constant to a file extension: 1 gives "docx", 2 gives "pdf", and 0 or
	 * any unknown value such as 7 gives "txt".
	 */
	private String getFormatString(int format) {
		switch (format) {
			case FORMAT_WORD:
				return "docx";
			case FORMAT_PDF:
				return "pdf";
			default:
				return "txt";
		}
	}

	/**
	 * formatString is always one of "txt", "docx" or "pdf".
	 */
	public interface OnExportFormatSelectedListener {
		void onExportFormatSelected(String formatString);
	}
}
