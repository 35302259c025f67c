/*
 * Plays a raw PCM file (16 kHz, mono, 16-bit) through an AudioTrack on one background worker
 * thread, and reports start, progress, pause, completion and errors to a listener. startPlay opens
 * the file stream and queues a PlayRunnable. That worker rebuilds the track, then reads, writes
 * and plays one buffer at a time until the stream has nothing left. pause and play share lockPause
 * and isPaused with the worker, which blocks between buffers while paused. stopPlay ends playback
 * either from the worker itself or from a caller, and seekToPosition reopens the stream at a time
 * offset.
 */
package com.obleto.speak.common.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.obleto.core.utils.AppUtils;
import com.obleto.core.utils.LogUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyPCMAudioPlayer {
    /**
     * Rebuilt on every playback by initAudioTrack, so it refers to the most recent run's track.
     */
    private AudioTrack audioTrack;
    /**
     * True from startPlay until stopPlay or the worker's error path clears it. The worker reports
     * onError only while this is still true.
     */
    private boolean isStart = false;
    private OnCompletionListener onCompletionListener;
    private VolumeListener volumeListener;
    private int startPosition;
    /**
     * Shared between the caller thread and the worker. setPath replaces it, and the worker rereads
     * the field on each loop pass.
     */
    private DataInputStream dis;

    private long mFileSize = 0;
    /**
     * Set when the read loop has already sent onCompletion, so that the following stopPlay does
     * not send it a second time.
     */
    private boolean mCompletionSent = false;

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setVolumeListener(VolumeListener volumeListener) {
        this.volumeListener = volumeListener;
    }

    private static MyPCMAudioPlayer mInstance = null;

    /**
     * Lazy double-checked singleton, although the public constructor still allows other instances.
     */
    public static MyPCMAudioPlayer getInstance() {
        if (mInstance == null) {
            synchronized (MyPCMAudioPlayer.class) {
                if (mInstance == null) {
                    mInstance = new MyPCMAudioPlayer();
                }
            }
        }
        return mInstance;
    }

    public boolean isPlay() {
        return isStart;
    }

    public boolean isPause() {
        return isPaused;
    }

    /**
     * 设置pcm的文件路径
     */
    private void setPath(String path) throws Exception {
        File file = new File(path);
        mFileSize = file.length();
        LogUtils.d("setPath", "mFileSize=" + mFileSize);
        if (dis != null) {
            dis.close();
        }
        dis = new DataInputStream(new FileInputStream(file));
    }

    private static final int DEFAULT_STREAM_TYPE = AudioManager.STREAM_MUSIC;
    private static final int DEFAULT_SAMPLE_RATE = 16000;//采样率
    private static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;//设置单声道声音输出
    private static final int DEFAULT_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;//音频数据每个采样点的位数
    private static final int DEFAULT_PLAY_MODE = AudioTrack.MODE_STREAM;//数据加载方式

    /**
     * For 16 kHz mono 16-bit this sizes the worker's read buffer, and the track buffer is twice
     * it.
     */
    private int mMinBufferSize = AudioTrack.getMinBufferSize(DEFAULT_SAMPLE_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT);
    /**
     * With one thread, a second startPlay queues behind the current run instead of playing in
     * parallel.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    public MyPCMAudioPlayer() {
    }

    /**
     * Opening the file on the caller thread lets a bad path fail right away with onError. After
     * release, execute is rejected, and that reaches the same catch.
     */
    public void startPlay(final String filePath) {
        try {
            mCurrentProgress = 0L;
            mCompletionSent = false;
            isStart = true;
            setPath(filePath);
            mExecutorService.execute(new PlayRunnable());
        } catch (Exception e) {
            e.printStackTrace();
            isStart = false;
            if (onCompletionListener != null) {
                onCompletionListener.onError();
            }
        }
    }

    /**
     * 开放接口（播放）
     */
    public void startPlayPath(final String filePath) {
        try {
            startPosition = 0;
            startPlay(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class PlayRunnable implements Runnable {
        @Override
        public void run() {
            // Recreating the track per run lets it pick up a Bluetooth SCO route that was switched
            // on since the last run.
            initAudioTrack();
            try {
                //设置线程的优先级
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                byte[] tempBuffer = new byte[mMinBufferSize];
                if (onCompletionListener != null) {
                    onCompletionListener.onStart();
                }
                LogUtils.e("-----------audioTrack", "mCurrentProgress:" + mCurrentProgress);
                // available() on a closed stream throws IOException, so a stopPlay from another
                // thread ends the loop through the catch below.
                while (dis != null && dis.available() > 0) {//输入流还有数据时一直播放
                    // Blocking here, between buffers, lets pause take effect before the next read.
                    // play() notifies this lock to resume.
                    synchronized (lockPause) { //如果暂停，则等待
                        while (isPaused) {
                            try {
                                lockPause.wait();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    int readCount = dis.read(tempBuffer);
                    if (readCount == AudioTrack.ERROR_INVALID_OPERATION || readCount == AudioTrack.ERROR_BAD_VALUE) {
                        continue;
                    }

                    mCurrentProgress += readCount;
                    if (readCount != 0 && readCount != AudioTrack.ERROR) {
                        audioTrack.write(tempBuffer, 0, readCount);
                        //只有写入就播放
                        audioTrack.play();
                        if (onCompletionListener != null) {
                            // Integer percent of bytes read, for example 31999*100/32000 is 99, so
                            // it reaches 100 only once every byte is consumed. onProgress receives
                            // the raw byte count, not this percent.
                            int progress = (int) (mCurrentProgress * 100 / mFileSize);
                            onCompletionListener.onProgress((int) mCurrentProgress);
                            // 播放完成后
                            if (progress == 100) {
                                mCurrentProgress = 0;
                                mCompletionSent = true;
                                onCompletionListener.onCompletion();
                            }
                        }
                    }
                }
                // Normal end: stopPlay sends onCompletion only if the line above has not already
                // done so.
                stopPlay();
            } catch (Exception e) {
                // 结束通知在finally中发送
                e.printStackTrace();
                // stopPlay clears isStart before it closes the stream, so an exception caused by
                // that close is not reported as an error.
                if (isStart) {
                    isStart = false;
                    try {
                        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                            audioTrack.stop();
                        }
                        if (dis != null) {
                            dis.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (onCompletionListener != null) {
                        onCompletionListener.onError();
                    }
                }
            } finally {
                // Sent in every case, whether playback ended normally or with an error.
                if (volumeListener != null) {
                    volumeListener.isFinish(true);
                }
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        try {
            startPosition = 0;
            // Wakes a worker that is blocked while paused, so it can reach the closed stream and
            // exit instead of waiting forever.
            play();
            if (audioTrack != null) {
                if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {    //state为1
                    audioTrack.stop();//停止播放
                }
            }
            if (dis != null) {
                isStart = false;
                dis.close();// 关闭数据输入流
            }

            if (onCompletionListener != null && !mCompletionSent) {
                onCompletionListener.onCompletion();
            }
            mCompletionSent = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (audioTrack != null) {
            audioTrack.release();
        }
        // After shutdownNow the executor rejects new jobs, so a later startPlay logs the
        // rejection and reports an error.
        mExecutorService.shutdownNow();
    }

    /**
     * 初始化AudioTrack
     */
    void initAudioTrack() {
        // Reads the routing state from the application's AudioManager.
        AudioManager audioManager = (AudioManager) AppUtils.getCurApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
        LogUtils.d("PCMAudioPlayer", "currVolume speakerphoneOn=" + speakerphoneOn);
        boolean bluetoothScoOn = audioManager.isBluetoothScoOn();
        LogUtils.d("PCMAudioPlayer", "currVolume isBluetoothScoOn=" + bluetoothScoOn);
        if (audioTrack != null) {
            audioTrack.release();
        }
        // When Bluetooth SCO is on, the voice-call stream is used instead of the music stream.
        if (!bluetoothScoOn) {
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, DEFAULT_SAMPLE_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT, mMinBufferSize * 2, DEFAULT_PLAY_MODE);
        } else {
            audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, DEFAULT_SAMPLE_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT, mMinBufferSize * 2, DEFAULT_PLAY_MODE);
        }
        audioTrack.flush();
    }

    public void play() {
        // Only clears the pause flag and wakes the worker. The track itself restarts after the
        // worker's next write.
        if (isPaused) {
            synchronized (lockPause) {
                isPaused = false;
                lockPause.notify();
            }
        }
    }

    private final Object lockPause = new Object();
    private boolean isPaused = false;

    /**
     * Does nothing unless the track is actually playing. Setting isPaused makes the worker block
     * before its next read.
     */
    public void pause() {
        try {
            if (audioTrack != null) {
                if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    audioTrack.pause();//暂停播放
                    isPaused = true;
                    startPosition = 0;
                    if (onCompletionListener != null) {
                        onCompletionListener.onPause();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs each pair of little-endian bytes into one sample, for example 0x34,0x12 gives 0x1234.
     * The data array must hold at least 2*items bytes.
     */
    private short[] byteArray2ShortArrayLittle(byte[] data, int items) {
        short[] retVal = new short[items];
        for (int i = 0; i < retVal.length; i++)
            //小端
            retVal[i] = (short) ((data[i * 2] & 0xff) | (data[i * 2 + 1] & 0xff) << 8);
        return retVal;
    }

    /**
     * Same as above but big-endian, for example 0x12,0x34 gives 0x1234.
     */
    private short[] byteArray2ShortArrayBig(byte[] data, int items) {
        short[] retVal = new short[items];
        for (int i = 0; i < retVal.length; i++)
            //大端
            retVal[i] = (short) ((data[i * 2 + 1] & 0xff) | (data[i * 2] & 0xff) << 8);
        return retVal;
    }

    /**
     * Bytes read in the current run, advanced by the worker and reset at start and at completion.
     */
    long mCurrentProgress = 0;

    /**
     * 快进到哪个位置播放
     *
     * @param position 要快进到的位置
     */
    public void seekToPosition(int position, String filePath) {
        try {
            LogUtils.e("-----------audioTrack", "position:" + position);
            //要播放的位置就是选择的位置
            startPosition = position;
            // Computes the track's bytes per second, which is 16000*16*1/8 = 32000 here. A
            // position of 3 then skips 96000 bytes.
            int sampleRateInHz = audioTrack.getSampleRate();
            int temp = sampleRateInHz * (audioTrack.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16) * audioTrack.getChannelCount() / 8;
            // The product is computed in int before it is widened to long.
            long skipSum = position * temp; // 跳过的总数据量

            // 快进的时候要去查看文件输入流
            setPath(filePath);
            // 跳过已播放的数据
            dis.skip(skipSum);
            play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnCompletionListener {
        void onCompletion();

        /**
         * This class passes the number of bytes played so far, not a percent.
         */
        void onProgress(int progress);

        void onStart();

        void onPause();

        void onError();
    }

    public interface VolumeListener {
        void volume(short[] data, int length);

        void calculateVolume(int progress);

        void isFinish(boolean finish);
    }

    /**
     * Always reports little-endian.
     */
    private boolean isBigEnd() {
        return false;
    }
}
