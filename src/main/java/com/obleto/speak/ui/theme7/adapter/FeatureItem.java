/*
 * Plain data holder for one feature card: id, section title, name, content text and a left icon
 * given as a drawable resource id.
 */
package com.obleto.speak.ui.theme7.adapter;

import androidx.annotation.DrawableRes;

public class FeatureItem {
    public int id;
    public String name;
    public String title;
    public String content;
    public int leftIcon;

    /**
     * The arguments come as title then name, the reverse of the field order.
     */
    public FeatureItem(int id, String title, String name, String content, @DrawableRes int leftIcon) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.content = content;
        this.leftIcon = leftIcon;
    }
}
