/*
 * Plays one local audio file through the shared MusicPlayerManager singleton, showing a play/pause
 * button, a seek bar and elapsed and total time labels. setPlayUrl checks the path (non-empty,
 * exists, extension in a fixed list), resets the player, then fixes the total duration from the
 * caller's value or from a background metadata read. The first play click or seek-bar release
 * builds a one-item SongBean list and starts it; later clicks switch between setPlayWhenReady and
 * pause. Player callbacks come through a listener registered on the singleton during construction
 * and update playStatus, the seek bar and the time label, mostly through HandlerUtils posts;
 * detaching from the window stops playback.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.R;
import com.obleto.speak.common.play.MusicPlayerManager;
import com.obleto.speak.common.play.SongBean;
import com.obleto.speak.common.play.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用音频播放控制View
 * 支持多种音频格式：mp3, wav, aac, flac, ogg, mpeg, m4a, opus, pcm
 * 专注于播放控制功能，不涉及波形生成和音频编辑
 *
 */

public class UniversalAudioPlayView extends ConstraintLayout implements View.OnClickListener {

    // ==================== 常量定义 ====================

    /**
     * 支持的音频格式
     */
    private static final String[] SUPPORTED_FORMATS = {
            ".mp3", ".wav", ".aac", ".flac", ".ogg", ".mpeg", ".m4a", ".opus", ".pcm"
    };

    // ==================== 视图组件 ====================


    private ImageView imgPlay;                    // 播放/暂停按钮
    private TextView progressTime;                // 当前播放时间
    private TextView maxTime;                     // 总时长
    private AppCompatSeekBar seekBar;             // 进度条
    /**
     * Null until prepareAndPlay runs, and set back to null by resetPlayer. A null or empty list
     * means the next play click or seek-bar release calls prepareAndPlay instead of resuming the
     * player.
     */
    private List<SongBean> beanList;              // 播放列表

    // ==================== 播放状态管理 ====================

    public int playStatus = 0;                         // 播放状态 0停止 1播放中
    /**
     * Assigned before the existence and format checks in setPlayUrl. loadAudioDuration compares
     * its path against this field, so a duration read for an earlier path is dropped once the URL
     * changes.
     */
    private String playUrl;                       // 播放URL



    // ==================== 播放控制 ====================

    /** 音频总时长(毫秒) */
    private int durationMs;

    // ==================== 时间显示 ====================

    private String startTimeValue = "00:00";      // 当前播放时间

    /** 时间更新Runnable */
    private Runnable timeRunnable = this::updateTimeDisplay;

    // ==================== 音频信息 ====================

    private int startProgress = 0;// 播放起始进度(毫秒)
    /**
     * Once this is above 0, playProgressMax returns early, so a duration from the caller or from
     * the file metadata takes priority over the one the player reports.
     */
    private long audioDuration = 0; // 音频时长(毫秒)

    // ==================== 监听器 ====================

    private PlayerMp3Listener mPlayerMp3Listener; // 播放器监听器
    /**
     * Consulted only when starting from the stopped state; pausing never goes through it.
     */
    private PlayClickInterceptor playClickInterceptor; // 播放点击拦截器

    // ==================== 构造函数 ====================

    public UniversalAudioPlayView(Context context) {
        this(context, null);
    }

    public UniversalAudioPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation, the player listener and the seek-bar listener are all set up here, so the view
     * reacts to player callbacks as soon as it is constructed.
     */
    public UniversalAudioPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // ==================== 公共接口 ====================

    /**
     * 设置播放监听器
     */
    public void setPlayerMp3Listener(PlayerMp3Listener listener) {
        this.mPlayerMp3Listener = listener;
    }

    /**
     * 设置播放点击拦截器
     * 拦截器返回 true 继续播放，返回 false 阻止播放
     */
    public void setPlayClickInterceptor(PlayClickInterceptor interceptor) {
        this.playClickInterceptor = interceptor;
    }

    /**
     * 获取布局 ID
     */
    protected int getLayoutId() {
        // Besides returning the layout, this assigns both icon resource ids. initView calls it
        // before any icon is set, so a subclass that overrides it must set imgPlayStatus1 and
        // imgPlayStatus2 as well.
        imgPlayStatus1 = R.mipmap.icon_pcm_play_suspend;
        imgPlayStatus2 = R.mipmap.icon_pcm_play;
        return R.layout.view_cpm_play;
    }

