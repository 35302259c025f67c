/*
 * Callbacks for choosing phone or earphone and for confirming.
 */
package com.obleto.speak.common.dialog.channel;

import com.obleto.framework.binding.OnYJListener;

public interface OnChannelsListener extends OnYJListener {
    void onPhone();
    void onEar();
    void onClickSure();
}
