/*
 * Carries an intent as a numeric code, an intent name and an operation state, with toString for
 * logging.
 */
package com.telnevan.azure.bean;

public class IntentBean {

    public int code;
    public String intentName;
    public int operateState;

    @Override
    public String toString() {
        return "IntentBean{" +
                "code=" + code +
                ", intentName='" + intentName + '\'' +
                ", operateState=" + operateState +
                '}';
    }
}
