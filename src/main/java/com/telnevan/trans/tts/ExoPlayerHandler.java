/*
 * Plays one URI or a queue of URIs through an ExoPlayer bound to this handler's looper, so every
 * player call runs on that one thread. Callers post numbered messages, and handleMessage turns
 * them into start, pause, stop, seek, speed and release steps; audio focus callbacks come back in
 * the same way as message 2004. Each start stops the current playback, applies the audio usage and
 * output device chosen by the two preference flags, requests audio focus itself, then prepares and
 * plays. The stored seek position and speed are shared state read by every start. A wake lock is
 * taken on start and released on pause, stop and release.
 */
package com.telnevan.trans.tts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换播放网络的播放器
 * 离线播放是另一个播放器
 */
public class ExoPlayerHandler extends Handler implements IPlayer {
    /**
     * Read only when a start runs, so a change through message 99 leaves the item already playing
     * at its old speed.
     */
    public float speed = 1.0f;
    private final ExoPlayer player;
    /**
     * Start offset in milliseconds, applied after play() on every start. A start does not clear
     * it; only messages 102 and 103 do, so one seek affects each later start until then.
     */
    private long seekTo = 0L;
    private String TAG = "ExoPlayerHandler";
    private AudioManager audioManager;
    private AudioFocusRequest focusRequest;
    private android.media.AudioManager.OnAudioFocusChangeListener focusChangeListener;
    /**
     * When false, initAudioAttributes does nothing (no listener, attributes or focus request), and
     * focus change messages are ignored.
     */
    private volatile boolean isFocusFlag = true;
    /**
     * Chooses voice communication usage with speech content when true, and media usage with music
     * content when false; it drives both the player attributes and the focus request.
     */
    private volatile boolean preferCommunicationPlayback;
    /**
     * When true, output goes to the built-in speaker if one is found; when false, the player uses
     * the default route.
     */
    private volatile boolean preferBuiltinSpeakerOutput;

    public ExoPlayerHandler(Looper looper, Player.Listener listener) {
        super(looper);
        // ExoPlayer must be called on the looper it is built with, which is why all work reaches
        // it through this handler.
        player = new ExoPlayer.Builder(AppUtils.getCurApplication()).setLooper(looper).build();
        player.addListener(listener);
    }

    public void setFocusFlag(boolean focusFlag) {
        this.isFocusFlag = focusFlag;
    }

    public void setPreferCommunicationPlayback(boolean preferCommunicationPlayback) {
        this.preferCommunicationPlayback = preferCommunicationPlayback;
        // Reapplied at once so the current player picks up the new usage without waiting for the
        // next start.
        applyPlayerAudioAttributes();
    }

    public void setPreferBuiltinSpeakerOutput(boolean preferBuiltinSpeakerOutput) {
        this.preferBuiltinSpeakerOutput = preferBuiltinSpeakerOutput;
        // Rerouted at once; if no built-in speaker is found, the player falls back to the default
        // route.
        applyPreferredAudioDevice();
    }

