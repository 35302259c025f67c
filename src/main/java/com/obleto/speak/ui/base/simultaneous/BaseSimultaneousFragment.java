/*
 * Runs a live two-language interpreting screen. It records microphone audio, streams it through
 * TransHelperV3, fills a source list and a translation list with the results, and plays back the
 * returned speech audio. onStartClick runs a chain of network, offline-package, timer and balance
 * checks, then picks an input route; startRecorder starts capture and startSend opens either a
 * speaker-detection session or a two-way VT session. stop ends whichever session isSpeakerId
 * records. Listeners added in onResume are removed in onPause, and onPause also stops recording.
 * Portrait and landscape layouts are built by rewiring a shared ConstraintSet, and most timing
 * runs through runnables posted on HandlerUtils.
 */
package com.obleto.speak.ui.base.simultaneous;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.helper.TransVtHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.listener.EarphoneListing;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.utils.LogUtils;
import com.obleto.fastbinding.FastBinding;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.channel.RecordChannelsDialog;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.manager.TimerContinue;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.utils.SystemDeviceUtils;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;
import com.obleto.speak.ui.theme1.simultaneous.adapter.SimultaneousSourceAdapter;
import com.obleto.speak.ui.theme1.simultaneous.adapter.SimultaneousTransAdapter;
import com.obleto.speak.view.WaveView;
import com.obleto.volcengine.dialog.SettingFontDialog;

import java.util.List;

/**
 * Nothing in this class assigns model, yet every method reads it through getViewMode(), so it must
 * be set before onCreateViewAfter runs. Subclasses supply initView, which must fill the protected
 * view fields this class wires and lays out.
 */
public abstract class BaseSimultaneousFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnSimultaneousListener, DeviceHelper.OnActionTwsListener {
    protected SimultaneousViewModel model;

    /**
     * Returns model as is. Callers here dereference it without a null check.
     */
    protected SimultaneousViewModel getViewMode() {
        return model;
    }

    /**
     * Flips between landscape and portrait. isLand null or false requests landscape, and true
     * requests portrait. On HarmonyOS 4 or above no rotation happens; the rotation control is
     * hidden instead.
     */
    @Override
    public void screenRotation() {
        if (!isValid()) return;
        if (SystemDeviceUtils.isHarmonyOs4OrAbove()) {
            getViewMode().showScreenRotation.setValue(false);
            return;
        }
        boolean newOrientation = !Boolean.TRUE.equals(getViewMode().isLand.getValue());
        requestScreenOrientation(newOrientation);
    }

    /**
     * These are the waits between choosing a record input route and starting the recorder: 500 ms
     * for the phone microphone and 1200 ms for an earphone. prepareRecordInputRoute returns one of
     * them, and scheduleRecordStart uses it as the delay for startAudio.
     */
    private static final long PHONE_RECORD_ROUTE_DELAY_MS = 500L;
    private static final long EARPHONE_RECORD_ROUTE_DELAY_MS = 1200L;

