/*
 * Holds the state of a screen that previews either an original document or one of its
 * translations, and downloads preview files into a "doc_pdf" folder under the app's files
 * directory, reusing any file already there. setDocData or setDocDataLanguage stores the page bean
 * and a selected index; changeData then fills the titles, the language labels, a file-type icon
 * and a local preview path, and initTranslationDocAi builds a file list of the original followed
 * by each translation. exportDocument fixes the file name's extension, deletes any old copy,
 * downloads again and passes the result to the share helper. mBaseSpeakFragment must be set before
 * setDocData, because changeData uses it for strings, resources and the loading indicator. A
 * counter makes sure that a preview download finishing after the user has switched to another
 * document does not replace the newer preview.
 */
package com.obleto.speak.ui.base.documentTranslation.detail;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.TranslationItem;
import com.obleto.speak.common.net.FileDownloadManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.ui.base.documentTranslation.bean.DocAiFileBean;
import com.obleto.speak.ui.base.documentTranslation.bean.TranslationDocAiBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 文档翻译详情 可预览原文和译文 ui
 * */
public class DocumentDetailViewModel extends YJViewModel<OnDocumentDetailListener> {
    public MutableLiveData<DocTranslationPageBean> docTranslationPageBean = new MutableLiveData<>();
    /**
     * A value of -1 selects the original document; any other value is an index into the bean's
     * translations list.
     */
    public MutableLiveData<Integer> position = new MutableLiveData<>(-1);//-1：原文  其他：译文下标

    public MutableLiveData<Boolean> showAiDoc = new MutableLiveData<>(false);

    public MutableLiveData<String> documentTitle = new MutableLiveData<>("");//文档文件名
    public MutableLiveData<String> languageName = new MutableLiveData<>("");//翻译语言 name
    public MutableLiveData<Integer> languageId = new MutableLiveData<>();//文档翻译 语言id
    public MutableLiveData<String> languageTitle = new MutableLiveData<>("");//文档翻译 语言 默认原文
    public MutableLiveData<String> languagetopTitle = new MutableLiveData<>("");//文档翻译 语言 默认原文
    public MutableLiveData<String> previewUrl = new MutableLiveData<>("");// 预览url
    public MutableLiveData<Drawable> fileFormat = new MutableLiveData<>();// 文件格式
    /**
     * changeData increments this value, and each preview download keeps the value it started with,
     * so only the newest request may write previewUrl.
     */
    private int previewRequestId;

    /**
     * This is read without a null check in changeData, in the download callbacks and in
     * exportDocument; only getExportDirectory and checkFileExists check it.
     */
    public MutableLiveData<BaseSpeakFragment> mBaseSpeakFragment = new MutableLiveData<>();
    public MutableLiveData<TranslationDocAiBean> translationDocAiBean = new MutableLiveData<>(new TranslationDocAiBean());


