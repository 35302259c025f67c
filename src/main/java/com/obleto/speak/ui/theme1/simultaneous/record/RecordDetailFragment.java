/*
 * Copies the record-detail view model, recycler view and bottom play view out of the bound layout
 * into the base fragment's fields.
 */
package com.obleto.speak.ui.theme1.simultaneous.record;

import com.obleto.speak.ui.base.simultaneous.record.BaseRecordDetailFragment;

/**
 * 录音现实界面
 *
 */
public class RecordDetailFragment extends BaseRecordDetailFragment<FastBindingRecordDetailFragment> {

    @Override
    protected void initView() {
        model = getUi().getVm();
        recyclerView = getUi().getBinding().recyclerView;
        bottomPlay = getUi().getBinding().bottomPlay;
    }

}
