/*
 * Second-theme simultaneous screen. initView copies the view model and every widget that
 * BaseSimultaneousFragment's logic uses from the generated binding into inherited fields.
 */
package com.obleto.speak.ui.theme2.simultaneous;

import com.obleto.speak.ui.base.simultaneous.BaseSimultaneousFragment;

public class SimultaneousFragment2
        extends BaseSimultaneousFragment<FastBindingSimultaneousFragment2> {

    @Override
    protected void initView() {
        // The model is taken from the binding, so it is the instance bind obtained from the
        // provider.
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
        // Each assignment needs a matching id in the layout, or the generated binding has no such
        // field and compilation fails.
        viewLinear = getUi().getBinding().viewLinear;
    }

}
