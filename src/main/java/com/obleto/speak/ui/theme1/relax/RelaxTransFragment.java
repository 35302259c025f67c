/*
 * Relax trans screen that registers itself as its view model's listener after view creation, turns
 * off item animations on both recycler views, and permits playback while recording.
 */
package com.obleto.speak.ui.theme1.relax;

import androidx.databinding.ViewDataBinding;

import com.obleto.speak.ui.base.relax.BaseRelaxTransFragment;
import com.obleto.speak.ui.base.relax.RelaxTransViewModel;

public class RelaxTransFragment extends BaseRelaxTransFragment<FastBindingRelaxTransFragment> {

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        getUi().getVm().setListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A null item animator makes list updates apply without change animations.
        getUi().getBinding().rvFrom.setItemAnimator(null);
        getUi().getBinding().rvTo.setItemAnimator(null);
    }

    @Override
    protected ViewDataBinding initView() {
        siriWaveView = getUi().getBinding().siriWaveView;
        return getUi().getBinding();
    }

    @Override
    protected RelaxTransViewModel getVm() {
        return getUi().getVm();
    }

    @Override
    protected boolean allowPlaybackDuringRecording() {
        return true;
    }
}
