/*
 * Bottom dialog that lets the user choose an export file type and the language of an AI summary,
 * then hands the chosen summary and a file extension to a listener. The summaries come from the
 * view model's list and are rebuilt as new bean objects when the view is created; that step also
 * fixes the initial selection. Clicking a format row updates selectedFormat and redraws the rows.
 * The language row opens a popup whose choice updates the selected bean, its language id and the
 * label. Export closes the dialog and then calls the listener.
 */
package com.obleto.volcengine.dialog.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogSimultaneousExportAiConclusionBinding;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class SimultaneousExportAiConclusionDialog extends BaseBottomDialog {

    private static final int FORMAT_TXT = 0;
    private static final int FORMAT_WORD = 1;
    private static final int FORMAT_PDF = 2;

    private int selectedFormat = FORMAT_TXT;
    /**
     * -1 means no language has been picked yet; updateLanguageDisplay ignores any id that is not
     * positive.
     */
    private long selectedLanguageId = -1;

    // 导出回调接口
    public interface OnExportFormatSelectedListener {
        void onExportFormatSelected(AiSummaryBean languageData, String format);
    }

    private OnExportFormatSelectedListener listener;

    private DialogSimultaneousExportAiConclusionBinding binding;
    private AiSummaryDetailViewModel<?> mViewModel;

    public static SimultaneousExportAiConclusionDialog newInstance() {
        return new SimultaneousExportAiConclusionDialog();
    }

    /**
     * Must be called before the view is created, because onCreateView reads the view model's
     * summary list; without it the list starts empty.
     */
    public void setOnExportFormatSelectedListener(AiSummaryDetailViewModel<?> viewModel, OnExportFormatSelectedListener listener) {
        this.listener = listener;
        this.mViewModel = viewModel;
    }

    public void updateLanguageDisplay() {
        // Needs binding to exist, so it only works once onCreateView has inflated the layout.
        if (getContext() != null && selectedLanguageId > 0) {
            String displayName = LanguageUtils.getLngStr(getContext(), (int) selectedLanguageId);
            binding.tvSelectedLanguage.setText(displayName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSimultaneousExportAiConclusionBinding.inflate(inflater, container, false);

        // 设置点击事件
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 格式选择事件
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
            // The dialog is dismissed before the callback runs. The callback is skipped when no
            // summary is selected, as happens when the list is empty.
            dismiss();
            if (listener != null && selectAiSummaryBean != null) {
                String format = getFormatString(selectedFormat);
                listener.onExportFormatSelected(selectAiSummaryBean, format);
            }
        });

        // 语言选择按钮点击事件
        binding.layoutLanguageSelect.setOnClickListener(v -> {
            showSummaryMindPopup(binding.ivArrow);
        });

        // 初始化数据
        list = deepCopyList(mViewModel != null ? mViewModel.aiSummaryList.getValue() : null);
        // deepCopyList above has already set selectAiSummaryBean and selectedLanguageId, so this
        // call has an id to show.
        updateLanguageDisplay();

        // 初始化格式选择状态
        renderFormat(binding);

        return binding.getRoot();
    }

    private void renderFormat(DialogSimultaneousExportAiConclusionBinding binding) {
        boolean isTxtSelected = selectedFormat == FORMAT_TXT;
        boolean isWordSelected = selectedFormat == FORMAT_WORD;
        boolean isPdfSelected = selectedFormat == FORMAT_PDF;

        // 更新背景
        binding.itemFormatTxt.setBackgroundResource(isTxtSelected ? com.obleto.volcengine.R.drawable.bg_export_format_selected : com.obleto.volcengine.R.drawable.bg_export_format_normal);
        binding.itemFormatWord.setBackgroundResource(isWordSelected ? com.obleto.volcengine.R.drawable.bg_export_format_selected : com.obleto.volcengine.R.drawable.bg_export_format_normal);
        binding.itemFormatPdf.setBackgroundResource(isPdfSelected ? com.obleto.volcengine.R.drawable.bg_export_format_selected : com.obleto.volcengine.R.drawable.bg_export_format_normal);

        // 更新选中标记
        binding.ivCheckTxt.setVisibility(isTxtSelected ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps each tick's space, so the rows do not shift when the
        // selection moves.
        binding.ivCheckWord.setVisibility(isWordSelected ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckPdf.setVisibility(isPdfSelected ? View.VISIBLE : View.INVISIBLE);
    }


    private void showSummaryMindPopup(View anchorView) {
        // With zero or one summary there is nothing to switch to, so the popup is not shown.
        if (list == null || list.size() <= 1) {
            return; // 只有一个或没有数据时不显示popup
        }

        // 创建或获取AiSummaryPopupWindow实例
        if (summaryPopupWindow == null) {
            // Created once and reused. Its data and listener are set again on every opening so
            // that it reflects the current list.
            summaryPopupWindow = new AiSummaryPopupWindow(getActivity());
        }

        // 设置数据
        summaryPopupWindow.setData(list, 5);


        // 设置语言选中监听器
        summaryPopupWindow.setOnLanguageSelectedListener(new AiSummaryPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AiSummaryBean languageData, int languageId) {
                // 清除所有选中状态
                for (AiSummaryBean data : list) {
                    data.setSelected(false);
                }
                // 设置新的选中状态
                languageData.setSelected(true);

                selectAiSummaryBean = languageData;
                selectedLanguageId = languageData.getLanguageId();
                // 更新显示的选中语言
                updateLanguageDisplay();
            }
        });


        summaryPopupWindow.showAsDropDown(anchorView, 0, 0);

    }

    private AiSummaryPopupWindow summaryPopupWindow;


    List<AiSummaryBean> list;
    private AiSummaryBean selectAiSummaryBean;

    /**
     * 深拷贝 List<AiSummaryBean>
     *
     * @param originalList 原始列表
     * @return 深拷贝后的新列表
     */
    public List<AiSummaryBean> deepCopyList(List<AiSummaryBean> originalList) {
        if (originalList == null) {
            return new ArrayList<>();
        }

        // 创建结果列表，预估容量以提高性能
        List<AiSummaryBean> resultList = new ArrayList<>(originalList.size());

        // 逐个深拷贝元素
        for (AiSummaryBean originalBean : originalList) {
            // Null entries are skipped. Every other entry becomes a new object, so setSelected
            // calls made by this dialog touch these beans rather than the ones held by the view
            // model.
            if (originalBean != null) {
                // 使用拷贝构造函数创建新对象
                AiSummaryBean copiedBean = new AiSummaryBean(originalBean);
                // When several entries are flagged, the last one wins, since each match overwrites
                // the previous.
                if (copiedBean.isSelected()) {
                    selectAiSummaryBean = copiedBean;
                    selectedLanguageId = copiedBean.getLanguageId();
                }
                resultList.add(copiedBean);
            }
        }
        // Falls back to the first entry only when nothing was selected: for beans A, B and C with
        // none flagged, A becomes selected and its language id is used. A selection kept from an
        // earlier call also prevents this fallback.
        if (selectAiSummaryBean == null && !resultList.isEmpty()) {
            selectAiSummaryBean = resultList.get(0);
            resultList.get(0).setSelected(true);
            selectedLanguageId = resultList.get(0).getLanguageId(); // 默认第一种语言
        }
        return resultList;
    }


    private String getFormatString(int format) {
        switch (format) {
            case FORMAT_WORD:
                return "docx";
            case FORMAT_PDF:
                return "pdf";
            case FORMAT_TXT:
            // Any value other than the word and pdf constants maps to "txt".
            default:
                return "txt";
        }
    }
}
