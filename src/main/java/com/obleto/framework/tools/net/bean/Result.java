package com.obleto.framework.tools.net.bean;

/**
 * The backend's reply envelope: code 0 (or NetCode.SUCCESS) means success, msg tells why not.
 */
public class Result<T> {
    public int code;
    public String msg;
    public T data;
}
