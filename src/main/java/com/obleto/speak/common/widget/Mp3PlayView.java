/*
 * Compound playback control for one recording, with a play/pause button, a seek bar and labels for
 * elapsed and total time. setPlayUrl takes a PCM file path, sizes the bar in bytes, shows the
 * total time at 32000 bytes per second and starts a conversion to an MP3 path. The first play or
 * seek builds a one-item SongBean list and hands it to the MusicPlayerManager singleton. Player
 * callbacks then update playStatus, the icon, the bar and the elapsed-time text; the bar's max
 * switches to the player's reported max, and the text is posted through HandlerUtils as one shared
 * Runnable.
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

import com.obleto.base.BaseFragment;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.R;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.play.MusicPlayerManager;
import com.obleto.speak.common.play.SongBean;
import com.obleto.speak.common.play.TimeUtils;
import com.obleto.speak.common.utils.PcmToMp3;

import java.util.ArrayList;
import java.util.List;

public class Mp3PlayView extends ConstraintLayout implements View.OnClickListener {
    protected String TAG = getClass().getSimpleName();
    /**
     * 0 means stopped or paused and 1 means playing; onClickPay and the player callbacks toggle
     * it.
     */
    public int playStatus = 0;
    public String mp3PlayUrl;
    /**
     * Icon resources: status1 is shown while playing and status2 while paused. Both are set by
     * getLayoutId.
     */
    protected int imgPlayStatus1;
    protected int imgPlayStatus2;
    /**
     * Byte size of the PCM file, from setPlayUrl; it sets the bar's first max and the SongBean
     * size.
     */
    long fileSize;
    /**
     * Null until the first play or seek; while it is null, the seek handler treats the bar as
     * measured in bytes.
     */
    private List<SongBean> beanList;
    private TextView progressTime;
    private TextView maxTime;
    private AppCompatSeekBar seekBar;
    private ImageView imgPlay;
    private String startTimeValue = "00:00";
    private String playUrl;
    /**
     * A single Runnable instance, so stopAudioPlay can remove pending label updates.
     */
    private Runnable timeRunnable = this::startTime;
    /**
     * Pending seek in milliseconds, applied once the list starts and then reset to 0.
     */
    private int startProgress = 0;

    public Mp3PlayView(Context context) {
        this(context, null);
    }

    public Mp3PlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Mp3PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private PlayerMp3Listener mPlayerMp3Listener;

    public void setPlayerMp3Listener(PlayerMp3Listener mPlayerMp3Listener) {
        this.mPlayerMp3Listener = mPlayerMp3Listener;
    }

    /**
     * Called from the constructor through initView. Overrides must return a layout holding the
     * four ids initView looks up, and must set both icon fields.
     */
    protected int getLayoutId() {
        imgPlayStatus1 = R.mipmap.icon_pcm_play_suspend;
        imgPlayStatus2 = R.mipmap.icon_pcm_play;
        return R.layout.view_cpm_play;
    }

    private void initView() {
        inflate(getContext(), getLayoutId(), this);
        progressTime = (TextView) getViewById(R.id.text_view_progress);
        maxTime = (TextView) getViewById(R.id.text_view_duration);
        seekBar = (AppCompatSeekBar) getViewById(R.id.seek_bar);
        imgPlay = (ImageView) getViewById(R.id.icon_pcm_play);
        imgPlay.setOnClickListener(this);
        initValue();
        bindPlayerListener();
        MusicPlayerManager.getInstance().getRepeatMode();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int position = seekBar.getProgress();
                if (beanList == null || beanList.size() == 0) {
                    // The bar is still byte-scaled here, so convert bytes to milliseconds.
                    position = (int) getTimeTotal(position * 1000L);
                    // For example, dragging to byte 64000 gives 2000 ms, which addUrl seeks to
                    // after starting playback.
                    startProgress = position;
                    addUrl();
                } else {
                    seekTo(position, false);
                }

                // The elapsed-time label follows the seek position without waiting for a progress
                // callback.
                startTimeValue = TimeUtils.formatDuration(position);
                HandlerUtils.getInstance().post(timeRunnable);
            }
        });
    }

    public void bindPlayerListener() {
        MusicPlayerManager.getInstance().setPlayerFinishListener(new MusicPlayerManager.PlayerFinishListener() {
            @Override
            public void playFinish() {
                playStatus = 0;
                changePlayImg();
                if (mPlayerMp3Listener != null) {
                    mPlayerMp3Listener.playFinish();
                }
                // On finish, the bar and elapsed time jump to the end, and the listener gets the
                // final position.
                seekBar.setProgress(seekBar.getMax());
                startTimeValue = TimeUtils.formatDuration(seekBar.getMax());
                HandlerUtils.getInstance().post(timeRunnable);
                if (mPlayerMp3Listener != null) {
                    mPlayerMp3Listener.playProgress(seekBar.getMax());
                }
            }

            @Override
            public void playPlaying() {
                // Marks the view as playing only once the manager confirms it.
                boolean b = MusicPlayerManager.getInstance().playPlaying();
                if (b) {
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
                seekBar.setProgress(progress);
                LogUtils.e("---------------", "progress:" + progress);
                startTimeValue = TimeUtils.formatDuration(progress);
                HandlerUtils.getInstance().post(timeRunnable);
                if (mPlayerMp3Listener != null) {
                    mPlayerMp3Listener.playProgress(progress);
                }
            }

            @Override
            public void playProgressMax(int max) {
                LogUtils.e("---------------", "max:" + max);
                // Replaces the byte-based max from setPlayUrl with the player's own scale, so
                // later seeks use the player's units.
                seekBar.setMax(max);
            }

            @Override
            public void getRepeatMode(int repeatMode) {
                MusicPlayerManager.getInstance().setRepeatMode(repeatMode);
            }

            @Override
            public void playCurrentPeriodIndex(int currentPeriodIndex) {

            }
        });
    }

    /**
     * When play is true, playStatus is forced to 0 so onClickPay takes its start or resume branch
     * before the seek.
     */
    public void seekTo(long positionMs, boolean play) {
        if (play) {
            playStatus = 0;
            onClickPay();
        }
        MusicPlayerManager.getInstance().seekTo(positionMs);
    }

    private void initValue() {
        progressTime.setText("00:00");
        // Placeholder total until setPlayUrl writes the real duration.
        maxTime.setText("06:00");
    }

    // Bytes of recorded PCM per second of audio
    long getTimeTotal(long fileSize) {
        // For example, 320000 bytes give 10 seconds.
        return fileSize / 32000L;
    }

    public String getTimeStr(long time) {
        long hour = 0;
        long minute = 0;
        long second = 0;
        hour = time / 3600;
        minute = time % 3600 / 60;
        second = time % 60;
        if (hour != 0) {
            // For example, 3725 s gives " 1:02:05" because %2d pads the hour with a space; 125 s
            // gives "02:05".
            return String.format("%2d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }

    public void setPlayUrl(BaseFragment fragment, String url) {
        try {
            playUrl = url;
            fileSize = YJFileUtils.getFileSize(playUrl);
            // Until playback starts, the bar's units are bytes.
            seekBar.setMax((int) fileSize);
            maxTime.setText(getTimeStr(getTimeTotal(fileSize)));
            // Conversion runs only while mp3PlayUrl is empty, so later calls keep the first MP3
            // path; the result callback does nothing.
            if (TextUtils.isEmpty(mp3PlayUrl)) {
                mp3PlayUrl = YJFileUtils.changeFileName(url);
                PcmToMp3.getInstance().pcmToMp3(fragment, url, mp3PlayUrl, new ResultListener() {
                    @Override
                    public void result(String url2) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addUrl() {
        SongBean bean = new SongBean();
        // A fresh single-item list replaces any earlier one.
        beanList = new ArrayList<>();
        bean.path = mp3PlayUrl;
        bean.size = fileSize;
        beanList.add(bean);
        MusicPlayerManager.getInstance().startList(beanList);
        // Only a seek made before the first play leaves startProgress positive.
        if (startProgress > 0) {
            MusicPlayerManager.getInstance().seekTo(startProgress);
            startProgress = 0;
        }
        playStatus = 1;
    }

    private void startTime() {
        LogUtils.e("---------------", "startTimeValue:" + startTimeValue);
        // Skips setText when the label already shows the value.
        if (!startTimeValue.equals(progressTime.getText().toString())) {
            progressTime.setText(startTimeValue);
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that TouchTools.isValid rejects.
        if (!TouchTools.isValid()) {
            return;
        }
        if (v == imgPlay) {
            onClickPay();
        }
    }

    public void onClickPay() {
        if (playStatus == 0) {
            playStatus = 1;
            imgPlay.setImageResource(imgPlayStatus1);
            if (beanList == null || beanList.size() == 0) {
                addUrl();
            } else {
                // If the bar sits at its end, it is reset to 0 before playback resumes.
                if (seekBar.getProgress() == seekBar.getMax()) {
                    seekBar.setProgress(0);
                }
                MusicPlayerManager.getInstance().setPlayWhenReady();
            }
        } else {
            playStatus = 0;
            imgPlay.setImageResource(imgPlayStatus2);
            MusicPlayerManager.getInstance().pause();
        }
    }

    private void changePlayImg() {
        // The icon change is posted through HandlerUtils, like the time label updates.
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

    public void stopAudioPlay() {
        playStatus = 0;
        changePlayImg();
        // Drops any queued label update before stopping the player.
        HandlerUtils.getInstance().remove(timeRunnable);
        MusicPlayerManager.getInstance().stop();
    }
}
