/*
 * Receives a result code with its message, and notice of another member joining.
 */
package com.obleto.zego.group.manage;

public interface IGroupCallback {
    void onCallback(int code,String message);
    void onCallBackJoin();
}
