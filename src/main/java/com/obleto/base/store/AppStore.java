/*
 * Keeps the app's settings, login data, device and Bluetooth details, translation options and
 * feature flags in one named MMKV key-value store, reached through a single lazily created
 * AppStore. Each setting accessor builds a string key and calls encode, decode or
 * removeValueForKey on the inherited getMmkv() instance. Getters return a fixed default when the
 * key is absent, except the two whose caller passes the default in. Most keys start with the
 * device id and region id joined by an underscore, so each device/region pair keeps its own copy;
 * some use the device id alone and others are global. The device id and region id must be stored
 * before scoped values are used, because changing either makes later calls read and write a
 * different key set.
 */
package com.obleto.base.store;

import com.telnevan.trans.online.TransConfig;
import com.obleto.base.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * app存储类
 */
public class AppStore extends MmkvDataStore {
    /**
     * Holds the one instance handed out by getInstance; volatile makes sure that another thread
     * which reads a non-null value sees a fully constructed object.
     */
    private static volatile AppStore store;

    /**
     * Protected so that callers go through getInstance; passes the store name "AppStore" and the
     * inherited mMode to the parent, which together pick the MMKV storage that backs every key
     * below.
     */
    protected AppStore() {
        super("AppStore", mMode);
    }

    /**
     * 获取数据存储操作类
     *
     * @return AppStore
     */
    public static AppStore getInstance() {
        // Double-checked locking: the first null test lets every call after the first skip the
        // lock. The second test inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (store == null) {
            synchronized (AppStore.class) {
                if (store == null) {
                    store = new AppStore();
                }
            }
        }
        return store;
    }
    /**
     * 翻译 原文ID
     * @param fromId 原文ID
     */
    public void setTransFromId(int fromId) {
        // Written under a global key, not the device/region prefix, so every device and region
        // shares one source/target language pair for this screen.
        getMmkv().encode("tt_lang_from_id", fromId);
    }

    /**
     * Returns the stored source id, or 122 before setTransFromId has ever written one; the target
     * id below falls back to 26 in the same way.
     */
    public int getTransFromId() {
        return getMmkv().decodeInt("tt_lang_from_id", 122);//122 中文
    }

    public void setTransToId(int toId) {
        getMmkv().encode("tt_lang_to_id", toId);
    }

    public int getTransToId() {
        return getMmkv().decodeInt("tt_lang_to_id", 26);//26 英文
    }

    /**
     * 存储 地区id
     *
     * @param regionId regionId
     */
    public void setRegionId(String regionId) {
        // The region key has only the device id as prefix, so each device remembers its own
        // region. Example: device "D1" stores its region under "D1_regionId". Call setDeviceId
        // first, or the region lands under the previous device id's key.
        getMmkv().encode(getInstance().getDeviceId() + "_regionId", regionId);
    }

    /**
     * 获取 获取 地区id
     *
     * @return 获取 地区id
     */
    public String getRegionId() {
        // Returns "" while this device has no region, so the combined prefix then ends in a bare
        // underscore.
        return getMmkv().decodeString(getInstance().getDeviceId() + "_regionId", "");
    }

    //DeviceId + regionId 联合判定
    public String getAppDeviceIdAndRegionId() {
        // Builds the prefix that most keys below start with. Example: device id "D1" and region id
        // "R2" give "D1_R2", so setAppToken writes "D1_R2_speak_app_token". With neither stored,
        // the prefix is just "_". After a region change every scoped getter reads a new key set,
        // and values under the old prefix are left in place.
        return getInstance().getDeviceId() + "_" + getRegionId();
    }

    /**
     * 存储access_token
     *
     * @param token token
     */
    public void setAppToken(String token) {
        // The token, its lifetime, the time it was fetched and the rights fields all use the
        // prefix. After a region change, getAppToken returns "" until a token is stored for the
        // new pair.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_token", token);
    }

    /**
     * 获取 access_token
     *
     * @return access_token
     */
    public String getAppToken() {
        return getMmkv().decodeString(getAppDeviceIdAndRegionId() + "_speak_app_token", "");
    }

    /**
     * token 凭证有效期
     *
     * @param rights_expiresIn 凭证有效期
     */
    public void setTokenExpiresIn(long rights_expiresIn) {
        // Stored as a long next to setTokenTime's timestamp; the two are written separately, so a
        // caller that updates one should also update the other.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_token_expiresIn", rights_expiresIn);
    }

    /**
     * 获取 token 凭证有效期
     *
     * @return 获取 token 凭证有效期
     */
    public long getTokenExpiresIn() {
        // Returns 0 when no lifetime has been stored for the current prefix.
        return getMmkv().decodeLong(getAppDeviceIdAndRegionId() + "_token_expiresIn", 0);
    }


    /**
     * token获取的时间戳 做token过期判定
     *
     * @param timeStamp 时间戳
     */
    public void setTokenTime(long timeStamp) {
        // Keeps the timestamp passed in, as given; this class does no conversion and no expiry
        // check.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_token_time", timeStamp);
    }

    /**
     * 获取 token获取的时间戳 做token过期判定
     *
     * @return token获取的时间戳 做token过期判定
     */
    public long getTokenTime() {
        // Returns 0 before any token time has been saved for this device/region pair.
        return getMmkv().decodeLong(getAppDeviceIdAndRegionId() + "_token_time", 0);
    }

    /**
     * 排序 顺序模式
     */
    public int getTalkTransSortMode() {
        // Global upper-case key. Returns 0 until setTalkTransSortMode stores another mode.
        return getMmkv().decodeInt("TALK_TRANS_SORT_MODE", 0);
    }

    /**
     * 存储 排序模式
     *
     * @param value 排序模式
     */
    public void setTalkTransSortMode(int value) {
        getMmkv().encode("TALK_TRANS_SORT_MODE", value);
    }

    /**
     * 用户余额
     *
     * @param balance 用户余额
     */
    public void setBalance(Float balance) {
        // A null balance is stored as zero instead of being rejected, so getBalance then reads 0.
        if (balance == null) {
            getMmkv().encode("speak_app_balance", 0);
        } else {
            // Unboxes the Float and stores it as a float value.
            getMmkv().encode("speak_app_balance", balance.floatValue());
        }
    }

    /**
     * 用户余额
     *
     * @return 用户余额
     */
    public Float getBalance() {
        // decodeFloat returns a primitive that is autoboxed, so this result is never null; it is 0
        // when nothing has been stored.
        return getMmkv().decodeFloat("speak_app_balance", 0);
    }


    /**
     * 扣费类型 价格计算 0 音译 1 同传 2 会议 3 订阅扣费 4 手语 5 ai机器人
     */
    public String getPayPrice(String speak_app_pay_price) {
        // The key is "speak_app_pay_price_" plus the caller's type code, for example
        // "speak_app_pay_price_1" for code "1". The price comes back as text, and "0.0" for a code
        // with no entry.
        return getMmkv().decodeString("speak_app_pay_price_" + speak_app_pay_price, "0.0");
    }


    /**
     * 存储 DEVICEID
     *
     * @param DeviceID DEVICEID
     */
    public void setDeviceId(String DeviceID) {
        // Global key, and the root of every prefixed key. Changing it switches which region, token
        // and scoped settings all prefix-based getters see.
        getMmkv().encode("speak_app_deviceId", DeviceID);
    }

    /**
     * 获取 DEVICEID
     *
     * @return DEVICEID
     */
    public String getDeviceId() {
        // Returns "" until a device id is stored. That empty value still takes part in building
        // keys such as "_regionId".
        return getMmkv().decodeString("speak_app_deviceId", "");
    }

    /**
     * 存储 Mac地址
     *
     * @param mac mac
     */
    public void setAppMac(String mac) {
        // The MAC address is global, not tied to the device/region prefix.
        getMmkv().encode("speak_app_mac", mac);
    }

    /**
     * 获取 Mac地址
     *
     * @return mac
     */
    public String getAppMac() {
        return getMmkv().decodeString("speak_app_mac", "");
    }

    /**
     * 存储 蓝牙名称
     *
     * @param blueName 蓝牙名称
     */
    public void setBlueName(String blueName) {
        // The Bluetooth name is global, so it stays the same across region changes.
        getMmkv().encode("speak_blue_name", blueName);
    }

    /**
     * 获取 蓝牙名称
     *
     * @return 蓝牙名称
     */
    public String getBlueName() {
        return getMmkv().decodeString("speak_blue_name", "");
    }


    /**
     * 存储 app升级 更新时间
     *
     * @param appUpdateSpan app升级 更新时间
     */
    public void setAppUpdateSpan(long appUpdateSpan) {
        // Global long value, returned as 0 until first stored.
        getMmkv().encode("speak_app_update_span", appUpdateSpan);
    }

    /**
     * 获取 app升级 更新时间
     *
     * @return app升级 更新时间
     */
    public long getAppUpdateSpan() {
        return getMmkv().decodeLong("speak_app_update_span", 0);
    }

    /**
     * 存取 翻译字体大小
     *
     * @param fontSize 字体大小
     */
    public void setChatFontSize(String key, int fontSize) {
        // Keyed by the caller's string plus a fixed suffix, not by device or region. For example
        // "chat" uses "chat_speak_app_fontsize". Each distinct key string keeps its own size.
        getMmkv().encode(key + "_speak_app_fontsize", fontSize);
    }

    /**
     * 获取 翻译字体大小
     *
     * @return 字体大小
     */
    public int getChatFontSize(String key) {
        // Falls back to 14 for a key string that has never been given a size.
        return getMmkv().decodeInt(key + "_speak_app_fontsize", 14);
    }

    /**
     * 设置 悬浮 翻译字体大小
     *
     * @param fontSize 字体大小
     */
    public void setFloatFontSize(int fontSize) {
        getMmkv().encode("speak_float_fontsize", fontSize);
    }

    /**
     * 获取 悬浮 翻译字体大小
     *
     * @return 字体大小
     */
    public int getFloatFontSize() {
        // Global floating-window font size, returned as 14 when never set.
        return getMmkv().decodeInt("speak_float_fontsize", 14);
    }


    /**
     * 存取 app主题色
     *
     * @param themeColor 主题色
     */
    public void setAppTheme(int themeColor) {
        getMmkv().encode("speak_app_theme", themeColor);
    }

    /**
     * 获取 app主题色
     *
     * @return 主题色
     */
    public int getAppTheme() {
        // Returns -1 when no theme colour has been stored.
        return getMmkv().decodeInt("speak_app_theme", -1);
    }

    /**
     * 存取 app的地区UI样式
     *
     * @param regionUI 地区UI样式
     */
    public void setAppRegionUi(int regionUI) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_region_ui", regionUI);
    }

    /**
     * 获取 app的地区UI样式
     *
     * @return 地区UI样式
     */
    public int getAppRegionUi() {
        // The default is the style resource id R.style.Theme_FullScreen, so a new device/region
        // pair gets that style until setAppRegionUi stores another.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_speak_app_region_ui", R.style.Theme_FullScreen);
    }

    /**
     * 存取 凭证是否过期
     *
     * @param rights_expiresIn 凭证是否过期
     */
    public void setRightsExpiresIn(boolean rights_expiresIn) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_rights_expiresIn", rights_expiresIn);
    }

    /**
     * 获取 凭证是否过期
     *
     * @return 凭证是否过期
     */
    public boolean getRightsExpiresIn() {
        // Returns true when nothing is stored for the current prefix, including right after a
        // region change.
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_rights_expiresIn", true);
    }

    /**
     * 账号是否可用
     *
     * @param rights_expiresIn 账号是否可用
     */
    public void setRightsUserAll(boolean rights_expiresIn) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_rights_user_expiresIn", rights_expiresIn);
    }

    /**
     * 获取 账号是否可用
     *
     * @return 账号是否可用
     */
    public boolean getRightsUserAll() {
        // Also returns true when no value exists for the current device/region pair.
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_rights_user_expiresIn", true);
    }

    /**
     * 存取 凭证的过期时间
     *
     * @param expireTime 凭证的过期时间
     */
    public void setExpireTime(String expireTime) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_expireTime", expireTime);
    }

    /**
     * 存取 凭证的过期时间
     *
     * @return 凭证的截至日期
     */
    public String getExpireTime() {
        // Stored as text and returned as "" when absent; the class does not parse it as a date.
        return getMmkv().decodeString(getAppDeviceIdAndRegionId() + "_expireTime", "");
    }


    /**
     * 权益类型
     */
    public int getRightsType() {
        // Returns 0 when no rights type has been recorded for this prefix.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_rights_type", 0);
    }

    /**
     * 权益类型
     */
    public void setRightsType(int rights_type
    ) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_rights_type", rights_type);
    }

    /**
     * 权益时间
     */
    public void setRightsEndTime(String rights_endTime) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_rights_endTime", rights_endTime);
    }

    /**
     * 权益时间
     */
    public String getRightsEndTime() {
        // Returns the placeholder "---" when no end time has been stored, so it can be shown as it
        // is.
        return getMmkv().decodeString(getAppDeviceIdAndRegionId() + "_rights_endTime", "---");
    }


    /**
     * 获取 蓝牙电量
     *
     * @return 蓝牙电量
     */
    public int getBattery() {
        // A device/region pair with no stored reading reports 80.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_speak_app_battery", 80);
    }

    /**
     * 存取 蓝牙电量
     *
     * @param battery 蓝牙电量
     */
    public void setBattery(int battery) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_battery", battery);
    }

    /**
     * 存取 聊天室存在的名称
     *
     * @param userName 聊天室存在的名称
     */
    public void setMyChatName(String userName) {
        // Scoped by device and region, so each pair keeps its own chat-room name.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_room_user_name", userName);
    }

    /**
     * 获取聊天室存在的名称
     *
     * @return 聊天室存在的名称
     */
    public String getMyChatName() {
        return getMmkv().decodeString(getAppDeviceIdAndRegionId() + "_speak_app_room_user_name", "");
    }

    /**
     * 存取 function_code
     * 特殊：  speed:缺省   trans:音译   translate:翻译机   meeting:会议  sign:手语  ....
     */
    public void setPrivilegeUsable(String code, boolean value) {
        // The key is prefix + "_privilege_" + code, for example "D1_R2_privilege_meeting". The
        // code is used exactly as given, so different spellings make separate flags.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_privilege_" + code, value);
    }

    /**
     * 获取 function_code
     * 缺省 默认无权益
     */
    public boolean getPrivilegeUsable(String code) {
        // Returns false for any code that has never been stored.
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_privilege_" + code, false);
    }

    /**
     * 环境切换 测试
     */
    public void setSwitchMent(boolean value) {
        // Global flag, default false, kept apart from the device/region prefix.
        getMmkv().encode("environment_switch_test", value);
    }

    /**
     * 环境切换 测试
     */
    public boolean getSwitchMent() {
        return getMmkv().decodeBool("environment_switch_test", false);
    }

    /**
     * 设置 休闲模式  翻译字体大小
     *
     * @param fontSize 字体大小
     */
    public void setRelaxFontSize(int fontSize) {
        // Relax-mode online and offline font sizes use separate scoped keys; each returns 14 until
        // set.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_fontsize", fontSize);
    }

    /**
     * 获取 休闲模式 翻译字体大小
     *
     * @return 字体大小
     */
    public int getRelaxFontSize() {
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_relax_speak_app_fontsize", 14);
    }

    /**
     * 设置 休闲模式 离线翻译字体大小
     *
     * @param fontSize 字体大小
     */
    public void setRelaxFontOfflineSize(int fontSize) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_offline_fontsize", fontSize);
    }

    /**
     * 获取 休闲模式 离线翻译字体大小
     *
     * @return 字体大小
     */
    public int getRelaxFontOfflineSize() {
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_relax_speak_app_offline_fontsize", 14);
    }

    /**
     * 设置 休闲模式  切换模式  false:长停 true :自停
     */
    public void setRelaxAutoStop(boolean relaxAutoStop) {
        // Both auto-stop flags, online and offline, return false when unset.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_AutoStop", relaxAutoStop);
    }

    /**
     * 获取 休闲模式 切换模式 false:长停 true :自停
     */
    public boolean getRelaxAutoStop() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_relax_speak_app_AutoStop", false);
    }

    /**
     * 设置 休闲模式 离线  切换模式  false:长停 true :自停
     */
    public void setRelaxAutoOfflineStop(boolean relaxAutoStop) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_offline_AutoStop", relaxAutoStop);
    }

    /**
     * 获取 休闲模式 离线 切换模式 false:长停 true :自停
     */
    public boolean getRelaxAutoOfflineStop() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_relax_speak_app_offline_AutoStop", false);
    }


    /**
     * 设置 休闲模式  自动翻译开关(目前仅副板)  false关 true开
     */
    public void setRelaxAutoTTSEnable(boolean autoTTSEnable) {
        // Both auto-TTS flags, online and offline, return true when unset.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_AutoTTSEnable", autoTTSEnable);
    }

    /**
     * 获取 休闲模式 自动翻译开关(目前仅副板) false关 true开
     */
    public boolean getRelaxAutoTTSEnable() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_relax_speak_app_AutoTTSEnable", true);
    }

    /**
     * 设置 休闲模式  离线  自动翻译开关(目前仅副板)  false关 true开
     */
    public void setRelaxAutoTTSOfflineEnable(boolean autoTTSEnable) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_offline_AutoTTSEnable", autoTTSEnable);
    }

    /**
     * 获取 休闲模式  离线 自动翻译开关(目前仅副板) false关 true开
     */
    public boolean getRelaxAutoTTSOfflineEnable() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_relax_speak_app_offline_AutoTTSEnable", true);
    }

    /**
     * 播放时主板 收音二次开关选择 1：全部关闭 2:咪头开（扬声器关） 3:扬声器开（咪头关）
     *
     * @param relaxAutoTTSOfflineInterruptMode 打开模式
     */
    public void setRelaxPlaybackInterruptMode(int relaxAutoTTSOfflineInterruptMode) {
        // Values outside 1..3 are replaced by 1 before storing. For example 0 or 4 are saved as 1,
        // while 2 and 3 are kept.
        if (relaxAutoTTSOfflineInterruptMode < 1 || relaxAutoTTSOfflineInterruptMode > 3) {
            relaxAutoTTSOfflineInterruptMode = 1;
        }
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_playback_interrupt_mode", relaxAutoTTSOfflineInterruptMode);
    }

    /**
     * 播放时主板 收音二次开关选择 1：全部关闭 2:咪头开（扬声器关） 3:扬声器开（咪头关）
     */
    public int getRelaxPlaybackInterruptMode() {
        // Returns 1, the same value the setter clamps to, when nothing has been stored.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_relax_speak_app_playback_interrupt_mode", 1);
    }

    /**
     * 播放时主板 收音二次开关选择 1：全部关闭 2:咪头开（扬声器关） 3:扬声器开（咪头关）
     *
     * @param relaxAutoTTSOfflineInterruptMode 打开模式
     */
    public void setRelaxPlaybackInterruptOfflineMode(int relaxAutoTTSOfflineInterruptMode) {
        // Same clamp as the online mode, stored under a separate "_offline_mode" key.
        if (relaxAutoTTSOfflineInterruptMode < 1 || relaxAutoTTSOfflineInterruptMode > 3) {
            relaxAutoTTSOfflineInterruptMode = 1;
        }
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_playback_interrupt_offline_mode", relaxAutoTTSOfflineInterruptMode);
    }

    /**
     * 播放时主板 收音二次开关选择 1：全部关闭 2:咪头开（扬声器关） 3:扬声器开（咪头关）
     */
    public int getRelaxPlaybackInterruptOfflineMode() {
        // Returns 1 when no offline mode has been stored.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_relax_speak_app_playback_interrupt_offline_mode", 1);
    }

    /**
     * 清除 AI  语音助手材料 1:关闭   2:开启
     */
    public void setAiHelperEnable(int aiHelper) {
        // Stores whatever int is passed; this setter does no range check.
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_aiHelper", aiHelper);
    }

    /**
     * 获取 清除 AI 语音助手材料 1:关闭   2:开启
     */
    public int getAiHelperEnable() {
        // Returns 0 when nothing has been stored for this prefix.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_relax_speak_app_aiHelper", 0);
    }

    /**
     * 清除 AI  语音助手材料 是否开启
     */
    public void setAiOpenEnable(boolean aiHelper) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_app_AiOpen", aiHelper);
    }

    /**
     * 获取 清除 AI 语音助手材料 是否开启
     */
    public boolean getAiOpenEnable() {
        // Returns false when unset.
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_relax_speak_app_AiOpen", false);
    }


    /**
     * 清除 AI  语音助手材料页面状态 1（AI推送）:   2:催单  3(告警) 4历史
     */
    public void setAiPageStatus(int aiHelper) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_relax_speak_aiHelper_page_status", aiHelper);
    }

    /**
     * 获取 清除 AI 语音助手材料页面状态 1（AI推送）:   2:催单  3(告警) 4历史
     */
    public int getAiPageStatus() {
        // Returns 0 when no page status has been saved for the current pair.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_relax_speak_aiHelper_page_status", 0);
    }

    /**
     * 休闲模式首屏引导手语/语音：1=语音 2=手语
     */
    public void setPendingRelaxAiType(int aiType) {
        // Global key, so a pending type set before a region change is still there afterwards.
        getMmkv().encode("relax_pending_ai_type", aiType);
    }

    /**
     * 获取首屏待打开的 AI 类型，-1 表示没有待打开项
     */
    public int getPendingRelaxAiType() {
        // Returns -1 until a type is set, and again after clearPendingRelaxAiType.
        return getMmkv().decodeInt("relax_pending_ai_type", -1);
    }

    public void clearPendingRelaxAiType() {
        // Removes the key instead of writing -1, so the next getPendingRelaxAiType falls back to
        // its -1 default.
        getMmkv().removeValueForKey("relax_pending_ai_type");
    }

    /**
     * 设置  群组    聊天语音
     */
    public void setGroupChatEnable(boolean aiHelper) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_groupChat", aiHelper);
    }

    /**
     * 获取  群组    聊天语音
     */
    public boolean getGroupChatEnable() {
        // The group-chat, AI-chat, AI-summary and copy flags below all return false when unset.
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_speak_app_groupChat", false);
    }

    /**
     * 设置  AI 聊天语音
     */
    public void setAiChatEnable(boolean aiHelper) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_aiChat", aiHelper);
    }

    /**
     * 获取  AI 聊天语音
     */
    public boolean getAiChatEnable() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_speak_app_aiChat", false);
    }

    /**
     * AI  分析 语音
     */
    public void setAiSummaryEnable(boolean aiSummary) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_aiSummary", aiSummary);
    }

    /**
     * 获取 AI  分析 语音
     */
    public boolean getAiSummaryEnable() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_speak_app_aiSummary", false);
    }

    /**
     * 自动复制
     */
    public void setAutoCopyEnable(boolean isCopy) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_auto_copy", isCopy);
    }

    /**
     * 获取 自动复制
     */
    public boolean getAutoCopyEnable() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_speak_app_auto_copy", false);
    }
    /**
     * 流式结果-显示复制按钮
     */
    public void setAutoCopyShowEnable(boolean isCopy) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_auto_copy_show", isCopy);
    }

    /**
     * 流式结果-显示复制按钮
     */
    public boolean getAutoCopyShowEnable() {
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_speak_app_auto_copy_show", false);
    }

    /**
     * SATS 语音发言  设置设备挂起时间
     */
    public void setSAtsUseTime(int useTime) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_sats_use_time", useTime);
    }

    /**
     * SATS 语音发言  设备挂起时间
     */
    public int getSAtsUseTime() {
        // Returns 10 * 60 = 600 when no value has been stored for this pair.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_speak_app_sats_use_time", 10 * 60);
    }

    /**
     * 是否 开启人声识别
     */
    public void setOpenRole(boolean openRole) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_OpenRole", openRole);
    }

    /**
     * 是否 开启人声识别
     */
    public boolean getOpenRole() {
        // Returns false until setOpenRole stores true.
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_speak_app_OpenRole", false);
    }

    /**
     * 登录状态
     */
    public void setLogin(boolean isLogin) {
        // The login flag is global, so switching region does not change the login state read here.
        getMmkv().encode("speak_app_isLogin", isLogin);
    }

    /**
     * 登录状态
     */
    public boolean getLogin() {
        // Returns false before any login flag has been written.
        return getMmkv().decodeBool("speak_app_isLogin", false);
    }

    /**
     * 播放通道
     */
    public void setPlayChanne(int channe) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_play_channe", channe);
    }

    /**
     * 播放通道
     */
    public int getPlayChanne() {
        // Returns channel 0 when no channel has been stored.
        return getMmkv().decodeInt(getAppDeviceIdAndRegionId() + "_play_channe", 0);
    }


    /**
     * 底部语音 场景
     */
    public void setPlaySceneEnable(boolean playScene) {
        getMmkv().encode(getAppDeviceIdAndRegionId() + "_speak_app_playScene", playScene);
    }

    /**
     * 底部语音 场景
     */
    public boolean getPlaySceneEnable() {
        // Returns false when unset.
        return getMmkv().decodeBool(getAppDeviceIdAndRegionId() + "_speak_app_playScene", false);
    }


    /**
     * 是否显示悬浮球
     *
     * @param defaultValue 默认值
     */
    public boolean isShowFloatEnable(boolean defaultValue) {
        // The caller gives the fallback, which is returned only when this prefix has no stored
        // value.
        String key = getAppDeviceIdAndRegionId() + "_device_show_float_enable_v";
        return getMmkv().decodeBool(key, defaultValue);
    }

    public void setShowFloatEnable(boolean enable) {
        // Writes the same key that isShowFloatEnable reads.
        String key = getAppDeviceIdAndRegionId() + "_device_show_float_enable_v";
        getMmkv().encode(key, enable);
    }

    /**
     * 是否显示跨平台设置
     */
    public boolean isCrossPlatformEnable() {
        String key = getAppDeviceIdAndRegionId() + "_device_show_float_crossPlatform";
        // Returns true when the cross-platform flag has never been stored.
        return getMmkv().decodeBool(key, true);
    }

    public void setCrossPlatformEnable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_show_float_crossPlatform";
        getMmkv().encode(key, enable);
    }

    /**
     * 克隆音色
     */
    public boolean isCloneSoundEnable() {
        String key = getAppDeviceIdAndRegionId() + "_device_clone_sound";
        // Returns false until setCloneSoundEnable stores a value.
        return getMmkv().decodeBool(key, false);
    }

    public void setCloneSoundEnable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_clone_sound";
        getMmkv().encode(key, enable);
    }

    /**
     * 发音人
     */
    public int getSoundEnable() {
        String key = getAppDeviceIdAndRegionId() + "_device_sound_enable";
        // Returns 1 when unset; the "_man" variant below keeps its own value, also 1 when unset.
        return getMmkv().decodeInt(key, 1);
    }

    public void setSoundEnable(int enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_sound_enable";
        getMmkv().encode(key, enable);
    }

    /**
     * 发音人
     */
    public int getSoundEnableMan() {
        String key = getAppDeviceIdAndRegionId() + "_device_sound_enable_man";
        return getMmkv().decodeInt(key, 1);
    }

    public void setSoundEnableMan(int enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_sound_enable_man";
        getMmkv().encode(key, enable);
    }


    /**
     * 克隆音色
     */
    public boolean getCloneAgreement() {
        String key = getAppDeviceIdAndRegionId() + "_device_CloneAgreement";
        // Returns false until agreement is recorded for this device/region pair.
        return getMmkv().decodeBool(key, false);
    }

    public void setCloneAgreement(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_CloneAgreement";
        getMmkv().encode(key, enable);
    }

    /**
     * 展示的场景
     */
    public int getBroadcastScene() {
        String key = getAppDeviceIdAndRegionId() + "_broadcastScene";
        // Returns 0 when unset; the text variant below returns -1 when unset.
        return getMmkv().decodeInt(key, 0);
    }

    /**
     * 展示的场景
     */
    public void setBroadcastScene(int scene) {
        String key = getAppDeviceIdAndRegionId() + "_broadcastScene";
        getMmkv().encode(key, scene);
    }


    /**
     * 展示的场景文案
     */
    public int getBroadcastSceneTxt() {
        String key = getAppDeviceIdAndRegionId() + "_broadcastSceneTxt";
        return getMmkv().decodeInt(key, -1);
    }

    /**
     * 展示的场景文案
     */
    public void setBroadcastSceneTxt(int sceneTxt) {
        String key = getAppDeviceIdAndRegionId() + "_broadcastSceneTxt";
        getMmkv().encode(key, sceneTxt);
    }

    public int getSelectScene() {
        String key = getAppDeviceIdAndRegionId() + "_selectScene";
        // Returns 2 when no scene has been selected for this pair.
        return getMmkv().decodeInt(key, 2);
    }

    public void setSelectScene(int scene) {
        String key = getAppDeviceIdAndRegionId() + "_selectScene";
        getMmkv().encode(key, scene);
    }

    /**
     * 展示的场景
     */
    public int getIntelligentDialogueScene() {
        String key = getAppDeviceIdAndRegionId() + "_intelligentDialogueScene";
        // Returns 0 when unset.
        return getMmkv().decodeInt(key, 0);
    }

    /**
     * 展示的场景
     */
    public void setIntelligentDialogueScene(int scene) {
        String key = getAppDeviceIdAndRegionId() + "_intelligentDialogueScene";
        getMmkv().encode(key, scene);
    }

    /**
     * 当前蓝牙版本code
     */
    public int getBlueVersionCode() {
        String key = getAppDeviceIdAndRegionId() + "_blueVersionCode";
        // The current and new Bluetooth version codes return 0 when unset; the two name strings
        // return "".
        return getMmkv().decodeInt(key, 0);
    }

    /**
     * 当前蓝牙版本code
     */
    public void setBlueVersionCode(int versionCode) {
        String key = getAppDeviceIdAndRegionId() + "_blueVersionCode";
        getMmkv().encode(key, versionCode);
    }

    /**
     * 当前蓝牙显示版本name
     */
    public String getBlueVersion() {
        String key = getAppDeviceIdAndRegionId() + "_blueVersion";
        return getMmkv().decodeString(key, "");
    }

    /**
     * 当前蓝牙显示版本name
     */
    public void setBlueVersion(String version) {
        String key = getAppDeviceIdAndRegionId() + "_blueVersion";
        getMmkv().encode(key, version);
    }


    /**
     * 更新蓝牙显示版本name
     */
    public String getBlueVersionNew() {
        String key = getAppDeviceIdAndRegionId() + "_blueVersionNew";
        return getMmkv().decodeString(key, "");
    }

    /**
     * 更新蓝牙显示版本name
     */
    public void setBlueVersionNew(String version) {
        String key = getAppDeviceIdAndRegionId() + "_blueVersionNew";
        getMmkv().encode(key, version);
    }

    /**
     * 更新蓝牙版本code
     */
    public int getBlueVersionNewCode() {
        String key = getAppDeviceIdAndRegionId() + "_blueVersionCodeNew";
        return getMmkv().decodeInt(key, 0);
    }

    /**
     * 更新蓝牙版本code
     */
    public void setBlueVersionNewCode(int versionCode) {
        String key = getAppDeviceIdAndRegionId() + "_blueVersionCodeNew";
        getMmkv().encode(key, versionCode);
    }

    public boolean getOpenHeadsetPlay() {
        String key = getAppDeviceIdAndRegionId() + "_openHeadsetPlay";
        // Returns false when unset, while getOpenEarphone below returns true when unset.
        return getMmkv().decodeBool(key, false);
    }

    public void setOpenHeadsetPlay(boolean openHeadsetPlay) {
        String key = getAppDeviceIdAndRegionId() + "_openHeadsetPlay";
        getMmkv().encode(key, openHeadsetPlay);
    }

    public boolean getOpenEarphone() {
        String key = getAppDeviceIdAndRegionId() + "_openEarphone";
        return getMmkv().decodeBool(key, true);
    }

    public void setOpenEarphone(boolean openEarphone) {
        String key = getAppDeviceIdAndRegionId() + "_openEarphone";
        getMmkv().encode(key, openEarphone);
    }

    /**
     * 正式  1=channelA  2=chennelB
     */
    public int getImChannel() {
        String key = getAppDeviceIdAndRegionId() + "_imChannel";
        // Returns channel 1 when nothing is stored for this pair.
        return getMmkv().decodeInt(key, 1);
    }

    public void setImChannel(int imChannel) {
        String key = getAppDeviceIdAndRegionId() + "_imChannel";
        getMmkv().encode(key, imChannel);
    }


    /**
     * 获取 RTC 房间最大用户数
     */
    public int getRtcRoomMaxUserCount() {
        String key = getAppDeviceIdAndRegionId() + "_rtcRoomMaxUserCount";
        // Returns 0 when no maximum has been stored.
        return getMmkv().decodeInt(key, 0);
    }

    public void setRtcRoomMaxUserCount(int rtcRoomMaxUserCount) {
        String key = getAppDeviceIdAndRegionId() + "_rtcRoomMaxUserCount";
        getMmkv().encode(key, rtcRoomMaxUserCount);
    }

    public boolean getOfflineTrans() {
        String key = getAppDeviceIdAndRegionId() + "_offlineTrans";
        // Returns false when unset.
        return getMmkv().decodeBool(key, false);
    }

    //true 离线  false 在线
    public void setOfflineTrans(boolean offlineTrans) {
        String key = getAppDeviceIdAndRegionId() + "_offlineTrans";
        getMmkv().encode(key, offlineTrans);
    }

    public boolean getImVtChannel() {
        String key = getAppDeviceIdAndRegionId() + "_imVtChannel";
        // Returns false until setImVtChannel stores a value.
        return getMmkv().decodeBool(key, false);
    }

    public void setImVtChannel(boolean imVtChannel) {
        String key = getAppDeviceIdAndRegionId() + "_imVtChannel";
        getMmkv().encode(key, imVtChannel);
    }


    /**
     * 副板 同拾同录静音
     */
    public boolean getSelectDevicePickupSimultaneous() {
        String key = getAppDeviceIdAndRegionId() + "_selectDevicePickupSimultaneous";
        // The three sub-board flags below use separate scoped keys and each return false when
        // unset.
        return getMmkv().decodeBool(key, false);
    }

    public void setSelectDevicePickupSimultaneous(boolean selectDevice) {
        String key = getAppDeviceIdAndRegionId() + "_selectDevicePickupSimultaneous";
        getMmkv().encode(key, selectDevice);
    }


    /**
     * 副板 视频通话时，拾音自动切“主板”
     */
    public boolean getSelectDevicePickupVideoCall() {
        String key = getAppDeviceIdAndRegionId() + "_selectDevicePickupVideoCall";
        return getMmkv().decodeBool(key, false);
    }

    public void setSelectDevicePickupVideoCall(boolean selectDevice) {
        String key = getAppDeviceIdAndRegionId() + "_selectDevicePickupVideoCall";
        getMmkv().encode(key, selectDevice);
    }


    /**
     * 副板 播报，小夜静音
     */
    public boolean getSelectDeviceBroadcastDialogue() {
        String key = getAppDeviceIdAndRegionId() + "_selectDeviceBroadcastDialogue";
        return getMmkv().decodeBool(key, false);
    }

    public void setSelectDeviceBroadcastDialogue(boolean selectDevice) {
        String key = getAppDeviceIdAndRegionId() + "_selectDeviceBroadcastDialogue";
        getMmkv().encode(key, selectDevice);
    }

    /**
     * 离线翻译 打开设备
     */
    public void setOffTranslateEnable(int opendTranslate) {
        // Stores an int, not a boolean; getOffTranslateEnable returns 0 when unset.
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_open";
        getMmkv().encode(key, opendTranslate);
    }

    /**
     * 离线翻译 记录设备
     */
    public int getOffTranslateEnable() {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_open";
        return getMmkv().decodeInt(key, 0);
    }

    /**
     * 离线翻译 打开虚拟设备  也需要涉及跨页面
     */
    public void setOffTranslateVtEnable(int opendTranslate) {
        // Virtual-device counterpart under its own key, returned as 0 when unset.
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_vt_open";
        getMmkv().encode(key, opendTranslate);
    }

    /**
     * 离线翻译 打开虚拟设备
     */
    public int getOffTranslateVtEnable() {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_vt_open";
        return getMmkv().decodeInt(key, 0);
    }


    /**
     * 离线翻译 离线悬浮窗页面
     */
    public void setOffFloatEnable(int opendTranslate) {
        // Floating-window state as an int, returned as 0 when unset.
        String key = getAppDeviceIdAndRegionId() + "_offline_app_Float_open";
        getMmkv().encode(key, opendTranslate);
    }

    /**
     * 离线翻译 离线悬浮窗页面
     */
    public int getOffFloatEnable() {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_Float_open";
        return getMmkv().decodeInt(key, 0);
    }

    /**
     * 离线语音转线上语音
     */
    public void setOfflineSwitchEnable(boolean enable) {
        // Returns false when unset.
        String key = getAppDeviceIdAndRegionId() + "_offline_app_offlineSwitch";
        getMmkv().encode(key, enable);
    }

    public boolean getOfflineSwitchEnable() {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_offlineSwitch";
        return getMmkv().decodeBool(key, false);
    }


    /**
     * 离线翻译 打开 toolbar
     */
    public void setOffTranslateShowEnable(boolean opendTranslate) {
        // The toolbar "show" flags below are booleans kept apart from the int "open" values above,
        // and all return false when unset.
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_Show_open";
        getMmkv().encode(key, opendTranslate);
    }

    /**
     * 离线翻译 记录 toolbar
     */
    public boolean getOffTranslateShowEnable() {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_Show_open";
        return getMmkv().decodeBool(key, false);
    }

    /**
     * 离线翻译 打开虚拟设备  也需要涉及跨页面
     */
    public void setOffTranslateVtShowEnable(boolean opendTranslate) {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_Show_vt_open";
        getMmkv().encode(key, opendTranslate);
    }

    /**
     * 离线翻译 打开虚拟设备
     */
    public boolean getOffTranslateVtShowEnable() {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_isTranslate_Show_vt_open";
        return getMmkv().decodeBool(key, false);
    }


    /**
     * 离线翻译 离线悬浮窗页面
     */
    public void setOffFloatShowEnable(boolean opendTranslate) {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_Float_Show_open";
        getMmkv().encode(key, opendTranslate);
    }

    /**
     * 离线翻译 离线悬浮窗页面
     */
    public boolean getOffFloatShowEnable() {
        String key = getAppDeviceIdAndRegionId() + "_offline_app_Float_Show_open";
        return getMmkv().decodeBool(key, false);
    }

    /**
     * 全局变化是否是乌语种  默认为false
     */
    public void setUyghurLanguage(boolean isUyghurLanguage) {
        // Scoped by device and region, so the flag has to be stored again after a region change.
        String key = getAppDeviceIdAndRegionId() + "_app_language_isUyghurLanguage";
        getMmkv().encode(key, isUyghurLanguage);
    }

    /**
     * 全局变化是否是乌语种
     */
    public boolean getUyghurLanguage() {
        String key = getAppDeviceIdAndRegionId() + "_app_language_isUyghurLanguage";
        return getMmkv().decodeBool(key, false);
    }


    /**
     * agent type 1=pro  2=max
     */
    public void setAgentType(String type) {
        // Agent type is kept as a string and returned as "" when unset.
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentType";
        getMmkv().encode(key, type);
    }

    /**
     * agent type 1=pro  2=max
     */
    public String getAgentType() {
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentType";
        return getMmkv().decodeString(key, "");
    }

    /**
     * agent refresh day
     */
    public void setAgentTypeRefreshDay(String day) {
        // The day is stored as given, as text; the class does not compare dates.
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentType_refresh_day";
        getMmkv().encode(key, day);
    }

    /**
     * agent refresh day
     */
    public String getAgentTypeRefreshDay() {
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentType_refresh_day";
        return getMmkv().decodeString(key, "");
    }

    /**
     * agent mode type 1=需求挖掘2=方案策划3=创意生成
     */
    public void setAgentMode(String type) {
        // Returns "" until a mode is stored.
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentMode";
        getMmkv().encode(key, type);
    }

    /**
     * agent mode type 1=需求挖掘2=方案策划3=创意生成
     */
    public String getAgentMode() {
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentMode";
        return getMmkv().decodeString(key, "");
    }


    /**
     * businessType(业务类型1需求检索2金融3社交4出行5教育全量6法律)
     *
     * @param businessType businessType
     * @param type         agent type
     */
    public void setAiAgent(Integer businessType, String type) {
        // Appends businessType through string concatenation: 3 gives "D1_R2_app_ai_AgentType_3",
        // and a null Integer gives a key ending in "null". The suffix keeps these keys apart from
        // setAgentType's own key.
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentType_" + businessType;
        getMmkv().encode(key, type);
    }

    /**
     * agent type 1=pro  2=max
     */
    public String getAiAgent(Integer businessType) {
        // Returns "" for a business type that has nothing stored.
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AgentType_" + businessType;
        return getMmkv().decodeString(key, "");
    }

    /**
     * 缓存ai总结
     */
    public void setSavaAiSummary(String token, String details) {
        // Each summary is cached under its own token, so a second call with the same token
        // overwrites the first.
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AiSummary_" + token;
        getMmkv().encode(key, details);
    }

    /**
     * 缓存ai总结
     */
    public String getSavaAiSummary(String token) {
        String key = getAppDeviceIdAndRegionId() + "_app_ai_AiSummary_" + token;
        return getMmkv().decodeString(key, "");
    }

    /**
     * 缓存点公用存储点
     */
    public void setPubValue(String key, int value) {
        // All pub-value methods build keys as prefix + "_app_" + key. The int, list and boolean
        // variants therefore share one key space. Fixed keys such as "_app_ai_AgentType" use the
        // same stem, so a caller key "ai_AgentType" would address that entry.
        String key_r = getAppDeviceIdAndRegionId() + "_app_" + key;
        getMmkv().encode(key_r, value);
    }

    /**
     * 缓存点公用存储点
     */
    public int getPubValue(String key) {
        String key_r = getAppDeviceIdAndRegionId() + "_app_" + key;
        // Returns -1 when the key is absent.
        return getMmkv().decodeInt(key_r, -1);
    }


    /**
     * 缓存点公用存储点 List<String>
     */
    public void setPubValue(String key, List<String> value) {
        // A null or empty list returns without writing anything, so a list stored earlier under
        // this key stays in place.
        if (value == null || value.size() == 0) {
            return;
        }
        // Each string becomes one JSONArray element, and the array is saved as its JSON text. For
        // example the list a, b is stored as ["a","b"].
        JSONArray jsonArray = new JSONArray();
        if (value != null) {
            for (String topId : value) {
                jsonArray.put(topId);
            }
        }
        String key_r = getAppDeviceIdAndRegionId() + "_app_" + key;
        getMmkv().encode(key_r, jsonArray.toString());
    }

    /**
     * 缓存点公用存储点 List<String>
     */
    public ArrayList<String> getPubValueList(String key) {
        // A new list is built on every call, so the result is never null and callers may change it
        // freely.
        ArrayList<String> recordTopIdList = new ArrayList<>();
        String key_r = getAppDeviceIdAndRegionId() + "_app_" + key;
        String topIdArrayStr = getMmkv().decodeString(key_r, "");
        try {
            // With nothing stored, the default "" makes the JSONArray constructor throw, and the
            // catch returns the still-empty list. Stored text that is not a JSON array also throws
            // here, before anything has been added.
            JSONArray jsonArray = new JSONArray(topIdArrayStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                // optString turns each element into a string, so non-string elements come back in
                // their text form.
                recordTopIdList.add(jsonArray.optString(i));
            }
        } catch (Exception e) {
            // 解析失败时返回已读取的部分
        }
        return recordTopIdList;
    }

    /**
     * 缓存点公用存储点
     */
    public void setPubValueBoolean(String key, boolean value) {
        String key_r = getAppDeviceIdAndRegionId() + "_app_" + key;
        getMmkv().encode(key_r, value);
    }

    /**
     * 缓存点公用存储点
     */
    public boolean getPubValueBoolean(String key, boolean isDef) {
        String key_r = getAppDeviceIdAndRegionId() + "_app_" + key;
        // The caller's isDef is returned only when no value exists under the derived key.
        return getMmkv().decodeBool(key_r, isDef);
    }

    /**
     * 存储上次RegionConfig变量
     */
    public void setRegionConfig(String value) {
        // Keeps the last region configuration as raw text for this device/region pair.
        String key_r = getAppDeviceIdAndRegionId() + "_RegionConfig";
        getMmkv().encode(key_r, value);
    }

    /**
     * 获取上次RegionConfig变量
     */
    public String getRegionConfig() {
        String key_r = getAppDeviceIdAndRegionId() + "_RegionConfig";
        // Returns "" before any configuration has been saved.
        return getMmkv().decodeString(key_r,"");
    }

    public boolean isShowTransHome8Enable() {
        String key = getAppDeviceIdAndRegionId() + "_device_show_trans_home8_enable";
        // The home8 show and input-page flags return false when unset; auto-play and translate
        // return true.
        return getMmkv().decodeBool(key, false);
    }

    public void setShowTransHome8Enable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_show_trans_home8_enable";
        getMmkv().encode(key, enable);
    }

    public boolean isAutoPlayHome8Enable() {
        String key = getAppDeviceIdAndRegionId() + "_device_auto_play_home8_enable";
        return getMmkv().decodeBool(key, true);
    }

    public void setAutoPlayHome8Enable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_auto_play_home8_enable";
        getMmkv().encode(key, enable);
    }

    public boolean isTransHome8Enable() {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_home8_enable";
        return getMmkv().decodeBool(key, true);
    }

    public void setTransHome8Enable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_home8_enable";
        getMmkv().encode(key, enable);
    }

    public void setTransHome8InputPage(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_home8_input_page";
        getMmkv().encode(key, enable);
    }

    public boolean isTransHome8InputPage() {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_home8_input_page";
        return getMmkv().decodeBool(key, false);
    }

    public void setTransHome8Offline(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_home8_offline";
        getMmkv().encode(key, enable);
    }

    public boolean isTransHome8Offline() {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_home8_offline";
        return getMmkv().decodeBool(key, false);
    }
    /**
     * 翻译 原文ID
     * @param fromId 原文ID
     */
    public void setTransHome8FromId(int fromId) {
        // Its own global key, separate from tt_lang_from_id, so the home8 pair can differ from the
        // main translation pair.
        getMmkv().encode("device_trans_home8_lang_from_id", fromId);
    }

    public int getTransHome8FromId() {
        // Returns 122 until set; the target id below returns 26.
        return getMmkv().decodeInt("device_trans_home8_lang_from_id", 122);//122 中文
    }

    public void setTransHome8ToId(int toId) {
        getMmkv().encode("device_trans_home8_lang_to_id", toId);
    }

    public int getTransHome8ToId() {
        return getMmkv().decodeInt("device_trans_home8_lang_to_id", 26);//26 英文
    }


    public boolean isOnlyTranslate() {
        // Keyed by device id only, not region, so these subtitle and offline settings are shared
        // by every region of one device.
        String key = getDeviceId() + "_theme8_subtitle_only_translate";
        return getMmkv().decodeBool(key, false);
    }

    public void setOnlyTranslate(boolean enable) {
        String key = getDeviceId() + "_theme8_subtitle_only_translate";
        getMmkv().encode(key, enable);
    }

    public int getFontProgress() {
        String key = getDeviceId() + "_theme8_subtitle_font_progress";
        // Font and alpha progress both return 46 when unset.
        return getMmkv().decodeInt(key, 46);
    }

    public void setFontProgress(int progress) {
        String key = getDeviceId() + "_theme8_subtitle_font_progress";
        getMmkv().encode(key, progress);
    }

    public int getAlphaProgress() {
        String key = getDeviceId() + "_theme8_subtitle_alpha_progress";
        return getMmkv().decodeInt(key, 46);
    }

    public void setAlphaProgress(int progress) {
        String key = getDeviceId() + "_theme8_subtitle_alpha_progress";
        getMmkv().encode(key, progress);
    }

    public boolean isTransOfflineEnable() {
        String key = getDeviceId() + "_device_trans_offline_enable";
        // The offline translate and auto-play flags return true when unset, and the show flag
        // returns false.
        return getMmkv().decodeBool(key, true);
    }

    public void setTransOfflineEnable(boolean enable) {
        String key = getDeviceId() + "_device_trans_offline_enable";
        getMmkv().encode(key, enable);
    }

    public boolean isAutoPlayOfflineEnable() {
        String key = getDeviceId() + "_device_auto_play_offline_enable";
        return getMmkv().decodeBool(key, true);
    }

    public void setAutoPlayOfflineEnable(boolean enable) {
        String key = getDeviceId() + "_device_auto_play_offline_enable";
        getMmkv().encode(key, enable);
    }

    public boolean isShowTransOfflineEnable() {
        String key = getDeviceId() + "_device_show_trans_offline_enable";
        return getMmkv().decodeBool(key, false);
    }

    public void setShowTransOfflineEnable(boolean enable) {
        String key = getDeviceId() + "_device_show_trans_offline_enable";
        getMmkv().encode(key, enable);
    }

    /**
     * 是否显示离线悬浮球
     */
    public boolean isShowFloatOfflineEnable() {
        // Goes back to the full device/region prefix, so this floating-ball flag is kept per
        // region.
        String key = getAppDeviceIdAndRegionId() + "_device_show_float_offline_enable_v";
        return getMmkv().decodeBool(key, false);
    }

    public void setShowFloatOfflineEnable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_show_float_offline_enable_v";
        getMmkv().encode(key, enable);
    }

    public boolean isShowTransOflineTextEnable() {
        String key = getAppDeviceIdAndRegionId() + "_device_show_trans_OflineText_enable";
        return getMmkv().decodeBool(key, false);
    }

    public void setShowTransOflineTextEnable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_show_trans_OflineText_enable";
        getMmkv().encode(key, enable);
    }

    public boolean isAutoPlayOflineTextEnable() {
        String key = getAppDeviceIdAndRegionId() + "_device_auto_play_OflineText_enable";
        // The "OflineText" auto-play and translate flags return true when unset; the show and
        // input-page flags return false.
        return getMmkv().decodeBool(key, true);
    }

    public void setAutoPlayOflineTextEnable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_auto_play_OflineText_enable";
        getMmkv().encode(key, enable);
    }

    public boolean isTransOflineTextEnable() {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_OflineText_enable";
        return getMmkv().decodeBool(key, true);
    }

    public void setTransOflineTextEnable(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_OflineText_enable";
        getMmkv().encode(key, enable);
    }

    public void setTransOflineTextInputPage(boolean enable) {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_OflineText_input_page";
        getMmkv().encode(key, enable);
    }

    public boolean isTransOflineTextInputPage() {
        String key = getAppDeviceIdAndRegionId() + "_device_trans_OflineText_input_page";
        return getMmkv().decodeBool(key, false);
    }

    public void setTransOfflineInputFromCode(String fromCode) {
        // The offline language codes use global keys and are stored as strings, not numeric ids.
        // The input pair and the main pair are kept apart.
        getMmkv().encode("tt_offline_lang_input_from_id", fromCode);
    }

    public String getTransOfflineInputFromCode() {
        // Returns "zh" for the source and "en" for the target when unset.
        return getMmkv().decodeString("tt_offline_lang_input_from_id", "zh");//zh 中文
    }

    public void setTransOfflineInputToCode(String toCode) {
        getMmkv().encode("tt_offline_lang_input_to_id", toCode);
    }

    public String getTransOfflineInputToCode() {
        return getMmkv().decodeString("tt_offline_lang_input_to_id", "en");//en 英文
    }

    public void setTransOfflineFromCode(String fromCode) {
        getMmkv().encode("tt_offline_lang_from_id", fromCode);
    }

    public String getTransOfflineFromCode() {
        return getMmkv().decodeString("tt_offline_lang_from_id", "zh");//zh 中文
    }

    public void setTransOfflineToCode(String toCode) {
        getMmkv().encode("tt_offline_lang_to_id", toCode);
    }

    public String getTransOfflineToCode() {
        return getMmkv().decodeString("tt_offline_lang_to_id", "en");//en 英文
    }

    public void setLexiconEnabled(boolean enabled) {
        // Sets the static TransConfig.termEnabled to 1 or 0 before storing the flag.
        // getLexiconEnabled only reads the store and leaves TransConfig as it is, so the static
        // value follows the last call to this setter.
        TransConfig.termEnabled = enabled ? 1 : 0;
        String key = getAppDeviceIdAndRegionId() + "_LexiconEnabled";
        getMmkv().encode(key, enabled);
    }

    public boolean getLexiconEnabled() {
        String key = getAppDeviceIdAndRegionId() + "_LexiconEnabled";
        // Returns false when no lexicon flag is stored for this pair.
        return getMmkv().decodeBool(key, false);
    }

    public void setTransAiAudioMode(String mode) {
        // These keys join the prefix straight to "app_trans_ai..." with no underscore, for example
        // "D1_R2app_trans_ai_audio_mode". Setter and getter build the same string, so they match
        // each other.
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_mode";
        getMmkv().encode(key, mode);
    }

    public String getTransAiAudioMode() {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_mode";
        // Returns "" when no mode has been chosen; the mode id, model and model id getters below
        // do the same.
        return getMmkv().decodeString(key, "");
    }
    public void setTransAiAudioModeId(String mode) {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_mode_id";
        getMmkv().encode(key, mode);
    }

    public String getTransAiAudioModeId() {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_mode_id";
        return getMmkv().decodeString(key, "");
    }

    public void setTransAiAudioModel(String model) {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_model";
        getMmkv().encode(key, model);
    }

    public String getTransAiAudioModel() {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_model";
        return getMmkv().decodeString(key, "");
    }

    public void setTransAiAudioModelId(String modelId) {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_model_id";
        getMmkv().encode(key, modelId);
    }

    public String getTransAiAudioModelId() {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_model_id";
        return getMmkv().decodeString(key, "");
    }

    public void setTransAiAudioAuto(boolean isAuto) {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_auto";
        getMmkv().encode(key, isAuto);
    }

    public boolean getTransAiAudioAuto() {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_auto";
        // Returns false when unset.
        return getMmkv().decodeBool(key, false);//默认不勾选
    }

    public void setTransAiAudioDefault(boolean isDef,String key) {
        // The value comes before the key here. The caller's key is appended after
        // "app_trans_ai_audio_default_", so each key gets its own flag.
        String key_r = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_default_" + key;
        getMmkv().encode(key_r, isDef);
    }

    public boolean getTransAiAudioDefault(String key) {
        String key_r = getAppDeviceIdAndRegionId() + "app_trans_ai_audio_default_" + key;
        // Returns false for a key that has never been marked as default.
        return getMmkv().decodeBool(key_r, false);//默认不勾选
    }

    public String getTransAiModeId() {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_mode_id";
        // The AI mode id and name are separate keys, each "" when unset, so they should be written
        // together to stay in step.
        return getMmkv().decodeString(key, "");
    }

    public void setTransAiModeId(String id) {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_mode_id";
        getMmkv().encode(key, id);
    }

    public String getTransAiModeName() {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_mode_name";
        return getMmkv().decodeString(key, "");
    }

    public void setTransAiModeName(String name) {
        String key = getAppDeviceIdAndRegionId() + "app_trans_ai_mode_name";
        getMmkv().encode(key, name);
    }
}
