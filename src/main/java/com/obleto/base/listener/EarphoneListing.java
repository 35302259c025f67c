/*
 * Single-method callback that hands the implementer one boolean flag through backEarphone.
 */
package com.obleto.base.listener;

/**
 * @描述 耳机管理回调
 */

public interface EarphoneListing {
    public void backEarphone(boolean type);
}
