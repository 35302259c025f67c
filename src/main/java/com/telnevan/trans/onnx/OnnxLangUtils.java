package com.telnevan.trans.onnx;

import android.text.TextUtils;

import com.telnevan.sherpa_onnx.vad.VadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup tables between two-letter language codes and numeric language ids. The maps are
 * filled only in the static block below and only read afterwards.
 */
public class OnnxLangUtils {

    /**
     * Keys are either a plain code such as "en" or a composite "<id>_<code>" such as "210_de". The
     * value is the numeric id; several keys can share one id.
     */
    private static final Map<String, Integer> langMap = new HashMap<>();
    /**
     * Values are only 0 or 1 here. A code missing from this map is read as -1 by getPriorityValue,
     * which ranks it below every listed code.
     */
    private static final Map<String, Integer> langPriorityMap = new HashMap<>();
    /**
     * Reverse lookup from numeric id to code, filled from the composite entries only. Many ids map
     * to one code, so this is not a one-to-one inverse of langMap.
     */
    private static final Map<Integer, String> isoMap = new HashMap<>();

    static {

        // A 1 marks a code that priority() can rank above a 0 code. Changing a 0 to 1 changes
        // which language pairs pass that check.
        langPriorityMap.put("am", 0);    // Amharic
        langPriorityMap.put("ar", 0);    // Arabic
        langPriorityMap.put("az", 0);    // Azerbaijani
        langPriorityMap.put("af", 0);    // Afrikaans
        langPriorityMap.put("bg", 0);    // Bulgarian
        langPriorityMap.put("bn", 0);    // Bengali
        langPriorityMap.put("bs", 0);    // Bosnian
        langPriorityMap.put("ca", 0);    // Catalan
        langPriorityMap.put("cs", 0);    // Czech
        langPriorityMap.put("cy", 0);    // Welsh
        langPriorityMap.put("da", 0);    // Danish
        langPriorityMap.put("de", 1);    // German ✅
        langPriorityMap.put("el", 0);    // Greek
        langPriorityMap.put("en", 1);    // English ✅
        langPriorityMap.put("es", 0);    // Spanish
        langPriorityMap.put("et", 0);    // Estonian
        langPriorityMap.put("fa", 0);    // Persian (Farsi)
        langPriorityMap.put("fi", 0);    // Finnish
        langPriorityMap.put("fr", 1);    // French ✅
        langPriorityMap.put("gl", 0);    // Galician
        langPriorityMap.put("gu", 0);    // Gujarati
        langPriorityMap.put("hi", 0);    // Hindi
        langPriorityMap.put("hr", 0);    // Croatian
        langPriorityMap.put("hu", 0);    // Hungarian
        langPriorityMap.put("hy", 0);    // Armenian
        langPriorityMap.put("id", 1);    // Indonesian ✅
        langPriorityMap.put("is", 0);    // Icelandic
        langPriorityMap.put("it", 0);    // Italian
        langPriorityMap.put("ja", 0);    // Japanese
        langPriorityMap.put("ka", 0);    // Georgian
        langPriorityMap.put("kk", 0);    // Kazakh
        langPriorityMap.put("kn", 0);    // Kannada
        langPriorityMap.put("ko", 1);    // Korean ✅
        langPriorityMap.put("km", 0);    // Khmer (Cambodian)
        langPriorityMap.put("ln", 0);    // Lingala
        langPriorityMap.put("lo", 0);    // Lao
        langPriorityMap.put("lt", 0);    // Lithuanian
        langPriorityMap.put("lv", 0);    // Latvian
        langPriorityMap.put("mk", 0);    // Macedonian
        langPriorityMap.put("ml", 0);    // Malayalam
        langPriorityMap.put("mn", 0);    // Mongolian
        langPriorityMap.put("mr", 0);    // Marathi
        langPriorityMap.put("ms", 0);    // Malay
        langPriorityMap.put("mt", 0);    // Maltese
        langPriorityMap.put("my", 0);    // Burmese (Myanmar)
        langPriorityMap.put("ne", 0);    // Nepali
        langPriorityMap.put("nl", 0);    // Dutch
        langPriorityMap.put("no", 0);    // Norwegian
        langPriorityMap.put("pa", 0);    // Punjabi
        langPriorityMap.put("pl", 0);    // Polish
        langPriorityMap.put("pt", 0);    // Portuguese
        langPriorityMap.put("ps", 0);    // Pashto
        langPriorityMap.put("ro", 0);    // Romanian
        langPriorityMap.put("ru", 1);    // Russian ✅
        langPriorityMap.put("si", 0);    // Sinhalese
        langPriorityMap.put("sk", 0);    // Slovak
        langPriorityMap.put("sl", 0);    // Slovenian
        langPriorityMap.put("so", 0);    // Somali
        langPriorityMap.put("sq", 0);    // Albanian
        langPriorityMap.put("sv", 1);    // Swedish ✅
        langPriorityMap.put("sw", 0);    // Swahili
        langPriorityMap.put("sr", 0);    // Serbian
        langPriorityMap.put("ta", 0);    // Tamil
        langPriorityMap.put("te", 0);    // Telugu
        langPriorityMap.put("th", 1);    // Thai ✅
        langPriorityMap.put("tr", 0);    // Turkish
        langPriorityMap.put("uk", 0);    // Ukrainian
        langPriorityMap.put("ur", 0);    // Urdu
        langPriorityMap.put("uz", 0);    // Uzbek
        langPriorityMap.put("vi", 0);    // Vietnamese
        langPriorityMap.put("zh", 1);    // Chinese (Mandarin) ✅
        langPriorityMap.put("he", 0);    // Hebrew
        langPriorityMap.put("jv", 0);    // Javanese


        /* 通用 */
        langMap.put("am", 187);// 阿姆哈拉语 (Amharic)
        // Plain-code entries, read by getLang(String). Each gives one default id per code. For
        // example "en" gives 26, though isoMap maps fifteen ids back to "en".
        langMap.put("ar", 104);// 阿拉伯语 (Arabic)
        langMap.put("az", 183);// 阿塞拜疆语 (Azerbaijani)
        langMap.put("af", 1);// 阿非利卡语 (Afrikaans)
        langMap.put("bg", 93);// 保加利亚语 (Bulgarian)
        langMap.put("bn", 7);// 孟加拉语 (Bengali)
        langMap.put("bs", 125);// 波斯尼亚语 (Bosnian)
        langMap.put("ca", 9);// 加泰罗尼亚语 (Catalan)
        langMap.put("cs", 10);// 捷克语 (Czech)
        langMap.put("cy", 137);// 威尔士语 (Welsh)
        langMap.put("da", 11);// 丹麦语 (Danish)
        langMap.put("de", 12);// 德语 (German)
        langMap.put("el", 92);// 希腊语 (Greek)
        langMap.put("en", 26);// 英语 (English)
        langMap.put("es", 34);// 西班牙语 (Spanish)
        langMap.put("et", 131);// 爱沙尼亚语 (Estonian)
        langMap.put("fa", 114);// 波斯语 (Persian)
        langMap.put("fi", 81);// 芬兰语 (Finnish)
        langMap.put("fr", 50);// 法语 (French)
        langMap.put("gl", 174);// 加利西亚语 (Galician)
        langMap.put("gu", 53);// 古吉拉特语 (Gujarati)
        langMap.put("hi", 115);// 印地语 (Hindi)
        langMap.put("hr", 54);// 克罗地亚语 (Croatian)
        langMap.put("hu", 64);// 匈牙利语 (Hungarian)
        langMap.put("hy", 186);// 亚美尼亚语 (Armenian)
        langMap.put("id", 5);// 印度尼西亚语 (Indonesian)
        langMap.put("rid", 5);
        langMap.put("is", 56);// 冰岛语 (Icelandic)
        langMap.put("it", 57);// 意大利语 (Italian)
        langMap.put("ja", 120);// 日语 (Japanese)
        langMap.put("ka", 181);// 格鲁吉亚语 (Georgian)
        langMap.put("kk", 180);// 哈萨克语 (Kazakh)
        langMap.put("kn", 59);// 卡纳达语 (Kannada)
        langMap.put("ko", 117);// 韩语 (Korean)
        langMap.put("km", 60);// 高棉语 (Khmer)
        langMap.put("ln", 60);// 林加拉语 (Lingala)
        langMap.put("lo", 61);// 老挝语 (Lao)
        langMap.put("lt", 63);// 立陶宛语 (Lithuanian)
        langMap.put("lv", 62);// 拉脱维亚语 (Latvian)
        langMap.put("mk", 178);// 马其顿语 (Macedonian)
        langMap.put("ml", 65);// 马拉雅拉姆语 (Malayalam)
        langMap.put("mn", 240);// 蒙古语 (Mongolian)
        langMap.put("mr", 66);// 马拉地语 (Marathi)
        langMap.put("ms", 6);// 马来语 (Malay)
        langMap.put("mt", 157);// 马耳他语 (Maltese)
        langMap.put("my", 153);// 缅甸语 (Burmese)
        langMap.put("ne", 68);// 尼泊尔语 (Nepali)
        langMap.put("nl", 67);// 荷兰语 (Dutch)
        langMap.put("no", 69);// (挪威)
        langMap.put("pa", 177);// (旁遮普)
        langMap.put("pl", 71);// 波兰语 (Polish)
        langMap.put("pt", 73);// 葡萄牙语 (Portuguese)
        langMap.put("ps", 172);// (普什图)
        langMap.put("ro", 74);// (罗马尼亚)
        langMap.put("ru", 94);// 俄语 (Russian)
        langMap.put("si", 175);// (僧加罗)
        langMap.put("sk", 76);// 斯洛伐克语 (Slovak)
        langMap.put("sl", 77);// 斯洛文尼亚语 (Slovenian)
        langMap.put("so", 241);//索马里语
        langMap.put("sq", 185);//(阿尔巴尼亚)
        langMap.put("sv", 82);// 瑞典语 (Swedish)
        langMap.put("sw", 80);// 斯瓦希里语 (Swahili)
        langMap.put("sr", 95);// (塞尔维亚)
        langMap.put("ta", 83);// 泰米尔语 (Tamil)
        langMap.put("te", 87);// 泰卢固语 (Telugu)
        langMap.put("th", 116);// 泰语 (Thai)
        langMap.put("tr", 89);// 土耳其语 (Turkish)
        langMap.put("uk", 97);// 乌克兰语 (Ukrainian)
        langMap.put("ur", 90);// (乌尔都)
        langMap.put("uz", 242);// 乌兹别克语
        langMap.put("vi", 88);// 越南语 (Vietnamese)
        langMap.put("zh", 122);// 中国 (Chinese)
        // Lookups are exact and case-sensitive, so both spellings of this key are listed
        // separately.
        langMap.put("zh-rTW", 118); //Taiwan
        langMap.put("zh-rtw", 118); //Taiwan
        langMap.put("he", 98);// 希伯来语 (Hebrew)
        langMap.put("si", 175);// 僧加罗语 (Sinhala)

        langMap.put("jv", 245);//爪哇语
        // Composite keys "<id>_<code>" hold the id in both the key and the value. getLang(int,
        // int, String) builds these keys from a number and a code. A new id needs an entry here
        // and a matching isoMap entry, or the two lookups disagree.
        langMap.put("101_ar",101);//阿拉伯语
        langMap.put("102_ar",102);//阿拉伯语
        langMap.put("103_ar",103);//阿拉伯语
        langMap.put("113_ar",113);//阿拉伯语
        langMap.put("99_ar",99);//阿拉伯语
        langMap.put("105_ar",105);//阿拉伯语
        langMap.put("100_ar",100);//阿拉伯语
        langMap.put("106_ar",106);//阿拉伯语
        langMap.put("112_ar",112);//阿拉伯语
        langMap.put("201_ar",201);//阿拉伯语
        langMap.put("107_ar",107);//阿拉伯语
        langMap.put("109_ar",109);//阿拉伯语
        langMap.put("110_ar",110);//阿拉伯语
        langMap.put("111_ar",111);//阿拉伯语
        langMap.put("104_ar",104);//阿拉伯语
        langMap.put("202_ar",202);//阿拉伯语
        langMap.put("108_ar",108);//阿拉伯语
        langMap.put("203_ar",203);//阿拉伯语
        langMap.put("187_am",187);//阿姆哈拉语
        langMap.put("183_az",183);//阿塞拜疆语
        langMap.put("93_bg",93);//保加利亚语
        langMap.put("7_bn",7);//孟加拉语
        langMap.put("125_bs",125);//波斯尼亚语
        langMap.put("9_ca",9);//加泰罗尼亚语
        langMap.put("10_cs",10);//捷克语
        langMap.put("137_cy",137);//威尔士语
        langMap.put("11_da",11);//丹麦语
        langMap.put("210_de",210);//德语
        langMap.put("211_de",211);//德语
        langMap.put("12_de",12);//德语
        langMap.put("92_el",92);//希腊语
        langMap.put("13_en",13);//英语
        langMap.put("14_en",14);//英语
        langMap.put("16_en",16);//英语
        langMap.put("15_en",15);//英语
        langMap.put("246_en",246);//英语
        langMap.put("17_en",17);//英语
        langMap.put("18_en",18);//英语
        langMap.put("19_en",19);//英语
        langMap.put("21_en",21);//英语
        langMap.put("20_en",20);//英语
        langMap.put("22_en",22);//英语
        langMap.put("23_en",23);//英语
        langMap.put("25_en",25);//英语
        langMap.put("26_en",26);//英语
        langMap.put("24_en",24);//英语
        langMap.put("34_es",34);//西班牙语
        langMap.put("27_es",27);//西班牙语
        langMap.put("28_es",28);//西班牙语
        langMap.put("29_es",29);//西班牙语
        langMap.put("30_es",30);//西班牙语
        langMap.put("31_es",31);//西班牙语
        langMap.put("44_es",44);//西班牙语
        langMap.put("32_es",32);//西班牙语
        langMap.put("243_es",243);//西班牙语
        langMap.put("36_es",36);//西班牙语
        langMap.put("37_es",37);//西班牙语
        langMap.put("38_es",38);//西班牙语
        langMap.put("39_es",39);//西班牙语
        langMap.put("40_es",40);//西班牙语
        langMap.put("43_es",43);//西班牙语
        langMap.put("33_es",33);//西班牙语
        langMap.put("45_es",45);//西班牙语
        langMap.put("35_es",35);//西班牙语
        langMap.put("46_es",46);//西班牙语
        langMap.put("244_es",244);//西班牙语
        langMap.put("42_es",42);//西班牙语
        langMap.put("41_es",41);//西班牙语
        langMap.put("114_fa",114);//波斯语
        langMap.put("81_fi",81);//芬兰语
        langMap.put("220_fr",220);//法语
        langMap.put("49_fr",49);//法语
        langMap.put("221_fr",221);//法语
        langMap.put("50_fr",50);//法语
        langMap.put("165_ga",165);//爱尔兰语
        langMap.put("174_gl",174);//加利西亚语
        langMap.put("53_gu",53);//古吉拉特语
        langMap.put("115_hi",115);//印地语
        langMap.put("54_hr",54);//克罗地亚语
        langMap.put("64_hu",64);//匈牙利语
        langMap.put("186_hy",186);//亚美尼亚语
        langMap.put("5_id",5);//印尼语
        langMap.put("56_is",56);//冰岛语
        langMap.put("57_it",57);//意大利语
        langMap.put("120_ja",120);//日语
        langMap.put("117_ko",117);//韩语
        langMap.put("181_ka",181);//格鲁吉亚语
        langMap.put("180_kk",180);//哈萨克语
        langMap.put("59_kn",59);//卡纳达语
        langMap.put("63_lt",63);//立陶宛语
        langMap.put("62_lv",62);//拉脱维亚语
        langMap.put("60_ln",60);//林加拉语
        langMap.put("61_lo",61);//老挝语
        langMap.put("179_lv",179);//拉脱维亚语
        langMap.put("153_my",153);//缅甸语
        langMap.put("65_ml",65);//马拉雅拉姆语
        langMap.put("176_ml",176);//马拉雅拉姆语
        langMap.put("240_mn",240);//蒙古语
        langMap.put("66_mr",66);//马拉地语
        langMap.put("178_mk",178);//马其顿语
        langMap.put("6_ms",6);//马来语
        langMap.put("157_mt",157);//马耳他语
        langMap.put("69_nb",69);//挪威语
        langMap.put("68_ne",68);//尼泊尔语
        langMap.put("230_nl",230);//荷兰语
        langMap.put("67_nl",67);//荷兰语
        langMap.put("1_nl",1);//南非荷兰语
        langMap.put("71_pl",71);//波兰语
        langMap.put("177_pa",177);//旁遮普语
        langMap.put("72_pt",72);//葡萄牙语
        langMap.put("73_pt",73);//葡萄牙语
        langMap.put("172_ps",172);//普什图语
        langMap.put("74_ro",74);//罗马尼亚语
        langMap.put("94_ru",94);//俄语
        langMap.put("76_sk",76);//斯洛伐克语
        langMap.put("77_sl",77);//斯洛文尼亚语
        langMap.put("80_sw",80);//斯瓦希里语
        langMap.put("79_sw",79);//斯瓦希里语
        langMap.put("82_sv",82);//瑞典语
        langMap.put("175_si",175);//僧加罗语
        langMap.put("185_sq",185);//阿尔巴尼亚语
        langMap.put("83_ta",83);//泰米尔语
        langMap.put("84_ta",84);//泰米尔语
        langMap.put("85_ta",85);//泰米尔语
        langMap.put("86_ta",86);//泰米尔语
        langMap.put("116_th",116);//泰语
        langMap.put("87_te",87);//泰卢固语
        langMap.put("89_tr",89);//土耳其语
        langMap.put("131_et",131);//爱沙尼亚语
        langMap.put("97_uk",97);//乌克兰语
        langMap.put("91_ur",91);//乌尔都语
        langMap.put("90_ur",90);//乌尔都语
        langMap.put("88_vi",88);//越南语
        langMap.put("122_zh",122);//中文
        langMap.put("119_zh",119);//中文
        langMap.put("118_zh",118);//中文
        langMap.put("128_zh",128);//中文
        langMap.put("98_iw",98);//希伯来语
        langMap.put("241_so",241);//索马里语
        langMap.put("242_uz",242);//乌兹别克语
        langMap.put("245_jw",245);//爪哇语

        /*反向map*/
        isoMap.put(101, "ar");
        // Some codes returned here differ from the plain langMap keys for the same id. For
        // example, 98 gives "iw" while the plain key is "he", so getLang(getIsoCode(98)) returns
        // -1. Ids with no entry here, such as 165, make getIsoCode return null.
        isoMap.put(102, "ar");
        isoMap.put(103, "ar");
        isoMap.put(113, "ar");
        isoMap.put(99, "ar");
        isoMap.put(105, "ar");
        isoMap.put(100, "ar");
        isoMap.put(106, "ar");
        isoMap.put(112, "ar");
        isoMap.put(201, "ar");
        isoMap.put(107, "ar");
        isoMap.put(109, "ar");
        isoMap.put(110, "ar");
        isoMap.put(111, "ar");
        isoMap.put(104, "ar");
        isoMap.put(202, "ar");
        isoMap.put(108, "ar");
        isoMap.put(203, "ar");
        isoMap.put(187, "am");
        isoMap.put(183, "az");
        isoMap.put(93, "bg");
        isoMap.put(7, "bn");
        isoMap.put(125, "bs");
        isoMap.put(9, "ca");
        isoMap.put(10, "cs");
        isoMap.put(137, "cy");
        isoMap.put(11, "da");
        isoMap.put(210, "de");
        isoMap.put(211, "de");
        isoMap.put(12, "de");
        isoMap.put(92, "el");
        isoMap.put(13, "en");
        isoMap.put(14, "en");
        isoMap.put(16, "en");
        isoMap.put(15, "en");
        isoMap.put(246, "en");
        isoMap.put(17, "en");
        isoMap.put(18, "en");
        isoMap.put(19, "en");
        isoMap.put(21, "en");
        isoMap.put(20, "en");
        isoMap.put(22, "en");
        isoMap.put(23, "en");
        isoMap.put(25, "en");
        isoMap.put(26, "en");
        isoMap.put(24, "en");
        isoMap.put(34, "es");
        isoMap.put(27, "es");
        isoMap.put(28, "es");
        isoMap.put(29, "es");
        isoMap.put(30, "es");
        isoMap.put(31, "es");
        isoMap.put(44, "es");
        isoMap.put(32, "es");
        isoMap.put(243, "es");
        isoMap.put(36, "es");
        isoMap.put(37, "es");
        isoMap.put(38, "es");
        isoMap.put(39, "es");
        isoMap.put(40, "es");
        isoMap.put(43, "es");
        isoMap.put(33, "es");
        isoMap.put(45, "es");
        isoMap.put(35, "es");
        isoMap.put(46, "es");
        isoMap.put(244, "es");
        isoMap.put(42, "es");
        isoMap.put(41, "es");
        isoMap.put(114, "fa");
        isoMap.put(81, "fi");
        isoMap.put(220, "fr");
        isoMap.put(49, "fr");
        isoMap.put(221, "fr");
        isoMap.put(50, "fr");
        isoMap.put(174, "gl");
        isoMap.put(53, "gu");
        isoMap.put(115, "hi");
        isoMap.put(54, "hr");
        isoMap.put(64, "hu");
        isoMap.put(186, "hy");
        isoMap.put(5, "id");
        isoMap.put(56, "is");
        isoMap.put(57, "it");
        isoMap.put(120, "ja");
        isoMap.put(117, "ko");
        isoMap.put(181, "ka");
        isoMap.put(180, "kk");
        isoMap.put(59, "kn");
        isoMap.put(63, "lt");
        isoMap.put(62, "lv");
        isoMap.put(60, "ln");
        isoMap.put(61, "lo");
        isoMap.put(179, "lv");
        isoMap.put(153, "my");
        isoMap.put(65, "ml");
        isoMap.put(176, "ml");
        isoMap.put(240, "mn");
        isoMap.put(66, "mr");
        isoMap.put(178, "mk");
        isoMap.put(6, "ms");
        isoMap.put(157, "mt");
        isoMap.put(69, "nb");
        isoMap.put(68, "ne");
        isoMap.put(230, "nl");
        isoMap.put(67, "nl");
        isoMap.put(1, "nl");
        isoMap.put(71, "pl");
        isoMap.put(177, "pa");
        isoMap.put(72, "pt");
        isoMap.put(73, "pt");
        isoMap.put(172, "ps");
        isoMap.put(74, "ro");
        isoMap.put(94, "ru");
        isoMap.put(76, "sk");
        isoMap.put(77, "sl");
        isoMap.put(80, "sw");
        isoMap.put(79, "sw");
        isoMap.put(82, "sv");
        isoMap.put(175, "si");
        isoMap.put(185, "sq");
        isoMap.put(83, "ta");
        isoMap.put(84, "ta");
        isoMap.put(85, "ta");
        isoMap.put(86, "ta");
        isoMap.put(116, "th");
        isoMap.put(87, "te");
        isoMap.put(89, "tr");
        isoMap.put(131, "et");
        isoMap.put(97, "uk");
        isoMap.put(91, "ur");
        isoMap.put(90, "ur");
        isoMap.put(88, "vi");
        isoMap.put(122, "zh");
        isoMap.put(119, "zh");
        isoMap.put(118, "zh");
        isoMap.put(128, "zh");
        isoMap.put(98, "iw");
        isoMap.put(241, "so");
        isoMap.put(242, "uz");
        isoMap.put(245, "jw");
    }

