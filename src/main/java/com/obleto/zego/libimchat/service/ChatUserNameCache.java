/*
 * Maps user IDs to display names, keeping the local user's name in separate fields so clearing the
 * member map doesn't lose it. Lookups check the local user first.
 */
package com.obleto.zego.libimchat.service;

import java.util.HashMap;
import java.util.Map;

public class ChatUserNameCache {

    private final Map<String, String> userNameMap = new HashMap<>();
    private String myUserID = "";
    private String myUserName = "";

    public void clear() {
        userNameMap.clear();
    }

    public void updateUserName(String userID, String userName) {
        userNameMap.put(userID, userName);
    }

    public void updateMyName(String userID, String userName) {
        myUserID = userID;
        myUserName = userName;
    }

    public String getUserName(String userID) {
        // A null userID compares false here and falls through to the map, which HashMap allows.
        if (myUserID.equals(userID)) {
            return myUserName;
        }
        return userNameMap.get(userID);
    }

}
