/*
 * Turns request JSON into the numeric language settings used for offline recognition and speech
 * synthesis. Both package-level methods first reduce the request to a single integer id through
 * resolveLanguageId, each passing its own list of field aliases, and then switch on that id.
 * Recognition returns a plain language type, or -1. Synthesis picks a local language code and
 * bundles it with the voice name and resource list that vcn and vcnResource give for that code, or
 * returns null when the id is not mapped.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

import java.util.Locale;

import org.json.JSONObject;

final class OTIflytekLanguageMapper {
    private OTIflytekLanguageMapper() {
    }

    /**
     * Only source-side fields are consulted. An absent or unlisted id, including the -1 from an
     * unmatched tag, reaches the default and yields -1. Example: a config language of en-GB
     * becomes id 26 and then type 0.
     */
    static int resolveAsrLanguageType(JSONObject params) {
        int iflytekLanguageId = resolveLanguageId(params,
                "source_language_id",
                "language_id",
                "from_id",
                "source_id");
        // This switch and the one in resolveTtsLanguage are kept separately, so an id added here
        // is not mapped for synthesis unless it is also added there.
        switch (iflytekLanguageId) {
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            // Ids 118, 122, 127, 128 and 246 join 13 to 26 in type 0 here. In the synthesis switch
            // these ids split between local codes 1 and 2, and 128 has no case there, so it gives
            // null.
            case 118:
            case 122: // zh
            case 127:
            case 128:
            case 246:
                return 0;
            case 49:
            case 50:  // fr
            case 220:
            case 221:
                return 23;
            // 243 and 244 get their own type here, but in synthesis they share local code 23 with
            // ids 27 to 46.
            case 243:
            case 244:
                return 24;
            case 120: // ja_jp
                return 20;
            case 117: // ko_kr
                return 21;
            case 94:  // ru_ru
                return 22;
            case 12:  // de_de
            case 210:
            case 211:
                return 25;
            case 88: // vi_vn
                return 26;
            case 116: // th_th
                return 27;
            case 72: // pt_pt
            case 73:
                return 30;
            case 115: // hi_in
                return 31;
            // Ids 27 to 46, 99 to 113 and 201 to 203 all give type 28 here, while synthesis gives
            // them separate local codes, 23 and 88.
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 99: // ar_ae
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 201:
            case 202:
            case 203:
                return 28;
            default:
                return -1;
        }
    }

    /**
     * Target-side aliases come first, with source_language_id last, so a request that carries only
     * a source id still resolves to a voice for that language.
     */
    static TtsLanguage resolveTtsLanguage(JSONObject params) {
        int iflytekLanguageId = resolveLanguageId(params,
                "target_language_id",
                "language_id",
                "to_id",
                "target_id",
                "source_language_id");
        // Every non-default case sets this, and the default returns null before it is read, so a
        // returned TtsLanguage always carries one of the codes set below.
        int localLanguage;
        switch (iflytekLanguageId) {
            case 118:
            case 122: // zh
            case 127:
                localLanguage = 1;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 246:
                localLanguage = 2;
                break;
            case 49:
            case 50:  // fr
            case 220:
            case 221:
                localLanguage = 97;
                break;
            case 12:  // de_de
            case 210:
            case 211:
                localLanguage = 93;
                break;
            case 117: // ko_kr
                localLanguage = 16;
                break;
            case 120: // ja_jp
                localLanguage = 5;
                break;
            case 94:  // ru_ru
                localLanguage = 6;
                break;
            case 72: // pt_pt
                localLanguage = 22;
                break;
            case 73:
                localLanguage = 22;
                break;
            case 115: // hi_in
                localLanguage = 8;
                break;
            case 88: // vi_vn
                localLanguage = 11;
                break;
            case 116: // th_th
                localLanguage = 27;
                break;
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 243:
            case 244:
                localLanguage = 23;
                break;
            case 99: // ar_ae
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 201:
            case 202:
            case 203:
                localLanguage = 88;
                break;
            default:
                return null;
        }
        // vcn and vcnResource are keyed by the local code, not by the id. Every code set above has
        // a case in both, so neither lookup falls to its empty default here.
        return new TtsLanguage(localLanguage, vcn(localLanguage), vcnResource(localLanguage));
    }

    /**
     * Resolution runs in this order: each alias at the top level, then each alias inside a nested
     * config object, then config's language tag, then a top-level tag. The first alias that parses
     * as an int wins. Blank values and values that fail to parse, such as words or numbers beyond
     * int range, are skipped. A parsed negative is returned as is and ends up in the callers'
     * default case.
     */
    private static int resolveLanguageId(JSONObject params, String... fieldNames) {
        for (String fieldName : fieldNames) {
            // optString with an empty default turns an absent field into an empty string, which is
            // skipped. Numeric JSON values arrive here as text, so they parse too.
            String value = params.optString(fieldName, "");
            if (!value.isEmpty()) {
                try {
                    return Integer.parseInt(value);
                } catch (NumberFormatException ignored) {
                    // Keep trying caller-specific aliases.
                }
            }
        }

        JSONObject config = params.optJSONObject("config");
        if (config != null) {
            for (String fieldName : fieldNames) {
                String value = config.optString(fieldName, "");
                if (!value.isEmpty()) {
                    try {
                        return Integer.parseInt(value);
                    } catch (NumberFormatException ignored) {
                        // Keep trying the remaining aliases.
                    }
                }
            }
            String bcp47 = config.optString("language", "");
            // A non-empty config tag ends resolution even when it matches nothing, returning -1
            // without consulting the top-level tags.
            if (!bcp47.isEmpty()) return languageIdFromTag(bcp47);
        }

        // Fall back to a language tag given at the top level.
        String languageTag = params.optString("language",
                params.optString("target_language",
                        params.optString("source_language", "")));
        // The tag chain above reads target_language only when language is absent, and
        // source_language only when both are absent. With none present, the empty tag gives -1.
        return languageIdFromTag(languageTag);
    }

    private static int languageIdFromTag(String languageTag) {
        // Underscores become hyphens and case is folded with Locale.US, so ZH_cn and zh-CN match
        // alike and the result does not depend on the device locale.
        String normalized = languageTag == null ? "" : languageTag.replace('_', '-').toLowerCase(Locale.US);
        // Only the prefix is checked, so any region or script suffix is ignored and each language
        // maps to one fixed id. For example, pt-BR and pt-PT both give 72, and a tag starting with
        // cn is treated like zh.
        if (normalized.startsWith("zh") || normalized.startsWith("cn")) return 122;
        if (normalized.startsWith("en")) return 26;
        if (normalized.startsWith("ja")) return 120;
        if (normalized.startsWith("ko")) return 117;
        if (normalized.startsWith("ru")) return 94;
        if (normalized.startsWith("de")) return 12;
        if (normalized.startsWith("fr")) return 50;
        if (normalized.startsWith("es")) return 34;
        if (normalized.startsWith("vi")) return 88;
        if (normalized.startsWith("th")) return 116;
        if (normalized.startsWith("ar")) return 99;
        if (normalized.startsWith("pt")) return 72;
        if (normalized.startsWith("hi")) return 115;
        return -1;
    }

    /**
     * Returns the voice name for a local language code, or an empty string for any code not
     * listed.
     */
    private static String vcn(int language) {
        switch (language) {
            case 1:
                return "xiaoyi";      // Chinese
            case 2:
                return "catherine";   // English
            case 5:
                return "zhongcun";    // Japanese
            case 6:
                return "keshu";       // Russian
            case 8:
                return "mohita";      // Hindi
            case 11:
                return "thuhien";     // Vietnamese
            case 13:
                return "Victoria";
            case 16:
                return "miya";        // Korean
            case 27:
                return "suparut";     // Thai
            case 93:
                return "christiane";  // German
            case 97:
                return "lisa";        // French
            case 88:
                return "rania";       // Arabic
            case 23:
                return "aurora";      // Spanish
            case 22:
                return "Pedro";       // Portuguese
            default:
                return "";
        }
    }

    /**
     * Returns the '#'-separated list of resource names for a local language code, or an empty
     * string for any code not listed.
     */
    private static String vcnResource(int language) {
        switch (language) {
            case 1:
                return "e6917fe41_1.0.0.3_xTTS2_CnCn_front_Emb#e623999c4_1.0.0_xiaoyi_2020.irf#ef267beb1_1.0.0_xiaoyi_2020.dat";
            case 2:
                return "e7e7e1d14_1.0.0_Catherine_2020.dat#e8d691c52_1.0.0_EnUs_front_2019.irf#ee47022e3_1.0.0_Catherine_2020.irf";
            case 5:
                return "e0de7d420_1.0.2_JaJp_front2019.irf#e497c4cab_1.0.0_JaJp_ZhongCun.irf#ecc82bfa9_1.0.0_JaJp_ZhongCun.dat";
            case 6:
                return "e60f87d26_1.0.1_RuRu_Keshu.irf#e880f66eb_1.0.1_RuRu_front_2019.irf#e3872d709_1.0.1_RuRu_Keshu.dat";
            case 8:
                return "e5e79c6aa_1.0.0_HiIn_Mohita.irf#e9aba5d18_1.0.0_HiIn_Mohita.dat#ea95241c8_1.0.0_HiIn_front_2019.irf";
            case 11:
                return "e50005cd4_1.0.0_ViVn_ThuHien.dat#ea3371f64_1.0.0_ViVn_front_2019.irf#efb43a05e_1.0.0_ViVn_ThuHien.irf";
            case 16:
                return "e7be42e0e_1.0.0_KoKr_front_2019.irf#e54ae5c01_1.0.0_KoKr_Miya.dat#e3570b03c_1.0.0_KoKr_Miya.irf";
            case 27:
                return "e105b56ff_1.0.0_ThTh_front.irf#edb180071_1.0.0_ThTh_Suparut.irf#ee4f01ec2_1.0.0_ThTh_Suparut.dat#edb180071_1.0.0_ThTh_Suparut.irf#e50005cd4_1.0.0_ViVn_ThuHien.dat#efb43a05e_1.0.0_ViVn_ThuHien.irf";
            case 93:
                return "e1a8e866d_1.0.0_DeEm_front2019.irf#e2dc6dbe5_1.0.0_DeEm_Christiane.dat#e55dc56c4_1.0.0_DeEm_Christiane.irf";
            case 97:
                return "e25a39558_1.0.0_FrRgM_Lisa.irf#e33df3bad_1.0.0_FrRgM_Lisa.dat#e800ec335_1.0.0_FrRgM_front2019.irf";
            case 88:
                return "e55495630_1.0.0_ArEn_front.irf#ead7ae176_1.0.0_ArEn_Rania.dat#ee20f6f4f_1.0.0_ArEn_Rania.irf";
            case 23:
                return "e09b2a19e_1.0.0_SpEs_Aurora.irf#ec2ff595a_1.0.0_SpEs_front2019.irf#ed6ec738a_1.0.0_SpEs_Aurora.dat";
            case 22:
                return "ed891fd2b_1.0.0_PtPt_Pedro.irf#e117b8b2b_1.0.0_PtPt_Pedro.dat#e4071d089_1.0.0_PtPt_front.irf";
            default:
                return "";
        }
    }

    /**
     * Immutable result of synthesis resolution, holding the local language code together with the
     * voice name and resource list chosen for it.
     */
    static final class TtsLanguage {
        final int language;
        final String vcn;
        final String vcnResource;

        TtsLanguage(int language, String vcn, String vcnResource) {
            this.language = language;
            this.vcn = vcn;
            this.vcnResource = vcnResource;
        }
    }
}
