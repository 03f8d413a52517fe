/*
 * Runnable for preview layout and control state on the activity, chosen by mode. Mode 0 sizes the
 * texture view to a 16:9 frame and gives the mask the same size; mode 1 stops the preview for the
 * vehicle and resets the state to -99; any other mode pushes the current state into the mask and
 * enables or shows the controls only while the code is 10000.
 */
package app.rennelix.preview;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.huawei.business.rennelix.api.RenneLixManager;
import com.huawei.core.base.utils.Utils;
import com.elvatra.ivcs.rennelix.RenneLixPreviewActivity;
import com.velleria.sdk.R;

import app.log.AppLogger;

/**
 * 预览控件 布局相关任务
 *
 */
public final class PreviewLayoutTask implements Runnable {
    public final int mode;

    public final RenneLixPreviewActivity activity;

    public PreviewLayoutTask(RenneLixPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            // 按16:9调整预览画面尺寸
            case 0:
                {
                    ViewGroup.LayoutParams layoutParams = activity.textureView.getLayoutParams();
                    int screenWidth;
                    // The two widths swap sources in fullscreen, so the ratio test below compares
                    // the real display width with AppLogger.getScreenWidth().
                    if (activity.isFullscreen) {
                        screenWidth = AppLogger.getScreenWidth();
                    } else {
                        DisplayMetrics metrics = new DisplayMetrics();
                        ((WindowManager) Utils.getApp().getSystemService("window")).getDefaultDisplay()
                                .getRealMetrics(metrics);
                        screenWidth = metrics.widthPixels;
                    }
                    // The second width for the ratio test, taken from the opposite source to
                    // screenWidth.
                    int realScreenWidth;
                    if (activity.isFullscreen) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        ((WindowManager) Utils.getApp().getSystemService("window")).getDefaultDisplay()
                                .getRealMetrics(metrics);
                        realScreenWidth = metrics.widthPixels;
                    } else {
                        realScreenWidth = AppLogger.getScreenWidth();
                    }

                    // 拟合宽高比
                    if (1.0 * screenWidth / realScreenWidth > 1.7777777910232544) {
                        layoutParams.height = realScreenWidth;
                        layoutParams.width = (int) (realScreenWidth * 1.7777777910232544);
                    } else {
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) (screenWidth / 1.7777777910232544);
                    }

                    // 遮罩页与预览画面尺寸一致
                    ViewGroup.LayoutParams maskLayoutParams = activity.previewMaskView.getLayoutParams();
                    maskLayoutParams.width = layoutParams.width;
                    maskLayoutParams.height = layoutParams.height;
                }
                return;
            case 1:
                // 停止预览
                RenneLixManager.getInstance().stop(activity.vehicleId);
                // 设置初始状态为停止预览
                activity.previewState.code = -99;
                // 初始化状态并刷新页面
                activity.refreshPreviewStatus();
                break;
            default:
                // The mask is updated first from the shared state; the controls below all key off
                // code 10000, the previewing code.
                activity.previewMaskView.updateState(activity.previewState);

                // 摄像头切换按钮可选状态
                activity.frontCameraButton.setEnabled(activity.previewState.code == 10000);
                activity.rearCameraButton.setEnabled(activity.previewState.code == 10000);
                activity.leftCameraButton.setEnabled(activity.previewState.code == 10000);
                activity.rightCameraButton.setEnabled(activity.previewState.code == 10000);
                // 仅预览中显示缩小按钮
                if (activity.zoomOutView != null) {
                    activity.zoomOutView.setVisibility(activity.previewState.code == 10000 ? View.VISIBLE : View.INVISIBLE);
                    // The label copies the button's visibility so the pair always shows or hides
                    // together.
                    activity.findViewById(R.id.tv_zoom_out_word).setVisibility(activity.zoomOutView.getVisibility());
                }

                // 仅预览中显示截图按钮
                activity.screenShotBtn.setVisibility(activity.previewState.code == 10000 ? View.VISIBLE : View.INVISIBLE);
                activity.findViewById(R.id.tv_screen_shot_word).setVisibility(activity.screenShotBtn.getVisibility());

                break;
        }
    }
}
