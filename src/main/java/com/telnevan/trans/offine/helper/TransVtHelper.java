/*
 * Runs simultaneous translation on the offline engine or the online channel, and fans results,
 * errors and volume data out to every registered listener. onVtStart chooses the engine and
 * records the choice in lastIsOffLine, while onVtEnd stops both engines. Listeners live in a map
 * keyed by tag. The first add installs one set of engine hooks that dispatch to a snapshot of the
 * map, and removing the last listener removes the hooks again. Map access and hook installation
 * are synchronized on the helper instance.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.AiKitHelper;
import com.telnevan.trans.offine.OnRulerListener;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.online.VtBean;
import com.telnevan.trans.utils.LanguageList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransVtHelper {
    private String TAG = TransVtHelper.class.getSimpleName();

    // modeWorkMode: 1 优先离线, 2 优先在线, 其他由路由决定
    public void onVtStart(int srcLan, int targetLan, boolean isAuto, String deviceTag, boolean isWave,int modeWorkMode) {
        // Forced offline applies only when the language pair supports offline translation, and
        // forced online applies only when the channel is connected; otherwise both fall through to
        // the router. The offline engine gets the auto flag as adjusted by isOnVtAuto.
        if(modeWorkMode == 1 && OnlineAndOfflineRoute.getInstance().isTransOfflineMode(srcLan,targetLan)){
            Log.d(TAG, "onVtStart走离线");
            lastIsOffLine = true;
            AiKitHelper.getInstance().onVtStart(srcLan, targetLan, OnlineAndOfflineRoute.getInstance().isOnVtAuto(srcLan,targetLan,isAuto), isWave);
            return;
        }
        if(modeWorkMode == 2 && TransMessageManager.getInstance().isConnect()){
            Log.d(TAG, "onVtStart走在线");
            lastIsOffLine=false;
            TransMessageManager.getInstance().onVtStart(srcLan, targetLan, deviceTag, isWave);
            return;
        }

        OnlineAndOfflineRoute.getInstance().onVt(srcLan, targetLan, isAuto, new OnRulerListener() {
            @Override
            public void online() {
                Log.d(TAG, "onVtStart走在线");
                lastIsOffLine=false;
                TransMessageManager.getInstance().onVtStart(srcLan, targetLan, deviceTag, isWave);
            }

            @Override
            public void offline() {
                Log.d(TAG, "onVtStart走离线");
                lastIsOffLine = true;
                AiKitHelper.getInstance().onVtStart(srcLan, targetLan, OnlineAndOfflineRoute.getInstance().isOnVtAuto(srcLan,targetLan,isAuto), isWave);
            }

            @Override
            public void error(int flag) {
            }
        });

    }

    /**
     * Static and volatile, so one value is shared by all instances and threads; in this class only
     * getLastIsOffLine reads it.
     */
    public static volatile boolean lastIsOffLine = false;

    public boolean getLastIsOffLine() {
        return lastIsOffLine;
    }

    /**
     * Both engines are stopped regardless of lastIsOffLine, so ending does not depend on which
     * engine started.
     */
    public void onVtEnd() {
        AiKitHelper.getInstance().onVtEnd();
        TransMessageManager.getInstance().onVtEnd();
    }

    public void addOnVtListener(OnVtListener onVtListener) {
        addOnVtListener(onVtListener, "pageMsg");
    }

    /**
     * Guarded by this instance's lock; a later add with the same key replaces that key's listener.
     */
    private final HashMap<String, OnVtListener> vtListenerMap = new HashMap<>();
    /**
     * True while the four engine hooks are installed. It is set after they are installed and reset
     * when the map empties, so the hooks are installed once no matter how many listeners join.
     */
    private boolean vtDispatchRegistered = false;

    public interface OnVtListener {
        void onTextAndTrans(String text, String tranlText, int languageId, int tranlLanguageId, boolean isLast, String sid, boolean isOffline);

        void onError(int code, String message, String value);

        void callback(byte[] data);
    }


    /**
     * An empty key is ignored, and a null listener removes that key, which removes the hooks if it
     * was the last key.
     */
    public synchronized void addOnVtListener(OnVtListener onVtListener, String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (null == onVtListener) {
            removeOnVtListener(key);
            return;
        }
        vtListenerMap.put(key, onVtListener);
        registerVtDispatchIfNeeded();
    }

    /**
     * Always called while holding addOnVtListener's lock. Offline results are tagged isOffline
     * true and online results false, and both volume hooks drop their isLast flag.
     */
    private void registerVtDispatchIfNeeded() {
        if (vtDispatchRegistered) {
            return;
        }
        AiKitHelper.getInstance().setOnVtVolumeListener(new OnVolumeListener() {
            @Override
            public void callback(boolean isLast, byte[] data) {
                dispatchVtVolume(data);
            }
        });
        AiKitHelper.getInstance().addOnVtListener(new AIKitManager.OnVtListener() {
            @Override
            public void onTrans(String text, String tranlText, int sourceLangId, int translationLangId, boolean isLast, String lastSid) {
                dispatchVtTextAndTrans(text, tranlText, sourceLangId, translationLangId, isLast, lastSid, true);
            }
        });
        TransMessageManager.getInstance().setOnVtVolumeListener(new OnVolumeListener() {
            @Override
            public void callback(boolean isLast, byte[] data) {
                dispatchVtVolume(data);
            }
        });
        TransMessageManager.getInstance().addCallback("VT", new TransMessageManager.Callback() {
            @Override
            public void callback(String key, String value) {
                super.callback(key, value);
                if ("VT".equals(key)) {
                    VtBean.Result vtResult = GsonUtils.fromJson(value, VtBean.Result.class);
                    // Errors go to every listener; code -1 is reported as a timeout with the
                    // server msg as the value.
                    if (vtResult.code == -1) {
                        dispatchVtError(vtResult.code, "超时..", vtResult.msg);
                        return;
                    } else if (vtResult.code != 0) {
                        dispatchVtError(vtResult.code, vtResult.msg, vtResult.msg);
                        return;
                    }

                    //从多语言翻译结果中确定原文和译文
                    convertResult(vtResult);
                    dispatchVtTextAndTrans(vtResult.result.text, vtResult.result.tranlText, vtResult.result.sourceLangId, vtResult.result.translationLangId, vtResult.isLast, vtResult.result.sid + "", false);
                }
            }
        });
        vtDispatchRegistered = true;
    }

    public void removeOnVtListener() {
        removeOnVtListener("pageMsg");
    }

    /**
     * The engine hooks stay while any key remains. Removing the last key clears all four hooks and
     * resets the flag, so the next add installs them again; removing an absent key still runs this
     * check.
     */
    public synchronized void removeOnVtListener(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        vtListenerMap.remove(key);
        if (!vtListenerMap.isEmpty()) {
            return;
        }
        TransMessageManager.getInstance().removeCallback("VT");
        AiKitHelper.getInstance().addOnVtListener(null);
        TransMessageManager.getInstance().setOnVtVolumeListener(null);
        AiKitHelper.getInstance().setOnVtVolumeListener(null);
        vtDispatchRegistered = false;
    }

    /**
     * The copy is taken under the lock and iterated outside it, so listeners run without holding
     * the lock and can add or remove listeners during dispatch without affecting the loop in
     * progress.
     */
    private List<OnVtListener> getVtListenerSnapshot() {
        synchronized (this) {
            return new ArrayList<>(vtListenerMap.values());
        }
    }

    private void dispatchVtTextAndTrans(String text, String tranlText, int languageId, int tranlLanguageId, boolean isLast, String sid, boolean isOffline) {
        for (OnVtListener listener : getVtListenerSnapshot()) {
            listener.onTextAndTrans(text, tranlText, languageId, tranlLanguageId, isLast, sid, isOffline);
        }
    }

    private void dispatchVtError(int code, String message, String value) {
        for (OnVtListener listener : getVtListenerSnapshot()) {
            listener.onError(code, message, value);
        }
    }

    private void dispatchVtVolume(byte[] data) {
        for (OnVtListener listener : getVtListenerSnapshot()) {
            listener.callback(data);
        }
    }

    /**
     * Uses the same key matching as TransVideoHelper, but the second value replaces tranlText only
     * when it is non-empty. With one entry, or an empty second entry, the server's own tranlText
     * is kept.
     */
    private void convertResult(VtBean.Result vtResult) {
        if (vtResult == null
                || vtResult.result.translationsMap == null
                || vtResult.result.translationsMap.size() <= 0) return;

        String key = null;
        String text = null;
        String tranlText = null;
        int count = 0;
        String translationKey = null;

        // Only the first two keys the map's iteration yields are read; which keys come first
        // depends on the map's own ordering.
        for (String language : vtResult.result.translationsMap.keySet()) {
            if (count == 0) {
                text = vtResult.result.translationsMap.get(language);
                key = language;
            } else {
                tranlText = vtResult.result.translationsMap.get(language);
                translationKey = language;
            }
            count++;
            if (count > 1) {
                break;
            }
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        // 如果key是源语言，直接取text
        if (LanguageList.isSourceLanguage(vtResult.from, key)) {
            vtResult.result.text = text;
            vtResult.result.sourceLangId = vtResult.from;
            if (!TextUtils.isEmpty(tranlText)) {
                vtResult.result.tranlText = tranlText;
            }
            return;
        } else {
            // 如果tranlText不为空，且key1是源语言，则取tranlText
            if (!TextUtils.isEmpty(tranlText) && LanguageList.isSourceLanguage(vtResult.from, translationKey)) {
                vtResult.result.text = tranlText;
                vtResult.result.sourceLangId = vtResult.from;
                vtResult.result.tranlText = text;
                return;
            }

            // Neither key matches the source, so the second value is taken as the text in the
            // target language and the first value as its translation.
            if (!TextUtils.isEmpty(tranlText)) {
                vtResult.result.text = tranlText;
                vtResult.result.sourceLangId = vtResult.to;
                vtResult.result.tranlText = text;
                return;
            } else {
                vtResult.result.text = text;
                vtResult.result.sourceLangId = vtResult.from;
                return;
            }
        }
    }
}
