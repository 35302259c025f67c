/*
 * Bottom sheet that picks a file format and a target language for exporting an AI summary, then
 * reports the language id and extension to a listener. The language is kept in TransLanguageStore
 * under languageKey. The language row opens LanguageActivity with that key, and
 * updateLanguageDisplay reads the stored id back into selectedLanguageId and the label. Format
 * rows only repaint the selection, and export closes the sheet and reports the current id and
 * format.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioRecordExportAiSummaryBinding;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.R;

public class AudioRecordExportAiSummaryDialog extends BaseBottomDialog {
    private DialogAudioRecordExportAiSummaryBinding binding;
    private OnExportFormatSelectedListener listener;
    private int selectedFormat = FORMAT_TXT;// 0:TXT,1:WORD,2:PDF
    /**
     * Starts at 1 and can be set through the listener setter, but once updateLanguageDisplay runs
     * it holds the stored language for languageKey.
     */
    private long selectedLanguageId = 1;
    /**
     * Store key handed to LanguageActivity, so the language picked there is the one read back
     * here.
     */
    String languageKey = LanguageKey.V_TO_ID_10;
    private static final int FORMAT_TXT = 0;
    private static final int FORMAT_WORD = 1;
    private static final int FORMAT_PDF = 2;

    public static AudioRecordExportAiSummaryDialog newInstance() {
        return new AudioRecordExportAiSummaryDialog();
    }

    public interface OnExportFormatSelectedListener {
        void onExportFormatSelected(long languageId, String format);
    }

    /**
     * cid seeds selectedLanguageId, but onCreateView calls updateLanguageDisplay, so the stored
     * language replaces it before the sheet is shown. Example: cid 3 with a stored id of 7 exports
     * 7.
     */
    public void setOnExportFormatSelectedListener(long cid, OnExportFormatSelectedListener listener) {
        this.listener = listener;
        this.selectedLanguageId = cid;
    }

    /**
     * Takes the language stored under languageKey, overriding the current id, and writes its name
     * to the label.
     */
    public void updateLanguageDisplay() {
        if (getContext() == null ) return;
        // Both sides are narrowed to int, so the comparison and the assigned value use the int
        // form of the store's result.
        if(selectedLanguageId != (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey)){
            selectedLanguageId = (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey);
        }
        String languageName = LanguageUtils.getLngStr(getContext(), (int)selectedLanguageId);
        binding.tvSelectedLanguage.setText(languageName);
    }

    /**
     * Opens the language picker for languageKey. Any failure to start it is swallowed and the
     * sheet stays as it was. The label is re-read only when updateLanguageDisplay runs again.
     */
    public void onLanguageIntent() {
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString(LanguageKey.KEY, languageKey);
            intent.putExtras(mBundle);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAudioRecordExportAiSummaryBinding.inflate(inflater, container, false);

        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 格式选择点击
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
        binding.btnExport.setOnClickListener(v -> {
            dismiss();
            // Export always carries a language id, so only a missing listener stops the report;
            // the sheet closes either way.
            if (listener != null) {
                String formatString = getFormatString(selectedFormat);
                listener.onExportFormatSelected(selectedLanguageId, formatString);
            }
        });

        binding.layoutLanguageSelect.setOnClickListener(v -> {
            onLanguageIntent();
        });

        // 初始渲染
        updateLanguageDisplay();
        // Paints the default TXT selection so the first frame matches selectedFormat.
        renderFormat(binding);

        return binding.getRoot();
    }

    /**
     * Exactly one of the three rows gets the selected background and a visible check. The other
     * two get the normal background and an invisible check, which keeps their space in the layout.
     */
    private void renderFormat(DialogAudioRecordExportAiSummaryBinding binding) {
        boolean isTxt = selectedFormat == FORMAT_TXT;
        boolean isWord = selectedFormat == FORMAT_WORD;
        boolean isPdf = selectedFormat == FORMAT_PDF;

        // 改变背景和选中状态
        binding.itemFormatTxt.setBackgroundResource(isTxt ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);
        binding.itemFormatWord.setBackgroundResource(isWord ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);
        binding.itemFormatPdf.setBackgroundResource(isPdf ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);

        binding.ivCheckTxt.setVisibility(isTxt ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckWord.setVisibility(isWord ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckPdf.setVisibility(isPdf ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * WORD maps to docx, and any unknown value falls back to txt.
     */
    private String getFormatString(int formatType) {
        switch (formatType) {
            case FORMAT_TXT:
                return "txt";
            case FORMAT_WORD:
                return "docx";
            case FORMAT_PDF:
                return "pdf";
            default:
                return "txt";
        }
    }
}
