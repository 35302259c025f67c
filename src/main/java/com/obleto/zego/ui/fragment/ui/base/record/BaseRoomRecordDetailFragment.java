/*
 * Loads a saved conversation record's transcript from an XML file into a list, builds a plain-text
 * copy of it for sharing, and drives playback and WAV export of its audio. Setup in
 * onCreateViewAfter registers the fragment as the view model's listener, installs the adapter and
 * reads the arguments, and only then posts onLoadData, which parses the transcript and hands
 * playUrl to the player. Parsed entries feed both the view model's adapter and the shareMsg text
 * that onShareClick and result send out. mRecordTable, looked up by recordId, supplies the share
 * title and the stored WAV path that export updates.
 */
package com.obleto.zego.ui.fragment.ui.base.record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.utils.AudioRecordShareManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Base room record detail Fragment.
 *
 * <p>Shows the transcript list of a saved record and handles playback, text sharing and WAV export.
 *
 */
public class BaseRoomRecordDetailFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnRoomRecordListener, ResultListener {

    /**
     * Returned by getViewMode; every view-model access in this class goes through that method, so
     * a subclass can supply a different instance by overriding it.
     */
    protected RoomRecordDetailViewModel model;


    /**
     * Player for the record's audio; onLoadData gives it playUrl and onPause stops it, so it must
     * be set before either runs.
     */
    protected OpusRawPlayView bottomPlay;


    private String xmlPath;
    private String playUrl;
    private long recordId;
    /**
     * Database row for recordId, left null when there are no arguments; both share actions test it
     * for null.
     */
    private RecordTable mRecordTable;
    /**
     * Plain-text transcript built up in getXmlData, one speaker line plus one text line per entry.
     */
    private String shareMsg = "";

    @Override
    public void onCreateViewAfter() {
        initView();
        getViewMode().setListener(this);
        initAdapter();
        // Arguments are read before the load is posted, so xmlPath and playUrl are already set
        // when onLoadData runs.
        getBundle();
        // Posted with a short delay on the root view rather than run directly, so loading starts
        // after this setup has returned.
        getUi().getView().postDelayed(this::onLoadData, 5);
    }

    protected RoomRecordDetailViewModel getViewMode() {
        return model;
    }

