/*
 * Loads a record's stored AI summary from an XML file and renders it as Markdown in a WebView, or
 * shows an empty-state text when there is nothing to show. It observes xmlPath on the view model
 * shared with the parent fragment and maps each non-empty path to the summary XML path. If that
 * path is a regular file, it reads one overview and a list of summaries, each parsed from JSON
 * into an AiSummaryData, through an RxJava Observable composed with RxUtils.observableToMain. A
 * result whose path is no longer current is dropped. Otherwise the data goes to the view model's
 * displayAiSummaryData, and the view model's markdownSummaryBuilder text is rendered.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.obleto.base.utils.RxUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryDetailViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * AI 摘要 Fragment
 * 使用 WebView 渲染 Markdown 内容
 */
public class SimultaneousRecordAiSummaryFragment extends BaseSpeakFragment<FastBindingSimultaneousRecordAiSummaryFragment> {
    private SimultaneousRecordDetailViewModel mViewModel;
    
    // Fragment 生命周期状态跟踪
    private boolean isMarkdownViewInitialized = false; // Markdown 视图是否已初始化
    
    private static final String TAG = "AiSummaryFragment";

    public static SimultaneousRecordAiSummaryFragment newInstance() {
        return new SimultaneousRecordAiSummaryFragment();
    }

