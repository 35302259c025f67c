/*
 * Shows one saved audio recording that is waiting for AI transcription, plays it, and starts the
 * transcription upload when the user confirms the generate dialog or when the arguments ask for it
 * at once. Starting writes status 2 to the database and view model, then prepares a raw Opus file
 * off the main thread: an existing raw .opus file is reused, otherwise the mp3 or pcm source is
 * converted. The new paths are persisted before the file is uploaded through AiSpeakNetManager.
 * Progress arrives through AudioAiStatuskMg callbacks filtered by recordId, statuses 1 and 4 open
 * the detail screen, and failures leave status 3. Language changes come back as EventBus events
 * for page 2.
 */
package com.obleto.speak.ui.base.aiAudio.upload;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.FileUtils;
import com.obleto.audio.AudioOpusConverter;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.request.TranscriptionExtBeam;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.evenbus.LanguageChange;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.AudioAiStatuskMg;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.play.TimeUtils;
import com.obleto.speak.common.utils.OpusTranscodeManager;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioAiGenerateDialog;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;
import com.obleto.speak.ui.base.aiAudio.setting.agent.AudioAiModelActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioUploadFragment extends BaseSpeakFragment<FastBindingAudioUploadFragment> implements OnAudioUploadListener, AudioAiStatuskMg.TaskCallback {

    /**
     * Read from the arguments in getBundle and stays 0 until then; every status callback compares
     * its record id with this value and ignores events for other records.
     */
    public long recordId;
    /**
     * Prefixed with the record id in onCreateViewAfter, so record 42 ends up with "42_" followed
     * by the original key.
     */
    String languageKey = LanguageKey.V_FROM_ID_12;
    /**
     * Read from the arguments in getBundle. Together with a positive languageId it starts
     * transcription immediately, and startTranscription stores it as record type 1 (true) or 0
     * (false).
     */
    boolean autoSummary;
    boolean autoLabelSpeaker;
    /**
     * A positive value means the caller already chose the source language; it also overrides the
     * dialog's language whenever the dialog's mode is AUTO.
     */
    int languageId;
    SaveDialog mSaveDialog;
    AudioAiGenerateDialog mAudioAiGenerateDialog;
    /**
     * Ensures the detail screen is opened at most once, because onTaskResult and onAiSummaryChange
     * can both report completion.
     */
    private boolean completionHandled;
    /** Starts the model picker for the generate dialog's model option. */
    private ActivityResultLauncher<Intent> modelLauncher;

    /**
     * Pairs the record reloaded from the database with the Opus file it now points at;
     * prepareRawOpusForUploadAsync emits one of these.
     */
    private static final class PreparedAudio {
        final AiAudioNewTable record;
        final File file;

        PreparedAudio(AiAudioNewTable record, File file) {
            this.record = record;
            this.file = file;
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, as the Activity Result API requires. Only RESULT_OK with data
        // changes the model, so leaving the picker with back keeps the dialog's choice.
        modelLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && mAudioAiGenerateDialog != null) {
                mAudioAiGenerateDialog.setModelCode(result.getData().getStringExtra(AudioAiModelActivity.EXTRA_SELECTED_MODEL_CODE),
                        result.getData().getStringExtra(AudioAiModelActivity.EXTRA_SELECTED_MODEL_NAME));
            }
        });
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // The screen closes when the arguments lack a positive recordId or the record is not in
        // the database, before EventBus or the status callback are registered.
        if (!getBundle()) {
            back();
            return;
        }
        getUi().getVm().initAudioAi2Hint(getContext());

        EventBus.getDefault().register(this);

        // The view model's info is already set by getBundle here, so the record id is available.
        languageKey = getUi().getVm().info.getValue().recordId + "_" + languageKey;
        // The same key string is used in onDestroy to remove the callback, so the two must match.
        AudioAiStatuskMg.getInstance().setTaskCallbackMap("AudioAudioFragment", this);
        getUi().getVm().initStatus(getContext(), getUi().getVm().info.getValue());

        // A language from the arguments wins. With autoSummary set, transcription starts right
        // away using the template id from AppStore and no dialog is shown; otherwise the stored
        // default source language is used.
        if (languageId > 0) {
            getUi().getVm().languageId.setValue(languageId);
            if (autoSummary) {
                TranscriptionExtBeam ext = new TranscriptionExtBeam();
                ext.autoLabelSpeaker = autoLabelSpeaker;
                ext.templateId = AppStore.getInstance().getTransAiAudioModeId();
                startTranscription(ext, autoLabelSpeaker, languageId);
            }
        } else {
            int languageFromId = getDefLanguage();
            getUi().getVm().languageId.setValue(languageFromId);
        }

        // callDuration is a formatted string that TimeUtils.parseDuration turns into milliseconds
        // for the player.
        setAudioDuration(getUi().getVm().info.getValue().callDuration);
    }

    private int getDefLanguage() {
        return (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_22);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        AudioAiStatuskMg.getInstance().removeTaskCallbackMap("AudioAudioFragment");

        super.onDestroy();
    }


    private boolean getBundle() {
        Bundle bundle = getArguments();
        if (bundle == null || !bundle.containsKey("recordId")) {
            return false;
        }
        recordId = bundle.getLong("recordId", 0);
        if (recordId <= 0) {
            return false;
        }
        AiAudioNewTable info = AiAudioNewDbHelper.getInstance().on(recordId);
        if (info == null) {
            return false;
        }
        // Bundle.getInt returns 0 when "audioStatus" is missing.
        getUi().getVm().audioStatus.setValue(bundle.getInt("audioStatus"));
        getUi().getVm().info.setValue(info);
        getUi().getVm().recordTitle.setValue(info.recordTitle);
        getUi().getVm().titleTime.setValue(info.createTime);

        // Must run after info is set, because initAudioPlayer reads the record from the view model
        // and returns early when it is null.
        initAudioPlayer();

        autoSummary = bundle.getBoolean("autoSummary", false);
        autoLabelSpeaker = bundle.getBoolean("autoLabelSpeaker", false);
        languageId = bundle.getInt("languageId", 0);
        return true;

    }

    private void initAudioPlayer() {
        AiAudioNewTable info = getUi().getVm().info.getValue();
        if (info == null) {
            return;
        }
        setAudioPlayerPath(info.opusFile, getUi().getVm().info.getValue().callDuration);
    }

    @Override
    public void onTitleResult(long taskRecordId, String status, String fileName) {

    }

    @Override
    public void onTaskResult(long taskRecordId, int status, int errorCode, String errMsg) {
        // Status callbacks are shared across records, so events for any other record id are
        // dropped.
        if (recordId != taskRecordId) {
            return;
        }
        // A repeated status is ignored, which also swallows the echo of a status this screen
        // already set itself.
        if (getUi().getVm().audioStatus.getValue() == status) {
            return;
        }

        getUi().getVm().info.getValue().audioStatus = status;
        getUi().getVm().audioStatus.setValue(status);
        // Only 1 and 4 count as finished. Every other status, including in-progress values, fills
        // the error text from errMsg.
        if (status != 1 && status != 4) {
            getUi().getVm().resultErrValue.setValue(AudioAiStatuskMg.getInstance().getErrorMessage(errMsg));
        } else {
            openCompletedRecord(taskRecordId);
        }

    }

    @Override
    public void onAiSummaryChange(long taskRecordId, List<AiSummaryBean> aiSpeakers) {
        if (recordId != taskRecordId) {
            return;
        }
        // The record is re-read from the database instead of using aiSpeakers. Only status 4
        // navigates here, whereas onTaskResult also navigates on 1.
        AiAudioNewTable info = AiAudioNewDbHelper.getInstance().on(taskRecordId);
        if (info == null) {
            return;
        }
        getUi().getVm().info.setValue(info);
        getUi().getVm().audioStatus.setValue(info.audioStatus);
        if (info.audioStatus == 4) {
            openCompletedRecord(taskRecordId);
        }

    }

    private void openCompletedRecord(long taskRecordId) {
        // Callbacks can arrive after the fragment is detached, when navigation through this
        // fragment is not possible. The flag is set only after the record is found, so a missing
        // record lets a later callback try again.
        if (completionHandled || !isAdded()) {
            return;
        }

        AiAudioNewTable info = AiAudioNewDbHelper.getInstance().on(taskRecordId);
        if (info == null) {
            return;
        }

        completionHandled = true;
        getUi().getVm().info.setValue(info);
        getUi().getVm().audioStatus.setValue(info.audioStatus);
        // Notifies list screens of the change before this screen is replaced.
        EventBus.getDefault().post(new AudioRecordEdit(true, null));

        Bundle bundle = new Bundle();
        bundle.putLong("recordId", info.recordId);
        // Pops back to aiAudioRecordFragment and keeps it, removing this screen from the stack;
        // single-top avoids stacking a second detail screen.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.aiAudioRecordFragment, false)
                .setLaunchSingleTop(true)
                .build();
        NavHostFragment.findNavController(this).navigate(R.id.audioRecordDetailFragment, bundle, navOptions);
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the wake lock each time the screen resumes.
        WakeLockManager.getInstance().onStartWakeLock();

        // The record may have finished while the screen was in the background. Statuses 1 and 4
        // close the screen; otherwise the fresh status is shown and the player is rebuilt from the
        // current paths.
        if (recordId > 0) {
            AiAudioNewTable info = AiAudioNewDbHelper.getInstance().on(recordId);
            if (info != null) {
                if (info.audioStatus == 1 || info.audioStatus == 4) {
                    back();
                    return;
                }
                getUi().getVm().info.setValue(info);
                getUi().getVm().audioStatus.setValue(info.audioStatus);
            }
        }
        initAudioPlayer();
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
        onLoadData();
    }


    /**
     * 暂停页面— —请根据需求复写
     */
    @Override
    public void onPause() {
        // Stops playback so audio does not continue while the screen is not visible.
        getUi().getBinding().mp3PlayUrl.stopAudioPlay();
        super.onPause();
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }

    @Override
    public void onStartTranscription() {

        // Status 2 means a transcription is already running. A tap then only shows the in-progress
        // toast and the dialog is not opened.
        if (!TouchTools.isValid() || getUi().getVm().audioStatus.getValue() == 2) {
            if (getUi().getVm().audioStatus.getValue() == 2) {
                showToast(R.string.app_audio_ocr_ing);
            }
            return;
        }
        // The dialog instance is kept and reused, so the model chosen in the picker and the
        // language refreshed by onLanguageChange reach the same object. The listener is set again
        // on every open.
        if (mAudioAiGenerateDialog == null) {
            mAudioAiGenerateDialog = AudioAiGenerateDialog.newInstance();
        }
        mAudioAiGenerateDialog.setOnOptionClickListener(new AudioAiGenerateDialog.OnOptionClickListener() {
            @Override
            public void onLanguageClick(AudioAiGenerateDialog dialog) {
                onLanguageIntent(LanguageKey.V_FROM_ID_21);
            }

            @Override
            public void onModelClick(AudioAiGenerateDialog dialog) {
                // The picker's result is delivered to modelLauncher, which passes the chosen model
                // code and name back to this dialog.
                modelLauncher.launch(new Intent(requireContext(), AudioAiModelActivity.class));
            }

            @Override
            public void onGenerate(String mode, String modelCode, String tempLateId, boolean autoLabelSpeaker, int fromId) {
                TranscriptionExtBeam ext = new TranscriptionExtBeam();
                ext.mode = mode;
                // In AUTO mode, a language given in the arguments replaces the dialog's language
                // and speaker flag. For example, languageId 5 with a dialog fromId of 9 sends 5,
                // together with the fragment's autoLabelSpeaker.
                if (languageId > 0 && "AUTO".equals(mode)) {
                    ext.autoLabelSpeaker = AudioUploadFragment.this.autoLabelSpeaker;
                    fromId = languageId;
                } else {
                    ext.autoLabelSpeaker = autoLabelSpeaker;
                }
                ext.modelCode = modelCode;
                ext.templateId = tempLateId;
                // Passing ext.autoLabelSpeaker keeps the flag inside ext and the separate argument
                // identical.
                startTranscription(ext, ext.autoLabelSpeaker, fromId);
            }
        });
        // Skips show when the dialog is already attached, so it is never added twice.
        if (!mAudioAiGenerateDialog.isAdded())
            mAudioAiGenerateDialog.show(getChildFragmentManager(), "AudioAiGenerateDialog");
    }

    /**
     * Status 2 is saved and shown before any file work starts, so further taps are rejected while
     * conversion and upload run.
     */
    private void startTranscription(TranscriptionExtBeam ext, boolean autoLabelSpeaker, int fromId) {
        AiAudioNewTable info = getUi().getVm().info.getValue();

        showToast(R.string.app_audio_ocr_ing);
        info.audioStatus = 2;
        info.type = autoSummary ? 1 : 0;
        AiAudioNewDbHelper.getInstance().update(info);
        getUi().getVm().audioStatus.setValue(info.audioStatus);
        prepareOpusAndUpload(fromId, ext, autoLabelSpeaker);
    }

    private void prepareOpusAndUpload(int fromId, TranscriptionExtBeam ext, boolean autoLabelSpeaker) {
        // While the player is playing (status 1), the source files are kept so the file being
        // played is not deleted during conversion.
        prepareRawOpusForUploadAsync(getUi().getBinding().mp3PlayUrl.getPlayStatus() == 1)
                .compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<PreparedAudio>() {
                    @Override
                    public void onNext(PreparedAudio preparedAudio) {
                        // The record now points at the Opus path. The player is rebuilt from it
                        // only when nothing is playing, so ongoing playback is not cut off.
                        getUi().getVm().info.setValue(preparedAudio.record);
                        // 正在播放时不重建播放器
                        if (getUi().getBinding().mp3PlayUrl.getPlayStatus() != 1) {
                            initAudioPlayer();
                        }
                        // uploadFile reads the upload path from the view model's info, so it has
                        // to run after that info is replaced above.
                        uploadFile(fromId, ext, autoLabelSpeaker);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure while checking, converting or persisting marks the record as
                        // status 3 with the chosen language.
                        setConversionFailed(fromId);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Emits exactly one PreparedAudio and completes, or emits one error. It reads the record fresh
     * from the database, and when a conversion is needed, persistence runs on the io scheduler
     * after the converter reports success.
     */
    private Observable<PreparedAudio> prepareRawOpusForUploadAsync(boolean keepSourceFiles) {
        return Observable.create(emitter -> {
            if (emitter.isDisposed()) {
                return;
            }
            AiAudioNewTable record = AiAudioNewDbHelper.getInstance().on(recordId);
            if (record == null) {
                emitError(emitter, new IOException("Audio record does not exist"));
                return;
            }

            String oldMp3File = record.mp3File;
            String oldPcmFile = record.pcmFile;
            File opusFile = TextUtils.isEmpty(record.opusFile) ? null : new File(record.opusFile);
            // A non-empty raw (not Ogg) .opus file already on the record needs no conversion, only
            // persisting.
            if (isRawOpus(opusFile)) {
                emitPreparedAudio(emitter, persistPreparedRawOpus(record, opusFile, oldMp3File, oldPcmFile, keepSourceFiles));
                return;
            }

            // The mp3 path is preferred over the pcm path when both files exist.
            String sourcePath = existingPath(oldMp3File, oldPcmFile);
            if (TextUtils.isEmpty(sourcePath)) {
                emitError(emitter, new IOException("Source audio file does not exist"));
                return;
            }

            // The output is named after the record, so record 42 converts to audio_opus/42.opus
            // under the app's files directory.
            File opusDir = new File(requireContext().getApplicationContext().getFilesDir(), "audio_opus");
            File targetFile = new File(opusDir, recordId + ".opus");
            // The task and the persist job come into existence at different times and on different
            // threads than the cancellable, so atomic holders let the cancellable reach whatever
            // exists when disposal happens.
            AtomicReference<OpusTranscodeManager.Task> taskRef = new AtomicReference<>();
            AtomicReference<Disposable> persistDisposableRef = new AtomicReference<>();

            OpusTranscodeManager.Task task = OpusTranscodeManager.getInstance().convertToRawOpusAsync(
                    sourcePath,
                    targetFile.getAbsolutePath(),
                    true,
                    new OpusTranscodeManager.SimpleCallback() {
                        @Override
                        public void onSuccess(OpusTranscodeManager.Task task, OpusTranscodeManager.Result result) {
                            // Output that finishes after cancellation or disposal is deleted
                            // instead of being persisted.
                            if (emitter.isDisposed() || task.isCancelled()) {
                                deleteIfDifferent(targetFile.getAbsolutePath(), null);
                                return;
                            }
                            // Database writes and file deletion run on the io scheduler rather
                            // than on the converter's callback thread.
                            Disposable persistDisposable = Schedulers.io().scheduleDirect(() -> {
                                if (emitter.isDisposed()) {
                                    deleteIfDifferent(targetFile.getAbsolutePath(), null);
                                    return;
                                }
                                try {
                                    emitPreparedAudio(emitter, persistPreparedRawOpus(record, targetFile, oldMp3File, oldPcmFile, keepSourceFiles));
                                } catch (Throwable e) {
                                    emitError(emitter, e);
                                }
                            });
                            persistDisposableRef.set(persistDisposable);
                            // Disposal may have happened before the reference was stored, when the
                            // cancellable saw null, so the job is disposed here as well.
                            if (emitter.isDisposed()) {
                                persistDisposable.dispose();
                            }
                        }

                        @Override
                        public void onError(OpusTranscodeManager.Task task, OpusTranscodeManager.ErrorInfo errorInfo) {
                            deleteIfDifferent(targetFile.getAbsolutePath(), null);
                            if (emitter.isDisposed()) {
                                return;
                            }
                            Throwable cause = errorInfo == null ? null : errorInfo.cause;
                            // The converter's own cause is kept when present; otherwise its
                            // message, or "unknown error" when no error info came at all, is
                            // wrapped in an IOException.
                            emitError(emitter, new IOException("Audio raw Opus conversion failed", cause == null ? new IOException(errorInfo == null ? "unknown error" : errorInfo.message) : cause));
                        }

                        @Override
                        public void onCancel(OpusTranscodeManager.Task task) {
                            deleteIfDifferent(targetFile.getAbsolutePath(), null);
                            emitError(emitter, new CancellationException("Audio conversion cancelled"));
                        }
                    }
            );

            taskRef.set(task);
            // Disposing the observable cancels a running conversion and any pending persist job.
            emitter.setCancellable(() -> {
                OpusTranscodeManager.Task currentTask = taskRef.get();
                if (currentTask != null) {
                    currentTask.cancel();
                }
                Disposable persistDisposable = persistDisposableRef.get();
                if (persistDisposable != null) {
                    persistDisposable.dispose();
                }
            });
            // Covers disposal that happened while the conversion was being started.
            if (emitter.isDisposed()) {
                task.cancel();
            }
        });
    }

    private void emitError(ObservableEmitter<PreparedAudio> emitter, Throwable throwable) {
        // tryOnError drops the error when the downstream is already disposed, instead of routing
        // it to the RxJava global error handler.
        emitter.tryOnError(throwable);
    }

    /**
     * A disposed emitter gets nothing; otherwise exactly one item is followed by completion.
     */
    private void emitPreparedAudio(ObservableEmitter<PreparedAudio> emitter, PreparedAudio preparedAudio) {
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onNext(preparedAudio);
        emitter.onComplete();
    }

    /**
     * Points opusFile and mp3File at the new path, clears pcmFile and sets the format to opus. The
     * file counts as changed when the new path differs from the old mp3 path or the format was not
     * opus; for example, a.mp3 becoming 42.opus is a change. A change clears ossUrl, fileMd5 and
     * taskId in memory and in the database so an earlier upload is not reused.
     */
    private PreparedAudio persistPreparedRawOpus(AiAudioNewTable record, File opusFile, String oldMp3File, String oldPcmFile, boolean keepSourceFiles) throws IOException {
        String newPath = opusFile.getAbsolutePath();
        boolean fileChanged = !samePath(newPath, oldMp3File) || !"opus".equalsIgnoreCase(record.audioFormat);

        record.opusFile = newPath;
        record.mp3File = newPath;
        record.pcmFile = null;
        record.audioFormat = "opus";
        if (fileChanged) {
            record.ossUrl = null;
            record.fileMd5 = null;
            record.taskId = null;
        }

        AiAudioNewDbHelper.getInstance().updatePreparedOpusFile(record.recordId, record.opusFile, record.mp3File, record.pcmFile, record.audioFormat);
        if (fileChanged) {
            AiAudioNewDbHelper.getInstance().clearUploadTaskFields(record.recordId);
        }

        // The stored row is preferred; the in-memory record is used only when the reload returns
        // null.
        AiAudioNewTable updatedRecord = AiAudioNewDbHelper.getInstance().on(record.recordId);
        if (updatedRecord == null) {
            updatedRecord = record;
        }

        // The old mp3 and pcm files are deleted only when playback is not running and the record
        // has no originalFile. deleteIfDifferent never removes the new Opus path.
        if (!keepSourceFiles && TextUtils.isEmpty(updatedRecord.originalFile)) {
            deleteIfDifferent(oldMp3File, newPath);
            deleteIfDifferent(oldPcmFile, newPath);
        }
        return new PreparedAudio(updatedRecord, opusFile);
    }

    private void setAudioDuration(String duration) {
        long durationMs = getAudioDurationMs(duration);
        getUi().getBinding().mp3PlayUrl.setAudioDuration(durationMs);
    }

    /**
     * Duration is taken from the stored string first, then from the file's metadata, then from
     * originalFile's metadata. A value found from a file is written back to callDuration, and when
     * none is found the player gets only the path.
     */
    private void setAudioPlayerPath(String path, String duration) {
        long durationMs = getAudioDurationMs(duration);
        getUi().getBinding().mp3PlayUrl.setAudioDuration(durationMs);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (durationMs <= 0) {
            durationMs = getAudioDurationFromFile(path);
            if (durationMs <= 0) {
                AiAudioNewTable info = getUi().getVm().info.getValue();
                String originalPath = info == null ? null : info.originalFile;
                if (!TextUtils.isEmpty(originalPath) && !TextUtils.equals(originalPath, path)) {
                    durationMs = getAudioDurationFromFile(originalPath);
                }
            }
            if (durationMs > 0) {
                AiAudioNewTable info = getUi().getVm().info.getValue();
                if (info != null) {
                    info.callDuration = TimeUtils.formatDuration(durationMs);
                    AiAudioNewDbHelper.getInstance().update(info);
                }
            }
        }
        if (durationMs > 0) {
            getUi().getBinding().mp3PlayUrl.setPlayUrl(path, durationMs);
        } else {
            getUi().getBinding().mp3PlayUrl.setPlayUrl(path);
        }
    }

    private long getAudioDurationMs(String duration) {
        return TimeUtils.parseDuration(duration);
    }

    /**
     * Returns the metadata duration in milliseconds, or -1 when it is missing or any step throws.
     * The retriever is always released.
     */
    private long getAudioDurationFromFile(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? -1 : Long.parseLong(duration);
        } catch (Exception ignored) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the first argument that names an existing regular file, or null when neither does.
     */
    private String existingPath(String primary, String secondary) {
        if (!TextUtils.isEmpty(primary) && new File(primary).isFile()) {
            return primary;
        }
        if (!TextUtils.isEmpty(secondary) && new File(secondary).isFile()) {
            return secondary;
        }
        return null;
    }

    private String getUploadAudioPath(AiAudioNewTable info) {
        if (info == null) {
            return null;
        }
        // The priority is opus, then mp3, then pcm. For example, a missing opus file and an
        // existing mp3 file return the mp3 path.
        return existingPath(info.opusFile, existingPath(info.mp3File, info.pcmFile));
    }

    private boolean isRawOpus(File file) {
        // A raw Opus file is non-empty, has a case-insensitive .opus extension, and is not an Ogg
        // container according to AudioOpusConverter.
        return file != null
                && file.isFile()
                && file.length() > 0
                && file.getName().toLowerCase().endsWith(".opus")
                && !AudioOpusConverter.isOggOpus(file);
    }

    private void deleteIfDifferent(String targetPath, String keepPath) {
        // With a null keepPath, samePath is false, so any existing file at targetPath is deleted.
        // The result of delete is not checked.
        if (TextUtils.isEmpty(targetPath) || samePath(targetPath, keepPath)) {
            return;
        }
        File file = new File(targetPath);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Canonical paths resolve "." and ".." segments and links before comparing; when that throws,
     * absolute paths are compared instead. An empty path never matches.
     */
    private boolean samePath(String path, String otherPath) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(otherPath)) {
            return false;
        }
        try {
            return new File(path).getCanonicalFile().equals(new File(otherPath).getCanonicalFile());
        } catch (IOException e) {
            return new File(path).getAbsolutePath().equals(new File(otherPath).getAbsolutePath());
        }
    }

    /**
     * Saves status 3 and the chosen language, then shows the reloaded row, or the in-memory record
     * when the reload returns null.
     */
    private void setConversionFailed(int languageFromId) {
        showToast(R.string.app_cpm_to_mp3_file);
        AiAudioNewTable info = AiAudioNewDbHelper.getInstance().on(recordId);
        if (info != null) {
            info.audioStatus = 3;
            info.languageFromId = languageFromId;
            AiAudioNewDbHelper.getInstance().updateAudioStatusAndLanguage(info.recordId, info.audioStatus, info.languageFromId);
            AiAudioNewTable fresh = AiAudioNewDbHelper.getInstance().on(info.recordId);
            getUi().getVm().info.setValue(fresh != null ? fresh : info);
        }
        getUi().getVm().audioStatus.setValue(3);
    }

    private void uploadFile(int fromId, TranscriptionExtBeam ext, boolean autoLabelSpeaker) {
        String audioPath = getUploadAudioPath(getUi().getVm().info.getValue());
        if (TextUtils.isEmpty(audioPath)) {
            // No playable file means the upload cannot start, so the record fails with code -100
            // and status 3.
            setAudioStatus(-100, "", 3);
            return;
        }

        String fileName = FileUtils.getFileName(audioPath);
        // Reports status 2 with the current language to all listeners before the upload begins.
        AudioAiStatuskMg.getInstance().sendTaskCallback(recordId, 2,getUi().getVm().languageId.getValue(), "");
        AiSpeakNetManager.getInstance().getOssAudioUploadPath(fromId, recordId, "transcription_audio", fileName, audioPath, ext, autoLabelSpeaker, new OnNetCallback<Result>() {
            @Override
            public void onCallback(Result res) {
                // A response code of 0 is success and calls onLoadData. A non-zero code fails with
                // the server's message, and a null response or a network failure fails with -100.
                if (res != null) {
                    if (res.code != 0) {
                        setAudioStatus(res.code, res.msg, 3);
                    } else {
                        onLoadData();
                    }
                } else {
                    setAudioStatus(-100, "", 3);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                setAudioStatus(-100, "", 3);
            }
        });
    }

    /**
     * The view model's status is set before the broadcast, so when the broadcast reaches
     * onTaskResult for this record, the equal-status check there returns early. The language saved
     * is the one currently shown in the view model.
     */
    private void setAudioStatus(int code, String msg, int status) {
        ResponseErrToast.getInstance().showMsgToast(code, msg);
        getUi().getVm().audioStatus.setValue(status);
        AiAudioNewTable info = getUi().getVm().info.getValue();
        info.audioStatus = status;
        info.languageFromId = getUi().getVm().languageId.getValue();
        AiAudioNewDbHelper.getInstance().update(info);
        AudioAiStatuskMg.getInstance().sendTaskCallback(info.recordId, info.audioStatus, getUi().getVm().languageId.getValue(), "");
    }

    public void onLanguageIntent(String key) {

        try {
            // Page 2 marks the language screen's result, which comes back as a LanguageChange
            // event. Any exception from starting the activity is ignored.
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            bundle.putBoolean(LanguageKey.isEventBus, true);
            bundle.putInt(LanguageKey.eventBusPage, 2);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClickTitle() {
        // An open dialog is dismissed, and the same instance is then refilled and shown again.
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(YJFileUtils.stripAudioFileSuffix(getUi().getVm().info.getValue().recordTitle));
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String name) {
                // The audio suffix is stripped, and a name that ends up empty is ignored. A manual
                // rename sets titleStatus to 1 and notifies other screens.
                String title = YJFileUtils.stripAudioFileSuffix(name);
                if (!TextUtils.isEmpty(title)) {
                    getUi().getVm().info.getValue().recordTitle = title;
                    getUi().getVm().info.getValue().titleStatus = 1;
                    getUi().getVm().recordTitle.setValue(title);
                    AiAudioNewDbHelper.getInstance().update(getUi().getVm().info.getValue());
                    EventBus.getDefault().post(new AudioRecordEdit(true));
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");


    }

    /**
     * 语言切换了
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChange(LanguageChange event) {
        // Only page 2 events, the page sent by onLanguageIntent, are handled, and only while the
        // generate dialog is shown. After the dialog refreshes its language, the stored language
        // for key V_FROM_ID_21 is reset to 0.
        if (event.eventBusPage == 2) {
            if (mAudioAiGenerateDialog != null && mAudioAiGenerateDialog.isAdded()) {
                mAudioAiGenerateDialog.updateLanguage();
                TransLanguageStore.getInstance().setLanguageFromId(LanguageKey.V_FROM_ID_21, 0);
            }
        }
    }
}
