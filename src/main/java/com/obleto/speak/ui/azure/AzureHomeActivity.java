/*
 * Home activity that calls changeTheme() before the base onCreate and initialises the
 * RingDbManager singleton after it; its empty onCreateViewAfter replaces the base home setup.
 */
package com.obleto.speak.ui.azure;

import android.os.Bundle;

import com.obleto.speak.common.ring.db.RingDbManager;
import com.obleto.speak.ui.base.BaseHomeActivity;

public class AzureHomeActivity  extends BaseHomeActivity<FastBindingAzureHomeActivity>{
    @Override
    public void onCreateViewAfter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        changeTheme();
        super.onCreate(savedInstanceState);
        RingDbManager.getInstance().init();
    }
}
