/*
 * Renders the AI summary text held in the parent fragment's shared AudioRecordDetailViewModel into
 * a markdown WebView. On view creation it gets the view model, initializes the markdown view once
 * and renders whatever markdownSummaryBuilder holds at that moment. It does not observe later
 * changes. displayAiSummaryData switches between an empty-state text and the markdown container
 * before rendering.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;

public class AudioRecordAiSummaryFragment extends BaseSpeakFragment<FastBindingAudioRecordAiSummaryFragment> {

    private static final String TAG = "AiSummaryFragment";
    private AudioRecordDetailViewModel mViewModel;
    private boolean isMarkdownViewInitialized = false;

    public static AudioRecordAiSummaryFragment newInstance() {
        return new AudioRecordAiSummaryFragment();
    }

    @Override
    public void onCreateViewAfter() {
        // initData must run first, because initMarkdownView reads mViewModel to render any pending
        // text.
        initData();
        initMarkdownView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        mViewModel = new ViewModelProvider(requireParentFragment()).get(AudioRecordDetailViewModel.class);
    }

    private void initMarkdownView() {
        if (isMarkdownViewInitialized) {
            Log.d(TAG, "Markdown view already initialized");
            return;
        }

        isMarkdownViewInitialized = true;
        FluidMarkdownRenderHelper.init(getUi().getBinding().webView);
        Log.d(TAG, "Markdown view initialized");

        // Only null is checked, so an empty builder still sends an empty string to the view.
        if (mViewModel != null && mViewModel.markdownSummaryBuilder != null) {
            Log.d(TAG, "Rendering pending markdown");
            sendMarkdownToWebView(mViewModel.markdownSummaryBuilder.toString());
        }
    }

    private void displayAiSummaryData(String summary) {
        Log.d(TAG, "displayAiSummaryData called");

        // A null or empty summary shows the empty-state text in place of the markdown container.
        if (TextUtils.isEmpty(summary)) {
            Log.d(TAG, "Data is null, showing empty state");
            showEmptyState();
            return;
        }

        getUi().getBinding().tvEmpty.setVisibility(View.GONE);
        getUi().getBinding().markdownContainer.setVisibility(View.VISIBLE);

        sendMarkdownToWebView(summary);
    }

    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) {
            Log.w(TAG, "UI binding is null, cannot send markdown");
            return;
        }

        // A detached fragment returns here without rendering.
        if (!isAdded() || getContext() == null) {
            Log.w(TAG, "Fragment not attached to context, cannot send markdown");
            return;
        }

        if (!isMarkdownViewInitialized) {
            initMarkdownView();
        }

        // markdown must not be null here, because length() is called on it.
        Log.d(TAG, "Rendering markdown, length: " + markdown.length());

        getUi().getBinding().webView.post(() -> {
            getUi().getBinding().webView.setMarkdownText(markdown);
        });
    }

    private void showEmptyState() {
        if (getUi() == null || getUi().getBinding() == null) return;

        getUi().getBinding().tvEmpty.setVisibility(View.VISIBLE);
        getUi().getBinding().markdownContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