    // ==================== 初始化方法 ====================

    /**
     * 初始化视图
     */
    private void initView() {
        // Attaches the inflated layout to this view, so the getViewById lookups below find the
        // child views.
        inflate(getContext(), getLayoutId(), this);
        // 初始化视图组件
        progressTime = (TextView) getViewById(R.id.text_view_progress);
        maxTime = (TextView) getViewById(R.id.text_view_duration);
        seekBar = (AppCompatSeekBar) getViewById(R.id.seek_bar);
        imgPlay = (ImageView) getViewById(R.id.icon_pcm_play);

        imgPlay.setOnClickListener(this);

        // 设置默认值
        initValue();

        // 设置播放器监听器
        setupPlayerListener();

        // 设置SeekBar监听器
        setupSeekBarListener();
    }

    /**
     * 设置播放器监听器
     */
    private void setupPlayerListener() {
        // Registers this view's callbacks on the process-wide player manager; the callbacks read
        // and write this instance's fields.
        MusicPlayerManager.getInstance()
                .setPlayerFinishListener(new MusicPlayerManager.PlayerFinishListener() {
                    @Override
                    public void playCurrentPeriodIndex(int index) {
                    }

                    @Override
                    public void playFinish() {
                        // The status changes at once on the calling thread, while the icon update
                        // and seek-bar work are posted to run later.
                        playStatus = 0;
                        changePlayImg();

                        HandlerUtils.getInstance().post(() -> {
                            if (mPlayerMp3Listener != null) {
                                mPlayerMp3Listener.playFinish();
                            }

                            // After the end is reached, the bar jumps to its max so the elapsed
                            // label shows the full length. A later play click sees progress == max
                            // and resets the bar to 0.
                            int max = seekBar.getMax();
                            if (max > 0) {
                                seekBar.setProgress(max);
                                startTimeValue = TimeUtils.formatDuration(max);
                                HandlerUtils.getInstance().post(timeRunnable);

                                if (mPlayerMp3Listener != null) {
                                    mPlayerMp3Listener.playProgress(max);
                                }
                            }
                        });
                    }

                    @Override
                    public void playPlaying() {
                        // The icon switches to playing only if the manager confirms it is actually
                        // playing.
                        if (MusicPlayerManager.getInstance().playPlaying()) {
                            playStatus = 1;
                            changePlayImg();
                        }
                    }

                    @Override
                    public void playPause() {
                        playStatus = 0;
                        changePlayImg();
                    }

                    @Override
                    public void playProgress(int progress) {
                        // Negative positions are logged and dropped before anything is posted.
                        if (progress < 0) {
                            LogUtils.e("UniversalAudioPlayer", "Invalid progress: " + progress);
                            return;
                        }

                        // The UI update runs inside the posted task, so the bar, the label and the
                        // outer listener all receive the same progress value.
                        HandlerUtils.getInstance().post(() -> {
                            seekBar.setProgress(progress);
                            LogUtils.e("UniversalAudioPlayer", "progress:" + progress + ", max:" + seekBar.getMax());

                            startTimeValue = TimeUtils.formatDuration(progress);
                            HandlerUtils.getInstance().post(timeRunnable);

                            if (mPlayerMp3Listener != null) {
                                mPlayerMp3Listener.playProgress(progress);
                            }
                        });
                    }

                    @Override
                    public void playProgressMax(int max) {
                        // A zero or negative max is ignored, so the bar keeps whatever max it
                        // already had.
                        if (max <= 0) {
                            LogUtils.e("UniversalAudioPlayer", "Invalid max duration: " + max);
                            return;
                        }

                        LogUtils.e("UniversalAudioPlayer", "playProgressMax max:" + max + " (" + TimeUtils.formatDuration(max) + ")");
                        HandlerUtils.getInstance().post(() -> {
                            // 检查是否已经设置了时长（避免重复设置）
                            if (audioDuration > 0) {
                                LogUtils.d("UniversalAudioPlayer", "Duration already set, skipping player duration");
                                return;
                            }

                            // Reached only while no duration is known. For example, with no
                            // duration passed in and the metadata read still running, a reported
                            // max of 30000 sets the bar max to 30000; a later metadata result then
                            // overwrites it.
                            audioDuration = max;
                            if (durationMs > 0) {
                                // 使用传入的时长
                                seekBar.setMax(durationMs);
                                maxTime.setText(TimeUtils.formatDuration(durationMs));
                            } else {
                                // 使用播放器返回的时长
                                seekBar.setMax(max);
                                maxTime.setText(TimeUtils.formatDuration(max));
                            }
                        });
                    }

                    @Override
                    public void getRepeatMode(int repeatMode) {
                        // Passes the reported mode straight back to the manager.
                        MusicPlayerManager.getInstance().setRepeatMode(repeatMode);
                    }
                });
        MusicPlayerManager.getInstance().getRepeatMode();
    }

