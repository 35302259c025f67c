/*
 * Month page of the heart chart. Once the view exists, it registers itself as the view model's
 * listener, sets up the chart as type 3 (month) and shows the current month. Left and right clicks
 * step one month back or forward, and are ignored while isValid() is false.
 */
package com.obleto.speak.ui.ring.heart;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

public class MonthHeartFragment extends BaseSpeakFragment<FastBindingMonthHeartFragment> implements OnHeartRateListener {
    public static MonthHeartFragment newInstance() {
        Bundle args = new Bundle();
        MonthHeartFragment fragment = new MonthHeartFragment();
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
        getUi().getVm().initChart(getUi().getBinding().vActionBg0,3);//type month
        getUi().getVm().initMonthTitle(true);
    }

    @Override
    public void onLeftClick() {
        if (!isValid()) return;
        getUi().getVm().initMonthTitle( false);
    }

    @Override
    public void onRightClick() {
        if (!isValid()) return;
        getUi().getVm().initMonthTitle( true);
    }
}
