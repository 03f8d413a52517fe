/*
 * TimerTask that ends a stalled load: when it fires and the activity's preview code is still
 * 10001, it resets the code to -99 and refreshes the page; any other code is only logged and left
 * as is.
 */
package app.rennelix.preview;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.elvatra.ivcs.rennelix.RenneLixPreviewActivity;

import java.util.TimerTask;

/**
 * 超时任务
 *
 */
public final class LoadingTimeoutTask extends TimerTask {
    public final RenneLixPreviewActivity activity;

    public LoadingTimeoutTask(RenneLixPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseLogHelper.getInstance()
                .i(RenneLixPreviewActivity.class.getSimpleName(), "finishLoadingTask loadingStartTime : " + activity.previewState.code);
        if (10001 == activity.previewState.code) {
            activity.previewState.code = -99;
            // 初始化状态并刷新页面
            activity.refreshPreviewStatus();
        }
    }
}
