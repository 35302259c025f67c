/*
 * Enter-room fragment that fills its base class's inherited view and ViewModel fields from the
 * binding wrapper returned by getUi.
 */
package com.obleto.zego.ui.fragment.ui.theme1.mian;

import android.os.Bundle;

import com.obleto.zego.ui.fragment.ui.base.mian.BaseEnterRoomFrament;

/**
 * 登录房间
 */
public class EnterRoomFrament extends BaseEnterRoomFrament<FastBindingEnterRoomFrament> {
    public static EnterRoomFrament newInstance() {
        Bundle args = new Bundle();
        EnterRoomFrament fragment = new EnterRoomFrament();
        // An empty Bundle still makes getArguments return non-null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Each field is read from the binding, so this needs the wrapper already bound; the
        // ViewModel comes from the binding and is therefore the same instance bind set on it.
        model = getUi().getVm();
        etLoginRoomId = getUi().getBinding().etLoginRoomId;
        radioView = getUi().getBinding().radioView;
        radioRight = getUi().getBinding().radioRight;
        radioLeft = getUi().getBinding().radioLeft;
        formLanguage = getUi().getBinding().formLanguage;
        toLanguage = getUi().getBinding().toLanguage;
    }
}
