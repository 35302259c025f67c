/*
 * Pairs a global id with an IntentBean and an ArrayList of ResultsBean, the same shape as
 * TuringBean but built from those simpler types; toString prints all three.
 */
package com.telnevan.azure.bean;

import java.util.ArrayList;

public class TuringMessage {

    public String globalId;
    public IntentBean intent;
    public ArrayList<ResultsBean> results;


    @Override
    public String toString() {
        return "TuringMessage{" +
                "globalId='" + globalId + '\'' +
                ", intent=" + intent +
                ", results=" + results +
                '}';
    }
}
