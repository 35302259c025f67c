/*
 * Runs a press-and-hold offline dialogue translation screen. Holding one of two language buttons
 * starts a native dialogue session for that direction. The session's callbacks deliver recognised
 * text, translations and TTS audio per bubble and segment, and these are shown in a chat list.
 * Results for each seq are assembled in BubbleResultState/SegmentResultState and mirrored into
 * string caches. Four seq sets guarded by one lock record which sessions are pending, interrupted,
 * text-ready or completed, so duplicate or late callbacks are ignored. Releasing the button arms a
 * delayed timeout that removes bubbles that never got text. Beans reach the adapter as copies on
 * the handler thread and are saved once a result is final. onPause tears down the session, timers
 * and tracking; onResume re-registers the listeners and re-warms the current language pair.
 */
package com.obleto.speak.ui.theme8.offline.translate;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offline2.OfflineModelManagerV1;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.telnevan.trans.offline2.trans.OfflineTransHelperV1;
import com.telnevan.trans.offline2.trans.OnDialogueTranslationListener;
import com.telnevan.trans.offline2.trans.OnScenarioStartListener;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.base.view.YjRecyclerView;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.RecordingDialog;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter;
import com.obleto.speak.ui.theme8.bean.TalkOfflineTransBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers itself with the view-model as its listener in onCreateViewAfter and owns all session
 * state. That state is the bound views, the current language pair, the seq tracking sets, the
 * timeout registry and the per-bubble result caches.
 */