    public MutableLiveData<Drawable> docleft1 = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_doc_left1));
    public MutableLiveData<Drawable> docleft = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_doc_left));
    /**
     * changeData sets this to docleft1 while a translation is shown and to docleft while the
     * original is shown.
     */
    public MutableLiveData<Drawable> docleftSelect = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_doc_left));

    public DocumentDetailViewModel() {
    }

    /**
     * The bean is stored first because changeData reads it. changeData sets position again, so the
     * caller's value is written twice.
     */
    public void setDocData(DocTranslationPageBean docTranslationPageBean, int position){
        this.docTranslationPageBean.setValue(docTranslationPageBean);
        this.position.setValue(position);
        changeData(position);
        initTranslationDocAi();
    }

    public void setDocDataLanguage(DocTranslationPageBean docTranslationPageBean, int toLangId){

        if (docTranslationPageBean == null ||
                docTranslationPageBean.getTranslations() == null ||
                docTranslationPageBean.getTranslations().size() == 0){
            return;
        }
        // The loop finds the first translation whose target language equals toLangId. For example,
        // with targets [A, B, C] and toLangId B, position becomes 1. If no translation matches,
        // position ends equal to the list size.
        int position = 0;
        for (TranslationItem translationItem : docTranslationPageBean.getTranslations()) {
            if (translationItem.getToLangId() == toLangId){
                break;
            }
            position++;
        }
        setDocData(docTranslationPageBean,position);
    }


    /**
     * The original file is always at index 0, and translation i is at index i + 1. Any exception,
     * such as a null translations list, is only printed, and translationDocAiBean keeps its
     * previous value.
     */
    private void initTranslationDocAi(){
        try {

            TranslationDocAiBean aiBean = new TranslationDocAiBean();
            aiBean.documentId = docTranslationPageBean.getValue().getTaskId();

            DocAiFileBean fileBean = new DocAiFileBean();//原文件
            fileBean.fileUrl = docTranslationPageBean.getValue().getUrl();
            fileBean.fileName = docTranslationPageBean.getValue().getFileName();
            // For a URL ending in "dir/report.PDF", fileType becomes "pdf" and resultFileName
            // becomes "report.pdf", because both are lowercased.
            fileBean.fileType = getFileSubstring(fileBean.fileUrl ,".");
            fileBean.resultFileName = getFileSubstring(fileBean.fileUrl ,"/");
            List<DocAiFileBean> documentFiles = new ArrayList<>();
            documentFiles.add(fileBean);
            for (TranslationItem translationItem : docTranslationPageBean.getValue().getTranslations()) {
                DocAiFileBean fileTranslationsBean = new DocAiFileBean();
                fileTranslationsBean.fileUrl = translationItem.getResultUrl();
                fileTranslationsBean.fileName = translationItem.getFileName();
                fileTranslationsBean.fileType = getFileSubstring(fileTranslationsBean.fileUrl ,".");
                fileTranslationsBean.resultFileName = getFileSubstring(fileTranslationsBean.fileUrl ,"/");
                documentFiles.add(fileTranslationsBean);
            }

            aiBean.files = documentFiles;
            this.translationDocAiBean.setValue(aiBean);

        }catch (Exception e){
          e.printStackTrace();
        }
    }

    /**
     * The method returns the lowercased text after the last occurrence of s. It returns "" when s
     * is missing, when s is at index 0, or when s is the last character. A null fileUrl throws,
     * and initTranslationDocAi catches that.
     */
    private String getFileSubstring(String fileUrl, String s) {
        int separatorIndex = fileUrl.lastIndexOf(s);
        String suffix;
        if (separatorIndex > 0 && separatorIndex < fileUrl.length() - 1) {
            //获取资源类型
            suffix = fileUrl.substring(separatorIndex + 1).toLowerCase();
        } else {
            suffix = "";
        }
        return suffix;
    }

    public void changeData(int position){
        // The counter is bumped before anything else, so a download still running for the previous
        // selection will not overwrite the new preview.
        previewRequestId++;
        this.position.setValue(position);
        String previewUrl = "";
        String resultUrl = "";
        if (position >= 0){
            // A position outside the list throws IndexOutOfBoundsException here, because get is
            // called without a range check.
            TranslationItem translationItem = docTranslationPageBean.getValue().getTranslations().get(position);
            this.documentTitle.setValue(translationItem.getFileName());//文档文件名
            previewUrl = translationItem.getPreviewUrl();
            this.languageName.setValue(getLanguageName(translationItem.getToLangId()));//翻译语言 name
            this.languageId.setValue(translationItem.getToLangId());//文档翻译 语言id
            this.languageTitle.setValue(mBaseSpeakFragment.getValue().getString(R.string.doc_to) + languageName.getValue());
            // When a translation has no preview URL, the code falls back to its result file. The
            // original-document branch below does the same with the source URL.
            if (TextUtils.isEmpty(previewUrl)) {
                previewUrl  = translationItem.getResultUrl();
            }
            resultUrl = translationItem.getResultUrl();
            // The header reads "source ⇌ target" for translations, while the original branch shows
            // only the source language.
            this.languagetopTitle.setValue(getLanguageName(docTranslationPageBean.getValue().getFromLangId()) + "⇌"  + languageName.getValue());
            docleftSelect.setValue(docleft1.getValue());
        }else {//原文
            previewUrl  = docTranslationPageBean.getValue().getOriginalPreviewUrl();
            this.documentTitle.setValue(docTranslationPageBean.getValue().getFileName());//文档文件名
            this.languageName.setValue(getLanguageName(docTranslationPageBean.getValue().getFromLangId()));
            this.languageTitle.setValue(mBaseSpeakFragment.getValue().getString(R.string.doc_from) + languageName.getValue());
            // A languageId of 0 marks the original document. The translation branch stores the
            // real target language id instead.
            this.languageId.setValue(0);
            if (TextUtils.isEmpty(previewUrl)) {
                previewUrl =  docTranslationPageBean.getValue().getUrl();
            }
            resultUrl =  docTranslationPageBean.getValue().getUrl();
            this.languagetopTitle.setValue(languageName.getValue());
            docleftSelect.setValue(docleft.getValue());
        }
        // The icon is chosen from the extension of resultUrl, not previewUrl, so a preview in a
        // different format still shows the type of the result file. If resultUrl is empty,
        // fileFormat keeps its previous drawable.
        if (!TextUtils.isEmpty(resultUrl)){
            String type;
            //获取网站资源的类型
            int separatorIndex = resultUrl.lastIndexOf(".");

            //放到一个if里 url 有可能会没有后缀
            if (separatorIndex > 0 && separatorIndex < resultUrl.length() - 1) {
                //获取资源类型
                type = resultUrl.substring(separatorIndex + 1).toLowerCase();
            } else {
                type = "";
            }
            // Both "doc" and "docx" map to the Word icon. Any other extension, or no extension,
            // gets the default icon.
            if (type.equals("txt")){
                this.fileFormat.setValue(mBaseSpeakFragment.getValue().getResources().getDrawable(R.mipmap.ic_ai_text_out));
            }else if (type.equals("doc") || type.equals("docx")){
                this.fileFormat.setValue(mBaseSpeakFragment.getValue().getResources().getDrawable(R.mipmap.ic_ai_doc_out));
            }else if (type.equals("pdf")){
                this.fileFormat.setValue(mBaseSpeakFragment.getValue().getResources().getDrawable(R.mipmap.ic_ai_pdf_out));
            }else {
                this.fileFormat.setValue(mBaseSpeakFragment.getValue().getResources().getDrawable(R.mipmap.icon_doc_defult));
            }

        }

        // The cache key is only the last path segment of the preview URL. Two URLs that end in the
        // same name therefore share one local file.
        if (!TextUtils.isEmpty(previewUrl)) {

            // 获取文件名
            String fileName = previewUrl.substring(previewUrl.lastIndexOf("/") + 1);

            // 检查文件是否存在
            File existingFile = checkFileExists(fileName);

            // A cached file is shown at once with no loading indicator. Otherwise the indicator is
            // shown, and downloadToRecordDirectory closes it on every path.
            if (existingFile != null && existingFile.exists()) {
                // 文件已存在，直接使用
                this.previewUrl.setValue(existingFile.getAbsolutePath());
            } else {
                // 文件不存在，需要下载
                mBaseSpeakFragment.getValue().onShowLoading();
                downloadToRecordDirectory(previewUrl, fileName, false);
            }

        }
    }

    /**
     * With isShare true, a successful download is shared. With isShare false, the file path
     * becomes previewUrl, but only if no newer changeData call happened in the meantime. Each
     * early return dismisses the loading indicator that the caller showed and displays a failure
     * toast.
     */
    private void downloadToRecordDirectory(String downloadUrl, String fileName,boolean isShare) {

        File recordDir = getExportDirectory();

        if (recordDir == null) {
            mBaseSpeakFragment.getValue().onDismissLoading();
            mBaseSpeakFragment.getValue().showToast(mBaseSpeakFragment.getValue().getString(com.obleto.volcengine.R.string.app_down_fail));
            return;
        }

        // 构建目标文件
        File targetFile = resolveInDirectory(recordDir, fileName);
        // resolveInDirectory returns null for names that resolve outside the directory, such as
        // "../x.pdf", and such names are treated as a failed download.
        if (targetFile == null) {
            mBaseSpeakFragment.getValue().onDismissLoading();
            mBaseSpeakFragment.getValue().showToast(mBaseSpeakFragment.getValue().getString(com.obleto.volcengine.R.string.app_down_fail));
            return;
        }

        // 确保父目录存在
        File parentDir = targetFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                Log.e("ExportDocument", "Failed to create directory: " + parentDir.getAbsolutePath());
                mBaseSpeakFragment.getValue().onDismissLoading();
                mBaseSpeakFragment.getValue().showToast(mBaseSpeakFragment.getValue().getString(com.obleto.volcengine.R.string.app_down_fail));
                return;
            }
        }
        // The id is captured before the asynchronous call so that onSuccess can compare it with
        // the current counter.
        final int requestId = previewRequestId;
        // 使用 FileDownloadManager 下载文件
        FileDownloadManager.getInstance().downloadFileToPath(
                mBaseSpeakFragment.getValue().getContext(),
                downloadUrl,
                targetFile.getAbsolutePath(),
                new FileDownloadManager.DownloadCallback() {
                    @Override
                    public void onSuccess(String filePath) {
                        // Loading is dismissed even for a stale result. The downloaded file stays
                        // on disk, and checkFileExists finds it the next time that URL is
                        // selected.
                        mBaseSpeakFragment.getValue().onDismissLoading();
                        if (isShare){
                            onFileDownloadSuccess(filePath);
                        }else if (requestId == previewRequestId) {
                            previewUrl.setValue(filePath);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                        // A failure leaves previewUrl unchanged, so the previous preview stays on
                        // screen.
                        mBaseSpeakFragment.getValue().onDismissLoading();
                        mBaseSpeakFragment.getValue().showToast(mBaseSpeakFragment.getValue().getString(com.obleto.volcengine.R.string.app_down_fail));
                    }

                    @Override
                    public void onProgress(int progress, long downloadedSize, long totalSize) {

                    }
                }
        );
    }


    /**
     * 获取文档导出存储目录 (doc_pdf)
     * @return 文档存储目录File对象，无法创建时返回null
     */
    public File getExportDirectory() {
        // Without a fragment there is no Context to find the files directory, so callers treat
        // null as a failure.
        if (mBaseSpeakFragment.getValue() == null){
            return null;
        }
        // PDF pdf 文件目录
        File recordDir = new File(mBaseSpeakFragment.getValue().getContext().getFilesDir(), "doc_pdf");

        // 创建目录（如果不存在）
        if (!recordDir.exists()) {
            // The method returns null only when the folder is missing and mkdirs fails. An
            // existing folder is returned unchanged.
            if (!recordDir.mkdirs()) {
                return null;
            }
        }

        return recordDir;
    }


    /**
     * 检查指定文件是否存在于文档存储目录中
     * @param fileName 要检查的文件名
     * @return 如果文件存在返回该文件，否则返回null
     */
    public File checkFileExists(String fileName) {
        // The method returns null when the fragment or context is missing, when the folder cannot
        // be created, when the name escapes the folder, or when no such file exists.
        if (mBaseSpeakFragment.getValue() == null || mBaseSpeakFragment.getValue().getContext() == null) {
            return null;
        }

        // 使用统一的目录获取方法
        File recordDir = getExportDirectory();

        // 如果目录不存在，返回null
        if (recordDir == null) {
            return null;
        }

        File file = resolveInDirectory(recordDir, fileName);
        if (file != null && file.exists()){
            return file;
        }
        return null;
    }

    /**
     * Both paths are canonicalised, so ".." and symbolic links are resolved before comparing. The
     * trailing separator stops a sibling folder such as "doc_pdf2" from passing the prefix check.
     * An IOException is printed and gives null.
     */
    private File resolveInDirectory(File dir, String fileName) {
        try {
            File file = new File(dir, fileName);
            String dirPath = dir.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(dirPath)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null id gives "". If the lookup throws, the id itself is shown, so id 12 becomes "12".
     */
    private String getLanguageName(Integer tolangId) {
        if (tolangId == null) {
            return "";
        }
        try {
            return LanguageUtils.getLngStr(mBaseSpeakFragment.getValue().getContext(), tolangId);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(tolangId); // 兜底显示ID
        }
    }

    /**
     * 导出文档
     */
    public void exportDocument(String fileName, String fileUrl) {

        // These checks show fixed Chinese messages without starting the loading indicator.
        if (TextUtils.isEmpty(fileUrl)) {
            mBaseSpeakFragment.getValue().showToast("文件URL为空");
            return;
        }

        if (TextUtils.isEmpty(fileName)) {
            mBaseSpeakFragment.getValue().showToast("文件名为空");
            return;
        }

        // 获取文件扩展名：从 fileUrl 中获取
        String fileExtension = "";
        // The extension is taken only from the URL. A URL whose last dot is at index 0 or at the
        // end gives no extension, and then fileName is used as given.
        int lastDotIndex = fileUrl.lastIndexOf(".");
        if (lastDotIndex > 0 && lastDotIndex < fileUrl.length() - 1) {
            fileExtension = fileUrl.substring(lastDotIndex + 1).toLowerCase();
        }

        // 如果 fileName 没有扩展名，添加从 fileUrl 获取的扩展名
        if (!TextUtils.isEmpty(fileExtension)) {
            int fileNameLastDotIndex = fileName.lastIndexOf(".");
            // A name "report" with a ".docx" URL becomes "report.docx", and "report.txt" with a
            // ".pdf" URL becomes "report.pdf". A name like ".notes" has its dot at index 0, so it
            // counts as having no extension and becomes ".notes.pdf".
            if (fileNameLastDotIndex <= 0) {
                // fileName 没有扩展名，添加从 fileUrl 获取的扩展名
                fileName = fileName + "." + fileExtension;
            } else {
                // fileName 有扩展名，检查是否与 fileUrl 的扩展名一致
                String fileNameExtension = fileName.substring(fileNameLastDotIndex + 1).toLowerCase();
                if (!fileNameExtension.equals(fileExtension)) {
                    // 扩展名不一致，替换为从 fileUrl 获取的扩展名
                    fileName = fileName.substring(0, fileNameLastDotIndex) + "." + fileExtension;
                }
            }
        }


        // Any old copy with the same name is deleted so the new download is a fresh file. A failed
        // delete is only logged, and the download still goes ahead.
        File fileExist = checkFileExists(fileName);
        if (fileExist != null && fileExist.exists()){
            boolean deleted = fileExist.delete();
            if (deleted) {
                Log.d("ExportDocument", "已删除旧文件: " + fileExist.getAbsolutePath());
            } else {
                Log.w("ExportDocument", "删除旧文件失败: " + fileExist.getAbsolutePath());
            }
        }
        // downloadToRecordDirectory dismisses this indicator on success, on failure and on each
        // early return.
        mBaseSpeakFragment.getValue().onShowLoading();
        // 从网络下载
        downloadToRecordDirectory(fileUrl, fileName,true);

    }

    /**
     * 文件下载成功，调用分享接口
     */
    private void onFileDownloadSuccess(String filePath) {
        // Sharing is reached only from a successful download that was started with isShare true.
        ShareUtils.shareFile(mBaseSpeakFragment.getValue().getContext(), filePath);
    }


}
