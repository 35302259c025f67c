/*
 * A WorkManager worker whose doWork returns success straight away without doing any work.
 */
package com.obleto.speak.common.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class BleWorker extends Worker {


    public BleWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {

        return Result.success();
    }
}
