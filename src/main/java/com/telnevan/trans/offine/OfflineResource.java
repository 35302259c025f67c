/*
 * Checks whether the offline resource files needed for a given key are present on disk. Each check
 * maps the key to a '#'-separated list of file names, splits it with split, and requires every
 * named file to exist under a base directory; the first missing file ends the check with false.
 * checkTts and checkErs store each computed answer in maps held by AiKitHelper, while checkTt
 * recomputes every time.
 */
package com.telnevan.trans.offine;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * 资源文件地址检查
 */
public class OfflineResource {
    private static String TAG = OfflineResource.class.getSimpleName();


    public static boolean checkTt(String vcnResPath) {
        if (vcnResPath == null) {
            return false;
        }
        // The incoming key is replaced by its mapped name list, and an empty list makes split
        // return null, giving false.
        vcnResPath = AiKitParams.TtResourcePathManager.getInstance().getPaths(vcnResPath);
        Log.d(TAG, "checkTt >>" + vcnResPath);
        String[] fileNames = split(vcnResPath);
        if (fileNames == null) {
            return false;
        }
        // Starting at false means an empty split result, such as from the input "#", also returns
        // false because the loop never runs.
        boolean checkResult = false;
        for (String fileName : fileNames) {
            String path = AIKitConfig.ITRANS_PATH + "/resource/" + fileName;
            checkResult = checkFile(path);
            Log.d(TAG, "正在检查>>" + path + " 检查结果>>" + checkResult);
            if (!checkResult) {
                return false;
            }
        }
        return checkResult;
    }

    public static boolean checkTts(Integer vcnResPath) {
        if (vcnResPath == null) {
            return false;
        }
        // The value 5 is answered only by whether AiKitParams.ersLanguageMap holds an entry for
        // it, with no file check and no caching.
        if (vcnResPath == 5) {
            return AiKitParams.ersLanguageMap.get(vcnResPath) != null;
        }

        // A stored answer is returned as is, so files added or removed after the first check are
        // not seen here while the entry remains.
        if (AiKitHelper.getInstance().getTtsMap().get(vcnResPath) != null) {
            return AiKitHelper.getInstance().getTtsMap().get(vcnResPath);
        }

        String temp = AiKitParams.TtsNameLanguageParams.getInstance().getTtsNameLanguage(vcnResPath);
        Log.d(TAG, "checkTts >>" + temp);
        String[] fileNames = split(temp);
        if (fileNames == null) {
            AiKitHelper.getInstance().getTtsMap().put(vcnResPath, false);
            return false;
        }
        boolean checkResult = false;
        for (String fileName : fileNames) {
            String path = AIKitConfig.XTTS_PATH + "/" + fileName;
            checkResult = checkFile(path);
            Log.d(TAG, "正在检查>>" + path + " 检查结果>>" + checkResult);
            if (!checkResult) {
                AiKitHelper.getInstance().getTtsMap().put(vcnResPath, false);
                return false;
            }
        }
        AiKitHelper.getInstance().getTtsMap().put(vcnResPath, checkResult);
        return checkResult;
    }

    public static boolean checkErs(Integer lang) {
        if (lang == null) {
            return false;
        }

        if (AiKitHelper.getInstance().getErsMap().get(lang) != null) {
            return AiKitHelper.getInstance().getErsMap().get(lang);
        }

        String temp = AiKitParams.AsrNameLanguageParams.getInstance().getAsrNameLanguage(lang);
        Log.d(TAG, "checkErs >>" + temp);
        String[] fileNames = split(temp);
        // Unlike the other checks, an empty name list is rejected explicitly and stored as false.
        if (fileNames == null || fileNames.length == 0) {
            AiKitHelper.getInstance().getErsMap().put(lang, false);
            return false;
        }
        boolean checkResult;
        for (String fileName : fileNames) {
            String path = AIKitConfig.EDBUSINESS_PATH + "/resource/" + fileName;
            checkResult = checkFile(path);
            Log.d(TAG, "正在检查>>" + path + " 检查结果>>" + checkResult);
            if (!checkResult) {
                AiKitHelper.getInstance().getErsMap().put(lang, false);
                return false;
            }
        }
        AiKitHelper.getInstance().getErsMap().put(lang, true);
        return true;
    }

    static String[] split(String temp) {
        if (TextUtils.isEmpty(temp)) {
            return null;
        }
        // Spaces are stripped before splitting, so "a.bin # b.bin" gives ["a.bin", "b.bin"];
        // String.split drops trailing empty pieces, so "a.bin#" gives ["a.bin"].
        return temp.replaceAll(" ", "").split("#");
    }

    static boolean checkFile(String path) {
        return new File(path).exists();
    }
}
