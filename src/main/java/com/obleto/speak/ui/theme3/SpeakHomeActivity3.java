/*
 * Theme-3 home screen: it binds through FastBindingSpeakHomeActivity3, passes the bottom
 * navigation, main layout and pager to SpeakBaseHomeActivity, builds the page adapter and opens
 * SimultaneousActivity3 when asked.
 */
package com.obleto.speak.ui.theme3;

import android.content.Intent;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.base.SpeakBaseHomeActivity;
import com.obleto.speak.ui.theme3.simultaneous.SimultaneousActivity3;

public class SpeakHomeActivity3 extends SpeakBaseHomeActivity<FastBindingSpeakHomeActivity3> {
  @Override
  protected void initView() {
    model = getUi().getVm();

    bottomNavigation = getUi().getBinding().bottomNavigation;
    mainLayout = getUi().getBinding().mainLayout;
    vpContainer = getUi().getBinding().vpContainer;
  }

  @Override
  protected void jumpSimultaneous() {
    try {
      startActivity(new Intent(this, SimultaneousActivity3.class));
    } catch (Exception exception) {
    }
  }
  @Override
  protected void initViewPage2() {
    LogHelper.writeLog(TAG,"initViewPage2 >> "+this);
    // The adapter is built only on the first call. Later calls keep it and just log how many pages
    // it reports.
    if (adapter == null) {
      adapter = new HomeViewPagerAdapter3(getSupportFragmentManager(), getLifecycle());
      vpContainer.setAdapter(adapter);
    } else {
      LogHelper.writeLog(TAG,"initViewPage2 adapter getItemCount>> " + adapter.getItemCount());
    }

    try {
      // A limit of 4 covers every page of the four-page adapter, so pages stay created once built.
      // With user input off, swipes cannot change pages; only code can.
      vpContainer.setOffscreenPageLimit(4);
      vpContainer.setUserInputEnabled(false);
      vpContainer.setSaveEnabled(true); // 保存Fragment的状态
    } catch (Exception ignore) {
    }

  }

}
