/*
 * Concrete bean with no extra request fields whose Result adds a public step string; its Builder
 * only supplies an empty Prams for the base create() to fill and serialize.
 */
package com.telnevan.trans.online.bean;

public class AtBean extends BasePramsBean<AtBean.Prams,AtBean.Result>{
    public static AtBean.Builder newBuilder(){
        return new AtBean.Builder();
    }
    public static class Prams extends BasePramsBean.Prams{
    }

    public static class Result extends BasePramsBean.Result{
        public String step;
    }

    public static class Builder extends BasePramsBean.Builder<AtBean.Prams> {
        @Override
        protected Prams newInstance() {
            return new Prams();
        }
    }
}
