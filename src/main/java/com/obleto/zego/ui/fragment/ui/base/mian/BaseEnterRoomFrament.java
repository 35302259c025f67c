/*
 * Fragment base for entering a call room: the user either creates a room or types a six-character
 * room number to join, chooses audio or video, and sees the current source and target languages.
 * onCreateViewAfter binds the subclass views, reads the launch arguments and can join a pending
 * room id at once. A join runs toRoom, initPermission, roomLogin, toZogoOrRtc, getRegionConfig and
 * toImPage, then branches to an RTC token request or to RoomLoginUtils login. The view model's
 * showAddButton (true means create mode) and showButton (room number complete) steer most
 * branches, and the static YjZeGoConfig.isVideo carries the audio or video choice between steps.
 */
package com.obleto.zego.ui.fragment.ui.base.mian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.utils.Fmodule;
import com.tencent.mmkv.MMKV;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.StringUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.ConfigBean;
import com.obleto.speak.common.bean.RtcTokenBean;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.TimerContinue;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.volcengine.message.RTSRoomMg;
import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.record.RoomRecordActivity;
import com.obleto.zego.utils.RoomLoginUtils;

import java.util.List;

/**
 * @desc 创建，加入房间
 */
public abstract class BaseEnterRoomFrament<T extends FastBinding> extends BaseSpeakFragment<T> implements OnEnterRoomListener {
    private static final String TAG = "EnterRoomFrament";
    /**
     * Source of the LiveData flags that drive this screen. Subclasses must either assign it or
     * override getViewMode, because onCreateViewAfter calls setListener on that result right away.
     */
    protected EnterRoomViewModel model;
    /**
     * The left button stands for video and the right for audio; initImView checks one of them to
     * match YjZeGoConfig.isVideo.
     */
    protected AppCompatRadioButton radioLeft, radioRight;
    //源语言
    protected TextView formLanguage;
    //目标语言
    protected TextView toLanguage;
    //输入房间号
    protected AppCompatEditText etLoginRoomId;
    //备注：如果需要修改源语言，目标语言。登录界面有历史值，可以通过此参数修改
    String fromKey = LanguageKey.V_FROM_ID_5;
    /**
     * Storage keys passed to LanguageActivity and read back in initLanguage, so both ends use the
     * same stored language pair.
     */
    String toKey = LanguageKey.V_TO_ID_5;
    /**
     * Its checked id is read again in toRoom to decide whether the join requests camera
     * permission.
     */
    protected RadioGroup radioView;
    //源语言
    int tempLanguageFromId = 122;
    //目标语言
    int tempLanguageToId = 26;

