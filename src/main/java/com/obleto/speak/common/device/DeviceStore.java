/*
 * Persists device and app settings as key-value pairs in an MMKV-backed store, reached through one
 * lazily created singleton. Each getter and setter pair reads and writes a single fixed key. Each
 * getter returns its hard-coded default until its key is first written. DeviceHelper reads the
 * stored connection state from here and writes it back when it re-broadcasts connection state.
 */
package com.obleto.speak.common.device;

import com.obleto.base.store.MmkvDataStore;

public class DeviceStore extends MmkvDataStore {
    private static volatile DeviceStore store;

    /**
     * Double-checked locking on a volatile field, so the store object is created once per process.
     */
    public static DeviceStore getInstance() {
        if (store == null) {
            synchronized (DeviceStore.class) {
                if (store == null) store = new DeviceStore();
            }
        }
        return store;
    }

    /**
     * Passes the store id DeviceStore and the inherited mMode to MmkvDataStore.
     */
    private DeviceStore() {
        super("DeviceStore", mMode);
    }

    /**
     * Key strings are the stored identity: renaming one leaves old values unreachable, and the
     * getter then falls back to its default. Defaults vary by key; this one is true when nothing
     * is stored.
     */
    public boolean isTransEnable() {
        return getMmkv().decodeBool("device_trans_enable", true);
    }

    public void setTransEnable(boolean enable) {
        getMmkv().encode("device_trans_enable", enable);
    }

    public boolean isSoundEnable() {
        return getMmkv().decodeBool("device_sound_enable", false);
    }

    public void setSoundEnable(boolean enable) {
        getMmkv().encode("device_sound_enable", enable);
    }
    /**
     * Uses its own key, separate from device_sound_enable, so the two switches are stored
     * independently; both default to false.
     */
    public void setSoundNetEnable(boolean enable) {
        getMmkv().encode("device_sound_enable_net", enable);
    }
    /**
     * 音效
     */

    public boolean isSoundNetEnable() {
        return getMmkv().decodeBool("device_sound_enable_net", false);
    }


    public boolean isCrossAppEnable() {
        return getMmkv().decodeBool("device_cross_app_enable", true);
    }

    public void setCrossAppEnable(boolean enable) {
        getMmkv().encode("device_cross_app_enable", enable);
    }

    public boolean isShowTransEnable() {
        return getMmkv().decodeBool("device_show_trans_enable", false);
    }

    public void setShowTransEnable(boolean enable) {
        getMmkv().encode("device_show_trans_enable", enable);
    }

    public boolean isAutoPlayEnable() {
        return getMmkv().decodeBool("device_auto_play_enable", true);
    }

    public void setAutoPlayEnable(boolean enable) {
        getMmkv().encode("device_auto_play_enable", enable);
    }

    /*浮窗翻译模式*/
    public boolean isShowFloatEnable() {
        return getMmkv().decodeBool("device_show_float_enable", false);
    }

    public void setShowFloatEnable(boolean enable) {
        getMmkv().encode("device_show_float_enable", enable);
    }

    /*耳机按键翻译引导*/
    public void setDeviceBtnEnable(boolean enable) {
        getMmkv().encode("device_cross_enable", enable);
    }

    public boolean isDeviceBtnEnable() {
        return getMmkv().decodeBool("device_cross_enable", true);
    }

    /*蓝牙连接状态*/
    public void setDeviceState(int connected) {
        getMmkv().encode("device_state", connected);
    }

    public int getDeviceState() {
        return getMmkv().decodeInt("device_state",0);
    }

    /*粘贴板*/
    public void setClipboardValue(String value) {
        getMmkv().encode("clipboard_value", value);
    }

    public String getClipboardValue() {
        return getMmkv().decodeString("clipboard_value", "");
    }

    /*粘贴板是否翻译过*/
    public void setIsCopy(boolean isCopy) {
        getMmkv().encode("clipboard_is_copy", isCopy);
    }

    /**
     * Defaults to true, unlike most of the boolean flags in this store, which default to false.
     */
    public boolean getIsCopy() {
        return getMmkv().decodeBool("clipboard_is_copy", true);
    }

    /*界面是否处于show状态*/
    public void setIsUiShow(boolean isCopy) {
        getMmkv().encode("app_run_ui_show", isCopy);
    }

    public boolean getIsUiShow() {
        return getMmkv().decodeBool("app_run_ui_show", false);
    }

    /*蓝牙协议开关*/
    public void setDeviceUserEnable(boolean enable) {
        getMmkv().encode("device_blue_user_enable", enable);
    }

    public boolean isDeviceUserEnable() {
        return getMmkv().decodeBool("device_blue_user_enable", true);
    }

    public boolean isOnnxFirstInit() {
        return getMmkv().decodeBool("device_onnx_init", true);
    }

    public void setOnnxFirstInit(boolean enable) {
        getMmkv().encode("device_onnx_init", enable);
    }

    //------------------------------------------------------------------------音效调整
    public float getSoundSpeed() {
        // Defaults to 1.0f; setSoundSpeed stores any float unchecked, including zero or negative
        // values.
        return getMmkv().decodeFloat("device_sound_speed", 1.0f);
    }

    public void setSoundSpeed(float  enable) {
        getMmkv().encode("device_sound_speed", enable);
    }

    /**
     *视频控制
     */
    public boolean isVideoControlEnable() {
        return getMmkv().decodeBool("device_VideoControl_enable", true);
    }

    public void setVideoControlEnable(boolean  enable) {
        getMmkv().encode("device_VideoControl_enable", enable);
    }

    public boolean isStepControlEnable() {
        return getMmkv().decodeBool("device_StepControl_enable", true);
    }

    public void setStepControlEnable(boolean  enable) {
        getMmkv().encode("device_StepControl_enable", enable);
    }

    public boolean isPermissionEnable() {
        return getMmkv().decodeBool("device_Permission_enable", false);
    }

    public void setPermissionEnable(boolean  enable) {
        getMmkv().encode("device_Permission_enable", enable);
    }
    /**
     * Int counter defaulting to 0; the key string must stay spelled exactly as it is to read
     * values already stored.
     */
    public int getPermissionsNotification() {
        return getMmkv().decodeInt("device_permissionsNotifiction", 0);
    }

    public void setPermissionsNotification(int   number) {
        getMmkv().encode("device_permissionsNotifiction", number);
    }

    public boolean isOfflineEnable() {
        return getMmkv().decodeBool("device_offline_open_enable", false);
    }

    public void setOfflineEnable(boolean  enable) {
        getMmkv().encode("device_offline_open_enable", enable);
    }

    //------------ aI Helo 智能助手
    public void setAihelpEnable(boolean enable){
        getMmkv().encode("ai_help_auto_enable",enable);
    }
    public boolean isAihelpEnable(){
        return  getMmkv().decodeBool("ai_help_auto_enable",true);
    }
    //------------ 计时器
    public void setTalkRunEnable(boolean enable){
        getMmkv().encode("ai_talk_run_ing",enable);
    }
    public boolean isTalkRunEnable(){
        return  getMmkv().decodeBool("ai_talk_run_ing",false);
    }
    public void setTalkPauseEnable(boolean enable){
        getMmkv().encode("ai_talk_isPause",enable);
    }
    public boolean isTalkPauseEnable(){
        return  getMmkv().decodeBool("ai_talk_isPause",false);
    }
    public void setTalkUserTime(long enable){
        getMmkv().encode("ai_talk_userTime",enable);
    }
    public long getTalkUserTime(){
        return  getMmkv().decodeLong("ai_talk_userTime",0);
    }
}
