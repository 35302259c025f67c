/*
 * Record detail screen that hands its view model, recycler view and bottom play view from the
 * binding to base-class fields.
 */
package com.obleto.speak.ui.theme1.relax;

import com.obleto.speak.ui.base.relax.record.BaseRecordRelaxDetailFragment;

public class RelaxRecorDetailFragment extends BaseRecordRelaxDetailFragment<FastBindingRelaxRecorDetailFragment> {

    @Override
    protected void initView() {
        model = getUi().getVm();
        recyclerView = getUi().getBinding().recyclerView;
        bottomPlay = getUi().getBinding().bottomPlay;
    }

}
