/*
 * Static helpers that tie an integer language id to a device locale, a display name, a short code
 * and a circular flag image. getSysLng reads the default Locale and turns its language_country
 * pair into an id. setSysLng(int) goes the other way for the same 25 ids and hands the Locale to
 * setLanguage, which pushes it into the system-wide configuration through reflection on hidden
 * activity-manager classes. getLngStr, getLngStr2, both getLngStr3 overloads and getCircleRes are
 * switch lookups keyed by one shared id space, returning an empty string or 0 for an id they have
 * no case for. No state is kept between calls, so the methods can be called in any order, and only
 * setLanguage and the private setSysLng(Locale) change anything outside the returned value.
 */
package com.obleto.language.utils;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.res.Configuration;

import com.obleto.language.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * No fields and no constructor are declared, so Java supplies a public no-argument one, but every
 * method is static and is called through the class name. Each lookup is a self-contained switch
 * with no shared table, so adding a language means adding a case to every method that should know
 * it, using the same id in each.
 */
public class LanguageUtils {

    /*获取语言id*/
    public static int getSysLng(Context context){
        // Language and country are joined with an underscore, as in "zh_CN", leaving out any
        // script or variant. A language-only locale gives a string that matches no case below.
        Locale defaultLocale = Locale.getDefault();
        // Locale.getLanguage() gives the language in lower case and getCountry() the region in
        // upper case, and a String switch compares with equals. The keys below must therefore keep
        // that exact casing: a dash-joined "zh-CN" or a differently cased "ZH_cn" would never
        // reach a case.
        String language_country = defaultLocale.getLanguage() + "_" + defaultLocale.getCountry();

        // 122 doubles as the default: it is returned for every key with no case, so an unmatched
        // locale looks the same as zh_CN to the caller. For example, a default of en_GB builds
        // "en_GB", which matches nothing, so the method returns 122, not 26 and not the 16 that
        // getLngStr3(int) labels EN(GB).
        int lng = 122;

        // Each case only reassigns lng and breaks, so at most one case runs, and with no default
        // branch the value set before the switch is what survives a miss. Only 25 keys are listed,
        // a small subset of the ids the display lookups further down understand.
        switch (language_country){
            case "zh_CN":
                lng = 122;
                break;
            case "sk_SK":
                lng = 76;
                break;
            case "zh_TW":
                lng = 118;
                break;
            case "ar_AE":
                lng = 101;
                break;
            case "el_GR":
                lng = 92;
                break;
            // setSysLng(9) builds Locale("ca", "ES"), so a locale set that way matches this case.
            case "ca_ES":
                lng = 9;
                break;
            case "da_DK":
                lng = 11;
                break;
            case "de_DE":
                lng = 12;
                break;
            // en_US is the only English key, so the other English regions that have ids elsewhere,
            // 13 to 25, 246 and 396, can never come out of this method.
            case "en_US":
                lng = 26;
                break;
            case "es_ES":
                lng = 34;
                break;
            case "fi_FI":
                lng = 81;
                break;
            case "fr_FR":
                lng = 50;
                break;
            case "hu_HU":
                lng = 64;
                break;
            case "it_IT":
                lng = 57;
                break;
            case "ja_JP":
                lng = 120;
                break;
            case "ko_KR":
                lng = 117;
                break;
            // Locale keeps the two-letter code nb as given, so a default built as Locale("nb",
            // "NO") produces "nb_NO" and lands here with id 69.
            case "nb_NO":
                lng = 69;
                break;
            case "nl_NL":
                lng = 67;
                break;
            case "pl_PL":
                lng = 71;
                break;
            // Only pt_PT is keyed. A default of pt_BR builds "pt_BR", misses every case and falls
            // to 122, even though 72 is the id getLngStr3(int) shows as PT(BR).
            case "pt_PT":
                lng = 73;
                break;
            case "ro_RO":
                lng = 74;
                break;
            case "ru_RU":
                lng = 94;
                break;
            case "sv_SE":
                lng = 82;
                break;
            case "th_TH":
                lng = 116;
                break;
            case "tr_TR":
                lng = 89;
                break;
        }
        // The result is always one of the 25 listed ids, and setSysLng(int) has a case for each of
        // them, so the return value can be passed straight back to setSysLng(int) to rebuild an
        // equal language and country pair.
        return lng;
    }
    /*设置系统语言*/
    public static void setSysLng(int language){
        // Starts as null and stays null for an id with no case below. That null is what
        // setLanguage then receives and assigns to the configuration's locale field.
        Locale locale = null;
        // The cases cover exactly the 25 ids getSysLng can return. Ids that only the display
        // lookups know, such as 16 or 72, have no case here.
        switch (language){
            case 76:
                // Built from explicit language and country codes where Locale has no named
                // constant. Named constants are used only for CHINA, TAIWAN, US, GERMANY, FRANCE,
                // ITALY, JAPAN and KOREA, and each of them yields the same language_country string
                // as a constructor call would.
                locale = new Locale("sk", "SK");
                break;
            case 122:
                // For every id, the locale built here has a toString() equal to the key
                // getSysLng maps back to the same id. For example, Locale.CHINA is "zh_CN" for
                // 122.
                locale = Locale.CHINA;
                break;
            case 118:
                // Locale.TAIWAN is zh_TW, the key getSysLng maps to 118, so Traditional Chinese
                // survives a round trip through both methods.
                locale = Locale.TAIWAN;
                break;
            case 26:
                // Locale.US is en_US, matching id 26 in getSysLng and the EN(US) code in
                // getLngStr3(int).
                locale = Locale.US;
                break;
            case 101:
                locale = new Locale("ar", "AE");
                break;
            case 9:
                // Language and country, like the entries around it. Its toString() is "ca_ES",
                // the key getSysLng looks for.
                locale = new Locale("ca", "ES");
                break;
            case 11:
                locale = new Locale("da", "DK");
                break;
            case 12:
                // Locale.GERMANY is de_DE, which getSysLng maps to 12. The other German ids, 210
                // and 211, have no case here.
                locale = Locale.GERMANY;
                break;
            case 92:
                locale = new Locale("el", "GR");
                break;
            case 34:
                locale = new Locale("es", "ES");
                break;
            case 81:
                locale = new Locale("fi", "FI");
                break;
            case 50:
                locale = Locale.FRANCE;
                break;
            case 64:
                locale = new Locale("hu", "HU");
                break;
            case 57:
                locale = Locale.ITALY;
                break;
            case 120:
                locale = Locale.JAPAN;
                break;
            case 117:
                locale = Locale.KOREA;
                break;
            case 69:
                // The locale is built with nb, not no, so its string form is nb_NO and matches the
                // nb_NO key in getSysLng for 69.
                locale = new Locale("nb", "NO");
                break;
            case 67:
                locale = new Locale("nl", "NL");
                break;
            case 71:
                locale = new Locale("pl", "PL");
                break;
            case 73:
                locale = new Locale("pt", "PT");
                break;
            case 74:
                locale = new Locale("ro", "RO");
                break;
            case 94:
                locale = new Locale("ru", "RU");
                break;
            case 82:
                locale = new Locale("sv", "SE");
                break;
            case 116:
                locale = new Locale("th", "TH");
                break;
            case 89:
                locale = new Locale("tr", "TR");
                break;
        }
        // The id lookup and the system update are separate steps. setLanguage is public and takes
        // any Locale, so a caller that already has a Locale can skip this switch and the id space
        // entirely.
        setLanguage(locale);
    }

