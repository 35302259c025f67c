package com.obleto.framework.binding;

import com.obleto.fastbinding.OnFastBindingListener;

/**
 * Marker for the listeners that a YJViewModel hands to its layout.
 */
public interface OnYJListener extends OnFastBindingListener {
}
