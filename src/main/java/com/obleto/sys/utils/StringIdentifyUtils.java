package com.obleto.sys.utils;

/**
 * Tells scripts of a text apart: the same checks as the translation engine's StringIdentifyUtils.
 */
public class StringIdentifyUtils extends com.telnevan.trans.utils.StringIdentifyUtils {
}