    /**
     * Applies the layout right away and again 520 ms later, so the constraints are set once more
     * after the requested rotation has taken effect. Does nothing when the fragment has no
     * activity.
     */
    private void requestScreenOrientation(boolean landscape) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        applyOrientationLayout(landscape);
        scheduleOrientationLayoutApply(landscape, 520);
    }

    /**
     * Holds the single pending delayed layout pass. Keeping the reference lets a new request
     * cancel the older one, so only the latest target orientation is applied; onDestroyView also
     * removes it.
     */
    private Runnable orientationApplyRunnable;

    private void scheduleOrientationLayoutApply(boolean landscape, long delayMs) {
        if (orientationApplyRunnable != null) {
            HandlerUtils.getInstance().remove(orientationApplyRunnable);
        }
        final boolean targetLandscape = landscape;
        // The pass can fire after the fragment has been detached, so it bails out unless the
        // fragment is still added and has an activity.
        orientationApplyRunnable = () -> {
            if (!isAdded() || getActivity() == null) return;
            applyOrientationLayout(targetLandscape);
        };
        HandlerUtils.getInstance().postDelayed(orientationApplyRunnable, delayMs);
    }

    /**
     * Rewires the constraints through changeView, then forces a layout and redraw of the root and
     * both lists so item sizes follow the new width.
     */
    private void applyOrientationLayout(boolean landscape) {
        changeView(landscape);
        if (constraintLayout != null) {
            constraintLayout.requestLayout();
            constraintLayout.invalidate();
        }
        if (rvTrans != null) rvTrans.requestLayout();
        if (rvSource != null) rvSource.requestLayout();
    }

    /**
     * Maps the new orientation to a flag. Any value other than ORIENTATION_LANDSCAPE, including
     * undefined, gets the portrait layout.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.writeLog(TAG, "onConfigurationChanged >> " + newConfig.orientation);
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        applyOrientationLayout(landscape);
    }

    /**
     * Stores isLand before touching the layout, because waveViewShow reads it and returns early in
     * landscape. When constraintLayout is null, only the flag is updated. Otherwise it clones the
     * current constraints and changes only the connections listed, and it always ends by
     * scheduling a list refresh.
     */
    private void changeView(boolean landscape) {
        getViewMode().isLand.setValue(landscape);
        LogHelper.writeLog(TAG, "onConfigurationChanged >> " + landscape);
        if (constraintLayout == null) return;
        constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // Landscape puts the source pane left of viewCenter. When isShow is true (the two
        // languages differ), the translation pane sits right of viewCenter with a 20 px gap above
        // viewLinear. When it is false, the translation pane spans from the left edge.
        if (landscape) {
            if (getViewMode().isShow.getValue()) {
                constraintSet.connect(viewTrans.getId(), ConstraintSet.LEFT, viewCenter.getId(), ConstraintSet.RIGHT, 0);
                constraintSet.connect(viewTrans.getId(), ConstraintSet.BOTTOM, viewLinear.getId(), ConstraintSet.TOP, 20);
            } else {
                constraintSet.connect(viewTrans.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, 0);
                constraintSet.connect(viewTrans.getId(), ConstraintSet.BOTTOM, viewLinear.getId(), ConstraintSet.TOP, 0);
            }
            constraintSet.connect(viewTrans.getId(), ConstraintSet.TOP, ivBack.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(viewTrans.getId(), ConstraintSet.RIGHT, constraintLayout.getId(), ConstraintSet.RIGHT, 0);

            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.RIGHT, viewCenter.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.TOP, ivBack.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, 0);

            // In landscape the wave view moves into the language bar row, between vLanguageBg and
            // ivVtStop. vLanguageBg is then tied to the wave view instead of ivVtStop.
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.TOP, vLanguageBg.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.BOTTOM, vLanguageBg.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.LEFT, vLanguageBg.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.RIGHT, ivVtStop.getId(), ConstraintSet.LEFT, 0);

            constraintSet.connect(vLanguageBg.getId(), ConstraintSet.RIGHT, siriWaveView.getId(), ConstraintSet.LEFT, 0);

            // Only the landscape branch applies here. The portrait branch leaves its edits in the
            // shared constraintSet, and waveViewShow(false) reuses that same set, adds the wave
            // and translation connections, and applies it.
            constraintSet.applyTo(constraintLayout);
        } else {
            // Portrait stacks the source pane below viewCenter across the full width and ties
            // vLanguageBg back to ivVtStop.
            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.TOP, viewCenter.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(viewSourceBg.getId(), ConstraintSet.RIGHT, constraintLayout.getId(), ConstraintSet.RIGHT, 0);

            constraintSet.connect(vLanguageBg.getId(), ConstraintSet.RIGHT, ivVtStop.getId(), ConstraintSet.LEFT, 0);
            waveViewShow(false);

        }
        // Posts an adapter refresh 80 ms later so the list items re-measure against the new pane
        // sizes.
        scheduleLayoutRefresh();

    }


    /**
     * Places the translation pane and wave view for portrait only; in landscape it returns at
     * once. isChange true, or no pending set, starts from a fresh clone of the live layout. false
     * keeps the set changeView just edited, so both sets of edits go out in one applyTo.
     */
    protected void waveViewShow(boolean isChange) {
        if (constraintLayout == null || getViewMode().isLand.getValue()) return;
        if (constraintSet == null || isChange) {
            constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
        }
        // Example: from id 3 and to id 5 differ, so the translation pane ends at viewCenter and
        // the wave fills everything below ivBack. With from 3 and to 3, the translation pane
        // reaches down to viewLinear and the wave sits over viewBottomPage with a 20 px bottom
        // margin.
        if (getViewMode().tempLanguageFromId != getViewMode().tempLanguageToId) {
            constraintSet.connect(viewTrans.getId(), ConstraintSet.BOTTOM, viewCenter.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(viewTrans.getId(), ConstraintSet.TOP, ivBack.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(viewTrans.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(viewTrans.getId(), ConstraintSet.RIGHT, constraintLayout.getId(), ConstraintSet.RIGHT, 0);

            constraintSet.connect(siriWaveView.getId(), ConstraintSet.TOP, ivBack.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.RIGHT, constraintLayout.getId(), ConstraintSet.RIGHT, 0);
        } else {
            constraintSet.connect(viewTrans.getId(), ConstraintSet.BOTTOM, viewLinear.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(viewTrans.getId(), ConstraintSet.TOP, ivBack.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(viewTrans.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(viewTrans.getId(), ConstraintSet.RIGHT, constraintLayout.getId(), ConstraintSet.RIGHT, 0);

            constraintSet.connect(siriWaveView.getId(), ConstraintSet.TOP, viewBottomPage.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.BOTTOM, viewBottomPage.getId(), ConstraintSet.BOTTOM, 20);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(siriWaveView.getId(), ConstraintSet.RIGHT, constraintLayout.getId(), ConstraintSet.RIGHT, 0);
        }

        constraintSet.applyTo(constraintLayout);
    }

    /**
     * These are the store keys for this screen's language pair. They are read in onCreateViewAfter
     * and initLanguage, written by onExchangeLanguageClick, and passed to LanguageActivity. isAuto
     * goes to onVtStart and to the route checks in onStartClick.
     */
    String fromKey = LanguageKey.V_FROM_ID_2;
    String toKey = LanguageKey.V_TO_ID_2;
    boolean isAuto = true;

    protected ConstraintLayout constraintLayout;
    protected WaveView siriWaveView;
    /**
     * This set is shared by changeView and waveViewShow and replaced by a new clone on each
     * landscape or portrait pass.
     */
    ConstraintSet constraintSet;
    Runnable autoSizeRunnable;
    Runnable pgsRunnable;
    protected RecyclerView rvSource;
    protected RecyclerView rvTrans;
    protected MarqueeTextView formLanguage;
    protected MarqueeTextView toLanguage;
    protected ImageView ivVtStop;
    protected View viewCenter;
    protected View vLanguageBg;
    protected View viewSourceBg;
    protected View viewBottomPage;
    protected LinearLayout viewLinear;
    protected FrameLayout viewTrans;
    protected ImageView ivBack;

    /**
     * Reads the nested "bundle" extra from the activity intent. Its "isOlyLine" flag, default
     * false, becomes isOnlyOnline, which forces online mode in startSend and onStartClick. It
     * needs a non-null activity.
     */
    private void initBundle() {
        Intent intent = getActivity().getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        Bundle bundleExtra = bundle.getBundle("bundle");
        if (bundleExtra != null) {
            getViewMode().isOnlyOnline = bundleExtra.getBoolean("isOlyLine", false);
        }
    }

    /**
     * Stops recording when no text has arrived for timeout ms. Every text callback and
     * startRecorder re-post it, so the timer counts from the latest result.
     */
    Runnable muteRunnable;

    /**
     * Both lists share one scroll guard, which is detached in onDestroyView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        autoScrollGuard.attach(rvSource);
        autoScrollGuard.attach(rvTrans);
    }

    /**
     * Order matters. initView comes first because the later steps use the view fields. setListener
     * registers this fragment with the view model. The language ids are loaded before the final
     * changeView so the portrait wave layout compares the right pair. ttsMode is set last and
     * decides how speech audio is played.
     */
    @Override
    public void onCreateViewAfter() {
        initView();
        initBundle();
        getViewMode().setListener(this);
        getViewMode().showScreenRotation.setValue(!SystemDeviceUtils.isHarmonyOs4OrAbove());
        initDeviceStatus();
        initPermission();
        initAdapter();
        addCallback();
        initTimeout();
        netChange();
        initTimeOutRunnable();
        FloatHelper.getInstance().small();
        initIConnectListener();
        // The store returns the ids as a wider type, and they are narrowed to int for the view
        // model.
        getViewMode().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        getViewMode().tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        getViewMode().showEarphone.setValue(AppStore.getInstance().getOpenHeadsetPlay());
        // The earphone-playback feature is used only when the headset-play preference is on. If
        // playback through an earphone is not possible now, the stored choice is switched off. The
        // listener refreshes the icon on each earphone change and, when playback becomes
        // impossible, turns the choice off and stops all playback.
        if (getViewMode().showEarphone.getValue()) {
            if (!canUseEarphonePlayback()) {
                AppStore.getInstance().setOpenEarphone(false);
            }
            getViewMode().setImgEarphone(getEarphoneUiState());
            A2dpDeviceUtils.getInstance().setEarphoneListing(new EarphoneListing() {
                @Override
                public void backEarphone(boolean isOk) {
                    getViewMode().setImgEarphone(getEarphoneUiState());
                    if (!canUseEarphonePlayback()) {
                        AppStore.getInstance().setOpenEarphone(false);
                        getViewMode().stopAllPlay();
                    }
                }
            });
        }
        changeView(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // A stored value of 1 for "isSimultaneousFlowTts" selects mode 2, which streams audio
        // chunks through TTsTrackManager. Any other value, including 0, selects mode 1, which
        // plays whole clips through the view model.
        ttsMode = AppStore.getInstance().getPubValue("isSimultaneousFlowTts") == 1 ? 2 : 1;
    }

    private int ttsMode;

    /**
     * Recording audio is the only permission this screen asks for.
     */
    String[] permissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * PermissionUtils is given request code 1006 and a listener. Confirming goes on to the runtime
     * request, and cancelling does nothing.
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
     * A grant needs no action. On denial with "do not ask again", XXPermissions opens the app's
     * permission settings page, because the system dialog will no longer appear.
     */
    void requestPermission() {
        TouchTools.isValid2();
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {

            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + doNotAskAgain);
                if (doNotAskAgain) XXPermissions.startPermissionActivity(getActivity(), permissions);
            }
        });
    }

    Runnable timeOutRunnable;

    /**
     * This prompt runs 2000 ms after startRecorder unless a first text result removes it, and it
     * asks the user to talk. Any exception is swallowed, for example getResources throwing once
     * the fragment is detached.
     */
    private void initTimeOutRunnable() {
        timeOutRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    onShowLoading(getResources().getString(R.string.app_please_talk), true);
                } catch (Exception ex) {

                }

            }
        };

    }


    /**
     * Registers under the key "SimultaneousFragment", the same key onDestroyView removes. A report
     * of lost network (false) while recording stops the session. Regaining the network does not
     * restart it.
     */
    private void netChange() {
        ReceiversObserver.getInstance().addNetObserver("SimultaneousFragment", new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(Boolean aBoolean) {
                LogUtils.d(TAG, "netChange:" + aBoolean + ",showCWave=" + getViewMode().showCWave.getValue());
                if (getViewMode().showCWave.getValue() && !aBoolean) {
                    stop();
                }
            }

            @Override
            protected boolean isSingle() {
                return false;
            }
        });
    }

    Runnable reSendNetRnnable;

    /**
     * Lazily creates the runnable that reopens the session with startSend. transRunnable posts it
     * 100 ms after ending the old session.
     */
    public void initOffNetsRnnable() {
        if (this.reSendNetRnnable == null) {
            this.reSendNetRnnable = new Runnable() {
                @Override
                public void run() {
                    startSend();
                }
            };
        }
    }

    Runnable transRunnable;

    /**
     * Runs after the socket reconnects. If recording has stopped it does nothing. If connected, it
     * ends the current session type (speaker or VT, per isSpeakerId) and posts a fresh startSend
     * 100 ms later. If not yet connected, it re-posts itself every 500 ms until the link is up or
     * recording ends.
     */
    public void initTransRunnable() {
        if (this.transRunnable == null) {
            this.transRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!getViewMode().showCWave.getValue()) return;
                    if (TransMessageManager.getInstance().isConnect()) {
                        if (getViewMode().isSpeakerId.getValue()) {
                            TransHelperV3.getInstance().onSAtsEnd();
                        } else {
                            TransHelperV3.getInstance().onVtEnd();
                        }
                        initOffNetsRnnable();
                        HandlerUtils.getInstance().remove(reSendNetRnnable);
                        HandlerUtils.getInstance().postDelayed(reSendNetRnnable, 100);
                    } else {
                        HandlerUtils.getInstance().remove(transRunnable);
                        HandlerUtils.getInstance().postDelayed(transRunnable, 500);

                    }
                }
            };
        }

    }


    /**
     * Item animators are turned off so the lists do not animate every update. Both adapters are
     * published through the view model, and tapping an item in either list plays that item's text
     * with its seq and language id.
     */
    protected void initAdapter() {
        rvSource.setItemAnimator(null);
        SimultaneousSourceAdapter sourceAdapter = new SimultaneousSourceAdapter(getActivity());
        getViewMode().adapterSource.setValue(sourceAdapter);
        sourceAdapter.setListener(new OnItemClickListener<SimultaneousBean>() {
            @Override
            public void onItemClick(int position, SimultaneousBean bean) {
                getViewMode().itemPlay(getActivity(), bean.seq, bean.text, bean.langId);
            }
        });

        rvTrans.setItemAnimator(null);
        SimultaneousTransAdapter adapter = new SimultaneousTransAdapter(getActivity());
        getViewMode().adapterTrans.setValue(adapter);

        adapter.setListener(new OnItemClickListener<SimultaneousBean>() {
            @Override
            public void onItemClick(int position, SimultaneousBean bean) {
                getViewMode().itemPlay(getActivity(), bean.seq, bean.text, bean.langId);
            }
        });
    }

    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();

    /**
     * Each resume registers the speech listeners, which onPause removes, and re-reads the language
     * pair, so a pair chosen in LanguageActivity takes effect here. It also holds a wake lock,
     * shows the timer, refreshes the layout and re-registers the TWS listener under TAG.
     * restartAudio returning true shows the "record cleared" toast.
     */
    @Override
    public void onResume() {
        super.onResume();
        TransHelperV3.getInstance().unEsrEngine();
        WakeLockManager.getInstance().onStartWakeLock();
        initLanguage();
        initAudioListener();
        if (getViewMode().restartAudio()) {
            showToast(com.obleto.speak.common.R.string.app_clear_record);
        }
        TimerContinue.getInstance().setHidden(false);
        scheduleLayoutRefresh();
        DeviceHelper.getInstance().addOnActionTwsListener(TAG, this);
    }

    /**
     * The refresh runnable is created once and reused, so scheduleLayoutRefresh can remove the
     * pending copy by reference.
     */
    private void initLayoutRefreshRunnable() {
        if (autoSizeRunnable == null) {
            autoSizeRunnable = new Runnable() {
                @Override
                public void run() {
                    if (rvSource != null && rvSource.getAdapter() != null) {
                        rvSource.getAdapter().notifyDataSetChanged();
                    }
                    if (rvTrans != null && rvTrans.getAdapter() != null) {
                        rvTrans.getAdapter().notifyDataSetChanged();
                    }
                    if (constraintLayout != null) {
                        constraintLayout.requestLayout();
                    }
                }
            };
        }
    }

    /**
     * Debounces refreshes: each call cancels the pending one, so a burst of calls gives one
     * refresh 80 ms after the last call.
     */
    private void scheduleLayoutRefresh() {
        initLayoutRefreshRunnable();
        HandlerUtils.getInstance().remove(autoSizeRunnable);
        HandlerUtils.getInstance().postDelayed(autoSizeRunnable, 80);
    }

    /**
     * Wires four callbacks into TransHelperV3: speech audio, speaker-mode volume, speaker-mode
     * text and VT text with volume. onPause clears each one.
     */
    private void initAudioListener() {
        LogHelper.writeLog(TAG, "onResume initAudioListener");
        TransHelperV3.getInstance().addOnTtsListener(new TransTtsHelper.OnTtsListener() {
            @Override
            public boolean onMp3(String data, String seq) {
                // When earphone playback is off or unusable, all playback stops and the clip is
                // dropped. The method returns true on every path.
                if (!canPlayThroughEarphone()) {
                    getViewMode().stopAllPlay();
                    return true;
                }
                getViewMode().prepareEarphonePlaybackRoute();
                // Mode 2 appends the chunk to the track for this seq and starts playback only when
                // nothing is playing, so later chunks join the running track. Mode 1 strips "_mp3"
                // from the seq, for example "12_mp3" becomes "12", then caches the clip in mp3Maps
                // and plays it.
                if (ttsMode == 2) {
                    TTsTrackManager.getInstance().addBase64(seq, data);
                    if (!getViewMode().isPlaying) {
                        TTsTrackManager.getInstance().playTTs(seq, true);
                    }
                } else {
                    if (!TextUtils.isEmpty(seq)) {
                        seq = seq.replaceAll("_mp3", "");
                    }
                    getViewMode().mp3Maps.put(seq, data);
                    getViewMode().toPlay(data, seq);
                }
                return true;
            }

            // The failed seq is first marked as finished playing. Error code 9001 also opens the
            // pay-or-free dialog, and other codes need no further step.
            @Override
            public void onError(int code, String error, String seq) {
                getViewMode().playBack(false, seq);
                if (code == 9001) {
                    BalanceManager.getInstance().onPayOrFreeDialog(BaseSimultaneousFragment.this);
                }
            }

        });


        TransHelperV3.getInstance().setOnSAtsVolumeListener(new OnVolumeListener() {
            @Override
            public void callback(boolean isOff, byte[] data) {
                initVolume(data);
            }
        });
        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onError(int code, String error, String seq) {

            }

            // Handles speaker-mode text. Empty text is ignored. The first text clears the "please
            // talk" prompt, and each text restarts the silence timer. The recognised text fills
            // both columns, since this mode runs only for a same-language pair.
            @Override
            public void onText(SAtsBean.Result data) {
                if (TextUtils.isEmpty(data.text)) return;
                if (isShowLoading()) {
                    onDismissLoading();
                    HandlerUtils.getInstance().remove(timeOutRunnable);
                }
                HandlerUtils.getInstance().remove(muteRunnable);
                HandlerUtils.getInstance().postDelayed(muteRunnable, timeout);
                // Example: "Guest-2" becomes "Speaker2". An empty or "Unknown" id keeps the
                // previous label, so a speaker stays named across partial results until a final
                // result clears it.
                if (!TextUtils.isEmpty(data.speakerId) && !"Unknown".equals(data.speakerId)) {
                    speakerId = data.speakerId.replace("Guest-", "Speaker");
                }
                // The label is written into data so the posted writeRecord sees it after the field
                // has been reset to "".
                data.speakerId = speakerId;
                getViewMode().addSourceAndTransData(data.speakerId, data.isLast, data.text, data.text, data.asrSid, false, false);
                if (data.isLast) {
                    speakerId = "";
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            writeRecord(data.speakerId, data.text, data.text, data.from, data.to, data.asrSid);
                        }
                    });
                }
            }

            @Override
            public void onTrans(SAtsBean.Result data) {

            }

            @Override
            public boolean onMp3(SAtsBean.Result data) {
                return false;
            }

            @Override
            public void onComplete(String seq) {

            }
        });
        TransHelperV3.getInstance().addOnVtListener(new TransVtHelper.OnVtListener() {

            // Handles VT text. Callbacks are dropped when recording is off or when both strings
            // are empty. Like the speaker path, a result clears the prompt and restarts the
            // silence timer.
            @Override
            public void onTextAndTrans(String text, String trans, int fromId, int toId, boolean isEnd, String seq, boolean isTime) {
                LogHelper.writeLog(TAG, "onResume text=" + text + "\uff0ctrans" + trans + ",isLast=" + isEnd + ",seq=" + seq + ",fromId=" + fromId + ",toId=" + toId);
                if (!getViewMode().showCWave.getValue()) return;
                if (TextUtils.isEmpty(text) && TextUtils.isEmpty(trans)) return;
                if (isShowLoading()) {
                    onDismissLoading();
                    HandlerUtils.getInstance().remove(timeOutRunnable);
                }
                HandlerUtils.getInstance().remove(muteRunnable);
                HandlerUtils.getInstance().postDelayed(muteRunnable, timeout);

                // The same rule as in writeRecord. With one language both columns get the
                // recognised text. When fromId matches the from-language, text is the source and
                // trans is the translation. Otherwise the pair is swapped and the last flag marks
                // the reversed direction.
                if (getViewMode().tempLanguageFromId == getViewMode().tempLanguageToId) {
                    getViewMode().addSourceAndTransData(isEnd, text, text, seq, isTime, false);
                } else if (fromId == getViewMode().tempLanguageFromId) {
                    getViewMode().addSourceAndTransData(isEnd, text, trans, seq, isTime, false);
                } else {
                    getViewMode().addSourceAndTransData(isEnd, trans, text, seq, isTime, true);
                }

                // Each partial result cancels the pending flush and posts it again 15 s out, so
                // the flush runs only after 15 s without a new result. Example: a partial at t=0
                // with nothing after flushes at t=15 s. A final result cancels the flush and
                // writes the record instead.
                if (sourceRunnable == null) {
                    initSourceTimer();
                }

                HandlerUtils.getInstance().remove(sourceRunnable);
                if (isEnd) {
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            writeRecord(text, trans, fromId, toId, seq);
                        }
                    });
                } else {
                    HandlerUtils.getInstance().postDelayed(sourceRunnable, 15 * 1000);
                }
            }


            @Override
            public void callback(byte[] data) {
                initVolume(data);
            }

            // Only error code 9001 is handled, and only while recording: the session stops first,
            // then the pay-or-free dialog opens.
            @Override
            public void onError(int code, String error, String seq) {
                if (code == 9001) {
                    if (!getViewMode().showCWave.getValue()) return;
                    stop();
                    BalanceManager.getInstance().onPayOrFreeDialog(BaseSimultaneousFragment.this);
                }
            }
        });

    }

    /**
     * The raw bytes go to the view model at once. The level is computed and drawn in a handler
     * post, and any exception there is swallowed.
     */
    private void initVolume(byte[] data) {
        getViewMode().sendBytes(data);
        HandlerUtils.getInstance().post(() -> {
            try {
                double volume = calculateVolume(data);
                siriWaveView.setVoiceDecibel((float) volume);
            } catch (Exception e) {
            }
        });
    }

    /**
     * tempBean is the record being built, and lastOffset is the seq of the last record written.
     * Together they keep one seq from being saved twice.
     */
    TalkTransBean tempBean;
    String lastOffset;

    /**
     * Used by the VT path, which has no speaker label.
     */
    void writeRecord(final String frontTxt, final String backTxt, int leftLagID, int rightLagId, String seq) {
        writeRecord("", frontTxt, backTxt, leftLagID, rightLagId, seq);
    }

    /**
     * Returns early when seq repeats the last non-empty seq. Example with pair 1→2: leftLagID 1
     * gives isLeft 2 with front text as the source. leftLagID 2 swaps both the ids and the texts,
     * so fromId 1 and fromText is the back text, and isLeft is 1. A same-language pair fills only
     * the source text, with isLeft 1.
     */
    void writeRecord(String speakerId, final String frontTxt, final String backTxt, int leftLagID, int rightLagId, String seq) {
        if (!TextUtils.isEmpty(lastOffset) && lastOffset.equals(seq)) return;

        if (tempBean == null) tempBean = new TalkTransBean();

        tempBean.speakerId = speakerId;
        if (getViewMode().tempLanguageFromId == getViewMode().tempLanguageToId) {
            // 同语言
            tempBean.fromId = leftLagID;
            tempBean.languageFromId = getViewMode().tempLanguageFromId;
            tempBean.languageFrom = formLanguage.getText().toString();
            tempBean.fromText = frontTxt;
            tempBean.isLeft = 1;
            tempBean.toId = rightLagId;
            tempBean.languageToId = getViewMode().tempLanguageToId;
            tempBean.languageTo = toLanguage.getText().toString();
        } else {
            if (leftLagID == getViewMode().tempLanguageFromId) {
                tempBean.fromId = leftLagID;
                tempBean.languageFromId = getViewMode().tempLanguageFromId;
                tempBean.languageFrom = formLanguage.getText().toString();
                tempBean.fromText = frontTxt;
                tempBean.isLeft = 2;

                tempBean.toId = rightLagId;
                tempBean.toText = backTxt;
                tempBean.languageToId = getViewMode().tempLanguageToId;
                tempBean.languageTo = toLanguage.getText().toString();
            } else {
                tempBean.fromId = rightLagId;
                tempBean.languageFromId = getViewMode().tempLanguageToId;
                tempBean.languageFrom = toLanguage.getText().toString();
                tempBean.fromText = backTxt;
                tempBean.isLeft = 1;

                tempBean.toId = leftLagID;
                tempBean.toText = frontTxt;
                tempBean.languageToId = getViewMode().tempLanguageFromId;
                tempBean.languageTo = formLanguage.getText().toString();
            }
        }


        // A record is saved only if it has source text. It is stamped with the current time and
        // handed to the view model, and the reference is dropped so the next record starts from a
        // new bean.
        if (tempBean != null && !TextUtils.isEmpty(tempBean.fromText)) {
            tempBean.time = System.currentTimeMillis();
            getViewMode().addTalkTransBean(tempBean);
            tempBean = null;
        }
        // Updated even when nothing was saved, so a later call with the same seq is skipped.
        lastOffset = seq;
    }

    Runnable sourceRunnable;
    /**
     * The silence limit: 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    long timeout = 5 * 60 * 1000;

    /**
     * Builds the silence-stop runnable. It stops only if recording is still on when it fires.
     */
    public void initTimeout() {
        muteRunnable = new Runnable() {
            @Override
            public void run() {
                if (getViewMode().showCWave.getValue()) stop();
            }
        };
    }

    /**
     * The flush pushes any pending source and translation text in the view model into the lists.
     */
    public void initSourceTimer() {
        sourceRunnable = new Runnable() {
            @Override
            public void run() {
                getViewMode().updateSourceData();
                getViewMode().updateTransData();
            }
        };

    }


    /**
     * Turns a PCM chunk into a wave level, averaging the sample magnitudes on a log scale.
     */
    private double calculateVolume(byte[] data) {
        int length = data.length;
        double sum = 0;
        for (int i = 0; i < length - 1; i += 2) {
            // Each pair of bytes is read as one little-endian 16-bit sample, so the loop makes
            // length / 2 reads. Values of 0x8000 and above are folded to 0xFFFF minus
            // the value, which makes large and small raw values both count as loud or quiet by
            // their distance from the ends of the range.
            int amplitude = (data[i] & 0xFF) | ((data[i + 1] & 0xFF) << 8);
            if (amplitude >= 0x8000) {
                amplitude = 0xFFFF - amplitude;
            }
            sum += Math.abs(amplitude);
        }
        // The sum is divided by the sample count. An empty array gives 0 / 0, which is NaN, and
        // NaN then passes through log10 unchanged.
        double average = sum / (length / 2);
        // Adding 1 keeps silence at 0, since log10(1) is 0. Example: the samples 0x0100 and 0xFF00
        // fold to 256 and 255, which average 255.5, and log10(256.5) × 12 gives about 28.9.
        return Math.log10(average + 1.0) * 12.0;
    }


    /**
     * Enabled from the start, this sends every system back press to onBackClick, so a running
     * session asks for confirmation before leaving.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackClick();

        }
    };

    /**
     * Registered against the view lifecycle, so the callback is removed when the view is
     * destroyed. Does nothing without an activity.
     */
    void addCallback() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Leaving the screen always ends recording through onStopClick. It also cancels pending
     * refresh, prompt and flush posts, releases the wake lock, hides the timer, clears each
     * TransHelperV3 listener, stops playback and drops the TWS listener. The speaker text listener
     * is cleared by adding null.
     */
    @Override
    public void onPause() {
        super.onPause();
        HandlerUtils.getInstance().remove(autoSizeRunnable);
        AppConfig.isAutoLogin = true;
        WakeLockManager.getInstance().onReleaseWakeLock();
        onDismissLoading();
        HandlerUtils.getInstance().remove(timeOutRunnable);
        if (sourceRunnable != null) {
            HandlerUtils.getInstance().remove(sourceRunnable);
        }
        onStopClick();
        TimerContinue.getInstance().setHidden(true);
        TransHelperV3.getInstance().removeOnVtListener();
        TransHelperV3.getInstance().setOnSAtsVolumeListener(null);
        TransHelperV3.getInstance().addOnSAtsListener(null);
        getViewMode().stopAllPlay();
        DeviceHelper.getInstance().removeOnActionTwsListener(TAG);
    }

    /**
     * speakerId carries the last known speaker label between partial speaker-mode results.
     * isNewLanguage is set when the language picker opens, so the next initLanguage resets session
     * state only if the pair changed through the picker.
     */
    private String speakerId = "";
    boolean isNewLanguage = false;

    /**
     * Syncs the view model with the stored pair. If the pair changed after the picker was used,
     * the session state is reset: the view model session, the half-built record, the dedupe seq
     * and the speaker label. A change then relayouts for the current orientation. Both branches
     * refresh isShow. Labels and AppStore ids are always rewritten, and the picker flag is
     * cleared.
     */
    private void initLanguage() {
        int tempFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        int tempToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        if (getViewMode().tempLanguageFromId != tempFromId || getViewMode().tempLanguageToId != tempToId) {
            // 切换语言
            if (isNewLanguage) {
                getViewMode().resetSessionForLanguageChange();
                tempBean = null;
                lastOffset = null;
                speakerId = "";
            }
            getViewMode().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
            getViewMode().tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);

            getViewMode().isShow.setValue(getViewMode().tempLanguageFromId != getViewMode().tempLanguageToId);

            changeView(getViewMode().isLand.getValue());
        } else {
            getViewMode().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
            getViewMode().tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
            getViewMode().isShow.setValue(getViewMode().tempLanguageFromId != getViewMode().tempLanguageToId);
        }

        formLanguage.setText(LanguageUtils.getLngStr(getContext(), getViewMode().tempLanguageFromId));
        AppStore.getInstance().setTransFromId(getViewMode().tempLanguageFromId);
        toLanguage.setText(LanguageUtils.getLngStr(getContext(), getViewMode().tempLanguageToId));
        AppStore.getInstance().setTransToId(getViewMode().tempLanguageToId);

        // While recording on the offline engine, when OnlineAndOfflineRoute.isOnVtCnEn is false
        // for the new pair, the engine is released.
        if (getViewMode().showCWave.getValue() && TransHelperV3.getInstance().getLastIsOffLine() && !OnlineAndOfflineRoute.getInstance().isOnVtCnEn(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId)) {
            TransHelperV3.getInstance().unEsrEngine();
        }

        isNewLanguage = false;
    }

    private BaseConfirmDialog closePageDialog;

    /**
     * Debounced. While recording, it shows a confirm dialog and finishes only on confirm. The
     * dialog is ConfirmDialog3 under Theme_FullScreen3 and ConfirmNewDialog otherwise. It is
     * created once and reused, and any copy already showing is dismissed first. When not recording
     * it finishes at once.
     */
    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) return;
        if (getViewMode().showCWave.getValue()) {
            ConfirmHint data = new ConfirmHint();
            data.title = getString(com.obleto.zego.R.string.app_trans_dialog_title);
            data.content = getString(com.obleto.zego.R.string.app_page_exit);
            data.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
            data.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
            if (closePageDialog != null) closePageDialog.dismissAllowingStateLoss();
            if (theme == com.obleto.zego.R.style.Theme_FullScreen3) {
                if (closePageDialog == null) closePageDialog = new ConfirmDialog3();
            } else {
                if (closePageDialog == null) closePageDialog = new ConfirmNewDialog();
            }

            closePageDialog.setData(data);
            closePageDialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirmClick(View view) {
                    finish();
                }

                @Override
                public void onCancelClick(View view) {

                }
            });
            closePageDialog.show(getChildFragmentManager(), "closeDelConfirmDialog");
        } else {
            finish();
        }
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * Audio capture stops before the host finishes, on every exit path through finish.
     */
    @Override
    public void finish() {
        getViewMode().stopAudio();
        super.finish();
    }

    /**
     * Opens the picker for the source language, keyed by fromKey, after the debounce and
     * connection checks.
     */
    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid2()) return;
        if (!isConnectedShow()) return;
        onLanguageIntent(fromKey);
    }

    /**
     * Opens the picker for the target language, keyed by toKey.
     */
    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid2()) return;
        if (!isConnectedShow()) return;
        onLanguageIntent(toKey);
    }


    /**
     * Toggles the rotation value between 0 and 180. Any value other than 0 becomes 0.
     */
    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;
        getViewMode().rotation.setValue(getViewMode().rotation.getValue() == 0 ? 180 : 0);
    }

    /**
     * Runs from the startAudio post after the input route delay. It starts the countdown, queues
     * the 2 s talk prompt, starts capture and opens the session with startSend. It also arms the
     * silence stop, calls openOrCloseAi(false, true) and stops any playback so old clips do not
     * mix with new speech. isShow uses postValue, which delivers on the main thread later.
     */
    private void startRecorder() {
        TimerContinue.getInstance().startCountdownTimer(this, Fmodule.SIMULTANEOUS.getModeName());
        HandlerUtils.getInstance().postDelayed(timeOutRunnable, 2000);
        AppConfig.isAutoLogin = false;
        getViewMode().startTime();
        DeviceStore.getInstance().setDeviceBtnEnable(false);
        getViewMode().startAudio(getActivity());
        getViewMode().isShow.postValue(getViewMode().tempLanguageFromId != getViewMode().tempLanguageToId);
        startSend();
        HandlerUtils.getInstance().remove(muteRunnable);
        HandlerUtils.getInstance().postDelayed(muteRunnable, timeout);
        openOrCloseAi(false, true);
        getViewMode().stopAllPlay();
    }

    /**
     * Sets the recording flag first, since every callback checks it. The offline setting is forced
     * to 2 when the screen is online-only. Speaker detection runs only when the role option is on,
     * the pair is one language and the socket is connected. Otherwise VT runs. isSpeakerId records
     * which one, so stop and transRunnable end the right session.
     */
    protected void startSend() {
        getViewMode().showCWave.setValue(true);
        int enable = AppStore.getInstance().getOffTranslateVtEnable();
        if (getViewMode().isOnlyOnline) enable = 2;
        if (AppStore.getInstance().getOpenRole() && getViewMode().tempLanguageFromId == getViewMode().tempLanguageToId && TransMessageManager.getInstance().isConnect()) {
            getViewMode().isSpeakerId.setValue(true);

            TransHelperV3.getInstance().onSAtsDetectModeStart(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId, Fmodule.SIMULTANEOUS.getModeName(), 0, 0, 3, getViewMode().selectEarphone.getValue(), enable, ttsMode);
        } else {
            getViewMode().isSpeakerId.setValue(false);
            TransHelperV3.getInstance().onVtStart(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId, isAuto, getViewMode().businessId.getValue(), getViewMode().selectEarphone.getValue(), enable);
        }
    }

    boolean isAnimating;

    /**
     * Checks run in order, and any failure returns. In online-only mode, a true result from
     * isAvailableNetOrWs shows a network-error toast. Otherwise the offline-package, VT-setting
     * and network checks for the pair run, then the countdown timer and the balance. Finally it
     * either asks for an input channel or starts on the phone microphone unless an earphone is
     * selected.
     */
    @Override
    public void onStartClick() {
        if (!isValid()) return;
        if (!isConnectedShow()) return;
        if (getViewMode().isOnlyOnline) {
            if (isAvailableNetOrWs()) {
                Toaster.showShort(getString(com.obleto.base.R.string.base_net_error));
                return;
            }
        } else {
            if (AppStore.getInstance().getOffTranslateEnable() == 1 || isAvailableNetOrWs()) {
                if (isOfflineDown(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId, isAuto, true)) {
                    return;
                }
            } else if (AppStore.getInstance().getOffTranslateVtEnable() == 2) {
                if (isAvailableNet()) return;
            } else {
                if (isOfflineAndUnDown(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId, isAuto, true))
                    return;
                if (!OnlineAndOfflineRoute.getInstance().isOnVt(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId, isAuto) && !isConnectedNetShow())
                    return;
            }
            if (!OnlineAndOfflineRoute.getInstance().isTransOfflineMode(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId)) {
                if (isAvailableNet()) return;
            }

        }

        if (!TimerContinue.getInstance().isCountdownTimer(Fmodule.SIMULTANEOUS.getModeName())) {
            return;
        }

        if (!BalanceManager.getInstance().queryBalance(this, true, Fmodule.SIMULTANEOUS.getModeName())) {
            return;
        }

        if (AppStore.getInstance().getSelectDevicePickupSimultaneous()) {
            showChannelsDialog();
        } else {
            onShowLoading(getResources().getString(R.string.ym_app_loading), true);
            boolean isPhone = !Boolean.TRUE.equals(getViewMode().selectEarphone.getValue());
            scheduleRecordStart(isPhone);
        }
    }

    @Override
    public void onStopClick() {
        if (!isValid()) return;
        stop();
    }


    /**
     * Fixed references, so pending posts of stop or startRecorder can be removed later.
     */
    Runnable stopAudio = this::stop;
    Runnable startAudio = this::startRecorder;

    /**
     * Removing startAudio first lets a stop during the route delay cancel a pending start. The
     * session teardown runs only while recording. The rest always runs: it dismisses the loading,
     * cancels the prompt and silence timers, destroys the countdown and calls openOrCloseAi(true,
     * true).
     */
    private void stop() {
        HandlerUtils.getInstance().remove(startAudio);
        if (getViewMode().showCWave.getValue() != null && getViewMode().showCWave.getValue()) {
            LogHelper.writeLog(TAG, "\u89e6\u53d1\u505c\u6b62");
            DeviceStore.getInstance().setDeviceBtnEnable(true);
            siriWaveView.stop();
            getViewMode().showCWave.setValue(false);
            if (getViewMode().isSpeakerId.getValue()) {
                TransHelperV3.getInstance().onSAtsEnd();
            } else {
                TransHelperV3.getInstance().onVtEnd();
            }
            if (sourceRunnable != null) {
                HandlerUtils.getInstance().remove(sourceRunnable);
                // The flush is posted now instead of waiting out its 15 s, so the last partial
                // text lands in the lists when recording stops.
                HandlerUtils.getInstance().post(sourceRunnable);
            }
            getViewMode().stopAllPlay();
        }
        if (isShowLoading()) onDismissLoading();
        HandlerUtils.getInstance().remove(timeOutRunnable);
        AppConfig.isAutoLogin = true;
        HandlerUtils.getInstance().remove(muteRunnable);
        TimerContinue.getInstance().destroyTimer();
        openOrCloseAi(true, true);
    }


    /**
     * Opens the record screen through SpeakTransitionActivity after the debounce and connection
     * checks.
     */
    @Override
    public void onRecordClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;
        skipFragment(R.id.action_transitionFragment_to_recordFragment);
    }


    /**
     * The navigation action id travels as the "resId" extra for the host activity to use.
     */
    protected void skipFragment(int resId) {
        Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
        intent.putExtra("resId", resId);
        startActivity(intent);
    }

    /**
     * Swaps the stored pair; example: from 1, to 2 becomes from 2, to 1. The view model ids are
     * set before initLanguage runs, so initLanguage sees no change: no session reset and no
     * relayout, only labels and AppStore ids. Recording then stops if it runs offline and
     * isOnVtCnEn is false for the swapped pair.
     */
    @Override
    public void onExchangeLanguageClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;

        getViewMode().tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        getViewMode().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        TransLanguageStore.getInstance().setLanguageFromId(fromKey, getViewMode().tempLanguageFromId);
        TransLanguageStore.getInstance().setLanguageToId(toKey, getViewMode().tempLanguageToId);
        isNewLanguage = false;
        initLanguage();


        if (getViewMode().showCWave.getValue() && TransHelperV3.getInstance().getLastIsOffLine() && !OnlineAndOfflineRoute.getInstance().isOnVtCnEn(getViewMode().tempLanguageFromId, getViewMode().tempLanguageToId)) {
            onStopClick();
        }
    }

    /**
     * Sets isNewLanguage before opening the picker, so the initLanguage run on returning resets
     * the session if the pair changed. In landscape the screen goes back to portrait 80 ms later.
     * Exceptions thrown while starting the picker are swallowed.
     */
    public void onLanguageIntent(String type) {
        if (!isConnectedShow()) return;
        try {
            isNewLanguage = true;
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, type);
            intent.putExtras(bundle);
            startActivity(intent);
            if (getViewMode().isLand.getValue()) {
                HandlerUtils.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        changeView(false);
                    }
                }, 80);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Undoes what onCreateViewAfter and the start flow set up. It deletes this mode's TTS files,
     * destroys the countdown, removes every pending runnable it holds, returns to portrait and
     * drops the network observer and the connect listener.
     */
    @Override
    public void onDestroyView() {
        autoScrollGuard.detach();
        if (getViewMode().showEarphone.getValue()) {
            A2dpDeviceUtils.getInstance().setEarphoneListing(null);
            getViewMode().stopAllPlay();
        }

        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.SIMULTANEOUS.getModeName());
        TimerContinue.getInstance().destroyTimer();
        HandlerUtils.getInstance().remove(pgsRunnable);
        HandlerUtils.getInstance().remove(muteRunnable);
        HandlerUtils.getInstance().remove(stopAudio);
        HandlerUtils.getInstance().remove(startAudio);
        if (orientationApplyRunnable != null) {
            HandlerUtils.getInstance().remove(orientationApplyRunnable);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ReceiversObserver.getInstance().removeNetObserver("SimultaneousFragment");
        if (transRunnable != null) {
            HandlerUtils.getInstance().remove(transRunnable);
        }
        TransMessageManager.getInstance().setIConnectListener(null);
        super.onDestroyView();
    }

    /**
     * Ends recording through the same stop path as the stop button.
     */
    @Override
    public void unUser() {
        stop();
    }

    @Override
    protected void setQuality(String quality) {
        getViewMode().setQuality(quality);
    }

    /**
     * Network quality strings for the "SimultaneousFragment" key are logged and passed to the view
     * model. closeNetworkState removes the same key.
     */
    @Override
    protected void openNetworkState() {
        NetworkStateManager.getInstance().get("SimultaneousFragment", s -> {
            Log.d(TAG, s);
            setQuality(s);
        });
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey("SimultaneousFragment");
    }

    private SettingFontDialog mRoomFontDialog;

    /**
     * The font dialog is created once with the "simult_msg" key. A chosen font index goes to both
     * adapters, which initAdapter must have set.
     */
    @Override
    public void onFont() {
        if (!TouchTools.isValid()) return;
        if (mRoomFontDialog == null) {
            mRoomFontDialog = new SettingFontDialog("simult_msg");
            mRoomFontDialog.setFontCallBack(new SettingFontDialog.IFontCallBack() {
                @Override
                public void clickFont(int fontIndex) {
                    getViewMode().adapterSource.getValue().setFontSize(fontIndex);
                    getViewMode().adapterTrans.getValue().setFontSize(fontIndex);
                }
            });
        }
        mRoomFontDialog.show(getChildFragmentManager(), mRoomFontDialog.getTag());
    }


    RecordChannelsDialog mRecordChannelsDialog;

    /**
     * Created once and reused. Each show preselects the phone unless an earphone is selected. A
     * choice stores the earphone flag and schedules the start with its route delay.
     */
    public void showChannelsDialog() {
        if (!TouchTools.isValid()) return;

        if (mRecordChannelsDialog == null) {
            mRecordChannelsDialog = new RecordChannelsDialog();
            mRecordChannelsDialog.setChannelsCallBack(new RecordChannelsDialog.IChannelsCallBack() {

                @Override
                public void clickChannels(boolean isPhone) {
                    boolean isEarphone = !isPhone;
                    getViewMode().selectEarphone.setValue(isEarphone);
                    scheduleRecordStart(isPhone);
                }
            });
        }
        mRecordChannelsDialog.setSelectPhone(!Boolean.TRUE.equals(getViewMode().selectEarphone.getValue()));
        mRecordChannelsDialog.show(getChildFragmentManager(), mRecordChannelsDialog.getTag());
    }

    /**
     * Removes any pending start first, so repeated choices never start the recorder twice.
     */
    private void scheduleRecordStart(boolean isPhone) {
        HandlerUtils.getInstance().remove(startAudio);
        onShowLoading(getResources().getString(R.string.ym_app_loading), true);
        long delayMs = prepareRecordInputRoute(isPhone);
        HandlerUtils.getInstance().postDelayed(startAudio, delayMs);
    }

    /**
     * The earphone is used only when it was requested, no wired earphone is connected and
     * prepareEarphoneRecordRoute succeeds; that case waits 1200 ms. Every other case routes to the
     * phone microphone and waits 500 ms: a wired earphone, a phone choice, or a failed earphone
     * route. The wired and failed cases also switch the dialog back to phone, and the failed case
     * shows a toast.
     */
    private long prepareRecordInputRoute(boolean isPhone) {
        if (!isPhone && A2dpDeviceUtils.getInstance().isWiredEarphoneConnected()) {
            getViewMode().selectEarphone.setValue(false);
            if (mRecordChannelsDialog != null) {
                mRecordChannelsDialog.setSelectPhone(true);
            }
            A2dpDeviceUtils.getInstance().preparePhoneRecordRoute();
            return PHONE_RECORD_ROUTE_DELAY_MS;
        }
        if (isPhone) {
            getViewMode().selectEarphone.setValue(false);
            A2dpDeviceUtils.getInstance().preparePhoneRecordRoute();
            return PHONE_RECORD_ROUTE_DELAY_MS;
        }
        if (!A2dpDeviceUtils.getInstance().prepareEarphoneRecordRoute()) {
            showToast(R.string.app_heads_play_earphone);
            getViewMode().selectEarphone.setValue(false);
            if (mRecordChannelsDialog != null) {
                mRecordChannelsDialog.setSelectPhone(true);
            }
            A2dpDeviceUtils.getInstance().preparePhoneRecordRoute();
            return PHONE_RECORD_ROUTE_DELAY_MS;
        }
        getViewMode().selectEarphone.setValue(true);
        return EARPHONE_RECORD_ROUTE_DELAY_MS;
    }

    /**
     * Socket events matter only while recording. A disconnect schedules stop after 1 s. A connect
     * cancels that stop and restarts the session through transRunnable after 300 ms. Example:
     * disconnect at 0 and reconnect at 600 ms means the stop never runs, and the session restarts
     * at 900 ms plus 100 ms.
     */
    private void initIConnectListener() {

        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                if (getViewMode().showCWave.getValue()) {
                    if (transRunnable == null) {
                        initTransRunnable();
                    }
                    HandlerUtils.getInstance().remove(stopAudio);
                    HandlerUtils.getInstance().remove(transRunnable);
                    HandlerUtils.getInstance().postDelayed(transRunnable, 300);
                }

            }

            @Override
            public void onDisconnect() {
                if (getViewMode().showCWave.getValue()) {
                    HandlerUtils.getInstance().remove(stopAudio);
                    HandlerUtils.getInstance().postDelayed(stopAudio, 1000);
                }

            }

            @Override
            public void onReconnect() {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * If earphone playback is impossible, it shows a toast and turns the preference off. Otherwise
     * the toast reflects the change about to happen: "closing" when the preference is on now,
     * "opening" when it is off. It then flips the preference and redraws the icon from the device
     * state.
     */
    @Override
    public void onClickEarphone() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!canUseEarphonePlayback()) {
            showToast(R.string.app_heads_play_earphone);
            AppStore.getInstance().setOpenEarphone(false);
            getViewMode().setImgEarphone(false);
            return;
        }
        if (AppStore.getInstance().getOpenEarphone()) {
            showToast(R.string.app_heads_play_close);
        } else {
            showToast(R.string.app_heads_play_open);
        }
        AppStore.getInstance().setOpenEarphone(!AppStore.getInstance().getOpenEarphone());
        getViewMode().setImgEarphone(getEarphoneUiState());
    }

    private boolean canUseEarphonePlayback() {
        return A2dpDeviceUtils.getInstance().canUseEarphonePlayback();
    }

    private boolean getEarphoneUiState() {
        return A2dpDeviceUtils.getInstance().getEarphoneUiState();
    }

    /**
     * Both must hold: the view model's openEarphone is TRUE, with null counting as off, and the
     * device can play through an earphone.
     */
    private boolean canPlayThroughEarphone() {
        return Boolean.TRUE.equals(getViewMode().openEarphone.getValue()) && canUseEarphonePlayback();
    }


    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Starting goes through onStartClick, so every start check still applies, and nothing happens
     * while the flag is null.
     */
    @Override
    public void wtsUp(int action) {
        // WTS抬起时：如果不在录音中，开始录音
        if (getViewMode().showCWave.getValue() != null && !getViewMode().showCWave.getValue()) {
            LogHelper.writeLog(TAG, "wtsUp");
            onStartClick();
        }
    
    }

    @Override
    public void wtsDown() {
    }

    private void initDeviceStatus() {
    }


    /**
     * Must assign the protected view fields used by layout, adapters and labels. It runs first in
     * onCreateViewAfter.
     */
    protected abstract void initView();
}
