/*
 * Builds JSON requests for the native bridge to fetch online configuration into a secure cache,
 * read it back, write secure text and resolve download URLs for one model or file key.
 * prepareSecureCache needs a prior successful SDK authorization, tries the network fetch first
 * and, on any failure, falls back to the cached copy, reporting through PrepareResult which source
 * was used. Every native call is checked by JsonUtils.requireSuccess, null strings are sent as
 * empty strings, and blank cache keys are replaced by "online_config".
 */
package com.briteno.offline.sdk;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OTOnlineConfig {
    private OTOnlineConfig() {
    }

    /**
     * On success returns a NETWORK result with the fetched metadata and stats. On failure returns
     * a CACHE result carrying the refresh error text, or throws "online_config_unavailable" when
     * the cache cannot be loaded or holds no config.
     */
    public static PrepareResult prepareSecureCache(String url, Map<String, String> headers, String secureCacheRootPath, String secureCacheKey) throws Exception {
        // The check runs before any native call, so an unauthorized call neither fetches nor reads
        // the cache.
        if (!OTSDK.isAuthorized()) {
            throw new OTException("sdk_not_authorized", "OTSDK.auth must succeed before OTOnlineConfig.prepareSecureCache");
        }
        try {
            JSONObject fetched = fetchToSecureCache(url, headers, secureCacheRootPath, secureCacheKey);
            OTSDKLog.info("CONFIG", "online_refresh_ok source=" + Source.NETWORK.name().toLowerCase() + " cacheKey=" + normalizeCacheKey(secureCacheKey));
            return new PrepareResult(Source.NETWORK, fetched.optJSONObject("metadata"), fetched.optJSONObject("stats"), "");
        } catch (Exception refreshError) {
            OTSDKLog.warn("CONFIG", "online_refresh_failed fallback=cache cacheKey=" + normalizeCacheKey(secureCacheKey) + " error=" + safeMessage(refreshError));
            JSONObject cached;
            try {
                cached = loadCached(secureCacheRootPath, secureCacheKey);
            } catch (Exception cacheError) {
                // The cache error becomes the cause and the refresh error is attached as
                // suppressed, so the caller sees both failures.
                OTException unavailable = new OTException("online_config_unavailable", "Online config refresh failed and secure cache could not be loaded: " + safeMessage(cacheError));
                unavailable.initCause(cacheError);
                unavailable.addSuppressed(refreshError);
                throw unavailable;
            }
            String cachedJson = cached.optString("config_json", "").trim();
            // A cache entry counts only if the native side reports found=true and config_json is
            // non-blank after trimming; for example found=true with config_json "  " still throws.
            if (!cached.optBoolean("found", false) || cachedJson.isEmpty()) {
                OTException noCache = new OTException("online_config_unavailable", "Online config refresh failed and secure cache is missing: " + safeMessage(refreshError));
                noCache.initCause(refreshError);
                throw noCache;
            }
            OTSDKLog.info("CONFIG", "cache_fallback_ok source=" + Source.CACHE.name().toLowerCase() + " cacheKey=" + normalizeCacheKey(secureCacheKey));
            // Stats are passed as null, so PrepareResult stores an empty object. The refresh error
            // text is kept so callers can tell why the network path failed.
            return new PrepareResult(Source.CACHE, cached.optJSONObject("metadata"), null, safeMessage(refreshError));
        }
    }

    public static JSONObject fetchToSecureCache(String url, Map<String, String> headers, String secureCacheRootPath, String secureCacheKey) throws Exception {
        JSONObject request = new JSONObject();
        request.put("url", url == null ? "" : url);
        request.put("headers", headersToJson(headers));
        request.put("secure_cache_root_path", secureCacheRootPath == null ? "" : secureCacheRootPath);
        request.put("secure_cache_key", normalizeCacheKey(secureCacheKey));
        return JsonUtils.requireSuccess(NativeBridge.nativeExecute("fetch_online_config", request.toString()));
    }

    public static JSONObject loadCached(String secureCacheRootPath, String secureCacheKey) throws Exception {
        JSONObject request = new JSONObject();
        request.put("secure_cache_root_path", secureCacheRootPath == null ? "" : secureCacheRootPath);
        request.put("secure_cache_key", normalizeCacheKey(secureCacheKey));
        return JsonUtils.requireSuccess(NativeBridge.nativeExecute("load_cached_online_config", request.toString()));
    }

    /**
     * Returns "" when the response has no config_json, without looking at the "found" flag.
     */
    public static String loadCachedConfigJson(String secureCacheRootPath, String secureCacheKey) throws Exception {
        return loadCached(secureCacheRootPath, secureCacheKey).optString("config_json", "");
    }

    public static JSONObject writeSecureText(String rootPath, String namespace, String key, String value) throws Exception {
        JSONObject request = new JSONObject();
        request.put("root_path", rootPath == null ? "" : rootPath);
        // A blank namespace falls back to "online_config", the same default used for blank keys.
        request.put("namespace", namespace == null || namespace.trim().isEmpty() ? "online_config" : namespace.trim());
        request.put("key", normalizeCacheKey(key));
        request.put("value", value == null ? "" : value);
        return JsonUtils.requireSuccess(NativeBridge.nativeExecute("secure_cache_write_text", request.toString()));
    }

    public static String resolveFileUrl(String url, Map<String, String> headers, String configPath, String platform, String fileKey) throws Exception {
        return resolveFileUrl(url, headers, configPath, platform, fileKey, false);
    }

    public static String resolveFileUrlByFileKey(String url, Map<String, String> headers, String configPath, String platform, String fileKey) throws Exception {
        return resolveFileUrl(url, headers, configPath, platform, fileKey, true);
    }

    /**
     * The boolean only chooses the request field, "file_keys" or "model_keys", for a one-element
     * key array. The result is the "url" of the first download entry, or "" when there are no
     * downloads or that entry is not an object.
     */
    private static String resolveFileUrl(String url, Map<String, String> headers, String configPath, String platform, String key, boolean fileKey) throws Exception {
        JSONObject request = new JSONObject();
        request.put("url", url == null ? "" : url);
        request.put("headers", headersToJson(headers));
        request.put("config_path", configPath == null ? "" : configPath);
        request.put("platform", platform == null ? "" : platform);
        JSONArray keys = new JSONArray();
        keys.put(key);
        request.put(fileKey ? "file_keys" : "model_keys", keys);
        JSONObject response = JsonUtils.requireSuccess(NativeBridge.nativeExecute("resolve_online_file_urls", request.toString()));
        JSONArray downloads = response.optJSONArray("downloads");
        if (downloads == null || downloads.length() == 0) {
            return "";
        }
        JSONObject download = downloads.optJSONObject(0);
        return download == null ? "" : download.optString("url", "");
    }

    private static JSONObject headersToJson(Map<String, String> headers) throws Exception {
        JSONObject result = new JSONObject();
        if (headers == null) {
            return result;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Keys are copied unchanged and null values are sent as "".
            result.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return result;
    }

    private static String normalizeCacheKey(String key) {
        // Trims the key, so " main " becomes "main", while null or "  " becomes "online_config".
        return key == null || key.trim().isEmpty() ? "online_config" : key.trim();
    }

    /**
     * Always yields non-empty text for logs and errors: "unknown" for a null error or message, the
     * class simple name for a blank message, otherwise the trimmed message.
     */
    private static String safeMessage(Throwable error) {
        if (error == null || error.getMessage() == null) {
            return "unknown";
        }
        String message = error.getMessage().trim();
        return message.isEmpty() ? error.getClass().getSimpleName() : message;
    }

    public enum Source {
        NETWORK,
        CACHE
    }

    /**
     * Outcome of prepareSecureCache. The constructor replaces null metadata and stats with empty
     * objects and a null message with "", so only source can be null.
     */
    public static final class PrepareResult {
        public final Source source;
        public final JSONObject metadata;
        public final JSONObject stats;
        public final String refreshErrorMessage;

        PrepareResult(Source source, JSONObject metadata, JSONObject stats, String refreshErrorMessage) {
            this.source = source;
            this.metadata = metadata == null ? new JSONObject() : metadata;
            this.stats = stats == null ? new JSONObject() : stats;
            this.refreshErrorMessage = refreshErrorMessage == null ? "" : refreshErrorMessage;
        }

        public boolean usedCachedConfig() {
            return source == Source.CACHE;
        }
    }
}
