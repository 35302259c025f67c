/*
 * Shows one saved record. Its arguments name the record's XML transcript, audio file and database
 * row; the transcript is parsed into TalkTransBean rows for the list, and the audio goes to the
 * bottom player. While parsing, it builds a plain-text transcript in shareMsg, which the share
 * actions and the ResultListener callback reuse. Subclasses supply the views and the view model
 * through initView. Audio export goes through AudioRecordShareManager, which records the exported
 * WAV path on the RecordTable row while a blocking loading dialog is shown.
 */
package com.obleto.speak.ui.base.simultaneous.record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.utils.AudioRecordShareManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BaseRecordDetailFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnRecordListener , ResultListener {
    protected OpusRawPlayView bottomPlay;
    protected RecyclerView recyclerView;
    protected RecordDetailViewModel model;
    protected RecordDetailViewModel getViewMode(){
        return model;
    }
    private String playUrl;
    private long recordId;
    private RecordTable mRecordTable;
    private String xmlPath;
    /**
     * Filled by getXmlData and only ever appended to.
     */
    private StringBuilder shareMsg = new StringBuilder();

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        // The order matters. getBundle and setListener dereference getViewMode(), and initAdapter
        // uses recyclerView, yet nothing here assigns model, recyclerView or bottomPlay, so an
        // initView override must set them first.
        initView();
        getBundle();
        getViewMode().setListener(this);
        initAdapter();
        // Posted 5 ms later onto the root view's queue, so loading runs after this setup has
        // returned.
        getUi().getView().postDelayed(this::onLoadData, 5);
    }


    protected void initView(){

    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecordDetailAdapter adapter = new RecordDetailAdapter(getContext());
        getViewMode().setAdapter(adapter);
    }


    private void getBundle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            xmlPath = arguments.getString("xmlPath");
            playUrl = arguments.getString("playUrl");
            recordId = arguments.getLong("recordId");
            // mRecordTable is null-checked in onShareVideoClick before any export.
            mRecordTable = RecordDbHelper.getInstance().on(recordId);
            getViewMode().titleName.setValue(arguments.getString("recordTitle"));
            getViewMode().titleTime.setValue(YJDateUtils.timeToTimeString(arguments.getString("createTime")));
        }
    }

    @Override
    public void onLoadData() {
        getXmlData();
        bottomPlay.setPlayUrl(playUrl);
    }


    /**
     * 通过xml 读取数据
     */
    private void getXmlData() {
        Log.e("getXmlData", "通过xml 读取数据"+xmlPath);
        // With no path, setData is never called and shareMsg stays untouched.
        if(TextUtils.isEmpty(xmlPath)) return;
        // Each transcript entry arrives as a JSON string; this emitter sends the whole list once
        // and never signals completion.
        Observable.create((ObservableOnSubscribe<List<String>>)
                emitter -> emitter.onNext(Dom4jManager.getInstance().onTalkTransReadAllXml(xmlPath)))
                .compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        List<TalkTransBean> talkBeans=new ArrayList<>();
                        String from=null,to=null;
                        // A null or empty result still reaches setData with an empty list.
                        if(list!=null&&list.size()>0){
                            shareMsg.append(getViewMode().titleName.getValue());
                            shareMsg.append("\n");
                            for (int i=0; i<list.size();i++) {
                                TalkTransBean bean= JSONObject.parseObject(list.get(i),TalkTransBean.class);
                                // Headers are decided below, as in the sequence en⇆zh, en⇆zh,
                                // en⇆ja, en: only the first and third get one, because an empty
                                // languageTo never counts as a change.
                                talkBeans.add(bean);
                                // Language header only when the language pair changes
                                if(!TextUtils.isEmpty(bean.languageFrom)&&(!bean.languageFrom.equals(from)||(!TextUtils.isEmpty(bean.languageTo)&&!bean.languageTo.equals(to)))){
                                    // A blank line separates blocks; at the first header, from is
                                    // still null, so none is written.
                                    if(!TextUtils.isEmpty(from)){
                                        shareMsg.append("\n");
                                    }
                                    // Later headers overwrite these, so they end holding the last
                                    // pair that got a header.
                                    getViewMode().fromLanguage.setValue(bean.languageFrom);
                                    shareMsg.append(bean.languageFrom);
                                    if(!TextUtils.isEmpty(bean.languageTo)){
                                        getViewMode().toLanguage.setValue(bean.languageTo);
                                        shareMsg.append("⇆"+bean.languageTo+"\n");
                                        // Only entries that open a block get showLanguage, which
                                        // the detail adapter binds as the row's language label.
                                        bean.showLanguage=bean.languageFrom+"⇆"+bean.languageTo;
                                    }else{
                                        shareMsg.append("\n");
                                        bean.showLanguage=bean.languageFrom;
                                    }
                                }

                                // The speaker line, time included, is written only when speakerId
                                // is non-empty.
                                shareMsg.append(TextUtils.isEmpty(bean.speakerId)?"":bean.speakerId+" "+YJDateUtils.longToDateTimeString2(bean.time)+"\n");
                                if(!TextUtils.isEmpty(bean.fromText)){
                                    shareMsg.append(bean.fromText+"\n");
                                }
                                if(!TextUtils.isEmpty(bean.toText)){
                                    shareMsg.append(bean.toText+"\n");
                                }
                                // from and to follow the previous entry even when it wrote no
                                // header.
                                from=bean.languageFrom;
                                to=bean.languageTo;
                            }
                        }
                        getViewMode().setData(talkBeans);
                        getViewMode().shareMsg.setValue(shareMsg.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void onBackClick() {
        // A false TouchTools.isValid() drops the tap, here and in the other click handlers.
        if (!TouchTools.isValid()){ return;}
        back();
    }

    @Override
    public void onShareClick() {
        if (!TouchTools.isValid()){ return;}
        String value = getViewMode().titleName.getValue();
        // Falls back to the record id as the name when the title is null or empty.
        ShareUtils.shareTextFile(getContext(), TextUtils.isEmpty(value) ? String.valueOf(recordId):value,shareMsg.toString());
    }

    @Override
    public void onShareVideoClick() {
        if (!TouchTools.isValid()){ return;}
        // Both early exits report by toast: a missing row as unreadable audio, a missing context
        // as a conversion failure.
        if (mRecordTable == null) {
            showToast(R.string.app_audio_file_unreadable);
            return;
        }
        Context context = getContext();
        if (context == null) {
            showToast(R.string.app_cpm_to_mp3_file);
            return;
        }

        AudioRecordShareManager shareManager = AudioRecordShareManager.getInstance();
        // Passes the row's stored shareWavFile and persistShareWavPath, the method that records a
        // new WAV path on the row.
        AudioRecordShareManager.getInstance().shareAudioRecord(getViewLifecycleOwner(),
                context,
                playUrl,
                mRecordTable.shareWavFile,
                shareManager.buildShareFileName(mRecordTable.recordTitle, recordId, true),
                true,
                this::persistShareWavPath,
                new AudioRecordShareManager.ShareCallback() {
                    @Override
                    public void onStart() {
                        showAudioExportLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissAudioExportLoading();
                    }

                    @Override
                    public void onError(Throwable error, boolean cachedFileFailure) {
                        // cachedFileFailure selects the unreadable-file message; every other error
                        // gets the conversion-failure message.
                        showToast(cachedFileFailure ? R.string.app_audio_file_unreadable
                                : R.string.app_cpm_to_mp3_file);
                    }
                });
    }

    private void showAudioExportLoading() {
        try {
            // The dialog is a shared instance, so isAdded keeps it from being shown twice; any
            // exception while showing it is swallowed, and the export goes on without it.
            LoadingNewDialog loading = LoadingNewDialog.getInstance();
            loading.setCancelable(false);
            loading.setHintText(getString(R.string.app_cpm_to_mp3));
            if (!loading.isAdded()) {
                loading.showNow(getChildFragmentManager(), "AudioRecordExportLoading");
            }
        } catch (Exception e) {
        }
    }

    private void dismissAudioExportLoading() {
        LoadingNewDialog.getInstance().dismiss();
    }

    private void persistShareWavPath(File shareFile) throws IOException {
        String targetPath = shareFile.getAbsolutePath();
        // If the same path is already stored, there is nothing to write.
        if (TextUtils.equals(mRecordTable.shareWavFile, targetPath)) {
            return;
        }
        String oldShareWavFile = mRecordTable.shareWavFile;
        // The row is changed before the update so that the update writes the new path; on failure
        // it is rolled back and an IOException goes to the caller.
        mRecordTable.shareWavFile = targetPath;
        try {
            RecordDbHelper.getInstance().update(mRecordTable);
        } catch (RuntimeException e) {
            mRecordTable.shareWavFile = oldShareWavFile;
            // Remove the file the record no longer references.
            shareFile.delete();
            throw new IOException("Cannot store shared WAV path", e);
        }
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()){ return;}
    }

    @Override
    public void onPause() {
        // Playback stops whenever the fragment pauses.
        bottomPlay.stopAudioPlay();
        super.onPause();
    }

    @Override
    public void result(String s) {
        // ResultListener callback: shares the received string together with the transcript text.
        ShareUtils.shareFile(getContext(),shareMsg.toString(),s);
    }
}
