/*
 * Shows a bottom dialog that renders the chosen AI summary's Markdown as a mind map in a WebView
 * and exports it as a PDF file. onCreateView copies the view model's summary list and picks the
 * selected entry, then posts WebView setup, which loads the markdown/markdown.html asset; once the
 * page finishes loading, the Markdown is passed to the page's markdownRender function. Export
 * first looks for a cached file whose MD5 name comes from the Markdown, a version marker and the
 * current theme. If there is none, it calls the page's exportFile, and the page answers through
 * AndroidBridge.exportFile with base64 data that is decoded and written into the view model's
 * export directory. Success and failure are reported through the owning fragment's loading and
 * toast methods and through the listener.
 */
package com.obleto.volcengine.dialog.ai;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.web.MindMapThemeHelper;
import com.obleto.speak.common.web.WebViewUtil;
import com.obleto.speak.language.LanguageKey;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogSimultaneousExportAiMindmapBinding;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryDetailViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 同传思维导图导出对话框（Fragment 版本）
 */
public class SimultaneousExportAiMindmapDialog extends BaseBottomDialog {

    private static final String TAG = "ExportAiMindmapDialog";
    /**
     * Appended to the Markdown before hashing, so changing this string gives every export a new
     * cache name and earlier cached files are no longer matched.
     */
    private static final String PDF_EXPORT_CACHE_VERSION = "\n__mindmap_pdf_no_clip_v2__";

    private DialogSimultaneousExportAiMindmapBinding binding;

    /**
     * FORMAT_PDF is the only format, and getFormatString returns "pdf" whatever this holds.
     */
    private int selectedFormat = FORMAT_PDF; // 默认选择PDF格式

