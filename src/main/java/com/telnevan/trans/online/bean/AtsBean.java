/*
 * Request bean that extends the shared builder with one extra field, ttsFormat, defaulting to mp3.
 * Its construct override fills the base fields through super.construct and then copies ttsFormat;
 * its Result adds a public step string.
 */
package com.telnevan.trans.online.bean;

public class AtsBean extends BasePramsBean<AtsBean.Prams,AtsBean.Result>{
    public static AtsBean.Builder newBuilder(){
        return new AtsBean.Builder();
    }
    public static class Prams extends BasePramsBean.Prams {
        private String ttsFormat = "mp3";
    }

    public static class Result extends BasePramsBean.Result{
        public String step;
    }

    public static class Builder extends BasePramsBean.Builder<Prams> {
        private String ttsFormat = "mp3";
        public AtsBean.Builder setTtsFormat(String ttsFormat) {
            this.ttsFormat = ttsFormat;
            return this;
        }

        @Override
        protected Prams newInstance() {
            return new Prams();
        }
        @Override
        protected void construct(Prams product) {
            super.construct(product);
            product.ttsFormat = ttsFormat;
        }
    }
}
