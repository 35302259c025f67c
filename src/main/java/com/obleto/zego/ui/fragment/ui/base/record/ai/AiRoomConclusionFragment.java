/*
 * Shows an AI-generated summary as rendered Markdown in a WebView, and lets the user start
 * generation through a template dialog. The ViewModel comes from the parent fragment, so any other
 * fragment that asks the same parent gets the same instance and the same state. Rendering happens
 * only while this fragment is resumed. The summary observer skips updates that arrive while the
 * fragment is hidden, and onResume renders whatever value is current, setting up the Markdown view
 * first if needed.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;

/**
 * 会议总结片段
 *
 */
public class AiRoomConclusionFragment extends BaseSpeakFragment<FastBindingAiRoomConclusionFragment> {
    private AiRoomDetailViewModel mViewModel;
    /**
     * Set once the WebView has been handed to the Markdown helper, and guards against a second
     * setup.
     */
    private boolean isMarkdownViewInitialized = false;
    /**
     * True between onResume and onPause; the summary observer renders only while this is set.
     */
    private boolean isFragmentVisible = false;
    private static final String TAG = "AiRoomConclusionFragment";

    public static AiRoomConclusionFragment newInstance() {
        return new AiRoomConclusionFragment();
    }

    @Override
    public void onCreateViewAfter() {
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        Log.d(TAG, "onResume called, Fragment is now visible");

        // 初始化MarkdownView
        if (!isMarkdownViewInitialized && getUi() != null && getUi().getBinding() != null) {
            // Posted to the WebView so setup runs later on its message queue. initMarkdownView
            // checks the flag again, so if a render has already done the setup, this call does
            // nothing.
            getUi().getBinding().webView.post(this::initMarkdownView);
        }

        // 重新注册ViewModel观察者
        reObserveViewModel();

        // 检查是否需要渲染
        if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
            Log.d(TAG, "onResume: Rendering current aiSummary");
            renderMarkdown(mViewModel.aiSummary.getValue());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
        if (mViewModel != null) {
            // 只有在不生成AI总结时才重置状态
            if (!Boolean.TRUE.equals(mViewModel.isGenerating.getValue())) {
                mViewModel.resetGeneratingState();
            }
        }
        Log.d(TAG, "onPause called, Fragment is now invisible");
    }

    private void reObserveViewModel() {
        if (mViewModel != null && getViewLifecycleOwner() != null) {
            // Existing observers are removed first, so the repeated calls from initData and from
            // each onResume leave one observer per LiveData instead of stacking them.
            mViewModel.isGenerating.removeObservers(getViewLifecycleOwner());
            mViewModel.aiSummary.removeObservers(getViewLifecycleOwner());
            // 观察生成状态
            mViewModel.isGenerating.observe(getViewLifecycleOwner(), isGenerating -> {
                Log.d(TAG, "isGenerating changed: " + isGenerating);
            });
            // 观察AI摘要内容
            mViewModel.aiSummary.observe(getViewLifecycleOwner(), summary -> {
                Log.d(TAG, "aiSummary changed, isEmpty: " + TextUtils.isEmpty(summary));
                if (!TextUtils.isEmpty(summary)) {
                    if (isFragmentVisible) {
                        renderMarkdown(summary);
                    } else {
                        // 如果Fragment不可见，延迟渲染
                        Log.d(TAG, "Fragment not visible, will render markdown later");
                    }
                }
            });
        }
    }

    private void initData() {
        // Scoped to the parent fragment, not this one, so the instance outlives this page and is
        // shared with the parent's other children.
        mViewModel = new ViewModelProvider(requireParentFragment()).get(AiRoomDetailViewModel.class);
        reObserveViewModel();
        getUi().getBinding().setVm(mViewModel);
    }

    private void initView() {
        // mViewModel is read only when the button is clicked, and initData, which runs right after
        // this, has assigned it by then.
        getUi().getBinding().btnGenerate.setOnClickListener(v -> mViewModel.showTemplateDialog());
    }

    /**
     * 初始化Markdown视图
     */
    private void initMarkdownView() {
        if (isMarkdownViewInitialized) return;
        isMarkdownViewInitialized = true;
        
        FluidMarkdownRenderHelper.init(getUi().getBinding().webView);
        Log.d(TAG, "Markdown view initialized");
        
        // 如果已有数据，立即渲染
        if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
            renderMarkdown(mViewModel.aiSummary.getValue());
        }
    }

    /**
     * 渲染Markdown内容
     */
    private void renderMarkdown(String markdownText) {
        if (getUi() == null || getUi().getBinding() == null) return;
        
        // 确保WebView已初始化
        if (!isMarkdownViewInitialized) {
            initMarkdownView();
        }
        
        // 预处理Markdown文本
        String processedText = FluidMarkdownRenderHelper.splitTranscriptBlockquote(markdownText);

        // 在主线程中设置Markdown
        getUi().getBinding().webView.post(() -> getUi().getBinding().webView.setMarkdownText(processedText));
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
