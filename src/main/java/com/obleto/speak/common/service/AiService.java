/*
 * Keeps the microphone recording in a foreground service, feeds each frame to a keyword spotter
 * and answers each detected keyword type with a random asset prompt. For command-carrying types,
 * the end or error of the prompt posts a runnable that broadcasts "action_open_trans" with the
 * stored command. Meanwhile delayed runnables play a failure or "unknown" prompt unless a later
 * keyword or an "ai_help_service_suc" broadcast cancels them. On a spotter stall the service
 * persists a restart counter and kills its own process, at most twice per ten-minute window, after
 * which spotting stays off while recording continues. A global receiver lets other components
 * stop, restart or acknowledge it.
 */
package com.obleto.speak.common.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.telnevan.sherpa_onnx.AudioTrackManager;
import com.telnevan.sherpa_onnx.kws.KeyWordSpotterUtils;
import com.telnevan.sherpa_onnx.kws.KwsConfig;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.onnx.ConnxConfig;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.NetTools;
import com.obleto.speak.common.R;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.vfloat.AiFloatHelper;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AI助手服务
 * 负责录音、关键词唤醒以及语音指令处理
 */
public class AiService extends Service {

    private static final String TAG = "AiService";

    KeyWordSpotterUtils keyWordSpotterUtils = KeyWordSpotterUtils.getInstance();

