/*
 * Bottom sheet that lets the user pick one of three export formats for the original text and hands
 * the chosen file extension to a listener. The single field selectedFormat holds the choice. Each
 * row click rewrites it and calls renderFormat, which repaints all three rows from that field
 * alone, so exactly one row appears selected. The export button closes the sheet and then maps the
 * field through getFormatString to "txt", "docx" or "pdf" for the listener.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioRecordExportOriginBinding;
import com.obleto.volcengine.R;

/**
 * 导出原文格式选择对话框 - txt/word/pdf 带单选
 */
public class AudioRecordExportOriginDialog extends BaseBottomDialog {

    /**
     * Internal codes kept in selectedFormat; getFormatString is the only place that turns them
     * into the extension strings the listener receives.
     */
    private static final int FORMAT_TXT = 0;
    private static final int FORMAT_WORD = 1;
    private static final int FORMAT_PDF = 2;

    /**
     * Optional; while it is null, pressing export only closes the sheet.
     */
    private OnExportFormatSelectedListener listener;
    private int selectedFormat = FORMAT_TXT;

    public static AudioRecordExportOriginDialog newInstance() {
        return new AudioRecordExportOriginDialog();
    }

    public void setOnExportFormatSelectedListener(OnExportFormatSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogAudioRecordExportOriginBinding binding = DialogAudioRecordExportOriginBinding.inflate(inflater, container, false);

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

        // 导出按钮
        binding.btnExport.setOnClickListener(v -> {
            // The sheet is dismissed before the callback runs, so a listener that opens another
            // screen or dialog does so while this one is already closing.
            dismiss();
            if (listener != null) {
                String format = getFormatString(selectedFormat);
                listener.onExportFormatSelected(format);
            }
        });

        // Paints the starting state so the TXT row shows as selected, since the click handlers
        // above only repaint after user input.
        renderFormat(binding);

        return binding.getRoot();
    }

    /**
     * 渲染格式选择状态
     */
    private void renderFormat(DialogAudioRecordExportOriginBinding binding) {
        // Every row is set both ways on each call (selected background with a visible tick, or
        // normal background with the tick hidden), so the previously chosen row is cleared without
        // being tracked; INVISIBLE keeps the tick's space so the row does not shift.
        boolean txtSelected = selectedFormat == FORMAT_TXT;
        boolean wordSelected = selectedFormat == FORMAT_WORD;
        boolean pdfSelected = selectedFormat == FORMAT_PDF;

        // TXT 格式
        binding.itemFormatTxt.setBackgroundResource(
                txtSelected ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal
        );
        binding.ivCheckTxt.setVisibility(txtSelected ? View.VISIBLE : View.INVISIBLE);

        // Word 格式
        binding.itemFormatWord.setBackgroundResource(
                wordSelected ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal
        );
        binding.ivCheckWord.setVisibility(wordSelected ? View.VISIBLE : View.INVISIBLE);

        // PDF 格式
        binding.itemFormatPdf.setBackgroundResource(
                pdfSelected ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal
        );
        binding.ivCheckPdf.setVisibility(pdfSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 获取格式字符串
     */
    private String getFormatString(int format) {
        // FORMAT_WORD yields "docx", not "word"; any code not listed falls through to "txt", the
        // same as the field's starting value.
        switch (format) {
            case FORMAT_WORD:
                return "docx";
            case FORMAT_PDF:
                return "pdf";
            case FORMAT_TXT:
            default:
                return "txt";
        }
    }

    /**
     * 导出格式选择监听接口
     */
    public interface OnExportFormatSelectedListener {
        void onExportFormatSelected(String format);
    }
}
