/*
 * Forwards screen on and off broadcasts to the IScreen given at construction, holding no state of
 * its own.
 */
package com.obleto.core.ws.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obleto.core.ws.interfaces.IScreen;

/**
 * Relays the screen on and off broadcasts to the IScreen callback.
 */
public class ScreenReceiver extends BroadcastReceiver {
    IScreen screen;

    public ScreenReceiver(IScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so extra registered actions reach no callback.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            screen.onScreenOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            screen.onScreenOff();
        }
    }
}