    /**
     * Every flag access goes through this accessor instead of the field, so a subclass that
     * overrides it supplies the view model for the whole flow.
     */
    protected EnterRoomViewModel getViewMode() {
        return model;
    }


    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter");
        // The subclass binds etLoginRoomId, radioView, the radio buttons and the language views
        // here; initImView and the jump branch below dereference them, so this must run first.
        initView();
        initBundle();
        getViewMode().setListener(this);
        MMKV.initialize(getContext());
        initImView();
        // A pending room id triggers an immediate join: it is put into the field, join mode is
        // selected, and the static id is cleared before toRoom so it is used only once. initImView
        // has already attached the text watcher, so a six-character id sets showButton to true
        // before toZogoOrRtc checks it.
        if (!TextUtils.isEmpty(YjZeGoConfig.jumpRoomId)) {
            etLoginRoomId.setText(YjZeGoConfig.jumpRoomId);
            getViewMode().showAddButton.setValue(false);
            YjZeGoConfig.jumpRoomId = "";
            toRoom();
        } else {
            getViewMode().showAddButton.setValue(true);
            KeyboardUtils.hideSoftInput(etLoginRoomId);
        }
        //如果没有设置接听耳机模式，强制切换到蓝牙输出
        if (AppStore.getInstance().getBroadcastScene() ==1 && !AppStore.getInstance().getSelectDevicePickupVideoCall()){
            // In broadcast scene 1, when earphone pickup for video calls is not selected, audio
            // output is switched to Bluetooth.
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }
    }

    /**
     * Decides whether the back control shows. A nested "bundle" argument takes precedence and its
     * isOlyLine flag is used; otherwise back shows only when "from" equals "ring". With no
     * arguments or an empty "from", isShowBack keeps its default of false.
     */
    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        Bundle bundleOnline = bundle.getBundle("bundle");
        //如果是创建或者加入房间从线下页面跳转过来的话
        if (bundleOnline != null) {
            boolean isOLine = bundleOnline.getBoolean("isOlyLine", false);
            getViewMode().isShowBack.setValue(isOLine);
        } else {
            String from = bundle.getString("from");
            if (TextUtils.isEmpty(from)) {
                return;
            }
            getViewMode().isShowBack.setValue(from.equals("ring"));
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogHelper.writeLog(TAG, "onAttach");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHelper.writeLog(TAG, "onViewCreated");
    }


    @Override
    public boolean isCacheView() {
        return false;
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * Subclasses bind the view fields here; it is the first step of onCreateViewAfter.
     */
    protected abstract void initView();


    @Override
    public void onResume() {
        super.onResume();
        LogHelper.writeLog(TAG, "onResume");
        // Runs on every resume, so a language picked in LanguageActivity is shown and pushed to
        // AppStore when the user comes back.
        initLanguage();
    }


    /**
     * Video mode needs camera and microphone, audio mode needs only the microphone. Once
     * everything needed is granted the flow moves on to roomLogin; other outcomes may open the
     * re-request dialog, as the callbacks below decide.
     */
    void initPermission() {
        String[] strings;
        if (YjZeGoConfig.isVideo) {
            strings = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        } else {
            strings = new String[]{"android.permission.RECORD_AUDIO"};
        }
        XXPermissions.with(this)
                .permission(strings)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
                        if (YjZeGoConfig.isVideo) {
                            // Both permissions must be in the granted list. If only one was
                            // granted, the dialog asks again instead of joining.
                            if (permissions.contains("android.permission.CAMERA") && permissions.contains("android.permission.RECORD_AUDIO")) {
                                roomLogin();
                            } else {
                                initAgainPermission();
                            }
                        } else {
                            if (permissions.contains("android.permission.RECORD_AUDIO")) {
                                roomLogin();
                            } else {
                                initAgainPermission();
                            }
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean neverAsk) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + neverAsk);
                        if (YjZeGoConfig.isVideo) {
                            // When both permissions were denied, the dialog appears only if
                            // neverAsk is set. A denial of just one of them always shows it.
                            if (permissions.contains("android.permission.CAMERA") && permissions.contains("android.permission.RECORD_AUDIO")) {
                                if (neverAsk) {
                                    initAgainPermission();
                                }
                            } else {
                                initAgainPermission();
                            }
                        } else {
                            // A denied microphone shows the dialog only when neverAsk is set; any
                            // other denied list always shows it.
                            if (permissions.contains("android.permission.RECORD_AUDIO")) {
                                if (neverAsk) {
                                    initAgainPermission();
                                }
                            } else {
                                initAgainPermission();
                            }
                        }
                    }
                });
    }


    /**
     * Built on first need and then reused, so repeated denials do not create new dialog instances.
     */
    BaseConfirmDialog confirmDialog;

    /**
     * 二次申请权限
     */
    void initAgainPermission() {
        // Any exception while building or showing the dialog is swallowed, so a failure here ends
        // the join attempt without a message.
        try {
            if (confirmDialog == null) {
                //按主题选择对话框样式
                if (theme == R.style.Theme_FullScreen3) {
                    confirmDialog = new ConfirmDialog3();
                } else {
                    confirmDialog = new ConfirmNewDialog();
                }
                ConfirmHint confirmHint = new ConfirmHint();
                confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
                confirmHint.content = getString(R.string.app_permission_must_go);
                confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
                confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
                confirmDialog.setData(confirmHint);
                confirmDialog.setListener(new OnConfirmListener() {
                    @Override
                    public void onCancelClick(View view) {
                        showToast(getString(R.string.app_permission_must));
                    }

                    @Override
                    public void onConfirmClick(View view) {
                        // Confirm opens the system permission settings page. This listener does
                        // not restart the join when the user returns.
                        XXPermissions.startPermissionActivity(getActivity());
                    }
                });
            }
            // Shows the dialog only when it has not been shown yet or is not on screen now, so a
            // second denial while it is visible does not show it twice.
            if (confirmDialog.getDialog() == null || confirmDialog.getDialog() != null && !confirmDialog.getDialog().isShowing()) {
                confirmDialog.show(getChildFragmentManager(), "xxPerConfirmDialog");
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        LogHelper.writeLog(TAG, "onStop");
    }


    @Override
    public void onDestroy() {
        LogHelper.writeLog(TAG, "onDestroy");
        super.onDestroy();
    }

    private void initImView() {
        etLoginRoomId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the flags from the whole field text on each change. Empty text hides
                // both clear and join. Any text shows clear, and join is enabled only at exactly
                // six characters: "12345" disables it, while "123456" enables it.
                String trim = etLoginRoomId.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    getViewMode().showClear.setValue(false);
                    getViewMode().showButton.setValue(false);
                } else {
                    getViewMode().showClear.setValue(true);
                    if (trim.length() == 6) {
                        getViewMode().showButton.setValue(true);
                    } else {
                        getViewMode().showButton.setValue(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Keeps the shared YjZeGoConfig.isVideo in step with the radio choice; any id other than
        // radio_left means audio.
        radioView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_left) {
                    YjZeGoConfig.isVideo = true;
                } else {
                    YjZeGoConfig.isVideo = false;
                }
            }
        });
        // Sets the initial check from the stored isVideo. The listener is already attached, so
        // this also writes the same value back.
        if (YjZeGoConfig.isVideo) {
            radioRight.setChecked(false);
            radioLeft.setChecked(true);
        } else {
            radioRight.setChecked(true);
            radioLeft.setChecked(false);
        }

    }


    @Override
    public void toRoom() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedNetShow()) {
            return;
        }
        // Takes the radio choice again right before the permission request, because the permission
        // set depends on it.
        YjZeGoConfig.isVideo = radioView.getCheckedRadioButtonId() == R.id.radio_left;
        initPermission();
    }


    //进入房间
    private void roomLogin() {
        //客户计费版
        if (!YjZeGoConfig.isCustomerBilling && !getViewMode().showAddButton.getValue()) {
            // The balance and timer checks are skipped only in join mode with customer billing
            // off. Creating a room, or any entry while customer billing is on, goes through the
            // checks below under the ZEGOIM module name.
            toZogoOrRtc();
        } else {
            //校验余额
            if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.ZEGOIM.getModeName())) {
                //校验计时
                if (TimerContinue.getInstance().isCountdownTimer(Fmodule.ZEGOIM.getModeName())) {
                    // The flow continues only when both the balance query and the countdown-timer
                    // check return true; otherwise nothing further happens here.
                    toZogoOrRtc();
                }
            }
        }

    }

    private void toZogoOrRtc() {
        // In join mode, an empty or incomplete room number stops with a hint before any loading is
        // shown. Create mode needs no input.
        if (!getViewMode().showAddButton.getValue() && (TextUtils.isEmpty(etLoginRoomId.getText().toString()) || !getViewMode().showButton.getValue())) {
            showToast(getString(R.string.input_room_hint));
            return;
        }
        // Only the failure branches further on dismiss this loading indicator; the paths that
        // reach the room join leave it showing.
        onShowLoading(getString(com.obleto.base.R.string.ym_app_loading), true);
        getRegionConfig();
    }


    private void toImPage() {
        // R开头的房间号走RTC
        if (isRtc()) {
            queryRtcToken();
        }
        else {
            initRoom();
        }
    }

    //判断是否是rtc：加入房间时房间号R开头是rtc
    private boolean isRtc() {
        // In join mode, the typed number decides: "R12345" goes to queryRtcToken, while "123456"
        // goes to initRoom. In create mode, an IM channel value of 2 picks RTC.
        if (!getViewMode().showAddButton.getValue()) {
            return StringUtils.startsWithLetter(etLoginRoomId.getText().toString(), 'R');
        } else {
            //创建房间时由配置的IM通道决定
            return AppStore.getInstance().getImChannel() == 2;
        }
    }

    @Override
    public void toAddRoom() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Toggles between create mode and join mode. Switching to create mode also hides the
        // keyboard, and the typed number is kept in both directions.
        if (getViewMode().showAddButton.getValue()) {
            getViewMode().showAddButton.setValue(false);
        } else {
            getViewMode().showAddButton.setValue(true);
            KeyboardUtils.hideSoftInput(etLoginRoomId);
        }
    }


    private void initRoom() {
        onLoginIntent();
    }

    /**
     * 加载配置文件
     */
    public void getRegionConfig() {
        // The result is ignored and a failure takes the same path, so the region request only
        // comes before toImPage and never blocks the join.
        AiSpeakNetManager.getInstance().getRegionConfig(AppStore.getInstance().getRegionId(), new OnNetCallback<Result<ConfigBean>>() {
            @Override
            public void onCallback(Result<ConfigBean> data) {
                toImPage();
            }

            @Override
            public void onFailure(Throwable throwable) {
                toImPage();
            }
        });
    }

    /**
     * 请求RTC的token
     */
    public void queryRtcToken() {
        // Media type 1 requests an audio room and 2 a video room.
        int mediaType = 1;
        if (YjZeGoConfig.isVideo) {
            mediaType = 2;
        }
        // Create mode sends an empty room id so the server can pick one; join mode sends the typed
        // number.
        String roomId = "";
        if (getViewMode().showAddButton.getValue()) {
            roomId = "";
        } else {
            roomId = etLoginRoomId.getText().toString();
        }
        // The input is checked again, and the static isCreateRoom flag is set from the mode,
        // because the response handler below reads that flag.
        if (!getViewMode().showAddButton.getValue()) {
            if (TextUtils.isEmpty(etLoginRoomId.getText().toString()) || !getViewMode().showButton.getValue()) {
                onDismissLoading();
                showToast(getString(R.string.input_room_hint));
                return;
            } else {
                YjZeGoConfig.isCreateRoom = false;
            }
        } else {
            YjZeGoConfig.isCreateRoom = true;
        }
        AiSpeakNetManager.getInstance().queryRtcToken(this, mediaType, roomId, new OnNetCallback<Result<RtcTokenBean>>() {
            @Override
            public void onCallback(Result<RtcTokenBean> model) {
                // Only code 0 with both data and roomInfo present counts as an answer. Any other
                // response dismisses loading and shows the server's code and message.
                if (model.code == 0 && model.data != null && model.data.roomInfo != null) {
                    //房间不存在
                    if (!model.data.roomInfo.roomExists) {
                        onDismissLoading();
                        showToast(getString(com.obleto.volcengine.R.string.a_room_un));
                        return;
                    }
                    // The config fields are copied below, so a missing config stops here with a
                    // network error toast.
                    if (model.data.config == null) {
                        onDismissLoading();
                        showToast(getString(com.obleto.volcengine.R.string.base_net_error3));
                        return;
                    }
                    //join 接口返回的时候 加入房间.
                    if (model.data.roomInfo != null && model.data.roomInfo.current != null) {
                        //加入已有房间时
                        if (!YjZeGoConfig.isCreateRoom) {
                            //判断是否满员
                            if (model.data.roomInfo.roomFull) {
                                onDismissLoading();
                                showToast(getString(com.obleto.volcengine.R.string.a_room_number_full));
                                return;
                            }
                            //判断房间是否存在
                            if (!model.data.roomInfo.roomExists) {
                                onDismissLoading();
                                showToast(getString(com.obleto.volcengine.R.string.a_room_un));
                                return;
                            }
                        }
                        // Server config is copied into the static YjZeGoConfig fields before
                        // joinRoom is called.
                        YjZeGoConfig.rtcAppId = model.data.config.appId;
                        YjZeGoConfig.h5Url = model.data.config.h5Url;
                        YjZeGoConfig.maxMembers = model.data.config.rtcRoomMaxUserCount;
                        YjZeGoConfig.masterDeviceTag = model.data.roomInfo.masterDeviceTag;
                        // The VT channel is turned on only for two-member rooms whose config sets
                        // imVtChannel to 1. For example, a maximum of 2 with imVtChannel 1 gives
                        // true, while a maximum of 4 gives false.
                        AppConfig.isVtChannel = YjZeGoConfig.maxMembers == 2 && model.data.config.imVtChannel == 1;
                        //加入房间
                        RTSRoomMg.getInstance().joinRoom(BaseEnterRoomFrament.this, model.data.roomInfo, model.data.config.businessId);
                    } else {
                        //没有当前成员信息，按房间不存在处理
                        onDismissLoading();
                        showToast(getString(com.obleto.volcengine.R.string.a_room_un));
                    }
                } else {
                    //请求失败
                    onDismissLoading();
                    ResponseErrToast.getInstance().showMsgToast(model.code,model.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure reports a network error and clears the loading indicator;
                // nothing else is retried.
                showToast(getString(com.obleto.volcengine.R.string.base_net_error3));
                onDismissLoading();
            }
        });


    }

    public void onLoginIntent() {
        try {
            String roomNumber;
            // Create mode uses a new random six-digit number from the view model, while join mode
            // uses the typed text. The mode flag is passed along to RoomLoginUtils.
            if (getViewMode().showAddButton.getValue()) {
                roomNumber = getViewMode().getRoomNumber();
            } else {
                roomNumber = String.valueOf(etLoginRoomId.getText());
            }
            RoomLoginUtils.getUtils().login(roomNumber, getViewMode().showAddButton.getValue(), getActivity());
        } catch (Exception e) {
            // Dismissing loading here keeps the indicator from staying on screen when login
            // throws.
            onDismissLoading();
            LogHelper.writeLog(TAG, e.getMessage());
        }
    }


    private void initLanguage() {
        //获取设置的语言
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        // Reads the stored ids under fromKey and toKey, narrows them to int, shows their names and
        // stores them in AppStore as the current translation pair.
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        //源语言，
        formLanguage.setText(LanguageUtils.getLngStr(getContext(), tempLanguageFromId));
        AppStore.getInstance().setTransFromId(tempLanguageFromId);
        //目标语言
        toLanguage.setText(LanguageUtils.getLngStr(getContext(), tempLanguageToId));
        AppStore.getInstance().setTransToId(tempLanguageToId);
    }


    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        onLanguageIntent(fromKey);
    }

    @Override
    public void onRecordClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Opening the record list requires a network connection.
        if (!isConnectedShow()) {
            return;
        }
        Intent intent = new Intent(getActivity(), RoomRecordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        onLanguageIntent(toKey);
    }


    @Override
    public void onClearInput() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Clearing the field fires the text watcher, which hides the clear control and disables
        // join.
        etLoginRoomId.setText("");
    }


    /**
     * 跳转到语言选择页面
     *
     * @param fromOrTo 源语言或目标语言的存储key
     */
    public void onLanguageIntent(String fromOrTo) {
        if (!isConnectedShow()) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            // LanguageActivity receives the storage key it should update, with IS_SHOW_OFFLINE set
            // to false. onResume reads the key again afterwards.
            bundle.putString(LanguageKey.KEY, fromOrTo);
            bundle.putBoolean(LanguageKey.IS_SHOW_OFFLINE, false);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