    /**
     * Resolves a code to an id by trying the country number first, then the language number. Null
     * or empty code returns -1 before any lookup. For example, country 210, language 12 and code
     * "de" give 210. Country 999 with the same values gives 12. If neither composite key exists
     * the result is -1, and the plain-code entries are never consulted.
     */
    public static int getLang(int country, int language, String code) {
        if (TextUtils.isEmpty(code)) {
            return -1;
        }
        // The country key is tried first, so when both keys exist the more specific id wins.
        Integer c = langMap.get(country + "_" + code);
        if (c != null) {
            return c;
        } else {
            // Reached only when the country key is absent. The language number is concatenated in
            // the same "<n>_<code>" form.
            Integer l = langMap.get(language + "_" + code);
            if (l != null) {
                return l;
            }
        }
        return -1;
    }

    /**
     * Accepts either a plain code or a full composite key, since both live in the same map.
     * Unknown codes return -1. A null code also returns -1, because HashMap.get(null) finds no
     * entry here.
     */
    public static int getLang(String code) {
        Integer l = langMap.get(code);
        return l == null ? -1 : l;
    }


    /**
     * Returns null, not a sentinel, for an id with no entry. Callers must check for null before
     * using the result.
     */
    public static String getIsoCode(int which) {
        return isoMap.get(which);
    }

    /**
     * Returns 1 or 0 for listed codes and -1 for anything else, including null.
     */
    static int getPriorityValue(String lang) {
        Integer value = langPriorityMap.get(lang);
        return value == null ? -1 : value;
    }

    /**
     * True only when the source code ranks strictly above the target code and the user check
     * passes. With ranks of -1, 0 and 1, "en" to "es" compares 1 > 0 and passes the rank test.
     * "en" to "de" compares 1 > 1 and fails. "es" to an unlisted code compares 0 > -1 and passes.
     */
    public static boolean priority(String codeFrom,String codeTo){
        Integer fromPriorityValue = getPriorityValue(codeFrom);
        Integer toPriorityValue = getPriorityValue(codeTo);
        // The && short-circuits, so isValidUser() is called only when the rank test already
        // passed. Reordering the operands would call it on every invocation.
        return fromPriorityValue > toPriorityValue && VadUtils.getInstance().isValidUser();
    }
}
