package com.obleto.zego.manage.initservice;

import android.app.Application;

import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.manage.RoomManager;
import com.obleto.zego.sdk.RTCSDKManager;

/**
 * Starts the SDKs a call needs: creates the RTC engine, then logs in to ZIM as the user. The
 * callback hears once, with the SDK that failed or with 0 when both are up.
 */
public class InitService {
    private static final String TAG = "InitService";

    public void init(Application application, long appID, String appSign, String userID, String userName,
                     IInitServiceCallback callback) {
        if (!RTCSDKManager.getInstance().isInit() && !RTCSDKManager.getInstance().init(application, appID, appSign)) {
            callback.onInitServiceFinish(InitComponentEnum.RTC, -1, "create engine failed");
            return;
        }
        RoomManager.getInstance().getChatService().loginZIM(application, appID, appSign, userID, userName,
                (errorCode, errorMsg) -> {
                    ZegoAppLog.i(TAG, "loginZIM error:%d", errorCode);
                    callback.onInitServiceFinish(InitComponentEnum.ZIM, errorCode, errorMsg);
                });
    }

    public void uninit() {
        RoomManager.getInstance().getChatService().logoutZIM();
        RTCSDKManager.getInstance().uninit();
    }
}
