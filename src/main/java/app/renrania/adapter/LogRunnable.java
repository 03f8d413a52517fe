/*
 * When run, calls one of three static helpers with the stored integer: PointParser's upload status
 * for type 0, DKLog's expired-log cleanup for type 1 and Logger's timeout file deletion for any
 * other type.
 */
package app.renrania.adapter;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Logger;
import com.huawei.ads.uavp.embed.PointParser;

public final class LogRunnable implements Runnable {
    // Selects which log helper is run.
    public final int type;
    public final int value;

    public LogRunnable(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PointParser.notifyUploadStatus(this.value);
                return;
            case 1:
                DKLog.cleanupExpiredLogs(this.value);
                return;
            default:
                Logger.deleteTimeoutFilesNow(this.value);
                return;
        }
    }
}
