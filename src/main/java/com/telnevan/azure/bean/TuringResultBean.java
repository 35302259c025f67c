/*
 * One result entry: a result type string and its TuringValueBean values, printed together by
 * toString.
 */
package com.telnevan.azure.bean;

public class TuringResultBean {

    public String resultType;
    public TuringValueBean values;


    @Override
    public String toString() {
        return "TuringResultBean{" +
                "resultType='" + resultType + '\'' +
                ", values=" + values +
                '}';
    }

}
