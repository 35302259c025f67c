/*
 * NotifyManager calls onSuccess or onFailed on each registered listener of this type.
 */
package com.obleto.speak.common.manager;

/**
 * payment订阅
 *
 */
public interface PaymentListener extends NotifyListener {

    void onSuccess();

    void onFailed(String errMsg);
}
