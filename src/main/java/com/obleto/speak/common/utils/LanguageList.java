/*
 * Converts between the app's integer language ids, short language codes or tags, and several fixed
 * lists of LanguageBean entries. Each table and list lives in a static field that stays null until
 * the first call that needs it. That call fills it once with fixed entries, and every later call
 * reads or returns that same object. Tag lookups enter through getLanguageIdByTag, which
 * normalizes the text and then falls back in a fixed order: the alias table, the code table, an
 * underscore variant, a reflective read of a constant on Language, and finally the primary subtag.
 * The reverse direction, id to code, goes through microsoftMap, which only the isSourceLanguage
 * overloads fill and read.
 */
package com.obleto.speak.common.utils;

import android.text.TextUtils;

import com.obleto.language.Language;
import com.obleto.language.bean.LanguageBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Has only static members and keeps no per-instance state; every getter hands out its shared
 * cached object rather than a fresh copy.
 */
public class LanguageList {
    /**
     * Maps exact, mostly lowercase codes to ids, plus a few underscore and hyphen keys such as
     * zh_chs and zh-hant. Several codes share one id: km and ln both give 60, nb and no both give
     * 69, and zu and xh both give 173.
     */
    private static Map<String, Integer> languageToIdMap;
    /**
     * Holds tag aliases that getLanguageIdByTag checks before every other step. Its keys are
     * already lowercase and hyphenated, so they match the normalized input directly.
     */
    private static Map<String, Integer> languageTagToIdMap;
    private static Map<Integer,String> languageOfflineToIdMap;
    /**
     * Maps an id to its code string, mixing case as in zh-Hans and sr-Cyrl. Only the two-argument
     * isSourceLanguage fills it, and the one-argument overload calls that method just to get it
     * filled.
     */
    private static Map<Integer,String> microsoftMap;
    /**
     * Caches the result of get. Whatever flag the first call passes decides its contents for the
     * rest of the process.
     */
    private static List<LanguageBean> languageList;
    private static List<LanguageBean> offLineLanguageList;
    private static List<LanguageBean> languageAiList;

    /**
     * Returns the full id list in the order it was added, building it on the first call only. The
     * caller gets the cached list itself, so adding or removing entries changes what every later
     * caller of get sees.
     */
    public static List<LanguageBean> get(boolean isUyghurLanguage){
        if (languageList == null){
            languageList = new ArrayList<>();
            // The ids are not sorted, and callers receive them in exactly this order. For example,
            // 35 is added after 25 and before 27, and 9 and 10 come near the end.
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
            languageList.add(new LanguageBean(95));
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
            languageList.add(new LanguageBean(246));
            // The flag is read only during this first build. Once languageList exists, calls with
            // true or false both return it unchanged, so a list first built with false never gains
            // 248.
            if (isUyghurLanguage){
                //维吾尔语
                languageList.add(new LanguageBean(248));//ug
            }

        }

        return languageList;
    }

