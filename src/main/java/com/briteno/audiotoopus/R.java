package com.briteno.audiotoopus;

/**
 * AudioToOpus 的资源 ID 类。
 */
public final class R {

    /**
     * 工具类不允许实例化。
     */
    private R() {
    }
}
