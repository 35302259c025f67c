/*
 * Bottom dialog where the user picks a male or female option, one of four playback speeds and two
 * on/off controls. Each choice is saved to a store and applied at once. onCreateView inflates the
 * layout and makes the view model it binds to, and onActivityCreated then runs the four init
 * methods, which rely on both. The video and step flags go from DeviceStore into LiveData and come
 * back through observers that save them and notify the optional OnRingSettingListener. The
 * male/female choice is kept in AppStore as 1 or 2 and the speed in DeviceStore as a float, and
 * both are pushed to the translation and playback singletons.
 */
package com.obleto.speak.ui.ring.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.Observer;

import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.NetTools;
import com.obleto.speak.R;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogRingSettingsBinding;

public class RingSettingsDialog extends BaseBottomDialog {
    private DialogRingSettingsBinding         binding;
    /**
     * A new instance is made in every onCreateView rather than fetched from a ViewModelProvider,
     * so its LiveData is refilled from the stores in onActivityCreated each time.
     */
    private RingSettingsViewModel             mRingSettingsViewModel;
    protected AppCompatRadioButton            radioFemale;
    protected AppCompatRadioButton            radioMale;
    /**
     * Stays null until setOnRingSettingListener is called; both observers check for null, so the
     * flags are still saved when no listener is set.
     */
    OnRingSettingListener                     onRingSettingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogRingSettingsBinding.inflate(inflater, container, true);
        radioFemale = binding.radioFemale;
        radioMale = binding.radioMale;
        getDialog().setCanceledOnTouchOutside(true);
        // Must exist before setVm below and before the init methods in onActivityCreated, which
        // read and observe its fields.
        mRingSettingsViewModel = new RingSettingsViewModel();
        binding.setVm(mRingSettingsViewModel);
        return binding.getRoot();
    }

    private void initSoundEnable() {
        // Stored value 2 checks the male button and any other value checks female.
        if (AppStore.getInstance().getSoundEnable() == 2) {
            if (radioMale != null) {
                radioMale.setChecked(true);
            }
        } else {
            if (radioFemale != null) {
                radioFemale.setChecked(true);
            }
        }
        // Applies the stored value to TransHelperV3 when the dialog opens, even if the user never
        // touches the group.
        TransHelperV3.getInstance().setSound(AppStore.getInstance().getSoundEnable());
        if (binding.radioMaleView == null) {
            return;
        }
        // Attached after the setChecked calls above, so restoring the saved button does not run
        // this handler or send the broadcast; only a later check change does.
        binding.radioMaleView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_male) {
                    AppStore.getInstance().setSoundEnable(2);
                    // The DeviceStore network flag follows the choice only while a network is
                    // available; offline, AppStore still changes but the old flag is kept.
                    if (NetTools.isAvailable(getContext())) {
                        DeviceStore.getInstance().setSoundNetEnable(true);
                    }
                } else {
                    AppStore.getInstance().setSoundEnable(1);
                    if (NetTools.isAvailable(getContext())) {
                        DeviceStore.getInstance().setSoundNetEnable(false);
                    }
                }
                TransHelperV3.getInstance().setSound(AppStore.getInstance().getSoundEnable());
                // The broadcast goes out after the value is saved and applied; an exception is
                // only printed, so the stored choice stays in effect.
                try {
                    Intent intent = new Intent("trans_sound_change");
                    AppUtils.getCurApplication().sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initSoundSpeed() {
        // Maps the four buttons to 0.5, 1.0, 1.5 and 2.0, then saves the value and applies it to
        // both players; for example, radio_speed3 stores 1.5. Any other id leaves speed unchanged
        // but still re-applies it.
        binding.radioSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_speed1) {
                    mRingSettingsViewModel.speed.setValue(0.5f);
                } else if (checkedId == R.id.radio_speed2) {
                    mRingSettingsViewModel.speed.setValue(1.0f);
                } else if (checkedId == R.id.radio_speed3) {
                    mRingSettingsViewModel.speed.setValue(1.5f);
                } else if (checkedId == R.id.radio_speed4) {
                    mRingSettingsViewModel.speed.setValue(2.0f);
                }
                DeviceStore.getInstance().setSoundSpeed(mRingSettingsViewModel.speed.getValue());
                OnlineExoPlayerManager.getInstance().setSpeedStile(mRingSettingsViewModel.speed.getValue());
                AIKitManager.getInstance().setSoundSpeed(mRingSettingsViewModel.speed.getValue());
            }
        });
        // Loads the saved speed into the view model and applies it to both players on open,
        // without writing it back to DeviceStore.
        mRingSettingsViewModel.speed.setValue(DeviceStore.getInstance().getSoundSpeed());
        OnlineExoPlayerManager.getInstance().setSpeedStile(mRingSettingsViewModel.speed.getValue());
        AIKitManager.getInstance().setSoundSpeed(mRingSettingsViewModel.speed.getValue());
    }

    private void initVideoEnable() {
        boolean videoEnable = DeviceStore.getInstance().isVideoControlEnable();
        // The value is set before observing. LiveData hands its current value to a new observer
        // once this dialog is started, so on open the observer runs with the stored flag, saves it
        // again and notifies the listener.
        mRingSettingsViewModel.videoControl.setValue(videoEnable);
        mRingSettingsViewModel.videoControl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                DeviceStore.getInstance().setVideoControlEnable(enable);
                if (onRingSettingListener != null) {
                    onRingSettingListener.onVideoControl(enable);
                }
            }
        });
    }

    private void initStepEnable() {
        boolean stepEnable = DeviceStore.getInstance().isStepControlEnable();
        mRingSettingsViewModel.stepControl.setValue(stepEnable);
        mRingSettingsViewModel.stepControl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                DeviceStore.getInstance().setStepControlEnable(enable);
                if (onRingSettingListener != null) {
                    onRingSettingListener.onStepControl(enable);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
        initVideoEnable();
        initStepEnable();
        initSoundEnable();
        initSoundSpeed();
    }

    public interface OnRingSettingListener {
        void onVideoControl(boolean enable);

        void onStepControl(boolean enable);
    }

    /**
     * Set the listener before the dialog starts to also receive the callbacks the observers fire
     * on open.
     */
    public void setOnRingSettingListener(OnRingSettingListener onRingSettingListener) {
        this.onRingSettingListener = onRingSettingListener;
    }

}
