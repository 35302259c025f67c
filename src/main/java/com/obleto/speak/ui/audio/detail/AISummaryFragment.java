/*
 * Shows an AI markdown summary for one stored audio record. onLoadData reads the record from
 * AiAudioDbHelper by recordId and shows a stored summary directly; otherwise it sends the record's
 * text to aiSummaryMarkdownImage, and on success downMindImg fetches the returned URL before the
 * summary, plus mind-map data when non-empty, is written to the record and saved. The view model's
 * resultValue LiveData feeds the markdown view, and hasDataLiveData marks whether content exists.
 * Share, transcription, language and back callbacks do nothing.
 */
package com.obleto.speak.ui.audio.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.MarkdownImageRespone;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;

public class AISummaryFragment extends BaseSpeakFragment<FastBindingAISummaryFragment> implements OnAudioDetailListener {
    /**
     * Filled from the "recordId" argument in getBundle; stays 0 when no arguments were set.
     */
    public long recordId;

    /**
     * The id travels in the arguments Bundle, so it is still available when the framework
     * re-creates the fragment.
     */
    public static AISummaryFragment newInstance(long recordId) {
        Bundle bundle = new Bundle();
        AISummaryFragment fragment = new AISummaryFragment();
        bundle.putLong("recordId", recordId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getBundle();
        // The renderer is set up on the text view before the observer below can push markdown into
        // it.
        FluidMarkdownRenderHelper.init(getUi().getBinding().tvResultValue);

        getUi().getVm().resultValue.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String markdown) {
                 getUi().getBinding().tvResultValue.setMarkdownText(markdown);
            }
        });
        // Loading is posted 5 ms later so it runs after view setup has returned.
        getUi().getView().postDelayed(() -> onLoadData(), 5L);
    }

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getLong("recordId");
        }
    }

    @Override
    public void onShareClick() {

    }

    @Override
    public void onShareVideoClick() {

    }

    @Override
    public void onStartTranscription() {

    }

    @Override
    public void onClickAgain() {
        // When TouchTools.isValid() is false the tap is ignored and nothing reloads.
        if (!TouchTools.isValid()) {
            return;
        }
        onLoadData();
    }

    @Override
    public void onLanguage() {

    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onLoadData() {
        // The record is read again on each call, so a summary saved earlier by downMindImg is
        // reused instead of requested anew.
        getUi().getVm().info.setValue(AiAudioDbHelper.getInstance().on(recordId));
        if (getUi().getVm().info.getValue() != null && !TextUtils.isEmpty(getUi().getVm().info.getValue().summary)) {
            getUi().getVm().resultValue.setValue(getUi().getVm().info.getValue().summary);
        } else {
            // A missing record, or one with no summary and no text, sends no request and shows no
            // loading.
            if (getUi().getVm().info.getValue() != null && !TextUtils.isEmpty(getUi().getVm().info.getValue().text)) {
                onShowLoading();
                AiSpeakNetManager.getInstance().aiSummaryMarkdownImage(this,getUi().getVm().info.getValue().text, new OnNetCallback<Result<MarkdownImageRespone>>() {
                    @Override
                    public void onCallback(Result<MarkdownImageRespone> data) {
                        // Success is code 0 with non-null data; the loading indicator is left on
                        // because downMindImg dismisses it.
                        if (data.code==0 && data.data!=null){
                            downMindImg(data.data.url,data.data.content);
                        }else {
                            onDismissLoading();
                            ResponseErrToast.getInstance().showMsgToast(data.code, data.msg);
                            getUi().getVm().hasDataLiveData.set(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        onDismissLoading();
                        // Network failures are reported with code -100 and an empty message.
                        ResponseErrToast.getInstance().showMsgToast(-100, "");
                        getUi().getVm().hasDataLiveData.set(false);
                    }
                });
            }
        }
    }

    public void downMindImg(String imgUrl,String summary) {
        AiSpeakNetManager.getInstance().downMindImg(this, imgUrl, new OnNetCallback<String>() {
            @Override
            public void onCallback(String data) {
                // LiveData setValue is only allowed on the main thread, so the result handling is
                // posted through HandlerUtils.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                        // Non-empty download data is kept as mindMap next to the summary; empty
                        // data still shows and saves the summary.
                        if (!TextUtils.isEmpty(data)){
                            getUi().getVm().resultValue.setValue(summary);
                            getUi().getVm().hasDataLiveData.set(true);

                            // Relies on info still holding the record loaded in onLoadData.
                            getUi().getVm().info.getValue().summary=summary;
                            getUi().getVm().info.getValue().mindMap=data;
                            AiAudioDbHelper.getInstance().update(getUi().getVm().info.getValue());
                        }else {
                            getUi().getVm().hasDataLiveData.set(true);

                            getUi().getVm().resultValue.setValue(summary);
                            getUi().getVm().info.getValue().summary=summary;
                            AiAudioDbHelper.getInstance().update(getUi().getVm().info.getValue());
                        }

                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                        // A failed download still counts as having data: the summary from the
                        // first request is shown and saved without a mind map.
                        getUi().getVm().hasDataLiveData.set(true);

                        getUi().getVm().resultValue.setValue(summary);
                        getUi().getVm().info.getValue().summary=summary;
                        AiAudioDbHelper.getInstance().update(getUi().getVm().info.getValue());
                    }
                });
            }
        });
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
