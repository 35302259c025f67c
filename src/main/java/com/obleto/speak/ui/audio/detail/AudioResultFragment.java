/*
 * Shows the stored result of one audio record as a page of the detail pager. newInstance puts the
 * record id into the fragment arguments, and onCreateViewAfter reads it back and posts a load of
 * the database row into its view model. Retry repeats that load, and the other listener callbacks
 * do nothing on this page.
 */
package com.obleto.speak.ui.audio.detail;

import android.os.Bundle;

import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.AiAudioDbHelper;

/***************************************************************
 * 音频 AI识别结果
 * FileName: AudioResultFragment.java
 ***************************************************************
 */
public class AudioResultFragment extends BaseSpeakFragment<FastBindingAudioResultFragment>
        implements OnAudioDetailListener {
    long recordId;

    /**
     * The arguments survive when the system recreates the fragment, so getBundle can restore
     * recordId afterwards.
     */
    public static AudioResultFragment newInstance(long recordId) {
        Bundle args = new Bundle();
        AudioResultFragment fragment = new AudioResultFragment();
        args.putLong("recordId", recordId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getBundle();
        // Posting the load lets it run after view setup has returned.
        getUi().getView().postDelayed(this::onLoadData,5);
    }

    private void getBundle(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments recordId stays 0, and that id is what onLoadData queries.
            recordId = bundle.getLong("recordId");
        }
    }
    // 重试
    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) return;
        onLoadData();
    }
    @Override
    public void onLoadData() {
        // 查询处理结果
        getUi().getVm().info.setValue(AiAudioDbHelper.getInstance().on(recordId));
    }
    // 返回
    @Override
    public void onBackClick() {

    }

    // 语言弹出选择框
    @Override
    public void onLanguage() {

    }

    // 开始转写
    @Override
    public void onStartTranscription() {

    }

    // 分享
    @Override
    public void onShareClick() {

    }

    // 导出视频分享
    @Override
    public void onShareVideoClick() {

    }
}
