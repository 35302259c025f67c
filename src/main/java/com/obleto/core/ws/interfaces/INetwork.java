package com.obleto.core.ws.interfaces;

import com.obleto.core.ws.receiver.NetworkReceiver;

/**
 * Reacts to the network going and coming back.
 */
public interface INetwork {
    void registerNetworkReceiver(NetworkReceiver networkReceiver);

    void onEnableNetwork();

    void onUnableNetwork();
}
