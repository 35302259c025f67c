/*
 * Runs a live recording screen: start, pause, resume and end each drive three things together, a
 * one-second duration timer, a speech recognition session named by a sequence string, and a
 * realtime audio encoder. Recognition results count only while their sequence matches
 * currentRecognizeSeq, which is cleared on pause, stop and end so late results from an old session
 * are dropped. Transcription items go to the adapter through a handler post, and final lines are
 * added to contentBuilder. The timer ends the recording itself once elapsed time or encoded size
 * passes a limit, and audioEnd writes the result as a database row.
 */
package com.obleto.speak.ui.base.aiAudio.real;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.utils.RealtimeAudioEncoder;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionAdapter;
import com.obleto.speak.view.WaveView;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioViewRealModel extends AiSummaryViewModel<OnAudioRealListener> {

    public MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);
    /**
     * True while audio is being captured and false while paused: audioStart sets it true and
     * audioPause toggles it.
     */
    public MutableLiveData<Boolean> isPause = new MutableLiveData<>(false);
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>("");
    public MutableLiveData<Boolean> openRoleRecording = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> aiRecordingMinutes = new MutableLiveData<>(false);
    public MutableLiveData<String> recordTitle = new MutableLiveData<>("");

    public MutableLiveData<AudioRealFragment> fragment = new MutableLiveData<>();

    public MutableLiveData<String> callDuration = new MutableLiveData<>("");

    public String mp3PlayUrl;
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(false);

    public MutableLiveData<TranscriptionAdapter> adapterLiveData = new MutableLiveData<>();
    public MutableLiveData<WaveView> siriWaveView = new MutableLiveData<>();

    AiAudioNewTable transTable;
    public String fromKey = LanguageKey.V_FROM_ID_12;
    public String filename;
    public MutableLiveData<Drawable> aiSiUn = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_si_ai_un));
    public MutableLiveData<Drawable> aiSiOpen = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_si_ai));
    private long durationTime;
    private boolean isInitAudio;
    /**
     * Empty means no session is current, so isCurrentRecognizeSeq rejects every result.
     */
    private volatile String currentRecognizeSeq = "";
    private int ttsMode;

    Runnable timeCallDuration; // 计时
    long twoHoursInMillis = 28320000L; // 7.87小时（28320秒）
    long maxSizeInBytes = 524288000L; // 500MB

    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1); // 录音质量

    AAudio.OnAudioCallback onAudioCallback;
    File xmlFile;

    /**
     * 同传Ai
     * @param fragment
     */
    public void setSimultaneousAiViewModel(BaseSpeakFragment fragment){
        overviewContent.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_hint)); // 初始文本和开始总结文本

        statusText.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_ing));  // 设置实时状态文本
        startLinkText.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_start)); // 设置开始链接文本
        overviewContent.setValue(fragment.getString(R.string.app_trans_simultaneously_ai_start_ing)); // 设置总结文本
    }

    /**
     * Every call refreshes the shown item, but only items with isLast set are added to
     * contentBuilder as "label:content" plus a newline, so partial results never repeat in the
     * collected text.
     */
    void addFromText(TranscriptionItem item, String text, int fromId, boolean isLast){
        if(item == null) return;

        item.content = text;
        item.fromId = fromId;
        item.isLast = isLast;

        addData(item);
        if (isLast) {
            contentBuilder.append(item.speakerLabel).append(":").append(item.content).append("\n");
        }
    }

    private void addData(TranscriptionItem item) {
        if(item == null) return;

        TranscriptionAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) return;

        // The adapter is read now, but updateData runs later on the handler's thread.
        HandlerUtils.getInstance().post(() -> {
            adapter.updateData(item);
        });
    }

    /**
     * 开始录音
     */
    public void audioStart() {
        // 开始语音识别
        startRecognizeSession();
        // Recognition starts before these resets, so the new sequence is already in place when
        // results arrive.
        callDuration.setValue("");
        // Clearing filename makes startAudio below open a new encoder file; with a leftover name
        // it would start nothing.
        filename = "";
        durationTime = 0;
        // Drops any pending tick so startCallDuration leaves only one tick queued.
        HandlerUtils.getInstance().remove(timeCallDuration);
        recordTitle.setValue(YJDateUtils.getNowTitleString());
        isRecording.setValue(true);
        isPause.setValue(true);
        startCallDuration();

        // mSimultaneousAiFragment must hold a fragment with a context here, or this line throws.
        Context context = mSimultaneousAiFragment.getValue().getContext();
        startAudio(context);
    }

    /**
     * Unlike audioEnd, this does not stop AAudioSdk recognition or save a row; mp3PlayUrl is kept
     * for a later saveDB.
     */
    public void audioStop() {
        HandlerUtils.getInstance().remove(timeCallDuration);
        isRecording.setValue(false);
        invalidateRecognizeSession();
        TransHelperV3.getInstance().onSAtsEnd();

        if (RealtimeAudioEncoder.getInstance().isEncoding()) {
            mp3PlayUrl = RealtimeAudioEncoder.getInstance().stopEncoding();
        }
    }

    public void startAudio(Context context){
        // Encoding starts only while filename is empty, so repeated calls in one recording keep
        // writing the same file.
        if(TextUtils.isEmpty(filename)){
            talkXmlName = YJDateUtils.getNowTime() + "";
            filename = talkXmlName + ".opus";
            RealtimeAudioEncoder.getInstance().startEncoding(context, filename);
        }
    }

    public void audioEnd(List<TranscriptionItem> translationList) {
        HandlerUtils.getInstance().remove(timeCallDuration);
        // postValue is used for every LiveData here, so the method can be called from a thread
        // other than the main one.
        callDuration.postValue(buildCallDuration());
        AAudioSdk.getInstance().stopRecognize();
        isRecording.postValue(false);
        invalidateRecognizeSession();
        TransHelperV3.getInstance().onSAtsEnd();
        if (RealtimeAudioEncoder.getInstance().isEncoding()) {
            mp3PlayUrl = RealtimeAudioEncoder.getInstance().stopEncoding();
        }
        // Saving comes last so the row can use the mp3PlayUrl returned by stopEncoding.
        saveDB(translationList);
    }

    /**
     * Returns a copy, so later adapter changes do not affect the caller; with no adapter the empty
     * list makes saveDB write nothing.
     */
    public List<TranscriptionItem> getTranscriptionSnapshot() {
        TranscriptionAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(adapter.getData());
    }

    /**
     * 录音暂停
     */
    public void audioPause() {
        // Unboxes the value directly; this works because the LiveData starts as false and is only
        // ever set, never cleared to null.
        if (isPause.getValue()) { // 暂停录
            HandlerUtils.getInstance().remove(timeCallDuration);
            isPause.setValue(false);
            invalidateRecognizeSession();
            TransHelperV3.getInstance().onSAtsEnd();
            stopGeneratingSummary();
        } else { // 继续录
            isPause.setValue(true);
            startCallDuration();
            // A fresh sequence is built, so results still arriving from before the pause no longer
            // match.
            startRecognizeSession();
        }
    }

    /**
     * Only acts while recording and not paused; it ends the current session and starts one with a
     * new sequence.
     */
    public void restartRecognizeSession() {
        if (isRecording.getValue() == null || !isRecording.getValue()) return;
        if (isPause.getValue() == null || !isPause.getValue()) return;
        TransHelperV3.getInstance().onSAtsEnd();
        startRecognizeSession();
    }

    private void startRecognizeSession(){
        // A pub value of 1 for isFastTalkFlowTts gives mode 2, anything else mode 1.
        ttsMode = AppStore.getInstance().getPubValue("isFastTalkFlowTts") == 1 ? 2 : 1;
        // For language id 5 and a counter of 7 this gives the mode name followed by "_real_5_7".
        currentRecognizeSeq = Fmodule.MEETING_SUMMARY.getModeName() + "_real_" + tempLanguageFromId + "_" + TransHelperV3.getInstance().getSeq();
        // The same language is passed as source and target; role recording selects 3 in place of
        // 2.
        TransHelperV3.getInstance().onSAtsStartSeq(tempLanguageFromId, tempLanguageFromId, currentRecognizeSeq, Fmodule.MEETING_SUMMARY.getModeName(), 0, 0, 1,
                Boolean.TRUE.equals(openRoleRecording.getValue()) ? 3 : 2, 1, 0, false, 0, ttsMode);
    }

    public boolean isCurrentRecognizeSeq(String resultSeq) {
        return !TextUtils.isEmpty(resultSeq) && TextUtils.equals(resultSeq, currentRecognizeSeq);
    }

    private void invalidateRecognizeSession() {
        currentRecognizeSeq = "";
    }

    public void startCallDuration() {
        // The runnable is built once and reused; durationTime is reset only here and in
        // audioStart, so resuming keeps adding to the elapsed time.
        if (timeCallDuration == null) {
            timeCallDuration = new Runnable() {
                @Override
                public void run() {
                    durationTime += 1000;
                    callDuration.setValue(buildCallDuration());
                    // Removing before posting keeps a single pending copy even if the tick was
                    // also queued elsewhere.
                    HandlerUtils.getInstance().remove(timeCallDuration);
                    HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
                    long encodedDataSize = RealtimeAudioEncoder.getInstance().getEncodedDataSize();
                    // The limit is checked after the next tick is queued; audioEnd removes that
                    // tick. At 1000 ms per tick, the 28320th tick reaches 28320000 and ends the
                    // recording.
                    if (durationTime >= twoHoursInMillis || encodedDataSize > maxSizeInBytes) {
                        isRecording.setValue(false);
                        // Reads the fragment LiveData, so it must hold a fragment by the time a
                        // limit is hit.
                        Toaster.showShort(fragment.getValue().getString(com.obleto.base.R.string.app_audio_max_time));
                        stopGeneratingSummary();
                        audioEnd(getTranscriptionSnapshot());
                    }
                }
            };
            durationTime = 0;
        }
        // The first tick runs a second after start or resume, so each tick counts a whole second.
        HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
    }

    /**
     * 停止录音计时
     */
    public void stopCallDuration() {
        // Only stops the ticks; durationTime keeps its value.
        if (timeCallDuration != null) {
            HandlerUtils.getInstance().remove(timeCallDuration);
        }
    }

    private String buildCallDuration() {
        return YJDateUtils.millisToDurationStr(durationTime);
    }

    public void setQuality(String sampleRate) {
        quality.postValue(NetworkStateManager.getInstance().quality(sampleRate));
    }

    public void sendBytes(byte[] bytes) {
        RealtimeAudioEncoder.getInstance().encodeBytes(bytes);
    }

    /**
     * No row is written when there is no file name, no items, or no encoder output path; any
     * exception is printed and dropped.
     */
    public void saveDB(List<TranscriptionItem> translationList) {
        try {
            if (TextUtils.isEmpty(filename))return;
            if (translationList == null || translationList.isEmpty()) return;

            transTable = new AiAudioNewTable();
            transTable.callDuration = buildCallDuration();
            // Shows the same duration string that is stored in the row.
            callDuration.postValue(transTable.callDuration);
            transTable.createTime = YJDateUtils.getNowTimeString();
            transTable.recordTitle = recordTitle.getValue();
            transTable.recordType = AiAudioDbHelper.RecordEnum.VALUE_AUDIO_REALS.getValue();
            transTable.audioStatus = 1;
            // The source id joins the device id and the creation time string.
            transTable.sourceId = AppStore.getInstance().getDeviceId() + transTable.createTime;
            transTable.languageFromId = tempLanguageFromId;
            transTable.fromTextJson = new Gson().toJson(translationList);
            transTable.ossUrl = aiSummaryXmlPath;

            // 实时编码后输出的播放地址
            if (!TextUtils.isEmpty(mp3PlayUrl)) {
                transTable.mp3File = mp3PlayUrl;
                transTable.opusFile = mp3PlayUrl;
                // For a path ending in "rec.opus" this stores "opus"; both file fields point at
                // the same encoder output.
                transTable.audioFormat = getFileSubstring(mp3PlayUrl , ".");
                AiAudioNewDbHelper.getInstance().put(transTable);
            } else {
                Log.e("AudioViewRealModel", "Realtime encoding failed: mp3PlayUrl is empty");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text after the last occurrence of Extension, in lower case, e.g. "a/rec.OPUS"
     * gives "opus"; returns "" when the mark is missing, at index 0, or the last character.
     */
    private String getFileSubstring(String filePath, String Extension) {
        String fileSubString = "";
        // 查找"." 的位置
        int dotIndex = filePath.lastIndexOf(Extension);

        // 检查"." 是否存在并且不是文件名的第一个字符或最后一个字符
        if (dotIndex > 0 && dotIndex < filePath.length() - 1) {
            // 提取并返回"." 后面的子字符串（即文件扩展名）
            fileSubString = filePath.substring(dotIndex + 1).toLowerCase();
        }
        return fileSubString;
    }
}
