/*
 * Request to create a voice clone from a voice id, name and audio URL, with the language given as
 * a numeric langId code.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class CloneCreateRequest implements Serializable {
    public String voiceId;
    public String voiceName;
    public String voiceUrl;
    //1中文、2英文、3日文、4韩文、5法文、6德文、7印尼文、8俄文、9西班牙文、10阿拉伯文、11马来文、12土耳其文、13意大利文、14泰文、15越南文、16印地文、17乌尔都语、18孟加拉语、19旁遮普语、20古吉拉特语、21马拉地语、22他米尔语、23特兰卡语、24卡纳达语
    public Integer langId;
}
