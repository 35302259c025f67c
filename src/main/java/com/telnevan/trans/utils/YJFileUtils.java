package com.telnevan.trans.utils;

/**
 * The engines' name for com.obleto.base.utils.YJFileUtils: the same helpers, inherited.
 */
public class YJFileUtils extends com.obleto.base.utils.YJFileUtils {
}
