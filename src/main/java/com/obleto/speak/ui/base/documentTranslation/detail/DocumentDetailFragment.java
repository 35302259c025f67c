/*
 * Shows one translated document as a PDF and handles the actions around it: renaming, export,
 * switching between the source and translated languages, AI Q&A, and opening the upload screen.
 * Arguments are handed to the view model, and its previewUrl observer feeds the PDF view. The view
 * model gets this fragment as its listener, and the overridden on…Click methods handle its
 * callbacks. The view model's position selects a translation, and the language popup uses that
 * value plus one, so -1 maps to the source entry. DocAdd events replace the language data, and a
 * flag decides whether onResume reloads the preview after returning from the upload screen.
 */
package com.obleto.speak.ui.base.documentTranslation.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.TranslationItem;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.evenbus.DocAdd;
import com.obleto.speak.evenbus.DocChange;
import com.obleto.speak.ui.base.documentTranslation.bean.DocExportBean;
import com.obleto.speak.ui.base.documentTranslation.bean.DocSelectorBean;
import com.obleto.speak.ui.base.documentTranslation.dialog.AiDocAiDialog;
import com.obleto.speak.ui.base.documentTranslation.dialog.DocExportDialog;
import com.obleto.speak.ui.base.documentTranslation.dialog.DocPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文档详情Fragment
 * 使用 AndroidPdfViewer 库来渲染PDF文档
 */
public class DocumentDetailFragment extends BaseSpeakFragment<FastBindingDocumentDetailFragment> implements OnDocumentDetailListener {

    private static final String TAG = "DocumentDetailFragment";
    /**
     * Set true after navigating to the upload screen so the next onResume reloads the preview; a
     * DocAdd event clears it first.
     */
    private boolean isResume = false;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getUi().getVm().mBaseSpeakFragment.setValue(this);
        
