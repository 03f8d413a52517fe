/*
 * Runnable that applies a camera change to the preview activity, chosen by mode: mode 0 only
 * updates the camera position, while any other mode first refreshes the preview status and then
 * updates the position when one is given.
 */
package app.rennelix.preview;

import com.huawei.business.rennelix.listener.RenneLixStateChangedListener;
import com.elvatra.ivcs.rennelix.RenneLixPreviewActivity;

/**
 * 切换摄像头任务
 *
 */
public final class CameraSwitchTask implements Runnable {
    public final int mode;

    public final RenneLixPreviewActivity activity;

    public final RenneLixStateChangedListener.CameraPosition cameraPosition;

    public CameraSwitchTask(RenneLixPreviewActivity activity, RenneLixStateChangedListener.CameraPosition cameraPosition, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.cameraPosition = cameraPosition;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // 更新当前摄像头状态
                activity.updateCameraPosition(cameraPosition);
                break;
            // Every mode other than 0 comes here, so cameraPosition may be null on this path; mode
            // 0 passes it on without a check.
            default:
                // 刷新预览状态
                activity.refreshPreviewStatus();

                // 摄像头不为空时更新当前摄像头
                if (cameraPosition != null) {
                    activity.updateCameraPosition(cameraPosition);
                }
                break;
        }
    }
}
