/*
 * Home-page translation fragment: newInstance builds it, and initView copies the view model,
 * language buttons and message list from the bound layout into base-class fields.
 */
package com.obleto.speak.ui.theme1.translation;

import android.os.Bundle;

import com.obleto.speak.ui.base.translation.BaseTranslationFragment;
import com.obleto.speak.ui.base.translation.OnTranslationListener;

/**
 * 首页翻译界面
 *
 */
public class TranslationFragment extends BaseTranslationFragment<FastBindingTranslationFragment> implements OnTranslationListener {
    public static TranslationFragment newInstance() {
        Bundle args = new Bundle();
        // An empty Bundle is attached so getArguments returns a non-null Bundle.
        TranslationFragment fragment = new TranslationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView() {
        // Relies on getUi already holding a bound layout, since every field here is read from its
        // binding.
        model = getUi().getVm();
        toFromButton = getUi().getBinding().toFromButton;
        toLanguageButton = getUi().getBinding().toLanguageButton;
        msgRecycleView = getUi().getBinding().msgRecycleView;
        viewFromButton = getUi().getBinding().viewFromButton;
        viewToLanguageButton = getUi().getBinding().viewToLanguageButton;
    }

}
