/*
 * Extends OnBackListener with callbacks for leaving the agreement screen and for accepting it.
 */
package com.obleto.speak.flash;

import com.obleto.base.listener.OnBackListener;

public interface OnAgrenmentListener extends OnBackListener {
    void onExit();

    void onAgree();
}
