/*
 * Checks the JSON text returned by native calls and either returns its payload or throws
 * OTException. It also builds org.json containers from maps and iterators for outgoing requests.
 * requireSuccess runs its checks in a fixed order, so an error object or an "Error" event is
 * reported before the success flag is consulted.
 */
package com.briteno.offline.sdk;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * A null input is parsed as "{}", which passes every check and comes back as an empty object.
     * Example: {"success":false} with no error object reaches the final throw with code -1 and the
     * whole JSON as its message.
     */
    static JSONObject requireSuccess(String rawJson) throws OTException {
        try {
            JSONObject o = new JSONObject(rawJson == null ? "{}" : rawJson);
            JSONObject error = o.optJSONObject("error");
            if (error != null && (!o.optBoolean("success", true) || "Error".equals(o.optString("event_type")))) {
                // The code falls back to -1 when the error object has none, and the message falls
                // back to the full response text.
                throw new OTException(String.valueOf(error.opt("code") != null ? error.opt("code") : -1),
                        error.optString("message", o.toString()));
            }
            if ("Error".equals(o.optString("event_type"))) {
                throw new OTException(-1, o.toString());
            }
            // A non-"ok" status with no error object is not rejected here; only the success flag
            // then decides the outcome.
            if (o.has("status") && !"ok".equalsIgnoreCase(o.optString("status")) && error != null) {
                throw new OTException(String.valueOf(error.opt("code") != null ? error.opt("code") : -1),
                        error.optString("message", o.toString()));
            }
            if (o.optBoolean("success", true)) {
                // {"success":true,"data":{"x":1}} returns {"x":1}. If data is missing or not an
                // object, the whole response is returned.
                return o.optJSONObject("data") != null ? o.getJSONObject("data") : o;
            }
            throw new OTException(String.valueOf(error != null && error.opt("code") != null ? error.opt("code") : -1),
                    error != null ? error.optString("message", o.toString()) : o.toString());
        } catch (OTException e) {
            // The exception is rethrown so the generic catch below does not rewrap it as a parse
            // failure.
            throw e;
        } catch (Exception e) {
            throw new OTException(-1, "Invalid native response: " + e.getMessage());
        }
    }

    static JSONObject mapToJson(Map<String, ?> values) {
        JSONObject out = new JSONObject();
        if (values == null) {
            return out;
        }
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            try {
                // Entries that put rejects are skipped silently, and a null value removes the key
                // instead of storing it.
                out.put(entry.getKey(), entry.getValue());
            } catch (Exception ignored) {
            }
        }
        return out;
    }

    static JSONArray iteratorToArray(Iterator<?> iterator) {
        JSONArray array = new JSONArray();
        // A null iterator gives an empty array.
        while (iterator != null && iterator.hasNext()) {
            array.put(iterator.next());
        }
        return array;
    }
}
