/*
 * Shows the ring home screen through the base home activity. It calls changeTheme before the base
 * onCreate and initialises RingDbManager's singleton afterwards.
 */
package com.obleto.speak.ui.ring;

import android.os.Bundle;

import com.obleto.speak.common.ring.db.RingDbManager;
import com.obleto.speak.ui.base.BaseHomeActivity;

public class RingHomeActivity extends BaseHomeActivity<FastBindingRingHomeActivity> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        changeTheme();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so database setup follows the base class's creation steps.
        RingDbManager.getInstance().init();
    }

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
    }
}
