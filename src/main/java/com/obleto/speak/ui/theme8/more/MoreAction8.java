package com.obleto.speak.ui.theme8.more;

/**
 * Action keys that name each feature entry. MoreConfig8 matches keys from stored or default lists
 * against these values to build items, and MoreFragment8 compares an item's action with them.
 * Changing a value stops stored config entries with the old text from matching.
 */
public final class MoreAction8 {

    public static final String AUTO_TRANS = "autoTrans";
    public static final String MANUAL_TRANS = "manualTrans";
    public static final String MEETING_TRANS = "meetingTrans";
    public static final String GROUP_TRANS = "groupTrans";
    public static final String SIMUL_TRANS = "simulTrans";
    public static final String MEETING_NOTE = "meetingNote";
    public static final String PHOTO_TRANS = "photoTrans";
    public static final String SUBTITLE_TRANS = "subtitleTrans";
    public static final String CROSS_APP_TRANS = "crossAppTrans";
    public static final String KEY_SETTINGS = "keySettings";
    /**
     * Not in any default list in MoreConfig8, but createItem still accepts it as the same entry as
     * OFFLINE_AUTO_TRANS.
     */
    public static final String OFFLINE_TRANS = "offlineTrans";
    public static final String OFFLINE_AUTO_TRANS = "offlineAutoTrans";
    public static final String OFFLINE_MANUAL_TRANS = "offlineManualTrans";
    public static final String OFFLINE_TEXT_TRANS = "offlineTxtTrans";
    public static final String OFFLINE_CROSS_APP_TRANS = "offlineCrossAppTrans";

    /**
     * Holds constants only, so it cannot be instantiated.
     */
    private MoreAction8() {
    }
}
