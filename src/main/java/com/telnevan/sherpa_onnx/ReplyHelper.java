/*
 * Speaks a randomly chosen fixed phrase from one of three phrase lists through the shared TTS
 * engine. play() starts the shared AudioTrackManager track first and then asks the engine to
 * synthesize the text. Each chunk of generated samples arrives in the callback and is written to
 * that track.
 */
package com.telnevan.sherpa_onnx;

import com.telnevan.sherpa_onnx.tts.TtsUtils;
import com.k2fsa.sherpa.onnx.OfflineTtsCallback;

import java.util.Random;

public class ReplyHelper {

    private volatile static ReplyHelper instance;

    private final String[] replyText = {
            "我在呢，有什么可以帮助您的吗？",
            "小译已准备好为您服务了。",
            "您好！请问需要我做些什么？",
            "有什么我可以帮您的吗？",
            "随时待命",
            "随时待命，请吩咐！",
            "在呢！"
    };
    private final String[] failText = {
            "对不起，我没有完全理解您的意思。能否请您再说一遍？",
            "已经超出了小译能力范围。",
            "抱歉，目前我还不能处理这个请求。不过我会努力改进的！"
    };
    private final String[] successText = {
            "小译已经按照您的要求完成了",
            "任务已完成。",
            "报告，任务已完成",
    };

    private ReplyHelper() {
    }

    public static ReplyHelper getInstance() {
        if (instance == null) {
            synchronized (ReplyHelper.class) {
                if (instance == null) {
                    instance = new ReplyHelper();
                }
            }
        }
        return instance;
    }

    public void reply() {
        Random random = new Random();
        // nextInt(n) yields 0 to n-1, so with seven entries the index runs from 0 to 6 and every
        // entry can be picked.
        String text = replyText[random.nextInt(replyText.length)];
        play(text);
    }

    public void replyFail() {
        Random random = new Random();
        String text = failText[random.nextInt(failText.length)];
        play(text);
    }

    public void replySuccess() {
        Random random = new Random();
        String text = successText[random.nextInt(successText.length)];
        play(text);
    }

    public void play(String text) {
        AudioTrackManager.getInstance().play();
        TtsUtils.getInstance().getTts().generateWithCallback(
                text,
                0,
                1.3f,
                new OfflineTtsCallback() {
                    @Override
                    public Integer invoke(float[] floats) {
                        // write(float[]) blocks until the whole chunk is queued on the track, so
                        // each callback, and with it synthesis, is held back by playback.
                        AudioTrackManager.getInstance().write(floats);
                        return -1;
                    }
                }
        );
    }
}
