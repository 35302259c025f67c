/*
 * Shows the selected AI summary as a mind map inside a WebView and saves it as a PDF whose path
 * goes to a listener. onCreateView copies the view model's summaries and picks one. After layout
 * it loads an HTML asset, and once the page finishes it pushes the markdown in through a
 * JavaScript call. On export, an existing file under an MD5-based name is returned at once.
 * Otherwise the markdown is re-sent and, 500 ms later, the page's exportFile is called; base64
 * data arriving at AndroidBridge.exportFile is decoded, saved and reported.
 * setOnExportFormatSelectedListener must run before the view is created.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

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

import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.web.MindMapThemeHelper;
import com.obleto.speak.common.web.WebViewUtil;
import com.obleto.speak.databinding.DialogAudioExportAiMindmapBinding;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel;
import com.obleto.volcengine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AudioExportAiMindmapDialog extends BaseBottomDialog {

    private static final String TAG = "ExportAiMindmapDialog";
    /**
     * Hashed together with the markdown and the theme, so a change in this suffix or in the theme
     * gives a new file name instead of reusing a PDF from the old setup.
     */
    private static final String PDF_EXPORT_CACHE_VERSION = "\n__mindmap_pdf_no_clip_v2__";
    private DialogAudioExportAiMindmapBinding binding;
    /**
     * PDF is the only format; getFormatString returns "pdf" for any value.
     */
    private static final int FORMAT_PDF = 0;

    private int selectedFormat = FORMAT_PDF;
    /**
     * -1 means no summary is selected; updateLanguageDisplay ignores any value of zero or below.
     */
    private long selectedLanguageId = -1;

    /**
     * Filtered copy made by deepCopyList, so selection flags changed in this dialog stay out of
     * the view model's list.
     */
    List<AiSummaryBean> list;
    private AudioRecordDetailViewModel mViewModel;
    private BaseSpeakFragment mBaseSpeakFragment;
    String languageKey = LanguageKey.V_TO_ID_10;
    private AiSummaryBean selectAiSummaryBean;
    /**
     * Set once in onPageFinished and never cleared; both rendering and export refuse to run while
     * it is false.
     */
    private boolean isHtmlLoaded = false;

    private OnExportFormatSelectedListener listener;
    private AiAudioPopupWindow summaryPopupWindow;

    @Override
    public void onResume() {
        super.onResume();
        // binding is null until onCreateView, so the helper may receive null here.
        MindMapThemeHelper.sync(binding == null ? null : binding.webView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MindMapThemeHelper.sync(binding == null ? null : binding.webView);
    }

    public static AudioExportAiMindmapDialog newInstance() {
        AudioExportAiMindmapDialog dialog = new AudioExportAiMindmapDialog();
        return dialog;
    }

    /**
     * Must be called before the view is created, because onCreateView reads mViewModel right away
     * and the export button calls mBaseSpeakFragment.
     */
    public void setOnExportFormatSelectedListener(BaseSpeakFragment baseSpeakFragment, AudioRecordDetailViewModel mViewModel, OnExportFormatSelectedListener listener) {
        this.listener = listener;
        this.mViewModel = mViewModel;
        this.mBaseSpeakFragment = baseSpeakFragment;
    }

    /**
     * Uses binding without a null check, so it is only safe after inflation; a language id of -1
     * or 0 leaves the label unchanged.
     */
    public void updateLanguageDisplay() {
        if (getContext() == null || selectedLanguageId <= 0) return;

        String lngStr = LanguageUtils.getLngStr(getContext(), (int) selectedLanguageId);
        binding.tvSelectedLanguage.setText(lngStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAudioExportAiMindmapBinding.inflate(inflater, container, false);

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.itemFormatTxt.setOnClickListener(v -> {
            selectedFormat = FORMAT_PDF;
            renderFormat(binding);
        });
        // The loading indicator shown here is hidden again by the cache hit, by each failure
        // through showToast, and by a successful save in the bridge.
        binding.btnExport.setOnClickListener(v -> {
            mBaseSpeakFragment.onShowLoading();
            exportMindmapImage();
        });
        binding.layoutLanguageSelect.setOnClickListener(v -> showSummaryMindPopup(binding.ivArrow));


        // 初始化数据
        list = deepCopyList(mViewModel.aiSummaryList.getValue());

        // 初始化语言显示
        updateLanguageDisplay();

        // By this point deepCopyList has already set selectAiSummaryBean and selectedLanguageId,
        // so the language label above shows the starting choice.
        renderFormat(binding);

        // 等待视图加载完成后再初始化WebView
        binding.webView.post(() -> {
            // Posted so the WebView is set up after the view has been laid out; the page load
            // starts from there.
            initWebView();
        });

        return binding.getRoot();
    }

    /**
     * Settings and client must be in place before loadHtmlFromAssets runs, otherwise
     * onPageFinished would not set isHtmlLoaded or trigger the first render.
     */
    private void initWebView() {
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();

        // 启用所有必要的设置
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JavaScript is required for markdownRender, exportFile and the calls back into
        // AndroidBridge.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        // 禁止文件页面跨域访问
        settings.setAllowFileAccessFromFileURLs(false);
        // File access stays on so the asset base URL can load its relative resources, while file
        // pages are blocked from reaching other origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        WebViewUtil.disableForceDark(webView);

        webView.setInitialScale(100);
        MindMapThemeHelper.sync(webView);

        // 添加JavaScript接口
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MindMapThemeHelper.sync(view);
                isHtmlLoaded = true;

                // 页面加载完成后，如果有内容则渲染
                view.postDelayed(() -> {
                    // The first render waits 600 ms after page load and runs only when a summary
                    // with non-empty content is selected.
                    if (selectAiSummaryBean != null && !TextUtils.isEmpty(selectAiSummaryBean.getContent())) {
                        sendMarkdownToWebView(selectAiSummaryBean.getContent());
                    }
                }, 600);
            }

            // Load errors are ignored; if the page never finishes, isHtmlLoaded stays false and
            // export ends in the failure toast.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });

        // 加载 HTML
        loadHtmlFromAssets();
    }


    /**
     * Does nothing before the page has loaded; in that case the first render comes from
     * onPageFinished instead.
     */
    private void sendMarkdownToWebView(String markdown) {
        if (binding == null) return;
        WebView webView = binding.webView;
        if (webView != null && isHtmlLoaded) {
            Log.d(TAG, "Sending markdown to WebView, length: " + markdown.length());
            Log.d(TAG, "Markdown content preview: " + markdown.substring(0, Math.min(200, markdown.length())));
            
            // 确保markdown以#开头（根标题）
            String processedMarkdown = markdown;
            // Adds a root heading when there is none, e.g. "- point" becomes "# <title>\n\n-
            // point", or "# AI 总结\n\n- point" when the view model has no title.
            if (!markdown.trim().startsWith("#")) {
                Log.d(TAG, "Markdown has no root heading, adding default root");
                // 如果没有根标题，添加一个默认的根标题
                processedMarkdown = "# " + (mViewModel != null && mViewModel.titleName.getValue() != null 
                    ? mViewModel.titleName.getValue().toString() 
                    : "AI 总结") + "\n\n" + markdown;
                Log.d(TAG, "Processed markdown preview: " + processedMarkdown.substring(0, Math.min(200, processedMarkdown.length())));
            }
            
            // Inserted into the script without quotes as markdownRender's second argument, so it
            // is passed as its string form.
            String mindmapTheme = String.valueOf(MindMapThemeHelper.currentTheme());
            // JSONObject.quote yields a double-quoted, escaped literal, so the markdown can hold
            // quotes or newlines without breaking the script; render failures are routed to
            // AndroidBridge.onError.
            String js = "javascript:("
                    + "function(){"
                    + "if(typeof window.markdownRender!=='function'){"
                    + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){"
                    + "window.AndroidBridge.onError('markdownRender is unavailable');"
                    + "}"
                    + "return;"
                    + "}"
                    + "window.markdownRender("
                    + JSONObject.quote(processedMarkdown)
                    + ","
                    + mindmapTheme
                    + ").then(function(){"
                    + "if(window.AndroidBridge&&typeof window.AndroidBridge.onMindMapRendered==='function'){"
                    + "window.AndroidBridge.onMindMapRendered();"
                    + "}"
                    + "}).catch(function(error){"
                    + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){"
                    + "window.AndroidBridge.onError(error&&error.message?error.message:String(error));"
                    + "}"
                    + "});"
                    + "})()";
            // evaluateJavascript has to run on the UI thread, so it is posted even though the
            // callers are UI code.
            webView.post(() -> {
                webView.evaluateJavascript(js, result -> {
                    Log.d(TAG, "renderMarkdown JS executed, result: " + result);
                });
            });
        }
    }

    private void loadHtmlFromAssets() {
        // An IOException is swallowed, so the page never loads and later exports fail through the
        // isHtmlLoaded check.
        try {
            InputStream inputStream = requireContext().getAssets().open("markdown/markdown.html");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String html = MindMapThemeHelper.prepareHtml(new String(buffer, "UTF-8"));
            // The base URL points at the asset's own folder, so relative script and style paths in
            // the HTML resolve there.
            binding.webView.loadDataWithBaseURL("file:///android_asset/markdown/", html, "text/html", "UTF-8", null);
        } catch (IOException e) {
        }
    }

    private void renderFormat(DialogAudioExportAiMindmapBinding binding) {
        // Highlights the single format item and shows its check mark whenever PDF is selected.
        boolean txt = selectedFormat == FORMAT_PDF;
        binding.itemFormatTxt.setBackgroundResource(txt ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);
        binding.ivCheckTxt.setVisibility(txt ? View.VISIBLE : View.INVISIBLE);
    }

    private void showSummaryMindPopup(View anchorView) {
        // The popup only opens when there are at least two summaries to choose between.
        if (list == null || list.size() <= 1) {
            return;
        }
        if (summaryPopupWindow == null) {
            summaryPopupWindow = new AiAudioPopupWindow(getActivity());
        }
        summaryPopupWindow.setData(list, 3);
        summaryPopupWindow.setOnLanguageSelectedListener(new AiAudioPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AiSummaryBean item, int position) {
                // Clears every flag first so only the chosen item stays marked as selected.
                for (AiSummaryBean aiSummaryBean : list) {
                    aiSummaryBean.setSelected(false);
                }
                item.setSelected(true);
                selectAiSummaryBean = item;
                selectedLanguageId = item.getLanguageId();
                updateLanguageDisplay();

                // 切换语言后更新WebView显示
                sendMarkdownToWebView(selectAiSummaryBean.getContent());
            }
        });
        summaryPopupWindow.showAsDropDown(anchorView, 0, 0);
    }

    /**
     * Besides copying, sets the selection as a side effect. Entries that are null or have empty
     * content are dropped, and the last selected entry wins. If none is selected, the first one is
     * chosen; if none are left, the selection is reset to null and -1. Example: [A empty, B, C
     * selected] gives [B, C] with C selected.
     */
    public List<AiSummaryBean> deepCopyList(List<AiSummaryBean> original) {
        if (original == null) {
            return new ArrayList<>();
        }
        List<AiSummaryBean> copy = new ArrayList<>(original.size());
        for (AiSummaryBean item : original) {
            if (item != null && !TextUtils.isEmpty(item.getContent())) {
                AiSummaryBean copyItem = new AiSummaryBean(item);
                if (copyItem.isSelected()) {
                    selectAiSummaryBean = copyItem;
                    selectedLanguageId = copyItem.getLanguageId();
                }
                copy.add(copyItem);
            }
        }
        if (copy.isEmpty()) {
            selectAiSummaryBean = null;
            selectedLanguageId = -1;
            return copy;
        }
        if (selectAiSummaryBean == null) {
            selectAiSummaryBean = copy.get(0);
            copy.get(0).setSelected(true);
            selectedLanguageId = copy.get(0).getLanguageId();
        }
        return copy;
    }

    /**
     * 导出脑图
     */
    private void exportMindmapImage() {
        // Each early return goes through showToast, which also hides the loading shown by the
        // export button.
        if (binding == null || binding.webView == null) {
            Log.e(TAG, "WebView is null, cannot export");
            showToast();
            return;
        }

        // 确保 HTML 已加载
        if (!isHtmlLoaded) {
            Log.e(TAG, "HTML not loaded yet");
            showToast();
            return;
        }

        // 获取当前选中的 AI 总结内容
        if (selectAiSummaryBean == null || TextUtils.isEmpty(selectAiSummaryBean.getContent())) {
            Log.e(TAG, "Markdown content is empty");
            showToast();
            return;
        }

        // This is the content used both for the cache key and for the render that comes before
        // export.
        String markdown = selectAiSummaryBean.getContent();
        String fileName = getFormatString(selectedFormat);


        // Same markdown and same theme give the same MD5-based name, so a second export reuses the
        // saved file without rendering again.
        String fileNameLink = markdown + PDF_EXPORT_CACHE_VERSION + MindMapThemeHelper.currentTheme();
        String fileNameMd5 = mViewModel.generateMd5FileName(fileNameLink, fileName);
        Log.d(TAG, "Exporting mindmap with filename: " + fileNameMd5);
        Log.d(TAG, "Markdown content length: " + markdown.length());

        // On a cache hit the dialog closes and the existing absolute path goes to the listener,
        // skipping the WebView entirely.
        File existingFile = mViewModel.checkFileExists(fileNameMd5);
        if (existingFile != null && existingFile.exists()) {
            Log.d(TAG, "File already exists: " + existingFile.getAbsolutePath());
            mBaseSpeakFragment.onDismissLoading();
            dismiss();
            if (listener != null) {
                listener.onExportFormatSelected(existingFile.getAbsolutePath());
            }
            return;
        }

        // 先重新发送 markdown 确保内容是最新的
        sendMarkdownToWebView(markdown);

        // 延迟执行导出，等待渲染完成
        binding.webView.postDelayed(() -> {
            // Runs 500 ms after re-sending the markdown and relies on that delay, not on
            // onMindMapRendered, for the render to finish. Both names are escaped because they sit
            // inside single-quoted JavaScript literals.
            String escapedFileName = escapeJsString(fileName);
            String escapedFileNameMd5 = escapeJsString(fileNameMd5);
            String jsCode = "javascript:" +
                    "if(window.exportFile){" +
                    "window.exportFile('" + escapedFileName + "', '" + escapedFileNameMd5 + "');" +
                    "}";
            binding.webView.post(() -> {
                binding.webView.evaluateJavascript(jsCode, result -> {
                    Log.d(TAG, "Called JavaScript exportFile function, result: " + result);
                });
            });
        }, 500);
    }

    /**
     * 转义 JavaScript 字符串
     */
    private String escapeJsString(String str) {
        // Escapes backslash first so later escapes are not doubled; e.g. a'b becomes a\'b and a
        // newline becomes \n.
        if (str == null) return "";
        return str.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * 保存文件到导出目录
     */
    private File saveFileToFiles(byte[] fileData, String fileName) {
        // Returns null when the export directory is missing, when the name resolves outside it, or
        // when writing fails; each of these leads the bridge to show the failure toast.
        File exportDir = mViewModel.getExportDirectory();
        if (exportDir == null) {
            return null;
        }

        File destFile = new File(exportDir, fileName);
        try {
            String basePath = exportDir.getCanonicalPath() + File.separator;
            // Canonical paths resolve "..", so a name such as "../x.pdf" fails the prefix check
            // and nothing is written.
            if (!destFile.getCanonicalPath().startsWith(basePath)) {
                Log.e(TAG, "Export file name resolves outside export directory: " + fileName);
                return null;
            }
        } catch (IOException e) {
            Log.e(TAG, "Error resolving export file path", e);
            return null;
        }
        // Creates missing subfolders when the name contains separators that still resolve inside
        // the export directory.
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(destFile);
            outputStream.write(fileData);
            outputStream.flush();
            Log.d(TAG, "Mindmap export saved to: " + destFile.getAbsolutePath());
            return destFile;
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
     * 显示导出失败 Toast
     */
    private void showToast() {
        // May be called from the JavaScript bridge thread, hence runOnUiThread; when the activity
        // is gone, neither the toast nor the loading dismissal happens.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mBaseSpeakFragment.showToast(mBaseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_export_err));
                mBaseSpeakFragment.onDismissLoading();
            });
        }
    }

    /**
     * JavaScript 接口类
     */
    public class AndroidBridge {

        /**
         * Empty callbacks exposed to the page.
         */
        @JavascriptInterface
        public void markdown() {
        }

        @JavascriptInterface
        public void onMindMapReady() {
            // 脑图初始化完成回调
        }

        /**
         * Render errors reported by the script in sendMarkdownToWebView arrive here and are
         * ignored.
         */
        @JavascriptInterface
        public void onError(String error) {
        }

        /**
         * Called by page script on a WebView background thread, not the UI thread, so UI work
         * below goes through runOnUiThread.
         */
        @JavascriptInterface
        public void exportFile(String data) {
            Log.d(TAG, "Received export data from JavaScript");

            if (TextUtils.isEmpty(data)) {
                Log.e(TAG, "Export data is empty");
                showToast();
                return;
            }

            // 检查数据格式：是否包含 fileName（格式：fileName|||base64Data）
            String fileName = null;

            // Split with limit 2, so only the first "|||" separates the name; e.g.
            // "a.pdf|||data:x;base64,QUJD" gives the name "a.pdf".
            if (data.contains("|||")) {
                String[] parts = data.split("\\|\\|\\|", 2);
                if (parts.length == 2) {
                    fileName = parts[0];
                    data = parts[1];
                    Log.d(TAG, "Extracted fileName: " + fileName);
                }
            }

            // Keeps only the text after the last comma, which drops a data-URL prefix; e.g.
            // "data:x;base64,QUJD" gives "QUJD".
            String[] parts = data.split(",");
            if (parts.length == 0) {
                Log.e(TAG, "Failed to parse export data");
                showToast();
                return;
            }

            String base64Data = parts[parts.length - 1];
            Log.d(TAG, "Base64 data length: " + base64Data.length());

            try {
                // Base64 解码
                byte[] fileData = Base64.decode(base64Data, Base64.DEFAULT);
                Log.d(TAG, "Decoded file size: " + fileData.length + " bytes");

                // 如果 JavaScript 没有传递 fileName，自己生成
                if (TextUtils.isEmpty(fileName) && selectAiSummaryBean != null && !TextUtils.isEmpty(selectAiSummaryBean.getContent())) {
                    String fileNameLink = selectAiSummaryBean.getContent() + PDF_EXPORT_CACHE_VERSION + MindMapThemeHelper.currentTheme();
                    fileName = mViewModel.generateMd5FileName(fileNameLink, getFormatString(selectedFormat));
                }

                // 保存到文件
                File savedFile = saveFileToFiles(fileData, fileName);

                if (savedFile != null && savedFile.exists()) {
                    String fileUrl = savedFile.getAbsolutePath();
                    Log.d(TAG, "Mindmap export saved successfully: " + fileUrl);

                    // If the activity is gone the file stays saved, but the dialog is not closed
                    // and the listener is not called.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            mBaseSpeakFragment.onDismissLoading();
                            dismiss();
                            if (listener != null) {
                                listener.onExportFormatSelected(fileUrl);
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
    }

    /**
     * Ignores fmt and always returns "pdf".
     */
    private String getFormatString(int fmt) {
        return "pdf";
    }

    /**
     * Receives the absolute path of either the cached file or the newly saved one.
     */
    public interface OnExportFormatSelectedListener {
        void onExportFormatSelected(String path);
    }
}
