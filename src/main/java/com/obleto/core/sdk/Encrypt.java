package com.obleto.core.sdk;

import com.obleto.sys.utils.Md5Utils;

/**
 * The MD5 of the SDK's sign (appId + salt + tag + apiKey).
 */
public class Encrypt extends Md5Utils {
}
