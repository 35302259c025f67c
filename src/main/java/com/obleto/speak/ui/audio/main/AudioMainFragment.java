/*
 * Runs the audio recording screen and turns its clicks into calls on AudioMainViewModel. Most
 * click handlers first pass the TouchTools.isValid debounce check. Starting needs the microphone
 * permission: PermissionUtils checks it first, and a runtime request through XXPermissions follows
 * only when needed. Discarding a recording, both from the stop button and from back while
 * recording, goes through a shared confirmation dialog. Ending saves the recording and opens the
 * record list. recover(false) runs right after capture starts, and recover(true) runs when a
 * recording is ended, discarded, or the fragment is destroyed.
 */
package com.obleto.speak.ui.audio.main;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.PermissionUtils;

import java.util.List;

public class AudioMainFragment extends BaseSpeakFragment<FastBindingAudioMainFragment> implements OnAudioMainListener {
    /**
     * One save dialog instance is kept and reused for every title edit.
     */
    SaveDialog mSaveDialog;

    /**
     * Dialog text is built on the first discard request and then cached.
     */
    ConfirmHint bean;
    ConfirmNewDialog confirmDialog;


    @Override
    public void onCreateViewAfter() {
        // The view model's timer calls fragment.getValue().getString and its pause and volume code
        // use siriWaveView, so these three values must be set before any recording starts.
        getUi().getVm().setListener(this);
        getUi().getVm().fragment.setValue(this);

        getUi().getVm().siriWaveView.setValue(getUi().getBinding().siriWaveView);

        // Tying the callback to the view lifecycle removes it when the view is destroyed. While it
        // is registered, back presses go to onBackClick instead of closing the screen directly.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackClick();
                    }
                });
    }

    @Override
    public void onAudioTitleClick() {
        if (!TouchTools.isValid()) return;
        onEditClick();
    }

    @Override
    public void onAudioStartClick() {
        if (!TouchTools.isValid()) return;
        initPermission();
    }

    String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};

    void initPermission() {
        // The listener treats a null view as "start recording now". Any non-null view leads to a
        // runtime permission request. Request code 1006 is passed through to PermissionUtils.
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                if (v == null) {
                    getUi().getVm().audioStart();
                    recover(false);
                } else requestPermission();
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
                        // A denial only acts when it is permanent: the denied list is handed to
                        // XXPermissions' permission page. A plain denial leaves the screen idle.
                        if (doNotAskAgain) XXPermissions.startPermissionActivity(getActivity(), permissions);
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
        if (!TouchTools.isValid()) return;

        onStopClick(false);
    }

    @Override
    public void onAudioEndClick() {
        if (!TouchTools.isValid()) return;
        // The device and AI state is restored before saving. audioEnd does not clear isRecording,
        // so the flag is reset separately 200 ms after navigating to the record list.
        recover(true);
        getUi().getVm().audioEnd();
        showToast(R.string.app_new_audio_end);
        toRecord();
        HandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUi().getVm().isRecording.setValue(false);
            }
        }, 200);
    }

    /**
     * One flag drives three settings together: openOrCloseAi, AppConfig.isAutoLogin and the device
     * button enable state. Callers pass false once capture has started and true when it stops.
     */
    private void recover(boolean isLogin) {
        openOrCloseAi(isLogin, true);
        AppConfig.isAutoLogin = isLogin;
        DeviceStore.getInstance().setDeviceBtnEnable(isLogin);
    }

    @Override
    public void onRecordClick() {
        if (!TouchTools.isValid()) return;
        toRecord();
    }

    public void toRecord() {
        navigate(R.id.action_audioMainFragment_to_audioRecordFragment);
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) return;
        // isRecording starts as false, so getValue is non-null here. While recording, back asks to
        // discard instead of leaving; confirming discards the recording but keeps the screen open.
        if (getUi().getVm().isRecording.getValue()) {
            onStopClick(true);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the self-reposting one-second timer so it does not keep ticking after the fragment
        // is gone.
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

        // Any dialog that is already showing is dismissed before the same instance is given fresh
        // data and shown again.
        if (confirmDialog != null) confirmDialog.dismiss();
        if (confirmDialog == null) confirmDialog = new ConfirmNewDialog();
        confirmDialog.setData(bean);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                // Confirming stops capture and deletes the PCM file. Cancelling does nothing, so
                // the recording keeps running.
                getUi().getVm().audioStop();
                recover(true);
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
        confirmDialog.show(getFragmentManager(), "delConfirmDialog");
    }

    private void onEditClick() {
        if (mSaveDialog != null) mSaveDialog.dismiss();
        if (mSaveDialog == null) mSaveDialog = new SaveDialog();
        // The dialog is prefilled with the current title.
        mSaveDialog.setInputName(getUi().getVm().recordTitle.getValue());
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String name) {
                // An empty name is ignored and the old title stays. The PCM file name is fixed
                // from the title at start, so a rename only changes the title saved with the
                // database row.
                if (!TextUtils.isEmpty(name))
                    getUi().getVm().recordTitle.setValue(name);
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }
}
