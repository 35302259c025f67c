/*
 * Second-theme speak main screen. initView copies the view model and the bound widgets into fields
 * inherited from BaseMainFragment, so the base-class logic runs against this layout.
 */
package com.obleto.speak.ui.theme2.main;

import android.os.Bundle;
import android.widget.TextView;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.BaseMainFragment;
import com.obleto.speak.ui.base.main.OnSpeakMainListener;

public class SpeakMainFragment2
        extends BaseMainFragment<FastBindingSpeakMainFragment2> implements OnSpeakMainListener {

    public static SpeakMainFragment2 newInstance() {
        // An empty Bundle still gives the fragment an arguments object that survives recreation.
        Bundle args = new Bundle();
        SpeakMainFragment2 fragment = new SpeakMainFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
        etText = getUi().getBinding().etText;
        radioMale = getUi().getBinding().radioMale;
        radioFemale = getUi().getBinding().radioFemale;
        // This widget is found by id on the root view and cast, so the view with that id must be a
        // TextView.
        radioClone = (TextView) getUi().getView().findViewById(R.id.radio_clone);
        ivMic = getUi().getBinding().ivMic;
        formLanguage = getUi().getBinding().formLanguage;
        toLanguage = getUi().getBinding().toLanguage;
    }

}
