/*
 * Gives the app one process-wide entry point for offline and online translation work: speech
 * recognition with translation and speech output, text-to-speech, text translation, language
 * detection, voice translation and video translation. Each call is passed to one of several helper
 * objects created with the instance, or straight to the TransMessageManager singleton for
 * connection, pause/resume and some video calls. Many start methods first build a sequence id with
 * getSeq and pass it on, so callers can match later listener events to the request they started.
 * Listeners are usually registered before the matching start call, and end or remove calls release
 * them. The instance also keeps a small insertion-ordered cache that maps recent texts to language
 * codes.
 */
package com.telnevan.trans.offine;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.offine.helper.TransLgHelper;
import com.telnevan.trans.offine.helper.TransNoticeHelper;
import com.telnevan.trans.offine.helper.TransSAtsHelper;
import com.telnevan.trans.offine.helper.TransTtHelper;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.helper.TransVideoHelper;
import com.telnevan.trans.offine.helper.TransVtHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.offine.listener.OnSAtsMp3Listener;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.sdk.config.ConfigBuilder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ThreadLocalRandom;

public class TransHelperV3 {

    /**
     * Lazily created singleton; volatile so that a thread passing the unlocked null check in
     * getInstance sees a fully built object.
     */
    private static volatile TransHelperV3 manager = null;
    private String TAG = "TransHelperV3";

    /**
     * Declared as HashMap but built as LinkedHashMap, so iteration follows insertion order;
     * addTextLanguage relies on this to evict the oldest entry first.
     */
    HashMap<String, Integer> textLanguageMap = new LinkedHashMap<>();

    /**
     * Each helper is created once with the singleton and never reassigned in this class, so the
     * null checks before each delegation do not fail here in practice.
     */
    private TransSAtsHelper mTransSAtsHelper = new TransSAtsHelper();

    private TransTtsHelper mTransTtsHelper = new TransTtsHelper();

    private TransTtHelper mTransTtHelper = new TransTtHelper();

    private TransVtHelper mTransVtHelper = new TransVtHelper();

    private TransLgHelper mTransLgHelper = new TransLgHelper();

    private TransNoticeHelper mTransNoticeHelper = new TransNoticeHelper();


    private TransVideoHelper mTransVideoHelper = new TransVideoHelper();

    /**
     * Private so getInstance is the only way to get an instance.
     */
    private TransHelperV3() {
        //不允许通过构造函数初始化
    }

