/*
 * Holds fixed tables that tie integer language ids to string codes and to lists of LanguageBean.
 * get() and getOffLineLanguageList() each build and cache an ordered list of beans.
 * getLanguageId() turns a short code such as "en" into an id, and the two isSourceLanguage
 * overloads read the reverse table from id to code. Every table is a static field filled on first
 * use and kept for the life of the class, so each call after the first returns the same object.
 * The tables are filled separately, so a code looked up in one is not guaranteed to round-trip
 * through another.
 */
package com.telnevan.trans.utils;

import android.text.TextUtils;

import com.obleto.language.bean.LanguageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageList {

    /**
     * Cached result of get(). It is null until the first call; after that the same list is handed
     * to every caller, so a caller that adds or removes entries changes what later callers see.
     */
    private static List<LanguageBean> languageList;
    /**
     * Id-to-code table behind both isSourceLanguage overloads. Only the two-argument overload
     * fills it, which is why the one-argument overload calls that one first. Several ids share one
     * code; for example 13 to 26 and 246 all map to "en".
     */
    private static Map<Integer, String> microsoftMap;
    /**
     * Code-to-id table behind getLanguageId(). Keys are lower-case and matched exactly, and
     * several keys may share one id.
     */
    private static Map<String, Integer> languageToIdMap;
    /**
     * Cached result of getOffLineLanguageList(), built and shared the same way as languageList.
     */
    private static List<LanguageBean> offLineLanguageList;
    private static Map<Integer, String> languageOfflineToIdMap;

    /**
     * Returns the full id list, building it on the first call. The order of the adds below is the
     * order callers see, and it is not sorted by id: 122 comes first and 1 sits near the end.
     * Every id added here also has an entry in microsoftMap, so isSourceLanguage(int) returns a
     * non-null code for each bean in this list.
     */
    public static List<LanguageBean> get() {
        // The list is built only while the field is null, and nothing in this class resets it, so
        // it is filled once per class load.
        if (languageList == null) {
            languageList = new ArrayList<>();
            // Each bean is built from one id. The ids are not contiguous and the sequence is
            // ordered entry by entry; for example 35 is placed after 25 and before 27.
            languageList.add(new LanguageBean(122));
            languageList.add(new LanguageBean(119));
            languageList.add(new LanguageBean(120));
            languageList.add(new LanguageBean(117));
            languageList.add(new LanguageBean(94));
            languageList.add(new LanguageBean(50));
            languageList.add(new LanguageBean(12));
            languageList.add(new LanguageBean(34));
            languageList.add(new LanguageBean(26));
            languageList.add(new LanguageBean(16));
            languageList.add(new LanguageBean(13));
            languageList.add(new LanguageBean(14));
            languageList.add(new LanguageBean(15));
            languageList.add(new LanguageBean(17));
            languageList.add(new LanguageBean(18));
            languageList.add(new LanguageBean(19));
            languageList.add(new LanguageBean(20));
            languageList.add(new LanguageBean(21));
            languageList.add(new LanguageBean(22));
            languageList.add(new LanguageBean(23));
            languageList.add(new LanguageBean(24));
            languageList.add(new LanguageBean(25));
            languageList.add(new LanguageBean(35));
            languageList.add(new LanguageBean(27));
            languageList.add(new LanguageBean(28));
            languageList.add(new LanguageBean(29));
            languageList.add(new LanguageBean(30));
            languageList.add(new LanguageBean(31));
            languageList.add(new LanguageBean(32));
            languageList.add(new LanguageBean(33));
            languageList.add(new LanguageBean(36));
            languageList.add(new LanguageBean(37));
            languageList.add(new LanguageBean(38));
            languageList.add(new LanguageBean(39));
            languageList.add(new LanguageBean(40));
            languageList.add(new LanguageBean(41));
            languageList.add(new LanguageBean(42));
            languageList.add(new LanguageBean(43));
            languageList.add(new LanguageBean(44));
            languageList.add(new LanguageBean(45));
            languageList.add(new LanguageBean(46));
            // Ids 99 to 113 run in one block here. microsoftMap maps all of them to "ar", and
            // getLanguageId("ar") returns only 113, the last of them.
            languageList.add(new LanguageBean(99));
            languageList.add(new LanguageBean(100));
            languageList.add(new LanguageBean(101));
            languageList.add(new LanguageBean(102));
            languageList.add(new LanguageBean(103));
            languageList.add(new LanguageBean(104));
            languageList.add(new LanguageBean(105));
            languageList.add(new LanguageBean(106));
            languageList.add(new LanguageBean(107));
            languageList.add(new LanguageBean(108));
            languageList.add(new LanguageBean(109));
            languageList.add(new LanguageBean(110));
            languageList.add(new LanguageBean(111));
            languageList.add(new LanguageBean(112));
            languageList.add(new LanguageBean(113));
            languageList.add(new LanguageBean(93));
            languageList.add(new LanguageBean(7));
            languageList.add(new LanguageBean(11));
            languageList.add(new LanguageBean(92));
            languageList.add(new LanguageBean(131));
            languageList.add(new LanguageBean(49));
            languageList.add(new LanguageBean(81));
            languageList.add(new LanguageBean(53));
            languageList.add(new LanguageBean(98));
            languageList.add(new LanguageBean(115));
            languageList.add(new LanguageBean(54));
            languageList.add(new LanguageBean(64));
            languageList.add(new LanguageBean(57));
            languageList.add(new LanguageBean(56));
            languageList.add(new LanguageBean(59));
            languageList.add(new LanguageBean(60));
            languageList.add(new LanguageBean(62));
            languageList.add(new LanguageBean(66));
            languageList.add(new LanguageBean(65));
            languageList.add(new LanguageBean(67));
            languageList.add(new LanguageBean(69));
            languageList.add(new LanguageBean(68));
            languageList.add(new LanguageBean(72));
            languageList.add(new LanguageBean(73));
            languageList.add(new LanguageBean(71));
            languageList.add(new LanguageBean(74));
            languageList.add(new LanguageBean(76));
            languageList.add(new LanguageBean(77));
            languageList.add(new LanguageBean(82));
            languageList.add(new LanguageBean(79));
            languageList.add(new LanguageBean(80));
            languageList.add(new LanguageBean(83));
            languageList.add(new LanguageBean(84));
            languageList.add(new LanguageBean(85));
            languageList.add(new LanguageBean(86));
            languageList.add(new LanguageBean(116));
            languageList.add(new LanguageBean(87));
            languageList.add(new LanguageBean(89));
            languageList.add(new LanguageBean(6));
            languageList.add(new LanguageBean(97));
            languageList.add(new LanguageBean(90));
            languageList.add(new LanguageBean(91));
            languageList.add(new LanguageBean(88));
            languageList.add(new LanguageBean(153));
            languageList.add(new LanguageBean(61));
            languageList.add(new LanguageBean(1));
            languageList.add(new LanguageBean(48));
            languageList.add(new LanguageBean(63));
            languageList.add(new LanguageBean(114));
            languageList.add(new LanguageBean(125));
            languageList.add(new LanguageBean(128));
            languageList.add(new LanguageBean(137));
            languageList.add(new LanguageBean(157));
            languageList.add(new LanguageBean(165));
            languageList.add(new LanguageBean(172));
            languageList.add(new LanguageBean(173));
            languageList.add(new LanguageBean(174));
            languageList.add(new LanguageBean(175));
            languageList.add(new LanguageBean(176));
            languageList.add(new LanguageBean(177));
            languageList.add(new LanguageBean(178));
            languageList.add(new LanguageBean(179));
            languageList.add(new LanguageBean(180));
            languageList.add(new LanguageBean(181));
            languageList.add(new LanguageBean(182));
            languageList.add(new LanguageBean(183));
            languageList.add(new LanguageBean(185));
            languageList.add(new LanguageBean(186));
            languageList.add(new LanguageBean(118));
            languageList.add(new LanguageBean(5));
            // Ids 201 to 203 also map to "ar" in microsoftMap but sit apart from the 99 to 113
            // block, so the "ar" entries are not adjacent in this list.
            languageList.add(new LanguageBean(201));
            languageList.add(new LanguageBean(202));
            languageList.add(new LanguageBean(203));
            languageList.add(new LanguageBean(187));
            languageList.add(new LanguageBean(210));
            languageList.add(new LanguageBean(211));
            languageList.add(new LanguageBean(220));
            languageList.add(new LanguageBean(221));
            languageList.add(new LanguageBean(230));
            languageList.add(new LanguageBean(9));
            languageList.add(new LanguageBean(10));
            languageList.add(new LanguageBean(240));
            languageList.add(new LanguageBean(241));
            languageList.add(new LanguageBean(242));
            languageList.add(new LanguageBean(243));
            languageList.add(new LanguageBean(244));
            languageList.add(new LanguageBean(247));
            // 247 is added before 246; moving any line here changes the order callers receive.
            languageList.add(new LanguageBean(246));
        }
        // Returns the cached instance itself, not a copy, on every call.
        return languageList;
    }

    /**
     * Looks up the id for a code string, filling languageToIdMap on the first call. It returns
     * null for any code not listed, including null, differently cased codes such as "EN" and
     * region forms such as "en-US". Unboxing the result into an int without a null check therefore
     * throws NullPointerException.
     */
    public static Integer getLanguageId(String trans) {
        if (languageToIdMap == null) {
            languageToIdMap = new HashMap<>();
            // "zh" and "zh_chs" both give 122, while "zh_cht" gives 128 and "zh-hant" gives 118.
            // The separator differs between keys (underscore versus hyphen), so callers must pass
            // the exact form.
            languageToIdMap.put("zh", 122);
            languageToIdMap.put("zh_chs", 122);
            languageToIdMap.put("zh_cht", 128);
            languageToIdMap.put("ja", 120);
            languageToIdMap.put("ko", 117);
            languageToIdMap.put("ru", 94);
            languageToIdMap.put("fr", 50);
            languageToIdMap.put("de", 12);
            languageToIdMap.put("es", 34);
            languageToIdMap.put("en", 26);
            // "ar" gives 113, one id out of the 99 to 113 range that microsoftMap maps to "ar". A
            // code shared by many ids resolves to a single chosen id here, as "en" gives 26 and
            // "es" gives 34.
            languageToIdMap.put("ar", 113);
            languageToIdMap.put("bg", 93);
            languageToIdMap.put("bn", 7);
            languageToIdMap.put("da", 11);
            languageToIdMap.put("el", 92);
            languageToIdMap.put("et", 131);
            languageToIdMap.put("fi", 81);
            languageToIdMap.put("gu", 53);
            languageToIdMap.put("he", 98);
            languageToIdMap.put("hi", 115);
            languageToIdMap.put("hr", 54);
            languageToIdMap.put("hu", 64);
            languageToIdMap.put("it", 57);
            languageToIdMap.put("is", 56);
            languageToIdMap.put("kn", 59);
            languageToIdMap.put("ln", 60);
            languageToIdMap.put("lv", 62);
            languageToIdMap.put("mr", 66);
            languageToIdMap.put("ml", 65);
            languageToIdMap.put("nl", 67);
            languageToIdMap.put("nb", 69);
            languageToIdMap.put("ne", 68);
            languageToIdMap.put("pt", 72);
            languageToIdMap.put("ro", 74);
            languageToIdMap.put("pl", 71);
            languageToIdMap.put("sk", 76);
            languageToIdMap.put("sl", 77);
            languageToIdMap.put("sv", 82);
            // "sr" gives 95, which has an entry in microsoftMap ("sr-Cyrl") but is not among the
            // beans from get().
            languageToIdMap.put("sr", 95);
            languageToIdMap.put("sw", 79);
            languageToIdMap.put("ta", 83);
            languageToIdMap.put("th", 116);
            languageToIdMap.put("te", 87);
            languageToIdMap.put("tr", 89);
            languageToIdMap.put("ms", 6);
            languageToIdMap.put("uk", 97);
            languageToIdMap.put("vi", 88);
            languageToIdMap.put("my", 153);
            languageToIdMap.put("lo", 61);
            languageToIdMap.put("af", 1);
            languageToIdMap.put("fil", 48);
            languageToIdMap.put("lt", 63);
            languageToIdMap.put("fa", 114);
            languageToIdMap.put("bs", 125);
            languageToIdMap.put("cy", 137);
            languageToIdMap.put("mt", 157);
            languageToIdMap.put("ga", 165);
            languageToIdMap.put("ps", 172);
            languageToIdMap.put("zu", 173);
            languageToIdMap.put("gl", 174);
            languageToIdMap.put("si", 175);
            languageToIdMap.put("pa", 177);
            languageToIdMap.put("mk", 178);
            languageToIdMap.put("kk", 180);
            languageToIdMap.put("ka", 181);
            languageToIdMap.put("eu", 182);
            languageToIdMap.put("az", 183);
            languageToIdMap.put("sq", 185);
            languageToIdMap.put("hy", 186);
            // "no" and "nb" both give 69, so the key cannot be recovered from the id. The same
            // holds for "km" and "ln" (60) and for "xh" and "zu" (173).
            languageToIdMap.put("no", 69);
            languageToIdMap.put("ur", 90);
            // Because 60 maps back to "ln" in microsoftMap, isSourceLanguage(getLanguageId("km"),
            // "km") is false. The round trip holds only where the key equals the mapped code.
            languageToIdMap.put("km", 60);
            languageToIdMap.put("xh", 173);
            languageToIdMap.put("zh-hant", 118);
            languageToIdMap.put("id", 5);
            languageToIdMap.put("am", 187);
            languageToIdMap.put("ca", 9);
            languageToIdMap.put("cs", 10);
            languageToIdMap.put("mn", 240);
            languageToIdMap.put("so", 241);
            languageToIdMap.put("uz", 242);
        }
        return languageToIdMap.get(trans);
    }

    /**
     * Returns the code stored for an id, or null when the id has no entry: 95 gives "sr-Cyrl", 122
     * gives "zh-Hans" and 0 gives null. The result uses the forms stored in microsoftMap, which
     * differ from getLanguageId keys; getLanguageId("zh") is 122, but this returns "zh-Hans" for
     * it.
     */
    public static String isSourceLanguage(int id) {
        if (microsoftMap == null) {
            // The overload that fills microsoftMap is called only for its side effect. Its boolean
            // result is ignored, and the empty source does not matter because the table is built
            // before any comparison.
            isSourceLanguage(id, "");
        }
        // Without the call above, this would throw NullPointerException on first use, because the
        // field starts null.
        return microsoftMap.get(id);
    }

    /**
     * Reports whether the code stored for id trans equals source, building microsoftMap on the
     * first call. The comparison uses String.equals and is case-sensitive: for trans 122, source
     * "zh-Hans" gives true, but "zh-hans" or "zh" gives false. An id with no entry yields a null
     * code, which TextUtils.isEmpty treats as empty, so the result is false and no exception is
     * thrown. A null source also gives false.
     */
    public static boolean isSourceLanguage(int trans, String source) {
        // Shares the lazy fill with isSourceLanguage(int); whichever overload is called first
        // builds the table here.
        if (microsoftMap == null) {
            microsoftMap = new HashMap<>();
            microsoftMap.put(122, "zh-Hans");
            microsoftMap.put(119, "yue");
            microsoftMap.put(120, "ja");
            microsoftMap.put(117, "ko");
            microsoftMap.put(94, "ru");
            microsoftMap.put(50, "fr");
            microsoftMap.put(12, "de");
            microsoftMap.put(34, "es");
            microsoftMap.put(26, "en");
            // Ids 13 to 25 join 26 and 246 in mapping to "en", so any of them compared with "en"
            // returns true. This table cannot tell which single id a code came from.
            microsoftMap.put(16, "en");
            microsoftMap.put(13, "en");
            microsoftMap.put(14, "en");
            microsoftMap.put(15, "en");
            microsoftMap.put(17, "en");
            microsoftMap.put(18, "en");
            microsoftMap.put(19, "en");
            microsoftMap.put(20, "en");
            microsoftMap.put(21, "en");
            microsoftMap.put(22, "en");
            microsoftMap.put(23, "en");
            microsoftMap.put(24, "en");
            microsoftMap.put(25, "en");
            // Ids 27 to 46 all map to "es" here, as do 34, 243 and 244.
            microsoftMap.put(35, "es");
            microsoftMap.put(27, "es");
            microsoftMap.put(28, "es");
            microsoftMap.put(29, "es");
            microsoftMap.put(30, "es");
            microsoftMap.put(31, "es");
            microsoftMap.put(32, "es");
            microsoftMap.put(33, "es");
            microsoftMap.put(36, "es");
            microsoftMap.put(37, "es");
            microsoftMap.put(38, "es");
            microsoftMap.put(39, "es");
            microsoftMap.put(40, "es");
            microsoftMap.put(41, "es");
            microsoftMap.put(42, "es");
            microsoftMap.put(43, "es");
            microsoftMap.put(44, "es");
            microsoftMap.put(45, "es");
            microsoftMap.put(46, "es");
            microsoftMap.put(99, "ar");
            microsoftMap.put(100, "ar");
            microsoftMap.put(101, "ar");
            microsoftMap.put(102, "ar");
            microsoftMap.put(103, "ar");
            microsoftMap.put(104, "ar");
            microsoftMap.put(105, "ar");
            microsoftMap.put(106, "ar");
            microsoftMap.put(107, "ar");
            microsoftMap.put(108, "ar");
            microsoftMap.put(109, "ar");
            microsoftMap.put(110, "ar");
            microsoftMap.put(111, "ar");
            microsoftMap.put(112, "ar");
            microsoftMap.put(113, "ar");
            microsoftMap.put(93, "bg");
            microsoftMap.put(7, "bn");
            microsoftMap.put(11, "da");
            microsoftMap.put(92, "el");
            microsoftMap.put(131, "et");
            // Some ids carry a region or script suffix: 49 gives "fr-ca", 73 gives "pt-pt" and 95
            // gives "sr-Cyrl". These compare unequal to the bare code, so isSourceLanguage(49,
            // "fr") is false.
            microsoftMap.put(49, "fr-ca");
            microsoftMap.put(81, "fi");
            microsoftMap.put(53, "gu");
            microsoftMap.put(98, "he");
            microsoftMap.put(115, "hi");
            microsoftMap.put(54, "hr");
            microsoftMap.put(64, "hu");
            microsoftMap.put(57, "it");
            microsoftMap.put(56, "is");
            microsoftMap.put(59, "kn");
            microsoftMap.put(60, "ln");
            microsoftMap.put(62, "lv");
            microsoftMap.put(66, "mr");
            microsoftMap.put(65, "ml");
            microsoftMap.put(67, "nl");
            microsoftMap.put(69, "nb");
            microsoftMap.put(68, "ne");
            microsoftMap.put(72, "pt");
            microsoftMap.put(73, "pt-pt");
            microsoftMap.put(71, "pl");
            microsoftMap.put(74, "ro");
            microsoftMap.put(76, "sk");
            microsoftMap.put(77, "sl");
            microsoftMap.put(82, "sv");
            microsoftMap.put(95, "sr-Cyrl");
            microsoftMap.put(79, "sw");
            microsoftMap.put(80, "sw");
            microsoftMap.put(83, "ta");
            microsoftMap.put(84, "ta");
            microsoftMap.put(85, "ta");
            microsoftMap.put(86, "ta");
            microsoftMap.put(116, "th");
            microsoftMap.put(87, "te");
            microsoftMap.put(89, "tr");
            microsoftMap.put(6, "ms");
            microsoftMap.put(97, "uk");
            microsoftMap.put(90, "ur");
            microsoftMap.put(91, "ur");
            microsoftMap.put(88, "vi");
            microsoftMap.put(153, "my");
            microsoftMap.put(61, "lo");
            microsoftMap.put(1, "af");
            microsoftMap.put(48, "fil");
            microsoftMap.put(63, "lt");
            microsoftMap.put(114, "fa");
            microsoftMap.put(125, "bs");
            microsoftMap.put(128, "zh-Hant");
            microsoftMap.put(137, "cy");
            microsoftMap.put(157, "mt");
            microsoftMap.put(165, "ga");
            microsoftMap.put(172, "ps");
            microsoftMap.put(173, "zu");
            microsoftMap.put(174, "gl");
            microsoftMap.put(175, "si");
            // 176 maps to "ml" like 65, and 179 maps to "lv" like 62, so two ids return the same
            // code in each case.
            microsoftMap.put(176, "ml");
            microsoftMap.put(177, "pa");
            microsoftMap.put(178, "mk");
            microsoftMap.put(179, "lv");
            microsoftMap.put(180, "kk");
            microsoftMap.put(181, "ka");
            microsoftMap.put(182, "eu");
            microsoftMap.put(183, "az");
            microsoftMap.put(185, "sq");
            microsoftMap.put(186, "hy");
            // 118 and 128 both map to "zh-Hant", while getLanguageId reaches them through
            // different keys ("zh-hant" and "zh_cht").
            microsoftMap.put(118, "zh-Hant");
            microsoftMap.put(5, "id");
            microsoftMap.put(201, "ar");
            microsoftMap.put(202, "ar");
            microsoftMap.put(203, "ar");
            microsoftMap.put(187, "am");
            microsoftMap.put(210, "de");
            microsoftMap.put(211, "de");
            microsoftMap.put(220, "fr");
            microsoftMap.put(221, "fr");
            microsoftMap.put(230, "nl");
            microsoftMap.put(9, "ca");
            microsoftMap.put(10, "cs");
            microsoftMap.put(240, "mn");
            microsoftMap.put(241, "so");
            microsoftMap.put(242, "uz");
            microsoftMap.put(243, "es");
            microsoftMap.put(244, "es");
            microsoftMap.put(247, "it");
            // Any id added to get() or getOffLineLanguageList() needs an entry here too; otherwise
            // isSourceLanguage(int) returns null for it and the two-argument overload returns
            // false.
            microsoftMap.put(246, "en");
        }
        String language = microsoftMap.get(trans);
        // isEmpty covers both a missing id (null) and an empty stored code. equals is called on
        // the non-null stored code, so a null source cannot throw.
        return !TextUtils.isEmpty(language) && language.equals(source);
    }

    /**
     * Returns a shorter, separately cached list of beans. Each id in it also appears in the list
     * from get(), and each has a code in microsoftMap. The order differs from get() and groups
     * variants together; for example 12, 210 and 211 sit side by side, and 243 and 244 follow the
     * "es" block.
     */
    public static List<LanguageBean> getOffLineLanguageList() {
        // Built on the first call and never reset, like languageList. The two lists hold distinct
        // bean objects even for shared ids, because each add constructs a new bean.
        if (offLineLanguageList == null) {
            offLineLanguageList = new ArrayList<>();
            // 122 and 118 ("zh-Hans" and "zh-Hant" in microsoftMap) lead this list, whereas get()
            // starts with 122 and places 118 near the end.
            offLineLanguageList.add(new LanguageBean(122));
            offLineLanguageList.add(new LanguageBean(118));
            offLineLanguageList.add(new LanguageBean(12));
            offLineLanguageList.add(new LanguageBean(210));
            offLineLanguageList.add(new LanguageBean(211));
            offLineLanguageList.add(new LanguageBean(13));
            offLineLanguageList.add(new LanguageBean(14));
            offLineLanguageList.add(new LanguageBean(15));
            offLineLanguageList.add(new LanguageBean(16));
            offLineLanguageList.add(new LanguageBean(17));
            offLineLanguageList.add(new LanguageBean(18));
            offLineLanguageList.add(new LanguageBean(19));
            offLineLanguageList.add(new LanguageBean(20));
            offLineLanguageList.add(new LanguageBean(21));
            offLineLanguageList.add(new LanguageBean(22));
            offLineLanguageList.add(new LanguageBean(23));
            offLineLanguageList.add(new LanguageBean(24));
            offLineLanguageList.add(new LanguageBean(25));
            offLineLanguageList.add(new LanguageBean(26));
            // 246 follows 26 directly here, so every id mapped to "en" is adjacent in this list,
            // unlike in get(), where 246 is last.
            offLineLanguageList.add(new LanguageBean(246));
            offLineLanguageList.add(new LanguageBean(34));
            offLineLanguageList.add(new LanguageBean(35));
            offLineLanguageList.add(new LanguageBean(27));
            offLineLanguageList.add(new LanguageBean(28));
            offLineLanguageList.add(new LanguageBean(29));
            offLineLanguageList.add(new LanguageBean(30));
            offLineLanguageList.add(new LanguageBean(31));
            offLineLanguageList.add(new LanguageBean(32));
            offLineLanguageList.add(new LanguageBean(33));
            offLineLanguageList.add(new LanguageBean(36));
            offLineLanguageList.add(new LanguageBean(37));
            offLineLanguageList.add(new LanguageBean(38));
            offLineLanguageList.add(new LanguageBean(39));
            offLineLanguageList.add(new LanguageBean(40));
            offLineLanguageList.add(new LanguageBean(41));
            offLineLanguageList.add(new LanguageBean(42));
            offLineLanguageList.add(new LanguageBean(43));
            offLineLanguageList.add(new LanguageBean(44));
            offLineLanguageList.add(new LanguageBean(45));
            offLineLanguageList.add(new LanguageBean(46));
            offLineLanguageList.add(new LanguageBean(243));
            offLineLanguageList.add(new LanguageBean(244));
            offLineLanguageList.add(new LanguageBean(220));
            offLineLanguageList.add(new LanguageBean(221));
            offLineLanguageList.add(new LanguageBean(50));
            offLineLanguageList.add(new LanguageBean(49));
            // Ids 99 to 113 and 201 to 203 are kept in one run here, unlike in get().
            offLineLanguageList.add(new LanguageBean(99));
            offLineLanguageList.add(new LanguageBean(100));
            offLineLanguageList.add(new LanguageBean(101));
            offLineLanguageList.add(new LanguageBean(102));
            offLineLanguageList.add(new LanguageBean(103));
            offLineLanguageList.add(new LanguageBean(104));
            offLineLanguageList.add(new LanguageBean(105));
            offLineLanguageList.add(new LanguageBean(106));
            offLineLanguageList.add(new LanguageBean(107));
            offLineLanguageList.add(new LanguageBean(108));
            offLineLanguageList.add(new LanguageBean(109));
            offLineLanguageList.add(new LanguageBean(110));
            offLineLanguageList.add(new LanguageBean(111));
            offLineLanguageList.add(new LanguageBean(112));
            offLineLanguageList.add(new LanguageBean(113));
            offLineLanguageList.add(new LanguageBean(201));
            offLineLanguageList.add(new LanguageBean(202));
            offLineLanguageList.add(new LanguageBean(203));
            // The last six ids each stand alone for their code in microsoftMap: "vi", "ru", "ja",
            // "ko", "th" and "hi".
            offLineLanguageList.add(new LanguageBean(88));
            offLineLanguageList.add(new LanguageBean(94));
            offLineLanguageList.add(new LanguageBean(120));
            offLineLanguageList.add(new LanguageBean(117));
            offLineLanguageList.add(new LanguageBean(116));
            offLineLanguageList.add(new LanguageBean(115));
        }
        // Returns the shared cached instance, not a copy.
        return offLineLanguageList;
    }
}
