/*
 * Collects constants shared by device code: connection state codes, string keys and action names
 * exchanged between components, two MAC_TAG string arrays, GATT UUIDs for two interface sets, hex
 * command strings, deduction type names and the base URL. The class holds no state and no logic.
 */
package com.obleto.speak.common.device;

import com.obleto.speak.common.AppConfig;

import java.util.UUID;

public class DeviceConfig {

    /**
     * Values rise from 0 for disconnected to 2 for authorized, so any value above 0 is one of the
     * connected states.
     */
    public static final int DEVICE_STATE_DISCONNECT = 0;
    public static final int DEVICE_STATE_CONNECT_UNAUTHORIZED = 1;
    public static final int DEVICE_STATE_CONNECT_AUTHORIZED = 2;

    /**
     * Only the text of these keys and action names matters. Changing a value breaks any sender and
     * receiver that must use the same string.
     */
    public static final String SEQ_TAG = "seq_tag";
    public static final String WRITE = "write";
    public static final String DEVICE = "device";
    public static final String FROM = "from";
    public static final String TO = "to";

    public static final String AI_HELP_SERVICE_START = "ai_help_service_start";
    public static final String AI_HELP_SERVICE_STOP = "ai_help_service_stop";
    public static final String AI_HELP_SERVICE_SUC = "ai_help_service_suc";

    public static final String DEVICE_DISCONNECT = "device_disconnect";
    public static final String CONTENT = "content";
    public static final String VIDEO_DATA = "VIDEO_DATA";

    public static final String DEVICE_CHANGE = "trans_device_change";
    public static final String OFF_LINE_MODE = "trans_mode_change";
    public static final String CHANGE_LANGUAGE = "trans_language_change";
    public static final String TRANS_SOUND_CHANGE = "trans_sound_change";
    public static final String TRANS_LANGUAGE = "trans_language";
    public static final String TRANS_BLUE_CONNECT = "trans_blue_connect";//翻译过程中蓝牙断开

    public static final String TRANS_ABILITY_TRANS = "trans_ability_trans";
    public static final String TRANS_ABILITY_ONLY_TRANS = "trans_ability_only_trans";
    public static final String TRANS_ABILITY_AUTO_PLAY = "trans_ability_auto_play";//是否开启自动播放

    public static final String DEVICE_BLUE_CHANGE = "DEVICE_BLUE_CHANGE";

    public static final String TRANS_MESSAGE = "trans_message";

    public static final String TRANS_SERVICE_STOP = "trans_service_stop";

    public static final String REQUEST_CONNECT = "REQUEST_CONNECT";
    public static final String DEVICE_ACTION_COMMAND = "device_action_command";
    public static final String DEVICE_ACTION_CHANGE_BLUE = "device_action_change_blue";

    public static final String[] MAC_TAG = {"02:12", "02:22",};
    public static final String[] MAC_Y_TAG = {"02:11",};

    public static final String DEDUCTIONTYPE1 = "TT";
    public static final String DEDUCTIONTYPE2 = "TTS";
    public static final String DEDUCTIONTYPE3 = "ASR";
    public static final String DEDUCTIONTYPE4 = "MEETING";//会议扣时长

    /**
     * A service UUID together with its notify and write characteristic UUIDs. UUID.fromString
     * parses these when the class is initialised, so a malformed string here would make
     * initialisation fail.
     */
    public static final UUID INTERACTIVE_SERVICE_UUID = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
    public static final UUID INTERACTIVE_NOTIFY_UUID = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");
    public static final UUID INTERACTIVE_WRITE_UUID = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");

    /**
     * The Y set uses 16-bit UUIDs expanded with the Bluetooth base UUID
     * 0000xxxx-0000-1000-8000-00805f9b34fb.
     */
    public static final UUID INTERACTIVE_Y_SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID INTERACTIVE_Y_WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID INTERACTIVE_Y_NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    /**
     * Command strings are hex, two digits per byte. DEVICE_AUTH is two bytes, DEVICE_AUTH_COMMAND
     * and DEVICE_AUTH_DYNAMIC_CODE_TAG are three bytes each, and DEVICE_PING_COMMAND is four
     * bytes.
     */
    public static final String DEVICE_AUTH = "616B";
    public static final String DEVICE_AUTH_COMMAND = "61616B";
    public static final String DEVICE_AUTH_DYNAMIC_CODE_TAG = "617263";

    public static final String DEVICE_PING_COMMAND = "70696E67";
    public static final String DEVICE_PING_START = "DEVICE_PING_START";
    public static final String DEVICE_PING_STOP = "DEVICE_PING_STOP";

    /**
     * The three status strings differ only in their first byte after AB (01, 02, 03).
     * SCENCE_SWITCH_R keeps the trailing 12 but swaps AB for BA and uses 00.
     */
    public static final String SCENCE_SWITCH_STATUS1 = "AB0112";
    public static final String SCENCE_SWITCH_STATUS2 = "AB0212";
    public static final String SCENCE_SWITCH_STATUS3 = "AB0312";
    public static final String SCENCE_SWITCH_R = "BA0012";

    /**
     * Both button frames are ten bytes. They differ only in the fourth byte (01 for down, 00 for
     * up) and in the last two bytes.
     */
    public static final String DEVICE_BTN_DOWN = "64000F0100000000EF7A";
    public static final String DEVICE_BTN_UP = "64000F00000000002F47";

    /**
     * Takes its value from AppConfig.BASEURL when DeviceConfig is initialised.
     */
    public static final String BASEURL = AppConfig.BASEURL;

    /**
     * Also a ten-byte frame in the same hex form as the button commands.
     */
    public static final String DEVICE_PASTE_COMMAND = "8000F001000000005B61";

    public static final String MIC_VOLUME = "MIC_VOLUME";
}
