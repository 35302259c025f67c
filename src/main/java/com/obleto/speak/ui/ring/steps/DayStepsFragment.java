/*
 * Day page of the steps screen. After the view is built it hooks into its StepsViewModel, sets up
 * the chart with type 1 and calls initDayTitle(true); left and right clicks call initDayTitle with
 * false and true.
 */
package com.obleto.speak.ui.ring.steps;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

public class DayStepsFragment extends BaseSpeakFragment<FastBindingDayStepsFragment> implements OnStepsListener {
    public DayStepsFragment() {
    }

    public static DayStepsFragment newInstance() {
        Bundle args = new Bundle();
        DayStepsFragment fragment = new DayStepsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        // Registers this fragment as the view model's listener and gives it a context before the
        // chart and title setup below.
        getUi().getVm().setListener(this);
        getUi().getVm().setContext(getContext());
        getUi().getVm().initChart(getUi().getBinding().vActionBg0, 1);
        getUi().getVm().initMaxCalculateShow();
        initData();
    }

    private void initData() {
        getUi().getVm().initDayTitle(true);
    }

    @Override
    public void onLeftClick() {
        // Clicks are ignored while isValid returns false.
        if (!isValid()) return;
        getUi().getVm().initDayTitle(false);
    }

    @Override
    public void onRightClick() {
        if (!isValid()) return;
        getUi().getVm().initDayTitle(true);

    }
}
