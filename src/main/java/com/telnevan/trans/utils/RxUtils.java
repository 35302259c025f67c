package com.telnevan.trans.utils;

/**
 * The engines' name for com.obleto.base.utils.RxUtils: the same helpers, inherited.
 */
public class RxUtils extends com.obleto.base.utils.RxUtils {
}
