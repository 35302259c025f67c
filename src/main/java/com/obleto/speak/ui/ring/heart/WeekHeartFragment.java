/*
 * Week page of the heart chart. Once the view exists, it registers itself as the view model's
 * listener, sets up the chart as type 2 (week) and shows the current week. Left and right clicks
 * step one week back or forward, and are ignored while isValid() is false.
 */
package com.obleto.speak.ui.ring.heart;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

public class WeekHeartFragment extends BaseSpeakFragment<FastBindingWeekHeartFragment> implements OnHeartRateListener {
    public static WeekHeartFragment newInstance() {
        Bundle args = new Bundle();
        WeekHeartFragment fragment = new WeekHeartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getUi().getVm().setContext(getContext());
        initData();
    }

    private void initData() {
        getUi().getVm().initChart(getUi().getBinding().vActionBg0,2);//type Week
        getUi().getVm().initWeekTitle(true);
    }

    @Override
    public void onLeftClick() {
        if (!isValid()) return;
        getUi().getVm().initWeekTitle( false);
    }

    @Override
    public void onRightClick() {
        if (!isValid()) return;
        getUi().getVm().initWeekTitle( true);
    }
}
