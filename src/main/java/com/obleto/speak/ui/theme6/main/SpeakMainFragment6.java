/*
 * Fragment for the theme-6 main speak page. It hands its views to BaseMainFragment, tracks edits
 * in the text field and manages playback speed. initView reads views from the FastBinding UI,
 * wires the my-page shortcut and sets up the speed selector. initUI adds a text watcher that keeps
 * the temporary translation strings and the delete-button LiveData in step with what the user
 * types. Focus handling is adjusted here: the base focus hooks are overridden to do nothing, and
 * resume moves focus to the my-page view and scrolls back to the top.
 */
package com.obleto.speak.ui.theme6.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class SpeakMainFragment6 extends BaseMainFragment<FastBindingSpeakMainFragment6> {

    public static SpeakMainFragment6 newInstance() {

        // An empty argument bundle is set so getArguments is non-null even though no values are
        // passed.
        Bundle args = new Bundle();

        SpeakMainFragment6 fragment = new SpeakMainFragment6();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(){
        model = getUi().getVm();
        etText = getUi().getBinding().etText;
        radioMale = (TextView) getUi().getView().findViewById(R.id.radio_male);
        radioFemale = (TextView) getUi().getView().findViewById(R.id.radio_female);
        radioClone = (TextView) getUi().getView().findViewById(R.id.radio_clone);
        ivMic = getUi().getBinding().ivMic;
        formLanguage = getUi().getBinding().formLanguage;
        toLanguage = getUi().getBinding().toLanguage;
        playChanneView = (RadioGroup) getUi().getView().findViewById(R.id.play_channe_view);
        radioPhone = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_phone);
        radioGlasses = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_glasses);
        // Must run after getUi is available, because it looks up the speed RadioGroup in the
        // inflated view.
        initSoundSpeed();
        getUi().getBinding().tvMypage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when isValid returns false. Otherwise it opens
                // SpeakTransitionActivity, passing the navigation action id for the my-page
                // destination as "resId".
                if(!isValid()){
                    return;
                }
                Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
                intent.putExtra("resId",R.id.action_transitionFragment_to_myFragment);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initUI() {
        // Without the text field, no watcher can be attached, so the method stops.
        if (etText == null) {
            return;
        }
        //文本输入内容改变
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text while isShowBtn is true resets the shown content. The null
                // check on the LiveData value avoids unboxing a null Boolean.
                if ((s == null || s.length() == 0) && getViewMode().isShowBtn.getValue()!=null&&getViewMode().isShowBtn.getValue()) {
                    clearContent();
                }
                if (s != null) {
                    // The text length is compared with the previous length to spot deletions. For
                    // example, going from "hello" (5) to "hell" (4) clears the temporary and old
                    // strings. A longer or equal-length text, such as a replacement, instead
                    // copies the text into tempToStr and oldFromStr and refreshes the delete
                    // state.
                    if (s.toString().length() < lastTextChangedSize) {
                        //如果当前输入长度比上次文本输入长度小
                        tempFromStr = "";
                        tempToStr = "";
                        oldFromStr = "";
                    } else {
                        tempToStr = s.toString();
                        oldFromStr = tempToStr;
                        updateDelState();
                    }
                    // Saving the length here gives the next callback its baseline. isShowDel uses
                    // postValue, so the delete-button flag updates asynchronously.
                    lastTextChangedSize = s.toString().length();
                    getViewMode().isShowDel.postValue(s != null && s.length() > 0);
                }
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Posting to the scroll view runs this after the pending layout pass. Focus moves to the
        // my-page view, away from the text field, and the page scrolls back to its top.
        getUi().getBinding().nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                getUi().getBinding().tvMypage.requestFocus();
                getUi().getBinding().nestedScrollView.scrollTo(0,0);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        etText.clearFocus();
    }

    /**
     * This is the only way to reach the base class's etTextFocus behaviour, because the override
     * below replaces it with an empty body.
     */
    protected void etTextscrollToFocus() {
        super.etTextFocus();
    }

    @Override
    protected void etTextFocus() {
    }

    @Override
    protected void etTextClearFocus() {
    }

    private void initSoundSpeed(){
        RadioGroup radioGroup = getUi().getView().findViewById(R.id.radio_speed);
        // Each radio id maps to a speed: speed1 is 0.5, speed2 is 1, speed3 is 1.5 and speed4 is
        // 2. An unmatched id leaves the speed unchanged, but the current value is still pushed to
        // storage and to both players.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i==R.id.radio_speed1) {
                    getUi().getVm().speed.setValue(0.5f);
                }else if (i==R.id.radio_speed2){
                    getUi().getVm().speed.setValue(1f);
                }else if (i==R.id.radio_speed3){
                    getUi().getVm().speed.setValue(1.5f);
                }else if (i==R.id.radio_speed4){
                    getUi().getVm().speed.setValue(2f);
                }
                DeviceStore.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
                OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
                AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
            }
        });
        // Loads the saved speed into the view model and pushes it to both players. This only sets
        // LiveData and does not check a radio button, so the listener above does not fire and
        // storage is not written again.
        getUi().getVm().speed.setValue(DeviceStore.getInstance().getSoundSpeed());
        OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
        AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
    }
}
