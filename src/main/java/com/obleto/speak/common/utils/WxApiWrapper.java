/*
 * Keeps one lazily created WeChat API client registered with the app id. It uses that client to
 * open a WeChat mini program after checking that WeChat is installed.
 */
package com.obleto.speak.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obleto.base.R;

public final class WxApiWrapper {
    public static final int MINI_RELEASE = 0;  // 正式版
    public static final int MINI_TEST = 1;     // 开发版
    public static final int MINI_PREVIEW = 2;  // 体验版
    // 微信APP_ID, 替换自己真正的appid
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * volatile is needed for the double-checked locking in get, so no thread sees a partly built
     * client.
     */
    private static volatile IWXAPI mWxApi;

    private WxApiWrapper() {}

    public static IWXAPI get() {
        if (mWxApi == null) {
            synchronized (WxApiWrapper.class) {
                if (mWxApi == null) {
                    // 获得应用上下文参数
                    mWxApi = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true);
                    // 将应用的appId注册到微信
                    mWxApi.registerApp(WX_APP_ID);
                }
            }
        }
        return mWxApi;
    }

    public static boolean launchMiniProgram(String ghId, String path, Context mContext) {
        return launchMiniProgram(ghId, path, MINI_RELEASE, mContext);
    }

    public static boolean launchMiniProgram(String ghId, String path, int type, Context mContext) {
        try {
            IWXAPI api = get();
            // When WeChat is missing, it shows a toast and returns false without sending anything.
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort(mContext.getResources().getString(R.string.app_share_wxmini_uninstall));
                return false;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = ghId; // 填小程序原始id
            req.path = TextUtils.isEmpty(path) ? null : path; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = type;//可选打开 开发版，体验版和正式版
            // Returns the SDK's result for handing the request to WeChat. Any exception, including
            // one from a null context, returns false.
            return api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
