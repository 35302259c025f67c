/*
 * Main speech page of theme 3. It copies its text, voice, language, microphone and output-channel
 * views into BaseMainFragment fields. It also keeps playback speed in step across the view model's
 * speed value, DeviceStore and two playback managers. initSoundSpeed first installs the listener
 * on the speed radio group. It then loads the stored speed into the view model and pushes it to
 * both players.
 */
package com.obleto.speak.ui.theme3.main;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.speak.R;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.ui.base.main.BaseMainFragment;
import com.obleto.speak.ui.base.main.OnSpeakMainListener;

public class SpeakMainFragment3 extends BaseMainFragment<FastBindingSpeakMainFragment3> implements OnSpeakMainListener {

  public static SpeakMainFragment3 newInstance() {
    Bundle args = new Bundle();
    SpeakMainFragment3 fragment = new SpeakMainFragment3();
    fragment.setArguments(args);


    return fragment;
  }


  @Override
  protected void initView() {
    model = getUi().getVm();
    etText = getUi().getBinding().etText;
    radioMale = getUi().getBinding().radioMale;
    radioFemale = getUi().getBinding().radioFemale;
    // These views are looked up by id and cast instead of read from binding fields. The cast must
    // match the view's type in the layout, or a ClassCastException is thrown.
    radioClone = (TextView) getUi().getView().findViewById(R.id.radio_clone);

    ivMic = getUi().getBinding().ivMic;

    formLanguage = getUi().getBinding().formLanguage;
    toLanguage = getUi().getBinding().toLanguage;
    playChanneView = (RadioGroup) getUi().getView().findViewById(R.id.play_channe_view);
    radioPhone = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_phone);
    radioGlasses = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_glasses);
    initSoundSpeed();

  }

  private void initSoundSpeed() {  //设置听觉语速
    getUi().getBinding().radioSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to a multiplier: speed1 0.5, speed2 1.0, speed3 1.5, speed4 2.0. Any
        // other id leaves speed as it was, and that current value is still written below.
        if (checkedId == R.id.radio_speed1) {
          getUi().getVm().speed.setValue(0.5f);
        } else if (checkedId == R.id.radio_speed2) {
          getUi().getVm().speed.setValue(1.0f);
        } else if (checkedId == R.id.radio_speed3) {
          getUi().getVm().speed.setValue(1.5f);
        } else if (checkedId == R.id.radio_speed4) {
          getUi().getVm().speed.setValue(2.0f);
        }

        // getValue reads the value just set. Tapping speed3, for example, stores 1.5 and sends 1.5
        // to both players.
        DeviceStore.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
        OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
        AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
      }
    });

    // The saved speed is loaded first. Both players then get it before the user touches the group.
    // DeviceStore itself is not written here.
    getUi().getVm().speed.setValue(DeviceStore.getInstance().getSoundSpeed());
    //设置默认提示音速
    OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
    AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
  }


}
