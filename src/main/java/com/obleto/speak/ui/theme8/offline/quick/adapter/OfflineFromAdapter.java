package com.obleto.speak.ui.theme8.offline.quick.adapter;

/**
 * 功能：theme8 离线快译来源消息适配器。
 * <p>
 * 作用：沿用 {@link OfflineQuickTransAdapter} 的全部实现。
 */
public class OfflineFromAdapter extends OfflineQuickTransAdapter {
}
