/*
 * Accepts a request only when the resId extra exists and is not zero.
 */
package com.obleto.speak;

final class TransitionNavigationRequest {

    private TransitionNavigationRequest() {
    }

    static boolean isValid(boolean hasResIdExtra, int resId) {
        return hasResIdExtra && resId != 0;
    }
}
