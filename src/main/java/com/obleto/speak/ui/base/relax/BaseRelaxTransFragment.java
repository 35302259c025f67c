/*
 * Runs the "relax" two-way translation screen: it binds the source-speech and translated-text
 * lists to a shared RelaxTransManager, starts and stops recognition, replays single items as
 * audio, and keeps the language pair in TransLanguageStore. On view creation it reads arguments,
 * rebuilds both adapters from the manager's retained lists, and registers network, manager and
 * AI-command callbacks. Manager callbacks arrive off the main thread and are posted through
 * HandlerUtils before they touch the adapters. The same play key (asrSid or seq, normalized by
 * stripping the RELAX mode prefix and "_mp3") decides which row is marked as playing.
 * onResume/onPause enter and leave playback communication mode, and onDestroy unregisters
 * everything and tears down the manager.
 */
package com.obleto.speak.ui.base.relax;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.core.utils.AppUtils;
import com.obleto.fastbinding.FastBinding;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakApp;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.service.AiService;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.relax.adapter.FromAdapter;
import com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter;
import com.obleto.speak.ui.base.relax.adapter.ToAdapter;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;
import com.obleto.speak.view.WaveView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply the binding through initView and the shared view model through getVm. They can
 * override allowPlaybackDuringRecording to let item playback interrupt an active session.
 */
public abstract class BaseRelaxTransFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnRelaxTransListener, DeviceHelper.OnActionTwsListener {

