/*
 * Immutable row model for the "more" list. A row is either a group header with a title and an
 * optional showMore flag, or an item wrapping a MoreItem8. The factories fill only the fields that
 * fit the row type and leave the rest null or false.
 */
package com.obleto.speak.ui.theme8.more;

import com.obleto.speak.ui.theme8.bean.MoreItem8;

public class MoreListRow8 {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_ITEM = 1;

    public final int type;
    public final String groupTitle;
    public final boolean showMore;
    public final MoreItem8 item;

    private MoreListRow8(int type, String groupTitle, boolean showMore, MoreItem8 item) {
        this.type = type;
        this.groupTitle = groupTitle;
        this.showMore = showMore;
        this.item = item;
    }

    public static MoreListRow8 group(String title) {
        return group(title, false);
    }

    public static MoreListRow8 group(String title, boolean showMore) {
        return new MoreListRow8(TYPE_GROUP, title, showMore, null);
    }

    public static MoreListRow8 item(MoreItem8 item) {
        return new MoreListRow8(TYPE_ITEM, null, false, item);
    }
}