    private void initAudioAttributes() {
        if (!isFocusFlag) {
            return;
        }
        try {
            ensureAudioManager();
            if (focusChangeListener == null) {
                // The system may call this listener off the player thread, so the change is boxed
                // as an Integer and posted as message 2004 to run here.
                focusChangeListener = focusChange -> {
                    Message obtain = Message.obtain();
                    obtain.what = 2004;
                    obtain.obj = focusChange;
                    sendMessage(obtain);
                };
            }
            // The listener must exist before requestAudioFocus registers it, which is why it is
            // created first.
            applyPlayerAudioAttributes();
            applyPreferredAudioDevice();
            requestAudioFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily and reused; each path that needs the manager calls this first.
     */
    private void ensureAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * 当音频焦点发生改变时会回调
     *
     * @param focusChange 当前音频焦点被 Lose 或者 Gain ...
     */
    private void requestAudioChange(int focusChange) {
        // With the flag off, no focus was requested, so changes are ignored.
        if (!isFocusFlag) {
            return;
        }
        if (player == null) {
            Log.e("ExoPlayerHandler", "ExoPlayer is null, cannot handle focus change");
            return;
        }
        try {
            Log.d("ExoPlayerHandler", "Audio focus changed: " + focusChange);
            // Every listed case sets volume to 1.0 and keeps playWhenReady true, so gain, ducking
            // and both kinds of loss all leave playback running at full volume; any other code
            // does nothing.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // 恢复
                    Log.d("ExoPlayerHandler", "Gained audio focus, resuming playback");
                    player.setVolume(1.0f);
                    player.setPlayWhenReady(true);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://暂时丢失焦点并允许降低音量
                    Log.d("ExoPlayerHandler", "Can duck, keeping full volume");
                    player.setVolume(1.0f);
                    player.setPlayWhenReady(true);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT://会话焦点丢失，但是很快就会得到
                    Log.d("ExoPlayerHandler", "Lost audio focus transiently, pausing");
                    player.setVolume(1.0f);
                    player.setPlayWhenReady(true);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS://永久失去焦点
                    Log.d("ExoPlayerHandler", "Lost audio focus permanently, pausing");
                    player.setVolume(1.0f);
                    player.setPlayWhenReady(true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Log.e(TAG, "msg" + msg);
        // Codes: 98 list, 99 speed, 100 single, 101 pause, 102 stop, 103 release, 104 seek, 2004
        // focus, 2025 empty asset. The casts need boxed Long for 104, String for 100, List for 98,
        // Integer for 2004 and Float for 99; any other type throws ClassCastException on this
        // thread.
        switch (msg.what) {
            case 104: // seek to
                if (msg.obj == null) {
                    return;
                }
                initSeekTo((long) msg.obj);
                break;
            case 100: // start single
                if (msg.obj == null) {
                    return;
                }
                start((String) msg.obj);
                break;
            case 2025: // play empty audio to clear other playback
                // Goes through the normal start path, so it also replaces the current media and
                // requests audio focus.
                start("asset:///empty.mp3");
                break;
            case 98: // start many
                if (msg.obj == null) {
                    return;
                }
                start((List<String>) msg.obj);
                break;
            case 2004: // audio focus change
                if (msg.obj == null) {
                    return;
                }
                requestAudioChange((int) msg.obj);
                break;
            case 101: // pause
                pause();
                break;
            case 99: // speed
                if (msg.obj == null) {
                    return;
                }
                speed = (float) msg.obj;
                break;
            case 102: // stop
                // Clearing the offset here means a start after this stop begins at zero.
                seekTo = 0L;
                stop();
                break;
            case 103: // release
                seekTo = 0L;
                release();
                break;
        }
    }

    private void initSeekTo(long seekTo) {
        this.seekTo = seekTo;
    }

    @Override
    public void start(String filePath) {
        // Stopping first also releases the wake lock; it is taken again at the end of this method.
        stop();
        initAudioAttributes();
        // Repeated because initAudioAttributes returns early when the focus flag is off, which
        // would otherwise skip routing.
        applyPreferredAudioDevice();
        player.setPlaybackSpeed(speed);
        player.setVolume(1f);
        MediaItem build = MediaItem.fromUri(filePath);
        player.setMediaItem(build);
        player.prepare();
        player.play();
        // An offset of 0 or less keeps the start position; for example, 5000 seeks five seconds
        // into the item.
        if (seekTo > 0) {
            player.seekTo(seekTo);
        }
        WakeLockManager.getInstance().onStartWakeLock();
        WakeLockManager.getInstance().onAcquireWakeLock();
    }

    @SuppressLint({"MissingPermission", "ObsoleteSdkInt"})
    private void requestAudioFocus() {
        ensureAudioManager();
        if (audioManager == null) {
            return;
        }
        // Usage, content type and, below API 26, the stream type all follow
        // preferCommunicationPlayback, so they match the player attributes.
        final int usage = preferCommunicationPlayback
                ? AudioAttributes.USAGE_VOICE_COMMUNICATION
                : AudioAttributes.USAGE_MEDIA;
        final int contentType = preferCommunicationPlayback
                ? AudioAttributes.CONTENT_TYPE_SPEECH
                : AudioAttributes.CONTENT_TYPE_MUSIC;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.media.AudioAttributes mAudioAttributes = new android.media.AudioAttributes.Builder()
                    .setUsage(usage)
                    .setContentType(contentType)
                    .build();
            // Requests full gain and accepts delayed gain, so the result may be
            // AUDIOFOCUS_REQUEST_DELAYED, with AUDIOFOCUS_GAIN arriving later through the
            // listener.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(mAudioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusChangeListener)
                    .build();
            // The result is only logged; start() plays whether or not focus was granted.
            final int result = audioManager.requestAudioFocus(focusRequest);
            Log.d("ExoPlayerHandler", " 26 result：" + result + "  " + (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED));
        } else {
            final int result = audioManager.requestAudioFocus(focusChangeListener,
                    preferCommunicationPlayback ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            // 支持8.0以前版本
            Log.d("ExoPlayerHandler", "result：" + result);
        }
    }

    private void applyPlayerAudioAttributes() {
        try {
            com.google.android.exoplayer2.audio.AudioAttributes attributes =
                    new com.google.android.exoplayer2.audio.AudioAttributes.Builder()
                    .setContentType(preferCommunicationPlayback
                            ? C.AUDIO_CONTENT_TYPE_SPEECH
                            : C.AUDIO_CONTENT_TYPE_MUSIC)
                    .setUsage(preferCommunicationPlayback
                            ? C.USAGE_VOICE_COMMUNICATION
                            : C.USAGE_MEDIA)
                    .build();
            // Passing false keeps ExoPlayer from handling audio focus, since this class requests
            // focus itself.
            player.setAudioAttributes(attributes, false);
            Log.d(TAG, "preferCommunicationPlayback=" + preferCommunicationPlayback);
        } catch (Exception e) {
            Log.e(TAG, "applyPlayerAudioAttributes failed: " + e.getMessage());
        }
    }

    private void applyPreferredAudioDevice() {
        try {
            // Null asks for the default route. It is passed both when the preference is off and
            // when no built-in speaker is found.
            AudioDeviceInfo target = null;
            if (preferBuiltinSpeakerOutput) {
                target = findBuiltinSpeakerOutputDevice();
            }
            player.setPreferredAudioDevice(target);
            Log.d(TAG, "applyPreferredAudioDevice preferBuiltinSpeakerOutput="
                    + preferBuiltinSpeakerOutput + ", target=" + describeDevice(target));
        } catch (Exception e) {
            Log.e(TAG, "applyPreferredAudioDevice failed: " + e.getMessage());
        }
    }

    private AudioDeviceInfo findBuiltinSpeakerOutputDevice() {
        ensureAudioManager();
        if (audioManager == null) {
            return null;
        }
        try {
            // The first built-in speaker among the current outputs is used; null entries are
            // skipped, and any failure yields null.
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (devices == null) {
                return null;
            }
            for (AudioDeviceInfo device : devices) {
                if (device == null) {
                    continue;
                }
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    return device;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "findBuiltinSpeakerOutputDevice failed: " + e.getMessage());
        }
        return null;
    }

    private String describeDevice(AudioDeviceInfo device) {
        if (device == null) {
            return "default";
        }
        try {
            // Type code plus product name, for logging; if the name lookup throws, only the type
            // is returned.
            return device.getType() + "/" + device.getProductName();
        } catch (Exception ignored) {
            return String.valueOf(device.getType());
        }
    }

    @Override
    public void start(List<String> filePaths) {
        try {
            // A null or empty list returns before stop, so whatever is playing continues.
            if (filePaths == null || filePaths.isEmpty()) return;
            initAudioAttributes();
            // All items are built first; then playback is stopped and the whole list is queued as
            // one playlist, with the stored offset applied to the first item.
            List<MediaItem> mFastMediaSource = new ArrayList<>();
            for (String filePath : filePaths) {
                MediaItem build = MediaItem.fromUri(filePath);
                mFastMediaSource.add(build);
            }
            stop();
            applyPreferredAudioDevice();
            player.setPlaybackSpeed(speed);
            player.setVolume(1f);
            player.setMediaItems(mFastMediaSource);
            player.prepare();
            player.play();
            if (seekTo > 0) {
                player.seekTo(seekTo);
            }
            WakeLockManager.getInstance().onStartWakeLock();
            WakeLockManager.getInstance().onAcquireWakeLock();
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void pause() {
        // The wake lock is released even if nothing was playing.
        if (player.isPlaying()) {
            player.pause();
        }
        WakeLockManager.getInstance().onReleaseWakeLock();
    }

    @Override
    public void stop() {
        // Unlike message 102, this does not reset seekTo, so starts that call it keep the stored
        // offset.
        player.stop();
        try {
            WakeLockManager.getInstance().onReleaseWakeLock();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Subclasses get the same instance and must keep to its looper thread.
     */
    protected ExoPlayer getPlayer() {
        return player;
    }

    @Override
    public void release() {
        // The player cannot be used after this. Focus is then abandoned with the request object on
        // API 26 and up, or with the listener below it, matching how focus was requested.
        player.release();
        try {
            WakeLockManager.getInstance().onReleaseWakeLock();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (focusRequest != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } else if (focusChangeListener != null) {
                audioManager.abandonAudioFocus(focusChangeListener);
            }
        }
    }
}
