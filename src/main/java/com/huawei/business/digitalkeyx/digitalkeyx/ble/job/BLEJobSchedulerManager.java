/*
 * Schedules and cancels one periodic JobScheduler job that runs BLEJobService, always under the id
 * JOB_ID. startJob leaves a job that is already pending alone, so calling it again never restarts
 * the period. stopJob cancels by the same id, so the two methods must keep using the same
 * constant.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

/**
 * Schedules BLEJobService as a periodic job, which wakes the BLE service (or tells the running one
 * to rebuild dropped connections) while the app is in the background.
 */
public final class BLEJobSchedulerManager {
    /**
     * 周期任务id
     */
    public static final int JOB_ID = 20001;

    private static final String TAG = "BLEJobSchedulerManager";

    /**
     * 15 minutes, the shortest period the system allows.
     */
    private static final long JOB_PERIOD = 15 * 60 * 1000L;

    private BLEJobSchedulerManager() {
    }

    /**
     * Does nothing when the context is null or the system returns no JobScheduler. The result of
     * schedule is only logged, so callers cannot tell from this method whether scheduling
     * succeeded.
     */
    public static void startJob(@Nullable Context context) {
        if (context == null) {
            return;
        }
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            DKLog.e(TAG, "job scheduler is null");
            return;
        }
        // A job that is already pending keeps its schedule.
        if (jobScheduler.getPendingJob(JOB_ID) != null) {
            DKLog.i(TAG, "job is scheduled");
            return;
        }
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context, BLEJobService.class))
            .setPeriodic(JOB_PERIOD)
            .build();
        int result = jobScheduler.schedule(jobInfo);
        DKLog.i(TAG, "schedule job result:" + result);
    }

    /**
     * Cancelling an id that has no pending job does nothing, so this can be called whether or not
     * startJob ran before.
     */
    public static void stopJob(@Nullable Context context) {
        if (context == null) {
            return;
        }
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(JOB_ID);
        }
    }
}
