/*
 * Runs an AI chat screen. When the view is created it wires the view model's click callbacks, a
 * chat list adapter, network-quality updates, device messages and a playback-finish listener, and
 * it removes them again when the view is destroyed. Each reply from TuringChatManager is added to
 * the list. A voice URL in a second result is kept in voiceUrl and started by the finish listener.
 * The same callback then encodes a PCM file, if there is one, to Opus and writes it to the TWS
 * device over BLE. Device messages 101 and 103 start and stop a countdown overlay, and the
 * language names are reloaded on every resume.
 */
package com.telnevan.azure;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.wandersnail.ble.Device;

import com.blankj.utilcode.util.FileIOUtils;
import com.telnevan.azure.adapter.AiChatAdapter;
import com.telnevan.azure.bean.AiChatBean;
import com.telnevan.azure.bean.TuringBean;
import com.telnevan.azure.manager.TuringChatManager;
import com.telnevan.azure.net.OnTuringChatListener;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.online.helper.OpusHelper;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceMessageReceiver;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AiChatFragment extends BaseSpeakFragment<FastBindingAiChatFragment> implements OnAiChatListener {
    /**
     * Keys under which TransLanguageStore keeps this screen's source and target language;
     * initLanguage reads both on each resume.
     */
    String fromKey = LanguageKey.V_FROM_ID_3;
    String toKey = LanguageKey.V_TO_ID_3;
    /**
     * Starting ids only, replaced in initLanguage by the stored values before any of them reaches
     * the view model.
     */
    int tempLanguageFromId = 122;
    int tempLanguageToId = 26;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initBundle();
        addNetListener();
        // The adapter is created before the chat listener is registered, so it exists before any
        // reply can be added. initPlayListener also runs first, because turingCallback hands
        // onOnlineExoPlayListener to the player.
        initRecyclerView();
        initMessageReceiver();
        initPlayListener();

        TuringChatManager.getManager().setTuringChatListener(new OnTuringChatListener() {
            @Override
            public void turingCallback(TuringBean turingBean) {
                getUi().getVm().addTuringBean(turingBean);
                // Reply text always comes from the first result in addTuringBean. A voice URL is
                // looked for only in a second result, and only when that URL is non-empty.
                if (turingBean.results.size() > 1 && !TextUtils.isEmpty(turingBean.results.get(1).values.getVoice())) {
                    voiceUrl = turingBean.results.get(1).values.getVoice();
                    // The URL is not played here. onFinish starts it once the player reports that
                    // it has finished.
                    OnlineExoPlayerManager.getInstance().setPlayerFinishListener(onOnlineExoPlayListener);
                    getUi().getVm().addTuringMusicBean(turingBean);
                }

                // Encode the local PCM file to Opus and send it to the TWS device in chunks
                try {
                    File file = new File("sdcard/tws.pcm");
                    if (!file.exists()) return;
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The PCM data is read in 640-byte frames, and a short last frame is
                    // zero-padded so the encoder always gets 640 bytes. For example, a 1500-byte
                    // file reads 640, 640 and 220 bytes, and the third frame gets 420 zero bytes.
                    byte[] buffer = new byte[640];
                    int len;
                    while ((len = bais.read(buffer)) > 0) {
                        if (len < buffer.length) Arrays.fill(buffer, len, buffer.length, (byte) 0);
                        baos.write(OpusHelper.getInstance().encode(buffer));
                        // Encoded frames are batched and written over BLE once the batch holds at
                        // least 400 bytes.
                        if (baos.size() >= 400) {
                            DeviceGattManager.getInstance().writeTwsBle(baos.toByteArray());
                            baos.reset();
                        }
                        // Once the input is used up, whatever is left in the batch is written so
                        // the last frames are sent too.
                        if (bais.available() < 1) {
                            DeviceGattManager.getInstance().writeTwsBle(baos.toByteArray());
                            baos.reset();
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    OnlineExoPlayerManager.PlayerFinishListener onOnlineExoPlayListener;
    private String voiceUrl;

    /**
     * Only onFinish does any work. It stops the player, registers itself again, starts voiceUrl
     * and then empties it, so the URL plays once and the next finish does nothing.
     */
    private void initPlayListener() {
        onOnlineExoPlayListener = new OnlineExoPlayerManager.PlayerFinishListener() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (!TextUtils.isEmpty(voiceUrl)) {
                    OnlineExoPlayerManager.getInstance().stop();
                    OnlineExoPlayerManager.getInstance().setPlayerFinishListener(onOnlineExoPlayListener);
                    OnlineExoPlayerManager.getInstance().start(voiceUrl);
                    voiceUrl = "";
                }
            }

            @Override
            public void onPlaying() {
                super.onPlaying();

            }

            @Override
            public void onPause() {
                super.onPause();
            }

            @Override
            public void onError() {
                super.onError();
            }
        };
    }

    DeviceMessageReceiver deviceMessageReceiver;

    void initMessageReceiver() {
        // The receiver is created and registered once per view. onDestroyView sets it back to
        // null, so a recreated view registers a fresh one.
        if (deviceMessageReceiver == null) {
            deviceMessageReceiver = new DeviceMessageReceiver();
            deviceMessageReceiver.register();
            deviceMessageReceiver.setCallback(new DeviceManager.OnMessageCallback() {
                @Override
                public void onMessage(Device device, int type, String action, byte[] bytes) {
                    // Type 101 stops playback, starts the countdown and turns animStatus on. Type
                    // 103 stops the countdown and turns animStatus off. Other types are ignored.
                    if (type == 101) {
                        OnlineExoPlayerManager.getInstance().stop();
                        startTimer();
                        getUi().getVm().animStatus.setValue(true);
                    }
                    if (type == 103) {
                        stopTimer();
                        getUi().getVm().animStatus.setValue(false);
                    }
                }
            });
        }
    }

    /**
     * The back button is shown only when the "from" argument is exactly "ring". Missing arguments
     * or an empty value are logged and leave isShowBack unchanged.
     */
    private void initBundle() {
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
        getUi().getVm().isShowBack.setValue(from.equals("ring"));
    }

    /**
     * The adapter is rebuilt on each view creation, but datas lives in the view model. Entries
     * added earlier are copied back in, so the list survives view recreation.
     */
    private void initRecyclerView() {
        AiChatAdapter adapter = new AiChatAdapter();
        List<AiChatBean> datas = getUi().getVm().datas.getValue();
        if (datas != null && datas.size() > 0) {
            adapter.getValues().addAll(datas);
        }

        getUi().getVm().adapterLiveData.setValue(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Languages are reloaded on every resume, so changes made elsewhere show up when the user
        // returns.
        initLanguage();
    }

    @Override
    public void onClearClick() {
        // Returns without doing anything when TouchTools.isValid() is false.
        if (!TouchTools.isValid()) return;
        ConfirmHint data = new ConfirmHint();
        data.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        data.content = getString(com.obleto.speak.common.R.string.app_clear_content);
        data.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        data.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        // Any dialog still showing is dismissed, and the single dialog instance is then reused
        // with the new data.
        if (confirmDialog != null) confirmDialog.dismiss();
        initConfirmDialog();
        confirmDialog.setData(data);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onConfirmClick(View view) {
                // Both the adapter's values and datas are cleared, because they hold the same
                // entries and initRecyclerView would otherwise bring cleared items back. voiceUrl
                // is emptied so onFinish will not start a pending reply voice. Exceptions here,
                // such as no adapter being set, are swallowed.
                try {
                    OnlineExoPlayerManager.getInstance().stop();
                    getUi().getVm().adapterLiveData.getValue().getValues().clear();
                    getUi().getVm().adapterLiveData.getValue().notifyDataSetChanged();
                    List<AiChatBean> datas = getUi().getVm().datas.getValue();
                    if (datas != null) datas.clear();
                    voiceUrl = "";
                } catch (Exception e) {

                }

            }
        });
        confirmDialog.show(getParentFragmentManager(), "delConfirmDialog");
    }

    BaseConfirmDialog confirmDialog;

    /**
     * The dialog is built once. ConfirmDialog3 is used when the app region UI equals the
     * Theme_FullScreen3 style, and ConfirmNewDialog otherwise.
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

    @Override
    public void onChatAi() {
        // Sends a fixed query text to the chat manager; the answer comes back through
        // turingCallback.
        TuringChatManager.getManager().onAiTalk("今天天气怎么样？");
    }

    @Override
    public void onChangeFromLanguageClick() {

    }

    @Override
    public void onChangeToLanguageClick() {

    }

    @Override
    public void onExchangeClick() {

    }

    /**
     * Seconds left on the countdown; startTimer resets it to 30 before each run.
     */
    long timeMax = 60;

    private void startTimer() {
        timeMax = 30;
        // Removing before posting keeps a repeated 101 message from running two chains of ticks at
        // the same time.
        HandlerUtils.getInstance().remove(timer);
        HandlerUtils.getInstance().post(timer);
    }

    private void stopTimer() {
        HandlerUtils.getInstance().remove(timer);
        // Also dismisses the overlay, which onTimer leaves on screen after the countdown reaches
        // zero.
        onDismissLoading();
    }

    Runnable timer = this::onTimer;

    /**
     * Starting from 30, the overlay shows 30, 29 … 0 one second apart. After showing 0 the value
     * drops to -1 and no further tick is posted, giving 31 ticks in total.
     */
    public void onTimer() {
        onShowLoading("倒计时：" + timeMax + "s", false);
        timeMax -= 1;
        if (timeMax < 0) return;
        HandlerUtils.getInstance().postDelayed(timer, 1000);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    private void initLanguage() {
        // The stored ids come back as long and are cast to int for LanguageUtils and the view
        // model.
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);

        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);

        String fromTxt = LanguageUtils.getLngStr3(getContext(), tempLanguageFromId);
        getUi().getVm().fromLanguage.setValue(fromTxt);
        getUi().getVm().fromTips.setValue(getContext().getString(R.string.app_relax_trans_tips, fromTxt));
        getUi().getVm().languageFromId.setValue(tempLanguageFromId);
        // The ids are also written to AppStore, so its translation ids match what this screen
        // shows.
        AppStore.getInstance().setTransFromId(tempLanguageFromId);

        String toTxt = LanguageUtils.getLngStr3(getContext(), tempLanguageToId);
        getUi().getVm().toLanguage.setValue(toTxt);
        getUi().getVm().toTips.setValue(getContext().getString(R.string.app_relax_trans_tips, toTxt));
        getUi().getVm().languageToId.setValue(tempLanguageToId);
        AppStore.getInstance().setTransToId(tempLanguageToId);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeNetListener();
        // Clearing the chat listener stops replies from reaching a destroyed view. The receiver is
        // destroyed and set to null so initMessageReceiver builds a new one.
        TuringChatManager.getManager().setTuringChatListener(null);
        if (deviceMessageReceiver != null) deviceMessageReceiver.destroy();
        deviceMessageReceiver = null;
    }

    private void removeNetListener() {
        ReceiversObserver.getInstance().removeNetObserver(TAG);
    }

    /**
     * 添加 trans 监听网络
     */
    private void addNetListener() {
        ReceiversObserver.getInstance().addNetObserver(TAG, new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(Boolean aBoolean) {
                // A network query starts only when the value is true and TransMessageManager
                // reports no connection; null and false values are ignored.
                if (aBoolean != null && aBoolean && !TransMessageManager.getInstance().isConnect()) {
                    openNetworkState();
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
        // The query is registered under TAG, the same key closeNetworkState deletes. Each quality
        // string goes through setQuality, which uses postValue, so it may arrive on any thread.
        NetworkStateManager.getInstance().get(TAG, networkQuality -> {
            Log.d(TAG, networkQuality);
            getUi().getVm().setQuality(networkQuality);
        });
    }


    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey(TAG);
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Appends the bytes to the named file under the sdcard directory and ignores any write error.
     */
    void write(byte[] bytes, String filename) {
        try {
            FileIOUtils.writeFileFromBytesByStream(new File("sdcard", filename), bytes, true);
        } catch (Exception e) {

        }
    }
}
