/*
 * Drives an AI simultaneous-interpretation screen. It takes recognized source text and translated
 * text segments keyed by seq and updates two list adapters on the main-thread handler. It records
 * session audio to an mp3 file and writes each transcript entry to a record-database row and an
 * XML file. It can speak finished segments aloud, but only through a connected earphone. Final
 * segments are added to mp3List and, when earphone playback is possible, to mp3Queue; isPlaying
 * lets one item play at a time, and each end of playback reported through playBack pulls the next
 * queued item. playSessionId and currentPlaySeq tag every playback so that callbacks from a
 * stopped or replaced playback are ignored.
 */
package com.obleto.speak.ui.base.simultaneousAi;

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
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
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
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：AI同传界面
 */
public class SimultaneousAiViewModel extends AiSummaryViewModel<OnSimultaneousAiListener>{
    private static final String TAG = "SimultaneousViewModel";
    /**
     * Key under which this view model's ExoPlayer finish listener is registered; toPlay removes
     * the old listener under this key before setting a new one, and stopAllPlay removes it.
     */
    private static final String PLAYER_FINISH_LISTENER_KEY = "simultaneous_ai_manual_play";
    /**
     * Window for ignoring repeated taps on the same seq in itemPlay: taps 300 ms apart on seq "a"
     * drop the second one, while taps 600 ms apart play it again.
     */
    private static final long SAME_SEQ_CLICK_DEBOUNCE_MS = 500L;

