/*
 * Profiles, each carrying the lowercase string it is written as on the wire.
 */
package com.briteno.offline.sdk.atomic;

public enum OTAtomicProfile {
    DIALOGUE("dialogue"),
    REALTIME("realtime"),
    STREAMING("streaming");

    public final String wireValue;

    OTAtomicProfile(String wireValue) {
        this.wireValue = wireValue;
    }
}
