/*
 * Second-theme "my" screen. Its only setup hands the MyViewModel held by its binding to the
 * inherited model field.
 */
package com.obleto.speak.ui.theme2.my;

import android.os.Bundle;

import com.obleto.speak.ui.base.my.BaseMyFragment;
import com.obleto.speak.ui.base.my.OnMyListener;

public class MyFragment2
        extends BaseMyFragment<FastBindingMyFragment2> implements OnMyListener {

    public static MyFragment2 newInstance() {
        Bundle args = new Bundle();
        MyFragment2 fragment = new MyFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
    }

}
