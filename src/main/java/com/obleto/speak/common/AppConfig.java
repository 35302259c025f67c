/*
 * Holds process-wide settings as static fields: the server hosts that network code reads, feature
 * key strings, and the AI device login with its start time. The hosts start at production values.
 * The speak.server property replaces them when the class loads. init swaps in the test hosts when
 * AppStore's switch is on, then applies the property again so it still wins. isAiDeviceId treats
 * the AI login as valid while its device id is set and its start time, kept here and in
 * DeviceStore, is zero or within AppStore's allowed minutes.
 */
package com.obleto.speak.common;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.device.DeviceStore;

public class AppConfig {
    public static final String callType = "callType";

    public static final String defaultChannel = "87";
    public static boolean appInstalledshow = true;
    public static boolean isAutoLanguage = true;
    public static boolean isAutoLogin = true;
    public static boolean themeShow = true;
    public static boolean isNotDevice = false;
    /*AI设备id*/
    private static String aiDeviceId;
    /*AI使用时间*/
    private static long aiStartUserTime;
    public static boolean isVtChannel = false;
    public static boolean isGooglePlay = false;
    public static String BASEURL = "https://talkapi.service-a.example";
    public static String OCR_BASEURL = "https://api.service-a.example";
    private static final String BASEURL_TEST = "http://speak.service-a-test.example";
    private static final String OCR_BASEURL_TEST = "http://admin.service-a-test.example";
    public static final int rights_code = 9001;
    private static String apiVersion = "1";
    public static final String openRoleRecording = "openRoleRecording";
    public static final String openRoleSimultaneous = "openRoleSimultaneous";
    public static final String aiRecording = "aiRecording";
    public static final String aiRecordingImport = "aiRecordingImport";
    public static final String aiRecordingTransfer = "aiRecordingTransfer";
    public static final String aiVideoCall = "aiVideoCall";
    public static final String aiSimultaneous = "aiSimultaneous";
    public static final String aiRecordingLanguage = "aiRecordingLanguage";
    public static final String aiRecordingMinutes = "aiRecordingMinutes";
    public static final String aiRecordingSummaryMind = "aiRecordingSummaryMind";
    public static final String aiVideoCallMinutes = "aiVideoCallMinutes";
    public static final String aiVideoCallSummaryMind = "aiVideoCallSummaryMind";
    public static final String aiSimultaneousMinutes = "aiSimultaneousMinutes";
    public static final String aiSimultaneousSummaryMind = "aiSimultaneousSummaryMind";
    public static final String conferenceRecording = "conferenceRecording";
    public static final String displayVideoImages = "displayVideoImages";
    public static final String documentAiQA = "documentAiQA";
    public static final String documentAiQABroadcast = "documentAiQABroadcast";
    public static final String documentTranslation = "documentTranslation";
    public static final String firmwareUpgrade = "firmwareUpgrade";
    public static final String homeUiData = "homeUiData";
    public static final String moreUiData = "moreUiData";
    public static final String isDialogueFlowTts = "isDialogueFlowTts";
    public static final String isFastTalkFlowTts = "isFastTalkFlowTts";
    public static final String isGroupChatFlowTts = "isGroupChatFlowTts";
    public static final String isHomeFlowTts = "isHomeFlowTts";
    public static final String isSimultaneousFlowTts = "isSimultaneousFlowTts";
    public static final String isShowLexicon = "isShowLexicon";
    public static final String item1 = "item1";
    public static final String item2 = "item2";
    public static final String item3 = "item3";
    public static final String item4 = "item4";
    public static final String item5 = "item5";
    public static final String item6 = "item6";
    public static final String sceneChange = "sceneChange";
    public static String WSS_DOMAIN = "api.service-a.example";
    private static final String WSS_DOMAIN_TEST = "admin.service-a-test.example";
    public static String WS_HOST = "https://api.service-a.example";
    private static final String WS_HOST_TEST = "http://admin.service-a-test.example";
    public static String WSS = "wss://api.service-a.example/ws?token=";
    private static final String WSS_TEST = "ws://admin.service-a-test.example/ws?token=";
    public static String BASEURL_PAY = "http://pay.service-b.example";
    private static final String BASEURL_PAY_TEST = "http://test-pay.service-b.example";
    public static String TALK_URL = "https://talk.service-a.example";
    public static final String TALK_URL_TEST = "https://talk.service-a-test.example";
    public static String AI_BASEURL = "https://ai.service-a.example";
    public static String AI_BASEURL_TEST = "https://ai.service-a-test.example";
    /**
     * Set only by init and read through isIsDebug; it stays false until init runs.
     */
    private static boolean isDebug;

