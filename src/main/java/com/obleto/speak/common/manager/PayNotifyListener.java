/*
 * No-argument callback that NotifyManager stores in a single settable slot.
 */
package com.obleto.speak.common.manager;

public interface PayNotifyListener {
    public void payBilling();
}
