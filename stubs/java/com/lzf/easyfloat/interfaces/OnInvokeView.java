package com.lzf.easyfloat.interfaces;

import android.view.View;

/**
 * Stand-in for EasyFloat's OnInvokeView (EasyFloat is served only from JitPack): called with the
 * float's inflated view before it is shown.
 */
public interface OnInvokeView {
    void invoke(View view);
}
