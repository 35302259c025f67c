/*
 * Serializable row model for one language entry; currentLang is non-null from construction.
 */
package com.obleto.speak.ui.base.my.bean;

import java.io.Serializable;

public class LanguageSettingBean implements Serializable {

    public boolean selectPosition; //是否选中
    public boolean lastPosition;
    public String languageName; //名称 
    public String currentLang = ""; //简写


}
