/*
 * Serializable scene row: title, content, list index and selection flag.
 */
package com.obleto.speak.ui.scene;

import java.io.Serializable;

public class SceneSwitchBean implements Serializable {
    public String title;
    public String content;
    public int position;
    public boolean selected;

}
