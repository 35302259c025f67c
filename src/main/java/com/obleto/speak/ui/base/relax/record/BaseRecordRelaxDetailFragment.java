/*
 * Shows one saved recording's transcript beside an audio player and keeps the highlighted row in
 * step with playback. onCreateViewAfter wires the views, reads the navigation arguments, sets the
 * listener and adapter, then posts onLoadData. onLoadData parses the XML into RelaxBean rows plus
 * a share text and hands the audio path to the player. Progress callbacks move the highlight to
 * the row whose time range holds the position, and tapping a row seeks there. Share actions send
 * the built text, or export the audio and write the export's WAV path back to the record row.
 */
package com.obleto.speak.ui.base.relax.record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.play.TimeUtils;
import com.obleto.speak.common.utils.AudioRecordShareManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.speak.common.widget.PlayerMp3Listener;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must assign recyclerView, bottomPlay and model, for example in initView, before
 * initAdapter and getBundle run. Otherwise the wiring calls dereference null.
 */
public class BaseRecordRelaxDetailFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnRecordRelaxListener, ResultListener {
    protected RecyclerView recyclerView;
    protected OpusRawPlayView bottomPlay;
    protected RecordRelaxDetailViewModel model;
    private String xmlPath;
    private String playUrl;
    private long mFileSize = 0;
    private long recordId;
    private File mp3File;
    /**
     * Rebuilt from scratch on every XML load. It is the text for onShareClick and for file shares
     * in result.
     */
    private StringBuilder shareMsg = new StringBuilder();
    /**
     * Row looked up by recordId. It stays null when there are no arguments or no row, and
     * onShareVideoClick then stops with the unreadable-file toast.
     */
    private RecordTable mRecordTable;
    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        // Order matters: initView provides the views and model, getBundle writes titles into the
        // model, and initAdapter needs both. The data load is posted so it runs after this method
        // returns.
        initView();
        getBundle();
        getViewMode().setListener(this);
        initAdapter();
         getUi().getView().postDelayed(this::onLoadData,5);
    }

    protected RecordRelaxDetailViewModel getViewMode() {
        return model;
    }

    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final RecordRelaxDetailAdapter adapter = new RecordRelaxDetailAdapter(getContext());
        getViewMode().setAdapter(adapter);
        bottomPlay.setPlayerMp3Listener(new PlayerMp3Listener() {
            @Override
            public void playProgress(final long progress) {
                // Highlight work is posted through HandlerUtils rather than run inside the player
                // callback.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onPlayerProgressView(progress);
                    }
                });
            }

            @Override
            public void playFinish() {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {


                        // Clears the highlight and resets the position to -1. The next progress
                        // callback then differs from the stored index and highlights again instead
                        // of being skipped by moveToItem.
                        if (nowActiveSession != null) {
                            nowActiveSession.setActive(false);
                            getViewMode().adapterLiveData.getValue().notifyItemChanged(nowActiveSessionPosition);
                        }
                        nowActiveSession = null;
                        nowActiveSessionPosition = -1;
                    }
                });
            }
        });
        adapter.setListener(new OnItemClickListener<RelaxBean>() {
            @Override
            public void onItemClick(int itemPosition, RelaxBean item) {
                if (!TouchTools.isValid()) {
                    return;
                }
                // Jumps playback to the row's rewritten start time. The following progress
                // callbacks then move the highlight onto this row.
                bottomPlay.seekTo(item.getStartTime(),true);
            }
        });
    }

    private void getBundle(){
        final Bundle arguments = getArguments();
        if (arguments != null) {
            xmlPath = arguments.getString("xmlPath");
            playUrl = arguments.getString("playUrl");
            recordId = arguments.getLong("recordId");
            // playUrl must be present in the arguments, because new File throws on a null path.
            mp3File = new File(playUrl);
            // length() is 0 for a missing file; the value is only logged here.
            mFileSize = mp3File.length();
            getViewMode().titleName.setValue( arguments.getString("recordTitle"));
            getViewMode().titleTime.setValue( YJDateUtils.timeToTimeString(arguments.getString("createTime")));
            Log.e(TAG, "mFileSize " +mFileSize );
            // May return null; see mRecordTable.
            mRecordTable = RecordDbHelper.getInstance().on(recordId);
        }
    }


    private void onAdapterItemClick(int position,final Object info) {
        if (info != null && isAdded()) {
            if (TouchTools.isValid()) {
                YLog.d("点击了 " );
            }
        }
    }
    @Override
    public void onLoadData() {
        // When xmlPath is empty, getXmlData returns at once. The list stays empty but the player
        // still gets the audio path.
        getXmlData();
        bottomPlay.setPlayUrl(playUrl);
    }

    private void getXmlData(){
        Log.e("getXmlData", "通过xml 读取数据"+xmlPath );
        if(TextUtils.isEmpty(xmlPath)){
            return;
        }
        // Dom4jManager yields one JSON string per transcript row. The result goes through
        // RxUtils.observableToMain before onNext touches view-model state.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> emitter.onNext(Dom4jManager.getInstance().onTalkTransReadAllXml(xmlPath)))
                .compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> response) {
                        final List<RelaxBean> mList = new ArrayList<>();
                        // Reset so that a reload does not append to the previous share text.
                        shareMsg.setLength(0);
                        // Share text is the title, a newline, then for each row an optional
                        // "\nfrom⇆to\n" header, the text and the translation, each on its own
                        // line. Title "Meet" with one en/es row "Hi"/"Hola" gives
                        // "Meet\n\nen⇆es\nHi\nHola\n".
                        if(response!=null && response.size()>0){
                            shareMsg.append(getViewMode().titleName.getValue())   ;
                            shareMsg.append("\n");
                            long time = 0;
                            for (int i = 0; i < response.size(); i++) {
                                final RelaxBean mBean = JSONObject.parseObject(response.get(i), RelaxBean.class);
                                mList.add(mBean);
                                if(!TextUtils.isEmpty(mBean.languageFrom) && !TextUtils.isEmpty(mBean.languageTo)){
                                    shareMsg.append("\n");
                                    // The language pair shown in the model is the one from the
                                    // last row that has both names.
                                    getViewMode().   fromLanguage.setValue(mBean.languageFrom);
                                    shareMsg.append(mBean.languageFrom+"⇆");
                                    getViewMode().   toLanguage.setValue(mBean.languageTo);
                                    shareMsg.append(mBean.languageTo+"\n");
                                    mBean.showLanguage  = mBean.languageFrom +"⇆"+mBean.languageTo;
                                }
                                if(!TextUtils.isEmpty(mBean.text)){
                                    shareMsg.append(mBean.text+"\n");
                                }
                                if(!TextUtils.isEmpty(mBean.toText)){
                                    shareMsg.append(mBean.toText+"\n");
                                }
                                // each item starts where the previous one ended
                                mBean.setStartTime(time);
                                // With endTimes 3000 and 7000, the rows get starts 0 and 3000 and
                                // labels from formatDuration(0) and formatDuration(3000). A row
                                // whose endTime is 0 makes the next one start at 0 again.
                                mBean.setStartTimeMsg(TimeUtils.formatDuration(time));
                                time = mBean.getEndTime();
                            }
                        }
                        // Called even for an empty or null response, so the list is replaced by an
                        // empty one.
                        getViewMode().setData(mList);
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
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }


    @Override
    public void onShareClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        final String value = getViewMode().titleName.getValue();

        // Uses the record id as the share title when the title is empty.
        ShareUtils.shareTextFile(getContext(), TextUtils.isEmpty(value) ? String.valueOf(recordId): value,shareMsg.toString());
    }

    @Override
    public void onShareVideoClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (mRecordTable == null) {
            showToast(R.string.app_audio_file_unreadable);
            return;
        }
        final Context context = getContext();
        if (context == null) {
            showToast(R.string.app_cpm_to_mp3_file);
            return;
        }
        final AudioRecordShareManager manager = AudioRecordShareManager.getInstance();
        // Passes the previously stored WAV path and persistShareWavPath, so a new export location
        // is written back to the record row.
        AudioRecordShareManager.getInstance().shareAudioRecord(
                getViewLifecycleOwner(),
                context,
                playUrl,
                mRecordTable.shareWavFile,
                manager.buildShareFileName(mRecordTable.recordTitle, recordId, true),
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
                    public void onError(Throwable throwable, boolean notExist) {
                        // notExist selects the unreadable-file message; any other failure shows
                        // the conversion-failed message.
                        showToast(notExist
                                ? R.string.app_audio_file_unreadable
                                : R.string.app_cpm_to_mp3_file);
                    }
                }
        );
    }

    private void showAudioExportLoading() {
        // A singleton dialog is used, so the isAdded check keeps it from being shown twice. Any
        // exception while showing is dropped and the export continues without the dialog.
        try {
            final LoadingNewDialog dialog = LoadingNewDialog.getInstance();
            dialog.setCancelable(false);
            dialog.setHintText(getString(R.string.app_cpm_to_mp3));
            if (!dialog.isAdded()) {
                dialog.showNow(getChildFragmentManager(), "AudioRecordExportLoading");
            }
        } catch (Exception ignored) {
        }
    }

    private void dismissAudioExportLoading() {
        LoadingNewDialog.getInstance().dismiss();
    }

    /**
     * Does nothing when the stored path already equals the new one. If the database update throws,
     * the in-memory path is restored, the new file is deleted and the error is rethrown as an
     * IOException for the share manager.
     */
    private void persistShareWavPath(File wavFile) throws IOException {
        final String target = wavFile.getAbsolutePath();
        if (TextUtils.equals(mRecordTable.shareWavFile, target)) {
            return;
        }
        final String oldPath = mRecordTable.shareWavFile;
        mRecordTable.shareWavFile = target;
        try {
            RecordDbHelper.getInstance().update(mRecordTable);
        } catch (RuntimeException error) {
            mRecordTable.shareWavFile = oldPath;
            wavFile.delete();
            throw new IOException("Cannot store shared WAV path", error);
        }
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
    }


    @Override
    public void onPause() {
        // Stops audio before the superclass pause, so playback does not continue off-screen.
        bottomPlay.stopAudioPlay();
        super.onPause();
    }


    @Override
    public void result(String uri) {
        // ResultListener callback: shares the file at uri together with the current share text.
        ShareUtils.shareFile(getContext(), shareMsg.toString() , uri);
    }


    /**
     * Row currently highlighted, or null when there is none.
     */
    RelaxBean nowActiveSession;

    boolean isAutoScroll = true;

    /**
     * Adapter index of nowActiveSession, or -1 when there is none.
     */
    int nowActiveSessionPosition = -1;
    /**
     * Finds the row whose range [startTime, next row's startTime) contains progress. With starts
     * 0, 3000 and 7000, progress 5000 picks row 1 and progress 9000 reaches the last index and
     * picks row 2.
     */
    public void onPlayerProgressView(long progress) {
        if (!isAutoScroll ) return;
        if( getViewMode().adapterLiveData.getValue() == null || getViewMode().adapterLiveData.getValue().getValues() == null)return;
        List<RelaxBean> list = getViewMode().adapterLiveData.getValue().getValues();
        for (int i = 0; i < list.size(); i++) {
            RelaxBean relaxBean = list.get(i);
            LogUtils.d(TAG, "onPlayerProgress k: " + i);
            LogUtils.d(TAG, "onPlayerProgress: ", relaxBean.getStartTime(), relaxBean.getStartTimeMsg(), relaxBean);

            // The last row is checked before the range test, so it takes any progress that no
            // earlier range matched.
            if (i >= list.size() - 1) {
                moveToItem(relaxBean);
                return;
            }

            if (progress >= relaxBean.getStartTime() &&
                    progress < list.get(i+1).getStartTime()) {
                moveToItem(relaxBean);
                return;

            }
        }
    }


    private void moveToItem(final RelaxBean relaxBean) {
        // indexOf relies on equals, which RelaxBean does not override, so it finds the same
        // instance that is held in the list.
        int k = getViewMode().adapterLiveData.getValue().getValues().indexOf(relaxBean);
        // Same row as before: nothing is rebound or scrolled.
        if (nowActiveSessionPosition == k)return;
        if (nowActiveSession != null) {
            nowActiveSession.setActive(false);
            getViewMode().adapterLiveData.getValue().notifyItemChanged(nowActiveSessionPosition);
        }
        relaxBean.setActive(true);
        nowActiveSessionPosition = k;
        nowActiveSession = relaxBean;
        getViewMode().adapterLiveData.getValue().notifyItemChanged(nowActiveSessionPosition);
        // Scrolls only when the newly highlighted row is off screen, which avoids jumping while it
        // is visible.
        if (!getViewMode().adapterLiveData.getValue().isVisibleByPosition(k,recyclerView)) {
            recyclerView.scrollToPosition(k);
        }
    }

    /**
     * Hook for subclasses to bind recyclerView, bottomPlay and model; it runs first in
     * onCreateViewAfter.
     */
    protected void initView() {
    }

}
