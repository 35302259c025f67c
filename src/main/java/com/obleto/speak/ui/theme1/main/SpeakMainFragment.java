/*
 * Main speak screen that collects its views from the binding into base-class fields and wires the
 * speech-speed radio group. A speed choice goes into the view model's speed value, is saved to
 * DeviceStore and is applied to both OnlineExoPlayerManager and AIKitManager; at start the saved
 * speed is loaded and applied the same way.
 */
package com.obleto.speak.ui.theme1.main;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.speak.R;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.ui.base.main.BaseMainFragment;

public class SpeakMainFragment extends BaseMainFragment<FastBindingSpeakMainFragment> {

    public static SpeakMainFragment newInstance() {
        Bundle args = new Bundle();
        SpeakMainFragment fragment = new SpeakMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
        etText = getUi().getBinding().etText;
        // Some views are found by id on the root view instead of through binding fields.
        radioMale = (TextView) getUi().getView().findViewById(R.id.radio_male);
        radioFemale = (TextView) getUi().getView().findViewById(R.id.radio_female);
        radioClone = (TextView) getUi().getView().findViewById(R.id.radio_clone);
        ivMic = getUi().getBinding().ivMic;
        formLanguage = getUi().getBinding().formLanguage;
        toLanguage = getUi().getBinding().toLanguage;
        playChanneView = (RadioGroup) getUi().getView().findViewById(R.id.play_channe_view);
        radioPhone = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_phone);
        radioGlasses = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_glasses);

        // Runs after the view lookups because it needs the inflated root to find the speed group.
        initSoundSpeed();
    }

    /**
     * 初始化 语速
     */
    private void initSoundSpeed() {
        RadioGroup radioGroup = getUi().getView().findViewById(R.id.radio_speed);
        // The listener is registered before the stored speed is loaded below; loading sets the
        // view model value and pushes it to both engines directly rather than through this
        // listener.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the four buttons to a rate: speed1 gives 0.5, speed2 1.0, speed3 1.5,
                // speed4 2.0; any other id leaves the value unchanged, and that value is still
                // saved and re-applied below.
                if(checkedId == R.id.radio_speed1){
                    getUi().getVm().speed.setValue(0.5f);
                }else if(checkedId == R.id.radio_speed2){
                    getUi().getVm().speed.setValue(1f);
                }else if(checkedId == R.id.radio_speed3){
                    getUi().getVm().speed.setValue(1.5f);
                }else if(checkedId == R.id.radio_speed4){
                    getUi().getVm().speed.setValue(2f);
                }
                // 保存本地
                DeviceStore.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
                // 在线语音
                OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
                // 离线语音
                AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
            }
        });

        // 初始化
        getUi().getVm().speed.setValue(DeviceStore.getInstance().getSoundSpeed());
        // 在线语音
        OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
        // 离线语音
        AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
    }
}
