/*
 * Builds two confirmation dialogs on the same net-error layout, differing only in title and
 * message strings. In each one the sure button dismisses the dialog first and then forwards the
 * click to the optional listener.
 */
package com.obleto.zego.ui.view;

import android.app.Activity;
import android.view.View;

import com.obleto.zego.R;

/**
 * 弹窗辅助工具
 */
public class CallDialogHelp {

    /**
     * 网络异常弹窗
     */
    public static void showNetErrorDialog(Activity activity, View.OnClickListener listener) {
        final BaseInquiryDialog mDialog = new BaseInquiryDialog(activity, R.layout.dialog_call_net_error);
        mDialog.setMsgTitle(activity.getString(R.string.call_net_error));
        // 设置内容
        mDialog.setMsgContent(activity.getString(R.string.call_network_connection_failed_please_try_again));
        mDialog.setRightButtonContent(activity.getString(R.string.call_confirm));
        // The lambda captures the dialog so it can dismiss itself. With a null listener,
        // dismissing is the only effect.
        mDialog.setSureListener(v -> {
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });

    }

    /**
     * 被踢出弹窗
     */
    public static void showKickOutDialog(Activity activity, View.OnClickListener listener) {
        // Reuses the net-error layout, so only the strings differ from showNetErrorDialog.
        final BaseInquiryDialog mDialog = new BaseInquiryDialog(activity, R.layout.dialog_call_net_error);
        mDialog.setMsgTitle(activity.getString(R.string.call_leave_room));
        // 设置内容
        mDialog.setMsgContent(activity.getString(R.string.call_account_is_logged_in_elsewhere));
        mDialog.setRightButtonContent(activity.getString(R.string.call_confirm));
        mDialog.setSureListener(v -> {
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

}
