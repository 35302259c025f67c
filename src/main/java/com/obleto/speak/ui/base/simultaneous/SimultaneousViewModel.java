/*
 * Drives a simultaneous-interpretation screen. Recognition and translation results are merged into
 * a source adapter and a translation adapter, and the recording is saved through AudioFileManager.
 * Each translated pair goes into one database record and an XML file for the session. When an item
 * becomes final and earphone playback is possible, it is either spoken at once or queued.
 * itemPlayText picks a cached mp3, existing synthesized audio, offline TTS or online TTS, and
 * every route ends in playBack(false, seq), which starts the next queued item. playSessionId and
 * currentPlaySeq, captured by every listener, make callbacks from a stopped item do nothing.
 */
package com.obleto.speak.ui.base.simultaneous;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.AudioPlaybackManager;
import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.AiKitHelper;
import com.telnevan.trans.offine.AiKitParams;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.OfflineResource;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.R;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.FileManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SimultaneousViewModel extends YJViewModel<OnSimultaneousListener> {
    private static final String TAG = "SimultaneousViewModel";
    /**
     * A second manual tap on the same seq within this many milliseconds is ignored by itemPlay.
     */
    private static final long SAME_SEQ_CLICK_DEBOUNCE_MS = 500L;
    public MutableLiveData<Boolean> showEarphone = new MutableLiveData<>(true);

    /**
     * When this and showCWave are both true, playback keeps the communication (recording) route,
     * and resetPlaybackRouteIfRecordRouteNotInUse leaves the route untouched.
     */
    public MutableLiveData<Boolean> selectEarphone = new MutableLiveData<>(false);

    /**
     * Set only by setImgEarphone; it is the first half of canPlayThroughEarphone, which gates
     * every playback path.
     */
    public MutableLiveData<Boolean> openEarphone = new MutableLiveData<>(false);//是否开启耳机
    public MutableLiveData<Drawable> imgEarphone = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_earphone_off));//耳机图标
    /**
     * addMp3Queue drops items unless this is true, so automatic playback only happens while it is
     * set; playBack scrolls to a queued item's position only when it is false.
     */
    public MutableLiveData<Boolean> showCWave = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLand = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showScreenRotation = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isSpeakerId = new MutableLiveData<>(false);
    public MutableLiveData<Integer> rotation = new MutableLiveData<>(0);
    public MutableLiveData<BaseSimultaneousSourceAdapter> adapterSource = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShow = new MutableLiveData<>(true);

    public MutableLiveData<BaseSimultaneousTransAdapter> adapterTrans = new MutableLiveData<>();


    public MutableLiveData<Integer> positionTrans = new MutableLiveData<>();

    public MutableLiveData<Integer> positionSource = new MutableLiveData<>();

    /**
     * Empty until setXmlFileName runs on the first saved pair; saveDB and onWriteFile both write
     * to this path.
     */
    public MutableLiveData<String> mTalkXmlFilePath = new MutableLiveData<>("");
    public MutableLiveData<String> mTalkXmlFileName = new MutableLiveData<>();

    /**
     * Set from the current time by startAudio and used as the base of the recording's mp3 name.
     */
    public MutableLiveData<String> businessId = new MutableLiveData<>(""); //对话的id

    /**
     * Reset to true by startAudio; the first posted result that can play through the earphone
     * prepares the route once and clears it.
     */
    public MutableLiveData<Boolean> firstEarphone = new MutableLiveData<>(true);

    /**
     * Stamped as langId on new source items and passed to TTS when such an item is played.
     */
    public int tempLanguageFromId = 122;
    /**
     * Stamped as langId on new translation items, which TTS then uses for playback.
     */
    public int tempLanguageToId = 26;

    /**
     * Seq of the item now playing; stopPlay clears it and isCurrentPlaySession compares listener
     * seqs against it.
     */
    private volatile String currentPlaySeq = "";

    /**
     * Bumped by stopPlay and again by itemPlayText, e.g. 4 becomes 5 in stopPlay and itemPlayText
     * captures 6, so a listener still holding 5 ignores its callbacks.
     */
    private volatile long playSessionId = 0L;

    /**
     * Keyed by seq and ordered by insertion, so pollMp3Queue plays items first-in first-out;
     * putting a seq already present replaces its bean but keeps its original place.
     */
    private final LinkedHashMap<String, SimultaneousBean> mp3Queue = new LinkedHashMap<>();

    public MutableLiveData<Long> startTime = new MutableLiveData<>(0L);
    /**
     * Recomputed from isOfflineSeq on each itemPlayText call that has no existing audio to replay.
     */
    public boolean isRunOffline = false;
    /**
     * Becomes true once the session's database record is created, so later pairs only append to
     * the XML; it drops back to false if creating the record throws.
     */
    public volatile MutableLiveData<Boolean> isXmlSave = new MutableLiveData<>(false);

    volatile boolean isViewRun = false;


    /**
     * When true, isOfflineSeq reports online, whatever the offline setting or connection state.
     */
    public boolean isOnlyOnline = false;

    /**
     * Stays -1 until setQuality maps a network report through NetworkStateManager.
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);


    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void startTime() {
        startTime.setValue(System.currentTimeMillis());
    }


    /**
     * The earphone is on only when the caller asks for it and the stored AppStore preference
     * allows it; the icon follows that combined value.
     */
    public void setImgEarphone(boolean checkEarphone) {
        openEarphone.setValue(checkEarphone && AppStore.getInstance().getOpenEarphone());
        if (openEarphone.getValue()) {
            imgEarphone.setValue(Utils.getApp().getResources().getDrawable(R.mipmap.icon_earphone_on));
        } else {
            imgEarphone.setValue(Utils.getApp().getResources().getDrawable(R.mipmap.icon_earphone_off));
        }
        // Turning the earphone off stops playback, clears the queue and detaches every TTS
        // listener.
        if (!openEarphone.getValue()) {
            stopAllPlay();
        }

        // Adapters are told later on the handler, so each visible item's earphone flag changes
        // after this method returns.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (adapterTrans.getValue() != null) {
                    adapterTrans.getValue().changeOpenEarphone(openEarphone.getValue());
                }
                if (adapterSource.getValue() != null) {
                    adapterSource.getValue().changeOpenEarphone(openEarphone.getValue());
                }

            }
        });
    }

    /**
     * 设置网络质量
     */
    public void setQuality(String s) {
        // Uses postValue, so it may be called from a non-main thread.
        quality.postValue(NetworkStateManager.getInstance().quality(s));
    }


    /**
     * Only the first call of a session creates the recording file; filename stays set until a
     * reset, so later calls only re-arm firstEarphone.
     */
    public void startAudio(Context context) {
        firstEarphone.setValue(true);
        if (TextUtils.isEmpty(filename)) {
            businessId.setValue(YJDateUtils.getNowTime() + "");
            filename = businessId.getValue() + ".mp3";
            AudioFileManager.getInstance().startSave(context, filename);
        }
    }

    public void sendBytes(byte[] buffer_) {
        AudioFileManager.getInstance().sendBytes(buffer_);
    }

    /**
     * Stops saving only if startAudio created a file; filename is kept, so startAudio will not
     * open a new file until the session is reset.
     */
    public void stopAudio() {
        if (!TextUtils.isEmpty(filename)) {
            AudioFileManager.getInstance().stopSaving();
        }
    }

    /**
     * Recording file name: null before startAudio, cleared by resetSessionForLanguageChange and
     * restartAudio, and joined to the AudioFileManager directory in saveDB.
     */
    String filename;

    /**
     * All adapter work is posted to the handler. Offline results (isOff) are matched to existing
     * items by flagId through hasSeq; online results are matched first through getLastItem.
     */
    private void addSourceDataView(String speakerId, boolean isLast, String transcription, String result, String flagId,boolean isOff,boolean isTrans) {
        if (TextUtils.isEmpty(transcription) && TextUtils.isEmpty(result)) {
            return;
        }
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                BaseSimultaneousSourceAdapter mSourceAdapter = adapterSource.getValue();
                BaseSimultaneousTransAdapter mTransAdapter = adapterTrans.getValue();
                if (mSourceAdapter != null) {

                    // Prepares the playback route once per session, on the first result that
                    // arrives while earphone playback is possible.
                    if (canPlayThroughEarphone() && firstEarphone.getValue()) {
                        prepareEarphonePlaybackRoute();
                        firstEarphone.setValue(false);
                    }

                    if (isOff) {
                        SimultaneousBean sourceItem = mSourceAdapter.hasSeq(flagId, transcription);
                        SimultaneousBean transItem = mTransAdapter.hasSeq(flagId, result);
                        // Drops a stale offline partial only when both stored texts are longer
                        // than the incoming ones. For example, stored "hello world" (11 chars)
                        // against incoming "hello" (5) is dropped only if the translation side is
                        // also shorter; if only one side is shorter, both are still updated.
                        if (!TextUtils.isEmpty(transcription) && sourceItem!=null && !TextUtils.isEmpty(sourceItem.text)&& sourceItem.text.length()>transcription.length() && !TextUtils.isEmpty(result) && transItem!=null && !TextUtils.isEmpty(transItem.text) && transItem.text.length()>result.length()){
                            return;
                        }
                        addViewSourceItem(mSourceAdapter, sourceItem, isLast, transcription,speakerId, flagId,isTrans);
                        addViewTransItem(mTransAdapter, transItem, isLast, result,speakerId, flagId,isTrans);
                    }else {
                        SimultaneousBean sourceItem = mSourceAdapter.getLastItem(transcription);
                        SimultaneousBean transItem = mTransAdapter.getLastItem(result);
                        // If exactly one side found a last item, both lookups are redone by flagId
                        // so the source and translation rows stay paired; when both or neither are
                        // found, that result is used as is.
                        if ((sourceItem!=null && transItem == null) || (sourceItem==null && transItem != null)){
                            sourceItem = mSourceAdapter.hasSeq(flagId, transcription);
                            transItem = mTransAdapter.hasSeq(flagId, result);
                        }
                        addViewSourceItem(mSourceAdapter, sourceItem, isLast, transcription,speakerId, flagId,isTrans);
                        addViewTransItem(mTransAdapter, transItem, isLast, result,speakerId, flagId,isTrans);
                    }

                }

            }
        });

    }

    /** 切换语种开始新会话时清空旧会话和播放状态。 */
    public void resetSessionForLanguageChange() {
        // Must run before filename is cleared, because stopAudio only stops saving while filename
        // is non-empty.
        stopAudio();
        filename = null;
        talkXmlName = null;
        XmlFile = null;
        transTable = null;
        mTalkXmlFilePath.setValue("");
        mTalkXmlFileName.setValue("");
        businessId.setValue("");
        isXmlSave.setValue(false);
        if (adapterSource.getValue() != null) {
            adapterSource.getValue().clear();
        }
        if (adapterTrans.getValue() != null) {
            adapterTrans.getValue().clear();
        }
        // Playback bookkeeping and the manual-tap debounce are also reset, so a tap right after
        // the language change is not swallowed.
        mp3Maps.clear();
        mp3Queue.clear();
        mp3List.clear();
        isPlaying = false;
        currentPlaySeq = "";
        lastManualPlaySeq = "";
        lastManualPlayAtMs = 0L;
    }

    /**
     * The result parameter here carries the transcription text; an empty one leaves the source
     * side untouched. A new item takes seq, source langId and the current earphone flag, while an
     * existing item is updated in place.
     */
    private void addViewSourceItem(BaseSimultaneousSourceAdapter mSourceAdapter,  SimultaneousBean item, boolean isLast,String result, String speakerId, String flagId,boolean isTrans) {
        if (TextUtils.isEmpty(result)){
            return;
        }
        if (item==null) {
            item = new SimultaneousBean();
            item.text = result;
            item.isLast = isLast;
            item.seq = flagId;
            item.speakerId = speakerId;
            item.langId = tempLanguageFromId;
            item.msgTime = System.currentTimeMillis();
            item.isTrans = isTrans;
            item.openEarphone = openEarphone.getValue();
            mSourceAdapter.addData(item);
            // Points the view at the newly appended last row.
            positionSource.setValue(mSourceAdapter.getItemCount() - 1);
        }else {
            item.msgTime = System.currentTimeMillis();
            item.text = result;
            item.isLast = isLast;
            item.isTrans = isTrans;
            item.speakerId = speakerId;
            mSourceAdapter.updateData(item);
        }

        // The source row is queued for speech only when final and isTrans is true, and
        // addViewTransItem queues only when isTrans is false, so one final call queues exactly one
        // side if both texts are present.
        if (isLast && isTrans) {
            addOrReplaceMp3Item(item);
            if (canPlayThroughEarphone()){
                addMp3Queue(item);

            }
        }
    }

    /** 同一 seq 的增量结果只保留最新文本，播放列表中不能重复保存同一结果。 */
    private void addOrReplaceMp3Item(SimultaneousBean item) {
        if (item == null || TextUtils.isEmpty(item.seq)) {
            return;
        }
        // Scans from the end for the same seq and isTrans and replaces that entry in place, so
        // repeated final results for one seq keep a single entry at its first position.
        for (int i = mp3List.size() - 1; i >= 0; i--) {
            SimultaneousBean oldItem = mp3List.get(i);
            if (oldItem != null && TextUtils.equals(oldItem.seq, item.seq)
                    && oldItem.isTrans == item.isTrans) {
                mp3List.set(i, item);
                return;
            }
        }
        mp3List.add(item);
    }

    /**
     * The stored isTrans is the inverse of the argument, e.g. a call with isTrans false marks the
     * translation row as isTrans true and also queues it for speech below.
     */
    private void addViewTransItem(BaseSimultaneousTransAdapter mTransAdapter,  SimultaneousBean item, boolean isLast, String result,String speakerId, String flagId,boolean isTrans) {
        if (TextUtils.isEmpty(result)){
            return;
        }

        if (item==null) {
            item = new SimultaneousBean();
            item.text = result;
            item.isLast = isLast;
            item.seq = flagId;
            item.msgTime = System.currentTimeMillis();
            item.isTrans = !isTrans;
            item.openEarphone = openEarphone.getValue();
            item.langId = tempLanguageToId;
            mTransAdapter.addData(item);
            item.speakerId = speakerId;
            positionTrans.setValue(mTransAdapter.getItemCount() - 1);
        }else {
            item.text = result;
            item.isLast = isLast;
            item.speakerId = speakerId;
            item.msgTime = System.currentTimeMillis();
            item.isTrans = !isTrans;
            mTransAdapter.updateData(item);
        }

        // The mirror of the source-side condition: translation rows are spoken when the call's
        // isTrans is false.
        if (isLast && !isTrans) {
            addOrReplaceMp3Item(item);
            if (canPlayThroughEarphone()){
                addMp3Queue(item);

            }
        }
    }

    /**
     * Convenience form with no speaker id.
     */
    public void addSourceAndTransData(boolean isLast, String transcription, String result, String flagId,boolean isOff,boolean isTrans) {
        addSourceAndTransData("", isLast, transcription, result, flagId,isOff, isTrans);
    }
    public void addSourceAndTransData(String speakerId, boolean isLast, String transcription, String result, String flagId,boolean isOff, boolean isTrans) {

        if (TextUtils.isEmpty(transcription) && TextUtils.isEmpty(result)) {
            return;
        }
        addSourceDataView(speakerId, isLast, transcription, result, flagId,isOff,isTrans);

    }

    /**
     * Forces the newest source row to final and marks it disconnected if it was still partial;
     * nothing is queued for playback.
     */
    public void updateSourceData() {
        BaseSimultaneousSourceAdapter<?> value = adapterSource.getValue();
        if (value != null && value.getItemCount() > 0) {
            SimultaneousBean data = value.getValues().get(value.getItemCount() - 1);
            if (!data.isLast) {
                data.isLast = true;
                data.isDiscon = true;
                value.updateData(data);
            }
        }
    }

    /**
     * Same as updateSourceData for the translation row, and it also sets isTrans true on that row.
     */
    public void updateTransData() {
        BaseSimultaneousTransAdapter<?> value = adapterTrans.getValue();
        if (value != null && value.getItemCount() > 0) {
            SimultaneousBean data = value.getValues().get(value.getItemCount() - 1);
            if (!data.isLast) {
                data.isLast = true;
                data.isDiscon = true;
                data.isTrans = true;
                value.updateData(data);
            }
        }
    }

    /**
     * Per-session XML handle: null until the first write, which deletes any existing file at the
     * path; after that, writes reuse the path without deleting.
     */
    File XmlFile;
    String talkXmlName;
    RecordTable transTable;

    /**
     * Appends a random number from 1000 to 9999 (nextInt(9000) gives 0 to 8999, plus 1000), so
     * base "X" might become "X4821.xml". mTalkXmlFileName keeps the bare base.
     */
    private void setXmlFileName(String filename) {
        String filename2 = filename + (new Random().nextInt(9000) + 1000) + ".xml";
        String talkTransXmlPath = FileManager.getInstance().getTalkTransXmlPath(AppStore.getInstance().getDeviceId());
        setXmlFileTransPath(FileManager.getInstance().getFilePath(talkTransXmlPath, filename2));
        mTalkXmlFileName.setValue(filename);

    }


    private void setXmlFileTransPath(String filePath) {
        mTalkXmlFilePath.setValue(filePath);

    }


    /**
     * The session name is taken from the current time on the first pair and reused for every later
     * pair until a reset clears it.
     */
    public void addTalkTransBean(TalkTransBean transBean) {
        if (TextUtils.isEmpty(talkXmlName)) {
            talkXmlName = YJDateUtils.getNowTime() + "";
        }
        saveDB(talkXmlName, transBean);
    }

    /**
     * The first call creates the database record and XML path, and every call writes the pair to
     * the XML. Failures are only printed, so a bad pair never stops the session.
     */
    private void saveDB(String talkXmlName, TalkTransBean transBean) {
        if (transBean == null) {
            return;
        }
        try {
            // isXmlSave is set before the attempt; the inner catch clears it so the next pair
            // retries with a fresh random XML name.
            if (!isXmlSave.getValue()) {
                isXmlSave.setValue(true);
                setXmlFileName(talkXmlName);
                transTable = new RecordTable();
                transTable.nikeName = AppStore.getInstance().getDeviceId();
                try {

                    transTable.createTime = YJDateUtils.getNowTimeString();
                    //以创建时间作为标题
                    transTable.recordTitle = YJDateUtils.getNowHString();
                    // From here on, the record's fields come from the first pair of the session
                    // only.
                    transTable.xmlPath = mTalkXmlFilePath.getValue();
                    transTable.languageTo = transBean.languageTo;
                    transTable.languageToId = transBean.languageToId;
                    transTable.describe = transBean.toText;
                    transTable.nikeName = transBean.fromText;
                    // A non-empty speakerId is prefixed with a dash, e.g. speakerId "2" and
                    // languageFrom "A" give "2-A".
                    transTable.languageFrom = (TextUtils.isEmpty(transBean.speakerId) ? "" : (transBean.speakerId + "-")) + transBean.languageFrom;
                    transTable.languageFromId = transBean.languageFromId;
                    transTable.recordType = RecordDbHelper.RecordEnum.VALUE_SIMUL.getValue();
                    // Links the record to the recording started in startAudio; if startAudio never
                    // ran, filename is null and is joined as the text "null".
                    transTable.audioFile = AudioFileManager.getInstance().getFilePath()+"/"+filename;
                    YLog.e("identifier:" + transTable.toString());
                    RecordDbHelper.getInstance().put(transTable);
                } catch (Exception e) {
                    e.printStackTrace();
                    isXmlSave.setValue(false);
                }
            }

            try {

                // Deleting only when XmlFile is still null means the old file is removed once per
                // session, not on every pair.
                if (XmlFile == null) {
                    XmlFile = new File(mTalkXmlFilePath.getValue());
                    if (XmlFile.exists()) {
                        XmlFile.delete();
                    }
                }

                onWriteFile(transBean);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bean is serialized to JSON with fastjson and handed to Dom4jManager with the session's
     * XML path.
     */
    public void onWriteFile(TalkTransBean transBean) {
        Dom4jManager.getInstance().onWriteTalkTransXml(mTalkXmlFilePath.getValue(), JSONObject.toJSONString(transBean));

    }

    /**
     * Beans without a seq, or arriving while showCWave is not true, are dropped, and a missing
     * earphone stops everything. The bean plays at once only when idle with an empty queue;
     * otherwise it waits, which keeps the queue in order.
     */
    public void addMp3Queue(SimultaneousBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.seq)) {
            return;
        }
        if (!Boolean.TRUE.equals(showCWave.getValue())) {
            return;
        }
        if (!canPlayThroughEarphone()) {
            stopAllPlay();
            return;
        }
        if (!isPlaying && mp3Queue.isEmpty()) {
            itemPlayText(bean.seq, bean.text,bean.langId);
        } else {
            mp3Queue.put(bean.seq, bean);
        }
    }

    /**
     * 文件队列
     */
    public Map<String, String> mp3Maps = new HashMap<>();
    /**
     * Filled through addOrReplaceMp3Item with each final item that was chosen for speech, and
     * emptied on a language reset.
     */
    private volatile List<SimultaneousBean> mp3List = new ArrayList<>();//多项翻译列表

    /**
     * Set before any engine is started, so items arriving during synthesis are queued rather than
     * started in parallel.
     */
    public volatile boolean isPlaying = false;

    int index = 0;

    /**
     * The listener fields below hold the current item's callbacks so that stopAllPlay can drop
     * them and detach them from their engines.
     */
    private TTsTrackManager.OnPlaybackStateListener mTtsPlaybackStateListener;
    private AudioTrackManager.OnPlayListener mOnPlayListener;
    private AIKitManager.OnXTtsListener mOnXTtsListener;
    private int ttsMode;
    private OnlineExoPlayerManager.PlayerFinishListener mPlayerFinishListener;
    /**
     * With lastManualPlayAtMs, remembers the last manual tap for the SAME_SEQ_CLICK_DEBOUNCE_MS
     * check in itemPlay.
     */
    private volatile String lastManualPlaySeq = "";
    private volatile long lastManualPlayAtMs = 0L;

    /**
     * Unlike stopPlay, this also empties the queue and detaches every listener, so nothing resumes
     * until playback is started again.
     */
    public void stopAllPlay() {
        Runnable timeoutRunnable = playTimeOut;
        mp3Queue.clear();
        stopPlay();
        mOnXTtsListener = null;
        mPlayerFinishListener = null;
        mTtsPlaybackStateListener = null;
        HandlerUtils.getInstance().remove(timeoutRunnable);

        AiKitHelper.getInstance().addOnXTtsListener(null);
        TTsTrackManager.getInstance().setOnPlaybackStateListener(null);
        AudioTrackManager.getInstance().setPlayListener(null);
        mOnPlayListener= null;

    }

    /**
     * Incrementing the session first makes callbacks still in flight from the stopped item fail
     * isCurrentPlaySession. All three engines are stopped, and the UI is cleared with an empty seq
     * on the handler.
     */
    public void stopPlay() {
        playSessionId++;
        TransHelperV3.getInstance().onTtsEnd();
        TTsTrackManager.getInstance().stop();
        OnlineExoPlayerManager.getInstance().stop();
        AudioTrackManager.getInstance().stop();
        resetPlaybackRouteIfRecordRouteNotInUse();
        isPlaying = false;
        currentPlaySeq = "";
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (adapterTrans.getValue() != null) {
                    adapterTrans.getValue().changePlayStatus("",false);

                }
                if (adapterSource.getValue() != null) {
                    adapterSource.getValue().changePlayStatus("",false);
                }
            }
        });

    }

    /**
     * Returns at once while another item is playing, so callers must make the player idle first
     * (playBack(false) or stopPlay). stopPlay then bumps the session, e.g. 7 to 8, and the
     * pre-increment here captures 9 for this item's listeners.
     */
    private void itemPlayText(String seq, String content, int langId) {
        if (isPlaying) {
            return;
        }
        if (!canPlayThroughEarphone()) {
            stopAllPlay();
            return;
        }
        stopPlay();
        long playSessionId = ++this.playSessionId;
        currentPlaySeq = seq;
        prepareEarphonePlaybackRoute();
        // If no start or end callback clears it in time, the item is ended through
        // playBack(false), which moves the queue on.
        playTimeOut = new Runnable() {
            @Override
            public void run() {
                if (isCurrentPlaySession(playSessionId, seq)) {
                    playBack(false, seq);
                }
            }
        };

        HandlerUtils.getInstance().remove(playTimeOut);
        //判断是否已经有翻译好的文件
        String mp3File = mp3Maps.get(seq);

        isPlaying = true;
        // An mp3 already looked up in mp3Maps for this seq is played directly, but only while
        // connected.
        if (!TextUtils.isEmpty(mp3File) && TransMessageManager.getInstance().isConnect()) {

            toPlay(mp3File, seq, playSessionId);
            return;

        }

        // 2 为流式播报，1 为 mp3 文件播报
        ttsMode = AppStore.getInstance().getPubValue("isSimultaneousFlowTts") == 1 ? 2 : 1;
        // In streaming mode the engines report file names, not seqs, so normalizePlaySeq turns
        // those names back into seqs before updating play status.
        if (ttsMode == 2){
            mOnPlayListener = new AudioTrackManager.OnPlayListener() {
                @Override
                public void onStart(String filePath) {
                    LogUtils.d(TAG, "-------------------mOnPlayListener onStart");
                    if (!isCurrentPlaySession(playSessionId, seq)) {
                        return;
                    }
                    HandlerUtils.getInstance().remove(playTimeOut);
                    if (!TextUtils.isEmpty(filePath)) {
                        playBack(true, normalizePlaySeq(filePath));
                    }
                }
                @Override
                public void onDoing() {

                }
                @Override
                public void onEnd(String filePath) {
                    LogUtils.d(TAG, "-------------------mOnPlayListener end");
                    if (!isCurrentPlaySession(playSessionId, seq)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(filePath)) {
                        playBack(false, normalizePlaySeq(filePath));
                    }
                }
            };
            AudioTrackManager.getInstance().setPlayListener(mOnPlayListener);
            mTtsPlaybackStateListener = new TTsTrackManager.OnPlaybackStateListener() {
                @Override
                public void onPlaybackStart(String filePath) {}
                @Override
                public void onPlaybackEnd(String name) {
                    if (!isCurrentPlaySession(playSessionId, seq)) {
                        return;
                    }
                    String playbackSeq = normalizePlaySeq(name);
                    if (!TextUtils.isEmpty(playbackSeq)) {
                        playBack(false, playbackSeq);
                    }
                }
            };
            TTsTrackManager.getInstance().setOnPlaybackStateListener(mTtsPlaybackStateListener);
        }
        //已有同一 seq 的合成音频时直接播放，不再重新合成
        boolean success = !TextUtils.isEmpty(seq) && TTsTrackManager.getInstance().existsAndPlayAudioBySeq(Fmodule.SIMULTANEOUS.getModeName() + "_" + seq);

        // Replays audio already synthesized for this seq, with a 15-second guard in case no end
        // callback arrives.
        if (success) {
            playBack(true, seq);
            HandlerUtils.getInstance().postDelayed(playTimeOut, 15000);
        } else {

            // Offline synthesis needs both the offline decision and an installed offline TTS
            // resource for the item's language.
            isRunOffline = isOfflineSeq();
            if (isRunOffline && OfflineResource.checkTts(AiKitParams.LanguageParams.getInstance().getLanguage(langId))) {
                try {
                    playBack(true, seq);
                    // The 5-second guard is removed by the listener's onStart once synthesis
                    // begins.
                    HandlerUtils.getInstance().postDelayed(playTimeOut, 5000);

                    // A new listener is created for each item so it holds this item's session and seq.
                    {

                        // A new listener is created for each item so it holds this item's session
                        // and seq.
                        mOnXTtsListener = new AIKitManager.OnXTtsListener() {
                            @Override
                            public void onStart(String filePath) {
                                if (!isCurrentPlaySession(playSessionId, seq)) {
                                    return;
                                }
                                LogUtils.d(TAG, "-------------------mOnXTtsListener onStart");
                                HandlerUtils.getInstance().remove(playTimeOut);
                            }

                            @Override
                            public void error(int audioId, String error) {
                                if (!isCurrentPlaySession(playSessionId, seq)) {
                                    return;
                                }
                                LogUtils.d(TAG, "-------------------mOnXTtsListener error:" + error);
                                playBack(false, seq);
                            }

                            @Override
                            public void onEnd(String filePath) {
                                if (!isCurrentPlaySession(playSessionId, seq)) {
                                    return;
                                }
                                LogUtils.d(TAG, "-------------------mOnXTtsListener onEnd");
                                // After the session check passes, currentPlaySeq equals seq, so
                                // this ends the same item.
                                if (!TextUtils.isEmpty(currentPlaySeq)) {
                                    playBack(false, currentPlaySeq);
                                }
                            }
                        };
                        AiKitHelper.getInstance().addOnXTtsListener(mOnXTtsListener);
                    }

                    AiKitHelper.getInstance().onXTts(content, langId, Fmodule.SIMULTANEOUS.getModeName() + "_" + seq);
                } catch (Exception e) {
                    playBack(false, seq);
                }
            } else if (TransMessageManager.getInstance().isConnect()) {
                playBack(true, seq);
                HandlerUtils.getInstance().postDelayed(playTimeOut, 8000);
                TransHelperV3.getInstance().onTtsForSeq(content, langId,ttsMode == 2?Fmodule.SIMULTANEOUS.getModeName() + "_" + seq: seq + "_mp3",Fmodule.SIMULTANEOUS.getModeName(), ttsMode);
            } else {
                // With no way to speak, the item ends immediately so the queue keeps moving.
                playBack(false, seq);
            }
        }
    }


    /**
     * Central state change for every route: true marks seq playing in both adapters, false marks
     * it stopped. When nothing is playing, the posted step then starts the next queued bean.
     * isPlaying is read again inside the posted runnable, so an item started in between is not
     * interrupted.
     */
    public void playBack(boolean isPlay, String seq) {
        if (isPlay && !canPlayThroughEarphone()) {
            stopAllPlay();
            return;
        }
        isPlaying = isPlay;
        HandlerUtils.getInstance().remove(playTimeOut);
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (adapterTrans.getValue() != null) {
                    adapterTrans.getValue().changePlayStatus(seq, isPlay);
                }
                if (adapterSource.getValue() != null) {
                    adapterSource.getValue().changePlayStatus(seq, isPlay);
                }

                if (!isPlaying && canPlayThroughEarphone()) {
                    SimultaneousBean bean1 = pollMp3Queue();
                    if (bean1 != null ) {
                        itemPlayText(bean1.seq, bean1.text,bean1.langId);
                        // Scrolls to the queued bean's stored position only when showCWave is
                        // false and that position is above 0.
                        if (!showCWave.getValue()) {
                            if (bean1.position > 0) {
                                if (bean1.isTrans)
                                    positionTrans.setValue(bean1.position);
                                else
                                    positionSource.setValue(bean1.position);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A manual tap cancels the current item and clears the queue. For example, taps on one seq at
     * 1000 ms and 1300 ms give 300 < 500, so the second is ignored; a tap at 1600 ms plays.
     */
    public void itemPlay(Context context,String seq, String content, int langId) {
        if (TouchTools.isLongValid() && canPlayThroughEarphone() ) {
            long now = SystemClock.elapsedRealtime();
            if (!TextUtils.isEmpty(seq)
                    && TextUtils.equals(lastManualPlaySeq, seq)
                    && now - lastManualPlayAtMs < SAME_SEQ_CLICK_DEBOUNCE_MS) {
                return;
            }
            lastManualPlaySeq = seq;
            lastManualPlayAtMs = now;
            stopPlay();
            HandlerUtils.getInstance().remove(playTimeOut);
            mp3Queue.clear();
        }else{
            stopAllPlay();
            return;
        }

        // A toast is shown only when there is neither an offline TTS resource for the language nor
        // a connection.
        if (!OfflineResource.checkTts(AiKitParams.LanguageParams.getInstance().getLanguage(langId)) &&  !TransMessageManager.getInstance().isConnect()) {
            Toaster.showShort(context.getString(com.obleto.base.R.string.base_net_error));
            return;
        }
        itemPlayText(seq, content,langId);
    }


    /**
     * Uses the current session id, so playback starts only if seq equals currentPlaySeq.
     */
    public void toPlay(String mp3File, String seq) {
        toPlay(mp3File, seq, playSessionId);
    }

    /**
     * Plays a ready mp3 through the ExoPlayer-based manager with a 5-second start guard. Stale
     * callbacks are ignored, and both an error and an exception end the item so the queue
     * continues.
     */
    public void toPlay(String mp3File, final String seq, long sessionId) {
        try {
            if (!isCurrentPlaySession(sessionId, seq)) {
                return;
            }
            if (!canPlayThroughEarphone()) {
                stopAllPlay();
                return;
            }
            prepareEarphonePlaybackRoute();
            playBack(true, seq);

            HandlerUtils.getInstance().postDelayed(playTimeOut, 5000);
            mPlayerFinishListener = new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onStart() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    HandlerUtils.getInstance().remove(playTimeOut);
                }

                @Override
                public void onFinish() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    super.onFinish();
                    playBack(false, seq);
                }
                @Override
                public void onPlaying() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    super.onPlaying();
                }
                @Override
                public void onError() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    super.onError();
                    playBack(false, seq);

                }
            };
            OnlineExoPlayerManager.getInstance().setPlayerFinishListener(mPlayerFinishListener);
            OnlineExoPlayerManager.getInstance().start(mp3File);
        } catch (Exception e) {
            e.printStackTrace();
            playBack(false, seq);
        }
    }


    /**
     * Resets the session and returns true only when a record was created but findSessionRecord can
     * no longer find it. Unlike resetSessionForLanguageChange, it leaves recording, playback and
     * queues alone.
     */
    public boolean restartAudio() {
        if (isXmlSave.getValue() && transTable != null && RecordDbHelper.getInstance().findSessionRecord(transTable) == null) {
            filename = null;
            talkXmlName = null;
            XmlFile = null;
            transTable = null;
            mTalkXmlFilePath.setValue("");
            mTalkXmlFileName.setValue("");
            businessId.setValue("");
            isXmlSave.setValue(false);
            if (adapterSource.getValue() != null) {
                adapterSource.getValue().clear();
            }
            if (adapterTrans.getValue() != null) {
                adapterTrans.getValue().clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Requires both the earphone switch and an earphone reported by A2dpDeviceUtils.
     */
    private boolean canPlayThroughEarphone() {
        return Boolean.TRUE.equals(openEarphone.getValue())
                && A2dpDeviceUtils.getInstance().getIsEarphone();
    }

    public void prepareEarphonePlaybackRoute() {
        // The communication route is used only while showCWave and selectEarphone are both true. The
        // built-in speaker is never preferred.
        boolean preferCommunicationRoute = Boolean.TRUE.equals(showCWave.getValue())
                && Boolean.TRUE.equals(selectEarphone.getValue());
        // Both players get the same route choice, and none of them may prefer the built-in
        // speaker.
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(preferCommunicationRoute);
        AudioTrackManager.getInstance().setPreferCommunicationPlayback(preferCommunicationRoute);
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioPlaybackManager.getInstance(Utils.getApp()).setPreferBuiltinSpeakerOutput(false);
        if (preferCommunicationRoute) {
            LogUtils.d(TAG, "keep earphone record route before TTS playback");
        }
        boolean routePrepared = A2dpDeviceUtils.getInstance()
                .prepareEarphoneMediaPlaybackRoute(preferCommunicationRoute);
        // The prepared flag is only logged; playback goes ahead whatever it returns.
        LogUtils.d(TAG, "prepareEarphonePlaybackRoute routePrepared=" + routePrepared
                + ", keepRecordRoute=" + preferCommunicationRoute
                + ", route=" + A2dpDeviceUtils.getInstance().getPlaybackRouteSummary());
    }

    /**
     * While showCWave and selectEarphone are both true, the recording route is left in place;
     * otherwise the players drop the communication preference and the default media route is
     * restored.
     */
    private void resetPlaybackRouteIfRecordRouteNotInUse() {
        if (Boolean.TRUE.equals(showCWave.getValue()) && Boolean.TRUE.equals(selectEarphone.getValue())) {
            return;
        }
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
        AudioTrackManager.getInstance().setPreferCommunicationPlayback(false);
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioPlaybackManager.getInstance(Utils.getApp()).setPreferBuiltinSpeakerOutput(false);
        A2dpDeviceUtils.getInstance().restoreDefaultMediaPlaybackRoute();
    }

    /** 按加入顺序取出并移除队首的待播条目。 */
    private SimultaneousBean pollMp3Queue() {
        // Reads the first key, then removes it; returns null when the queue is empty.
        if (mp3Queue.isEmpty()) {
            return null;
        }
        String seq = mp3Queue.keySet().iterator().next();
        SimultaneousBean bean = mp3Queue.get(seq);
        mp3Queue.remove(seq);
        return bean;
    }

    /**
     * Unlike addMp3Queue, it does not check showCWave or the earphone and never starts playback.
     */
    private void enqueueMp3(SimultaneousBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.seq)) {
            return;
        }
        mp3Queue.put(bean.seq, bean);
    }

    /**
     * Both the session number and the seq must match, so a replay of the same seq after a stop is
     * still treated as a new item.
     */
    private boolean isCurrentPlaySession(long sessionId, String seq) {
        return playSessionId == sessionId && TextUtils.equals(currentPlaySeq, seq);
    }

    /**
     * Decides whether itemPlayText tries offline synthesis.
     */
    private boolean isOfflineSeq() {
        if (isOnlyOnline) {
            return false;
        }
        return isOfflineNewSeq();
    }

    private boolean isOfflineNewSeq() {
        // Offline when the offline setting is 1 or there is no connection. In isOfflineSeq,
        // isOnlyOnline forces online.
        return AppStore.getInstance().getOffTranslateEnable() == 1 || !TransMessageManager.getInstance().isConnect();
    }

    /**
     * Removes every "_mp3" in the name, then a leading "<mode>_" prefix. For example, "abc_mp3"
     * gives "abc", and "<mode>_abc" also gives "abc".
     */
    private String normalizePlaySeq(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return "";
        }
        String normalized = seq.replace("_mp3", "");
        String prefix = Fmodule.SIMULTANEOUS.getModeName() + "_";
        return normalized.startsWith(prefix) ? normalized.substring(prefix.length()) : normalized;
    }

    /**
     * Replaced on each itemPlayText call; playBack, stopAllPlay and the start callbacks remove
     * whichever instance this field holds.
     */
    Runnable playTimeOut;
}
