/*
 * Turns a layout resource id and an inflated root view into the matching data-binding class for
 * this module, and answers the reverse lookups as well. getDataBinder first maps the resource id
 * to a dense local id from 1 to 219. It then checks that the view's tag is present, and routes the
 * local id by blocks of fifty to one of five switch helpers. Each helper builds a binding only
 * when the tag equals that layout's single expected string. Two nested tables map tag strings back
 * to resource ids and binding-variable ids to names; each is built the first time its method reads
 * it. collectDependencies lists the mappers of sixteen other modules, so layouts not listed here
 * can be resolved elsewhere.
 */
package com.obleto.speak;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.databinding.ActivityAiAudioBindingImpl;
import com.obleto.speak.databinding.ActivityAudioAiModelBindingImpl;
import com.obleto.speak.databinding.ActivityAudioBindingImpl;
import com.obleto.speak.databinding.ActivityAudioDetailBindingImpl;
import com.obleto.speak.databinding.ActivityAudioMindmapBindingImpl;
import com.obleto.speak.databinding.ActivityAudioSummaryTemplateBindingImpl;
import com.obleto.speak.databinding.ActivityAzureHomeBindingImpl;
import com.obleto.speak.databinding.ActivityCloneBindingImpl;
import com.obleto.speak.databinding.ActivityDocBindingImpl;
import com.obleto.speak.databinding.ActivityDocTranslationBindingImpl;
import com.obleto.speak.databinding.ActivityRelax5BindingImpl;
import com.obleto.speak.databinding.ActivityRelaxBindingImpl;
import com.obleto.speak.databinding.ActivityRingHomeBindingImpl;
import com.obleto.speak.databinding.ActivitySceneSwitchBindingImpl;
import com.obleto.speak.databinding.ActivitySimultaneous2BindingImpl;
import com.obleto.speak.databinding.ActivitySimultaneous3BindingImpl;
import com.obleto.speak.databinding.ActivitySimultaneousAiBindingImpl;
import com.obleto.speak.databinding.ActivitySimultaneousBindingImpl;
import com.obleto.speak.databinding.ActivitySimultaneousMindmapBindingImpl;
import com.obleto.speak.databinding.ActivitySpeakHome2BindingImpl;
import com.obleto.speak.databinding.ActivitySpeakHome3BindingImpl;
import com.obleto.speak.databinding.ActivitySpeakHome4BindingImpl;
import com.obleto.speak.databinding.ActivitySpeakHome6BindingImpl;
import com.obleto.speak.databinding.ActivitySpeakHome7BindingImpl;
import com.obleto.speak.databinding.ActivitySpeakHome8BindingImpl;
import com.obleto.speak.databinding.ActivitySpeakHomeBindingImpl;
import com.obleto.speak.databinding.ActivitySpeakTransitionBindingImpl;
import com.obleto.speak.databinding.ActivitySwitchBindingImpl;
import com.obleto.speak.databinding.ActivityThemeChangeBindingImpl;
import com.obleto.speak.databinding.ActivityYjCameraBindingImpl;
import com.obleto.speak.databinding.DialogAiAudioLanguageBindingImpl;
import com.obleto.speak.databinding.DialogAiDocBindingImpl;
import com.obleto.speak.databinding.DialogAudioAiGenerateBindingImpl;
import com.obleto.speak.databinding.DialogAudioEditContentBindingImpl;
import com.obleto.speak.databinding.DialogAudioEditSpeakerBindingImpl;
import com.obleto.speak.databinding.DialogAudioExportAiConclusionBindingImpl;
import com.obleto.speak.databinding.DialogAudioExportAiMindmapBindingImpl;
import com.obleto.speak.databinding.DialogAudioExportAiTransBindingImpl;
import com.obleto.speak.databinding.DialogAudioLanguageBindingImpl;
import com.obleto.speak.databinding.DialogAudioRecordEditBindingImpl;
import com.obleto.speak.databinding.DialogAudioRecordExportAiSummaryBindingImpl;
import com.obleto.speak.databinding.DialogAudioRecordExportBindingImpl;
import com.obleto.speak.databinding.DialogAudioRecordExportOriginBindingImpl;
import com.obleto.speak.databinding.DialogAudioRecordSettingsBindingImpl;
import com.obleto.speak.databinding.DialogCloneIngBindingImpl;
import com.obleto.speak.databinding.DialogDateFilterBindingImpl;
import com.obleto.speak.databinding.DialogDocExportBindingImpl;
import com.obleto.speak.databinding.DialogDocSettingBindingImpl;
import com.obleto.speak.databinding.DialogDocumentMoreBindingImpl;
import com.obleto.speak.databinding.DialogDocumentRenameBindingImpl;
import com.obleto.speak.databinding.DialogFontSizeBindingImpl;
import com.obleto.speak.databinding.DialogGujianSucBindingImpl;
import com.obleto.speak.databinding.DialogHeartBindingImpl;
import com.obleto.speak.databinding.DialogOfflineQuickSettingsBindingImpl;
import com.obleto.speak.databinding.DialogOxygenBindingImpl;
import com.obleto.speak.databinding.DialogPrivacyAudioBindingImpl;
import com.obleto.speak.databinding.DialogRelaxSettingsBindingImpl;
import com.obleto.speak.databinding.DialogRingSettingsBindingImpl;
import com.obleto.speak.databinding.DialogStatusFilterBindingImpl;
import com.obleto.speak.databinding.DialogTheme8CrossAppTranslateBindingImpl;
import com.obleto.speak.databinding.DialogTheme8SubtitlePreferenceBindingImpl;
import com.obleto.speak.databinding.DialogTheme8SubtitleSettingBindingImpl;
import com.obleto.speak.databinding.DialogTheme8TranslateSettingBindingImpl;
import com.obleto.speak.databinding.FragmentAboutBindingImpl;
import com.obleto.speak.databinding.FragmentAiAudioRecordListBindingImpl;
import com.obleto.speak.databinding.FragmentAiAudioSearchListBindingImpl;
import com.obleto.speak.databinding.FragmentAudioAiModelBindingImpl;
import com.obleto.speak.databinding.FragmentAudioBindingImpl;
import com.obleto.speak.databinding.FragmentAudioDetailAiBindingImpl;
import com.obleto.speak.databinding.FragmentAudioDetailBindingImpl;
import com.obleto.speak.databinding.FragmentAudioDetailMindBindingImpl;
import com.obleto.speak.databinding.FragmentAudioDetailResultBindingImpl;
import com.obleto.speak.databinding.FragmentAudioMainBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRealBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordAiConclusionBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordAiSummaryBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordAiTranslateBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordDetailBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordEditOriginBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordListBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordMindmapBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordOriginBindingImpl;
import com.obleto.speak.databinding.FragmentAudioRecordSettingBindingImpl;
import com.obleto.speak.databinding.FragmentAudioSummaryTemplateBindingImpl;
import com.obleto.speak.databinding.FragmentAudioUploadBindingImpl;
import com.obleto.speak.databinding.FragmentCloneMainBindingImpl;
import com.obleto.speak.databinding.FragmentDocListBindingImpl;
import com.obleto.speak.databinding.FragmentDocumentDetailBindingImpl;
import com.obleto.speak.databinding.FragmentDocumentTranslationBindingImpl;
import com.obleto.speak.databinding.FragmentDocumentTranslationSearchBindingImpl;
import com.obleto.speak.databinding.FragmentGujianBindingImpl;
import com.obleto.speak.databinding.FragmentLanguageSettingsBindingImpl;
import com.obleto.speak.databinding.FragmentMore8BindingImpl;
import com.obleto.speak.databinding.FragmentMy2BindingImpl;
import com.obleto.speak.databinding.FragmentMy3BindingImpl;
import com.obleto.speak.databinding.FragmentMy4BindingImpl;
import com.obleto.speak.databinding.FragmentMy5BindingImpl;
import com.obleto.speak.databinding.FragmentMy8BindingImpl;
import com.obleto.speak.databinding.FragmentMyBindingImpl;
import com.obleto.speak.databinding.FragmentOffSwitchBindingImpl;
import com.obleto.speak.databinding.FragmentOfflineLanguage8BindingImpl;
import com.obleto.speak.databinding.FragmentOfflineManualTranslate8BindingImpl;
import com.obleto.speak.databinding.FragmentOfflineModel8BindingImpl;
import com.obleto.speak.databinding.FragmentOfflineQuickRecord8BindingImpl;
import com.obleto.speak.databinding.FragmentOfflineQuickRecordDetail8BindingImpl;
import com.obleto.speak.databinding.FragmentOfflineTextTranslate8BindingImpl;
import com.obleto.speak.databinding.FragmentOfflineTranslate8BindingImpl;
import com.obleto.speak.databinding.FragmentPayBindingImpl;
import com.obleto.speak.databinding.FragmentPhotoTransResultBindingImpl;
import com.obleto.speak.databinding.FragmentRechargeBindingImpl;
import com.obleto.speak.databinding.FragmentRechargeDetailBindingImpl;
import com.obleto.speak.databinding.FragmentRecordDetail3BindingImpl;
import com.obleto.speak.databinding.FragmentRecordDetailBindingImpl;
import com.obleto.speak.databinding.FragmentRecordList3BindingImpl;
import com.obleto.speak.databinding.FragmentRecordListBindingImpl;
import com.obleto.speak.databinding.FragmentRelaxRecordDetailBindingImpl;
import com.obleto.speak.databinding.FragmentRelaxRecordListBindingImpl;
import com.obleto.speak.databinding.FragmentRelaxTrans1BindingImpl;
import com.obleto.speak.databinding.FragmentRelaxTrans5BindingImpl;
import com.obleto.speak.databinding.FragmentRingHeartBindingImpl;
import com.obleto.speak.databinding.FragmentRingHeartRateBindingImpl;
import com.obleto.speak.databinding.FragmentRingHomeBindingImpl;
import com.obleto.speak.databinding.FragmentRingOxygenBindingImpl;
import com.obleto.speak.databinding.FragmentRingOxygenPageBindingImpl;
import com.obleto.speak.databinding.FragmentRingStepsBindingImpl;
import com.obleto.speak.databinding.FragmentSceneSwitchMainBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneous2BindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneous3BindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousAiBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousRecordAiConclusionBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousRecordAiSummaryBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousRecordDetailBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousRecordEditOriginBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousRecordMindmapBindingImpl;
import com.obleto.speak.databinding.FragmentSimultaneousRecordOriginBindingImpl;
import com.obleto.speak.databinding.FragmentSpeakAgreementBindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain2BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain3BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain4BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain6BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain71BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain72BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain7BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMain8BindingImpl;
import com.obleto.speak.databinding.FragmentSpeakMainBindingImpl;
import com.obleto.speak.databinding.FragmentSpepsBindingImpl;
import com.obleto.speak.databinding.FragmentThemeSettingsBindingImpl;
import com.obleto.speak.databinding.FragmentTlRecordBindingImpl;
import com.obleto.speak.databinding.FragmentTlRecordDetailBindingImpl;
import com.obleto.speak.databinding.FragmentTransitionBindingImpl;
import com.obleto.speak.databinding.FragmentTranslation2BindingImpl;
import com.obleto.speak.databinding.FragmentTranslation3BindingImpl;
import com.obleto.speak.databinding.FragmentTranslation4BindingImpl;
import com.obleto.speak.databinding.FragmentTranslationBindingImpl;
import com.obleto.speak.databinding.FragmentUploadDocumentBindingImpl;
import com.obleto.speak.databinding.FragmentVoiceBroadcast8BindingImpl;
import com.obleto.speak.databinding.FragmentYjOcrBindingImpl;
import com.obleto.speak.databinding.FramentYjCameraBindingImpl;
import com.obleto.speak.databinding.ItemAiAudioRecordBindingImpl;
import com.obleto.speak.databinding.ItemAiAudioTransBindingImpl;
import com.obleto.speak.databinding.ItemAudioAiModelBindingImpl;
import com.obleto.speak.databinding.ItemAudioRecordBindingImpl;
import com.obleto.speak.databinding.ItemAudioSummaryTemplateBindingImpl;
import com.obleto.speak.databinding.ItemCloneRecordBindingImpl;
import com.obleto.speak.databinding.ItemDocExportBindingImpl;
import com.obleto.speak.databinding.ItemDocListBindingImpl;
import com.obleto.speak.databinding.ItemDocSelectorBindingImpl;
import com.obleto.speak.databinding.ItemFeatureCardBindingImpl;
import com.obleto.speak.databinding.ItemLanguageSettingBindingImpl;
import com.obleto.speak.databinding.ItemMoneyBindingImpl;
import com.obleto.speak.databinding.ItemOfflineLanguage8BindingImpl;
import com.obleto.speak.databinding.ItemOfflineModel8BindingImpl;
import com.obleto.speak.databinding.ItemOfflineQuickFromBindingImpl;
import com.obleto.speak.databinding.ItemOfflineQuickRecordBindingImpl;
import com.obleto.speak.databinding.ItemOfflineQuickRecordDetailBindingImpl;
import com.obleto.speak.databinding.ItemOfflineQuickToBindingImpl;
import com.obleto.speak.databinding.ItemPhotoTransResultListBindingImpl;
import com.obleto.speak.databinding.ItemRealAudioRecordBindingImpl;
import com.obleto.speak.databinding.ItemRechargeBindingImpl;
import com.obleto.speak.databinding.ItemRelaxRecordBindingImpl;
import com.obleto.speak.databinding.ItemRelaxRecordDetailBindingImpl;
import com.obleto.speak.databinding.ItemSceneSwitchBindingImpl;
import com.obleto.speak.databinding.ItemSimulRecordBindingImpl;
import com.obleto.speak.databinding.ItemSimulRecordDetailBindingImpl;
import com.obleto.speak.databinding.ItemSimultaneousSource3BindingImpl;
import com.obleto.speak.databinding.ItemSimultaneousSourceBindingImpl;
import com.obleto.speak.databinding.ItemSimultaneousTrans3BindingImpl;
import com.obleto.speak.databinding.ItemSimultaneousTransBindingImpl;
import com.obleto.speak.databinding.ItemTalkTransBindingImpl;
import com.obleto.speak.databinding.ItemTalkTransLeft3BindingImpl;
import com.obleto.speak.databinding.ItemTalkTransLeftBindingImpl;
import com.obleto.speak.databinding.ItemTalkTransRecordLeftBindingImpl;
import com.obleto.speak.databinding.ItemTalkTransRecordRightBindingImpl;
import com.obleto.speak.databinding.ItemTalkTransRight3BindingImpl;
import com.obleto.speak.databinding.ItemTalkTransRightBindingImpl;
import com.obleto.speak.databinding.ItemTlRecordBindingImpl;
import com.obleto.speak.databinding.ItemTransAudioBindingImpl;
import com.obleto.speak.databinding.ItemTranscriptionBindingImpl;
import com.obleto.speak.databinding.LayoutGujianUpdateBindingImpl;
import com.obleto.speak.databinding.LayoutGujianVersionBindingImpl;
import com.obleto.speak.databinding.LayoutItemRelaxFromBindingImpl;
import com.obleto.speak.databinding.LayoutItemRelaxToBindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMain6TopView2BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMain6TopViewBindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainBottonViewBindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainCenterViewBindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard1BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard2BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard3BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard4BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard5BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard6BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard71BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopCard72BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopView2BindingImpl;
import com.obleto.speak.databinding.LayoutSpeakMainTopViewBindingImpl;
import com.obleto.speak.databinding.PopupDocSelectorBindingImpl;
import com.obleto.speak.databinding.TopItemRelaxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave identically. All state lives in the
 * static lookup tables, which are filled once by initializers and then only read by the methods of
 * this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, so 0, which SparseIntArray.get returns for an unknown key, names no
   * layout here. Each later constant is one higher, up to 219, and these values are what the
   * switch helpers match on.
   */
  private static final int LAYOUT_ACTIVITYAIAUDIO = 1;

  private static final int LAYOUT_ACTIVITYAUDIO = 2;

  private static final int LAYOUT_ACTIVITYAUDIOAIMODEL = 3;

  private static final int LAYOUT_ACTIVITYAUDIODETAIL = 4;

  private static final int LAYOUT_ACTIVITYAUDIOMINDMAP = 5;

  private static final int LAYOUT_ACTIVITYAUDIOSUMMARYTEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYAZUREHOME = 7;

  private static final int LAYOUT_ACTIVITYCLONE = 8;

  private static final int LAYOUT_ACTIVITYDOC = 9;

  private static final int LAYOUT_ACTIVITYDOCTRANSLATION = 10;

  private static final int LAYOUT_ACTIVITYRELAX = 11;

  private static final int LAYOUT_ACTIVITYRELAX5 = 12;

  private static final int LAYOUT_ACTIVITYRINGHOME = 13;

  private static final int LAYOUT_ACTIVITYSCENESWITCH = 14;

  private static final int LAYOUT_ACTIVITYSIMULTANEOUS = 15;

  private static final int LAYOUT_ACTIVITYSIMULTANEOUS2 = 16;

  private static final int LAYOUT_ACTIVITYSIMULTANEOUS3 = 17;

  private static final int LAYOUT_ACTIVITYSIMULTANEOUSAI = 18;

  private static final int LAYOUT_ACTIVITYSIMULTANEOUSMINDMAP = 19;

  private static final int LAYOUT_ACTIVITYSPEAKHOME = 20;

  private static final int LAYOUT_ACTIVITYSPEAKHOME2 = 21;

  private static final int LAYOUT_ACTIVITYSPEAKHOME3 = 22;

  private static final int LAYOUT_ACTIVITYSPEAKHOME4 = 23;

  private static final int LAYOUT_ACTIVITYSPEAKHOME6 = 24;

  private static final int LAYOUT_ACTIVITYSPEAKHOME7 = 25;

  private static final int LAYOUT_ACTIVITYSPEAKHOME8 = 26;

  private static final int LAYOUT_ACTIVITYSPEAKTRANSITION = 27;

  private static final int LAYOUT_ACTIVITYSWITCH = 28;

  private static final int LAYOUT_ACTIVITYTHEMECHANGE = 29;

  private static final int LAYOUT_ACTIVITYYJCAMERA = 30;

  private static final int LAYOUT_DIALOGAIAUDIOLANGUAGE = 31;

  private static final int LAYOUT_DIALOGAIDOC = 32;

  private static final int LAYOUT_DIALOGAUDIOAIGENERATE = 33;

  private static final int LAYOUT_DIALOGAUDIOEDITCONTENT = 34;

  private static final int LAYOUT_DIALOGAUDIOEDITSPEAKER = 35;

  private static final int LAYOUT_DIALOGAUDIOEXPORTAICONCLUSION = 36;

  private static final int LAYOUT_DIALOGAUDIOEXPORTAIMINDMAP = 37;

  private static final int LAYOUT_DIALOGAUDIOEXPORTAITRANS = 38;

  private static final int LAYOUT_DIALOGAUDIOLANGUAGE = 39;

  private static final int LAYOUT_DIALOGAUDIORECORDEDIT = 40;

  private static final int LAYOUT_DIALOGAUDIORECORDEXPORT = 41;

  private static final int LAYOUT_DIALOGAUDIORECORDEXPORTAISUMMARY = 42;

  private static final int LAYOUT_DIALOGAUDIORECORDEXPORTORIGIN = 43;

  private static final int LAYOUT_DIALOGAUDIORECORDSETTINGS = 44;

  private static final int LAYOUT_DIALOGCLONEING = 45;

  private static final int LAYOUT_DIALOGDATEFILTER = 46;

  private static final int LAYOUT_DIALOGDOCEXPORT = 47;

  private static final int LAYOUT_DIALOGDOCSETTING = 48;

  private static final int LAYOUT_DIALOGDOCUMENTMORE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so dialog_document_rename is still handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGDOCUMENTRENAME = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so dialog_font_size is routed to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGFONTSIZE = 51;

  private static final int LAYOUT_DIALOGGUJIANSUC = 52;

  private static final int LAYOUT_DIALOGHEART = 53;

  private static final int LAYOUT_DIALOGOFFLINEQUICKSETTINGS = 54;

  private static final int LAYOUT_DIALOGOXYGEN = 55;

  private static final int LAYOUT_DIALOGPRIVACYAUDIO = 56;

  private static final int LAYOUT_DIALOGRELAXSETTINGS = 57;

  private static final int LAYOUT_DIALOGRINGSETTINGS = 58;

  private static final int LAYOUT_DIALOGSTATUSFILTER = 59;

  private static final int LAYOUT_DIALOGTHEME8CROSSAPPTRANSLATE = 60;

  private static final int LAYOUT_DIALOGTHEME8SUBTITLEPREFERENCE = 61;

  private static final int LAYOUT_DIALOGTHEME8SUBTITLESETTING = 62;

  private static final int LAYOUT_DIALOGTHEME8TRANSLATESETTING = 63;

  private static final int LAYOUT_FRAGMENTABOUT = 64;

  private static final int LAYOUT_FRAGMENTAIAUDIORECORDLIST = 65;

  private static final int LAYOUT_FRAGMENTAIAUDIOSEARCHLIST = 66;

  private static final int LAYOUT_FRAGMENTAUDIO = 67;

  private static final int LAYOUT_FRAGMENTAUDIOAIMODEL = 68;

  private static final int LAYOUT_FRAGMENTAUDIODETAIL = 69;

  private static final int LAYOUT_FRAGMENTAUDIODETAILAI = 70;

  private static final int LAYOUT_FRAGMENTAUDIODETAILMIND = 71;

  private static final int LAYOUT_FRAGMENTAUDIODETAILRESULT = 72;

  private static final int LAYOUT_FRAGMENTAUDIOMAIN = 73;

  private static final int LAYOUT_FRAGMENTAUDIOREAL = 74;

  private static final int LAYOUT_FRAGMENTAUDIORECORDAICONCLUSION = 75;

  private static final int LAYOUT_FRAGMENTAUDIORECORDAISUMMARY = 76;

  private static final int LAYOUT_FRAGMENTAUDIORECORDAITRANSLATE = 77;

  private static final int LAYOUT_FRAGMENTAUDIORECORDDETAIL = 78;

  private static final int LAYOUT_FRAGMENTAUDIORECORDEDITORIGIN = 79;

  private static final int LAYOUT_FRAGMENTAUDIORECORDLIST = 80;

  private static final int LAYOUT_FRAGMENTAUDIORECORDMINDMAP = 81;

  private static final int LAYOUT_FRAGMENTAUDIORECORDORIGIN = 82;

  private static final int LAYOUT_FRAGMENTAUDIORECORDSETTING = 83;

  private static final int LAYOUT_FRAGMENTAUDIOSUMMARYTEMPLATE = 84;

  private static final int LAYOUT_FRAGMENTAUDIOUPLOAD = 85;

  private static final int LAYOUT_FRAGMENTCLONEMAIN = 86;

  private static final int LAYOUT_FRAGMENTDOCLIST = 87;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAIL = 88;

  private static final int LAYOUT_FRAGMENTDOCUMENTTRANSLATION = 89;

  private static final int LAYOUT_FRAGMENTDOCUMENTTRANSLATIONSEARCH = 90;

  private static final int LAYOUT_FRAGMENTGUJIAN = 91;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 92;

  /**
   * The local numbering follows the order of the put calls in the static block, not any property
   * of the resource ids themselves, which can have any values.
   */
  private static final int LAYOUT_FRAGMENTMORE8 = 93;

  private static final int LAYOUT_FRAGMENTMY = 94;

  private static final int LAYOUT_FRAGMENTMY2 = 95;

  private static final int LAYOUT_FRAGMENTMY3 = 96;

  private static final int LAYOUT_FRAGMENTMY4 = 97;

  private static final int LAYOUT_FRAGMENTMY5 = 98;

  private static final int LAYOUT_FRAGMENTMY8 = 99;

  /**
   * Upper edge of block 1: (100 - 1) / 50 = 1, so fragment_off_switch is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTOFFSWITCH = 100;

  /**
   * Opens block 2: (101 - 1) / 50 = 2, routing fragment_offline_language8 to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTOFFLINELANGUAGE8 = 101;

  private static final int LAYOUT_FRAGMENTOFFLINEMANUALTRANSLATE8 = 102;

  private static final int LAYOUT_FRAGMENTOFFLINEMODEL8 = 103;

  private static final int LAYOUT_FRAGMENTOFFLINEQUICKRECORD8 = 104;

  private static final int LAYOUT_FRAGMENTOFFLINEQUICKRECORDDETAIL8 = 105;

  private static final int LAYOUT_FRAGMENTOFFLINETEXTTRANSLATE8 = 106;

  private static final int LAYOUT_FRAGMENTOFFLINETRANSLATE8 = 107;

  private static final int LAYOUT_FRAGMENTPAY = 108;

  private static final int LAYOUT_FRAGMENTPHOTOTRANSRESULT = 109;

  private static final int LAYOUT_FRAGMENTRECHARGE = 110;

  private static final int LAYOUT_FRAGMENTRECHARGEDETAIL = 111;

  private static final int LAYOUT_FRAGMENTRECORDDETAIL = 112;

  private static final int LAYOUT_FRAGMENTRECORDDETAIL3 = 113;

  private static final int LAYOUT_FRAGMENTRECORDLIST = 114;

  private static final int LAYOUT_FRAGMENTRECORDLIST3 = 115;

  private static final int LAYOUT_FRAGMENTRELAXRECORDDETAIL = 116;

  private static final int LAYOUT_FRAGMENTRELAXRECORDLIST = 117;

  private static final int LAYOUT_FRAGMENTRELAXTRANS1 = 118;

  private static final int LAYOUT_FRAGMENTRELAXTRANS5 = 119;

  private static final int LAYOUT_FRAGMENTRINGHEART = 120;

  private static final int LAYOUT_FRAGMENTRINGHEARTRATE = 121;

  private static final int LAYOUT_FRAGMENTRINGHOME = 122;

  private static final int LAYOUT_FRAGMENTRINGOXYGEN = 123;

  private static final int LAYOUT_FRAGMENTRINGOXYGENPAGE = 124;

  private static final int LAYOUT_FRAGMENTRINGSTEPS = 125;

  private static final int LAYOUT_FRAGMENTSCENESWITCHMAIN = 126;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUS = 127;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUS2 = 128;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUS3 = 129;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSAI = 130;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSRECORDAICONCLUSION = 131;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSRECORDAISUMMARY = 132;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSRECORDDETAIL = 133;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSRECORDEDITORIGIN = 134;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSRECORDMINDMAP = 135;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSRECORDORIGIN = 136;

  private static final int LAYOUT_FRAGMENTSPEAKAGREEMENT = 137;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN = 138;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN2 = 139;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN3 = 140;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN4 = 141;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN6 = 142;

  /**
   * fragment_speak_main7, main71 and main72 get separate ids 143, 144 and 145, and each helper
   * case compares the full name, so the digits must match exactly.
   */
  private static final int LAYOUT_FRAGMENTSPEAKMAIN7 = 143;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN71 = 144;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN72 = 145;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN8 = 146;

  private static final int LAYOUT_FRAGMENTSPEPS = 147;

  private static final int LAYOUT_FRAGMENTTHEMESETTINGS = 148;

  private static final int LAYOUT_FRAGMENTTLRECORD = 149;

  /**
   * Upper edge of block 2: (150 - 1) / 50 = 2, so fragment_tl_record_detail is the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTLRECORDDETAIL = 150;

  /**
   * Opens block 3: (151 - 1) / 50 = 3, so fragment_transition goes to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTTRANSITION = 151;

  private static final int LAYOUT_FRAGMENTTRANSLATION = 152;

  private static final int LAYOUT_FRAGMENTTRANSLATION2 = 153;

  private static final int LAYOUT_FRAGMENTTRANSLATION3 = 154;

  private static final int LAYOUT_FRAGMENTTRANSLATION4 = 155;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENT = 156;

  private static final int LAYOUT_FRAGMENTVOICEBROADCAST8 = 157;

  private static final int LAYOUT_FRAGMENTYJOCR = 158;

  /**
   * The constant, the R.layout name, the tag literal and the binding class all use the frament
   * spelling, and they must stay identical for the tag check to pass.
   */
  private static final int LAYOUT_FRAMENTYJCAMERA = 159;

  private static final int LAYOUT_ITEMAIAUDIORECORD = 160;

  private static final int LAYOUT_ITEMAIAUDIOTRANS = 161;

  private static final int LAYOUT_ITEMAUDIOAIMODEL = 162;

  private static final int LAYOUT_ITEMAUDIORECORD = 163;

  private static final int LAYOUT_ITEMAUDIOSUMMARYTEMPLATE = 164;

  private static final int LAYOUT_ITEMCLONERECORD = 165;

  private static final int LAYOUT_ITEMDOCEXPORT = 166;

  private static final int LAYOUT_ITEMDOCLIST = 167;

  private static final int LAYOUT_ITEMDOCSELECTOR = 168;

  private static final int LAYOUT_ITEMFEATURECARD = 169;

  private static final int LAYOUT_ITEMLANGUAGESETTING = 170;

  private static final int LAYOUT_ITEMMONEY = 171;

  private static final int LAYOUT_ITEMOFFLINELANGUAGE8 = 172;

  private static final int LAYOUT_ITEMOFFLINEMODEL8 = 173;

  private static final int LAYOUT_ITEMOFFLINEQUICKFROM = 174;

  private static final int LAYOUT_ITEMOFFLINEQUICKRECORD = 175;

  private static final int LAYOUT_ITEMOFFLINEQUICKRECORDDETAIL = 176;

  private static final int LAYOUT_ITEMOFFLINEQUICKTO = 177;

  private static final int LAYOUT_ITEMPHOTOTRANSRESULTLIST = 178;

  private static final int LAYOUT_ITEMREALAUDIORECORD = 179;

  private static final int LAYOUT_ITEMRECHARGE = 180;

  private static final int LAYOUT_ITEMRELAXRECORD = 181;

  private static final int LAYOUT_ITEMRELAXRECORDDETAIL = 182;

  private static final int LAYOUT_ITEMSCENESWITCH = 183;

  private static final int LAYOUT_ITEMSIMULRECORD = 184;

  private static final int LAYOUT_ITEMSIMULRECORDDETAIL = 185;

  private static final int LAYOUT_ITEMSIMULTANEOUSSOURCE = 186;

  private static final int LAYOUT_ITEMSIMULTANEOUSSOURCE3 = 187;

  private static final int LAYOUT_ITEMSIMULTANEOUSTRANS = 188;

  private static final int LAYOUT_ITEMSIMULTANEOUSTRANS3 = 189;

  private static final int LAYOUT_ITEMTALKTRANS = 190;

  private static final int LAYOUT_ITEMTALKTRANSLEFT = 191;

  private static final int LAYOUT_ITEMTALKTRANSLEFT3 = 192;

  private static final int LAYOUT_ITEMTALKTRANSRECORDLEFT = 193;

  private static final int LAYOUT_ITEMTALKTRANSRECORDRIGHT = 194;

  private static final int LAYOUT_ITEMTALKTRANSRIGHT = 195;

  private static final int LAYOUT_ITEMTALKTRANSRIGHT3 = 196;

  private static final int LAYOUT_ITEMTLRECORD = 197;

  private static final int LAYOUT_ITEMTRANSAUDIO = 198;

  private static final int LAYOUT_ITEMTRANSCRIPTION = 199;

  /**
   * Upper edge of block 3: (200 - 1) / 50 = 3, so layout_gujian_update is the last case of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTGUJIANUPDATE = 200;

  /**
   * Opens the final block: (201 - 1) / 50 = 4, so layout_gujian_version goes to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTGUJIANVERSION = 201;

  private static final int LAYOUT_LAYOUTITEMRELAXFROM = 202;

  private static final int LAYOUT_LAYOUTITEMRELAXTO = 203;

  private static final int LAYOUT_LAYOUTSPEAKMAIN6TOPVIEW = 204;

  private static final int LAYOUT_LAYOUTSPEAKMAIN6TOPVIEW2 = 205;

  private static final int LAYOUT_LAYOUTSPEAKMAINBOTTONVIEW = 206;

  private static final int LAYOUT_LAYOUTSPEAKMAINCENTERVIEW = 207;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD1 = 208;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD2 = 209;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD3 = 210;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD4 = 211;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD5 = 212;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD6 = 213;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD71 = 214;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPCARD72 = 215;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPVIEW = 216;

  private static final int LAYOUT_LAYOUTSPEAKMAINTOPVIEW2 = 217;

  private static final int LAYOUT_POPUPDOCSELECTOR = 218;

  /**
   * Highest local id: (219 - 1) / 50 = 4, the last helper. A new id of 251 would give index 5,
   * which the switch in getDataBinder has no case for, so that layout would come back as null.
   */
  private static final int LAYOUT_TOPITEMRELAX = 219;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 219 equals
   * the number of put calls below, so filling the array needs no regrowth, and lookups are binary
   * searches over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  static {
    // Runs at class initialization, before any method can read the table. The order of these puts
    // does not affect lookups, because SparseIntArray keeps its keys sorted. Example:
    // R.layout.activity_ai_audio is stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_audio, LAYOUT_ACTIVITYAIAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_ai_model, LAYOUT_ACTIVITYAUDIOAIMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_detail, LAYOUT_ACTIVITYAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_mindmap, LAYOUT_ACTIVITYAUDIOMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_summary_template, LAYOUT_ACTIVITYAUDIOSUMMARYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_azure_home, LAYOUT_ACTIVITYAZUREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clone, LAYOUT_ACTIVITYCLONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc, LAYOUT_ACTIVITYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_translation, LAYOUT_ACTIVITYDOCTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relax, LAYOUT_ACTIVITYRELAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relax5, LAYOUT_ACTIVITYRELAX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_home, LAYOUT_ACTIVITYRINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_switch, LAYOUT_ACTIVITYSCENESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simultaneous, LAYOUT_ACTIVITYSIMULTANEOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simultaneous2, LAYOUT_ACTIVITYSIMULTANEOUS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simultaneous3, LAYOUT_ACTIVITYSIMULTANEOUS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simultaneous_ai, LAYOUT_ACTIVITYSIMULTANEOUSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simultaneous_mindmap, LAYOUT_ACTIVITYSIMULTANEOUSMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_home, LAYOUT_ACTIVITYSPEAKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_home2, LAYOUT_ACTIVITYSPEAKHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_home3, LAYOUT_ACTIVITYSPEAKHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_home4, LAYOUT_ACTIVITYSPEAKHOME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_home6, LAYOUT_ACTIVITYSPEAKHOME6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_home7, LAYOUT_ACTIVITYSPEAKHOME7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_home8, LAYOUT_ACTIVITYSPEAKHOME8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_transition, LAYOUT_ACTIVITYSPEAKTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch, LAYOUT_ACTIVITYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_change, LAYOUT_ACTIVITYTHEMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yj_camera, LAYOUT_ACTIVITYYJCAMERA);
    // Dialog layouts start here with local id 31 and continue through id 63.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_audio_language, LAYOUT_DIALOGAIAUDIOLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_doc, LAYOUT_DIALOGAIDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_ai_generate, LAYOUT_DIALOGAUDIOAIGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_edit_content, LAYOUT_DIALOGAUDIOEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_edit_speaker, LAYOUT_DIALOGAUDIOEDITSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_export_ai_conclusion, LAYOUT_DIALOGAUDIOEXPORTAICONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_export_ai_mindmap, LAYOUT_DIALOGAUDIOEXPORTAIMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_export_ai_trans, LAYOUT_DIALOGAUDIOEXPORTAITRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_language, LAYOUT_DIALOGAUDIOLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_record_edit, LAYOUT_DIALOGAUDIORECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_record_export, LAYOUT_DIALOGAUDIORECORDEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_record_export_ai_summary, LAYOUT_DIALOGAUDIORECORDEXPORTAISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_record_export_origin, LAYOUT_DIALOGAUDIORECORDEXPORTORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_record_settings, LAYOUT_DIALOGAUDIORECORDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clone_ing, LAYOUT_DIALOGCLONEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_filter, LAYOUT_DIALOGDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doc_export, LAYOUT_DIALOGDOCEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doc_setting, LAYOUT_DIALOGDOCSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_document_more, LAYOUT_DIALOGDOCUMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_document_rename, LAYOUT_DIALOGDOCUMENTRENAME);
    // R.layout.dialog_font_size gets local id 51, the first value that getDataBinder sends to the
    // second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font_size, LAYOUT_DIALOGFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gujian_suc, LAYOUT_DIALOGGUJIANSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_heart, LAYOUT_DIALOGHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_quick_settings, LAYOUT_DIALOGOFFLINEQUICKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_oxygen, LAYOUT_DIALOGOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_audio, LAYOUT_DIALOGPRIVACYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relax_settings, LAYOUT_DIALOGRELAXSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ring_settings, LAYOUT_DIALOGRINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_status_filter, LAYOUT_DIALOGSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme8_cross_app_translate, LAYOUT_DIALOGTHEME8CROSSAPPTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme8_subtitle_preference, LAYOUT_DIALOGTHEME8SUBTITLEPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme8_subtitle_setting, LAYOUT_DIALOGTHEME8SUBTITLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme8_translate_setting, LAYOUT_DIALOGTHEME8TRANSLATESETTING);
    // Fragment layouts start here at local id 64; getDataBinder computes (64 - 1) / 50 = 1 for
    // this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_audio_record_list, LAYOUT_FRAGMENTAIAUDIORECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_audio_search_list, LAYOUT_FRAGMENTAIAUDIOSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_ai_model, LAYOUT_FRAGMENTAUDIOAIMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_detail, LAYOUT_FRAGMENTAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_detail_ai, LAYOUT_FRAGMENTAUDIODETAILAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_detail_mind, LAYOUT_FRAGMENTAUDIODETAILMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_detail_result, LAYOUT_FRAGMENTAUDIODETAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_main, LAYOUT_FRAGMENTAUDIOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_real, LAYOUT_FRAGMENTAUDIOREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_ai_conclusion, LAYOUT_FRAGMENTAUDIORECORDAICONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_ai_summary, LAYOUT_FRAGMENTAUDIORECORDAISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_ai_translate, LAYOUT_FRAGMENTAUDIORECORDAITRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_detail, LAYOUT_FRAGMENTAUDIORECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_edit_origin, LAYOUT_FRAGMENTAUDIORECORDEDITORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_list, LAYOUT_FRAGMENTAUDIORECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_mindmap, LAYOUT_FRAGMENTAUDIORECORDMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_origin, LAYOUT_FRAGMENTAUDIORECORDORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_setting, LAYOUT_FRAGMENTAUDIORECORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_summary_template, LAYOUT_FRAGMENTAUDIOSUMMARYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_upload, LAYOUT_FRAGMENTAUDIOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clone_main, LAYOUT_FRAGMENTCLONEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_list, LAYOUT_FRAGMENTDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_detail, LAYOUT_FRAGMENTDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_translation, LAYOUT_FRAGMENTDOCUMENTTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_translation_search, LAYOUT_FRAGMENTDOCUMENTTRANSLATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gujian, LAYOUT_FRAGMENTGUJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_settings, LAYOUT_FRAGMENTLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more8, LAYOUT_FRAGMENTMORE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my2, LAYOUT_FRAGMENTMY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my3, LAYOUT_FRAGMENTMY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my4, LAYOUT_FRAGMENTMY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my5, LAYOUT_FRAGMENTMY5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my8, LAYOUT_FRAGMENTMY8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_off_switch, LAYOUT_FRAGMENTOFFSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_language8, LAYOUT_FRAGMENTOFFLINELANGUAGE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_manual_translate8, LAYOUT_FRAGMENTOFFLINEMANUALTRANSLATE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_model8, LAYOUT_FRAGMENTOFFLINEMODEL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_quick_record8, LAYOUT_FRAGMENTOFFLINEQUICKRECORD8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_quick_record_detail8, LAYOUT_FRAGMENTOFFLINEQUICKRECORDDETAIL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_text_translate8, LAYOUT_FRAGMENTOFFLINETEXTTRANSLATE8);
    // R.layout.fragment_offline_translate8 is stored as 107, which falls in block (107 - 1) / 50 =
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_translate8, LAYOUT_FRAGMENTOFFLINETRANSLATE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_trans_result, LAYOUT_FRAGMENTPHOTOTRANSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_detail, LAYOUT_FRAGMENTRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_detail, LAYOUT_FRAGMENTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_detail3, LAYOUT_FRAGMENTRECORDDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_list, LAYOUT_FRAGMENTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_list3, LAYOUT_FRAGMENTRECORDLIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relax_record_detail, LAYOUT_FRAGMENTRELAXRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relax_record_list, LAYOUT_FRAGMENTRELAXRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relax_trans1, LAYOUT_FRAGMENTRELAXTRANS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relax_trans5, LAYOUT_FRAGMENTRELAXTRANS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_heart, LAYOUT_FRAGMENTRINGHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_heart_rate, LAYOUT_FRAGMENTRINGHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_home, LAYOUT_FRAGMENTRINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_oxygen, LAYOUT_FRAGMENTRINGOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_oxygen_page, LAYOUT_FRAGMENTRINGOXYGENPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_steps, LAYOUT_FRAGMENTRINGSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_switch_main, LAYOUT_FRAGMENTSCENESWITCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous, LAYOUT_FRAGMENTSIMULTANEOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous2, LAYOUT_FRAGMENTSIMULTANEOUS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous3, LAYOUT_FRAGMENTSIMULTANEOUS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_ai, LAYOUT_FRAGMENTSIMULTANEOUSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_record_ai_conclusion, LAYOUT_FRAGMENTSIMULTANEOUSRECORDAICONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_record_ai_summary, LAYOUT_FRAGMENTSIMULTANEOUSRECORDAISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_record_detail, LAYOUT_FRAGMENTSIMULTANEOUSRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_record_edit_origin, LAYOUT_FRAGMENTSIMULTANEOUSRECORDEDITORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_record_mindmap, LAYOUT_FRAGMENTSIMULTANEOUSRECORDMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_record_origin, LAYOUT_FRAGMENTSIMULTANEOUSRECORDORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_agreement, LAYOUT_FRAGMENTSPEAKAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main, LAYOUT_FRAGMENTSPEAKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main2, LAYOUT_FRAGMENTSPEAKMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main3, LAYOUT_FRAGMENTSPEAKMAIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main4, LAYOUT_FRAGMENTSPEAKMAIN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main6, LAYOUT_FRAGMENTSPEAKMAIN6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main7, LAYOUT_FRAGMENTSPEAKMAIN7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main71, LAYOUT_FRAGMENTSPEAKMAIN71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main72, LAYOUT_FRAGMENTSPEAKMAIN72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main8, LAYOUT_FRAGMENTSPEAKMAIN8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speps, LAYOUT_FRAGMENTSPEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_settings, LAYOUT_FRAGMENTTHEMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tl_record, LAYOUT_FRAGMENTTLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tl_record_detail, LAYOUT_FRAGMENTTLRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transition, LAYOUT_FRAGMENTTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation, LAYOUT_FRAGMENTTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation2, LAYOUT_FRAGMENTTRANSLATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation3, LAYOUT_FRAGMENTTRANSLATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation4, LAYOUT_FRAGMENTTRANSLATION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_document, LAYOUT_FRAGMENTUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_broadcast8, LAYOUT_FRAGMENTVOICEBROADCAST8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yj_ocr, LAYOUT_FRAGMENTYJOCR);
    // The resource name keeps the frament spelling; a put under any other name would not compile
    // against R.layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_yj_camera, LAYOUT_FRAMENTYJCAMERA);
    // Item layouts for list rows start here at local id 160, which is in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_audio_record, LAYOUT_ITEMAIAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_audio_trans, LAYOUT_ITEMAIAUDIOTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_ai_model, LAYOUT_ITEMAUDIOAIMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_record, LAYOUT_ITEMAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_summary_template, LAYOUT_ITEMAUDIOSUMMARYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clone_record, LAYOUT_ITEMCLONERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_export, LAYOUT_ITEMDOCEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_list, LAYOUT_ITEMDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_selector, LAYOUT_ITEMDOCSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_card, LAYOUT_ITEMFEATURECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_setting, LAYOUT_ITEMLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money, LAYOUT_ITEMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_language8, LAYOUT_ITEMOFFLINELANGUAGE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_model8, LAYOUT_ITEMOFFLINEMODEL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_quick_from, LAYOUT_ITEMOFFLINEQUICKFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_quick_record, LAYOUT_ITEMOFFLINEQUICKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_quick_record_detail, LAYOUT_ITEMOFFLINEQUICKRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_quick_to, LAYOUT_ITEMOFFLINEQUICKTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_trans_result_list, LAYOUT_ITEMPHOTOTRANSRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_audio_record, LAYOUT_ITEMREALAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relax_record, LAYOUT_ITEMRELAXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relax_record_detail, LAYOUT_ITEMRELAXRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_switch, LAYOUT_ITEMSCENESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simul_record, LAYOUT_ITEMSIMULRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simul_record_detail, LAYOUT_ITEMSIMULRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simultaneous_source, LAYOUT_ITEMSIMULTANEOUSSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simultaneous_source3, LAYOUT_ITEMSIMULTANEOUSSOURCE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simultaneous_trans, LAYOUT_ITEMSIMULTANEOUSTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simultaneous_trans3, LAYOUT_ITEMSIMULTANEOUSTRANS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_trans, LAYOUT_ITEMTALKTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_trans_left, LAYOUT_ITEMTALKTRANSLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_trans_left3, LAYOUT_ITEMTALKTRANSLEFT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_trans_record_left, LAYOUT_ITEMTALKTRANSRECORDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_trans_record_right, LAYOUT_ITEMTALKTRANSRECORDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_trans_right, LAYOUT_ITEMTALKTRANSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_trans_right3, LAYOUT_ITEMTALKTRANSRIGHT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tl_record, LAYOUT_ITEMTLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trans_audio, LAYOUT_ITEMTRANSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transcription, LAYOUT_ITEMTRANSCRIPTION);
    // layout_gujian_update is stored as 200, the last id of block 3; its sibling
    // layout_gujian_version on the next line is 201, the first id of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gujian_update, LAYOUT_LAYOUTGUJIANUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gujian_version, LAYOUT_LAYOUTGUJIANVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_relax_from, LAYOUT_LAYOUTITEMRELAXFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_relax_to, LAYOUT_LAYOUTITEMRELAXTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main6_top_view, LAYOUT_LAYOUTSPEAKMAIN6TOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main6_top_view2, LAYOUT_LAYOUTSPEAKMAIN6TOPVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_botton_view, LAYOUT_LAYOUTSPEAKMAINBOTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_center_view, LAYOUT_LAYOUTSPEAKMAINCENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card1, LAYOUT_LAYOUTSPEAKMAINTOPCARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card2, LAYOUT_LAYOUTSPEAKMAINTOPCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card3, LAYOUT_LAYOUTSPEAKMAINTOPCARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card4, LAYOUT_LAYOUTSPEAKMAINTOPCARD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card5, LAYOUT_LAYOUTSPEAKMAINTOPCARD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card6, LAYOUT_LAYOUTSPEAKMAINTOPCARD6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card71, LAYOUT_LAYOUTSPEAKMAINTOPCARD71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_card72, LAYOUT_LAYOUTSPEAKMAINTOPCARD72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_view, LAYOUT_LAYOUTSPEAKMAINTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_main_top_view2, LAYOUT_LAYOUTSPEAKMAINTOPVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_doc_selector, LAYOUT_POPUPDOCSELECTOR);
    // Last of the 219 puts; top_item_relax is stored as 219, the highest local id, which is
    // handled by the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_item_relax, LAYOUT_TOPITEMRELAX);
  }

  /**
   * Handles local ids 1 to 50. For a known id it returns a new binding built over the view, but
   * only if the tag equals that layout's one expected string; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. An id outside 1 to 50 leaves
   * the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local id, not the resource id, so its case labels are the small
    // compile-time constants declared above.
    switch(localizedLayoutId) {
      // Local id 1, the first entry of block 0: (1 - 1) / 50 = 0. R.layout.activity_ai_audio leads
      // here, and the binding is built only after the exact tag comparison succeeds.
      case  LAYOUT_ACTIVITYAIAUDIO: {
        if ("layout/activity_ai_audio_0".equals(tag)) {
          return new ActivityAiAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_audio is invalid. Received: " + tag);
      }
      // Id 2. The comparison uses exact String.equals, so the tag of activity_audio_ai_model (id
      // 3) fails here even though it starts with the same text, and the call throws.
      case  LAYOUT_ACTIVITYAUDIO: {
        if ("layout/activity_audio_0".equals(tag)) {
          return new ActivityAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
      }
      // Id 3, (3 - 1) / 50 = 0. The tag literal checked here is the same key that
      // InnerLayoutIdLookup maps back to R.layout.activity_audio_ai_model.
      case  LAYOUT_ACTIVITYAUDIOAIMODEL: {
        if ("layout/activity_audio_ai_model_0".equals(tag)) {
          return new ActivityAudioAiModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_ai_model is invalid. Received: " + tag);
      }
      // Id 4. A tag that is present but different, such as one written for another layout, ends in
      // the IllegalArgumentException below, so no binding of the wrong type is returned.
      case  LAYOUT_ACTIVITYAUDIODETAIL: {
        if ("layout/activity_audio_detail_0".equals(tag)) {
          return new ActivityAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
      }
      // Id 5, block 0. The mindmap binding is created over the given root view and component only
      // after its tag matches.
      case  LAYOUT_ACTIVITYAUDIOMINDMAP: {
        if ("layout/activity_audio_mindmap_0".equals(tag)) {
          return new ActivityAudioMindmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_mindmap is invalid. Received: " + tag);
      }
      // Id 6. The message concatenation calls toString on a non-String tag, so the error text
      // shows whatever object the view carried in place of the expected string.
      case  LAYOUT_ACTIVITYAUDIOSUMMARYTEMPLATE: {
        if ("layout/activity_audio_summary_template_0".equals(tag)) {
          return new ActivityAudioSummaryTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_summary_template is invalid. Received: " + tag);
      }
      // Id 7, (7 - 1) / 50 = 0. The seventh put in the static block leads here, and like every
      // case this one accepts exactly one tag string.
      case  LAYOUT_ACTIVITYAZUREHOME: {
        if ("layout/activity_azure_home_0".equals(tag)) {
          return new ActivityAzureHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azure_home is invalid. Received: " + tag);
      }
      // Id 8. Each call constructs a new binding; this mapper caches nothing, so two calls with
      // the same view produce two separate binding objects.
      case  LAYOUT_ACTIVITYCLONE: {
        if ("layout/activity_clone_0".equals(tag)) {
          return new ActivityCloneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clone is invalid. Received: " + tag);
      }
      // Id 9, (9 - 1) / 50 = 0. activity_doc and activity_doc_translation (id 10) are separate
      // cases whose tags differ only in the text before _0.
      case  LAYOUT_ACTIVITYDOC: {
        if ("layout/activity_doc_0".equals(tag)) {
          return new ActivityDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc is invalid. Received: " + tag);
      }
      // Id 10. Only the tag that carries the full doc_translation name matches; the shorter
      // activity_doc tag belongs to id 9 and would throw here.
      case  LAYOUT_ACTIVITYDOCTRANSLATION: {
        if ("layout/activity_doc_translation_0".equals(tag)) {
          return new ActivityDocTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_translation is invalid. Received: " + tag);
      }
      // Id 11. activity_relax and activity_relax5 (id 12) are distinct layouts; the digit is part
      // of the name, so each case checks its own tag.
      case  LAYOUT_ACTIVITYRELAX: {
        if ("layout/activity_relax_0".equals(tag)) {
          return new ActivityRelaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relax is invalid. Received: " + tag);
      }
      // Id 12, (12 - 1) / 50 = 0. The expected tag keeps the 5 right before the _0 suffix.
      case  LAYOUT_ACTIVITYRELAX5: {
        if ("layout/activity_relax5_0".equals(tag)) {
          return new ActivityRelax5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relax5 is invalid. Received: " + tag);
      }
      // Id 13, block 0. Reached from R.layout.activity_ring_home, whose reverse entry in
      // InnerLayoutIdLookup uses this identical tag string.
      case  LAYOUT_ACTIVITYRINGHOME: {
        if ("layout/activity_ring_home_0".equals(tag)) {
          return new ActivityRingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ring_home is invalid. Received: " + tag);
      }
      // Id 14. A null tag never reaches this case, because getDataBinder throws first; the throw
      // below covers only a non-null tag that does not match.
      case  LAYOUT_ACTIVITYSCENESWITCH: {
        if ("layout/activity_scene_switch_0".equals(tag)) {
          return new ActivitySceneSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_switch is invalid. Received: " + tag);
      }
      // Id 15, the first of five simultaneous activity layouts (ids 15 to 19). Each has its own
      // binding class and its own tag.
      case  LAYOUT_ACTIVITYSIMULTANEOUS: {
        if ("layout/activity_simultaneous_0".equals(tag)) {
          return new ActivitySimultaneousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simultaneous is invalid. Received: " + tag);
      }
      // Id 16, (16 - 1) / 50 = 0. The tag must name simultaneous2; the plain simultaneous tag of
      // id 15 throws here.
      case  LAYOUT_ACTIVITYSIMULTANEOUS2: {
        if ("layout/activity_simultaneous2_0".equals(tag)) {
          return new ActivitySimultaneous2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simultaneous2 is invalid. Received: " + tag);
      }
      // Id 17. Third of the numbered simultaneous variants; like its neighbours it accepts exactly
      // one tag.
      case  LAYOUT_ACTIVITYSIMULTANEOUS3: {
        if ("layout/activity_simultaneous3_0".equals(tag)) {
          return new ActivitySimultaneous3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simultaneous3 is invalid. Received: " + tag);
      }
      // Id 18, block 0. The _ai suffix is part of the layout name, so the expected tag ends in
      // ai_0.
      case  LAYOUT_ACTIVITYSIMULTANEOUSAI: {
        if ("layout/activity_simultaneous_ai_0".equals(tag)) {
          return new ActivitySimultaneousAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simultaneous_ai is invalid. Received: " + tag);
      }
      // Id 19, the last of the simultaneous activity group; id 20 starts the speak_home group.
      case  LAYOUT_ACTIVITYSIMULTANEOUSMINDMAP: {
        if ("layout/activity_simultaneous_mindmap_0".equals(tag)) {
          return new ActivitySimultaneousMindmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simultaneous_mindmap is invalid. Received: " + tag);
      }
      // Id 20, (20 - 1) / 50 = 0. This is the base speak_home layout; its numbered variants follow
      // at ids 21 to 26.
      case  LAYOUT_ACTIVITYSPEAKHOME: {
        if ("layout/activity_speak_home_0".equals(tag)) {
          return new ActivitySpeakHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_home is invalid. Received: " + tag);
      }
      // Id 21. The tag must carry the 2 immediately before _0; the base speak_home tag of id 20 is
      // rejected here.
      case  LAYOUT_ACTIVITYSPEAKHOME2: {
        if ("layout/activity_speak_home2_0".equals(tag)) {
          return new ActivitySpeakHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_home2 is invalid. Received: " + tag);
      }
      // Id 22, block 0. The third speak_home variant, matched only by its own tag string.
      case  LAYOUT_ACTIVITYSPEAKHOME3: {
        if ("layout/activity_speak_home3_0".equals(tag)) {
          return new ActivitySpeakHome3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_home3 is invalid. Received: " + tag);
      }
      // Id 23. speak_home4 is followed directly by speak_home6 at id 24, because local ids are
      // given only to layouts present in the lookup.
      case  LAYOUT_ACTIVITYSPEAKHOME4: {
        if ("layout/activity_speak_home4_0".equals(tag)) {
          return new ActivitySpeakHome4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_home4 is invalid. Received: " + tag);
      }
      // Id 24, (24 - 1) / 50 = 0. Local ids carry no meaning beyond position. If this layout is
      // renamed, the tag literal here and the key in InnerLayoutIdLookup must change together with
      // it.
      case  LAYOUT_ACTIVITYSPEAKHOME6: {
        if ("layout/activity_speak_home6_0".equals(tag)) {
          return new ActivitySpeakHome6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_home6 is invalid. Received: " + tag);
      }
      // Id 25. Same pattern as its neighbours: the binding is built on an exact tag match, and any
      // other tag throws.
      case  LAYOUT_ACTIVITYSPEAKHOME7: {
        if ("layout/activity_speak_home7_0".equals(tag)) {
          return new ActivitySpeakHome7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_home7 is invalid. Received: " + tag);
      }
      // Id 26, the last speak_home variant, still in block 0 because (26 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSPEAKHOME8: {
        if ("layout/activity_speak_home8_0".equals(tag)) {
          return new ActivitySpeakHome8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_home8 is invalid. Received: " + tag);
      }
      // Id 27, (27 - 1) / 50 = 0. speak_transition has its own binding type, distinct from
      // fragment_transition at id 151 in block 3.
      case  LAYOUT_ACTIVITYSPEAKTRANSITION: {
        if ("layout/activity_speak_transition_0".equals(tag)) {
          return new ActivitySpeakTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_transition is invalid. Received: " + tag);
      }
      // Id 28. activity_switch is a separate layout from activity_scene_switch (id 14); the exact
      // comparison keeps the two apart.
      case  LAYOUT_ACTIVITYSWITCH: {
        if ("layout/activity_switch_0".equals(tag)) {
          return new ActivitySwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch is invalid. Received: " + tag);
      }
      // Id 29, block 0. Reached only from R.layout.activity_theme_change, since no other resource
      // id is stored with value 29.
      case  LAYOUT_ACTIVITYTHEMECHANGE: {
        if ("layout/activity_theme_change_0".equals(tag)) {
          return new ActivityThemeChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_change is invalid. Received: " + tag);
      }
      // Id 30, the last activity layout: (30 - 1) / 50 = 0. Dialog layouts continue from id 31.
      case  LAYOUT_ACTIVITYYJCAMERA: {
        if ("layout/activity_yj_camera_0".equals(tag)) {
          return new ActivityYjCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yj_camera is invalid. Received: " + tag);
      }
      // Id 31, the first dialog layout in block 0. dialog_ai_audio_language and
      // dialog_audio_language (id 39) have different tags because the words come in a different
      // order.
      case  LAYOUT_DIALOGAIAUDIOLANGUAGE: {
        if ("layout/dialog_ai_audio_language_0".equals(tag)) {
          return new DialogAiAudioLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_audio_language is invalid. Received: " + tag);
      }
      // Id 32. The expected tag ends in ai_doc_0, and any other text throws.
      case  LAYOUT_DIALOGAIDOC: {
        if ("layout/dialog_ai_doc_0".equals(tag)) {
          return new DialogAiDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_doc is invalid. Received: " + tag);
      }
      // Id 33, (33 - 1) / 50 = 0. The generate dialog gets its own binding class, built only after
      // the tag matches.
      case  LAYOUT_DIALOGAUDIOAIGENERATE: {
        if ("layout/dialog_audio_ai_generate_0".equals(tag)) {
          return new DialogAudioAiGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_ai_generate is invalid. Received: " + tag);
      }
      // Id 34. edit_content and edit_speaker (id 35) differ only after edit_, and exact matching
      // keeps them distinct.
      case  LAYOUT_DIALOGAUDIOEDITCONTENT: {
        if ("layout/dialog_audio_edit_content_0".equals(tag)) {
          return new DialogAudioEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_edit_content is invalid. Received: " + tag);
      }
      // Id 35, block 0. The speaker-edit dialog binding is built when the tag ends in
      // edit_speaker_0.
      case  LAYOUT_DIALOGAUDIOEDITSPEAKER: {
        if ("layout/dialog_audio_edit_speaker_0".equals(tag)) {
          return new DialogAudioEditSpeakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_edit_speaker is invalid. Received: " + tag);
      }
      // Id 36, the first of three export dialogs (ids 36 to 38), each with a separate binding
      // class.
      case  LAYOUT_DIALOGAUDIOEXPORTAICONCLUSION: {
        if ("layout/dialog_audio_export_ai_conclusion_0".equals(tag)) {
          return new DialogAudioExportAiConclusionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_export_ai_conclusion is invalid. Received: " + tag);
      }
      // Id 37, (37 - 1) / 50 = 0. The mindmap export dialog tag is checked exactly, so the
      // conclusion tag of id 36 throws here.
      case  LAYOUT_DIALOGAUDIOEXPORTAIMINDMAP: {
        if ("layout/dialog_audio_export_ai_mindmap_0".equals(tag)) {
          return new DialogAudioExportAiMindmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_export_ai_mindmap is invalid. Received: " + tag);
      }
      // Id 38. The expected tag ends in ai_trans_0; this is the last of the three export dialogs.
      case  LAYOUT_DIALOGAUDIOEXPORTAITRANS: {
        if ("layout/dialog_audio_export_ai_trans_0".equals(tag)) {
          return new DialogAudioExportAiTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_export_ai_trans is invalid. Received: " + tag);
      }
      // Id 39. dialog_audio_language is a different layout from dialog_ai_audio_language at id 31,
      // and the two tag strings are not interchangeable.
      case  LAYOUT_DIALOGAUDIOLANGUAGE: {
        if ("layout/dialog_audio_language_0".equals(tag)) {
          return new DialogAudioLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_language is invalid. Received: " + tag);
      }
      // Id 40, block 0. The record-edit dialog accepts only its own tag.
      case  LAYOUT_DIALOGAUDIORECORDEDIT: {
        if ("layout/dialog_audio_record_edit_0".equals(tag)) {
          return new DialogAudioRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_record_edit is invalid. Received: " + tag);
      }
      // Id 41. The base record-export dialog; its ai_summary and origin variants follow at ids 42
      // and 43.
      case  LAYOUT_DIALOGAUDIORECORDEXPORT: {
        if ("layout/dialog_audio_record_export_0".equals(tag)) {
          return new DialogAudioRecordExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_record_export is invalid. Received: " + tag);
      }
      // Id 42, (42 - 1) / 50 = 0. The tag must carry the full export_ai_summary name.
      case  LAYOUT_DIALOGAUDIORECORDEXPORTAISUMMARY: {
        if ("layout/dialog_audio_record_export_ai_summary_0".equals(tag)) {
          return new DialogAudioRecordExportAiSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_record_export_ai_summary is invalid. Received: " + tag);
      }
      // Id 43. The origin variant of the record-export dialog, checked against its own tag.
      case  LAYOUT_DIALOGAUDIORECORDEXPORTORIGIN: {
        if ("layout/dialog_audio_record_export_origin_0".equals(tag)) {
          return new DialogAudioRecordExportOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_record_export_origin is invalid. Received: " + tag);
      }
      // Id 44. The settings dialog uses the plural settings in its tag, so a singular spelling
      // would throw.
      case  LAYOUT_DIALOGAUDIORECORDSETTINGS: {
        if ("layout/dialog_audio_record_settings_0".equals(tag)) {
          return new DialogAudioRecordSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_record_settings is invalid. Received: " + tag);
      }
      // Id 45, block 0. Reached from R.layout.dialog_clone_ing, and the expected tag is that name
      // with _0 appended.
      case  LAYOUT_DIALOGCLONEING: {
        if ("layout/dialog_clone_ing_0".equals(tag)) {
          return new DialogCloneIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clone_ing is invalid. Received: " + tag);
      }
      // Id 46, (46 - 1) / 50 = 0. The date-filter dialog; the status-filter dialog at id 59 falls
      // in block 1 instead.
      case  LAYOUT_DIALOGDATEFILTER: {
        if ("layout/dialog_date_filter_0".equals(tag)) {
          return new DialogDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_filter is invalid. Received: " + tag);
      }
      // Id 47. dialog_doc_export has a different tag from item_doc_export at id 166, which is
      // handled in block 3.
      case  LAYOUT_DIALOGDOCEXPORT: {
        if ("layout/dialog_doc_export_0".equals(tag)) {
          return new DialogDocExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doc_export is invalid. Received: " + tag);
      }
      // Id 48. doc_setting is singular here, and the tag must match that exact spelling.
      case  LAYOUT_DIALOGDOCSETTING: {
        if ("layout/dialog_doc_setting_0".equals(tag)) {
          return new DialogDocSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doc_setting is invalid. Received: " + tag);
      }
      // Id 49. dialog_document_more and dialog_document_rename (id 50) are the last two entries of
      // block 0.
      case  LAYOUT_DIALOGDOCUMENTMORE: {
        if ("layout/dialog_document_more_0".equals(tag)) {
          return new DialogDocumentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_document_more is invalid. Received: " + tag);
      }
      // Id 50, the upper edge of the block: (50 - 1) / 50 = 0. Id 51 already gives 1 and goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGDOCUMENTRENAME: {
        if ("layout/dialog_document_rename_0".equals(tag)) {
          return new DialogDocumentRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_document_rename is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder does not send such ids here, because
    // its block index picks the helper.
    return null;
  }

  /**
   * Builds the binding for a single root view. The resource id is first translated to a local id;
   * 0 means the layout is not listed, and the method returns null. For a listed layout the view
   * must carry a tag, and the local id then picks one of five helpers. Example:
   * R.layout.fragment_about gives 64, (64 - 1) / 50 = 1, so internalGetViewDataBinding1 checks for
   * the fragment_about tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, and 0 is below every
    // local id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a listed layout, with a local id from 1 to 219, goes on to the tag check; an unlisted
    // one falls through to null without reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The helpers compare it against strings such
      // as layout/fragment_pay_0.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any helper runs, so the
      // helpers' IllegalArgumentException is left for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper method covers 50 consecutive ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 4 cover local ids 1 to 250. With 219 ids the top index is (219 - 1) / 50 = 4,
      // so every listed id reaches a case; an index of 5 or more would skip the switch and return
      // null.
      switch(methodIndex) {
        // Ids 1 to 50, from activity_ai_audio at 1 to dialog_document_rename at 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, from dialog_font_size at 51 to fragment_off_switch at 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, from fragment_offline_language8 at 101 to fragment_tl_record_detail at
        // 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200, from fragment_transition at 151 to layout_gujian_update at 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 219, the only block not filled to fifty; it starts at layout_gujian_version
        // and ends at top_item_relax.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any id whose block
    // index had no case in the switch above.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same rule as the first helper: build a new binding on an
   * exact tag match, throw IllegalArgumentException on a different non-null tag, and return null
   * for an id outside the block.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first of block 1: (51 - 1) / 50 = 1. The font-size dialog binding is built only
      // when the tag ends in font_size_0.
      case  LAYOUT_DIALOGFONTSIZE: {
        if ("layout/dialog_font_size_0".equals(tag)) {
          return new DialogFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_font_size is invalid. Received: " + tag);
      }
      // Id 52. The tag keeps the gujian_suc name as it stands; any other spelling throws.
      case  LAYOUT_DIALOGGUJIANSUC: {
        if ("layout/dialog_gujian_suc_0".equals(tag)) {
          return new DialogGujianSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gujian_suc is invalid. Received: " + tag);
      }
      // Id 53, (53 - 1) / 50 = 1. The heart dialog; the ring heart fragments at ids 120 and 121
      // are separate layouts in block 2.
      case  LAYOUT_DIALOGHEART: {
        if ("layout/dialog_heart_0".equals(tag)) {
          return new DialogHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_heart is invalid. Received: " + tag);
      }
      // Id 54. The offline quick-settings dialog accepts only its own tag; the item layouts with
      // similar names sit in block 3.
      case  LAYOUT_DIALOGOFFLINEQUICKSETTINGS: {
        if ("layout/dialog_offline_quick_settings_0".equals(tag)) {
          return new DialogOfflineQuickSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_quick_settings is invalid. Received: " + tag);
      }
      // Id 55, block 1. The oxygen dialog; fragment_ring_oxygen and fragment_ring_oxygen_page (ids
      // 123 and 124) have different tags.
      case  LAYOUT_DIALOGOXYGEN: {
        if ("layout/dialog_oxygen_0".equals(tag)) {
          return new DialogOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oxygen is invalid. Received: " + tag);
      }
      // Id 56. Reached from R.layout.dialog_privacy_audio, whose tag is that name with _0
      // appended.
      case  LAYOUT_DIALOGPRIVACYAUDIO: {
        if ("layout/dialog_privacy_audio_0".equals(tag)) {
          return new DialogPrivacyAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_audio is invalid. Received: " + tag);
      }
      // Id 57, (57 - 1) / 50 = 1. The relax settings dialog; the tag must use the plural settings.
      case  LAYOUT_DIALOGRELAXSETTINGS: {
        if ("layout/dialog_relax_settings_0".equals(tag)) {
          return new DialogRelaxSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relax_settings is invalid. Received: " + tag);
      }
      // Id 58. The ring settings dialog, distinct from dialog_relax_settings at 57 only by the
      // word before _settings.
      case  LAYOUT_DIALOGRINGSETTINGS: {
        if ("layout/dialog_ring_settings_0".equals(tag)) {
          return new DialogRingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ring_settings is invalid. Received: " + tag);
      }
      // Id 59, block 1. The status-filter dialog, separate from the date-filter dialog at id 46 in
      // block 0.
      case  LAYOUT_DIALOGSTATUSFILTER: {
        if ("layout/dialog_status_filter_0".equals(tag)) {
          return new DialogStatusFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_status_filter is invalid. Received: " + tag);
      }
      // Id 60, the first of four theme8 dialogs (ids 60 to 63). The digit stays inside each tag.
      case  LAYOUT_DIALOGTHEME8CROSSAPPTRANSLATE: {
        if ("layout/dialog_theme8_cross_app_translate_0".equals(tag)) {
          return new DialogTheme8CrossAppTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme8_cross_app_translate is invalid. Received: " + tag);
      }
      // Id 61, (61 - 1) / 50 = 1. subtitle_preference and subtitle_setting (id 62) are different
      // layouts, and exact matching separates them.
      case  LAYOUT_DIALOGTHEME8SUBTITLEPREFERENCE: {
        if ("layout/dialog_theme8_subtitle_preference_0".equals(tag)) {
          return new DialogTheme8SubtitlePreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme8_subtitle_preference is invalid. Received: " + tag);
      }
      // Id 62. The subtitle setting dialog, checked against its own tag.
      case  LAYOUT_DIALOGTHEME8SUBTITLESETTING: {
        if ("layout/dialog_theme8_subtitle_setting_0".equals(tag)) {
          return new DialogTheme8SubtitleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme8_subtitle_setting is invalid. Received: " + tag);
      }
      // Id 63, the last dialog layout. Fragment layouts begin at id 64.
      case  LAYOUT_DIALOGTHEME8TRANSLATESETTING: {
        if ("layout/dialog_theme8_translate_setting_0".equals(tag)) {
          return new DialogTheme8TranslateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme8_translate_setting is invalid. Received: " + tag);
      }
      // Id 64, the first fragment layout: (64 - 1) / 50 = 1. This is the example traced at
      // getDataBinder.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      // Id 65. The AI audio record list fragment; the search list at id 66 differs only in the
      // word before _list.
      case  LAYOUT_FRAGMENTAIAUDIORECORDLIST: {
        if ("layout/fragment_ai_audio_record_list_0".equals(tag)) {
          return new FragmentAiAudioRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_audio_record_list is invalid. Received: " + tag);
      }
      // Id 66, block 1. Reached from R.layout.fragment_ai_audio_search_list only.
      case  LAYOUT_FRAGMENTAIAUDIOSEARCHLIST: {
        if ("layout/fragment_ai_audio_search_list_0".equals(tag)) {
          return new FragmentAiAudioSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_audio_search_list is invalid. Received: " + tag);
      }
      // Id 67. fragment_audio is a prefix of many later names, but exact equality means only
      // layout/fragment_audio_0 builds this binding.
      case  LAYOUT_FRAGMENTAUDIO: {
        if ("layout/fragment_audio_0".equals(tag)) {
          return new FragmentAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
      }
      // Id 68, (68 - 1) / 50 = 1. The fragment variant of the AI model layout, separate from
      // activity_audio_ai_model at id 3.
      case  LAYOUT_FRAGMENTAUDIOAIMODEL: {
        if ("layout/fragment_audio_ai_model_0".equals(tag)) {
          return new FragmentAudioAiModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_ai_model is invalid. Received: " + tag);
      }
      // Id 69. The base audio detail fragment; its ai, mind and result variants follow at ids 70
      // to 72.
      case  LAYOUT_FRAGMENTAUDIODETAIL: {
        if ("layout/fragment_audio_detail_0".equals(tag)) {
          return new FragmentAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail is invalid. Received: " + tag);
      }
      // Id 70. The expected tag ends in detail_ai_0.
      case  LAYOUT_FRAGMENTAUDIODETAILAI: {
        if ("layout/fragment_audio_detail_ai_0".equals(tag)) {
          return new FragmentAudioDetailAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail_ai is invalid. Received: " + tag);
      }
      // Id 71, block 1. The tag uses mind, not mindmap, and must match exactly.
      case  LAYOUT_FRAGMENTAUDIODETAILMIND: {
        if ("layout/fragment_audio_detail_mind_0".equals(tag)) {
          return new FragmentAudioDetailMindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail_mind is invalid. Received: " + tag);
      }
      // Id 72, (72 - 1) / 50 = 1. The result variant of the audio detail fragment.
      case  LAYOUT_FRAGMENTAUDIODETAILRESULT: {
        if ("layout/fragment_audio_detail_result_0".equals(tag)) {
          return new FragmentAudioDetailResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail_result is invalid. Received: " + tag);
      }
      // Id 73. The audio main fragment accepts only its own tag string.
      case  LAYOUT_FRAGMENTAUDIOMAIN: {
        if ("layout/fragment_audio_main_0".equals(tag)) {
          return new FragmentAudioMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_main is invalid. Received: " + tag);
      }
      // Id 74. fragment_audio_real has its own binding class, separate from item_real_audio_record
      // at id 179.
      case  LAYOUT_FRAGMENTAUDIOREAL: {
        if ("layout/fragment_audio_real_0".equals(tag)) {
          return new FragmentAudioRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_real is invalid. Received: " + tag);
      }
      // Id 75, (75 - 1) / 50 = 1. The first of the audio record AI fragments; summary and
      // translate follow at 76 and 77.
      case  LAYOUT_FRAGMENTAUDIORECORDAICONCLUSION: {
        if ("layout/fragment_audio_record_ai_conclusion_0".equals(tag)) {
          return new FragmentAudioRecordAiConclusionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_ai_conclusion is invalid. Received: " + tag);
      }
      // Id 76. The tag must spell out record_ai_summary.
      case  LAYOUT_FRAGMENTAUDIORECORDAISUMMARY: {
        if ("layout/fragment_audio_record_ai_summary_0".equals(tag)) {
          return new FragmentAudioRecordAiSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_ai_summary is invalid. Received: " + tag);
      }
      // Id 77, block 1. The translate variant is checked against its own tag.
      case  LAYOUT_FRAGMENTAUDIORECORDAITRANSLATE: {
        if ("layout/fragment_audio_record_ai_translate_0".equals(tag)) {
          return new FragmentAudioRecordAiTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_ai_translate is invalid. Received: " + tag);
      }
      // Id 78. The audio record detail fragment, distinct from fragment_record_detail at id 112.
      case  LAYOUT_FRAGMENTAUDIORECORDDETAIL: {
        if ("layout/fragment_audio_record_detail_0".equals(tag)) {
          return new FragmentAudioRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_detail is invalid. Received: " + tag);
      }
      // Id 79, (79 - 1) / 50 = 1. The edit-origin fragment; the plain origin fragment is at id 82.
      case  LAYOUT_FRAGMENTAUDIORECORDEDITORIGIN: {
        if ("layout/fragment_audio_record_edit_origin_0".equals(tag)) {
          return new FragmentAudioRecordEditOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_edit_origin is invalid. Received: " + tag);
      }
      // Id 80. The audio record list fragment; exact matching keeps it apart from
      // fragment_record_list at 114.
      case  LAYOUT_FRAGMENTAUDIORECORDLIST: {
        if ("layout/fragment_audio_record_list_0".equals(tag)) {
          return new FragmentAudioRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_list is invalid. Received: " + tag);
      }
      // Id 81. The mindmap fragment for audio records, separate from the activity mindmap layout
      // at id 5.
      case  LAYOUT_FRAGMENTAUDIORECORDMINDMAP: {
        if ("layout/fragment_audio_record_mindmap_0".equals(tag)) {
          return new FragmentAudioRecordMindmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_mindmap is invalid. Received: " + tag);
      }
      // Id 82, block 1. The origin fragment accepts only the tag ending record_origin_0.
      case  LAYOUT_FRAGMENTAUDIORECORDORIGIN: {
        if ("layout/fragment_audio_record_origin_0".equals(tag)) {
          return new FragmentAudioRecordOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_origin is invalid. Received: " + tag);
      }
      // Id 83. The record setting fragment uses the singular setting in its tag.
      case  LAYOUT_FRAGMENTAUDIORECORDSETTING: {
        if ("layout/fragment_audio_record_setting_0".equals(tag)) {
          return new FragmentAudioRecordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_record_setting is invalid. Received: " + tag);
      }
      // Id 84, (84 - 1) / 50 = 1. The summary template fragment, distinct from activity and item
      // layouts of the same theme.
      case  LAYOUT_FRAGMENTAUDIOSUMMARYTEMPLATE: {
        if ("layout/fragment_audio_summary_template_0".equals(tag)) {
          return new FragmentAudioSummaryTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_summary_template is invalid. Received: " + tag);
      }
      // Id 85. Reached from R.layout.fragment_audio_upload only.
      case  LAYOUT_FRAGMENTAUDIOUPLOAD: {
        if ("layout/fragment_audio_upload_0".equals(tag)) {
          return new FragmentAudioUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_upload is invalid. Received: " + tag);
      }
      // Id 86. The clone main fragment accepts only its own tag.
      case  LAYOUT_FRAGMENTCLONEMAIN: {
        if ("layout/fragment_clone_main_0".equals(tag)) {
          return new FragmentCloneMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clone_main is invalid. Received: " + tag);
      }
      // Id 87, block 1. The doc list fragment, separate from item_doc_list at id 167.
      case  LAYOUT_FRAGMENTDOCLIST: {
        if ("layout/fragment_doc_list_0".equals(tag)) {
          return new FragmentDocListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_list is invalid. Received: " + tag);
      }
      // Id 88. The document detail fragment; document and doc are different words in these names,
      // and the tags keep them apart.
      case  LAYOUT_FRAGMENTDOCUMENTDETAIL: {
        if ("layout/fragment_document_detail_0".equals(tag)) {
          return new FragmentDocumentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_detail is invalid. Received: " + tag);
      }
      // Id 89, (89 - 1) / 50 = 1. The document translation fragment; its search variant follows at
      // 90.
      case  LAYOUT_FRAGMENTDOCUMENTTRANSLATION: {
        if ("layout/fragment_document_translation_0".equals(tag)) {
          return new FragmentDocumentTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_translation is invalid. Received: " + tag);
      }
      // Id 90. The expected tag carries the full translation_search name.
      case  LAYOUT_FRAGMENTDOCUMENTTRANSLATIONSEARCH: {
        if ("layout/fragment_document_translation_search_0".equals(tag)) {
          return new FragmentDocumentTranslationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_translation_search is invalid. Received: " + tag);
      }
      // Id 91. The tag keeps the name fragment_gujian as it stands.
      case  LAYOUT_FRAGMENTGUJIAN: {
        if ("layout/fragment_gujian_0".equals(tag)) {
          return new FragmentGujianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gujian is invalid. Received: " + tag);
      }
      // Id 92, block 1. The language settings fragment uses the plural settings in its tag.
      case  LAYOUT_FRAGMENTLANGUAGESETTINGS: {
        if ("layout/fragment_language_settings_0".equals(tag)) {
          return new FragmentLanguageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
      }
      // Id 93. fragment_more8 needs the 8 before _0.
      case  LAYOUT_FRAGMENTMORE8: {
        if ("layout/fragment_more8_0".equals(tag)) {
          return new FragmentMore8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more8 is invalid. Received: " + tag);
      }
      // Id 94, (94 - 1) / 50 = 1. The base my fragment; numbered variants follow at ids 95 to 99.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Id 95. The tag must end in my2_0; the base tag of id 94 throws here.
      case  LAYOUT_FRAGMENTMY2: {
        if ("layout/fragment_my2_0".equals(tag)) {
          return new FragmentMy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my2 is invalid. Received: " + tag);
      }
      // Id 96. The third my variant, matched by its own digit.
      case  LAYOUT_FRAGMENTMY3: {
        if ("layout/fragment_my3_0".equals(tag)) {
          return new FragmentMy3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my3 is invalid. Received: " + tag);
      }
      // Id 97, block 1. The my4 fragment accepts only its own tag.
      case  LAYOUT_FRAGMENTMY4: {
        if ("layout/fragment_my4_0".equals(tag)) {
          return new FragmentMy4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my4 is invalid. Received: " + tag);
      }
      // Id 98. The my5 fragment; the next variant skips to 8 at id 99.
      case  LAYOUT_FRAGMENTMY5: {
        if ("layout/fragment_my5_0".equals(tag)) {
          return new FragmentMy5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my5 is invalid. Received: " + tag);
      }
      // Id 99, (99 - 1) / 50 = 1. The last my variant.
      case  LAYOUT_FRAGMENTMY8: {
        if ("layout/fragment_my8_0".equals(tag)) {
          return new FragmentMy8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my8 is invalid. Received: " + tag);
      }
      // Id 100, the upper edge of block 1: (100 - 1) / 50 = 1. Id 101 moves to the third helper.
      case  LAYOUT_FRAGMENTOFFSWITCH: {
        if ("layout/fragment_off_switch_0".equals(tag)) {
          return new FragmentOffSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_off_switch is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Handles local ids 101 to 150, following the same build-on-match, throw-on-mismatch rule, with
   * null for ids outside the block.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, the first of block 2: (101 - 1) / 50 = 2. This begins seven offline fragments with
      // the 8 suffix (ids 101 to 107).
      case  LAYOUT_FRAGMENTOFFLINELANGUAGE8: {
        if ("layout/fragment_offline_language8_0".equals(tag)) {
          return new FragmentOfflineLanguage8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_language8 is invalid. Received: " + tag);
      }
      // Id 102. The tag carries offline_manual_translate8 in full.
      case  LAYOUT_FRAGMENTOFFLINEMANUALTRANSLATE8: {
        if ("layout/fragment_offline_manual_translate8_0".equals(tag)) {
          return new FragmentOfflineManualTranslate8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_manual_translate8 is invalid. Received: " + tag);
      }
      // Id 103, block 2. The offline model fragment, separate from item_offline_model8 at id 173.
      case  LAYOUT_FRAGMENTOFFLINEMODEL8: {
        if ("layout/fragment_offline_model8_0".equals(tag)) {
          return new FragmentOfflineModel8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_model8 is invalid. Received: " + tag);
      }
      // Id 104. The quick record fragment; its detail variant follows at 105.
      case  LAYOUT_FRAGMENTOFFLINEQUICKRECORD8: {
        if ("layout/fragment_offline_quick_record8_0".equals(tag)) {
          return new FragmentOfflineQuickRecord8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_quick_record8 is invalid. Received: " + tag);
      }
      // Id 105, (105 - 1) / 50 = 2. The 8 comes after detail in this name, so the tag ends in
      // detail8_0.
      case  LAYOUT_FRAGMENTOFFLINEQUICKRECORDDETAIL8: {
        if ("layout/fragment_offline_quick_record_detail8_0".equals(tag)) {
          return new FragmentOfflineQuickRecordDetail8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_quick_record_detail8 is invalid. Received: " + tag);
      }
      // Id 106. The offline text translate fragment, checked against its own tag.
      case  LAYOUT_FRAGMENTOFFLINETEXTTRANSLATE8: {
        if ("layout/fragment_offline_text_translate8_0".equals(tag)) {
          return new FragmentOfflineTextTranslate8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_text_translate8 is invalid. Received: " + tag);
      }
      // Id 107, the last offline fragment in the group, still in block 2.
      case  LAYOUT_FRAGMENTOFFLINETRANSLATE8: {
        if ("layout/fragment_offline_translate8_0".equals(tag)) {
          return new FragmentOfflineTranslate8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_translate8 is invalid. Received: " + tag);
      }
      // Id 108. The pay fragment; R.layout.fragment_pay is stored with value 108, and (108 - 1) /
      // 50 = 2.
      case  LAYOUT_FRAGMENTPAY: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      // Id 109. The photo translate result fragment, separate from item_photo_trans_result_list at
      // id 178.
      case  LAYOUT_FRAGMENTPHOTOTRANSRESULT: {
        if ("layout/fragment_photo_trans_result_0".equals(tag)) {
          return new FragmentPhotoTransResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_trans_result is invalid. Received: " + tag);
      }
      // Id 110, block 2. The recharge fragment; its detail variant follows at 111.
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      // Id 111. The tag must spell out recharge_detail.
      case  LAYOUT_FRAGMENTRECHARGEDETAIL: {
        if ("layout/fragment_recharge_detail_0".equals(tag)) {
          return new FragmentRechargeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_detail is invalid. Received: " + tag);
      }
      // Id 112, (112 - 1) / 50 = 2. The base record detail fragment; its 3 variant is id 113.
      case  LAYOUT_FRAGMENTRECORDDETAIL: {
        if ("layout/fragment_record_detail_0".equals(tag)) {
          return new FragmentRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_detail is invalid. Received: " + tag);
      }
      // Id 113. The tag must end in detail3_0.
      case  LAYOUT_FRAGMENTRECORDDETAIL3: {
        if ("layout/fragment_record_detail3_0".equals(tag)) {
          return new FragmentRecordDetail3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_detail3 is invalid. Received: " + tag);
      }
      // Id 114. The base record list fragment; its 3 variant is id 115.
      case  LAYOUT_FRAGMENTRECORDLIST: {
        if ("layout/fragment_record_list_0".equals(tag)) {
          return new FragmentRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
      }
      // Id 115, block 2. The list3 variant accepts only its own tag.
      case  LAYOUT_FRAGMENTRECORDLIST3: {
        if ("layout/fragment_record_list3_0".equals(tag)) {
          return new FragmentRecordList3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_list3 is invalid. Received: " + tag);
      }
      // Id 116. The relax record detail fragment, separate from item_relax_record_detail at id
      // 182.
      case  LAYOUT_FRAGMENTRELAXRECORDDETAIL: {
        if ("layout/fragment_relax_record_detail_0".equals(tag)) {
          return new FragmentRelaxRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relax_record_detail is invalid. Received: " + tag);
      }
      // Id 117, (117 - 1) / 50 = 2. The relax record list fragment.
      case  LAYOUT_FRAGMENTRELAXRECORDLIST: {
        if ("layout/fragment_relax_record_list_0".equals(tag)) {
          return new FragmentRelaxRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relax_record_list is invalid. Received: " + tag);
      }
      // Id 118. relax_trans1 and relax_trans5 (id 119) differ only in the digit.
      case  LAYOUT_FRAGMENTRELAXTRANS1: {
        if ("layout/fragment_relax_trans1_0".equals(tag)) {
          return new FragmentRelaxTrans1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relax_trans1 is invalid. Received: " + tag);
      }
      // Id 119. The tag must end in trans5_0.
      case  LAYOUT_FRAGMENTRELAXTRANS5: {
        if ("layout/fragment_relax_trans5_0".equals(tag)) {
          return new FragmentRelaxTrans5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relax_trans5 is invalid. Received: " + tag);
      }
      // Id 120, block 2. The first ring fragment; the group runs to ring_steps at 125.
      case  LAYOUT_FRAGMENTRINGHEART: {
        if ("layout/fragment_ring_heart_0".equals(tag)) {
          return new FragmentRingHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_heart is invalid. Received: " + tag);
      }
      // Id 121. fragment_ring_heart_rate is distinct from fragment_ring_heart at 120, and exact
      // matching keeps them apart.
      case  LAYOUT_FRAGMENTRINGHEARTRATE: {
        if ("layout/fragment_ring_heart_rate_0".equals(tag)) {
          return new FragmentRingHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_heart_rate is invalid. Received: " + tag);
      }
      // Id 122, (122 - 1) / 50 = 2. The ring home fragment, separate from activity_ring_home at id
      // 13.
      case  LAYOUT_FRAGMENTRINGHOME: {
        if ("layout/fragment_ring_home_0".equals(tag)) {
          return new FragmentRingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_home is invalid. Received: " + tag);
      }
      // Id 123. The ring oxygen fragment; its page variant follows at 124.
      case  LAYOUT_FRAGMENTRINGOXYGEN: {
        if ("layout/fragment_ring_oxygen_0".equals(tag)) {
          return new FragmentRingOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_oxygen is invalid. Received: " + tag);
      }
      // Id 124. The tag must carry oxygen_page in full.
      case  LAYOUT_FRAGMENTRINGOXYGENPAGE: {
        if ("layout/fragment_ring_oxygen_page_0".equals(tag)) {
          return new FragmentRingOxygenPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_oxygen_page is invalid. Received: " + tag);
      }
      // Id 125, block 2. The last of the ring fragments.
      case  LAYOUT_FRAGMENTRINGSTEPS: {
        if ("layout/fragment_ring_steps_0".equals(tag)) {
          return new FragmentRingStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_steps is invalid. Received: " + tag);
      }
      // Id 126. The scene switch main fragment, separate from activity_scene_switch at 14 and
      // item_scene_switch at 183.
      case  LAYOUT_FRAGMENTSCENESWITCHMAIN: {
        if ("layout/fragment_scene_switch_main_0".equals(tag)) {
          return new FragmentSceneSwitchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_switch_main is invalid. Received: " + tag);
      }
      // Id 127, (127 - 1) / 50 = 2. The base simultaneous fragment; its variants follow at 128 to
      // 130.
      case  LAYOUT_FRAGMENTSIMULTANEOUS: {
        if ("layout/fragment_simultaneous_0".equals(tag)) {
          return new FragmentSimultaneousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous is invalid. Received: " + tag);
      }
      // Id 128. The tag must end in simultaneous2_0.
      case  LAYOUT_FRAGMENTSIMULTANEOUS2: {
        if ("layout/fragment_simultaneous2_0".equals(tag)) {
          return new FragmentSimultaneous2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous2 is invalid. Received: " + tag);
      }
      // Id 129. The third numbered simultaneous fragment.
      case  LAYOUT_FRAGMENTSIMULTANEOUS3: {
        if ("layout/fragment_simultaneous3_0".equals(tag)) {
          return new FragmentSimultaneous3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous3 is invalid. Received: " + tag);
      }
      // Id 130, block 2. The AI variant of the simultaneous fragment.
      case  LAYOUT_FRAGMENTSIMULTANEOUSAI: {
        if ("layout/fragment_simultaneous_ai_0".equals(tag)) {
          return new FragmentSimultaneousAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous_ai is invalid. Received: " + tag);
      }
      // Id 131. This starts six simultaneous record fragments (ids 131 to 136), each with its own
      // tag.
      case  LAYOUT_FRAGMENTSIMULTANEOUSRECORDAICONCLUSION: {
        if ("layout/fragment_simultaneous_record_ai_conclusion_0".equals(tag)) {
          return new FragmentSimultaneousRecordAiConclusionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous_record_ai_conclusion is invalid. Received: " + tag);
      }
      // Id 132, (132 - 1) / 50 = 2. The AI summary record fragment.
      case  LAYOUT_FRAGMENTSIMULTANEOUSRECORDAISUMMARY: {
        if ("layout/fragment_simultaneous_record_ai_summary_0".equals(tag)) {
          return new FragmentSimultaneousRecordAiSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous_record_ai_summary is invalid. Received: " + tag);
      }
      // Id 133. The simultaneous record detail fragment, distinct from the audio record detail at
      // 78.
      case  LAYOUT_FRAGMENTSIMULTANEOUSRECORDDETAIL: {
        if ("layout/fragment_simultaneous_record_detail_0".equals(tag)) {
          return new FragmentSimultaneousRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous_record_detail is invalid. Received: " + tag);
      }
      // Id 134. The edit-origin record fragment for the simultaneous screens.
      case  LAYOUT_FRAGMENTSIMULTANEOUSRECORDEDITORIGIN: {
        if ("layout/fragment_simultaneous_record_edit_origin_0".equals(tag)) {
          return new FragmentSimultaneousRecordEditOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous_record_edit_origin is invalid. Received: " + tag);
      }
      // Id 135, block 2. The mindmap record fragment for the simultaneous screens.
      case  LAYOUT_FRAGMENTSIMULTANEOUSRECORDMINDMAP: {
        if ("layout/fragment_simultaneous_record_mindmap_0".equals(tag)) {
          return new FragmentSimultaneousRecordMindmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous_record_mindmap is invalid. Received: " + tag);
      }
      // Id 136. The origin record fragment closes the simultaneous record group.
      case  LAYOUT_FRAGMENTSIMULTANEOUSRECORDORIGIN: {
        if ("layout/fragment_simultaneous_record_origin_0".equals(tag)) {
          return new FragmentSimultaneousRecordOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simultaneous_record_origin is invalid. Received: " + tag);
      }
      // Id 137. The agreement fragment accepts only its own tag.
      case  LAYOUT_FRAGMENTSPEAKAGREEMENT: {
        if ("layout/fragment_speak_agreement_0".equals(tag)) {
          return new FragmentSpeakAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_agreement is invalid. Received: " + tag);
      }
      // Id 138, (138 - 1) / 50 = 2. The base speak_main fragment; its variants run from 139 to
      // 146.
      case  LAYOUT_FRAGMENTSPEAKMAIN: {
        if ("layout/fragment_speak_main_0".equals(tag)) {
          return new FragmentSpeakMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main is invalid. Received: " + tag);
      }
      // Id 139. The tag must end in main2_0.
      case  LAYOUT_FRAGMENTSPEAKMAIN2: {
        if ("layout/fragment_speak_main2_0".equals(tag)) {
          return new FragmentSpeakMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main2 is invalid. Received: " + tag);
      }
      // Id 140. The main3 variant, matched by its own digit.
      case  LAYOUT_FRAGMENTSPEAKMAIN3: {
        if ("layout/fragment_speak_main3_0".equals(tag)) {
          return new FragmentSpeakMain3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main3 is invalid. Received: " + tag);
      }
      // Id 141, block 2. The main4 variant; the next id jumps to main6.
      case  LAYOUT_FRAGMENTSPEAKMAIN4: {
        if ("layout/fragment_speak_main4_0".equals(tag)) {
          return new FragmentSpeakMain4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main4 is invalid. Received: " + tag);
      }
      // Id 142. The main6 variant accepts only its own tag.
      case  LAYOUT_FRAGMENTSPEAKMAIN6: {
        if ("layout/fragment_speak_main6_0".equals(tag)) {
          return new FragmentSpeakMain6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main6 is invalid. Received: " + tag);
      }
      // Id 143. main7 must not be confused with main71 or main72; the exact comparison rejects
      // their tags here.
      case  LAYOUT_FRAGMENTSPEAKMAIN7: {
        if ("layout/fragment_speak_main7_0".equals(tag)) {
          return new FragmentSpeakMain7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main7 is invalid. Received: " + tag);
      }
      // Id 144, (144 - 1) / 50 = 2. The main71 variant.
      case  LAYOUT_FRAGMENTSPEAKMAIN71: {
        if ("layout/fragment_speak_main71_0".equals(tag)) {
          return new FragmentSpeakMain71BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main71 is invalid. Received: " + tag);
      }
      // Id 145. The main72 variant.
      case  LAYOUT_FRAGMENTSPEAKMAIN72: {
        if ("layout/fragment_speak_main72_0".equals(tag)) {
          return new FragmentSpeakMain72BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main72 is invalid. Received: " + tag);
      }
      // Id 146, block 2. The last speak_main variant.
      case  LAYOUT_FRAGMENTSPEAKMAIN8: {
        if ("layout/fragment_speak_main8_0".equals(tag)) {
          return new FragmentSpeakMain8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speak_main8 is invalid. Received: " + tag);
      }
      // Id 147. The tag keeps the name fragment_speps as it stands.
      case  LAYOUT_FRAGMENTSPEPS: {
        if ("layout/fragment_speps_0".equals(tag)) {
          return new FragmentSpepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speps is invalid. Received: " + tag);
      }
      // Id 148. The theme settings fragment uses the plural settings.
      case  LAYOUT_FRAGMENTTHEMESETTINGS: {
        if ("layout/fragment_theme_settings_0".equals(tag)) {
          return new FragmentThemeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_settings is invalid. Received: " + tag);
      }
      // Id 149, (149 - 1) / 50 = 2. The tl record fragment; its detail variant follows at 150.
      case  LAYOUT_FRAGMENTTLRECORD: {
        if ("layout/fragment_tl_record_0".equals(tag)) {
          return new FragmentTlRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tl_record is invalid. Received: " + tag);
      }
      // Id 150, the upper edge of block 2: (150 - 1) / 50 = 2. Id 151 moves to the fourth helper.
      case  LAYOUT_FRAGMENTTLRECORDDETAIL: {
        if ("layout/fragment_tl_record_detail_0".equals(tag)) {
          return new FragmentTlRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tl_record_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder does not route to this
    // helper.
    return null;
  }

  /**
   * Handles local ids 151 to 200 under the same rule: build a new binding when the tag matches
   * exactly, throw on any other non-null tag, and return null outside the block.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, the first of block 3: (151 - 1) / 50 = 3. The transition fragment, separate from
      // activity_speak_transition at id 27.
      case  LAYOUT_FRAGMENTTRANSITION: {
        if ("layout/fragment_transition_0".equals(tag)) {
          return new FragmentTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transition is invalid. Received: " + tag);
      }
      // Id 152. The base translation fragment; its variants follow at 153 to 155.
      case  LAYOUT_FRAGMENTTRANSLATION: {
        if ("layout/fragment_translation_0".equals(tag)) {
          return new FragmentTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation is invalid. Received: " + tag);
      }
      // Id 153. The tag must end in translation2_0.
      case  LAYOUT_FRAGMENTTRANSLATION2: {
        if ("layout/fragment_translation2_0".equals(tag)) {
          return new FragmentTranslation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation2 is invalid. Received: " + tag);
      }
      // Id 154, block 3. The translation3 variant.
      case  LAYOUT_FRAGMENTTRANSLATION3: {
        if ("layout/fragment_translation3_0".equals(tag)) {
          return new FragmentTranslation3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation3 is invalid. Received: " + tag);
      }
      // Id 155. The last translation fragment variant.
      case  LAYOUT_FRAGMENTTRANSLATION4: {
        if ("layout/fragment_translation4_0".equals(tag)) {
          return new FragmentTranslation4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation4 is invalid. Received: " + tag);
      }
      // Id 156, (156 - 1) / 50 = 3. The upload document fragment, distinct from
      // fragment_audio_upload at 85.
      case  LAYOUT_FRAGMENTUPLOADDOCUMENT: {
        if ("layout/fragment_upload_document_0".equals(tag)) {
          return new FragmentUploadDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_document is invalid. Received: " + tag);
      }
      // Id 157. The voice broadcast fragment needs the 8 before _0.
      case  LAYOUT_FRAGMENTVOICEBROADCAST8: {
        if ("layout/fragment_voice_broadcast8_0".equals(tag)) {
          return new FragmentVoiceBroadcast8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_broadcast8 is invalid. Received: " + tag);
      }
      // Id 158. The tag keeps the name fragment_yj_ocr as it stands.
      case  LAYOUT_FRAGMENTYJOCR: {
        if ("layout/fragment_yj_ocr_0".equals(tag)) {
          return new FragmentYjOcrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yj_ocr is invalid. Received: " + tag);
      }
      // Id 159, block 3. The tag literal keeps the frament spelling. A view tagged with a fragment
      // spelling would fail here and throw.
      case  LAYOUT_FRAMENTYJCAMERA: {
        if ("layout/frament_yj_camera_0".equals(tag)) {
          return new FramentYjCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_yj_camera is invalid. Received: " + tag);
      }
      // Id 160, the first item layout: (160 - 1) / 50 = 3. The AI audio record row.
      case  LAYOUT_ITEMAIAUDIORECORD: {
        if ("layout/item_ai_audio_record_0".equals(tag)) {
          return new ItemAiAudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_audio_record is invalid. Received: " + tag);
      }
      // Id 161. The AI audio trans row, checked against its own tag.
      case  LAYOUT_ITEMAIAUDIOTRANS: {
        if ("layout/item_ai_audio_trans_0".equals(tag)) {
          return new ItemAiAudioTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_audio_trans is invalid. Received: " + tag);
      }
      // Id 162. The item form of the AI model layout, separate from the activity (3) and fragment
      // (68) forms.
      case  LAYOUT_ITEMAUDIOAIMODEL: {
        if ("layout/item_audio_ai_model_0".equals(tag)) {
          return new ItemAudioAiModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_ai_model is invalid. Received: " + tag);
      }
      // Id 163, block 3. The audio record row, distinct from item_ai_audio_record at 160 and
      // item_real_audio_record at 179.
      case  LAYOUT_ITEMAUDIORECORD: {
        if ("layout/item_audio_record_0".equals(tag)) {
          return new ItemAudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_record is invalid. Received: " + tag);
      }
      // Id 164. The summary template row, the item counterpart of ids 6 and 84.
      case  LAYOUT_ITEMAUDIOSUMMARYTEMPLATE: {
        if ("layout/item_audio_summary_template_0".equals(tag)) {
          return new ItemAudioSummaryTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_summary_template is invalid. Received: " + tag);
      }
      // Id 165, (165 - 1) / 50 = 3. The clone record row.
      case  LAYOUT_ITEMCLONERECORD: {
        if ("layout/item_clone_record_0".equals(tag)) {
          return new ItemCloneRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clone_record is invalid. Received: " + tag);
      }
      // Id 166. The doc export row, separate from dialog_doc_export at 47.
      case  LAYOUT_ITEMDOCEXPORT: {
        if ("layout/item_doc_export_0".equals(tag)) {
          return new ItemDocExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_export is invalid. Received: " + tag);
      }
      // Id 167. The doc list row, separate from fragment_doc_list at 87.
      case  LAYOUT_ITEMDOCLIST: {
        if ("layout/item_doc_list_0".equals(tag)) {
          return new ItemDocListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_list is invalid. Received: " + tag);
      }
      // Id 168, block 3. The doc selector row; popup_doc_selector at 218 is a different layout.
      case  LAYOUT_ITEMDOCSELECTOR: {
        if ("layout/item_doc_selector_0".equals(tag)) {
          return new ItemDocSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_selector is invalid. Received: " + tag);
      }
      // Id 169. The feature card row accepts only its own tag.
      case  LAYOUT_ITEMFEATURECARD: {
        if ("layout/item_feature_card_0".equals(tag)) {
          return new ItemFeatureCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_card is invalid. Received: " + tag);
      }
      // Id 170. The language setting row, singular, unlike fragment_language_settings at 92.
      case  LAYOUT_ITEMLANGUAGESETTING: {
        if ("layout/item_language_setting_0".equals(tag)) {
          return new ItemLanguageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_setting is invalid. Received: " + tag);
      }
      // Id 171, (171 - 1) / 50 = 3. The money row.
      case  LAYOUT_ITEMMONEY: {
        if ("layout/item_money_0".equals(tag)) {
          return new ItemMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money is invalid. Received: " + tag);
      }
      // Id 172. The offline language row needs the 8 before _0.
      case  LAYOUT_ITEMOFFLINELANGUAGE8: {
        if ("layout/item_offline_language8_0".equals(tag)) {
          return new ItemOfflineLanguage8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_language8 is invalid. Received: " + tag);
      }
      // Id 173. The offline model row, the item counterpart of fragment_offline_model8 at 103.
      case  LAYOUT_ITEMOFFLINEMODEL8: {
        if ("layout/item_offline_model8_0".equals(tag)) {
          return new ItemOfflineModel8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_model8 is invalid. Received: " + tag);
      }
      // Id 174, block 3. The quick from row; the quick to row is at 177.
      case  LAYOUT_ITEMOFFLINEQUICKFROM: {
        if ("layout/item_offline_quick_from_0".equals(tag)) {
          return new ItemOfflineQuickFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_quick_from is invalid. Received: " + tag);
      }
      // Id 175. The quick record row; its detail variant is at 176.
      case  LAYOUT_ITEMOFFLINEQUICKRECORD: {
        if ("layout/item_offline_quick_record_0".equals(tag)) {
          return new ItemOfflineQuickRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_quick_record is invalid. Received: " + tag);
      }
      // Id 176. The tag carries quick_record_detail in full, with no digit.
      case  LAYOUT_ITEMOFFLINEQUICKRECORDDETAIL: {
        if ("layout/item_offline_quick_record_detail_0".equals(tag)) {
          return new ItemOfflineQuickRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_quick_record_detail is invalid. Received: " + tag);
      }
      // Id 177, (177 - 1) / 50 = 3. The quick to row.
      case  LAYOUT_ITEMOFFLINEQUICKTO: {
        if ("layout/item_offline_quick_to_0".equals(tag)) {
          return new ItemOfflineQuickToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_quick_to is invalid. Received: " + tag);
      }
      // Id 178. The photo translate result list row.
      case  LAYOUT_ITEMPHOTOTRANSRESULTLIST: {
        if ("layout/item_photo_trans_result_list_0".equals(tag)) {
          return new ItemPhotoTransResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_trans_result_list is invalid. Received: " + tag);
      }
      // Id 179. The real audio record row.
      case  LAYOUT_ITEMREALAUDIORECORD: {
        if ("layout/item_real_audio_record_0".equals(tag)) {
          return new ItemRealAudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_audio_record is invalid. Received: " + tag);
      }
      // Id 180, block 3. The recharge row, separate from the recharge fragments at 110 and 111.
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      // Id 181. The relax record row; its detail variant follows at 182.
      case  LAYOUT_ITEMRELAXRECORD: {
        if ("layout/item_relax_record_0".equals(tag)) {
          return new ItemRelaxRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relax_record is invalid. Received: " + tag);
      }
      // Id 182. The tag carries relax_record_detail in full.
      case  LAYOUT_ITEMRELAXRECORDDETAIL: {
        if ("layout/item_relax_record_detail_0".equals(tag)) {
          return new ItemRelaxRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relax_record_detail is invalid. Received: " + tag);
      }
      // Id 183, (183 - 1) / 50 = 3. The scene switch row.
      case  LAYOUT_ITEMSCENESWITCH: {
        if ("layout/item_scene_switch_0".equals(tag)) {
          return new ItemSceneSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene_switch is invalid. Received: " + tag);
      }
      // Id 184. The simul record row; the spelling simul, not simultaneous, is part of its tag.
      case  LAYOUT_ITEMSIMULRECORD: {
        if ("layout/item_simul_record_0".equals(tag)) {
          return new ItemSimulRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simul_record is invalid. Received: " + tag);
      }
      // Id 185. The simul record detail row.
      case  LAYOUT_ITEMSIMULRECORDDETAIL: {
        if ("layout/item_simul_record_detail_0".equals(tag)) {
          return new ItemSimulRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simul_record_detail is invalid. Received: " + tag);
      }
      // Id 186, block 3. The simultaneous source row; its 3 variant is at 187.
      case  LAYOUT_ITEMSIMULTANEOUSSOURCE: {
        if ("layout/item_simultaneous_source_0".equals(tag)) {
          return new ItemSimultaneousSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simultaneous_source is invalid. Received: " + tag);
      }
      // Id 187. The tag must end in source3_0.
      case  LAYOUT_ITEMSIMULTANEOUSSOURCE3: {
        if ("layout/item_simultaneous_source3_0".equals(tag)) {
          return new ItemSimultaneousSource3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simultaneous_source3 is invalid. Received: " + tag);
      }
      // Id 188. The simultaneous trans row; its 3 variant is at 189.
      case  LAYOUT_ITEMSIMULTANEOUSTRANS: {
        if ("layout/item_simultaneous_trans_0".equals(tag)) {
          return new ItemSimultaneousTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simultaneous_trans is invalid. Received: " + tag);
      }
      // Id 189, (189 - 1) / 50 = 3. The trans3 row variant.
      case  LAYOUT_ITEMSIMULTANEOUSTRANS3: {
        if ("layout/item_simultaneous_trans3_0".equals(tag)) {
          return new ItemSimultaneousTrans3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simultaneous_trans3 is invalid. Received: " + tag);
      }
      // Id 190. The base talk trans row; left and right variants follow at 191 to 196.
      case  LAYOUT_ITEMTALKTRANS: {
        if ("layout/item_talk_trans_0".equals(tag)) {
          return new ItemTalkTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_trans is invalid. Received: " + tag);
      }
      // Id 191. The left row; exact matching keeps it apart from the left3 row at 192.
      case  LAYOUT_ITEMTALKTRANSLEFT: {
        if ("layout/item_talk_trans_left_0".equals(tag)) {
          return new ItemTalkTransLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_trans_left is invalid. Received: " + tag);
      }
      // Id 192, block 3. The left3 row variant.
      case  LAYOUT_ITEMTALKTRANSLEFT3: {
        if ("layout/item_talk_trans_left3_0".equals(tag)) {
          return new ItemTalkTransLeft3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_trans_left3 is invalid. Received: " + tag);
      }
      // Id 193. The record-left row, separate from the plain left row at 191.
      case  LAYOUT_ITEMTALKTRANSRECORDLEFT: {
        if ("layout/item_talk_trans_record_left_0".equals(tag)) {
          return new ItemTalkTransRecordLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_trans_record_left is invalid. Received: " + tag);
      }
      // Id 194. The record-right row.
      case  LAYOUT_ITEMTALKTRANSRECORDRIGHT: {
        if ("layout/item_talk_trans_record_right_0".equals(tag)) {
          return new ItemTalkTransRecordRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_trans_record_right is invalid. Received: " + tag);
      }
      // Id 195, (195 - 1) / 50 = 3. The plain right row.
      case  LAYOUT_ITEMTALKTRANSRIGHT: {
        if ("layout/item_talk_trans_right_0".equals(tag)) {
          return new ItemTalkTransRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_trans_right is invalid. Received: " + tag);
      }
      // Id 196. The right3 row variant.
      case  LAYOUT_ITEMTALKTRANSRIGHT3: {
        if ("layout/item_talk_trans_right3_0".equals(tag)) {
          return new ItemTalkTransRight3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_trans_right3 is invalid. Received: " + tag);
      }
      // Id 197. The tl record row, the item counterpart of fragment_tl_record at 149.
      case  LAYOUT_ITEMTLRECORD: {
        if ("layout/item_tl_record_0".equals(tag)) {
          return new ItemTlRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tl_record is invalid. Received: " + tag);
      }
      // Id 198, block 3. The trans audio row.
      case  LAYOUT_ITEMTRANSAUDIO: {
        if ("layout/item_trans_audio_0".equals(tag)) {
          return new ItemTransAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trans_audio is invalid. Received: " + tag);
      }
      // Id 199. The transcription row accepts only its own tag.
      case  LAYOUT_ITEMTRANSCRIPTION: {
        if ("layout/item_transcription_0".equals(tag)) {
          return new ItemTranscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transcription is invalid. Received: " + tag);
      }
      // Id 200, the upper edge of block 3: (200 - 1) / 50 = 3. Its sibling layout_gujian_version
      // at 201 is in the last helper.
      case  LAYOUT_LAYOUTGUJIANUPDATE: {
        if ("layout/layout_gujian_update_0".equals(tag)) {
          return new LayoutGujianUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gujian_update is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which getDataBinder does not route here.
    return null;
  }

  /**
   * Handles local ids 201 to 219, the only partly filled block. It builds on an exact tag match,
   * throws on any other non-null tag, and returns null otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201, the first of block 4: (201 - 1) / 50 = 4. The gujian version layout.
      case  LAYOUT_LAYOUTGUJIANVERSION: {
        if ("layout/layout_gujian_version_0".equals(tag)) {
          return new LayoutGujianVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gujian_version is invalid. Received: " + tag);
      }
      // Id 202. The relax from layout; its to counterpart is at 203.
      case  LAYOUT_LAYOUTITEMRELAXFROM: {
        if ("layout/layout_item_relax_from_0".equals(tag)) {
          return new LayoutItemRelaxFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_relax_from is invalid. Received: " + tag);
      }
      // Id 203. The relax to layout accepts only its own tag.
      case  LAYOUT_LAYOUTITEMRELAXTO: {
        if ("layout/layout_item_relax_to_0".equals(tag)) {
          return new LayoutItemRelaxToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_relax_to is invalid. Received: " + tag);
      }
      // Id 204, block 4. The speak_main6 top view; its 2 variant is at 205.
      case  LAYOUT_LAYOUTSPEAKMAIN6TOPVIEW: {
        if ("layout/layout_speak_main6_top_view_0".equals(tag)) {
          return new LayoutSpeakMain6TopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main6_top_view is invalid. Received: " + tag);
      }
      // Id 205. The digit 2 follows view in this name, so the tag ends in view2_0.
      case  LAYOUT_LAYOUTSPEAKMAIN6TOPVIEW2: {
        if ("layout/layout_speak_main6_top_view2_0".equals(tag)) {
          return new LayoutSpeakMain6TopView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main6_top_view2 is invalid. Received: " + tag);
      }
      // Id 206, (206 - 1) / 50 = 4. The tag keeps the name botton_view as it stands.
      case  LAYOUT_LAYOUTSPEAKMAINBOTTONVIEW: {
        if ("layout/layout_speak_main_botton_view_0".equals(tag)) {
          return new LayoutSpeakMainBottonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_botton_view is invalid. Received: " + tag);
      }
      // Id 207. The center view layout accepts only its own tag.
      case  LAYOUT_LAYOUTSPEAKMAINCENTERVIEW: {
        if ("layout/layout_speak_main_center_view_0".equals(tag)) {
          return new LayoutSpeakMainCenterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_center_view is invalid. Received: " + tag);
      }
      // Id 208. The first of eight top card layouts (ids 208 to 215).
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD1: {
        if ("layout/layout_speak_main_top_card1_0".equals(tag)) {
          return new LayoutSpeakMainTopCard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card1 is invalid. Received: " + tag);
      }
      // Id 209, block 4. The top card2 layout.
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD2: {
        if ("layout/layout_speak_main_top_card2_0".equals(tag)) {
          return new LayoutSpeakMainTopCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card2 is invalid. Received: " + tag);
      }
      // Id 210. The top card3 layout.
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD3: {
        if ("layout/layout_speak_main_top_card3_0".equals(tag)) {
          return new LayoutSpeakMainTopCard3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card3 is invalid. Received: " + tag);
      }
      // Id 211, (211 - 1) / 50 = 4. The top card4 layout.
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD4: {
        if ("layout/layout_speak_main_top_card4_0".equals(tag)) {
          return new LayoutSpeakMainTopCard4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card4 is invalid. Received: " + tag);
      }
      // Id 212. The top card5 layout.
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD5: {
        if ("layout/layout_speak_main_top_card5_0".equals(tag)) {
          return new LayoutSpeakMainTopCard5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card5 is invalid. Received: " + tag);
      }
      // Id 213. The top card6 layout; the next ids use 71 and 72, not 7.
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD6: {
        if ("layout/layout_speak_main_top_card6_0".equals(tag)) {
          return new LayoutSpeakMainTopCard6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card6 is invalid. Received: " + tag);
      }
      // Id 214, block 4. card71 must match exactly; the card72 tag throws here.
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD71: {
        if ("layout/layout_speak_main_top_card71_0".equals(tag)) {
          return new LayoutSpeakMainTopCard71BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card71 is invalid. Received: " + tag);
      }
      // Id 215. The top card72 layout.
      case  LAYOUT_LAYOUTSPEAKMAINTOPCARD72: {
        if ("layout/layout_speak_main_top_card72_0".equals(tag)) {
          return new LayoutSpeakMainTopCard72BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_card72 is invalid. Received: " + tag);
      }
      // Id 216, (216 - 1) / 50 = 4. The base top view without the 6; its 2 variant is at 217.
      case  LAYOUT_LAYOUTSPEAKMAINTOPVIEW: {
        if ("layout/layout_speak_main_top_view_0".equals(tag)) {
          return new LayoutSpeakMainTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_view is invalid. Received: " + tag);
      }
      // Id 217. The top view2 layout, separate from layout_speak_main6_top_view2 at 205.
      case  LAYOUT_LAYOUTSPEAKMAINTOPVIEW2: {
        if ("layout/layout_speak_main_top_view2_0".equals(tag)) {
          return new LayoutSpeakMainTopView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speak_main_top_view2 is invalid. Received: " + tag);
      }
      // Id 218. The doc selector popup, distinct from the item_doc_selector row at 168.
      case  LAYOUT_POPUPDOCSELECTOR: {
        if ("layout/popup_doc_selector_0".equals(tag)) {
          return new PopupDocSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_doc_selector is invalid. Received: " + tag);
      }
      // Id 219, the highest local id: (219 - 1) / 50 = 4. It is the last case any listed layout
      // can reach.
      case  LAYOUT_TOPITEMRELAX: {
        if ("layout/top_item_relax_0".equals(tag)) {
          return new TopItemRelaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_item_relax is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 219, which getDataBinder does not route to this
    // helper.
    return null;
  }

  /**
   * The form for a binding whose layout has several root views. A null or empty array returns null
   * at once. For a listed layout the first view must carry a tag, but every path through this
   * method ends in null or that exception, so no binding is built here for any layout of this
   * module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view form, with 0 again meaning an
    // unlisted layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unlisted layouts and for listed ones whose first view had a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the resource id whose binding expects it. Example:
   * layout/fragment_pay_0 gives R.layout.fragment_pay. A null tag and an unknown tag both return
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup, so that nested class is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class, which builds its
    // 219-entry map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from throwing NullPointerException when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. For example, 36 gives viewModel and 0 gives _all. An id outside 0
   * to 37 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup here initializes its table on the first call only; later calls reuse
    // the same SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with one new mapper per dependent module, sixteen in all, which matches the
   * initial capacity. Nothing is cached, so each call allocates fresh mapper instances and a fresh
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The base-adapters mapper from the androidx data-binding library is added first; the fifteen
    // lines below add mappers from other modules in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telnevan.azure.DataBinderMapperImpl());
    result.add(new com.telnevan.onenet.DataBinderMapperImpl());
    result.add(new com.zalmevex.fast.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    // Mappers from the app's other modules resolve their own layouts with their own tables; none
    // of those layouts are listed in INTERNAL_LAYOUT_ID_LOOKUP here.
    result.add(new com.obleto.base.DataBinderMapperImpl());
    result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.binding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
    result.add(new com.obleto.language.DataBinderMapperImpl());
    result.add(new com.obleto.speak.common.DataBinderMapperImpl());
    result.add(new com.obleto.speak.downLoad.DataBinderMapperImpl());
    result.add(new com.obleto.speak.language.DataBinderMapperImpl());
    result.add(new com.obleto.volcengine.DataBinderMapperImpl());
    result.add(new com.obleto.zego.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names keyed by id. Because it is a nested static class, its table
   * is built on first access, when convertBrIdToString first runs, and not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 38 matches the ids 0 to 37 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // The ids rise with the names in alphabetical order, starting from _all at 0. Names such as
      // downListtener, heardResId and statusVallue are keys as written and must match the variable
      // names exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "displaySummary");
      sKeys.put(4, "displayTitle");
      sKeys.put(5, "downListtener");
      sKeys.put(6, "fingerResId");
      sKeys.put(7, "fontSize");
      sKeys.put(8, "fragment");
      sKeys.put(9, "heardResId");
      sKeys.put(10, "heartValue");
      sKeys.put(11, "hint_text");
      sKeys.put(12, "info");
      sKeys.put(13, "isComplete");
      sKeys.put(14, "item");
      sKeys.put(15, "language");
      sKeys.put(16, "listener");
      sKeys.put(17, "money");
      sKeys.put(18, "paystatus");
      sKeys.put(19, "paytype");
      sKeys.put(20, "position");
      sKeys.put(21, "quietIng");
      sKeys.put(22, "resultErr");
      sKeys.put(23, "selected");
      sKeys.put(24, "showBox");
      sKeys.put(25, "showTitle");
      sKeys.put(26, "status");
      sKeys.put(27, "statusColor");
      sKeys.put(28, "statusVallue");
      sKeys.put(29, "stopResId");
      sKeys.put(30, "textColor");
      sKeys.put(31, "textTransColor");
      sKeys.put(32, "time");
      sKeys.put(33, "title");
      sKeys.put(34, "type");
      sKeys.put(35, "typeTitle");
      // viewModel (36) and vm (37) are separate variables with separate ids, so a lookup for one
      // never returns the other.
      sKeys.put(36, "viewModel");
      sKeys.put(37, "vm");
    }
  }

  /**
   * Holds the tag-string to resource-id map used by getLayoutId, built on its first access. Each
   * key is the same literal that the matching helper case compares against, so getLayoutId and
   * getDataBinder agree on which layout a tag names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 219 is the size hint for the 219 entries put below, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // The fully qualified R here is the same class as the plain R used above, since both are in
      // com.obleto.speak. layout/activity_ai_audio_0 maps to R.layout.activity_ai_audio, whose
      // local id is 1.
      sKeys.put("layout/activity_ai_audio_0", com.obleto.speak.R.layout.activity_ai_audio);
      sKeys.put("layout/activity_audio_0", com.obleto.speak.R.layout.activity_audio);
      sKeys.put("layout/activity_audio_ai_model_0", com.obleto.speak.R.layout.activity_audio_ai_model);
      sKeys.put("layout/activity_audio_detail_0", com.obleto.speak.R.layout.activity_audio_detail);
      sKeys.put("layout/activity_audio_mindmap_0", com.obleto.speak.R.layout.activity_audio_mindmap);
      sKeys.put("layout/activity_audio_summary_template_0", com.obleto.speak.R.layout.activity_audio_summary_template);
      sKeys.put("layout/activity_azure_home_0", com.obleto.speak.R.layout.activity_azure_home);
      sKeys.put("layout/activity_clone_0", com.obleto.speak.R.layout.activity_clone);
      sKeys.put("layout/activity_doc_0", com.obleto.speak.R.layout.activity_doc);
      sKeys.put("layout/activity_doc_translation_0", com.obleto.speak.R.layout.activity_doc_translation);
      sKeys.put("layout/activity_relax_0", com.obleto.speak.R.layout.activity_relax);
      sKeys.put("layout/activity_relax5_0", com.obleto.speak.R.layout.activity_relax5);
      sKeys.put("layout/activity_ring_home_0", com.obleto.speak.R.layout.activity_ring_home);
      sKeys.put("layout/activity_scene_switch_0", com.obleto.speak.R.layout.activity_scene_switch);
      sKeys.put("layout/activity_simultaneous_0", com.obleto.speak.R.layout.activity_simultaneous);
      sKeys.put("layout/activity_simultaneous2_0", com.obleto.speak.R.layout.activity_simultaneous2);
      sKeys.put("layout/activity_simultaneous3_0", com.obleto.speak.R.layout.activity_simultaneous3);
      sKeys.put("layout/activity_simultaneous_ai_0", com.obleto.speak.R.layout.activity_simultaneous_ai);
      sKeys.put("layout/activity_simultaneous_mindmap_0", com.obleto.speak.R.layout.activity_simultaneous_mindmap);
      sKeys.put("layout/activity_speak_home_0", com.obleto.speak.R.layout.activity_speak_home);
      sKeys.put("layout/activity_speak_home2_0", com.obleto.speak.R.layout.activity_speak_home2);
      sKeys.put("layout/activity_speak_home3_0", com.obleto.speak.R.layout.activity_speak_home3);
      sKeys.put("layout/activity_speak_home4_0", com.obleto.speak.R.layout.activity_speak_home4);
      sKeys.put("layout/activity_speak_home6_0", com.obleto.speak.R.layout.activity_speak_home6);
      sKeys.put("layout/activity_speak_home7_0", com.obleto.speak.R.layout.activity_speak_home7);
      sKeys.put("layout/activity_speak_home8_0", com.obleto.speak.R.layout.activity_speak_home8);
      sKeys.put("layout/activity_speak_transition_0", com.obleto.speak.R.layout.activity_speak_transition);
      sKeys.put("layout/activity_switch_0", com.obleto.speak.R.layout.activity_switch);
      sKeys.put("layout/activity_theme_change_0", com.obleto.speak.R.layout.activity_theme_change);
      sKeys.put("layout/activity_yj_camera_0", com.obleto.speak.R.layout.activity_yj_camera);
      sKeys.put("layout/dialog_ai_audio_language_0", com.obleto.speak.R.layout.dialog_ai_audio_language);
      sKeys.put("layout/dialog_ai_doc_0", com.obleto.speak.R.layout.dialog_ai_doc);
      sKeys.put("layout/dialog_audio_ai_generate_0", com.obleto.speak.R.layout.dialog_audio_ai_generate);
      sKeys.put("layout/dialog_audio_edit_content_0", com.obleto.speak.R.layout.dialog_audio_edit_content);
      sKeys.put("layout/dialog_audio_edit_speaker_0", com.obleto.speak.R.layout.dialog_audio_edit_speaker);
      sKeys.put("layout/dialog_audio_export_ai_conclusion_0", com.obleto.speak.R.layout.dialog_audio_export_ai_conclusion);
      sKeys.put("layout/dialog_audio_export_ai_mindmap_0", com.obleto.speak.R.layout.dialog_audio_export_ai_mindmap);
      sKeys.put("layout/dialog_audio_export_ai_trans_0", com.obleto.speak.R.layout.dialog_audio_export_ai_trans);
      sKeys.put("layout/dialog_audio_language_0", com.obleto.speak.R.layout.dialog_audio_language);
      sKeys.put("layout/dialog_audio_record_edit_0", com.obleto.speak.R.layout.dialog_audio_record_edit);
      sKeys.put("layout/dialog_audio_record_export_0", com.obleto.speak.R.layout.dialog_audio_record_export);
      sKeys.put("layout/dialog_audio_record_export_ai_summary_0", com.obleto.speak.R.layout.dialog_audio_record_export_ai_summary);
      sKeys.put("layout/dialog_audio_record_export_origin_0", com.obleto.speak.R.layout.dialog_audio_record_export_origin);
      sKeys.put("layout/dialog_audio_record_settings_0", com.obleto.speak.R.layout.dialog_audio_record_settings);
      sKeys.put("layout/dialog_clone_ing_0", com.obleto.speak.R.layout.dialog_clone_ing);
      sKeys.put("layout/dialog_date_filter_0", com.obleto.speak.R.layout.dialog_date_filter);
      sKeys.put("layout/dialog_doc_export_0", com.obleto.speak.R.layout.dialog_doc_export);
      sKeys.put("layout/dialog_doc_setting_0", com.obleto.speak.R.layout.dialog_doc_setting);
      sKeys.put("layout/dialog_document_more_0", com.obleto.speak.R.layout.dialog_document_more);
      sKeys.put("layout/dialog_document_rename_0", com.obleto.speak.R.layout.dialog_document_rename);
      // layout/dialog_font_size_0 maps to the resource that INTERNAL_LAYOUT_ID_LOOKUP stores as
      // 51, the first id of the second helper.
      sKeys.put("layout/dialog_font_size_0", com.obleto.speak.R.layout.dialog_font_size);
      sKeys.put("layout/dialog_gujian_suc_0", com.obleto.speak.R.layout.dialog_gujian_suc);
      sKeys.put("layout/dialog_heart_0", com.obleto.speak.R.layout.dialog_heart);
      sKeys.put("layout/dialog_offline_quick_settings_0", com.obleto.speak.R.layout.dialog_offline_quick_settings);
      sKeys.put("layout/dialog_oxygen_0", com.obleto.speak.R.layout.dialog_oxygen);
      sKeys.put("layout/dialog_privacy_audio_0", com.obleto.speak.R.layout.dialog_privacy_audio);
      sKeys.put("layout/dialog_relax_settings_0", com.obleto.speak.R.layout.dialog_relax_settings);
      sKeys.put("layout/dialog_ring_settings_0", com.obleto.speak.R.layout.dialog_ring_settings);
      sKeys.put("layout/dialog_status_filter_0", com.obleto.speak.R.layout.dialog_status_filter);
      sKeys.put("layout/dialog_theme8_cross_app_translate_0", com.obleto.speak.R.layout.dialog_theme8_cross_app_translate);
      sKeys.put("layout/dialog_theme8_subtitle_preference_0", com.obleto.speak.R.layout.dialog_theme8_subtitle_preference);
      sKeys.put("layout/dialog_theme8_subtitle_setting_0", com.obleto.speak.R.layout.dialog_theme8_subtitle_setting);
      sKeys.put("layout/dialog_theme8_translate_setting_0", com.obleto.speak.R.layout.dialog_theme8_translate_setting);
      sKeys.put("layout/fragment_about_0", com.obleto.speak.R.layout.fragment_about);
      sKeys.put("layout/fragment_ai_audio_record_list_0", com.obleto.speak.R.layout.fragment_ai_audio_record_list);
      sKeys.put("layout/fragment_ai_audio_search_list_0", com.obleto.speak.R.layout.fragment_ai_audio_search_list);
      sKeys.put("layout/fragment_audio_0", com.obleto.speak.R.layout.fragment_audio);
      sKeys.put("layout/fragment_audio_ai_model_0", com.obleto.speak.R.layout.fragment_audio_ai_model);
      sKeys.put("layout/fragment_audio_detail_0", com.obleto.speak.R.layout.fragment_audio_detail);
      sKeys.put("layout/fragment_audio_detail_ai_0", com.obleto.speak.R.layout.fragment_audio_detail_ai);
      sKeys.put("layout/fragment_audio_detail_mind_0", com.obleto.speak.R.layout.fragment_audio_detail_mind);
      sKeys.put("layout/fragment_audio_detail_result_0", com.obleto.speak.R.layout.fragment_audio_detail_result);
      sKeys.put("layout/fragment_audio_main_0", com.obleto.speak.R.layout.fragment_audio_main);
      sKeys.put("layout/fragment_audio_real_0", com.obleto.speak.R.layout.fragment_audio_real);
      sKeys.put("layout/fragment_audio_record_ai_conclusion_0", com.obleto.speak.R.layout.fragment_audio_record_ai_conclusion);
      sKeys.put("layout/fragment_audio_record_ai_summary_0", com.obleto.speak.R.layout.fragment_audio_record_ai_summary);
      sKeys.put("layout/fragment_audio_record_ai_translate_0", com.obleto.speak.R.layout.fragment_audio_record_ai_translate);
      sKeys.put("layout/fragment_audio_record_detail_0", com.obleto.speak.R.layout.fragment_audio_record_detail);
      sKeys.put("layout/fragment_audio_record_edit_origin_0", com.obleto.speak.R.layout.fragment_audio_record_edit_origin);
      sKeys.put("layout/fragment_audio_record_list_0", com.obleto.speak.R.layout.fragment_audio_record_list);
      sKeys.put("layout/fragment_audio_record_mindmap_0", com.obleto.speak.R.layout.fragment_audio_record_mindmap);
      sKeys.put("layout/fragment_audio_record_origin_0", com.obleto.speak.R.layout.fragment_audio_record_origin);
      sKeys.put("layout/fragment_audio_record_setting_0", com.obleto.speak.R.layout.fragment_audio_record_setting);
      sKeys.put("layout/fragment_audio_summary_template_0", com.obleto.speak.R.layout.fragment_audio_summary_template);
      sKeys.put("layout/fragment_audio_upload_0", com.obleto.speak.R.layout.fragment_audio_upload);
      sKeys.put("layout/fragment_clone_main_0", com.obleto.speak.R.layout.fragment_clone_main);
      sKeys.put("layout/fragment_doc_list_0", com.obleto.speak.R.layout.fragment_doc_list);
      sKeys.put("layout/fragment_document_detail_0", com.obleto.speak.R.layout.fragment_document_detail);
      sKeys.put("layout/fragment_document_translation_0", com.obleto.speak.R.layout.fragment_document_translation);
      sKeys.put("layout/fragment_document_translation_search_0", com.obleto.speak.R.layout.fragment_document_translation_search);
      sKeys.put("layout/fragment_gujian_0", com.obleto.speak.R.layout.fragment_gujian);
      sKeys.put("layout/fragment_language_settings_0", com.obleto.speak.R.layout.fragment_language_settings);
      sKeys.put("layout/fragment_more8_0", com.obleto.speak.R.layout.fragment_more8);
      sKeys.put("layout/fragment_my_0", com.obleto.speak.R.layout.fragment_my);
      sKeys.put("layout/fragment_my2_0", com.obleto.speak.R.layout.fragment_my2);
      sKeys.put("layout/fragment_my3_0", com.obleto.speak.R.layout.fragment_my3);
      sKeys.put("layout/fragment_my4_0", com.obleto.speak.R.layout.fragment_my4);
      sKeys.put("layout/fragment_my5_0", com.obleto.speak.R.layout.fragment_my5);
      sKeys.put("layout/fragment_my8_0", com.obleto.speak.R.layout.fragment_my8);
      sKeys.put("layout/fragment_off_switch_0", com.obleto.speak.R.layout.fragment_off_switch);
      sKeys.put("layout/fragment_offline_language8_0", com.obleto.speak.R.layout.fragment_offline_language8);
      sKeys.put("layout/fragment_offline_manual_translate8_0", com.obleto.speak.R.layout.fragment_offline_manual_translate8);
      sKeys.put("layout/fragment_offline_model8_0", com.obleto.speak.R.layout.fragment_offline_model8);
      sKeys.put("layout/fragment_offline_quick_record8_0", com.obleto.speak.R.layout.fragment_offline_quick_record8);
      sKeys.put("layout/fragment_offline_quick_record_detail8_0", com.obleto.speak.R.layout.fragment_offline_quick_record_detail8);
      sKeys.put("layout/fragment_offline_text_translate8_0", com.obleto.speak.R.layout.fragment_offline_text_translate8);
      sKeys.put("layout/fragment_offline_translate8_0", com.obleto.speak.R.layout.fragment_offline_translate8);
      // layout/fragment_pay_0 gives R.layout.fragment_pay, the example traced at getLayoutId; that
      // resource's local id is 108.
      sKeys.put("layout/fragment_pay_0", com.obleto.speak.R.layout.fragment_pay);
      sKeys.put("layout/fragment_photo_trans_result_0", com.obleto.speak.R.layout.fragment_photo_trans_result);
      sKeys.put("layout/fragment_recharge_0", com.obleto.speak.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_detail_0", com.obleto.speak.R.layout.fragment_recharge_detail);
      sKeys.put("layout/fragment_record_detail_0", com.obleto.speak.R.layout.fragment_record_detail);
      sKeys.put("layout/fragment_record_detail3_0", com.obleto.speak.R.layout.fragment_record_detail3);
      sKeys.put("layout/fragment_record_list_0", com.obleto.speak.R.layout.fragment_record_list);
      sKeys.put("layout/fragment_record_list3_0", com.obleto.speak.R.layout.fragment_record_list3);
      sKeys.put("layout/fragment_relax_record_detail_0", com.obleto.speak.R.layout.fragment_relax_record_detail);
      sKeys.put("layout/fragment_relax_record_list_0", com.obleto.speak.R.layout.fragment_relax_record_list);
      sKeys.put("layout/fragment_relax_trans1_0", com.obleto.speak.R.layout.fragment_relax_trans1);
      sKeys.put("layout/fragment_relax_trans5_0", com.obleto.speak.R.layout.fragment_relax_trans5);
      sKeys.put("layout/fragment_ring_heart_0", com.obleto.speak.R.layout.fragment_ring_heart);
      sKeys.put("layout/fragment_ring_heart_rate_0", com.obleto.speak.R.layout.fragment_ring_heart_rate);
      sKeys.put("layout/fragment_ring_home_0", com.obleto.speak.R.layout.fragment_ring_home);
      sKeys.put("layout/fragment_ring_oxygen_0", com.obleto.speak.R.layout.fragment_ring_oxygen);
      sKeys.put("layout/fragment_ring_oxygen_page_0", com.obleto.speak.R.layout.fragment_ring_oxygen_page);
      sKeys.put("layout/fragment_ring_steps_0", com.obleto.speak.R.layout.fragment_ring_steps);
      sKeys.put("layout/fragment_scene_switch_main_0", com.obleto.speak.R.layout.fragment_scene_switch_main);
      sKeys.put("layout/fragment_simultaneous_0", com.obleto.speak.R.layout.fragment_simultaneous);
      sKeys.put("layout/fragment_simultaneous2_0", com.obleto.speak.R.layout.fragment_simultaneous2);
      sKeys.put("layout/fragment_simultaneous3_0", com.obleto.speak.R.layout.fragment_simultaneous3);
      sKeys.put("layout/fragment_simultaneous_ai_0", com.obleto.speak.R.layout.fragment_simultaneous_ai);
      sKeys.put("layout/fragment_simultaneous_record_ai_conclusion_0", com.obleto.speak.R.layout.fragment_simultaneous_record_ai_conclusion);
      sKeys.put("layout/fragment_simultaneous_record_ai_summary_0", com.obleto.speak.R.layout.fragment_simultaneous_record_ai_summary);
      sKeys.put("layout/fragment_simultaneous_record_detail_0", com.obleto.speak.R.layout.fragment_simultaneous_record_detail);
      sKeys.put("layout/fragment_simultaneous_record_edit_origin_0", com.obleto.speak.R.layout.fragment_simultaneous_record_edit_origin);
      sKeys.put("layout/fragment_simultaneous_record_mindmap_0", com.obleto.speak.R.layout.fragment_simultaneous_record_mindmap);
      sKeys.put("layout/fragment_simultaneous_record_origin_0", com.obleto.speak.R.layout.fragment_simultaneous_record_origin);
      sKeys.put("layout/fragment_speak_agreement_0", com.obleto.speak.R.layout.fragment_speak_agreement);
      sKeys.put("layout/fragment_speak_main_0", com.obleto.speak.R.layout.fragment_speak_main);
      sKeys.put("layout/fragment_speak_main2_0", com.obleto.speak.R.layout.fragment_speak_main2);
      sKeys.put("layout/fragment_speak_main3_0", com.obleto.speak.R.layout.fragment_speak_main3);
      sKeys.put("layout/fragment_speak_main4_0", com.obleto.speak.R.layout.fragment_speak_main4);
      sKeys.put("layout/fragment_speak_main6_0", com.obleto.speak.R.layout.fragment_speak_main6);
      sKeys.put("layout/fragment_speak_main7_0", com.obleto.speak.R.layout.fragment_speak_main7);
      sKeys.put("layout/fragment_speak_main71_0", com.obleto.speak.R.layout.fragment_speak_main71);
      sKeys.put("layout/fragment_speak_main72_0", com.obleto.speak.R.layout.fragment_speak_main72);
      sKeys.put("layout/fragment_speak_main8_0", com.obleto.speak.R.layout.fragment_speak_main8);
      sKeys.put("layout/fragment_speps_0", com.obleto.speak.R.layout.fragment_speps);
      sKeys.put("layout/fragment_theme_settings_0", com.obleto.speak.R.layout.fragment_theme_settings);
      sKeys.put("layout/fragment_tl_record_0", com.obleto.speak.R.layout.fragment_tl_record);
      sKeys.put("layout/fragment_tl_record_detail_0", com.obleto.speak.R.layout.fragment_tl_record_detail);
      sKeys.put("layout/fragment_transition_0", com.obleto.speak.R.layout.fragment_transition);
      sKeys.put("layout/fragment_translation_0", com.obleto.speak.R.layout.fragment_translation);
      sKeys.put("layout/fragment_translation2_0", com.obleto.speak.R.layout.fragment_translation2);
      sKeys.put("layout/fragment_translation3_0", com.obleto.speak.R.layout.fragment_translation3);
      sKeys.put("layout/fragment_translation4_0", com.obleto.speak.R.layout.fragment_translation4);
      sKeys.put("layout/fragment_upload_document_0", com.obleto.speak.R.layout.fragment_upload_document);
      sKeys.put("layout/fragment_voice_broadcast8_0", com.obleto.speak.R.layout.fragment_voice_broadcast8);
      sKeys.put("layout/fragment_yj_ocr_0", com.obleto.speak.R.layout.fragment_yj_ocr);
      // The key and the resource name both keep the frament spelling, matching the literal checked
      // in internalGetViewDataBinding3.
      sKeys.put("layout/frament_yj_camera_0", com.obleto.speak.R.layout.frament_yj_camera);
      sKeys.put("layout/item_ai_audio_record_0", com.obleto.speak.R.layout.item_ai_audio_record);
      sKeys.put("layout/item_ai_audio_trans_0", com.obleto.speak.R.layout.item_ai_audio_trans);
      sKeys.put("layout/item_audio_ai_model_0", com.obleto.speak.R.layout.item_audio_ai_model);
      sKeys.put("layout/item_audio_record_0", com.obleto.speak.R.layout.item_audio_record);
      sKeys.put("layout/item_audio_summary_template_0", com.obleto.speak.R.layout.item_audio_summary_template);
      sKeys.put("layout/item_clone_record_0", com.obleto.speak.R.layout.item_clone_record);
      sKeys.put("layout/item_doc_export_0", com.obleto.speak.R.layout.item_doc_export);
      sKeys.put("layout/item_doc_list_0", com.obleto.speak.R.layout.item_doc_list);
      sKeys.put("layout/item_doc_selector_0", com.obleto.speak.R.layout.item_doc_selector);
      sKeys.put("layout/item_feature_card_0", com.obleto.speak.R.layout.item_feature_card);
      sKeys.put("layout/item_language_setting_0", com.obleto.speak.R.layout.item_language_setting);
      sKeys.put("layout/item_money_0", com.obleto.speak.R.layout.item_money);
      sKeys.put("layout/item_offline_language8_0", com.obleto.speak.R.layout.item_offline_language8);
      sKeys.put("layout/item_offline_model8_0", com.obleto.speak.R.layout.item_offline_model8);
      sKeys.put("layout/item_offline_quick_from_0", com.obleto.speak.R.layout.item_offline_quick_from);
      sKeys.put("layout/item_offline_quick_record_0", com.obleto.speak.R.layout.item_offline_quick_record);
      sKeys.put("layout/item_offline_quick_record_detail_0", com.obleto.speak.R.layout.item_offline_quick_record_detail);
      sKeys.put("layout/item_offline_quick_to_0", com.obleto.speak.R.layout.item_offline_quick_to);
      sKeys.put("layout/item_photo_trans_result_list_0", com.obleto.speak.R.layout.item_photo_trans_result_list);
      sKeys.put("layout/item_real_audio_record_0", com.obleto.speak.R.layout.item_real_audio_record);
      sKeys.put("layout/item_recharge_0", com.obleto.speak.R.layout.item_recharge);
      sKeys.put("layout/item_relax_record_0", com.obleto.speak.R.layout.item_relax_record);
      sKeys.put("layout/item_relax_record_detail_0", com.obleto.speak.R.layout.item_relax_record_detail);
      sKeys.put("layout/item_scene_switch_0", com.obleto.speak.R.layout.item_scene_switch);
      sKeys.put("layout/item_simul_record_0", com.obleto.speak.R.layout.item_simul_record);
      sKeys.put("layout/item_simul_record_detail_0", com.obleto.speak.R.layout.item_simul_record_detail);
      sKeys.put("layout/item_simultaneous_source_0", com.obleto.speak.R.layout.item_simultaneous_source);
      sKeys.put("layout/item_simultaneous_source3_0", com.obleto.speak.R.layout.item_simultaneous_source3);
      sKeys.put("layout/item_simultaneous_trans_0", com.obleto.speak.R.layout.item_simultaneous_trans);
      sKeys.put("layout/item_simultaneous_trans3_0", com.obleto.speak.R.layout.item_simultaneous_trans3);
      sKeys.put("layout/item_talk_trans_0", com.obleto.speak.R.layout.item_talk_trans);
      sKeys.put("layout/item_talk_trans_left_0", com.obleto.speak.R.layout.item_talk_trans_left);
      sKeys.put("layout/item_talk_trans_left3_0", com.obleto.speak.R.layout.item_talk_trans_left3);
      sKeys.put("layout/item_talk_trans_record_left_0", com.obleto.speak.R.layout.item_talk_trans_record_left);
      sKeys.put("layout/item_talk_trans_record_right_0", com.obleto.speak.R.layout.item_talk_trans_record_right);
      sKeys.put("layout/item_talk_trans_right_0", com.obleto.speak.R.layout.item_talk_trans_right);
      sKeys.put("layout/item_talk_trans_right3_0", com.obleto.speak.R.layout.item_talk_trans_right3);
      sKeys.put("layout/item_tl_record_0", com.obleto.speak.R.layout.item_tl_record);
      sKeys.put("layout/item_trans_audio_0", com.obleto.speak.R.layout.item_trans_audio);
      sKeys.put("layout/item_transcription_0", com.obleto.speak.R.layout.item_transcription);
      sKeys.put("layout/layout_gujian_update_0", com.obleto.speak.R.layout.layout_gujian_update);
      sKeys.put("layout/layout_gujian_version_0", com.obleto.speak.R.layout.layout_gujian_version);
      sKeys.put("layout/layout_item_relax_from_0", com.obleto.speak.R.layout.layout_item_relax_from);
      sKeys.put("layout/layout_item_relax_to_0", com.obleto.speak.R.layout.layout_item_relax_to);
      sKeys.put("layout/layout_speak_main6_top_view_0", com.obleto.speak.R.layout.layout_speak_main6_top_view);
      sKeys.put("layout/layout_speak_main6_top_view2_0", com.obleto.speak.R.layout.layout_speak_main6_top_view2);
      sKeys.put("layout/layout_speak_main_botton_view_0", com.obleto.speak.R.layout.layout_speak_main_botton_view);
      sKeys.put("layout/layout_speak_main_center_view_0", com.obleto.speak.R.layout.layout_speak_main_center_view);
      sKeys.put("layout/layout_speak_main_top_card1_0", com.obleto.speak.R.layout.layout_speak_main_top_card1);
      sKeys.put("layout/layout_speak_main_top_card2_0", com.obleto.speak.R.layout.layout_speak_main_top_card2);
      sKeys.put("layout/layout_speak_main_top_card3_0", com.obleto.speak.R.layout.layout_speak_main_top_card3);
      sKeys.put("layout/layout_speak_main_top_card4_0", com.obleto.speak.R.layout.layout_speak_main_top_card4);
      sKeys.put("layout/layout_speak_main_top_card5_0", com.obleto.speak.R.layout.layout_speak_main_top_card5);
      sKeys.put("layout/layout_speak_main_top_card6_0", com.obleto.speak.R.layout.layout_speak_main_top_card6);
      sKeys.put("layout/layout_speak_main_top_card71_0", com.obleto.speak.R.layout.layout_speak_main_top_card71);
      sKeys.put("layout/layout_speak_main_top_card72_0", com.obleto.speak.R.layout.layout_speak_main_top_card72);
      sKeys.put("layout/layout_speak_main_top_view_0", com.obleto.speak.R.layout.layout_speak_main_top_view);
      sKeys.put("layout/layout_speak_main_top_view2_0", com.obleto.speak.R.layout.layout_speak_main_top_view2);
      sKeys.put("layout/popup_doc_selector_0", com.obleto.speak.R.layout.popup_doc_selector);
      // The last of the 219 entries; its resource has local id 219, the highest handled by
      // internalGetViewDataBinding4.
      sKeys.put("layout/top_item_relax_0", com.obleto.speak.R.layout.top_item_relax);
    }
  }
}