    /**
     * Last keyword type, or 3 when an expired login must stop a running talk; volatile because the
     * spotter callback writes it and commandRunnable reads it when it runs, so the broadcast
     * carries the newest value.
     */
    private volatile int command;
    /**
     * Runnables are created lazily once and reused so HandlerUtils.remove can cancel a pending
     * post by identity; failRunnable fires 3700 ms after a sent prompt, unKnowRunnable 6000 ms
     * after a type-1 reply.
     */
    private Runnable failRunnable;
    private Runnable unKnowRunnable;
    private Runnable commandRunnable;
    /**
     * Recovery counters live in SharedPreferences so they survive the process kill in
     * handleKwsStall; the window is 10 × 60 × 1000 = 600,000 ms.
     */
    private static final String RECOVERY_PREFS = "ai_service_kws_recovery";
    private static final String RECOVERY_WINDOW_START = "window_start";
    private static final String RECOVERY_ATTEMPTS = "attempts";
    private static final long RECOVERY_WINDOW_MS = 10 * 60 * 1000L;
    private static final int MAX_RECOVERY_RESTARTS = 2;
    /**
     * Set on the first stall and never reset, so later stalls in the same process are ignored.
     */
    private final AtomicBoolean recoveryRequested = new AtomicBoolean(false);
    /**
     * Checked in every recording callback, so turning it off stops feeding the spotter without
     * stopping recording.
     */
    private volatile boolean kwsEnabled = true;
    /**
     * Asset file names; each prompt picks one entry at random and passes it to play.
     */
    private final String[] replyText = new String[]{"mp3_reply1.MP3", "mp3_reply2.MP3", "mp3_reply3.MP3",
            "mp3_reply4.MP3", "mp3_reply5.MP3", "mp3_reply6.MP3", "mp3_reply7.MP3"};
    private final String[] failText = new String[]{"mp3_fail1.MP3", "mp3_fail2.MP3",};
    private final String[] successText = new String[]{"mp_success1.MP3", "mp_success2.MP3", "mp_success3.MP3", "mp_success4.MP3"};
    private final String[] networkText = new String[]{"mp3_network1.MP3", "mp3_network2.MP3", "mp3_network3.MP3"};
    private final String[] unknowText = new String[]{"mp3_unknow1.MP3", "mp3_unknow2.MP3", "mp3_unknow3.MP3"};
    private final String[] login_expired = new String[]{"login_expired1.MP3", "login_expired2.MP3"};

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        // Foreground start has its own try so a notification failure does not skip the spotter and
        // recording setup below.
        try {
            NotificationHelper.createNotificationChannel(this,
                    "2",
                    getString(R.string.app_name),
                    getString(R.string.app_ai_help));
            Notification notification = createNotification();
            startForeground(1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Spotting starts only when the recovery circuit is closed and the spotter does not
            // already report a stall; the stall callback is registered either way.
            kwsEnabled = !isKwsRecoveryCircuitOpen() && !keyWordSpotterUtils.isStalled();
            keyWordSpotterUtils.setStallCallback(this::handleKwsStall);
            if (kwsEnabled) {
                initKws();
            } else {
                Log.e(TAG, "KWS disabled after repeated native stalls; recording remains active");
            }
            audioStart();
            initAiChangeBroadcast();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // Outside the try, so the floating view is shown even if setup above threw.
        AiFloatHelper.getInstance().show();
    }

    private void initKws() {
        Log.e(TAG, "time kws ");
            long time = System.nanoTime();
        try {
            // Model paths are the config directory and each file name joined by plain
            // concatenation, with no separator inserted.
            String encoder = ConnxConfig.connSiddir+ConnxConfig.conn_encoder_epoch;
            String decoder = ConnxConfig.connSiddir+ConnxConfig.conn_decoder_epoch;
            String joiner =ConnxConfig.connSiddir+ ConnxConfig.conn_joiner_epoch;
            String tokens = ConnxConfig.connSiddir+ConnxConfig.connTokens;
            String keywords = ConnxConfig.connSiddir+ConnxConfig.connKeywords;
            int sampleRate = TransConfig.SAMPLE_RATE;
            KwsConfig kwsConfig = new KwsConfig(encoder, decoder, joiner, tokens, keywords, sampleRate);
            initKws(kwsConfig);
        } catch (Exception e) {
            Log.e(TAG, "time e: "+e.getMessage());
        }
        // Elapsed nanoseconds divided by 1000 twice gives milliseconds, e.g. 1,500,000,000 ns logs
        // 1500.
        Log.e(TAG, "time: "+((System.nanoTime() - time)/1000/1000));
    }

    /**
     * True when no talk user time is stored (0) or when it lies within getSAtsUseTime() minutes of
     * now in either direction; e.g. with 30 minutes, a time 31 minutes old gives 1,860,000 >
     * 1,800,000 ms and returns false, which the keyword callback treats as an expired login.
     */
    public boolean isAiDeviceId() {
        long talkUserTime = DeviceStore.getInstance().getTalkUserTime();
        long min = Math.abs(System.currentTimeMillis() - talkUserTime);
        boolean flag = talkUserTime == 0 || min <= (AppStore.getInstance().getSAtsUseTime() * 1 * 60 * 1000);
        return flag;
    }

    /**
     * Initialises the spotter and installs the keyword callback that drives all replies: type 1 is
     * a wake reply without a command, type 2 continues or starts a talk, and any other type is
     * sent after the success prompt.
     */
    public void initKws(KwsConfig kwsConfig) {
        try {
            keyWordSpotterUtils.init(kwsConfig.encoder, kwsConfig.decoder, kwsConfig.joiner, kwsConfig.tokens, kwsConfig.keywords, kwsConfig.sampleRate);
            keyWordSpotterUtils.setCallback((type)->{
                    Log.e(TAG, "type: "+type
                            +" setTalkPauseEnable:"+ DeviceStore.getInstance().isTalkPauseEnable()
                            +" isTalkRunEnable:"+ DeviceStore.getInstance().isTalkRunEnable()
                            );
                // When the AI helper is disabled or the user is logged out, keywords are ignored
                // entirely: no prompt plays and no runnable is touched.
                if(!DeviceStore.getInstance().isAihelpEnable()){
                    return;
                }
                if(!AppStore.getInstance().getLogin()){
                    return;
                }
                // Stored before any branch so whichever post of commandRunnable runs later
                // broadcasts this type.
                this.command = type;
                    initSendCommand();
                    // A new keyword cancels any pending unknown prompt and queued command left
                    // from the previous one.
                    HandlerUtils.getInstance().remove(unKnowRunnable);
                    HandlerUtils.getInstance().remove(commandRunnable);
                    // Type 1 replies without sending, pauses a running talk, and schedules an
                    // unknown prompt 6000 ms later unless another keyword cancels it.
                    if(type==1){
                        //随机回复，超时未识别则提示
                        reply();
                        if(DeviceStore.getInstance().isTalkRunEnable()){
                            DeviceStore.getInstance().setTalkPauseEnable(true);
                        }
                        if(unKnowRunnable==null){
                            unKnowRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    Random random1 = new Random();
                                    play(unknowText[random1.nextInt(unknowText.length)],false);
                                }
                            };
                        }
                        // Removing before posting keeps at most one unknown prompt pending.
                        HandlerUtils.getInstance().remove(unKnowRunnable);
                        HandlerUtils.getInstance().postDelayed(unKnowRunnable,6000);
                        return;
                    }
                Random random = new Random();
                // Expired session: the login prompt plays without sending, and a running talk is
                // stopped by broadcasting command 3 at once instead of the detected type.
                if(!isAiDeviceId()){
                    //登录过期，提示重新登录
                    play(login_expired[random.nextInt(login_expired.length)],false);
                    //如果在进行中，需要停止进行
                    if(DeviceStore.getInstance().isTalkRunEnable()){
                        command = 3;
                        HandlerUtils.getInstance().post(commandRunnable);
                    }
                    return;
                }
                //移除待发送的命令
                HandlerUtils.getInstance().remove(commandRunnable);
                if(type==2){
                    //1、播放继续文本
                    if(DeviceStore.getInstance().isTalkRunEnable()){
                        // With a talk already running, only a paused talk gets a success prompt
                        // that resends the command; a running unpaused talk returns here with
                        // nothing played and no fail timer.
                        if(DeviceStore.getInstance().isTalkPauseEnable()){
                            play(successText[random.nextInt(successText.length)],true);
                        }
                        return;
                    }
                    //2、网络不好提示播放
                    if(!NetTools.isAvailable(this)){
                        play(networkText[random.nextInt(networkText.length)],false);
                        return;
                    }
                    //3、直接播放成功文本
                    play(successText[random.nextInt(successText.length)],true);
                }else{
                    // Types other than 1 and 2 skip the running-talk and network checks.
                    play(successText[random.nextInt(successText.length)],true);
                }
                //延时播放失败提示
                DeviceStore.getInstance().setTalkPauseEnable(false);
                 if(failRunnable==null){
                     failRunnable = new Runnable() {
                         @Override
                         public void run() {
                             Random random = new Random();
                             play(failText[random.nextInt(failText.length)],false);
                         }
                     };
                 }
                // Removing then posting restarts the 3700 ms timer on each sent prompt; only the
                // "ai_help_service_suc" or stop broadcast cancels it.
                HandlerUtils.getInstance().remove(failRunnable);
                HandlerUtils.getInstance().postDelayed(failRunnable,3700);

            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the broadcast runnable once; it reads command when it runs, not when it is built.
     */
    private void initSendCommand() {
        if(commandRunnable==null){
            commandRunnable = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent("action_open_trans");
                    intent.putExtra("command", command);
                    AppUtils.getCurApplication().sendBroadcast(intent);
                }
            };
        }
    }


    /**
     * The static TransConfig flag makes recorder configuration happen once per process; later
     * audioStart calls reuse it.
     */
    private void initAudio(){
        if(TransConfig.IS_AUDIO_INIT){
            return;
        }
        TransConfig.IS_AUDIO_INIT = true;

        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        if(TransConfig.CHANNELS == 2){
            channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        }
        // The read buffer holds one frame: samples × channels × 2 bytes per 16-bit sample, e.g.
        // 320 mono samples give 640 bytes.
        AAudio.Builder builder = new AAudio.Builder()
                .setSampleRateInHz(TransConfig.SAMPLE_RATE)
                // 设置录音的声道
                .setChannelConfig(channelConfig)
                //  设置采样数据格式，默认16比特PCM
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                // 设置缓存的大小，字节为单位
                .setReadBufferBytes(TransConfig.FRAME_SIZE * TransConfig.CHANNELS * 2);
        //初始话录音机
        AAudioSdk.getInstance().setConfig(builder);
    }

    /**
     * 开启录音
     */
    private void audioStart() {

        Log.e(TAG, "audioStart");
        initAudio();
        // Each audioStart sets the listener before starting recognition again.
        AAudioSdk.getInstance().setRecordListener(new AAudio.OnAudioCallback() {
            @Override
            public void start() {
                Log.e(TAG, "start");
                if (kwsEnabled) {
                    keyWordSpotterUtils.start();
                }
                // Recording start is announced with "action_open_ai_suc", which AiResultReceiver
                // answers by showing the floating view.
                Intent intent = new Intent("action_open_ai_suc");
                AppUtils.getCurApplication().sendBroadcast(intent);
            }

            @Override
            public void doing(byte[] data) {
                if (kwsEnabled) {
                    keyWordSpotterUtils.doing(data);
                }
            }

            @Override
            public void end() {
                Log.e(TAG, "end");
                if (kwsEnabled) {
                    keyWordSpotterUtils.end();
                }
            }

        });
        AAudioSdk.getInstance().startRecognize();

    }

    /**
     * Returns false and clears the counters when no window is stored, 600,000 ms have passed, or
     * the clock moved backwards; otherwise the circuit is open once attempts exceed 2, e.g. a
     * third stall within ten minutes stores attempts=3, so the next onCreate leaves spotting off.
     */
    private boolean isKwsRecoveryCircuitOpen() {
        SharedPreferences preferences = getSharedPreferences(RECOVERY_PREFS, MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long windowStart = preferences.getLong(RECOVERY_WINDOW_START, 0L);
        if (windowStart <= 0 || now - windowStart >= RECOVERY_WINDOW_MS || now < windowStart) {
            preferences.edit().clear().apply();
            return false;
        }
        return preferences.getInt(RECOVERY_ATTEMPTS, 0) > MAX_RECOVERY_RESTARTS;
    }

    private void handleKwsStall(long durationMs) {
        // Only the first stall in this process is handled.
        if (!recoveryRequested.compareAndSet(false, true)) {
            return;
        }
        kwsEnabled = false;
        SharedPreferences preferences = getSharedPreferences(RECOVERY_PREFS, MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long windowStart = preferences.getLong(RECOVERY_WINDOW_START, 0L);
        int attempts = preferences.getInt(RECOVERY_ATTEMPTS, 0);
        // Same staleness rule as isKwsRecoveryCircuitOpen: a missing or stale window restarts
        // counting from now.
        if (windowStart <= 0 || now - windowStart >= RECOVERY_WINDOW_MS || now < windowStart) {
            windowStart = now;
            attempts = 0;
        }
        attempts++;
        // commit writes synchronously, so the counter is stored before the process is killed; if
        // the write fails, no kill happens.
        boolean persisted = preferences.edit()
                .putLong(RECOVERY_WINDOW_START, windowStart)
                .putInt(RECOVERY_ATTEMPTS, attempts)
                .commit();
        if (attempts <= MAX_RECOVERY_RESTARTS && persisted) {
            Log.e(TAG, "KWS stalled for " + durationMs + " ms; restarting ai process, attempt=" + attempts);
            // With START_STICKY from onStartCommand the system may recreate the service, whose
            // onCreate then reads the stored counters.
            Process.killProcess(Process.myPid());
            return;
        }
        Log.e(TAG, "KWS recovery circuit open after " + attempts + " stalls; recording remains active");
    }

    /**
     * 创建前台服务通知
     *
     * @return Notification
     */
    private Notification createNotification() {
        String ai_help_online = getString(R.string.app_ai_help);
        return new NotificationCompat.Builder(this, "2")
                .setContentTitle(getString(R.string.app_name))
                .setContentText(ai_help_online)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setOngoing(true)
                .build();
    }

    /**
     * 随机回复词
     */
    public void reply() {
        Random random = new Random();
        play(replyText[random.nextInt(replyText.length)], false);
    }

    /**
     * 播放assets目录下的音频资源
     *
     * @param path assets:///localPath 或者 localPath
     */
    public void play(String path, boolean isSend) {
        // Both players are stopped first so a new prompt cuts off the previous one.
        try {
            OnlineExoPlayerManager.getInstance().stop();
            AudioTrackManager.getInstance().stop();
            if (!path.startsWith("assets:///")) {
                path = "asset:///" + path;
            }

            // For sending prompts, finishing or failing both post commandRunnable, removing any
            // queued copy first so the command goes out once, and clear the pause flag;
            // non-sending prompts do nothing on completion.
            OnlineExoPlayerManager.getInstance().setPlayerFinishListener(new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    if (isSend) {
                        HandlerUtils.getInstance().remove(commandRunnable);
                        HandlerUtils.getInstance().post(commandRunnable);
                        DeviceStore.getInstance().setTalkPauseEnable(false);
                    }
                }

                @Override
                public void onError() {
                    if (isSend) {
                        HandlerUtils.getInstance().remove(commandRunnable);
                        HandlerUtils.getInstance().post(commandRunnable);
                        DeviceStore.getInstance().setTalkPauseEnable(false);
                    }
                }

                @Override
                public void onPlaying() {
                    super.onPlaying();
                }
            });


            OnlineExoPlayerManager.getInstance().start(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Spotting is turned off and the stall callback cleared before the spotter ends, so
        // handleKwsStall can no longer kill the process for this instance.
        AiFloatHelper.getInstance().hide();
        LogHelper.writeLog(TAG, "Service destroyed");
        kwsEnabled = false;
        keyWordSpotterUtils.setStallCallback(null);
        keyWordSpotterUtils.end();
        try {
            AAudioSdk.getInstance().stopRecognize();
        } catch (Exception e) {
            Log.e(TAG, "Failed to stop audio", e);
        }
        // receiver stays null if onCreate threw before initAiChangeBroadcast.
        if (receiver != null) {
            AppUtils.unregisterGlobalReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * Registered globally in initAiChangeBroadcast and unregistered in onDestroy.
     */
    ModeBroadcastReceiver receiver;

    /**
     * 注册AI服务控制广播
     */
    private void initAiChangeBroadcast() {
        receiver = new ModeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ai_help_service_stop");
        filter.addAction("ai_help_service_suc");
        filter.addAction("ai_help_service_start");
        LogHelper.writeLog(TAG, "注册广播");
        AppUtils.registerGlobalReceiver(receiver, filter);
    }

    /**
     * AI服务控制广播
     */
    private class ModeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                //关闭服务
                if ("ai_help_service_stop".equals(intent.getAction())) {
                    try {

                        // Pending prompts and the queued command are cancelled before recording
                        // stops; stopSelf then leads to onDestroy, which ends the spotter and
                        // unregisters this receiver.
                        HandlerUtils.getInstance().remove(failRunnable);
                        HandlerUtils.getInstance().remove(unKnowRunnable);
                        HandlerUtils.getInstance().remove(commandRunnable);
                        AAudioSdk.getInstance().stopRecognize();
                        stopSelf();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //开启服务
                else if ("ai_help_service_start".equals(intent.getAction())) {
                    try {
                        // Restarts recording after a stop; initAudio skips reconfiguration because
                        // its flag stays set.
                        audioStart();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //成功，取消待执行的任务
                else if ("ai_help_service_suc".equals(intent.getAction())) {
                    try {
                        // Acknowledgement drops the fail, unknown and command runnables so no late
                        // prompt or duplicate command follows.
                        HandlerUtils.getInstance().remove(failRunnable);
                        HandlerUtils.getInstance().remove(unKnowRunnable);
                        HandlerUtils.getInstance().remove(commandRunnable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Intents with an empty action are only logged.
                LogHelper.writeLog(TAG, intent != null ? intent.getAction() : "");
            }
        }

    }
}
