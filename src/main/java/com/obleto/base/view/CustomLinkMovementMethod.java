package com.obleto.base.view;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * Routes touches on a ScanTextView to its clickable spans.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }
}
