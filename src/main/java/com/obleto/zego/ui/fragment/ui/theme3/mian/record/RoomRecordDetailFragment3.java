/*
 * Gives the base record-detail fragment its view model and bottomPlay view, read from the
 * theme-three binding helper that getUi() returns.
 */
package com.obleto.zego.ui.fragment.ui.theme3.mian.record;

import com.obleto.zego.ui.fragment.ui.base.record.BaseRoomRecordDetailFragment;

public class RoomRecordDetailFragment3 extends
    BaseRoomRecordDetailFragment<FastBindingRoomRecordDetailFragment3> {

  @Override
  protected void initView() {
    model = getUi().getVm();
    bottomPlay = getUi().getBinding().bottomPlay;
  }
}