    /**
     * Missing keys leave the strings null and recordId 0, as Bundle defaults give, which
     * getXmlData then treats as no data.
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            xmlPath = bundle.getString("xmlPath");
            playUrl = bundle.getString("playUrl");
            recordId = bundle.getLong("recordId");
            mRecordTable = RecordDbHelper.getInstance().on(recordId);
        }

    }


    private void initAdapter() {
        RoomRecordDetailAdapter adapterSource = new RoomRecordDetailAdapter();
        getViewMode().adapterSource.setValue(adapterSource);
    }

    @Override
    public void onLoadData() {
        getXmlData();
        bottomPlay.setPlayUrl(playUrl);
    }


    private void getXmlData() {
        Log.e("getXmlData", "通过xml 读取数据" + xmlPath);
        if (TextUtils.isEmpty(xmlPath)) {
            getViewMode().hasDataLiveData.set(false);
            return;
        }
        // The whole file is read in one emission, and the observer builds both the list and the
        // share text from that single list.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> emitter.onNext(Dom4jManager.getInstance().onTalkTransReadAllXml(xmlPath)))
                .compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> data) {
                        // A null or empty result clears the has-data flag and adds nothing.
                        if (data == null || data.size() == 0) {
                            getViewMode().hasDataLiveData.set(false);
                            return;
                        } else {
                            getViewMode().hasDataLiveData.set(true);
                        }
                        for (int i = 0; i < data.size(); i++) {
                            try {
                                // Each entry is a JSON string mapped to a RecordTable; a bad entry
                                // is printed and skipped while the rest still load.
                                RecordTable table = JSONObject.parseObject(data.get(i), RecordTable.class);
                                // Each language is taken from the first entry that supplies it and
                                // is not overwritten by later entries.
                                if (TextUtils.isEmpty(getViewMode().fromLanguage.getValue())) {
                                    getViewMode().fromLanguage.setValue(table.languageFrom);
                                }
                                if (TextUtils.isEmpty(getViewMode().toLanguage.getValue())) {
                                    getViewMode().toLanguage.setValue(table.languageTo);
                                }
                                // Entries with languageFromId -2 or -3 are labelled with their own
                                // nickname, or get no label when it is empty; all others are
                                // labelled To or Me, so nikeName "to" with describe "Hi" appends
                                // "To:\nHi\n".
                                if (table.languageFromId == -2L || table.languageFromId == -3L) {
                                    if (!TextUtils.isEmpty(table.nikeName)) {
                                        shareMsg += table.nikeName + ":\n";
                                    }
                                } else {
                                    if ("to".equals(table.nikeName)) {
                                        shareMsg += "To:\n";
                                    } else {
                                        shareMsg += "Me:\n";
                                    }
                                }
                                // shareMsg is only ever appended to, so each call of onLoadData
                                // adds the transcript again; entries with empty describe still add
                                // lines here even though addSourceData drops them from the list.
                                shareMsg += table.describe + "\n";
                                getViewMode().addSourceData(table);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A read failure shows the empty state.
                        getViewMode().hasDataLiveData.set(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onBackClick() {
        // TouchTools.isValid gates each click handler here, and the click is dropped when it
        // returns false.
        if (!TouchTools.isValid())
            return;
        back();
    }

    @Override
    public void onShareClick() {
        if (!TouchTools.isValid())
            return;
        // Falls back to the record id as the share name when the row or its title is missing, so
        // recordId 42 with no title gives "42".
        String title = mRecordTable == null ? null : mRecordTable.recordTitle;
        ShareUtils.shareTextFile(getContext(), TextUtils.isEmpty(title) ? String.valueOf(recordId) : title, shareMsg.toString());
    }

    /**
     * Exports this saved record's audio as a WAV file and shares it.
     */
    @Override
    public void onShareVideoClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Without the row there is no stored WAV path to pass or update, so export stops with the
        // unreadable-file message.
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
        // playUrl is the source audio and the stored shareWavFile is passed along;
        // persistShareWavPath is handed over as the step that records the exported file, and the
        // callback toggles the loading dialog and picks the toast by whether the source was
        // unreadable.
        shareManager.shareAudioRecord(getViewLifecycleOwner(),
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
                    public void onError(Throwable error, boolean sourceFileUnreadable) {
                        showToast(sourceFileUnreadable
                                ? R.string.app_audio_file_unreadable
                                : R.string.app_cpm_to_mp3_file);
                    }
                });
    }

    /**
     * The dialog is a shared instance, so isAdded keeps it from being added twice; showNow
     * attaches it at once, and any failure is swallowed so the export still proceeds.
     */
    private void showAudioExportLoading() {
        try {
            LoadingNewDialog dialog = LoadingNewDialog.getInstance();
            dialog.setCancelable(false);
            dialog.setHintText(getString(R.string.app_cpm_to_mp3));
            if (!dialog.isAdded()) {
                dialog.showNow(getChildFragmentManager(), "AudioRecordExportLoading");
            }
        } catch (Exception ignore) {
            // Sharing continues if the dialog cannot be shown.
        }
    }

    private void dismissAudioExportLoading() {
        LoadingNewDialog.getInstance().dismiss();
    }

    /**
     * Stores the shared WAV path on the record; on failure restores the old path and deletes the file.
     */
    private void persistShareWavPath(File shareFile) throws IOException {
        String path = shareFile.getAbsolutePath();
        if (TextUtils.equals(mRecordTable.shareWavFile, path)) {
            return;
        }
        String previousPath = mRecordTable.shareWavFile;
        mRecordTable.shareWavFile = path;
        try {
            RecordDbHelper.getInstance().update(mRecordTable);
        } catch (RuntimeException error) {
            mRecordTable.shareWavFile = previousPath;
            //noinspection ResultOfMethodCallIgnored
            shareFile.delete();
            throw new IOException("Cannot store shared WAV path", error);
        }
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid())
            return;
    }


    protected void initView() {
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onPause() {
        // Playback stops whenever the fragment pauses, before the base class handles the pause.
        bottomPlay.stopAudioPlay();
        super.onPause();
    }

    /**
     * Called as the ResultListener with a produced file path; the transcript text goes along as
     * the share message.
     */
    @Override
    public void result(String filePath) {
        ShareUtils.shareFile(getContext(), shareMsg, filePath);
    }
}
