/*
 * Plays one local file at a time through an Android MediaPlayer held by a lazily created
 * singleton. init discards any previous player and builds a fresh one. It picks the voice call
 * stream when Bluetooth SCO is on and the music stream otherwise, then prepares asynchronously,
 * and playback begins in the prepared callback. Progress is reported to one optional
 * PlayerFinishListener. The shared wake lock is taken in init and released on error, completion,
 * pause and stop. stop and destroy leave the player field null, so play and pause do nothing until
 * init runs again.
 */
package com.telnevan.trans.tts;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.obleto.base.utils.WakeLockManager;
import com.obleto.core.utils.AppUtils;

public class OfflineTtsMediaPlayer {

    /**
     * Double-checked locking on a volatile field, so only one instance is created and published to
     * all threads.
     */
    private static volatile OfflineTtsMediaPlayer mp3play;
    String TAG = "OfflineTtsMediaPlayer";
    /**
     * Milliseconds from the prepared player. It is 0 before the first file is prepared and keeps
     * the previous file's value until the next one is.
     */
    private int length; //音频总时长
    private String filePath;
    private boolean isPlaying;
    private PlayerFinishListener playerFinishListener;

    private MediaPlayer mMediaPlayer;

    /**
     * init always replaces this first player, so nothing plays before init.
     */
    private OfflineTtsMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
    }

    public static OfflineTtsMediaPlayer getInstance() {
        if (mp3play == null) {
            synchronized (OfflineTtsMediaPlayer.class) {
                if (mp3play == null) {
                    mp3play = new OfflineTtsMediaPlayer();
                }
            }
        }
        return mp3play;
    }

    /**
     * 获取音频当前播放进度
     */
    public int getPosition() {
        // Call only while a player exists; stop(), destroy() and a failed init() set the field to null.
        return mMediaPlayer.getCurrentPosition();
    }

    public int getLength() {
        return length;
    }

    /**
     * 播放音频
     */
    public void init(String filePath) {
        // An empty or null path returns without touching the current player, so earlier audio
        // keeps playing.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                // The old player is stopped when it is playing, and always released.
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.release();
                    WakeLockManager.getInstance().onReleaseWakeLock();
                }
                mMediaPlayer = null;
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.i(TAG, "mMediaPlayer onError");
                        WakeLockManager.getInstance().onReleaseWakeLock();
                        if (playerFinishListener != null) {
                            playerFinishListener.onError();
                        }
                        // Returning false makes MediaPlayer also call the completion listener
                        // after the error.
                        return false;
                    }
                });
                AudioManager audioManager = (AudioManager) AppUtils.getCurApplication()
                        .getSystemService(Context.AUDIO_SERVICE);
                boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
                Log.i(TAG, "currVolume speakerphoneOn=" + speakerphoneOn);
                boolean isBluetoothScoOn = audioManager.isBluetoothScoOn();
                Log.i(TAG, "currVolume isBluetoothScoOn=" + isBluetoothScoOn);
                // While Bluetooth SCO is active, the voice call stream is used so audio follows
                // that route.
                if (!isBluetoothScoOn) {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                } else {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                }
                // 加载资源播放
                this.filePath = filePath;
                mMediaPlayer.setOnPreparedListener(mp -> {
                    Log.i(TAG, "mMediaPlayer setOnPreparedListener=");
                    // Guards against stop or destroy running before preparation ends; the listener
                    // still gets onPlaying in that case.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.start();
                        length = mMediaPlayer.getDuration();
                        isPlaying = true;
                    }
                    if (playerFinishListener != null) {
                        playerFinishListener.onPlaying();
                    }
                });
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(filePath);
                mMediaPlayer.prepareAsync();
                // Finish is reported only when a listener is set; the wake lock is always released.
                mMediaPlayer.setOnCompletionListener(mp -> {
                    // Completion is handled only when the player reports it is not playing.
                    if (!mp.isPlaying()) {
                        if (playerFinishListener != null) {
                            playerFinishListener.onFinish();
                        }
                        isPlaying = false;
                        WakeLockManager.getInstance().onReleaseWakeLock();
                    }
                });
                // The lock is taken while preparation is still pending; error, completion, pause
                // or stop releases it.
                WakeLockManager.getInstance().onStartWakeLock();
                WakeLockManager.getInstance().onAcquireWakeLock();
            } catch (Exception e) {
                // A file that can't be set (missing or unreadable) leaves a player that never
                // plays: it is released and the listener hears the error.
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                if (playerFinishListener != null) {
                    playerFinishListener.onError();
                }
            }
        }
    }

    /**
     * Resumes after pause. It does nothing once stop, destroy or a failed init has cleared the
     * player.
     */
    public void play() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                isPlaying = true;
                if (playerFinishListener != null) {
                    playerFinishListener.onPlaying();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player and sends onFinish even if nothing was playing; afterwards init must run
     * before play does anything.
     */
    public void stop() {
        try {
            WakeLockManager.getInstance().onReleaseWakeLock();
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
            }
            if (playerFinishListener != null) {
                playerFinishListener.onFinish();
            }
            isPlaying = false;
            mMediaPlayer = null;
        } catch (IllegalStateException e) {
        }
    }

    /**
     * onPause is sent and the wake lock released even when the player was already paused or null.
     */
    public void pause() {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            Log.e(TAG, "pause()");
            if (playerFinishListener != null) {
                playerFinishListener.onPause();
            }
            WakeLockManager.getInstance().onReleaseWakeLock();
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Unlike stop, this neither notifies the listener nor releases the wake lock.
     */
    public void destroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Only one listener is kept; a new one replaces the last, and null clears it.
     */
    public void setPlayerFinishListener(PlayerFinishListener playerFinishListener) {
        this.playerFinishListener = playerFinishListener;
    }

    public static abstract class PlayerFinishListener {

        /**
         * The wake lock is released by default; stop and completion release it as well, even when
         * this is overridden.
         */
        public void onFinish() {
            WakeLockManager.getInstance().onReleaseWakeLock();
        }

        public void onPause() {

        }

        public void onPlaying() {
        }

        public void onError() {

        }
    }
}
