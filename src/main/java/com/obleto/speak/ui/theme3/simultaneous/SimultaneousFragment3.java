/*
 * A simultaneous-mode fragment that, in initView, copies the view model and many views from its
 * binding into fields inherited from BaseSimultaneousFragment. initAdapter then creates the source
 * and translation adapters and publishes them through the view model. The record action passes a
 * touch check and a connection check before it navigates.
 */
package com.obleto.speak.ui.theme3.simultaneous;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.BaseSimultaneousFragment;
import com.obleto.speak.ui.theme3.simultaneous.adapter.SimultaneousSourceAdapter3;
import com.obleto.speak.ui.theme3.simultaneous.adapter.SimultaneousTransAdapter3;

/**
 * 同传模式
 *
 */
public class SimultaneousFragment3 extends BaseSimultaneousFragment<FastBindingSimultaneousFragment3> {

    @Override
    protected void initView() {
        // initAdapter reads rvSource and rvTrans, so it depends on these assignments having run
        // first.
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
        // When the stored app theme equals 2, the record and font icons are swapped for other
        // drawables. Any other value keeps the icons from the layout.
        if (AppStore.getInstance().getAppTheme() == 2){
            getUi().getBinding().imgRecord.setImageResource(R.mipmap.icon_speak_record);
            getUi().getBinding().imgFont.setImageResource(R.mipmap.icon_font);
        }

        viewBottomPage = getUi().getBinding().viewBottomPage;
        viewLinear = getUi().getBinding().viewLinear;
    }

    @Override
    protected void initAdapter() {
        //原文
        rvSource.setItemAnimator(null);
        // Item animations are switched off just above, so frequent rebinds of rows with growing
        // text do not cross-fade.
        SimultaneousSourceAdapter3 adapterSource = new SimultaneousSourceAdapter3(getActivity());
        // The adapter is stored in the view model with setValue rather than attached to rvSource
        // here.
        getViewMode().adapterSource.setValue(adapterSource);
        //译文
        rvTrans.setItemAnimator(null);
        SimultaneousTransAdapter3 adapterTrans = new SimultaneousTransAdapter3(getActivity());
        getViewMode().adapterTrans.setValue(adapterTrans);
    }

    @Override
    public void onRecordClick() {
        // A touch that TouchTools reports as invalid is ignored. The method then also stops if
        // isConnectedShow returns false, and it navigates to the record screen only when both
        // checks pass.
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()){
            return;
        }
        skipFragment(R.id.action_transitionFragment_to_recordFragment3);
    }

}
