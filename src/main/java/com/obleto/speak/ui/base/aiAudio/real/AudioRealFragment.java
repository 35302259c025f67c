/*
 * Runs a live recording screen: it starts recording once the record-audio permission is granted,
 * turns streamed speech-recognition results into transcript rows, and on stop saves the recording
 * and opens its detail page. Recognition text arrives through a TransHelperV3 listener. It is
 * merged per recognition id from final and partial pieces kept in two maps, then handed to the
 * view model's addFromText. Connection events from TransMessageManager schedule a polling restart
 * of the recognition session, plus a three-second fallback that pauses recording. Stopping sets
 * isFinish, runs audioEnd on a single background thread, then posts back to finish with or without
 * a saved row.
 */
package com.obleto.speak.ui.base.aiAudio.real;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.SaveHintDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.net.AudioAiStatuskMg;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionAdapter;
import com.obleto.speak.ui.base.aiAudio.dialog.FontSizeDialog;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;
import com.obleto.volcengine.dialog.ai.AiSummaryBaseDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryDialog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class AudioRealFragment extends BaseSpeakFragment<FastBindingAudioRealFragment> implements OnAudioRealListener {
    /**
     * Final recognized text per recognition id (asrSid, or seq when asrSid is empty). Only results
     * marked isLast are appended, so one buffer can hold several finished sentences of the same
     * id.
     */
    HashMap<String, StringBuffer> asrTextMap = new HashMap<>();
    /**
     * Latest partial text per recognition id. It is overwritten by every non-final result and
     * removed when a final one arrives, so at most one partial is kept per id.
     */
    HashMap<String, String> asrTextTempMap = new HashMap<>();
    int languageId;
    boolean autoLabelSpeaker;
    AiSummaryBaseDialog dialog;
    /**
     * Set when stopping begins; onEditClick and onBackClick return early while it is true.
     * onAudioStartClick clears it, and finishWithRecord clears it only when saving produced no
     * database row.
     */
    private boolean isFinish = false;
    /**
     * A single worker thread, so save and discard tasks run one at a time off the calling thread.
     */
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();
    boolean autoSummary = false;
    private Runnable reconnectRunnable;
    /**
     * Last usable speaker label seen. Results with an empty or "Unknown" speaker reuse it; before
     * any usable label arrives it is the empty string.
     */
    private String speakerId = "";

    /**
     * Held as one final instance so remove() in onConnected, onDisconnect and onDestroy cancels
     * exactly the callback that was posted.
     */
    private final Runnable disconnectFallbackRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isActiveRecordingSession()) {
                return;
            }
            // 兜底停录：断线后未恢复连接则暂停录音
            getUi().getVm().audioPause();
        }
    };

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with detach in onDestroyView, so the guard is released together with the
        // RecyclerView it watches.
        autoScrollGuard.attach(getUi().getBinding().recyclerView);
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getUi().getVm().fragment.setValue(this);
        // Must run before the openRoleRecording setValue below, which reads the autoLabelSpeaker
        // field that getBundle fills.
        getBundle();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackClick();
            }
        });
        getUi().getVm().openRoleRecording.setValue(autoLabelSpeaker);
        getUi().getVm().setSimultaneousAiViewModel(this);
        // True only when the stored pub value equals 1; any other value gives false.
        getUi().getVm().aiRecordingMinutes.setValue(AppStore.getInstance().getPubValue("aiRecordingMinutes") == 1);
        initAudioListener();
        initAdapter();
        initSettingsButton();
        initIConnectListener();
        getUi().getVm().mSimultaneousAiFragment.setValue(this);
    }

    private static final String PREF_FONT_SIZE = "audio_real_font_size";
    private static final int DEFAULT_FONT_SIZE = 14;

    private void getBundle() {
        android.os.Bundle bundle = getArguments();
        // Without arguments the three fields keep false, false and 0, and the language store is
        // left unchanged.
        if (bundle != null) {
            autoSummary = bundle.getBoolean("autoSummary", false);
            autoLabelSpeaker = bundle.getBoolean("autoLabelSpeaker", false);
            languageId = bundle.getInt("languageId", 0);
            // Stores the passed language id under the view model's fromKey; initLanguage later
            // reads it back to set tempLanguageFromId and the displayed language name.
            TransLanguageStore.getInstance().setLanguageFromId(getUi().getVm().fromKey, languageId);
        }
    }

    protected void initAdapter() {
        TranscriptionAdapter adapter = new TranscriptionAdapter(getContext());
        adapter.setRecyclerView(getUi().getBinding().recyclerView);
        getUi().getVm().adapterLiveData.setValue(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getUi().getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, in-place text changes redraw rows directly instead of running
        // change animations.
        getUi().getBinding().recyclerView.setItemAnimator(null);
        getUi().getBinding().recyclerView.setHasFixedSize(true);
        // 加载保存的字体大小
        int savedFontSize = getContext().getSharedPreferences("audio_settings", android.content.Context.MODE_PRIVATE)
                .getInt(PREF_FONT_SIZE, DEFAULT_FONT_SIZE);
        // Uses the size last saved by showFontSizeDialog, or 14 when none has been saved.
        adapter.setFontSize(savedFontSize);
    }

    private void initSettingsButton() {
        getUi().getBinding().ivSettings.setOnClickListener(v -> {
            // TouchTools.isValid gates rapid repeated taps; the other click handlers in this
            // fragment use the same check.
            if (!TouchTools.isValid()) {
                return;
            }
            showFontSizeDialog();
        });
    }

    private void showFontSizeDialog() {
        TranscriptionAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        // Without an adapter there is nothing to resize, so no dialog is shown.
        if (adapter == null) {
            return;
        }

        // 以已保存的字体大小创建 Dialog
        com.obleto.speak.ui.base.aiAudio.dialog.FontSizeDialog dialog =
                com.obleto.speak.ui.base.aiAudio.dialog.FontSizeDialog.newInstance(
                        getContext().getSharedPreferences("audio_settings",
                                android.content.Context.MODE_PRIVATE)
                                .getInt(PREF_FONT_SIZE, DEFAULT_FONT_SIZE));

        // Applies the size to the adapter captured above and writes it with apply(), which stores
        // asynchronously. The next dialog and the next initAdapter then start from this size.
        dialog.setOnFontSizeChangeListener(fontSize -> {
            // 更新 adapter 的字体大小
            adapter.setFontSize(fontSize);
            // 保存字体大小到 SharedPreferences
            getContext().getSharedPreferences("audio_settings",
                    android.content.Context.MODE_PRIVATE)
                    .edit()
                    .putInt(PREF_FONT_SIZE, fontSize)
                    .apply();
        });

        dialog.show(getFragmentManager(), "fontSizeDialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the source language on every resume, so a choice made in LanguageActivity shows
        // once this screen is visible again.
        initLanguage();
        // Each call installs a new anonymous listener on the TransMessageManager singleton; this
        // is also called from onCreateViewAfter.
        initIConnectListener();
    }


    private void initAudioListener() {
        TransHelperV3.getInstance().setOnSAtsVolumeListener(new OnVolumeListener() {
            @Override
            public void callback(boolean isUseSpeaker, byte[] bytes) {
                // The isUseSpeaker flag is ignored; only the raw bytes are used.
                initVolume(bytes);
            }
        });
        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(final SAtsBean.Result result) {
                if (result == null) {
                    return;
                }

                if (TextUtils.isEmpty(result.text)) {
                    return;
                }

                // Drops results whose seq is not the view model's current recognition sequence, so
                // late results from an earlier session never reach the transcript.
                if (!getUi().getVm().isCurrentRecognizeSeq(result.seq)) {
                    return;
                }

                // 记录最后一次非空且有效的说话人ID，Guest- 前缀替换为 Speaker
                if (!TextUtils.isEmpty(result.speakerId) && !"Unknown".equals(result.speakerId)) {
                    // For example, "Guest-2" becomes "Speaker2".
                    speakerId = result.speakerId.replace("Guest-", "Speaker");
                }
                // Overwritten so every result carries the sticky label, even one that arrived
                // without a speaker.
                result.speakerId = speakerId;
                String asrTextId = getResultAsrSid(result);
                StringBuffer asrTextBuffer = asrTextMap.get(asrTextId);
                if (asrTextBuffer == null) {
                    asrTextBuffer = new StringBuffer();
                    asrTextMap.put(asrTextId, asrTextBuffer);
                }

                // Trace for one id: partial "hel" stores temp "hel"; final "hello" appends to the
                // buffer and drops the temp; partial "wor" stores temp "wor". The shown text goes
                // "hel", "hello", "hellowor".
                if (result.isLast) {
                    asrTextBuffer.append(result.text);
                    asrTextTempMap.remove(asrTextId);
                } else {
                    asrTextTempMap.put(asrTextId, result.text);
                }

                // 按 asrSid 复用已有的 TranscriptionItem
                TranscriptionItem talkTransBean = getTalkTransBean(asrTextId);
                // 更新说话人标签
                talkTransBean.speakerLabel = result.speakerId;

                StringBuffer finalAsrTextBuffer = asrTextBuffer;

                // A positive result.from is used as the language id; zero or negative falls back
                // to the source language chosen on this screen.
                int audioLanguageId = result.from > 0 ? result.from : getUi().getVm().tempLanguageFromId;

                String lastText = asrTextTempMap.get(asrTextId);
                if (lastText == null) {
                    lastText = "";
                }

                // Shows all finished text plus the current partial; with buffer "Hi. " and partial
                // "how" the row receives "Hi. how".
                getUi().getVm().addFromText(talkTransBean, finalAsrTextBuffer + lastText, audioLanguageId, result.isLast);
            }

            @Override
            public boolean onMp3(SAtsBean.Result result) {
                return false;
            }

            @Override
            public void onError(int testNo, String fileName, String message) {
            }

            @Override
            public void onComplete(String seq) {
            }

            @Override
            public void onTrans(SAtsBean.Result result) {
            }
        });
    }

    /**
     * Prefers asrSid and falls back to seq. For example, asrSid "" with seq "7" gives "7", and a
     * null result gives "".
     */
    private String getResultAsrSid(SAtsBean.Result result) {
        if (result == null) {
            return "";
        }
        if (!TextUtils.isEmpty(result.asrSid)) {
            return result.asrSid;
        }
        return result.seq;
    }


    /**
     * Linear search by seq over the adapter data. A new item is only returned here; this method
     * does not add it to the adapter.
     */
    private synchronized TranscriptionItem getTalkTransBean(final String asrSid) {

        TranscriptionAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter == null) {
            return newTalkTransBean(asrSid);
        }
        if (adapter.getData().isEmpty()) {
            return newTalkTransBean(asrSid);
        }
        for (TranscriptionItem t : adapter.getData()) {
            if (t.seq.equals(asrSid)) {
                return t;
            }
        }
        return newTalkTransBean(asrSid);
    }

    TranscriptionItem newTalkTransBean(String seq) {
        TranscriptionItem transcriptionBean = new TranscriptionItem();
        transcriptionBean.seq = seq;
        // The row's timestamp is the call duration at the moment the row object is created.
        transcriptionBean.timestamp = getUi().getVm().callDuration.getValue();
        return transcriptionBean;
    }

    private void initVolume(byte[] bytes) {
        // Raw audio goes to the view model first; the waveform update is then posted through
        // HandlerUtils, and any exception in it is swallowed.
        getUi().getVm().sendBytes(bytes);
        HandlerUtils.getInstance().post(() -> {
            try {
                double volume = calculateVolume(bytes);
                ((FastBindingAudioRealFragment) getUi()).getBinding().siriWaveView.setVoiceDecibel((float) volume);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Reads little-endian 16-bit samples, folding values at or above 0x8000 as 0xffff - s. For
     * example, bytes {0x00, 0x01} give s = 256, 256 / 2 + 1 = 129, and 12 × log10(129) ≈ 25.3. The
     * sum is divided by the byte count, an odd trailing byte is skipped, and an empty buffer gives
     * 0 / 0, so the result is NaN.
     */
    private double calculateVolume(byte[] buf) {
        double sum = 0;
        for (int i = 0; i < buf.length - 1; i += 2) {
            int s = (buf[i] & 0xff) | ((buf[i + 1] & 0xff) << 8);
            if (s >= 0x8000) s = 0xffff - s;
            sum += Math.abs(s);
        }
        return 12.0 * Math.log10(sum / buf.length + 1.0);
    }

    /**
     * True only when the UI exists and both isRecording and isPause hold true; a null value counts
     * as false.
     */
    private boolean isActiveRecordingSession() {
        return getUi() != null &&
                getUi().getVm().isRecording.getValue() != null &&
                getUi().getVm().isRecording.getValue() &&
                getUi().getVm().isPause.getValue() != null &&
                getUi().getVm().isPause.getValue();
    }

    /**
     * Created once and reused. While the session is active and not connected, it re-posts itself
     * every 500 ms; once connected, it restarts the recognition session.
     */
    private void initReconnectRunnable() {
        if (reconnectRunnable != null) {
            return;
        }
        reconnectRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isActiveRecordingSession()) {
                    return;
                }
                if (!TransMessageManager.getInstance().isConnect()) {
                    // Removing before posting keeps at most one pending copy of the runnable.
                    HandlerUtils.getInstance().remove(reconnectRunnable);
                    HandlerUtils.getInstance().postDelayed(reconnectRunnable, 500L);
                    return;
                }

                getUi().getVm().restartRecognizeSession();
            }
        };
    }

    private void initIConnectListener() {
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                if (!isActiveRecordingSession()) {
                    return;
                }
                initReconnectRunnable();
                HandlerUtils.getInstance().remove(disconnectFallbackRunnable);
                HandlerUtils.getInstance().remove(reconnectRunnable);
                // Cancels the pause fallback and restarts recognition 300 ms after the connection
                // returns.
                HandlerUtils.getInstance().postDelayed(reconnectRunnable, 300L);
            }

            @Override
            public void onDisconnect() {
                if (!isActiveRecordingSession()) {
                    return;
                }
                initReconnectRunnable();
                HandlerUtils.getInstance().remove(reconnectRunnable);
                // Timeline example: a disconnect at t=0 starts polling at 500, 1000 ms and so on.
                // If onConnected fires at 1200 ms, the fallback is cancelled and a restart is
                // posted for 1500 ms. If no connection comes, the fallback pauses recording at
                // 3000 ms.
                HandlerUtils.getInstance().postDelayed(reconnectRunnable, 500L);

                // 断线兜底：3 秒后仍未恢复连接则暂停录音
                HandlerUtils.getInstance().remove(disconnectFallbackRunnable);
                HandlerUtils.getInstance().postDelayed(disconnectFallbackRunnable, 3000L);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onReconnect() {

            }
        });
    }

    String[] permissions = {
            "android.permission.RECORD_AUDIO"
    };

    @Override
    public void onAudioStartClick() {

        if (!TouchTools.isValid()) {
            return;
        }
        // Clears the stop flag so a new recording can be stopped again.
        isFinish = false;
        initPermission();

    }


    private void initLanguage() {
        // The stored language id is narrowed to int before use as the language code.
        int code = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getVm().fromKey);
        getUi().getVm().tempLanguageFromId = code;
        getUi().getVm().fromLanguage.setValue(LanguageUtils.getLngStr(getContext(), code));
    }


    @Override
    public void onStingClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // One FontSizeDialog field is reused and dismissed before being shown again. Unlike
        // showFontSizeDialog, its listener only updates the adapter and does not save the size to
        // preferences.
        if (mFontSizeDialog != null) {
            mFontSizeDialog.dismiss();
        }
        if (mFontSizeDialog == null) {
            mFontSizeDialog = new FontSizeDialog();
        }

        mFontSizeDialog.setOnFontSizeChangeListener(new FontSizeDialog.OnFontSizeChangeListener() {
            @Override
            public void onFontSizeChanged(int fontSize) {
                getUi().getVm().adapterLiveData.getValue().setFontSize(fontSize);
            }
        });


        mFontSizeDialog.show(getFragmentManager(), "mFontSizeDialog");

    }

    FontSizeDialog mFontSizeDialog;


    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Switching language while recording first pauses and clears the recognition caches, so
        // text buffered under old ids is not joined to later results.
        if (getUi().getVm().isRecording.getValue()) {
            getUi().getVm().audioPause();
            clearRecognizeCaches();
        }
        onLanguageIntent(getUi().getVm().fromKey);
    }

    /**
     * Clears both text maps and the adapter's temporary data together, so no stale partial is
     * prepended to a later row.
     */
    private void clearRecognizeCaches() {
        asrTextMap.clear();
        asrTextTempMap.clear();
        TranscriptionAdapter adapter = getUi().getVm().adapterLiveData.getValue();
        if (adapter != null) {
            adapter.clearTempData();
        }
    }


    public void onLanguageIntent(String type) {

        // Nothing is opened unless isConnectedShow returns true; exceptions from startActivity are
        // swallowed.
        if (!isConnectedShow()) {
            return;
        }

        try {
            Intent intentLanguage = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, type);
            intentLanguage.putExtras(bundle);
            startActivity(intentLanguage);
        } catch (Exception e) {

        }

    }

    @Override
    protected void setQuality(String quality) {
        getUi().getVm().setQuality(quality);
    }


    @Override
    protected void openNetworkState() {
        LogHelper.writeLog(TAG, "openNetworkState");
        // Registers under the key "TranslationFragment"; closeNetworkState removes the same key,
        // so both must match.
        NetworkStateManager.getInstance().get("TranslationFragment", quality -> {
            Log.d(TAG, quality);
            setQuality(quality);
        });
    }

    @Override
    protected void closeNetworkState() {

        NetworkStateManager.getInstance().deleteKey("TranslationFragment");
    }

    void initPermission() {
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                // A null view starts recording directly; a non-null view leads to the
                // XXPermissions request.
                if (v == null) {
                    getUi().getVm().audioStart();
                } else {
                    requestPermission();
                }
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
    }


    void requestPermission() {
        TouchTools.isValid2();
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
                        getUi().getVm().audioStart();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);
                        // Only a permanent denial opens the settings page; an ordinary denial does
                        // nothing further.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
    }


    @Override
    public void onAudioPauseClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        getUi().getVm().audioPause();
    }

    @Override
    public void onAudioStopClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        onEditClick();
    }

    @Override
    public void onAudioAiClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // The AI summary opens only while isPause is true; otherwise a toast is shown instead.
        if (!getUi().getVm().isPause.getValue()) {
            showToast(R.string.app_ai_audio_sum_start);
            return;
        }
        showAiSummaryDialog();
    }


    @Override
    public void onBackClick() {
        // A stop already in progress ignores back presses before the tap check runs.
        if (isFinish) {
            return;
        }

        if (!TouchTools.isValid()) {
            return;
        }


        // While recording, back goes through the save path; otherwise it leaves directly.
        if (getUi().getVm().isRecording.getValue()) {
            onEditClick();
        } else {
            back();
        }
    }

    @Override
    public void onDestroyView() {
        autoScrollGuard.detach();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // shutdown lets an already queued save task finish but accepts no new tasks.
        saveExecutor.shutdown();
        HandlerUtils.getInstance().remove(reconnectRunnable);
        HandlerUtils.getInstance().remove(disconnectFallbackRunnable);
        TransMessageManager.getInstance().setIConnectListener(null);
        TransHelperV3.getInstance().setOnSAtsVolumeListener(null);
        TransHelperV3.getInstance().addOnSAtsListener(null);
        getUi().getVm().stopCallDuration();
        super.onDestroy();
    }

    /**
     * isFinish is set before the background work, so repeated stop or back taps are ignored. The
     * transcription snapshot is taken on the calling thread before the executor runs.
     */
    private void onEditClick() {
        if (isFinish) {
            return;
        }

        TranscriptionAdapter value = getUi().getVm().adapterLiveData.getValue();
        // With an empty transcript no database row is looked up. The finally block posts
        // finishWithoutRecord even when audioEnd throws, so the screen always closes.
        if (value.getItemCount() == 0) {
            isFinish = true;
            getUi().getVm().isRecording.setValue(false);
            stopAiSummary();
            List<TranscriptionItem> finalTextList = getUi().getVm().getTranscriptionSnapshot();
            onShowLoading(getString(com.obleto.base.R.string.app_cpm_to_mp3), false);
            saveExecutor.execute(() -> {
                try {
                    ((FastBindingAudioRealFragment) getUi()).getVm().audioEnd(finalTextList);
                } catch (Exception e) {
                    LogHelper.writeLog(TAG, "[onEditClick] discard failed: " + e.getMessage());
                } finally {
                    HandlerUtils.getInstance().post(this::finishWithoutRecord);
                }
            });
            return;
        }
        isFinish = true;
        // setValue with the current value re-notifies LiveData observers without changing the
        // title.
        getUi().getVm().recordTitle.setValue(getUi().getVm().recordTitle.getValue());
        getUi().getVm().isRecording.setValue(false);
        stopAiSummary();
        // The snapshot is taken here, before isRecording changes can affect the list again on the
        // background thread.
        List<TranscriptionItem> finalTextList = getUi().getVm().getTranscriptionSnapshot();
        onShowLoading(getString(com.obleto.base.R.string.app_cpm_to_mp3), false);
        saveExecutor.execute(() -> {
            AiAudioNewTable dbTable = null;
            try {
                ((FastBindingAudioRealFragment) getUi()).getVm().audioEnd(finalTextList);
                // The saved row is found by mp3PlayUrl after audioEnd. Any exception leaves
                // dbTable null, which finishWithRecord treats as a failed save.
                dbTable = AiAudioNewDbHelper.getInstance().onMp3File(((FastBindingAudioRealFragment) getUi()).getVm().mp3PlayUrl);
            } catch (Exception e) {
                LogHelper.writeLog(TAG, "[onEditClick] save failed: " + e.getMessage());
            }
            final AiAudioNewTable finalDbTable = dbTable;
            HandlerUtils.getInstance().post(() -> finishWithRecord(finalDbTable));
        });
    }

    private void finishWithoutRecord() {
        // Loading is dismissed before the isAdded check, so it is cleared even when the fragment
        // has been detached.
        onDismissLoading();
        if (!isAdded()) {
            return;
        }
        back();
    }

    /**
     * The fragment may have been detached while saving, so nothing after onDismissLoading runs
     * then. A null row clears isFinish, so the user can stop again to retry.
     */
    private void finishWithRecord(AiAudioNewTable dbTable) {
        onDismissLoading();
        if (!isAdded()) {
            return;
        }
        if (dbTable == null) {
            isFinish = false;
            showToast(com.obleto.base.R.string.app_cpm_to_mp3_file);
            return;
        }
        showToast(R.string.app_new_audio_end);
        // Clears the summary state before the metadata task is started for the same row.
        disableAutoSummary(dbTable);
        executeMetadataTask(dbTable);
        EventBus.getDefault().post(new AudioRecordEdit(true, null));
        Bundle mBundle = new Bundle();
        mBundle.putString("recordTitle", dbTable.recordTitle);
        mBundle.putLong("recordId", dbTable.recordId);
        mBundle.putInt("audioStatus", 0);
        mBundle.putBoolean("autoSummary", autoSummary);
        NavController controller = NavHostFragment.findNavController(this);
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.aiAudioRecordFragment, false).setLaunchSingleTop(true).build();
        controller.navigate(R.id.audioRecordDetailFragment, mBundle, navOptions);
    }

    private void executeMetadataTask(AiAudioNewTable dbTable) {
        if (dbTable == null) {
            return;
        }
        // 优先使用 contentBuilder 的内容，为空时由转写快照拼接
        String summaryInputText = getUi().getVm().contentBuilder.toString();
        if (TextUtils.isEmpty(summaryInputText)) {
            StringBuilder fallbackBuilder = new StringBuilder();
            for (TranscriptionItem item : getUi().getVm().getTranscriptionSnapshot()) {
                if (item == null || TextUtils.isEmpty(item.content)) {
                    continue;
                }
                if (!TextUtils.isEmpty(item.speakerLabel)) {
                    fallbackBuilder.append(item.speakerLabel).append(":");
                }
                fallbackBuilder.append(item.content).append("\n");
            }
            summaryInputText = fallbackBuilder.toString();
        }
        // With no text at all, no metadata task is started.
        if (TextUtils.isEmpty(summaryInputText)) {
            return;
        }
        // Passes the autoSummary flag and languageId taken from the fragment arguments.
        AudioAiStatuskMg.getInstance().executeMetadataTask(dbTable, "metadata", summaryInputText,
                autoSummary, languageId);
    }

    private void disableAutoSummary(AiAudioNewTable dbTable) {
        // 录音结束不自动生成 summary
        dbTable.type = 0;
        dbTable.aiSummaryStateJson = "";
        // Persists the cleared type and empty state together with the row's current audioStatus.
        AiAudioNewDbHelper.getInstance().updateAiSummaryState(dbTable.recordId, dbTable.audioStatus,
                dbTable.type, dbTable.aiSummaryStateJson);
    }


    private void showAiSummaryDialog() {

        // A new dialog is created on each call and kept in the field so stopAiSummary can dismiss
        // it.
        dialog = AiSummaryDialog.newInstance();
        dialog.setViewModel(getUi().getVm());
        dialog.show(getChildFragmentManager(), "AiSummaryDialog");
    }

    private void stopAiSummary() {
        if (dialog != null) {
            // dismissAllowingStateLoss also works after the fragment state has been saved.
            dialog.dismissAllowingStateLoss();
        }

        // Summary generation is stopped whether or not a dialog was ever shown.
        getUi().getVm().stopGeneratingSummary();
    }

    SaveHintDialog mSaveDialog;

}
