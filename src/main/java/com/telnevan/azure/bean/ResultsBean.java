/*
 * Describes one result entry as a group type, a result type and a nested Values that holds text,
 * all public fields printed by toString.
 */
package com.telnevan.azure.bean;

public class ResultsBean {

    public int groupType;
    public String resultType;
    public Values values;

    @Override
    public String toString() {
        return "ResultsBean{" +
                "groupType=" + groupType +
                ", resultType='" + resultType + '\'' +
                ", values=" + values +
                '}';
    }

    /**
     * Static nested class, so a Values can be created without an enclosing ResultsBean; it holds
     * only text.
     */
    public static class Values {

        public String text;

        @Override
        public String toString() {
            return "Values{" +
                    "text='" + text + '\'' +
                    '}';
        }
    }

}
