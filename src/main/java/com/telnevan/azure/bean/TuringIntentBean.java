/*
 * Holds an intent name, an operation state and a set of named string parameters such as phone
 * number, app name or singer, all as public fields that toString prints for logging.
 */
package com.telnevan.azure.bean;

public class TuringIntentBean {

    public String intentName;
    /**
     * Boxed Integer, unlike the int in IntentBean, so it can be null when absent and then prints
     * as null.
     */
    public Integer operateState;
    public ParametersBean parameters;


    @Override
    public String toString() {
        return "TuringIntentBean{" +
                "intentName='" + intentName + '\'' +
                ", operateState=" + operateState +
                ", parameters=" + parameters +
                '}';
    }

    /**
     * Inner (non-static) class, so creating one in code needs an enclosing instance, as in
     * intent.new ParametersBean(); each parameter stays null unless set.
     */
    public class ParametersBean {

        public String phone_number;
        public String people_name;
        public String app_name;
        public String name;
        public String author;
        public String singer;
        public String english;

        @Override
        public String toString() {
            return "ParametersBean{" +
                    "phone_number='" + phone_number + '\'' +
                    ", people_name='" + people_name + '\'' +
                    ", app_name='" + app_name + '\'' +
                    ", name='" + name + '\'' +
                    ", author='" + author + '\'' +
                    ", singer='" + singer + '\'' +
                    ", english='" + english + '\'' +
                    '}';
        }
    }
}
