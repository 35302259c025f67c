/*
 * Defines the request and reply shapes for real-time recognition. A caller fills a Prams.Builder,
 * then create copies every builder field into a new Prams and serializes it to JSON with Gson.
 * Result is the target for parsing a reply into public fields. The outer constructor is private,
 * so the class is used only through its nested types.
 */
package com.telnevan.trans.online;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;

@Keep
public class RtAsrBean implements Serializable {
    private RtAsrBean() {
    }

    @Keep
    public static class Prams implements Serializable {

        private String action;
        private int from;
        private String seq;
        /**
         * Gson names the JSON key after this field, so the key is rasrFormat even though the
         * builder setter is setAsrFormat.
         */
        private String rasrFormat = "pcm";
        private int mockType = 0;
        private boolean dc;
        private String flag;
        private int auto = 0;
        private int to = 0;

        @Keep
        public static class Builder {
            private String action;
            private int from;
            private String seq;
            private String rasrFormat = "pcm";
            private int mockType = 0;
            private boolean dc;
            private String flag;
            private int auto = 0;
            private int to = 0;

            /**
             * Only 0 and 1 are accepted. Any other value is ignored and the earlier value stays,
             * so setAuto(5) on a new builder keeps 0.
             */
            public Builder setAuto(int auto) {
                if (auto == 0 || auto == 1) {
                    this.auto = auto;
                }
                return this;
            }

            public Builder setAction(String action) {
                this.action = action;
                return this;
            }

            public Builder setTo(int to) {
                this.to = to;
                return this;
            }

            public Builder setSeq(String seq) {
                this.seq = seq;
                return this;
            }

            public Builder setFrom(int from) {
                this.from = from;
                return this;
            }

            public Builder setAsrFormat(String asrFormat) {
                this.rasrFormat = asrFormat;
                return this;
            }

            public Builder setFlag(String flag) {
                this.flag = flag;
                return this;
            }

            public Builder setDc(boolean dc) {
                this.dc = dc;
                return this;
            }

            /**
             * Same rule as setAuto: setMockType(2) leaves mockType at its previous value, 0 by
             * default.
             */
            public Builder setMockType(int mockType) {
                if (mockType == 0 || mockType == 1) {
                    this.mockType = mockType;
                }
                return this;
            }

            /**
             * Copies all nine fields one by one. A field added to Prams and Builder but not here
             * would silently keep the Prams default in the JSON.
             */
            private void construct(Prams prams) {
                prams.action = this.action;
                prams.from = this.from;
                prams.seq = this.seq;
                prams.rasrFormat = this.rasrFormat;
                prams.mockType = this.mockType;
                prams.dc = this.dc;
                prams.flag = this.flag;
                prams.auto = this.auto;
                prams.to = this.to;
            }

            /**
             * Builds a new Prams on every call, so the builder can be reused for later requests
             * and earlier JSON strings are unaffected.
             */
            public String create() {
                Prams prams = new Prams();
                construct(prams);
                return GsonUtils.toJson(prams);
            }
        }
    }

    /**
     * Fields missing from a reply keep Java defaults, for example code 0 and isLast false, so a
     * reply without isLast reads as not final.
     */
    @Keep
    public static class Result implements Serializable {
        public String action;       // 操作名称
        public int code;            // 错误码
        public int from;            // 源语言
        public int to;              // 目标语言
        public boolean isLast;      // 是否最终结果
        public String msg;          // 描述
        public String seq;          // 序列号
        public String sid;          // 唯一标识符
        public String data;         // 数据
        public String transData; // 翻译结果
    }
}