    /**
     * Runs the same reflective steps as setLanguage, one for one, with the same catch-all
     * handling. Being private, it is reachable only from inside this class, and Java chooses
     * between it and the public int overload by the argument's static type.
     */
    private static void setSysLng(Locale loc) {
        try {
            Class<?> iActMag;
            Method getConfiguration;
            Method updateConfiguration;

            Class<?> ActManagerNative;
            Method getDefault;
            Object amn;
            Configuration config;

            iActMag = Class.forName("android.app.IActivityManager");
            ActManagerNative = Class.forName("android.app.ActivityManagerNative");
            getDefault = ActManagerNative.getDeclaredMethod("getDefault");
            amn = getDefault.invoke(ActManagerNative);

            getConfiguration = iActMag.getDeclaredMethod("getConfiguration");
            config = (Configuration) getConfiguration.invoke(amn);
            config.locale = loc;
            Class<?> Configurationloc = Class.forName("android.content.res.Configuration");
            Field ConfigurationField = Configurationloc.getField("userSetLocale");
            ConfigurationField.set(config, true);
            updateConfiguration = iActMag.getDeclaredMethod("updateConfiguration", android.content.res.Configuration.class);
            updateConfiguration.invoke(amn, config);

            BackupManager.dataChanged("com.android.providers.settings");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies loc to the system-wide configuration, not only to this app's resources. It fetches
     * the activity manager's current Configuration, replaces its locale, sets the userSetLocale
     * flag, sends the Configuration back, and then notifies backup for the settings provider
     * package. Each step goes through reflection, so the code compiles against the public SDK. An
     * exception from a missing class, method or field, or one thrown by the remote call, is caught
     * and printed, and the method returns normally.
     */
    public static void setLanguage(Locale loc) {
        try {

            Class<?> iActMag;
            Method getConfiguration;
            Method updateConfiguration;

            Class<?> ActManagerNative;
            Method getDefault;
            Object amn;
            Configuration config;

            // IActivityManager is the interface that declares getConfiguration and
            // updateConfiguration, and ActivityManagerNative supplies the object that implements
            // it. Both are looked up by name, and Class.forName throws ClassNotFoundException on a
            // platform where either name does not resolve.
            iActMag = Class.forName("android.app.IActivityManager");
            ActManagerNative = Class.forName("android.app.ActivityManagerNative");
            // getDeclaredMethod finds only methods declared directly on ActivityManagerNative, not
            // inherited ones. Because getDefault is static, Method.invoke ignores the receiver
            // argument, so passing the Class object there has no effect.
            getDefault = ActManagerNative.getDeclaredMethod("getDefault");
            // amn is the receiver for both interface calls below. Invoking a Method taken from
            // iActMag on an object that does not implement that interface throws
            // IllegalArgumentException, which the catch absorbs.
            amn = getDefault.invoke(ActManagerNative);

            // Looking the method up on the interface, not on amn's runtime class, lets the call
            // dispatch to whatever concrete class amn turns out to be.
            getConfiguration = iActMag.getDeclaredMethod("getConfiguration");
            // Starting from the current configuration keeps every other field, such as font scale
            // and orientation, as they were, so the only change sent back is the locale and the
            // flag below.
            config = (Configuration) getConfiguration.invoke(amn);
            // Assigns the public locale field directly. A null loc, as setSysLng(int) passes for
            // an unknown id, is stored exactly as given.
            config.locale = loc;
            // Class.forName here resolves to the same class as Configuration.class. userSetLocale
            // is not part of the public SDK surface, so it is reached by name through getField,
            // which searches only public fields, including inherited ones.
            Class<?> Configurationloc = Class.forName("android.content.res.Configuration");
            Field ConfigurationField = Configurationloc.getField("userSetLocale");
            // Field.set boxes true to Boolean and unwraps it for the primitive boolean field. This
            // must happen before updateConfiguration, because the flag has to travel in the same
            // config object that is sent.
            ConfigurationField.set(config, true);

            // The parameter type list must match the declared signature exactly. A platform whose
            // updateConfiguration takes different parameters throws NoSuchMethodException here,
            // before anything has been sent.
            updateConfiguration = iActMag.getDeclaredMethod("updateConfiguration", android.content.res.Configuration.class);
            // This is the only step that changes system state. An exception thrown inside the
            // remote method arrives wrapped in InvocationTargetException and lands in the catch
            // below.
            updateConfiguration.invoke(amn, config);

            // BackupManager.dataChanged is static and takes a package name, scheduling that
            // package for backup. It runs only when every earlier step succeeded, because any
            // earlier exception jumps straight to the catch.
            BackupManager.dataChanged("com.android.providers.settings");
        } catch (Exception e) {
            // printStackTrace only logs. The caller gets neither a return value nor an exception,
            // so it cannot tell whether the locale changed.
            e.printStackTrace();
        }
    }
    /*获取语言种类名称*/
    public static String getLngStr(Context context, int lngId){
        // The empty string is the result for any id without a case. For example, 2, 3 and 4 fall
        // in the gap before 5 and return "", so a caller can use isEmpty() to detect an id this
        // table does not know.
        String lngStr = "";
        // Every case resolves a string resource through context.getString, so the text comes from
        // the app's resources as resolved for that context's configuration. Passing a context with
        // another locale can therefore change the returned wording for the same id.
        switch (lngId){
            // Id 1 reads resource zu_za_nl, while id 173 reads zu_za, so the two ids stay distinct
            // resources even though their names share a prefix.
            case 1:
                lngStr = context.getString(R.string.zu_za_nl);
                break;
            case 5:
                lngStr = context.getString(R.string.id_id);
                break;
            case 6:
                lngStr = context.getString(R.string.ms_my);
                break;
            case 7:
                lngStr = context.getString(R.string.bn_bd);
                break;
            case 8:
                lngStr = context.getString(R.string.bn_in);
                break;
            case 9:
                lngStr = context.getString(R.string.ca_es);
                break;
            case 10:
                lngStr = context.getString(R.string.cs_cz);
                break;
            case 11:
                lngStr = context.getString(R.string.da_dk);
                break;
            case 12:
                lngStr = context.getString(R.string.de_de);
                break;
            case 13:
                lngStr = context.getString(R.string.en_au);
                break;
            case 14:
                lngStr = context.getString(R.string.en_ca);
                break;
            case 15:
                lngStr = context.getString(R.string.en_gh);
                break;
            case 16:
                lngStr = context.getString(R.string.en_gb);
                break;
            case 17:
                lngStr = context.getString(R.string.en_in);
                break;
            case 18:
                lngStr = context.getString(R.string.en_ie);
                break;
            case 19:
                lngStr = context.getString(R.string.en_ke);
                break;
            case 20:
                lngStr = context.getString(R.string.en_nz);
                break;
            case 21:
                lngStr = context.getString(R.string.en_ng);
                break;
            case 22:
                lngStr = context.getString(R.string.en_ph);
                break;
            case 23:
                lngStr = context.getString(R.string.en_sg);
                break;
            case 24:
                lngStr = context.getString(R.string.en_za);
                break;
            case 25:
                lngStr = context.getString(R.string.en_tz);
                break;
            case 26:
                lngStr = context.getString(R.string.en_us);
                break;
            case 27:
                lngStr = context.getString(R.string.es_ar);
                break;
            case 28:
                lngStr = context.getString(R.string.es_bo);
                break;
            case 29:
                lngStr = context.getString(R.string.es_cl);
                break;
            case 30:
                lngStr = context.getString(R.string.es_co);
                break;
            case 31:
                lngStr = context.getString(R.string.es_cr);
                break;
            case 32:
                lngStr = context.getString(R.string.es_ec);
                break;
            case 33:
                lngStr = context.getString(R.string.es_sv);
                break;
            case 34:
                lngStr = context.getString(R.string.es_es);
                break;
            case 35:
                lngStr = context.getString(R.string.es_us);
                break;
            case 36:
                lngStr = context.getString(R.string.es_gt);
                break;
            case 37:
                lngStr = context.getString(R.string.es_hn);
                break;
            case 38:
                lngStr = context.getString(R.string.es_mx);
                break;
            case 39:
                lngStr = context.getString(R.string.es_ni);
                break;
            case 40:
                lngStr = context.getString(R.string.es_pa);
                break;
            case 41:
                lngStr = context.getString(R.string.es_py);
                break;
            case 42:
                lngStr = context.getString(R.string.es_pe);
                break;
            case 43:
                lngStr = context.getString(R.string.es_pr);
                break;
            case 44:
                lngStr = context.getString(R.string.es_do);
                break;
            case 45:
                lngStr = context.getString(R.string.es_uy);
                break;
            case 46:
                lngStr = context.getString(R.string.es_ve);
                break;
            // 47 has no case, so the numbering jumps from 46 to 48 and an id of 47 returns the
            // empty string.
            case 48:
                lngStr = context.getString(R.string.fil_ph);
                break;
            case 49:
                lngStr = context.getString(R.string.fr_ca);
                break;
            case 50:
                lngStr = context.getString(R.string.fr_fr);
                break;
            // 51 and 52 are also gaps, between 50 and 53, and return "".
            case 53:
                lngStr = context.getString(R.string.gu_gu);
                break;
            case 54:
                lngStr = context.getString(R.string.hr_hr);
                break;
            case 56:
                lngStr = context.getString(R.string.is_is);
                break;
            case 57:
                lngStr = context.getString(R.string.it_it);
                break;
            // 55 and 58 are gaps too. The id values are fixed keys, not positions, so they cannot
            // be renumbered to close gaps without changing every other lookup at the same time.
            case 59:
                lngStr = context.getString(R.string.kn_in);
                break;
            case 60:
                lngStr = context.getString(R.string.kh_km);
                break;
            case 61:
                lngStr = context.getString(R.string.la_lo);
                break;
            case 62:
                lngStr = context.getString(R.string.lv_lv);
                break;
            case 63:
                lngStr = context.getString(R.string.lt_lt);
                break;
            case 64:
                lngStr = context.getString(R.string.hu_hu);
                break;
            case 65:
                lngStr = context.getString(R.string.ml_in);
                break;
            case 66:
                lngStr = context.getString(R.string.mr_in);
                break;
            case 67:
                lngStr = context.getString(R.string.nl_nl);
                break;
            case 68:
                lngStr = context.getString(R.string.ne_np);
                break;
            case 69:
                lngStr = context.getString(R.string.nb_no);
                break;
            // 70, 75 and 78 have no case in this method and return "".
            case 71:
                lngStr = context.getString(R.string.pl_pl);
                break;
            case 72:
                lngStr = context.getString(R.string.pt_br);
                break;
            case 73:
                lngStr = context.getString(R.string.pt_pt);
                break;
            case 74:
                lngStr = context.getString(R.string.ro_ro);
                break;
            case 76:
                lngStr = context.getString(R.string.sk_sk);
                break;
            case 77:
                lngStr = context.getString(R.string.sl_sl);
                break;
            case 79:
                lngStr = context.getString(R.string.sw_tz);
                break;
            case 80:
                lngStr = context.getString(R.string.sw_ke);
                break;
            case 81:
                lngStr = context.getString(R.string.fi_fi);
                break;
            case 82:
                lngStr = context.getString(R.string.sv_se);
                break;
            case 83:
                lngStr = context.getString(R.string.ta_in);
                break;
            case 84:
                lngStr = context.getString(R.string.ta_sg);
                break;
            case 85:
                lngStr = context.getString(R.string.ta_lk);
                break;
            case 86:
                lngStr = context.getString(R.string.ta_my);
                break;
            case 87:
                lngStr = context.getString(R.string.te_in);
                break;
            case 88:
                lngStr = context.getString(R.string.vi_vn);
                break;
            case 89:
                lngStr = context.getString(R.string.tr_tr);
                break;
            case 90:
                lngStr = context.getString(R.string.ur_pk);
                break;
            case 91:
                lngStr = context.getString(R.string.ur_in);
                break;
            case 92:
                lngStr = context.getString(R.string.el_gr);
                break;
            case 93:
                lngStr = context.getString(R.string.bg_bg);
                break;
            case 94:
                lngStr = context.getString(R.string.ru_ru);
                break;
            case 95:
                lngStr = context.getString(R.string.sr_rs);
                break;
            // 95 and 96 read different resources here, sr_rs and sr_rs_latn. getLngStr3(int) gives
            // both the same code, while getCircleRes gives each its own image.
            case 96:
                lngStr = context.getString(R.string.sr_rs_latn);
                break;
            case 97:
                lngStr = context.getString(R.string.uk_ua);
                break;
            case 98:
                lngStr = context.getString(R.string.he_il);
                break;
            case 99:
                lngStr = context.getString(R.string.ar_il);
                break;
            case 100:
                lngStr = context.getString(R.string.ar_jo);
                break;
            case 101:
                lngStr = context.getString(R.string.ar_ae);
                break;
            case 102:
                lngStr = context.getString(R.string.ar_bh);
                break;
            case 103:
                lngStr = context.getString(R.string.ar_dz);
                break;
            case 104:
                lngStr = context.getString(R.string.ar_sa);
                break;
            case 105:
                lngStr = context.getString(R.string.ar_iq);
                break;
            case 106:
                lngStr = context.getString(R.string.ar_kw);
                break;
            case 107:
                lngStr = context.getString(R.string.ar_ma);
                break;
            case 108:
                lngStr = context.getString(R.string.ar_tn);
                break;
            case 109:
                lngStr = context.getString(R.string.ar_om);
                break;
            case 110:
                lngStr = context.getString(R.string.ar_ps);
                break;
            case 111:
                lngStr = context.getString(R.string.ar_qa);
                break;
            case 112:
                lngStr = context.getString(R.string.ar_lb);
                break;
            case 113:
                lngStr = context.getString(R.string.ar_eg);
                break;
            case 114:
                lngStr = context.getString(R.string.fa_ir);
                break;
            case 115:
                lngStr = context.getString(R.string.hi_in);
                break;
            case 116:
                lngStr = context.getString(R.string.th_th);
                break;
            case 117:
                lngStr = context.getString(R.string.ko_kr);
                break;
            case 118:
                lngStr = context.getString(R.string.zh_tw_2);
                break;
            case 119:
                lngStr = context.getString(R.string.zh_hk);
                break;
            case 120:
                lngStr = context.getString(R.string.ja_jp);
                break;
            // 121 and 128 read separate resources, zh_cn_hk and zh_hk_f, but getLngStr3(int)
            // returns "CN(HK)" for both.
            case 121:
                lngStr = context.getString(R.string.zh_cn_hk);
                break;
            case 122:
                lngStr = context.getString(R.string.zh_cn);
                break;
            case 123:
                lngStr = context.getString(R.string.zh_yue_gd);
                break;
            case 124:
                lngStr = context.getString(R.string.be_be);
                break;
            case 125:
                lngStr = context.getString(R.string.bs_ba);
                break;
            // 126, 127 and 129 are gaps, so the id after 125 that has a case here is 128.
            case 128:
                lngStr = context.getString(R.string.zh_hk_f);
                break;
            case 130:
                lngStr = context.getString(R.string.w_eo);
                break;
            case 131:
                lngStr = context.getString(R.string.et_et);
                break;
            case 133:
                lngStr = context.getString(R.string.ht_ht);
                break;
            case 137:
                lngStr = context.getString(R.string.cy_gb);
                break;
            case 140:
                lngStr = context.getString(R.string.tl_tl);
                break;
            case 153:
                lngStr = context.getString(R.string.mm_mr);
                break;
            case 157:
                lngStr = context.getString(R.string.mt_mt);
                break;
            case 165:
                lngStr = context.getString(R.string.ga_ie);
                break;
            case 172:
                lngStr = context.getString(R.string.ps_af);
                break;
            case 173:
                lngStr = context.getString(R.string.zu_za);
                break;
            case 174:
                lngStr = context.getString(R.string.gl_es);
                break;
            case 175:
                lngStr = context.getString(R.string.si_lk);
                break;
            // 176 has its own resource, ml_in_kl, apart from 65's ml_in. getLngStr2 and
            // getLngStr3(int), by contrast, treat 65 and 176 as one case.
            case 176:
                lngStr = context.getString(R.string.ml_in_kl);
                break;
            case 177:
                lngStr = context.getString(R.string.pa_in);
                break;
            case 178:
                lngStr = context.getString(R.string.mk_mk);
                break;
            // 179 reads lv_lv_pn, separate from 62's lv_lv, while the other three lookups group 62
            // and 179 together.
            case 179:
                lngStr = context.getString(R.string.lv_lv_pn);
                break;
            case 180:
                lngStr = context.getString(R.string.kk_kz);
                break;
            case 181:
                lngStr = context.getString(R.string.ka_ge);
                break;
            case 182:
                lngStr = context.getString(R.string.eu_es);
                break;
            case 183:
                lngStr = context.getString(R.string.az_az);
                break;
            case 184:
                lngStr = context.getString(R.string.as_in);
                break;
            case 185:
                lngStr = context.getString(R.string.sq_al);
                break;
            case 186:
                lngStr = context.getString(R.string.hy_am);
                break;
            case 187:
                lngStr = context.getString(R.string.am_et);
                break;
            // Ids jump from 187 to 201, and later from 249 to 301 and then to 396, so the space is
            // sparse and has no upper bound implied by a count.
            case 201:
                lngStr = context.getString(R.string.ar_ly);
                break;
            case 202:
                lngStr = context.getString(R.string.ar_sy);
                break;
            case 203:
                lngStr = context.getString(R.string.ar_ye);
                break;
            case 210:
                lngStr = context.getString(R.string.de_at);
                break;
            case 211:
                lngStr = context.getString(R.string.de_ch);
                break;
            case 220:
                lngStr = context.getString(R.string.fr_be);
                break;
            case 221:
                lngStr = context.getString(R.string.fr_ch);
                break;
            case 230:
                lngStr = context.getString(R.string.nl_be);
                break;
            case 240:
                lngStr = context.getString(R.string.mn_mn);
                break;
            case 241:
                lngStr = context.getString(R.string.so_so);
                break;
            case 242:
                lngStr = context.getString(R.string.uz_uz);
                break;
            case 243:
                lngStr = context.getString(R.string.es_gq);
                break;
            case 244:
                lngStr = context.getString(R.string.es_cu);
                break;
            case 245:
                lngStr = context.getString(R.string.jy_id);
                break;
            case 246:
                lngStr = context.getString(R.string.en_hk);
                break;
            case 247:
                lngStr = context.getString(R.string.it_ch);
                break;
            case 248:
                lngStr = context.getString(R.string.zh_cn_ug);
                break;
            case 249:
                lngStr = context.getString(R.string.zh_cn_bo);
                break;
            case 301:
                lngStr = context.getString(R.string.zh_cn_za);
                break;
            // 396 is the largest id any method here knows. getCircleRes gives it the same image as
            // 26 and 35.
            case 396:
                lngStr = context.getString(R.string.en_cn);
                break;
        }
        // lngStr is never null: it is either "" or the value from getString.
        return lngStr;
    }

    /*获取语言种类名称*/
    public static String getLngStr2(int lngId){
        // Uses the same id keys as getLngStr, but the names are fixed literals, so no Context is
        // needed and the result never varies with resources or configuration. An unknown id
        // returns "".
        String lngStr = "";
        switch (lngId){
            case 1:
                lngStr = "Afrikaans (Suid-Afrika)";
                break;
            case 5:
                lngStr = "Bahasa Indonesia";
                break;
            case 6:
                lngStr = "Bahasa Melayu";
                break;
            case 7:
                lngStr = "\u09ac\u09be\u0982\u09b2\u09be (\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6)";
                break;
            case 8:
                lngStr = "\u09ac\u09be\u0982\u09b2\u09be (\u09ad\u09be\u09b0\u09a4)";
                break;
            case 9:
                // Latin-script names escape only their accented characters and keep plain letters
                // as they are, so an edit here must keep each escape intact and not split it.
                lngStr = "Catal\u00e0";
                break;
            case 10:
                lngStr = "\u010ce\u0161tina";
                break;
            case 11:
                lngStr = "Dansk";
                break;
            case 12:
                lngStr = "Deutsch";
                break;
            case 13:
                // When one language has several regions, the region is added in ASCII parentheses.
                // Ids 13 to 26 all begin "English (" and differ only in the region inside.
                lngStr = "English (Australia)";
                break;
            case 14:
                lngStr = "English (Canada)";
                break;
            case 15:
                lngStr = "English (Ghana)";
                break;
            case 16:
                lngStr = "English (United Kingdom)";
                break;
            case 17:
                lngStr = "English (India)";
                break;
            case 18:
                lngStr = "English (Ireland)";
                break;
            case 19:
                lngStr = "English (Kenya)";
                break;
            case 20:
                lngStr = "English (New Zealand)";
                break;
            case 21:
                lngStr = "English (Nigeria)";
                break;
            case 22:
                lngStr = "English (Philippines)";
                break;
            case 23:
                lngStr = "English (Singapore)";
                break;
            case 24:
                lngStr = "English (South Africa)";
                break;
            case 25:
                lngStr = "English (Tanzania)";
                break;
            case 26:
                // 26 is also what getSysLng returns for en_US, so a device defaulting to en_US
                // gets this literal through getSysLng and getLngStr2 with no Context.
                lngStr = "English (United States)";
                break;
            case 27:
                lngStr = "Espa\u00f1ol (Argentina)";
                break;
            case 28:
                lngStr = "Espa\u00f1ol (Bolivia)";
                break;
            case 29:
                lngStr = "Espa\u00f1ol (Chile)";
                break;
            case 30:
                lngStr = "Espa\u00f1ol (Colombia)";
                break;
            case 31:
                lngStr = "Espa\u00f1ol (Costa Rica)";
                break;
            case 32:
                lngStr = "Espa\u00f1ol (Ecuador)";
                break;
            case 33:
                lngStr = "Espa\u00f1ol (El Salvador)";
                break;
            case 34:
                lngStr = "Espa\u00f1ol (Espa\u00f1a)";
                break;
            case 35:
                lngStr = "Espa\u00f1ol (Estados Unidos)";
                break;
            case 36:
                lngStr = "Espa\u00f1ol (Guatemala)";
                break;
            case 37:
                lngStr = "Espa\u00f1ol (Honduras)";
                break;
            case 38:
                lngStr = "Espa\u00f1ol (M\u00e9xico)";
                break;
            case 39:
                lngStr = "Espa\u00f1ol (Nicaragua)";
                break;
            case 40:
                lngStr = "Espa\u00f1ol (Panam\u00e1)";
                break;
            case 41:
                lngStr = "Espa\u00f1ol (Paraguay)";
                break;
            case 42:
                lngStr = "Espa\u00f1ol (Per\u00fa)";
                break;
            case 43:
                lngStr = "Espa\u00f1ol (Puerto Rico)";
                break;
            case 44:
                lngStr = "Espa\u00f1ol (Rep\u00fablica Dominicana)";
                break;
            case 45:
                lngStr = "Espa\u00f1ol (Uruguay)";
                break;
            case 46:
                lngStr = "Espa\u00f1ol (Venezuela)";
                break;
            case 48:
                lngStr = "Filipino";
                break;
            case 49:
                lngStr = "Fran\u00e7ais (Canada)";
                break;
            case 50:
                lngStr = "Fran\u00e7ais (France)";
                break;
            case 53:
                lngStr = "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0";
                break;
            case 54:
                lngStr = "Hrvatski";
                break;
            case 56:
                lngStr = "\u00cdslenska";
                break;
            case 57:
                lngStr = "Italiano";
                break;
            case 59:
                lngStr = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                break;
            case 60:
                lngStr = "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a";
                break;
            case 61:
                lngStr = "\u0e9e\u0eb2\u0eaa\u0eb2\u0ea5\u0eb2\u0ea7";
                break;
            // 62 and 179 fall through to one literal, so both ids give identical text here,
            // although getLngStr reads different resources for them.
            case 62:
            case 179:
                lngStr = "Latvie\u0161u";
                break;
            case 63:
                lngStr = "Lietuvi\u0173";
                break;
            case 64:
                lngStr = "Magyar";
                break;
            // 65 and 176 share one literal by the same fall-through.
            case 65:
            case 176:
                lngStr = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                break;
            case 66:
                lngStr = "\u092e\u0930\u093e\u0920\u0940";
                break;
            case 67:
                lngStr = "Nederlands";
                break;
            case 68:
                lngStr = "\u0928\u0947\u092a\u093e\u0932\u0940";
                break;
            case 69:
                lngStr = "Norsk bokm\u00e5l";
                break;
            case 71:
                lngStr = "Polski";
                break;
            case 72:
                lngStr = "Portugu\u00eas (Brasil)";
                break;
            case 73:
                lngStr = "Portugu\u00eas (Portugal)";
                break;
            case 74:
                lngStr = "Rom\u00e2n\u0103";
                break;
            case 76:
                lngStr = "Sloven\u010dina";
                break;
            case 77:
                lngStr = "Sloven\u0161\u010dina";
                break;
            case 79:
                lngStr = "Kiswahili (Tanzania)";
                break;
            case 80:
                lngStr = "Kiswahili (Kenya)";
                break;
            case 81:
                lngStr = "Suomi";
                break;
            case 82:
                lngStr = "Svenska";
                break;
            case 83:
                lngStr = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe)";
                break;
            case 84:
                lngStr = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b9a\u0bbf\u0b99\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0bc2\u0bb0\u0bcd)";
                break;
            case 85:
                lngStr = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b87\u0bb2\u0b99\u0bcd\u0b95\u0bc8)";
                break;
            case 86:
                lngStr = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0bae\u0bb2\u0bc7\u0b9a\u0bbf\u0baf\u0bbe)";
                break;
            case 87:
                lngStr = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 (\u0c2d\u0c3e\u0c30\u0c24\u0c26\u0c47\u0c36\u0c02)";
                break;
            case 88:
                lngStr = "Ti\u1ebfng Vi\u1ec7t";
                break;
            case 89:
                lngStr = "T\u00fcrk\u00e7e";
                break;
            case 90:
                lngStr = "\u0627\u0631\u062f\u0648 (\u067e\u0627\u06a9\u0633\u062a\u0627\u0646)";
                break;
            case 91:
                lngStr = "\u0627\u0631\u062f\u0648 (\u0628\u06be\u0627\u0631\u062a)";
                break;
            case 92:
                lngStr = "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac";
                break;
            case 93:
                lngStr = "\u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438";
                break;
            case 94:
                lngStr = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
                break;
            case 95:
                lngStr = "\u0421\u0440\u043f\u0441\u043a\u0438";
                break;
            // 96 differs from 95 here, while getLngStr3(int) merges the two into "SR(RS)".
            case 96:
                lngStr = "Srpski (latinica)";
                break;
            case 97:
                lngStr = "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430";
                break;
            case 98:
                lngStr = "\u05e2\u05d1\u05e8\u05d9\u05ea";
                break;
            case 99:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0625\u0633\u0631\u0627\u0626\u064a\u0644)";
                break;
            case 100:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0623\u0631\u062f\u0646)";
                break;
            case 101:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a)";
                break;
            case 102:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0628\u062d\u0631\u064a\u0646)";
                break;
            case 103:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u062c\u0632\u0627\u0626\u0631)";
                break;
            case 104:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629)";
                break;
            case 105:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0639\u0631\u0627\u0642)";
                break;
            case 106:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0643\u0648\u064a\u062a)";
                break;
            case 107:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0645\u063a\u0631\u0628)";
                break;
            case 108:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u062a\u0648\u0646\u0633)";
                break;
            case 109:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0639\u0645\u0627\u0646)";
                break;
            case 110:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0641\u0644\u0633\u0637\u064a\u0646)";
                break;
            case 111:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0642\u0637\u0631)";
                break;
            case 112:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0644\u0628\u0646\u0627\u0646)";
                break;
            case 113:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0645\u0635\u0631)";
                break;
            case 114:
                lngStr = "\u0641\u0627\u0631\u0633\u06cc (\u0627\u06cc\u0631\u0627\u0646)";
                break;
            case 115:
                lngStr = "\u0939\u093f\u0928\u094d\u0926\u0940";
                break;
            case 116:
                lngStr = "\u0e44\u0e17\u0e22";
                break;
            case 117:
                lngStr = "\ud55c\uad6d\uc5b4";
                break;
            case 118:
                // The parentheses in these Chinese-script literals are ASCII characters.
                // getLngStr3(Context) never reads these literals, only getLngStr's resources, so
                // its full-width conversion does not apply to this method.
                lngStr = "\u4e2d\u6587(\u7e41\u9ad4)";
                break;
            case 119:
                lngStr = "\u7cb5\u8a9e";
                break;
            case 120:
                lngStr = "\u65e5\u672c\u8a9e";
                break;
            case 121:
                lngStr = "\u4e2d\u6587(\u7b80\u4f53\uff0c\u9999\u6e2f)";
                break;
            case 122:
                lngStr = "\u4e2d\u6587(\u666e\u901a\u8bdd)";
                break;
            case 123:
                lngStr = "\u7ca4\u8bed(\u7b80\u4f53)";
                break;
            case 124:
                lngStr = "\u0411\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f";
                break;
            case 125:
                lngStr = "Bosanski";
                break;
            case 128:
                lngStr = "\u4e2d\u6587(\u7e41\u9ad4\uff0c\u9999\u6e2f)";
                break;
            case 130:
                lngStr = "Esperanto";
                break;
            case 131:
                lngStr = "Eesti";
                break;
            case 133:
                lngStr = "Krey\u00f2l ayisyen";
                break;
            case 137:
                lngStr = "Cymraeg";
                break;
            case 140:
                lngStr = "Tagalog (Pilipinas)";
                break;
            case 153:
                lngStr = "\u1019\u103c\u1014\u103a\u1019\u102c\u1018\u102c\u101e\u102c";
                break;
            case 157:
                lngStr = "Malti";
                break;
            case 165:
                lngStr = "Gaeilge";
                break;
            case 172:
                lngStr = "\u067e\u069a\u062a\u0648";
                break;
            case 173:
                lngStr = "IsiZulu";
                break;
            case 174:
                lngStr = "Galego";
                break;
            case 175:
                lngStr = "\u0dc3\u0dd2\u0d82\u0dc4\u0dbd";
                break;
            case 177:
                lngStr = "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40";
                break;
            case 178:
                lngStr = "\u041c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438";
                break;
            case 180:
                lngStr = "\u049a\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456";
                break;
            case 181:
                lngStr = "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8";
                break;
            case 182:
                lngStr = "Euskara";
                break;
            case 183:
                lngStr = "Az\u0259rbaycanca";
                break;
            case 184:
                lngStr = "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be";
                break;
            case 185:
                lngStr = "Shqip";
                break;
            case 186:
                lngStr = "\u0540\u0561\u0575\u0565\u0580\u0565\u0576";
                break;
            case 187:
                lngStr = "\u12a0\u121b\u122d\u129b";
                break;
            case 201:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0644\u064a\u0628\u064a\u0627)";
                break;
            case 202:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0633\u0648\u0631\u064a\u0627)";
                break;
            case 203:
                lngStr = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u064a\u0645\u0646)";
                break;
            case 210:
                lngStr = "Deutsch (\u00d6sterreich)";
                break;
            case 211:
                lngStr = "Deutsch (Schweiz)";
                break;
            case 220:
                lngStr = "Fran\u00e7ais (Belgique)";
                break;
            case 221:
                lngStr = "Fran\u00e7ais (Suisse)";
                break;
            case 230:
                lngStr = "Nederlands (Belgi\u00eb)";
                break;
            case 240:
                lngStr = "\u041c\u043e\u043d\u0433\u043e\u043b";
                break;
            case 241:
                lngStr = "Soomaali";
                break;
            case 242:
                lngStr = "O\u02bbzbekcha";
                break;
            case 243:
                lngStr = "Espa\u00f1ol (Guinea Ecuatorial)";
                break;
            case 244:
                lngStr = "Espa\u00f1ol (Cuba)";
                break;
            case 245:
                lngStr = "Basa Jawa";
                break;
            case 246:
                lngStr = "English (Hong Kong)";
                break;
            case 247:
                lngStr = "Italiano (Svizzera)";
                break;
            case 248:
                lngStr = "\u0626\u06c7\u064a\u063a\u06c7\u0631\u0686\u06d5 (\u062c\u06c7\u06ad\u06af\u0648)";
                break;
            case 249:
                lngStr = "\u0f56\u0f7c\u0f51\u0f0b\u0f61\u0f72\u0f42 (\u0f40\u0fb2\u0f74\u0f44\u0f0b\u0f42\u0f7c)";
                break;
            case 301:
                lngStr = "Vahcuengh (Cunghgoz)";
                break;
            // 396 returns an English literal naming China, which is the one id whose name and
            // getLngStr3(int) code, EN(CN), carry China as the region.
            case 396:
                lngStr = "English (China)";
                break;
        }
        // As in getLngStr, the result is never null, only "" or one of the literals.
        return lngStr;
    }

    /*获取语言种类名称*/
    public static String getLngStr3(Context context, int lngId){
        // Starts from getLngStr's resource text, so an unknown id gives "", the contains check
        // below is false, and "" is returned.
        String lngStr = getLngStr(context, lngId);
        // The full-width parentheses are separate code points from ASCII ones. The guard tests
        // only for the opening one, but when it is present, both replace calls run over the whole
        // string. For example, "A（B）" becomes "A(B)".
        if (lngStr.contains("（")){
            lngStr = lngStr.replace("（","(").replace("）",")");
        }
        // Only the parenthesis characters change, so length and the rest of the text are as
        // getLngStr returned them.
        return lngStr;
    }

    /*获取语言代码缩写*/
    public static String getLngStr3(int lngId){
        // Overloads getLngStr3 by parameter list: this version needs no Context and returns a
        // short code, with the language in upper case and then the country in ASCII parentheses.
        // For example, 26 gives "EN(US)". Ids 123, 124, 130, 133, 248, 249 and 301, which
        // getLngStr names, have no case here and return "".
        String lngStr = "";
        switch (lngId){
            case 1:
                lngStr = " ZU(ZA)";
                break;
            case 5:
                lngStr = "ID(ID)";
                break;
            case 6:
                lngStr = "MS(MY)";
                break;
            case 7:
                lngStr = "BN(BD)";
                break;
            case 8:
                lngStr = "BN(IN)";
                break;
            case 9:
                lngStr = "CA(ES)";
                break;
            case 10:
                lngStr = "CS(CZ)";
                break;
            case 11:
                lngStr = "DA(DK)";
                break;
            case 12:
                lngStr = "DE(DE)";
                break;
            case 13:
                lngStr = "EN(AU)";
                break;
            case 14:
                lngStr = "EN(CA)";
                break;
            case 15:
                lngStr = "EN(GH)";
                break;
            case 16:
                lngStr = "EN(GB)";
                break;
            case 17:
                lngStr = "EN(IN)";
                break;
            case 18:
                lngStr = "EN(IE)";
                break;
            case 19:
                lngStr = "EN(KE)";
                break;
            case 20:
                lngStr = "EN(NZ)";
                break;
            case 21:
                lngStr = "EN(NG)";
                break;
            case 22:
                lngStr = "EN(PH)";
                break;
            case 23:
                lngStr = "EN(SG)";
                break;
            case 24:
                lngStr = "EN(ZA)";
                break;
            case 25:
                lngStr = "EN(TZ)";
                break;
            case 26:
                lngStr = "EN(US)";
                break;
            case 27:
                lngStr = "ES(AR)";
                break;
            case 28:
                lngStr = "ES(BO)";
                break;
            case 29:
                lngStr = "ES(CL)";
                break;
            case 30:
                lngStr = "ES(CO)";
                break;
            case 31:
                lngStr = "ES(CR)";
                break;
            case 32:
                lngStr = "ES(EC)";
                break;
            case 33:
                lngStr = "ES(SV)";
                break;
            case 34:
                lngStr = "ES(ES)";
                break;
            case 35:
                lngStr = "ES(US)";
                break;
            case 36:
                lngStr = "ES(GT)";
                break;
            case 37:
                lngStr = "ES(HN)";
                break;
            case 38:
                lngStr = "ES(MX)";
                break;
            case 39:
                lngStr = "ES(NI)";
                break;
            case 40:
                lngStr = "ES(PA)";
                break;
            case 41:
                lngStr = "ES(PY)";
                break;
            case 42:
                lngStr = "ES(PE)";
                break;
            case 43:
                lngStr = "ES(PR)";
                break;
            case 44:
                lngStr = "ES(DO)";
                break;
            case 45:
                lngStr = "ES(UY)";
                break;
            case 46:
                lngStr = "ES(VE)";
                break;
            // 48 uses a three-letter language part, FIL, so the codes vary in length and cannot be
            // sliced at a fixed position.
            case 48:
                lngStr = "FIL(PH)";
                break;
            case 49:
                lngStr = "FR(CA)";
                break;
            case 50:
                lngStr = "FR(FR)";
                break;
            case 53:
                lngStr = "GU(GU)";
                break;
            case 54:
                lngStr = "HR(HR)";
                break;
            case 56:
                lngStr = "IS(IS)";
                break;
            case 57:
                lngStr = "IT(IT)";
                break;
            case 59:
                lngStr = "KN(IN)";
                break;
            case 60:
                lngStr = "LN(KM)";
                break;
            case 61:
                lngStr = "LA(LO)";
                break;
            // 62 and 179 share "LV(LV)" by fall-through, mirroring getLngStr2.
            case 62:
            case 179:
                lngStr = "LV(LV)";
                break;
            case 63:
                lngStr = "LT(LT)";
                break;
            case 64:
                lngStr = "HU(HU)";
                break;
            // 65 and 176 share "ML(IN)", again matching getLngStr2's grouping.
            case 65:
            case 176:
                lngStr = "ML(IN)";
                break;
            case 66:
                lngStr = "MR(IN)";
                break;
            case 67:
                lngStr = "NL(NL)";
                break;
            case 68:
                lngStr = "NE(NP)";
                break;
            case 69:
                lngStr = "NB(NO)";
                break;
            case 71:
                lngStr = "PL(PL)";
                break;
            case 72:
                lngStr = "PT(BR)";
                break;
            case 73:
                lngStr = "PT(PT)";
                break;
            case 74:
                lngStr = "RO(RO)";
                break;
            case 76:
                lngStr = "SK(SK)";
                break;
            case 77:
                lngStr = "SL(SL)";
                break;
            case 79:
                lngStr = "SW(TZ)";
                break;
            case 80:
                lngStr = "SW(KE)";
                break;
            case 81:
                lngStr = "FI(FI)";
                break;
            case 82:
                lngStr = "SV(SE)";
                break;
            case 83:
                lngStr = "TA(IN)";
                break;
            case 84:
                lngStr = "TA(SG)";
                break;
            case 85:
                lngStr = "TA(LK)";
                break;
            case 86:
                lngStr = "TA(MY)";
                break;
            case 87:
                lngStr = "TE(IN)";
                break;
            case 88:
                lngStr = "VI(VN)";
                break;
            case 89:
                lngStr = "TR(TR)";
                break;
            case 90:
                lngStr = "UR(PK)";
                break;
            case 91:
                lngStr = "UR(IN)";
                break;
            case 92:
                lngStr = "EL(GR)";
                break;
            case 93:
                lngStr = "BG(BG)";
                break;
            case 94:
                lngStr = "RU(RU)";
                break;
            // 95 and 96 both give "SR(RS)", so the two variants that getLngStr and getCircleRes
            // keep apart look identical in this code.
            case 95:
            case 96:
                lngStr = "SR(RS)";
                break;
            case 97:
                lngStr = "UK(UA)";
                break;
            case 98:
                lngStr = "HE(IL)";
                break;
            case 99:
                lngStr = "AR(IL)";
                break;
            case 100:
                lngStr = "AR(JO)";
                break;
            case 101:
                lngStr = "AR(AE)";
                break;
            case 102:
                lngStr = "AR(BH)";
                break;
            case 103:
                lngStr = "AR(DZ)";
                break;
            case 104:
                lngStr = "AR(SA)";
                break;
            case 105:
                lngStr = "AR(IQ)";
                break;
            case 106:
                lngStr = "AR(KW)";
                break;
            case 107:
                lngStr = "AR(MA)";
                break;
            case 108:
                lngStr = "AR(TN)";
                break;
            case 109:
                lngStr = "AR(OM)";
                break;
            case 110:
                lngStr = "AR(PS)";
                break;
            case 111:
                lngStr = "AR(QA)";
                break;
            case 112:
                lngStr = "AR(LB)";
                break;
            case 113:
                lngStr = "AR(EG)";
                break;
            case 114:
                lngStr = "FA(IR)";
                break;
            case 115:
                lngStr = "HI(IN)";
                break;
            case 116:
                lngStr = "TH(TH)";
                break;
            case 117:
                lngStr = "KO(KR)";
                break;
            case 118:
                lngStr = "ZH(TW)";
                break;
            case 119:
                lngStr = "ZH(HK)";
                break;
            case 120:
                lngStr = "JA(JP)";
                break;
            // 121 and 128 fall through to one code, "CN(HK)".
            case 121:
            case 128:
                lngStr = "CN(HK)";
                break;
            // 122 gives "ZH(CN)", the code for the id getSysLng also uses as its fallback.
            case 122:
                lngStr = "ZH(CN)";
                break;
            case 125:
                lngStr = "BS(BA)";
                break;
            case 131:
                lngStr = "ET(ET)";
                break;
            case 137:
                lngStr = "CY(GB)";
                break;
            case 140:
                lngStr = "TL(TL)";
                break;
            case 153:
                lngStr = "MM(MY)";
                break;
            case 157:
                lngStr = "MT(MT)";
                break;
            case 165:
                lngStr = "GA(IE)";
                break;
            case 172:
                lngStr = "PS(AF)";
                break;
            case 173:
                lngStr = "ZU(ZA)";
                break;
            case 174:
                lngStr = "GL(ES)";
                break;
            case 175:
                lngStr = "SI(LK)";
                break;
            case 177:
                lngStr = "PA(IN)";
                break;
            case 178:
                lngStr = "MK(MK)";
                break;
            case 180:
                lngStr = "KK(KZ)";
                break;
            case 181:
                lngStr = "KA(GE)";
                break;
            case 182:
                lngStr = "EU(ES)";
                break;
            case 183:
                lngStr = "AZ(AZ)";
                break;
            case 184:
                lngStr = "AS(IN)";
                break;
            case 185:
                lngStr = "SQ(AL)";
                break;
            case 186:
                lngStr = "HY(AM)";
                break;
            case 187:
                lngStr = "AM(ET)";
                break;
            case 201:
                lngStr = "AR(LY)";
                break;
            case 202:
                lngStr = "AR(SY)";
                break;
            case 203:
                lngStr = "AR(YE)";
                break;
            case 210:
                lngStr = "DE(AT)";
                break;
            case 211:
                lngStr = "DE(CH)";
                break;
            case 220:
                lngStr = "FR(BE)";
                break;
            case 221:
                lngStr = "FR(CH)";
                break;
            case 230:
                lngStr = "NL(BE)";
                break;
            case 240:
                lngStr = "MN(MN)";
                break;
            case 241:
                lngStr = "SO(SO)";
                break;
            case 242:
                lngStr = "UZ(UZ)";
                break;
            case 243:
                lngStr = "ES(GQ)";
                break;
            case 244:
                lngStr = "ES(CU)";
                break;
            case 245:
                lngStr = "JV(ID)";
                break;
            case 246:
                lngStr = "EN(HK)";
                break;
            case 247:
                lngStr = "IT(CH)";
                break;
            // 396 gives "EN(CN)" and is the last case. Any larger id, or one in a gap, returns "".
            case 396:
                lngStr = "EN(CN)";
                break;
        }
        return lngStr;
    }

    /*获取国旗的地址*/
    public static int getCircleRes(int lngId){
        // 0 is returned for any id with no case, and Android never assigns 0 to a resource, so a
        // caller can test for 0 before setting an image. Checked case by case, every id that
        // getLngStr names has a case here.
        int res = 0;
        // Several ids share one image through fall-through cases, so the image follows the
        // country, not the language. For example, 6 and 86 both yield ic_circle_my.
        switch (lngId){
            case 1:
                res = R.mipmap.ic_circle_zu_za_nl;
                break;
            case 5:
                res = R.mipmap.ic_circle_id_id;
                break;
            case 6:
            case 86:
                res = R.mipmap.ic_circle_my;
                break;
            case 7:
                res = R.mipmap.ic_circle_bd;
                break;
            // 8, 59, 65 and 66 all yield ic_circle_kn, while 17, 83, 87, 91 and 115 yield
            // ic_circle_in, so ids with the same IN country code in getLngStr3(int) are split
            // between two images.
            case 8:
            case 59:
            case 65:
            case 66:
                res = R.mipmap.ic_circle_kn;
                break;
            case 9:
                res = R.mipmap.ic_circle_ca_es;
                break;
            case 10:
                res = R.mipmap.ic_circle_cs_cz;
                break;
            case 11:
                res = R.mipmap.ic_circle_da_dk;
                break;
            case 12:
                res = R.mipmap.ic_circle_de_de;
                break;
            case 13:
                res = R.mipmap.ic_circle_en_au;
                break;
            // 14 and 49 share ic_circle_ca.
            case 14:
            case 49:
                res = R.mipmap.ic_circle_ca;
                break;
            case 15:
                res = R.mipmap.ic_circle_en_gh;
                break;
            case 16:
                res = R.mipmap.ic_circle_en_gb;
                break;
            case 17:
            case 83:
            case 87:
            case 91:
            case 115:
                res = R.mipmap.ic_circle_in;
                break;
            case 18:
                res = R.mipmap.ic_circle_en_ie;
                break;
            // 19 and 80 share ic_circle_en_ke, and 25 and 79 share ic_circle_en_tz, so each
            // English region shares its image with a Kiswahili id.
            case 19:
            case 80:
                res = R.mipmap.ic_circle_en_ke;
                break;
            case 20:
                res = R.mipmap.ic_circle_en_nz;
                break;
            case 21:
                res = R.mipmap.ic_circle_en_ng;
                break;
            case 22:
                res = R.mipmap.ic_circle_en_ph;
                break;
            // 23 and 84 share ic_circle_sg.
            case 23:
            case 84:
                res = R.mipmap.ic_circle_sg;
                break;
            case 24:
                res = R.mipmap.ic_circle_en_za;
                break;
            case 25:
            case 79:
                res = R.mipmap.ic_circle_en_tz;
                break;
            // Three ids share ic_circle_us: 26, 35 and 396.
            case 26:
            case 35:
            case 396:
                res = R.mipmap.ic_circle_us;
                break;
            case 27:
                res = R.mipmap.ic_circle_es_ar;
                break;
            case 28:
                res = R.mipmap.ic_circle_es_bo;
                break;
            case 29:
                res = R.mipmap.ic_circle_es_cl;
                break;
            case 30:
                res = R.mipmap.ic_circle_es_co;
                break;
            case 31:
                res = R.mipmap.ic_circle_es_cr;
                break;
            case 32:
                res = R.mipmap.ic_circle_es_ec;
                break;
            case 33:
                res = R.mipmap.ic_circle_es_sv;
                break;
            case 34:
                res = R.mipmap.ic_circle_es_es;
                break;
            case 36:
                res = R.mipmap.ic_circle_es_gt;
                break;
            case 37:
                res = R.mipmap.ic_circle_es_hn;
                break;
            case 38:
                res = R.mipmap.ic_circle_es_mx;
                break;
            case 39:
                res = R.mipmap.ic_circle_es_ni;
                break;
            case 40:
                res = R.mipmap.ic_circle_es_pa;
                break;
            case 41:
                res = R.mipmap.ic_circle_es_py;
                break;
            case 42:
                res = R.mipmap.ic_circle_es_pe;
                break;
            case 43:
                res = R.mipmap.ic_circle_es_pr;
                break;
            case 44:
                res = R.mipmap.ic_circle_es_do;
                break;
            case 45:
                res = R.mipmap.ic_circle_es_uy;
                break;
            case 46:
                res = R.mipmap.ic_circle_es_ve;
                break;
            case 48:
                res = R.mipmap.ic_circle_fil_ph;
                break;
            case 50:
                res = R.mipmap.ic_circle_fr_fr;
                break;
            case 53:
                res = R.mipmap.ic_circle_gu;
                break;
            case 54:
                res = R.mipmap.ic_circle_hr_hr;
                break;
            case 56:
                res = R.mipmap.ic_circle_is;
                break;
            case 57:
                res = R.mipmap.ic_circle_it_it;
                break;
            case 60:
                res = R.mipmap.ic_circle_km;
                break;
            case 61:
                res = R.mipmap.ic_circle_lo;
                break;
            // 62 and 179 share ic_circle_lv_lv_pn, whereas 176 below gets its own image instead of
            // sharing with 65.
            case 62:
            case 179:
                res = R.mipmap.ic_circle_lv_lv_pn;
                break;
            case 63:
                res = R.mipmap.ic_circle_lt_lt;
                break;
            case 64:
                res = R.mipmap.ic_circle_hu_hu;
                break;
            case 67:
                res = R.mipmap.ic_circle_nl_nl;
                break;
            case 68:
                res = R.mipmap.ic_circle_ne;
                break;
            case 69:
                res = R.mipmap.ic_circle_nb_no;
                break;
            case 71:
                res = R.mipmap.ic_circle_pl_pl;
                break;
            case 72:
                res = R.mipmap.ic_circle_pt_br;
                break;
            case 73:
                res = R.mipmap.ic_circle_pt_pt;
                break;
            case 74:
                res = R.mipmap.ic_circle_ro_ro;
                break;
            case 76:
                res = R.mipmap.ic_circle_sk_sk;
                break;
            case 77:
                res = R.mipmap.ic_circle_sl_sl;
                break;
            case 81:
                res = R.mipmap.ic_circle_fi_fi;
                break;
            case 82:
                res = R.mipmap.ic_circle_sv_se;
                break;
            case 85:
                res = R.mipmap.ic_circle_ta_lk;
                break;
            case 88:
                res = R.mipmap.ic_circle_vi_vn;
                break;
            case 89:
                res = R.mipmap.ic_circle_tr_tr;
                break;
            case 90:
                res = R.mipmap.ic_circle_pk;
                break;
            case 92:
                res = R.mipmap.ic_circle_el_gr;
                break;
            case 93:
                res = R.mipmap.ic_circle_bg_bg;
                break;
            case 94:
                res = R.mipmap.ic_circle_ru_ru;
                break;
            case 95:
                res = R.mipmap.ic_circle_sr;
                break;
            // 96 has its own image, separate from 95's ic_circle_sr.
            case 96:
                res = R.mipmap.ic_circle_sr_rs_latn;
                break;
            case 97:
                res = R.mipmap.ic_circle_uk_ua;
                break;
            // 98 and 99 share ic_circle_il.
            case 98:
            case 99:
                res = R.mipmap.ic_circle_il;
                break;
            case 100:
                res = R.mipmap.ic_circle_ar_jo;
                break;
            case 101:
                res = R.mipmap.ic_circle_ar_ae;
                break;
            case 102:
                res = R.mipmap.ic_circle_ar_bh;
                break;
            case 103:
                res = R.mipmap.ic_circle_ar_dz;
                break;
            case 104:
            case 184:
                res = R.mipmap.ic_circle_ar_sa;
                break;
            case 105:
                res = R.mipmap.ic_circle_ar_iq;
                break;
            case 106:
                res = R.mipmap.ic_circle_ar_kw;
                break;
            case 107:
                res = R.mipmap.ic_circle_ar_ma;
                break;
            case 108:
                res = R.mipmap.ic_circle_ar_tn;
                break;
            case 109:
                res = R.mipmap.ic_circle_ar_om;
                break;
            case 110:
                res = R.mipmap.ic_circle_ar_ps;
                break;
            case 111:
                res = R.mipmap.ic_circle_ar_qa;
                break;
            case 112:
                res = R.mipmap.ic_circle_ar_lb;
                break;
            case 113:
                res = R.mipmap.ic_circle_ar_eg;
                break;
            case 114:
                res = R.mipmap.ic_circle_fa_ir;
                break;
            case 116:
                res = R.mipmap.ic_circle_th_th;
                break;
            case 117:
                res = R.mipmap.ic_circle_ko_kr;
                break;
            // Ten ids fall through to ic_circle_zh_cn_hk: 118, 119, 121, 122, 123, 128, 246, 248,
            // 249 and 301.
            case 118:
            case 119:
            case 121:
            case 122:
            case 123:
            case 128:
            case 246:
            case 248:
            case 249:
            case 301:
                res = R.mipmap.ic_circle_zh_cn_hk;
                break;
            case 120:
                res = R.mipmap.ic_circle_ja_jp;
                break;
            // 124, 220 and 230 share ic_circle_be.
            case 124:
            case 220:
            case 230:
                res = R.mipmap.ic_circle_be;
                break;
            case 125:
                res = R.mipmap.ic_circle_bs_ba;
                break;
            case 130:
                res = R.mipmap.ic_circle_w_eo;
                break;
            case 131:
                res = R.mipmap.ic_circle_et;
                break;
            case 133:
                res = R.mipmap.ic_circle_ht;
                break;
            case 137:
                res = R.mipmap.ic_circle_cy_gb;
                break;
            case 140:
                res = R.mipmap.ic_circle_tl;
                break;
            case 153:
                res = R.mipmap.ic_circle_mm_my;
                break;
            case 157:
                res = R.mipmap.ic_circle_mt_mt;
                break;
            case 165:
                res = R.mipmap.ic_circle_ga_ie;
                break;
            case 172:
                res = R.mipmap.ic_circle_ps_af;
                break;
            case 173:
                res = R.mipmap.ic_circle_zu_za;
                break;
            case 174:
                res = R.mipmap.ic_circle_gl_es;
                break;
            case 175:
                res = R.mipmap.ic_circle_si;
                break;
            // 176 resolves to ic_circle_ml_in_kl, distinct from the ic_circle_kn that 65 receives.
            case 176:
                res = R.mipmap.ic_circle_ml_in_kl;
                break;
            case 177:
                res = R.mipmap.ic_circle_pa_in;
                break;
            case 178:
                res = R.mipmap.ic_circle_mk_mk;
                break;
            case 180:
                res = R.mipmap.ic_circle_kk_kz;
                break;
            case 181:
                res = R.mipmap.ic_circle_ka_ge;
                break;
            case 182:
                res = R.mipmap.ic_circle_eu_es;
                break;
            case 183:
                res = R.mipmap.ic_circle_az_az;
                break;
            case 185:
                res = R.mipmap.ic_circle_sq_al;
                break;
            case 186:
                res = R.mipmap.ic_circle_am;
                break;
            case 187:
                res = R.mipmap.ic_circle_am_et;
                break;
            case 201:
                res = R.mipmap.ic_circle_ar_ly;
                break;
            case 202:
                res = R.mipmap.ic_circle_sy;
                break;
            case 203:
                res = R.mipmap.ic_circle_ar_ye;
                break;
            case 210:
                res = R.mipmap.ic_circle_ed_at;
                break;
            // 211, 221 and 247 share ic_circle_ch.
            case 211:
            case 221:
            case 247:
                res = R.mipmap.ic_circle_ch;
                break;
            case 240:
                res = R.mipmap.ic_circle_mn;
                break;
            case 241:
                res = R.mipmap.ic_circle_so;
                break;
            case 242:
                res = R.mipmap.ic_circle_uz;
                break;
            case 243:
                res = R.mipmap.ic_circle_gq;
                break;
            case 244:
                res = R.mipmap.ic_circle_cu;
                break;
            case 245:
                res = R.mipmap.ic_circle_jv_id;
                break;
        }
        // The value is an R.mipmap constant or 0 and is not checked against the resource table at
        // run time.
        return res;
    }
}
