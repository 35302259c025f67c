/*
 * Runs one speech-recognition session per pickup. start sends broadcast 101, hooks the audio chunk
 * callback, deletes old capture files, makes a sequence id and sends an ASR start message. Frames
 * passed to processing are grouped by AudioBytesUtils, which hands chunks to the callback. Each
 * chunk is appended to tws.opus, decoded into a 640-byte PCM buffer, appended to tws.pcm and
 * streamed through TranslationSDK. end sends broadcast 103 and an end message with the same id,
 * and stores that message in WsMessageQueueManager under the id.
 */
package com.obleto.speak.common.device.manager;

import android.content.Context;
import android.media.AudioManager;

import cn.wandersnail.ble.Device;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.telnevan.trans.online.AudioBytesUtils;
import com.telnevan.trans.online.bean.AsrBean;
import com.calnevel.rahasak.utils.OpusDecoder;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.sdk.config.ConfigBuilder;
import com.obleto.core.ws.WsMessageQueueManager;

import java.io.File;
import java.util.concurrent.ThreadLocalRandom;

import okio.ByteString;

/**
 * TWS 数据处理器
 */
public class TwsDataProcessor {

    private static volatile TwsDataProcessor processor;

    /**
     * Set by start and reused by end, so both messages of a session share one id; an end before
     * any start finds it null.
     */
    private String seq;

    private TwsDataProcessor() {

        // The decoder is created once with the singleton and shared by every session.
        opusDecoder = new OpusDecoder();
        opusDecoder.init(16000, 1);
    }


    public static TwsDataProcessor getInstance() {

        if (processor == null) {
            synchronized (TwsDataProcessor.class) {
                if (processor == null) {
                    processor = new TwsDataProcessor();
                }
            }
        }
        return processor;
    }

    private String getSeq() {

        // Current milliseconds plus a random offset from 90000 to 91999, then "_" and the SDK tag
        // when a config exists; e.g. 5000000 ms plus 91000 gives "5091000", or "5091000_x" with
        // tag x.
        String pattern = String.valueOf(System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(90000, 92000));

        ConfigBuilder configBuilder = TranslationSDK.getInstance().getConfigBuilder();
        // 设置seq
        if (configBuilder != null) {
            pattern = pattern + "_" + configBuilder.getTag();
        }

        return pattern;
    }

    public void start(Device device) {

        DeviceManager.getInstance().sendBroadcast(device, 101, "开始拾音", null);

        callback(device);

        try {
            // Capture files from the previous session are removed; failures are ignored, so a
            // missing file does not stop the start.
            FileUtils.delete("/sdcard/tws.pcm");
            FileUtils.delete("/sdcard/3.pcm");
            FileUtils.delete("/sdcard/tws.opus");
        } catch (Exception e) {
        }

        seq = getSeq();


        String message = new AsrBean.Builder().setAction("ASR")
                .setAsrFormat("pcm").setFrom(122)
                .setSeq(seq).setFlag("start").setTo(26)
                .setMockType(0).create();

        TranslationSDK.getInstance().sendMessage(message);

    }


    public void processing(byte[] bytes) {
        AudioBytesUtils.getUtils().addFrameData(bytes);
    }


    public void end(Device device) {

        DeviceManager.getInstance().sendBroadcast(device, 103, "停止拾音", null);

        String message = AsrBean.newBuilder().setAction("ASR")
                .setAsrFormat("pcm").setFlag("end")
                .setSeq(seq).setMockType(0).create();

        TranslationSDK.getInstance().sendMessage(message);

        // Besides being sent, the end message is kept in WsMessageQueueManager keyed by seq.
        WsMessageQueueManager.getInstance().put(seq, message);

    }


    private void play() {
        ByteProcessor.getUtils().setSize(320);
        ByteProcessor.getUtils().setCallback(new ByteProcessor.Callback() {
            @Override
            public void callback(byte[] bytes) {
                AudioTrackManager.getInstance().write(bytes);
            }
        });

        //播放录音
        byte[] bytes = FileIOUtils.readFile2BytesByChannel("/sdcard/tws.pcm");
        if (bytes == null) {
            return;
        }

        ByteProcessor.getUtils().addData(bytes);

        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                Toaster.showShort("-播放--/sdcard/tws.pcm ==");
            }
        });
    }

    /**
     * 获取音频数据
     */
    void callback(Device device) {
        AudioTrackManager.getInstance().play();

        AudioBytesUtils.getUtils().initBufferSize(40);
        AudioBytesUtils.getUtils().setCallback(new AudioBytesUtils.Callback() {

            @Override
            public void callback(byte[] bytes) {

                write(bytes, "tws.opus");

                // The PCM buffer is 640 bytes, twice the 320 passed to decode, and each chunk gets
                // a fresh buffer, so later chunks never write into an array already handed to
                // ByteString.of.
                byte[] pcmBytes = new byte[640];
                opusDecoder.decode(bytes, pcmBytes, 320);
                write(pcmBytes, "tws.pcm");

                TranslationSDK.getInstance().sendByteStringMessage(ByteString.of(pcmBytes));

            }
        });

    }

    void write(byte[] bytes, String name) {
        try {
            // Appends to the named file; any exception is swallowed, so a failed debug write never
            // interrupts streaming.
            FileIOUtils.writeFileFromBytesByStream(new File("sdcard", name), bytes, true);
        } catch (Exception e) {
        }
    }

    void setAudioManager() {
        try {
            AudioManager audioManager = ((AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE));
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Exception e) {
        }
    }


    OpusDecoder opusDecoder;
}
