/*
 * NotifyManager.WalletChange calls onWalletChange on each registered listener of this type.
 */
package com.obleto.speak.common.manager;

/**
 * wallet订阅
 *
 */
public interface WalletListener extends NotifyListener {

    void onWalletChange();
}
