/*
 * Pairs a section title with the list of entries grouped under it; both fields are final.
 */
package com.obleto.speak.ui.theme8.bean;

import java.util.List;

public class MoreGroup8 {

    public final String title;
    public final List<MoreItem8> items;

    public MoreGroup8(String title, List<MoreItem8> items) {
        this.title = title;
        this.items = items;
    }
}