    /**
     * Keys under which TransLanguageStore keeps the source and target language ids for this
     * screen. All swaps and language-picker launches go through them.
     */
    String fromKey = LanguageKey.V_FROM_ID_8;
    String toKey = LanguageKey.V_TO_ID_8;
    /**
     * Cached current language pair. initLanguage treats these values as the previous pair and
     * writes them back when the store holds two equal ids, so the initial values matter on the
     * first call.
     */
    int tempLanguageFromId = 122;
    int tempLanguageToId = 26;
    /**
     * Local mirror of the auto-stop setting. It is compared in onRelaxAutoStop so the manager is
     * only told about real changes.
     */
    boolean autoStop = false;
    protected boolean aiHelper;
    protected WaveView siriWaveView;
    private static final long WAVE_UPDATE_INTERVAL_MS = 30L;
    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();
    /**
     * Filled from the "speak_aitype" intent extra in initBundle. It stays -1 when there is no
     * intent. Value 2 starts a session at the end of onCreateViewAfter and value 3 stops one.
     */
    private int aiType = -1;
    /**
     * Throttle state for the volume callback. Time and volume are volatile because they are
     * written on the audio callback thread and read by the main-thread runnable.
     */
    private volatile long lastWaveUpdateAtMs;
    private volatile float pendingWaveVolume;
    private final AtomicBoolean waveUpdatePending = new AtomicBoolean(false);
    /**
     * Applies the latest pending volume to the wave view. The pending flag is cleared before
     * reading the value, so a volume that arrives while this runs can queue another update instead
     * of being dropped.
     */
    private final Runnable waveUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            waveUpdatePending.set(false);
            if (siriWaveView != null) {
                siriWaveView.setVoiceDecibel(pendingWaveVolume);
            }
        }
    };

    RelaxSettingDialog mRelaxSettingDialog;

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard is attached to both lists here and detached in onDestroyView. Each view
        // creation gets a fresh attach.
        autoScrollGuard.attach(view.findViewById(R.id.rvFrom));
        autoScrollGuard.attach(view.findViewById(R.id.rvTo));
    }

    @Override
    public void onCreateViewAfter() {
        // initView must run first, because the later steps use getVm and the binding it sets up.
        ViewDataBinding viewDataBinding = initView();
        LogHelper.writeLog(TAG, "viewDataBinding = " + viewDataBinding.getClass());
        // Pushes the subclass playback policy and the stored interrupt mode into the manager
        // before any list item can be played.
        RelaxTransManager.getInstance().setAllowPlaybackDuringRecording(allowPlaybackDuringRecording());
        RelaxTransManager.getInstance().setPlaybackInterruptMode(AppStore.getInstance().getRelaxPlaybackInterruptMode());

        // Must run before the aiType check at the end of this method, because that check relies on
        // the aiType it reads from the intent.
        initBundle();

        initAdapter();

        addNetListener();

        //初始化监听
        initMessageListener();
        FloatHelper.getInstance().small();

        //ai监听
        initAiListener();

        // Reflects a session that may still be running in the shared manager, for example after
        // the page is recreated. Tips stay hidden while it runs.
        getVm().isRunning.postValue(RelaxTransManager.getInstance().isRunning);
        if (RelaxTransManager.getInstance().isRunning) {
            getVm().isShowTips.postValue(false);
        }

        initPermission();
        getVm().isTtsEnable.setValue(AppStore.getInstance().getRelaxAutoTTSEnable());
        autoStop = AppStore.getInstance().getRelaxAutoStop();
        RelaxTransManager.getInstance().initSwitchChannelsPlay();
        // A stored "isFastTalkFlowTts" value of 1 selects TTS mode 2. Any other value selects mode
        // 1. itemPlay passes this mode when it synthesizes speech.
        ttsMode = AppStore.getInstance().getPubValue("isFastTalkFlowTts") == 1 ? 2 : 1;
        LogHelper.writeLog(TAG, "aiTypeaiType >> " + aiType);
        // Launching with aiType 2 forces auto-TTS on and auto-stop off, then starts recognition
        // directly, skipping the network and debounce checks of onStartClick.
        if (aiType == 2) {
            AppStore.getInstance().setRelaxAutoTTSEnable(true);
            AppStore.getInstance().setRelaxAutoStop(false);
            aiStart();
        } else if (aiType == 3) {
            onStopClick(true);
        }
    }

    public void initPermission() {
        // Asks for the record-audio permission through PermissionUtils with request code 1006.
        // Only a confirm in its prompt leads to the actual system request.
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

    //运行时权限
    protected String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};

    protected void requestPermission() {
        // Called for its debounce side effect; its result is ignored here.
        TouchTools.isValid2();
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Runs the AI setup whenever this callback fires, whatever allGranted
                        // says.
                        changeMyTab();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + doNotAskAgain);
                        // When the user chose never to ask again, the request cannot show a
                        // dialog, so XXPermissions opens the app permission settings screen
                        // instead.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
    }

    protected void changeMyTab() {
        // Does nothing unless the stored AI-open flag is set. The flag is also copied into
        // aiHelper for subclasses.
        aiHelper = AppStore.getInstance().getAiOpenEnable();
        if (aiHelper) {
            SpeakApp.registerAi();//注册ai广播
            // The broadcast and the service start are wrapped separately, so a failure to send the
            // broadcast still lets AiService be started.
            try {
                Intent intent = new Intent();
                intent.setAction("ai_help_service_start");
                AppUtils.getCurApplication().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Intent intent = new Intent(getActivity(), AiService.class);
                // On API 28 and above the service is started as a foreground service; below that a
                // plain startService is used.
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //翻译状态与数据回调
    private void initMessageListener() {

        // Only one RelaxTransBack is held by the manager. It is replaced here and cleared in
        // onDestroy, so the manager stops calling into this fragment after destruction.
        RelaxTransManager.getInstance().setRelaxTransBack(new RelaxTransBack() {
            @Override
            public void running(boolean isRun) {
                getVm().isRunning.postValue(isRun);
            }

            @Override
            public void showTips(boolean isShow) {
                getVm().isShowTips.postValue(isShow);
            }

            @Override
            public void isPause(boolean isPause) {
                getVm().isPause.postValue(isPause);
            }

            @Override
            public void showCWave(boolean isShow) {
                getVm().showCWave.postValue(isShow);
            }

            @Override
            public void addFromData(RelaxBean relaxBean) {
                addFromDataView(relaxBean);
            }

            @Override
            public void addToData(RelaxBean relaxBean) {
                // The translated row is added 50 ms later than a source row, which lets a source
                // row posted at about the same moment be added first.
                HandlerUtils.getInstance().postDelayed(() -> addToDataView(relaxBean), 50);
            }

            @Override
            public void removeData(String asrSid) {
                // Removal and play-state callbacks are posted to the main handler because they
                // change adapter items and call notifyItemChanged.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        removeDataView(asrSid);
                    }
                });
            }

            @Override
            public void playRelaxStopBean() {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        playRelaxStopBeanView();
                    }
                });
            }

            @Override
            public void playRelaxStopBean(String asrSid) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        playRelaxStopBeanView(asrSid);
                    }
                });
            }

            @Override
            public void playRelaxBean(String asrSid, boolean isPlay) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        playRelaxBeanView(asrSid, isPlay);
                    }
                });
            }

            @Override
            public void byteVolume(byte[] value) {
                // Buffers shorter than one 16-bit sample are ignored, which also keeps
                // calculateVolume from dividing by zero.
                if (value == null || value.length < 2) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                // Updates are limited to one per 30 ms. For example, callbacks at 0, 10 and 35 ms:
                // the one at 10 ms is dropped and the one at 35 ms is accepted.
                if (now - lastWaveUpdateAtMs < WAVE_UPDATE_INTERVAL_MS) {
                    return;
                }
                lastWaveUpdateAtMs = now;
                pendingWaveVolume = (float) calculateVolume(value);
                // compareAndSet keeps at most one waveUpdateRunnable queued. A later volume inside
                // the same window just overwrites pendingWaveVolume, which the queued runnable
                // then reads.
                if (waveUpdatePending.compareAndSet(false, true)) {
                    HandlerUtils.getInstance().post(waveUpdateRunnable);
                }
            }

            @Override
            public void asrTimeOut() {
                // On a recognition timeout the pending source row is deleted, and only from the
                // source list.
                deleteFromDataView();
            }
        });
    }

    /**
     * The checks run on the caller's thread, and the adapter change is posted to the main handler.
     */
    private void addToDataView(RelaxBean relaxBean) {
        if (getVm() == null) {
            return;
        }
        if (relaxBean == null) {
            return;
        }
        RelaxTransAdapter adapter = getVm().toAdapter.getValue();
        if (adapter == null) {
            return;
        }
        // After the row is merged, the playing highlight is reapplied so the new data does not
        // hide the item being played. The list is then told to scroll to the last index.
        HandlerUtils.getInstance().post(() -> {
            adapter.updateData(relaxBean);
            syncAdapterPlayStateWithCurrentPlayback(adapter);
            getVm().positionTo.setValue(adapter.getItemCount() - 1);
        });
    }

    private void addFromDataView(RelaxBean relaxBean) {
        if (getVm() == null) {
            return;
        }
        if (relaxBean == null) {
            return;
        }
        RelaxTransAdapter adapter = getVm().fromAdapter.getValue();
        if (adapter == null) {
            return;
        }
        HandlerUtils.getInstance().post(() -> {
            adapter.updateData(relaxBean);
            syncAdapterPlayStateWithCurrentPlayback(adapter);
            getVm().positionFrom.setValue(adapter.getItemCount() - 1);
        });
    }

    private void deleteFromDataView() {
        RelaxTransAdapter adapter = getVm().fromAdapter.getValue();
        if (adapter == null) {
            return;
        }
        adapter.deleteData();
    }

    /**
     * A recognition id can have rows in both lists, so it is removed from each list that exists.
     */
    private void removeDataView(String asrSid) {

        RelaxTransAdapter adapter = getVm().fromAdapter.getValue();
        if (adapter != null) {
            adapter.removeData(asrSid);
        }
        RelaxTransAdapter adapter2 = getVm().toAdapter.getValue();
        if (adapter2 != null) {
            adapter2.removeData(asrSid);
        }

    }

    private void initBundle() {
        // The aiType extra is read before the arguments check, so it is set even when the fragment
        // has no arguments.
        if (getActivity().getIntent() != null) {
            aiType = getActivity().getIntent().getIntExtra("speak_aitype", -1);
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogHelper.writeLog(TAG, "arguments == null");
            return;
        }
        String from = bundle.getString("from");
        if (TextUtils.isEmpty(from)) {
            LogHelper.writeLog(TAG, "TextUtils.isEmpty(from)");
            return;
        }
        // The back control is shown only when the "from" argument equals "ring". A missing or
        // empty argument leaves isShowBack untouched.
        getVm().isShowBack.setValue(from.equals("ring"));
    }

    /**
     * Builds new adapters but seeds them from the manager's toList and fromList, so history
     * survives the view being rebuilt. Source history also hides the start tips.
     */
    private void initAdapter() {

        ToAdapter toAdapter = new ToAdapter();
        if (RelaxTransManager.getInstance().toList != null && RelaxTransManager.getInstance().toList.size() > 0) {
            toAdapter.addAll(RelaxTransManager.getInstance().toList);
        }
        getVm().toAdapter.setValue(toAdapter);

        FromAdapter fromAdapter = new FromAdapter();
        if (RelaxTransManager.getInstance().fromList != null && RelaxTransManager.getInstance().fromList.size() > 0) {
            fromAdapter.addAll(RelaxTransManager.getInstance().fromList);
            getVm().isShowTips.postValue(false);
        }
        getVm().fromAdapter.setValue(fromAdapter);

        // Both lists route taps to itemPlay, so a source row or a translated row plays through the
        // same path.
        toAdapter.setListener(new OnItemClickListener<RelaxBean>() {
            @Override
            public void onItemClick(int position, RelaxBean data) {
                itemPlay(position, data);
            }
        });
        fromAdapter.setListener(new OnItemClickListener<RelaxBean>() {
            @Override
            public void onItemClick(int position, RelaxBean data) {
                itemPlay(position, data);
            }
        });

        // Restores the playing highlight for anything the manager is already playing when the view
        // is rebuilt.
        syncAdapterPlayStateWithCurrentPlayback(toAdapter);
        syncAdapterPlayStateWithCurrentPlayback(fromAdapter);
    }

    /**
     * Plays one tapped item. It first stops current playback and marks the row. Then it looks for
     * an existing audio mapping, then for cached TTS audio, and finally falls back to new
     * synthesis.
     */
    private void itemPlay(int position, RelaxBean data) {
        if (!isValid()) {
            return;
        }
        // When playback during recording is not allowed, taps are ignored while a session is both
        // running and paused.
        if (!allowPlaybackDuringRecording() && getVm().isPause.getValue() && getVm().isRunning.getValue()) {
            return;
        }
        LogHelper.writeLog(TAG, "data=" + data);
        // With channel switching on, playback is forced to the phone speaker. onPause switches it
        // back to Bluetooth.
        if (RelaxTransManager.getInstance().isSwitchChannelsPlay) {
            A2dpDeviceUtils.getInstance().forceSpeakerOutput();
        }
        // Stopping first clears any other playback, and the row is marked playing before
        // preparePlay, so the highlight appears at once.
        RelaxTransManager.getInstance().stopPlay();
        playRelaxBeanView(data, true);
        RelaxTransManager.getInstance().preparePlay(data.asrSid);
        // mp3Maps is tried first by asrSid and then by seq. A hit hands the mapped value to
        // toItemPlay and ends the method.
        String asrSid = RelaxTransManager.getInstance().mp3Maps.get(data.asrSid);
        if (TextUtils.isEmpty(asrSid)) {
            asrSid = RelaxTransManager.getInstance().mp3Maps.get(data.seq);
        }
        if (!TextUtils.isEmpty(asrSid)) {
            RelaxTransManager.getInstance().toItemPlay(asrSid, data.asrSid);
            return;
        }
        // Cached TTS audio is keyed "<RELAX mode name>_<asrSid>". The play state is prepared with
        // the cached duration plus 2000 ms, for example 3000 ms of audio gives 5000 ms.
        String playSeq = Fmodule.RELAX.getModeName() + "_" + data.asrSid;
        if (TTsTrackManager.getInstance().isPlayAudioBySeq(playSeq)) {
            long cachedDurationMs = TTsTrackManager.getInstance().getCachedAudioDurationMs(playSeq);
            RelaxTransManager.getInstance().prepareTtsPlaybackState(data.asrSid, true, cachedDurationMs + 2000L);
            TTsTrackManager.getInstance().existsAndPlayAudioBySeq(playSeq);
        } else {
            // With no cached audio, speech is synthesized under "<mode>_<asrSid>_mp3".
            // normalizeRelaxPlayKey strips that prefix and suffix so the key matches the row's
            // asrSid again.
            TransHelperV3.getInstance().onTtsForSeq(data.text, data.langId, Fmodule.RELAX.getModeName() + "_" + data.asrSid + "_mp3", Fmodule.RELAX.getModeName(), ttsMode);
        }
    }

    /**
     * Set once in onCreateViewAfter from the fast-talk setting; 1 or 2.
     */
    private int ttsMode;

    @Override
    public void onResume() {
        super.onResume();
        // Page status 2 here, 3 in onPause and 1 in onDestroy are stored in AppStore for other
        // components to read.
        AppStore.getInstance().setAiPageStatus(2);
        RelaxTransManager.getInstance().setAllowPlaybackDuringRecording(allowPlaybackDuringRecording());
        RelaxTransManager.getInstance().setPlaybackInterruptMode(AppStore.getInstance().getRelaxPlaybackInterruptMode());
        RelaxTransManager.getInstance().enterPlaybackCommunicationMode();
        // When restartAudio returns true, both lists are emptied in place and the start tips are
        // shown again, so old rows are not kept after the audio restart.
        if (RelaxTransManager.getInstance().restartAudio()) {
            RelaxTransAdapter fromAdapter = getVm().fromAdapter.getValue();
            if (fromAdapter != null) {
                fromAdapter.getItems().clear();
                fromAdapter.notifyDataSetChanged();
            }
            RelaxTransAdapter toAdapter = getVm().toAdapter.getValue();
            if (toAdapter != null) {
                toAdapter.getItems().clear();
                toAdapter.notifyDataSetChanged();
            }
            getVm().isShowTips.postValue(true);
        }
        // Re-reading the language pair here picks up a choice made in LanguageActivity, which
        // onLanguageIntent opened.
        initLanguage();
        DeviceHelper.getInstance().addOnActionTwsListener(TAG, this);
    }

    @Override
    public void onPause() {
        AppStore.getInstance().setAiPageStatus(3);
        // Leaving the page clears the paused flag, stops playback, leaves communication mode, and
        // removes every playing highlight, in that order.
        getVm().isPause.setValue(false);
        RelaxTransManager.getInstance().stopPlay();
        RelaxTransManager.getInstance().exitPlaybackCommunicationMode();
        playRelaxBeanView("", false);
        // Undoes the speaker routing applied by itemPlay when channel switching is on.
        if (RelaxTransManager.getInstance().isSwitchChannelsPlay) {
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }

        DeviceHelper.getInstance().removeOnActionTwsListener(TAG);
        super.onPause();
    }

    /**
     * Called first in onCreateViewAfter. Its result must not be null, because its class is logged
     * straight away.
     */
    protected abstract ViewDataBinding initView();

    /**
     * Used by almost every method here, including callbacks, so it must return the same view model
     * for the fragment's whole life.
     */
    protected abstract RelaxTransViewModel getVm();

    //检查是否处于首页的目的地
    private void checkAndReturnToHome() {
        // 获取当前目的地ID
        int currentDestinationId = nav().getCurrentDestination().getId();

        // 记录日志
        Log.d("MainActivity", "Current Destination ID: " + currentDestinationId);

        // 检查当前目的地是否是首页
        if (currentDestinationId != R.id.relaxTransFragment) {
            // 如果不是首页，返回到首页
            nav().popBackStack(R.id.relaxTransFragment, false);
        } else {
            // 当前已在首页
            Log.d("MainActivity", "Already at HomeFragment");
        }
    }

    /**
     * AI device commands are registered under TAG. Every command first pops back to the relax
     * page. 2 starts without the network check, 3 stops as an AI stop, and other values only
     * navigate.
     */
    private void initAiListener() {
        DeviceHelper.getInstance().setAiListenerMap(TAG, new DeviceHelper.OncommandListener() {
            @Override
            public void command(int commandval) {
                LogHelper.writeLog(TAG, "command=" + commandval);
                checkAndReturnToHome();

                if (commandval == 2) {//开始
                    AppStore.getInstance().setRelaxAutoTTSEnable(true);
                    AppStore.getInstance().setRelaxAutoStop(false);
                    onAuStartClick();
                } else if (commandval == 3) {//结束
                    onStopClick(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        autoScrollGuard.detach();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Teardown order: cached RELAX audio files are deleted, the callback and listeners are
        // unregistered, communication mode is left, and only then is the shared manager destroyed.
        // The playback policy is reset to false last.
        TTsTrackManager.getInstance().setUseAudioPlaybackManager(false);
        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.RELAX.getModeName());
        getVm().isShowTips.setValue(true);
        RelaxTransManager.getInstance().setRelaxTransBack(null);
        AppStore.getInstance().setAiPageStatus(1);
        DeviceHelper.getInstance().removeAiListenerMap(TAG);
        removeNetListener();
        RelaxTransManager.getInstance().exitPlaybackCommunicationMode();
        RelaxTransManager.getInstance().onDestroy();
        RelaxTransManager.getInstance().setAllowPlaybackDuringRecording(false);
        super.onDestroy();
    }

    /**
     * 当前说什么语 兑换
     */
    @Override
    public void onExchangeLanguageClick() {
        // Swapping is refused while a session runs. The store's from and to ids are exchanged, and
        // the labels refresh only when the two ids differ.
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        boolean isStart = getVm().isRunning.getValue();
        if (isStart) {
            return;
        }
        // The temp fields take the swapped values: the stored from id becomes the new to id and
        // the stored to id becomes the new from id.
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        TransLanguageStore.getInstance().setLanguageFromId(fromKey, tempLanguageFromId);
        TransLanguageStore.getInstance().setLanguageToId(toKey, tempLanguageToId);
        if (tempLanguageFromId != tempLanguageToId) {
            initLanguage();
        }
    }

    /**
     * 当前要识别的语种
     */
    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        onLanguageIntent(fromKey);
    }

    /**
     * 想说什么语种
     */
    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        onLanguageIntent(toKey);
    }

    /**
     * Playback and any running session are stopped before the picker opens. The chosen key tells
     * LanguageActivity which side of the pair to edit.
     */
    public void onLanguageIntent(String key) {
        if (!isConnectedShow()) {
            return;
        }
        RelaxTransManager.getInstance().stopPlay();
        onStopClick(false);
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 控制互换图标的旋转
     */
    @Override
    public void onExchangeClick() {
        // Flips the exchange icon between 0 and 180 degrees. Any value other than 0, including
        // 180, becomes 0, and a null rotation is left alone.
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        if (getVm() == null) {
            return;
        }
        if (getVm().rotation.getValue() == null) {
            return;
        }
        getVm().rotation.setValue(getVm().rotation.getValue() == 0 ? 180 : 0);
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // While a session runs, leaving needs a confirm dialog. Otherwise the page closes at once.
        if (getVm().isRunning.getValue()) {
            ConfirmHint confirmHint = new ConfirmHint();
            confirmHint.title = getString(com.obleto.zego.R.string.app_trans_dialog_title);
            confirmHint.content = getString(com.obleto.zego.R.string.app_page_exit);
            confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
            confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

            // Any visible instance is dismissed before it is shown again. The dialog class is
            // chosen by the page theme only when the first instance is created; later calls reuse
            // it.
            if (confirmDialog != null) {
                confirmDialog.dismissAllowingStateLoss();
            }
            if (theme == com.obleto.zego.R.style.Theme_FullScreen3) {
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog3();
                }
            } else {
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmNewDialog();
                }
            }
            confirmDialog.setData(confirmHint);
            confirmDialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirmClick(View v) {
                    closePage();
                }

                @Override
                public void onCancelClick(View v) {
                }
            });
            confirmDialog.show(getChildFragmentManager(), "closeDelConfirmDialog");
        } else {
            closePage();
        }
    }

    private BaseConfirmDialog confirmDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 系统返回键监听
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Subclasses can override this to change what the system back button does; by default it
     * behaves like the on-screen back control.
     */
    protected void onBackPressed() {
        onBackClick();
    }

    //关闭页面
    private void closePage() {
        // The session is stopped as a non-AI stop before the host activity is finished.
        RelaxTransManager.getInstance().stopPlay();
        onStopClick(false);
        getActivity().finish();
    }

    /**
     * 主页初始化默认语种
     */
    private void initLanguage() {

        // Locals keep the previous pair, because the fields are overwritten by the store values
        // just below.
        int tempLanguageFromId = this.tempLanguageFromId;
        int tempLanguageToId = this.tempLanguageToId;

        this.tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        this.tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        // The source label uses getLngStr3 and the target label uses getLngStr, so the two sides
        // may be formatted differently.
        getVm().fromLanguage.setValue(LanguageUtils.getLngStr3(getContext(), this.tempLanguageFromId));//我要说的语种

        getVm().toLanguage.setValue(LanguageUtils.getLngStr(getContext(), this.tempLanguageToId));//对方要说的语

        if (this.tempLanguageFromId == this.tempLanguageToId) {//语种一样  自动兑换
            TransLanguageStore.getInstance().setLanguageFromId(fromKey, tempLanguageFromId);
            TransLanguageStore.getInstance().setLanguageToId(toKey, tempLanguageToId);
            onExchangeLanguageClick();
        } else {
            // The tips text is built with an empty argument, then all parentheses are removed so
            // no empty brackets remain.
            String tips = getContext().getString(R.string.app_relax_trans_tips, "");
            getVm().tips.setValue(tips.replace("(", "").replace(")", ""));
            getVm().languageFromId.setValue(this.tempLanguageFromId);
            // Only the source id is also written to AppStore; the target id goes only to the view
            // model.
            AppStore.getInstance().setTransFromId(this.tempLanguageFromId);
            getVm().languageToId.setValue(this.tempLanguageToId);

        }
    }


    @Override
    public void onStartClick() {
        // The on-screen start needs a network connection. AI commands and the TWS button call
        // onAuStartClick or aiStart and skip this check.
        if (!isConnectedNetShow()) {
            return;
        }
        onAuStartClick();
    }

    public void onAuStartClick() {
        if (!TouchTools.isValid3()) {
            return;
        }
        aiStart();
    }

    /**
     * 开始识别
     */
    protected void aiStart() {

        // The fragment passes itself to the manager's aiStart.
        RelaxTransManager.getInstance().aiStart(this);
    }

    @Override
    public void onStopClick() {
        if (!TouchTools.isValid3()) {
            return;
        }
        onStopClick(false);
    }

    /**
     * The flag tells the manager whether the stop came from an AI command (true) or from the user
     * or page (false).
     */
    public void onStopClick(boolean isai) {
        // With no running session, only the manager's commedCallBack is triggered and the row
        // highlights are left as they are.
        if (!getVm().isRunning.getValue()) {
            RelaxTransManager.getInstance().commedCallBack();
            return;
        }
        playRelaxBeanView("", false);
        LogHelper.writeLog(TAG, " onStopClick onStopClick333");
        RelaxTransManager.getInstance().onStopClick(isai);
        RelaxTransAdapter adapter = getVm().fromAdapter.getValue();
        if (adapter != null) {
            // After stopping, the start tips reappear only if no source rows were captured.
            boolean isEmpty = adapter.getItems().isEmpty();
            getVm().isShowTips.postValue(isEmpty);
        }
    }


    @Override
    public void onResumeClick() {
        // Play highlights are cleared before the manager resumes recognition.
        playRelaxBeanView("", false);
        RelaxTransManager.getInstance().onResumeClick();
    }

    private void removeNetListener() {
        ReceiversObserver.getInstance().removeNetObserver(TAG);
    }

    private void addNetListener() {
        // Registered under TAG and removed in onDestroy. isSingle returns false for this observer.
        ReceiversObserver.getInstance().addNetObserver(TAG, new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(Boolean aBoolean) {
                if (aBoolean != null) {
                    //连接/未连接
                    if (aBoolean) {
                        //之前是未连接，重新获取评分
                        if (!TransMessageManager.getInstance().isConnect()) {
                            openNetworkState();
                        }
                    }
                }
            }

            @Override
            protected boolean isSingle() {
                return false;
            }
        });
    }

    @Override
    protected void openNetworkState() {
        LogHelper.writeLog(TAG, "openNetworkState");
        // Results are keyed by TAG, and closeNetworkState deletes the same key.
        NetworkStateManager.getInstance().get(TAG, quality -> {
            Log.d(TAG, quality);
            getVm().setQuality(quality);
        });
    }


    /**
     * An empty asrSid with play false clears every highlight in both lists. With play true and a
     * matching id, only the last matching row stays marked.
     */
    private void playRelaxBeanView(String asrSId, boolean play) {
        updateAdapterPlayState(getVm().toAdapter.getValue(), asrSId, null, play);
        updateAdapterPlayState(getVm().fromAdapter.getValue(), asrSId, null, play);
    }

    private void playRelaxBeanView(RelaxBean relaxBean, boolean play) {
        if (relaxBean == null) {
            playRelaxBeanView("", play);
            return;
        }
        updateAdapterPlayState(getVm().toAdapter.getValue(), relaxBean.asrSid, relaxBean.seq, play);
        updateAdapterPlayState(getVm().fromAdapter.getValue(), relaxBean.asrSid, relaxBean.seq, play);
    }

    /**
     * Clears the playing flag on every row of both lists, whichever item was playing, and only
     * redraws rows that were marked.
     */
    private void playRelaxStopBeanView() {
        RelaxTransAdapter adapter = getVm().toAdapter.getValue();
        if (adapter != null) {
            int index = 0;
            for (RelaxBean item : adapter.getItems()) {
                if (item.playIng) {
                    item.playIng = false;
                    adapter.notifyItemChanged(index);
                }
                index++;
            }
        }
        RelaxTransAdapter fromAdapter = getVm().fromAdapter.getValue();
        if (fromAdapter != null) {
            int index = 0;
            for (RelaxBean item : fromAdapter.getItems()) {
                if (item.playIng) {
                    item.playIng = false;
                    fromAdapter.notifyItemChanged(index);
                }
                index++;
            }
        }
    }

    /**
     * Unlike updateAdapterPlayState, this clears only the matched row and leaves the other rows as
     * they are.
     */
    private void playRelaxStopBeanView(String asrSid) {
        stopAdapterPlayState(getVm().toAdapter.getValue(), asrSid, null);
        stopAdapterPlayState(getVm().fromAdapter.getValue(), asrSid, null);
    }

    /**
     * Does nothing when the manager reports neither a playing asrSid nor a playing seq.
     */
    private void syncAdapterPlayStateWithCurrentPlayback(RelaxTransAdapter adapter) {
        if (adapter == null) {
            return;
        }
        String asrSid = RelaxTransManager.getInstance().getCurrentPlayingAsrSid();
        String seq = RelaxTransManager.getInstance().getCurrentPlayingSeq();
        if (TextUtils.isEmpty(asrSid) && TextUtils.isEmpty(seq)) {
            return;
        }
        updateAdapterPlayState(adapter, asrSid, seq, true);
    }

    /**
     * Every row's playing flag is set to whether it is the target, so at most one row per list is
     * marked. Only rows whose flag changes are redrawn, and with play false the target is -1, so
     * every marked row is cleared.
     */
    private void updateAdapterPlayState(RelaxTransAdapter adapter, String asrSid, String seq, boolean play) {
        if (adapter == null) {
            return;
        }
        String normalizedAsrSid = normalizeRelaxPlayKey(asrSid);
        String normalizedSeq = normalizeRelaxPlayKey(seq);
        String preciseSeq = buildRelaxSeqKey(asrSid, seq);
        int targetIndex = play ? findLastMatchingPlayPosition(adapter, normalizedAsrSid, normalizedSeq, preciseSeq) : -1;
        int index = 0;
        for (RelaxBean item : adapter.getItems()) {
            boolean shouldPlay = index == targetIndex;
            if (item.playIng != shouldPlay) {
                item.playIng = shouldPlay;
                adapter.notifyItemChanged(index);
            }
            index++;
        }
    }

    private void stopAdapterPlayState(RelaxTransAdapter adapter, String asrSid, String seq) {
        if (adapter == null) {
            return;
        }
        int targetIndex = findLastMatchingPlayPosition(adapter, normalizeRelaxPlayKey(asrSid), normalizeRelaxPlayKey(seq), buildRelaxSeqKey(asrSid, seq));
        if (targetIndex >= 0 && targetIndex < adapter.getItems().size()) {
            RelaxBean item = adapter.getItems().get(targetIndex);
            if (item != null && item.playIng) {
                item.playIng = false;
                adapter.notifyItemChanged(targetIndex);
            }
        }
    }

    /**
     * Matching tries the normalized asrSid first, then the normalized seq, then the precise RELAX
     * key. An empty key is skipped, and each step scans from the end, so the newest duplicate
     * wins.
     */
    private int findLastMatchingPlayPosition(RelaxTransAdapter adapter, String normalizedAsrSid, String normalizedSeq, String preciseSeq) {
        if (adapter == null || adapter.getItems().isEmpty()) {
            return -1;
        }
        if (!TextUtils.isEmpty(normalizedAsrSid)) {
            int matchIndex = findLastMatchingPlayPositionByAsrSid(adapter, normalizedAsrSid);
            if (matchIndex >= 0) {
                return matchIndex;
            }
        }
        if (!TextUtils.isEmpty(normalizedSeq)) {
            int matchIndex = findLastMatchingPlayPositionBySeq(adapter, normalizedSeq);
            if (matchIndex >= 0) {
                return matchIndex;
            }
        }
        if (!TextUtils.isEmpty(preciseSeq)) {
            return findLastMatchingPlayPositionByRelaxSeq(adapter, preciseSeq);
        }
        return -1;
    }

    private int findLastMatchingPlayPositionByAsrSid(RelaxTransAdapter adapter, String normalizedAsrSid) {
        for (int index = adapter.getItems().size() - 1; index >= 0; index--) {
            RelaxBean item = adapter.getItems().get(index);
            if (item != null && TextUtils.equals(normalizeRelaxPlayKey(item.asrSid), normalizedAsrSid)) {
                return index;
            }
        }
        return -1;
    }

    private int findLastMatchingPlayPositionBySeq(RelaxTransAdapter adapter, String normalizedSeq) {
        for (int index = adapter.getItems().size() - 1; index >= 0; index--) {
            RelaxBean item = adapter.getItems().get(index);
            if (item != null && TextUtils.equals(normalizeRelaxPlayKey(item.seq), normalizedSeq)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * A row matches when its own precise key equals preciseSeq, or when its normalized seq alone
     * equals it, which covers seq values that were never built from an asrSid.
     */
    private int findLastMatchingPlayPositionByRelaxSeq(RelaxTransAdapter adapter, String preciseSeq) {
        for (int index = adapter.getItems().size() - 1; index >= 0; index--) {
            RelaxBean item = adapter.getItems().get(index);
            if (item == null) {
                continue;
            }
            String itemSeq = normalizeRelaxPlayKey(item.seq);
            if (TextUtils.equals(buildRelaxSeqKey(item.asrSid, item.seq), preciseSeq) || TextUtils.equals(itemSeq, preciseSeq)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * A non-empty asrSid gives "<mode>_<normalized asrSid>". Otherwise the normalized seq is used,
     * and with neither the key is empty, which findLastMatchingPlayPosition then skips.
     */
    private String buildRelaxSeqKey(String asrSid, String seq) {
        String normalizedAsrSid = normalizeRelaxPlayKey(asrSid);
        if (!TextUtils.isEmpty(normalizedAsrSid)) {
            return Fmodule.RELAX.getModeName() + "_" + normalizedAsrSid;
        }
        String normalizedSeq = normalizeRelaxPlayKey(seq);
        return !TextUtils.isEmpty(normalizedSeq) ? normalizedSeq : "";
    }

    /**
     * Removes every "_mp3" and then one leading "<RELAX mode name>_" prefix. For example
     * "<mode>_a1_mp3" becomes "a1", so TTS keys and raw ids compare equal. Null or empty input
     * becomes "".
     */
    private String normalizeRelaxPlayKey(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String normalized = value.replace("_mp3", "");
        String relaxPrefix = Fmodule.RELAX.getModeName() + "_";
        if (normalized.startsWith(relaxPrefix)) {
            return normalized.substring(relaxPrefix.length());
        }
        return normalized;
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey(TAG);
    }

    @Override
    public void onSettingClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // The dialog and its listener are created once and reused. Its callbacks change the view
        // model and local state, and pass the change to the manager only while a session runs.
        if (mRelaxSettingDialog == null) {
            mRelaxSettingDialog = new RelaxSettingDialog();
            mRelaxSettingDialog.setOnRelaxSettingListener(new RelaxSettingDialog.OnRelaxSettingListener() {
                @Override
                public void onTtsAutoControl(boolean enable) {
                    // A new auto-TTS value updates the view model, but the manager is told only if
                    // recognition is running.
                    if (enable != getVm().isTtsEnable.getValue()) {
                        getVm().isTtsEnable.setValue(enable);
                        if (getVm().isRunning.getValue()) {
                            RelaxTransManager.getInstance().setTtsEnable(enable);
                        }
                    }
                }

                @Override
                public void onRelaxAutoStop(boolean isEnable) {
                    if (isEnable != autoStop) {
                        autoStop = isEnable;
                        if (getVm().isRunning.getValue()) {
                            RelaxTransManager.getInstance().setAutoStopEnable(isEnable);
                        }
                    }
                }

                @Override
                public void onRelaxPlaybackModeSelect(int mode) {
                    // Playback interrupt mode is applied to the manager right away, whether or not
                    // a session runs.
                    RelaxTransManager.getInstance().setPlaybackInterruptMode(mode);
                }

                @Override
                public void onRelaxFontSelect(int index) {
                    if (getVm() == null) {
                        return;
                    }
                    // Font size changes only when both adapters exist, so the two lists never show
                    // different sizes.
                    if (getVm().fromAdapter.getValue() == null) {
                        return;
                    }
                    if (getVm().toAdapter.getValue() == null) {
                        return;
                    }

                    getVm().toAdapter.getValue().setFontSize(index);
                    getVm().fromAdapter.getValue().setFontSize(index);
                }

                @Override
                public void onSelectScene(int sceneType) {
                    // Changing scene re-reads the channel-switch setting, which decides speaker or
                    // Bluetooth routing in itemPlay and onPause.
                    RelaxTransManager.getInstance().initSwitchChannelsPlay();
                }
            });
        }
        mRelaxSettingDialog.showNow(getParentFragmentManager(), TAG);
    }

    @Override
    public void onRecordClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        // Playback and any running session are stopped before moving to the record page.
        RelaxTransManager.getInstance().stopPlay();
        onStopClick(false);
        // 跳转到录音
        Bundle bundle = new Bundle();
        navigate(R.id.action_relaxTransFragment_to_relaxRecordFragment, bundle);
    }

    /**
     * Computes a loudness figure for the wave view from raw 16-bit little-endian PCM. The buffer
     * is read in non-overlapping byte pairs, one per sample, and the sum is divided by the pair
     * count. Values from 32768 up are folded as 65535 minus the
     * value, so 0xFF,0xFF gives 0. The result is 12 * log10(average + 1); an average of 999 gives
     * 36, and silence gives 0 because of the +1.
     */
    private double calculateVolume(byte[] buffer) {
        double sum = 0;
        // 每两个字节组成一个 16 位小端值
        for (int i = 0; i < buffer.length - 1; i += 2) {
            int byteValue = (buffer[i] & 0xFF) + ((buffer[i + 1] & 0xFF) << 8);
            if (byteValue >= 32768) {
                byteValue = 65535 - byteValue;
            }
            sum += Math.abs(byteValue);
        }
        // Integer division ignores an odd trailing byte: 5 bytes give 2 samples and a divisor of
        // 2. byteVolume rejects buffers under 2 bytes, so the divisor is at least 1.
        double averageAmplitude = sum / (double) (buffer.length / 2);

        // 使用对数刻度（dB 刻度）计算音量
        double decibels = 12.0 * Math.log10(averageAmplitude + 1);
        return decibels;
    }

    @Override
    public void wtsUp(int status) {
        LogHelper.writeLog(TAG, "wtsUp");
        // Uses the long debounce. A press only starts recognition when none is running; it never
        // stops a session.
        if (!TouchTools.isLongValid()) {
            return;
        }
        LogHelper.writeLog(TAG, "wtsUp isTransIng()：" + RelaxTransManager.getInstance().isRunning);

        if (!RelaxTransManager.getInstance().isRunning) {
            aiStart();
        }
    }

    @Override
    public void wtsDown() {

    }

    /**
     * Default policy: item playback is blocked while a session is running and paused. The value is
     * pushed to the manager on create and on resume, and reset to false on destroy.
     */
    protected boolean allowPlaybackDuringRecording() {
        return false;
    }

}
