/*
 * Snapshots runtime settings for the dispatcher and providers. The constructor normalises inputs
 * so consumers can skip some checks: null platform and log level get defaults, maps become
 * unmodifiable copies, and non-positive timings are replaced. modelsRoot, configPath, deviceId and
 * the context may still be null. fromOTConfig supplies an empty auth context and fixed timings.
 */
package com.briteno.offline.sdk.protocol;

import android.content.Context;

import com.briteno.offline.sdk.OTConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/*
 * File: OTProtocolConfig.java
 * Purpose: Carries immutable runtime configuration shared by the dispatcher and providers.
 * Overall:
 *   1. Snapshots model paths, platform, logging, device metadata, auth context, and provider options.
 *   2. Applies defaults for dispatcher polling and provider request timeout.
 *   3. Offers an adapter from the public OTConfig object.
 */
public final class OTProtocolConfig {
    public final String modelsRoot;
    public final String configPath;
    public final String platform;
    public final String logLevel;
    public final String deviceId;
    public final Context applicationContext;
    public final Map<String, String> authContext;
    public final Map<String, Map<String, Object>> providerOptions;
    public final long dispatcherPollIntervalMs;
    public final long providerRequestTimeoutMs;

    public OTProtocolConfig(
            String modelsRoot,
            String configPath,
            String platform,
            String logLevel,
            String deviceId,
            Context applicationContext,
            Map<String, String> authContext,
            Map<String, Map<String, Object>> providerOptions,
            long dispatcherPollIntervalMs,
            long providerRequestTimeoutMs
    ) {
        this.modelsRoot = modelsRoot;
        this.configPath = configPath;
        this.platform = platform == null ? "android" : platform;
        this.logLevel = logLevel == null ? "info" : logLevel;
        this.deviceId = deviceId;
        // The application-level context is stored instead of the one passed in, so an Activity
        // given here is not the object kept.
        this.applicationContext = applicationContext == null ? null : applicationContext.getApplicationContext();
        this.authContext = authContext == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(authContext));
        // Only the outer map is copied; the per-provider option maps inside are shared with the
        // caller.
        this.providerOptions = providerOptions == null ? Collections.<String, Map<String, Object>>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(providerOptions));
        // Zero or negative values fall back to defaults, for example a poll interval of -5 becomes
        // 20 and a timeout of 0 becomes 20000.
        this.dispatcherPollIntervalMs = dispatcherPollIntervalMs <= 0 ? 20L : dispatcherPollIntervalMs;
        this.providerRequestTimeoutMs = providerRequestTimeoutMs <= 0 ? 20_000L : providerRequestTimeoutMs;
    }

    /**
     * The fixed 20 and 20_000 equal the constructor's defaults; other timings need the constructor
     * to be called directly.
     */
    public static OTProtocolConfig fromOTConfig(OTConfig config) {
        return new OTProtocolConfig(
                config.modelsRoot,
                config.configPath,
                config.platform,
                config.logLevel,
                config.deviceId,
                config.applicationContext,
                Collections.<String, String>emptyMap(),
                config.providerOptions,
                20L,
                20_000L
        );
    }
}
