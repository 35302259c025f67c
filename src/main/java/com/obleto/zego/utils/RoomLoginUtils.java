/*
 * Drives room entry as a chain of delayed steps on a shared handler: initialise the Zego services,
 * log in to the media room, then create or join the matching ZIM chat room and open
 * EnterRoomActivity. A lazily built singleton holds the activity, the loading dialog and the init
 * status, while roomID and wsToken are static. The isCreateRoom flag stored on RoomManager picks
 * either the creating path, which first fetches a websocket token, or the joining path. Failure
 * branches dismiss the loading dialog, usually show a toast, and most of them also log out of the
 * room.
 */
package com.obleto.zego.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.api.respone.WsTokenRespone;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.R;
import com.obleto.zego.UserProfile;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.libimchat.sdk.callback.IZIMCommonCallback;
import com.obleto.zego.manage.RoomManager;
import com.obleto.zego.manage.initservice.IInitServiceCallback;
import com.obleto.zego.manage.initservice.InitComponentEnum;
import com.obleto.zego.manage.initservice.InitStatusEnum;
import com.obleto.zego.ui.EnterRoomActivity;

import im.zego.zim.entity.ZIMRoomAdvancedConfig;

import java.util.HashMap;

/**
 * 进入房间
 */
public class RoomLoginUtils {

    /**
     * Static, so the assignment through this in login exposes the latest requested ID to every
     * later step in the chain.
     */
    public static String roomID;//输入的roomID
    /**
     * getWsToken fills this on the creating path, and createZIMRoom later stores it as a room
     * attribute; nothing here clears it.
     */
    public static String wsToken;
    private String TAG = "RoomLoginUtils";

    /**
     * Double-checked locking relies on utils being volatile, so another thread never sees a
     * half-built instance.
     */
    public static RoomLoginUtils getUtils() {
        if (utils == null) {
            synchronized (RoomLoginUtils.class) {
                if (utils == null) {
                    utils = new RoomLoginUtils();
                }
            }
        }
        return utils;
    }
    private RoomLoginUtils() {

    }
    private static volatile RoomLoginUtils utils;
    /**
     * An empty ID or a null activity ends at initErr. Otherwise the method records the room, the
     * activity and the create flag, then waits 1000 ms before initialising the services; a second
     * call inside that window overwrites roomID and activity for both pending tasks.
     */
    public void login(String roomID, boolean isCreateRoom, FragmentActivity activityTemp) {
        if (TextUtils.isEmpty(roomID) || activityTemp == null ) {
            initErr();
            return;
        }
        this.roomID = roomID;
        this.activity = activityTemp;
        RoomManager.getInstance().isCreateRoom = isCreateRoom;
        HandlerUtils.getInstance().postDelayed(new Runnable() {
            public void run() {
                initRoomService();
            }
        }, 1000);
    }

