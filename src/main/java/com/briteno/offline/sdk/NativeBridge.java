package com.briteno.offline.sdk;

/**
 * next_bridge 动态库的 JNI 入口。
 *
 * <p>
 * 返回字符串的 native 方法返回 JSON 响应，由 {@link JsonUtils} 解析和映射错误；
 * 返回 int 的方法返回状态码。
 */
public final class NativeBridge {
    static {
        // Loaded first and optional, so the libraries below can use the shared C++ runtime when it
        // is bundled. A missing copy is ignored.
        try {
            System.loadLibrary("c++_shared");
        } catch (UnsatisfiedLinkError ignored) {
            // c++_shared 可能不存在，加载失败时忽略。
        }
        // Unlike c++_shared, these two libraries are required. A failure here aborts class
        // initialization, and every native method on this class becomes unusable. They load in
        // this order: next_bridge, then the extension.
        System.loadLibrary("next_bridge");
        System.loadLibrary("offlinetranslate_sdk_ext");
    }

    /**
     * Static entry points only.
     */
    private NativeBridge() {
    }

    // 协议核心。
    /**
     * 协议版本标签。
     */
    public static native String nativeProtocolVersion();

    /**
     * 初始化底层运行时。
     */
    public static native String nativeInit(String requestJson);

    /**
     * 执行协议请求。
     */
    public static native String nativeExecute(String handle, String requestJson);

    /**
     * 轮询下一条协议消息。
     */
    public static native String nativePollControlMessage();

    /**
     * 关闭底层运行时。
     */
    public static native String nativeShutdown();

    /**
     * 读取最近一次底层错误。
     */
    public static native String nativeGetLastError();

    // 日志。
    /**
     * 调整日志级别。
     */
    public static native int nativeSetLogLevel(String requestJson);

    /**
     * 注册日志回调。
     */
    public static native int nativeRegisterLogCallback(Object callback);

    /**
     * 取消注册日志回调。
     */
    public static native int nativeUnregisterLogCallback();

    // 模型生命周期。
    /**
     * 查询模型列表。
     */
    public static native String nativeListModels(String requestJson);

    /**
     * 加载配置。
     */
    public static native String nativeLoadConfig(String requestJson);

    /**
     * 下载模型。
     */
    public static native String nativeDownloadModel(String requestJson);

    /**
     * 删除模型。
     */
    public static native String nativeDeleteModel(String requestJson);

    /**
     * 取消模型下载。
     */
    public static native String nativeCancelDownload(String requestJson);

    // 授权。
    /**
     * 设置底层授权配置。
     */
    public static native int nativeAuth(String requestJson);

    /**
     * 是否已授权。
     */
    public static native int nativeIsAuthorized();

    /**
     * 获取授权错误。
     */
    public static native String nativeGetAuthError();

    /**
     * 外部 provider 状态变更事件。
     */
    public static native int nativeProviderEvent(String requestJson);

    /**
     * 注册协议事件回调。
     */
    public static native int nativeRegisterProtocolEventCallback(Object callback);

    /**
     * 取消协议事件回调注册。
     */
    public static native int nativeUnregisterProtocolEventCallback();

    // 会话能力。
    /**
     * 创建 TTS session。
     */
    public static native String nativeTtsCreate(String requestJson);

    /**
     * 合成 TTS 到内存。
     */
    public static native String nativeTtsSynthesizeToMemory(String handle, String requestJson);

    /**
     * 合成 TTS 到文件。
     */
    public static native String nativeTtsSynthesizeToFile(String handle, String requestJson, String outputPath);

    /**
     * 销毁 TTS session。
     */
    public static native String nativeTtsDestroy(String handle);

    /**
     * 创建 VAD session。
     */
    public static native String nativeVadCreate(String requestJson);

    /**
     * 向 VAD 喂 PCM16 字节。
     */
    public static native String nativeVadFeedPcm16(String handle, byte[] pcm, int length, int sampleRate,
            int channels);

    /**
     * 对 PCM16 字节执行一次 VAD 检测。
     */
    public static native String nativeVadDetectPcm16(String handle, byte[] pcm, int length, int sampleRate,
            int channels);

    /**
     * 清空 VAD 状态。
     */
    public static native String nativeVadClear(String handle);

    /**
     * 重置 VAD session。
     */
    public static native String nativeVadReset(String handle);

    /**
     * 销毁 VAD session。
     */
    public static native String nativeVadDestroy(String handle);

    /**
     * 创建 KWS session。
     */
    public static native String nativeKwsCreate(String requestJson);

    /**
     * 向 KWS 喂 PCM16 字节。
     */
    public static native String nativeKwsFeedPcm16(String handle, byte[] pcm, int length, int sampleRate,
            int channels);

    /**
     * 重置 KWS session。
     */
    public static native String nativeKwsReset(String handle);

    /**
     * 销毁 KWS session。
     */
    public static native String nativeKwsDestroy(String handle);

    /**
     * 对 PCM16 字节执行一次 SLID 检测。
     */
    public static native String nativeSlidDetectPcm16(String handle, byte[] pcm, int length, int sampleRate,
            int channels);

    /**
     * 对文件执行一次 SLID 检测。
     */
    public static native String nativeSlidDetectFile(String handle, String path);

    /**
     * 创建 ASR session。
     */
    public static native String nativeAsrCreate(String requestJson);

    /**
     * 向 ASR 喂 PCM16 字节，返回状态码。
     */
    public static native int nativeAsrFeedPcm16(String handle, byte[] pcm, int length, int sampleRate,
            int channels);

    /**
     * 结束 ASR 输入，并返回最终结果。
     */
    public static native String nativeAsrFinalize(String handle);

    /**
     * 销毁 ASR session。
     */
    public static native String nativeAsrDestroy(String handle);

    /**
     * Atomic v1 向引擎喂入 16bit PCM。
     */
    public static native int nativeAtomicV1FeedPcm16(String handle, byte[] pcm, int length, int sampleRate,
            int channels);

    /**
     * 向引擎喂入 float32 PCM。
     */
    public static native int nativeFeedAudioF32(String handle, float[] frame, int length);

    /**
     * 读取下一块待处理音频输入。
     */
    public static native String nativeDrainAudioInputChunk(String requestJson);

    /**
     * 按请求拉取 TFLite 资产字节。
     */
    public static native byte[] nativeTakeTfliteAsset(String requestJson);
}
