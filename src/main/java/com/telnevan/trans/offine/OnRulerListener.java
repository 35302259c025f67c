/*
 * Callback contract with three notifications: offline, online, and an error carrying an integer
 * code.
 */
package com.telnevan.trans.offine;

public interface OnRulerListener {
    void offline();
    void online();
    void error(int errorCode);
}
