/*
 * Creates a binding through its class's no-argument constructor, turning any failure, a null class
 * included, into a RuntimeException that names the class.
 */
package com.obleto.fastbinding.utils;

import com.obleto.fastbinding.FastBinding;

public class FastBindingUtils {

    public static <T extends FastBinding>T newBind(Class<T> tClass) {
        T ui = null;
        try {
            ui = tClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot instantiate binding " + tClass, e);
        }
        return ui;
    }
}
