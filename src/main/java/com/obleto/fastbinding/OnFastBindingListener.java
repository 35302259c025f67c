package com.obleto.fastbinding;

/**
 * Marker for the click and event listeners that a FastBindingViewModel hands to its layout.
 */
public interface OnFastBindingListener {
}
