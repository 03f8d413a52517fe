/*
 * Turns a falling time count into a progress percentage that climbs at most one point per call and
 * never passes 99, using the last stepping time as state.
 */
package com.huawei.ads.rpacommon.progress;

import com.huawei.ads.log.AdsLogUtil;

public class ProgressPercent {
    private static final long SECOND_STEP_TICK = 1000L;
    private static final long FIRST_STEP_TICK = 100L;
    private static final int ONE_PERCENT = 1;
    private static final int FIRST_STEP = 95;
    private static final int SECOND_STEP = 99;
    private static final int LOWER_BOUND = 0;
    private static final int UPPER_BOUND = 99;
    private static final String TAG = "ProgressPercent";
    /**
     * The time value at which the percentage last moved; starts at 33000, and each step replaces
     * it with the caller's value.
     */
    private long record;
    private int stepPercentage;

    public ProgressPercent() {
        this.stepPercentage = 0;
        this.record = 33000L;
    }

    /**
     * @param elapsedTime param elapsedTime
     * @return int
     */
    public int calculatePerCentImpl(long elapsedTime) {
        // Below 95 a step needs the input to have dropped at least 100 under record, from 95 to 98
        // it needs a drop of 1000. Example: record 33000, input 32900 gives 0 to 1 and record
        // 32900; an input above record gives a negative gap and no step.
        if (stepPercentage < FIRST_STEP && (record - elapsedTime) >= FIRST_STEP_TICK) {
            stepPercentage += ONE_PERCENT;
            record = elapsedTime;
        } else if (stepPercentage < SECOND_STEP && (record - elapsedTime) >= SECOND_STEP_TICK) {
            AdsLogUtil.d(TAG, "" + (record - elapsedTime));
            stepPercentage += ONE_PERCENT;
            record = elapsedTime;
        }
        // Guards values given through the two-argument constructor, which can start stepPercentage
        // outside 0..99.
        if (stepPercentage < LOWER_BOUND) {
            stepPercentage = LOWER_BOUND;
        } else if (stepPercentage > UPPER_BOUND) {
            stepPercentage = UPPER_BOUND;
        }
        return stepPercentage;
    }

    public ProgressPercent(long record, int stepPercentage) {
        this.record = record;
        this.stepPercentage = stepPercentage;
    }
}
