package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (com.hjq.permissions, published on JitPack only): the
 * granted and the denied permissions of a request.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
