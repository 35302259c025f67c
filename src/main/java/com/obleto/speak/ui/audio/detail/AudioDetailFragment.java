/*
 * Drives the audio record detail screen. It reads the record id, play path, title and status from
 * the host activity's intent, loads the record row from the database into the view model, and
 * reacts to tab changes by showing a stored summary or mind-map SVG or by fetching them from the
 * network. Transcription writes status 3 to the row and the view model, then uploads the audio.
 * The upload result either reloads the data or writes status -1 back. Status events from the
 * shared task manager arrive through onTaskResult while the fragment is registered under a fixed
 * key, from onCreateViewAfter until onDestroy.
 */
package com.obleto.speak.ui.audio.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FileUtils;
import com.google.android.material.tabs.TabLayout;
import com.telnevan.trans.offine.TransHelperV3;
import com.obleto.base.R;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.MarkdownImageRespone;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.AudioTaskMg;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.web.WebViewUtil;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.audio.detail.dialog.AudioLanguageDialog;
import com.obleto.speak.ui.audio.detail.dialog.OnAudioLanguageListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/***************************************************************
 * 音频 FileName: AudioDetailFragment.java
 ***************************************************************
 */
public class AudioDetailFragment extends BaseSpeakFragment<FastBindingAudioDetailFragment>
        implements OnAudioDetailListener, AudioTaskMg.TaskCallback {
    /**
     * True when the stored app theme equals 2. It is set in initAiMindMap and is used both for the
     * page background and to recolor the SVG background in imgShow.
     */
    boolean isNight;
    private AudioLanguageDialog mAudioLanguageDialog;

    /**
     * Filled by getBundle; it is the database key for loading the row and the filter for task
     * events in onTaskResult.
     */
    public long recordId;// 音频记录ID
    /**
     * Local audio path from the intent; handed to the bottom player and turned into an mp3 file
     * name for upload.
     */
    private String playUrl;
    private TabLayout tabLayout;
    WebView webView;


    /**
     * Key under which the language page's choice is read back from TransLanguageStore in
     * initLanguage.
     */
    String languageKey = LanguageKey.V_FROM_ID_9;
    /**
     * Set once the language page has been started, so onResume only then replaces languageId with
     * the stored choice; nothing here resets it.
     */
    boolean isLanguageOpened = false;
    /**
     * Page background for the mind-map HTML, switched to the dark value in initAiMindMap when
     * isNight is set.
     */
    String bgColor = "#F4F6FF";
    @Override
    public void onCreateViewAfter() {
        // Routes view events from the view model back to this fragment through
        // OnAudioDetailListener.
        getUi().getVm().setListener(this);
        // Must run before the player setup below and before onLoadData, both of which read the
        // fields it fills.
        getBundle();
        initAudioViewPagerAdapter();
        // Posted rather than called, so the load runs after this method has finished, including
        // the resultValue observer set up in initAiSummary.
        getUi().getView().postDelayed(this::onLoadData, 5);
        // 任务状态监听
        AudioTaskMg.getInstance().setTaskCallbackMap("AudioDetailFragment", this);
        // Relies on playUrl having been filled by getBundle above.
        getUi().getBinding().bottomPlay.setPlayUrl(this, playUrl);
        // 下划线文案
        getUi().getBinding().viewLanguageValue.setPaintFlags(getUi().getBinding().viewLanguageValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        initAiResult();
        initAiSummary();
        initAiMindMap();
    }

    @Override
    public void onDestroy() {
        // Uses the same key as the registration in onCreateViewAfter, so task events stop reaching
        // this fragment once it is destroyed.
        AudioTaskMg.getInstance().removeTaskCallbackMap("AudioDetailFragment");
        super.onDestroy();
    }

    /**
     * Reads the activity's intent extras rather than fragment arguments. With no intent or no
     * extras, every field keeps its default: recordId 0, playUrl null, status 0 and an empty
     * title.
     */
    private void getBundle() {
        Intent intent = getActivity().getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing keys give 0 for the numbers and null for the strings, per Bundle's getters.
            getUi().getVm().audioStatus.setValue(bundle.getInt("audioStatus"));
            recordId = bundle.getLong("recordId");
            playUrl = bundle.getString("playUrl");
            getUi().getVm().recordTitle.setValue(bundle.getString("recordTitle"));
        }
    }

    /**
     * Receives every status event the task manager broadcasts, including the ones this fragment
     * sends from uploadFile and setAudioStatus. Events for other records, or with an unchanged
     * status, are ignored. A change is written into the current info object, so info must already
     * be loaded.
     */
    @Override
    public void onTaskResult(long recordIdNew, int status) {
        // Example with recordId 42 and the current status 3: event (42, 1) updates the status and
        // reloads the row; event (42, 3) and event (7, 1) do nothing.
        if (recordId == recordIdNew && getUi().getVm().audioStatus.getValue() != status) {
            getUi().getVm().info.getValue().audioStatus = status;
            getUi().getVm().audioStatus.setValue(status);
            // Reads back the value just set, so the row is re-read from the database only when the
            // new status is 1.
            if (getUi().getVm().audioStatus.getValue() == 1) {
                // 查询处理结果
                getUi().getVm().info.setValue(AiAudioDbHelper.getInstance().on(recordIdNew));
            }
        }
    }

    @Override
    public void onResume() {
        // On each resume, this stops the recognition engine, takes the wake lock and refreshes the
        // language label, which picks up a choice made on the language page.
        super.onResume();
        // 关闭识别
        TransHelperV3.getInstance().unEsrEngine();
        // 唤醒锁
        WakeLockManager.getInstance().onStartWakeLock();
        initLanguage();
    }

    /*------------------------------ 语言设置 ------------------------------*/
    public void initLanguage() {
        if (isLanguageOpened) {
            // Runs only after onLanguageIntent has succeeded, and casts the stored value to int.
            getUi().getVm().languageId.setValue((int) TransLanguageStore.getInstance().getLanguageFromId(languageKey));
        }
        // languageId starts at -1 in the view model, so until a language is chosen the label shows
        // the automatic-detection string.
        if (getUi().getVm().languageId.getValue() == -1) {// 自动检测
            getUi().getVm().languageValue.setValue(getString(R.string.app_audio_language_auto));
        } else {
            getUi().getVm().languageValue.setValue(LanguageUtils.getLngStr(getContext(), getUi().getVm().languageId.getValue()));
        }
    }

    /*-----------------------------初始化Tab-----------------------------*/
    private void initAudioViewPagerAdapter() {
        // The tab index is mirrored into the view model's position. Tabs 1 and 2 call
        // queryAiSummary, which shows stored content or fetches it; tab 0 only updates position.
        tabLayout = getUi().getBinding().tabs;
        // 切换Tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getUi().getVm().position.setValue(tab.getPosition());
                if (getUi().getVm().position.getValue() == 1 || getUi().getVm().position.getValue() == 2) {
                    queryAiSummary();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    // 重试
    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) return;
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // On the first call info is still null, so the row is loaded from the database. Later
        // calls with status 1 go straight to queryAiSummary for the current tab; any other status
        // reloads the row. A successful upload therefore reloads the row, because its status is 3
        // at that point.
        if (getUi().getVm().info.getValue() != null && getUi().getVm().audioStatus.getValue() == 1) {
            queryAiSummary();
        } else {
            getUi().getVm().info.setValue(AiAudioDbHelper.getInstance().on(recordId));
        }
    }

    @Override
    public void onPause() {
        // Playback stops on every pause, including when another activity such as the language page
        // comes to the front.
        getUi().getBinding().bottomPlay.stopAudioPlay();
        super.onPause();
    }

    // 返回
    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) return;
        finish();
    }

    // 开始转写
    @Override
    public void onStartTranscription() {
        if (!TouchTools.isValid()) return;
        // Nothing happens while the status is already 3, so repeated taps cannot start a second
        // upload. info must be loaded, since its status is written and saved before the upload
        // starts.
        if (getUi().getVm().audioStatus.getValue() != 3) {
            AiAudioTable info = getUi().getVm().info.getValue();
            info.audioStatus = 3;
            AiAudioDbHelper.getInstance().update(info);
            getUi().getVm().audioStatus.setValue(3);
            if (getUi().getVm().languageId.getValue() == -1) {// 自动检测时传0，否则使用选择的语言
                uploadFile(0);
            } else {
                uploadFile(getUi().getVm().languageId.getValue());
            }
        }
    }

    // 语言弹出选择框
    @Override
    public void onLanguage() {
        if (!TouchTools.isValid()) return;
        // The language page cannot be opened while the status is 3.
        if (getUi().getVm().audioStatus.getValue() != 3) {
            // 打开支持的语种
            onLanguageIntent(LanguageKey.V_FROM_ID_9);
        }
    }

    // 弹框
    private void initAudioLanguageDialog() {
        // 语种选择框
        if (mAudioLanguageDialog != null) {
            mAudioLanguageDialog.dismissAllowingStateLoss();
        } else {
            mAudioLanguageDialog = new AudioLanguageDialog();
            mAudioLanguageDialog.setOnAudioLanguageListener(new OnAudioLanguageListener() {
                @Override
                public void onSubmit(int languageId) {
                    showToast(R.string.app_audio_transfer_ing_hint);
                    AiAudioTable info = getUi().getVm().info.getValue();
                    info.audioStatus = 3;
                    AiAudioDbHelper.getInstance().update(info);
                    getUi().getVm().audioStatus.setValue(3);
                    uploadFile(languageId);
                }

                @Override
                public void onLanguageClick() {
                    onLanguageIntent(LanguageKey.V_FROM_ID_9);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        mAudioLanguageDialog.show(getFragmentManager(), "mAudioLanguageDialog");
    }

    // 文件上传
    private void uploadFile(int languageId) {
        // The mp3 name derived from playUrl is sent as the file, and its name without the path is
        // sent as the upload name.
        String fileName = YJFileUtils.changeFileNameMp3(playUrl);
        String name = FileUtils.getFileName(fileName);// 带后缀上传不用加 .mp3
        // Broadcasts status 3 before the request. This fragment ignores that event here because
        // its own status is already 3.
        AudioTaskMg.getInstance().sendTaskCallback(recordId, 3);
        AiSpeakNetManager.getInstance().getOssUploadPath(languageId, recordId, AppConfig.getOssPath(), name, fileName, new OnNetCallback<Result>() {
            @Override
            public void onCallback(Result result) {
                if (result != null) {
                    // A non-zero code shows the message for that code and sets status -1. A null
                    // result or a failure uses code -100 with an empty message. Code 0 reloads
                    // through onLoadData.
                    if (result.code != 0) { // 上传失败
                        setAudioStatus(result.code, result.msg, -1);
                    } else {
                        onLoadData();
                    }
                } else { // 上传失败
                    setAudioStatus(-100, "", -1);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // 上传失败
                setAudioStatus(-100, "", -1);
            }
        });
    }

    /**
     * Shows the toast, then applies the status to the view model, the stored row and the task
     * broadcast, in that order; info must be loaded. The broadcast comes back to onTaskResult,
     * which does nothing because the status already matches.
     */
    private void setAudioStatus(int code, String msg, int status) {
        ResponseErrToast.getInstance().showMsgToast(code, msg);
        getUi().getVm().audioStatus.setValue(status);
        AiAudioTable info = getUi().getVm().info.getValue();
        // 保存数据库
        info.audioStatus = status;
        AiAudioDbHelper.getInstance().update(info);
        // 发送事件
        AudioTaskMg.getInstance().sendTaskCallback(info.recordId, info.audioStatus);
    }

    // 打开语言选择
    public void onLanguageIntent(String languageKey) {
        // Starts the language page with from-page value 100 and the given key. initLanguage later
        // reads the field languageKey, which equals the key used by the callers shown. If starting
        // the activity throws, the exception is swallowed and the flag stays unset.
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(LanguageKey.FROM_PAGE, 100);
            bundle.putString(LanguageKey.KEY, languageKey);
            intent.putExtras(bundle);
            startActivity(intent);
            isLanguageOpened = true;
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    // 分享
    @Override
    public void onShareClick() {

    }

    // 导出视频分享
    @Override
    public void onShareVideoClick() {

    }

    /*------------------------------ AI识别结果 ------------------------------*/
    private void initAiResult() {
    }

    /*------------------------------ AI总结 ------------------------------*/
    /**
     * markdown解析
     */
    private void initAiSummary() {
        //Markdown解析
        FluidMarkdownRenderHelper.init(getUi().getBinding().tvResultValue);
        //添加上各种回调监听
        getUi().getVm().resultValue.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String summary) {
                // Renders each new resultValue as Markdown. The view model starts it as an empty
                // string, and queryAiSummary and downMindImg set it later.
                getUi().getBinding().tvResultValue.setMarkdownText(summary);
            }
        });
    }

    /**
     * AI 思维导图
     */
    private void initAiMindMap() {
        // A theme value of 2 selects the dark page background.
        isNight = AppStore.getInstance().getAppTheme() == 2;
        if (isNight){
            bgColor = "#1A1B24";
        }
        // The WebView is found by id on the root view rather than through the binding.
        webView = getUi().getView().findViewById(com.obleto.speak.R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true); // 将此设置为 true，说明 WebView 应该使用其内置的缩放机制。
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);  // 设置 WebView 是否应该使用其内置的缩放机制。
        settings.setDisplayZoomControls(false);  // 设置 WebView 是否应显示缩放控件。
        settings.setJavaScriptEnabled(true);    // 启用 JavaScript
        settings.setAllowFileAccess(true);
        // File URLs may be loaded, but scripts in them cannot read other file URLs or content from
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setInitialScale(0);
        webView.scrollTo(0, 0);
        WebViewUtil.disableForceDark(webView);
        // Overrides the setInitialScale(0) call above, so the page starts at 100 percent.
        webView.setInitialScale(100);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Posts an invalidate after a zoom change so the view redraws at the new scale.
                view.post(() -> view.invalidate());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
    }
    /**
     * Reads the whole file at the given filesystem path into a String using the platform default
     * charset, with the buffer sized by available(). Any IOException yields an empty string, and
     * imgShow then loads a page with an empty container.
     */
    private String readSvgFromAssets(String filePath) {
        try {
            // 直接读取指定路径下的文件
            InputStream input = new FileInputStream(filePath);
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            return new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Set after the first loadData call. Later imgShow calls return at once, so the mind-map page
     * is built at most once per fragment instance.
     */
    private boolean isLoadWeb = false;
    private void imgShow(String svgPath) {
        if (isLoadWeb){
            return;
        }
        String svgData = readSvgFromAssets(svgPath);
        if (isNight) {
            // replaceAll takes a regex, but this pattern has no special characters, so it matches
            // the literal style text.
            svgData = svgData.replaceAll("background:#FFFFFF", "background:#454652");
        }
        // 确保SVG有viewBox属性
        if (!svgData.contains("viewBox")) {
            // String.replace changes every "<svg" occurrence. Each one gets a 1000 by 1000 viewBox
            // that is scaled to fit and centered, so the CSS max-width and max-height rules below
            // can shrink it.
            svgData = svgData.replace("<svg",
                    "<svg viewBox=\"0 0 1000 1000\" preserveAspectRatio=\"xMidYMid meet\"");
        }
        // The non-greedy patterns rewrite each attribute value; for example font-family="Arial"
        // becomes font-family="Roboto, sans-serif". lengthAdjust becomes spacingAndGlyphs, so text
        // is stretched or squeezed to its declared length.
        svgData = svgData.replaceAll("font-family=\".*?\"", "font-family=\"Roboto, sans-serif\"")
                .replaceAll("lengthAdjust=\".*?\"", "lengthAdjust=\"spacingAndGlyphs\"");

        // Centers the SVG in a flex container that fills the viewport, uses bgColor as the
        // background and allows zooming up to 4x through the viewport meta tag.
        String htmlData = "<html><head>" +

                "<meta name='viewport' content='maximum-scale=4.0'>" +
                "<style>" +
                "html, body { " +
                "margin: 0; " +
                "padding: 0; " +
                "width: 100%; " +
                "height: 100%; " +
                "display: flex; " +
                "justify-content: center; " +
                "align-items: center; " +
                "background-color:"+ bgColor+"; " +
                "overflow: auto; " +
                "}" +
                ".svg-container { " +
                "display: flex; " +
                "justify-content: center; " +
                "align-items: center; " +
                "width: 100%; " +
                "height: 100%; " +
                "max-width: 100%; " +
                "max-height: 100%; " +
                "}" +
                ".svg-container svg { " +
                "width: auto; " +
                "height: auto; " +
                "max-width: 100%; " +
                "max-height: 100%; " +
                "object-fit: contain; " +
                "}" +
                "</style></head><body>" +
                "<div class='svg-container'>" +
                svgData +
                "</div></body></html>";

        // 加载HTML
        byte[] data = htmlData.getBytes();
        // Base64 with the base64 encoding flag keeps loadData from reading characters such as '#'
        // or '%' in the markup as URL syntax.
        String encodedHtml = Base64.encodeToString(data, Base64.NO_WRAP);
        webView.loadData(encodedHtml, "text/html", "base64");
        isLoadWeb = true;
    }

    /**
     * Checks run in order: on tab 1 a stored summary is shown; on tab 2 a stored mind-map path is
     * rendered; otherwise a loaded record with transcript text triggers one request that returns
     * both the summary and the mind-map URL. Example: on tab 2 with a summary but an empty
     * mindMap, the request still runs and both fields are refreshed. onLoadData can call this on
     * tab 0, which also fetches.
     */
    public void queryAiSummary() {
        if (getUi().getVm().position.getValue() == 1 && getUi().getVm().info.getValue() != null && !TextUtils.isEmpty(getUi().getVm().info.getValue().summary)) { // 摘要
            getUi().getVm().resultValue.setValue(getUi().getVm().info.getValue().summary);
            return;
        }
        if (getUi().getVm().position.getValue() == 2 && getUi().getVm().info.getValue() != null && !TextUtils.isEmpty(getUi().getVm().info.getValue().mindMap)) { // 思维导图
            imgShow(getUi().getVm().info.getValue().mindMap);// 显示思维导图
            return;
        }
        // Nothing is requested until the record has been loaded.
        if (getUi().getVm().info.getValue() == null) return;
        // An empty transcript ends the call without showing loading or sending a request.
        if (!TextUtils.isEmpty(getUi().getVm().info.getValue().text)) {
            // 查询生成的结果
            onShowLoading();
            AiSpeakNetManager.getInstance().aiSummaryMarkdownImage(this, getUi().getVm().info.getValue().text, new OnNetCallback<Result<MarkdownImageRespone>>() {
                @Override
                public void onCallback(Result<MarkdownImageRespone> result) {
                    // Code 0 with data hands off to downMindImg, which also closes the loading
                    // state. Anything else closes it here, shows the message for the code and sets
                    // the has-data flag to false.
                    if ((result.code == 0) && result.data != null) {
                        downMindImg(result.data.url, result.data.content);
                    } else {
                        onDismissLoading();
                        ResponseErrToast.getInstance().showMsgToast(result.code, result.msg);
                        getUi().getVm().hasDataLiveData.set(false);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    onDismissLoading();
                    ResponseErrToast.getInstance().showMsgToast(-100, "");
                    getUi().getVm().hasDataLiveData.set(false);
                }
            });
        }
    }

    // 下载图片
    public void downMindImg(String url, String summary) {
        // Downloads the mind map. The returned string is stored as info.mindMap and later read by
        // imgShow as a file path. Both callbacks are posted through HandlerUtils. A non-empty
        // value saves the summary and the path and shows the SVG. An empty value or a failure
        // still saves and shows the summary and leaves mindMap as it was. In all three cases the
        // has-data flag ends up true.
        AiSpeakNetManager.getInstance().downMindImg(this, url, new OnNetCallback<String>() {
            @Override
            public void onCallback(String val) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                        if (!TextUtils.isEmpty(val)) {
                            getUi().getVm().resultValue.setValue(summary);
                            getUi().getVm().hasDataLiveData.set(true);
                            getUi().getVm().info.getValue().summary = summary;
                            getUi().getVm().info.getValue().mindMap = val;
                            // 保存数据库
                            AiAudioDbHelper.getInstance().update(getUi().getVm().info.getValue());
                            // 显示思维导图
                            imgShow(getUi().getVm().info.getValue().mindMap);
                        } else {
                            getUi().getVm().hasDataLiveData.set(true);
                            getUi().getVm().resultValue.setValue(summary);
                            getUi().getVm().info.getValue().summary = summary;
                            // 保存数据库
                            AiAudioDbHelper.getInstance().update(getUi().getVm().info.getValue());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                        getUi().getVm().hasDataLiveData.set(true);
                        getUi().getVm().resultValue.setValue(summary);
                        getUi().getVm().info.getValue().summary = summary;
                        // 保存数据库
                        AiAudioDbHelper.getInstance().update(getUi().getVm().info.getValue());
                    }
                });
            }
        });
    }
}
