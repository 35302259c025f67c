package com.obleto.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obleto.base.service.CoreService;

/**
 * Hands each connectivity change to CoreService, which tells the "net" observers of
 * ReceiversObserver whether the network is up.
 */
public class CoreNetworkReceiver extends BroadcastReceiver {

    public IntentFilter getIntentFilter() {
        return new IntentFilter(CoreService.ACTION_NETWORK);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CoreService.ACTION_NETWORK.equals(intent.getAction())) {
            CoreService.enqueueWork(context, intent);
        }
    }
}
