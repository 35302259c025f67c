/*
 * Keeps a static, process-wide list of listeners and passes wallet and payment events to those
 * that implement the matching sub-interface. Registration and removal both match by equals(), and
 * the dispatch methods walk the shared list, picking targets with instanceof. Each dispatch
 * catches any exception, so a throwing listener ends delivery to the listeners after it but never
 * reaches the caller. Two single-listener slots, for pay notifications and for starting a payment,
 * sit outside the list, and each set call replaces the previous value.
 */
package com.obleto.speak.common.manager;

import android.app.Activity;

import com.obleto.speak.common.log.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class NotifyManager {
    static String TAG = "NotifyManager";
    /**
     * Dispatch follows registration order, because the list is only appended to and never sorted.
     */
    private final static ArrayList<NotifyListener> notifyListeners = new ArrayList<NotifyListener>(); //回调监听列表

    private NotifyManager() {

    }

    public static void registerMessageListener(NotifyListener listener) {
        // Registering a listener that is already present, or one equal to it, is a no-op, so each
        // listener is notified at most once per event.
        if (!notifyListeners.contains(listener)) {
            LogHelper.writeLog(TAG, "注册监听" + listener);
            notifyListeners.add(listener);
        }
    }


    public static void removeMessageListener(NotifyListener listener) {
        // Removal goes through the iterator because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        for (Iterator<NotifyListener> iterator = notifyListeners.iterator(); iterator.hasNext(); ) {
            NotifyListener listener1 = iterator.next();
            // Matching is by equals(), as in registration. Other registered listeners of the
            // same class stay registered.
            if (listener.equals(listener1)) {
                LogHelper.writeLog(TAG, "取消监听" + listener);
                iterator.remove();
            }
        }
    }

    /**
     * Only the list is cleared; the pay-notify and to-pay slots keep whatever was last set.
     */
    public static void destroy() {
        notifyListeners.clear();
    }

    /**
     * 钱包金额有变动
     */
    public static void WalletChange() {
        // The try surrounds the whole loop, so the first exception skips every remaining listener
        // for this event.
        try {
            for (NotifyListener listener : notifyListeners) {
                if (listener instanceof WalletListener) {
                    LogHelper.writeLog(TAG, "钱包金额有变动——分发事件");
                    ((WalletListener) listener).onWalletChange();
                }
            }
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "钱包金额有变动——" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 支付成功
     */
    public static void paymentSuccess() {
        try {
            for (NotifyListener listener : notifyListeners) {
                if (listener instanceof PaymentListener) {
                    LogHelper.writeLog(TAG, "支付成功——分发事件");
                    ((PaymentListener) listener).onSuccess();
                }
            }
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "支付成功——" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 支付失败
     *
     * @param errMsg
     */
    public static void paymentFailed(String errMsg) {
        try {
            for (NotifyListener listener : notifyListeners) {
                if (listener instanceof PaymentListener) {
                    LogHelper.writeLog(TAG, "支付失败——分发事件");
                    ((PaymentListener) listener).onFailed(errMsg);
                }
            }
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "支付失败——" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Separate from the list, this slot holds at most one listener and returns null until
     * something is set.
     */
    private static PayNotifyListener mPayNotifyListener;

    public static void setPayNotifyListener(PayNotifyListener payNotifyListener) {
        mPayNotifyListener = payNotifyListener;
    }

    public static PayNotifyListener getPayNotifyListener() {
        return mPayNotifyListener;
    }


    static ToPayNotifyListener mToPayNotifyListener;

    public static void setToPayNotifyListener(ToPayNotifyListener toPayNotifyListener) {
        mToPayNotifyListener = toPayNotifyListener;
    }

    /**
     * Does nothing when no listener is set. An exception thrown by the listener is printed and not
     * rethrown.
     */
    public static void toPay(Activity activity) {
        try {
            if (mToPayNotifyListener != null) {
                mToPayNotifyListener.toPay(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
