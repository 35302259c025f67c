/*
 * Drives one oxygen page through OxygenPageViewModel: after the view is created it registers
 * itself as listener and hands over its context, then builds the chart on vActionBg0 and sets the
 * title with initDayTitle(true). Left and right clicks re-run initDayTitle with false and true.
 */
package com.obleto.speak.ui.ring.oxygen;

import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;

public class DayOxygenFragment extends BaseSpeakFragment<FastBindingDayOxygenFragment> implements OnOxygenPageListener {


    public DayOxygenFragment() {
    }

    public static DayOxygenFragment newInstance() {
        Bundle args = new Bundle();
        DayOxygenFragment fragment = new DayOxygenFragment();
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
        getUi().getVm().initChart(getUi().getBinding().vActionBg0, 1);
        getUi().getVm().initDayTitle(true);
    }

    @Override
    public void onLeftClick() {
        // Both clicks are ignored while isValid() returns false.
        if (!isValid()) return;
        getUi().getVm().initDayTitle(false);
    }

    @Override
    public void onRightClick() {
        if (!isValid()) return;
        getUi().getVm().initDayTitle(true);
    }
}
