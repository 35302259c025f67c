/*
 * Argument-free back-click callback, usable wherever an OnYJListener is expected.
 */
package com.obleto.base.listener;

import com.obleto.framework.binding.OnYJListener;

/**
 * @ClassName OnBackListener
 * @Description 返回按钮事件
 */

public interface OnBackListener extends OnYJListener {
    void onBackClick();
}
