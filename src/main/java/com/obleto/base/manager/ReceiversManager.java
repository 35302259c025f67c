/*
 * Singleton that registers the core network and screen broadcast receivers app-wide through
 * AppUtils and later unregisters them. The registered flag, read and written only inside the
 * synchronized register and unregister, makes repeated calls no-ops until the opposite call has
 * run. Each receiver is built lazily once and reused across cycles.
 */
package com.obleto.base.manager;

import com.obleto.base.receiver.CoreNetworkReceiver;
import com.obleto.base.receiver.CoreScreenReceiver;
import com.obleto.base.utils.AppUtils;

public class ReceiversManager {
    static volatile ReceiversManager manager;

    CoreScreenReceiver screenReceiver;
    CoreNetworkReceiver networkReceiver;

    ReceiversManager(){}

    public static ReceiversManager getInstance(){
        if (manager==null) {
            synchronized (ReceiversManager.class) {
                if (manager == null) {
                    manager = new ReceiversManager();
                }
            }
        }
        return manager;
    }

    private boolean registered;

    public synchronized void register(){
        if(registered) return;
        // Each receiver registers inside its own try block, so a failure with one still lets the
        // other register, and registered is set to true either way.
        onNetworkReceiver();
        onScreenReceiver();
        registered = true;
    }

    private void onScreenReceiver() {
        try {
            // Created only on the first registration; later cycles reuse this instance together
            // with its own intent filter.
            if (screenReceiver == null)
                screenReceiver = new CoreScreenReceiver();
            AppUtils.registerGlobalReceiver(screenReceiver,screenReceiver.getIntentFilter());
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private void onNetworkReceiver() {
        try {
            if (networkReceiver == null)
                networkReceiver = new CoreNetworkReceiver();
            AppUtils.registerGlobalReceiver(networkReceiver,networkReceiver.getIntentFilter());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public synchronized void unregister(){
        if(!registered) return;
        // Unregistration runs in the reverse order of registration.
        unScreenReceiver();
        unNetworkReceiver();
        registered = false;
    }

    private void unNetworkReceiver() {
        try {
            if (networkReceiver==null) return;
            AppUtils.unregisterGlobalReceiver(networkReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void unScreenReceiver() {
        try {
            if (screenReceiver==null) return;
            AppUtils.unregisterGlobalReceiver(screenReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
