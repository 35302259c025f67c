package com.obleto.zego.manage.initservice;

/**
 * Where the SDK start-up stands.
 */
public enum InitStatusEnum {
    STATUS_NOT_START,
    STATUS_PROCESSING,
    STATUS_SUCCESS,
    STATUS_FAIL
}
