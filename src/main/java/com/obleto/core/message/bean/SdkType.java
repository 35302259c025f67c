/*
 * Names three SDK variants as string constants, mobile, tws and device, kept only in source.
 */
package com.obleto.core.message.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SdkType {
    String SDK_TYPE_MOBILE = "mobile";
    String SDK_TYPE_TWS = "tws";
    String SDK_TYPE_DEVICE = "device";
}
