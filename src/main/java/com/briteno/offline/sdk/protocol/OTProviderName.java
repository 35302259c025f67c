package com.briteno.offline.sdk.protocol;

/**
 * Provider name constants. These also serve as the keys looked up in the config's providerOptions.
 */
public final class OTProviderName {
    /** MLKit provider 名称。 */
    public static final String MLKIT = "mlkit";
    /** TensorFlow Lite provider 名称。 */
    public static final String TFLITE = "tflite";
    /** iFlytek provider 名称。 */
    public static final String IFLYTEK = "iflytek";
    /** sherpa provider 名称。 */
    public static final String SHERPA = "sherpa";

    private OTProviderName() {
    }
}
