/*
 * Singleton front end for network playback. Its constructor starts a dedicated looper thread with
 * an ExoPlayerHandler on it, and each public call becomes a numbered message or posted task for
 * that thread. It is also the player's listener, so state changes and errors arrive on that thread
 * and go to every keyed PlayerFinishListener in a concurrent map. Speed set here is stored by the
 * handler and used at the next start. release sends the release message and drops the singleton,
 * so the next getInstance builds a new thread and player.
 */
package com.telnevan.trans.tts;

import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.telnevan.trans.offine.TTsTrackManager;
import com.obleto.base.utils.WakeLockManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OnlineExoPlayerManager implements IPlayer, Player.Listener {
    /**
     * release() clears this field, after which getInstance creates a new manager, thread and
     * player; listeners registered on the old instance are not carried over.
     */
    private static volatile OnlineExoPlayerManager helper;
    private final ExoPlayerHandler exoPlayerHandler;
    private String TAG = "OnlineExoPlayerManager";
    /**
     * Keyed so separate callers can add and remove their own listener; callbacks reach all values
     * in no set order.
     */
    private Map<String, PlayerFinishListener> mPlayerFinishListeners;

    private OnlineExoPlayerManager() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer");
        handlerThread.start();
        exoPlayerHandler = new ExoPlayerHandler(handlerThread.getLooper(), this);
        mPlayerFinishListeners = new ConcurrentHashMap<>();
    }

    /**
     * 获取单例
     */
    public static OnlineExoPlayerManager getInstance() {
        if (helper == null) {
            synchronized (OnlineExoPlayerManager.class) {
                if (helper == null) {
                    helper = new OnlineExoPlayerManager();
                }
            }
        }
        return helper;
    }

    /**
     * Maps a slider value to three speeds: below 50 gives 0.7, above 50 gives 1.3, and exactly 50
     * gives 1.0. For example, 30 gives 0.7 and 80 gives 1.3.
     */
    public void setSpeed(int seekVol) {
        float speed = 1.0f;
        if (seekVol < 50) {
            speed = 0.7f;
        } else if (seekVol > 50) {
            speed = 1.3f;
        } else if (seekVol == 50) {
            speed = 1f;
        }
        Message obtain = Message.obtain();
        obtain.what = 99; // speed
        // Boxed as Float, which is the type the handler's cast for message 99 expects.
        obtain.obj = speed;
        exoPlayerHandler.sendMessage(obtain);
    }

    /**
     * 设置语速，并且设置离线语音的语速
     */
    public void setSpeedStile(float speed) {
        // Zero or negative values become 1.0, and the same value also goes to the offline track
        // manager.
        if (speed <= 0) {
            speed = 1f;
        }
        TTsTrackManager.getInstance().setSoundSpeed(speed);
        Message obtain = Message.obtain();
        obtain.what = 99; // speed
        obtain.obj = speed;
        exoPlayerHandler.sendMessage(obtain);
    }

    @Override
    public void start(String filePath) {
        Message obtain = Message.obtain();
        obtain.what = 100; // start single
        obtain.obj = filePath;
        exoPlayerHandler.sendMessage(obtain);
    }

    public void stopOtherPlay() {
        try {
            Message obtain = Message.obtain();
            obtain.what = 2025; // play empty audio to clear other playback
            exoPlayerHandler.sendMessage(obtain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start(List<String> filePaths) {
        Message obtain = Message.obtain();
        obtain.what = 98; // start many
        obtain.obj = filePaths;
        exoPlayerHandler.sendMessage(obtain);
    }

    public void seekTo(long timePosition) {
        Message obtain = Message.obtain();
        obtain.what = 104; // seek to
        obtain.obj = timePosition;
        exoPlayerHandler.sendMessage(obtain);
    }

    public void setPreferCommunicationPlayback(boolean preferCommunicationPlayback) {
        // Posted as a task rather than a numbered message, so stop() does not remove it.
        exoPlayerHandler.post(() -> exoPlayerHandler.setPreferCommunicationPlayback(preferCommunicationPlayback));
    }

    public void setPreferBuiltinSpeakerOutput(boolean preferBuiltinSpeakerOutput) {
        exoPlayerHandler.post(() -> exoPlayerHandler.setPreferBuiltinSpeakerOutput(preferBuiltinSpeakerOutput));
    }

    @Override
    public void pause() {
        exoPlayerHandler.sendEmptyMessage(101);
        // Listeners get onPause at once on the calling thread, before the handler has actually
        // paused.
        for (PlayerFinishListener listener : mPlayerFinishListeners.values()) {
            listener.onPause();
        }
    }

    @Override
    public void stop() {
        // drop pending start, pause, stop, seek and clear messages before stopping
        exoPlayerHandler.removeMessages(98);
        exoPlayerHandler.removeMessages(100);
        exoPlayerHandler.removeMessages(101);
        exoPlayerHandler.removeMessages(102);
        exoPlayerHandler.removeMessages(104);
        exoPlayerHandler.removeMessages(2025);
        // Speed, release and focus messages and posted tasks stay queued, and this stop runs ahead
        // of them.
        exoPlayerHandler.sendMessageAtFrontOfQueue(Message.obtain(exoPlayerHandler, 102));
    }

    @Override
    public void release() {
        // Queued behind pending work, so earlier starts can still run before the release.
        exoPlayerHandler.sendEmptyMessage(103);
        helper = null;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e(TAG, "error=" + error);
        for (PlayerFinishListener listener : mPlayerFinishListeners.values()) {
            listener.onError();
        }
        // stop() discards any starts still queued, so an error also cancels what was lined up.
        stop();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Log.e(TAG, "onPlaybackStateChanged playbackState=" + playbackState);
        // READY is reached after a seek and also while paused, so onStart and onPlaying can fire
        // more than once per item; ENDED follows the last item of a list.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                for (PlayerFinishListener listener : mPlayerFinishListeners.values()) {
                    listener.onStart();
                }
                break;
            case Player.STATE_READY:
                for (PlayerFinishListener listener : mPlayerFinishListeners.values()) {
                    listener.onPlaying();
                }
                break;
            case Player.STATE_ENDED:
                for (PlayerFinishListener listener : mPlayerFinishListeners.values()) {
                    listener.onFinish();
                }
                // Released here because reaching ENDED does not go through the handler's stop or
                // pause.
                WakeLockManager.getInstance().onReleaseWakeLock();
                break;
            case Player.STATE_IDLE:
            default:
                break;
        }
    }

    public void setPlayerFinishListener(PlayerFinishListener playerFinishListener) {
        if (playerFinishListener != null) {
            // Stored under a fixed key, so each call replaces the previous default listener; null
            // is ignored.
            mPlayerFinishListeners.put("defPlayListener", playerFinishListener);
        }
    }

    public void setPlayerFinishListener(String key, PlayerFinishListener playerFinishListener) {
        if (playerFinishListener != null) {
            mPlayerFinishListeners.put(key, playerFinishListener);
        }
    }

    public void removePlayerFinishListener(String key) {
        if (mPlayerFinishListeners != null) {
            // A null key makes ConcurrentHashMap throw NullPointerException.
            mPlayerFinishListeners.remove(key);
        }
    }

    /**
     * Every callback does nothing by default. All run on the player thread except onPause, which
     * runs on the thread that called pause().
     */
    public static abstract class PlayerFinishListener {
        public void onStart() {

        }

        public void onFinish() {
        }

        public void onPause() {
        }

        public void onPlaying() {
        }

        public void onError() {

        }
    }
}
