package com.obleto.zego.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.obleto.zego.R;
import com.obleto.zego.ui.view.BaseInquiryDialog;

/**
 * Builds a BaseInquiryDialog that explains a missing camera, microphone or general permission and
 * offers to open the app's system settings page. The enum picks the title and body text. The right
 * button launches the settings screen, and the left one dismisses the dialog and hands off to the
 * caller's listener.
 */
public class PermissionDialogHelp {


    public static void showDialog(Activity activity, TYPE type, View.OnClickListener onClickListener) {
        final BaseInquiryDialog dialog = new BaseInquiryDialog(activity);
        if (type == TYPE.CAMERA) {
            dialog.setMsgTitle(activity.getString(R.string.common_can_not_use_camera));
            dialog.setMsgContent(activity.getString(R.string.common_need_camera_permission_content));
        } else if (type == TYPE.MIC) {
            dialog.setMsgTitle(activity.getString(R.string.common_can_not_use_mic));
            dialog.setMsgContent(activity.getString(R.string.common_need_mic_permission_content));
        } else {
            dialog.setMsgTitle(activity.getString(R.string.common_tips));
            dialog.setMsgContent(activity.getString(R.string.common_need_permission_content));
        }
        dialog.setLeftButtonContent(activity.getString(R.string.common_btn_cancel));
        dialog.setRightButtonContent(activity.getString(R.string.common_go_setting));
        dialog.setSureListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package-scheme URI targets this app's own details page, and the result returns
            // to the activity under request code 666.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivityForResult(intent, 666);
        });
        dialog.setCancelListener(view -> {
            dialog.dismiss();
            // The listener is optional and runs only on cancel; the settings button never calls
            // it.
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
    }


    public enum TYPE {
        CAMERA,
        MIC,//麦克风权限
        ALL,//RECORD_AUDIO CAMERA
    }


}
