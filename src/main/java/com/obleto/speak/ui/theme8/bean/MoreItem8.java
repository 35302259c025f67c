/*
 * Describes one menu entry: an action string, display text, an icon resource, an optional switch
 * with its checked state, and a bit mask of the pages it appears on. The shorter constructors
 * delegate to the seven-argument one. They default to no switch, unchecked, and to PAGE_ALL unless
 * flags are passed. Callers test placement with isVisibleOn instead of reading pageFlags directly.
 */
package com.obleto.speak.ui.theme8.bean;

public class MoreItem8 {

    /**
     * 页面标志位，可按位组合，决定该项在哪些页面显示：
     * - {@link #PAGE_MAIN}：在主页面显示。
     * - {@link #PAGE_MORE}：在 More 页面显示。
     * - {@link #PAGE_ALL}：两个页面都显示。
     */
    public static final int PAGE_MAIN = 1;
    public static final int PAGE_MORE = 1 << 1;
    public static final int PAGE_ALL = PAGE_MAIN | PAGE_MORE;

    public final String action;
    public final String title;
    public final String desc;
    public final int iconRes;
    public final boolean showSwitch;
    /**
     * Left mutable, unlike showSwitch, so the checked state can change after construction.
     */
    public boolean switchChecked;
    public final int pageFlags;

    /**
     * 当前项是否可用，默认可用。
     */
    public boolean enabled = true;

    public MoreItem8(
            String action,
            String title,
            String desc,
            int iconRes,
            boolean showSwitch,
            boolean switchChecked,
            int pageFlags
    ) {
        this.action = action;
        this.title = title;
        this.desc = desc;
        this.iconRes = iconRes;
        this.showSwitch = showSwitch;
        this.switchChecked = switchChecked;
        this.pageFlags = pageFlags;
    }

    /** 默认显示在两个页面、无开关。 */
    public MoreItem8(String action, String title, String desc, int iconRes) {
        this(action, title, desc, iconRes, false, false, PAGE_ALL);
    }

    public MoreItem8(String action, String title, String desc, int iconRes, int pageFlags) {
        this(action, title, desc, iconRes, false, false, pageFlags);
    }

    public MoreItem8(String action, String title, String desc, int iconRes, boolean showSwitch, boolean switchChecked) {
        this(action, title, desc, iconRes, showSwitch, switchChecked, PAGE_ALL);
    }

    /**
     * 判断该项是否应在给定页面（按位）下可见。
     *
     * @param page 实际要判断的页面标志位，通常为 {@link #PAGE_MAIN} 或 {@link #PAGE_MORE}。
     */
    public boolean isVisibleOn(int page) {
        // Any shared bit counts. With pageFlags = PAGE_ALL (3), both PAGE_MAIN (1) and PAGE_MORE
        // (2) return true. With pageFlags 0 the entry is visible nowhere.
        return (pageFlags & page) != 0;
    }
}