    /**
     * Only the creating path reaches here. A non-empty token is stored and, after 1500 ms, the
     * media-room login runs with camera and microphone off. An empty response or a network failure
     * logs out and shows a network-error toast if an activity is still held.
     */
    void getWsToken() {
        AiSpeakNetManager.getInstance().getWsToken(activity, new OnNetCallback<Result<WsTokenRespone>>() {
            @Override
            public void onCallback(Result<WsTokenRespone> response) {
                if (response.data != null && response.data.funcToken != null && !TextUtils.isEmpty(response.data.funcToken.token)) {
                    wsToken = response.data.funcToken.token;
                    HandlerUtils.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            login(roomID,false,false);
                        }
                    }, 1500);

                } else {
                    onDismissLoading();
                    RoomManager.getInstance().logoutRoom();
                    if (activity != null) {
                        Toaster.showShort(activity.getString(R.string.base_net_error3));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (activity != null) {
                    Toaster.showShort(activity.getString(R.string.base_net_error3));
                }
                RoomManager.getInstance().logoutRoom();
                onDismissLoading();
            }
        });
    }

    /**
     * Guards the joining path in login(), where only STATUS_SUCCESS lets it proceed; it becomes
     * PROCESSING when init starts and SUCCESS or FAIL in the init callback.
     */
    private InitStatusEnum serviceInitStatus = InitStatusEnum.STATUS_NOT_START;

    /**
     * UserProfile.reset runs first so init receives fresh USER_ID and USER_NAME values. In the
     * callback, a non-zero errorCode marks failure, toasts the code, component and message, and
     * stops the chain; zero schedules login() after 1200 ms.
     */
    private void initRoomService() {
        UserProfile.reset();
        serviceInitStatus = InitStatusEnum.STATUS_PROCESSING;
        RoomManager.getInstance().getInitService().init(AppUtils.getCurApplication(), 0L,"YOUR_ZEGO_APP_SIGN"
                , UserProfile.USER_ID, UserProfile.USER_NAME, new IInitServiceCallback() {
                    @Override
                    public void onInitServiceFinish(InitComponentEnum componentEnum, int errorCode, String message) {
                        ZegoAppLog.i(TAG, "initServiceCallback, sdk:%s, error:%d, message:%s", componentEnum.name(), errorCode, message);
                        if (errorCode != 0) {
                            serviceInitStatus = InitStatusEnum.STATUS_FAIL;
                            Toaster.showShort(String.format("初始化错误：%s, %s, %s", errorCode, componentEnum.name(), message));
                            onDismissLoading();
                            return;
                        }
                        serviceInitStatus = InitStatusEnum.STATUS_SUCCESS;
                        HandlerUtils.getInstance().postDelayed(() -> {
                            login();
                        }, 1200);
                        //初始化结束
                    }
                });
    }


    /**
     * Creating fetches a token first. Joining goes straight to the media login only when
     * initialisation succeeded, and otherwise ends at initErr.
     */
    private void login() {
        //进入房间
        ZegoAppLog.e(TAG, "login roomID=" + roomID + " ,serviceInitStatus=" + serviceInitStatus);
        if (RoomManager.getInstance().isCreateRoom) {
            getWsToken();
        } else {
            if (serviceInitStatus == InitStatusEnum.STATUS_SUCCESS) {
                login(roomID,false,false);
            } else {
                initErr();
            }
        }

    }

    /**
     * Both callers pass false for camera and microphone; the local user's ID and nickname are
     * registered with the user service before loginRoom.
     */
    private void login(String roomID,boolean enableCamera,boolean enableMic) {
        String userID = UserProfile.USER_ID;
        String nickname = UserProfile.USER_NAME;
        RoomManager.getInstance().getRoomUserService().initMyUserInfo(userID);
        RoomManager.getInstance().getRoomUserService().getMyUserInfo().nickName = nickname;
        RoomManager.getInstance().loginRoom(roomID, enableCamera, enableMic, t -> {
            // Zero moves on to the chat room. 1002034 shows the four-person limit text, and
            // 1002053, 1002030 and 1002031 show the network-error text. Any other code appears in
            // the login-failed message. Every non-zero case logs out and dismisses loading.
            if (t == 1002034) {
                Toaster.showShort(AppUtils.getContext().getString(R.string.a_maximum_of_4_people_are_supported));
                RoomManager.getInstance().logoutRoom();
                onDismissLoading();
            } else if (t == 1002053 || t == 1002030 || t == 1002031) {
                Toaster.showShort(AppUtils.getContext().getString(R.string.network_error_check_the_network_and_try_again));
                RoomManager.getInstance().logoutRoom();
                onDismissLoading();
            } else if (t == 0) {
                if (RoomManager.getInstance().isCreateRoom) {
                    HandlerUtils.getInstance().postDelayed(new Runnable() {
                        public void run() {
                            // On the creating path, the room ID doubles as its name, and the type
                            // attribute is "1" for video and "0" otherwise, read from
                            // YjZeGoConfig.isVideo when the delayed task runs.
                            createZIMRoom(roomID, roomID, YjZeGoConfig.isVideo ? "1" : "0", wsToken);
                        }
                    }, 800);
                } else {
                    joinZIMRoom(roomID, roomID);
                }
            } else {
                Toaster.showShort(AppUtils.getContext().getString(R.string.login_failed_error_code, String.valueOf(t)));
                RoomManager.getInstance().logoutRoom();
                onDismissLoading();
            }
        });

    }


    void joinZIMRoom(String roomID, String roomName) {
        RoomManager.getInstance().getChatService().joinRoom(roomID, roomName, new IZIMCommonCallback() {
            @Override
            public void onZIMCallback(int code) {
                ZegoAppLog.e(TAG, "joinZIMRoom roomID=" + roomID + ",errorCode=" + code);
                // Code 6000322 logs out and shows the a_room_un text instead of the generic
                // login-failed message.
                if (code == 6000322) {//房间 un
                    RoomManager.getInstance().logoutRoom();
                    Toaster.showShort(AppUtils.getContext().getString(R.string.a_room_un));
                    RoomLoginUtils.this.onDismissLoading();
                } else {
                    if (code == 0) {
                        // After a successful join, the online member count is queried; a count
                        // above 2 logs out with the four-person limit message, and anything else
                        // opens EnterRoomActivity.
                        RoomManager.getInstance().getChatService().queryRoomOnlineMemberCount(roomID, (roomId, count, error) -> {
                            if (count > 2) {
                                Toaster.showShort(AppUtils.getContext().getString(R.string.a_maximum_of_4_people_are_supported));
                                RoomManager.getInstance().logoutRoom();
                                RoomLoginUtils.this.onDismissLoading();
                                return;
                            }
                            ZegoAppLog.e(TAG, "加入成功 跳转activity");
                            skipActivity();
                        });

                    } else {
                        RoomManager.getInstance().logoutRoom();
                        Toaster.showShort(AppUtils.getContext().getString(R.string.login_failed_error_code, String.valueOf(code)));
                        RoomLoginUtils.this.onDismissLoading();
                    }
                }
            }
        });
    }

    /**
     * Packs the room settings into ZIM room attributes: type, websocket token, source and target
     * language IDs, the channel flag as "1" or "0", and this device's ID. AppConfig.isVtChannel is
     * set from the same stored value before creation.
     */
    void createZIMRoom(String roomID, String roomName, String roomType, String wsToken) {
        ZIMRoomAdvancedConfig config = new ZIMRoomAdvancedConfig();
        config.roomAttributes = new HashMap<String, String>();
        config.roomAttributes.put("type", roomType);
        config.roomAttributes.put("wsToken", wsToken);
        config.roomAttributes.put("srcId", TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_5) + "");
        config.roomAttributes.put("tgtId", TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_5) + "");
        config.roomAttributes.put("imVtChannel", AppStore.getInstance().getImVtChannel() ? "1" : "0");
        config.roomAttributes.put("masterDeviceTag", AppStore.getInstance().getDeviceId());
        AppConfig.isVtChannel = AppStore.getInstance().getImVtChannel();
        RoomManager.getInstance().getChatService().createRoom(roomID, roomName, config, new IZIMCommonCallback() {
            @Override
            public void onZIMCallback(int code) {
                ZegoAppLog.e(TAG, "createZIMRoom roomID=" + roomID + ",errorCode=" + code);
                if (code == 0) {
                    ZegoAppLog.e(TAG, "加入成功 跳转activity");
                    skipActivity();
                } else {
                    RoomManager.getInstance().logoutRoom();
                    Toaster.showShort(AppUtils.getContext().getString(R.string.login_failed_error_code, String.valueOf(code)));
                    RoomLoginUtils.this.onDismissLoading();
                }
            }
        });
    }

    /**
     * Dismisses loading, then starts EnterRoomActivity from the application context, which
     * requires FLAG_ACTIVITY_NEW_TASK; exceptions are only logged.
     */
    private void skipActivity() {
        try {
            this.onDismissLoading();
            Intent intent=new Intent(AppUtils.getCurApplication(), EnterRoomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils.getCurApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by login and cleared by onDestroy; getWsToken's request, its error toasts and showing
     * the loading dialog all use it.
     */
    FragmentActivity activity;

    private void initErr() {
        onDismissLoading();
        Toaster.showShort(AppUtils.getContext().getString(R.string.input_room_init_err));
    }

    /**
     * Shows the shared LoadingNewDialog with showNow on the held activity's fragment manager.
     * Before login has stored an activity, the hint and cancelable flag are set but nothing
     * appears.
     */
    public void onShowLoading(String hint, boolean isCancelable) {
        try {
            if(loadingDialog==null){
                loadingDialog= LoadingNewDialog.getInstance();
            }
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setHintText(hint);
            if(activity!=null){
                loadingDialog.showNow(activity.getSupportFragmentManager(), "roomLoadingDialog");
            }
           ZegoAppLog.e(TAG,"activity="+activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses LoadingNewDialog.getInstance instead of the loadingDialog field and dismisses after an
     * 80 ms delay, so it does not depend on onShowLoading having run.
     */
    public void onDismissLoading() {
        if (LoadingNewDialog.getInstance() != null) {
            LoadingNewDialog.getInstance().startDeyDismiss(80L);
        }
    }

    LoadingNewDialog loadingDialog;

    /**
     * Uninitialises the service started in initRoomService. The static roomID and wsToken stay
     * set; the activity reference is cleared.
     */
    public void onDestroy(){
        RoomManager.getInstance().getInitService().uninit();
        activity = null;
    }

}
