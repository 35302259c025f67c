/*
 * Bottom-sheet dialog that lets the user pick one of the AI summaries held by the view model and
 * an export format (txt, docx or pdf), then passes both to a listener.
 * setOnExportFormatSelectedListener must be called before the view is created, because
 * onCreateView reads the view model's aiSummaryList. onCreateView copies that list, keeps only
 * entries with content, and seeds the selected summary and language id from it. The language popup
 * changes that selection, and the export button dismisses the dialog and reports the choice. The
 * format is held as an int constant that renderFormat draws onto the three rows.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioExportAiConclusionBinding;
import com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel;
import com.obleto.volcengine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * AI音频导出总结弹窗 - 选择导出格式
 */
public class AudioExportAiConclusionDialog extends BaseBottomDialog {

    /**
     * Format codes for the three rows; getFormatString maps them to file extensions and falls back
     * to "txt" for any other value.
     */
    private static final int FORMAT_TXT = 0;
    private static final int FORMAT_WORD = 1;
    private static final int FORMAT_PDF = 2;

    private DialogAudioExportAiConclusionBinding binding;
    private OnExportFormatSelectedListener listener;
    private AiAudioPopupWindow summaryPopupWindow;
    private AudioRecordDetailViewModel mViewModel;
    /**
     * Starts at TXT so the first renderFormat call highlights the txt row.
     */
    private int selectedFormat = FORMAT_TXT;

    /**
     * -1 means no language is chosen; updateLanguageDisplay only writes text when the id is above
     * zero, so the label keeps its layout default until then.
     */
    private long selectedLanguageId = -1;

    /**
     * Summary handed to the listener; export reports nothing while it is null, for example when
     * every summary had empty content.
     */
    private AiSummaryBean selectAiSummaryBean;


    /**
     * Holds new objects built by the copy constructor, so the setSelected calls in this dialog act
     * on these objects rather than on the view model's entries.
     */
    List<AiSummaryBean> list;

    public interface OnExportFormatSelectedListener {
        void onExportFormatSelected(AiSummaryBean contentAiBean, String format);
    }

    public static AudioExportAiConclusionDialog newInstance() {
        return new AudioExportAiConclusionDialog();
    }

    /**
     * Must run before onCreateView, which dereferences mViewModel.
     */
    public void setOnExportFormatSelectedListener(AudioRecordDetailViewModel viewModel, OnExportFormatSelectedListener listener) {
        this.listener = listener;
        this.mViewModel = viewModel;
    }

    public void updateLanguageDisplay() {
        if (getContext() != null && selectedLanguageId > 0) {
            // The cast narrows the long id to the int that LanguageUtils takes.
            String languageName = LanguageUtils.getLngStr(getContext(), (int) selectedLanguageId);
            binding.tvSelectedLanguage.setText(languageName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAudioExportAiConclusionBinding.inflate(inflater, container, false);

        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 格式选择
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
            // Dismisses first, then reports; the fields read afterwards stay set after dismissal.
            dismiss();
            if (listener != null && selectAiSummaryBean != null) {
                String format = getFormatString(selectedFormat);
                listener.onExportFormatSelected(selectAiSummaryBean, format);
            }
        });

        // 语言选择点击事件
        binding.layoutLanguageSelect.setOnClickListener(v -> {
            showSummaryMindPopup(binding.ivArrow);
        });

        // 深拷贝ai摘要列表
        list = deepCopyList(mViewModel.aiSummaryList.getValue());

        updateLanguageDisplay();
        renderFormat(binding);

        return binding.getRoot();
    }

    private void renderFormat(DialogAudioExportAiConclusionBinding binding) {
        // Each of the three constants makes exactly one flag true; any other value would leave
        // every row unselected.
        boolean isTxt = selectedFormat == FORMAT_TXT;
        boolean isWord = selectedFormat == FORMAT_WORD;
        boolean isPdf = selectedFormat == FORMAT_PDF;

        // 背景
        binding.itemFormatTxt.setBackgroundResource(isTxt ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);
        binding.itemFormatWord.setBackgroundResource(isWord ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);
        binding.itemFormatPdf.setBackgroundResource(isPdf ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);

        // 选中图标（用 INVISIBLE 占位，不影响布局）
        binding.ivCheckTxt.setVisibility(isTxt ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckWord.setVisibility(isWord ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckPdf.setVisibility(isPdf ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 显示 AI 笔记弹出窗口
     */
    private void showSummaryMindPopup(View anchorView) {
        // With zero or one summary there is nothing to switch to, so no popup opens.
        if(list == null || list.size() <= 1){
            return;
        }

        // The popup is created once and reused; its data and listener are reset on every click.
        if (summaryPopupWindow == null) {
            summaryPopupWindow = new AiAudioPopupWindow(getActivity());
        }

        summaryPopupWindow.setData(list,5);
        summaryPopupWindow.setOnLanguageSelectedListener(new AiAudioPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AiSummaryBean contentAiBean, int originalIndex) {
                // 更新选中状态
                for (AiSummaryBean aiSummaryBean : list) {
                    aiSummaryBean.setSelected(false);
                }
                contentAiBean.setSelected(true);

                selectAiSummaryBean = contentAiBean;
                selectedLanguageId = contentAiBean.getLanguageId();
                updateLanguageDisplay();
            }
        });
        summaryPopupWindow.showAsDropDown(anchorView,0, 0);
    }


    /**
     * 深拷贝ai摘要列表，同时只保留content不为空的项
     * @param sourceList 原始ai摘要列表
     * @return 深拷贝后的列表
     */
    public List<AiSummaryBean> deepCopyList(List<AiSummaryBean> sourceList) {
        if (sourceList == null) {
            return new ArrayList<>();
        }
        List<AiSummaryBean> copiedList = new ArrayList<>(sourceList.size());
        for (AiSummaryBean item : sourceList) {
            // Null items and items with empty content are dropped, so the dropdown and export only
            // see summaries with text.
            if (item == null || TextUtils.isEmpty(item.getContent())) {
                continue;
            }
            AiSummaryBean copiedItem = new AiSummaryBean(item);
            // 沿用原列表中的选中项
            if (copiedItem.isSelected()) {
                selectAiSummaryBean = copiedItem;
                selectedLanguageId = copiedItem.getLanguageId();
            }
            copiedList.add(copiedItem);
        }

        if(!copiedList.isEmpty()){
            // Example: source [A with empty content, B, C], none selected, yields [B, C] with B
            // marked selected and B's language id stored.
            if(selectAiSummaryBean == null){
                // 默认选中第一个
                selectAiSummaryBean = copiedList.get(0);
                copiedList.get(0).setSelected(true);
                selectedLanguageId = copiedList.get(0).getLanguageId();
            }
        }else {
            // An empty result clears the selection, so the label stays unchanged and export
            // reports nothing.
            selectAiSummaryBean = null;
            selectedLanguageId = -1;
        }
        return copiedList;
    }


    private String getFormatString(int format) {
        switch (format) {
            case FORMAT_WORD:
                return "docx";
            case FORMAT_PDF:
                return "pdf";
            case FORMAT_TXT:
            // Unknown codes share the txt branch.
            default:
                return "txt";
        }
    }
}