    public static TransHelperV3 getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances.
        if (manager == null) {
            synchronized (TransHelperV3.class) {
                if (manager == null) {
                    manager = new TransHelperV3();
                }
            }
        }
        return manager;
    }

    /**
     * Rebuilds the notice helper only if the field is null; the field is set when the instance is
     * built.
     */
    public TransNoticeHelper getTransNoticeHelper() {
        if (mTransNoticeHelper == null) {
            mTransNoticeHelper = new TransNoticeHelper();
        }
        return mTransNoticeHelper;
    }

    /**
     * Only applies the voice choice; the online connection is opened separately through initWss.
     */
    public void init(int sound) {
        setSound(sound);
    }

    /**
     * 多音色切换
     */
    public void setSound(int sound) {
        Log.d(TAG, "sound = " + sound);
        TransMessageManager.getInstance().setSound(sound);
    }

    /**
     * Opens the online connection only for the isJinshan path or distribution channel 2, and
     * closes it for every other channel.
     */
    public void initWss(boolean masterSwitch, String dev, String businessCode, String expand, String secretKey, int onlineServerType, boolean isJinshan, String jinshanDev, int distributionChannel) {
        Log.d(TAG, "dev = " + dev);
        // An empty dev is replaced by jinshanDev only when isJinshan is true; otherwise the method
        // returns here and leaves any existing connection as it is.
        if (TextUtils.isEmpty(dev)) {
            if (isJinshan) {
                dev = jinshanDev;
            } else {
                return;
            }
        }

        // Example: isJinshan false with distributionChannel 2 initializes; isJinshan false with
        // channel 1 closes the connection instead.
        if (isJinshan||distributionChannel==2) {
            TransMessageManager.getInstance().init(masterSwitch, dev, businessCode, expand, secretKey, onlineServerType);
        } else {
            closeWssConnect();
            return;
        }
    }

    /**
     * 关闭链接
     */
    public void closeWssConnect() {
        TransMessageManager.getInstance().closeConnect();
    }

    /**
     * Fixes the tag to "asr_" and passes the caller's sample on as num, with 0 in the sample slot.
     */
    public void onAsrStart(int format, int serial, String directory, int sample) {
        onAsrStartForTag(format, serial, "asr_", directory, 0, sample);
    }

    public String onAsrStartForTag(int format,
                                   int serial,
                                   String tag,
                                   String directory,
                                   int sample,
                                   int num) {
        // Defaults fm to false and model_type to 1.
        return onAsrStartForTag(format, serial, tag, directory, sample, false, num, 1);
    }

    public String onAsrStartForTag(int format,
                                   int serial,
                                   String tag,
                                   String directory,
                                   int sample,
                                   boolean fm,
                                   int num,
                                   int model_type) {

        // No separator is added between tag and the generated id, so with directory "d", tag
        // "asr_" and id "5091234" the result is "d_asr_asr_5091234".
        String seq = directory + "_asr_" + tag + getSeq();
        // These arguments match the onSAtsStartSeq overload with a boolean hasBlue followed by two
        // ints, so fm becomes hasBlue, model_type lands in num and sample and num land in
        // nInputSelect and sOperationMode.
        onSAtsStartSeq(format, serial, seq, directory, 0, 0, 1, 2, model_type, 0, fm, sample, num);
        return seq;
    }

    /**
     * Same layout as the ASR start, but with an underscore before the generated id and detectMode
     * 1; returns the id so the caller can match results.
     */
    public String onAtStartForSeq(int format,
                                  int serial,
                                  String tag,
                                  String directory,
                                  int sample,
                                  boolean fm,
                                  int num,
                                  int model_type) {

        String seq = directory + "_at_" + tag + "_" + getSeq();
        onSAtsStartSeq(format, serial, seq, directory, 0, 1, 1, 2, model_type, 0, fm, sample, num);
        return seq;
    }

    /**
     * Like the AT start, but sample is passed as 1 and the id carries "_ats_".
     */
    public String onAtsStartForTag(int format,
                                   int serial,
                                   String tag,
                                   String directory,
                                   int sample,
                                   boolean fm,
                                   int num,
                                   int model_type) {

        String seq = directory + "_ats_" + tag + "_" + getSeq();
        onSAtsStartSeq(format, serial, seq, directory, 1, 1, 1, 2, model_type, 0, fm, sample, num);
        return seq;
    }

    /**
     * Uses the caller's tag directly as the sequence id, with no getSeq suffix, so repeated calls
     * with the same tag reuse the same id.
     */
    public void onSAtsStartForTag(int format,
                                  int serial,
                                  String tag,
                                  String directory,
                                  int sample,
                                  int num,
                                  boolean fm, int model_type, int distributionChannel) {
        onSAtsStartSeq(format, serial, tag, directory, 1, 1, 1, 2, sample, num, fm, model_type, distributionChannel);
    }

    /**
     * Builds the id as tag plus "_" plus a generated id, and passes tag as the directory.
     */
    public void onSAtsDetectModeStart(int format,
                                      int serial,
                                      String tag,
                                      int sample,
                                      int num,
                                      int model_type, boolean fm, int distributionChannel, int from) {
        String seq = tag + "_" + getSeq();
        // Also resolves to the hasBlue overload: num, sample and model_type take the sample,
        // detectMode and from slots, and distributionChannel and from take the last two int slots.
        onSAtsStartSeq(format, serial, seq, tag, num, sample, 1, model_type, 1, 0, fm, distributionChannel, from);
    }

    public void onSAtsDetectModeStart(int format,
                                      int serial,
                                      String tag,
                                      int sample,
                                      String seq,
                                      int num,
                                      boolean fm, int model_type) {
        // The caller's seq is wrapped as tag_seq_generatedId, so a caller-supplied seq is never
        // used unchanged.
        seq = tag + "_" + seq + "_" + getSeq();
        // Ends with a boolean after seven ints, so it matches the overload whose last parameter is
        // verifyTranslation, which then adds a null record config.
        onSAtsStartSeq(format, serial, seq, tag, sample, 1, 1, 2, 1, model_type, num, fm);
    }

    /**
     * @param seq              唯一标识，可以使用时间戳流水标识
     */
    public void onSAtsStartSeq(int format,
                               int serial,
                               String seq,
                               String directory,
                               int sample,
                               int detectMode,
                               int distributionChannel,
                               int from,
                               int num,
                               int debuggingMode,
                               int audioFileType,
                               boolean verifyTranslation) {
        // Passes a null SAtsRecordConfig, leaving the record settings to the helper.
        onSAtsStartSeq(format, serial, seq, directory, sample, detectMode, distributionChannel, from, num, debuggingMode, audioFileType, verifyTranslation, null);
    }

    /**
     * @param seq              唯一标识，可以使用时间戳流水标识
     */
    public void onSAtsStartSeq(int format,
                               int serial,
                               String seq,
                               String directory,
                               int sample,
                               int detectMode,
                               int distributionChannel,
                               int from,
                               int num,
                               int debuggingMode,
                               int audioFileType,
                               boolean verifyTranslation,
                               SAtsRecordConfig sAtsRecordConfig) {
        if (mTransSAtsHelper != null) {
            // Always passes hasBlue false and nInputSelect 0; audioFileType goes in the
            // sOperationMode slot, followed by verifyTranslation and the record config.
            mTransSAtsHelper.onSAtsStartSeq(format, serial, seq, directory, sample, detectMode, distributionChannel, from, num, debuggingMode, false, 0, audioFileType, verifyTranslation, sAtsRecordConfig);
        }
    }


    public void onSAtsStartSeq(int format,
                               int serial,
                               String seq,
                               String directory,
                               int sample,
                               int detectMode,
                               int distributionChannel,
                               int from,
                               int num,
                               int debuggingMode,
                               int nInputSelect,
                               int sOperationMode) {
        if (mTransSAtsHelper != null) {
            // Fixes hasBlue and verifyTranslation to false.
            mTransSAtsHelper.onSAtsStartSeq(format, serial, seq, directory, sample, detectMode, distributionChannel, from, num, debuggingMode, false, nInputSelect, sOperationMode, false);

        }
    }

    /**
     * Unlike the other overloads, this one lets the caller set hasBlue; verifyTranslation stays
     * false.
     */
    public void onSAtsStartSeq(int format,
                               int serial,
                               String tag,
                               String directory,
                               int sample,
                               int detectMode,
                               int distributionChannel,
                               int from,
                               int num,
                               int debuggingMode,
                               boolean hasBlue,
                               int nInputSelect,
                               int sOperationMode) {
        if (mTransSAtsHelper != null) {
            mTransSAtsHelper.onSAtsStartSeq(format, serial, tag, directory, sample, detectMode, distributionChannel, from, num, debuggingMode, hasBlue, nInputSelect, sOperationMode, false);

        }
    }

    /**
     * Registers under the default tag "pageMsg"; use the two-argument form to keep listeners of
     * different pages apart.
     */
    public void addOnSAtsListener(OnSAtsListener listener) {
        addOnSAtsListener(listener, "pageMsg");
    }

    public void addOnSAtsListener(OnSAtsListener listener, String tag) {
        if (mTransSAtsHelper != null) {
            mTransSAtsHelper.addOnSAtsListener(listener, tag);
        }
    }

    /**
     * Ends the speech session in the helper; pause and resume below go to TransMessageManager
     * instead.
     */
    public void onSAtsEnd() {
        if (mTransSAtsHelper != null) {
            mTransSAtsHelper.onSAtsEnd();
        }
    }

    public void setOnAtsMp3Listener(OnSAtsMp3Listener listener) {
        if (mTransSAtsHelper != null) {
            mTransSAtsHelper.setOnAtsMp3Listener(listener);
        }
    }

    public void setOnSAtsVolumeListener(OnVolumeListener listener) {
        if (mTransSAtsHelper != null) {
            mTransSAtsHelper.setOnSAtsVolumeListener(listener);
        }
    }

    /**
     * Switching speech output and auto mode on or off goes to the online manager, not to the
     * speech helper.
     */
    public void onSAtsTtsEnable(boolean enable) {
        TransMessageManager.getInstance().onSAtsTtsEnable(enable);
    }

    public void onSAtsAutoEnable(boolean enable) {
        TransMessageManager.getInstance().onSAtsAutoEnable(enable);
    }

    public void onSAtsPause() {
        TransMessageManager.getInstance().onSAtsPause();
    }

    /**
     * Reports the manager's pause state, which onSAtsPause and onSAtsResume change.
     */
    public boolean isPause() {
        return TransMessageManager.getInstance().isPause();
    }

    public void onSAtsResume() {
        TransMessageManager.getInstance().onSAtsResume();
    }

    /**
     * Uses tag both as the id prefix and as the directory.
     */
    public void onTts(String from, int sound, String tag, int to, int model_type) {
        onTtsForTag(from, sound, tag, tag, to, model_type);
    }

    public void onTtsForTag(String from, int sound, String tag, String directory, int to, int model_type) {
        // Example: tag "tts" gives an id such as "tts_5091234", followed by "_" and the SDK tag
        // when a config exists.
        String seq = tag + "_" + getSeq();
        onTtsForSeq(from, sound, seq, directory, to, model_type);
    }

    /**
     * Passes 0 before to in the helper call, in place of the model_type the six-argument form
     * takes.
     */
    public void onTtsForSeq(String from, int sound, String seq, String directory, int to) {
        if (mTransTtsHelper != null) {
            mTransTtsHelper.onTtsForSeq(from, sound, seq, directory, 0, to);

        }
    }

    public void onTtsForSeq(String from, int sound, String seq, String directory, int to, int model_type) {
        if (mTransTtsHelper != null) {
            mTransTtsHelper.onTtsForSeq(from, sound, seq, directory, to, model_type);
        }
    }

    /**
     * Default listener tag is "pageMsg", as for the other listener types.
     */
    public void addOnTtsListener(TransTtsHelper.OnTtsListener listener) {
        addOnTtsListener(listener, "pageMsg");
    }

    public void addOnTtsListener(TransTtsHelper.OnTtsListener listener, String tag) {
        if (mTransTtsHelper != null) {
            mTransTtsHelper.addOnTtsListener(listener, tag);
        }
    }

    public void onTtsEnd() {
        if (mTransTtsHelper != null) {
            mTransTtsHelper.onTtsEnd();
        }
    }

    /**
     * Goes to the AiKitHelper singleton, not to any helper held by this class.
     */
    public void unEsrEngine() {
        AiKitHelper.getInstance().unEsrEngine();
    }

    /**
     * These overloads differ only in whether fm is given and whether type is given; a missing type
     * is sent as 0.
     */
    public void onTtForSeq(String start, int play, int sound, String seq, boolean fm, String end) {
        if (mTransTtHelper != null) {
            mTransTtHelper.onTtForSeq(start, play, sound, seq, fm, end, 0);
        }
    }

    public void onTtForSeq(String start, int play, int sound, String seq, boolean fm, String end, int type) {
        if (mTransTtHelper != null) {
            mTransTtHelper.onTtForSeq(start, play, sound, seq, fm, end, type);
        }
    }

    /**
     * Without fm the helper receives the tag in the id slot and type 0.
     */
    public void onTtForSeq(String start, int play, int sound, String tag, String end) {
        if (mTransTtHelper != null) {
            mTransTtHelper.onTtForSeq(start, play, sound, tag, end, 0);
        }
    }

    public void onTtForSeq(String start, int play, int sound, String tag, String end, int type) {
        if (mTransTtHelper != null) {
            mTransTtHelper.onTtForSeq(start, play, sound, tag, end, type);
        }
    }

    /**
     * Offline text translation takes no id or end marker, only the text, play flag and voice.
     */
    public void onTtForOffline(String start, int play, int sound) {
        if (mTransTtHelper != null) {
            mTransTtHelper.onTtForOffline(start, play, sound);
        }
    }

    public void addOnTtListener(TransTtHelper.OnTtListener listener) {
        addOnTtListener(listener, "pageMsg");
    }

    public void addOnTtListener(TransTtHelper.OnTtListener listener, String tag) {
        if (mTransTtHelper != null) {
            mTransTtHelper.addOnTtListener(listener, tag);
        }
    }

    /**
     * Starts detection for the given tag and directory; results arrive through listeners added
     * with addOnLanguageListener.
     */
    public void onCheckLanguage(String tag, String directory, int play, int model_type) {
        if (mTransLgHelper != null) {
            mTransLgHelper.onCheckLanguage(tag, directory, play, model_type);
        }
    }

    public void onCheckLanguageOnly(String from, int sound, int play) {
        if (mTransLgHelper != null) {
            mTransLgHelper.onCheckLanguageOnly(from, sound, play);
        }
    }

    public void onCheckLanguageOnly(String tag) {
        if (mTransLgHelper != null) {
            mTransLgHelper.onCheckLanguageOnly(tag);
        }
    }

    /**
     * The two-argument form puts "pageMsg" in the directory slot, with the caller's tag kept as
     * the tag.
     */
    public void addOnLanguageListener(TransLgHelper.OnCheckLanguageListener listener, String tag) {
        addOnLanguageListener(listener, "pageMsg", tag);
    }

    public void addOnLanguageListener(TransLgHelper.OnCheckLanguageListener listener, String directory, String tag) {
        if (mTransLgHelper != null) {
            mTransLgHelper.addOnLanguageListener(listener, directory, tag);
        }
    }

    /**
     * mPause and isTrans go to the voice translation helper unchanged.
     */
    public void onVtStart(int play,
                          int sound,
                          boolean fm,
                          String start,
                          boolean mPause,
                          int isTrans) {
        if (mTransVtHelper != null) {
            mTransVtHelper.onVtStart(play, sound, fm, start, mPause, isTrans);
        }
    }

    /**
     * Returns false when the helper is missing, so callers treat that case as not offline.
     */
    public boolean getLastIsOffLine() {
        if (mTransVtHelper != null) {
            return mTransVtHelper.getLastIsOffLine();
        }
        return false;
    }

    public void onVtEnd() {
        if (mTransVtHelper != null) {
            mTransVtHelper.onVtEnd();
        }
    }

    /**
     * Listeners can be added with or without a tag; the matching remove methods take the same
     * form.
     */
    public void addOnVtListener(TransVtHelper.OnVtListener listener) {
        if (mTransVtHelper != null) {
            mTransVtHelper.addOnVtListener(listener);
        }
    }

    public void addOnVtListener(TransVtHelper.OnVtListener listener, String tag) {
        if (mTransVtHelper != null) {
            mTransVtHelper.addOnVtListener(listener, tag);
        }
    }

    public void removeOnVtListener() {
        if (mTransVtHelper != null) {
            mTransVtHelper.removeOnVtListener();
        }
    }

    public void removeOnVtListener(String tag) {
        if (mTransVtHelper != null) {
            mTransVtHelper.removeOnVtListener(tag);
        }
    }


    /**
     * bitRate is passed as text; the id for the video session is left to the helper.
     */
    public void onVideoStart(int model_type, int distributionChannel, String directory, String bitRate) {
        if (mTransVideoHelper != null) {
            mTransVideoHelper.onVideoStart(model_type, distributionChannel, directory, bitRate);
        }
    }

    /**
     * Each YUV frame goes to the helper unchanged; call this between onVideoStart and onVideoEnd.
     */
    public void onVideoProcess(byte[] yuv) {
        if (mTransVideoHelper != null) {
            mTransVideoHelper.onVideoProcess(yuv);
        }
    }

    public void onVideoEnd() {
        if (mTransVideoHelper != null) {
            mTransVideoHelper.onVideoEnd();
        }
    }

    public void addOnVideoListener(TransVideoHelper.OnVideoListener listener) {
        if (mTransVideoHelper != null) {
            mTransVideoHelper.addOnVideoListener(listener);
        }
    }

    public void removeVideoListener() {
        if (mTransVideoHelper != null) {
            mTransVideoHelper.removeVideoListener();
        }
    }

    /**
     * Caches a text to language mapping and keeps the cache below 30 entries.
     */
    public void addTextLanguage(String text, int language) {

        // Empty or null text is not stored, but the size check below still runs.
        if (!TextUtils.isEmpty(text)) {
            textLanguageMap.put(text, language);
        }
        // After a put that brings the size to 30, the oldest key is dropped, so at most 29 entries
        // remain; e.g. 29 entries plus one new text gives 30, then the first inserted text is
        // removed. Overwriting an existing key keeps its old position in the order.
        if (textLanguageMap.size() >= 30) {
            // The map holds at least 30 entries here, so the iterator always has a first key.
            textLanguageMap.remove(textLanguageMap.keySet().iterator().next());
        }
    }

    /**
     * The language argument is the fallback, returned for empty text or text that is not cached.
     */
    public int getTextLanguage(String text, int language) {
        if (TextUtils.isEmpty(text)) {
            return language;
        }
        // The stored Integer is unboxed only when it is not null.
        Integer en = textLanguageMap.get(text);
        return en == null ? language : en;
    }

    /**
     * Builds an id from the current time plus a random offset, optionally followed by the SDK
     * configuration tag.
     */
    public String getSeq() {
        // nextInt(90000, 92000) gives 90000 to 91999, so e.g. 5000000 ms plus 91234 becomes
        // "5091234"; two calls in the same millisecond can produce the same value.
        String seq = String.valueOf(System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(90000, 92000));

        // When the SDK has a config, its tag is appended, e.g. "5091234_" followed by the tag;
        // without a config the bare number is used.
        ConfigBuilder configBuilder = TranslationSDK.getInstance().getConfigBuilder();
        if (configBuilder != null) {
            seq = seq + "_" + configBuilder.getTag();
        }
        Log.d(TAG, "seq=" + seq);
        return seq;
    }

    /**
     * A new id is made for each video session; 1 and 2 are passed in fixed positions together with
     * the caller's model_type.
     */
    public void onSAtsVideoStart(boolean enable, int directory, int play, int sound, String bitrate, int model_type, String format) {
        TransMessageManager.getInstance().onSAtsVideoStart(enable, directory, play, getSeq(), bitrate, sound, 1, 2, model_type, format);
    }

    /**
     * Same as the form above, with model_type 0.
     */
    public void onSAtsVideoStart(boolean enable, int directory, int play, int sound, String bitrate, String format) {
        TransMessageManager.getInstance().onSAtsVideoStart(enable, directory, play, getSeq(), bitrate, sound, 1, 2, 0, format);
    }

    /**
     * Frames for the SAts video session go straight to the online manager, not through the video
     * helper.
     */
    public void onSAtsVideoDoing(byte[] nv21) {
        TransMessageManager.getInstance().onSAtsVideoDoing(nv21);
    }

    /**
     * A separate frame path with the same NV21 input, handled by its own manager method.
     */
    public void onZegoVideoDoing(byte[] nv21) {
        TransMessageManager.getInstance().onZegoVideoDoing(nv21);
    }

    /**
     * Ends the session started by onSAtsVideoStart.
     */
    public void onSAtsVideoEnd() {
        TransMessageManager.getInstance().onSAtsVideoEnd();
    }


}