public class OfflineManualTranslateFragment8
        extends BaseSpeakFragment<FastBindingOfflineManualTranslateFragment8>
        implements OnOfflineTranslationListener {
    /**
     * markResponseCompleted evicts the oldest entries once the set holds more than this many seqs,
     * so the duplicate guard only covers the most recent 32 completions.
     */
    private static final int MAX_COMPLETED_RESPONSE_SEQS = 32; // 防止集合无限增长
    protected BaseConfirmDialog confirmDialog;
    protected YjRecyclerView msgRecycleView;
    protected TextView toFromButton;
    protected TextView toLanguageButton;
    protected LinearLayout viewFromButton;
    protected LinearLayout viewToLanguageButton;
    /**
     * Store keys for the selected source and target codes; onLanguageIntent passes them to the
     * picker and compares against toKey to flag the target side.
     */
    String fromKey = LanguageKey.V_FROM_ID_18;
    String toKey = LanguageKey.V_TO_ID_18;
    /**
     * Current pair as loaded by initLanguage; getRecordFromCode/getRecordToCode swap them when the
     * right-hand button is held.
     */
    String tempLanguageFromCode = TransLanguageStore.defaultFromCode;
    String tempLanguageToCode = TransLanguageStore.defaultToCode;
    /**
     * Kept as one Runnable instance so the same reference can be removed from the handler on
     * release or pause, and re-posted when the start has to be deferred.
     */
    Runnable startAudio = this::onStartVoice;
    float downX;
    float downY;
    /**
     * True from an accepted press until onHandUp or a start failure. It is read by touch handlers
     * and by session and playback callbacks, which is why it is volatile.
     */
    private volatile boolean isStartAudio;
    private RecordingDialog mRecordingDialog;
    private int isLeft = 1; //1源语言按钮  2目标语言按钮  3互译
    /**
     * Remembers the side of the last press; syncFinalResultToUi falls back to it when a bubble
     * still has no side.
     */
    private int lastDown = isLeft;
    /**
     * Dialogue id of the session started by the latest press. While it is still pending,
     * isSessionBlockingNewRecord refuses new recordings, and clearSessionIdIfMatch drops it when
     * that seq finishes.
     */
    private String sessionId;
    /**
     * Insertion-ordered set of seqs still awaiting a result. The set object is also the lock for
     * all four tracking sets below.
     */
    private final Set<String> pendingResponseSeqs = new LinkedHashSet<>();
    /**
     * Seqs cut off by a newer recording; the ASR, translation and TTS handlers drop their
     * callbacks, and all-completed only cleans them up.
     */
    private final Set<String> interruptedResponseSeqs = new HashSet<>();
    /**
     * Seqs that have received at least one non-empty recognised or translated text;
     * hasResponseText checks this before the text caches.
     */
    private final Set<String> responseTextReadySeqs = new HashSet<>();
    // 已完成的 seq 需要保留，用于对重复到达的完成事件做幂等保护。
    private final Set<String> completedResponseSeqs = new LinkedHashSet<>();
    /**
     * Holds at most one timeout Runnable per seq, so a re-armed timeout can find and cancel the
     * one it replaces.
     */
    private final OfflineResponseTimeoutRegistry responseTimeouts = new OfflineResponseTimeoutRegistry();
    /**
     * Bumped by every warmup and by onPause; a warmup callback only touches the loading dialog if
     * the generation it captured is still current.
     */
    private final AtomicInteger nativeDialogueWarmupGeneration = new AtomicInteger();
    /**
     * Dialogue ids whose error has already been handled; cleared again when that id starts or
     * completes normally.
     */
    private final Set<String> handledNativeErrorSeqs = new HashSet<>();
    /**
     * Forwards native callbacks using dialogueId as the seq. Utterance ids and detected languages
     * are dropped, and onCompleted is deliberately empty, so only onAllCompleted finalises a
     * bubble.
     */
    private final OnDialogueTranslationListener nativeDialogueListener = new OnDialogueTranslationListener() {
        @Override
        public void onAsrFinal(boolean finalResult, String dialogueId, String utteranceId, String bubbleId,
                int segmentIndex, String text, String detectedLangCode, String sourceLangCode, String targetLangCode) {
            onNativeDialogueAsrFinal(dialogueId, bubbleId, segmentIndex, text, sourceLangCode, targetLangCode);
        }

        @Override
        public void onTranslationFinal(String dialogueId, String utteranceId, String bubbleId, int segmentIndex,
                String text, String sourceLangCode, String targetLangCode) {
            onNativeDialogueTranslationFinal(dialogueId, bubbleId, segmentIndex, text, sourceLangCode, targetLangCode);
        }

        @Override
        public void onTtsReady(String dialogueId, String utteranceId, String bubbleId, int segmentIndex,
                String audioPathOrUrl, String targetLangCode) {
            onNativeDialogueTtsReady(dialogueId, bubbleId, segmentIndex, audioPathOrUrl);
        }

        @Override
        public void onAllCompleted(String dialogueId, String utteranceId, String bubbleId) {
            onNativeDialogueAllCompleted(dialogueId, bubbleId);
        }

        @Override
        public void onCompleted(String dialogueId, String utteranceId, String bubbleId) {
        }

        @Override
        public void onError(String dialogueId, String utteranceId, String bubbleId, String message) {
            onNativeDialogueError(dialogueId, message);
        }
    };

    /**
     * When playback of a seq's TTS starts, that seq counts as answered: its timeout, pending mark,
     * text-ready mark and matching session id are all cleared.
     */
    private final AudioTrackManager.OnPlayListener ttsPlayListener = new AudioTrackManager.OnPlayListener() {
        @Override
        public void onStart(String seq) {
            markResponseReady(seq);
        }

        @Override
        public void onDoing() {

        }

        @Override
        public void onEnd(String seq) {
        }
    };
    String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Latest bean per seq. findTalkOfflineTransBean checks this before scanning the adapter, so a
     * bubble just created or updated here is found even before the adapter has applied it on the
     * handler thread.
     */
    private volatile LinkedHashMap<String, TalkOfflineTransBean> tempMap = new LinkedHashMap<>();
    /**
     * Joined text per seq. hasResponseText reads all three maps, and clearSessionCaches and
     * onNativeDialogueCompleted remove entries for a seq.
     */
    HashMap<String, StringBuffer> asrTextMap = new HashMap<>();
    HashMap<String, StringBuffer> transTextMap = new HashMap<>();
    HashMap<String, String> asrTextTempMap = new HashMap<>();
    /**
     * Per-bubble segment results, keyed by bubbleId or by seq when no bubbleId is given (see
     * bubbleKey).
     */
    private final HashMap<String, BubbleResultState> bubbleResultStateMap = new HashMap<>();

    public static OfflineManualTranslateFragment8 newInstance() {
        Bundle args = new Bundle();
        OfflineManualTranslateFragment8 fragment = new OfflineManualTranslateFragment8();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initAdapter and initUi, which dereference the fields it fills.
     */
    private void initView() {
        toFromButton = getUi().getBinding().toFromButton;
        toLanguageButton = getUi().getBinding().toLanguageButton;
        msgRecycleView = getUi().getBinding().msgRecycleView;
        viewFromButton = getUi().getBinding().viewFromButton;
        viewToLanguageButton = getUi().getBinding().viewToLanguageButton;
    }

    /**
     * The order matters: views are bound before the adapter is created and published, and the
     * adapter must exist before getXmlData's result callback reads adapterLiveData.
     */
    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter " + this);
        //绑定控件
        initView();
        getUi().getVm().setListener(this);
        //初始化文件夹
        getUi().getVm().initTalkXmlFile(getContext());
        initAdapter();
        initUi();
        msgRecycleView.setItemAnimator(null);
        getXmlData(getUi().getVm().mTalkXmlFilePath.getValue());
        netChange();
        // 注册离线对话翻译回调
        OfflineTransHelperV1.getInstance().setOnDialogueTranslationListener(nativeDialogueListener);
    }

    /**
     * Removes the network observer that netChange registered under the same tag, so a recreated
     * view does not leave a stale callback behind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ReceiversObserver.getInstance().removeNetObserver("TranslationFragment");
    }

    /**
     * Only a true (network available) notification acts; in that case, if the online message
     * channel is not connected, openNetworkState is called.
     */
    private void netChange() {
        ReceiversObserver.getInstance().addNetObserver("TranslationFragment", new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(Boolean aBoolean) {
                if (aBoolean == null || !aBoolean) {
                    return;
                }
                if (!TransMessageManager.getInstance().isConnect()) {
                    openNetworkState();
                }
            }

            @Override
            protected boolean isSingle() {
                return false;
            }
        });
    }

    /**
     * 获取xml
     */
    private void getXmlData(String path) {
        LogHelper.writeLog("getXmlData", "通过xml 读取数据" + path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // 解析xml
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
                    emitter.onNext(Dom4jManager.getInstance().onTalkTransReadAllXml(path));
                }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
                        if (adapter == null || getContext() == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            // Each stored string is parsed as JSON into a bean, then stamped with
                            // the current file name and device serial; only entries with both
                            // texts are added. For example, a record with an empty toText is
                            // skipped.
                            TalkOfflineTransBean transBean = JSONObject.parseObject(list.get(i), TalkOfflineTransBean.class);
                            transBean.identifier = getUi().getVm().mTalkXmlFileName.getValue();
                            transBean.nikeName = YJDeviceInfo.getDevSerial(getContext());
                            LogHelper.writeLog(TAG, "解析：" + transBean);
                            if (!TextUtils.isEmpty(transBean.toText) && !TextUtils.isEmpty(transBean.fromText)) {
                                adapter.addData(transBean);
                            }
                        }
                        // The save flag follows whether any item exists, and the empty-list tip
                        // shows exactly when the adapter has no items.
                        getUi().getVm().isSave.setValue(getUi().getVm().adapterLiveData.getValue().getItemCount() > 0);
                        getUi().getVm().isShowTips.postValue(getUi().getVm().adapterLiveData.getValue().getItemCount() == 0);
                        if (list != null && list.size() > 0) {
                            BaseViewBindingAdapter.smoothScrollToPosition(msgRecycleView, adapter.getLastPosition());
                        }
                    }

                    // Even on failure the flags are recomputed, so an unreadable history still
                    // shows the empty tip when the list has nothing in it.
                    @Override
                    public void onError(Throwable e) {
                        LogHelper.writeLog(TAG, "getXmlData error: " + e);
                        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
                        getUi().getVm().isSave.setValue(adapter != null && adapter.getItemCount() > 0);
                        getUi().getVm().isShowTips.postValue(adapter == null || adapter.getItemCount() == 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both buttons share the same gesture handling and differ only in the side they set. Returning
     * true consumes the gesture, so the matching UP or CANCEL is delivered to this listener.
     */
    private void initUi() {
        viewFromButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    isLeft = 1;
                    onHandDown();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Removing startAudio also drops a pending deferred-start retry, so a quick
                    // tap cannot start recording after the finger is already up.
                    HandlerUtils.getInstance().remove(startAudio);
                    if (mRecordingDialog != null) {
                        mRecordingDialog.dismiss();
                    }
                    onHandUp();
                    break;
            }
            return true;
        });
        viewToLanguageButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    isLeft = 2;
                    onHandDown();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    HandlerUtils.getInstance().remove(startAudio);
                    if (mRecordingDialog != null) {
                        mRecordingDialog.dismiss();
                    }
                    onHandUp();
                    break;
            }
            return true;
        });

    }

    /**
     * Gates a new recording in order: connectivity, then any recording, pending session or loading
     * bubble still in progress, then whether the model for the chosen direction is installed. Only
     * after all of these pass does it set isStartAudio, which onStartVoice requires.
     */
    private void onHandDown() {
        if (!isConnectedShow()) {
            return;
        }
        if (isLeft != lastDown) {
            lastDown = isLeft;
        }
        if (isStartAudio || isSessionBlockingNewRecord() || isLoadingBlockingNewRecord()) {
            showToast(R.string.ym_photo_trans_loading);
            return;
        }
        // Checks the directed pair for the held button; for example, with from A and to B, holding
        // button 2 checks B to A.
        if (!OfflineSdkManager2.getInstance().isLanguagePairModelDownloaded(getRecordFromCode(), getRecordToCode())) {
            onOfflineModeDialog();
            return;
        }
        // isListing starts true and is reset in onPause, so addOnAtsListener runs on the first
        // accepted press after each resume.
        if (isListing) {
            addOnAtsListener();
        }
        isStartAudio = true;
        stopPlay(false);
        startAudio.run();
    }

    /**
     * Opens the transition activity with the navigation action id of the offline model screen as
     * its "resId" extra.
     */
    @Override
    protected void toOfflineMode() {
        Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
        intent.putExtra("resId", R.id.action_transitionFragment_to_offlineModelFragment8);
        startActivity(intent);

    }

    /**
     * The isStartAudio guard makes this run once per recording, even though touch up, dialog
     * dismiss, onPause and a failed start can all call it. sessionId is captured now because it
     * may be cleared before the delayed post runs. The timeout is armed one second after release
     * and fires three seconds later, so an empty bubble survives about four seconds.
     */
    private void onHandUp() {
        if (isStartAudio) {
            isStartAudio = false;
            HandlerUtils.getInstance().remove(startAudio);
            // 松手 1 秒后为当前会话登记结果超时
            String currentSessionId = sessionId;
            HandlerUtils.getInstance().postDelayed(() -> scheduleTimeout(currentSessionId), 1000);
            OfflineTransHelperV1.getInstance().stopDialogueTranslation();
        }
    }

    /**
     * Button 2 records in the target language, so the pair is swapped; for example, from en and to
     * de gives de here and en in getRecordToCode.
     */
    private String getRecordFromCode() {
        return isLeft == 2 ? tempLanguageToCode : tempLanguageFromCode;
    }

    private String getRecordToCode() {
        return isLeft == 2 ? tempLanguageFromCode : tempLanguageToCode;
    }

    /**
     * Compares normalised codes; for example, "zh_CN" against a target of "zh-cn" matches, so the
     * bubble goes on side 2.
     */
    private int resolveNativeMessageSide(String fromCode) {
        // 识别语言为目标语言时显示在 2 侧，否则显示在 1 侧。
        return TextUtils.equals(normalizeLanguageCode(fromCode), normalizeLanguageCode(tempLanguageToCode)) ? 2 : 1;
    }

    /**
     * A bubbleId takes precedence over the seq; when both are empty the key is empty and
     * getBubbleResultState returns null.
     */
    private String bubbleKey(String seq, String bubbleId) {
        return TextUtils.isEmpty(bubbleId) ? seq : bubbleId;
    }

    /**
     * Creates the state on first sight, otherwise merges in only the non-empty fields. This is why
     * the TTS callback can pass "" for both codes without erasing them. A new source code
     * recomputes the side. An entry for the normalised segment index is always present on return.
     */
    private BubbleResultState getBubbleResultState(String seq, String bubbleId, int segmentIndex,
            String sourceLangCode, String targetLangCode) {
        String stateKey = bubbleKey(seq, bubbleId);
        if (TextUtils.isEmpty(stateKey)) {
            return null;
        }
        BubbleResultState state = bubbleResultStateMap.get(stateKey);
        if (state == null) {
            state = new BubbleResultState();
            state.seq = TextUtils.isEmpty(seq) ? stateKey : seq;
            state.bubbleId = bubbleId;
            state.sourceLangCode = sourceLangCode;
            state.targetLangCode = targetLangCode;
            state.side = resolveNativeMessageSide(sourceLangCode);
            bubbleResultStateMap.put(stateKey, state);
        } else {
            if (!TextUtils.isEmpty(seq)) {
                state.seq = seq;
            }
            if (!TextUtils.isEmpty(bubbleId)) {
                state.bubbleId = bubbleId;
            }
            if (!TextUtils.isEmpty(sourceLangCode)) {
                state.sourceLangCode = sourceLangCode;
                state.side = resolveNativeMessageSide(sourceLangCode);
            }
            if (!TextUtils.isEmpty(targetLangCode)) {
                state.targetLangCode = targetLangCode;
            }
        }
        int realSegmentIndex = normalizedSegmentIndex(segmentIndex, state);
        if (!state.segments.containsKey(realSegmentIndex)) {
            state.segments.put(realSegmentIndex, new SegmentResultState());
        }
        return state;
    }

    /**
     * Creates a missing segment entry, so the caller receives null only when the bubble state
     * itself is null.
     */
    private SegmentResultState getSegmentState(BubbleResultState state, int segmentIndex) {
        if (state == null) {
            return null;
        }
        int realSegmentIndex = normalizedSegmentIndex(segmentIndex, state);
        SegmentResultState segment = state.segments.get(realSegmentIndex);
        if (segment == null) {
            segment = new SegmentResultState();
            state.segments.put(realSegmentIndex, segment);
        }
        return segment;
    }

    /**
     * The TreeMap yields segments in ascending index order, so out-of-order arrivals still join
     * correctly; for example, segment 1 "world" arriving before segment 0 "Hello " gives "Hello
     * world". No separator is inserted.
     */
    private String joinAsrText(BubbleResultState state) {
        if (state == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (SegmentResultState segment : state.segments.values()) {
            if (segment != null && !TextUtils.isEmpty(segment.asrText)) {
                builder.append(segment.asrText);
            }
        }
        return builder.toString();
    }

    private String joinTranslationText(BubbleResultState state) {
        if (state == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (SegmentResultState segment : state.segments.values()) {
            if (segment != null && !TextUtils.isEmpty(segment.translationText)) {
                builder.append(segment.translationText);
            }
        }
        return builder.toString();
    }

    /**
     * Same ascending segment order as the text joins; segments without audio are skipped.
     */
    private List<String> orderedAudioPaths(BubbleResultState state) {
        List<String> audioPaths = new ArrayList<>();
        if (state == null) {
            return audioPaths;
        }
        for (SegmentResultState segment : state.segments.values()) {
            if (segment != null && !TextUtils.isEmpty(segment.audioPath)) {
                audioPaths.add(segment.audioPath);
            }
        }
        return audioPaths;
    }

    /**
     * An empty list yields "", which parseAudioPathList turns back into no paths; for example, two
     * paths become a two-element JSON array string.
     */
    private String audioPathsToJson(List<String> audioPaths) {
        if (audioPaths == null || audioPaths.isEmpty()) {
            return "";
        }
        // 多段音频路径以 JSON 数组保存
        return JSONArray.toJSONString(audioPaths);
    }

    /**
     * Ignores interrupted seqs and empty text. It stores the segment text, rebuilds the whole
     * joined source text, marks the seq as having text and pushes fromText to the bubble while
     * leaving toText untouched.
     */
    private void onNativeDialogueAsrFinal(String seq, String bubbleId, int segmentIndex, String text,
            String sourceLangCode, String targetLangCode) {
        if (isInterruptedResponse(seq)) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        cancelTimeout(seq);
        BubbleResultState state = getBubbleResultState(seq, bubbleId, segmentIndex, sourceLangCode, targetLangCode);
        SegmentResultState segment = getSegmentState(state, segmentIndex);
        if (segment == null) {
            return;
        }
        segment.asrText = text;
        String resultText = joinAsrText(state);
        StringBuffer sbAsr = asrTextMap.get(seq);
        if (sbAsr == null) {
            sbAsr = new StringBuffer();
            asrTextMap.put(seq, sbAsr);
        }
        // The buffer is reset rather than appended to because the joined text already includes
        // every segment; appending would duplicate earlier segments.
        sbAsr.setLength(0);
        sbAsr.append(resultText);
        // Marking text-ready also cancels the timeout and clears the pending mark, so a slow
        // translation can no longer cause the bubble to be deleted.
        markResponseTextReady(seq);
        updateNativeDialogueResult(seq, resultText, null, state == null ? resolveNativeMessageSide(sourceLangCode) : state.side,
                sourceLangCode, targetLangCode, false);
    }

    /**
     * Mirrors onNativeDialogueAsrFinal for the translation side: it rebuilds the joined
     * translation and passes it as toText with fromText null.
     */
    private void onNativeDialogueTranslationFinal(String seq, String bubbleId, int segmentIndex,
            String text, String sourceLangCode, String targetLangCode) {
        if (isInterruptedResponse(seq)) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        LogHelper.writeLog(TAG, "native dialogue translation final seq=" + seq + ", bubbleId=" + bubbleId
                + ", segmentIndex=" + segmentIndex + ", text=" + text);
        cancelTimeout(seq);
        BubbleResultState state = getBubbleResultState(seq, bubbleId, segmentIndex, sourceLangCode, targetLangCode);
        SegmentResultState segment = getSegmentState(state, segmentIndex);
        if (segment == null) {
            return;
        }
        segment.translationText = text;
        String resultText = joinTranslationText(state);
        StringBuffer sbTrans = transTextMap.get(seq);
        if (sbTrans == null) {
            sbTrans = new StringBuffer();
            transTextMap.put(seq, sbTrans);
        }
        sbTrans.setLength(0);
        sbTrans.append(resultText);
        markResponseTextReady(seq);
        updateNativeDialogueResult(seq, null, resultText, state == null ? resolveNativeMessageSide(sourceLangCode) : state.side,
                sourceLangCode, targetLangCode, false);
    }

    /**
     * A null fromText or toText means keep the bean's current value. Because
     * getTalkOfflineTransBean creates and caches a bean for an unseen seq, an update can arrive
     * before the placeholder bubble exists.
     */
    private void updateNativeDialogueResult(String seq, String fromText, String toText, int side,
            String sourceLangCode, String targetLangCode, boolean isLast) {
        TalkOfflineTransBean transBean = getTalkOfflineTransBean(seq);
        if (transBean == null) {
            LogHelper.writeLog(TAG, "native dialogue update skipped, bean is null seq=" + seq);
            return;
        }
        // The update is applied to a copy, so the instance the adapter currently holds is not
        // changed before the handler-thread upsert replaces it.
        transBean = copyTalkOfflineTransBean(transBean);
        transBean.seq = seq;
        transBean.fromCode = sourceLangCode;
        transBean.toCode = targetLangCode;
        // A bean that already has side 1 or 2 keeps it, so a later callback with a different
        // source code does not move the bubble.
        transBean.isLeft = resolveMessageSide(transBean, side, sourceLangCode);
        transBean.isLast = isLast;
        if (fromText != null) {
            transBean.fromText = fromText;
        }
        if (toText != null) {
            transBean.toText = toText;
        }
        addNativeResultData(transBean);
    }

    /**
     * Every native-path UI change goes through the handler, so adapter mutation happens on the
     * thread HandlerUtils posts to.
     */
    private void addNativeResultData(TalkOfflineTransBean data) {
        if (getUi().getVm() == null || data == null) {
            return;
        }
        HandlerUtils.getInstance().post(() -> addNativeResultDataOnMain(data));
    }

    /**
     * tempMap is refreshed before the adapter, so lookups by seq see the newest copy. The list is
     * forced visible and re-attached to the published adapter if it was detached. A final (isLast)
     * result triggers a save.
     */
    private void addNativeResultDataOnMain(TalkOfflineTransBean data) {
        if (getUi().getVm() == null || data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.seq)) {
            tempMap.put(data.seq, data);
        }
        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            LogHelper.writeLog(TAG, "native dialogue update ui skipped, adapter is null seq=" + data.seq);
            return;
        }

        if (msgRecycleView != null && msgRecycleView.getAdapter() != adapter) {
            msgRecycleView.setAdapter(adapter);
        }
        if (msgRecycleView != null) {
            msgRecycleView.setVisibility(View.VISIBLE);
        }
        if (getUi().getBinding().etText != null) {
            getUi().getBinding().etText.setVisibility(View.GONE);
        }
        adapter.upsertDataImmediately(data);
        updateDataState();
        if (data.isLast && getContext() != null) {
            getUi().getVm().saveDB(YJDeviceInfo.getDevSerial(getContext()).trim());
        }
    }

    /**
     * Shallow field-by-field copy; a null source yields an empty bean rather than null.
     */
    private TalkOfflineTransBean copyTalkOfflineTransBean(TalkOfflineTransBean source) {
        TalkOfflineTransBean target = new TalkOfflineTransBean();
        if (source == null) {
            return target;
        }
        target.id = source.id;
        target.fromCode = source.fromCode;
        target.toCode = source.toCode;
        target.isLeft = source.isLeft;
        target.fromText = source.fromText;
        target.toText = source.toText;
        target.seq = source.seq;
        target.sid = source.sid;
        target.time = source.time;
        target.isChecked = source.isChecked;
        target.drawableAnim = source.drawableAnim;
        target.showLanguage = source.showLanguage;
        target.speakerId = source.speakerId;
        target.isLast = source.isLast;
        target.talkTransId = source.talkTransId;
        target.identifier = source.identifier;
        target.nikeName = source.nikeName;
        target.describe = source.describe;
        target.deviceId = source.deviceId;
        target.isDelete = source.isDelete;
        target.fromCode = source.fromCode;
        target.languageFrom = source.languageFrom;
        target.toCode = source.toCode;
        target.languageTo = source.languageTo;
        target.pinyin = source.pinyin;
        target.xmlPath = source.xmlPath;
        target.xmlUrl = source.xmlUrl;
        target.xmlSize = source.xmlSize;
        target.docPath = source.docPath;
        target.createTime = source.createTime;
        target.taskId = source.taskId;
        target.remoteFileKey = source.remoteFileKey;
        target.remoteFolder = source.remoteFolder;
        target.remoteFileType = source.remoteFileType;
        target.recordState = source.recordState;
        target.state = source.state;
        target.localState = source.localState;
        target.version = source.version;
        target.audioFile = source.audioFile;
        return target;
    }

    /**
     * Only records the segment's audio path and rewrites audioFile as a JSON list on a copied
     * bean. It neither cancels the timeout nor marks the seq as answered; playback waits for
     * onNativeDialogueAllCompleted.
     */
    private void onNativeDialogueTtsReady(String seq, String bubbleId, int segmentIndex, String audioPathOrUrl) {
        if (isInterruptedResponse(seq) || TextUtils.isEmpty(audioPathOrUrl)) {
            return;
        }
        BubbleResultState state = getBubbleResultState(seq, bubbleId, segmentIndex, "", "");
        SegmentResultState segment = getSegmentState(state, segmentIndex);
        if (segment == null) {
            return;
        }
        segment.audioPath = audioPathOrUrl;
        List<String> audioPaths = orderedAudioPaths(state);
        TalkOfflineTransBean transBean = getTalkOfflineTransBean(seq);
        if (transBean == null) {
            LogHelper.writeLog(TAG, "native dialogue tts ready skipped, bean is null seq=" + seq
                    + ", audioPath=" + audioPathOrUrl);
            return;
        }
        // Like the text paths, audioFile goes onto a copy that replaces the cached bean and is
        // upserted on the handler thread.
        TalkOfflineTransBean updatedBean = copyTalkOfflineTransBean(transBean);
        updatedBean.audioFile = audioPathsToJson(audioPaths);
        HandlerUtils.getInstance().post(() -> {
            if (!TextUtils.isEmpty(updatedBean.seq)) {
                tempMap.put(updatedBean.seq, updatedBean);
            }
            OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
            if (adapter != null) {
                adapter.upsertDataImmediately(updatedBean);
            }
        });
        LogHelper.writeLog(TAG, "native dialogue tts ready seq=" + seq + ", bubbleId=" + bubbleId
                + ", segmentIndex=" + segmentIndex + ", audioPath=" + audioPathOrUrl);
    }

    /**
     * Completion of an interrupted seq only cleans up. Without bubble state it falls through to
     * the generic completion. Otherwise it rebuilds a final bean from all segments with isLast
     * set, which triggers a save, queues the audio and then completes the seq.
     */
    private void onNativeDialogueAllCompleted(String seq, String bubbleId) {
        if (isInterruptedResponse(seq)) {
            cleanupInterruptedResponse(seq);
            return;
        }
        String stateKey = bubbleKey(seq, bubbleId);
        BubbleResultState state = TextUtils.isEmpty(stateKey) ? null : bubbleResultStateMap.get(stateKey);
        if (state == null) {
            onNativeDialogueCompleted(seq);
            return;
        }

        String finalSeq = !TextUtils.isEmpty(state.seq) ? state.seq : seq;
        cancelTimeout(finalSeq);
        String finalAsrText = joinAsrText(state);
        String finalTransText = joinTranslationText(state);
        List<String> finalAudioPaths = orderedAudioPaths(state);
        TalkOfflineTransBean transBean = getTalkOfflineTransBean(finalSeq);
        // Counts cached or bean text as visible too, so a bubble whose segment state was partial
        // still receives its final update.
        boolean hasVisibleResult = !TextUtils.isEmpty(finalAsrText)
                || !TextUtils.isEmpty(finalTransText)
                || hasResponseText(finalSeq);
        if (transBean != null && hasVisibleResult) {
            transBean = copyTalkOfflineTransBean(transBean);
            transBean.seq = finalSeq;
            transBean.fromCode = state.sourceLangCode;
            transBean.toCode = state.targetLangCode;
            transBean.isLeft = resolveMessageSide(transBean, state.side, state.sourceLangCode);
            transBean.isLast = true;
            if (!TextUtils.isEmpty(finalAsrText)) {
                transBean.fromText = finalAsrText;
            }
            if (!TextUtils.isEmpty(finalTransText)) {
                transBean.toText = finalTransText;
            }
            transBean.audioFile = audioPathsToJson(finalAudioPaths);
            addNativeResultData(transBean);
        }
        // toPlay itself also returns while a new recording is active, so audio never plays over
        // the microphone.
        if (hasVisibleResult && !finalAudioPaths.isEmpty()) {
            toPlay(finalAudioPaths);
        }
        bubbleResultStateMap.remove(stateKey);
        onNativeDialogueCompleted(finalSeq);
    }

    /**
     * The completed mark is claimed first, so a second completion for the same seq (for example,
     * all-completed followed by the timeout) does nothing. A seq with text has its cached text
     * written into the bubble and its caches dropped; otherwise the bubble is deleted.
     */
    private void onNativeDialogueCompleted(String seq) {
        if (!markResponseCompleted(seq)) {
            return;
        }
        cancelTimeout(seq);
        finishPendingResponse(seq);
        clearSessionIdIfMatch(seq);
        handledNativeErrorSeqs.remove(seq);

        if (!shouldDeleteCompletedBubble(hasResponseText(seq))) {
            // 已有结果：把缓存文本同步到气泡后清理该 seq 的缓存
            syncFinalResultToUi(seq);
            asrTextMap.remove(seq);
            asrTextTempMap.remove(seq);
            transTextMap.remove(seq);
            bubbleResultStateMap.remove(seq);
            clearResponseTextReady(seq);
            return;
        }
        boolean hadTemp = findTalkOfflineTransBean(seq) != null;
        deleteLastData(seq, "onNativeDialogueCompleted");
        // The hint is shown only if an empty bubble actually existed and the user is not already
        // holding a button for the next recording.
        if (shouldShowEmptyRecognitionHint(hadTemp, isStartAudio)) {
            showToast(getResources().getString(R.string.app_asr_hint));
        }
    }

    /**
     * Handled at most once per id, and only if no completion has claimed the seq first. Text
     * received so far is kept in the bubble; otherwise the bubble is removed. A native message is
     * shown as is, and without one the generic no-speech hint appears only when not recording.
     */
    private void onNativeDialogueError(String dialogueId, String message) {
        if (TextUtils.isEmpty(dialogueId)) {
            return;
        }
        if (!handledNativeErrorSeqs.add(dialogueId)) {
            // 同一 seq 的 error 只处理一次
            return;
        }
        if (!markResponseCompleted(dialogueId)) {
            return;
        }
        cancelTimeout(dialogueId);
        finishPendingResponse(dialogueId);
        LogHelper.writeLog(TAG, "native dialogue error seq=" + dialogueId + ", message=" + message);
        if (hasResponseText(dialogueId)) {
            syncFinalResultToUi(dialogueId);
        } else {
            deleteLastData(dialogueId, "onNativeDialogueError");
        }
        clearBubbleResultState(dialogueId);
        clearSessionIdIfMatch(dialogueId);
        if (!TextUtils.isEmpty(message)) {
            Toaster.showShort(message);
        } else if (!isStartAudio) {
            showToast(getResources().getString(R.string.app_asr_hint));
        }
    }

    /**
     * Called one second after release with the session id captured at release time. If text has
     * already arrived there is nothing to wait for; otherwise a three-second runnable is
     * registered that deletes the bubble if still no text exists.
     */
    private void scheduleTimeout(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        cancelTimeout(seq);
        if (hasResponseText(seq)) {
            finishPendingResponse(seq);
            return;
        }
        // 3 秒内仍无文本结果时删除空气泡
        Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // 只允许 registry 当前登记的那一个 Runnable 生效，
                // 已被替换的旧超时任务在入口处直接放弃。
                if (!responseTimeouts.takeIfCurrent(seq, this)) {
                    return;
                }
                if (isInterruptedResponse(seq)) {
                    cleanupInterruptedResponse(seq);
                    return;
                }
                if (hasResponseText(seq)) {
                    finishPendingResponse(seq);
                    return;
                }
                // 先占住完成标记，避免与其他完成回调重复处理
                if (!markResponseCompleted(seq)) {
                    return;
                }
                finishPendingResponse(seq);
                // At this point hasResponseText was false, which already means the translation
                // cache is empty, so this path removes the placeholder bubble and its caches.
                if (TextUtils.isEmpty(transTextMap.get(seq))) {
                    deleteLastData(seq, "scheduleTimeout");
                } else {
                    Toaster.showShort(getResources().getString(R.string.app_asr_hint));
                }
                clearSessionIdIfMatch(seq);
            }
        };
        // replace hands back any earlier runnable for the seq so it can be pulled from the handler
        // before the new one is posted.
        Runnable previousTimeout = responseTimeouts.replace(seq, timeoutRunnable);
        if (previousTimeout != null) {
            // 重新登记时先摘除旧超时任务，再挂新任务。
            HandlerUtils.getInstance().remove(previousTimeout);
        }
        HandlerUtils.getInstance().postDelayed(timeoutRunnable, 3000);
    }

    private void cancelTimeout(String seq) {
        Runnable timeoutRunnable = responseTimeouts.remove(seq);
        if (timeoutRunnable != null) {
            HandlerUtils.getInstance().remove(timeoutRunnable);
        }
    }

    /**
     * clear returns every registered runnable, so each one is also removed from the handler queue.
     */
    private void cancelAllTimeouts() {
        for (Runnable runnable : responseTimeouts.clear()) {
            HandlerUtils.getInstance().remove(runnable);
        }
    }

    /**
     * A seq that starts waiting again loses its interrupted, text-ready and completed marks, so
     * earlier outcomes for the same id do not suppress the new round.
     */
    private void registerPendingResponse(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        synchronized (pendingResponseSeqs) {
            pendingResponseSeqs.add(seq);
            interruptedResponseSeqs.remove(seq);
            responseTextReadySeqs.remove(seq);
            // seq 重新开始等待结果时清除已完成标记
            completedResponseSeqs.remove(seq);
        }
    }

    private void finishPendingResponse(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        synchronized (pendingResponseSeqs) {
            pendingResponseSeqs.remove(seq);
            interruptedResponseSeqs.remove(seq);
        }
    }

    /**
     * 为某个 response 打上“已完成”标记，同一 seq 只有第一次调用返回 true。
     *
     * @param seq response 的唯一标识。
     */
    private boolean markResponseCompleted(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        synchronized (pendingResponseSeqs) {
            // Set.add() 返回值就是“是否首次写入成功”。
            if (!completedResponseSeqs.add(seq)) {
                return false;
            }
            // With the cap at 32, adding a 33rd seq evicts the first one inserted, because the set
            // keeps insertion order.
            while (completedResponseSeqs.size() > MAX_COMPLETED_RESPONSE_SEQS) {
                // 超出上限时按插入顺序移除最早的 seq
                String oldestSeq = completedResponseSeqs.iterator().next();
                completedResponseSeqs.remove(oldestSeq);
            }
            return true;
        }
    }

    private boolean isPendingResponse(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        synchronized (pendingResponseSeqs) {
            return pendingResponseSeqs.contains(seq);
        }
    }

    private boolean isInterruptedResponse(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        synchronized (pendingResponseSeqs) {
            return interruptedResponseSeqs.contains(seq);
        }
    }

    /**
     * The pending seqs are snapshotted and moved to the interrupted set under the lock; the
     * per-seq cleanup, which touches the UI and the handler, runs after the lock is released.
     */
    private void interruptPendingResponsesForNewRecording() {
        List<String> interruptedSeqs;
        synchronized (pendingResponseSeqs) {
            interruptedSeqs = new ArrayList<>(pendingResponseSeqs);
            pendingResponseSeqs.clear();
            interruptedResponseSeqs.addAll(interruptedSeqs);
        }
        for (String seq : interruptedSeqs) {
            // 新录音开始时，取消旧 response 的超时任务
            cancelTimeout(seq);
            // 清掉旧 response 的缓存并删除列表里残留的旧气泡
            deleteLastData(seq, "interruptPendingResponsesForNewRecording");
            clearSessionIdIfMatch(seq);
        }
    }

    /**
     * 清空全部 response 跟踪状态:
     *   - pendingResponseSeqs: 当前仍在等待结果的 response 集合。
     *   - interruptedResponseSeqs: 已被新录音打断、用来忽略旧回调的 response 集合。
     *   - responseTextReadySeqs: 已收到源文本/译文的 seq 集合。
     *   - completedResponseSeqs: 已进入完成处理流程的 seq 集合。
     */
    private void clearResponseTracking() {
        synchronized (pendingResponseSeqs) {
            pendingResponseSeqs.clear();
            interruptedResponseSeqs.clear();
            responseTextReadySeqs.clear();
            completedResponseSeqs.clear();
        }
    }

    /**
     * finishPendingResponse runs last and also removes the seq from the interrupted set, so once
     * cleaned up the seq is no longer filtered.
     */
    private void cleanupInterruptedResponse(String seq) {
        cancelTimeout(seq);
        clearSessionCaches(seq);
        clearSessionIdIfMatch(seq);
        finishPendingResponse(seq);
    }

    /**
     * Triggered by TTS playback start: the seq is treated as fully answered and its text-ready
     * mark is cleared along with the timeout and session id.
     */
    private void markResponseReady(String seq) {
        cancelTimeout(seq);
        finishPendingResponse(seq);
        clearResponseTextReady(seq);
        clearSessionIdIfMatch(seq);
    }

    /**
     * 标记该轮次已产出源文本/译文，并取消其超时任务。
     *
     * @param seq 当前轮次的 seq。
     */
    private void markResponseTextReady(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        synchronized (pendingResponseSeqs) {
            responseTextReadySeqs.add(seq);
        }
        cancelTimeout(seq);
        finishPendingResponse(seq);
    }

    /**
     * Any of three sources counts as text: the ready set, any of the three caches, or the bean's
     * own fromText or toText. For example, a bubble loaded from history with text but no cache
     * entries still returns true.
     */
    private boolean hasResponseText(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        synchronized (pendingResponseSeqs) {
            if (responseTextReadySeqs.contains(seq)) {
                return true;
            }
        }
        if (TextUtils.isEmpty(asrTextMap.get(seq))
                && TextUtils.isEmpty(asrTextTempMap.get(seq))
                && TextUtils.isEmpty(transTextMap.get(seq))) {
            TalkOfflineTransBean transBean = findTalkOfflineTransBean(seq);
            return transBean != null
                    && (!TextUtils.isEmpty(transBean.fromText) || !TextUtils.isEmpty(transBean.toText));
        }
        return true;
    }

    private void clearResponseTextReady(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        synchronized (pendingResponseSeqs) {
            responseTextReadySeqs.remove(seq);
        }
    }

    /**
     * Shows the app's permission explanation for the microphone; confirming it leads to the actual
     * request.
     */
    void initPermission() {
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPermission();
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
    }

    /**
     * 权限请求
     */
    void requestPermission() {
        TouchTools.isValid2();
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);
                        // On permanent denial the user is sent to the system permission settings
                        // page, since the dialog can no longer be shown.
                        if (never) {
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
    }

    //根据说话方向排版文字
    void addFromText(TalkOfflineTransBean transBean, String fromText, int isLeft, String fromCode, String toCode, boolean isLast) {
        if (transBean == null) {
            return;
        }
        transBean.fromText = fromText;
        transBean.fromCode = fromCode;
        transBean.toCode = toCode;
        transBean.isLast = isLast;
        transBean.isLeft = resolveMessageSide(transBean, isLeft, fromCode);
        addData(transBean);
    }

    /**
     * An existing side 1 or 2 always wins. A fallback of 3 is resolved by language; for example,
     * source "EN" with a from code of "en" gives 1. Any other fallback maps 2 to 2 and everything
     * else to 1.
     */
    private int resolveMessageSide(TalkOfflineTransBean transBean, int fallbackSide, String sourceLangCode) {
        if (transBean != null && (transBean.isLeft == 1 || transBean.isLeft == 2)) {
            return transBean.isLeft;
        }
        if (fallbackSide == 3) {
            return TextUtils.equals(normalizeLanguageCode(sourceLangCode), normalizeLanguageCode(tempLanguageFromCode)) ? 1 : 2;
        }
        return fallbackSide == 2 ? 2 : 1;
    }

    /**
     * The text is set 50 ms later on the handler, not immediately, so readers of the bean before
     * then still see the old toText.
     */
    void addToText(TalkOfflineTransBean transBean, String toText) {
        HandlerUtils.getInstance().postDelayed(() -> {
            transBean.toText = toText;
            addData(transBean);
        }, 50);
    }

    /**
     * tempMap is updated at once while the adapter update is posted. A final bean saves the list
     * after the adapter has been updated.
     */
    private void addData(TalkOfflineTransBean transBean) {
        if (getUi().getVm() == null || transBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(transBean.seq)) {
            tempMap.put(transBean.seq, transBean);
        }
        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        HandlerUtils.getInstance().post(() -> {
            adapter.updateData(transBean);
            updateDataState();
            if (transBean.isLast) {
                getUi().getVm().saveDB(YJDeviceInfo.getDevSerial(getContext()).trim());
            }
        });
    }

    private void updateDataState() {
        if (getUi().getVm() == null) {
            return;
        }
        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        List<TalkOfflineTransBean> data = adapter.getItems();
        getUi().getVm().isShowTips.postValue(data.isEmpty());
    }


    /**
     * Returns the existing bean for a seq or creates and caches a new one, so callers get null
     * only when the view-model is missing.
     */
    private synchronized TalkOfflineTransBean getTalkOfflineTransBean(String seq) {
        if (getUi().getVm() == null) {
            return null;
        }
        TalkOfflineTransBean foundBean = findTalkOfflineTransBean(seq);
        if (foundBean != null) {
            return foundBean;
        }
        return newTalkOfflineTransBean(seq);
    }

    /**
     * tempMap is checked before a linear scan of the adapter items by seq; an empty seq always
     * returns null.
     */
    private synchronized TalkOfflineTransBean findTalkOfflineTransBean(String seq) {
        if (getUi().getVm() == null || TextUtils.isEmpty(seq)) {
            return null;
        }
        if (!TextUtils.isEmpty(seq)) {
            TalkOfflineTransBean temp = tempMap.get(seq);
            if (temp != null) {
                return temp;
            }
        }
        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            return null;
        }

        if (adapter.getItems().isEmpty()) {
            return null;
        }
        for (TalkOfflineTransBean data : adapter.getItems()) {
            if (TextUtils.equals(data.seq, seq)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Used when no seq is known: returns the first adapter item with neither source nor translated
     * text.
     */
    private synchronized TalkOfflineTransBean getDeleteTalkOfflineTransBean() {
        if (getUi().getVm() == null) {
            return null;
        }

        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            return null;
        }

        if (adapter.getItems().isEmpty()) {
            return null;
        }
        for (TalkOfflineTransBean data : adapter.getItems()) {
            if (TextUtils.isEmpty(data.fromText) && TextUtils.isEmpty(data.toText)) {
                return data;
            }
        }
        return null;
    }

    /**
     * An empty seq still yields a new bean, but it is not cached, so each such call creates a
     * separate bean.
     */
    TalkOfflineTransBean newTalkOfflineTransBean(String seq) {
        if (!TextUtils.isEmpty(seq)) {
            TalkOfflineTransBean temp = tempMap.get(seq);
            if (temp != null) {
                return temp;
            }
        }
        TalkOfflineTransBean transBean;
        transBean = new TalkOfflineTransBean();
        transBean.seq = seq;
        if (!TextUtils.isEmpty(seq)) {
            tempMap.put(seq, transBean);
        }
        return transBean;
    }

    /**
     * Drops every text cache, all bubble state and every text-ready mark at once, without touching
     * the pending, interrupted or completed sets.
     */
    private void cleanAsrText() {
        asrTextTempMap.clear();
        transTextMap.clear();
        asrTextMap.clear();
        bubbleResultStateMap.clear();
        synchronized (pendingResponseSeqs) {
            responseTextReadySeqs.clear();
        }
    }

    public boolean isListing = true;

    void addOnAtsListener() {
        isListing = false;
    }

    /**
     * Clears only on an exact match, so finishing an older seq never drops the id of a newer
     * session.
     */
    private void clearSessionIdIfMatch(String seq) {
        if (!TextUtils.isEmpty(seq) && TextUtils.equals(sessionId, seq)) {
            sessionId = null;
        }
    }

    /**
     * 收尾时把 asrTextMap/transTextMap 中缓存的文本补回临时气泡，避免最后一轮停留在空占位气泡。
     */
    private void syncFinalResultToUi(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        TalkOfflineTransBean temp = getTalkOfflineTransBean(seq);
        if (temp == null) {
            return;
        }
        StringBuffer fromBuffer = asrTextMap.get(seq);
        StringBuffer toBuffer = transTextMap.get(seq);
        boolean changed = false;
        if (TextUtils.isEmpty(temp.fromText) && fromBuffer != null && fromBuffer.length() > 0) {
            temp.fromText = fromBuffer.toString();
            changed = true;
        }
        if (TextUtils.isEmpty(temp.toText) && toBuffer != null && toBuffer.length() > 0) {
            temp.toText = toBuffer.toString();
            changed = true;
        }
        // 仅在方向尚未确定时，按最后一次按下的按钮补充方向
        if (temp.isLeft == 0) {
            temp.isLeft = lastDown == 3
                    ? tempLanguageFromCode.equals(temp.fromCode) ? 1 : 2
                    : lastDown == 2 ? 2 : 1;
            changed = true;
        }
        if (changed) {
            temp.isLast = true;
            addData(temp);
        }
    }

    /**
     * Besides the text caches and bubble state, this also drops the tempMap bean and deletes any
     * TTS audio files stored for the seq.
     */
    private void clearSessionCaches(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        asrTextMap.remove(seq);
        asrTextTempMap.remove(seq);
        transTextMap.remove(seq);
        clearBubbleResultState(seq);
        tempMap.remove(seq);
        clearResponseTextReady(seq);
        // 同时删除该 seq 已落盘的 TTS 音频文件
        TTsTrackManager.getInstance().deleteAudioFileBySeq(seq);
    }

    /**
     * State may be keyed by bubbleId rather than seq, so entries whose stored seq matches are
     * found by scanning. They are collected first and removed afterwards, so the map is not
     * changed while its key set is being iterated.
     */
    private void clearBubbleResultState(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        bubbleResultStateMap.remove(seq);
        List<String> humanityBubbleKeysToRemove = new ArrayList<>();
        for (String bubbleKey : bubbleResultStateMap.keySet()) {
            BubbleResultState humanityState = bubbleResultStateMap.get(bubbleKey);
            if (humanityState != null && TextUtils.equals(humanityState.seq, seq)) {
                humanityBubbleKeysToRemove.add(bubbleKey);
            }
        }
        for (String bubbleKey : humanityBubbleKeysToRemove) {
            bubbleResultStateMap.remove(bubbleKey);
        }
    }

    /**
     * The 120 ms delay lets the adapter deletion settle before the save flag, the tip and the
     * database are refreshed from the remaining items.
     */
    private void postDeleteRefresh() {
        // 延迟 120ms 统一刷新保存状态、提示状态并写库
        HandlerUtils.getInstance().postDelayed(() -> {
            if (getUi().getVm() == null || getContext() == null) {
                return;
            }
            OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
            getUi().getVm().isSave.postValue(adapter != null && adapter.getItemCount() > 0);
            updateDataState();
            getUi().getVm().saveDB(YJDeviceInfo.getDevSerial(getContext()).trim());
        }, 120);
    }

    /**
     * initLanguage also starts the warmup for the current pair. Both native and TTS listeners are
     * re-registered because onPause removed or nulled them.
     */
    @Override
    public void onResume() {
        super.onResume();
        initPermission();
        initLanguage();
        AudioTrackManager.getInstance().setPlayListener(ttsPlayListener);
        LogHelper.writeLog(TAG, "onResume " + this);
        FloatHelper.getInstance().small();
        DeviceStore.getInstance().setDeviceBtnEnable(false);
        // onPause 中移除了回调，这里重新注册
        OfflineTransHelperV1.getInstance().setOnDialogueTranslationListener(nativeDialogueListener);
    }

    private void toPlay(String audioFile) {
        toPlay(parseAudioPathList(audioFile));

    }

    /**
     * Accepts either a JSON array of paths or a single path; for example, a two-path JSON array
     * becomes both paths, while "/a.wav" or a string starting with "[" that fails to parse becomes
     * a one-element list.
     */
    private List<String> parseAudioPathList(String audioFile) {
        List<String> paths = new ArrayList<>();
        if (TextUtils.isEmpty(audioFile)) {
            return paths;
        }
        String normalized = audioFile.trim();
        if (normalized.startsWith("[")) {
            try {
                List<String> parsedPaths = JSONArray.parseArray(normalized, String.class);
                if (parsedPaths != null) {
                    for (String path : parsedPaths) {
                        if (!TextUtils.isEmpty(path)) {
                            paths.add(path);
                        }
                    }
                }
                return paths;
            } catch (Exception ignored) {
                // 解析失败时按单个路径处理
            }
        }
        paths.add(audioFile);
        return paths;
    }

    /**
     * Plays the non-empty paths one after another. Each finish callback advances a counter held in
     * a one-element array, which the anonymous listener can modify, and starts the next path until
     * the list is exhausted. The listener is replaced on every call, so only the latest list
     * continues.
     */
    private void toPlay(List<String> mixAudioFile) {
        try {
            if (isStartAudio || mixAudioFile == null || mixAudioFile.isEmpty()) {
                return;
            }
            List<String> playList = new ArrayList<>();
            for (String item : mixAudioFile) {
                if (!TextUtils.isEmpty(item)) {
                    playList.add(item);
                }
            }
            if (playList.isEmpty()) {
                return;
            }

            int[] playerCount = new int[]{0};
            OnlineExoPlayerManager.getInstance().setPlayerFinishListener(new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    playerCount[0]++;
                    if (playerCount[0] < playList.size()) {
                        OnlineExoPlayerManager.getInstance().start(playList.get(playerCount[0]));
                    }
                }

                @Override
                public void onPlaying() {
                    super.onPlaying();
                }

                @Override
                public void onError() {
                    super.onError();
                    LogHelper.writeLog(TAG, "播放失败");
                }
            });
            OnlineExoPlayerManager.getInstance().start(playList.get(0));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Leaves the screen in an idle state: stale warmups are invalidated, a recording in progress
     * is ended, playback is stopped, and caches, timeouts and seq tracking are cleared. The native
     * session and every listener are released, and the current list is saved.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 离开页面后，作废已排队的预热回调，避免它在下次打开页面时回写旧的加载态。
        nativeDialogueWarmupGeneration.incrementAndGet();
        onDismissLoading();
        if (isStartAudio) {
            HandlerUtils.getInstance().remove(startAudio);
            if (mRecordingDialog != null) {
                mRecordingDialog.dismiss();
            }
            onHandUp();
        }
        stopPlay(true);
        clearMap();
        cancelAllTimeouts();
        clearResponseTracking();
        OfflineTransHelperV1.getInstance().releaseDialogueTranslation();
        OfflineTransHelperV1.getInstance().removeOnDialogueTranslationListener(nativeDialogueListener);
        AudioTrackManager.getInstance().setPlayListener(null);
        getUi().getVm().saveDB(YJDeviceInfo.getDevSerial(getContext()).trim());
        TransHelperV3.getInstance().addOnSAtsListener(null);
        TransHelperV3.getInstance().addOnTtsListener(null);
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        openOrCloseAi(true, false);
        DeviceHelper.getInstance().removeOnActionTwsListener(TAG);
        isListing = true;
    }

    /**
     * Only clears per-seq caches and the adapter's temporary data; the saved list items stay.
     */
    public void clearMap() {
        tempMap.clear();
        bubbleResultStateMap.clear();
        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        adapter.clearTempData();
    }

    protected OfflineTransAdapter getAdapter() {
        return new OfflineTransAdapter();
    }

    /**
     * Clicking a bubble stops current playback and plays that bubble's stored audio. The adapter
     * is published through adapterLiveData, which every other method reads.
     */
    protected void initAdapter() {
        OfflineTransAdapter _adapter = new OfflineTransAdapter();
        _adapter.setOnItemClickListener(new OnItemClickListener<TalkOfflineTransBean>() {
            @Override
            public void onItemClick(int groupIndex, TalkOfflineTransBean data) {
                if (!isValid()) {
                    return;
                }
                LogHelper.writeLog(TAG, "data=" + data);
                stopPlay(false);
                if (!TextUtils.isEmpty(data.audioFile)) {
                    toPlay(data.audioFile);
                }
            }
        });
        _adapter.setRecyclerView(msgRecycleView);
        msgRecycleView.setAdapter(_adapter);
        getUi().getVm().adapterLiveData.setValue(_adapter);
        msgRecycleView.setItemAnimator(null);
        msgRecycleView.setHasFixedSize(true);
    }

    /**
     * If the stored codes ended up equal, the previous pair is written back and onExchangeClick is
     * called to swap it, and that call re-enters this method. For example, with en/de previously
     * set and de chosen as source, en/de is restored and then exchanged to de/en.
     */
    private void initLanguage() {
        String oldFrom = tempLanguageFromCode;
        String oldTo = tempLanguageToCode;

        tempLanguageFromCode = TransLanguageStore.getInstance().getLanguageFromCode(fromKey, TransLanguageStore.defaultFromCode);
        tempLanguageToCode = TransLanguageStore.getInstance().getLanguageToCode(toKey, TransLanguageStore.defaultToCode);

        if (tempLanguageFromCode.equals(tempLanguageToCode)) {
            //交换
            TransLanguageStore.getInstance().setLanguageFromCode(fromKey, oldFrom);
            TransLanguageStore.getInstance().setLanguageToCode(toKey, oldTo);
            onExchangeClick();
            return;
        }

        getUi().getVm().fromLanguage.setValue(OfflineModelManagerV1.getInstance().getDisplayLanguageName(getContext(), tempLanguageFromCode));
        getUi().getVm().languageFromCode.setValue(tempLanguageFromCode);

        getUi().getVm().toLanguage.setValue(OfflineModelManagerV1.getInstance().getDisplayLanguageName(getContext(), tempLanguageToCode));
        getUi().getVm().languageToCode.setValue(tempLanguageToCode);
        // 预热离线对话翻译
        prewarmNativeOfflineDialogue();
    }

    /**
     * Makes codes comparable regardless of separator and case; for example, " zh_CN" becomes
     * "zh-cn", and null becomes "".
     */
    private String normalizeLanguageCode(String languageCode) {
        return languageCode == null ? "" : languageCode.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    /**
     * The loading dialog is shown only when the pair is not yet warmed up. The generation and pair
     * key captured here let the completion or failure callback ignore itself if a later warmup, a
     * language change or onPause has happened since.
     */
    private void prewarmNativeOfflineDialogue() {
        OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();
        String warmupKey = nativeDialogueKey(tempLanguageFromCode, tempLanguageToCode);
        int generation = nativeDialogueWarmupGeneration.incrementAndGet();
        if (!helper.isScenarioWarmedUp("dialogueTranslation", tempLanguageFromCode, tempLanguageToCode)) {
            onShowLoading(getString(com.obleto.base.R.string.app_offline_model_loading), true);
        }
        helper.warmupScenarioTranslation("dialogueTranslation", tempLanguageFromCode, tempLanguageToCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (!isCurrentNativeDialogueWarmup(generation, warmupKey)) {
                        return;
                    }
                    onDismissLoading();
                }, throwable -> {
                    if (!isCurrentNativeDialogueWarmup(generation, warmupKey)) {
                        return;
                    }
                    // 预热失败也关闭加载框
                    onDismissLoading();
                });
    }

    /**
     * All three must hold: no newer warmup or pause, the fragment still attached, and the same
     * unordered pair selected.
     */
    private boolean isCurrentNativeDialogueWarmup(int generation, String warmupKey) {
        return generation == nativeDialogueWarmupGeneration.get()
                && isAdded()
                && TextUtils.equals(warmupKey, nativeDialogueKey(tempLanguageFromCode, tempLanguageToCode));
    }

    /**
     * Returns if the press has already ended. While the fragment state is saved, the start is
     * retried every 50 ms. The codes are captured before the async start, so the start callback
     * uses the pair that was held. Old responses are interrupted before the new session begins.
     */
    private void onStartVoice() {
        if (!isStartAudio) {
            return;
        }
        // FragmentManager 进入 isStateSaved 时不能显示新的 DialogFragment，延后重试。
        if (shouldDeferVoiceStart(getChildFragmentManager().isStateSaved())) {
            HandlerUtils.getInstance().postDelayed(startAudio, 50);
            return;
        }
        try {
            String startFromCode = getRecordFromCode();
            String startToCode = getRecordToCode();
            if (mRecordingDialog == null) {
                mRecordingDialog = RecordingDialog.getInstance();
                mRecordingDialog.setTitleHits(getString(R.string.record_ing));
            }
            //根据isLeft赋值显示在哪一边
            if (isLeft == 1) {
                mRecordingDialog.setHits(getUi().getVm().fromLanguage.getValue());
            } else if (isLeft == 2) {
                mRecordingDialog.setHits(getUi().getVm().toLanguage.getValue());
            } else {
                //互译 根据听到的人语言判定
                mRecordingDialog.setHits("");
            }
            mRecordingDialog.setOnDismissListener(new RecordingDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onHandUp();

                }
            });
            mRecordingDialog.show(getChildFragmentManager(), "tempLanguage");
            //停止播放
            stopPlay(false);
            //打断旧的 response
            interruptPendingResponsesForNewRecording();
            // Drops the temporary recognised text of the previous session id so it cannot mark the
            // old seq as answered.
            if (!TextUtils.isEmpty(sessionId)) {
                asrTextTempMap.remove(sessionId);
            }
            OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();
            helper.setOnScenarioStartListener(new OnScenarioStartListener() {
                @Override
                public void onStarted(String dialogueId) {
                    onNativeDialogueStarted(dialogueId, startFromCode, startToCode);
                }

                @Override
                public void onStartFailed(String message) {
                    onNativeDialogueStartFailed(message);
                }
            });
            helper.startDialogueTranslation(startFromCode, startToCode, true);
        } catch (Exception exception) {
            onHandUp();
            exception.printStackTrace();
        }
    }

    /**
     * An empty id counts as a failure. If the fragment is no longer valid or the button was
     * already released, the new session is stopped immediately. Otherwise the id becomes the
     * pending session and an empty placeholder bubble is added on the held side.
     */
    private void onNativeDialogueStarted(String dialogueId, String sourceLangCode, String targetLangCode) {
        if (TextUtils.isEmpty(dialogueId)) {
            onNativeDialogueStartFailed("");
            return;
        }
        if (!isValid() || !isStartAudio) {
            // 用户在启动返回前已经松手时，刚拿到的会话要立即停止。
            OfflineTransHelperV1.getInstance().stopDialogueTranslation();
            return;
        }
        this.sessionId = dialogueId;
        registerPendingResponse(sessionId);
        addFromText(getTalkOfflineTransBean(sessionId), "", isLeft, sourceLangCode, targetLangCode, false);
        if (getUi().getVm().adapterLiveData.getValue().getItemCount() > 0) {
            BaseViewBindingAdapter.smoothScrollToPosition(msgRecycleView, getUi().getVm().adapterLiveData.getValue().getItemCount() - 1);
        }
        handledNativeErrorSeqs.remove(sessionId);
    }

    /**
     * Restores the state that allows a new press: the flag is cleared, any deferred start and the
     * dialog are removed, and a non-empty message is shown.
     */
    private void onNativeDialogueStartFailed(String message) {
        if (!isValid()) {
            return;
        }
        // 启动失败时恢复到可再次录音的初始态，并展示错误信息。
        isStartAudio = false;
        HandlerUtils.getInstance().remove(startAudio);
        openOrCloseAi(true, false);
        if (mRecordingDialog != null) {
            mRecordingDialog.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            Toaster.showShort(message);
        }
    }

    /**
     * The pair is sorted, so the key ignores direction; for example, ("en", "de") and ("de", "en")
     * both give "de|en".
     */
    private String nativeDialogueKey(String sourceLangCode, String targetLangCode) {
        String sourceCode = normalizeLanguageCode(sourceLangCode);
        String targetCode = normalizeLanguageCode(targetLangCode);
        if (sourceCode.compareTo(targetCode) > 0) {
            String temp = sourceCode;
            sourceCode = targetCode;
            targetCode = temp;
        }
        return sourceCode + "|" + targetCode;
    }

    /**
     * Stops the player manager; errors are only printed. The stopAll argument is not read.
     */
    private void stopPlay(boolean stopAll) {
        try {
            OnlineExoPlayerManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackClick() {
        back();
    }

    /**
     * initConfirmDialog creates the dialog only once, so later clicks reuse the same instance
     * after dismissing it.
     */
    @Override
    public void onClearClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        confirmHint.content = getString(com.obleto.speak.common.R.string.app_clear_content);
        confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        initConfirmDialog();
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {

                try {
                    // Deletes every TTS file in the talk-translation module folder, empties the
                    // adapter and saves the now-empty list. Any exception is swallowed.
                    TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.TALK_TRANS.getModeName());
                    getUi().getVm().adapterLiveData.getValue().clearDataAll();
                    //清空数据库
                    getUi().getVm().saveDB(String.valueOf(YJDeviceInfo.getDevSerial(getContext())).trim());
                    getUi().getVm().isShowTips.setValue(true);
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
        confirmDialog.show(getParentFragmentManager(), "delConfirmDialog");
    }

    /**
     * Chooses the dialog layout by comparing the app's region UI theme with the full-screen theme.
     */
    protected void initConfirmDialog() {
        if (confirmDialog == null) {
            if (R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                confirmDialog = new ConfirmDialog3();
            } else {
                confirmDialog = new ConfirmNewDialog();
            }
        }
    }

    /**
     * With a seq the bubble is looked up by seq; without one the first empty bubble is used, and
     * its seq drives the cache cleanup. Caches are cleared even when no bubble is found, while the
     * adapter deletion and refresh happen only if one was found.
     */
    private void deleteLastData(String seq, String reason) {
        LogHelper.writeLog(TAG, "deleteLastData seq: " + seq + " from:" + reason);
        TalkOfflineTransBean temp = !TextUtils.isEmpty(seq)
                ? findTalkOfflineTransBean(seq) : getDeleteTalkOfflineTransBean();
        if (TextUtils.isEmpty(seq)) {
            seq = temp == null ? null : temp.seq;
        }
        clearSessionCaches(seq);
        LogHelper.writeLog(TAG, "message info: " + temp);
        if (temp != null) {
            if (getUi().getVm() == null) return;
            OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
            if (adapter == null) {
                return;
            }
            adapter.deleteData(temp);
            postDeleteRefresh();
        }
    }

    /**
     * A loading bubble at the end of the list blocks recording only while it has no seq or its seq
     * is still pending. Otherwise the leftover bubble is deleted and recording is allowed.
     */
    private boolean isLoadingBlockingNewRecord() {
        OfflineTransAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return false;
        }
        TalkOfflineTransBean lastBean = adapter.getItems().get(adapter.getItemCount() - 1);
        if (lastBean == null || !lastBean.isLoading()) {
            return false;
        }
        if (TextUtils.isEmpty(lastBean.seq)) {
            return true;
        }
        if (isPendingResponse(lastBean.seq)) {
            return true;
        }
        // 尾部 loading 气泡的 seq 已不在等待中，清掉残留状态，避免录音入口一直被阻塞。
        clearSessionIdIfMatch(lastBean.seq);
        deleteLastData(lastBean.seq, "isLoadingBlockingNewRecord");
        return false;
    }

    /**
     * Blocks only while the stored session is still pending; a non-pending id is cleared here so
     * the next press is accepted.
     */
    private boolean isSessionBlockingNewRecord() {
        String currentSessionId = sessionId;
        if (TextUtils.isEmpty(currentSessionId)) {
            return false;
        }
        if (isPendingResponse(currentSessionId)) {
            return true;
        }
        // sessionId 已不在等待中，清空旧 sessionId，恢复录音入口。
        clearSessionIdIfMatch(currentSessionId);
        return false;
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        onLanguageIntent(fromKey);
    }

    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        onLanguageIntent(toKey);
    }

    /**
     * Swaps the codes stored in TransLanguageStore rather than the cached fields, then reloads
     * them through initLanguage, which also re-warms the new pair.
     */
    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        String languageFromCode = TransLanguageStore.getInstance().getLanguageFromCode(fromKey, TransLanguageStore.defaultFromCode);
        String languageToCode = TransLanguageStore.getInstance().getLanguageToCode(toKey, TransLanguageStore.defaultToCode);

        TransLanguageStore.getInstance().setLanguageFromCode(fromKey, languageToCode);
        TransLanguageStore.getInstance().setLanguageToCode(toKey, languageFromCode);
        initLanguage();
    }

    /**
     * Passes the store key, whether it is the target side and the dialogue scene to the offline
     * language picker; navigation errors are swallowed.
     */
    public void onLanguageIntent(String key) {
        if (!isConnectedShow()) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("language_key", key);
            bundle.putBoolean("target_language", key.equals(toKey));
            bundle.putString("scene", "dialogueTranslation");
            navigate(R.id.action_offlineManualTranslateFragment8_to_offlineLanguageFragment8, bundle);
        } catch (Exception exception) {
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Negative indexes map to 0; for example, -1 is merged into segment 0.
     */
    private int normalizedSegmentIndex(int segmentIndex, BubbleResultState state) {
        // 负数下标按 0 处理
        return segmentIndex >= 0 ? segmentIndex : 0;
    }

    static boolean shouldDeferVoiceStart(boolean stateSaved) {
        return stateSaved;
    }

    /**
     * A completed bubble is deleted only when no text arrived for its seq.
     */
    static boolean shouldDeleteCompletedBubble(boolean hasResponse) {
        return !hasResponse;
    }

    static boolean shouldShowEmptyRecognitionHint(boolean hadTempBean, boolean recordingStillActive) {
        // hadTempBean 表示最后一轮已经产出过临时气泡，空结果才需要提示“本轮未识别到语音”。
        return hadTempBean && !recordingStillActive;
    }

    /**
     * Accumulated result for one bubble: its last-known seq, language codes and side, plus its
     * segments sorted by index.
     */
    private static final class BubbleResultState {
        String seq;
        String bubbleId;
        String sourceLangCode;
        String targetLangCode;
        int side;
        final TreeMap<Integer, SegmentResultState> segments = new TreeMap<>();
    }

    /**
     * Final texts and audio path for one segment; each field is overwritten by the latest callback
     * for that segment.
     */
    private static final class SegmentResultState {
        String asrText;
        String translationText;
        String audioPath;
    }

}
