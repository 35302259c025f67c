package com.obleto.speak.ui.theme8.offline.model;

import com.obleto.base.listener.OnBackListener;

/**
 * 离线模型下载页回调
 */
public interface OnOfflineModelListener8 extends OnBackListener {

}
