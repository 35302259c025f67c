/*
 * Maps each feature constant to the mode string returned by getModeName; several strings differ
 * from the constant name, for example RELAX gives CONVENIENT_DIALOGUE.
 */
package com.telnevan.trans.utils;

public enum Fmodule {

    SIMULTANEOUS("SIMULTANEOUS_INTERPRETATION"),
    ZEGOIM("MEETING"),
    TALK_TRANS("TALK_TRANS"),
    PHOTO_BATCH("PHOTO_BATCH"),
    EXAMPLE_ENTITY("ENTITY_TRANS"),
    //文本翻译
    TEXT_TRANS("TEXT_TRANS"),

    GROUP_CHAT("GROUP_CHAT"),
    //便捷对话
    RELAX("CONVENIENT_DIALOGUE"),
    //会议总结
    MEETING_SUMMARY("MEETING_SUMMARY"),

    OC_TRANSLATION("OC_TRANSLATION");


    private final String modeName;

    Fmodule(String modeName) {
        this.modeName = modeName;
    }

    public String getModeName() {
        return modeName;
    }

}
