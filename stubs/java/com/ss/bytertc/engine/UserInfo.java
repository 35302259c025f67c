/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: a user in a room: id and extra info (the name). */
package com.ss.bytertc.engine;

public class UserInfo {
    public String uid;
    public String extraInfo;

    public UserInfo(String uid, String extraInfo) {
        this.uid = uid;
        this.extraInfo = extraInfo;
    }
}
