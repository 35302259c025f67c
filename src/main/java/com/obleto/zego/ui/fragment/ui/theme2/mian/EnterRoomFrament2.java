/*
 * Theme-two enter-room fragment that copies the view model and the room-id, radio and language
 * views from its binding helper into the fields of the base enter-room fragment.
 */
package com.obleto.zego.ui.fragment.ui.theme2.mian;

import android.os.Bundle;

import com.obleto.zego.ui.fragment.ui.base.mian.BaseEnterRoomFrament;

public class EnterRoomFrament2 extends
    BaseEnterRoomFrament<FastBindingEnterRoomFrament2> {

  /**
   * The arguments Bundle is set but left empty, so the fragment starts without extra parameters.
   */
  public static EnterRoomFrament2 newInstance() {
    Bundle args = new Bundle();
    EnterRoomFrament2 fragment = new EnterRoomFrament2();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView() {
    model = getUi().getVm();
    etLoginRoomId = getUi().getBinding().etLoginRoomId;
    radioView = getUi().getBinding().radioView;
    radioRight = getUi().getBinding().radioRight;
    radioLeft = getUi().getBinding().radioLeft;
    formLanguage = getUi().getBinding().formLanguage;
    toLanguage = getUi().getBinding().toLanguage;
  }
}
