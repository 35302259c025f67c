/*
 * Translates text typed into a single edit field offline and shows the result back in that same
 * field. It can also speak a result by synthesizing audio and playing it through the
 * ExoPlayer-based manager. The lifecycle drives the work: onResume registers the service-result,
 * device-key and external-player listeners, reloads the language pair and prewarms the dialogue
 * model, while onPause and onDestroyView remove those listeners and invalidate pending work.
 * Asynchronous callbacks compare a captured counter value (translation generation, service-result
 * generation, warmup generation or playback version) with the current one and drop their results
 * when it has moved. Local ExoPlayer playback and playback reported by the AudioTrack and TTS
 * managers share one set of playback-state fields.
 */
package com.obleto.speak.ui.theme8.offline.text;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offline2.OfflineModelManagerV1;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.telnevan.trans.offline2.trans.OfflineTransHelperV1;
import com.telnevan.trans.offline2.trans.OnAtomicTranslationListener;
import com.telnevan.trans.offline2.trans.OnAtomicTtsListener;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.R;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.ServiceHelper;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.theme8.TranslationDisplayTextParser;
import com.obleto.speak.ui.theme8.dialog.Theme8OfflineTranslateSettingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 离线 文本翻译
 */
public class OfflineTextTranslateFragment8 extends BaseSpeakFragment<FastBindingOfflineTextTranslateFragment8> implements OnOfflineTextTranslateListener {
    /**
     * Identifies which player owns the current playback. NONE means nothing is tracked, EXO is
     * playback started here through OnlineExoPlayerManager, and TTS is playback reported by the
     * AudioTrackManager or TTsTrackManager listeners.
     */
    private static final int PLAYBACK_SOURCE_NONE = 0;
    private static final int PLAYBACK_SOURCE_EXO = 1;
    private static final int PLAYBACK_SOURCE_TTS = 2;

    /**
     * The current language pair, starting from the store defaults and reloaded in initLanguage.
     * Async calls copy these into final locals, so a later change does not alter a request already
     * in flight.
     */
    String tempLanguageFromCode = TransLanguageStore.defaultFromCode;
    String tempLanguageToCode = TransLanguageStore.defaultToCode;
    /**
     * Keys under which TransLanguageStore keeps this screen's pair; onLanguageIntent also compares
     * against toKey to set the target_language flag.
     */
    private String fromKey = LanguageKey.V_FROM_ID_19;
    private String toKey = LanguageKey.V_TO_ID_19;
    /**
     * Is cleared on delete confirmation and on a device key press, and loses the tempSeq entry
     * when ExoPlayer reports an error.
     */
    private final HashMap<String, List<String>> tempUrlMap = new HashMap<>();
    /**
     * tempFromStr is the source text of the next translation, tempToStr the latest field text,
     * translation or playback text, and oldFromStr the last text written or seen in the field.
     */
    private String tempFromStr, tempToStr, oldFromStr, tempSeq;
    private String playSeq;
    /**
     * Field length after the previous edit; a smaller new length outside a programmatic update is
     * read as a user deletion and resets translation state.
     */
    private int lastTextChangedSize;
    private BaseConfirmDialog confirmDialog;
    private AnimationDrawable frameAnimation;
    private Theme8OfflineTranslateSettingDialog translateSettingDialog;
    private boolean isNewLanguage;
    /**
     * The translation last shown on its own when the show-translation-only setting is on,
     * otherwise null; TranslationDisplayTextParser uses it to separate newly appended source text
     * from that translation.
     */
    private String lastDisplayedTranslationText;
    /**
     * Incremented for each new translation, on clearContent and on onPause; translate and TTS
     * callbacks captured an earlier value and drop their results once it has moved.
     */
    private int translationGeneration;
    private boolean lastPlayTextFromTranslationDisplay;
    /**
     * True only while updateTranslationText writes into the field, so the TextWatcher does not
     * mistake the replaced, possibly shorter text for a user deletion.
     */
    private boolean isUpdatingTranslationText;
    /**
     * Incremented by every stopPlay and beginPlayback; ExoPlayer callbacks act only if their
     * captured version and source still match.
     */
    private final AtomicLong playbackStateVersion = new AtomicLong();
    /**
     * Volatile so playback listener callbacks and UI code read each other's latest writes of the
     * source and sequence.
     */
    private volatile int activePlaybackSource = PLAYBACK_SOURCE_NONE;
    private volatile String activePlaybackSeq = "";
    /**
     * Each initServiceResult captures a fresh value and invalidateServiceResultUpdates moves it
     * on, so audio callbacks from an earlier registration stop acting.
     */
    private int serviceResultGeneration;
    private final Object serviceResultLock = new Object();
    /**
     * Guarded by serviceResultLock; isCurrentServiceSeq accepts either this or tempSeq as a
     * matching sequence.
     */
    private String pendingServiceSeq = "";
    /**
     * Each prewarm takes the next value, so only the most recent warmup may dismiss the loading
     * indicator.
     */
    private final AtomicInteger nativeDialogueWarmupGeneration = new AtomicInteger();

