package com.obleto.speak.ui.theme8.my;

import android.content.Intent;
import android.widget.SeekBar;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.ui.cloning.CloneActivity;
import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.tts.OnlineExoPlayerManager;

/**
 * Voice broadcast settings of the theme 8 "my" page: the voice that reads translations (1 female,
 * 2 male, 3 the user's cloned voice, as AppStore stores it) and the speech speed (slow, normal,
 * fast: 0.5x, 1x, 1.5x, as DeviceStore stores it).
 */
public class VoiceBroadcastFragment8 extends BaseSpeakFragment<FastBindingVoiceBroadcastFragment8> implements OnVoiceBroadcastListener8 {

    private static final float[] SPEEDS = {0.5f, 1f, 1.5f};

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getUi().getVm().queryDataDb();
        getUi().getVm().soundType.setValue(AppStore.getInstance().getSoundEnable());

        float speed = DeviceStore.getInstance().getSoundSpeed();
        int progress = speed < 1f ? 0 : (speed > 1f ? 2 : 1);
        getUi().getVm().speedProgress.setValue(progress);
        getUi().getBinding().seekSpeed.setProgress(progress);
        getUi().getBinding().seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser) {
                    setSpeed(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void setSpeed(int progress) {
        getUi().getVm().speedProgress.setValue(progress);
        float speed = SPEEDS[progress];
        DeviceStore.getInstance().setSoundSpeed(speed);
        OnlineExoPlayerManager.getInstance().setSpeedStile(speed);
        AIKitManager.getInstance().setSoundSpeed(speed);
    }

    private void setSound(int soundType) {
        AppStore.getInstance().setSoundEnable(soundType);
        getUi().getVm().soundType.setValue(soundType);
        TransHelperV3.getInstance().setSound(soundType);
    }

    @Override
    public void onMaleClick() {
        setSound(2);
    }

    @Override
    public void onFemaleClick() {
        setSound(1);
    }

    /**
     * With an enabled cloned voice the clone reads the translations; without one the clone page
     * opens so that the user can record it.
     */
    @Override
    public void onCloneClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (getUi().getVm().userCloneInfo.getValue() != null) {
            setSound(3);
        } else {
            startActivity(new Intent(getActivity(), CloneActivity.class));
        }
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }
}
