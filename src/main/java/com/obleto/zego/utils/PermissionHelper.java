package com.obleto.zego.utils;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.List;

/**
 * Wraps PermissionX requests for camera, microphone and external storage and reports the outcome
 * through one of three callback shapes. Public entry points fix the permission set and delegate to
 * private onPermissionGranted overloads, which call
 * PermissionX.init(activity).permissions(...).request and translate its (allGranted, grantedList,
 * deniedList) result. GrantResult receives only the all-granted flag, PermissionResult receives
 * the raw lists, and PermissionAVResult receives separate camera and audio flags derived from the
 * granted list. checkCamera and checkMic only query the current state and prompt for nothing.
 */
public class PermissionHelper {
    /**
     * Gives a per-permission outcome of the combined camera and audio request, so a caller can
     * continue with audio alone when the camera is refused.
     */
    public interface PermissionAVResult {
        public void onPermissionResult(boolean isCameraGranted, boolean isAudioGranted);
    }

    public interface PermissionResult {
        public void onPermissionResult(boolean result, List<String> granted, List<String> deniedList);
    }

    public interface GrantResult {
        public void onGrantResult(boolean result);
    }


    /**
     * The request is asynchronous; result is called from the PermissionX callback and gets true
     * only when every requested permission was granted.
     */
    private static void onPermissionGranted(FragmentActivity activity, String permission, GrantResult result) {
        PermissionX.init(activity).permissions(permission).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                result.onGrantResult(true);
            } else {
                result.onGrantResult(false);
            }
        });
    }

    private static void onPermissionGranted(FragmentActivity activity, String[] permission, GrantResult result) {
        PermissionX.init(activity).permissions(permission).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                result.onGrantResult(true);
            } else {
                result.onGrantResult(false);
            }
        });
    }

    /**
     * Passes PermissionX's lists through untouched, so callers can tell which permissions were
     * refused.
     */
    private static void onPermissionGranted(FragmentActivity activity, String[] permission, PermissionResult result) {
        PermissionX.init(activity).permissions(permission).request((allGranted, grantedList, deniedList) -> {
            result.onPermissionResult(allGranted, grantedList, deniedList);
        });
    }


    public static void onAudioPermissionGranted(FragmentActivity activity, GrantResult result) {
        onPermissionGranted(activity, Manifest.permission.RECORD_AUDIO, result);
    }

    public static void onCameraPermissionGranted(FragmentActivity activity, GrantResult result) {
        onPermissionGranted(activity, Manifest.permission.CAMERA, result);
    }


    public static void onCameraAndAudioPermissionGranted(FragmentActivity activity, GrantResult result) {
        onPermissionGranted(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, result);
    }

    public static void onCameraAndAudioPermissionGranted(FragmentActivity activity, PermissionResult result) {
        onPermissionGranted(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, result);
    }

    public static void onCameraAndAudioPermissionGranted(FragmentActivity activity, PermissionAVResult permissionAVResult) {
        onPermissionGranted(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionResult() {
            @Override
            public void onPermissionResult(boolean result, List<String> granted, List<String> deniedList) {
                // Example: if the user allows the camera but refuses the microphone, granted holds
                // only CAMERA, so the callback receives (true, false); a null granted list yields
                // (false, false).
                boolean cameraGranted=false;
                boolean audioGranted=false;
                if(granted!=null){
                    for (String permission:granted){
                        if(permission.equals(  Manifest.permission.CAMERA)){
                            cameraGranted=true;
                        }
                        if(permission.equals(  Manifest.permission.RECORD_AUDIO)){
                            audioGranted=true;
                        }
                    }
                }
                permissionAVResult.onPermissionResult(cameraGranted,audioGranted);
            }
        });
    }


    /**
     * Requests READ_EXTERNAL_STORAGE alone and reports only whether it was granted.
     */
    public static void onReadSDCardPermissionGranted(FragmentActivity activity, GrantResult result) {
        onPermissionGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE, result);
    }


    /**
     * 判断有没有相机权限
     *
     * @param context
     * @return
     */
    public static boolean checkCamera(Context context) {
        return PermissionX.isGranted(context, Manifest.permission.CAMERA);
    }

    /**
     * 判断有没有mic权限
     *
     * @param context
     * @return
     */
    public static boolean checkMic(Context context) {
        return PermissionX.isGranted(context, Manifest.permission.RECORD_AUDIO);
    }
}
