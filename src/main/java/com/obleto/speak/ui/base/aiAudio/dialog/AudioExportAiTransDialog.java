/*
 * Bottom sheet that lets the user pick one AI translation result and an export format, then hands
 * both to a listener. The caller must pass the view model through
 * setOnExportFormatSelectedListener before the view is built, because onCreateView copies the
 * model's audioTransList into a local list and takes the initial selection from those copies.
 * Tapping the language row opens a dropdown, and the choice there updates the selected bean, its
 * toId and the label. Format rows only repaint. Export closes the sheet and reports the chosen
 * bean with a file extension string.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogAudioExportAiTransBinding;
import com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean;
import com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel;
import com.obleto.volcengine.R;

import java.util.ArrayList;
import java.util.List;

public class AudioExportAiTransDialog extends BaseBottomDialog {
    private DialogAudioExportAiTransBinding binding;
    /**
     * Receives the chosen bean and extension; if it is left null, export just closes the sheet.
     */
    private OnExportFormatSelectedListener listener;
    /**
     * Created lazily on the first dropdown open and reused afterwards.
     */
    private AiAudioTransPopupWindow aiAudioTransPopupWindow;
    /**
     * Holds new bean objects built from the view model's list, so selection flags changed here do
     * not touch the view model's beans.
     */
    List<AudioAiTranslateBean> list;
    private int selectedFormat = FORMAT_TXT;// 0:TXT,1:WORD,2:PDF
    /**
     * -1 means no language is chosen yet; it takes the selected bean's toId once one is picked.
     */
    private long selectedLanguageId = -1;
    /**
     * Bean sent on export; it stays null when the copied list is empty, and then export sends
     * nothing.
     */
    private AudioAiTranslateBean selectAiSummaryBean;

    private AudioRecordDetailViewModel mViewModel;

    private static final int FORMAT_TXT = 0;
    private static final int FORMAT_WORD = 1;
    private static final int FORMAT_PDF = 2;

    public static AudioExportAiTransDialog newInstance() {
        return new AudioExportAiTransDialog();
    }

    public interface OnExportFormatSelectedListener {
        void onExportFormatSelected(AudioAiTranslateBean bean, String format);
    }

    public void setOnExportFormatSelectedListener(AudioRecordDetailViewModel mViewModel, OnExportFormatSelectedListener listener) {
        this.listener = listener;
        this.mViewModel = mViewModel;
    }


    /**
     * Skips the update while detached or while no positive id is set, so the initial -1 leaves the
     * label as the layout defines it. The long id is narrowed to int for the lookup.
     */
    public void updateLanguageDisplay() {
        if (getContext() == null || selectedLanguageId <= 0) return;

        String languageName = LanguageUtils.getLngStr(getContext(), (int) selectedLanguageId);

        binding.tvSelectedLanguage.setText(languageName);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAudioExportAiTransBinding.inflate(inflater, container, false);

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
            // The sheet closes even when nothing is reported, for example when the list was empty
            // and no bean was ever chosen.
            if (listener != null && selectAiSummaryBean != null) {
                String formatString = getFormatString(selectedFormat);
                listener.onExportFormatSelected(selectAiSummaryBean, formatString);
            }
        });

        binding.layoutLanguageSelect.setOnClickListener(v -> showAiAudioTransPopupWindow(binding.ivArrow));
        // This must run after the listener setter, because mViewModel is dereferenced here. The
        // copy also picks the initial selection, so the label update that follows shows that
        // bean's language.
        list = deepCopyList(mViewModel.audioTransList.getValue());
        updateLanguageDisplay();
        renderFormat(binding);

        return binding.getRoot();
    }

    private void renderFormat(DialogAudioExportAiTransBinding binding) {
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


    private void showAiAudioTransPopupWindow(View anchorView) {

        // With zero or one translation there is nothing to switch to, so the tap is ignored.
        if (list != null && list.size() > 1) {
            if (aiAudioTransPopupWindow == null) {
                aiAudioTransPopupWindow = new AiAudioTransPopupWindow(getActivity());
            }
            aiAudioTransPopupWindow.setData(list, 5);
            // The listener is replaced on every open. It clears every flag in the copied list,
            // flags the picked bean, and refreshes the label from that bean's toId.
            aiAudioTransPopupWindow.setOnLanguageSelectedListener(new AiAudioTransPopupWindow.OnLanguageSelectedListener() {
                @Override
                public void onLanguageSelected(AudioAiTranslateBean audioTransListBean, int position) {
                    for (AudioAiTranslateBean bean : list) {
                        bean.selected = false;
                    }
                    audioTransListBean.selected = true;
                    selectAiSummaryBean = audioTransListBean;
                    selectedLanguageId = audioTransListBean.toId;
                    updateLanguageDisplay();
                }
            });
            // 显示PopupWindow
            aiAudioTransPopupWindow.showAsDropDown(anchorView, 0, 0);
        }
    }


    /**
     * Builds new beans through the copy constructor and skips null entries. If several copies are
     * flagged selected, the last one wins; if none is, the first copy is flagged and chosen.
     * Example: input [A, null, B(selected)] gives [A, B] with B chosen, while [A, B] with no flags
     * gives A chosen and flagged. A null input yields an empty list and leaves the selection
     * unset.
     */
    public List<AudioAiTranslateBean> deepCopyList(List<AudioAiTranslateBean> originalList) {
        if (originalList == null) {
            return new ArrayList<>();
        }

        List<AudioAiTranslateBean> copiedList = new ArrayList<>(originalList.size());
        for (AudioAiTranslateBean original : originalList) {
            if (original != null) {
                AudioAiTranslateBean copy = new AudioAiTranslateBean(original);
                if (copy.selected) {
                    selectAiSummaryBean = copy;
                    selectedLanguageId = copy.toId;
                }
                copiedList.add(copy);
            }
        }
        if (selectAiSummaryBean == null && !copiedList.isEmpty()) {
            selectAiSummaryBean = copiedList.get(0);
            copiedList.get(0).selected = true;
            selectedLanguageId = copiedList.get(0).toId;
        }
        return copiedList;
    }

    /**
     * Maps the format constant to the extension passed to the listener; WORD becomes docx, and any
     * unknown value falls back to txt.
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
