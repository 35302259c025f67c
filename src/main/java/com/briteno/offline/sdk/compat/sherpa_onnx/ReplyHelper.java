/*
 * Speaks short canned replies through the offline TTS engine. Each reply method picks one phrase
 * at random from its fixed array and hands it to play. play starts the shared AudioTrackManager
 * and streams each generated float chunk into it. A single lazily created instance holds the
 * arrays and the Random.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx;

import com.briteno.offline.sdk.compat.sherpa.onnx.OfflineTts;
import com.briteno.offline.sdk.compat.sherpa.onnx.OfflineTtsCallback;
import com.briteno.offline.sdk.compat.sherpa_onnx.tts.TtsUtils;

import java.util.Random;

/**
 * 生成回答
 */
public class ReplyHelper {
    private static volatile ReplyHelper instance;

    /**
     * Shared by all three reply methods; java.util.Random is thread-safe, so concurrent calls only
     * contend on it.
     */
    private final Random random = new Random();

    private final String[] replyText = new String[]{
            "我在呢，有什么可以帮助您的吗？",
            "小译已准备好为您服务了。",
            "您好！请问需要我做些什么？",
            "有什么我可以帮您的吗？",
            "随时待命",
            "随时待命，请吩咐！",
            "在呢！"
    };
    private final String[] failText = new String[]{
            "对不起，我没有完全理解您的意思。能否请您再说一遍？",
            "已经超出了小译能力范围。",
            "抱歉，目前我还不能处理这个请求。不过我会努力改进的！"
    };
    private final String[] successText = new String[]{
            "小译已经按照您的要求完成了",
            "任务已完成。",
            "报告，任务已完成"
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
        var text = replyText[random.nextInt(replyText.length)];
        play(text);
    }

    public void replyFail() {
        var text = failText[random.nextInt(failText.length)];
        play(text);
    }

    public void replySuccess() {
        var text = successText[random.nextInt(successText.length)];
        play(text);
    }

    public void play(String text) {
        OfflineTts tts = TtsUtils.getInstance().getTts();
        // Nothing is spoken while TtsUtils has no engine or the text is empty, so such calls are
        // dropped silently.
        if (tts == null || text == null || text.length() == 0) {
            return;
        }
        // The tracks are started before generation, so the listener's onStart comes before the
        // first onDoing raised by the callback's writes.
        AudioTrackManager.getInstance().play();
        tts.generateWithCallback(text, 0, 1.3f,
                new OfflineTtsCallback() {
                    @Override
                    public Integer invoke(float[] floats) {
                        AudioTrackManager.getInstance().write(floats);
                        return -1;
                    }
                });
    }
}
