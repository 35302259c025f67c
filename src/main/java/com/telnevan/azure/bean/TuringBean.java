/*
 * Groups a reply's global id, message, list of TuringResultBean entries and one TuringIntentBean;
 * toString prints the list through each element's own toString.
 */
package com.telnevan.azure.bean;

import java.util.List;

public class TuringBean {
    public String globalId;
    public String message;
    public List<TuringResultBean> results;
    public TuringIntentBean intent;


    @Override
    public String toString() {
        return "TuringBean{" +
                "globalId='" + globalId + '\'' +
                ", message='" + message + '\'' +
                ", results=" + results +
                ", intent=" + intent +
                '}';
    }

}
