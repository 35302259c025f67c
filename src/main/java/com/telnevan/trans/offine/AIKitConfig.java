/*
 * Static settings for the offline engine: credentials, ability identifiers and resource
 * directories. Every path is built from COMMON_PATH, which lies in the app's private "AIKit"
 * directory under "iflytek_v2". getCommonOldPath gives the matching "iflytek" directory. The
 * fields are initialized in declaration order, so AppUtils.getContext() must already return a
 * context when this class is first touched.
 */
package com.telnevan.trans.offine;

import android.content.Context;

import com.obleto.core.utils.AppUtils;

import java.io.File;

/**
 * 配置文件
 */
public class AIKitConfig {
    public static String API_KEY = "YOUR_API_KEY";
    public static String API_SECRET = "YOUR_API_SECRET";
    public static String APP_ID = "YOUR_APP_ID";
    /**
     * Computed once, when the class is initialized. The paths below depend on it being declared
     * first; a field placed above it would see null and produce a path beginning with "null".
     */
    public static String COMMON_PATH = getCommonPath();

    public static String XTTS_PATH = AIKitConfig.COMMON_PATH + "xtts30";
    public static String ITRANS_PATH = AIKitConfig.COMMON_PATH + "itrans";
    public static String EDBUSINESS_PATH = AIKitConfig.COMMON_PATH + "edbusiness";
    public static String TRANS_PATH = AIKitConfig.COMMON_PATH + "itrans/resource/nmt_core";
    /**
     * Built from EDBUSINESS_PATH rather than COMMON_PATH, so it resolves to the edbusiness
     * resource subdirectory.
     */
    public static String EDBUSINESS_RESOURCE_PATH = AIKitConfig.EDBUSINESS_PATH + "/resource";

    public static String[] ABILITYID = {
            "e0e26945b",
            "ed4f63e83",
            "e09712bcb",
    };


    public static String TRANS_TYPE_CNEN = "cnen";


    public static String getCommonPath(){
        String commPath =
                AppUtils.getContext().getDir("AIKit", Context.MODE_PRIVATE).getAbsolutePath() +
                        File.separator + "iflytek_v2" + File.separator;

        return commPath;
    }

    public static String getCommonOldPath(){
        String commPath =
                AppUtils.getContext().getDir("AIKit", Context.MODE_PRIVATE).getAbsolutePath() +
                        File.separator + "iflytek" + File.separator;

        return commPath;
    }

}
