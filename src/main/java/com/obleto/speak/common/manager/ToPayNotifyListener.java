/*
 * NotifyManager holds one instance and forwards the Activity passed to its toPay.
 */
package com.obleto.speak.common.manager;

import android.app.Activity;

public interface ToPayNotifyListener {
    public void toPay(Activity activity);
}
