/*
 * Copies the record-list view model, recycler view and refresh layout from the bound layout into
 * fields the base record fragment works with.
 */
package com.obleto.speak.ui.theme1.simultaneous.record;

import com.obleto.speak.ui.base.simultaneous.record.BaseRecordFragment;

/**
 * 录音主页面
 *
 */
public class RecordFragment extends BaseRecordFragment<FastBindingRecordFragment> {


    @Override
    protected void initView() {
        model = getUi().getVm();
        recyclerView = getUi().getBinding().recyclerView;
        refreshLayout = getUi().getBinding().refreshLayout;
    }

}
