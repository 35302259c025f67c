/*
 * Collects string keys as public static fields: one selection key, numbered source and target
 * language keys, and flags for the event bus, pages and offline display. The fields are not final,
 * so any code can reassign one at run time, and every later reader then sees the new text.
 */
package com.obleto.speak.language;

/**
 * 选择语言key
 *
 */
public class LanguageKey {
    /**
     * Code that uses the literal instead of this field must write type, not KEY.
     */
    public static String KEY = "type";
    /**
     * The unsuffixed key comes first, followed by suffixes 1 to 12 and 15 to 22; no key with
     * suffix 13 or 14 is declared here.
     */
    public static String V_FROM_ID = "LANGUAGE_FROM_ID_TEXT_KEY";
    public static String V_FROM_ID_1 = "LANGUAGE_FROM_ID_TEXT_KEY_1";
    public static String V_FROM_ID_2 = "LANGUAGE_FROM_ID_TEXT_KEY_2";
    public static String V_FROM_ID_3 = "LANGUAGE_FROM_ID_TEXT_KEY_3";
    public static String V_FROM_ID_4 = "LANGUAGE_FROM_ID_TEXT_KEY_4";
    public static String V_FROM_ID_5 = "LANGUAGE_FROM_ID_TEXT_KEY_5";
    public static String V_FROM_ID_6 = "LANGUAGE_FROM_ID_TEXT_KEY_6";
    public static String V_FROM_ID_7 = "LANGUAGE_FROM_ID_TEXT_KEY_7";
    public static String V_FROM_ID_8 = "LANGUAGE_FROM_ID_TEXT_KEY_8";
    public static String V_FROM_ID_9 = "LANGUAGE_FROM_ID_TEXT_KEY_9";
    public static String V_FROM_ID_10 = "LANGUAGE_FROM_ID_TEXT_KEY_10";
    public static String V_FROM_ID_11 = "LANGUAGE_FROM_ID_TEXT_KEY_11";
    public static String V_FROM_ID_12 = "LANGUAGE_FROM_ID_TEXT_KEY_12";
    public static String V_FROM_ID_15 = "LANGUAGE_FROM_ID_TEXT_KEY_15";
    public static String V_FROM_ID_16 = "LANGUAGE_FROM_ID_TEXT_KEY_16";
    public static String V_FROM_ID_17 = "LANGUAGE_FROM_ID_TEXT_KEY_17";
    public static String V_FROM_ID_18 = "LANGUAGE_FROM_ID_TEXT_KEY_18";
    public static String V_FROM_ID_19 = "LANGUAGE_FROM_ID_TEXT_KEY_19";
    public static String V_FROM_ID_20 = "LANGUAGE_FROM_ID_TEXT_KEY_20";
    public static String V_FROM_ID_21 = "LANGUAGE_FROM_ID_TEXT_KEY_21";
    public static String V_FROM_ID_22 = "LANGUAGE_FROM_ID_TEXT_KEY_22";



    /**
     * Target keys run unsuffixed, then 1 to 11, 13 to 20, and 114; there is no 12, so the
     * numbering does not match the source keys one to one.
     */
    public static String V_TO_ID = "LANGUAGE_TO_ID_TEXT_KEY";
    public static String V_TO_ID_1 = "LANGUAGE_TO_ID_TEXT_KEY_1";
    public static String V_TO_ID_2 = "LANGUAGE_TO_ID_TEXT_KEY_2";
    public static String V_TO_ID_3 = "LANGUAGE_TO_ID_TEXT_KEY_3";
    public static String V_TO_ID_4 = "LANGUAGE_TO_ID_TEXT_KEY_4";
    public static String V_TO_ID_5 = "LANGUAGE_TO_ID_TEXT_KEY_5";
    public static String V_TO_ID_6 = "LANGUAGE_TO_ID_TEXT_KEY_6";
    public static String V_TO_ID_7 = "LANGUAGE_TO_ID_TEXT_KEY_7";
    public static String V_TO_ID_8 = "LANGUAGE_TO_ID_TEXT_KEY_8";
    public static String V_TO_ID_9 = "LANGUAGE_TO_ID_TEXT_KEY_9";
    public static String V_TO_ID_10 = "LANGUAGE_TO_ID_TEXT_KEY_10";
    public static String V_TO_ID_11 = "LANGUAGE_TO_ID_TEXT_KEY_11";
    public static String V_TO_ID_13 = "LANGUAGE_TO_ID_TEXT_KEY_13";
    public static String V_TO_ID_14 = "LANGUAGE_TO_ID_TEXT_KEY_14";
    public static String V_TO_ID_15 = "LANGUAGE_TO_ID_TEXT_KEY_15";
    public static String V_TO_ID_16 = "LANGUAGE_TO_ID_TEXT_KEY_16";
    public static String V_TO_ID_17 = "LANGUAGE_TO_ID_TEXT_KEY_17";
    public static String V_TO_ID_18 = "LANGUAGE_TO_ID_TEXT_KEY_18";
    public static String V_TO_ID_19 = "LANGUAGE_TO_ID_TEXT_KEY_19";
    public static String V_TO_ID_20 = "LANGUAGE_TO_ID_TEXT_KEY_20";
    public static String V_TO_ID_114 = "LANGUAGE_TO_ID_TEXT_KEY_114";



    /**
     * These three values repeat their field names exactly.
     */
    public static String isEventBus="isEventBus";
    public static String eventBusPage="eventBusPage";
    public static String isUyghurLanguage="isUyghurLanguage";



    public static String FROM_PAGE = "from_page";

    /**
     * Its value is showOfflineType, not the field name, so code that matches the raw string must
     * use that text.
     */
    public static String SHOW_PAGE_TYPE = "showOfflineType";



    public static String IS_SHOW_OFFLINE = "is_show_offline";

    /**
     * Its value is is_show_aiRecordingLanguage, which adds ai to the wording of the field name.
     */
    public static String IS_SHOW_RecordingLanguage = "is_show_aiRecordingLanguage";



}
