/*
 * Static JSON helpers for the atomic package. They copy objects, pick the first non-blank string
 * from an ordered list of candidates, and extract a resource handle from an operation result. They
 * also build parameter objects that carry one handle under one or more keys.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

final class OTAtomicJson {
    private OTAtomicJson() {
    }

    /**
     * The copy round-trips through text, so it shares no nested objects with the input. Null or
     * unserializable input yields an empty object instead of an exception.
     */
    static JSONObject copy(JSONObject value) {
        if (value == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(value.toString());
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    /**
     * Callers list candidates in priority order. The winner is returned trimmed, so " a " gives
     * "a". If every candidate is null or blank, the result is "".
     */
    static String firstNonEmpty(String... values) {
        if (values != null) {
            for (String value : values) {
                if (value != null && !value.trim().isEmpty()) {
                    return value.trim();
                }
            }
        }
        return "";
    }

    /**
     * Nine keys are checked in order and the first non-blank value wins;
     * {"instance_id":"m1","task_id":"t1"} gives "m1". A null result or no usable key throws a
     * local INTERNAL error naming the label.
     */
    static String requireHandle(JSONObject result, String label) throws OTAtomicException {
        final String handle = firstNonEmpty(
                result != null ? result.optString("handle", "") : "",
                result != null ? result.optString("instance_id", "") : "",
                result != null ? result.optString("lease_id", "") : "",
                result != null ? result.optString("model_handle", "") : "",
                result != null ? result.optString("session_handle", "") : "",
                result != null ? result.optString("session_id", "") : "",
                result != null ? result.optString("stream_handle", "") : "",
                result != null ? result.optString("stream_id", "") : "",
                result != null ? result.optString("task_id", "") : "");
        if (handle.isEmpty()) {
            throw OTAtomicException.local(OTAtomicErrorCode.INTERNAL, "Missing " + label + " handle");
        }
        return handle;
    }

    static JSONObject handleParams(String key, String handle) throws Exception {
        final JSONObject params = new JSONObject();
        params.put(key, handle);
        return params;
    }

    /**
     * Null or empty keys are skipped, and zero keys give an empty object. A call with exactly two
     * String arguments binds to the (key, handle) overload above, so this one is reached only with
     * one, three or more Strings, or with an explicit array.
     */
    static JSONObject handleParams(String handle, String... keys) throws Exception {
        final JSONObject params = new JSONObject();
        if (keys != null) {
            for (String key : keys) {
                if (key != null && !key.isEmpty()) {
                    params.put(key, handle);
                }
            }
        }
        return params;
    }
}
