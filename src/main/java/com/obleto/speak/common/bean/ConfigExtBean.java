package com.obleto.speak.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Feature switches are ints that read 0 when never set. Fields with initializers keep those values
 * instead.
 */
public class ConfigExtBean implements Serializable {
    public int simultaneous;
    public int summary;
    public int payType;
    public int videoCallTime;
    public int simultaneousTime;
    public int continuityUser;
    public int useTime;

    public int openRole;
    public int openRoleRecording;
    public int openRoleSimultaneous;

    public int documentTranslation;//是否开启文档翻译功能
    public int documentAiQA;//是否开启原文系列功能
    public int documentAiQABroadcast;//是否开启译文播报功能

    public int customizedTimbre;//自定义音色
    public int conferenceRecording;//会议录音功能

    public int theme;//主题颜色 0红/1蓝/2粉/3白

    public int firmwareUpgrade;//是否开启硬件升级功能
    public int uyghurLanguage;//是否支持维吾尔语翻译功能

    public int groupChat;//是否开启群聊AI
    public int fastTalk;//是否开启快语AI
    public int offlineCrossAppTranslation;//是否开启离线单向翻译与跨平台
    public int offlineDialogueTranslation;//是否开启离线对话翻译
    public int offlineSimultaneousInterpretation;//是否开启离线同传翻译
    public int aiChat;//是否开启AI对话
    public int aiSimultaneous;//是否开启AI同传
    public int aiRecording;//是否开启AI录音
    public int aiHelper;//是否开启AI助手
    public int sceneChange;//是设备否开启主被动场景切换
    public int videoCall;//是否显示录像翻译按钮
    public int aiVideoCall;
    public int displayVideoImages;
    public List<String> homeUiData;//首页入口数据
    public List<String> moreUiData;//更多入口数据
    public int aiRecordingImport;//ai录音导入
    public int aiRecordingTransfer;//是否显示转写结果
    public int aiRecordingSummaryMind;//是否显示总结文本
    public int aiRecordingMinutes;
    public int aiRecordingLanguage;
    public int isDialogueFlowTts;//是否使用流式 对话 --语音对话
    public int isHomeFlowTts;//是否使用流式 首页 --CBC
    public int isSimultaneousFlowTts;//是否使用流式 同传 --快传
    /**
     * This is the only boolean switch. Every other flag here is an int.
     */
    public boolean isOfflinePriority;//是否离线语言优先
    public int offlineTrans;//设备是否支持离线翻译
    /**
     * These lists stay null when never set, so check before iterating.
     */
    public List<String> item1;//翻译界面展示项
    public List<String> item2;//翻译界面展示项
    public List<String> item3;//翻译界面展示项
    public List<String> item4;//翻译界面展示项
    public List<String> item5;//翻译界面展示项
    public List<String> item6;//翻译界面展示项
    public int crossPlatform;//是否显示跨平台打开功能
    public int cloneSound;//是否支持语音克隆功能
    public int broadcastScene;//是否有播报场景
    /**
     * Defaults to -1 rather than 0, so an unset value can be told apart from 0.
     */
    public int broadcastSceneTxt = -1;//播报场景文案
    public int intelligentDialogueScene;//是否有智能对话场景
    public int openHeadsetPlay;//是否播放设备耳机声音
    public int aiSimultaneousMinutes;//同传导出转写
    public int aiVideoCallMinutes;//录像翻译导出转写
    public int aiVideoCallSummaryMind;//录像翻译总结文本
    public int aiSimultaneousSummaryMind;//同传总结文本
    public int isShowLexicon; //是否显示词库功能
    public int selectDevicePickupSimultaneous;//是否显示选择设备拾音(同传)
    public int selectDevicePickupVideoCall;//是否显示选择设备拾音(录像翻译)
    public int selectDeviceBroadcastDialogue; //是否显示选择设备播放(对话翻译)
    /**
     * Defaults to 1 when never set.
     */
    public int imChannel = 1;//IM通道配置 1-腾讯云通道 2-声网通道
    public int imVtChannel = 0;//视频翻译IM通道配置 0-默认跟随通用imChannel 1-腾讯云通道 2-声网通道
    /**
     * The default here is 0. ImConfigBean defaults the same field to 2.
     */
    public int rtcRoomMaxUserCount = 0;//音视频通话室最大用户个数 0不限制 2只允许两个人
    public int callType;//翻译设备开启翻译设备对讲 机器人无开启音视频通话
    public int offlineSwitch = 0;//网络整体翻译状态（开关状态），影响设备的离线功能状态是否开启支持
    /**
     * Defaults to 1, so translation runs on this side unless told otherwise.
     */
    public int isRtcMeTrans = 1;//音视频是否本端翻译 默认本端

    public int homeAutoPaste = 0;//--是否可以粘贴板自动检测
    public int isFastTalkFlowTts;//是否使用流式 快速对话 --语音对话
    public int isGroupChatFlowTts;//是否使用流式 群聊对话
    public int playScene;

}
