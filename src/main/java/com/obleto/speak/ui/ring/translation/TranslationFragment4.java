/*
 * Fourth translation screen: feeds the base translation fragment the view model and views taken
 * from its FastBindingTranslationFragment4 binding.
 */
package com.obleto.speak.ui.ring.translation;

import android.os.Bundle;

import com.obleto.speak.ui.base.translation.BaseTranslationFragment;
import com.obleto.speak.ui.base.translation.OnTranslationListener;

public class TranslationFragment4 extends BaseTranslationFragment<FastBindingTranslationFragment4> implements OnTranslationListener {

    public static TranslationFragment4 newInstance() {
        Bundle args = new Bundle();
        TranslationFragment4 fragment = new TranslationFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The fields assigned here are inherited, and getUi() must already hold a bound view for
        // these reads to work.
        this.model = getUi().getVm();
        toFromButton = getUi().getBinding().toFromButton;
        toLanguageButton = getUi().getBinding().toLanguageButton;
        msgRecycleView = getUi().getBinding().msgRecycleView;
    }
}
