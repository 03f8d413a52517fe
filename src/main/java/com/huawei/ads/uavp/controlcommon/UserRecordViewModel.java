/*
 * Keeps a bit mask of the control commands recorded in the current session and answers whether a
 * start command has been recorded.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.uavpbase.log.Log;

public class UserRecordViewModel extends ViewModel {
    /**
     * Each flag takes one bit: start 1, reset-last-route 2, clear-route 4, cancel-target 8,
     * calculate-route 16.
     */
    private static final int COMMAND_STAT = 1;
    private static final int COMMAND_RESET_LAST_ROUTE = COMMAND_STAT << 1;
    private static final int COMMAND_CLEAR_ROUTE = COMMAND_RESET_LAST_ROUTE << 1;
    private static final int COMMAND_CANCEL_TARGET = COMMAND_CLEAR_ROUTE << 1;
    private static final int COMMAND_CALC_ROUTE = COMMAND_CANCEL_TARGET << 1;
    private static final String TAG = "UserRecordViewModel";

    private int mStartCommandTag;

    public void clearStartCommandTag() {
        mStartCommandTag = 0;
    }

    public boolean isSendStartCommand() {
        // True whenever bit 1 is set: START then RESET_LAST_ROUTE gives 0b11 and true, while
        // RESET_LAST_ROUTE alone gives 0b10 and false.
        return (mStartCommandTag & COMMAND_STAT) == COMMAND_STAT || mStartCommandTag == 0b11;
    }

    public void recordCommand(@NonNull Command command) {
        if (command == Command.START) {
            // START replaces the mask, dropping every flag recorded before it.
            mStartCommandTag = COMMAND_STAT;
        } else if (command == Command.RESET_LAST_ROUTE) {
            // Keeps only the start bit, so a mask of 0b11101 becomes 0b00011.
            mStartCommandTag = (mStartCommandTag & COMMAND_STAT) | COMMAND_RESET_LAST_ROUTE;
        } else if (command == Command.CLEAR_ROUTE) {
            mStartCommandTag |= COMMAND_CLEAR_ROUTE;
        } else if (command == Command.CANCEL_TARGET) {
            mStartCommandTag |= COMMAND_CANCEL_TARGET;
        } else if (command == Command.CALCULATE_PARK || command == Command.CALCULATE_SUMMON) {
            mStartCommandTag |= COMMAND_CALC_ROUTE;
        } else if (command == Command.EXIT) {
            mStartCommandTag = 0;
        }
        // Commands not matched above leave the mask unchanged; the log prints it in binary.
        Log.i(TAG, "recordCommand => command = ", command, ", startCommandTag = ",
                Integer.toBinaryString(mStartCommandTag));
    }
}
