/*
 * WorkManager worker whose run only logs a message at error level and reports success, so each run
 * ends at once and is not retried.
 */
package com.tallalix.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class NetWork extends Worker {

    public NetWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e("Live_Work", "doWork");
        return Result.success();
    }

}
