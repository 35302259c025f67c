/*
 * Callbacks from the document list's view model and layout to the hosting screen, plus those
 * inherited from OnBackListener.
 */
package com.obleto.speak.ui.doctrans.list;

import com.obleto.base.listener.OnBackListener;

public interface OnDocListListener extends OnBackListener {
    void onClickAgain();

    void onClearInput();

    void onShareVideoClick();

    void onShareClick();

    void onLoadData();
}
