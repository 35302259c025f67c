/*
 * Shared base for the request beans: each concrete bean pairs a Prams subclass for the outgoing
 * request with a Result subclass for the reply. A concrete Builder only supplies newInstance().
 * create() calls it, fills the product through construct(), and serializes it with a new Gson.
 * Builders that add fields therefore override construct and call super first, as AtsBean does.
 * Prams fields are private and written only through construct, while Result fields are public.
 */
package com.telnevan.trans.online.bean;

import com.google.gson.Gson;
import com.telnevan.trans.online.TransConfig;

import java.io.Serializable;

public abstract class BasePramsBean<T extends BasePramsBean.Prams, R extends BasePramsBean.Result> implements Serializable {
    public static abstract class Prams implements Serializable {
        private String action;
        private String seq;
        private ExtraParams extraParams;
        private String text;
        private String businessType;

        private int from;
        private int to;
        private boolean dc;
        private String asrFormat = "pcm";
        private int mockType = 0;
        private String flag;
        /**
         * Read when the Prams is created, but construct replaces it with the builder's sound,
         * which was itself read from TransConfig.sound when the builder was made.
         */
        private int sound = TransConfig.sound;
        private int auto = 0;
        /**
         * Public, unlike its siblings, so construct assigns it without a cast; when it is left
         * null, default Gson settings drop it from the JSON.
         */
        public Integer flow;
        /**
         * Boxed like flow and detectMode: null means unset, and the key is left out of the
         * serialized output.
         */
        private Integer ttsMode;
        private Integer detectMode;
    }

    public abstract static  class Result implements Serializable {
        public String action;
        public boolean isLast;
        public int to;
        public int from;
        public int code;
        public String msg;
        public int resultLangId;
        public String text;
        public String seq;
        public String sid;
        public String url;
    }

    public static abstract class Builder<T extends Prams> {
        protected String action;
        /**
         * Set once when the builder is constructed, to the current epoch milliseconds as a decimal
         * string. Every create() from the same builder repeats it unless setSeq is called, and two
         * builders made in the same millisecond share it.
         */
        protected String seq = String.valueOf(System.currentTimeMillis());
        protected int from;
        protected int to;
        protected String text;
        protected boolean dc;
        protected String businessType;
        protected int mockType = 0;
        private String flag;
        protected int auto = 0;
        protected Integer flow = null;
        /**
         * Captured when the builder is constructed, so a later change to TransConfig.sound does
         * not reach a builder that already exists.
         */
        protected int sound = TransConfig.sound;
        private ExtraParams extraParams;
        private Integer ttsMode;
        protected Integer detectMode = null;
        private String asrFormat = "pcm";

        /**
         * Takes a primitive, so once this is called ttsMode is never null and is always
         * serialized.
         */
        public Builder<T> setTtsMode(int mode) {
            this.ttsMode = mode;
            return this;
        }


        public Builder setExtraParams(ExtraParams extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder setDetectMode(Integer detectMode) {
            this.detectMode = detectMode;
            return this;
        }

        public Builder setAsrFormat(String asrFormat) {
            this.asrFormat = asrFormat;
            return this;
        }

        public Builder<T> setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder<T> setSeq(String seq) {
            this.seq = seq;
            return this;
        }

        public Builder<T> setFrom(int from) {
            this.from = from;
            return this;
        }

        public Builder<T> setTo(int to) {
            this.to = to;
            return this;
        }

        public Builder<T> setFlag(String flag) {
            this.flag = flag;
            return this;
        }

        public Builder<T> setSound(int sound) {
            this.sound = sound;
            return this;
        }

        public Builder<T> setDc(boolean dc) {
            this.dc = dc;
            return this;
        }

        /**
         * Unlike VtBean's builder, this stores any int with no range check.
         */
        public Builder<T> setMockType(int mockType) {
            this.mockType = mockType;
            return this;
        }

        public Builder<T> setAuto(int auto) {
            this.auto = auto;
            return this;
        }

        public Builder<T> setFlow(Integer flow) {
            this.flow = flow;
            return this;
        }

        public Builder<T> setBusinessType(String businessType) {
            this.businessType = businessType;
            return this;
        }

        public Builder<T> setText(String text) {
            this.text = text;
            return this;
        }


        // Private fields of Prams are not reachable through the type variable, hence the casts.
        protected void construct(T product) {
            ((Prams) product).action = this.action;
            ((Prams) product).seq = this.seq;
            ((Prams) product).from = this.from;
            ((Prams) product).to = this.to;
            ((Prams) product).flag = this.flag;
            ((Prams) product).dc = this.dc;
            ((Prams) product).mockType = this.mockType;
            ((Prams) product).auto = this.auto;
            product.flow = this.flow;
            ((Prams) product).sound = this.sound;
            ((Prams) product).asrFormat = this.asrFormat;
            ((Prams) product).businessType = this.businessType;
            ((Prams) product).detectMode = this.detectMode;
            ((Prams) product).text = this.text;
            ((Prams) product).extraParams = this.extraParams;
            ((Prams) product).ttsMode = this.ttsMode;
        }

        /**
         * Hook each concrete builder implements to return its own empty Prams subclass; that
         * runtime type decides which subclass fields Gson writes in create().
         */
        protected abstract T newInstance();

        /**
         * Builds a fresh product on each call, so the builder may be reused; the JSON includes
         * private fields from every class in the product's hierarchy.
         */
        public String create() {
            T product = newInstance();
            construct(product);
            return new Gson().toJson(product);
        }
    }

    public BasePramsBean() {
    }
}
