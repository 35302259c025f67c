/*
 * Shows the user's AI audio records as a paged, swipeable list read from the local record
 * database, and opens the recording, live-transcription, search, settings, detail and upload
 * screens. Audio files picked in the system document picker are checked by extension and queued.
 * One import at a time is copied into private storage through an Observable, saved as a record
 * and, unless it is already opus, handed to the shared opus transcode manager. The import queue,
 * the active import, the current observer and a generation counter are shared state.
 * cancelImportTask bumps the counter so results from earlier work are discarded. Transcode
 * callbacks drive a single progress row in the adapter while the fragment is resumed.
 */
package com.obleto.speak.ui.base.aiAudio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.evenbus.LanguageChange;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelper;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelperCallback;
import com.obleto.speak.common.net.AudioAiStatuskMg;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener;
import com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioPrivacyDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioRecordSettingsDialog;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordChange;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;
import com.obleto.speak.ui.base.aiAudio.manage.AiAudioOpusTranscodeManage;
import com.obleto.speak.utils.SplashStore;

import io.reactivex.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view-model's click listener and as a transcode listener. The transcode listener is
 * attached in onResume and detached in onPause and onDestroyView, so progress missed while paused
 * is re-read by restoreOpusProgress.
 */
public class AiAudioRecordFragment extends BaseSpeakFragment<FastBindingAiAudioRecordFragment>
        implements OnAiRecordAudioListener, AiAudioOpusTranscodeManage.Listener {

    /**
     * Swipe helper for list rows; item taps are ignored while it reports a row swiping or open.
     */
    ItemTouchHelper helper;
    /**
     * Each dialog below is created once and reused: the show method dismisses any earlier showing
     * before setting new data and listener.
     */
    SaveDialog mSaveDialog;
    ConfirmNewDialog confirmDialog;
    ConfirmNewDialog opusConvertConfirmDialog;
    /**
     * Kept so onLanguageChange can refresh the dialog after the language picker returns.
     */
    private AudioRecordSettingsDialog mAudioRecordSettingsDialog;
    /**
     * Result of staging one picked file: the copy inside the app's files directory, its duration
     * in ms (-1 when neither the Uri nor the copy yields one), and whether the copy's name ends in
     * ".opus".
     */
    private static final class StagedAudio {
        final File file;
        final long durationMs;
        final boolean opus;

        StagedAudio(File file, long durationMs, boolean opus) {
            this.file = file;
            this.durationMs = durationMs;
            this.opus = opus;
        }
    }

    /**
     * A picked document Uri with the display name used for the copy, waiting in importQueue.
     */
    private static final class PendingAudioImport {
        final Uri uri;
        final String fileName;

        PendingAudioImport(Uri uri, String fileName) {
            this.uri = uri;
            this.fileName = fileName;
        }
    }

    /**
     * Receives cumulative copied bytes and the total from getUriSize, which is -1 when unknown;
     * stageSelectedAudio passes null, so no progress is reported for imports here.
     */
    private interface ImportProgressCallback {
        void onProgress(long copiedBytes, long totalBytes);
    }
/**
 * FIFO of picked files; startNextImport stages only the head while no other import is running.
 */
private final ArrayDeque<PendingAudioImport> importQueue = new ArrayDeque<>();
/**
 * Non-null while an import is being staged; with importObserver it stops startNextImport from
 * starting a second one.
 */
private PendingAudioImport activeImport;
/**
 * Incremented only by cancelImportTask; each import captures the value at start, and a mismatch
 * later means the view was torn down, so its staged file is deleted and its result dropped.
 */
private int importGeneration;
/**
 * Registered in initFilePicker; openFilePicker launches through it, so it must be registered
 * first.
 */
private ActivityResultLauncher<Intent> filePickerLauncher;
/**
 * Subscriber for the import in progress; cleared in onNext or onError before the next import is
 * started.
 */
private ResourceObserver<StagedAudio> importObserver;

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Empty hook run before the picker, refresh layout and adapter are set up; subclasses may
     * override it.
     */
    protected void initView() {

    }
    /**
     * Order matters: the listener, file picker, refresh layout and adapter are all set up before
     * the first page is loaded, because onLoadData feeds the adapter through the view-model.
     */
    @Override
    public void onCreateViewAfter() {
        if (getActivity() != null) {
            // Keeps the window from resizing or panning when the soft keyboard opens over this
            // screen.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        getUi().getVm().setListener(this);

        initView();
        initFilePicker();
        initRefreshLayout();
        initAdapter();

        // The import and transfer options count as enabled only when the stored value is exactly
        // 1; onSelectAudio reads these flags.
        getUi().getVm().aiRecordingImport.set(1 == AppStore.getInstance().getPubValue("aiRecordingImport"));
        getUi().getVm().aiRecordingTransfer.set(1 == AppStore.getInstance().getPubValue("aiRecordingTransfer"));
        // The first page is loaded in a posted runnable, after the current layout pass, rather
        // than inline.
        getUi().getView().postDelayed(this::onLoadData, 5);
        // Registered here and unregistered in onDestroy, which covers the three @Subscribe
        // handlers at the end.
        EventBus.getDefault().register(this);

        // The privacy guide is shown on each creation until the user has agreed to it.
        if (!SplashStore.getInstance().isAgreeAudioGuide()) {
            AudioPrivacyDialog.newInstance(getActivity()).showNow(getChildFragmentManager(), TAG);
        }

        // Status callbacks are keyed by TAG and removed in onDestroy; each one returns early once
        // the fragment is detached or has no UI, so late network results cannot touch a dead view.
        AudioAiStatuskMg.getInstance().setTaskCallbackMap(TAG, new AudioAiStatuskMg.TaskCallback() {
                    @Override
                    public void onTaskResult(long audioId, int status, int progress, String response) {
                        if (!isAdded() || getUi() == null) {
                            return;
                        }
                        // Only status and progress are forwarded; the raw response string is not
                        // used here.
                        getUi().getVm().onTaskResult(audioId, status, progress);
                    }

                    @Override
                    public void onTitleResult(long audioId, String title, String response) {
                        if (!isAdded() || getUi() == null) {
                            return;
                        }
                        getUi().getVm().onTitleResult(audioId, title, response);
                    }

                    // Summary changes are not shown on this list, so this callback is deliberately
                    // empty.
                    @Override
                    public void onAiSummaryChange(long audioId, List<AiSummaryBean> summaryList) {

                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        AiAudioOpusTranscodeManage.getInstance().addListener(this);
        getUi().getVm().addAiAudioRecordListing(this);
        restoreOpusProgress();
        getUi().getVm().onRefreshData();
    }

    @Override
    public void onPause() {
        AiAudioOpusTranscodeManage.getInstance().removeListener(this);
        getUi().getVm().removeAiAudioRecordListing();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        AiAudioOpusTranscodeManage.getInstance().removeListener(this);
        cancelImportTask();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        AiAudioOpusTranscodeManage.getInstance().cancelAll();
        EventBus.getDefault().unregister(this);
        AudioAiStatuskMg.getInstance().stopTask();
        AudioAiStatuskMg.getInstance().removeTaskCallbackMap(TAG);
        super.onDestroy();
    }

    /**
     * Pull-to-refresh reloads from the first page through the view-model; load-more asks for the
     * next page. The indicators are finished with a short fixed delay instead of after the data
     * arrives.
     */
    private void initRefreshLayout(){
        getUi().getBinding().refreshLayout.setEnableRefresh(true);//启用刷新
        getUi().getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(200);//下拉刷新
            getUi().getVm().onRefreshData();
        });
        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(20);
            getUi().getVm().onLoadData();
        });

    }

    /**
     * Builds the list adapter on the view-model's list, wires the swipe helper and row callbacks,
     * then hands the adapter to the view-model.
     */
    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations stops rows from cross-fading each time they are rebound,
        // for example when a title or progress row is updated in place.
        if (getUi().getBinding().recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) getUi().getBinding().recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        RecordAiAudioAdapter adapter = new RecordAiAudioAdapter(getContext(), getUi().getVm().mList.getValue());

        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(12, adapter) {
            @Override
            public View getItemFrontView(RecyclerView.ViewHolder viewHolder) {
                if(viewHolder instanceof RecordAiAudioAdapter.MessageHolder){
                    return ((RecordAiAudioAdapter.MessageHolder)viewHolder).viewBinding.widgetView;
                }
                return super.getItemFrontView(viewHolder);
            }
        };
        helper = new ItemTouchHelper(callback);
        adapter.setListener(new OnAiAudioClickListener() {
            @Override
            public void onItemClick(int position, AiAudioNewTable info) {
                // 判断是否在滑动或打开状态
                if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
                    return;
                }
                onAdapterItemClick(position, info);
            }

            @Override
            public void onItemDelete(int position, AiAudioNewTable info) {
                if(info!=null && isAdded() && TouchTools.isValid()){
                    YLog.d("点击了 ");
                    onDelClick(info, position);
                }
            }

            @Override
            public void onItemEdit(int position, AiAudioNewTable info) {
                if(info!=null && isAdded() && TouchTools.isValid()){
                    onEditClick(info, position);
                }
            }
        });

        getUi().getVm().setAdapter(adapter);
        // Attached after the adapter is set so swipes act on the bound rows.
        helper.attachToRecyclerView(getUi().getBinding().recyclerView);
    }

    /**
     * Imported-file records that still lack a usable opus file get the conversion prompt instead
     * of a screen. Otherwise audioStatus 1, 4 or 5 opens the detail screen and any other status
     * opens the upload screen; for example status 0 with an opus file goes to upload.
     */
    protected void onAdapterItemClick(int position, AiAudioNewTable info) {
        if(info!=null && isAdded() && TouchTools.isValid()){
            YLog.d("点击了 ");
            if (needsOpusConversion(info)) {
                showOpusConversionConfirm(info);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("audioStatus", info.audioStatus);
            bundle.putLong("recordId", info.recordId);
            bundle.putString("playUrl", info.pcmFile);
            bundle.putString("recordTitle", info.recordTitle);
            if (info.audioStatus == 1 || info.audioStatus == 4 || info.audioStatus == 5) {
                navigate(R.id.action_aiAudioRecordFragment_to_audioRecordDetailFragment, bundle);
            } else {
                navigate(R.id.action_aiAudioRecordFragment_to_audioUploadFragment, bundle);
            }
        }
    }

    /**
     * True only for records of the imported-file type whose first existing file is not opus.
     */
    private boolean needsOpusConversion(AiAudioNewTable info) {
        return info != null && info.recordType == AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_FILE.getValue()
                && !hasUsableOpus(info);
    }

    /**
     * Picks the first existing file among opus, mp3 and pcm paths, in that order, and checks its
     * suffix. Example: opusFile missing on disk but mp3File present, so the mp3 path is chosen and
     * the result is false.
     */
    private boolean hasUsableOpus(AiAudioNewTable info) {
        if (info == null) {
            return false;
        }
        String path = existingFilePath(info.opusFile, info.mp3File, info.pcmFile);
        return !TextUtils.isEmpty(path) && isOpusFile(path);
    }

    /**
     * Runs on each loaded page: imported-file records still at status 0 with no usable opus are
     * moved to status 6 and written back, the same status saveImportedAudio gives non-opus
     * imports.
     */
    private void restorePendingImportStatuses(List<AiAudioNewTable> list) {
        if (list == null) {
            return;
        }
        for (AiAudioNewTable info : list) {
            if (info != null
                    && info.audioStatus == 0
                    && info.recordType == AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_FILE.getValue()
                    && !hasUsableOpus(info)) {
                info.audioStatus = 6;
                AiAudioNewDbHelper.getInstance().update(info);
            }
        }
    }

    /**
     * Confirming passes only the recordId; enqueueRecordForOpusConversion re-reads the record, so
     * a conversion finished meanwhile is not queued again.
     */
    private void showOpusConversionConfirm(AiAudioNewTable record) {
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        confirmHint.content = getString(R.string.app_audio_convert_opus_hint);
        confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        if (opusConvertConfirmDialog != null) {
            opusConvertConfirmDialog.dismiss();
        }
        if (opusConvertConfirmDialog == null) {
            opusConvertConfirmDialog = new ConfirmNewDialog();
        }
        opusConvertConfirmDialog.setData(confirmHint);
        opusConvertConfirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                enqueueRecordForOpusConversion(record.recordId);
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
        opusConvertConfirmDialog.show(getFragmentManager(), "opusConvertConfirmDialog");
    }

    /**
     * Reads one page of 50 rows synchronously with blockingGet. The page index advances only when
     * rows come back, and the empty state is set only for page 1, so an empty later page leaves
     * the list as it is. The status task is started only after page 1 loads, and missing metadata
     * is queried only when the network is available.
     */
    @Override
    public void onLoadData() {
        getUi().getBinding().refreshLayout.resetNoMoreData();
        Single<List<AiAudioNewTable>> result = AiAudioNewDbHelper.getInstance().get(getUi().getVm().getPageIndex(), 50, 0);
        if (result != null) {
            List<AiAudioNewTable> listData = result.blockingGet();
            if (listData != null && listData.size() > 0) {
                // Statuses are corrected before setData so the rows show the adjusted status.
                restorePendingImportStatuses(listData);
                getUi().getVm().setData(listData);
                getUi().getVm().hasDataLiveData.set(true);
                if (getUi().getVm().getPageIndex() == 1) {
                    AudioAiStatuskMg.getInstance().startTask();
                    if (NetTools.isAvailable(getContext())) {
                        AudioAiStatuskMg.getInstance().queryMissingMetadataTasks(listData);
                    }
                }
                getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex() + 1);
            } else {
                if (getUi().getVm().getPageIndex() == 1) {
                    getUi().getVm().hasDataLiveData.set(false);
                }
            }
        } else {
            if(getUi().getVm().getPageIndex()==1){
                getUi().getVm().hasDataLiveData.set(false);
            }
        }
    }

    /**
     * When the user saved a default for "audio", recording starts at once with the default
     * language, the stored auto flag and summary off; otherwise the settings dialog asks first.
     */
    @Override
    public void onAudioClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        getUi().getVm().bottomMenuShow.set(false);
        if (AppStore.getInstance().getTransAiAudioDefault("audio")) {
            startAudio(getDefLanguage(), AppStore.getInstance().getTransAiAudioAuto(), false);
        } else {
            showAudioRecordSettingsDialog("audio");
        }
    }

    /**
     * isTitle is sent as "autoSummary" and isRole as "autoLabelSpeaker"; any navigation exception
     * is swallowed.
     */
    private void startAudio(int defLanguage, boolean isRole, boolean isTitle) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("autoSummary", isTitle);
            bundle.putBoolean("autoLabelSpeaker", isRole);
            bundle.putInt("languageId", defLanguage);
            navigate(R.id.action_aiAudioRecordFragment_to_audioFragment, bundle);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFileClick() {
        // The bottom menu is closed before the picker opens.
        if (!TouchTools.isValid()) return;
        getUi().getVm().bottomMenuShow.set(false);
        requestStoragePermission();
    }

    /**
     * Same flow as onAudioClick but keyed "Transcribe" and leading to the live-transcription
     * screen.
     */
    @Override
    public void onTranscribeClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        getUi().getVm().bottomMenuShow.set(false);
        if (AppStore.getInstance().getTransAiAudioDefault("Transcribe")) {
            onTranscribe(getDefLanguage(), AppStore.getInstance().getTransAiAudioAuto(), false);
        } else {
            showAudioRecordSettingsDialog("Transcribe");
        }
    }

    /**
     * The stored language id is a long and is narrowed to int for the bundle.
     */
    private int getDefLanguage() {
        return (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_22);
    }

    /**
     * A new dialog is made on each call; the key decides whether Start opens transcription or
     * recording. Choosing a language opens the picker for V_FROM_ID_21, whose answer comes back
     * through onLanguageChange.
     */
    private void showAudioRecordSettingsDialog(String key) {
        mAudioRecordSettingsDialog = AudioRecordSettingsDialog.newInstance();
        mAudioRecordSettingsDialog.setKey(key);
        mAudioRecordSettingsDialog.setOnClickListener(new AudioRecordSettingsDialog.OnClickListener() {
            @Override
            public void onLanguageClick(AudioRecordSettingsDialog info) {
                onLanguageIntent(LanguageKey.V_FROM_ID_21);
            }

            @Override
            public void onStartClick(int languageId, boolean isRole, boolean isTitle) {
                if ("Transcribe".equals(key)) {
                    onTranscribe(languageId, isRole, isTitle);
                } else {
                    startAudio(languageId, isRole, isTitle);
                }
            }
        });
        if (!mAudioRecordSettingsDialog.isAdded()) {
            mAudioRecordSettingsDialog.show(getChildFragmentManager(), "AudioRecordSettingsDialog");
        }
    }

    /**
     * Same bundle keys as startAudio, sent to the live-transcription screen; navigation errors are
     * only printed.
     */
    private void onTranscribe(int languageId, boolean autoLabelSpeaker, boolean autoSummary) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("autoSummary", autoSummary);
            bundle.putBoolean("autoLabelSpeaker", autoLabelSpeaker);
            bundle.putInt("languageId", languageId);
            navigate(R.id.action_aiAudioRecordFragment_to_audioRealFragment, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearchPage() {
        if (!TouchTools.isValid()) {
            return;
        }
        navigate(R.id.action_aiAudioRecordFragment_to_aiAudioSearchFragment);
    }

    /**
     * Opens search with "filter" set to "on", unlike onSearchPage, which passes no arguments.
     */
    @Override
    public void onSearchPageFilter() {
        if (!TouchTools.isValid()) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("filter", "on");
        navigate(R.id.action_aiAudioRecordFragment_to_aiAudioSearchFragment, data);
    }

    /**
     * Uses the second click-throttle check. With both import and transfer disabled there is no
     * menu to show, so recording starts directly; otherwise the bottom menu is toggled.
     */
    @Override
    public void onSelectAudio() {
        if (!TouchTools.isValid2()) {
            return;
        }
        if (!getUi().getVm().aiRecordingImport.get() && !getUi().getVm().aiRecordingTransfer.get()) {
            onAudioClick();
        } else {
            getUi().getVm().bottomMenuShow.set(!getUi().getVm().bottomMenuShow.get());
        }
    }

    @Override
    public void onSetting() {
        if (!TouchTools.isValid()) {
            return;
        }
        navigate(R.id.action_aiAudioRecordFragment_to_audioRecordSettingFragment);
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        finish();
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
        getUi().getVm().onRefreshData();
    }

    /**
     * Confirmation re-checks the click throttle before deleting, and deletion goes through the
     * view-model with the row position captured when the row was tapped.
     */
    private void onDelClick(AiAudioNewTable info, int position) {
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        confirmHint.content = getString(com.obleto.speak.common.R.string.app_delete_record);
        confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                final boolean validClick = TouchTools.isValid();
                YLog.d("确认删除 recordId=" + info.recordId + ", validClick=" + validClick);
                if (!validClick) {
                    return;
                }
                getUi().getVm().deleteData(info, position);
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
        confirmDialog.show(getFragmentManager(), "delConfirmDialog");
    }

    /**
     * The audio suffix is stripped both when prefilling and when saving, so the title is stored
     * without one. A name that is empty after stripping is ignored. A save sets titleStatus to 1,
     * persists the record and patches the adapter row in place instead of reloading the list.
     */
    private void onEditClick(AiAudioNewTable info, int position) {
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(YJFileUtils.stripAudioFileSuffix(info.recordTitle));
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String fileName) {
                String fileNameTxt = YJFileUtils.stripAudioFileSuffix(fileName);
                if (!TextUtils.isEmpty(fileNameTxt)) {
                    info.recordTitle = fileNameTxt;
                    info.titleStatus = 1;
                    AiAudioNewDbHelper.getInstance().update(info);
                    
                    RecordAiAudioAdapter adapter = getUi().getVm().adapterLiveData.getValue();
                    if(adapter != null){
                        adapter.updateRecordTitle(info.recordId, fileNameTxt);
                    }
                }
            }
            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    /**
     * Opens the document picker straight away; ACTION_OPEN_DOCUMENT grants access to the chosen
     * document without a storage permission.
     */
    private void requestStoragePermission() {
        openFilePicker();
    }

    private void openFilePicker() {
        // setType gives a single base type while EXTRA_MIME_TYPES widens the accepted list; only
        // one document is requested.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/*");

        // 添加多种 MIME 类型以支持更多格式
        String[] mimeTypes = {"audio/mpeg", "audio/mp3", "audio/wav", "audio/x-wav", "audio/aac", "audio/flac", "audio/ogg", "audio/opus", "audio/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        Intent chooser = Intent.createChooser(intent, getString(R.string.select_document));
        // The result arrives in the callback registered by initFilePicker.
        filePickerLauncher.launch(chooser);
    }

    /**
     * Opens the picker only when every requested permission is granted; when the denial is
     * permanent it sends the user to the permission settings page.
     */
    private void requestPermissions(List<String> permissions) {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openFilePicker();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        }
                    }
                });
    }

    private void initFilePicker() {
        // Only the single Uri from getData is taken; a cancelled pick or an empty result does
        // nothing.
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    handleSelectedFile(uri);
                }
            }
        });
    }

    /**
     * A nameless Uri gets the current time in ms plus ".mp3" as its name, for example
     * "1700000000000.mp3", which then passes the extension check. Unsupported names only show a
     * toast and are never queued.
     */
    private void handleSelectedFile(Uri uri) {
        if (uri == null || getContext() == null) {
            return;
        }
        String fileName = getFileNameFromUri(uri);
        if (fileName == null || fileName.isEmpty()) {
            String time = System.currentTimeMillis() + ".mp3";
            fileName = time;
        }
        if (!isSupportedAudioFormat(fileName, uri)) {
            showToast(R.string.app_audio_format_not_supported);
            return;
        }
        importQueue.offer(new PendingAudioImport(uri, fileName));
        startNextImport();
    }

    /**
     * Starts the head of the queue only when nothing is running and a context exists. The
     * generation and the application context are captured so the copy does not depend on the
     * fragment later on.
     */
    private void startNextImport() {
        if (importObserver != null || activeImport != null || importQueue.isEmpty() || getContext() == null) {
            return;
        }
        PendingAudioImport pending = importQueue.poll();
        if (pending == null) {
            return;
        }
        activeImport = pending;
        final int generation = importGeneration;
        Context appContext = getContext().getApplicationContext();
        importObserver = new ResourceObserver<StagedAudio>() {
            @Override
            public void onNext(StagedAudio stagedAudio) {
                // A result from before a cancel: its file is deleted and queue state is left
                // alone, since cancelImportTask already reset it.
                if (generation != importGeneration) {
                    deleteFile(stagedAudio.file.getAbsolutePath());
                    return;
                }
                // State is cleared before saving so the startNextImport call below can start the
                // next pick.
                importObserver = null;
                activeImport = null;
                // A failed save removes the staged copy; an opus copy needs no transcode, and any
                // other copy is queued with its measured duration.
                AiAudioNewTable saved = saveImportedAudio(stagedAudio);
                if (saved == null) {
                    deleteFile(stagedAudio.file.getAbsolutePath());
                } else if (!stagedAudio.opus) {
                    enqueueOpusTranscode(saved.recordId, stagedAudio.file.getAbsolutePath(), stagedAudio.file.getName(), stagedAudio.durationMs);
                }
                startNextImport();
            }

            @Override
            public void onError(Throwable error) {
                // After a cancel the error is ignored, because state was already reset.
                if (generation != importGeneration) {
                    return;
                }
                importObserver = null;
                activeImport = null;
                Log.e(TAG, "音频导入失败, file=" + pending.fileName, error);
                showToast(R.string.app_down_err);
                startNextImport();
            }

            @Override
            public void onComplete() {
                // onNext has normally cleared importObserver before completion arrives, so this
                // clears it only if it still points to this observer.
                if (generation == importGeneration && importObserver == this) {
                    importObserver = null;
                }
            }
        };
        // The staging callable receives the captured generation so it can abort after the copy if
        // the view was torn down.
        Observable.fromCallable(() -> stageSelectedAudio(appContext, pending.uri, pending.fileName, generation))
                .compose(RxUtils.observableToMain())
                .subscribe(importObserver);
    }

    /**
     * Re-reads the record by id. A record that already has opus, or is already queued, is not
     * queued again. The source is the first existing file among mp3, pcm and opus paths, a
     * different order from hasUsableOpus.
     */
    private void enqueueRecordForOpusConversion(long recordId) {
        AiAudioNewTable info = AiAudioNewDbHelper.getInstance().on(recordId);
        if (info == null || hasUsableOpus(info)) {
            return;
        }
        if (AiAudioOpusTranscodeManage.getInstance().isQueued(recordId)) {
            showToast(R.string.app_cpm_to_mp3);
            return;
        }
        String sourcePath = existingFilePath(info.mp3File, info.pcmFile, info.opusFile);
        if (TextUtils.isEmpty(sourcePath)) {
            showToast(R.string.app_cpm_to_mp3_file);
            return;
        }
        // Status 6 is written and the list refreshed before queueing so the row shows the pending
        // state at once.
        info.audioStatus = 6;
        AiAudioNewDbHelper.getInstance().update(info);
        getUi().getVm().onRefreshData();
        // -1L is passed as the duration, the same value the duration helpers return when none is
        // known.
        enqueueOpusTranscode(info.recordId, sourcePath, new File(sourcePath).getName(), -1L);
    }

    /**
     * When the manager refuses the task, the toast depends on whether the record is already
     * queued.
     */
    private void enqueueOpusTranscode(long recordId, String sourcePath, String fileName, long durationMs) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!AiAudioOpusTranscodeManage.getInstance()
                .enqueue(context.getApplicationContext(), recordId, sourcePath, fileName, durationMs)) {
            int messageRes = AiAudioOpusTranscodeManage.getInstance().isQueued(recordId)
                    ? R.string.app_cpm_to_mp3
                    : R.string.app_cpm_to_mp3_file;
            showToast(messageRes);
        }
    }

    /**
     * Returns the first non-empty path that is an existing regular file, so argument order sets
     * the priority; null for a null array or when none exist.
     */
    private String existingFilePath(String... paths) {
        if (paths == null) {
            return null;
        }
        for (String path : paths) {
            if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                return path;
            }
        }
        return null;
    }

    /**
     * Saves the record through the view-model, then looks it up again by its file path to get the
     * stored row and its recordId. Opus copies start at status 0 and others at 6, which keeps them
     * waiting for transcoding. originalFile is always the staged copy; opusFile and the format are
     * set only for opus. The list is refreshed and scrolled to the top.
     */
    private AiAudioNewTable saveImportedAudio(StagedAudio stagedAudio) {
        String filePath = stagedAudio != null && stagedAudio.file != null
                ? stagedAudio.file.getAbsolutePath()
                : null;
        String fileName = stagedAudio != null && stagedAudio.file != null
                ? stagedAudio.file.getName()
                : null;
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        int audioStatus = stagedAudio.opus ? 0 : 6;
        getUi().getVm().saveVideoDB(filePath, fileName, stagedAudio.durationMs, audioStatus);
        AiAudioNewTable info = AiAudioNewDbHelper.getInstance().onMp3File(filePath);
        if (info != null) {
            info.originalFile = filePath;
            if (stagedAudio.opus) {
                info.opusFile = filePath;
                info.audioFormat = "opus";
            }
            AiAudioNewDbHelper.getInstance().update(info);
            getUi().getVm().onRefreshData();
            getUi().getBinding().recyclerView.scrollToPosition(0);
            return info;
        } else {
            showToast(R.string.app_down_err);
            return null;
        }
    }

    /**
     * The duration is read from the Uri first and, when that fails, from the copy. The generation
     * is checked after the copy, the slow step, and a stale copy is deleted and turned into an
     * IOException so the observer's onError path runs. The opus flag comes from the stored name,
     * whose extension a rename keeps.
     */
    private StagedAudio stageSelectedAudio(Context context, Uri uri, String fileName, int generation)
            throws IOException {
        long duration = getAudioDuration(uri);
        String savedPath = copyUriToPrivateDir(context, uri, fileName, null);
        if (generation != importGeneration) {
            deleteFile(savedPath);
            throw new IOException("Audio import cancelled");
        }
        File stagedFile = new File(savedPath);
        if (duration <= 0) {
            duration = getAudioDuration(savedPath);
        }
        return new StagedAudio(stagedFile, duration, isOpusFile(stagedFile.getName()));
    }

    /**
     * Case-insensitive suffix test; for example "Talk.OPUS" counts as opus and "talk.ogg" does
     * not.
     */
    private boolean isOpusFile(String fileName) {
        return !TextUtils.isEmpty(fileName) && fileName.toLowerCase().endsWith(".opus");
    }

    /**
     * Fields are cleared and the generation bumped before disposing, so any callback still on its
     * way sees the mismatch and drops its result.
     */
    private void cancelImportTask() {
        ResourceObserver<StagedAudio> observer = importObserver;
        importObserver = null;
        activeImport = null;
        importQueue.clear();
        importGeneration++;
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
        }
        hideImportProgress();
    }

    @Override
    public void onTaskStarted(long recordId, String title) {
        if (!isUiReady()) {
            return;
        }
        RecordAiAudioAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter != null) {
            adapter.showImportProgress(recordId, title);
        }
    }

    @Override
    public void onTaskProgress(long recordId, int progress) {
        if (!isUiReady()) {
            return;
        }
        RecordAiAudioAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter != null) {
            adapter.updateImportProgress(progress);
        }
    }

    /**
     * On success the row is hidden and the list reloaded so the record shows its new files and
     * status.
     */
    @Override
    public void onTaskSuccess(long recordId) {
        if (!isUiReady()) {
            return;
        }
        hideImportProgress();
        getUi().getVm().onRefreshData();
    }

    @Override
    public void onTaskError(long recordId, Throwable throwable) {
        if (!isUiReady()) {
            return;
        }
        hideImportProgress();
        showToast(R.string.app_cpm_to_mp3_file);
        getUi().getVm().onRefreshData();
    }

    private boolean isUiReady() {
        return isAdded() && getUi() != null;
    }

    private void hideImportProgress() {
        if (getUi() == null) {
            return;
        }
        RecordAiAudioAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter != null) {
            adapter.hideImportProgress();
        }
    }

    /**
     * Rebuilds the progress row from the manager's current task after a pause, because listener
     * events were missed; with no task the row is hidden.
     */
    private void restoreOpusProgress() {
        if (!isUiReady()) {
            return;
        }
        RecordAiAudioAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        AiAudioOpusTranscodeManage.TaskState state =
                AiAudioOpusTranscodeManage.getInstance().getCurrentTaskState();
        if (state == null) {
            adapter.hideImportProgress();
            return;
        }
        adapter.showImportProgress(state.recordId, state.fileName);
        adapter.updateImportProgress(state.progress);
    }

    /**
     * Deletes only regular files; a false result from delete and any exception are ignored, so
     * callers cannot tell whether removal worked.
     */
    private void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查音频文件格式是否支持
     *
     * @param fileName 文件名
     * @param uri      文件URI
     * @return 如果支持返回true，否则返回false
     */
    private boolean isSupportedAudioFormat(String fileName, Uri uri) {
        if (fileName == null) {
            return false;
        }

        // 支持的音频格式扩展名列表
        String lowerFileName = fileName.toLowerCase();
        boolean isSupportedExtension = lowerFileName.endsWith(".mp3") ||
                lowerFileName.endsWith(".wav") ||
                lowerFileName.endsWith(".aac") ||
                lowerFileName.endsWith(".flac") ||
                lowerFileName.endsWith(".ogg") ||
                lowerFileName.endsWith(".m4a") ||
                lowerFileName.endsWith(".opus");

        if (!isSupportedExtension) {
            return false;
        }

        // 检查MIME类型（更准确的验证方式）
        try {
            Context context = getContext();
            String mimeType = context.getContentResolver().getType(uri);

            if (mimeType != null) {
                String lowerMimeType = mimeType.toLowerCase();
                boolean isAudioMimeType = lowerMimeType.startsWith("audio/") ||
                        lowerMimeType.equals("audio/mp3") ||
                        lowerMimeType.equals("audio/mpeg") ||
                        lowerMimeType.equals("audio/wav") ||
                        lowerMimeType.equals("audio/x-wav") ||
                        lowerMimeType.equals("audio/aac") ||
                        lowerMimeType.equals("audio/flac") ||
                        lowerMimeType.equals("audio/ogg") ||
                        lowerMimeType.equals("audio/opus");

                // MIME类型或扩展名匹配即认为支持
                // 注意：某些情况下MIME类型可能不准确，所以也接受仅扩展名匹配的情况
                return isAudioMimeType || isSupportedExtension;
            }
        } catch (Exception e) {
            Log.e(TAG, "获取 MIME 类型失败: " + e.getMessage());
        }

        // 如果无法获取MIME类型，仅凭扩展名判断
        return isSupportedExtension;
    }

    /**
     * 从Uri获取文件大小
     *
     * @param context 上下文
     * @param uri     文件Uri
     * @return 文件大小（字节），失败返回-1
     */
    private long getUriSize(Context context, Uri uri) {
        if (context == null || uri == null) {
            return -1;
        }

        Cursor cursor = null;
        try {
            String[] projection = {OpenableColumns.SIZE};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    return cursor.getLong(sizeIndex);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "获取文件大小失败: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return -1;
    }

    /**
     * 将Uri内容流复制到应用专属目录的指定文件（支持进度回调）
     *
     * @param context  上下文
     * @param uri      文件Uri
     * @param fileName 文件名
     * @param callback 进度回调
     * @return 复制后的文件绝对路径
     * @throws IOException 如果复制失败
     */
    private String copyUriToPrivateDir(Context context, Uri uri, String fileName, ImportProgressCallback callback) throws IOException {
        if (context == null || uri == null) {
            throw new IOException("Invalid audio Uri");
        }

        // 创建目标目录
        File targetDir = new File(context.getFilesDir(), "audio_upload");
        if (!targetDir.exists()) {
            boolean created = targetDir.mkdirs();
            if (!created) {
                throw new IOException("Cannot create audio directory");
            }
        }

        String safeFileName = getUniqueFileName(targetDir, new File(fileName).getName());
        File targetFile = new File(targetDir, safeFileName);
        if (!targetFile.getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid audio file name");
        }

        long totalSize = getUriSize(context, uri);

        // 复制文件内容
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(targetFile)) {

            if (inputStream != null) {
                byte[] buffer = new byte[32 * 1024]; // 32KB缓冲区
                int bytesRead;
                long totalBytesRead = 0;

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    totalBytesRead += bytesRead;

                    if (callback != null) {
                        // totalSize may be -1, so a receiver must not divide by it unchecked.
                        callback.onProgress(totalBytesRead, totalSize);
                    }
                }

                outputStream.flush();

                Log.d(TAG, "文件复制成功: " + safeFileName + ", 大小: " + totalBytesRead + " bytes");
            } else {
                throw new IOException("Cannot open audio Uri");
            }
        } catch (IOException e) {
            deleteFile(targetFile.getAbsolutePath());
            throw e;
        }

        // 返回文件的绝对路径
        return targetFile.getAbsolutePath();
    }

    /**
     * 获取唯一的文件名（避免文件名冲突）
     *
     * @param targetDir    目标目录
     * @param originalName 原始文件名
     * @return 唯一的文件名
     */
    private String getUniqueFileName(File targetDir, String originalName) {
        File targetFile = new File(targetDir, originalName);

        // 如果文件不存在，直接返回原始文件名
        if (!targetFile.exists()) {
            return originalName;
        }

        // 文件已存在，生成唯一文件名
        String nameWithoutExt;
        String extension = "";

        int lastDotIndex = originalName.lastIndexOf('.');
        if (lastDotIndex > 0 && lastDotIndex < originalName.length() - 1) {
            nameWithoutExt = originalName.substring(0, lastDotIndex);
            extension = originalName.substring(lastDotIndex);
        } else {
            nameWithoutExt = originalName;
        }

        int counter = 1;
        String newName;
        do {
            newName = nameWithoutExt + counter + extension;
            targetFile = new File(targetDir, newName);
            counter++;
        } while (targetFile.exists());

        Log.d(TAG, "文件名冲突，重命名: " + originalName + " -> " + newName);
        return newName;
    }

    /**
     * 从Uri获取文件名
     *
     * @param uri 文件Uri
     * @return 文件名
     */
    private String getFileNameFromUri(Uri uri) {
        String fileName = null;

        // 尝试从 ContentResolver 获取文件名
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex >= 0) {
                        fileName = cursor.getString(nameIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        // 如果上面方法失败，从Uri路径获取
        if (fileName == null) {
            fileName = uri.getPath();
            if (fileName != null) {
                int cut = fileName.lastIndexOf('/');
                if (cut != -1) {
                    fileName = fileName.substring(cut + 1);
                }
            }
        }

        return fileName;
    }

    /**
     * 获取音频文件的时长（毫秒）
     *
     * @param uri 音频文件的Uri
     * @return 音频时长（毫秒），如果获取失败则返回-1
     */
    private long getAudioDuration(Uri uri) {
        if (uri == null || getContext() == null) {
            return -1;
        }

        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(getContext(), uri);

            // 获取音频时长（单位：毫秒）
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(durationStr)) {
                long duration = Long.parseLong(durationStr);
                Log.d(TAG, "音频时长(Uri): " + duration + "ms");
                return duration;
            }
        } catch (Exception e) {
            Log.e(TAG, "获取音频时长失败(Uri): " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return -1;
    }

    /**
     * 获取音频文件的时长（毫秒）
     *
     * @param filePath 音频文件的路径
     * @return 音频文件的时长（单位：毫秒），如果获取失败则返回-1
     */
    private long getAudioDuration(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }

        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);

            // 获取音频时长（单位：毫秒）
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(durationStr)) {
                long duration = Long.parseLong(durationStr);
                Log.d(TAG, "音频时长(路径): " + duration + "ms");
                return duration;
            }
        } catch (Exception e) {
            Log.e(TAG, "获取音频时长失败(路径): " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return -1;
    }

    /**
     * Example: 3,725,000 ms is 3,725 s, giving 01:02:05; 65,000 ms has no hours and gives 01:05;
     * any negative value gives 00:00.
     */
    private String formatDuration(long durationMs) {
        if (durationMs < 0) {
            return "00:00";
        }

        long totalSeconds = durationMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
    /**
     * Asks the language screen to answer over EventBus with page 1, the value onLanguageChange
     * checks; launch errors are swallowed.
     */
    public void onLanguageIntent(String key) {
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle data = new Bundle();
            data.putString(LanguageKey.KEY, key);
            data.putBoolean(LanguageKey.isEventBus, true);
            data.putInt(LanguageKey.eventBusPage, 1);
            intent.putExtras(data);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChange(LanguageChange data) {
        // Only answers for page 1 are handled, and only while the settings dialog is shown; after
        // the dialog reads the choice, V_FROM_ID_21 is reset to 0.
        if (data.eventBusPage == 1) {
            if (mAudioRecordSettingsDialog != null && mAudioRecordSettingsDialog.isAdded()) {
                mAudioRecordSettingsDialog.updateLanguage();
                TransLanguageStore.getInstance().setLanguageFromId(LanguageKey.V_FROM_ID_21, 0L);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordEdit(AudioRecordEdit data) {
        // Only additions trigger a reload; other edits are ignored here.
        if (data.isAdd) {
            getUi().getVm().onRefreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordChange(AudioRecordChange data) {
        // Deleting with position -1 means no known row; the full reload that follows rebuilds the
        // list either way.
        if (data.isDelete) {
            getUi().getVm().deleteData(data.mAiAudioNewTable, -1);
            getUi().getVm().onRefreshData();
        } else {
            getUi().getVm().onRefreshData();
        }
    }
}
