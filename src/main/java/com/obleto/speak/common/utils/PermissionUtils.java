/*
 * Gates a feature behind a set of runtime permissions: the boolean check asks XXPermissions
 * directly, while the callback variant calls the caller's OnConfirmListener at once when the
 * permissions are held or the list is empty, and otherwise shows an explanation dialog. The
 * dialog's title, message and button labels are chosen by a numeric type code, and its dialog
 * class by the app's region UI theme. One static dialog reference is shared by every call, so a
 * new dialog first dismisses the previous one, and an activity lifecycle observer clears the
 * reference when the hosting activity is destroyed.
 */
package com.obleto.speak.common.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.permissions.XXPermissions;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.permission.PermissionDialog;
import com.obleto.speak.common.dialog.permission.PermissionDialog3;

public class PermissionUtils {
    /**
     * Holds the last dialog shown from any activity; it is replaced on every showPermissionDialog
     * call and nulled on destroy of the activity that showed it.
     */
    static BaseConfirmDialog confirmDialog;

    /**
     * A null or empty permission array counts as not granted here, unlike the callback overload
     * below.
     */
    public static boolean isPermission(FragmentActivity context,String[] permissions){
        if(null != permissions && permissions.length>0){
            return XXPermissions.isGranted(context,permissions);
        }else{
            return false;
        }
    }

    /**
     * With a null or empty array there is nothing to ask for, so onConfirmClick(null) runs
     * directly; the listener also gets a null view when the permissions are already granted, and
     * only gets a real view from the dialog.
     */
    public static void isPermission(FragmentActivity context,String[] permissions,int type, OnConfirmListener goListing){
        if(null != permissions && permissions.length>0){
            if(XXPermissions.isGranted(context,permissions)){
                goListing.onConfirmClick(null);
            }else{
                showPermissionDialog(context,type,goListing);
            }

        }else{
            goListing.onConfirmClick(null);
        }

    }

    /**
     * When TouchTools.isValid2() is false nothing is shown and the listener is never called, so
     * callers must not wait on a callback in that case.
     */
    public static void showPermissionDialog(FragmentActivity context,int type,OnConfirmListener goListing){

        if (!TouchTools.isValid2()) { //截断快速点击
            return;
        }
        String mTitle = "";
        String mMessage = "";

        // Types 1000 to 1006 each pick their own title and message pair; any other value, for
        // example 42, falls through to the 999 strings.
        switch (type){
            case 1000:
                mTitle = context.getResources().getString(R.string.app_permission_title_1000);
                mMessage = context.getResources().getString(R.string.app_permission_message_1000);
                break;
            case 1001:
                mTitle = context.getResources().getString(R.string.app_permission_title_1001);
                mMessage = context.getResources().getString(R.string.app_permission_message_1001);
                break;
            case 1002:
                mTitle = context.getResources().getString(R.string.app_permission_title_1002);
                mMessage = context.getResources().getString(R.string.app_permission_message_1002);
                break;
            case 1003:
                mTitle = context.getResources().getString(R.string.app_permission_title_1003);
                mMessage = context.getResources().getString(R.string.app_permission_message_1003);
                break;
            case 1004:
                mTitle = context.getResources().getString(R.string.app_permission_title_1004);
                mMessage = context.getResources().getString(R.string.app_permission_message_1004);
                break;

            case 1005:
                mTitle = context.getResources().getString(R.string.app_permission_title_1005);
                mMessage = context.getResources().getString(R.string.app_permission_message_1005);
                break;

            case 1006:
                mTitle = context.getResources().getString(R.string.app_permission_title_1006);
                mMessage = context.getResources().getString(R.string.app_permission_message_1006);
                break;

            default:
                mTitle = context.getResources().getString(R.string.app_permission_title_999);
                mMessage = context.getResources().getString(R.string.app_permission_message_999);
                break;
        }

        ConfirmHint confirmHint = new ConfirmHint();

        confirmHint.title = mTitle;
        confirmHint.content = mMessage;
        // Only type 1004 gets location-specific cancel and confirm labels; all other types use the
        // generic cancel and OK strings.
        confirmHint.cancel = context.getResources().getString(type == 1004?R.string.app_permission_location_decline:com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm = context.getResources().getString(type == 1004?R.string.app_permission_location_agree:R.string.app_permission_ok);

        // Dismissing with state loss avoids an exception if the previous dialog's activity has
        // already saved its state.
        if(null != confirmDialog){
            confirmDialog.dismissAllowingStateLoss();
        }
        // The dialog class follows the app's region UI theme: Theme_FullScreen3 gets
        // PermissionDialog3, every other theme gets PermissionDialog.
        if(R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()){
            confirmDialog = new PermissionDialog3();
        }else{
            confirmDialog = new PermissionDialog();
        }

        confirmDialog.setData(confirmHint);
        // No permission request is made here; both buttons only forward to the caller's listener,
        // passing on the clicked view.
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onCancelClick(View v) {
                if (!TouchTools.isValid()) { //截断快速点击
                    return;
                }
                goListing.onCancelClick(v);
            }

            @Override
            public void onConfirmClick(View v) {
                if (!TouchTools.isValid()) { //截断快速点击
                    return;
                }
                goListing.onConfirmClick(v);
            }
        });
        // The fragment tag includes the type, so dialogs for different types get distinct tags,
        // for example permissionDialog_1004.
        confirmDialog.show(context.getSupportFragmentManager(),"permissionDialog_"+type);
        // The captured reference lets the observer clear the static field only if it still points
        // at this dialog, so destroying an older activity does not drop a newer dialog shown
        // elsewhere.
        final BaseConfirmDialog shownDialog = confirmDialog;
        context.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    if (confirmDialog == shownDialog) {
                        confirmDialog = null;
                    }
                }
            }
        });
    }
}
