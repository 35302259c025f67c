/*
 * Drives one live recording screen: on creation it reads the start options, makes itself the
 * listener of the AudioViewModel and starts recording once the microphone permission is held or
 * granted. While recording, recover(false) switches off AI, auto login and device buttons; ending,
 * discarding and onDestroy switch them back on. Ending or discarding runs the encoder work on a
 * single background executor, guarded by isEndingAudio so only one finish can start, then hands
 * the result back through HandlerUtils to navigate to the upload screen or go back.
 */
package com.obleto.speak.ui.base.aiAudio.audio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述：实时录音页面，负责麦克风权限处理、录音控制、保存确认、页面跳转和 Fragment 生命周期管理。
 */
@SuppressWarnings("all")
public class AudioFragment extends BaseSpeakFragment<FastBindingAudioFragment> implements OnAudioListener {

    /**
     * Reused across title edits; an instance still open is dismissed before it is shown again.
     */
    SaveDialog mSaveDialog;
    ConfirmNewDialog confirmDialog;
    /**
     * Text for the discard confirmation, built on first use and kept for later calls.
     */
    ConfirmHint bean;
    /**
     * Checked on every start and requested through XXPermissions when it is missing.
     */
    String[] permissions = {"android.permission.RECORD_AUDIO"};
    // 录音结束正在生成音频文件，用户不能再点停止结束等按钮
    private boolean isEndingAudio;
    /**
     * Options read from the arguments; they are forwarded to the upload screen only when
     * languageId is above zero.
     */
    boolean autoSummary;
    boolean autoLabelSpeaker;
    int languageId;
    /**
     * One thread, so an end task and a discard task never run at the same time; it is shut down in
     * onDestroy.
     */
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreateViewAfter() {
        // The view model calls back into this fragment and reads it for strings, so both links are
        // set before recording can start.
        getUi().getVm().setListener(this);
        getUi().getVm().fragment.setValue(this);
        getBundle();
        getUi().getVm().siriWaveView.setValue(getUi().getBinding().siriWaveView);
        // Routes system back through onBackClick so a running recording asks before it is thrown
        // away; the callback goes away with the view lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackClick();
                    }
                }
        );
        initLanguage();
        // Recording starts as soon as the screen opens, not only from the start button.
        initPermission();

    }

    private void initLanguage() {
        getUi().getVm().fromLanguage.setValue(LanguageUtils.getLngStr(getContext(), languageId));
    }

    /**
     * Without arguments the defaults stay: both flags false and languageId 0.
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            autoSummary = bundle.getBoolean("autoSummary", false);
            autoLabelSpeaker = bundle.getBoolean("autoLabelSpeaker", false);
            languageId = bundle.getInt("languageId", 0);
        }
    }

    @Override
    public void onAudioTitleClick() {
        // TouchTools.isValid filters repeated taps; a rejected tap does nothing.
        if (!TouchTools.isValid()) {
            return;
        }
        onEditClick();
    }

    @Override
    public void onAudioStartClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Starting again repeats the permission check, so a permission revoked meanwhile is asked
        // for again.
        initPermission();
    }

    void initPermission() {
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                // The listener gets a null view when the permission is already held; any other
                // value means it must be requested.
                if (null == v) {//有权限
                    getUi().getVm().audioStart();
                    // Blocks AI, auto login and device buttons for as long as the recording runs.
                    recover(false);
                } else {
                    requestPermission();
                }
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
    }

    void requestPermission() {
        TouchTools.isValid2();
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + allGranted);
                        getUi().getVm().audioStart();
                        recover(false);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + doNotAskAgain);
                        // When the user chose not to be asked again, only the settings page can
                        // grant it, so that page is opened; a plain denial leaves the screen idle.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });


    }

    @Override
    public void onAudioPauseClick() {
        if (!TouchTools.isValid()) return;
        getUi().getVm().audioPause();
    }

    @Override
    public void onAudioStopClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        onStopClick(false);
    }

    @Override
    public void onAudioEndClick() {
        // Ignored while a save or discard is under way, so a second tap cannot stop the encoder a
        // second time.
        if (isEndingAudio) {
            return;
        }
        // durationTime grows by 1000 per timer tick, so at least five ticks must have passed; at
        // 4000 the error shows and recording goes on.
        if (getUi().getVm().durationTime < 5000) {
            showToast(R.string.app_ai_audio_sum_start_err);
            return;
        }
        // Flag and UI state change before the background work so buttons and back are locked at
        // once.
        isEndingAudio = true;
        getUi().getVm().isRecording.setValue(false);
        recover(true);
        onShowLoading(getString(com.obleto.base.R.string.app_cpm_to_mp3), false);
        // audioEnd stops the encoder and writes the database row on the executor thread; an
        // exception becomes a null result so the finish step still runs.
        saveExecutor.execute(() -> {
            com.obleto.speak.common.db.table.AiAudioNewTable table;
            try {
                table = getUi().getVm().audioEnd();
            } catch (Exception e) {
                LogHelper.writeLog(TAG, "[onAudioEndClick] save failed: " + e.getMessage());
                table = null;
            }
            final com.obleto.speak.common.db.table.AiAudioNewTable finalTable = table;
            HandlerUtils.getInstance().post(() -> finishAudioEnd(finalTable));
        });
    }

    private void finishAudioEnd(com.obleto.speak.common.db.table.AiAudioNewTable table) {
        // Loading is dismissed first so it never stays up, even when the fragment is already
        // detached.
        onDismissLoading();
        // Once detached there is nothing to navigate from; isEndingAudio then stays set.
        if (!isAdded()) {
            return;
        }
        // A null row means encoding or the insert failed; clearing the flag lets the user try
        // ending again.
        if (table == null) {
            isEndingAudio = false;
            showToast(com.obleto.base.R.string.app_cpm_to_mp3_file);
            return;
        }
        showToast(R.string.app_new_audio_end);
        // Tells AudioRecordEdit subscribers that a new record exists.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit(true, null));
        Bundle bundle = new Bundle();
        bundle.putString("recordTitle", table.recordTitle);
        bundle.putLong("recordId", table.recordId);
        bundle.putInt("audioStatus", 0);
        // languageId 0 is the getBundle default, so the automatic options travel only when a
        // language was given.
        if (languageId > 0) {
            bundle.putBoolean("autoSummary", autoSummary);
            bundle.putBoolean("autoLabelSpeaker", autoLabelSpeaker);
            bundle.putInt("languageId", languageId);
        }
        NavController navController = NavHostFragment.findNavController(AudioFragment.this);
        // Pops everything above aiAudioRecordFragment while keeping that screen, so back from the
        // upload screen skips this finished page; single top prevents a second upload screen on
        // top.
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(R.id.aiAudioRecordFragment, false)
                .setLaunchSingleTop(true)
                .build();
        navController.navigate(R.id.audioUploadFragment, bundle, options);
    }

    /**
     * Called with false while recording, and with true when it ends, is discarded or the fragment
     * is destroyed.
     */
    private void recover(boolean enable) {
        openOrCloseAi(enable, true);
        AppConfig.isAutoLogin = enable;
        DeviceStore.getInstance().setDeviceBtnEnable(enable);
    }

    @Override
    public void onBackClick() {
        if (isEndingAudio) {
            return;
        }
        if (!TouchTools.isValid()) {
            return;
        }
        // Only a running recording needs confirmation; otherwise the page just closes.
        if (getUi().getVm().isRecording.getValue()) {
            onStopClick(true);
        } else {
            back();
        }
    }

    @Override
    public void onDestroy() {
        // shutdown lets a queued or running save finish but takes no new task.
        saveExecutor.shutdown();
        // Restores the blocked features even when the user left without ending or discarding.
        recover(true);
        getUi().getVm().stopCallDuration();
        super.onDestroy();
    }

    private void onStopClick(boolean isBack) {
        if (bean == null) {
            bean = new ConfirmHint();
            bean.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
            bean.content = getString(com.obleto.speak.common.R.string.app_delete_audio_content);
            bean.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
            bean.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
            bean.setCanceled(false);
        }
        // A dialog still on screen is closed before the same instance is shown again with a fresh
        // listener.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(bean);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                if (isEndingAudio) {
                    return;
                }
                isEndingAudio = true;
                getUi().getVm().isRecording.setValue(false);
                recover(true);
                onShowLoading(getString(com.obleto.base.R.string.app_cpm_to_mp3), false);
                // audioStop deletes the partly encoded file; the finally block posts
                // finishDiscardAudio whether or not it threw, so loading is always dismissed.
                saveExecutor.execute(() -> {
                    try {
                        getUi().getVm().audioStop();
                    } catch (Exception e) {
                        LogHelper.writeLog(TAG, "[onStopClick] stop failed: " + e.getMessage());
                    } finally {
                        com.obleto.base.utils.HandlerUtils.getInstance().post(AudioFragment.this::finishDiscardAudio);
                    }
                });
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
        confirmDialog.show(getFragmentManager(), "delConfirmDialog");

    }

    private void finishDiscardAudio() {
        onDismissLoading();
        // Leaves the page only while still attached.
        if (isAdded()) {
            back();
        }
    }

    private void onEditClick() {
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        // The dialog opens with the current title filled in.
        mSaveDialog.setInputName(getUi().getVm().recordTitle.getValue());
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String s) {
                // Empty input keeps the old title; titleStatus 1 is later stored with the record
                // by saveDB.
                if (!TextUtils.isEmpty(s)) {
                    getUi().getVm().recordTitle.setValue(s);
                    getUi().getVm().titleStatus.setValue(1);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(this.getFragmentManager(), "editConfirmDialog");
    }


}
