/*
 * Concrete bean that pairs the base Prams and Result with no added fields; its Builder widens
 * newInstance to public and returns an empty Prams for the base create() to fill.
 */
package com.telnevan.trans.online.bean;

public class AsrBean extends BasePramsBean<AsrBean.Prams,AsrBean.Result>{
    public static AsrBean.Builder newBuilder(){
        return new AsrBean.Builder();
    }
    public static class Prams extends BasePramsBean.Prams {
    }

    public static class Result extends BasePramsBean.Result {
    }

    public static class Builder extends BasePramsBean.Builder<AsrBean.Prams> {
        @Override
        public Prams newInstance() {
            return new Prams();
        }
    }
}
