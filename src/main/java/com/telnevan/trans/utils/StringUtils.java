package com.telnevan.trans.utils;

/**
 * The engines' name for com.obleto.base.utils.StringUtils: the same helpers, inherited.
 */
public class StringUtils extends com.obleto.base.utils.StringUtils {
}
