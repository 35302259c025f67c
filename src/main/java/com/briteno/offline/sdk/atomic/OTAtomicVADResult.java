/*
 * Parses a detection reply into a speech flag, an unmodifiable list of segments and a copy of the
 * fields. It reads a nested result object when present.
 */
package com.briteno.offline.sdk.atomic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OTAtomicVADResult {
    public final boolean speech;
    public final List<OTAtomicVADSegment> segments;
    public final JSONObject raw;

    private OTAtomicVADResult(
            boolean speech,
            List<OTAtomicVADSegment> segments,
            JSONObject raw
    ) {
        this.speech = speech;
        this.segments = Collections.unmodifiableList(segments);
        this.raw = raw;
    }

    static OTAtomicVADResult fromJson(JSONObject response) {
        JSONObject result = response == null ? null : response.optJSONObject("result");
        if (result == null) {
            result = response == null ? new JSONObject() : response;
        }
        List<OTAtomicVADSegment> segments = new ArrayList<>();
        // A segments array takes precedence, and entries that are not objects are skipped. Without
        // an array, a result that carries start_ms or start_time_ms is read as a single segment.
        JSONArray array = result.optJSONArray("segments");
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.optJSONObject(index);
                if (item != null) {
                    segments.add(OTAtomicVADSegment.fromJson(item));
                }
            }
        } else if (result.has("start_ms") || result.has("start_time_ms")) {
            segments.add(OTAtomicVADSegment.fromJson(result));
        }
        // is_speech is read first, then speech. If neither key is present, the flag is true only
        // when at least one segment was found; an empty array, for example, gives false.
        boolean speech = result.optBoolean("is_speech", result.optBoolean("speech", !segments.isEmpty()));
        return new OTAtomicVADResult(speech, segments, OTAtomicJson.copy(result));
    }
}
