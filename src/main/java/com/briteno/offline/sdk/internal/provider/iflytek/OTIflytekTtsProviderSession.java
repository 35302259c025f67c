/*
 * A TTS provider session that reports a fixed capability "tts" and provider "iflytek" along with
 * the session id it was given.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

import com.briteno.offline.sdk.internal.provider.OTProviderSession;

final class OTIflytekTtsProviderSession implements OTProviderSession {
    private final String sessionId;

    OTIflytekTtsProviderSession(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String sessionId() {
        return sessionId;
    }

    @Override
    public String capability() {
        return "tts";
    }

    @Override
    public String provider() {
        return "iflytek";
    }

    /**
     * Audio input and the finish, cancel and release calls have empty bodies.
     */
    @Override
    public void feedPCM16(byte[] pcm16, int offset, int length) {
    }

    @Override
    public void finish() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void release() {
    }
}
