/*
 * Week page of the step screen, which sets up its view model's chart as a week chart (type 2) and
 * then shows the current week. On left or right clicks it asks to move one week back or forward,
 * but only once isValid passes.
 */
package com.obleto.speak.ui.ring.steps;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

public class WeekStepsFragment extends BaseSpeakFragment<FastBindingWeekStepsFragment> implements OnStepsListener {

    public static WeekStepsFragment newInstance() {
        Bundle args = new Bundle();
        WeekStepsFragment fragment = new WeekStepsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getUi().getVm().setContext(getContext());
        //初始化图表
        getUi().getVm().initChart(getUi().getBinding().vActionBg0, 2);
        getUi().getVm().initMaxCalculateShow();
        initData();
    }

    private void initData() {
        // The first call finds no year set, so it shows the current week rather than moving
        // forward.
        getUi().getVm().initWeekTitle(true);
    }

    @Override
    public void onLeftClick() {
        if(!isValid()) return;

        getUi().getVm().initWeekTitle(false);
    }

    @Override
    public void onRightClick() {
        if(!isValid()) return;

        getUi().getVm().initWeekTitle(true);
    }
}
