/*
 * Actions the record view models forward to their fragment: back, retry, both shares and page
 * loading.
 */
package com.obleto.speak.ui.theme8.offline.quick.record;

import com.obleto.base.listener.OnBackListener;

public interface OfflineQuickRecordListener extends OnBackListener {
    void onClickAgain();
    void onShareClick();
    void onShareVideoClick();
    void onLoadData();
}
