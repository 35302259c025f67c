/*
 * Renders the AI summary as Markdown in a WebView prepared by FluidMarkdownRenderHelper. The text
 * is read once, when the view is created, from the markdownSummaryBuilder of the
 * AiRoomDetailViewModel held by the parent fragment. A non-empty text hides the empty label and
 * shows the Markdown container; an empty one does the reverse.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;

/**
 * AI摘要
 */
public class AiRoomSummaryFragment extends BaseSpeakFragment<FastBindingAiRoomSummaryFragment> {

    private static final String TAG = "AiSummaryFragment";

    public static AiRoomSummaryFragment newInstance() {
        return new AiRoomSummaryFragment();
    }

    private AiRoomDetailViewModel mViewModel;
    private boolean isMarkdownViewInitialized = false;

    @Override
    public void onCreateViewAfter() {
        initData();
        initMarkdownView();
    }

    private void initData() {
        mViewModel = new ViewModelProvider(requireParentFragment()).get(AiRoomDetailViewModel.class);
    }

    /**
     * 初始化 Markdown 渲染
     */
    private void initMarkdownView() {
        // The flag makes init run once per fragment instance, whether it is reached from
        // onCreateViewAfter or from renderMarkdown.
        if (isMarkdownViewInitialized) {
            Log.d(TAG, "Markdown view already initialized");
            return;
        }
        
        isMarkdownViewInitialized = true;
        
        // 初始化 WebView
        FluidMarkdownRenderHelper.init(getUi().getBinding().webView);
        
        Log.d(TAG, "Markdown view initialized");
        
        // 如果 ViewModel 中已有数据，立即渲染
        if (mViewModel != null && mViewModel.markdownSummaryBuilder != null) {
            Log.d(TAG, "Rendering pending markdown");
            displayAiSummaryData(mViewModel.markdownSummaryBuilder.toString());
        }
    }

    private void displayAiSummaryData(String data) {
        Log.d(TAG, "displayAiSummaryData called");
        
        if (TextUtils.isEmpty(data)) {
            Log.d(TAG, "Data is null, showing empty state");
            showEmptyState();
        } else {
            // 显示 Markdown 容器
            getUi().getBinding().tvEmpty.setVisibility(View.GONE);
            getUi().getBinding().markdownContainer.setVisibility(View.VISIBLE);
            
            // 使用 Markdown 渲染
            renderMarkdown(data);
        }
    }

    /**
     * 渲染 Markdown 内容
     */
    private void renderMarkdown(String markdownContent) {
        if (getUi() == null || getUi().getBinding() == null) {
            Log.w(TAG, "UI binding is null, cannot render markdown");
            return;
        }
        
        // Stops when the fragment is detached, since the rendering below needs a context.
        if (!isAdded() || getContext() == null) {
            Log.w(TAG, "Fragment not attached to context, cannot render markdown");
            return;
        }
        
        // 确保 Markdown 已初始化
        if (!isMarkdownViewInitialized) {
            initMarkdownView();
        }
        
        Log.d(TAG, "Rendering markdown, length: " + markdownContent.length());
        
        // 设置 Markdown 文本
        getUi().getBinding().webView.post(() -> {
            getUi().getBinding().webView.setMarkdownText(markdownContent);
        });
    }

    private void showEmptyState() {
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