    /**
     * Resolves free-form text such as "EN_us " to an id, or returns null when no step matches. The
     * first step that finds an id wins, so an alias always beats the code table: "zh-hant" gives
     * 118 from the aliases, while "zh-cht" gives 128 before the code table is ever consulted.
     */
    public static Integer getLanguageIdByTag(String languageTag) {
        // Normalizing first means every later step sees trimmed, lowercase, hyphenated text, so "
        // zh_CHS" becomes "zh-chs" and then hits the alias 122.
        languageTag = normalizeLanguageTag(languageTag);
        // Null, empty and whitespace-only input all stop here. Whitespace-only text is not empty
        // before the trim but is empty after it.
        if (TextUtils.isEmpty(languageTag)) {
            return null;
        }

        // The alias table is built on the first lookup that gets past the emptiness check.
        if (languageTagToIdMap == null) {
            languageTagToIdMap = new HashMap<>();
            // 语言标记别名
            languageTagToIdMap.put("zh-hans", 122);
            languageTagToIdMap.put("zh-chs", 122);
            languageTagToIdMap.put("zh-hant", 118);
            languageTagToIdMap.put("zh-cht", 128);
            languageTagToIdMap.put("zh-cn-ug", 248);
            languageTagToIdMap.put("zh-cn-za", 301);
            languageTagToIdMap.put("zh-cn-bo", 249);
            languageTagToIdMap.put("yue", 119);
            languageTagToIdMap.put("fil", 48);
            languageTagToIdMap.put("af", 1);
            languageTagToIdMap.put("km", 60);
            languageTagToIdMap.put("my", 153);
            languageTagToIdMap.put("no", 69);
        }
        Integer id = languageTagToIdMap.get(languageTag);
        if (id != null) {
            return id;
        }

        // 依次尝试 ISO639 名称、下划线形式、Language 常量名和主语言部分
        id = getLanguageId(languageTag);
        if (id != null) {
            return id;
        }

        // This reaches code-table keys stored with underscores, such as zh_chs and zh_cht, which
        // the hyphenated normalized form cannot match. replace swaps every hyphen, not just the
        // first one.
        String underscoreTag = languageTag.replace("-", "_");
        id = getLanguageId(underscoreTag);
        if (id != null) {
            return id;
        }

        // Asks Language for a public int constant whose name is the tag, upper-cased, with hyphens
        // turned into underscores.
        id = getLanguageIdByConstant(languageTag);
        if (id != null) {
            return id;
        }

        // The last step keeps only the primary subtag. "pt-br" misses every step above, unless
        // Language declares a PT_BR constant, and then "pt" gives 72. The prefix goes only to
        // getLanguageId, not back through the aliases or the constant lookup. A tag with no
        // hyphen, or one that starts with a hyphen, returns null.
        int separatorIndex = languageTag.indexOf("-");
        if (separatorIndex > 0) {
            return getLanguageId(languageTag.substring(0, separatorIndex));
        }

        return null;
    }

    private static String normalizeLanguageTag(String languageTag) {
        if (TextUtils.isEmpty(languageTag)) {
            return "";
        }

        return languageTag.trim().replace("_", "-").toLowerCase(Locale.US);
    }