    public static OfflineTextTranslateFragment8 newInstance() {
        Bundle args = new Bundle();
        OfflineTextTranslateFragment8 fragment = new OfflineTextTranslateFragment8();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        // Registers this fragment for the view model's click callbacks and hides the delete,
        // translate and playing indicators before initUI attaches the text watcher.
        getUi().getVm().setListener(this);
        getUi().getVm().isShowDel.setValue(false);
        getUi().getVm().isShowBtn.setValue(false);
        getUi().getVm().isPlay.setValue(false);
        initUI();
    }

    /**
     * Called from every onResume. Text results are written straight into the field, while audio
     * results are played only when this registration is still current, the fragment is resumed and
     * the sequence matches.
     */
    protected void initServiceResult() {
        // Example: the first resume captures 1, onPause invalidates to 2, and a late onAudioReady
        // from the first listener then sees 1 != 2 and returns.
        final int listenerGeneration = ++serviceResultGeneration;
        ServiceHelper.getInstance().addOnResultListener(TAG, new ServiceHelper.OnResultListener() {
            String tempMessage = "";

            @Override
            public synchronized void callback(int type, String message, int status, String seq) {
                LogHelper.writeLog(TAG, "addOnResultListener callback>>" + message);
                if (AppStore.getInstance().isShowTransOflineTextEnable()) {
                    // With the setting on, a message "Hello" is shown as "(Hello)\n" and "Hello"
                    // is remembered, so transText can later tell text typed after it from this
                    // translation.
                    tempMessage = "(" + message + ")\n";
                    lastDisplayedTranslationText = message;
                } else {
                    tempMessage = message;
                    lastDisplayedTranslationText = null;
                }
                if (getUi().getBinding().etText != null) {
                    getUi().getBinding().etText.setText(tempMessage);
                    getUi().getBinding().etText.setSelection(getUi().getBinding().etText.getText().toString().length());
                }

                // The sequence becomes the one isCurrentServiceSeq accepts, so audio for this
                // result can still play after pendingServiceSeq has been cleared.
                tempSeq = seq;
                playSeq = seq;

            }

            @Override
            public void onAudioReady(String path, String seq) {
                if (listenerGeneration != serviceResultGeneration || !isResumed()) {
                    return;
                }
                if (!TextUtils.isEmpty(path) && isCurrentServiceSeq(seq)) {
                    playSynthesizedAudio(path);
                }
            }

            @Override
            public void onAudioReady(List<String> paths, String seq) {
                if (listenerGeneration != serviceResultGeneration || !isResumed()) {
                    return;
                }
                if (paths == null || paths.isEmpty() || !isCurrentServiceSeq(seq)) {
                    return;
                }
                try {
                    // Stopping first bumps the playback version and removes the old finish
                    // listener before startPlayback installs a new one; any failure stops playback
                    // again so the play state does not stay set.
                    stopPlay();

                    startPlayback(paths);
                } catch (Exception e) {
                    LogHelper.writeLog(TAG, "play dialogue TTS failed: " + e.getMessage());
                    stopPlay();
                }
            }

        });
        // Command 1 opens the offline mode dialog; onPause removes this listener by setting it to
        // null.
        DeviceHelper.getInstance().setOnModeListener(new DeviceHelper.OnModeListener() {
            @Override
            public void command(int command) {
                if (command == 1) {
                    onOfflineModeDialog();
                }
            }
        });
    }

    /**
     * TextUtils.equals treats two nulls as equal, and a seq of "" matches whenever
     * pendingServiceSeq has been cleared to "".
     */
    private boolean isCurrentServiceSeq(String seq) {
        synchronized (serviceResultLock) {
            return TextUtils.equals(pendingServiceSeq, seq) || TextUtils.equals(tempSeq, seq);
        }
    }

    /**
     * Moves the generation so older listener registrations go stale, then clears the pending
     * sequence under the same lock that isCurrentServiceSeq reads it with.
     */
    private void invalidateServiceResultUpdates() {
        serviceResultGeneration++;
        synchronized (serviceResultLock) {
            pendingServiceSeq = "";
        }
    }

    /**
     * askType 1 replaces the current text with the follow-up; any other value appends it. Example:
     * ("Hi", " there", 0) gives "Hi there" and ("Hi", " there", 1) gives " there". A null
     * follow-up counts as "", and a null current text counts as "".
     */
    static String mergeServiceResultText(String currentText, String followUpText, int askType) {
        if (followUpText == null) {
            followUpText = "";
        }
        if (askType == 1) {
            return followUpText;
        }
        return (currentText == null ? "" : currentText) + followUpText;
    }

    /**
     * True only when newText strictly extends previousText: "ab" to "abc" is true, "ab" to "ab" is
     * false, "ab" to "xbc" is false, and any null gives false.
     */
    static boolean shouldAppendServiceResultText(String previousText, String newText) {
        return previousText != null
                && newText != null
                && newText.length() > previousText.length()
                && newText.startsWith(previousText);
    }

