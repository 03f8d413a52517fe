/*
 * Applies a reported state code to the preview page. With flag false it makes no change; with flag
 * true it stores the new code and refreshes, and if the page was previewing (code 10000) and the
 * code matches any CloudLivingVehicleError, it first stops the preview for the vehicle.
 */
package app.rennelix.preview;

import com.huawei.business.rennelix.api.RenneLixManager;
import com.elvatra.ivcs.rennelix.RenneLixPreviewActivity;

import app.common.CloudLivingVehicleError;

/**
 * 状态改变任务
 *
 */
public final class RenneLixStateTask implements Runnable {
    public final RenneLixPreviewActivity activity;

    public final boolean flag;

    public final int state;

    public RenneLixStateTask(RenneLixPreviewActivity activity, boolean flag, int state) {
        this.activity = activity;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public void run() {
        if (!flag) {
            // 不刷新页面
            int i = RenneLixPreviewActivity.INITIAL_STATE;
            this.activity.getClass();
        } else {
            // 当前正在预览
            if (10000 == activity.previewState.code) {

                boolean bool = false;
                // Linear scan of every error value; it stops at the first entry whose code equals
                // state, leaving bool false when none match.
                CloudLivingVehicleError[] logEvents = CloudLivingVehicleError.values();
                int length = logEvents.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        CloudLivingVehicleError logEvent = logEvents[i];
                        if (logEvent.code == state) {
                            bool = true;
                            break;
                        }
                        i++;
                        continue;
                    }
                    break;
                }

                // 当 state 包含在 CloudLivingVehicleError 中时停止预览
                boolean bool2 = bool;

                if (bool2) {
                    RenneLixManager.getInstance().stop(activity.vehicleId);
                }
            }
            // 更新当前状态
            this.activity.previewState.code = state;
            activity.refreshPreviewStatus();
        }
    }
}
