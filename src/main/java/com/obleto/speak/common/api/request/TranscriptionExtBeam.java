package com.obleto.speak.common.api.request;

import java.io.Serializable;

/**
 * businessType defaults to mosstalk and autoLabelSpeaker to false. modelCode, templateId and mode
 * start null.
 */
public class TranscriptionExtBeam implements Serializable {
    // source
    public String businessType="mosstalk";
    /**
     * 模型编码
     */
    public String modelCode;
    /**
     * 模板id
     */
    public String templateId;
    /**
     * 转写模式:不传默认短音转写模式
     * 短音模式: short
     * 长音模式: long
     * 极速模式: fast_short (秒级响应)
     */
    public String mode;
    /**
     * 是否自动识别说话人
     */
    public Boolean autoLabelSpeaker=false;
}
