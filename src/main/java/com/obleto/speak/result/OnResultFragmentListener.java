/*
 * Result-screen actions beyond going back: copy the source text, copy the translation, change the
 * text.
 */
package com.obleto.speak.result;

import com.obleto.base.listener.OnBackListener;

/**
 * 转译返回监听
 */
public interface OnResultFragmentListener extends OnBackListener {
    void copyFrom();

    void copyTo();

    void changeText();
}
