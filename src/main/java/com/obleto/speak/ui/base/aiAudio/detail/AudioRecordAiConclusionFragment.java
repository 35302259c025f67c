/*
 * Shows the AI conclusion markdown held in the parent fragment's shared AudioRecordDetailViewModel
 * in a markdown WebView, and its button opens the template dialog. The observers on isGenerating
 * and aiSummary are rebuilt on each resume. A new summary is rendered at once only while the
 * fragment is visible; otherwise onResume renders the current value later. The markdown view is
 * set up lazily and once, before the first render. On pause, the view model's generating state is
 * reset unless a generation is running.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;

public class AudioRecordAiConclusionFragment extends BaseSpeakFragment<FastBindingAudioRecordAiConclusionFragment> {

    private static final String TAG = "AiConclusionFragment";
    private AudioRecordDetailViewModel mViewModel;
    private boolean isMarkdownViewInitialized = false;
    /**
     * True between onResume and onPause; the aiSummary observer reads it to decide whether to
     * render now or wait.
     */
    private boolean isFragmentVisible = false; // 标记Fragment是否可见

    public static AudioRecordAiConclusionFragment newInstance() {
        return new AudioRecordAiConclusionFragment();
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

        // The init is posted; the flag check inside initMarkdownView stops a second setup if
        // sendMarkdownToWebView runs the init first.
        if (!isMarkdownViewInitialized && getUi() != null && getUi().getBinding() != null) {
            getUi().getBinding().webView.post(() -> {
                initMarkdownView();
            });
        }
        // Old observers are removed before new ones are added, so repeated resumes do not stack
        // duplicate callbacks on the same owner.
        reObserveViewModel();
        if (mViewModel != null) {
            mViewModel.refreshSummaryGeneratingStateForDisplay();
        }
        if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
            Log.d(TAG, "onResume: Rendering current aiSummary");
            sendMarkdownToWebView(mViewModel.aiSummary.getValue());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
        // The generating state is reset only when no generation is in progress.
        if (!mViewModel.isGenerating.getValue()){
            if (mViewModel != null) {
                mViewModel.resetGeneratingState();
            }
        }

        Log.d(TAG, "onPause called, Fragment is now invisible");
    }
    private void reObserveViewModel() {
        if (mViewModel != null&&getViewLifecycleOwner() != null) {
            mViewModel.isGenerating.removeObservers(getViewLifecycleOwner());
            mViewModel.aiSummary.removeObservers(getViewLifecycleOwner());

            Log.d(TAG, "isGenerating mViewModel.isGenerating: "+mViewModel.isGenerating.getValue());
            mViewModel.isGenerating.observe(getViewLifecycleOwner(), isGenerating -> {
                Log.d(TAG, "isGenerating changed: " + isGenerating);
            });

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
    }


    private void initData() {
        // Scoping the view model to the parent fragment lets sibling tabs, such as the summary
        // fragment, share the same instance.
        mViewModel = new ViewModelProvider(requireParentFragment()).get(AudioRecordDetailViewModel.class);
        reObserveViewModel();
        // The layout binds to the view model directly, so it can read its fields without code
        // here.
        getUi().getBinding().setVm(mViewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        getUi().getBinding().btnGenerate.setOnClickListener(v -> {
            mViewModel.showTemplateDialog();
        });
    }

    private void initMarkdownView() {
        if (isMarkdownViewInitialized) return;
        isMarkdownViewInitialized = true;
        FluidMarkdownRenderHelper.init(getUi().getBinding().webView);
        Log.d(TAG, "Markdown view initialized");

        if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
            sendMarkdownToWebView(mViewModel.aiSummary.getValue());
        }
    }

    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) return;

        Log.d(TAG, "markdown:" + markdown);
        // A summary that arrives before the posted init has run forces the setup here.
        if (!isMarkdownViewInitialized) {
            initMarkdownView();
        }

        String normalized = FluidMarkdownRenderHelper.splitTranscriptBlockquote(markdown);

        // The text is handed to the WebView from its message queue after normalization.
        getUi().getBinding().webView.post(() -> {
            getUi().getBinding().webView.setMarkdownText(normalized);
        });
    }


    @Override
    public boolean isCacheView() {
        return true;
    }
}