    @Override
    public void onCreateViewAfter() {
        // initData runs first so that initMarkdownView can immediately render any
        // markdownSummaryBuilder text the shared view model already holds.
        initData();
        // 初始化 Markdown 视图
        initMarkdownView();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    private void initData() {
        mViewModel = new ViewModelProvider(requireParentFragment()).get(SimultaneousRecordDetailViewModel.class);
        
        // 观察 xmlPath 变化，当 xmlPath 更新时加载 AI Summary XML 数据
        mViewModel.xmlPath.observe(getViewLifecycleOwner(), xmlPath -> {
            Log.d(TAG, "xmlPath changed: " + xmlPath);
            // Null or empty paths are ignored, so the view keeps whatever it last showed.
            if (!TextUtils.isEmpty(xmlPath)) {
                loadAiSummaryData(xmlPath);
            }
        });
    }

    /**
     * 加载 AI Summary XML 数据
     */
    private void loadAiSummaryData(String xmlPath) {
        // 根据 xmlPath 推导出 AI Summary XML 路径
        String aiSummaryXmlPath = mViewModel.getAiSummaryXmlPath(xmlPath);
        // An empty derived path and a path that is not a regular file both end in the empty state
        // without starting a load.
        if (TextUtils.isEmpty(aiSummaryXmlPath)) {
            showEmptyState();
            return;
        }

        // 检查文件是否存在
        if (!new File(aiSummaryXmlPath).isFile()) {
            Log.w(TAG, "AI Summary XML does not exist: " + aiSummaryXmlPath);
            showEmptyState();
            return;
        }

        // 异步加载 XML 数据
        Observable.create((ObservableOnSubscribe<AiSummaryDetailViewModel.AiSummaryData>) emitter -> {
            // Fields stay unset when their node is empty or fails to parse, and summaries is
            // allocated only when at least one string was read.
            AiSummaryDetailViewModel.AiSummaryData data = new AiSummaryDetailViewModel.AiSummaryData();
            
            // 读取 overview 节点，转换为 AiChatSyncRespone
            String overviewStr = Dom4jManager.getInstance().onReadAiSummaryOverview(aiSummaryXmlPath);
            if (!TextUtils.isEmpty(overviewStr)) {
                try {
                    // A parse failure loses only the overview; the summaries are still read below.
                    data.overview = JSONObject.parseObject(overviewStr, AiChatSyncRespone.class);
                } catch (Exception e) {
                    Log.w(TAG, "Failed to parse AI Summary overview", e);
                }
            }
            
            // 读取 summary 节点，转换为 List<AiChatSyncRespone>
            List<String> summariesStr = Dom4jManager.getInstance().onReadAiSummarySummaries(aiSummaryXmlPath);
            if (summariesStr != null && !summariesStr.isEmpty()) {
                data.summaries = new ArrayList<>();
                // Each item is parsed on its own, so a malformed entry or a null result is skipped
                // without losing the rest; for example, three strings with the second malformed
                // give a list of two.
                for (String summaryStr : summariesStr) {
                    try {
                        AiChatSyncRespone summary = JSONObject.parseObject(summaryStr, AiChatSyncRespone.class);
                        if (summary != null) {
                            data.summaries.add(summary);
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "Failed to parse AI Summary item", e);
                    }
                }
            }
            
            // Emits once even when parts are empty, so a missing overview or missing summaries do
            // not reach onError.
            emitter.onNext(data);
            emitter.onComplete();
        }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<AiSummaryDetailViewModel.AiSummaryData>() {
                    @Override
                    public void onNext(AiSummaryDetailViewModel.AiSummaryData data) {
                        // 检查数据是否仍然有效（避免竞态条件）
                        if (!TextUtils.equals(xmlPath, mViewModel.xmlPath.getValue())) {
                            // Drops stale results: if xmlPath changed from A to B while A was
                            // loading, A's result arrives with the current value B and is ignored.
                            return;
                        }
                        mViewModel.displayAiSummaryData(data);
                        // The rendered text is read from markdownSummaryBuilder only after the
                        // view model has been given the new data, so these two calls must stay in
                        // this order.
                        displayAiSummaryData(mViewModel.markdownSummaryBuilder.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Failed to load AI Summary XML", e);
                        // Load errors reuse the empty state rather than showing an error message.
                        showEmptyState();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initMarkdownView() {
        if (isMarkdownViewInitialized) {
            Log.d(TAG, "Markdown view already initialized");
            return;
        }
        
        // The flag is set before init so the send below does not call back into this method
        // through sendMarkdownToWebView.
        isMarkdownViewInitialized = true;
        FluidMarkdownRenderHelper.init(getUi().getBinding().webView);
        Log.d(TAG, "Markdown view initialized");
        
        // 如果有待渲染的数据，立即渲染
        if (mViewModel != null && mViewModel.markdownSummaryBuilder != null) {
            Log.d(TAG, "Rendering pending markdown");
            // Renders whatever the shared builder already holds, including text built before this
            // view was created.
            sendMarkdownToWebView(mViewModel.markdownSummaryBuilder.toString());
        }
    }
    
    private void displayAiSummaryData(String data) {
        Log.d(TAG, "displayAiSummaryData called");

        // Empty text shows tvEmpty and hides the markdown container; non-empty text does the
        // reverse before rendering.
        if (TextUtils.isEmpty(data)) {
            Log.d(TAG, "Data is null, showing empty state");
            showEmptyState();
            return;
        }
        
        getUi().getBinding().tvEmpty.setVisibility(View.GONE);
        getUi().getBinding().markdownContainer.setVisibility(View.VISIBLE);
        
        sendMarkdownToWebView(data);
    }
    
    /**
     * 发送 Markdown 到 WebView
     */
    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) {
            Log.w(TAG, "UI binding is null, cannot send markdown");
            return;
        }
        
        // 检查 Fragment 是否已 attach
        if (!isAdded() || getContext() == null) {
            Log.w(TAG, "Fragment not attached to context, cannot send markdown");
            return;
        }
        
        // Lazy fallback in case a send happens before onCreateViewAfter has set up the renderer.
        if (!isMarkdownViewInitialized) {
            initMarkdownView();
        }
        
        Log.d(TAG, "Rendering markdown, length: " + markdown.length());
        // Posted so setMarkdownText runs from the WebView's message queue rather than inside the
        // current call.
        getUi().getBinding().webView.post(() -> {
            getUi().getBinding().webView.setMarkdownText(markdown);
        });
    }
    
    private void showEmptyState() {
        // Null-guarded because it is reached from the load callbacks as well as from direct calls.
        if (getUi() != null && getUi().getBinding() != null) {
            getUi().getBinding().tvEmpty.setVisibility(View.VISIBLE);
            getUi().getBinding().markdownContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
