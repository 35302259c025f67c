/*
 * Collects engine setup settings through chained setters that each return this same instance, then
 * turns them into two JSON payloads: initJson for engine start-up (log level, optional auth,
 * atomic queue size, release timeout and pinned capabilities) and loadConfigJson for loading
 * config and models (paths, optional inline config, platform and the same pinned capabilities).
 * Pinned capabilities are stored as atomic capabilities, but every path in and out keeps only SLD
 * and PUNCTUATION, so the engine-facing set and the wire array agree. Later setter calls overwrite
 * earlier ones. Beyond that, the setters have no required order.
 */
package com.briteno.offline.sdk;

import android.content.Context;

import com.briteno.offline.sdk.atomic.OTAtomicCapability;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class OTConfig {
    public String configPath;
    public String modelsRoot;
    public Context applicationContext;
    public String secureConfigRoot;
    /**
     * Default key, kept when secureConfig is given a null or blank key.
     */
    public String secureConfigKey = "online_config";
    public String deviceId;
    public String logDirectoryPath;
    /**
     * Stored as a plain name string. Because the field is public and can hold any text, initJson
     * normalizes it again: null becomes "off" and unknown text becomes "info".
     */
    public String logLevel = "off";
    public String platform = "android";
    public OTAuthConfig auth;
    /**
     * The setter replaces this with an unmodifiable shallow copy, so the inner per-provider maps
     * are still shared with the caller.
     */
    public Map<String, Map<String, Object>> providerOptions = Collections.emptyMap();
    /**
     * The setters leave only SLD and PUNCTUATION in this set. Unlike the public fields, it cannot
     * be assigned from outside the class.
     */
    private Set<OTAtomicCapability> atomicPinnedCapabilities = Collections.emptySet();
    /**
     * Public and writable directly, which bypasses the setter's check; initJson clamps the value
     * to at least 1.
     */
    public int atomicTTSQueueCapacity = 32;
    public int atomicReleaseTimeoutMs = 30_000;
    /**
     * Inline config text. It is package-private, so only same-package code can set it, and it is
     * sent only when non-blank.
     */
    String configJson;

    public OTConfig(String configPath, String modelsRoot) {
        this.configPath = configPath;
        this.modelsRoot = modelsRoot;
    }

    /**
     * Sets the secure config cache root and an optional config key.
     */
    public OTConfig secureConfig(String cacheRoot, String configKey) {
        // The root is stored as given, even when null.
        secureConfigRoot = cacheRoot;
        // A key that trims to empty leaves the previous key in place; otherwise the trimmed form
        // is stored, so "  k1 " becomes "k1".
        if (configKey != null && !configKey.trim().isEmpty()) {
            secureConfigKey = configKey.trim();
        }
        return this;
    }

    public OTConfig applicationContext(Context context) {
        // Keeps the application-level context rather than the caller's (for example an Activity),
        // so this config does not hold a shorter-lived context. Passing null clears it.
        applicationContext = context == null ? null : context.getApplicationContext();
        return this;
    }

    public OTConfig deviceId(String value) {
        deviceId = value;
        return this;
    }

    public OTConfig providerOptions(Map<String, Map<String, Object>> options) {
        if (options == null) {
            providerOptions = Collections.emptyMap();
        } else {
            // Copies only the outer map, so later changes to the caller's outer map don't show
            // here.
            providerOptions = Collections.unmodifiableMap(new HashMap<>(options));
        }
        return this;
    }

    /**
     * Pins only engine-owned atomic capabilities.
     */
    public OTConfig enginePinnedCapabilities(Set<OTEnginePinnedCapability> capabilities) {
        // Null or empty clears any capabilities pinned earlier.
        if (capabilities == null || capabilities.isEmpty()) {
            atomicPinnedCapabilities = Collections.emptySet();
            return this;
        }
        // Maps each engine capability to the atomic capability of the same name.
        Set<OTAtomicCapability> mapped = EnumSet.noneOf(OTAtomicCapability.class);
        if (capabilities.contains(OTEnginePinnedCapability.SLD)) {
            mapped.add(OTAtomicCapability.SLD);
        }
        if (capabilities.contains(OTEnginePinnedCapability.PUNCTUATION)) {
            mapped.add(OTAtomicCapability.PUNCTUATION);
        }
        atomicPinnedCapabilities = Collections.unmodifiableSet(mapped);
        return this;
    }

    /**
     * Accepts atomic capabilities directly; only SLD and PUNCTUATION are kept.
     * Prefer {@link #enginePinnedCapabilities(Set)}.
     */
    @Deprecated
    public OTConfig atomicPinnedCapabilities(Set<OTAtomicCapability> capabilities) {
        // Drops every atomic capability other than SLD and PUNCTUATION. For example, {SLD, some
        // other value} is stored as {SLD}.
        atomicPinnedCapabilities = sanitizePinnedCapabilities(capabilities);
        return this;
    }

    /**
     * Reverse of enginePinnedCapabilities. It returns a fresh unmodifiable set, so the caller
     * cannot change the stored pins through it.
     */
    public Set<OTEnginePinnedCapability> getEnginePinnedCapabilities() {
        Set<OTEnginePinnedCapability> result = EnumSet.noneOf(OTEnginePinnedCapability.class);
        if (atomicPinnedCapabilities.contains(OTAtomicCapability.SLD)) {
            result.add(OTEnginePinnedCapability.SLD);
        }
        if (atomicPinnedCapabilities.contains(OTAtomicCapability.PUNCTUATION)) {
            result.add(OTEnginePinnedCapability.PUNCTUATION);
        }
        return result.isEmpty() ? Collections.emptySet() : Collections.unmodifiableSet(result);
    }

    public OTConfig atomicTTSQueueCapacity(int capacity) {
        // Zero or a negative value throws IllegalArgumentException and leaves the field unchanged.
        if (capacity < 1) {
            throw new IllegalArgumentException("atomic TTS queue capacity must be positive");
        }
        atomicTTSQueueCapacity = capacity;
        return this;
    }

    public OTConfig atomicReleaseTimeoutMs(int timeoutMs) {
        // Same rule as the queue capacity: values below 1 are rejected before assignment.
        if (timeoutMs < 1) {
            throw new IllegalArgumentException("atomic release timeout must be positive");
        }
        atomicReleaseTimeoutMs = timeoutMs;
        return this;
    }

    public OTConfig logDirectoryPath(String path) {
        logDirectoryPath = path;
        return this;
    }

    public OTConfig logLevel(OTLogLevel level) {
        // Null is treated as off, so logLevel(null) stores "off".
        OTLogLevel normalized = level == null ? OTLogLevel.off : level;
        logLevel = normalized.name();
        return this;
    }

    public static String defaultModelsRoot(Context context) {
        // Resolves under the app's internal files directory. A null context throws
        // NullPointerException.
        return new File(context.getFilesDir(), "app_AIKit").getAbsolutePath();
    }

    public static String defaultSecureConfigRoot(Context context) {
        return new File(context.getFilesDir(), "offline_translate_sdk/secure_cache").getAbsolutePath();
    }

    JSONObject initJson() throws Exception {
        JSONObject root = new JSONObject();
        // The field is a public string, so it is normalized here; for example " DEBUG " is sent as
        // "debug".
        root.put("log_level", OTLogLevel.normalize(logLevel));
        if (auth != null) {
            root.put("auth", auth.toEngineJson());
        }
        JSONObject atomic = new JSONObject();
        // Guards against direct field writes below 1; for example 0 or -5 is sent as 1.
        atomic.put("tts_queue_capacity", Math.max(1, atomicTTSQueueCapacity));
        atomic.put("release_timeout_ms", Math.max(1, atomicReleaseTimeoutMs));
        // The same sorted array is sent again by loadConfigJson, so both payloads carry identical
        // pins.
        atomic.put("engine_pinned_capabilities", pinnedCapabilitiesJson());
        root.put("atomic_v1", atomic);
        return root;
    }

    JSONObject loadConfigJson() throws Exception {
        JSONObject json = new JSONObject();
        // With org.json, putting a null value removes the key, so a null configPath or modelsRoot
        // is left out rather than sent as null.
        json.put("config_path", configPath);
        if (configJson != null && !configJson.trim().isEmpty()) {
            json.put("config_json", configJson);
        }
        json.put("models_root", modelsRoot);
        json.put("platform", platform);
        json.put("engine_pinned_capabilities", pinnedCapabilitiesJson());
        return json;
    }

    private JSONArray pinnedCapabilitiesJson() {
        // Sanitizes again before writing and copies into a list so the values can be sorted.
        List<OTAtomicCapability> values = new ArrayList<>(sanitizePinnedCapabilities(atomicPinnedCapabilities));
        // Sorting by wire string makes the array order the same whatever the set's iteration
        // order.
        values.sort(Comparator.comparing(value -> value.wireValue));
        JSONArray out = new JSONArray();
        for (OTAtomicCapability value : values) {
            out.put(value.wireValue);
        }
        return out;
    }

    private static Set<OTAtomicCapability> sanitizePinnedCapabilities(Set<OTAtomicCapability> capabilities) {
        // Null and empty input both give the shared immutable empty set.
        if (capabilities == null || capabilities.isEmpty()) {
            return Collections.emptySet();
        }
        Set<OTAtomicCapability> allowed = EnumSet.noneOf(OTAtomicCapability.class);
        if (capabilities.contains(OTAtomicCapability.SLD)) {
            allowed.add(OTAtomicCapability.SLD);
        }
        if (capabilities.contains(OTAtomicCapability.PUNCTUATION)) {
            allowed.add(OTAtomicCapability.PUNCTUATION);
        }
        return allowed.isEmpty() ? Collections.emptySet() : Collections.unmodifiableSet(allowed);
    }
}
