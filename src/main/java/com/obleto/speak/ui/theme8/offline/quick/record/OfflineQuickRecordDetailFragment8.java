/*
 * Shows one saved offline quick-read record as a list of entries synced to its audio. getBundle
 * reads the arguments and the record row, initAdapter wires the bottom player and row taps, and
 * onLoadData parses the record's XML. While parsing, onLoadData gives each entry a start and end
 * time on the audio timeline and builds the share text. Player progress is posted to the UI thread
 * and highlights the entry whose time window holds the position; tapping an entry seeks the player
 * to its start. Text can be shared, or the audio exported through AudioRecordShareManager, which
 * saves the exported WAV path back onto the record.
 */
package com.obleto.speak.ui.theme8.offline.quick.record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.play.TimeUtils;
import com.obleto.speak.common.utils.AudioRecordShareManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.widget.PlayerMp3Listener;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordDetailAdapter;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * class: 离线快读记录
 */
public class OfflineQuickRecordDetailFragment8 extends BaseSpeakFragment<FastBindingOfflineQuickRecordDetailFragment8>
        implements OfflineQuickRecordListener, ResultListener {


    //=================================variable===================================
    private final StringBuilder shareMsg = new StringBuilder();
    /**
     * XML file parsed by onLoadData; when null or empty, onLoadData returns at once and the list
     * stays empty.
     */
    private String xmlPath;
    /**
     * Audio source handed to the bottom player and to audio export; when empty, tapping a row does
     * not seek.
     */
    private String playUrl;
    private String mp3PlayUrl;
    /**
     * Used to load the record row and as the share title when the record has no title.
     */
    private long recordId;
    /**
     * Private and only read in onPlayerProgressView, so with its initial value every progress tick
     * can move the highlight.
     */
    private boolean isAutoScroll = true;//播放器是否自动滚动
    /**
     * Together with nowActiveSessionPosition this names the highlighted row; moveToItem sets both
     * together and playFinish clears only the row's playIng flag.
     */
    private OfflineQuickBean nowActiveSession;//需要播放的那条
    /**
     * -1 means no row has been highlighted yet, and both highlight-clearing paths check for it.
     */
    private int nowActiveSessionPosition = -1;//当前正在读那条的索引
    /**
     * Record row for recordId; when null, onShareVideoClick shows an error and exports nothing.
     */
    private RecordTable mRecordTable;

    /**
     * getBundle runs first because initAdapter's tap handler and onLoadData read the fields it
     * fills.
     */
    @Override
    public void onCreateViewAfter() {
        getBundle();
        // 设置监听
        getUi().getVm().setListener(this);

        initAdapter();

        // Loading goes through the root view's queue with a 5 delay, so it runs after this setup
        // method has returned.
        getUi().getView().postDelayed(() ->
                onLoadData(), 5);
    }

    /**
     * 拿数据
     */
    private void getBundle() {
        final Bundle bundle = getArguments();
        // With no arguments every field keeps its default, and onLoadData later stops at its empty
        // xmlPath check.
        if (bundle == null) return;
        xmlPath = bundle.getString("xmlPath");
        playUrl = bundle.getString("playUrl");
        // Bundle.getLong returns 0 when the key is missing, so the record lookup then runs with id
        // 0.
        recordId = bundle.getLong("recordId");
        getUi().getVm().titleName.setValue(bundle.getString("recordTitle"));
        getUi().getVm().titleTime.setValue(YJDateUtils.timeToTimeString(bundle.getString("createTime")));
        mRecordTable = RecordDbHelper.getInstance().on(recordId);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // 关联适配器
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 播放监听
        getUi().getBinding().bottomPlay.setPlayerMp3Listener(new PlayerMp3Listener() {
            // Each progress value reselects the entry whose start/end window contains it.
            @Override
            public void playProgress(long progress) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // 涉及UI更新，所以在UI线程发出去
                        onPlayerProgressView(progress);
                    }
                });
            }

            // Only playIng is cleared here, so moveToItem's "same item" shortcut no longer matches
            // and a replay highlights the row again.
            @Override
            public void playFinish() {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // 清空之前选中的
                        if (nowActiveSession != null) {
                            nowActiveSession.playIng = false;
                            OfflineQuickRecordDetailAdapter adapter = getUi().getVm()
                                    .adapterLiveData.getValue();
                            // A position of -1 means nothing was highlighted, so there is no row
                            // to refresh.
                            if (adapter != null && nowActiveSessionPosition >= 0) {
                                adapter.notifyItemChanged(nowActiveSessionPosition);
                            }
                        }
                    }
                });
            }
        });

        OfflineQuickRecordDetailAdapter adapter = new OfflineQuickRecordDetailAdapter();
        adapter.setListener(new OnItemClickListener<OfflineQuickBean>() {
            @Override
            public void onItemClick(int bindingAdapterPosition, OfflineQuickBean bean) {
                // A tap only seeks when TouchTools.isValid() passes, the bean exists and an audio
                // source was set.
                if (TouchTools.isValid() && bean != null && !TextUtils.isEmpty(playUrl)) {
                    // 开始播放这条
                    getUi().getBinding().bottomPlay.seekTo(bean.startTime, true);
                }
            }
        });
        // Stored in the view model so setData, the finish callback and the highlight code can all
        // reach the same adapter.
        getUi().getVm().setAdapter(adapter);
    }

    @Override
    public void onLoadData() {
        // With no XML path there is nothing to parse, and the player URL is not set either.
        if (TextUtils.isEmpty(xmlPath)) return;

        // Runs again on every reload through onClickAgain, so the player is handed the same URL
        // each time.
        if (!TextUtils.isEmpty(playUrl)) {
            // 设置到底部播放控件
            getUi().getBinding().bottomPlay.setPlayUrl(playUrl);
        }

        // 解析历史记录的XML文件返回的数据
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
                    // If this parse throws, Observable.create routes the error to onError, which
                    // logs it and tells the user; the screen keeps its previous rows.
                    emitter.onNext(Dom4jManager.getInstance().onTalkTransReadAllXml(xmlPath));
                }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> data) {
                        // The rows and the share text are rebuilt from scratch on each load, so a
                        // reload replaces them rather than appending.
                        List<OfflineQuickBean> sessions = new ArrayList<>();
                        // Clearing first keeps a reload from duplicating the earlier share text.
                        shareMsg.setLength(0);
                        shareMsg.append(getUi().getVm().titleName.getValue()).append("\n");
                        if (data != null) {
                            // Running timeline cursor: each entry starts where the previous one
                            // ended, beginning at 0.
                            long nextStart = 0;
                            for (String obj : data) {
                                // A line that parses to null is skipped and takes no room on the
                                // timeline.
                                OfflineQuickBean bean = JSONObject.parseObject(obj, OfflineQuickBean.class);
                                if (bean == null) continue;
                                // 显示的语种
                                bean.showLanguage = bean.languageFrom + "⇆" + bean.languageTo;

                                // 开始时间
                                bean.startTime = nextStart;
                                // 开始时间文字
                                bean.startTimeMsg = TimeUtils.formatDuration(nextStart);
                                // 兼容老记录的结束时间为0的数据
                                if (bean.endTime > nextStart) {
                                    nextStart = bean.endTime;
                                } else {
                                    // 至少两秒
                                    nextStart += Math.max(bean.duration, 2000L);
                                    bean.endTime = nextStart;
                                }

                                // Entries keep the XML order, which the progress scan relies on
                                // because it expects start times to rise.
                                sessions.add(bean);

                                // 统计分享的消息
                                shareMsg.append("\n").append(bean.showLanguage).append("\n");
                                if (!TextUtils.isEmpty(bean.text)) {
                                    shareMsg.append(bean.text).append("\n");
                                }
                                if (!TextUtils.isEmpty(bean.toText)) {
                                    shareMsg.append(bean.toText).append("\n");
                                }
                            }
                        }
                        // setData does nothing if the adapter is missing from the view model.
                        getUi().getVm().setData(sessions);
                        // The local builder is kept as well, because onShareClick and result read
                        // it directly.
                        getUi().getVm().shareMsg.setValue(shareMsg.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a parse failure the rows from the last successful load stay on
                        // screen.
                        LogUtils.e(TAG, "onLoadData failed", e);
                        showToast(R.string.app_audio_file_unreadable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackClick() {
        if (TouchTools.isValid()) {
            back();
        }
    }

    @Override
    public void onClickAgain() {
        if (TouchTools.isValid()) {
            // Re-parses the XML and resets the player URL through onLoadData.
            onLoadData();
        }
    }

    @Override
    public void onShareClick() {
        if (TouchTools.isValid()) {
            String title = getUi().getVm().titleName.getValue();
            // The shared text is whatever the last successful parse built, or only an empty
            // builder if no parse has succeeded yet.
            ShareUtils.shareTextFile(getContext(), TextUtils.isEmpty(title) ? String.valueOf(recordId) : title, shareMsg.toString());
        }
    }

    @Override
    public void onShareVideoClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // The export writes its result path onto this record, so the export cannot run without it.
        if (mRecordTable == null) {
            showToast(R.string.app_audio_file_unreadable);
            return;
        }
        Context context = getContext();
        // A detached fragment has no context, and that case shows the conversion-failed message.
        if (context == null) {
            showToast(R.string.app_cpm_to_mp3_file);
            return;
        }
        AudioRecordShareManager manager = AudioRecordShareManager.getInstance();
        // Passes the record's stored share WAV path with the audio URL, and hands in
        // persistShareWavPath as the hook that saves a new export path.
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
                        // The loading dialog stays up from onStart until onFinish.
                        showAudioExportLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissAudioExportLoading();
                    }

                    @Override
                    public void onError(Throwable error, boolean unreadableSource) {
                        // The flag chooses between "file unreadable" and "conversion failed"
                        // messages.
                        showToast(unreadableSource
                                ? R.string.app_audio_file_unreadable
                                : R.string.app_cpm_to_mp3_file);
                    }
                });
    }

    /**
     * showNow commits the dialog at once, and the isAdded check keeps the shared dialog instance
     * from being added twice; any exception is swallowed, so the export goes on without the
     * dialog.
     */
    private void showAudioExportLoading() {
        try {
            LoadingNewDialog dialog = LoadingNewDialog.getInstance();
            dialog.setCancelable(false);
            dialog.setHintText(getString(R.string.app_cpm_to_mp3));
            if (!dialog.isAdded()) {
                dialog.showNow(getChildFragmentManager(), "AudioRecordExportLoading");
            }
        } catch (Exception ignored) {
            // ignored
        }
    }

    private void dismissAudioExportLoading() {
        // Dismisses the shared dialog instance.
        LoadingNewDialog.getInstance().dismiss();
    }

    /**
     * Only reached after onShareVideoClick has checked that mRecordTable is not null.
     */
    private void persistShareWavPath(File shareWavFile) throws IOException {
        String sharePath = shareWavFile.getAbsolutePath();
        // When the path is unchanged, no database write happens.
        if (TextUtils.equals(mRecordTable.shareWavFile, sharePath)) {
            return;
        }
        String previousSharePath = mRecordTable.shareWavFile;
        mRecordTable.shareWavFile = sharePath;
        // If the update throws, the old path is put back and the new file is deleted, so the
        // record and the disk stay consistent; the failure is rethrown as an IOException for the
        // share manager.
        try {
            RecordDbHelper.getInstance().update(mRecordTable);
        } catch (RuntimeException e) {
            mRecordTable.shareWavFile = previousSharePath;
            shareWavFile.delete();
            throw new IOException("Cannot store shared WAV path", e);
        }
    }

    /**
     * Playback stops before the superclass pause runs, so audio does not go on once the screen is
     * in the background.
     */
    @Override
    public void onPause() {
        // 停止播放
        getUi().getBinding().bottomPlay.stopAudioPlay();
        super.onPause();
    }


    /**
     * @param path 文件地址
     */
    @Override
    public void result(String path) {
        // Shares the file at the returned path together with the current share text.
        ShareUtils.shareFile(getContext(), shareMsg.toString(), path);
    }

    // 播放中的时间戳变了，需要选中对应的语句
    private void onPlayerProgressView(long progress) {
        final OfflineQuickRecordDetailAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        // With no items there is nothing to highlight.
        if (!isAutoScroll || adapter == null || adapter.getItems() == null) {
            // 不需要高亮选中
            return;
        }
        // =========== 计算要选中的 start ===============
        List<OfflineQuickBean> beans = adapter.getItems();
        // Example with start times 0, 3000, 5000 and progress 4000: at i=0 the next start 3000 is
        // not above 4000; at i=1, 4000 < 5000, so entry 1 is selected.
        for (int i = 0; i < beans.size(); i++) {
            OfflineQuickBean item = beans.get(i);
            LogUtils.d(TAG, "onPlayerProgress index=" + i + " startTime=" + item.startTime);
            // When the scan reaches the last entry, that entry is selected without any window
            // check.
            if (i >= beans.size() - 1) {
                // 最后一条，不判断了
                moveToItem(item);
                return;
            }

            // Each window runs from an entry's start up to, but not including, the next entry's
            // start.
            if (progress >= item.startTime) {
                // 判断下一个
                OfflineQuickBean nextItem = beans.get(i + 1);
                if (progress < nextItem.startTime) {
                    // 命中
                    moveToItem(item);
                    return;
                }
            }
        }

        // =========== 计算要选中的 end ===============
    }

    /**
     * 让该条记录选中
     */
    private void moveToItem(OfflineQuickBean item) {
        final OfflineQuickRecordDetailAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null || item == null) return;
        // Looked up again instead of passed in, so the stored position matches the adapter's
        // current list.
        final int index = adapter.getItems().indexOf(item);
        // Repeated ticks inside the same window stop here, so the row is not redrawn on every
        // tick.
        if (nowActiveSessionPosition == index && nowActiveSession == item && item.playIng) {
            // 一样的，不需要再折腾了
            return;
        }

        // 清空之前选中的
        if (nowActiveSession != null && nowActiveSessionPosition >= 0) {
            nowActiveSession.playIng = false;
            adapter.notifyItemChanged(nowActiveSessionPosition);
        }

        // 选中新的
        item.playIng = true;
        nowActiveSessionPosition = index;
        nowActiveSession = item;
        adapter.notifyItemChanged(index);

        // Scrolls only when the row is off screen, so the list does not jump on every change.
        if (!adapter.isVisibleByPosition(index, getUi().getBinding().recyclerView)) {
            // 没有看到那条，直接显示
            getUi().getBinding().recyclerView.scrollToPosition(index);
        }
    }
}
