package com.obleto.base.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obleto.base.manager.ShutDownManager;

public class EnergyWorker extends Worker {
    public EnergyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The result maps createEnergyPlan's boolean directly to success or failure, with nothing
        // else checked.
        return ShutDownManager.getInstance().createEnergyPlan() ? Result.success() : Result.failure();
    }
}
