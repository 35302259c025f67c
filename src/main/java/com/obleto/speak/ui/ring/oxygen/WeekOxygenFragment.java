/*
 * Week page of the oxygen screen: it binds its view model, sets up the chart in week mode, and
 * steps the shown week when the left or right arrow is clicked.
 */
package com.obleto.speak.ui.ring.oxygen;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

public class WeekOxygenFragment extends
        BaseSpeakFragment<FastBindingWeekOxygenFragment> implements OnOxygenPageListener {

    public static WeekOxygenFragment newInstance() {
        Bundle args = new Bundle();
        WeekOxygenFragment fragment = new WeekOxygenFragment();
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

        // The chart must be set up in mode 2 before initWeekTitle reads it. No week is held yet on
        // this first call, so true only selects the current week.
        getUi().getVm().initChart(getUi().getBinding().vActionBg0, 2);

        getUi().getVm().initWeekTitle(true);
    }

    @Override
    public void onLeftClick() {
        // Clicks are ignored while isValid returns false.
        if (!isValid()) {
            return;
        }
        getUi().getVm().initWeekTitle(false);
    }

    @Override
    public void onRightClick() {
        if (!isValid()) {
            return;
        }
        getUi().getVm().initWeekTitle(true);
    }


}
