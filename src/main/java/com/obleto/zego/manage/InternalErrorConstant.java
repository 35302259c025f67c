/*
 * Internal error codes; RoomManager reports -1 when the room data holds a newer protocol version.
 */
package com.obleto.zego.manage;

public class InternalErrorConstant {
    public static final int INTERNAL_ERROR_UNSUPPORTED_PROTOCOL_VERSION = -1; // 版本不支持
}
