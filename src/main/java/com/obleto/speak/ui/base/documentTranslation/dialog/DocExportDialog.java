/*
 * A bottom dialog listing the files of a translated document that can be exported: the original,
 * then each finished translation that has a preview or result address. Each row's icon comes from
 * the file extension of its preview address. The arguments carry the document bean and the
 * position being previewed. initData builds the list and selects the row whose position matches
 * that argument, or the first row. Export passes the adapter's selected item to the listener and
 * dismisses. Position -1 marks the original, and a translation's position is its index in the
 * bean's translation list.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.TranslationItem;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogDocExportBinding;
import com.obleto.speak.ui.base.documentTranslation.adapter.DocExportAdapter;
import com.obleto.speak.ui.base.documentTranslation.bean.DocExportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档导出弹窗
 */
public class DocExportDialog extends BaseBottomDialog {

    /**
     * Stored in an arguments Bundle, so the data survives re-creation of the fragment.
     */
    public static DocExportDialog newInstance(DocTranslationPageBean docData, int currentPosition) {
        DocExportDialog dialog = new DocExportDialog();
        Bundle args = new Bundle();
        args.putSerializable("docData", docData);
        args.putInt("currentPosition", currentPosition);
        dialog.setArguments(args);
        return dialog;
    }

    private DialogDocExportBinding binding;
    private DocTranslationPageBean docData;
    /**
     * The default of -1 equals the original row's position, so without an argument the original is
     * selected.
     */
    private int currentPosition = -1; // 当前选中的语言位置
    private DocExportAdapter adapter;
    private OnExportListener listener;

    public interface OnExportListener {
        void onExport(DocExportBean item);
    }

    public void setOnExportListener(OnExportListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogDocExportBinding.inflate(inflater, container, false);

        // 获取传入的数据
        if (getArguments() != null) {
            // Read before initViews and initData, which both depend on these values.
            docData = (DocTranslationPageBean) getArguments().getSerializable("docData");
            currentPosition = getArguments().getInt("currentPosition", -1);
        }

        // initViews must run first because it creates the adapter that initData fills.
        initViews();
        initData();

        return binding.getRoot();
    }

    private void initViews() {
        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 初始化RecyclerView
        binding.recyclerViewLanguages.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DocExportAdapter();
        binding.recyclerViewLanguages.setAdapter(adapter);

        // 导出按钮
        binding.btnExport.setOnClickListener(v -> {
            // With no selection or no listener nothing is exported, but the dialog still
            // dismisses.
            DocExportBean selectedItem = adapter.getSelectedItem();
            if (selectedItem != null && listener != null) {
                listener.onExport(selectedItem);
            }
            dismiss();
        });
    }

    private void initData() {
        // With no document data the list stays empty.
        if (docData == null) {
            return;
        }

        // 构建导出列表
        List<DocExportBean> exportList = buildExportList();
        adapter.setData(exportList);

        // 查找当前预览的语言，如果找不到则选中第一项
        int selectedIndex = findSelectedIndex(exportList);
        // findSelectedIndex returns -1 when no row matches, which falls through to selecting the
        // first row.
        if (selectedIndex >= 0 && selectedIndex < exportList.size()) {
            adapter.updateSelection(selectedIndex);
        } else if (!exportList.isEmpty()) {
            // 如果找不到当前预览语言，默认选中第一项（通常是原文）
            adapter.updateSelection(0);
        }
    }