    public MutableLiveData<Boolean> showAisummary = new MutableLiveData<>(false);//是否显示摘要界面
    public MutableLiveData<Boolean> showEarphone = new MutableLiveData<>(true);//是否显示耳机
    /**
     * Read with showCWave to decide whether playback keeps the communication route that recording
     * uses.
     */
    public MutableLiveData<Boolean> selectEarphone = new MutableLiveData<>(false);//是否选中耳机
    public MutableLiveData<Boolean> openEarphone = new MutableLiveData<>(false);//是否开启耳机
    public MutableLiveData<Drawable> imgEarphone = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_earphone_off));//是否连接耳机
    /**
     * Besides the icon, this flag controls automatic playback: addMp3Queue does nothing unless it
     * is true.
     */
    public MutableLiveData<Boolean> showCWave = new MutableLiveData<>(false);//是否显示摘要的波动按钮图标
    public MutableLiveData<Boolean> isLand = new MutableLiveData<>(false);//是否横屏
    public MutableLiveData<Boolean> showScreenRotation = new MutableLiveData<>(true);//是否显示屏幕旋转按钮
    public MutableLiveData<Boolean> isShowCenter = new MutableLiveData<>(false);//是否显示中间文字
    public MutableLiveData<Boolean> aiSimultaneousMinutes = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSpeakerId = new MutableLiveData<>(false);//是否显示发言人
    public MutableLiveData<Integer> rotation = new MutableLiveData<>(0);//屏幕旋转角度


    public MutableLiveData<BaseSimultaneousSourceAdapter> adapterSource = new MutableLiveData<>();//源文和语音适配
    public MutableLiveData<Boolean> isShow = new MutableLiveData<>(true);
    public MutableLiveData<BaseSimultaneousTransAdapter> adapterTrans = new MutableLiveData<>();//翻译适配
    public MutableLiveData<Integer> positionTrans = new MutableLiveData<>();//翻译滚动到指定位置
    public MutableLiveData<Integer> positionSource = new MutableLiveData<>();//源文滚动到指定位置

    //文件保存
    public MutableLiveData<String> mTalkXmlFilePath = new MutableLiveData<>("");//翻译保存文件的路径
    public MutableLiveData<String> mTalkXmlFileName = new MutableLiveData<>();//翻译保存文件的名字

    public MutableLiveData<String> businessId = new MutableLiveData<>("");
    /**
     * startAudio sets this back to true; the first segment that arrives while earphone playback is
     * possible prepares the route once and clears it.
     */
    public MutableLiveData<Boolean> firstEarphone = new MutableLiveData<>(true);//第一次录音时，如果没有耳机，就不修改结果展示
    public MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);// 是否录音状态
    public MutableLiveData<Long> startTime = new MutableLiveData(0L);
    /**
     * Stores the current wall-clock time in milliseconds.
     */
    public void startTime() {
        this.startTime.setValue(System.currentTimeMillis());
    }
    public MutableLiveData<Drawable> aiSiUn = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_si_ai_un));
    public MutableLiveData<Drawable> aiSiOpen = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_si_ai));

    /**
     * overviewContent is assigned twice, so the start-in-progress string is the value that
     * remains.
     */
    public void setSimultaneousAiViewModel(BaseSpeakFragment fragment){
        mSimultaneousAiFragment.setValue(fragment);
        overviewContent.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_hint));
        statusText.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_ing));
        startLinkText.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_start));
        overviewContent.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_start_ing));
    }


    /**
     * Becomes true once saveDB has created the database row and XML path for the current session;
     * restartAudio and resetSessionForLanguageChange set it back to false.
     */
    public volatile MutableLiveData<Boolean> isXmlSave = new MutableLiveData<>(false);
    /**
     * When true, isOfflineSeq returns false and itemPlay plays without the offline/connection
     * check.
     */
    public boolean isOnlyOnline = false;//是否触发为在线
    volatile boolean isViewRun = false;

    /**
     * 设置耳机开关状态
     */
    public void setImgEarphone(boolean showEarphone) {
        openEarphone.setValue(showEarphone && AppStore.getInstance().getOpenEarphone());
        // setValue stores the value immediately, so reading it back returns the flag just
        // computed.
        if (this.openEarphone.getValue()) {
            imgEarphone.setValue(Utils.getApp().getResources().getDrawable(R.mipmap.icon_earphone_on));
        } else {
            imgEarphone.setValue(Utils.getApp().getResources().getDrawable(R.mipmap.icon_earphone_off));
        }

        if (!this.openEarphone.getValue()) {
            // Switching the earphone off also drops queued speech and detaches every playback
            // listener.
            stopAllPlay();
        }

        //是否开启或关闭耳机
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
     * Recorded by itemPlayText each time it falls through to TTS, as the result of isOfflineSeq.
     */
    public boolean isRunOffline = false;
    /**
     * -1 until setQuality runs; postValue lets setQuality be called from any thread.
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);
    int i = 0;
    public void setQuality(String url){
        quality.postValue(NetworkStateManager.getInstance().quality(url));
    }

    /**
     * 点击➕号会重新生成音频文件
     */
    File XmlFile;
    /**
     * Name of the session's mp3 file; while it is null, the next startAudio begins a new
     * recording.
     */
    String filename;

    /**
     * Resets the session only when a record was started but the database no longer finds its row.
     * It returns true after clearing state and both lists, and otherwise returns false and leaves
     * the session as it is.
     */
    public boolean restartAudio() {
        if(isXmlSave.getValue() && transTable!=null
                && RecordDbHelper.getInstance().findSessionRecord(transTable)==null){
            this.filename = null;
            this.talkXmlName = null;
            this.XmlFile = null;
            this.transTable = null;
            this.mTalkXmlFilePath.setValue("");
            this.mTalkXmlFileName.setValue("");
            this.businessId.setValue("");
            this.isXmlSave.setValue(false);
            //清空数据
            if(adapterSource.getValue()!=null){
                adapterSource.getValue().clear();
            }
            if(adapterTrans.getValue()!=null){
                adapterTrans.getValue().clear();
            }
            return true;
        }
        return false;
    }

    // 启动音源
    public void startAudio(Context context) {
        firstEarphone.setValue(true);
        if(TextUtils.isEmpty(filename)){
            businessId.setValue(""+YJDateUtils.getNowTime());
            filename = businessId.getValue() +".mp3";
            AudioFileManager.getInstance().startSave(context,filename);
        }
    }

    /**
     * Forwards raw audio to the recorder started by startAudio.
     */
    public void sendBytes(byte[] buffer) {
        AudioFileManager.getInstance().sendBytes(buffer);
    }

    // 停止音源
    public void stopAudio() {
        if (!TextUtils.isEmpty(filename)){
            AudioFileManager.getInstance().stopSaving();
        }
    }

    /**
     * Unlike restartAudio, this runs unconditionally and also empties the playback state. Clearing
     * mp3Maps stops mp3 URLs cached for the old language from being replayed.
     */
    public void resetSessionForLanguageChange() {
        stopAudio();
        // 清理摘要会话状态
        this.resetSummarySession();

        this.filename = null;
        this.talkXmlName = null;
        this.XmlFile = null;
        this.transTable = null;
        this.mTalkXmlFilePath.setValue("");
        this.mTalkXmlFileName.setValue("");
        this.businessId.setValue("");
        this.isXmlSave.setValue(false);

        if (adapterSource.getValue() != null) {
            adapterSource.getValue().clear();
        }
        if (adapterTrans.getValue() != null) {
            adapterTrans.getValue().clear();
        }

        // 清理播放缓存与状态，确保新语言从干净状态开始
        mp3Maps.clear();
        mp3Queue.clear();
        mp3List.clear();
        isPlaying = false;
        currentPlaySeq = "";
        lastManualPlaySeq = "";
        lastManualPlayAtMs = 0L;
    }

    /**
     * 新增原文，语音，翻译后的数据
     * @param isLast 是否是最后
     * @param text 原文
     * @param transText 翻译
     */
    private void addSourceDataView(String speakerId,boolean isLast,String text,String transText, String seq,boolean isOffline,boolean isSummary) {
        // Nothing is shown when both texts are empty.
        if(TextUtils.isEmpty(text) && TextUtils.isEmpty(transText)){
            return;
        }
        // Lookups and adapter changes run on the handler so they are applied in the order the
        // segments were posted.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                BaseSimultaneousSourceAdapter adapterS = adapterSource.getValue();
                BaseSimultaneousTransAdapter adapterT = adapterTrans.getValue();
                if (adapterS != null) {
                    // Done once per startAudio, on the first segment that can be played through
                    // the earphone.
                    if(canPlayThroughEarphone() && firstEarphone.getValue()){
                        prepareEarphonePlaybackRoute();
                        firstEarphone.setValue(false);
                    }
                    SimultaneousBean simS = null;
                    SimultaneousBean simT = null;
                    if(isOffline){
                        // Offline results are matched only by seq, so a later partial result for
                        // the same seq updates the same pair of items.
                        simS = adapterS.hasSeq(seq,text);
                        simT = adapterT.hasSeq(seq,transText);

                        // An offline update is dropped only when both stored texts are longer than
                        // the incoming ones. For example, stored "hello world" (11 characters)
                        // against incoming "hello" (5), with the translation also shorter, is
                        // ignored. If only one side is shorter, the update goes through.
                        if(!TextUtils.isEmpty(text) && simS!=null && !TextUtils.isEmpty(simS.text) && simS.text.length()>text.length()
                                && !TextUtils.isEmpty(transText) && simT!=null && !TextUtils.isEmpty(simT.text)  && simT.text.length()>transText.length()){
                            //离线翻译的文本长度比当前的多，就表面原文和翻译认为都一样
                            return;
                        }

                    }else{
                        // Online results first try each adapter's last item. If only one side
                        // matches, both sides are looked up by seq instead, so source and
                        // translation items stay paired.
                        simS = adapterS.getLastItem(text);
                        simT = adapterT.getLastItem(transText);

                        if ((simS != null && simT == null) || (simS == null && simT != null)) {
                            simS = adapterS.hasSeq(seq,text);
                            simT = adapterT.hasSeq(seq,transText);
                        }
                    }
                    // Both calls use the same seq; each returns early when its own text is empty,
                    // so a segment may update only one list.
                    addViewSourceItem(adapterS, simS,isLast,text,speakerId,seq,isSummary);
                    addViewTransItem(adapterT, simT,isLast,transText,speakerId,seq,isSummary);
                }
            }
        });
    }


    /**
     * 源文
     */
    private void addViewSourceItem(BaseSimultaneousSourceAdapter adapterS, SimultaneousBean simS, boolean isLast, String text, String speakerId,String seq,boolean isSummary) {
        if(TextUtils.isEmpty(text)){
            return;
        }
        if (simS == null) {
            simS = new SimultaneousBean();
            simS.text = text;
            simS.isLast = isLast;
            simS.seq = seq;
            simS.speakerId = speakerId;
            simS.langId = tempLanguageFromId;
            simS.msgTime = System.currentTimeMillis();
            simS.isTrans = isSummary;
            simS.openEarphone = openEarphone.getValue();
            adapterS.addData(simS);
            // Index of the item just appended: with 3 items after adding, the list scrolls to
            // position 2.
            positionSource.setValue(adapterS.getItemCount() - 1);//添加最后一条滚动到指定位置
        } else {
            simS.msgTime = System.currentTimeMillis();
            simS.text = text;
            simS.isLast = isLast;
            simS.isTrans = isSummary;
            simS.speakerId = speakerId;
            adapterS.updateData(simS);
        }
        if(isLast && isSummary){//是【摘要】播放mp3
            // mp3List receives every final summary item whether or not it can be played; only the
            // queue depends on the earphone.
            mp3List.add(simS);
            if(canPlayThroughEarphone()){
                addMp3Queue(simS);
            }
        }
    }

    /**
     * Callers pass their isSummary flag as isSource. Because of this, a final segment queues the
     * translation for speech when isSummary is false and the source when it is true, so at most
     * one side of a segment is spoken.
     */
    private void addViewTransItem(BaseSimultaneousTransAdapter adapterT, SimultaneousBean simT, boolean isLast, String text, String speakerId,String seq,boolean isSource) {
        if(TextUtils.isEmpty(text)){
            return;
        }
        if (simT == null) {
            simT = new SimultaneousBean();
            simT.text = text;
            simT.isLast = isLast;
            simT.seq = seq;
            simT.msgTime =  System.currentTimeMillis();
            simT.isTrans = !isSource;
            simT.openEarphone = openEarphone.getValue();
            simT.langId = tempLanguageToId;
            // The speakerId is set after addData, so the stored item object gets it after the
            // adapter has added it.
            adapterT.addData(simT);
            simT.speakerId = speakerId;
            positionTrans.setValue(adapterT.getItemCount() - 1);
        } else {
            simT.text = text;
            simT.isLast = isLast;
            simT.speakerId = speakerId;
            simT.msgTime =  System.currentTimeMillis();
            simT.isTrans = !isSource;
            adapterT.updateData(simT);
        }
        if(isLast && !isSource){//是最后的【翻译】播放mp3
            mp3List.add(simT);
            if(canPlayThroughEarphone()){
                addMp3Queue(simT);
            }
        }
    }

    /**
     * Same as the other overload with an empty speaker id.
     */
    public void addSourceAndTransData(boolean isLast, String text, String transText, String seq,boolean isOffline,boolean isSummary) {
        addSourceAndTransData("",isLast, text, transText, seq,isOffline,isSummary);
    }
    public void addSourceAndTransData(String speakerId,boolean isLast, String text, String transText, String seq,boolean isOffline,boolean isSummary) {
        if(TextUtils.isEmpty(text) && TextUtils.isEmpty(transText)){
            return;
        }
        addSourceDataView(speakerId,isLast,text,transText,seq,isOffline,isSummary);
    }

    /**
     * 由于手动点击停止识别或者网络终止连接，需要对集合最后一条数据进行主动修改显示为完成态
     */
    public void updateSourceData() {
        BaseSimultaneousSourceAdapter<?> adapterS = adapterSource.getValue();
        //源文
        if(adapterS!=null && adapterS.getItemCount()>0){
            SimultaneousBean simS = adapterS.getValues().get(adapterS.getItemCount()-1);
            if(!simS.isLast){
                simS.isLast = true;
                simS.isDiscon = true;
                adapterS.updateData(simS);
            }
        }
    }


    public void updateTransData() {
        BaseSimultaneousTransAdapter<?> adapterT = adapterTrans.getValue();
        //翻译
        if(adapterT!=null && adapterT.getItemCount()>0){
            // Same rule as updateSourceData for the last translation item; it is also flagged as a
            // translation.
            SimultaneousBean simT = adapterT.getValues().get(adapterT.getItemCount()-1);
            if(!simT.isLast){
                simT.isLast = true;
                simT.isDiscon = true;
                simT.isTrans = true;
                adapterT.updateData(simT);
            }
        }
    }

    /*****************************文件保存***********************************/

    private void setXmlFileName(String name) {
        String fileName = name + ".xml";
        String talkTransXmlPath = FileManager.getInstance().getTalkTransXmlPath(AppStore.getInstance().getDeviceId());
        setXmlFileTransPath(FileManager.getInstance().getFilePath(talkTransXmlPath, fileName));
        mTalkXmlFileName.setValue(name);
    }


    private void setXmlFileTransPath(String path) {
        mTalkXmlFilePath.setValue(path);
    }

    /***************xmlwrite*****************/
    RecordTable transTable;
    public void addTalkTransBean(TalkTransBean talkTransBean) {
        // The name is created once per session and reused, so every entry of a session goes to the
        // same row and XML file.
        if(TextUtils.isEmpty(talkXmlName)){
            talkXmlName = ""+YJDateUtils.getNowTime();
        }
        saveDB(talkXmlName, talkTransBean);
    }



    /**
     * The first call of a session creates the XML path and the database row; every call appends
     * the source text to contentBuilder and writes the entry to the XML file. Exceptions are
     * printed and never rethrown.
     */
    private void saveDB(String id, TalkTransBean talkTransBean) {
        if (talkTransBean == null) return;
        try {
            // The flag is set before the row is built; if creating the row throws, the inner catch
            // clears it so the next entry tries again.
            if (!isXmlSave.getValue()) {
                isXmlSave.setValue(true);
                // 开始记录
                setXmlFileName(id);
                transTable = new RecordTable();
                transTable.nikeName = AppStore.getInstance().getDeviceId(); // 设备号
                // 创建xml
                try {
                    transTable.createTime = YJDateUtils.getNowTimeString();
                    transTable.recordTitle = YJDateUtils.getNowHString();
                    transTable.xmlPath = mTalkXmlFilePath.getValue();

                    transTable.languageTo = talkTransBean.languageTo;
                    transTable.languageToId = talkTransBean.languageToId;
                    transTable.describe = talkTransBean.toText;//最后一条翻译

                    transTable.nikeName = talkTransBean.fromText;//多个的源文
                    // A speaker prefix is added only when a speaker id exists: speakerId "2" with
                    // languageFrom "en" gives "2-en", and an empty speakerId gives "en".
                    transTable.languageFrom = (TextUtils.isEmpty(talkTransBean.speakerId)?"":talkTransBean.speakerId+"-")+talkTransBean.languageFrom;
                    transTable.languageFromId = talkTransBean.languageFromId;
                    transTable.recordType = RecordDbHelper.RecordEnum.VALUE_SIMUL.getValue();
                    // Relies on startAudio having set filename for this session.
                    transTable.audioFile = AudioFileManager.getInstance().getFilePath() + "/" + filename;

                    YLog.e("identifier:" + transTable.toString());
                    // 存入数据库
                    RecordDbHelper.getInstance().put(transTable);
                } catch (Exception e) {
                    e.printStackTrace();
                    isXmlSave.setValue(false);
                }
            }
            try {
                // The file object is created only once per session, so an existing file is deleted
                // just before the first entry, never between entries.
                if(XmlFile==null){
                    XmlFile = new File(mTalkXmlFilePath.getValue());
                    if(XmlFile.exists()){
                        XmlFile.delete();
                    }
                }
                contentBuilder.append(talkTransBean.fromText + "\n");
                onWriteFile(talkTransBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入文件
     */
    public void onWriteFile(TalkTransBean talkTransBean) {
        Dom4jManager.getInstance().onWriteTalkTransXml(mTalkXmlFilePath.getValue(), JSONObject.toJSONString(talkTransBean));
    }

    /*****************播放音频**************************/


    private AudioTrackManager.OnPlayListener mOnPlayListener;
    private AIKitManager.OnXTtsListener mOnXTtsListener;
    /**
     * Maps a seq to an mp3 URL; itemPlayText plays the URL through ExoPlayer when an entry exists
     * and the online connection is up.
     */
    public Map<String, String> mp3Maps = new HashMap<>();
    /**
     * Insertion-ordered and keyed by seq; putting a seq that is already queued replaces its bean
     * but keeps its place in the order.
     */
    private final LinkedHashMap<String, SimultaneousBean> mp3Queue = new LinkedHashMap<>();
    private volatile List<SimultaneousBean> mp3List = new ArrayList<>();
    public volatile boolean isPlaying = false;
    private volatile String currentPlaySeq = "";

    /**
     * Incremented by stopPlay and by each itemPlayText; callbacks captured with an older value are
     * ignored.
     */
    private volatile long playSessionId = 0L;
    private volatile String lastManualPlaySeq = "";
    private volatile long lastManualPlayAtMs = 0L;
    private TTsTrackManager.OnPlaybackStateListener mTtsPlaybackStateListener;
    /**
     * 2 for streaming TTS, 1 for mp3 TTS, read again on each itemPlayText that reaches the TTS
     * branch.
     */
    private int ttsMode;

    private OnlineExoPlayerManager.PlayerFinishListener mPlayerFinishListener;

    /**
     * 加入播放列表
     */
    public void addMp3Queue(SimultaneousBean simultaneousBean) {
        if (simultaneousBean == null || TextUtils.isEmpty(simultaneousBean.seq)) return;
        if(!Boolean.TRUE.equals(showCWave.getValue())) return;

        if (!isPlaying && mp3Queue.isEmpty()) {
            itemPlayText(simultaneousBean.seq, simultaneousBean.text, simultaneousBean.langId);
        } else {
            //正在播放时 直接加入集合
            mp3Queue.put(simultaneousBean.seq, simultaneousBean);
        }
    }

    /**
     * Detaching every listener after stopping means no late start or end callback can restart
     * playback or change the play icons.
     */
    public void stopAllPlay() {
        //取消播放
        mp3Queue.clear();
        stopPlay();

        HandlerUtils.getInstance().remove(playTimeOut);

        AiKitHelper.getInstance().addOnXTtsListener(null);
        mOnXTtsListener = null;
        TTsTrackManager.getInstance().setOnPlaybackStateListener(null);
        mTtsPlaybackStateListener = null;
        AudioTrackManager.getInstance().setPlayListener(null);
        mOnPlayListener = null;
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener(PLAYER_FINISH_LISTENER_KEY);
        mPlayerFinishListener = null;
    }

    /**
     * Bumping the session id first makes all pending callbacks of the current playback fail
     * isCurrentPlaySession. The posted runnable clears the play icon of every item, since the seq
     * passed is empty.
     */
    public void stopPlay() {
        playSessionId++;
        //停止当前播放
        TransHelperV3.getInstance().onTtsEnd();
        resetPlaybackRouteIfRecordRouteNotInUse();
        isPlaying = false;
        currentPlaySeq = "";
        HandlerUtils.getInstance().remove(playTimeOut);
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                adapterTrans.getValue().changePlayStatus("",false);
                adapterSource.getValue().changePlayStatus("",false);
            }
        });
    }

    /**
     * Handles a tap on an item. Everything stops when TouchTools.isLongValid() is false or the
     * earphone cannot be used. Otherwise the current and queued playback is dropped, and the
     * tapped item plays when offline mode is enabled, there is no connection, or isOnlyOnline is
     * set; any other case shows a network error toast.
     */
    public void itemPlay(Context con,String seq,String text,int lan) {
        if(!TouchTools.isLongValid() || !canPlayThroughEarphone()){
            stopAllPlay();
        }else{
            long now = SystemClock.elapsedRealtime();
            //点击保护一次
            if (!TextUtils.isEmpty(seq)
                    && TextUtils.equals(lastManualPlaySeq, seq)
                    && now - lastManualPlayAtMs < SAME_SEQ_CLICK_DEBOUNCE_MS) {
                return;
            }
            lastManualPlaySeq = seq;
            lastManualPlayAtMs = now;

            stopPlay();
            //点击后需要移除自动播放的mp3 防止点后又自动播放
            HandlerUtils.getInstance().remove(playTimeOut);
            // Clearing the queue keeps automatically queued items from starting after the tapped
            // one finishes.
            mp3Queue.clear();
            if(isOfflineNewSeq() || isOnlyOnline){
                // 点击后才选择 播放当前
                itemPlayText(seq, text, lan);
            }else{
                //没网 提示
                Toaster.showShort(con.getString(com.obleto.base.R.string.base_net_error));
            }
        }
    }


    /**
     * 区分该进行离线接口调用还是在线接口
     * @param seq
     * @param txt
     */
    private void itemPlayText(String seq, String txt, int lan) {
        // Only one item plays at a time; queued items start from playBack when the current one
        // ends.
        if(isPlaying){
            return;
        }
        if(!canPlayThroughEarphone()){
            stopAllPlay();
            return;
        }
        // The new id is captured by this playback's timeout and callbacks, so anything reported
        // after a later stop or restart is discarded.
        final long currentSessionId = playSessionId + 1;
        playSessionId = currentSessionId;
        currentPlaySeq = seq;
        prepareEarphonePlaybackRoute();

        String finalSeq = seq;
        // Clears the play icon if no start callback removes this runnable in time; each call
        // replaces the previous runnable, so remove calls affect the latest one.
        playTimeOut = new Runnable() {
            @Override
            public void run() {
                if (!isCurrentPlaySession(currentSessionId, finalSeq)) {
                    return;
                }
                playBack(false,finalSeq);//关闭播放动画
            }
        };
        String mp3Url = mp3Maps.get(seq);
        isPlaying = true;
        if(!TextUtils.isEmpty(mp3Url) && TransMessageManager.getInstance().isConnect()){
            toPlay(mp3Url,seq,currentSessionId);
        }else{
            // 2 为流式播放，1 为 mp3 播放
            ttsMode = AppStore.getInstance().getPubValue("isSimultaneousFlowTts")==1?2:1;
            if(ttsMode==2){
                mOnPlayListener = new AudioTrackManager.OnPlayListener() {
                    @Override
                    public void onStart(String tts_seq) {
                        if (!isCurrentPlaySession(currentSessionId, seq)) {
                            return;
                        }
                        LogUtils.d(TAG,"-------------------mOnPlayListener onStart");
                        HandlerUtils.getInstance().remove(playTimeOut);
                        if (!TextUtils.isEmpty(tts_seq)) {
                            // replaceAll treats the prefix as a regular expression; with mode name
                            // M, "M_12" becomes "12", the seq the adapters know.
                            playBack(true, tts_seq.replaceAll(Fmodule.SIMULTANEOUS.getModeName() + "_", ""));
                        }
                    }

                    @Override
                    public void onDoing() {

                    }

                    @Override
                    public void onEnd(String tts_seq) {
                        if (!isCurrentPlaySession(currentSessionId, seq)) {
                            return;
                        }
                        LogUtils.d(TAG,"-------------------mOnPlayListener onEnd");
                        if (!TextUtils.isEmpty(tts_seq)) {
                            playBack(false,tts_seq.replaceAll(Fmodule.SIMULTANEOUS.getModeName() + "_", ""));
                        }
                    }
                };
                AudioTrackManager.getInstance().setPlayListener(mOnPlayListener);

                mTtsPlaybackStateListener = new TTsTrackManager.OnPlaybackStateListener() {
                    @Override
                    public void onPlaybackStart(String tts_seq) {

                    }

                    @Override
                    public void onPlaybackEnd(String tts_seq) {
                        if (!isCurrentPlaySession(currentSessionId, seq)) {
                            return;
                        }
                        // Handles both the streaming form "M_12" and the mp3 form "12_mp3".
                        String normalizedSeq = normalizePlaySeq(tts_seq);
                        if (!TextUtils.isEmpty(normalizedSeq)) {
                            playBack(false, normalizedSeq);
                        }
                    }
                };
                TTsTrackManager.getInstance().setOnPlaybackStateListener(mTtsPlaybackStateListener);
            }

            //如果存在mp3
            if(!TextUtils.isEmpty(seq) && TTsTrackManager.getInstance().existsAndPlayAudioBySeq(Fmodule.SIMULTANEOUS.getModeName()+"_"+seq)){
                playBack(true,seq);
                HandlerUtils.getInstance().postDelayed(playTimeOut,15000);
            }else{
                //查看是否正在进行在线 如果在线 是否是同声传译在线
                isRunOffline = isOfflineSeq();
                boolean checkTts = false;
                if(isRunOffline){
                    // Offline TTS is used only when the TTS resource for the language mapped from
                    // lan is available.
                    checkTts = OfflineResource.checkTts(AiKitParams.LanguageParams.getInstance().getLanguage(lan));
                }
                if(checkTts){
                    try {
                        playBack(true, seq);
                        HandlerUtils.getInstance().postDelayed(playTimeOut, 5000);
                        mOnXTtsListener = new AIKitManager.OnXTtsListener() {
                            @Override
                            public void onStart(String tts_seq) {
                                if (!isCurrentPlaySession(currentSessionId, seq)) {
                                    return;
                                }
                                LogUtils.d(TAG,"-------------------mOnXTtsListener onStart");
                                HandlerUtils.getInstance().remove(playTimeOut);
                            }

                            @Override
                            public void onEnd(String tts_seq) {
                                if (!isCurrentPlaySession(currentSessionId, seq)) {
                                    return;
                                }
                                LogUtils.d(TAG,"-------------------mOnXTtsListener onEnd");
                                // Ends the item stored in currentPlaySeq; the isCurrentPlaySession
                                // check has already ensured it equals this seq.
                                if (!TextUtils.isEmpty(currentPlaySeq)) {
                                    playBack(false, currentPlaySeq);
                                }
                            }

                            @Override
                            public void error(int code, String msg) {
                                if (!isCurrentPlaySession(currentSessionId, seq)) {
                                    return;
                                }
                                LogUtils.d(TAG,"-------------------mOnXTtsListener error:" + msg);
                                playBack(false, seq);
                            }
                        };
                        AiKitHelper.getInstance().addOnXTtsListener(mOnXTtsListener);
                        // The seq passed to the engine carries the mode-name prefix, like the
                        // stored-audio lookup above.
                        AiKitHelper.getInstance().onXTts(txt, lan, Fmodule.SIMULTANEOUS.getModeName()+"_"+seq);
                    } catch (Exception e) {
                        playBack(false, seq);
                    }
                }else{
                    boolean connect = TransMessageManager.getInstance().isConnect();
                    if(connect){

                        playBack(true,seq);
                        //在线防止8s之内并未开始播放 手动关闭播放动画
                        HandlerUtils.getInstance().postDelayed(playTimeOut,8000);

                        TransHelperV3 messageManager = TransHelperV3.getInstance();
                        // 在线 TTS 回调 seq：流式为 Fmodule + "_" + seq，mp3 为 seq + "_mp3"。
                        String ttsSeq = ttsMode == 2 ? (Fmodule.SIMULTANEOUS.getModeName()+"_"+seq): (seq+"_mp3");
                        messageManager.onTtsForSeq(txt, lan, ttsSeq, Fmodule.SIMULTANEOUS.getModeName(),ttsMode);
                    }else{
                        // Without a connection there is no way to speak the item, so it ends at
                        // once and playBack moves on to the next queued item.
                        playBack(false,seq);
                    }
                }
            }
        }
    }
    /**
     * Shared by every playback path; always refers to the runnable of the most recent
     * itemPlayText.
     */
    Runnable playTimeOut;

    /**
     * 离线 在线播放
     * @param isPlay
     * @param seq
     */
    public void playBack(boolean isPlay,String seq){
        // Starting playback is refused without an earphone, and all playback is torn down instead.
        if(isPlay && !canPlayThroughEarphone()){
            stopAllPlay();
            return;
        }
        isPlaying = isPlay;
        HandlerUtils.getInstance().remove(playTimeOut);
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                adapterTrans.getValue().changePlayStatus(seq,isPlay);//改变为播放状态
                adapterSource.getValue().changePlayStatus(seq,isPlay);//改变为播放状态
                // isPlaying is read when the runnable runs, so a playback started in the meantime
                // blocks taking the next item.
                if (!isPlaying && canPlayThroughEarphone()) {
                    SimultaneousBean bean = pollMp3Queue();
                    if (bean != null) {
                        itemPlayText(bean.seq, bean.text, bean.langId);
                        if(!showCWave.getValue() && bean.position > 0){//滚动集合
                            if(bean.isTrans){//滚动到指定位置
                                positionTrans.setValue(bean.position);
                            }else{
                                positionSource.setValue(bean.position);
                            }
                        }
                    }
                }
            }
        });
    }

    //播放mp3时 ExoPlayer
    public void toPlay(String url,String seq){
        toPlay(url, seq, playSessionId);
    }

    public void toPlay(String url,String seq,long sessionId){
        try {
            // Stale requests are ignored: a stop or newer item since this session was created
            // changes the id or seq.
            if (!isCurrentPlaySession(sessionId, seq)) {
                return;
            }
            if (!canPlayThroughEarphone()) {
                stopAllPlay();
                return;
            }
            prepareEarphonePlaybackRoute();
            playBack(true,seq);
            // The 5 s timeout ends the animation if ExoPlayer never reports onStart.
            HandlerUtils.getInstance().postDelayed(playTimeOut,5000);

            // Removing the old listener first means only this playback's listener receives
            // ExoPlayer callbacks.
            OnlineExoPlayerManager.getInstance().removePlayerFinishListener(PLAYER_FINISH_LISTENER_KEY);
            mPlayerFinishListener = new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onFinish() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    super.onFinish();
                    if (!TextUtils.isEmpty(currentPlaySeq)) {
                        playBack(false, currentPlaySeq);
                    }
                }

                @Override
                public void onStart() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    HandlerUtils.getInstance().remove(playTimeOut);
                }

                @Override
                public void onError() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    super.onError();
                    if (!TextUtils.isEmpty(currentPlaySeq)) {
                        playBack(false, currentPlaySeq);
                    }
                }

                @Override
                public void onPlaying() {
                    if (!isCurrentPlaySession(sessionId, seq)) {
                        return;
                    }
                    super.onPlaying();
                }
            };
            OnlineExoPlayerManager.getInstance().setPlayerFinishListener(PLAYER_FINISH_LISTENER_KEY, mPlayerFinishListener);
            OnlineExoPlayerManager.getInstance().start(url);
        } catch (Exception e) {
            e.printStackTrace();
            playBack(false,seq);
        }
    }

    /**
     * Both must match. For example, playback started with session 4 and seq "a"; after stopPlay
     * the id becomes 5, so callbacks carrying 4 are ignored.
     */
    private boolean isCurrentPlaySession(long sessionId, String seq) {
        return playSessionId == sessionId && TextUtils.equals(currentPlaySeq, seq);
    }

    /**
     * AI 同传音频播放只允许走耳机；无耳机时统一静音并停止缓冲区回调。
     */
    private boolean canPlayThroughEarphone() {
        // Boolean.TRUE.equals treats a null LiveData value as false.
        return Boolean.TRUE.equals(openEarphone.getValue()) && A2dpDeviceUtils.getInstance().getIsEarphone();
    }

    /**
     * Called before every play so the output stays on the earphone. keepRecordRoute is true only
     * when showCWave and selectEarphone are both true, and then playback shares the communication route
     * used for recording.
     */
    public void prepareEarphonePlaybackRoute() {
        // AI 同传内录输入保持 COMMUNICATION 路由时，录音和 TTS 播放必须放在同一音频设备域。
        boolean keepRecordRoute = Boolean.TRUE.equals(showCWave.getValue()) && Boolean.TRUE.equals(selectEarphone.getValue());
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(keepRecordRoute);
        AudioTrackManager.getInstance().setPreferCommunicationPlayback(keepRecordRoute);
        // 有耳机时强制关闭“强制外放”链路，避免 ExoPlayer / Exo AudioTrackSink / TTS 被播放链路自身兜底到内置扬声器。
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioPlaybackManager.getInstance(Utils.getApp()).setPreferBuiltinSpeakerOutput(false);
        if (keepRecordRoute) {
            LogUtils.d(TAG, "keep earphone record route before TTS playback");
        }
        // The result is only logged; playback continues whether or not the route was prepared.
        boolean routePrepared = A2dpDeviceUtils.getInstance()
                .prepareEarphoneMediaPlaybackRoute(keepRecordRoute);
        LogUtils.d(TAG, "prepareEarphonePlaybackRoute routePrepared=" + routePrepared
                + ", keepRecordRoute=" + keepRecordRoute
                + ", route=" + A2dpDeviceUtils.getInstance().getPlaybackRouteSummary());
    }

    /**
     * Counterpart of prepareEarphonePlaybackRoute. While recording keeps the communication route
     * (showCWave and selectEarphone both true), it leaves the route alone. Otherwise it clears
     * every playback preference and restores the default media route.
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

    /**
     * Removes and returns the entry inserted first, or null when the queue is empty.
     */
    private SimultaneousBean pollMp3Queue() {
        if (mp3Queue.isEmpty()) {
            return null;
        }
        String firstKey = mp3Queue.keySet().iterator().next();
        SimultaneousBean bean = mp3Queue.get(firstKey);
        mp3Queue.remove(firstKey);
        return bean;
    }

    /**
     * Queues without the showCWave or idle checks that addMp3Queue applies.
     */
    private void enqueueMp3(SimultaneousBean simultaneousBean) {
        if (simultaneousBean == null || TextUtils.isEmpty(simultaneousBean.seq)) {
            return;
        }
        mp3Queue.put(simultaneousBean.seq, simultaneousBean);
    }

    /**
     * isOnlyOnline overrides the offline check, so TTS is chosen as if online.
     */
    private boolean isOfflineSeq() {
        if (isOnlyOnline) {
            return false;
        }
        return isOfflineNewSeq();
    }

    /**
     * Offline when the offline-translation setting equals 1 or there is no online connection.
     */
    private boolean isOfflineNewSeq() {
        return AppStore.getInstance().getOffTranslateEnable() == 1
                || !TransMessageManager.getInstance().isConnect();
    }

    /**
     * Removes every "_mp3" and then one leading mode-name prefix. With mode name M, "M_12" gives
     * "12", "12_mp3" gives "12", and an empty or null input gives "".
     */
    private String normalizePlaySeq(String rawSeq) {
        if (TextUtils.isEmpty(rawSeq)) {
            return "";
        }
        String normalized = rawSeq.replace("_mp3", "");
        String prefix = Fmodule.SIMULTANEOUS.getModeName() + "_";
        if (normalized.startsWith(prefix)) {
            return normalized.substring(prefix.length());
        }
        return normalized;
    }

}
