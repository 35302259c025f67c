/*
 * Theme-5 "my" page fragment that gives its binding's MyViewModel to the base class as model. It
 * rebuilds the host activity when the app theme in AppStore changed while the fragment was paused,
 * and its back action finishes the activity.
 */
package com.obleto.speak.ui.theme5.my;

import android.os.Bundle;

import com.obleto.base.store.AppStore;
import com.obleto.speak.ui.base.my.BaseAiMyFragment;
import com.obleto.speak.ui.base.my.OnMyListener;

public class MyFragment5 extends BaseAiMyFragment<FastBindingMyFragment5> implements OnMyListener {

    public static MyFragment5 newInstance() {
        Bundle args = new Bundle();
        MyFragment5 fragment = new MyFragment5();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        model = getUi().getVm();
    }

    //主题
    int appTheme;

    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        appTheme = AppStore.getInstance().getAppTheme();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The theme saved at view creation is compared on each resume. It is overwritten before
        // recreate so this instance does not recreate twice.
        if (appTheme != AppStore.getInstance().getAppTheme()) {
            appTheme = AppStore.getInstance().getAppTheme();
            getActivity().recreate();
        }
    }

    public void onBackClick() {
        getActivity().finish();
    }
}
