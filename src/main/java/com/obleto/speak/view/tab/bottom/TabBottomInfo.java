/*
 * Holds one bottom tab's label, its normal and selected image resource ids, a centre-tab flag and
 * the fragment class shown for it.
 */
package com.obleto.speak.view.tab.bottom;

import androidx.fragment.app.Fragment;

/**
 * 描述 底部导航栏bean类
 */

public class TabBottomInfo {
    /**
     * Neither constructor sets this, so it stays null until a caller assigns it.
     */
    public Class<? extends Fragment> fragment;
    public String name;
    public int defaultResId;
    public int selectedResId;
    public boolean isCenter = false;

    public TabBottomInfo(String flag, int defaultResId, int selectedResId) {
        this.name = flag;
        this.defaultResId = defaultResId;
        this.selectedResId = selectedResId;
    }

    public TabBottomInfo(String flag, int defaultResId, int selectedResId, boolean isCenter) {
        this.name = flag;
        this.defaultResId = defaultResId;
        this.selectedResId = selectedResId;
        this.isCenter = isCenter;
    }
}
