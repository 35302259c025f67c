/*
 * Sets up the theme-4 main speaking page. initView fills the base fragment's view fields from the
 * binding or by id, wires the speech speed selector, and opens the personal page through
 * SpeakTransitionActivity. Speed changes are written to DeviceStore and pushed to both the online
 * player and the offline AIKit engine, so both speak at the same rate.
 */
package com.obleto.speak.ui.theme4.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.ui.base.main.BaseMainFragment;

public class SpeakMainFragment4 extends BaseMainFragment<FastBindingSpeakMainFragment4> {

    private boolean requestFloating = false;

    public static SpeakMainFragment4 newInstance() {
        Bundle args = new Bundle();
        SpeakMainFragment4 fragment = new SpeakMainFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    protected void initView() {
        model = getUi().getVm();
        etText=getUi().getBinding().etText;
        // These views are looked up by id and cast; if the layout gives them other types, the cast
        // throws ClassCastException.
        radioMale = (TextView) getUi().getView().findViewById(R.id.radio_male);
        radioFemale = (TextView) getUi().getView().findViewById(R.id.radio_female);
        radioClone = (TextView) getUi().getView().findViewById(R.id.radio_clone);
        ivMic = getUi().getBinding().ivMic;

        formLanguage = getUi().getBinding().formLanguage;
        toLanguage = getUi().getBinding().toLanguage;

        playChanneView=(RadioGroup) getUi().getView().findViewById(R.id.play_channe_view);
        radioPhone=(AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_phone);
        radioGlasses=(AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_glasses);
        initSoundSpeed();
        getUi().getBinding().tvMypage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isValid()) return;
                Intent intent=new Intent(getActivity(), SpeakTransitionActivity.class);
                // The navigation action id is passed under the resId extra for
                // SpeakTransitionActivity to read.
                intent.putExtra("resId", R.id.action_transitionFragment_to_myFragment);
                startActivity(intent);
            }
        });
    }

    private void initSoundSpeed(){
        RadioGroup radioGroup= getUi().getView().findViewById(R.id.radio_speed);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The buttons map to 0.5x, 1x, 1.5x and 2x. An id matching none of them leaves the
                // previous speed, which is still saved and reapplied below.
                if (i == R.id.radio_speed1) {
                    getUi().getVm().speed.setValue(0.5f);
                }else if(i == R.id.radio_speed2){
                    getUi().getVm().speed.setValue(1f);

                }else if(i == R.id.radio_speed3){
                    getUi().getVm().speed.setValue(1.5f);
                }else if(i == R.id.radio_speed4){
                    getUi().getVm().speed.setValue(2f);
                }
                // Saving first and then pushing to both engines keeps the stored value and the two
                // players in step; for example, choosing radio_speed3 stores 1.5 and sets 1.5 on
                // each engine.
                DeviceStore.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
                OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
                AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
            }
        });

        // The saved speed is loaded into the view model and applied to both engines without being
        // written back to DeviceStore.
        getUi().getVm().speed.setValue(DeviceStore.getInstance().getSoundSpeed());

        OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
        AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
    }

}
