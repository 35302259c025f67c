/*
 * Streaming session fed 16-bit PCM audio in slices, which can be finished or cancelled and has a
 * separate release step.
 */
package com.briteno.offline.sdk.internal.provider;

public interface OTProviderSession {
    String sessionId();
    String provider();
    String capability();
    void feedPCM16(byte[] data, int offset, int length) throws Exception;
    void finish() throws Exception;
    void cancel();
    void release();
}
