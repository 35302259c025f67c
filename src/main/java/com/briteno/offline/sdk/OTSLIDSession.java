/*
 * Runs spoken-language detection on raw 16-bit PCM or on an audio file through the native bridge,
 * wrapping each call in a Single. Nothing runs until subscription, and each subscription
 * serialises the config again and repeats the native call, so config edits made before subscribing
 * take effect.
 */
package com.briteno.offline.sdk;

import io.reactivex.rxjava3.core.Single;

/** Dedicated spoken-language identification session. */
public class OTSLIDSession {
  private final OTSLIDConfig config;

  public OTSLIDSession(OTSLIDConfig config) {
    // A null config is replaced by defaults, so toJson and the sample rate and channel fields can
    // always be read.
    this.config = config == null ? new OTSLIDConfig() : config;
  }

  /** Detects language from 16-bit PCM. */
  public Single<OTSLIDResult> detectPCM16(final byte[] pcm) {
    return Single.fromCallable(
        () ->
            OTSLIDResult.fromJson(
                JsonUtils.requireSuccess(
                    NativeBridge.nativeSlidDetectPcm16(
                        config.toJson().toString(),
                        pcm,
                        pcm == null ? 0 : pcm.length,
                        config.sampleRate,
                        config.channels))));
  }

  /** Detects language from one audio file. */
  public Single<OTSLIDResult> detectFile(final String path) {
    return Single.fromCallable(
        () ->
            OTSLIDResult.fromJson(
                JsonUtils.requireSuccess(
                    NativeBridge.nativeSlidDetectFile(config.toJson().toString(), path))));
  }

  /** Does nothing. */
  public void release() {
  }
}
