/*
 * Optional session trait for receiving the callback used to push events.
 */
package com.briteno.offline.sdk.internal.provider;

public interface OTProviderEventEmittingSession {
    void setEventCallback(OTProviderEventCallback eventCallback);
}
