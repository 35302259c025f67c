/*
 * Runs a two-sided talk-translation screen. Pressing and holding a language button, or a TWS
 * device event, starts a recording session under a generated seq. Recognition, translation and
 * audio callbacks from TransHelperV3 then fill one TalkTransBean per seq, which is shown in the
 * adapter and saved once final. Per-seq state is spread across asrTextMap, asrTextTempMap,
 * transTextMap, mp3Maps and tempMap, plus three sets that share pendingResponseSeqs as their lock;
 * a 6-second timeout per seq removes items that never received text. Playback is held back until
 * the audio route picked by the page playback mode (built-in speaker or earphone) is ready, by
 * polling on the HandlerUtils handler. onResume prepares language, listeners and route, and
 * onPause stops playback, drops all per-seq tracking, detaches listeners and saves.
 */
package com.obleto.speak.ui.base.translation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransLgHelper;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.R;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.base.view.YjRecyclerView;
import com.obleto.fastbinding.FastBinding;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.dialog.RecordingDialog;
import com.obleto.speak.common.dialog.channel.PlayChannelsDialog;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.LanguageList;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.translation.adapter.TransAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseTranslationFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements
        OnTranslationListener, DeviceHelper.OnActionTwsListener {
    /**
     * Delay between the route being judged ready (or timing out) and playing cached TTS audio; the
     * direct value applies when selectPhoneShow is false, the route value when it is true.
     */
    private static final long CACHED_OPUS_DIRECT_SETTLE_DELAY_MS = 80L;
    private static final long CACHED_OPUS_ROUTE_SETTLE_DELAY_MS = 240L;

    protected BaseConfirmDialog confirmDialog;
    /**
     * Store keys for the language pair; the two temp ids keep their initial values only until
     * initLanguage reads the store, and they are the ids sent to the recognizer and used to orient
     * messages.
     */
    String fromKey = LanguageKey.V_FROM_ID_1;
    String toKey = LanguageKey.V_TO_ID_1;
    int tempLanguageFromId = 122;
    int tempLanguageToId = 26;
    float downX, downY;
    /**
     * Posted 400 ms after an accepted press and removed on release, so a press shorter than 400 ms
     * never opens a recording.
     */
    Runnable startAudio = this::onStartVoice;

    /**
     * Side of the current press: 1 left button, 2 right button, anything else is passed to the
     * recognizer as automatic detection, with 3 also treated as automatic by resolveMessageSide;
     * lastDown keeps the side of the last accepted press for syncFinalResultToUi.
     */
    private int isLeft = 1;
    private int lastDown = 1;//当前按下
    /**
     * Audio URLs per seq in arrival order, filled by addMp3List and reused when an item is tapped
     * to replay it.
     */
    Map<String, List<String>> mp3Maps = new HashMap<>();
    /**
     * At most one timeout per seq, because scheduleTimeout always cancels the old one before
     * posting a new one.
     */
    private final Map<String, Runnable> timeoutRunnableMap = new HashMap<>();
    /**
     * Seqs still waiting for any text or audio; this set's monitor also guards the next two sets,
     * and insertion order decides the order in which a new recording deletes them.
     */
    private final Set<String> pendingResponseSeqs = new LinkedHashSet<>();
    /**
     * Seqs cut off by a new recording; callbacks that arrive later for them are ignored or cleaned
     * up instead of being shown.
     */
    private final Set<String> interruptedResponseSeqs = new HashSet<>();
    /**
     * Seqs that have already produced text, so scheduleTimeout finishes them at once instead of
     * arming a timer.
     */
    private final Set<String> responseTextReadySeqs = new HashSet<>();
    /**
     * -1 means no page mode chosen yet (modes 0, 1 and 2 are used); lastAppliedPlaybackChannel -1
     * means the route is dirty and the next initChannelPlay must switch it.
     */
    private int pageTargetPlaybackMode = -1;
    private int lastAppliedPlaybackChannel = -1;
    private boolean isOnlyOnline = false;
    /**
     * Playback waits in two parts: pendingRouteCheckRunnable polls the route and
     * pendingPlayRunnable starts the audio; both are cleared once play runs or by
     * clearPendingPlaybackTasks.
     */
    private Runnable pendingPlayRunnable;
    private Runnable pendingRouteCheckRunnable;
    /**
     * Registered with AudioTrackManager in onResume and removed in onPause; the start of audio for
     * a seq counts as its response, which cancels the timeout and frees the session for a new
     * recording.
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


    String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
    /**
     * Cache of beans by seq, checked before the adapter is scanned; emptied by clearMap on pause
     * and per seq by clearSessionCaches.
     */
    private volatile LinkedHashMap<String, TalkTransBean> tempMap = new LinkedHashMap<>();
    /**
     * asrTextMap accumulates the final recognized segments of a seq, asrTextTempMap holds only the
     * latest partial segment, and transTextMap appends translation pieces in arrival order.
     */
    HashMap<String, StringBuffer> asrTextMap = new HashMap<>();//保存识别文本
    HashMap<String, StringBuffer> transTextMap = new HashMap<>();
    HashMap<String, String> asrTextTempMap = new HashMap<>();
    PlayChannelsDialog mPlayChannelsDialog;
    private RecordingDialog mRecordingDialog;// 状态弹窗
    protected LinearLayout viewFromButton, viewToLanguageButton;
    protected TextView toFromButton, toLanguageButton;
    protected YjRecyclerView msgRecycleView;
    protected TranslationViewModel model;
    /**
     * True means the recognition, TTS and language listeners still have to be registered;
     * addOnAtsListener sets it false and onPause sets it back.
     */
    public boolean isListing = true;//是否添加监听
    /**
     * True from an accepted press until release; while set, new presses are refused and any
     * playback request is skipped.
     */
    private volatile boolean isStartAudio;//是否可以开启录音
    private volatile long startTime;//开始时间
    /**
     * 2 when the pub value isDialogueFlowTts is 1, otherwise 1; mode 2 makes onHandUp also call
     * playTTs for the finished seq.
     */
    private int ttsMode;
    /**
     * Seq of the recording in progress or still awaiting its response; cleared by
     * clearSessionIdIfMatch once that seq finishes, fails or times out.
     */
    private String sessionId;
    /**
     * Text and seq held while the language of a translated text is detected; the language listener
     * reads them back to call onTts.
     */
    private String playText;
    private String playSeq;
    private boolean isBlueDown = false;
    /**
     * Device type, fetched lazily from DeviceManager by the app MAC; 0 means it has not been
     * looked up yet.
     */
    int deviceType = 0;

    /**
     * Returns model as stored; nothing in this class assigns it, so it must be set before
     * onCreateViewAfter runs its first getViewMode call.
     */
    protected TranslationViewModel getViewMode() {
        return model;
    }

    /**
     * The order matters: initView must bind the buttons and msgRecycleView before initAdapter and
     * initUi use them, and initTalkXmlFile must run before mTalkXmlFilePath is read to load saved
     * messages.
     */
    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter " + this);
        initView();
        initBundle();
        getViewMode().setListener(this);
        getViewMode().initTalkXmlFile(getContext());
        initAdapter();
        initUi();
        msgRecycleView.setItemAnimator(null);// 设置Item插入动画
        //读取xml ,显示到界面
        getXmlData(getViewMode().mTalkXmlFilePath.getValue());
        netChange();
        getViewMode().selectPhoneShow.setValue(AppStore.getInstance().getSelectDeviceBroadcastDialogue());
        initSavedPlayChannel();
        ttsMode = (AppStore.getInstance().getPubValue("isDialogueFlowTts") == 1) ? 2 : 1;
    }

    /**
     * A stored channel outside 0..2 falls back to 0 (for example -1 or 3 becomes 0); marking the
     * route dirty makes the next initChannelPlay switch even if the channel seems unchanged.
     */
    private void initSavedPlayChannel() {
        int savedChannel = AppStore.getInstance().getPlayChanne();
        if (savedChannel < 0 || savedChannel > 2) {
            savedChannel = 0;
        }
        getViewMode().onDeviceClick(savedChannel);
        updatePageTargetPlaybackChannel(savedChannel);
        markPlaybackRouteDirty();
    }

    /**
     * A nested "bundle" shows the back button and reads isOlyLine; a non-empty "from" then decides
     * the back button alone, true only for "ring", so a nested bundle with from "x" ends with it
     * hidden.
     */
    private void initBundle() {
        Bundle mBundle = getArguments();
        if (mBundle == null) {
            return;
        }
        Bundle bundle = mBundle.getBundle("bundle");
        if (bundle != null) {
            isOnlyOnline = bundle.getBoolean("isOlyLine", false);
            // 在线模式 显示返回按钮
            getViewMode().isShowBack.setValue(true);
        }
        String from = mBundle.getString("from");
        if (TextUtils.isEmpty(from)) return;
        getViewMode().isShowBack.setValue(from.equals("ring"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The key must match the one used in netChange so this page's observer is the one removed.
        ReceiversObserver.getInstance().removeNetObserver("TranslationFragment");
    }

    /**
     * When the network comes back and TransMessageManager reports no connection, openNetworkState
     * starts the quality monitor again.
     */
    private void netChange() {
        ReceiversObserver.getInstance().addNetObserver("TranslationFragment", new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected boolean isSingle() {
                return false;
            }

            @Override
            protected void callback(Boolean isNet) {
                if (isNet != null && isNet) {
                    if (!TransMessageManager.getInstance().isConnect()) {
                        openNetworkState();
                    }
                }
            }
        });
    }

    /**
     * 读取xml 文件
     */
    private void getXmlData(String path) {
        LogHelper.writeLog("getXmlData", "通过xml 读取数据" + path);
        // An empty path means there is no saved conversation file, so nothing is read.
        if (TextUtils.isEmpty(path)) return;
        // The Dom4j read runs inside the Observable, results are delivered on the main thread by
        // RxUtils, and autoDisposable ties the subscription to this fragment's lifecycle.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter ->
                emitter.onNext(Dom4jManager.getInstance().onTalkTransReadAllXml(path))
        )
                .compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> talkTransBeans) {
                        // Each stored entry is a JSON string parsed into a bean and stamped with
                        // the current file name and device serial before being added.
                        TransAdapter mAdapter = getViewMode().adapterLiveData.getValue();
                        if (mAdapter == null) return;
                        if (getContext() == null) return;
                        for (int i = 0; i < talkTransBeans.size(); i++) {
                            TalkTransBean bean = JSONObject.parseObject(talkTransBeans.get(i), TalkTransBean.class);
                            //表示当前显示页面
                            bean.identifier = getViewMode().mTalkXmlFileName.getValue();
                            //获得设备名称
                            bean.nikeName = YJDeviceInfo.getDevSerial(getContext());
                            LogHelper.writeLog(TAG, "解析：" + bean);
                            //过滤无效数据
                            if (!TextUtils.isEmpty(bean.toText) && !TextUtils.isEmpty(bean.fromText)) {
                                mAdapter.addData(bean);
                            }
                        }
                        // isSave is enabled and the empty tips hidden according to the adapter's
                        // count after loading.
                        getViewMode().isSave.setValue(getViewMode().adapterLiveData.getValue().getItemCount() > 0);
                        getViewMode().isShowTips.postValue(getViewMode().adapterLiveData.getValue().getItemCount() == 0);
                        // The list scrolls to the last item only when the file returned at least
                        // one entry.
                        if (talkTransBeans != null && talkTransBeans.size() > 0) {
                            BaseViewBindingAdapter.smoothScrollToPosition(msgRecycleView, mAdapter.getLastPosition());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initUi() {
        // Both buttons share one flow and differ only in the side they set; returning true
        // consumes the gesture so UP and CANCEL reach this listener.
        viewFromButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    isLeft = 1;
                    isBlueDown = false;
                    onHandDown();
                    break;
                // Removing startAudio here cancels a start still waiting in its 400 ms delay, so a
                // quick tap records nothing.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    HandlerUtils.getInstance().remove(startAudio);
                    if (mRecordingDialog != null) mRecordingDialog.dismiss();
                    //按钮松开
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
                    isBlueDown = false;
                    onHandDown();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    HandlerUtils.getInstance().remove(startAudio);
                    if (mRecordingDialog != null) mRecordingDialog.dismiss();
                    //按钮松开
                    onHandUp();
                    break;
            }
            return true;
        });
    }

    /**
     * 压感按下
     */
    private void onHandDown() {
        // Each early return below refuses the press; the helper results are used as they come,
        // with a true result from isAvailableNetOrWs, isAvailableNet, isOfflineAndUnDown or
        // isOfflineDown meaning stop.
        if (!isConnectedShow()) return;
        // Online-only pages check only the network or socket state and show the network error
        // toast on failure.
        if (isOnlyOnline) {
            if (isAvailableNetOrWs()) {
                Toaster.showShort(getString(R.string.base_net_error));
                return;
            }
        } else {
            //离线翻译判断离线模型是否下载全
            if (AppStore.getInstance().getOffTranslateEnable() != 1 && !isAvailableNetOrWs()) {
                if (AppStore.getInstance().getOffTranslateEnable() == 2) {
                    //在线翻译判断网络是否可用
                    if (isAvailableNet()) {
                        return;
                    }
                } else if (isOfflineAndUnDown(AppStore.getInstance().getTransToId(), AppStore.getInstance().getTransFromId(), true, true)) {
                    return;
                }
            } else if (isOfflineDown(AppStore.getInstance().getTransToId(), AppStore.getInstance().getTransFromId(), true)) {
                return;
            }
            // After the model checks, a pair that OnlineAndOfflineRoute does not treat as offline
            // is also refused when isAvailableNet returns true.
            if (!OnlineAndOfflineRoute.getInstance().isTransOfflineMode(tempLanguageFromId, tempLanguageToId) && isAvailableNet()) {
                return;
            }
        }
        if (isLeft != lastDown) {
            lastDown = isLeft;
        }
        // A new recording is refused while one is running, while sessionId still waits for a
        // response, or while the last item is loading with a pending seq; the two checks also
        // clear stale state they find.
        if (isStartAudio || isSessionBlockingNewRecord() || isLoadingBlockingNewRecord()) {
            showToast(com.obleto.speak.R.string.ym_photo_trans_loading);
            return;
        }
        // Listeners are registered lazily on the first accepted press after onResume or onPause.
        if (isListing) {
            //添加监听
            addOnAtsListener();
        }

        // A false balance result stops the press; the balance manager is passed this fragment as
        // context.
        boolean isBalance = BalanceManager.getInstance().queryBalance(this, true, Fmodule.TALK_TRANS.getModeName());
        if (!isBalance) return;
        isBlueDown = false;
        // isStartAudio is set before posting so onStartVoice passes its guard, and stopPlay keeps
        // the current route because recording follows at once.
        isStartAudio = true;
        stopPlay(false);
        startTime = System.currentTimeMillis();
        HandlerUtils.getInstance().postDelayed(startAudio, 400);
    }

    /**
     * 压感松开
     */
    private void onHandUp() {
        // Only acts after an accepted press; sessionId is read before the end call so the timeout
        // is armed for the seq being closed, and the AI mic is closed afterwards.
        if (isStartAudio) {
            isStartAudio = false;
            HandlerUtils.getInstance().remove(startAudio);
            String currentSeq = sessionId;
            scheduleTimeout(currentSeq);
            //设置停止录音
            TransHelperV3.getInstance().onSAtsEnd();
            //设置麦克风停止
            openOrCloseAi(true, false);
            if (ttsMode == 2) {
                TTsTrackManager.getInstance().playTTs(currentSeq, true);
            }
        }
    }

    /**
     * Arms a 6-second timer for seq unless text has already arrived, in which case the seq is
     * simply finished. Each onText or onTrans callback calls this again, so if onText brings text
     * 2 s after release the old timer is cancelled and no new one is posted. When the timer fires
     * it removes itself, cleans up an interrupted seq, finishes a seq that has text, and otherwise
     * deletes its item and frees the session.
     */
    private void scheduleTimeout(String seq) {
        if (TextUtils.isEmpty(seq)) return;
        cancelTimeout(seq);
        if (hasResponseText(seq)) {
            finishPendingResponse(seq);
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                timeoutRunnableMap.remove(seq);
                if (isInterruptedResponse(seq)) {
                    cleanupInterruptedResponse(seq);
                    return;
                }
                if (hasResponseText(seq)) {
                    finishPendingResponse(seq);
                    return;
                }
                finishPendingResponse(seq);
                if (TextUtils.isEmpty(transTextMap.get(seq))) {
                    //删除当前留条
                    deleteLastData(seq);
                } else {
                    Toaster.showShort(getResources().getString(com.obleto.speak.R.string.app_asr_hint));
                }
                clearSessionIdIfMatch(seq);
            }
        };
        timeoutRunnableMap.put(seq, runnable);
        HandlerUtils.getInstance().postDelayed(runnable, 6 * 1000);
    }

    /**
     * Removes the map entry and the posted runnable together so a cancelled timer cannot fire
     * later.
     */
    private void cancelTimeout(String seq) {
        if (TextUtils.isEmpty(seq)) return;
        Runnable runnable = timeoutRunnableMap.remove(seq);
        if (runnable != null) {
            HandlerUtils.getInstance().remove(runnable);
        }
    }

    private void clearAllTimeouts() {
        // Iterates a copy of the values so the map can be cleared afterwards without touching the
        // collection being looped over.
        for (Runnable runnable : new ArrayList<>(timeoutRunnableMap.values())) {
            HandlerUtils.getInstance().remove(runnable);
        }
        timeoutRunnableMap.clear();
    }

    /**
     * Registering a seq also clears any interrupted or text-ready mark it carried, so a reused seq
     * starts clean.
     */
    private void registerPendingResponse(String seq) {
        if (TextUtils.isEmpty(seq)) return;
        synchronized (pendingResponseSeqs) {
            pendingResponseSeqs.add(seq);
            interruptedResponseSeqs.remove(seq);
            responseTextReadySeqs.remove(seq);
        }
    }

    /**
     * Finishing removes the interrupted mark as well, so later callbacks for this seq are no
     * longer ignored.
     */
    private void finishPendingResponse(String seq) {
        if (TextUtils.isEmpty(seq)) return;
        synchronized (pendingResponseSeqs) {
            pendingResponseSeqs.remove(seq);
            interruptedResponseSeqs.remove(seq);
        }
    }

    private boolean isPendingResponse(String seq) {
        if (TextUtils.isEmpty(seq)) return false;
        synchronized (pendingResponseSeqs) {
            return pendingResponseSeqs.contains(seq);
        }
    }

    private boolean isInterruptedResponse(String seq) {
        if (TextUtils.isEmpty(seq)) return false;
        synchronized (pendingResponseSeqs) {
            return interruptedResponseSeqs.contains(seq);
        }
    }

    /**
     * Called when a new recording starts: the pending seqs are copied, cleared and marked
     * interrupted inside the lock, and their timers, items and session ids are removed outside it.
     * The interrupted marks stay so late text, translation or audio for those seqs is dropped.
     */
    private void interruptPendingResponsesForNewRecording() {
        List<String> pendingSeqs;
        synchronized (pendingResponseSeqs) {
            pendingSeqs = new ArrayList<>(pendingResponseSeqs);
            pendingResponseSeqs.clear();
            interruptedResponseSeqs.addAll(pendingSeqs);
        }
        for (String pendingSeq : pendingSeqs) {
            cancelTimeout(pendingSeq);
            deleteLastData(pendingSeq);
            clearSessionIdIfMatch(pendingSeq);
        }
    }

    private void clearResponseTracking() {
        synchronized (pendingResponseSeqs) {
            pendingResponseSeqs.clear();
            interruptedResponseSeqs.clear();
            responseTextReadySeqs.clear();
        }
    }

    /**
     * Drops every cache for an interrupted seq, including its TTS audio file, then finishes it.
     */
    private void cleanupInterruptedResponse(String seq) {
        cancelTimeout(seq);
        clearSessionCaches(seq);
        clearSessionIdIfMatch(seq);
        finishPendingResponse(seq);
    }

    /**
     * Audio for seq has started or is about to, so the timer, pending state, text-ready mark and
     * session id are all released.
     */
    private void markResponseReady(String seq) {
        cancelTimeout(seq);
        finishPendingResponse(seq);
        clearResponseTextReady(seq);
        clearSessionIdIfMatch(seq);
    }

    /**
     * Text arrival finishes the pending state and timer but keeps sessionId;
     * isSessionBlockingNewRecord clears it later because the seq is no longer pending.
     */
    private void markResponseTextReady(String seq) {
        if (TextUtils.isEmpty(seq)) return;
        synchronized (pendingResponseSeqs) {
            responseTextReadySeqs.add(seq);
        }
        cancelTimeout(seq);
        finishPendingResponse(seq);
    }

    /**
     * The text-ready set is checked under the lock first; otherwise any non-empty final, partial
     * or translated text for seq counts as a response.
     */
    private boolean hasResponseText(String seq) {
        if (TextUtils.isEmpty(seq)) return false;
        synchronized (pendingResponseSeqs) {
            if (responseTextReadySeqs.contains(seq)) {
                return true;
            }
        }
        return !TextUtils.isEmpty(asrTextMap.get(seq))
                || !TextUtils.isEmpty(asrTextTempMap.get(seq))
                || !TextUtils.isEmpty(transTextMap.get(seq));
    }

    private void clearResponseTextReady(String seq) {
        if (TextUtils.isEmpty(seq)) return;
        synchronized (pendingResponseSeqs) {
            responseTextReadySeqs.remove(seq);
        }
    }

    /**
     * 权限申请
     */
    void initPermission() {
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                requestPermission();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    /**
     * When the permission is denied with the never flag, the app's permission settings page is
     * opened because a normal request would not show a dialog again.
     */
    void requestPermission() {
        TouchTools.isValid2();
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);
                if (never) {
                    //如果是被拒绝，就跳转到应用详情面板
                    XXPermissions.startPermissionActivity(BaseTranslationFragment.this.getActivity(), permissions);
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {

            }
        });
    }

    /**
     * 添加原始显示文本
     *
     * @param data
     * @param text
     * @param isLeft 1 左边按钮，2 右边按钮，其他 自动识别
     */
    void addFromText(TalkTransBean data, String text, int isLeft, int from, int to, boolean isLast) {
        if (data == null) return;
        data.fromText = text;
        if (isLeft == 1) {//左边
            data.toId = tempLanguageToId;
            data.fromId = tempLanguageFromId;
        } else if (isLeft == 2) {//右边
            data.toId = tempLanguageFromId;
            data.fromId = tempLanguageToId;
        } else {//自动识别
            data.fromId = from;
            data.toId = to;
        }
        data.isLast = isLast;
        data.isLeft = resolveMessageSide(data, isLeft, from);
        addData(data);
    }

    /**
     * A bean that already has side 1 or 2 keeps it, so later partial results never flip a bubble.
     * For automatic side 3 the side is 1 when the detected language equals the stored from
     * language and 2 otherwise; any other selection gives 2 only for 2 and 1 for everything else.
     */
    private int resolveMessageSide(TalkTransBean data, int selectedLeft, int from) {
        if (data != null && (data.isLeft == 1 || data.isLeft == 2)) {
            return data.isLeft;
        }
        if (selectedLeft == 3) {
            return from == tempLanguageFromId ? 1 : 2;
        }
        return selectedLeft == 2 ? 2 : 1;
    }

    /**
     * 添加翻译后的文本
     *
     * @param data
     * @param text
     */
    void addToText(TalkTransBean data, String text) {
        //延迟50 毫秒，防止出现串行
        HandlerUtils.getInstance().postDelayed(() -> {
            data.toText = text;
            addData(data);
        }, 50);
    }

    /**
     * 添加 data 数据
     *
     * @param data
     */
    private void addData(TalkTransBean data) {
        // The bean is cached by seq before the adapter check, so it can be found again even when
        // no adapter exists.
        if (model == null || data == null) return;
        if (!TextUtils.isEmpty(data.seq)) tempMap.put(data.seq, data);
        TransAdapter mAdapter = model.adapterLiveData.getValue();
        if (mAdapter == null) {
            return;
        }
        // The adapter update runs on the handler, and a final bean also saves the conversation for
        // this device.
        HandlerUtils.getInstance().post(() -> {
            mAdapter.updateData(data);
            updateDataState();
            if (data.isLast) {
                model.saveDB(YJDeviceInfo.getDevSerial(getContext()).trim());
            }
        });
    }

    /**
     * Shows the empty tips only when the adapter holds no items.
     */
    private void updateDataState() {
        if (model == null) return;
        TransAdapter mAdapter = model.adapterLiveData.getValue();
        if (mAdapter == null) {
            return;
        }
        List<TalkTransBean> data = mAdapter.getItems();
        model.isShowTips.postValue(data.isEmpty() ? true : false);
    }

    /**
     * 获取 或 新建
     *
     * @param seq
     * @return
     */
    private synchronized TalkTransBean getTalkTransBean(String seq) {
        if (model == null) {
            return null;
        }
        TalkTransBean data = findTalkTransBean(seq);
        if (data != null) return data;
        return newTalkTransBean(seq);
    }

    /**
     * 通过seq 查找 transBean 用于asr success 使用
     *
     * @param seq
     * @return
     */
    private synchronized TalkTransBean findTalkTransBean(String seq) {
        if (model == null || TextUtils.isEmpty(seq)) {
            return null;
        }
        if (!TextUtils.isEmpty(seq)) {
            TalkTransBean data = tempMap.get(seq);
            if (data != null) {
                return data;
            }
        }
        TransAdapter mAdapter = model.adapterLiveData.getValue();
        if (mAdapter == null) return null;
        if (mAdapter.getItems().isEmpty()) {
            return null;
        } else {
            for (TalkTransBean item : mAdapter.getItems()) {
                if (TextUtils.equals(item.seq, seq)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 获取需要删除的生成的数据
     */
    private synchronized TalkTransBean getDeleteTalkTransBean() {
        if (model == null) {
            return null;
        }
        TransAdapter mAdapter = model.adapterLiveData.getValue();
        if (mAdapter == null) return null;
        if (mAdapter.getItems().isEmpty()) {
            return null;
        } else {
            for (TalkTransBean item : mAdapter.getItems()) {
                if (TextUtils.isEmpty(item.fromText)
                        && TextUtils.isEmpty(item.toText)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 新建 TalkTransBean 保存 seq
     *
     * @param seq
     * @return
     */
    TalkTransBean newTalkTransBean(String seq) {
        if (!TextUtils.isEmpty(seq)) {
            TalkTransBean ret = tempMap.get(seq);
            if (ret != null) {
                return ret;
            }
        }
        TalkTransBean mTranslationModel = new TalkTransBean();
        mTranslationModel.seq = seq;
        if (!TextUtils.isEmpty(seq)) tempMap.put(seq, mTranslationModel);
        return mTranslationModel;
    }

    /**
     * 清空集合
     */
    private void cleanAsrText() {
        asrTextTempMap.clear();
        transTextMap.clear();
        asrTextMap.clear();
        synchronized (pendingResponseSeqs) {
            responseTextReadySeqs.clear();
        }
    }

    /**
     * 添加ASR 监听 来获取识别文字 和 翻译文字
     */
    void addOnAtsListener() {
        isListing = false;
        //添加 识别与翻译 监听
        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(SAtsBean.Result result) {
                // Text for a seq interrupted by a newer recording is ignored.
                if (isInterruptedResponse(result.seq)) {
                    return;
                }
                scheduleTimeout(result.seq);
                //asr 成功
                String tempText = asrTextTempMap.get(result.seq);
                // A final result with no text and no partial text means nothing was said; the hint
                // and deletion run only when not recording, so a result arriving during a new
                // press is skipped.
                if (TextUtils.isEmpty(result.text) && TextUtils.isEmpty(tempText) && result.isLast) {
                    //当识别没说话的时候 提示没说话
                    if (!isStartAudio) {
                        showToast(getResources().getString(com.obleto.speak.R.string.app_asr_hint));
                        finishPendingResponse(result.seq);
                        deleteLastData(result.seq);
                        clearSessionIdIfMatch(result.seq);
                    }
                    return;
                }
                String strText = "";
                StringBuffer asrText = asrTextMap.get(result.seq);
                if (asrText == null) {
                    asrText = new StringBuffer();
                    asrTextMap.put(result.seq, asrText);
                }
                // A final segment is appended to the accumulated text and replaces the partial
                // one, which is cleared.
                if (result.isLast) {
                    //表示当前说话停止
                    asrText.append(result.text);
                    asrTextTempMap.remove(result.seq);
                    //当压感触发时 抬起时 会发送接收识别
                    if (isLeft == 3 || isBlueDown) {
                        HandlerUtils.getInstance().remove(startAudio);
                        if (mRecordingDialog != null) mRecordingDialog.dismiss();
                        //按钮松开
                        onHandUp();
                    }
                    //当识别成功后 重新初始化播放设备
                    if (getViewMode().selectPhoneShow.getValue()) {
                        initChannelPlay(result.from == tempLanguageFromId);
                    }
                } else {
                    strText = result.text;
                    if (!TextUtils.isEmpty(strText)) {
                        asrTextTempMap.put(result.seq, strText);
                    } else {
                        asrTextTempMap.remove(result.seq);
                        strText = "";
                    }
                }
                //添加识别内容
                TalkTransBean data = getTalkTransBean(result.seq);
                // Shown text is the accumulated finals plus the current partial; for example final
                // "Hello " and partial "wor" show "Hello wor", and after the final "world" the
                // partial is empty and "Hello world" is shown.
                String showFromText = asrText + (strText == null ? "" : strText);
                if (!TextUtils.isEmpty(showFromText)) {
                    markResponseTextReady(result.seq);
                }
                addFromText(data, showFromText, isLeft, result.from, result.to, result.isLast);
            }

            @Override
            public void onTrans(SAtsBean.Result result) {
                // Translation for an interrupted seq is ignored.
                if (isInterruptedResponse(result.seq)) {
                    return;
                }
                scheduleTimeout(result.seq);
                StringBuffer transText = transTextMap.get(result.seq);
                if (transText == null) {
                    transText = new StringBuffer();
                    transTextMap.put(result.seq, transText);
                }
                // Translation pieces are appended, and the whole accumulated text is sent each
                // time so the bubble shows the full translation.
                transText.append(result.text);
                if (!TextUtils.isEmpty(transText)) {
                    markResponseTextReady(result.seq);
                }

                //显示翻译后的化款
                TalkTransBean data = getTalkTransBean(result.seq);
                // A positive target id from the result replaces the bean's toId, keeping TTS on
                // the language actually returned.
                if (result.to > 0) {
                    data.toId = result.to;
                }
                addToText(data, transText.toString());
            }

            @Override
            public boolean onMp3(SAtsBean.Result result) {
                // Audio for an interrupted seq returns true without being stored; otherwise the
                // URL is kept and false is returned.
                if (isInterruptedResponse(result.seq)) {
                    return true;
                }
                addMp3List(result.url, result.seq);
                return false;
            }

            @Override
            public void onError(int code, String errorStr, String seq) {
                // Codes -1 and 2001 show the no-speech hint when not recording and force earphone
                // output; every error then ends the seq and deletes its item, and 9001 also opens
                // the pay or free dialog.
                if (code == -1 || code == 2001) {
                    if (!isStartAudio) {
                        showToast(com.obleto.speak.R.string.app_asr_hint);
                    }
                    forceBluetooth();
                }
                cancelTimeout(seq);
                finishPendingResponse(seq);
                LogHelper.writeLog(TAG, "seq=" + seq + ",code=" + code);
                deleteLastData(seq);
                clearSessionIdIfMatch(seq);
                if (code == 9001) {
                    BalanceManager.getInstance().onPayOrFreeDialog(BaseTranslationFragment.this);
                }
            }

            @Override
            public void onComplete(String seq) {
                // A completion without both recognized and translated text deletes the item;
                // otherwise the final text is written into the bean, the text caches are dropped,
                // and the audio collected for the seq is played.
                cancelTimeout(seq);
                finishPendingResponse(seq);
                clearSessionIdIfMatch(seq);
                if (asrTextMap.get(seq) == null || transTextMap.get(seq) == null) {
                    deleteLastData(seq);
                    if (!isStartAudio) {
                        showToast(getResources().getString(com.obleto.speak.R.string.app_asr_hint));
                    }
                    forceBluetooth();
                    return;
                }
                syncFinalResultToUi(seq);
                asrTextMap.remove(seq);
                asrTextTempMap.remove(seq);
                transTextMap.remove(seq);
                clearResponseTextReady(seq);
                //保存数据 toPlay 文件播放
                toPlay(mp3Maps.get(seq), getTalkTransBean(seq));
            }
        });
        //tts 监听
        TransHelperV3.getInstance().addOnTtsListener(new TransTtsHelper.OnTtsListener() {
            @Override
            public boolean onMp3(String url, String seq) {
                // TTS audio for an interrupted seq is cleaned up; otherwise it is stored and the
                // whole list for the seq is played.
                if (isInterruptedResponse(seq)) {
                    cleanupInterruptedResponse(seq);
                    return true;
                }
                addMp3List(url, seq);
                //设置播放翻译
                toPlay(mp3Maps.get(seq), getTalkTransBean(seq));
                return true;
            }

            @Override
            public void onError(int code, String errorStr, String seq) {
                if (code == 9001) {
                    BalanceManager.getInstance().onPayOrFreeDialog(BaseTranslationFragment.this);
                }
            }
        });
        //语种监听
        TransHelperV3.getInstance().addOnLanguageListener(new TransLgHelper.OnCheckLanguageListener() {
            @Override
            public void callback(String code, int fromId) {
                LogHelper.writeLog(TAG, "自动识别语言>" + code);
                // A positive fromId is used directly; otherwise the code is mapped with
                // LanguageList, and TTS runs only when a positive id results, using the text and
                // seq stashed by requestItemTts.
                if (TextUtils.isEmpty(code) && fromId <= 0) return;
                Integer from = fromId;
                if (fromId <= 0) {
                    from = LanguageList.getLanguageId(code);
                }
                if (from != null && from > 0)
                    onTts(playText, from, playSeq);
            }
        }, Fmodule.TALK_TRANS.getModeName());

    }

    /**
     * Creates the list for a seq on first use, so URLs keep arrival order.
     */
    private void addMp3List(String url, String seq) {
        List<String> mp3List = mp3Maps.get(seq);
        if (mp3List == null) {
            mp3List = new ArrayList<>();
            mp3Maps.put(seq, mp3List);
        }
        mp3List.add(url);
    }

    /**
     * Only clears sessionId when it belongs to seq, so finishing an older seq does not free a
     * newer session.
     */
    private void clearSessionIdIfMatch(String seq) {
        if (!TextUtils.isEmpty(seq) && TextUtils.equals(sessionId, seq)) {
            sessionId = null;
        }
    }

    /**
     * Fills only empty fields of the bean, so text already shown is not overwritten. A bean with
     * no side yet gets one from lastDown, and any change marks it final so addData saves it.
     */
    private void syncFinalResultToUi(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        TalkTransBean data = getTalkTransBean(seq);
        if (data == null) {
            return;
        }
        StringBuffer asrText = asrTextMap.get(seq);
        StringBuffer transText = transTextMap.get(seq);
        boolean changed = false;
        if (TextUtils.isEmpty(data.fromText) && asrText != null && asrText.length() > 0) {
            data.fromText = asrText.toString();
            changed = true;
        }
        if (TextUtils.isEmpty(data.toText) && transText != null && transText.length() > 0) {
            data.toText = transText.toString();
            changed = true;
        }
        if (data.isLeft == 0) {
            data.isLeft = resolveMessageSide(data, lastDown, data.fromId);
            changed = true;
        }
        if (changed) {
            data.isLast = true;
            addData(data);
        }
    }

    /**
     * Removes every per-seq cache and the TTS audio file for seq; an empty seq does nothing.
     */
    private void clearSessionCaches(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        asrTextMap.remove(seq);
        asrTextTempMap.remove(seq);
        transTextMap.remove(seq);
        mp3Maps.remove(seq);
        tempMap.remove(seq);
        clearResponseTextReady(seq);
        TTsTrackManager.getInstance().deleteAudioFileBySeq(seq);
    }

    /**
     * Runs 120 ms after a delete and skips the refresh when the fragment has no model or context;
     * it updates isSave and the tips and saves the conversation.
     */
    private void postDeleteRefresh() {
        HandlerUtils.getInstance().postDelayed(() -> {
            if (model == null || getContext() == null) {
                return;
            }
            TransAdapter mAdapter = model.adapterLiveData.getValue();
            model.isSave.postValue(mAdapter != null && mAdapter.getItemCount() > 0);
            updateDataState();
            model.saveDB(YJDeviceInfo.getDevSerial(getContext()).trim());
        }, 120);
    }

    @Override
    public void onResume() {
        // Besides permissions and language, the play listener and TWS listener are attached here
        // and removed in onPause, and the route is prewarmed so the first playback waits less.
        super.onResume();
        initPermission();
        initLanguage();
        AudioTrackManager.getInstance().setPlayListener(ttsPlayListener);
        LogHelper.writeLog(TAG, "onResume " + this);
        //缩小全局浮窗
        FloatHelper.getInstance().small();
        //禁用蓝牙按钮设置
        DeviceStore.getInstance().setDeviceBtnEnable(false);
        //添加状态变化监听
        DeviceHelper.getInstance().addOnActionTwsListener(TAG, this);
        prewarmPlaybackRouteIfNeeded();
    }

    /**
     * 强制耳机播放 接收到耳机播放信息时 强制更改耳麦操作
     */
    private void forceBluetooth() {
        if (getViewMode().selectPhoneShow.getValue()) {
            if (deviceType == 0) {
                deviceType = DeviceManager.getInstance().getDeviceType(AppStore.getInstance().getAppMac());
            }

            if ((DeviceType.TWS_PLUMCAT == deviceType
                    || DeviceType.TWS_ORDINARY == deviceType) && A2dpDeviceUtils.getInstance().forceBluetoothOutput()) {
                Intent intent = new Intent("device_action_change_blue");
                AppUtils.getCurApplication().sendBroadcast(intent);
            }
        }
    }

    private void toPlay(List<String> mp3List, TalkTransBean data) {
        try {
            // Nothing plays while recording or without an audio list, and audio for an interrupted
            // seq is dropped.
            if (isStartAudio || mp3List == null) return;
            if (data != null && isInterruptedResponse(data.seq)) {
                return;
            }
            if (data != null) {
                // Starting playback counts as the seq's response, and any earlier wait for the
                // route is cancelled before a new one starts.
                markResponseReady(data.seq);
            }
            if (pendingPlayRunnable != null) {
                clearPendingPlaybackTasks();
            }
            if (getViewMode().selectPhoneShow.getValue()) {
                //当识别成功后 重新初始化播放设备 播放当前块翻译内容
                initChannelPlay(data.isLeft == 1);
            }
            OnlineExoPlayerManager mOnlineExoPlayerManager = OnlineExoPlayerManager.getInstance();
            // On a player error the cached URLs are removed and the translated text is sent to TTS
            // under a new "tts_" seq, so the next tap requests audio again.
            mOnlineExoPlayerManager.setPlayerFinishListener(new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onPlaying() {
                    super.onPlaying();
                }

                @Override
                public void onError() {
                    super.onError();
                    LogHelper.writeLog(TAG, "播放失败");
                    //播放失败
                    mp3Maps.remove(data.seq);
                    if (data != null)
                        onTts(data.toText, data.toId, "tts_" + TransHelperV3.getInstance().getSeq());
                }
            });
            if (deviceType == 0) {
                deviceType = DeviceManager.getInstance().getDeviceType(AppStore.getInstance().getAppMac());
            }
            schedulePlayWhenRouteReady(mp3List, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据选择确定输出播放切换
     */
    private void initChannelPlay(boolean isLeft) {
        int targetChannel = resolvePlaybackChannel(isLeft);
        int selectPlayMode = getPreferredPagePlaybackMode();
        syncHarmonySpeakerPlaybackPin(selectPlayMode, targetChannel);
        LogHelper.writeLog(TAG, "initChannelPlay isLeft=" + isLeft
                + ", playbackMode=" + selectPlayMode
                + ", targetChannel=" + targetChannel
                + ", lastApplied=" + lastAppliedPlaybackChannel);
        if (!A2dpDeviceUtils.getInstance().shouldUseHarmonySpeakerPlaybackWorkaround()
                && lastAppliedPlaybackChannel == targetChannel
                && isPlaybackRouteReady(targetChannel == 1)) {
            return;
        }
        switchPlaybackRoute(targetChannel);
    }

    /**
     * Used when a channel is picked in the dialog: it records the page mode, pins the speaker only
     * for channel 0, marks the route dirty and switches. Channel 2 reaches switchPlaybackRoute,
     * which acts only on 0 and 1, so no route is set until a side is known.
     */
    private void applyPlayChannelImmediately(int channel) {
        if (!Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
            return;
        }
        updatePageTargetPlaybackChannel(channel);
        syncHarmonySpeakerPlaybackPin(channel, channel == 0 ? 0 : -1);
        LogHelper.writeLog(TAG, "applyPlayChannelImmediately channel=" + channel);
        markPlaybackRouteDirty();
        switchPlaybackRoute(channel);
    }

    /**
     * 0 手机外放，1 耳机播放
     */
    private void switchPlaybackRoute(int channel) {
        // All three players are told the same preference so speech, TTS and online audio use one
        // output.
        if (channel == 0) {
            OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(true);
            AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(true);
            TTsTrackManager.getInstance().setPreferBuiltinSpeakerOutput(true);
            OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
            AudioTrackManager.getInstance().setPreferCommunicationPlayback(false);
            TTsTrackManager.getInstance().setPreferCommunicationPlayback(false);
            A2dpDeviceUtils.getInstance().forceSpeakerOutputOpen();
            lastAppliedPlaybackChannel = 0;
        } else if (channel == 1) {
            A2dpDeviceUtils.getInstance().setHarmonySpeakerPlaybackPinned(false);
            OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
            AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
            TTsTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
            OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
            AudioTrackManager.getInstance().setPreferCommunicationPlayback(false);
            TTsTrackManager.getInstance().setPreferCommunicationPlayback(false);
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
            lastAppliedPlaybackChannel = 1;
            // With the workaround, Bluetooth output is forced again after 450 ms unless the
            // fragment is detached, has no context or is recording.
            if (A2dpDeviceUtils.getInstance().shouldUseHarmonySpeakerPlaybackWorkaround()) {
                HandlerUtils.getInstance().postDelayed(() -> {
                    if (isDetached() || getContext() == null || isStartAudio) {
                        return;
                    }
                    A2dpDeviceUtils.getInstance().forceBluetoothOutput();
                }, 450);
            }
        }
    }

    /**
     * Only fixed modes 0 and 1 are prewarmed, since mode 2 depends on each item's side; the side
     * passed to initChannelPlay does not matter for those modes. Nothing is done when the channel
     * is already applied and ready.
     */
    private void prewarmPlaybackRouteIfNeeded() {
        if (!Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
            return;
        }
        if (isStartAudio) {
            return;
        }
        int selectPlayMode = getPreferredPagePlaybackMode();
        if (selectPlayMode != 0
                && selectPlayMode != 1) {
            return;
        }
        if (lastAppliedPlaybackChannel == selectPlayMode
                && isPlaybackRouteReady(selectPlayMode == 1)) {
            return;
        }
        HandlerUtils.getInstance().postDelayed(() -> {
            if (isDetached() || getContext() == null || isStartAudio) {
                return;
            }
            initChannelPlay(selectPlayMode == 0);
        }, 120);
    }

    /**
     * Removes both posted runnables and clears the fields so an older wait cannot start audio
     * later.
     */
    private void clearPendingPlaybackTasks() {
        if (pendingRouteCheckRunnable != null) {
            HandlerUtils.getInstance().remove(pendingRouteCheckRunnable);
            pendingRouteCheckRunnable = null;
        }
        if (pendingPlayRunnable != null) {
            HandlerUtils.getInstance().remove(pendingPlayRunnable);
            pendingPlayRunnable = null;
        }
    }

    /**
     * Without output selection the audio starts at once. Otherwise the route is polled every 120
     * ms until ready or until the deadline, then played either way; for example, when the earphone
     * route never becomes ready, the first check at or after 2200 ms forces the route, possibly
     * through SCO, and plays.
     */
    private void schedulePlayWhenRouteReady(List<String> mp3List, TalkTransBean data) {
        if (!Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
            if (isStartAudio) return;
            OnlineExoPlayerManager.getInstance().start(mp3List);
            return;
        }
        boolean usePhonePlayback = shouldPlayThroughEarphone(data);
        long routeSwitchTimeoutMs = getRouteSwitchTimeoutMs(usePhonePlayback);
        long deadline = System.currentTimeMillis() + routeSwitchTimeoutMs;
        pendingPlayRunnable = new Runnable() {
            @Override
            public void run() {
                pendingRouteCheckRunnable = null;
                pendingPlayRunnable = null;
                if (isStartAudio) {
                    return;
                }
                OnlineExoPlayerManager.getInstance().start(mp3List);
            }
        };
        pendingRouteCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (pendingPlayRunnable == null) {
                    pendingRouteCheckRunnable = null;
                    return;
                }
                if (isPlaybackRouteReady(usePhonePlayback)) {
                    preparePlayerRoute(usePhonePlayback, false);
                    LogHelper.writeLog(TAG, "routeReady expectEarphone=" + usePhonePlayback
                            + ", " + A2dpDeviceUtils.getInstance().getPlaybackRouteSummary());
                    pendingPlayRunnable.run();
                    return;
                }
                if (System.currentTimeMillis() >= deadline) {
                    boolean scoActivated = preparePlayerRoute(usePhonePlayback, true);
                    LogHelper.writeLog(TAG, "routeReady timeout expectEarphone=" + usePhonePlayback
                            + ", " + A2dpDeviceUtils.getInstance().getPlaybackRouteSummary());
                    if (scoActivated) {
                        LogHelper.writeLog(TAG, "routeReady useScoFallback expectEarphone=" + usePhonePlayback
                                + ", " + A2dpDeviceUtils.getInstance().getPlaybackRouteSummary());
                    }
                    pendingPlayRunnable.run();
                    return;
                }
                HandlerUtils.getInstance().postDelayed(this, 120);
            }
        };
        LogHelper.writeLog(TAG, "waitRoute expectEarphone=" + usePhonePlayback
                + ", timeoutMs=" + routeSwitchTimeoutMs
                + ", channel=" + getViewMode().selectPhone.getValue());
        HandlerUtils.getInstance().post(pendingRouteCheckRunnable);
    }

    /**
     * Plays a seq's cached TTS audio once the route is ready, polling every 300 ms and waiting the
     * settle delay before playing. The settle delay is fixed when this is called. When the cached
     * file cannot be played, the item's text is sent to TTS again.
     */
    private void scheduleCachedAudioPlayWhenRouteReady(TalkTransBean data) {
        if (data == null || TextUtils.isEmpty(data.seq)) {
            return;
        }
        markResponseReady(data.seq);
        if (pendingPlayRunnable != null) {
            clearPendingPlaybackTasks();
        }
        boolean usePhonePlayback = shouldPlayThroughEarphone(data);
        long routeSwitchTimeoutMs = getRouteSwitchTimeoutMs(usePhonePlayback);
        long deadline = System.currentTimeMillis() + routeSwitchTimeoutMs;
        long routeSettleDelayMs = Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())
                ? CACHED_OPUS_ROUTE_SETTLE_DELAY_MS
                : CACHED_OPUS_DIRECT_SETTLE_DELAY_MS;
        pendingPlayRunnable = new Runnable() {
            @Override
            public void run() {
                pendingRouteCheckRunnable = null;
                pendingPlayRunnable = null;
                if (isStartAudio) {
                    return;
                }
                if (!TTsTrackManager.getInstance().existsAndPlayAudioBySeq(data.seq)) {
                    requestItemTts(data);
                }
            }
        };
        pendingRouteCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (pendingPlayRunnable == null) {
                    pendingRouteCheckRunnable = null;
                    return;
                }
                if (!Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
                    HandlerUtils.getInstance().postDelayed(pendingPlayRunnable, routeSettleDelayMs);
                    return;
                }
                if (isPlaybackRouteReady(usePhonePlayback)) {
                    preparePlayerRoute(usePhonePlayback, false);
                    LogHelper.writeLog(TAG, "cachedRouteReady expectEarphone=" + usePhonePlayback
                            + ", " + A2dpDeviceUtils.getInstance().getPlaybackRouteSummary());
                    HandlerUtils.getInstance().postDelayed(pendingPlayRunnable, routeSettleDelayMs);
                    return;
                }
                if (System.currentTimeMillis() >= deadline) {
                    preparePlayerRoute(usePhonePlayback, true);
                    LogHelper.writeLog(TAG, "cachedRouteReady timeout expectEarphone=" + usePhonePlayback
                            + ", " + A2dpDeviceUtils.getInstance().getPlaybackRouteSummary());
                    HandlerUtils.getInstance().postDelayed(pendingPlayRunnable, routeSettleDelayMs);
                    return;
                }
                HandlerUtils.getInstance().postDelayed(this, 300);
            }
        };
        LogHelper.writeLog(TAG, "waitCachedRoute expectEarphone=" + usePhonePlayback
                + ", timeoutMs=" + routeSwitchTimeoutMs
                + ", channel=" + getViewMode().selectPhone.getValue());
        HandlerUtils.getInstance().post(pendingRouteCheckRunnable);
    }

    /**
     * Without output selection this is always false; otherwise it is true when the item's side
     * resolves to channel 1, and a null item counts as the right side.
     */
    private boolean shouldPlayThroughEarphone(TalkTransBean data) {
        if (!Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
            return false;
        }
        return resolvePlaybackChannel(data != null && data.isLeft == 1) == 1;
    }

    /**
     * Modes 0 and 1 fix the channel. Mode 2 sends right-side items to channel 1 and left-side
     * items to channel 0. Any other mode uses selectPhone, where only 1 gives channel 1.
     */
    private int resolvePlaybackChannel(boolean isLeft) {
        int selectPlayMode = getPreferredPagePlaybackMode();
        switch (selectPlayMode) {
            case 0:
            case 1:
                return selectPlayMode;
            case 2:
                return !isLeft ? 1 : 0;
            default:
                Integer channel = getViewMode().selectPhone.getValue();
                return channel == null || channel != 1
                        ? 0
                        : 1;
        }
    }

    private void updatePageTargetPlaybackChannel(int channel) {
        pageTargetPlaybackMode = channel;
    }

    /**
     * The page mode wins when it is 0, 1 or 2; otherwise selectPhone is used, or 0 when it has no
     * value.
     */
    private int getPreferredPagePlaybackMode() {
        if (pageTargetPlaybackMode == 0
                || pageTargetPlaybackMode == 1
                || pageTargetPlaybackMode == 2) {
            return pageTargetPlaybackMode;
        }
        Integer channel = getViewMode().selectPhone.getValue();
        return channel == null ? 0 : channel;
    }

    private void markPlaybackRouteDirty() {
        lastAppliedPlaybackChannel = -1;
    }

    /**
     * The speaker is pinned only when the page offers output selection and both the mode and the
     * target channel are 0.
     */
    private void syncHarmonySpeakerPlaybackPin(int selectPlayMode, int targetChannel) {
        boolean shouldPin = Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())
                && selectPlayMode == 0
                && targetChannel == 0;
        A2dpDeviceUtils.getInstance().setHarmonySpeakerPlaybackPinned(shouldPin);
    }

    /**
     * Without output selection any route counts as ready, so waits finish on their first check.
     */
    private boolean isPlaybackRouteReady(boolean usePhonePlayback) {
        if (!Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
            return true;
        }
        return usePhonePlayback
                ? A2dpDeviceUtils.getInstance().isEarphonePlaybackRouteReady()
                : A2dpDeviceUtils.getInstance().isSpeakerPlaybackRouteReady();
    }

    /**
     * For the speaker, preferences move to the built-in speaker, and the route is activated when
     * the workaround applies, when forced, or when it is not ready; the result is false. For the
     * earphone, SCO is used when A2dpDeviceUtils asks for it and the result is true; otherwise
     * Bluetooth output is forced only when forced or the workaround applies.
     */
    private boolean preparePlayerRoute(boolean usePhonePlayback, boolean forceActivate) {
        if (!usePhonePlayback) {
            boolean useFallback = A2dpDeviceUtils.getInstance().shouldUseHarmonySpeakerPlaybackWorkaround();
            OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(true);
            AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(true);
            TTsTrackManager.getInstance().setPreferBuiltinSpeakerOutput(true);
            OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
            AudioTrackManager.getInstance().setPreferCommunicationPlayback(false);
            TTsTrackManager.getInstance().setPreferCommunicationPlayback(false);
            if (useFallback || forceActivate || !A2dpDeviceUtils.getInstance().isSpeakerPlaybackRouteReady()) {
                A2dpDeviceUtils.getInstance().activateBuiltinSpeakerPlaybackRoute();
            }
            return false;
        }
        boolean useSco = A2dpDeviceUtils.getInstance().shouldUseBluetoothScoForPlayback();
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        TTsTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(useSco);
        AudioTrackManager.getInstance().setPreferCommunicationPlayback(useSco);
        TTsTrackManager.getInstance().setPreferCommunicationPlayback(useSco);
        A2dpDeviceUtils.getInstance().setHarmonySpeakerPlaybackPinned(false);
        if (useSco) {
            A2dpDeviceUtils.getInstance().activateBluetoothScoPlaybackRoute();
        } else if (forceActivate || A2dpDeviceUtils.getInstance().shouldUseHarmonySpeakerPlaybackWorkaround()) {
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }
        return useSco;
    }

    /**
     * Clears every player preference and the pin and returns to the default output; marking the
     * route dirty makes the next initChannelPlay apply a route again.
     */
    private void recoverSystemPlaybackRoute() {
        markPlaybackRouteDirty();
        A2dpDeviceUtils.getInstance().setHarmonySpeakerPlaybackPinned(false);
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        TTsTrackManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
        AudioTrackManager.getInstance().setPreferCommunicationPlayback(false);
        TTsTrackManager.getInstance().setPreferCommunicationPlayback(false);
        A2dpDeviceUtils.getInstance().revertToDefaultOutput();
    }

    /**
     * 0 without output selection, so the deadline has already passed; 2200 ms for the earphone,
     * and 1600 or 900 ms for the speaker depending on the workaround.
     */
    private long getRouteSwitchTimeoutMs(boolean usePhonePlayback) {
        if (!Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
            return 0L;
        }
        if (usePhonePlayback) {
            return 2200L;
        }
        return A2dpDeviceUtils.getInstance().shouldUseHarmonySpeakerPlaybackWorkaround() ? 1600L : 900L;
    }

    /**
     * 设置tts 转 mp3
     */
    private void onTts(String text, int toId, String seq) {
        // The route side comes from whether the TTS language equals the stored from language.
        if (getViewMode().selectPhoneShow.getValue())
            //当识别成功后 重新初始化播放设备
            initChannelPlay(toId == tempLanguageFromId);
        // Setting 1 checks the offline model for the target language, and setting 2 checks the
        // network; a true result from either helper skips TTS.
        if (AppStore.getInstance().getOffTranslateEnable() == 1) {//自动
            if (isOfflineDown(toId, toId, true)) {
                return;
            }
        } else if (AppStore.getInstance().getOffTranslateEnable() == 2) {//在线
            if (isAvailableNet()) {
                return;
            }
        }
        TransHelperV3.getInstance().onTtsForSeq(text, toId, seq, Fmodule.TALK_TRANS.getModeName(), AppStore.getInstance().getOffTranslateEnable(), ttsMode);
    }


    @Override
    public void onPause() {
        super.onPause();
        // An ongoing recording is released first so its seq is ended normally; the timeout this
        // arms is then cancelled by clearAllTimeouts below.
        if (isStartAudio) {
            HandlerUtils.getInstance().remove(startAudio);
            if (mRecordingDialog != null) mRecordingDialog.dismiss();
            onHandUp();
        }
        // Playback stops and the route is returned to the default; all per-seq tracking and posted
        // route checks are dropped before the listeners are detached.
        stopPlay(true);
        clearMap();
        clearAllTimeouts();
        clearResponseTracking();
        HandlerUtils.getInstance().remove(pendingRouteCheckRunnable);
        AudioTrackManager.getInstance().setPlayListener(null);
        getViewMode().saveDB(YJDeviceInfo.getDevSerial(getContext()).trim());
        TransHelperV3.getInstance().addOnSAtsListener(null);
        TransHelperV3.getInstance().addOnTtsListener(null);
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        TransHelperV3.getInstance().addOnLanguageListener(null, Fmodule.TALK_TRANS.getModeName());
        openOrCloseAi(true, false);
        DeviceHelper.getInstance().removeOnActionTwsListener(TAG);
        // 重置
        isListing = true;
    }

    /**
     * Empties the seq cache and asks the adapter to clear its temporary data; saved items are not
     * touched here.
     */
    public void clearMap() {
        tempMap.clear();
        TransAdapter mAdapter = getViewMode().adapterLiveData.getValue();
        if (mAdapter == null) {
            return;
        }
        mAdapter.clearTempData();
    }

    protected TransAdapter getAdapter() {
        return new TransAdapter();
    }

    protected void initAdapter() {
        TransAdapter mAdapter = new TransAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener<TalkTransBean>() {
            @Override
            public void onItemClick(int position, TalkTransBean data) {
                // Tapping an item stops current playback but keeps the route, then replays cached
                // URLs when present; otherwise it plays the cached TTS file for the seq or
                // requests TTS for the text.
                if (!isValid()) return;
                LogHelper.writeLog(TAG, "data=" + data);
                stopPlay(false);
                List<String> mp3List = mp3Maps.get(data.seq);
                //当识别成功后 重新初始化播放设备
                if (getViewMode().selectPhoneShow.getValue()) {
                    initChannelPlay(data.isLeft == 1);
                }
                if (mp3List != null && mp3List.size() > 0) {
                    toPlay(mp3List, data);
                } else {
                    if (isListing) addOnAtsListener();
                    if (TTsTrackManager.getInstance().isPlayAudioBySeq(data.seq)) {
                        scheduleCachedAudioPlayWhenRouteReady(data);
                        return;
                    }
                    requestItemTts(data);
                }
            }
        });
        mAdapter.setRecyclerView(msgRecycleView);
        getViewMode().adapterLiveData.setValue(mAdapter);
        msgRecycleView.setItemAnimator(null);// 设置Item插入动画
        msgRecycleView.setHasFixedSize(true);
    }

    /**
     * Items without translated text are skipped. A toId of 0 means the language is unknown, so the
     * text and seq are stashed and language detection runs; the language listener then calls
     * onTts.
     */
    private void requestItemTts(TalkTransBean data) {
        if (data == null || TextUtils.isEmpty(data.toText)) {
            return;
        }
        if (data.toId == 0) {
            playText = data.toText;
            playSeq = data.seq;
            TransHelperV3.getInstance().onCheckLanguageOnly(data.toText);
        } else {
            onTts(data.toText, data.toId, data.seq);
        }
    }

    /**
     * 初始化语种
     */
    private void initLanguage() {
        int tempFromId = tempLanguageFromId;
        int tempToId = tempLanguageToId;
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        getViewMode().fromLanguage.setValue(LanguageUtils.getLngStr(getContext(), tempLanguageFromId));
        getViewMode().languageFromId.setValue(tempLanguageFromId);
        getViewMode().toLanguage.setValue(LanguageUtils.getLngStr(getContext(), tempLanguageToId));
        if (tempLanguageFromId == tempLanguageToId) {
            TransLanguageStore.getInstance().setLanguageFromId(fromKey, tempFromId);
            TransLanguageStore.getInstance().setLanguageToId(toKey, tempToId);
            tempLanguageFromId = tempFromId;
            tempLanguageToId = tempToId;
            onExchangeClick();
        } else {
            AppStore.getInstance().setTransFromId(tempLanguageFromId);
            getViewMode().languageToId.setValue(tempLanguageToId);
            AppStore.getInstance().setTransToId(tempLanguageToId);
        }
    }

    /**
     * Runs 400 ms after an accepted press and does nothing if the press was already released;
     * dismissing the recording dialog releases the press.
     */
    private void onStartVoice() {
        if (!isStartAudio) return;
        try {
            if (null == mRecordingDialog) {
                mRecordingDialog = RecordingDialog.getInstance();
                mRecordingDialog.setTitleHits(getString(com.obleto.speak.R.string.record_ing));
                mRecordingDialog.setHits(getString(com.obleto.speak.R.string.record_stop));
            }
            mRecordingDialog.setOnDismissListener(new RecordingDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BaseTranslationFragment.this.onHandUp();
                }
            });
            mRecordingDialog.show(getChildFragmentManager(), "tempLanguage");
            // Earlier playback stops and older pending responses are cut off before the new seq is
            // registered, so their late results cannot be attached to this session.
            stopPlay(false);
            interruptPendingResponsesForNewRecording();
            // The seq combines the module name, TransHelperV3's counter and a "_notPlay" suffix;
            // an empty non-final placeholder item is added under it at once.
            String seq = Fmodule.TALK_TRANS.getModeName() + "_" + TransHelperV3.getInstance().getSeq() + "_notPlay";
            asrTextTempMap.remove(seq);
            sessionId = seq;
            registerPendingResponse(seq);
            addFromText(getTalkTransBean(seq), "", isLeft, tempLanguageFromId, tempLanguageToId, false);
            if (getViewMode().adapterLiveData.getValue().getItemCount() > 0) {
                BaseViewBindingAdapter.smoothScrollToPosition(msgRecycleView, getViewMode().adapterLiveData.getValue().getItemCount() - 1);
            }
            // When the page was opened with isOnlyOnline set, the value passed on is forced to 2
            // whatever the stored setting is.
            int offTranslateEnable = AppStore.getInstance().getOffTranslateEnable();
            if (isOnlyOnline) {
                offTranslateEnable = 2;
            }
            // A left press sends the stored pair as is, a right press swaps it, and any other side
            // starts with the extra arguments 1 and 1000 passed as they are.
            if (isLeft == 1) {
                TransHelperV3.getInstance().onSAtsStartForTag(tempLanguageFromId, tempLanguageToId, seq, Fmodule.TALK_TRANS.getModeName(), 0, 0, false, offTranslateEnable, ttsMode);
            } else if (isLeft == 2) {
                TransHelperV3.getInstance().onSAtsStartForTag(tempLanguageToId, tempLanguageFromId, seq, Fmodule.TALK_TRANS.getModeName(), 0, 0, false, offTranslateEnable, ttsMode);
            } else {
                TransHelperV3.getInstance().onSAtsStartForTag(tempLanguageFromId, tempLanguageToId, seq, Fmodule.TALK_TRANS.getModeName(), 1, 1000, false, offTranslateEnable, ttsMode);
            }
            //设置麦克风开始
            openOrCloseAi(false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    private void stopPlay(boolean recoverRoute) {
        // Each player is stopped in its own try so one failure does not skip the others; the route
        // is restored only when asked and output selection is offered.
        clearPendingPlaybackTasks();
        try {
            TTsTrackManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AudioTrackManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            OnlineExoPlayerManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TransHelperV3.getInstance().onTtsEnd();
        if (recoverRoute && Boolean.TRUE.equals(getViewMode().selectPhoneShow.getValue())) {
            recoverSystemPlaybackRoute();
        }
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * The confirm dialog is reused across calls; confirming deletes all cached audio for the
     * module, clears the list, saves the empty conversation and drops the cached URLs.
     */
    @Override
    public void onClearClick() {
        if (!TouchTools.isValid()) return;
        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        hint.content = getString(com.obleto.speak.common.R.string.app_clear_content);
        hint.cancel = getString(R.string.base_btn_cancel);
        hint.confirm = getString(R.string.base_btn_confirm);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        initConfirmDialog();
        confirmDialog.setData(hint);

        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                try {
                    TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.TALK_TRANS.getModeName());
                    getViewMode().adapterLiveData.getValue().clearDataAll();//数据清除
                    getViewMode().saveDB(String.valueOf(YJDeviceInfo.getDevSerial(getContext())).trim());//数据更新
                    mp3Maps.clear();
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        confirmDialog.show(getParentFragmentManager(), "delConfirmDialog");
    }

    /**
     * ConfirmDialog3 is used when the region UI style is Theme_FullScreen3, otherwise
     * ConfirmNewDialog; the instance is created only once.
     */
    protected void initConfirmDialog() {
        if (confirmDialog == null) {
            if (com.obleto.speak.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                confirmDialog = new ConfirmDialog3();
            } else {
                confirmDialog = new ConfirmNewDialog();
            }
        }
    }

    /**
     * 删除当前 data 数据
     */
    private void deleteLastData(String seq) {
        // With a seq the item is found by seq; without one, the first blank placeholder is used
        // and its seq is cleared. Caches for seq are cleared even when no item is found.
        TalkTransBean data = !TextUtils.isEmpty(seq) ? findTalkTransBean(seq) : getDeleteTalkTransBean();
        clearSessionCaches(TextUtils.isEmpty(seq) && data != null ? data.seq : seq);
        LogHelper.writeLog(TAG, "message info: " + data);
        if (data == null || model == null)
            return;
        TransAdapter mAdapter = model.adapterLiveData.getValue();
        if (mAdapter == null) return;
        mAdapter.deleteData(data);
        //回话更新
        postDeleteRefresh();
    }

    /**
     * Only a loading last item can block. A blank seq or a still-pending seq blocks the press;
     * otherwise the stale item is deleted and the press may go on.
     */
    private boolean isLoadingBlockingNewRecord() {
        TransAdapter mAdapter = getViewMode().adapterLiveData.getValue();
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            return false;
        }
        TalkTransBean lastData = mAdapter.getItems().get(mAdapter.getItemCount() - 1);
        if (lastData == null || !lastData.isLoading()) {
            return false;
        }
        if (TextUtils.isEmpty(lastData.seq)) {
            return true;
        }
        if (isPendingResponse(lastData.seq)) {
            return true;
        }
        clearSessionIdIfMatch(lastData.seq);
        deleteLastData(lastData.seq);
        return false;
    }

    /**
     * A sessionId whose seq is no longer pending is cleared here, so a finished session never
     * blocks the next press.
     */
    private boolean isSessionBlockingNewRecord() {
        String currentSessionId = sessionId;
        if (TextUtils.isEmpty(currentSessionId)) {
            return false;
        }
        if (isPendingResponse(currentSessionId)) {
            return true;
        }
        clearSessionIdIfMatch(currentSessionId);
        return false;
    }


    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) return;
        onLanguageIntent(fromKey);
    }

    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()) return;
        onLanguageIntent(toKey);
    }

    /**
     * Swaps the stored ids and reloads only when they differ, since reloading equal ids would call
     * this method again.
     */
    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;
        int from = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        int to = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        TransLanguageStore.getInstance().setLanguageFromId(fromKey, to);
        TransLanguageStore.getInstance().setLanguageToId(toKey, from);
        if (from != to) {
            initLanguage();
        }
    }

    /**
     * 语言跳转
     *
     * @param key
     */
    public void onLanguageIntent(String key) {
        if (!isConnectedShow()) return;
        try {
            Intent mIntent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            bundle.putBoolean(LanguageKey.isUyghurLanguage, AppStore.getInstance().getUyghurLanguage());
            mIntent.putExtras(bundle);
            startActivity(mIntent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void setQuality(String quality) {
        getViewMode().setQuality(quality);
    }

    /**
     * Uses the same "TranslationFragment" key that closeNetworkState deletes; each reported
     * quality is logged and passed to the view model.
     */
    @Override
    protected void openNetworkState() {
        LogHelper.writeLog(TAG, "openNetworkState");
        NetworkStateManager.getInstance().get("TranslationFragment", quality -> {
            Log.d(TAG, quality);
            setQuality(quality);
        });
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey("TranslationFragment");
    }

    @Override
    public void wtsDown() {
    }

    /**
     * A device event toggles the press: while recording it releases, otherwise it starts a press
     * on the side the device reports; both require the long-press debounce and a connected device.
     */
    @Override
    public void wtsUp(int isLeft) {
        LogHelper.writeLog(TAG, "wtsUp");
        if (!TouchTools.isLongValid()) return;
        if (!isConnectedShow()) {
            return;
        }
        LogHelper.writeLog(TAG, "wtsUp isTransIng()：" + isStartAudio);
        if (isStartAudio) {//压感松开
            HandlerUtils.getInstance().remove(startAudio);//防止按钮抬起时，识别未结束的问题
            if (mRecordingDialog != null) mRecordingDialog.dismiss();
            onHandUp();
        } else {//压感点击，至少按住400ms
            isBlueDown = false;
            this.isLeft = isLeft;
            onHandDown();
        }
    }

    /**
     * 手机播放还是耳麦播放
     */
    @Override
    public void onPhoneClick() {
        if (!TouchTools.isValid()) return;
        showChannelsDialog();

    }

    @Override
    public void onSpeakLeftClick() {

    }

    @Override
    public void onSpeakRightClick() {

    }

    /**
     * The dialog and its callback are created once; choosing a channel stores it, updates the view
     * model and applies the route at once, and the dialog opens with the current selectPhone or 0.
     */
    public void showChannelsDialog() {
        if (mPlayChannelsDialog == null) {
            mPlayChannelsDialog = new PlayChannelsDialog();
            mPlayChannelsDialog.setChannelsCallBack(new PlayChannelsDialog.IChannelsCallBack() {
                @Override
                public void clickChannels(int channels) {
                    AppStore.getInstance().setPlayChanne(channels);
                    getViewMode().onDeviceClick(channels);
                    applyPlayChannelImmediately(channels);
                }
            });
        }
        Integer value = getViewMode().selectPhone.getValue();
        mPlayChannelsDialog.setSelectPhone(null == value ? 0 : value);
        mPlayChannelsDialog.show(getChildFragmentManager(), mPlayChannelsDialog.getTag());
    }


    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Called first in onCreateViewAfter, so it must bind the two buttons, their labels and
     * msgRecycleView before they are used.
     */
    protected abstract void initView();//必须要初始化控件

}
