/*
 * Listens for connectivity-change broadcasts and reports the result to an INetwork callback:
 * onEnableNetwork when an active network is connected, onUnableNetwork when there is none or it is
 * not connected. A missing ConnectivityManager or an ungranted ACCESS_NETWORK_STATE permission
 * ends handling with no callback, and exceptions are logged and swallowed.
 */
package com.obleto.core.ws.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obleto.core.utils.LogUtils;
import com.obleto.core.ws.interfaces.INetwork;

public class NetworkReceiver extends BroadcastReceiver {

    String TAG = "NetworkReceiver";
    /**
     * Callback supplied at construction; may be null, in which case state changes are only logged.
     */
    INetwork network;
    boolean isFirstLoad = false;

    public NetworkReceiver(INetwork network) {
        this.network = network;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            LogUtils.d(TAG, ConnectivityManager.CONNECTIVITY_ACTION + " start");
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager == null) {
                LogUtils.d(TAG, ConnectivityManager.CONNECTIVITY_ACTION + " manager == null");
                return;
            }
            try {

                //由于添加了网络状态获取权限。所以需要进行验证权限的开启状态
                if (!checkPermission(context)) {
                    LogUtils.d(TAG, "not Permission ！！！");
                    return;
                }
                NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
                // A null active network counts as offline, the same as one that exists but is not
                // connected.
                if (activeNetwork == null || !activeNetwork.isConnected()) {
                    LogUtils.d(TAG, "not network ！！！");
                    if (network != null) {
                        network.onUnableNetwork();
                    }
                    return;
                }
                LogUtils.d(TAG, "connected network ！！！");

                if (network == null) return;
                network.onEnableNetwork();
            } catch (Exception e) {
                LogUtils.d(TAG, "网络状态获取错误" + e);
            }

            // Every early return skips this entry.
            LogUtils.d(TAG, ConnectivityManager.CONNECTIVITY_ACTION + " end");
        }
    }

    private boolean checkPermission(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Checks this app's own package, so the result says whether this app holds the permission.
        int check = packageManager.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName());
        return (check == PackageManager.PERMISSION_GRANTED);
    }
}
