/*
 * Immutable keyword hit that OTKWSSession builds from each valid result entry. Confidence defaults
 * to 1.0, and start and end times default to 0, when the response omits them.
 */
package com.briteno.offline.sdk;

/**
 * Keyword-spotting result.
 */
public class OTKWSResult {
    public final String keyword;
    public final float confidence;
    public final long startMs;
    public final long endMs;

    public OTKWSResult(String keyword, float confidence, long startMs, long endMs) {
        this.keyword = keyword;
        this.confidence = confidence;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
