/*
 * Adds an AI-helper switch to the settings screen, driven by the view model's isAiOpen LiveData.
 * Turning it on runs a chain: an Android version check, then overlay permission through the system
 * settings page, then recording permission through a confirm dialog and XXPermissions.
 * aiOpenEnable becomes true and is saved only once recording permission is granted, and each
 * refusal along the way writes false back into isAiOpen. Turning the switch off saves false
 * directly. changeMyTab reads aiOpenEnable and either starts AiService with a start broadcast or
 * sends a stop broadcast.
 */
package com.obleto.speak.ui.base.my;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.R;
import com.obleto.speak.SpeakApp;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.service.AiService;
import com.obleto.speak.common.utils.PermissionUtils;

import java.util.List;

public abstract class BaseAiMyFragment <T extends FastBinding> extends BaseMyFragment<T>{

    /**
     * Request code that links the overlay settings page to its result in onActivityResult.
     */
    private final int Float_REQUEST_CODE = 1027;
    /**
     * Local copy of the stored AI-open flag. changeMyTab reads only this field, so it is null
     * until initAiEnable assigns it.
     */
    private Boolean aiOpenEnable;
    /**
     * The one runtime permission the helper needs; it is checked in initAiEnable and requested in
     * requestPermission.
     */
    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        // Runs after the base setup, which already reads the view model, so getViewMode() is
        // usable here.
        initAiEnable();
    }

    private void initAiEnable() {
        int aiHelperEnable = AppStore.getInstance().getAiHelperEnable();
        // A stored value of 1 shows the AI entry and any other value hides it. postValue applies
        // the change on a later main-thread turn.
        getViewMode().isAiShow.postValue(aiHelperEnable == 1);
        //如果权限没有的话 自动关闭智能助手
        if(!PermissionUtils.isPermission(getActivity(), permissions)){
            // This runs before the read below, so a revoked recording permission makes the switch
            // start in the off position.
            AppStore.getInstance().setAiOpenEnable(false);
        }
        //获取是否开启ai
        Boolean isAiOpenEnable = AppStore.getInstance().getAiOpenEnable();
        // The value is set before the observer is registered. LiveData still delivers the current
        // value to a new observer once the owner is active, so a stored true runs the permission
        // chain again when the screen first shows.
        getViewMode().isAiOpen.setValue(isAiOpenEnable);
        aiOpenEnable = isAiOpenEnable;
        // Every write to isAiOpen passes through this observer, including the resets to false made
        // elsewhere in this class.
        getViewMode().isAiOpen.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Below Android 9 the helper cannot be turned on. False is ignored; true shows a
                // message and writes false, which re-enters this observer and returns at the false
                // check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {//android9以下
                    if (b == false) {
                        return;
                    }
                    showToast(R.string.app_ai_help_open_sdk);
                    getViewMode().isAiOpen.setValue(false);
                    return;
                }

                // True only starts the permission chain. aiOpenEnable and the store change in
                // onGranted, not here.
                if(b == true){
                    requestFloatingPermission();
                }else {
                    // Turning off needs no permission, so the flag is cleared and saved here, and
                    // changeMyTab sends the stop broadcast.
                    aiOpenEnable = false;
                    AppStore.getInstance().setAiOpenEnable(aiOpenEnable);
                    changeMyTab();
                }
            }
        });
    }

    /**
     * Goes straight to the recording permission step when overlay permission is already held.
     * Otherwise it opens the overlay settings page for this package, and the outcome arrives in
     * onActivityResult.
     */
    void requestFloatingPermission() {
        //判断是否有悬浮窗权限，有则直接执行后续代码
        if (Settings.canDrawOverlays(getContext())) {
            initPermission();
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, Float_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not consulted; the overlay permission is read again to decide what happens
        // next.
        if (requestCode == Float_REQUEST_CODE) {
            if (Settings.canDrawOverlays(getActivity())) {
                //已赋予悬浮窗权限，执行后续代码
                //申请录音权限
                initPermission();
            } else {
                // Setting isAiOpen to false also runs the observer's off branch, which saves false
                // again and sends the stop broadcast.
                AppStore.getInstance().setAiOpenEnable(false);
                getViewMode().isAiOpen.setValue(false);
            }
        }

    }

    /**
     * Hands request code 1006, the permission list and a confirm listener to PermissionUtils.
     * Cancel resets the switch; confirm moves on to the runtime request.
     */
    public void initPermission(){
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onCancelClick(View v) {
                // Writing false runs the observer's off branch, so the stored flag is cleared as
                // well.
                getViewMode().isAiOpen.setValue(false);
            }

            @Override
            public void onConfirmClick(View v) {
                requestPermission();
            }
        });
    }

    protected void requestPermission() {
        TouchTools.isValid2();

        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissionStr, boolean allGranted) {
                // The only place aiOpenEnable becomes true. isAiOpen already holds true from the
                // user's toggle, so no LiveData write is made here.
                aiOpenEnable = true;
                AppStore.getInstance().setAiOpenEnable(aiOpenEnable);
                changeMyTab();
            }

            @Override
            public void onDenied(List<String> deniedList, boolean quick) {
                LogHelper.writeLog(TAG, "[onDenied]=" + deniedList + " >" + quick);
                // Resetting the switch runs the observer's off branch, which saves false and
                // broadcasts stop.
                getViewMode().isAiOpen.setValue(false);
                // When the quick flag is set, XXPermissions is asked to open the system permission
                // page for the denied permissions.
                if (quick) {
                    XXPermissions.startPermissionActivity(getActivity(), deniedList);
                }
            }
        });
    }

    /**
     * Decides from aiOpenEnable alone, so callers must set it first. Start and stop failures are only
     * printed, so the switch state can differ from the running service.
     */
    protected void changeMyTab(){
        // Turning on registers the AI helper with the app, sends the start broadcast, then starts
        // AiService. Each step has its own try block, so a failed broadcast does not block the
        // service start.
        if(aiOpenEnable){
            SpeakApp.registerAi();
            try {
                Intent intent = new Intent();
                intent.setAction("ai_help_service_start");
                com.obleto.core.utils.AppUtils.getCurApplication().sendBroadcast(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                Intent intent = new Intent(getActivity(), AiService.class);
                // Uses the same Android 9 threshold as the observer's version gate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // Turning off only sends the stop broadcast; AiService is not stopped directly here.
            try {
                Intent intent = new Intent();
                intent.setAction("ai_help_service_stop");
                com.obleto.base.utils.AppUtils.getCurApplication().sendBroadcast(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
