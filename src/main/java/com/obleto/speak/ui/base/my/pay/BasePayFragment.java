/*
 * Runs the payment step for an order that already exists. pay sends the order id and the pay type
 * to AiSpeakNetManager, then hands the returned text to an Alipay helper or to a view intent. For
 * type 1 it cuts a URL out of the response and passes it to Alipay, whose listener reports the
 * outcome. For type 2 it treats the response as a URI and opens it with ACTION_VIEW. Both network
 * callbacks dismiss the loading indicator, so callers show it before the request. openWxApp
 * instead builds a WeChat SDK PayReq from a WxPayBean.
 */
package com.obleto.speak.ui.base.my.pay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obleto.base.R;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.NetTools;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.pay.alipay.Alipay;
import com.obleto.speak.ui.base.my.bean.WxPayBean;

public abstract class BasePayFragment<T extends FastBinding> extends BaseSpeakFragment<T> {

    public void pay(String id, int payType) {
        // Returns with a network-error toast before any request is made.
        if (!NetTools.isAvailable(getContext())) {
            showToast(R.string.base_net_error);
            return;
        }
        AiSpeakNetManager.getInstance().pay(id, payType + "", this, new OnNetCallback<Result<String>>() {
            @Override
            public void onCallback(Result<String> result) {
                onDismissLoading();
                // Only code 0 with non-null data counts as success, and a payType other than 1 or
                // 2 then does nothing further.
                if (result != null && result.code == 0 && result.data != null) {
                    if (payType == 1) {//支付宝
                        LogHelper.writeLog(TAG, "唤醒支付宝App：" + result.data);
                        // Example: for data "<form action=ABC>rest", splitting on "action=" leaves
                        // "ABC>rest" as the second piece. Splitting that on ">" keeps "ABC", which
                        // becomes the URL.
                        String[] datas=result.data.split("action=");
                      String url=datas[1].split(">")[0];
                        openAliPay(url);
                    } else if (payType == 2) {//微信
                        LogHelper.writeLog(TAG, "唤醒微信App：" + result.data);
                        openWxPay5(result.data);
                    }
                } else {
                    showToast(result.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                showToast(throwable.getMessage());
                onDismissLoading();
            }
        });
    }


    /**
     * Opens the server-supplied string as a URI with ACTION_VIEW and lets the system choose the
     * app. Any exception, such as no activity matching the intent, is printed and otherwise
     * ignored.
     */
    public void openWxPay5(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the extracted URL and passes it on to openAlipayApp, which rejects an empty one.
     */
    public void openAliPay(String url) {
        LogHelper.writeLog(TAG, "支付宝url：" + url);

        openAlipayApp(url);
    }

    public void openBrowser(String url) {
        try {
            // Parses an intent: URI into an Intent, limits it to BROWSABLE targets and clears any
            // explicit component, so the system resolves it from the remaining fields. Failures
            // are silently ignored.
            Intent intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWxAppInstalled(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID"); // 初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); // 注册appid
        return iwxapi.isWXAppInstalled();
    }

    /**
     * Stops with a toast when WeChat is not installed. Otherwise it registers an IWXAPI under the
     * bean's app id and sends a PayReq built from the server's prepay fields.
     */
    private void openWxApp(WxPayBean bean) {
        if (!isWxAppInstalled(getContext())) {
            showToast(getString(com.obleto.speak.R.string.pleaseinstallwechat));
            return;
        }
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(getContext(), bean.getAppid());

        wxAPI.registerApp(bean.getAppid());

        PayReq request = new PayReq();

        request.appId = bean.getAppid();

        request.partnerId = bean.getPartnerid();

        request.prepayId = bean.getPrepayid();

        // A fixed value, unlike the other fields, which all come from the bean.
        request.packageValue = "Sign=WXPay";

        request.nonceStr = bean.getNoncestr();

        request.timeStamp = bean.getTimestamp();

        request.sign = bean.getSign();

        wxAPI.sendReq(request);
    }

    private void openAlipayApp(String url) {
        // An empty URL, for example when nothing stood between "action=" and ">", stops with a
        // toast telling the user the order failed and to order again.
        if (TextUtils.isEmpty(url)) {
            showToast("下单失败请重新下单");
            return;
        }
        Alipay alipay = new Alipay();
        alipay.payOrder(getActivity(), url);
        alipay.setListener(new Alipay.OnAlipayListener() {
            @Override
            public void onSuccess() {
                showToast(getString(com.obleto.speak.R.string.paymentsuccessful));
                // On success, shows a toast and finishes the hosting activity, which closes the
                // payment screen.
                getActivity().finish();
            }

            @Override
            public void onFailure(String message) {
                // A failure with an empty message is dropped without feedback. Otherwise the
                // message is shown in brackets after the failure text and also logged.
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                showToast(getString(com.obleto.speak.R.string.paymentfailed) + "[" + message + "]");
                LogHelper.writeLog(TAG, "支付失败:" + message);
            }
        });
    }
}
