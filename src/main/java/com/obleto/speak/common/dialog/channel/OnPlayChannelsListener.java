/*
 * Callbacks for picking a playback channel by number and confirming.
 */
package com.obleto.speak.common.dialog.channel;

import com.obleto.framework.binding.OnYJListener;

public interface OnPlayChannelsListener extends OnYJListener {
    void onPlayChannel(int type);
    void onClickSure();
}
