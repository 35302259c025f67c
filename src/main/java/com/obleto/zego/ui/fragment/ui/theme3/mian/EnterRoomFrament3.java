/*
 * Theme-three enter-room fragment that fills the base fragment's fields with the view model and
 * the room-id, radio and language views taken from its binding helper.
 */
package com.obleto.zego.ui.fragment.ui.theme3.mian;

import android.os.Bundle;

import com.obleto.zego.ui.fragment.ui.base.mian.BaseEnterRoomFrament;

public class EnterRoomFrament3 extends
    BaseEnterRoomFrament<FastBindingEnterRoomFrament3> {

  /**
   * An empty Bundle is set as arguments, so no parameters reach the fragment.
   */
  public static EnterRoomFrament3 newInstance() {
    Bundle args = new Bundle();
    EnterRoomFrament3 fragment = new EnterRoomFrament3();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView(){
    model = getUi().getVm();
    etLoginRoomId = getUi().getBinding().etLoginRoomId;
    radioView = getUi().getBinding().radioView;
    radioRight = getUi().getBinding().radioRight;
    radioLeft = getUi().getBinding().radioLeft;
    formLanguage = getUi().getBinding().formLanguage;
    toLanguage = getUi().getBinding().toLanguage;
  }
}
