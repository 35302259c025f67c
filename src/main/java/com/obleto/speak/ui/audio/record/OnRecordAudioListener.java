/*
 * Actions the view model passes to its screen; onLoadData is how paging in the view model reaches
 * the fragment's database query.
 */
package com.obleto.speak.ui.audio.record;

import com.obleto.base.listener.OnBackListener;

public interface OnRecordAudioListener extends OnBackListener {
    void onShareClick();
    void onShareVideoClick();
    void onClickAgain();
    void onLoadData();

}
