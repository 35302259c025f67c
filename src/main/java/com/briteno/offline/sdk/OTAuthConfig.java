/*
 * Holds authorization settings and renders them as two JSON shapes: snake_case keys for the engine
 * and camelCase keys for model requests. Headers are always included, as an empty object when the
 * map is null.
 */
package com.briteno.offline.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OTAuthConfig {
    public String appId;
    public String publicKey;
    public String url;
    public String certPath;
    public String tag;
    public Map<String, String> headers = new HashMap<>();

    public OTAuthConfig(String appId, String publicKey) {
        this.appId = appId;
        this.publicKey = publicKey;
    }

    JSONObject toEngineJson() throws Exception {
        JSONObject json = new JSONObject();
        json.put("app_id", appId);
        json.put("public_key", publicKey);
        // Null optional fields are omitted from the engine form.
        if (url != null) json.put("url", url);
        if (certPath != null) json.put("cert_path", certPath);
        if (tag != null) json.put("tag", tag);
        json.put("headers", JsonUtils.mapToJson(headers));
        return json;
    }

    JSONObject toModelAuthJson() throws Exception {
        JSONObject json = new JSONObject();
        // Tag falls back to appId and certPath to "". The timestamp is the current epoch
        // milliseconds as a string, so each call produces a different object.
        json.put("tag", tag == null ? appId : tag);
        json.put("appId", appId);
        json.put("timestamp", String.valueOf(System.currentTimeMillis()));
        json.put("publicKey", publicKey);
        json.put("certPath", certPath == null ? "" : certPath);
        if (url != null) json.put("url", url);
        json.put("headers", JsonUtils.mapToJson(headers));
        return json;
    }
}
