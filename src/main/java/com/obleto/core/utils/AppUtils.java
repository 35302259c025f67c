package com.obleto.core.utils;

/**
 * The current Application and the app's version, for the SDK: the base module's AppUtils.
 */
public class AppUtils extends com.obleto.base.utils.AppUtils {
}
