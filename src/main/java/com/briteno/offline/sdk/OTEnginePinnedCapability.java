package com.briteno.offline.sdk;

/**
 * Engine-owned capabilities that can be pinned through {@link OTConfig}.
 */
public enum OTEnginePinnedCapability {
    /**
     * OTConfig maps each constant to the OTAtomicCapability of the same name.
     */
    SLD("sld"),
    PUNCTUATION("punctuation");

    public final String wireValue;

    OTEnginePinnedCapability(String wireValue) {
        this.wireValue = wireValue;
    }
}
