/*
 * Holds the state of one live recording and runs it: audioStart resets the state, starts a
 * one-second timer and feeds microphone frames from AAudioSdk into RealtimeAudioEncoder, which
 * writes an .opus file named after the title. audioPause toggles capture and timer together,
 * audioStop stops both and deletes the file, and audioEnd stops both and stores the file as a new
 * AiAudioNewTable row. The timer can also end the recording itself when a duration or encoded size
 * limit is reached. The fragment must set fragment and siriWaveView before ticks and audio frames
 * use them.
 */
package com.obleto.speak.ui.base.aiAudio.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.TransConfig;
import com.obleto.base.R;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.utils.RealtimeAudioEncoder;
import com.obleto.speak.view.WaveView;

import java.io.File;

/**
 * @描述：Opus 实时录音界面状态模型：管理录音计时、暂停、音量动画和音频编码回调。
 */
public class AudioViewModel extends YJViewModel<OnAudioListener> {
    /**
     * True from start until stop, end or a limit, paused time included.
     */
    public MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);
    /**
     * True while audio is captured and encoded, false while paused; doing() drops frames when it
     * is false.
     */
    public MutableLiveData<Boolean> isPause = new MutableLiveData<>(false);
    public MutableLiveData<String> recordTitle = new MutableLiveData<>("");
    /**
     * 0 for the generated title, 1 once the user saved a title; copied into the row.
     */
    public MutableLiveData<Integer> titleStatus = new MutableLiveData<>(0);
    public MutableLiveData<AudioFragment> fragment = new MutableLiveData<>();
    public MutableLiveData<String> callDuration = new MutableLiveData<>("");
    public MutableLiveData<WaveView> siriWaveView = new MutableLiveData<>();//点阵的界面
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    /**
     * File path returned by the encoder on end; when empty or null, saveDB stores nothing.
     */
    public String mp3PlayUrl;
    /**
     * Elapsed capture time in milliseconds, one 1000 step per tick, so paused time is not counted.
     */
    public long durationTime;
    private boolean isInitAudio;
    public String filename;
    AiAudioNewTable transTable;
    Runnable timeCallDuration;
    /**
     * Limit on durationTime in milliseconds, checked on every tick.
     */
    long twoHoursInMillis = 28320000L;
    /**
     * Limit on the encoder's encoded size in bytes, checked on every tick.
     */
    long maxSizeInBytes = 309329920L;
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);

    public void audioStart() {
        callDuration.setValue("");
        // An empty filename makes startAudio begin a new encoding.
        filename = "";
        mp3PlayUrl = null;
        transTable = null;
        durationTime = 0;
        // A tick left from an earlier recording is removed before the count restarts at zero.
        com.obleto.base.utils.HandlerUtils.getInstance().remove(timeCallDuration);
        recordTitle.setValue(YJDateUtils.getNowTitleString());
        isRecording.setValue(true);
        isPause.setValue(true);
        startCallDuration();
        startAudio();
    }

    public void audioStop() {
        com.obleto.base.utils.HandlerUtils.getInstance().remove(timeCallDuration);
        // postValue because the fragment calls this on its executor thread, where setValue is not
        // allowed.
        isRecording.postValue(false);
        AAudioSdk.getInstance().stopRecognizeImmediately();
        // Stops the encoder only if it runs; the returned file is deleted since a discard keeps
        // nothing.
        if (RealtimeAudioEncoder.getInstance().isEncoding()) {
            String encodedFile = RealtimeAudioEncoder.getInstance().stopEncoding();
            if (!TextUtils.isEmpty(encodedFile)) {
                deleteFile(encodedFile);
            }
        }
    }

    private void deleteFile(String path) {
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteData() {
        try {
            String encodedFile = RealtimeAudioEncoder.getInstance().getFilePath();
            if (!TextUtils.isEmpty(encodedFile)) {
                deleteFile(encodedFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AiAudioNewTable audioEnd() {
        com.obleto.base.utils.HandlerUtils.getInstance().remove(timeCallDuration);
        AAudioSdk.getInstance().stopRecognizeImmediately();
        if (RealtimeAudioEncoder.getInstance().isEncoding()) {
            // The finished file path is kept for saveDB; if the encoder was not running,
            // mp3PlayUrl stays null and saveDB returns null.
            mp3PlayUrl = RealtimeAudioEncoder.getInstance().stopEncoding();
        }
        return saveDB();
    }

    /**
     * When capture is on, the timer stops; otherwise it restarts, and so does the recorder if it
     * failed. The wave is zeroed when capture stops because no more frames update it.
     */
    public void audioPause() {
        if (isPause.getValue()) {
            com.obleto.base.utils.HandlerUtils.getInstance().remove(timeCallDuration);
        } else {
            startCallDuration();
        }
        isPause.setValue(!isPause.getValue());
        if (!isPause.getValue()) {
            siriWaveView.getValue().setVoiceDecibel(0);
        } else {
            // filename is already set, so startAudio resumes capture into the same encoding.
            startAudio();
        }
    }

//开始计时
    public void startCallDuration() {
       // The runnable is created once per view model; durationTime is reset here only then, and
       // audioStart resets it for later recordings.
       if(null == timeCallDuration){
           timeCallDuration = new Runnable() {
               @Override
               public void run() {
                   // Example: 3725000 ms gives hour 1, minute 2, second 5, shown as "01:02:05";
                   // 65000 ms shows "01:05" because a zero hour is left out.
                   durationTime += 1000;
                   int second = (int) ((durationTime / 1000) % 60);
                   int minute = (int) ((durationTime / (60 * 1000)) % 60);
                   int hour = ((int) (durationTime / (60 * 60 * 1000)) % 60);
                   if (hour > 0) {
                       callDuration.setValue(String.format("%02d:%02d:%02d", hour, minute, second));
                   } else {
                       callDuration.setValue(String.format("%02d:%02d", minute, second));
                   }
                   // Removing before re-posting keeps a single pending copy of the tick.
                   com.obleto.base.utils.HandlerUtils.getInstance().remove(timeCallDuration);
                   com.obleto.base.utils.HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
                   long totalEncoded = RealtimeAudioEncoder.getInstance().getEncodedDataSize();
                   // On a limit, audioEnd also removes the tick just posted, so the timer stops;
                   // the saved row is not passed back to the fragment.
                   if (durationTime >= twoHoursInMillis || totalEncoded > maxSizeInBytes) {
                       isRecording.setValue(false);
                       Toaster.showShort(fragment.getValue().getString(R.string.app_audio_max_time));
                       audioEnd();
                   }
               }
           };
           durationTime = 0;
       }
        // Each call posts a tick one second ahead, so the display first changes after one second.
        com.obleto.base.utils.HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
    }

    public void stopCallDuration() {
        if (timeCallDuration != null) {
            com.obleto.base.utils.HandlerUtils.getInstance().remove(timeCallDuration);
        }
    }



    public void setQuality(String duality) {
        quality.postValue(NetworkStateManager.getInstance().quality(duality));
    }

    AAudio.OnAudioCallback onAudioCallback;

    public void startAudio() {
        // filename is empty only right after audioStart, so a resume does not start a second
        // encoding.
        if(TextUtils.isEmpty(filename)) {
            filename = recordTitle.getValue() + ".opus";
            RealtimeAudioEncoder.getInstance().startEncoding(Utils.getApp(), filename);
        }
        try {
            initAudioCallback();
            AAudioSdk.getInstance().startRecognize();
        } catch (Exception e) {
            // The recorder did not start: the recording pauses, so no time is counted without audio.
            audioPause();
        }

    }

    public void initAudioCallback() {
        initAudio();
        if (onAudioCallback == null) {
            onAudioCallback = new AAudio.OnAudioCallback() {
                @Override
                public void doing(byte[] data) {
                    // Frames arriving while paused are neither encoded nor shown.
                    if (isPause.getValue()) {
                        sendBytes(data);
                        // Encoding runs on the callback thread; only the wave update is posted
                        // through HandlerUtils, and a failure there, such as no wave view yet, is
                        // ignored.
                        HandlerUtils.getInstance().post(() -> {
                            try {
                                double decibelValue = calculateVolume(data);
                                siriWaveView.getValue().setVoiceDecibel((float) decibelValue);
                            } catch (Exception e) {

                            }
                        });
                    }
                }

                @Override
                public void start() {
                }

                @Override
                public void end() {
                }

                @Override
                public void error(Throwable error) {
                    // The recorder failed: a running recording pauses, as in startAudio.
                    HandlerUtils.getInstance().post(() -> {
                        // Checked inside the posted runnable, so an error after stop or while
                        // already paused changes nothing.
                        if (Boolean.TRUE.equals(isRecording.getValue()) && isPause.getValue()) {
                            audioPause();
                        }
                    });
                }
            };
        }
        // The single callback object is registered again on every start.
        AAudioSdk.getInstance().setRecordListener(onAudioCallback);
    }

    private void initAudio() {
        // AAudioSdk is configured only once per view model.
        if (isInitAudio) return;
        isInitAudio = true;
        // Stereo only when TransConfig.CHANNELS is 2, mono otherwise.
        int channelConfig = TransConfig.CHANNELS == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        // Read size is FRAME_SIZE samples per channel times channels times 2 bytes per 16-bit
        // sample, so one read holds one frame of PCM.
        AAudio.Builder builder = new AAudio.Builder()
                .setAudioSource(MediaRecorder.AudioSource.MIC)
                .setSampleRateInHz(TransConfig.SAMPLE_RATE)
                .setChannelConfig(channelConfig)
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .setEnableAudioEffects(false)
                .setReadBufferBytes(TransConfig.FRAME_SIZE * TransConfig.CHANNELS * Short.BYTES);
        AAudioSdk.getInstance().setConfig(builder);

    }

    public void sendBytes(byte[] data) {
        RealtimeAudioEncoder.getInstance().encodeBytes(data);
    }

    private AiAudioNewTable saveDB() {
        try {
            // filename empty means no recording was started; mp3PlayUrl empty means the encoder
            // returned no file.
            if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(mp3PlayUrl)) {
                Log.e("AudioViewModel", "Cannot save audio: filename or encoded file is empty");
                return null;
            }
            transTable = new AiAudioNewTable();
            transTable.callDuration = callDuration.getValue();
            transTable.createTime = YJDateUtils.getNowTimeString();
            transTable.recordTitle = recordTitle.getValue();
            transTable.titleStatus = titleStatus.getValue();
            transTable.recordType = AiAudioDbHelper.RecordEnum.VALUE_AUDIO.getValue();
            transTable.audioStatus = 0;

            if (!TextUtils.isEmpty(mp3PlayUrl)) {
                // Both file fields get the same encoded path, and the format comes from its
                // extension.
                transTable.mp3File = mp3PlayUrl;
                transTable.opusFile = mp3PlayUrl;
                transTable.audioFormat = getFileSubstring(mp3PlayUrl, ".");
                // The row id from put is what the fragment passes on as recordId.
                transTable.recordId = AiAudioNewDbHelper.getInstance().put(transTable);
                return transTable;
            }
            Log.e("AudioViewModel", "Realtime encoding failed: mp3PlayUrl is empty");
        } catch (Exception e) {
            Log.e("AudioViewModel", "Failed to save audio record", e);
        }
        return null;
    }

    /**
     * Returns the lowercased text after the last delimiter, or "" when there is none, it sits at
     * index 0 or it ends the path; "/x/Rec.OPUS" gives "opus".
     */
    private String getFileSubstring(String filePath, String delimiter) {
        String fileFormat = "";
        int lastIndex = filePath.lastIndexOf(delimiter);
        if (lastIndex > 0 && lastIndex < filePath.length() - 1) {
            fileFormat = filePath.substring(lastIndex + 1).toLowerCase();
            return fileFormat;
        }
        return fileFormat;
    }

    /**
     * Reads little-endian 16-bit samples; values from 32768 up become 65535 - sample, the
     * magnitude of a negative sample minus one, so -1 gives 0 and -1000 gives 999. The sum is
     * divided by the byte count, not the sample count, plus 1, so silence gives log10(1)*12 = 0
     * and samples of magnitude 1000 give 500 and about 32.4.
     */
    private double calculateVolume(byte[] data) {
        double v = 0;
        // The bound length - 1 skips a lone trailing byte.
        for (int i = 0; i < data.length - 1; ) {
            int lowByte = data[i] & 0xFF;
            i++;
            int sample = lowByte + ((data[i++] & 0xFF) << 8);
            if (sample >= 32768) {
                sample = 65535 - sample;
            }
            v += Math.abs(sample);
        }
        return Math.log10(v / data.length + 1.0) * 12.0;
    }
}
