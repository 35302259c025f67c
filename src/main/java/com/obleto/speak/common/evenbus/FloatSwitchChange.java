/*
 * Event object carrying three switch flags. The two-argument constructor leaves isSubtitleTrans at
 * its default of false, and the no-argument one sets only that flag, so all three stay false.
 */
package com.obleto.speak.common.evenbus;

public class FloatSwitchChange {
    public FloatSwitchChange(boolean isOffline,boolean isSubtitleTrans,boolean isOpen) {
        this.isSubtitleTrans = isSubtitleTrans;
        this.isOffline = isOffline;
        this.isOpen = isOpen;
    }

    public FloatSwitchChange(boolean isOffline, boolean isOpen){
        this.isOffline = isOffline;
        this.isOpen = isOpen;
    }

    public FloatSwitchChange(){
        isSubtitleTrans = false;
    }

    public boolean isOffline;
    public boolean isOpen;
    public boolean isSubtitleTrans;
}
