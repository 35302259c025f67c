/*
 * Listener that GujianViewModel holds; adds the upgrade submit click to OnBackListener.
 */
package com.obleto.speak.ui.base.my.gujian;

import com.obleto.base.listener.OnBackListener;

public interface OnGujianListener extends OnBackListener {

    void onSubmitClick();
}
