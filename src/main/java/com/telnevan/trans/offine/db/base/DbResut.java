package com.telnevan.trans.offine.db.base;

/**
 * The JSON reply of a database read ({"code":0,"data":[...],"message":"..."}), as ExternalDbHelper
 * writes it.
 */
public class DbResut<T> {
    public int code;
    public T data;
    public String message;
}