        observePreviewUrl();
        getBundle();
        // The AI Q&A entry is shown only when the stored public value documentAiQA equals 1; any
        // other value hides it.
        getUi().getVm().showAiDoc.setValue(AppStore.getInstance().getPubValue("documentAiQA") == 1);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when coming back from the upload screen with a non-empty preview path, then
        // resets the flag so later resumes do not reload again.
        if (!TextUtils.isEmpty(getUi().getVm().previewUrl.getValue())) {
            if(isResume){
                loadPdfInWebView(getUi().getVm().previewUrl.getValue());
                isResume=false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // 注销EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 观察previewUrl变化（使用AndroidPdfViewer渲染PDF）
     */
    private void observePreviewUrl() {
        // Every non-empty previewUrl value reloads the PDF; empty or null values leave the current
        // document on screen.
        getUi().getVm().previewUrl.observe(this, url -> {
            if (!TextUtils.isEmpty(url)) {
                loadPdfInWebView(url);
            }
        });
    }
    
    /**
     * 在PDFView中加载PDF文档（使用AndroidPdfViewer库原生渲染）
     */
    private void loadPdfInWebView(String pdfUrl) {
        // 检查PDFView是否存在
        if (getUi().getBinding().pdfView == null) {
            return;
        }
        if (!TextUtils.isEmpty(pdfUrl)) {
            // 从本地文件加载PDF
            getUi().getBinding().pdfView.fromFile(new File( pdfUrl))
                    .enableSwipe(true)  // 允许手势滑动翻页
                    .swipeHorizontal(false)  // 垂直滑动
                    .enableDoubletap(true)  // 允许双击缩放
                    .defaultPage(0)  // 默认显示第一页
                    .enableAnnotationRendering(false)  // 不渲染注释
                    .password(null)  // 无密码
                    .scrollHandle(null)
                    .spacing(0) // 移除 PDF 之间的间距（dp）
                    .onRender(new OnRenderListener() {
                        @Override
                        public void onInitiallyRendered(int nbPages) {
                            // Requests layout again on the view's message queue after the first
                            // render, so the view re-measures once the page count is known.
                            getUi().getBinding().pdfView.post(()->{
                                getUi().getBinding().pdfView.requestLayout();
                            });
                        }
                    })
                    .load();
        }
    }

    /**
     * 获取Bundle参数
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            DocTranslationPageBean docTranslationPageBean = (DocTranslationPageBean) bundle.getSerializable("docTranslationPageBean");
            // Defaults to 0 when no position was passed. The page bean may be null if it was not
            // put in the arguments, and it is passed on as is.
            int position = bundle.getInt("position", 0);
            getUi().getVm().setDocData(docTranslationPageBean, position);
        }
    }

    @Override
    public void onClickTitle() {
        // Each click handler returns early when TouchTools.isValid() is false.
        if (!TouchTools.isValid()) {
            return;
        }
        DocTranslationPageBean docTranslationPageBean = getUi().getVm().docTranslationPageBean.getValue();
        onEditClick(docTranslationPageBean);
    }

    @Override
    public void onTransDocClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("docTranslationPageBean", getUi().getVm().docTranslationPageBean.getValue());
        bundle.putInt("position", getUi().getVm().position.getValue().intValue());
        navigate(R.id.action_documentDetailFragment_to_uploadDocumentFragment, bundle);
        // Set after navigate so that the onResume following the return from the upload screen
        // reloads the PDF.
        isResume=true;
    }

    @Override
    public void onShareClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // 显示导出对话框
        showExportDialog();
    }

    /**
     * 显示导出对话框
     */
    private void showExportDialog() {
        // 检查文档数据是否存在
        DocTranslationPageBean docTranslationPageBean = getUi().getVm().docTranslationPageBean.getValue();
        if (docTranslationPageBean == null) {
            return;
        }

        // 显示导出对话框
        DocExportDialog dialog = DocExportDialog.newInstance(docTranslationPageBean, getUi().getVm().position.getValue() != null ? getUi().getVm().position.getValue().intValue() : -1);
        dialog.setOnExportListener(this::onExportFile);
        dialog.show(getFragmentManager(), "DocExportDialog");
    }

    /**
     * 处理文件导出
     * @param exportBean 导出文件信息
     */
    private void onExportFile(DocExportBean exportBean) {
        // 检查fileUrl是否存在
        if (exportBean == null || TextUtils.isEmpty(exportBean.getFileUrl())) {
            showToast("文件不存在");
            return;
        }
        String fileName=exportBean.getFileName();
        // 文件名为空时使用文档标题
        if(TextUtils.isEmpty(fileName)){
            fileName= getUi().getVm().documentTitle.getValue();
        }
        // Passes resultUrl, not fileUrl, together with the chosen or fallback name.
        getUi().getVm().exportDocument(fileName,exportBean.getResultUrl());
    }

    @Override
    public void onLanguageDocClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        showLanguageSelector();
    }

    private DocPopupWindow docPopupWindow;

    /**
     * 显示语言选择器（DocPopupWindow）
     */
    private void showLanguageSelector() {
        DocTranslationPageBean docTranslationPageBean = getUi().getVm().docTranslationPageBean.getValue();
        if (docTranslationPageBean == null) {
            return;
        }

        // 获取当前选中的位置
        int currentPosition = getUi().getVm().position.getValue() != null ? getUi().getVm().position.getValue().intValue() : -1;
        // The popup is created once and reused, so its listener is attached only on first
        // creation.
        if (docPopupWindow == null) {
            docPopupWindow = new DocPopupWindow(getActivity());
            docPopupWindow.setOnLanguageSelectedListener((model, position) -> onLanguageSelected(model, position));
        }
        // 构建语言列表数据
        List<DocSelectorBean> languageList = buildLanguageList(docTranslationPageBean);
        if (languageList.isEmpty()) {
            return;
        }
        // 设置数据并显示
        docPopupWindow.setData(languageList, currentPosition + 1); // +1 因为第一项是原语言

        // 在language_doc位置向上显示
        LinearLayoutCompat viewLanguageDoc = getUi().getBinding().viewLanguageDoc;
        if (viewLanguageDoc != null) {
            docPopupWindow.showAsDropUp(viewLanguageDoc, 0, -10);
        }
    }

    /**
     * 构建语言列表数据
     */
    private List<DocSelectorBean> buildLanguageList(DocTranslationPageBean docTranslationPageBean) {
        // Index 0 always holds the source language, and translation i goes to index i + 1,
        // matching the offset used by showLanguageSelector and onLanguageSelected. Each name is a
        // localized prefix plus the language name, and the code field holds the language id as
        // text. Because the source entry is always added, the result is never empty.
        List<DocSelectorBean> languageList = new ArrayList<>();

        // 第一项：原语言
        String fromLanguageName = getString(R.string.doc_from) + LanguageUtils.getLngStr(getContext(), docTranslationPageBean.getFromLangId());
        languageList.add(new DocSelectorBean(fromLanguageName, String.valueOf(docTranslationPageBean.getFromLangId()), docTranslationPageBean.getFromLangId()));

        // 后续项：翻译语言列表
        if (docTranslationPageBean.getTranslations() != null && !docTranslationPageBean.getTranslations().isEmpty()) {
            for (int i = 0; i < docTranslationPageBean.getTranslations().size(); i++) {
                TranslationItem item = docTranslationPageBean.getTranslations().get(i);
                String toLanguageName = getString(R.string.doc_to) + LanguageUtils.getLngStr(getContext(), item.getToLangId());
                languageList.add(new DocSelectorBean(toLanguageName, String.valueOf(item.getToLangId()), item.getToLangId()));
            }
        }

        return languageList;
    }

    /**
     * 处理语言选择
     */
    private void onLanguageSelected(DocSelectorBean selectedModel, int position) {
        // Undoes the plus-one offset. For example, popup index 0 (the source) becomes -1, and
        // index 2 becomes translation 1.
        int originalPosition = position - 1;
        getUi().getVm().changeData(originalPosition);
    }

    @Override
    public void onAiQaClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        AiDocAiDialog.newInstance(this, getUi().getVm().translationDocAiBean.getValue())
                .show(getChildFragmentManager(), "mAiDocAiDialog");
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }

