/*
 * Theme-3 record-detail screen that only wires its inflated layout's view model, recyclerView and
 * bottomPlay view into the fields its base fragment declares.
 */
package com.obleto.speak.ui.theme3.simultaneous.record;

import com.obleto.speak.ui.base.simultaneous.record.BaseRecordDetailFragment;

/**
 * Title:RecordDetailFragment3
 * Description:会话记录的详情页面
 */

public class RecordDetailFragment3 extends BaseRecordDetailFragment<FastBindingRecordDetailFragment3> {

    @Override
    protected void initView() {
        model = getUi().getVm();
        recyclerView = getUi().getBinding().recyclerView;
        bottomPlay = getUi().getBinding().bottomPlay;
    }
}
