/*
 * A ConstraintLayout widget that plays one local audio file through OpusRawPlayer, with a
 * play/pause icon, a seek bar counted in milliseconds, and elapsed and total time labels.
 * setPlayUrl clears the view, checks the file and estimates its duration, but only stores the
 * path; the player is started lazily by the first play click or seek. Player callbacks then feed
 * back prepared state, duration, progress and completion. A PlaybackSeekState is shared by the
 * seek-bar handlers and those callbacks, so stale progress or play/pause events that arrive during
 * a drag, or before its seek lands, are dropped. Icon and elapsed-text updates are posted through
 * HandlerUtils, and detaching releases the player.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.audio.AudioOpusConverter;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.R;
import com.obleto.speak.common.play.AudioInputTypeDetector;
import com.obleto.speak.common.play.OpusRawPlayer;
import com.obleto.speak.common.play.TimeUtils;
import com.obleto.speak.common.utils.AudioUtils;

import java.io.File;

public class OpusRawPlayView extends ConstraintLayout implements View.OnClickListener {

    private static final String TAG = "OpusRawPlayView";
    private String playUrl;
    /**
     * 1 while playing or starting, 0 otherwise; the icon and isPlaying read only this value.
     */
    private int playStatus;
    private ImageView imgPlay;
    private int imgPlayStatus1;
    private int imgPlayStatus2;
    private TextView progressTime;
    private TextView maxTime;
    private AppCompatSeekBar seekBar;
    /**
     * Largest duration known so far in ms; it only grows until resetPlayer sets it back to 0.
     */
    private long audioDuration;
    private long durationOverrideMs;
    private OpusRawPlayer player;
    private PlayerMp3Listener playerMp3Listener;
    private boolean prepared;
    /**
     * Seek target requested before the player was prepared; -1 means none, and onPrepared applies
     * it once.
     */
    private long pendingSeekMs = -1;
    private final PlaybackSeekState seekState = new PlaybackSeekState();
    /**
     * Latest formatted elapsed time; timeRunnable copies it to the label, so several posts in a
     * row still show only the newest value.
     */
    private String startTimeValue = "00:00";
    private final Runnable timeRunnable = this::updateTimeDisplay;

    private final OpusRawPlayer.Listener playerListener = new OpusRawPlayer.Listener() {
        @Override
        public void onPrepared(long durationMs) {
            prepared = true;
            // Takes the larger of the caller's or file-based estimate and the player's value, e.g.
            // override 5000 and player 4980 give 5000, so a known length is never shortened.
            long effectiveDuration = resolveDisplayDuration(durationOverrideMs, durationMs);
            setAudioDurationInternal(effectiveDuration);
            // A drag target beyond the real length could never be matched by a progress report, so
            // it is pulled back to the duration.
            seekState.clampSeekTarget(effectiveDuration);
            if (pendingSeekMs >= 0) {
                long seekTarget = pendingSeekMs;
                if (effectiveDuration > 0) {
                    seekTarget = Math.min(seekTarget, effectiveDuration);
                }
                // Cleared before seeking so the target is applied only once.
                pendingSeekMs = -1;
                if (player != null) {
                    player.seekTo(seekTarget);
                }
            }
        }

        @Override
        public void onStarted() {
            // During a drag every event is dropped; while a drag's seek is pending only the state
            // matching resumeAfterDrag passes, so a late onPaused after dragging a playing track
            // is ignored.
            if (!seekState.shouldApplyPlaybackState(true)) {
                return;
            }
            playStatus = 1;
            changePlayImg();
        }

        @Override
        public void onPaused() {
            if (!seekState.shouldApplyPlaybackState(false)) {
                return;
            }
            playStatus = 0;
            changePlayImg();
        }

        @Override
        public void onProgress(long positionMs, long durationMs) {
            long effectiveDuration = resolveDisplayDuration(durationOverrideMs, durationMs);
            // The duration is only ever raised by progress reports.
            if (effectiveDuration > audioDuration) {
                setAudioDurationInternal(effectiveDuration);
                seekState.clampSeekTarget(effectiveDuration);
            }
            // Reports taken from before the seek landed would make the bar jump back, so they are
            // skipped until one lands within tolerance of the target.
            if (!seekState.shouldApplyProgress(positionMs)) {
                return;
            }
            updateProgressUi(positionMs);
            if (playerMp3Listener != null) {
                playerMp3Listener.playProgress(positionMs);
            }
        }

        @Override
        public void onCompletion() {
            // An end-of-stream from the old position must not snap the bar to the end while a drag
            // or its seek is pending.
            if (!seekState.shouldApplyCompletion()) {
                return;
            }
            playStatus = 0;
            changePlayImg();
            // The bar's max is the duration in ms, so max doubles as the finished position passed
            // to the listener.
            int finishedProgress = seekBar.getMax();
            seekBar.setProgress(finishedProgress);
            updateProgressUi(finishedProgress);
            if (playerMp3Listener != null) {
                playerMp3Listener.playFinish();
                playerMp3Listener.playProgress(finishedProgress);
            }
        }

        @Override
        public void onError(Exception e) {
            seekState.cancel();
            // Clearing prepared makes the next play click call start again rather than resume.
            prepared = false;
            playStatus = 0;
            changePlayImg();
            LogUtils.e(TAG, "Raw Opus playback failed: " + e.getMessage());
        }
    };

    public OpusRawPlayView(Context context) {
        this(context, null);
    }

    public OpusRawPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpusRawPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        imgPlayStatus1 = R.mipmap.icon_pcm_play_suspend;
        imgPlayStatus2 = R.mipmap.icon_pcm_play;
        // Inflation must run first, or the findViewById calls below return null.
        inflate(getContext(), R.layout.view_cpm_play, this);
        progressTime = findViewById(R.id.text_view_progress);
        maxTime = findViewById(R.id.text_view_duration);
        seekBar = findViewById(R.id.seek_bar);
        imgPlay = findViewById(R.id.icon_pcm_play);

        imgPlay.setOnClickListener(this);
        progressTime.setText("00:00");
        maxTime.setText("00:00");
        ensurePlayer();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateProgressUi itself calls setProgress, which reports fromUser false, so only
                // real drags refresh the label here.
                if (fromUser && seekState.isDragging()) {
                    updateProgressUi(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback is paused for the drag and whether it was playing is remembered, so
                // release can resume it.
                boolean wasPlaying = playStatus == 1;
                seekState.startDrag(wasPlaying);
                if (wasPlaying) {
                    playStatus = 0;
                    ensurePlayer();
                    player.pause();
                    changePlayImg();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long progress = seekBar.getProgress();
                boolean shouldResume = seekState.shouldResumeAfterDrag();
                // finishDrag records the target before the seek, and passing true below keeps
                // seekToInternal from cancelling that tracking.
                seekState.finishDrag(progress);
                seekToInternal(progress, shouldResume, true);
                updateProgressUi(seekBar.getProgress());
            }
        });
    }

    private void ensurePlayer() {
        if (player == null) {
            player = new OpusRawPlayer();
            player.setListener(playerListener);
        }
    }

    public void setPlayUrl(String playUrl) {
        setPlayUrl(playUrl, 0);
    }

    public void setPlayUrl(String playUrl, long playTime) {
        // Reset runs first, so an empty or invalid path still leaves the view stopped and at
        // 00:00.
        resetPlayer();
        if (TextUtils.isEmpty(playUrl)) {
            LogUtils.e(TAG, "Raw Opus path is empty");
            return;
        }
        File file = new File(playUrl);
        if (!file.isFile() || file.length() == 0) {
            LogUtils.e(TAG, "Invalid audio file: " + playUrl);
            return;
        }
        this.playUrl = playUrl;
        // A positive caller value wins; otherwise the size-based estimate is used, and 0 leaves
        // the total unknown until onPrepared.
        this.durationOverrideMs = playTime > 0 ? playTime : getTimeTotal(file);
        ensurePlayer();
        player.setDurationHint(durationOverrideMs);
        if (durationOverrideMs > 0) {
            setAudioDurationInternal(durationOverrideMs);
        }
    }

    /**
     * Returns 0 for a null, missing or empty file, an unrecognised type, or any exception during
     * detection.
     */
    static long getTimeTotal(File file) {
        if (file == null || !file.isFile() || file.length() <= 0) {
            return 0;
        }
        try {
            AudioInputTypeDetector.InputType inputType = AudioInputTypeDetector.detect(file);
            switch (inputType) {
                case RAW_OPUS:
                    // 40-byte frames, 20 ms each
                    return file.length() / 40L * 20L;
                case PCM:
                    // E.g. 32000 bytes give 16000, then 16,000,000 / 16000 = 1000 ms.
                    return (file.length() / 2L * 1000L) / 16000L;
                case OGG_OPUS:
                    long duration = AudioOpusConverter.getDurationMs(file);
                    // Falls back to AudioUtils when the converter reports 0 or less, and a
                    // negative fallback becomes 0.
                    return Math.max(duration <= 0 ? AudioUtils.getAudioDuration(file.getAbsolutePath()) : duration, 0L);
                default:
                    return 0;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to calculate audio duration: " + e.getMessage());
            return 0;
        }
    }

    static long resolveDisplayDuration(long overrideDuration, long playerDuration) {
        // Larger of the two, never negative, e.g. (0, -1) gives 0.
        return Math.max(0, Math.max(overrideDuration, playerDuration));
    }

    public void setPlayerMp3Listener(PlayerMp3Listener playerMp3Listener) {
        this.playerMp3Listener = playerMp3Listener;
    }

    public void onClickPlay() {
        // Returns without action when TouchTools.isValid() is false.
        if (!TouchTools.isValid()) {
            return;
        }
        if (playStatus == 0) {
            if (TextUtils.isEmpty(playUrl)) {
                return;
            }
            // A bar resting at its max means the last play finished; the max > 0 test keeps an
            // empty bar, where 0 >= 0, from counting.
            boolean restartFromBeginning = seekBar.getMax() > 0 && seekBar.getProgress() >= seekBar.getMax();
            if (restartFromBeginning) {
                seekBar.setProgress(0);
                // Used on the unprepared path, where onPrepared applies it after start.
                pendingSeekMs = 0;
            }
            ensurePlayer();
            if (!prepared) {
                player.start(playUrl);
            } else {
                if (restartFromBeginning) {
                    player.seekTo(0);
                }
                player.resume();
            }
            // The icon switches at once rather than waiting for onStarted.
            playStatus = 1;
            changePlayImg();
        } else {
            playStatus = 0;
            ensurePlayer();
            player.pause();
            changePlayImg();
        }
    }

    public void seekTo(long progress, boolean shouldPlay) {
        seekToInternal(progress, shouldPlay, false);
    }

    private void seekToInternal(long progress, boolean shouldPlay, boolean fromSeekBarInteraction) {
        if (!fromSeekBarInteraction) {
            // A seek from code ends any drag tracking, so later callbacks are not held back.
            seekState.cancel();
        }
        if (progress < 0) {
            progress = 0;
        }
        if (audioDuration > 0) {
            // E.g. 9000 with a 6000 ms duration becomes 6000; with the duration unknown only
            // negatives are clamped.
            progress = Math.min(progress, audioDuration);
        }
        seekBar.setProgress((int) Math.min(Integer.MAX_VALUE, progress));
        updateProgressUi(progress);
        if (playerMp3Listener != null) {
            playerMp3Listener.playProgress(progress);
        }
        // With no file the bar, labels and listener are still moved, and the drag tracking is
        // dropped so it cannot block later events.
        if (TextUtils.isEmpty(playUrl)) {
            if (fromSeekBarInteraction) {
                seekState.cancel();
            }
            return;
        }
        ensurePlayer();
        if (!prepared) {
            // Without shouldPlay the target just waits until a later start prepares the player.
            pendingSeekMs = progress;
            if (shouldPlay) {
                playStatus = 1;
                player.start(playUrl);
                changePlayImg();
            }
            return;
        }

        player.seekTo(progress);
        if (shouldPlay) {
            playStatus = 1;
            player.resume();
            changePlayImg();
        }
    }

    public void stopAudioPlay() {
        seekState.cancel();
        playStatus = 0;
        prepared = false;
        pendingSeekMs = -1;
        if (player != null) {
            player.stop();
        }
        changePlayImg();
        // Drops a queued label update; the player object is kept for reuse.
        HandlerUtils.getInstance().remove(timeRunnable);
    }

    public void release() {
        stopAudioPlay();
        if (player != null) {
            player.release();
            // Nulling it lets ensurePlayer build a fresh player if the view is used again.
            player = null;
        }
    }

    private void resetPlayer() {
        stopAudioPlay();
        playUrl = null;
        audioDuration = 0;
        durationOverrideMs = 0;
        startTimeValue = "00:00";
        seekBar.setProgress(0);
        // A zero max also stops onClickPlay from treating the bar as finished.
        seekBar.setMax(0);
        progressTime.setText("00:00");
        maxTime.setText("00:00");
    }

    private void setAudioDurationInternal(long durationMs) {
        if (durationMs <= 0) {
            return;
        }
        // The stored duration only grows; a smaller value is ignored.
        audioDuration = resolveDisplayDuration(audioDuration, durationMs);
        seekBar.setMax((int) Math.min(Integer.MAX_VALUE, audioDuration));
        maxTime.setText(TimeUtils.formatDuration(audioDuration));
    }

    private void updateProgressUi(long progressMs) {
        // The bar gets a value clamped to 0..Integer.MAX_VALUE at once, while the label text is
        // posted.
        int progress = (int) Math.max(0, Math.min(Integer.MAX_VALUE, progressMs));
        seekBar.setProgress(progress);
        startTimeValue = TimeUtils.formatDuration(progressMs);
        HandlerUtils.getInstance().post(timeRunnable);
    }

    private void updateTimeDisplay() {
        // Skips setText when the label already shows the value.
        if (!TextUtils.equals(startTimeValue, progressTime.getText())) {
            progressTime.setText(startTimeValue);
        }
    }

    private void changePlayImg() {
        // playStatus is read when the post runs, so the latest state wins over earlier posts.
        HandlerUtils.getInstance().post(() -> {
            if (imgPlay != null) {
                imgPlay.setImageResource(playStatus == 0 ? imgPlayStatus2 : imgPlayStatus1);
            }
        });
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public int getCurrentProgress() {
        // Position in ms, since the bar's max is the duration in ms.
        return seekBar.getProgress();
    }

    public long getAudioDuration() {
        return audioDuration;
    }

    public boolean isPlaying() {
        return playStatus == 1;
    }

    public void setSeekBarEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    public void setAudioDuration(long durationMs) {
        if (durationMs > 0) {
            // Only raises the override; a shorter value leaves the shown total unchanged.
            durationOverrideMs = resolveDisplayDuration(durationOverrideMs, durationMs);
            setAudioDurationInternal(durationOverrideMs);
        }
    }

    public void setPlayClickInterceptor(PlayClickInterceptor interceptor) {
        // No-op.
    }

    public interface PlayClickInterceptor {
        boolean onPlayClick();
    }

    @Override
    public void onClick(View view) {
        if (view == imgPlay) {
            onClickPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The player is released but playUrl is kept, so after reattaching the next play click
        // builds a player and starts the file again.
        release();
        super.onDetachedFromWindow();
    }

}
