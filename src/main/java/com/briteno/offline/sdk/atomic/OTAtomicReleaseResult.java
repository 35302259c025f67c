/*
 * Parses a release reply into three lists of identifiers (released, deferred, not found) and two
 * flags. A copy of the reply is kept as raw. The lists are built fresh by strings and exposed
 * read-only, so callers cannot alter them and later changes to the input JSON do not reach them.
 */
package com.briteno.offline.sdk.atomic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OTAtomicReleaseResult {
    public final List<String> released;
    public final List<String> deferred;
    public final List<String> notFound;
    public final boolean modelReleased;
    public final boolean alreadyReleased;
    public final JSONObject raw;

    private OTAtomicReleaseResult(
            List<String> released,
            List<String> deferred,
            List<String> notFound,
            boolean modelReleased,
            boolean alreadyReleased,
            JSONObject raw) {
        // Unmodifiable views over lists that only this object holds.
        this.released = Collections.unmodifiableList(released);
        this.deferred = Collections.unmodifiableList(deferred);
        this.notFound = Collections.unmodifiableList(notFound);
        this.modelReleased = modelReleased;
        this.alreadyReleased = alreadyReleased;
        this.raw = OTAtomicJson.copy(raw);
    }

    /**
     * Missing arrays give empty lists and missing flags read as false. Null input yields an
     * all-empty result.
     */
    static OTAtomicReleaseResult fromJson(JSONObject json) {
        final JSONObject value = json == null ? new JSONObject() : json;
        return new OTAtomicReleaseResult(
                strings(value.optJSONArray("released")),
                strings(value.optJSONArray("deferred")),
                strings(value.optJSONArray("not_found")),
                value.optBoolean("model_released", false),
                value.optBoolean("already_released", false),
                value);
    }

    /**
     * Order and duplicates are kept and empty strings are dropped, so ["a","","a"] gives [a, a]. A
     * null array gives an empty list.
     */
    private static List<String> strings(JSONArray array) {
        final ArrayList<String> values = new ArrayList<>();
        if (array == null) {
            return values;
        }
        for (int i = 0; i < array.length(); i++) {
            final String value = array.optString(i, "");
            if (!value.isEmpty()) {
                values.add(value);
            }
        }
        return values;
    }
}
