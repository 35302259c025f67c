package com.obleto.core.ws.interfaces;

import com.obleto.core.ws.receiver.ScreenReceiver;

/**
 * Reacts to the screen going on and off.
 */
public interface IScreen {
    void registerScreenReceiver(ScreenReceiver screenReceiver);

    void onScreenOn();

    void onScreenOff();
}