    SaveDialog mSaveDialog;

    /**
     * 编辑名称
     */
    private void onEditClick(DocTranslationPageBean docTranslationPageBean) {
        // One SaveDialog is kept and reused; an open one is dismissed before it is shown again
        // with fresh text and a new listener.
        if (null != mSaveDialog) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        String inputName = getUi().getVm().documentTitle.getValue();// 优先使用当前标题，为空则使用原始文件名
        if (TextUtils.isEmpty(inputName)) {
            inputName = docTranslationPageBean.getFileName();
        }
        mSaveDialog.setInputName(inputName);
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String name) {
                // Uses the task id of the bean captured when the dialog was opened, not the view
                // model's current bean.
                docRename(docTranslationPageBean.getTaskId(), name);
            }

            @Override
            public void onCancel() {
            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    public void docRename(String taskId, String name) {
        // An empty name stops here with an error toast, before the loading indicator appears.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.app_trans_dialog_input_err);
            return;
        }
        onShowLoading();

        // With a positive languageId, the rename goes through docRenameChild for that language; a
        // null, zero or negative id uses docRename for the whole task.
        if (getUi().getVm().languageId.getValue() != null && getUi().getVm().languageId.getValue() > 0) {
            Integer toLangId = getUi().getVm().languageId.getValue();
            AiSpeakNetManager.getInstance().docRenameChild(this, taskId, toLangId, name, new OnNetCallback<Result<Boolean>>() {
                @Override
                public void onCallback(Result<Boolean> result) {
                    onDismissLoading();
                    // Success needs code 0 and data exactly TRUE. A null result only hides the
                    // loading indicator, with no message.
                    if (null != result && result.code == 0 && Boolean.TRUE.equals(result.data)) {
                        // 发送刷新事件
                        EventBus.getDefault().post(new DocChange(taskId, name, false, true, toLangId));
                        
                        // 更新当前页面标题
                        getUi().getVm().documentTitle.setValue(name);
                        // Only the first translation whose target id equals toLangId takes the new
                        // name; the other translations keep theirs.
                        DocTranslationPageBean docTranslationPageBean = getUi().getVm().docTranslationPageBean.getValue();
                        if(docTranslationPageBean != null && docTranslationPageBean.getTranslations() != null){
                            for(TranslationItem translations:docTranslationPageBean.getTranslations()){
                                if(translations.getToLangId() != null && translations.getToLangId().equals(toLangId)){
                                    translations.setFileName(name);
                                    break;
                                }
                            }
                        }
                    } else if (null != result) {
                        showToast(result.msg);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    onDismissLoading();
                    showToast(throwable.getMessage());
                }
            });
        } else {
            AiSpeakNetManager.getInstance().docRename(this, taskId, name, new OnNetCallback<Result<Boolean>>() {
                @Override
                public void onCallback(Result<Boolean> result) {
                    onDismissLoading();
                    if (null != result && result.code == 0 && Boolean.TRUE.equals(result.data)) {
                        // 发送刷新事件
                        EventBus.getDefault().post(new DocChange(taskId, name, false, false, null));
                        
                        // 更新当前页面标题
                        getUi().getVm().documentTitle.setValue(name);
                        DocTranslationPageBean docTranslationPageBean = getUi().getVm().docTranslationPageBean.getValue();
                        if(docTranslationPageBean != null){
                            // Renaming the whole task changes the page bean's file name but not
                            // the names of its translations.
                            docTranslationPageBean.setFileName(name);
                        }
                    } else if (null != result) {
                        showToast(result.msg);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    onDismissLoading();
                    showToast(throwable.getMessage());
                }
            });
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocAdd(DocAdd event) {
        // An event without info is ignored. Clearing isResume keeps onResume from reloading the
        // old preview, because the new data and its language id are applied directly here.
        if (event.info != null) {
            isResume=false;
            getUi().getVm().setDocDataLanguage(event.info,event.toLangId);
        }
    }
}
