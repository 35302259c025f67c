/*
 * Negative int codes for SDK failures: network, service, and unknown parse errors, plus an
 * undefined default; kept only in source.
 */
package com.obleto.core.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SdkError {
    int UNDEFINED_ERROR = -1000;
    // 网络错误以及未分类的错误
    int NET_ERROR = -10001;
    // 服务器的异常这包含未分类也包含机器人翻译错误
    int SERVICE_ERROR = -10000;
    // 未知错误，解析时发生异常，与服务器的返回有关，目前暂不分类。
    int UNKNOWN_ERROR = -99999;
}