    /**
     * 查找需要选中的项
     */
    private int findSelectedIndex(List<DocExportBean> exportList) {
        // Matches on the stored position, not the list index. These can differ: if translation 0
        // failed and translation 1 succeeded, the list is [original(-1), item(1)], and a
        // currentPosition of 1 selects index 1.
        for (int i = 0; i < exportList.size(); i++) {
            if (exportList.get(i).getPosition() == currentPosition) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 构建导出列表（原文 + 所有已成功的译文）
     */
    private List<DocExportBean> buildExportList() {
        List<DocExportBean> list = new ArrayList<>();

        // 1. 添加原文（只有当有预览地址时才添加）
        String originalPreviewUrl = !TextUtils.isEmpty(docData.getOriginalPreviewUrl()) ?
                docData.getOriginalPreviewUrl() : docData.getUrl();

        // The original row is added only if it has a preview address or, failing that, a download
        // address.
        if (!TextUtils.isEmpty(originalPreviewUrl)) {
            // The label is a string resource prefix followed by the language name for the source
            // language id.
            String fromLang = getString(R.string.doc_from) +
                    LanguageUtils.getLngStr(getContext(), docData.getFromLangId());

            // 根据预览地址的后缀获取图标
            Drawable fileIcon = getFileIcon(originalPreviewUrl);

            // The download address is always getUrl, even when the preview address differs.
            DocExportBean originalItem = new DocExportBean(
                    docData.getFileName(),          // fileName 原文文件名
                    docData.getUrl(),               // fileUrl 原文下载地址
                    fromLang,                       // lang 原文语种
                    originalPreviewUrl,             // previewUrl 原文预览地址
                    fileIcon,                       // fileIcon 根据预览地址后缀
                    docData.getFromLangId(),        // langId 原文语种ID
                    -1                              // position -1 表示原文
            );
            list.add(originalItem);
        }

        // 2. 添加所有已成功的译文
        if (docData.getTranslations() != null && !docData.getTranslations().isEmpty()) {
            for (int i = 0; i < docData.getTranslations().size(); i++) {
                TranslationItem item = docData.getTranslations().get(i);
                // Only translations with status 2 are listed; the null check comes first because
                // comparing the boxed status with 2 unboxes it.
                if (item.getStatus() != null && item.getStatus() == 2) {
                    // 优先使用 previewUrl 字段
                    String translationPreviewUrl = !TextUtils.isEmpty(item.getPreviewUrl()) ?
                            item.getPreviewUrl() : item.getResultUrl();

                    // 只有当有预览地址时才添加
                    if (!TextUtils.isEmpty(translationPreviewUrl)) {
                        String toLang = getString(R.string.doc_to) +
                                LanguageUtils.getLngStr(getContext(), item.getToLangId());

                        // 根据预览地址的后缀获取图标
                        Drawable fileIcon = getFileIcon(translationPreviewUrl);

                        // Position is the index i in the translations list; findSelectedIndex
                        // compares it with currentPosition.
                        DocExportBean translatedItem = new DocExportBean(
                                item.getFileName(),         // fileName 译文文件名
                                item.getResultUrl(),        // fileUrl 译文下载地址
                                toLang,                     // lang 译文语种
                                translationPreviewUrl,      // previewUrl 译文预览地址
                                fileIcon,                   // fileIcon 根据预览地址后缀
                                item.getToLangId(),         // langId 译文语种ID
                                i                           // position 译文在列表中的位置
                        );
                        list.add(translatedItem);
                    }
                }
            }
        }

        return list;
    }

    /**
     * 根据文件URL后缀获取对应的文件图标
     *
     * @param fileUrl 文件预览地址
     * @return 对应的文件图标Drawable
     */
    private Drawable getFileIcon(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl) || getContext() == null) {
            return ContextCompat.getDrawable(getContext(), R.mipmap.icon_doc_defult);
        }

        // 获取文件后缀
        String extension = "";
        // The extension is the lowercased text after the last dot, used only when that dot is
        // neither the first nor the last character. For example, "a.PDF" gives "pdf", while
        // "a.pdf?x=1" gives "pdf?x=1" and falls back to the default icon.
        int lastDotIndex = fileUrl.lastIndexOf(".");
        if (lastDotIndex > 0 && lastDotIndex < fileUrl.length() - 1) {
            extension = fileUrl.substring(lastDotIndex + 1).toLowerCase();
        }

        // 根据后缀选择对应的图标
        if (extension.equals("txt")) {
            return ContextCompat.getDrawable(getContext(), R.mipmap.ic_ai_text_out);
        } else if (extension.equals("doc") || extension.equals("docx")) {
            return ContextCompat.getDrawable(getContext(), R.mipmap.ic_ai_doc_out);
        } else if (extension.equals("pdf")) {
            return ContextCompat.getDrawable(getContext(), R.mipmap.ic_ai_pdf_out);
        }

        // 默认图标
        return ContextCompat.getDrawable(getContext(), R.mipmap.icon_doc_defult);
    }
}
