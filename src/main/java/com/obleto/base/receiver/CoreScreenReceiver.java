package com.obleto.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obleto.base.net.ReceiversObserver;

/**
 * Tells the "screen" observers of ReceiversObserver that the screen went on (true) or off (false).
 */
public class CoreScreenReceiver extends BroadcastReceiver {

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            ReceiversObserver.getInstance().onObserver(ReceiversObserver.GroupTag.TAG_SCREEN, true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            ReceiversObserver.getInstance().onObserver(ReceiversObserver.GroupTag.TAG_SCREEN, false);
        }
    }
}
