/*
 * Starts an Alipay order payment on a new background thread and reports the outcome to a
 * registered listener. payOrder stores the activity as the context and runs PayTask.payV2, whose
 * result map is posted to mHandler. The handler maps the resultStatus to a string resource, treats
 * only "9000" as success, and passes the outcome to paySuccess or payFailure. Both of these use
 * RxJava to call the listener on the Android main thread. setListener can be called before or
 * after payOrder, because the listener is read only when a result is delivered.
 */
package com.obleto.speak.common.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.obleto.speak.common.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 支付宝支付
 */
public class Alipay {
    /**
     * Tags the payment result message; the handler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 0x01;
    private OnAlipayListener mListener;
    private Context mContext;
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * constructs Alipay; handleMessage reads mContext, which payOrder sets before starting the
     * payment thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map that payV2 returned inside payOrder.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Intermediate index from status to message text: -1 stays for any status not
                    // listed and falls to the default resource below; for example "6002" gives 3
                    // and so tv_pay_6002.
                    int code = -1;
                    switch (resultStatus) {
                        case "9000":
                            code = 6;
                            break;
                        case "8000":
                            code = 5;
                            break;
                        case "4000":
                            code = 0;
                            break;
                        case "5000":
                            code = 1;
                            break;
                        case "6001":
                            code = 2;
                            break;
                        case "6002":
                            code = 3;
                            break;
                        case "6004":
                            code = 4;
                            break;
                    }
                    String text = "";
                    switch (code) {
                        case 0:
                            text = mContext.getString(R.string.tv_pay_4000);
                            break;
                        case 1:
                            text = mContext.getString(R.string.tv_pay_5000);
                            break;
                        // Status "6001" lands here and leaves text empty, so onFailure receives an
                        // empty string.
                        case 2:
                            break;
                        case 3:
                            text = mContext.getString(R.string.tv_pay_6002);
                            break;
                        case 4:
                            text = mContext.getString(R.string.tv_pay_6004);
                            break;
                        case 5:
                            text = mContext.getString(R.string.tv_pay_8000);
                            break;
                        case 6:
                            text = mContext.getString(R.string.tv_pay_9000);
                            break;
                        default:
                            text = mContext.getString(R.string.tv_pay_other);
                            break;
                    }
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        paySuccess(resultStatus);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        payFailure(text);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 开始支付
     *
     * @param activity  上下文
     * @param orderInfo 订单信息
     */
    public void payOrder(final Activity activity, final String orderInfo) {
        // Empty or null order info returns without starting a thread or ever calling the listener.
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        // Saved for the handler, which resolves the result text through it after the payment
        // thread finishes.
        mContext = activity;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // payV2 returns its result map synchronously, which is why it runs inside this
            // Runnable instead of on the caller's thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Hands the result to mHandler so the status mapping runs on the handler's looper, not
            // on this worker thread.
            mHandler.sendMessage(msg);
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 获取SDK版本号
     */
    public String getVersion(Activity activity) {
        // Builds a separate PayTask only to read the SDK version; it does not touch the listener
        // or the payment state.
        PayTask payTask = new PayTask(activity);
        return payTask.getVersion();
    }

    public interface OnAlipayListener {
        void onSuccess();

        void onFailure(String text);
    }

    public void setListener(OnAlipayListener listener) {
        mListener = listener;
    }

    /**
     * The status string is taken but not passed on, since onSuccess has no parameters; observeOn
     * moves the listener call to the main thread, and a null listener drops the result.
     */
    private void paySuccess(String text) {
        Observable.just(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mListener != null) {
                        mListener.onSuccess();
                    }
                });
    }


    /**
     * Delivers the resolved text to onFailure on the main thread; nothing happens if no listener
     * is set.
     */
    private void payFailure(String text) {
        Observable.just(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (mListener != null) {
                        mListener.onFailure(s);
                    }
                });
    }
}
