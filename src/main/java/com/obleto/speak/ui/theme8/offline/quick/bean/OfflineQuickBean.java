/*
 * Serializable data holder for one offline quick translation row, filled by callers and changed in
 * place by the adapter.
 */
package com.obleto.speak.ui.theme8.offline.quick.bean;

import java.io.Serializable;

public class OfflineQuickBean implements Serializable {

    public String text;
    public String toText;

    public String seq;

    public String asrSid;
    public String nativeSeq;
    public String langCode;
    public String languageFromId;

    public String languageFrom;
    public String languageTo;

    /**
     * Defaults to 1; the adapter draws type 2 with the other layout.
     */
    public int type = 1;
    public boolean isLast;

    public boolean playIng;

    public String time;
    public String audioFile;

    public long offset;
    public long duration;

    public String showLanguage;//显示语言类型
    public String fromCode;
    public String toCode;

    public long startTime;
    public long endTime;
    public String startTimeMsg;

}
