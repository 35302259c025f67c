/*
 * Defines the request and reply shapes for a session whose settings cover input and output audio
 * formats, language ids, detection mode and enable switches. A caller sets values on a
 * Prams.Builder, and create copies all sixteen fields into a new Prams and serializes it to JSON
 * with Gson. Result is the parse target for replies, which can carry source and target text, an
 * audio url or chunk, and timing values. The outer constructor is private, so only the nested
 * types are used.
 */
package com.telnevan.trans.online;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.telnevan.trans.online.bean.ExtraParams;

import java.io.Serializable;

public class SAtsBean implements Serializable {
    private SAtsBean() {
    }


    @Keep
    public static class Prams implements Serializable {
        private String businessType;
        /**
         * construct overwrites this with the builder's action, which is null until setAction is
         * called, so through create the "SATS" default does not survive.
         */
        private String action = "SATS";
        private int from;
        private int to;
        private String seq;
        private String asrFormat = "pcm";
        private String ttsFormat = "mp3";
        private String flag;
        private int sound = 0;
        private int auto = 0;
        /**
         * These three are boxed so they can stay null, meaning unset, until the matching builder
         * setter runs.
         */
        private Integer ttsEnable;
        private Integer ttEnable;
        private Integer flow;
        /**
         * The builder also defaults detectMode to 2, so a request built without setDetectMode
         * still carries 2.
         */
        private Integer detectMode = 2;
        private ExtraParams extraParams;
        private int ttsMode = 1;

        @Keep
        public static class Builder {
            private String businessType;
            private String action;
            private int from;
            private int to;
            private String asrFormat = "pcm";
            private String ttsFormat = "mp3";
            private String seq;
            private String flag;
            private int sound = 0;
            private int auto = 0;
            private Integer ttsEnable;
            private Integer ttEnable;
            private Integer flow;
            private Integer detectMode = 2;
            private ExtraParams extraParams;
            private int ttsMode = 1;

            public Builder setExtraParams(ExtraParams extraParams) {
                this.extraParams = extraParams;
                return this;
            }

            public Builder setTtsMode(int ttsMode) {
                this.ttsMode = ttsMode;
                return this;
            }

            /**
             * The int argument is autoboxed, so once any of these four setters is called the field
             * can no longer be null.
             */
            public Builder setDetectMode(int detectMode) {
                this.detectMode = detectMode;
                return this;
            }

            public Builder setFlow(int flow) {
                this.flow = flow;
                return this;
            }

            public Builder setTtEnable(int ttEnable) {
                this.ttEnable = ttEnable;
                return this;
            }

            public Builder setTtsEnable(int ttsEnable) {
                this.ttsEnable = ttsEnable;
                return this;
            }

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

            public Builder setBusinessType(String businessType) {
                this.businessType = businessType;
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

            public Builder setTo(int to) {
                this.to = to;
                return this;
            }

            /**
             * Only 1, 2 and 3 are accepted. The default 0 can't be restored once changed, and
             * setSound(4) or setSound(0) keep the current value.
             */
            public Builder setSound(int sound) {
                if (sound == 1 || sound == 2 || sound == 3) {
                    this.sound = sound;
                }
                return this;
            }

            /**
             * The only getter on the builder; it returns the seq set so far, or null if setSeq was
             * never called.
             */
            public String getSeq() {
                return seq;
            }

            public Builder setAsrFormat(String asrFormat) {
                this.asrFormat = asrFormat;
                return this;
            }

            public Builder setTtsFormat(String ttsFormat) {
                this.ttsFormat = ttsFormat;
                return this;
            }


            public Builder setFlag(String flag) {
                this.flag = flag;
                return this;
            }


            /**
             * Copies every builder field, including nulls, over the Prams defaults. A new field
             * must be added to Prams, Builder and this method, or it never reaches the JSON.
             */
            private void construct(Prams prams) {
                prams.action = this.action;
                prams.from = this.from;
                prams.to = this.to;
                prams.seq = this.seq;
                prams.asrFormat = this.asrFormat;
                prams.ttsFormat = this.ttsFormat;
                prams.flag = this.flag;
                prams.sound = this.sound;
                prams.auto = this.auto;
                prams.businessType = this.businessType;
                prams.ttsEnable = this.ttsEnable;
                prams.ttEnable = this.ttEnable;
                prams.flow = this.flow;
                prams.detectMode = this.detectMode;
                prams.extraParams = this.extraParams;
                prams.ttsMode = this.ttsMode;

            }

            /**
             * Each call creates a new Prams, so a builder can be adjusted and reused and earlier
             * output is unaffected.
             */
            public String create() {
                Prams prams = new Prams();
                construct(prams);
                return GsonUtils.toJson(prams);
            }
        }
    }


    /**
     * Fields absent from a reply keep Java defaults: code, duration and offset 0, isLast and
     * ttsLast false, and the strings null.
     */
    @Keep
    public static class Result implements Serializable {
        public String action;
        public int code;
        public String text;
        public String toText;
        public int from;
        public int to;
        public boolean isLast;
        public String msg;
        public String seq;
        public String sid;
        public String speakerId;
        public String step;
        public String url;
        public String ttsChunk;
        public boolean ttsLast;
        public long duration;
        public long offset;
        public String asrSid; // ASR engine session ID


        /**
         * Leaves out toText, ttsChunk and ttsLast, so logging a Result does not print translated
         * text or chunk payloads.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "action='" + action + '\'' +
                    ", asrSid='" + asrSid + '\'' +
                    ", code=" + code +
                    ", from=" + from +
                    ", to=" + to +
                    ", isLast=" + isLast +
                    ", msg='" + msg + '\'' +
                    ", seq='" + seq + '\'' +
                    ", sid='" + sid + '\'' +
                    ", speakerId='" + speakerId + '\'' +
                    ", step='" + step + '\'' +
                    ", text='" + text + '\'' +
                    ", url='" + url + '\'' +
                    ", duration=" + duration +
                    ", offset=" + offset +
                    '}';
        }
    }
}
