/*
 * Theme-3 translation screen that supplies the base fragment with its layout's views, its themed
 * message adapter and its themed confirm dialog.
 */
package com.obleto.speak.ui.theme3.translation;

import android.os.Bundle;

import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.ui.base.translation.BaseTranslationFragment;
import com.obleto.speak.ui.base.translation.OnTranslationListener;
import com.obleto.speak.ui.base.translation.adapter.TransAdapter;
import com.obleto.speak.ui.theme3.translation.adapter.TransAdapter3;

public class TranslationFragment3 extends BaseTranslationFragment<FastBindingTranslationFragment3> implements OnTranslationListener {

    /**
     * Sets an empty argument bundle, so getArguments returns non-null.
     */
    public static TranslationFragment3 newInstance() {
        Bundle args = new Bundle();
        TranslationFragment3 fragment = new TranslationFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TransAdapter getAdapter() {
        // A new adapter on each call; its left and right message rows use the theme-3 item
        // layouts.
        return new TransAdapter3();
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
        toFromButton = getUi().getBinding().toFromButton;
        toLanguageButton = getUi().getBinding().toLanguageButton;
        msgRecycleView = getUi().getBinding().msgRecycleView;
        viewFromButton = getUi().getBinding().viewFromButton;
        viewToLanguageButton = getUi().getBinding().viewToLanguageButton;
    }

    @Override
    protected void initConfirmDialog() {
        // Creates the dialog only once; later calls keep the existing instance.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog3();
        }
    }
}
