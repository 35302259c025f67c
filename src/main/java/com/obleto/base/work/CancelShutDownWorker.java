/*
 * Background Worker that asks the shared ShutDownManager to cancel its shutdown plan and reports
 * success or failure straight from that call's boolean result.
 */
package com.obleto.base.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obleto.base.manager.ShutDownManager;

public class CancelShutDownWorker extends Worker {

    public CancelShutDownWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return ShutDownManager.getInstance().cancelShutDownPlan() ?
                Result.success() : Result.failure();
    }
}
