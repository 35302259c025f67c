/*
 * Stores, in a key-value store named "TimeContinueStore", a countdown in seconds, a daily time
 * limit, the daily time used and its day marker (each kept per voiceMoss value), an
 * offline-priority flag and two room-statistics IDs. Every key except the two room IDs starts with
 * the current device ID from AppStore, so values written under one device ID are not read back
 * under another. Callers reach it through the lazily created singleton.
 */
package com.obleto.speak.common.store;

import com.obleto.base.store.AppStore;
import com.obleto.base.store.MmkvDataStore;

/**
 * 时间统计存储器：用户倒计时、每日时长及房间用户 ID 的本地存储。
 */
public class TimeContinueStore extends MmkvDataStore {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TimeContinueStore store;

    protected TimeContinueStore() {
        super("TimeContinueStore", mMode);
    }


    public static TimeContinueStore getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from each building an instance.
        if (store == null) {
            synchronized (TimeContinueStore.class) {
                if (store == null) {
                    store = new TimeContinueStore();
                }
            }
        }
        return store;
    }

    /**
     * 保存用户倒计时（秒），按设备 ID 区分，默认 30。
     *
     * @param time
     */
    public void setUserCountdown(int time) {
        getMmkv().encode(AppStore.getInstance().getDeviceId() + "UserCountdown", time);
    }

    public int getUserCountdown() {
        // The key is the device ID followed by "UserCountdown"; when nothing is stored under it,
        // the result is 30.
        return getMmkv().decodeInt(AppStore.getInstance().getDeviceId() + "UserCountdown", 30);
    }

    //用户当天总共的时间和当前使用时长 ----------------start
    public void setDayUserTimeLimit(String voiceMoss, long time) {
        getMmkv().encode(AppStore.getInstance().getDeviceId() + "day_user_time_limit_" + voiceMoss, time);
    }

    public int getDayUserTimeLimit(String voiceMoss) {
        // Returns 120 when no limit has been stored for this device ID and voiceMoss.
        return getMmkv().decodeInt(AppStore.getInstance().getDeviceId() + "day_user_time_limit_" + voiceMoss, 120);
    }

    public void setDayUserTime(String voiceMoss, int time) {
        getMmkv().encode(AppStore.getInstance().getDeviceId() + "day_user_time_" + voiceMoss, time);
    }

    public int getDayUserTime(String voiceMoss) {
        // Defaults to 0, so a voiceMoss with no recorded usage reads as no time used.
        return getMmkv().decodeInt(AppStore.getInstance().getDeviceId() + "day_user_time_" + voiceMoss, 0);
    }

    public void setDayUserDay(String voiceMoss, String time) {
        getMmkv().encode(AppStore.getInstance().getDeviceId() + "day_user_time_day_" + voiceMoss, time);
    }

    public String getDayUserDay(String voiceMoss) {
        return getMmkv().decodeString(AppStore.getInstance().getDeviceId() + "day_user_time_day_" + voiceMoss, "");
    }

    //用户房间统计的用户ID
    public void setRoomUserId(String myUserId) {
        // Not prefixed with the device ID, so a single value is shared by every device ID, and the
        // same holds for the room "my ID" key below.
        getMmkv().encode("room_user_id_value", myUserId);
    }

    public String getRoomUserId() {
        return getMmkv().decodeString("room_user_id_value", "");
    }

    //用户房间统计的本人ID
    public void setRoomMyId(String myUserId) {
        getMmkv().encode("room_my_user_id_value", myUserId);
    }

    public String getRoomMyId() {
        return getMmkv().decodeString("room_my_user_id_value", "");
    }

    public boolean getOfflinePriority() {
        return getMmkv().decodeBool(AppStore.getInstance().getDeviceId() + "isOfflinePriority", false);
    }

    public void setOfflinePriority(boolean isOfflinePriority) {
        getMmkv().encode(AppStore.getInstance().getDeviceId() + "isOfflinePriority", isOfflinePriority);
    }

}