    /**
     * 设置SeekBar监听器
     */
    private void setupSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止拖拽时的处理
                if (beanList == null || beanList.size() == 0) {
                    startProgress = seekBar.getProgress();
                    prepareAndPlay();
                } else {
                    seekTo(seekBar.getProgress(), false);
                }

                startTimeValue = TimeUtils.formatDuration(seekBar.getProgress());
                HandlerUtils.getInstance().post(timeRunnable);
            }
        });
    }

    /**
     * 跳转到指定位置
     */
    public void seekTo(long position, boolean musicAutoPlay) {
        // Forcing playStatus to 0 makes onClickPlay take its play branch, which the interceptor
        // can still block. The seek below runs in either case.
        if (musicAutoPlay) {
            playStatus = 0;
            onClickPlay();
        }
        MusicPlayerManager.getInstance().seekTo(position);
    }

    /**
     * 初始化默认值
     */
    private void initValue() {
        progressTime.setText("00:00");
        maxTime.setText("00:00");
    }

    // ==================== 播放控制方法 ====================

    /**
     * 设置播放URL
     * @param playUrl 音频文件路径
     */
    public void setPlayUrl(String playUrl) {
        // Passing 0 makes setPlayUrl read the duration from the file metadata.
        setPlayUrl(playUrl, 0);
    }

    /**
     * Unlike setPlayUrl, this does not reset the player. Non-positive values are ignored, and the
     * int cast limits the stored value to Integer.MAX_VALUE milliseconds.
     */
    public void setDurationMs(long durationMs) {
        if (durationMs > 0) {
            this.durationMs = (int) durationMs;
            setAudioDuration(durationMs);
        }
    }

    /**
     * 设置播放URL和时长（推荐使用）
     * @param playUrl 音频文件路径
     * @param durationMs 音频时长(毫秒)，如果不大于0则自动检测
     */
    public void setPlayUrl(String playUrl, long durationMs) {
        // 参数验证
        if (TextUtils.isEmpty(playUrl)) {
            LogUtils.e(TAG, "Audio path is empty");
            return;
        }

        this.playUrl = playUrl;

        // 检查文件是否存在
        File audioFile = new File(playUrl);
        if (!audioFile.exists()) {
            LogUtils.e(TAG, "Audio file does not exist: " + playUrl);
            return;
        }

        // 检查文件格式
        if (!isSupportedFormat(playUrl)) {
            LogUtils.e(TAG, "Unsupported audio format: " + playUrl);
            return;
        }

        // 获取文件信息
        long fileSize = YJFileUtils.getFileSize(playUrl);
        // The extension is logged already lowercased by getFileExtension.
        LogUtils.d(TAG, "Audio file size: " + fileSize + " bytes, format: " + getFileExtension(playUrl));

        // 重置播放状态
        resetPlayer();

        // 设置时长
        if (durationMs > 0) {
            // Assigned after resetPlayer, because resetPlayer sets durationMs and audioDuration
            // back to 0.
            this.durationMs = (int) durationMs;
            // 立即设置音频时长，避免异步加载的延迟
            setAudioDuration(durationMs);
        } else {
            // 异步加载音频时长
            loadAudioDuration(playUrl);
        }
    }

    /**
     * 异步加载音频时长
     */
    private void loadAudioDuration(String audioPath) {
        // The metadata read runs off the main thread. If it fails it returns -1, nothing is
        // posted, and the labels stay at 00:00 until the player reports a max.
        new Thread(() -> {
            long duration = getAudioDurationFromFile(audioPath);
            if (duration > 0) {
                HandlerUtils.getInstance().post(() -> {
                    // Drops the result if setPlayUrl was called with another path while this read
                    // was running.
                    if (!audioPath.equals(playUrl)) {
                        return;
                    }
                    audioDuration = duration;
                    // Overrides any max set earlier by playProgressMax.
                    seekBar.setMax((int) duration);
                    maxTime.setText(TimeUtils.formatDuration(duration));
                    LogUtils.d(TAG, "Audio duration loaded: " + TimeUtils.formatDuration(duration) + " (" + duration + "ms)");
                });
            }
        }).start();
    }

    /**
     * 从音频文件获取时长
     */
    private long getAudioDurationFromFile(String filePath) {
        // Returns -1 when the duration tag is missing or empty, or when setDataSource or parsing
        // throws. The finally block releases the retriever on every path.
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(duration)) {
                // A value that is not a number throws NumberFormatException, which the catch below
                // turns into -1.
                return Long.parseLong(duration);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to get audio duration: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }

    /**
     * 检查是否为支持的音频格式
     */
    private boolean isSupportedFormat(String filePath) {
        // getFileExtension already lowercases, so equalsIgnoreCase also covers the entries in the
        // list.
        String ext = getFileExtension(filePath);
        if (TextUtils.isEmpty(ext)) {
            return false;
        }

        for (String format : SUPPORTED_FORMATS) {
            if (format.equalsIgnoreCase(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文件扩展名
     */
    private String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        int lastDotIndex = filePath.lastIndexOf('.');
        // Index > 0 rejects a path that starts with its only dot, and < length - 1 rejects a
        // trailing dot. For example, "/sdcard/a.MP3" gives ".mp3". A dot only in a directory name,
        // as in "/dir.v2/file", gives ".v2/file", which no format matches.
        if (lastDotIndex > 0 && lastDotIndex < filePath.length() - 1) {
            return filePath.substring(lastDotIndex).toLowerCase();
        }
        return "";
    }

    /**
     * 准备并开始播放
     */
    private void prepareAndPlay() {
        // 检查播放URL是否有效
        if (TextUtils.isEmpty(playUrl)) {
            // With no URL set, nothing is started and playStatus stays 0.
            LogUtils.e(TAG, "Play URL is empty");
            return;
        }

        // 创建播放列表
        SongBean songBean = new SongBean();
        // A fresh one-item list is built on every call, so a restart replaces the previous list
        // rather than adding to it.
        beanList = new ArrayList<>();
        songBean.path = playUrl;

        // 设置音频时长信息
        if (durationMs > 0) {
            // The manager receives the known duration, or the file size when no duration was
            // given.
            songBean.duration = durationMs;
        } else {
            songBean.size = YJFileUtils.getFileSize(playUrl);
        }

        beanList.add(songBean);

        // 开始播放列表
        MusicPlayerManager.getInstance().startList(beanList);

        // 处理起始位置
        if (startProgress > 0) {
            // The seek runs only after startList, and startProgress is cleared so it applies to
            // this start only.
            MusicPlayerManager.getInstance().seekTo(startProgress);
            startProgress = 0;
        }

        // 更新播放状态
        playStatus = 1;
        // playStatus is set to 1 without waiting for the playPlaying callback.
        changePlayImg();
    }

    /**
     * 更新时间显示
     */
    private void updateTimeDisplay() {
        // The label is written only when the text actually changes.
        LogUtils.e("UniversalAudioPlayer", "startTimeValue:" + startTimeValue);
        if (!startTimeValue.equals(progressTime.getText().toString())) {
            progressTime.setText(startTimeValue);
        }
    }

    // ==================== 事件处理 ====================

    @Override
    public void onClick(View v) {
        // Clicks that TouchTools.isValid rejects are dropped before the button check.
        if (!TouchTools.isValid()) return;

        if (v == imgPlay) {
            onClickPlay();
        }
    }

    /**
     * 点击播放/暂停按钮
     */
    public void onClickPlay() {
        // 0 means stopped or paused, so this branch starts or resumes playback; any other value
        // pauses.
        if (playStatus == 0) {
            // 检查是否可以播放
            if (playClickInterceptor != null && !playClickInterceptor.onPlayClick()) {
                return;
            }

            // 如果播放列表为空，重新准备播放
            if (beanList == null || beanList.size() == 0) {
                // On the first play, prepareAndPlay sets the status and the icon itself, so this
                // returns right after.
                prepareAndPlay();
                return;
            }

            // 开始播放
            playStatus = 1;
            // Set directly rather than through changePlayImg, since click handling already runs on
            // the view's thread.
            imgPlay.setImageResource(imgPlayStatus1);

            // 如果已到末尾，重置进度
            if (seekBar.getProgress() == seekBar.getMax()) {
                // Only the bar is reset here; the player is not told to seek.
                seekBar.setProgress(0);
            }

            MusicPlayerManager.getInstance().setPlayWhenReady();
        } else {
            playStatus = 0;
            imgPlay.setImageResource(imgPlayStatus2);
            // Pause keeps beanList, so the next click resumes through setPlayWhenReady.
            MusicPlayerManager.getInstance().pause();
        }
    }

    /**
     * 播放点击拦截器接口
     */
    public interface PlayClickInterceptor {
        /**
         * 播放按钮被点击时调用
         * @return true: 继续播放, false: 阻止播放
         */
        boolean onPlayClick();
    }

    /**
     * 更新播放按钮图标
     */
    private void changePlayImg() {
        // Posting lets player callbacks call this from any thread. The status is read when the
        // task runs, so the latest value decides the icon.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (playStatus == 0) {
                    imgPlay.setImageResource(imgPlayStatus2);
                } else {
                    imgPlay.setImageResource(imgPlayStatus1);
                }
            }
        });
    }

    /**
     * 停止音频播放
     */
    public void stopAudioPlay() {
        // Pending time-label updates are removed so a stale elapsed time is not written after
        // stopping.
        playStatus = 0;
        changePlayImg();
        HandlerUtils.getInstance().remove(timeRunnable);
        MusicPlayerManager.getInstance().stop();
    }

    /**
     * 重置播放器状态
     */
    private void resetPlayer() {
        // Stops first so no playback or queued label update continues against the state cleared
        // below.
        stopAudioPlay();

        // 清空播放列表
        beanList = null;

        // 重置进度信息
        startProgress = 0;
        audioDuration = 0;
        durationMs = 0;
        startTimeValue = "00:00";

        // 重置UI
        seekBar.setProgress(0);
        // A max of 0 keeps the bar empty until a new duration arrives.
        seekBar.setMax(0);
        progressTime.setText("00:00");
        maxTime.setText("00:00");
    }

    // ==================== 内部图标资源 ====================

    protected int imgPlayStatus1;  // 播放状态图标
    /**
     * Both ids are filled in by getLayoutId during construction. imgPlayStatus1 is shown while
     * playStatus is 1 and imgPlayStatus2 at any other time.
     */
    protected int imgPlayStatus2;  // 暂停状态图标

    /**
     * Field initializers run before the constructor body, so TAG already holds the runtime class
     * name when initView and setPlayUrl log with it.
     */
    protected String TAG=this.getClass().getSimpleName();

    /**
     * 获取当前播放状态
     */
    public int getPlayStatus() {
        return playStatus;
    }

    /**
     * 获取当前播放进度
     */
    public int getCurrentProgress() {
        // Read from the seek bar, which player progress updates through posted tasks, so the value
        // can trail the player slightly.
        return seekBar.getProgress();
    }

    /**
     * 获取音频总时长
     */
    public long getAudioDuration() {
        return audioDuration;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        return playStatus == 1;
    }

    /**
     * 设置SeekBar是否可用
     */
    public void setSeekBarEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    /**
     * 设置音频时长
     */
    public void setAudioDuration(long durationMs) {
        // Non-positive values are ignored. Setting audioDuration here also makes later
        // playProgressMax callbacks skip.
        if (durationMs > 0) {
            this.audioDuration = durationMs;
            this.seekBar.setMax((int) durationMs);
            this.maxTime.setText(TimeUtils.formatDuration(durationMs));
            LogUtils.d(TAG, "Audio duration set: " + TimeUtils.formatDuration(durationMs) + " (" + durationMs + "ms)");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the shared manager, not just this view's UI, when the view leaves the window.
        super.onDetachedFromWindow();
        // 停止播放
        stopAudioPlay();
    }

}
