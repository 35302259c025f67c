/*
 * Standalone request builder that does not reuse the shared base. CPrams holds the request fields,
 * and CBuilder mirrors them, copying them over in construct before create() serializes the product
 * with a new Gson. The Result type, by contrast, extends the shared base Result and adds step,
 * ttsLast and ttsChunk. Unlike the base builder, seq has no default here, and sound starts at 0
 * rather than at a configured value.
 */
package com.telnevan.trans.online.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class TtsBean implements Serializable {
    public static CBuilder newBuilder() {
        return new CBuilder();
    }

    public static class CPrams implements Serializable {
        private String action;
        private String seq;
        private int to;
        private String text;
        private String flag;
        private String ttsFormat = "mp3";
        private int sound = 0;
        private String businessType;
        private ExtraParams extraParams;
        private Integer ttsMode;
    }

    public static class Result extends BasePramsBean.Result{
        public String step;
        public boolean ttsLast;
        public String ttsChunk;
    }

    public static class CBuilder implements Serializable {
        private String action;
        /**
         * Has no default, unlike the base builder; if setSeq is never called it stays null, and
         * default Gson leaves seq out of the JSON.
         */
        private String seq;
        private int to;
        private String text;
        private String flag;
        private String ttsFormat = "mp3";
        /**
         * Starts at 0, but setSound accepts only 1 to 3, so once changed it cannot go back to 0:
         * setSound(2) then setSound(0) leaves 2.
         */
        private int sound = 0;
        private String businessType;
        private ExtraParams extraParams;
        private Integer ttsMode;

        // Only sound styles 1, 2 and 3 are accepted; anything else keeps the current value.
        public CBuilder setSound(int sound) {
            if (sound == 1
                    || sound == 2
                    || sound == 3
            ) {
                this.sound = sound;
            }
            return this;
        }

        public CBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public CBuilder setSeq(String seq) {
            this.seq = seq;
            return this;
        }

        public CBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public CBuilder setTo(int to) {
            this.to = to;
            return this;
        }

        public CBuilder setFlag(String flag) {
            this.flag = flag;
            return this;
        }

        public CBuilder setTtsMode(Integer ttsMode) {
            this.ttsMode = ttsMode;
            return this;
        }

        public CBuilder setTtsFormat(String ttsFormat) {
            this.ttsFormat = ttsFormat;
            return this;
        }

        public CBuilder setExtraParams(ExtraParams extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public CBuilder setBusinessType(String businessType) {
            this.businessType = businessType;
            return this;
        }

        protected void construct(CPrams product) {
            product.ttsFormat = ttsFormat;
            product.action = action;
            product.seq = seq;
            product.to = to;
            product.text = text;
            product.flag = flag;
            product.sound = sound;
            product.businessType = businessType;
            product.extraParams = extraParams;
            // When ttsMode is null the product keeps its own null default, so the key is omitted
            // from the output either way.
            if (ttsMode != null) {
                product.ttsMode = ttsMode;
            }
        }

        protected CPrams newInstance() {
            return new CPrams();
        }

        /**
         * Returns a fresh JSON string on each call; the builder keeps its values and can be
         * reused.
         */
        public String create() {
            CPrams product = newInstance();
            construct(product);
            return new Gson().toJson(product);
        }
    }
}
