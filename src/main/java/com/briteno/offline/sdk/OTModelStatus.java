/*
 * Holds the readiness of one model as parsed from a native snapshot: its metadata, install and
 * verification flags, paired config hashes and fingerprints, and the reasons it is not ready. All
 * fields are final and set once by the constructors.
 */
package com.briteno.offline.sdk;

import java.util.Collections;
import java.util.List;

/** Model readiness state. */
public class OTModelStatus {
    public final OTModelInfo model;
    public final boolean installed;
    public final boolean filesVerified;
    public final boolean verified;
    public final boolean needsUpdate;
    public final String expectedPath;
    public final String configHash;
    public final String installedConfigHash;
    public final String modelConfigFingerprint;
    public final String installedModelConfigFingerprint;
    public final List<String> missingReasons;

    /**
     * Short form for callers that have only an install flag: filesVerified and verified copy
     * installed, needsUpdate is false and every hash and fingerprint is empty.
     */
    public OTModelStatus(OTModelInfo model, boolean installed, String expectedPath, List<String> missingReasons) {
        this(model, installed, installed, installed, false, expectedPath, "", "", "", "", missingReasons);
    }

    public OTModelStatus(OTModelInfo model,
                         boolean installed,
                         boolean filesVerified,
                         boolean verified,
                         boolean needsUpdate,
                         String expectedPath,
                         String configHash,
                         String installedConfigHash,
                         String modelConfigFingerprint,
                         String installedModelConfigFingerprint,
                         List<String> missingReasons) {
        this.model = model;
        this.installed = installed;
        this.filesVerified = filesVerified;
        this.verified = verified;
        this.needsUpdate = needsUpdate;
        this.expectedPath = expectedPath;
        // Null hashes and fingerprints become empty strings, while model and expectedPath are
        // stored as given.
        this.configHash = configHash == null ? "" : configHash;
        this.installedConfigHash = installedConfigHash == null ? "" : installedConfigHash;
        this.modelConfigFingerprint = modelConfigFingerprint == null ? "" : modelConfigFingerprint;
        this.installedModelConfigFingerprint = installedModelConfigFingerprint == null ? "" : installedModelConfigFingerprint;
        // The reason list is wrapped in a read-only view, so it cannot be changed through this
        // field; null becomes an empty list.
        this.missingReasons = missingReasons == null ? Collections.emptyList() : Collections.unmodifiableList(missingReasons);
    }
}
