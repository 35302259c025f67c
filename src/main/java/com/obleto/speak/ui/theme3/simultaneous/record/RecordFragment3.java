/*
 * Theme-3 record list that feeds its layout's view model, list and refresh layout to the base
 * fragment and navigates to the theme-3 detail screen when a record detail is requested.
 */
package com.obleto.speak.ui.theme3.simultaneous.record;

import android.os.Bundle;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.record.BaseRecordFragment;

/**
 * Title:RecordFragment3
 * Description:
 * 对话记录模块
 */

public class RecordFragment3 extends BaseRecordFragment<FastBindingRecordFragment3> {

    @Override
    protected void initView() {
        model = getUi().getVm();
        recyclerView = getUi().getBinding().recyclerView;
        refreshLayout = getUi().getBinding().refreshLayout;
    }

    @Override
    protected void toRecordDetail(Bundle bundle) {
        navigate(R.id.action_recordFragment3_to_recordDetailFragment3, bundle);
    }
}