    /**
     * New bean objects built from the view model's list, so setSelected calls here act on these
     * objects and not on the list's own items.
     */
    List<AiSummaryBean> list;
    private AiSummaryPopupWindow summaryPopupWindow;
    /**
     * Starts at 1 until deepCopyList or a popup selection replaces it; it is cast to int for
     * LanguageUtils.getLngStr.
     */
    private long selectedLanguageId = 1;
    /**
     * The summary whose content is rendered and exported; set by deepCopyList and by the popup.
     */
    private AiSummaryBean selectAiSummaryBean;
    String languageKey= LanguageKey.V_TO_ID_10;
    private AiSummaryDetailViewModel<?> mViewModel;
    /**
     * Set in onPageFinished and never cleared; sendMarkdownToWebView sends nothing and
     * exportMindmapImage stops with a toast until it is true.
     */
    private boolean isHtmlLoaded = false; // 标记HTML是否已加载完成
    /**
     * Used for the loading indicator and toasts; it comes only from
     * setOnExportFormatSelectedListener.
     */
    private BaseSpeakFragment mBaseSpeakFragment;
    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the page theme when the dialog returns to the foreground; binding is null
        // before the view exists.
        MindMapThemeHelper.sync(binding == null ? null : binding.webView);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes such as switching night mode reach the page here.
        MindMapThemeHelper.sync(binding == null ? null : binding.webView);
    }


    public static SimultaneousExportAiMindmapDialog newInstance() {
        SimultaneousExportAiMindmapDialog dialog = new SimultaneousExportAiMindmapDialog();
        return dialog;
    }

    /**
     * Must be called before the view is created; without it onCreateView starts an empty list, and
     * the export button calls mBaseSpeakFragment without a null check.
     */
    public void setOnExportFormatSelectedListener(BaseSpeakFragment mBaseSpeakFragment,AiSummaryDetailViewModel<?> mViewModel, OnExportFormatSelectedListener listener) {
        this.listener = listener;
        this.mViewModel=mViewModel;
        this.mBaseSpeakFragment=mBaseSpeakFragment;
    }

    public void updateLanguageDisplay() {
        // Reads binding without a check, so it must run after onCreateView has inflated it.
        if (getContext() != null) {
            String displayName = LanguageUtils.getLngStr(getContext(), (int) selectedLanguageId);
            binding.tvSelectedLanguage.setText(displayName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSimultaneousExportAiMindmapBinding.inflate(inflater, container, false);

        binding.ivClose.setOnClickListener(v -> dismiss());
        // Tapping the only format item selects PDF again and redraws its highlight.
        binding.itemFormatTxt.setOnClickListener(v -> {
            selectedFormat = FORMAT_PDF;
            renderFormat(binding);
        });

        // 导出按钮
        binding.btnExport.setOnClickListener(v -> {
            // Every failure branch of exportMindmapImage dismisses this through showToast, and the
            // cache-hit branch dismisses it before closing.
            mBaseSpeakFragment.onShowLoading();
            exportMindmapImage();
        });

        binding.layoutLanguageSelect.setOnClickListener(v -> {
            showSummaryMindPopup(binding.ivArrow);
        });

        // The copy also sets selectAiSummaryBean and selectedLanguageId, so it must run before
        // updateLanguageDisplay; a null view model gives an empty list.
        list = deepCopyList(mViewModel != null ? mViewModel.aiSummaryList.getValue() : null);

        // 初始化语言显示
        updateLanguageDisplay();
        renderFormat(binding);
        
        // 初始化 WebView
        binding.webView.post(() -> {
            initWebView();
        });

        return binding.getRoot();
    }

    /**
     * 初始化 WebView，加载 HTML 文件
     */
    private void initWebView() {
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        
        // 启用缩放功能
        settings.setSupportZoom(true);
        // 启用内置缩放控件
        settings.setBuiltInZoomControls(true);
        // 隐藏缩放控件，使用手势缩放
        settings.setDisplayZoomControls(false);
        // 使用宽视口
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        
        // 禁用强制深色模式，避免颜色反转
        WebViewUtil.disableForceDark(webView);
        
        // Starts at 100 percent scale.
        webView.setInitialScale(100);
        MindMapThemeHelper.sync(webView);

        // 添加Android调用JavaScript的接口（用于接收导出数据）
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MindMapThemeHelper.sync(view);
                // Set before the delayed send so that sendMarkdownToWebView passes its check.
                isHtmlLoaded = true;
                // 页面加载完成后，延迟一下再发送 Markdown，确保 JavaScript 函数已定义
                view.postDelayed(() -> {
                    // With no selected summary or empty content, nothing is sent and the page
                    // stays blank.
                    if (selectAiSummaryBean != null && !TextUtils.isEmpty(selectAiSummaryBean.getContent())) {
                        sendMarkdownToWebView(selectAiSummaryBean.getContent());
                    }
                }, 600);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });

        // 加载 HTML 文件
        loadHtmlFromAssets();
    }
    
    /**
     * 发送 Markdown 内容到 WebView
     */
    private void sendMarkdownToWebView(String markdown) {
        if (binding == null) return;
        WebView webView = binding.webView;
        // Before the page has loaded the call does nothing; onPageFinished later sends whatever
        // summary is selected then.
        if (webView != null && isHtmlLoaded) {
            Log.d(TAG, "Sending markdown to WebView, length: " + markdown.length());
            Log.d(TAG, "Markdown content preview: " + markdown.substring(0, Math.min(200, markdown.length())));

            // 没有根标题时，仅记录补全根标题后的预览，发送的仍是原内容
            if (!markdown.trim().startsWith("#")) {
                Log.d(TAG, "Markdown has no root heading, adding default root");
                String rootTitle = mViewModel != null && mViewModel.titleName.getValue() != null
                        ? mViewModel.titleName.getValue().toString() : "AI 总结";
                String processedMarkdown = "# " + rootTitle + "\n\n" + markdown;
                Log.d(TAG, "Processed markdown preview: " + processedMarkdown.substring(0, Math.min(200, processedMarkdown.length())));
            }

            // Self-invoking script: it reports through onError if markdownRender is not defined,
            // otherwise it calls markdownRender with the Markdown and the theme and sends the
            // promise's outcome to onMindMapRendered or onError. Each bridge call is guarded by a
            // typeof check, so a callback the bridge lacks is skipped.
            String js = "javascript:(function(){"
                    + "if(typeof window.markdownRender!=='function'){"
                    + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){window.AndroidBridge.onError('markdownRender is unavailable');}"
                    + "return;"
                    + "}"
                    + "window.markdownRender(" + JSONObject.quote(markdown) + "," + MindMapThemeHelper.currentTheme() + ")"
                    + ".then(function(){"
                    + "if(window.AndroidBridge&&typeof window.AndroidBridge.onMindMapRendered==='function'){window.AndroidBridge.onMindMapRendered();}"
                    + "})"
                    + ".catch(function(error){"
                    + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){window.AndroidBridge.onError(error&&error.message?error.message:String(error));}"
                    + "});"
                    + "})()";

            // evaluateJavascript has to be called on the UI thread, and posting to the WebView
            // keeps it there.
            webView.post(() -> {
                webView.evaluateJavascript(js, result -> {
                    Log.d(TAG, "renderMarkdown JS executed, result: " + result);
                });
            });
        }
    }

    /**
     * 从 assets 加载 HTML 文件
     */
    private void loadHtmlFromAssets() {
        try {
            AssetManager assetManager = requireContext().getAssets();
            InputStream inputStream = assetManager.open("markdown/markdown.html");
            // The whole asset is read into one buffer sized by available().
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String htmlContent = new String(buffer, "UTF-8");
            // 以 assets 中的 markdown 目录作为基础地址
            String baseUrl = "file:///android_asset/markdown/";
            // prepareHtml adjusts the page for the mind-map theme before it is loaded.
            htmlContent = MindMapThemeHelper.prepareHtml(htmlContent);
            // The base URL lets relative script and style paths in the HTML resolve inside
            // assets/markdown.
            binding.webView.loadDataWithBaseURL(baseUrl, htmlContent, "text/html", "UTF-8", null);
        } catch (IOException e) {
        }
    }


    private void renderFormat(DialogSimultaneousExportAiMindmapBinding binding) {
        // isTxt is true whenever the PDF format is selected.
        boolean isTxt = selectedFormat == FORMAT_PDF;
        binding.itemFormatTxt.setBackgroundResource(isTxt ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);
        binding.ivCheckTxt.setVisibility(isTxt ? View.VISIBLE : View.INVISIBLE);
    }


    private void showSummaryMindPopup(View anchorView) {
        // The popup opens only when there are at least two summaries to switch between.
        if (list == null || list.size() <= 1) {
            return;
        }
        if (summaryPopupWindow == null) {
            // Created once and reused on later taps.
            summaryPopupWindow = new AiSummaryPopupWindow(getActivity());
        }
        summaryPopupWindow.setData(list, 3);

        summaryPopupWindow.setOnLanguageSelectedListener((item, position) -> {
            // 更新选中状态
            for (AiSummaryBean bean : list) {
                bean.setSelected(false);
            }
            item.setSelected(true);
            selectAiSummaryBean=item;
            selectedLanguageId = item.getLanguageId();
            updateLanguageDisplay();
            // Re-renders right away; if the page is not loaded yet, onPageFinished sends this new
            // selection instead.
            sendMarkdownToWebView(selectAiSummaryBean.getContent());
        });

        summaryPopupWindow.showAsDropDown(anchorView, 0, 0);
    }

    public interface OnExportFormatSelectedListener {
        /**
         * Receives the absolute path of the exported or cached PDF.
         */
        void onExportFormatSelected(String exportPath);
    }

    private static final int FORMAT_PDF = 0;

    private OnExportFormatSelectedListener listener;

    /**
     * Null entries are dropped. If several beans are flagged selected, the last one wins, so flags
     * [false, true, true] select the third. If none is flagged and nothing was selected before,
     * the first copy is selected. Null or empty input gives an empty list and selects nothing.
     */
    public List<AiSummaryBean> deepCopyList(List<AiSummaryBean> originalList) {
        if (originalList == null) {
            return new ArrayList<>();
        }

        List<AiSummaryBean> newList = new ArrayList<>(originalList.size());
        for (AiSummaryBean bean : originalList) {
            if (bean != null) {
                AiSummaryBean newBean = new AiSummaryBean(bean);
                if(newBean.isSelected()){
                    selectAiSummaryBean=newBean;
                    selectedLanguageId =newBean.getLanguageId();
                }
                newList.add(newBean);
            }
        }
        if(selectAiSummaryBean==null && !newList.isEmpty()){
            selectAiSummaryBean=newList.get(0);
            newList.get(0).setSelected(true);
            selectedLanguageId =newList.get(0).getLanguageId();
        }

        return newList;
    }

    /**
     * 导出思维导图图片
     */
    private void exportMindmapImage() {
        // Each guard below shows the error toast, which also dismisses the loading indicator.
        if (binding == null || binding.webView == null) {
            Log.e(TAG, "WebView is null, cannot export");
            showToast();
            return;
        }

        // 检查 HTML 是否已加载
        if (!isHtmlLoaded) {
            Log.e(TAG, "HTML not loaded yet");
            showToast();
            return;
        }

        if (selectAiSummaryBean == null || TextUtils.isEmpty(selectAiSummaryBean.getContent())) {
            Log.e(TAG, "Markdown content is empty");
            showToast();
            return;
        }

        // 获取导出格式
        String format = getFormatString(selectedFormat);

        // 生成 MD5 格式的文件名
        String currentMarkdown = selectAiSummaryBean.getContent();
        // For example, content "A" becomes "A" + "\n__mindmap_pdf_no_clip_v2__" + the theme value,
        // so the same Markdown under another theme hashes to a different file. The fallback name
        // in AndroidBridge.exportFile uses the same seed, so a saved file is found on the next
        // export.
        String cacheSeed = currentMarkdown + PDF_EXPORT_CACHE_VERSION + MindMapThemeHelper.currentTheme();
        String md5FileName = mViewModel.generateMd5FileName(cacheSeed, format);
        Log.d(TAG, "Exporting mindmap with filename: " + md5FileName);
        Log.d(TAG, "Markdown content length: " + currentMarkdown.length());

        // 先检查缓存文件是否存在
        File cachedFile = mViewModel.checkFileExists(md5FileName);
        // On a cache hit no rendering is done: loading is dismissed, the dialog closes and the
        // listener gets the cached path.
        if (cachedFile != null && cachedFile.exists()) {
            Log.d(TAG, "File already exists: " + cachedFile.getAbsolutePath());
            // 文件已存在，直接返回结果
            mBaseSpeakFragment.onDismissLoading();
            dismiss();
            if (listener != null) {
                listener.onExportFormatSelected(cachedFile.getAbsolutePath());
            }
            return;
        }

        // Re-renders the current summary before export; the 500 ms delay below gives the page time
        // to draw it.
        sendMarkdownToWebView(currentMarkdown);

        // 延迟500毫秒后调用页面的导出函数
            binding.webView.postDelayed(() -> {
                // Both values are escaped for single-quoted JavaScript literals, and the call is
                // skipped if the page defines no exportFile; the page replies through
                // AndroidBridge.exportFile.
                String jsUrl = "javascript:if(window.exportFile){window.exportFile('" + escapeJsString(format) + "', '" + escapeJsString(md5FileName) + "');}";
                binding.webView.post(() -> {
                    binding.webView.evaluateJavascript(jsUrl, result -> {
                        Log.d(TAG, "Called JavaScript exportFile function, result: " + result);
                    });
                });
            }, 500);
    }

    /**
     * Backslashes are replaced first so the backslashes added for quotes and line breaks are not
     * doubled again; for example it's becomes it\'s. Null gives an empty string.
     */
    private String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        return value
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * 将文件保存到导出目录
     */
    private File saveFileToFiles(byte[] data, String fileName) {
        FileOutputStream outputStream = null;

        File exportDirectory = mViewModel.getExportDirectory();
        if (exportDirectory == null) {
            return null;
        }

        try {
            File outputFile = new File(exportDirectory, fileName);
            // The file name may come from the page, so a name such as ../x.pdf that resolves
            // outside the export directory is refused.
            if (!isInsideDirectory(exportDirectory, outputFile)) {
                Log.e(TAG, "Export file name resolves outside export directory: " + fileName);
                return null;
            }
            File parent = outputFile.getParentFile();
            // The mkdirs result is not checked; a failure shows up when the stream opens below.
            if (parent != null && !parent.exists()) {
                // 即使创建失败，也尝试继续，因为文件可能已经存在
                parent.mkdirs();
            }

            // An existing file with the same name is overwritten.
            outputStream = new FileOutputStream(outputFile);
            outputStream.write(data);
            outputStream.flush();
            Log.d(TAG, "Mindmap export saved to: " + outputFile.getAbsolutePath());
            return outputFile;

        } catch (IOException e) {
            Log.e(TAG, "Error saving mindmap export", e);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing output stream", e);
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator stops a sibling such
     * as /data/export2/a.pdf from matching base /data/export.
     */
    private boolean isInsideDirectory(File directory, File file) throws IOException {
        String basePath = directory.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Runs on the UI thread because the bridge calls it from the WebView's JavaScript thread. If
     * the activity is gone, neither the toast nor the loading dismissal happens.
     */
    private void showToast() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mBaseSpeakFragment.showToast( mBaseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_export_err));
                mBaseSpeakFragment.onDismissLoading();
            });
        }
    }

    private String getFormatString(int format) {
        // Always returns "pdf" whatever the argument is.
        return "pdf";
    }

    /**
     * Android JavaScript 桥接接口
     */
    public class AndroidBridge {
        @JavascriptInterface
        public void markdown() {
        }

        @JavascriptInterface
        public void onMindMapReady() {
        }

        /**
         * JavaScript 调用此方法返回导出的文件
         */
        @JavascriptInterface
        public void exportFile(String base64Data) {
            // Called on the WebView's JavaScript thread, so UI work below is moved to the UI
            // thread with runOnUiThread.
            Log.d(TAG, "Received export data from JavaScript");

            // 检查base64Data是否为空
            if (TextUtils.isEmpty(base64Data)) {
                Log.e(TAG, "Export data is empty");
                showToast();
                return;
            }

            // 检查是否包含fileName，格式可能是: fileName|||base64Data
            String fileName = null;
            if (base64Data.contains("|||")) {
                // A split limit of 2 breaks only at the first separator, so
                // "a.pdf|||data:application/pdf;base64,QUJD" gives file name "a.pdf" and the data
                // URL.
                String[] parts = base64Data.split("\\|\\|\\|", 2);
                if (parts.length == 2) {
                    fileName = parts[0];
                    base64Data = parts[1];
                    Log.d(TAG, "Extracted fileName: " + fileName);
                }
            }

            // 从 data URL 中提取 base64 数据（格式：data:application/pdf;base64,xxxxx 或 data:text/plain;base64,xxxxx）
            String[] parts = base64Data.split(",");
            // String.split drops trailing empty strings, so input made only of commas, such as
            // ",,", gives zero parts; input with no comma gives one part, which is treated as bare
            // base64.
            if (parts.length == 0) {
                Log.e(TAG, "Failed to parse export data");
                showToast();
                return;
            }

            // data URL的格式是 data:type;base64,data，所以最后一个部分才是base64数据
            String base64 = parts[parts.length - 1];
            Log.d(TAG, "Base64 data length: " + base64.length());

            try {
                // 解码 base64 数据
                byte[] fileData = Base64.decode(base64, Base64.DEFAULT);
                // Base64.DEFAULT decoding accepts line breaks in the data.
                Log.d(TAG, "Decoded file size: " + fileData.length + " bytes");

                // 如果没有从data中提取到fileName，则使用 MD5 格式的文件名
                if (TextUtils.isEmpty(fileName) && selectAiSummaryBean != null && !TextUtils.isEmpty(selectAiSummaryBean.getContent())) {
                    // Same seed as the cache lookup in exportMindmapImage, so the file is saved
                    // under the name that lookup checks.
                    fileName = mViewModel.generateMd5FileName(selectAiSummaryBean.getContent() + PDF_EXPORT_CACHE_VERSION + MindMapThemeHelper.currentTheme(), getFormatString(selectedFormat));
                }

                // 保存文件到导出目录
                File outputFile = saveFileToFiles(fileData, fileName);

                if (outputFile != null && outputFile.exists()) {
                    String path = outputFile.getAbsolutePath();
                    Log.d(TAG, "Mindmap export saved successfully: " + path);

                    // 导出成功，关闭对话框并通知
                    if (getActivity() != null) {
                        // Dismissing loading, closing and notifying touch the UI, so they are
                        // posted to the UI thread.
                        getActivity().runOnUiThread(() -> {
                            mBaseSpeakFragment.onDismissLoading();
                            dismiss();
                            if (listener != null) {
                                listener.onExportFormatSelected(path);
                            }
                        });
                    }
                } else {
                    Log.e(TAG, "Failed to save mindmap export");
                    showToast();
                }
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Base64 decode error", e);
                showToast();
            } catch (Exception e) {
                Log.e(TAG, "Export error", e);
                showToast();
            }
        }

        @JavascriptInterface
        public void onError(String message) {
        }
    }

}