    private void initUI() {
        // Without the field no watcher is attached, so none of the length tracking below runs.
        if (getUi().getBinding().etText == null) return;
        getUi().getBinding().etText.requestFocus();
        getUi().getBinding().etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field while the translate button is shown resets the translation
                // state.
                if ((s == null || s.length() == 0) && Boolean.TRUE.equals(getUi().getVm().isShowBtn.getValue())) {
                    clearContent();
                }
                if (s == null) return;
                // Example: text shrinking from 10 to 9 characters resets tempFromStr and the
                // generation, so any in-flight translation result is dropped; writes from
                // updateTranslationText skip this through the flag.
                if (!isUpdatingTranslationText && s.toString().length() < lastTextChangedSize) {
                    clearContent();
                }
                // Mirrors the field into tempToStr so that updateDelState can stop playback once
                // the field is empty.
                tempToStr = s.toString();
                oldFromStr = tempToStr;
                updateDelState();
                lastTextChangedSize = s.toString().length();
                // True when the field has text; it drives both the delete and the translate button
                // visibility.
                boolean isEmpty = s.length() > 0;
                getUi().getVm().isShowDel.postValue(isEmpty);
                getUi().getVm().isShowBtn.postValue(isEmpty);
            }
        });
    }

    private void updateDelState() {
        // An empty field stops any playback and clears the play indicator.
        if (TextUtils.isEmpty(tempToStr)) {
            stopPlay();
            getUi().getVm().isPlay.postValue(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Store flags are set before the listeners are registered; initLanguage then reloads the
        // pair and starts the model prewarm.
        DeviceStore.getInstance().setIsCopy(false);
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        DeviceStore.getInstance().setAihelpEnable(true);
        AppStore.getInstance().setTransOflineTextInputPage(true);
        initServiceResult();
        etTextFocus();
        initLanguage();
        initDeviceActionListener();
    }

    /**
     * The loading indicator is shown only if the dialogue scenario is not yet warmed up for the
     * pair; success and error both dismiss it, but only for the current warmup.
     */
    private void prewarmNativeOfflineDialogue() {
        OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();
        final String fromLanguageCode = tempLanguageFromCode;
        final String toLanguageCode = tempLanguageToCode;
        final String dialogueKey = nativeDialogueKey(fromLanguageCode, toLanguageCode);
        final int warmupGeneration = nativeDialogueWarmupGeneration.incrementAndGet();
        if (!helper.isScenarioWarmedUp("dialogueTranslation", fromLanguageCode, toLanguageCode)) {
            onShowLoading(getString(R.string.app_offline_model_loading), true);
        }
        helper.warmupScenarioTranslation(
                        "dialogueTranslation", fromLanguageCode, toLanguageCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            // A newer warmup, a detached fragment or a changed pair leaves the
                            // loading indicator to whichever warmup is current.
                            if (!isCurrentNativeDialogueWarmup(warmupGeneration, dialogueKey)) {
                                return;
                            }
                            onDismissLoading();
                        },
                        error -> {
                            if (!isCurrentNativeDialogueWarmup(warmupGeneration, dialogueKey)) {
                                return;
                            }
                            onDismissLoading();
                        });
    }

    /**
     * Example: " ZH_cn " becomes "zh-cn", and null becomes "".
     */
    private String normalizeLanguageCode(String languageCode) {
        return languageCode == null
                ? ""
                : languageCode.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    /**
     * Sorting the two codes makes the key independent of direction: ("zh", "en") and ("en", "zh")
     * both give "en|zh", so swapping languages does not make a running warmup count as stale.
     */
    private String nativeDialogueKey(String fromLanguageCode, String toLanguageCode) {
        String from = normalizeLanguageCode(fromLanguageCode);
        String to = normalizeLanguageCode(toLanguageCode);
        if (from.compareTo(to) > 0) {
            String temp = from;
            from = to;
            to = temp;
        }
        return from + "|" + to;
    }

    /**
     * A warmup is current only if no newer one was started, the fragment is still attached, and
     * the current pair yields the same key.
     */
    private boolean isCurrentNativeDialogueWarmup(int warmupGeneration, String dialogueKey) {
        return warmupGeneration == nativeDialogueWarmupGeneration.get()
                && isAdded()
                && TextUtils.equals(
                        dialogueKey,
                        nativeDialogueKey(tempLanguageFromCode, tempLanguageToCode));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both counters move before the listeners are removed, so callbacks already queued find
        // themselves stale and do nothing.
        translationGeneration++;
        invalidateServiceResultUpdates();
        AppStore.getInstance().setTransOflineTextInputPage(false);
        // Stops the device-side translation, then detaches every listener registered in onResume
        // and initDeviceActionListener and stops all playback.
        DeviceGattManager.getInstance().cancelOfflineTextTranslation();
        DeviceHelper.getInstance().removeOnActionListener(TAG);
        ServiceHelper.getInstance().removeOnResultListener(TAG);
        etTextClearFocus();
        DeviceStore.getInstance().setIsCopy(true);
        stopPlay();
        DeviceHelper.getInstance().setOnModeListener(null);
        AudioTrackManager.getInstance().setPlayListener(null);
        TTsTrackManager.getInstance().setOnPlaybackStateListener(null);
    }

    @Override
    public void onDestroyView() {
        // Invalidated before super.onDestroyView so that service callbacks cannot touch the
        // binding during teardown.
        invalidateServiceResultUpdates();
        super.onDestroyView();
        AppStore.getInstance().setTransHome8Offline(false);
        // The atomic TTS engine is released here, while onPause only cancels synthesis through
        // stopPlay.
        OfflineTransHelperV1.getInstance().releaseAtomicTts();
        DeviceHelper.getInstance().removeOnActionListener(TAG);
        ServiceHelper.getInstance().removeOnResultListener(TAG);
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
    }

    /**
     * 初始化语言
     */
    private void initLanguage() {
        String oldFromCode = tempLanguageFromCode;
        String oldToCode = tempLanguageToCode;

        tempLanguageFromCode = TransLanguageStore.getInstance().getLanguageFromCode(fromKey, TransLanguageStore.defaultFromCode);
        tempLanguageToCode = TransLanguageStore.getInstance().getLanguageToCode(toKey, TransLanguageStore.defaultToCode);
        if (!oldToCode.equals(tempLanguageToCode)) {
            isNewLanguage = true;
        }
        if (tempLanguageFromCode.equals(tempLanguageToCode)) {
            TransLanguageStore.getInstance().setLanguageFromCode(fromKey, oldFromCode);
            TransLanguageStore.getInstance().setLanguageToCode(toKey, oldToCode);
            tempLanguageFromCode = oldFromCode;
            tempLanguageToCode = oldToCode;
            onExchangeClick();
            return;
        }

        // Display names come from the offline model manager, and both codes are also saved to
        // AppStore for other parts of the app.
        getUi().getVm().fromLanguage.setValue(OfflineModelManagerV1.getInstance().getDisplayLanguageName(getContext(), tempLanguageFromCode));
        getUi().getVm().languageFromCode.setValue(tempLanguageFromCode);
        getUi().getVm().toLanguage.setValue(OfflineModelManagerV1.getInstance().getDisplayLanguageName(getContext(), tempLanguageToCode));
        getUi().getVm().languageToCode.setValue(tempLanguageToCode);
        AppStore.getInstance().setTransOfflineInputFromCode(tempLanguageFromCode);
        AppStore.getInstance().setTransOfflineInputToCode(tempLanguageToCode);
        // Runs on every successful language load, so each resume and each language change starts a
        // new warmup generation.
        prewarmNativeOfflineDialogue();
    }

    private void etTextFocus() {
        if (getUi().getBinding().etText != null) {
            // The field is enabled here and disabled in etTextClearFocus on pause, so it only
            // accepts input while the page is resumed.
            getUi().getBinding().etText.setEnabled(true);
            getUi().getBinding().etText.requestFocus();
        }
    }

    private void etTextClearFocus() {
        if (getUi().getBinding().etText != null) {
            getUi().getBinding().etText.clearFocus();
            getUi().getBinding().etText.setEnabled(false);
        }
    }

    @Override
    public void onBackClick() {
        back();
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

    @Override
    public void onTransBtnClick() {
        // Unlike the language buttons, this uses the base fragment's isValid check rather than
        // TouchTools.
        if (!isValid()) return;
        if (getUi().getBinding().etText == null) return;
        transText();
    }

    @Override
    protected void toOfflineMode() {
        // Opens the transition activity with the navigation action id in "resId", which targets
        // the offline model page.
        Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
        intent.putExtra("resId", com.obleto.speak.R.id.action_transitionFragment_to_offlineModelFragment8);
        startActivity(intent);
    }

    @Override
    public void onExchangeClick() {
        if (TouchTools.isValid()) {
            if (!isConnectedShow()) return;
            // Reads the pair from the store rather than from the temp fields, writes it back
            // swapped, and lets initLanguage reload and prewarm.
            String oldFromCode = TransLanguageStore.getInstance().getLanguageFromCode(fromKey, TransLanguageStore.defaultFromCode);
            String oldToCode = TransLanguageStore.getInstance().getLanguageToCode(toKey, TransLanguageStore.defaultToCode);
            TransLanguageStore.getInstance().setLanguageFromCode(fromKey, oldToCode);
            TransLanguageStore.getInstance().setLanguageToCode(toKey, oldFromCode);
            initLanguage();
        }
    }

    @Override
    public void onPlayClick() {
        // Toggles playback: a press while playing only stops. Otherwise the playable text is taken
        // from the field, and it is spoken in the target language when it came from a translation
        // display, else in the source language.
        if (!TouchTools.isLongValid()) return;
        if (isPlaybackActive()) {
            stopPlay();
            return;
        }
        tempToStr = playToText();
        offlineTts(tempToStr, lastPlayTextFromTranslationDisplay);
    }

    @Override
    public void onClearClick() {
    }

    @Override
    public void onTranslateSettingClick() {
        if (!TouchTools.isValid()) return;
        translateSettingDialog = new Theme8OfflineTranslateSettingDialog();
        translateSettingDialog.show(getParentFragmentManager(), "Theme8OfflineTranslateSettingDialog");
    }

    @Override
    public void onDelClick() {
        if (!TouchTools.isValid()) return;
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        confirmHint.content = getString(com.obleto.speak.common.R.string.app_clear_content);
        confirmHint.cancel = getString(R.string.base_btn_cancel);
        confirmHint.confirm = getString(R.string.base_btn_confirm);
        // A single dialog instance is reused; its type is chosen from the region UI style only
        // when it is first created.
        if (confirmDialog != null) confirmDialog.dismiss();
        if (confirmDialog == null) {
            confirmDialog = com.obleto.speak.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi() ? new ConfirmDialog3() : new ConfirmNewDialog();
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // Clears the field, the cache map and the translation state, stops playback and
                // deletes cached TTS files for the text-translation mode.
                if (getUi().getBinding().etText != null) getUi().getBinding().etText.setText("");
                tempUrlMap.clear();
                clearContent();
                stopPlay();
                TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.TEXT_TRANS.getModeName());
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        confirmDialog.show(getParentFragmentManager(), "delConfirmDialog");
    }

    @Override
    public void onTextCopyClick() {
        if (!isValid()) return;
        if (getUi().getBinding().etText == null) return;
        ShareUtils.copyText(getContext(), getUi().getBinding().etText.getText().toString());
    }

    /**
     * @desc:文本翻译
     */
    private void transText() {
        stopPlay();
        // Example: after "Hello" was translated to French and the target is switched to German,
        // pressing translate sends "Hello" again instead of parsing the field.
        if (!TextUtils.isEmpty(tempFromStr) && isNewLanguage) {
            toTrans();
            isNewLanguage = false;
            return;
        }
        String text = getUi().getBinding().etText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            LogHelper.writeLog(TAG, "TextUtils.isEmpty(text) is ie" + "isEmpty " + text + "!TextUtils.isEmpty(tempToStr) " + tempFromStr);
            return;
        }
        LogHelper.writeLog(TAG, "transText text=[" + text.replace("\r", "\\r").replace("\n", "\\n") + "]");
        // Text typed after the shown translation is taken as the only new source, so the earlier
        // translation is not sent again.
        String appendedSourceText = TranslationDisplayTextParser.extractAppendedSourceText(
                text, lastDisplayedTranslationText);
        if (!TextUtils.isEmpty(appendedSourceText)) {
            LogHelper.writeLog(TAG, "识别到译文后的追加原文，使用追加内容翻译");
            tempFromStr = appendedSourceText;
        } else {
            tempFromStr = "";
        }
        // When the field holds only the translation itself, nothing is sent and the text is just
        // remembered.
        if (AppStore.getInstance().isShowTransHome8Enable()
                && TranslationDisplayTextParser.isStandaloneTranslation(text, lastDisplayedTranslationText)) {
            LogHelper.writeLog(TAG, "仅显示译文结果，不再重复翻译");
            oldFromStr = text;
            return;
        }
        if (TextUtils.isEmpty(tempFromStr)) {
            // If the field already ends with a translation and nothing new was appended, it is not
            // translated again; otherwise the whole field becomes the source.
            boolean isShowTranslationChild = !TextUtils.isEmpty(TranslationDisplayTextParser.extractTrailingTranslation(text));
            if (isShowTranslationChild) {
                LogHelper.writeLog(TAG, "当前已显示译文，不再重复翻译");
                oldFromStr = text;
                return;
            }
            tempFromStr = text;
        }
        // The limit is in UTF-8 bytes: 700 Chinese characters take 2100 bytes and are rejected,
        // while 2048 ASCII characters pass.
        if (!TextUtils.isEmpty(tempFromStr) && isTextLengthOver2048(tempFromStr)) {
            showToast(com.obleto.speak.R.string.app_trans_hint);
            return;
        }
        toTrans();
    }

    private void toTrans() {
        // The language codes are captured before the model check, and the source is read from
        // tempFromStr, which transText or the language-change path has set.
        playSeq = "";
        String sourceText = tempFromStr;
        final String fromLanguageCode = tempLanguageFromCode;
        final String toLanguageCode = tempLanguageToCode;
        if (!OfflineSdkManager2.getInstance().isLanguagePairModelDownloaded(
                fromLanguageCode, toLanguageCode)) {
            onOfflineModeDialog();
            return;
        }

        // Any translation started later, or a clearContent or onPause in between, moves the
        // counter and makes this request's callbacks return.
        final int generation = ++translationGeneration;
        OfflineTransHelperV1.getInstance().translateAtomic(sourceText, fromLanguageCode, toLanguageCode, new OnAtomicTranslationListener() {
            @Override
            public void onSuccess(String translatedText, String dialogueId, String stageTag) {
                // Stale, detached or empty results are dropped, so an empty translation leaves the
                // field unchanged.
                if (generation != translationGeneration || !isAdded() || TextUtils.isEmpty(translatedText)) {
                    return;
                }
                tempToStr = translatedText;
                updateTranslationText(sourceText, tempToStr);
                getUi().getVm().isShowBtn.postValue(true);
                // Auto-play always speaks the translation in the target language.
                if (AppStore.getInstance().isAutoPlayOflineTextEnable()) {
                    offlineTts(translatedText);
                }
            }

            @Override
            public void onError(String stageTag, boolean logicalFailure, String message) {
                if (generation != translationGeneration || !isAdded()) {
                    return;
                }
                LogHelper.writeLog(TAG, "atomic TT failed: code=" + stageTag
                        + ", retryable=" + logicalFailure + ", message=" + message);
                showToast(R.string.translation_failed);
            }
        });
    }

    /**
     * With the show-translation-only setting on, the field becomes "(translation)\n"; otherwise
     * the translation is appended, so "Hello" and "Bonjour" give "Hello\n(Bonjour)\n". The text
     * comes from tempToStr, which toTrans set just before calling this.
     */
    private void updateTranslationText(String sourceText, String translationText) {
        if (AppStore.getInstance().isShowTransOflineTextEnable()) {
            lastDisplayedTranslationText = translationText;
        } else {
            lastDisplayedTranslationText = null;
        }
        String displayText;
        if (!AppStore.getInstance().isShowTransOflineTextEnable()) {
            displayText = getUi().getBinding().etText.getText().toString() + "\n" + "(" + tempToStr + ")\n";
        } else {
            displayText = "(" + tempToStr + ")\n";
        }
        oldFromStr = displayText;
        if (getUi().getBinding().etText != null) {
            // Raised while the field is rewritten so the TextWatcher skips its deletion reset; the
            // finally block lowers it again even if setText throws.
            isUpdatingTranslationText = true;
            try {
                getUi().getBinding().etText.setText(displayText);
                getUi().getBinding().etText.setSelection(displayText.length());
            } finally {
                isUpdatingTranslationText = false;
            }
        }
        updateDelState();
    }

    /**
     * Returns false if the UTF-8 encoding is unavailable, so the length check never blocks a
     * translation in that case.
     */
    private boolean isTextLengthOver2048(String str) {
        boolean result = false;
        try {
            byte[] bs = str.getBytes("UTF-8");
            if (bs != null && bs.length > 2048) result = true;
        } catch (UnsupportedEncodingException e) {

        }
        return result;
    }

    private void offlineTts(String text) {
        offlineTts(text, true);
    }

    private void offlineTts(String text, boolean useTargetLanguage) {
        if (getUi().getBinding().etText == null) return;
        // With no text given, the whole field is spoken; an empty field means nothing is
        // synthesized.
        if (TextUtils.isEmpty(text)) text = getUi().getBinding().etText.getText().toString();
        if (TextUtils.isEmpty(text)) return;

        String ttsLanguageCode = resolvePlaybackLanguageCode(
                useTargetLanguage, tempLanguageFromCode, tempLanguageToCode);
        // The current generation is captured without being incremented, so a new translation, a
        // clear or onPause makes this synthesis result be dropped.
        final int generation = translationGeneration;
        OfflineTransHelperV1.getInstance().synthesizeAtomic(text, ttsLanguageCode, new OnAtomicTtsListener() {
            @Override
            public void onSuccess(String audioPath) {
                if (generation != translationGeneration || !isAdded() || TextUtils.isEmpty(audioPath)) {
                    return;
                }
                playSynthesizedAudio(audioPath);
            }

            @Override
            public void onError(String stageTag, boolean logicalFailure, String message) {
                if (generation != translationGeneration || !isAdded()) {
                    return;
                }
                LogHelper.writeLog(TAG, "atomic TTS failed: code=" + stageTag
                        + ", retryable=" + logicalFailure + ", message=" + message);
                // On failure the play indicator is cleared so the button does not stay in its
                // playing state.
                getUi().getVm().isPlay.postValue(false);
            }
        });
    }

    /**
     * Three cases: a trailing translation is played as it stands; a standalone translation is
     * played and the service sequence state is reset; otherwise the text with empty translation
     * markers removed is played in the source language.
     */
    private String playToText() {
        if (getUi().getBinding().etText == null) return "";
        String text = getUi().getBinding().etText.getText().toString();
        String translationText = TranslationDisplayTextParser.extractTrailingTranslation(text);
        if (!TextUtils.isEmpty(translationText)) {
            lastPlayTextFromTranslationDisplay = true;
            return translationText;
        }
        String standaloneTranslation = TranslationDisplayTextParser.extractStandaloneTranslation(text);
        if (!TextUtils.isEmpty(standaloneTranslation)) {
            tempSeq = "";
            playSeq = "";
            lastDisplayedTranslationText = null;
            lastPlayTextFromTranslationDisplay = true;
            return standaloneTranslation;
        }
        tempSeq = "";
        playSeq = "";
        lastDisplayedTranslationText = null;
        lastPlayTextFromTranslationDisplay = false;
        return TranslationDisplayTextParser.removeEmptyTranslationDisplay(text);
    }

    /**
     * Each callback acts only if Exo playback is still the active source under the same version;
     * otherwise a newer stop or start has taken over.
     */
    private void toPlayListening(long playbackVersion) {
        com.telnevan.trans.tts.OnlineExoPlayerManager.getInstance().setPlayerFinishListener(TAG, new com.telnevan.trans.tts.OnlineExoPlayerManager.PlayerFinishListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (!shouldApplyPlaybackCallback(PLAYBACK_SOURCE_EXO, playbackVersion,
                        activePlaybackSource, playbackStateVersion.get())) {
                    return;
                }
                OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
                clearPlaybackState();
            }

            @Override
            public void onError() {
                if (!shouldApplyPlaybackCallback(PLAYBACK_SOURCE_EXO, playbackVersion,
                        activePlaybackSource, playbackStateVersion.get())) {
                    return;
                }
                // On error the tempSeq entry is dropped from the cache map and the player finish
                // listener is removed before the state is reset.
                tempUrlMap.remove(tempSeq);
                OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
                clearPlaybackState();
            }

            @Override
            public void onPlaying() {
                super.onPlaying();
                if (shouldApplyPlaybackCallback(PLAYBACK_SOURCE_EXO, playbackVersion,
                        activePlaybackSource, playbackStateVersion.get())) {
                    getUi().getVm().isPlay.postValue(true);
                }
            }
        });
    }

    private void toPlay(List<String> tempList) {
        try {
            // Same stop-then-start sequence as playSynthesizedAudio, but for a ready-made list of
            // paths.
            stopPlay();
            startPlayback(tempList);
        } catch (Exception e) {
            e.printStackTrace();
            stopPlay();
        }
    }

    private void playSynthesizedAudio(String audioPath) {
        try {
            stopPlay();
            // Wraps the single synthesized file in a list because startPlayback plays a list of
            // paths.
            List<String> paths = new ArrayList<>();
            paths.add(audioPath);
            startPlayback(paths);
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "play atomic TTS failed: " + e.getMessage());
            stopPlay();
        }
    }

    private void startPlayback(List<String> paths) {
        // The state is claimed and the listener installed before start, so callbacks raised by
        // start already see the new version.
        long playbackVersion = beginPlayback(PLAYBACK_SOURCE_EXO, "");
        toPlayListening(playbackVersion);
        OnlineExoPlayerManager.getInstance().start(paths);
    }

    private void clearContent() {
        // Moving the generation cancels any translation or synthesis still in flight for the old
        // content.
        translationGeneration++;
        tempFromStr = "";
        tempToStr = "";
        oldFromStr = "";
        getUi().getVm().isShowBtn.postValue(false);
    }

    private void stopPlay() {
        // The version is bumped first, so pending ExoPlayer callbacks become stale before any
        // player is stopped.
        playbackStateVersion.incrementAndGet();
        clearPlaybackState();
        OfflineTransHelperV1.getInstance().cancelAtomicTts();
        TTsTrackManager.getInstance().stop();
        AudioTrackManager.getInstance().stop();
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
        OnlineExoPlayerManager.getInstance().stop();
    }

    private boolean isPlaybackActive() {
        // Counts as playing if any source is tracked, or if the view model flag alone still says
        // so.
        return shouldTreatAsPlaying(activePlaybackSource, getUi().getVm().isPlay.getValue());
    }

    private long beginPlayback(int source, String seq) {
        // Each start gets a new version, and a null sequence is stored as "".
        long version = playbackStateVersion.incrementAndGet();
        activePlaybackSource = source;
        activePlaybackSeq = seq == null ? "" : seq;
        getUi().getVm().isPlay.postValue(true);
        return version;
    }

    private void beginExternalPlayback(String seq) {
        beginPlayback(PLAYBACK_SOURCE_TTS, seq);
    }

    private void clearPlaybackState() {
        activePlaybackSource = PLAYBACK_SOURCE_NONE;
        activePlaybackSeq = "";
        getUi().getVm().isPlay.postValue(false);
    }

    private void onExternalPlaybackStarted(String seq) {
        // While Exo playback owns the state, start reports from the other players are ignored.
        if (activePlaybackSource == PLAYBACK_SOURCE_EXO) {
            return;
        }
        beginExternalPlayback(seq);
    }

    private void onExternalPlaybackEnded(String seq) {
        // Only TTS-owned playback is ended here. A mismatched sequence is ignored, but an empty
        // one on either side clears; example: active "s1" with end "s2" is ignored, while end ""
        // clears.
        if (activePlaybackSource != PLAYBACK_SOURCE_TTS) {
            return;
        }
        if (!TextUtils.isEmpty(activePlaybackSeq)
                && !TextUtils.isEmpty(seq)
                && !TextUtils.equals(activePlaybackSeq, seq)) {
            return;
        }
        clearPlaybackState();
    }

    static boolean shouldTreatAsPlaying(int activePlaybackSource, Boolean isPlaying) {
        // Example: source NONE with isPlaying null gives false, and source EXO with isPlaying
        // false gives true.
        return activePlaybackSource != PLAYBACK_SOURCE_NONE
                || Boolean.TRUE.equals(isPlaying);
    }

    /**
     * 启动语言列表界面
     */
    public void onLanguageIntent(String languageKey) {
        if (!isConnectedShow()) return;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("language_key", languageKey);
            bundle.putBoolean("target_language", languageKey.equals(toKey));
            bundle.putString("scene", "dialogueTranslation");
            navigate(com.obleto.speak.R.id.action_offlineTextTranslateFragment8_to_offlineLanguageFragment8, bundle);
        } catch (Exception e) {
        }
    }

    private void initDeviceActionListener() {
        // Registered on each resume under TAG and removed in onPause along with the player
        // listeners set below.
        DeviceHelper.getInstance().addOnActionListener(TAG, new DeviceHelper.OnActionListener() {
            // 按键按下
            @Override
            public void down() {
                // Clears the played sequence before a new recording starts.
                playSeq = "";
                //长按录音中
                onDown();
            }

            @Override
            public void up() {
                //长按录音松开
                onUp();
            }
        });
        AudioTrackManager.getInstance().setPlayListener(new AudioTrackManager.OnPlayListener() {
            @Override
            public void onStart(String seq) {
                // External starts also record their sequence in playSeq when one is given.
                onExternalPlaybackStarted(seq);
                if (!TextUtils.isEmpty(seq)) {
                    playSeq = seq;
                }
            }

            @Override
            public void onEnd(String seq) {
                onExternalPlaybackEnded(seq);
            }

            @Override
            public void onDoing() {
            }
        });
        TTsTrackManager.getInstance().setOnPlaybackStateListener(new TTsTrackManager.OnPlaybackStateListener() {
            @Override
            public void onPlaybackStart(String seq) {
                onExternalPlaybackStarted(seq);
                if (!TextUtils.isEmpty(seq)) {
                    playSeq = seq;
                }
            }

            @Override
            public void onPlaybackEnd(String seq) {
                onExternalPlaybackEnded(seq);
            }
        });
    }

    public void onDown() {
        // Runs on the handler only while visible: it stops any playback, checks the connection,
        // clears the content and field, then starts the mic frame animation if the drawable
        // supports it.
        HandlerUtils.getInstance().post(() -> {
            if (!isVisible()) return;
            // 说话时停止音频播放
            if (getUi().getVm().isPlay.getValue() != null && getUi().getVm().isPlay.getValue()) {
                stopPlay();
            }
            if (!isConnectedShow()) return;
            LogHelper.writeLog(TAG, "onDown");
            clearContent();
            // 设备按下获取到焦点
            if (getUi().getBinding().etText != null) {
                getUi().getBinding().etText.setText("");
                getUi().getBinding().etText.requestFocus();
            }
            if (getUi().getBinding().ivMic == null) return;
            getUi().getBinding().ivMic.post(new Runnable() {
                @Override
                public void run() {
                    Drawable drawable = getUi().getBinding().ivMic.getDrawable();
                    if (drawable instanceof AnimationDrawable) {
                        frameAnimation = (AnimationDrawable) drawable;
                        frameAnimation.start();
                    } else {
                        frameAnimation = null;
                    }
                    tempUrlMap.clear();
                    getUi().getBinding().ivMic.setVisibility(View.VISIBLE);
                }
            });
        });
    }

    public void onUp() {
        // Stops the animation started by onDown, if any, and hides the mic icon.
        if (getUi().getBinding().ivMic == null) return;
        HandlerUtils.getInstance().post(() -> {
            if (frameAnimation != null) frameAnimation.stop();
            getUi().getBinding().ivMic.setVisibility(View.GONE);
        });
    }

    /**
     * Example: true with ("en", "zh") gives "zh"; false gives "en".
     */
    static String resolvePlaybackLanguageCode(boolean targetLanguage,
                                              String fromLanguageCode,
                                              String toLanguageCode) {
        return targetLanguage ? toLanguageCode : fromLanguageCode;
    }

    /**
     * Both the source and the version must match. Example: EXO with version 5 against an active
     * EXO with version 6 is rejected, because a stop or new start has happened since.
     */
    static boolean shouldApplyPlaybackCallback(int expectedSource,
                                               long expectedVersion,
                                               int activeSource,
                                               long activeVersion) {
        return expectedSource == activeSource && expectedVersion == activeVersion;
    }
}
