/*
 * Single-method callback that reports a boolean outcome to its caller.
 */
package com.obleto.speak.common.manager;

/**
 * <p>描述use : 回调钱包余额<p>
 */
public interface OnBalanceListener {
    void balanceResul(boolean flag);
}
