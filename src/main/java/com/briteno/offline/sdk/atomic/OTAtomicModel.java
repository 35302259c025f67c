/*
 * Base for model objects bound to one handle held by an OTAtomicClient. It exposes the event
 * stream for that handle and a release that runs at most once on success. A released flag records
 * whether the handle has been freed. Subclasses call requireOpen before issuing work so a released
 * model fails locally.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/** Shared lifecycle state for an {@code atomic.v1} model object. */
public abstract class OTAtomicModel {
    protected final OTAtomicClient client;
    public final String handle;
    public final OTAtomicCapability capability;
    public final OTAtomicReadiness readiness;
    private Single<OTAtomicReleaseResult> releaseOperation;
    /**
     * Volatile because isReleased and requireOpen read it without taking the lock.
     */
    private volatile boolean released;

    OTAtomicModel(
            OTAtomicClient client,
            String handle,
            OTAtomicCapability capability,
            OTAtomicReadiness readiness) {
        this.client = client;
        this.handle = handle;
        this.capability = capability;
        this.readiness = readiness;
    }

    public final boolean isReleased() {
        return released;
    }

    public final Flowable<OTAtomicEvent> events() {
        return client.eventsFor(handle);
    }

    /**
     * Synchronized, and the result is cached, so repeated or concurrent callers share one release
     * request. The Single is lazy: nothing runs until the first subscription, and until success
     * completes requireOpen still passes. On failure the stored operation is cleared, so a later
     * call starts a fresh attempt instead of replaying the cached error.
     */
    public synchronized Single<OTAtomicReleaseResult> release() {
        if (releaseOperation == null) {
            releaseOperation = client.releaseModel(handle)
                    .doOnSuccess(ignored -> released = true)
                    .doOnError(ignored -> clearFailedRelease())
                    .cache();
        }
        return releaseOperation;
    }

    /**
     * The released check keeps a successful operation cached even if an error callback arrives
     * afterwards.
     */
    private synchronized void clearFailedRelease() {
        if (!released) {
            releaseOperation = null;
        }
    }

    /**
     * Throws INVALID_STATE only after a release has succeeded.
     */
    final void requireOpen() throws OTAtomicException {
        if (released) {
            throw OTAtomicException.local(
                    OTAtomicErrorCode.INVALID_STATE,
                    "Model has been released");
        }
    }
}
