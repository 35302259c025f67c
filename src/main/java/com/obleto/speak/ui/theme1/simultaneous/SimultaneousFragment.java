/*
 * Fragment that copies the view model and each view it needs from its generated binding into
 * fields inherited from BaseSimultaneousFragment.
 */
package com.obleto.speak.ui.theme1.simultaneous;

import com.obleto.speak.ui.base.simultaneous.BaseSimultaneousFragment;

public class SimultaneousFragment extends BaseSimultaneousFragment<FastBindingSimultaneousFragment> {

    @Override
    protected void initView() {
        // The view model is the one FastBindingSimultaneousFragment.bind placed in the binding, so
        // this must run after that bind or these reads fail.
        model = getUi().getVm();
        rvTrans = getUi().getBinding().rvTrans;
        rvSource = getUi().getBinding().rvSource;
        siriWaveView = getUi().getBinding().siriWaveView;
        formLanguage = getUi().getBinding().formLanguage;
        toLanguage = getUi().getBinding().toLanguage;
        constraintLayout = getUi().getBinding().constraintLayout;
        viewCenter = getUi().getBinding().viewCenter;
        ivBack = getUi().getBinding().ivBack;
        viewSourceBg = getUi().getBinding().viewSourceBg;
        vLanguageBg = getUi().getBinding().vLanguageBg;
        ivVtStop = getUi().getBinding().ivVtStop;
        viewTrans = getUi().getBinding().viewTrans;
        viewBottomPage = getUi().getBinding().viewBottomPage;
        viewLinear = getUi().getBinding().viewLinear;
    }
}
