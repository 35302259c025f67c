/*
 * Shows a day view of heart-rate data backed by HeartRateViewModel. Once its view exists, it
 * registers itself as the view model's listener, passes a context, builds the chart and sets the
 * day title. Left and right clicks then reset the title with false or true.
 */
package com.obleto.speak.ui.ring.heart;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

/**
 * Describe: 日详情数据
 */

public class DayHeartFragment extends BaseSpeakFragment<FastBindingDayHeartFragment> implements OnHeartRateListener {


    public static DayHeartFragment newInstance() {
        Bundle args = new Bundle();
        DayHeartFragment dayHeartFragment = new DayHeartFragment();
        dayHeartFragment.setArguments(args);
        return dayHeartFragment;
    }


    @Override
    public void onCreateViewAfter() {
        // The listener and context are set before initData so they are already in place when the
        // chart and title are built.
        getUi().getVm().setListener(this);
        getUi().getVm().setContext(getContext());
        initData();
    }


    private void initData() {
        getUi().getVm().initChart(getUi().getBinding().vActionBg0, 1);
        getUi().getVm().initDayTitle(true);
    }

    @Override
    public void onLeftClick() {
        // Clicks are ignored while isValid reports false, and the same guard applies to the right
        // click.
        if (!isValid()) return;
        getUi().getVm().initDayTitle(false);
    }

    @Override
    public void onRightClick() {
        if (!isValid()) return;
        getUi().getVm().initDayTitle(true);
    }
}
