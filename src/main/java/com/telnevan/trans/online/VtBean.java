/*
 * Defines the data shapes for one request and its reply. Result is a plain holder of public
 * fields, with the nested ResultData for the payload. Prams is the request; its private fields
 * have no setters, so they can only be filled through its Builder. A caller chains Builder
 * setters, then create() copies every builder field into a new Prams and returns it as JSON from
 * GsonUtils.toJson. The private constructor means VtBean itself is never instantiated from outside
 * and serves only as a namespace for these nested classes.
 */
package com.telnevan.trans.online;

import com.blankj.utilcode.util.GsonUtils;
import com.telnevan.trans.online.bean.ExtraParams;

import java.io.Serializable;
import java.util.Map;

public class VtBean implements Serializable {
    public static class Result implements Serializable {

        public String action;
        public ResultData result;
        public int code;
        public int to;
        public int from;
        public String seq;
        public boolean isLast;
        public String msg;
        public static class ResultData{
            public String resultId;
            public long offset;
            public long duration;
            public String sessionId;

            public int sourceLangId;
            public int translationLangId;
            public String text;
            public String tranlText;
            public String sourceLanguage;
            public String translationLanguage;

            public Map<String,String> translationsMap;
            public String sid;
            public long implValue;
        }
    }

    /**
     * Prams has no setters or getters, so Builder.construct is the only code shown that writes its
     * private fields, and they are read only when the object is serialized.
     */
    public static class Prams implements Serializable{
        private String action;
        private String seq;

        private ExtraParams extraParams;
        private String businessType;

        private int from;
        private int to;
        /**
         * This default never reaches the output on its own: construct overwrites it with the
         * builder's asrFormat, which also starts at pcm.
         */
        private String asrFormat = "pcm";
        private int mockType = 0;
        private String flag;
        private String businessId;
        private String vtBusinessType;

        public static class Builder {
            private String action;
            private String seq;
            private ExtraParams extraParams;

            private String businessType;

            private int from;
            private int to;
            private String asrFormat = "pcm";
            private int mockType = 0;
            private String flag;
            private String businessId;
            private String vtBusinessType;
            public Builder setExtraParams(ExtraParams extraParams) {
                this.extraParams = extraParams;
                return this;
            }

            public Builder setBusinessId(String businessId) {
                this.businessId = businessId;
                return this;
            }

            public Builder setVtBusinessType(String vtBusinessType) {
                this.vtBusinessType = vtBusinessType;
                return this;
            }

            public Builder setBusinessType(String businessType) {
                this.businessType = businessType;
                return this;
            }

            public Builder setAction(String action) {
                this.action = action;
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

            public Builder setAsrFormat(String asrFormat) {
                this.asrFormat = asrFormat;
                return this;
            }

            public Builder setFlag(String flag) {
                this.flag = flag;
                return this;
            }

            public Builder setMockType(int mockType) {
                // Values other than 0 and 1 are ignored, so setMockType(2) after setMockType(1)
                // leaves 1, and the builder never holds a mockType outside 0..1.
                if (mockType == 0 || mockType == 1) {
                    this.mockType = mockType;
                }
                return this;
            }

            /**
             * Copies all eleven builder fields onto the fresh product; a field added to both
             * classes but not copied here would keep its Prams default in the JSON.
             */
            private void construct(Prams product) {
                product.action = action;
                product.from = from;
                product.to = to;
                product.seq = seq;
                product.asrFormat = asrFormat;
                product.mockType= mockType;
                product.flag= flag;
                product.businessId= businessId;
                product.vtBusinessType= vtBusinessType;
                product.businessType= businessType;
                product.extraParams= extraParams;
            }

            /**
             * Each call builds a new Prams from the builder's current values, so one builder can
             * be reused, and later setter calls affect only later results.
             */
            public String create() {
                Prams product = new Prams();
                construct(product);
                return GsonUtils.toJson(product);
            }
        }
    }

    private VtBean() {
    }
}