    static {
        useLocalServer();
    }

    /**
     * The setting speak.server (a system property such as http://127.0.0.1:8080) points every host
     * at that one server, the local backend that the start command and the tests run. It is read
     * here, before DeviceConfig copies BASEURL, and again after init's switch to the test hosts.
     */
    private static void useLocalServer() {
        String server = System.getProperty("speak.server");
        if (server == null || server.isEmpty()) {
            return;
        }
        // The chained assignment gives all six HTTP hosts the one property value, so REST, OCR,
        // pay, talk and AI calls all reach the same server.
        BASEURL = OCR_BASEURL = WS_HOST = BASEURL_PAY = TALK_URL = AI_BASEURL = server;
        WSS = server.replaceFirst("^http", "ws") + "/ws?token=";
        // Keeps only the host name, dropping scheme and port. A value URI.create cannot parse
        // throws IllegalArgumentException, which during class loading fails the class
        // initialization.
        WSS_DOMAIN = java.net.URI.create(server).getHost();
    }

    /**
     * Evaluated when the class loads, after the static block, so Utils.getApp() must already
     * return the application by the time any AppConfig member is first touched.
     */
    public static String connSiddir = Utils.getApp().getFilesDir() + "/conn/";
    public static String connFileName = "silero_vad.onnx";
    /*压缩包*/
    public static final String connZipPassword="YOUR_ZIP_PASSWORD";

    /**
     * Must run before other code copies the host fields; copies taken earlier keep the production
     * or property hosts. The test hosts are used only when AppStore's switch is on, and
     * useLocalServer then overrides them again if the property is set.
     */
    public static void init(boolean isDebug) {
        AppConfig.isDebug = isDebug;
        if (AppStore.getInstance().getSwitchMent()) {
            BASEURL = BASEURL_TEST;
            OCR_BASEURL = OCR_BASEURL_TEST;
            WSS_DOMAIN = WSS_DOMAIN_TEST;
            WS_HOST = WS_HOST_TEST;
            WSS = WSS_TEST;
            BASEURL_PAY = BASEURL_PAY_TEST;
            TALK_URL = TALK_URL_TEST;
            AI_BASEURL = AI_BASEURL_TEST;
        }
        useLocalServer();
    }

    public static boolean isIsDebug() {
        return isDebug;
    }


    public static String deviceId = "02112334870E";

    public static void setApiVersion(String s) {
        apiVersion = s;
    }

    public static String getApiVersion() {
        return apiVersion;
    }

    /**
     * 设置AI登陆设备编码*
     */
    public static void setAiDeviceId(String aiDeviceId) {
        AppConfig.aiDeviceId = aiDeviceId;
    }

    /**
     * Starts the AI login window from now, both in memory and in DeviceStore, so isAiDeviceId
     * measures elapsed time from this moment.
     */
    public static void startUserTime() {
        AppConfig.aiStartUserTime = System.currentTimeMillis();
        DeviceStore.getInstance().setTalkUserTime(aiStartUserTime);
    }

    /**
     * A start time of zero means no time limit in isAiDeviceId, so after this call a set device id
     * stays valid until it is cleared.
     */
    public static void cleanUserTime() {
        AppConfig.aiStartUserTime = 0;
        DeviceStore.getInstance().setTalkUserTime(aiStartUserTime);
    }

    /**
     * 获取AI登陆设备编码*
     */
    public static String getAiDeviceId() {
        return aiDeviceId;
    }

    /**
     * @return true 可以使用，false 需登陆
     */
    public static boolean isAiDeviceId() {
        // The limit is getSAtsUseTime() minutes times 60,000 ms: with 30 the window is 1,800,000
        // ms, so a start 29 minutes ago passes and one 31 minutes ago fails. The absolute value
        // makes a start time ahead of the clock count the same as one behind it.
        long time = Math.abs(System.currentTimeMillis() - aiStartUserTime);
        return !TextUtils.isEmpty(aiDeviceId) && (aiStartUserTime == 0 || time <= (AppStore.getInstance().
                getSAtsUseTime() * 60 * 1000));
    }


    //服务端OOS目录
    private static String ossPath;

    /**
     * Computed on the first call and cached; a region id that changes later does not change the
     * path. The region id "163" selects one folder and every other id, including an empty one,
     * selects the other.
     */
    public static String getOssPath() {
        if (TextUtils.isEmpty(ossPath)) {
            if ("163".equals(AppStore.getInstance().getRegionId())) {
                ossPath = "recording_to_save_voice";
            } else {
                ossPath = "recording_to_text_voice";
            }
        }
        return ossPath;
    }

    public static final String isRtcMeTrans = "isRtcMeTrans";
}
