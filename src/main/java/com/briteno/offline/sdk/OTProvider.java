package com.briteno.offline.sdk;

/**
 * Provider identifiers used when composing SDK requests.
 */
public final class OTProvider {
    /**
     * These are sent as plain strings, so changing a value changes the requests.
     */
    public static final String SHERPA = "sherpa";
    public static final String MLKIT = "mlkit";
    public static final String NCNN = "ncnn";
    public static final String IFLYTEK = "iflytek";

    private OTProvider() {
    }
}
