/*
 * Single-method callback that hands a string result back to its caller.
 */
package com.obleto.speak.common.manager;

public interface ResultListener {
    void result(String result);
}