    /**
     * Reads a static int field of Language by reflection. getField finds only public fields. A
     * missing name, a field whose type cannot widen to int, an instance field read with a null
     * target, or any other reflection failure is caught and turned into null. A miss therefore
     * costs a thrown exception but never propagates out.
     */
    private static Integer getLanguageIdByConstant(String languageTag) {
        if (TextUtils.isEmpty(languageTag)) {
            return null;
        }

        // For example, "en-us" becomes EN_US and "zh-cn-ug" becomes ZH_CN_UG.
        String constantName = languageTag.replace("-", "_").toUpperCase(Locale.US);
        try {
            Field field = Language.class.getField(constantName);
            return field.getInt(null);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Looks up one exact key without any normalization, so callers must pass the stored form: "en"
     * gives 26, but "EN" or " en" give null. Null input also gives null, because HashMap allows a
     * null key and none is stored. The table is built on the first call.
     */
    public static Integer getLanguageId(String iso6391Name) {
        if (languageToIdMap == null) {
            languageToIdMap = new HashMap<>();
            languageToIdMap.put("zh", 122);//中文
            languageToIdMap.put("zh_chs", 122);//中文
            languageToIdMap.put("zh_cht", 128);//繁体中文
            languageToIdMap.put("ja", 120);//日语
            languageToIdMap.put("ko", 117);//韩语
            languageToIdMap.put("ru", 94);//俄语
            languageToIdMap.put("fr", 50);//法语
            languageToIdMap.put("de", 12);//德语
            languageToIdMap.put("es", 34);//西班牙语
            languageToIdMap.put("en", 26);//英语
            // Only one id comes back per code, while isSourceLanguage stores the same code for
            // many ids. Going from id to code and back can therefore land on a different id: 99
            // stores "ar", but "ar" gives 113, and 13 stores "en", but "en" gives 26.
            languageToIdMap.put("ar", 113);//阿拉伯语
            languageToIdMap.put("bg", 93);  //保加利亚语
            languageToIdMap.put("bn", 7);   //孟加拉语
            languageToIdMap.put("da", 11);  //丹麦语
            languageToIdMap.put("el", 92);  //希腊语
            languageToIdMap.put("et", 131);  //爱沙尼亚语
            languageToIdMap.put("fi", 81);  //芬兰语
            languageToIdMap.put("gu", 53);  //古吉拉特语
            languageToIdMap.put("he", 98);  //希伯来语
            languageToIdMap.put("hi", 115);//印地语
            languageToIdMap.put("hr", 54);  //克罗地亚
            languageToIdMap.put("hu", 64);  //匈牙利语
            languageToIdMap.put("it", 57);  //意大利语
            languageToIdMap.put("is", 56);  //冰岛语
            languageToIdMap.put("kn", 59);  //卡纳达语
            languageToIdMap.put("ln", 60);  //林加拉语
            languageToIdMap.put("lv", 62);  //拉脱维亚
            languageToIdMap.put("mr", 66);  //马拉地语
            languageToIdMap.put("ml", 65);  //马拉雅拉姆语
            languageToIdMap.put("nl", 67);  //荷兰语
            languageToIdMap.put("nb", 69);  //挪威语
            languageToIdMap.put("ne", 68);  //尼泊尔语
            languageToIdMap.put("pt", 72);  //葡萄牙语
            languageToIdMap.put("ro", 74);  //罗马尼亚语
            languageToIdMap.put("pl", 71); //波兰语
            languageToIdMap.put("sk", 76);  //斯洛伐克语
            languageToIdMap.put("sl", 77);  //斯洛文尼亚语
            languageToIdMap.put("sv", 82);  //瑞典语
            languageToIdMap.put("sr", 95);  //塞尔维亚语(Serbian)
            languageToIdMap.put("sw", 79);  //斯瓦希里语(Swahili)
            languageToIdMap.put("ta", 83);  //泰米尔语
            languageToIdMap.put("th", 116);//泰语
            languageToIdMap.put("te", 87);  //泰卢固语
            languageToIdMap.put("tr", 89);  //土耳其语
            languageToIdMap.put("ms", 6);
            languageToIdMap.put("uk", 97);//乌克兰语
            languageToIdMap.put("vi", 88);
            languageToIdMap.put("my", 153);
            languageToIdMap.put("lo", 61);//老挝
            languageToIdMap.put("af", 1);//南非
            languageToIdMap.put("fil", 48);//菲律宾
            languageToIdMap.put("lt", 63);//立陶宛语
            languageToIdMap.put("fa", 114);//波斯语
            languageToIdMap.put("bs", 125);//波斯尼亚语
            languageToIdMap.put("cy", 137);//威尔士语
            languageToIdMap.put("mt", 157);//马耳他语
            languageToIdMap.put("ga", 165);//爱尔兰语
            languageToIdMap.put("ps", 172);//普什图语(Pashto)
            languageToIdMap.put("zu", 173);//祖鲁语
            languageToIdMap.put("xh", 173);//科萨语
            languageToIdMap.put("gl", 174);//加利西亚语(Galician)
            languageToIdMap.put("si", 175);//僧加罗语(sinhala)
            languageToIdMap.put("pa", 177);//旁遮普语(Panjabi)
            languageToIdMap.put("mk", 178);//马其顿语(Macedonian)
            languageToIdMap.put("kk", 180);//哈萨克语(Kazakh)
            languageToIdMap.put("ka", 181);//格鲁吉亚语(Georgian)
            languageToIdMap.put("eu", 182);//巴斯克语(Basque)
            languageToIdMap.put("az", 183);//阿塞拜疆语(Azerbaijan)
            languageToIdMap.put("as", 184);//阿萨姆语
            languageToIdMap.put("sq", 185);//阿尔巴尼亚语
            languageToIdMap.put("hy", 186);//亚美尼亚语
            languageToIdMap.put("am", 187);//阿姆哈拉语
            // This duplicates the id under nb, so both spellings resolve to 69.
            languageToIdMap.put("no", 69);
            languageToIdMap.put("ur", 90);
            languageToIdMap.put("km", 60);  //高棉语
            // This is the only hyphenated key in this table. getLanguageIdByTag finds the same
            // value earlier, in its aliases, so this entry matters only to direct callers.
            languageToIdMap.put("zh-hant", 118);
            languageToIdMap.put("id", 5); //印度尼西亚语
            languageToIdMap.put("ca", 9); //加泰罗尼亚语
            languageToIdMap.put("cs", 10); //捷克
            languageToIdMap.put("mn", 240); //蒙古语
            languageToIdMap.put("so", 241); //索马里语
            languageToIdMap.put("uz", 242); //乌兹别克语
        }
        return languageToIdMap.get(iso6391Name);
    }


    /**
     * Returns the code stored for an id, or null when the table has no entry for it, as with 248,
     * which get can add to its list.
     */
    public static String isSourceLanguage(int languageId){
        if (microsoftMap == null){
            // Called only so the table gets filled; the boolean it returns is ignored.
            isSourceLanguage(languageId,"");
        }
        return microsoftMap.get(languageId);
    }
    //判断语言ID对应的微软语言代码是否与给定代码一致
    public static boolean isSourceLanguage(int languageId,String translationsKey){
        // Either overload builds the table on its first call. Many ids share one code: 26 and 13
        // through 25 all store "en", and both 118 and 128 store "zh-Hant".
        if (microsoftMap == null){
            microsoftMap = new HashMap<>();
            microsoftMap.put(122,"zh-Hans");
            microsoftMap.put(119,"yue");
            microsoftMap.put(120,"ja");
            microsoftMap.put(117,"ko");
            microsoftMap.put(94,"ru");
            microsoftMap.put(50,"fr");
            microsoftMap.put(12,"de");
            microsoftMap.put(34,"es");
            microsoftMap.put(26,"en");
            microsoftMap.put(16,"en");
            microsoftMap.put(13,"en");
            microsoftMap.put(14,"en");
            microsoftMap.put(15,"en");
            microsoftMap.put(17,"en");
            microsoftMap.put(18,"en");
            microsoftMap.put(19,"en");
            microsoftMap.put(20,"en");
            microsoftMap.put(21,"en");
            microsoftMap.put(22,"en");
            microsoftMap.put(23,"en");
            microsoftMap.put(24,"en");
            microsoftMap.put(25,"en");
            microsoftMap.put(35,"es");
            microsoftMap.put(27,"es");
            microsoftMap.put(28,"es");
            microsoftMap.put(29,"es");
            microsoftMap.put(30,"es");
            microsoftMap.put(31,"es");
            microsoftMap.put(32,"es");
            microsoftMap.put(33,"es");
            microsoftMap.put(36,"es");
            microsoftMap.put(37,"es");
            microsoftMap.put(38,"es");
            microsoftMap.put(39,"es");
            microsoftMap.put(40,"es");
            microsoftMap.put(41,"es");
            microsoftMap.put(42,"es");
            microsoftMap.put(43,"es");
            microsoftMap.put(44,"es");
            microsoftMap.put(45,"es");
            microsoftMap.put(46,"es");
            microsoftMap.put(99,"ar");
            microsoftMap.put(100,"ar");
            microsoftMap.put(101,"ar");
            microsoftMap.put(102,"ar");
            microsoftMap.put(103,"ar");
            microsoftMap.put(104,"ar");
            microsoftMap.put(105,"ar");
            microsoftMap.put(106,"ar");
            microsoftMap.put(107,"ar");
            microsoftMap.put(108,"ar");
            microsoftMap.put(109,"ar");
            microsoftMap.put(110,"ar");
            microsoftMap.put(111,"ar");
            microsoftMap.put(112,"ar");
            microsoftMap.put(113,"ar");
            microsoftMap.put(93,"bg");
            microsoftMap.put(7,"bn");
            microsoftMap.put(11,"da");
            microsoftMap.put(92,"el");
            microsoftMap.put(131,"et");
            microsoftMap.put(49,"fr-ca");
            microsoftMap.put(81,"fi");
            microsoftMap.put(53,"gu");
            microsoftMap.put(98,"he");
            microsoftMap.put(115,"hi");
            microsoftMap.put(54,"hr");
            microsoftMap.put(64,"hu");
            microsoftMap.put(57,"it");
            microsoftMap.put(56,"is");
            microsoftMap.put(59,"kn");
            microsoftMap.put(60,"ln");
            microsoftMap.put(62,"lv");
            microsoftMap.put(66,"mr");
            microsoftMap.put(65,"ml");
            microsoftMap.put(67,"nl");
            microsoftMap.put(69,"nb");
            microsoftMap.put(68,"ne");
            microsoftMap.put(72,"pt");
            microsoftMap.put(73,"pt-pt");
            microsoftMap.put(71,"pl");
            microsoftMap.put(74,"ro");
            microsoftMap.put(76,"sk");
            microsoftMap.put(77,"sl");
            microsoftMap.put(82,"sv");
            microsoftMap.put(95,"sr-Cyrl");
            microsoftMap.put(79,"sw");
            microsoftMap.put(80,"sw");
            microsoftMap.put(83,"ta");
            microsoftMap.put(84,"ta");
            microsoftMap.put(85,"ta");
            microsoftMap.put(86,"ta");
            microsoftMap.put(116,"th");
            microsoftMap.put(87,"te");
            microsoftMap.put(89,"tr");
            microsoftMap.put(6,"ms");
            microsoftMap.put(97, "uk");
            microsoftMap.put(90,"ur");
            microsoftMap.put(91,"ur");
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
            microsoftMap.put(246, "en");
        }
        // The match is exact and case-sensitive: id 122 with "zh-Hans" gives true, but with
        // "zh-hans" gives false. An unknown id, a null key, or a key that differs in any character
        // also gives false, because equals is called on the stored code and never on the key.
        String microsoftLanguage = microsoftMap.get(languageId);
        if (!TextUtils.isEmpty(microsoftLanguage)){
            if (microsoftLanguage.equals(translationsKey))return true;
        }
        return false;
    }



    /**
     * Returns a second, shorter fixed list, built once on the first call and shared afterwards
     * like the one get returns. It takes no flag, so its contents never vary. Related ids are
     * grouped: 210 and 211 follow 12, 246 follows 26, 243 and 244 follow the run from 35 to 46,
     * and 201 to 203 follow 99 to 113.
     */
    public static List<LanguageBean> getOffLineLanguageList(){
        if (offLineLanguageList == null){
            offLineLanguageList = new ArrayList<>();
            offLineLanguageList.add(new LanguageBean(122));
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
            offLineLanguageList.add(new LanguageBean(88));
            offLineLanguageList.add(new LanguageBean(94));
            // Callers receive the ids in this order, which is not the order get uses. For example,
            // 88 appears before 94 here, while get adds 94 near the start.
            offLineLanguageList.add(new LanguageBean(120));
//          韩语
            offLineLanguageList.add(new LanguageBean(117));
            offLineLanguageList.add(new LanguageBean(116));
//         印地语
            offLineLanguageList.add(new LanguageBean(115));
            offLineLanguageList.add(new LanguageBean(5));

        }
        return offLineLanguageList;
    }
    /**
     * Returns the smallest fixed list of thirteen ids, built on the first call and returned as the
     * same shared object afterwards. Three of the entries, 26, 16 and 17, all store the code "en"
     * in microsoftMap, so a code-based check cannot tell them apart.
     */
    public static  List<LanguageBean> getAi(){
        if (languageAiList ==null){
            languageAiList = new ArrayList<>();
            languageAiList.add(new LanguageBean(122));//zh
            languageAiList.add(new LanguageBean(120));//ja
            languageAiList.add(new LanguageBean(117));//ko
            languageAiList.add(new LanguageBean(50));//fr
            languageAiList.add(new LanguageBean(12));//de
            languageAiList.add(new LanguageBean(26));//en
            languageAiList.add(new LanguageBean(16));//en
            languageAiList.add(new LanguageBean(17));//en
            languageAiList.add(new LanguageBean(34));//es
            // The last four ids carry no code note. isSourceLanguage stores "es" for 38, "hi" for
            // 115, "it" for 247 and "pt" for 72.
            languageAiList.add(new LanguageBean(38));
            languageAiList.add(new LanguageBean(115));
            languageAiList.add(new LanguageBean(247));
            languageAiList.add(new LanguageBean(72));
        }
        return languageAiList;
    }
}
