package com.obleto.speak.ui.theme8.my;

import android.os.Bundle;

import com.obleto.speak.ui.base.my.BaseMyFragment;
import com.obleto.speak.ui.base.my.OnMyListener;

/**
 * 我的: the "my" tab of the theme 8 home (device, offline packages, glossary, voice broadcast, help,
 * about).
 */
public class MyFragment8 extends BaseMyFragment<FastBindingMyFragment8> implements OnMyListener {

    public static MyFragment8 newInstance() {
        Bundle args = new Bundle();
        MyFragment8 fragment = new MyFragment8();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
    }
}
