/*
 * Holds one recording session's state as LiveData and drives AAudioSdk capture. audioStart resets
 * the counters, names the session from the current time, starts a one-second timer and begins
 * writing captured PCM buffers through AudioFileManager. While isPause is true, each buffer from
 * the SDK callback is written and its level is drawn on the wave view. audioEnd stops capture,
 * stores a database row and starts an MP3 conversion, while audioStop stops capture and deletes
 * the PCM file. The timer ends a session by itself once the time or file-size limit is reached.
 * The fragment and siriWaveView values must be set before recording.
 */
package com.obleto.speak.ui.audio.main;

import android.media.AudioFormat;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.TransConfig;
import com.obleto.base.R;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.speak.common.utils.PcmToMp3;
import com.obleto.speak.view.WaveView;

import java.io.File;

public class AudioMainViewModel extends YJViewModel<OnAudioMainListener> {
    public MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);
    /**
     * True while audio is being captured and written: audioStart sets it to true, audioPause
     * toggles it, and the callback only writes when it is true.
     */
    public MutableLiveData<Boolean> isPause = new MutableLiveData<>(false);

    public MutableLiveData<String> recordTitle = new MutableLiveData<>("");

    public MutableLiveData<AudioMainFragment> fragment = new MutableLiveData<>();

    public MutableLiveData<String> callDuration = new MutableLiveData<>("");//通话时长
    /**
     * Milliseconds counted by the timer, in whole-second steps.
     */
    private long durationTime;
    Runnable timeCallDuration;

    public MutableLiveData<WaveView> siriWaveView = new MutableLiveData<>();

    /**
     * Makes the SDK audio configuration run only once per view model.
     */
    private boolean isInitAudio;

    /**
     * 118 × 60 × 1000 = 7,080,000 ms.
     */
    long twoHoursInMillis = 118 * 60 * 1000; // 录音时长上限（118 分钟）
    /**
     * 295 × 1024 × 1024 = 309,329,920 bytes, which still fits in int arithmetic before widening to
     * long.
     */
    long maxSizeInBytes = 295 * 1024 * 1024; // 录音文件大小上限

    /**
     * Stays at -1 until setQuality posts a value.
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);

    public void audioStart() {
        callDuration.setValue("");
        // Clearing filename makes startAudio open a new PCM file. Removing any pending tick keeps
        // a restart from running two timers.
        filename = "";
        durationTime = 0;
        HandlerUtils.getInstance().remove(timeCallDuration);

        // The title must be set before startAudio because the PCM file name is derived from it.
        recordTitle.setValue(YJDateUtils.getNowTitleString());
        isRecording.setValue(true);
        isPause.setValue(true);
        startCallDuration();
        startAudio();
    }

    public void audioStop() {
        HandlerUtils.getInstance().remove(timeCallDuration);
        isRecording.setValue(false);
        AAudioSdk.getInstance().stopRecognize();
        // filename still names the current file here, so deleteData removes the recording just
        // stopped.
        deleteData();
    }

    public void deleteData() {
        try {
            // The file is looked up in AudioFileManager's directory under filename. Exceptions are
            // only printed.
            File f = new File(AudioFileManager.getInstance().getFilePath() + "/" + filename);
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void audioEnd() {
        HandlerUtils.getInstance().remove(timeCallDuration);
        AAudioSdk.getInstance().stopRecognize();
        // isRecording is left unchanged here; callers reset it themselves.
        saveDB();
    }

    public void audioPause() {
        // Trace: while capturing (true), the tick is removed, the flag flips to false and the wave
        // is zeroed. While paused (false), the timer restarts and the flag flips back to true.
        if (isPause.getValue()) {
            HandlerUtils.getInstance().remove(timeCallDuration);
        } else {
            startCallDuration();
        }
        isPause.setValue(!isPause.getValue());

        if (!isPause.getValue()) {
            // Zeroing the wave stops the display from freezing at the last level heard.
            siriWaveView.getValue().setVoiceDecibel(0.f);
        }
    }

    public void startCallDuration() {
        // The runnable is created once and reused. durationTime is zeroed only on that first
        // creation; audioStart also zeroes it for each new session.
        if (timeCallDuration == null) {
            timeCallDuration = new Runnable() {
                @Override
                public void run() {
                    durationTime += 1000;
                    int seconds = (int) (durationTime / 1000) % 60;
                    int minutes = (int) ((durationTime / (1000 * 60)) % 60);
                    int hours = (int) ((durationTime / (1000 * 60 * 60)) % 60);

                    // Example: 3,725,000 ms gives 1 h 2 m 5 s and shows "01:02:05", while 65,000
                    // ms shows "01:05".
                    if (hours > 0) {
                        callDuration.setValue(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    } else {
                        callDuration.setValue(String.format("%02d:%02d", minutes, seconds));
                    }

                    //每秒回调一次
                    HandlerUtils.getInstance().remove(timeCallDuration);
                    HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);

                    // The limit is checked after the next tick is posted, and audioEnd removes
                    // that tick again. At 7,080 ticks, durationTime reaches 7,080,000 and the
                    // session ends.
                    if (durationTime >= twoHoursInMillis
                            || AudioFileManager.getInstance().getFileSize() > maxSizeInBytes) {
                        isRecording.setValue(false);
                        Toaster.showShort(fragment.getValue().getString(R.string.app_audio_max_time));
                        audioEnd();
                    }
                }
            };
            durationTime = 0;
        }

        // The first tick runs a second after recording starts or resumes, so each tick counts a
        // whole second.
        HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
    }

    public void stopCallDuration() {
        if (timeCallDuration != null) {
            HandlerUtils.getInstance().remove(timeCallDuration);
        }
    }

    /**
     * postValue lets this be called off the main thread.
     */
    public void setQuality(String ip) {
        quality.postValue(NetworkStateManager.getInstance().quality(ip));
    }

    public void startAudio() {
        // A file is opened only when filename is empty, so repeated calls within one session reuse
        // the same file.
        if (TextUtils.isEmpty(filename)) {
            filename = recordTitle.getValue() + ".pcm";
            AudioFileManager.getInstance().startSave(Utils.getApp(), filename);
        }

        try {
            initAudioCallback();
            AAudioSdk.getInstance().startRecognize();
        } catch (Exception ex) {
            ex.printStackTrace();
            // If capture fails to start, the timer and both flags are reset. A PCM file opened
            // just above stays in place.
            HandlerUtils.getInstance().remove(timeCallDuration);
            isRecording.setValue(false);
            isPause.setValue(false);
        }
    }

    AAudio.OnAudioCallback onAudioCallback;

    public void initAudioCallback() {
        initAudio();

        if (onAudioCallback == null) {
            // The callback is built once. It is re-registered with the SDK on every start.
            onAudioCallback = new AAudio.OnAudioCallback() {
                @Override
                public void start() {
                }

                @Override
                public void doing(byte[] buffer) {
                    // Buffers that arrive while paused are dropped, so the file holds only the
                    // captured parts.
                    if (isPause.getValue()) {
                        sendBytes(buffer);

                        // The level is computed and applied on HandlerUtils' handler. Any failure
                        // there, such as a missing wave view, is swallowed.
                        HandlerUtils.getInstance().post(() -> {
                            //音量
                            try {
                                double volume = calculateVolume(buffer);
                                siriWaveView.getValue().setVoiceDecibel((float) volume);
                            } catch (Exception ex) {
                            }
                        });
                    }
                }

                @Override
                public void end() {
                }
            };
        }

        AAudioSdk.getInstance().setRecordListener(onAudioCallback);
    }

    private void initAudio() {
        if (isInitAudio) {
            return;
        }
        isInitAudio = true;
        // 录音参数只配置一次
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        // A two-channel setting selects stereo input; any other value selects mono.
        if (TransConfig.CHANNELS == 2) {
            channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        }
        // Read size in bytes = FRAME_SIZE × CHANNELS × 2 bytes per 16-bit sample. For example, a
        // frame of 320 in mono reads 640 bytes.
        AAudio.Builder audioParam = new AAudio.Builder()
                .setSampleRateInHz(TransConfig.SAMPLE_RATE)
                .setChannelConfig(channelConfig)
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .setReadBufferBytes(TransConfig.FRAME_SIZE * TransConfig.CHANNELS * 16 / 8);
        AAudioSdk.getInstance().setConfig(audioParam);
    }

    public void sendBytes(byte[] buffer) {
        AudioFileManager.getInstance().sendBytes(buffer);
    }

    private void saveDB() {
        try {
            // Returns without saving when no file name was set.
            if (TextUtils.isEmpty(filename)) {
                return;
            }
            transTable = new AiAudioTable();
            transTable.callDuration = callDuration.getValue();
            transTable.createTime = YJDateUtils.getNowDayString();
            transTable.recordTitle = recordTitle.getValue();
            transTable.recordType = AiAudioDbHelper.RecordEnum.VALUE_AUDIO.getValue();
            transTable.pcmFile = AudioFileManager.getInstance().getFilePath() + "/" + filename;
            transTable.audioStatus = 0;

            // The MP3 path is derived from the PCM path.
            String mp3File = YJFileUtils.changeFileNameMp3(transTable.pcmFile);
            transTable.mp3File = mp3File;

            // The row is stored before conversion starts, and the conversion result is ignored, so
            // the row exists whatever the conversion does.
            AiAudioDbHelper.getInstance().put(transTable);

            PcmToMp3.getInstance().pcmToMp3(fragment.getValue(), transTable.pcmFile, mp3File, new ResultListener() {
                @Override
                public void result(String mp3File) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private double calculateVolume(byte[] buffer) {
        double sum = 0;
        // Reads little-endian 16-bit samples. A trailing odd byte is skipped.
        for (int i = 0; i < buffer.length - 1; i += 2) {
            // 低位字节
            int lowByte = buffer[i] & 0xFF;
            // 取高位（需要左移8位）
            int highByte = buffer[i + 1] & 0xFF;
            // 组合成16位采样值
            int sample = (highByte << 8) | lowByte;
            // 负值按幅度计算
            if (sample >= 32768) {
                // Example: bytes 0xF0 and 0xFF give 65520, which becomes 65535 − 65520 = 15.
                sample = 65535 - sample;
            }

            sum += Math.abs(sample);
        }

        // The sum is divided by the byte count, which is twice the sample count.
        sum = sum / buffer.length;

        // 计算音量的分贝数
        return 12 * Math.log10(sum + 1);
    }

    AiAudioTable transTable;
    /**
     * Set from the title in startAudio and used by the delete and save steps.
     */
    public String filename;
}
