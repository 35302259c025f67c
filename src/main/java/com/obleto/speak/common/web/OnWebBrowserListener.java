package com.obleto.speak.common.web;

import com.obleto.base.listener.OnBackListener;

/**
 * @des 浏览器
 */
public interface OnWebBrowserListener extends OnBackListener {

}
