/*
 * A bottom-sheet dialog where the user picks an output language and one of three file formats for
 * an AI summary export, then hands both to a listener. The host calls
 * setOnExportFormatSelectedListener before showing it, to supply the starting language id and the
 * callback. onCreateView wires the clicks, syncs the language label from TransLanguageStore and
 * marks the current format. The language row opens LanguageActivity under languageKey, and
 * updateLanguageDisplay re-reads that key afterwards. Export dismisses the sheet and reports the
 * language id with "txt", "docx" or "pdf".
 */
package com.obleto.volcengine.dialog.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordExportAiSummaryBinding;

public class SimultaneousRecordExportAiSummaryDialog extends BaseBottomDialog {
	private static final int FORMAT_TXT = 0;
	private static final int FORMAT_WORD = 1;
	private static final int FORMAT_PDF = 2;

	private DialogSimultaneousRecordExportAiSummaryBinding binding;
	private OnExportFormatSelectedListener listener;
	/**
	 * Holds one of the FORMAT_* constants and starts at TXT, so an untouched dialog exports "txt".
	 */
	private int selectedFormat = FORMAT_TXT;
	/**
	 * Stays 1 until setOnExportFormatSelectedListener replaces it, and updateLanguageDisplay may
	 * overwrite it with the stored value.
	 */
	private long selectedLanguageId = 1L;
	/**
	 * The same key is sent to LanguageActivity and used to read the language back from
	 * TransLanguageStore.
	 */
	String languageKey = LanguageKey.V_TO_ID_10;

	public static SimultaneousRecordExportAiSummaryDialog newInstance() {
		return new SimultaneousRecordExportAiSummaryDialog();
	}

	/**
	 * Call this before the view is created, because onCreateView compares the stored language
	 * against this default on first display.
	 */
	public void setOnExportFormatSelectedListener(long defaultLanguageId, OnExportFormatSelectedListener listener) {
		this.listener = listener;
		this.selectedLanguageId = defaultLanguageId;
	}

	public void updateLanguageDisplay() {
		// Callers must invoke this only after onCreateView has assigned binding, since the label
		// is written through it.
		if (getContext() == null) return;

		// The stored id is narrowed to int and compared. Only a difference updates the id and the
		// label: with 1 selected and 5 stored, the id becomes 5 and the label shows language 5;
		// with 1 stored, neither the id nor the label is touched.
		if (selectedLanguageId != (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey)) {
			selectedLanguageId = (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey);
			String languageName = LanguageUtils.getLngStr(getContext(), (int) selectedLanguageId);
			binding.tvSelectedLanguage.setText(languageName);
		}
	}

	public void onLanguageIntent() {
		try {
			Intent intent = new Intent(getActivity(), LanguageActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString(LanguageKey.KEY, languageKey);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {

		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DialogSimultaneousRecordExportAiSummaryBinding.inflate(inflater, container, false);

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

		// The sheet is dismissed first, but the language and format are read from fields, so the
		// listener still gets the last choice.
		binding.btnExport.setOnClickListener(v -> {
			dismiss();
			if (listener != null) {
				String formatString = getFormatString(selectedFormat);
				listener.onExportFormatSelected(selectedLanguageId, formatString);
			}
		});

		binding.layoutLanguageSelect.setOnClickListener(v -> {
			onLanguageIntent();
		});

		// This must follow the inflate above, because updateLanguageDisplay writes to binding.
		updateLanguageDisplay();
		renderFormat(binding);

		return binding.getRoot();
	}

	/**
	 * All three rows are redrawn on every call, so exactly one shows the selected background and
	 * check. INVISIBLE keeps the hidden checks' space, so rows don't shift.
	 */
	private void renderFormat(DialogSimultaneousRecordExportAiSummaryBinding binding) {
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
	 * Any value other than WORD or PDF falls back to "txt".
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
	 * languageId is selectedLanguageId at the moment Export is tapped, and formatString is "txt",
	 * "docx" or "pdf".
	 */
	public interface OnExportFormatSelectedListener {
		void onExportFormatSelected(long languageId, String formatString);
	}
}
