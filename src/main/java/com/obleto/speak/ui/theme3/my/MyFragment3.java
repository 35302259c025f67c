/*
 * A screen fragment that takes its layout from FastBindingMyFragment3. In initView it stores that
 * binding's MyViewModel in the inherited model field.
 */
package com.obleto.speak.ui.theme3.my;

import android.os.Bundle;

import com.obleto.speak.ui.base.my.BaseMyFragment;
import com.obleto.speak.ui.base.my.OnMyListener;

/**
 * 我的
 *
 */
public class MyFragment3 extends BaseMyFragment<FastBindingMyFragment3> implements OnMyListener {

    public static MyFragment3 newInstance() {
        Bundle args = new Bundle();
        MyFragment3 fragment = new MyFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
    }
}
