/*
 * Turns a text-to-speech response into an immutable result holding a task id, an output path, a
 * duration and a copy of the parsed fields. The factory reads a nested result object when one is
 * present and otherwise reads the response itself. It passes alternative key names in order to
 * OTAtomicJson.firstNonEmpty.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

public final class OTAtomicTTSResult {
    public final String taskId;
    public final String outputPath;
    public final long durationMs;
    public final JSONObject raw;

    private OTAtomicTTSResult(
            String taskId,
            String outputPath,
            long durationMs,
            JSONObject raw
    ) {
        this.taskId = taskId;
        this.outputPath = outputPath;
        this.durationMs = durationMs;
        this.raw = raw;
    }

    static OTAtomicTTSResult fromJson(JSONObject response, String fallbackTaskId) {
        // A response without an object under result is read flat. A null response becomes an empty
        // object, so the task id comes from fallbackTaskId and durationMs is 0.
        JSONObject result = response == null ? null : response.optJSONObject("result");
        if (result == null) {
            result = response == null ? new JSONObject() : response;
        }
        return new OTAtomicTTSResult(
                OTAtomicJson.firstNonEmpty(
                        result.optString("task_id", ""),
                        result.optString("operation_id", ""),
                        fallbackTaskId
                ),
                OTAtomicJson.firstNonEmpty(
                        result.optString("output_path", ""),
                        result.optString("audio_path", ""),
                        result.optString("path", "")
                ),
                result.optLong("duration_ms", 0L),
                OTAtomicJson.copy(result)
        );
    }
}
