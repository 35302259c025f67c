/*
 * Runs a media browser service whose job is to own an active media session and catch headset and
 * Bluetooth media keys. onCreate posts the foreground notification, builds the session with a key
 * callback, advertises play, pause and skip actions, publishes the session token, then plays a
 * muted notification sound to take media focus. Key events are timed from down to up; short
 * presses become commands 1, 2 or 3 sent to DeviceHelper.replyUpTws, long presses are only logged.
 * A device_action_change_blue broadcast replays the muted sound, and browsing clients always see
 * an empty tree.
 */
package com.obleto.speak.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import com.obleto.base.utils.AppUtils;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.log.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class MediaButtonBrowserService extends MediaBrowserServiceCompat {

    private static final String TAG = "MediaButtonBrowserService";
    private static final String MEDIA_ROOT_ID = "media_root_id";
    private MediaSessionCompat mediaSession;

    //短按阀值
    private static final long SHORT_PRESS_THRESHOLD_MS = 1500;
    //防抖阀值
    private static final long DEBOUNCE_THRESHOLD_MS = 200;
    //上次按键时间
    private long lastProcessedTime;
    //记录按下时间
    private long downTime;

    /**
     * Keys outside this list fall through to the default session handling.
     */
    private static final int[] SUPPORTED_KEYCODES = {
        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
        KeyEvent.KEYCODE_HEADSETHOOK,
        KeyEvent.KEYCODE_MEDIA_PLAY,
        KeyEvent.KEYCODE_MEDIA_PAUSE,
        KeyEvent.KEYCODE_MEDIA_NEXT,
        KeyEvent.KEYCODE_MEDIA_PREVIOUS
    };
    /**
     * Recreated by each startPlay call, which releases the previous instance first.
     */
    private MediaPlayer player;


    @Override
    public void onCreate() {
        super.onCreate();
        LogHelper.writeLog(TAG, "Service created");
        // Called with no foreground type, so the untyped startForeground path is used on every
        // Android version.
        MyNotification.getInstance().createNotification(this);
        // 1. 初始化 MediaSessionCompat
        mediaSession = new MediaSessionCompat(this, "MediaButtonBrowserService");

        // 2. 设置回调，用来响应耳机按钮事件
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                // A media button intent without a KeyEvent extra goes to the default handler.
                if (event == null) {
                    LogHelper.writeLog(TAG, "KeyEvent is null");
                    return super.onMediaButtonEvent(mediaButtonEvent);
                }

                int keyCode = event.getKeyCode();
                int action = event.getAction();
                LogHelper.writeLog(TAG, "KeyCode: " + keyCode + ", Action: " + action);

                // 只处理支持的按键
                if (!isSupportedKeyCode(keyCode)) {
                    return super.onMediaButtonEvent(mediaButtonEvent);
                }

                // Wall-clock milliseconds; both the down and the up must arrive through this
                // callback for the press duration to be measured.
                long now = System.currentTimeMillis();

                // Example: a down at 10000 ms after an accepted down at 9900 ms is 100 ms later,
                // not over 200, so it is dropped and downTime keeps 9900.
                if (action == KeyEvent.ACTION_DOWN) {
                    // 防抖：间隔太短的按下事件做简单去抖
                    if (now - lastProcessedTime > DEBOUNCE_THRESHOLD_MS) {
                        downTime = now;
                        lastProcessedTime = now;
                        LogHelper.writeLog(TAG, "Bluetooth button pressed: " + keyCode);
                    }
                } else if (action == KeyEvent.ACTION_UP) {
                    // Measured from the last accepted down, so if a down was dropped by the
                    // debounce the duration runs from the earlier one. Example: down at 1000, up
                    // at 1400 gives 400 ms, a short press.
                    long pressDuration = now - downTime;

                    // 短按逻辑（小于1.5秒）
                    if (pressDuration < SHORT_PRESS_THRESHOLD_MS) {
                        LogHelper.writeLog(TAG, "Short press detected (" + pressDuration + "ms)");
                        // Command 3 is sent for play/pause, headset hook, play and pause; next
                        // sends 2 and previous sends 1.
                        int command = 3;
                        if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                            command = 2;
                            LogHelper.writeLog(TAG, "Next track requested");
                        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                            command = 1;
                            LogHelper.writeLog(TAG, "Previous track requested");
                        }
                        DeviceHelper.getInstance().replyUpTws(command);

                    } else {
                        // 长按逻辑（大于等于1.5秒）
                        LogHelper.writeLog(TAG, "Long press detected (" + pressDuration + "ms)");

                    }
                }
                // Supported keys are consumed here without calling super, so the session's onPlay,
                // onPause and skip callbacks are not invoked for them.
                return true;
            }

        });

        // 3. 设置 MediaSession 状态
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS |
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);

        // Declares play, pause and skip actions on an idle state so the session lists which
        // transport controls it accepts.
        mediaSession.setPlaybackState(
            new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 1.0f)
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .build()
        );

        // 4. 设置 session token
        setSessionToken(mediaSession.getSessionToken());

        // Playback starts only after the token is set, and the receiver is registered last so a
        // replay broadcast finds a ready session.
        startPlay();
        initMediaButtonBroadcast();
    }

    private void startPlay() {
        // Activating on every call lets a replay broadcast re-activate the session too.
        mediaSession.setActive(true);
        // 启动静音音频，播放/暂停 音乐以获取媒体焦点
        if (player != null) {
            player.release();
        }
        // MediaPlayer.create returns null when the sound cannot be prepared; then nothing plays,
        // though the session stays active.
        player = MediaPlayer.create(this, Settings.System.DEFAULT_NOTIFICATION_URI);
        if (player != null) {
            // Volume 0 on both channels, so the sound plays silently once, without looping.
            player.setVolume(0f, 0f);
            player.start();
            Log.d(TAG, "🎧 播放静音音频以获取媒体焦点");
        }
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // A non-null root lets any client connect; no extras are attached.
        return new BrowserRoot(MEDIA_ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>()); // 返回空列表
    }

    @Override
    public void onDestroy() {
        // The session field is nulled after release so this block runs only once.
        if (mediaSession != null) {
            mediaSession.setActive(false); // ✅ 停止接收媒体按钮
            mediaSession.release();
            mediaSession = null;
        }
        if (player != null) {
            player.release();
        }
        LogHelper.writeLog(TAG, "Service destroyed");
        if (receiver != null) {
            AppUtils.unregisterGlobalReceiver(receiver);
        }
        super.onDestroy();
    }

    private boolean isSupportedKeyCode(int keyCode) {
        for (int supportedKey : SUPPORTED_KEYCODES) {
            if (keyCode == supportedKey) {
                return true;
            }
        }
        return false;
    }

    MediaButtonBroadcastReceiver receiver;

    /**
     * Registered after startPlay in onCreate and removed in onDestroy.
     */
    private void initMediaButtonBroadcast() {
        receiver = new MediaButtonBroadcastReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("device_action_change_blue");
        LogHelper.writeLog(TAG, "注册广播");
        AppUtils.registerGlobalReceiver(receiver, mFilter);
    }

    private class MediaButtonBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are logged, as an empty string for a null intent, and
            // ignored.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                LogHelper.writeLog(TAG, intent != null ? intent.getAction() : "");
                return;
            }

            if ("device_action_change_blue".equals(intent.getAction())) {
                try {
                    // Exceptions from replaying are printed so they do not escape onReceive.
                    startPlay();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

}
