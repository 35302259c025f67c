/*
 * Static helpers for offline model downloads: they run a Completable in the background and test
 * whether a download status is final.
 */
package com.telnevan.trans.offline2;

import com.briteno.offline.sdk.OTModelDownloadManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

final class OfflineDownloadCancellation {
    private OfflineDownloadCancellation() {
    }

    static void execute(Completable completable) {
        // A null Completable is ignored, so callers need no null check.
        if (completable == null) {
            return;
        }
        // The work runs on the io scheduler without blocking the caller; errors only print a stack
        // trace, and the Disposable is discarded.
        completable
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Only INSTALLED, CANCELLED and FAILED count as final.
     */
    static boolean isTerminalStatus(OTModelDownloadManager.Status status) {
        return status == OTModelDownloadManager.Status.INSTALLED
                || status == OTModelDownloadManager.Status.CANCELLED
                || status == OTModelDownloadManager.Status.FAILED;
    }
}
