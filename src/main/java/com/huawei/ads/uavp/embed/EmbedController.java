/*
 * Static helpers with no state: both retry rules log the error message and always answer true, and
 * the command record passes straight to the view model.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.UserRecordViewModel;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * Small actions of the embedded valet-parking controller that the shared callback dispatchers
 * run: the retry rule of the certificate sync, the record of a user command, and the empty action
 * of a car that joins the video room.
 */
public final class EmbedController {
    private static final String TAG = "EmbedController";

    private EmbedController() {
    }

    /**
     * Joining the video room needs no further action.
     */
    public static void emptyCarJoinRoomAction() {
        Log.i(TAG, "car join room");
    }

    /**
     * Every error of the certificate sync (vehicles of the new version) is retried.
     */
    public static boolean shouldRetrySyncCertNew(Throwable throwable) {
        // The throwable must not be null, since its message is read for the log.
        Log.i(TAG, "syncCert retry : ", throwable.getMessage());
        return true;
    }

    /**
     * Every error of the certificate sync (vehicles of the old version) is retried.
     */
    public static boolean shouldRetrySyncCertOld(Throwable throwable) {
        Log.i(TAG, "syncCert retry : ", throwable.getMessage());
        return true;
    }

    public static void recordUserCommand(@NonNull Command command, @NonNull UserRecordViewModel viewModel) {
        // Only passes the command on; what is recorded, and where, is up to UserRecordViewModel.
        viewModel.recordCommand(command);
    }
}
