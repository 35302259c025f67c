package com.telnevan.trans.utils;

/**
 * The engines' name for com.obleto.base.utils.SystemUtil: the same helpers, inherited.
 */
public class SystemUtil extends com.obleto.base.utils.SystemUtil {
}
