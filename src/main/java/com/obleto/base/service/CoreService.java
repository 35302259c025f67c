/*
 * Runs queued connectivity-change work in the background and turns it into "net" events for
 * ReceiversObserver. enqueueWork hands an intent to the job queue, onHandleWork dispatches on its
 * action, and onNetwork reads the active network to pick the connect or disconnect path. Both
 * paths post to HandlerUtils, where the shared static isConnect flag is updated before observers
 * are notified.
 */
package com.obleto.base.service;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;

public class CoreService extends JobIntentService {
    final String TAG = CoreService.class.getSimpleName();
    /**
     * 监听网络
     */
    public static final String ACTION_NETWORK = ConnectivityManager.CONNECTIVITY_ACTION;

    /**
     * The context argument is only checked for null; the job is enqueued against the application
     * from AppUtils.getCurApplication under job ID 102541, and enqueue failures are printed, not
     * thrown.
     */
    public static void enqueueWork(Context context, Intent work) {
        if (context == null) {
            return;
        }
        try {
            enqueueWork(AppUtils.getCurApplication(), CoreService.class, 102541, work);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String action;
        // Intents without an action are dropped; any action other than ACTION_NETWORK falls
        // through the switch and does nothing.
        if ((action = intent.getAction()) == null) {
            return;
        }
        switch (action) {
            case ACTION_NETWORK:   //网络切换
                onNetwork();
                break;
        }
    }

    private static boolean isConnect = false;

    private void onNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getCurApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            Log.i(TAG, "android.net.conn.CONNECTIVITY_CHANGE manager == null");
            return;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network counts as disconnected, as does one that exists but is not
            // connected.
            if (info == null || !info.isConnected()) {
                Log.i(TAG, "not network ！！！");
                onNetworkDisconnect();
            } else {
                Log.i(TAG, "connected network ！！！");
                onNetworkConnect();
            }
        } catch (Exception e) {
            Log.i(TAG, "网络状态获取错误", e);
        }
    }

    /**
     * 网络提示
     */
    private void onNetworkConnect() {
        HandlerUtils.getInstance().post(() -> {
            isConnect = true;
            Log.i(TAG, "onNetworkConnect ！！！ReceiversObserver onObserver");
            ReceiversObserver.getInstance().onObserver("net", true);
        });
    }

    private void onNetworkDisconnect() {
        HandlerUtils.getInstance().post(() -> {
            // Disconnect notifies only on a change from connected, so repeated broadcasts send one
            // false event and a disconnect before any connect sends none; connect notifies every
            // time.
            if (isConnect) {
                isConnect = false;
                ReceiversObserver.getInstance().onObserver("net", false);
            }
        });
    }

    public static final String ACTION_SCREEN_OFF = "android.intent.action.SCREEN_OFF";
    public static final String ACTION_SCREEN_ON = "android.intent.action.SCREEN_ON";
    public static final String ACTION_ENERGY = "ACTION_ENERGY";
    public static final String ACTION_RE_ROOT_P = "ACTION_RE_ROOT_P";
}
