/*
 * Encoder and decoder model paths for the Whisper language identification model.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.slid;

public class SlidConfig {

    public String encoder;

    public String decoder;
}
