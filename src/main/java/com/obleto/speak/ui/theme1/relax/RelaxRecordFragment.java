/*
 * Record list screen that copies its view model, recycler view and refresh layout from the binding
 * into base-class fields.
 */
package com.obleto.speak.ui.theme1.relax;

import com.obleto.speak.ui.base.relax.record.BaseRelaxRecordFragment;

public class RelaxRecordFragment extends BaseRelaxRecordFragment<FastBindingRelaxRecordFragment> {
    @Override
    protected void initView() {
        model = getUi().getVm();
        recyclerView = getUi().getBinding().recyclerView;
        refreshLayout = getUi().getBinding().refreshLayout;
    }
}
