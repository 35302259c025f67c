/*
 * Owns one ExoPlayer bound to the same looper as this Handler, and runs each playback command that
 * MusicPlayerManager posts as a message, so the commands reach the player on that looper's thread.
 * handleMessage unpacks each message's obj and calls the matching IPlay method or helper. While
 * playback runs, a PROGRESS_UPDATE message re-posts itself every second and reports the position
 * to the listener. It stops once the player is no longer playing. The listener is shared with
 * MusicPlayerManager through setPlayerFinishListener.
 */
package com.obleto.speak.common.play;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.obleto.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayHandler extends Handler implements IPlay {
    private final ExoPlayer player;
    /**
     * Volatile because it is set from the caller's thread and read on the looper thread; readers
     * copy it to a local before the null check.
     */
    private volatile MusicPlayerManager.PlayerFinishListener mPlayerFinishListener;
    /**
     * Passed to setPlaybackSpeed by start(String), so a PLAYER_SPEED message changes only what the
     * next start call uses.
     */
    public float speed = 1.0f;
    private String TAG = "ExoPlayerHandler";

    public MusicPlayHandler(Looper looper, Player.Listener listener) {
        super(looper);
        // setLooper makes the player, and its listener callbacks, use this handler's looper.
        player = new ExoPlayer.Builder(AppUtils.getCurApplication())
                .setLooper(looper)
                .build();
        player.addListener(listener);
    }

    public void setPlayerFinishListener(MusicPlayerManager.PlayerFinishListener playerFinishListener) {
        mPlayerFinishListener = playerFinishListener;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public boolean playPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Log.e(TAG, "msg" + msg);
        // Each case casts obj to the type its sender boxed: Long for seek, Integer for repeat mode
        // and index, Float for speed, a List for START_LIST; codes not listed are ignored.
        switch (msg.what) {
            case MusicPlayerManager.PLAYER_START:
                start((String) msg.obj);
                break;
            case MusicPlayerManager.PLAYER_STOP:
                stop();
                break;
            case MusicPlayerManager.PLAYER_FINISH:
                release();
                break;
            case MusicPlayerManager.PLAYER_PAUSE:
                pause();
                break;
            case MusicPlayerManager.PLAYER_NEXT:
                seekToNext();
                break;
            case MusicPlayerManager.PLAYER_BREAK:
                seekToPrevious();
                break;
            case MusicPlayerManager.PLAYER_SEEK_TO:
                seekTo((long) msg.obj);
                break;
            case MusicPlayerManager.PLAYER_THREAD_RESUME:
                setPlayWhenReady();
                break;
            case MusicPlayerManager.SET_REPEAT_MODE:
                setRepeatMode((int) msg.obj);
                break;
            case MusicPlayerManager.PLAYER_SPEED:
                speed = (float) msg.obj;
                break;
            case MusicPlayerManager.GET_REPEAT_MODE:
                getRepeatMode();
                break;
            case MusicPlayerManager.START_LIST:
                startList((List<SongBean>) msg.obj);
                break;
            case MusicPlayerManager.PLAYER_PERIOD_INDEX:
                playPeriodIndex((int) msg.obj);
                break;
            case MusicPlayerManager.PROGRESS_UPDATE:
                updateProgress();
                break;
        }

    }

    private void updateProgress() {
        if (player == null || !player.isPlaying()) {
            return;
        }
        // Clearing queued ticks before posting keeps a single pending update, even when other
        // paths also schedule one.
        removeMessages(MusicPlayerManager.PROGRESS_UPDATE);
        sendEmptyMessageDelayed(MusicPlayerManager.PROGRESS_UPDATE, 1000);
        MusicPlayerManager.PlayerFinishListener listener = mPlayerFinishListener;
        if (listener != null) {
            long position = player.getCurrentPosition();
            if (position >= 0) {
                // Position in milliseconds, reported after the next tick is already scheduled.
                listener.playProgress((int) position);
            }
        }
    }


    @Override
    public void start(String filePath) {
        // Stops the current media first so the new single item replaces it.
        stop();
        player.setPlaybackSpeed(speed);
        // Build the media item.
        MediaItem mediaItem =
                MediaItem.fromUri(filePath);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    public void startList(List<SongBean> songBeans) {
        try {
            // Items are built before stop(), so a failure here, such as a null list, leaves the
            // current playback untouched; the catch swallows it.
            List<MediaItem> mediaItems = new ArrayList<>();
            for (SongBean bean : songBeans) {
                mediaItems.add(MediaItem.fromUri(bean.path));
            }
            stop();
            player.setMediaItems(mediaItems);
            player.prepare();
            player.play();
        } catch (Exception e) {
        }
    }

    public void playPeriodIndex(int currentPeriodIndex) {
        // Indexes at or past the item count are ignored; seekToDefaultPosition starts the chosen
        // item from its default position.
        if (currentPeriodIndex < player.getMediaItemCount()) {
            player.seekToDefaultPosition(currentPeriodIndex);
        }
    }


    @Override
    public void seekToNext() {
        player.seekToNext();
    }

    @Override
    public void seekToPrevious() {
        player.seekToPrevious();

    }

    @Override
    public void setPlayWhenReady() {
        int playbackState = player.getPlaybackState();
        if (playbackState == Player.STATE_IDLE) {
            // An idle player has to be prepared again.
            player.prepare();
        } else if (playbackState == Player.STATE_ENDED) {
            // An ended player restarts the current item; C.TIME_UNSET asks for its default
            // position.
            seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
        }
        player.play();
        // Restarts the once-a-second progress loop, which updateProgress keeps alive only while
        // playing.
        removeMessages(MusicPlayerManager.PROGRESS_UPDATE);
        sendEmptyMessageDelayed(MusicPlayerManager.PROGRESS_UPDATE, 1000);
    }

    private void seekTo(int mediaItemIndex, long positionMs) {
        player.seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        // Clearing play-when-ready pauses; the progress loop then ends at its next tick because
        // isPlaying is false.
        player.setPlayWhenReady(false);
    }

    @Override
    public void release() {
        // Run for PLAYER_FINISH, which MusicPlayerManager.release sends.
        player.release();
    }

    @Override
    public void setRepeatMode(@Player.RepeatMode int repeatMode) {
        if (getPlayer() != null) {
            getPlayer().setRepeatMode(repeatMode);
        }
    }

    public void getRepeatMode() {
        MusicPlayerManager.PlayerFinishListener listener = mPlayerFinishListener;
        if (getPlayer() != null && listener != null) {
            // The mode goes back through the listener callback, on this looper thread, because the
            // request arrives as a message and cannot return a value.
            listener.getRepeatMode(getPlayer().getRepeatMode());
        }
    }
}
