/*
 * Month page of the steps screen. After the view is built it hooks into its StepsViewModel, sets
 * up the chart with type 3 and calls initMonthTitle(true); left and right clicks call
 * initMonthTitle with false and true.
 */
package com.obleto.speak.ui.ring.steps;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

public class MonthStepsFragment extends BaseSpeakFragment<FastBindingMonthStepsFragment> implements OnStepsListener {

    public MonthStepsFragment() {
    }

    public static MonthStepsFragment newInstance() {
        Bundle args = new Bundle();
        MonthStepsFragment fragment = new MonthStepsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        // Registers this fragment as the view model's listener and gives it a context before the
        // chart and title setup.
        getUi().getVm().setListener(this);
        getUi().getVm().setContext(getContext());
        getUi().getVm().initChart(getUi().getBinding().vActionBg0, 3);
        getUi().getVm().initMaxCalculateShow();
        initData();
    }

    private void initData() {
        getUi().getVm().initMonthTitle(true);
    }

    @Override
    public void onLeftClick() {
        // Clicks are ignored while isValid returns false.
        if (!isValid()) return;
        getUi().getVm().initMonthTitle(false);
    }

    @Override
    public void onRightClick() {
        if (!isValid()) return;
        getUi().getVm().initMonthTitle(true);

    }
}
