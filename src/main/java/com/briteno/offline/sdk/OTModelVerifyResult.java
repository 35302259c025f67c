/*
 * Pairs a model status with a verified flag and a read-only issue list, and a null issue list
 * becomes empty.
 */
package com.briteno.offline.sdk;

import java.util.Collections;
import java.util.List;

/** Verification result for one model. */
public class OTModelVerifyResult {
    public final OTModelStatus status;
    public final boolean verified;
    public final List<String> issues;

    public OTModelVerifyResult(OTModelStatus status, boolean verified, List<String> issues) {
        this.status = status;
        this.verified = verified;
        this.issues = issues == null ? Collections.emptyList() : Collections.unmodifiableList(issues);
    }
}
