package com.obleto.speak.ui.theme1.my;

import android.os.Bundle;

import com.obleto.speak.ui.base.my.BaseMyFragment;
import com.obleto.speak.ui.base.my.OnMyListener;

/**
 * 我的: the "my" tab of the theme 1 home (device, rights, records, offline packages, about).
 */
public class MyFragment extends BaseMyFragment<FastBindingMyFragment> implements OnMyListener {

    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
    }
}
