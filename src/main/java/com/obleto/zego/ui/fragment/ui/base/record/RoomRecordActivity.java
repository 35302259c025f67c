/*
 * Activity shell whose layout comes from FastBindingRoomRecordActivity; it does nothing after view
 * creation.
 */
package com.obleto.zego.ui.fragment.ui.base.record;

import com.obleto.speak.common.BaseActivity;

/**
 * 回话小记
 */
public class RoomRecordActivity extends BaseActivity<FastBindingRoomRecordActivity>{

    @Override
    public void onCreateViewAfter() {

    }
}
