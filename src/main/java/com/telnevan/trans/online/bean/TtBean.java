/*
 * Concrete bean with no extra request fields; its Result adds a public step string, and its
 * Builder's only job is to hand create() an empty Prams.
 */
package com.telnevan.trans.online.bean;

public class TtBean extends BasePramsBean<TtBean.Prams,TtBean.Result>{
    public static TtBean.Builder newBuilder(){
        return new TtBean.Builder();
    }
    public static class Prams extends BasePramsBean.Prams{
    }

    public static class Result extends BasePramsBean.Result{
        public String step;
    }

    public static class Builder extends BasePramsBean.Builder<TtBean.Prams> {
        @Override
        protected Prams newInstance() {
            return new Prams();
        }
    }
}
