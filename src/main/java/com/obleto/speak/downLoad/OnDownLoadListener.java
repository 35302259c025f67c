package com.obleto.speak.downLoad;

import com.obleto.base.listener.OnBackListener;

/**
 * <p>Description: 下载页点击事件接口</p>
 *
 */
public interface OnDownLoadListener extends OnBackListener {
}
