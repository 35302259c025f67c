/*
 * Holds the current user's chat name and id in static fields that are filled lazily: getMyChatName
 * calls reset when the name is empty, and reset reloads the name from AppStore before deriving the
 * id.
 */
package com.obleto.zego;

import android.text.TextUtils;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.StringUtils;
import com.obleto.speak.common.store.TimeContinueStore;

public class UserProfile {
    public  static String USER_NAME = "";
    public  static String USER_ID = "";
    public static void reset(){
        USER_NAME = AppStore.getInstance().getMyChatName();
        randomProfile();
    }

    public static String getMyChatName() {
        if (TextUtils.isEmpty(USER_NAME)){
            reset();
        }
        return USER_NAME;
    }
    public static void setMyChatName(String name){
        AppStore.getInstance().setMyChatName(name);
        USER_NAME = name;
    }
    /**
     * The id comes from the device id, else the stored room id, else a new 8-character random
     * string saved for later calls; colons are then removed, and an empty name becomes Ai_
     * followed by the id.
     */
    private static void randomProfile() {
        //保证唯一性,不要加特殊字符
        USER_ID = AppStore.getInstance().getDeviceId();
        if (TextUtils.isEmpty(USER_ID)){
            USER_ID = TimeContinueStore.getInstance().getRoomMyId();
            if (TextUtils.isEmpty(USER_ID)){
                USER_ID = StringUtils.generateRandomString(8);
                TimeContinueStore.getInstance().setRoomMyId(USER_ID);
            }
        }
        if (!TextUtils.isEmpty(USER_ID)&& USER_ID.contains(":")){
            USER_ID = USER_ID.replaceAll(":","");
        }
        if (TextUtils.isEmpty(USER_NAME)) {
            USER_NAME = "Ai_" + USER_ID;
        }
    }
}
