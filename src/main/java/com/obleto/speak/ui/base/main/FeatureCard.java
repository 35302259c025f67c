/*
 * Plain serializable holder for one home-screen feature card's title, text, image and code.
 */
package com.obleto.speak.ui.base.main;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class FeatureCard implements Serializable {

    public String cardTitle;
    public String cardContent;
    public Drawable cardImg;
    public int cardCode;
}
