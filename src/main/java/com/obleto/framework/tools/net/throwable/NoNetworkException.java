/*
 * Unchecked exception carrying an optional message and cause, each constructor passing them
 * unchanged to RuntimeException, so callers need not declare it.
 */
package com.obleto.framework.tools.net.throwable;

/**
 * <br> ClassName:   NoNetworkException
 */

public class NoNetworkException extends RuntimeException {

    public NoNetworkException() {
    }

    public NoNetworkException(String message) {
        super(message);
    }

    public NoNetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoNetworkException(Throwable cause) {
        super(cause);
    }
}
