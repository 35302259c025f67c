/*
 * Translation page for theme 2: it takes the view model and views bound by
 * FastBindingTranslationFragment2 and hands them to the fields BaseTranslationFragment works with.
 */
package com.obleto.speak.ui.theme2.translation;

import android.os.Bundle;

import com.obleto.speak.ui.base.translation.BaseTranslationFragment;
import com.obleto.speak.ui.base.translation.OnTranslationListener;

public class TranslationFragment2 extends BaseTranslationFragment<FastBindingTranslationFragment2>
    implements OnTranslationListener {

    public static TranslationFragment2 newInstance() {
        Bundle args = new Bundle();
        TranslationFragment2 fragment = new TranslationFragment2();
        // An empty Bundle is set so that getArguments returns a bundle rather than null.
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    protected void initView() {
        // Every value comes through getUi(), so the binding must already exist. The layout's
        // generated fields are copied into inherited fields.
        model = getUi().getVm();
        toFromButton = getUi().getBinding().toFromButton;
        toLanguageButton = getUi().getBinding().toLanguageButton;
        msgRecycleView = getUi().getBinding().msgRecycleView;
        viewFromButton = getUi().getBinding().viewFromButton;
        viewToLanguageButton = getUi().getBinding().viewToLanguageButton;
    }


}
