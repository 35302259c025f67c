/*
 * Extension data held in the ext field of AsyncAiTaskResponse; lang is an int language id that
 * reads as zero when absent.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class AsyncAiExtBean implements Serializable {
    public int lang;//翻译后文本目标语言ID
    public String title;//翻译后文本标题（类型为AI_TRANSLATE时会返回）
    public String description;//翻译后文本描述（类型为AI_TRANSLATE时会返回）
    public String sourceId;//原始翻译文件ID（类型为AI_TRANSLATE时会返回）
    public String resultUrl;//翻译后文本下载路径（类型为AI_TRANSLATE时会返回）
}
