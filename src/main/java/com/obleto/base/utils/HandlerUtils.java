package com.obleto.base.utils;

import com.telnevan.trans.utils.HandlerTransUtils;

/**
 * Posts runnables to the main thread: the name that the screens use for HandlerTransUtils, whose
 * single instance it hands out.
 */
public class HandlerUtils {

    public static HandlerTransUtils getInstance() {
        return HandlerTransUtils.getInstance();
    }
}
