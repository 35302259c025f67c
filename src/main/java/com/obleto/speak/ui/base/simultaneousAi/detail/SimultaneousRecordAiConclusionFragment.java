/*
 * Shows the record's AI conclusion as Markdown in a WebView, using the view model shared with the
 * parent fragment. The generate button hands off to the view model's template dialog. The view
 * model's aiSummary value is sent to the WebView whenever it changes while the fragment is
 * resumed, and again on each resume to pick up values that arrived while it was hidden. The
 * Markdown renderer is set up lazily, either from a post in onResume or from the first send, and
 * isMarkdownViewInitialized keeps that setup to a single run.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;

public class SimultaneousRecordAiConclusionFragment extends BaseSpeakFragment<FastBindingSimultaneousRecordAiConclusionFragment> {
    private SimultaneousRecordDetailViewModel mViewModel;
    
    // Fragment 生命周期状态跟踪
    private boolean isMarkdownViewInitialized = false; // Markdown 视图是否已初始化
    /**
     * Set true in onResume and false in onPause; the aiSummary observer renders only while it is
     * true and otherwise leaves rendering to the next onResume.
     */
    private boolean isFragmentVisible = false; // Fragment 是否可见
    
    private static final String TAG = "SimultaneousRecordAiConclusionFragment";

    public static SimultaneousRecordAiConclusionFragment newInstance() {
        return new SimultaneousRecordAiConclusionFragment();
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
        
        // 初始化 Markdown 视图
        if (!isMarkdownViewInitialized && getUi() != null && getUi().getBinding() != null) {
            // 使用 post 确保视图完全就绪
            getUi().getBinding().webView.post(() -> {
                initMarkdownView();
            });
        }
        
        // Runs on every resume; the remove-then-observe inside keeps a single observer per
        // LiveData for this view owner even after many resumes.
        reObserveViewModel();
        
        // 检查是否有数据需要渲染
        if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
            Log.d(TAG, "onResume: Rendering current aiSummary");
            // Needed because the observer skipped any summary that was set while isFragmentVisible
            // was false.
            sendMarkdownToWebView(mViewModel.aiSummary.getValue());
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
        // Generating state is reset only when no generation is running, so a request still in
        // progress keeps its state while this tab is paused.
        if (!mViewModel.isGenerating.getValue()) {
            // 重置生成状态
            if (mViewModel != null) {
                mViewModel.resetGeneratingState();
            }
        }
        Log.d(TAG, "onPause called, Fragment is now invisible");
    }
    
    /**
     * 重新观察 ViewModel 数据
     * 确保 Fragment 重新创建后仍然能接收数据更新
     */
    private void reObserveViewModel() {
        // Returns early until initData has assigned the view model; initData calls this once, and
        // onResume calls it again.
        if (mViewModel == null || getViewLifecycleOwner() == null) {
            return;
        }
        
        // 移除旧的观察者（防止重复观察）
        mViewModel.isGenerating.removeObservers(getViewLifecycleOwner());
        mViewModel.aiSummary.removeObservers(getViewLifecycleOwner());
        
        // 重新观察 isGenerating
        mViewModel.isGenerating.observe(getViewLifecycleOwner(), isGenerating -> {
            Log.d(TAG, "isGenerating changed: " + isGenerating);
        });
        
        // 重新观察 aiSummary
        mViewModel.aiSummary.observe(getViewLifecycleOwner(), summary -> {
            Log.d(TAG, "aiSummary changed, isEmpty: " + TextUtils.isEmpty(summary));
            if (!TextUtils.isEmpty(summary)) {
                if (isFragmentVisible) {
                    sendMarkdownToWebView(summary);
                } else {
                    Log.d(TAG, "Fragment not visible, will render markdown later");
                }
            }
        });
    }

    private void initData() {
        // Scoped to the parent fragment, so this tab gets the same instance as the parent and the
        // sibling summary tab.
        mViewModel = new ViewModelProvider(requireParentFragment()).get(SimultaneousRecordDetailViewModel.class);
        reObserveViewModel();
        getUi().getBinding().setVm(mViewModel);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initView() {
        getUi().getBinding().btnGenerate.setOnClickListener(view -> {
            // The dialog's generate callback starts the summary request and asks the listener to
            // switch to this tab.
            mViewModel.showTemplateDialog();
        });
    }

    /**
     * 初始化 Markdown 视图
     */
    private void initMarkdownView() {
        if (isMarkdownViewInitialized) {
            return;
        }
        
        // The flag is set before init so that the send below, which checks the flag in
        // sendMarkdownToWebView, does not call back into this method.
        isMarkdownViewInitialized = true;
        FluidMarkdownRenderHelper.init(getUi().getBinding().webView);
        Log.d(TAG, "Markdown view initialized");
        
        // 如果有待渲染的数据，立即渲染
        if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
            sendMarkdownToWebView(mViewModel.aiSummary.getValue());
        }
    }

    /**
     * 发送 Markdown 到 WebView（使用 FluidMarkdown 渲染）
     */
    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) {
            return;
        }
        // Covers a summary arriving before the init posted from onResume has run; when that post
        // later fires, initMarkdownView returns early.
        if (!isMarkdownViewInitialized) {
            initMarkdownView();
        }
        // Posted so setMarkdownText runs from the view's message queue after the renderer setup
        // above.
        getUi().getBinding().webView.post(() -> {
            getUi().getBinding().webView.setMarkdownText(markdown);
        });
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
