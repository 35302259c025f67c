/*
 * Process-wide entry point for music playback. It turns each IPlay call into a message for a
 * MusicPlayHandler running on its own HandlerThread, so the command calls return once queued. It
 * is also the Player.Listener registered on that handler's ExoPlayer, so playback events arrive on
 * the same thread. They are forwarded to one PlayerFinishListener as state, duration and period
 * index. setPlayerFinishListener stores that listener here and in the handler, which reports the
 * per-second position. release queues the player's release and clears the singleton, so the next
 * getInstance builds a fresh thread and player.
 */
package com.obleto.speak.common.play;

import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.List;

public class MusicPlayerManager implements IPlay, Player.Listener {
    /**
     * Volatile for the double-checked locking in getInstance; release sets it back to null.
     */
    private static volatile MusicPlayerManager helper;

    private final MusicPlayHandler exoPlayerHandler;
    private volatile PlayerFinishListener mPlayerFinishListener;
    private String TAG = "MusicPlayerManager";
    /**
     * Message codes used as case labels in MusicPlayHandler.handleMessage; they must stay
     * distinct, since a duplicate label fails to compile.
     */
    public static final int PLAYER_FINISH = 103;
    public static final int PLAYER_START = 100;
    public static final int START_LIST = 101;
    public static final int PLAYER_STOP = 102;
    public static final int PLAYER_PAUSE = 402;
    public static final int PLAYER_NEXT = 201;
    public static final int PLAYER_SEEK_TO = 601;
    public static final int PLAYER_BREAK = 301;
    public static final int PLAYER_PERIOD_INDEX = 503;
    public static final int PLAYER_THREAD_RESUME = 401;
    public static final int SET_REPEAT_MODE = 502;
    public static final int GET_REPEAT_MODE = 501;
    public static final int PLAYER_SPEED = 99;
    public static final int PROGRESS_UPDATE = 105;

    /**
     * Callbacks run on the player's looper thread, not on the thread that set the listener.
     */
    public interface PlayerFinishListener {
        void playFinish();

        void playPlaying();

        void playPause();

        void playProgressMax(int progressMax);

        void playProgress(int progress);

        void getRepeatMode(@Player.RepeatMode int repeatMode);

        void playCurrentPeriodIndex(int currentPeriodIndex);
    }


    private MusicPlayerManager() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer");
        // The thread must be started first: getLooper waits for its looper and returns null if the
        // thread is not alive.
        handlerThread.start();
        // Passes this manager as the player's listener, so the event callbacks below run on the
        // HandlerThread.
        exoPlayerHandler = new MusicPlayHandler(handlerThread.getLooper(), this);
    }

    public static MusicPlayerManager getInstance() {
        if (helper == null) {
            synchronized (MusicPlayerManager.class) {
                if (helper == null) {
                    helper = new MusicPlayerManager();
                }
            }
        }
        return helper;
    }

    @Override
    public void start(String filePath) {
        Message message = Message.obtain();
        message.what = PLAYER_START;
        message.obj = filePath;
        exoPlayerHandler.sendMessage(message);
    }

    public void startList(List<SongBean> songBeans) {
        Message message = Message.obtain();
        message.what = START_LIST;
        message.obj = songBeans;
        exoPlayerHandler.sendMessage(message);
    }

    @Override
    public void stop() {
        exoPlayerHandler.sendEmptyMessage(PLAYER_STOP);
    }

    @Override
    public void pause() {
        exoPlayerHandler.sendEmptyMessage(PLAYER_PAUSE);
    }

    @Override
    public void seekTo(long positionMs) {
        Message message = Message.obtain();
        message.what = PLAYER_SEEK_TO;
        // Autoboxed to Long; the handler unboxes it with a (long) cast.
        message.obj = positionMs;
        exoPlayerHandler.sendMessage(message);
    }

    @Override
    public void release() {
        exoPlayerHandler.sendEmptyMessage(PLAYER_FINISH);
        // Cleared right after queuing, so the release on the looper thread may still be pending
        // when a new instance is created.
        helper = null;
    }

    @Override
    public void seekToNext() {
        exoPlayerHandler.sendEmptyMessage(PLAYER_NEXT);
    }

    public void playPeriodIndex(int currentPeriodIndex) {
        Message message = Message.obtain();
        message.what = PLAYER_PERIOD_INDEX;
        message.obj = currentPeriodIndex;
        exoPlayerHandler.sendMessage(message);
    }

    @Override
    public void seekToPrevious() {
        exoPlayerHandler.sendEmptyMessage(PLAYER_BREAK);
    }

    @Override
    public void setPlayWhenReady() {
        exoPlayerHandler.sendEmptyMessage(PLAYER_THREAD_RESUME);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
        // A new item may bring a new duration and period index, so they are reported at once and
        // the progress tick is restarted.
        updateProgress(exoPlayerHandler.getPlayer());
    }

    public boolean playPlaying() {
        return exoPlayerHandler != null && exoPlayerHandler.playPlaying();
    }

    @Override
    public void setRepeatMode(@Player.RepeatMode int repeatMode) {
        Message message = Message.obtain();
        message.what = SET_REPEAT_MODE;
        message.obj = repeatMode;
        exoPlayerHandler.sendMessage(message);
    }

    public void getRepeatMode() {
        exoPlayerHandler.sendEmptyMessage(GET_REPEAT_MODE);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // Only state, play-when-ready, is-playing and metadata changes refresh the duration and
        // index; other events are ignored.
        if (events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_IS_PLAYING_CHANGED,
                Player.EVENT_MEDIA_METADATA_CHANGED)) {
            updateProgress(player);
        }
    }

    private void updateProgress(Player player) {
        PlayerFinishListener listener = mPlayerFinishListener;
        if (listener != null) {
            long duration = player.getDuration();
            // Duration is C.TIME_UNSET or zero before the media is known; only positive values
            // reach playProgressMax, in milliseconds.
            if (duration != C.TIME_UNSET && duration > 0) {
                listener.playProgressMax((int) duration);
            }
            listener.playCurrentPeriodIndex(player.getCurrentPeriodIndex());
        }
        // 重新安排每秒一次的进度更新
        exoPlayerHandler.removeMessages(PROGRESS_UPDATE);
        // Scheduled even with no listener; the handler's tick stops itself when the player is not
        // playing.
        exoPlayerHandler.sendEmptyMessageDelayed(PROGRESS_UPDATE, 1000);
    }


    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e(TAG, "error=" + error);
        // Queues PLAYER_STOP instead of stopping inline.
        stop();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        PlayerFinishListener listener = mPlayerFinishListener;
        // Only ended and ready are reported; buffering and idle are ignored.
        switch (playbackState) {
            case Player.STATE_ENDED:
                if (listener != null) {
                    listener.playFinish();
                }
                break;
            case Player.STATE_READY:
                if (listener != null) {
                    listener.playPlaying();
                    long duration = exoPlayerHandler.getPlayer().getDuration();
                    if (duration != C.TIME_UNSET && duration > 0) {
                        listener.playProgressMax((int) duration);
                    }
                }
                break;
        }
    }

    /** 设置或移除播放状态与进度监听器。 */
    public void setPlayerFinishListener(PlayerFinishListener playerFinishListener) {
        mPlayerFinishListener = playerFinishListener;
        // Both copies are needed: this class reads its own for player events, and the handler
        // reads its copy for progress ticks and repeat-mode replies.
        exoPlayerHandler.setPlayerFinishListener(playerFinishListener);
    }
}
