/*
 * Callback for three kinds of request made from the preview activity, picked by mode: 0 is the
 * cloud live start, 1 is flash light plus whistle, and any other value is flash light alone. For
 * the start request, errors write a code into the activity's shared preview state and refresh the
 * page, while success only logs. For the two light requests, every outcome shows a toast,
 * re-enables the button layout and stops its frame animation before restoring the static icon.
 */
package app.rennelix.preview;

import android.graphics.drawable.AnimationDrawable;
import android.widget.Toast;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.velleria.sdk.R;
import com.elvatra.ivcs.rennelix.RenneLixPreviewActivity;

/**
 * 消息回调
 *
 */
public final class FeedbackCallback implements ICallback {
    /**
     * Selects the request kind in every callback; all values other than 0 and 1 take the flash
     * light branch.
     */
    public final int mode;

    public final RenneLixPreviewActivity activity;

    public FeedbackCallback(RenneLixPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Typed success path, reached through onSuccess(Object); the payload itself is not used.
     */
    public void onSuccess(Void data) {
        switch (mode) {
            case 0:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "startCloudLiving onSuccess ");
                break;
            case 1:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "[onSuccess] flash light and whistle");
                Toast.makeText(activity, "鸣笛成功", Toast.LENGTH_SHORT).show();
                // 鸣笛结束，恢复点击
                activity.layoutFlashLightAndWhistle.setEnabled(true);
                // 清除鸣笛引起的动画
                ((AnimationDrawable) activity.imgFlashLightAndWhistle.getDrawable()).stop();
                activity.imgFlashLightAndWhistle.setImageResource(R.mipmap.ic_horn);
                break;
            default:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "[onSuccess] flash light");
                Toast.makeText(activity, "闪灯成功", Toast.LENGTH_SHORT).show();
                // 闪灯结束，恢复点击
                activity.layoutFlashLight.setEnabled(true);
                ((AnimationDrawable) activity.imgFlashLight.getDrawable()).stop();
                activity.imgFlashLight.setImageResource(R.mipmap.ic_flashlight);
                break;
        }
    }

    /**
     * Mode 0 stores the server's error code so refreshPreviewStatus can show that failure; the
     * light modes only reset their button.
     */
    @Override
    public void onBusinessError(BasicError error) {
        switch (mode) {
            case 0:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "startCloudLiving onBusinessError : " + error.getMsg() + " code: " + error.getCode());
                // 业务异常
                activity.previewState.code = error.getCode();
                activity.refreshPreviewStatus();
                break;
            case 1:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "[onBusinessError] flash light and whistle " + error);
                Toast.makeText(activity, "鸣笛失败", Toast.LENGTH_SHORT).show();

                // 鸣笛结束，恢复点击
                activity.layoutFlashLightAndWhistle.setEnabled(true);
                // 清除鸣笛引起的动画
                ((AnimationDrawable) activity.imgFlashLightAndWhistle.getDrawable()).stop();
                activity.imgFlashLightAndWhistle.setImageResource(R.mipmap.ic_horn);
                break;
            default:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "[onBusinessError] flash light " + error);
                Toast.makeText(activity, "闪灯失败", Toast.LENGTH_SHORT).show();
                // Restores the flash light button in the same order as the success path: enable,
                // stop the animation, reset the icon.
                activity.layoutFlashLight.setEnabled(true);
                ((AnimationDrawable) activity.imgFlashLight.getDrawable()).stop();
                activity.imgFlashLight.setImageResource(R.mipmap.ic_flashlight);
                break;
        }
    }

    @Override
    public void onNetworkError(Throwable error) {
        switch (mode) {
            case 0:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "startCloudLiving startCloudLiving net error! ");
                // A network failure carries no server code, so the fixed value -10001 marks it in
                // the preview state before the refresh.
                activity.previewState.code = -10001;
                activity.refreshPreviewStatus();
                break;
            case 1:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "[onNetworkError] flash light and whistle");
                Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();

                // 鸣笛结束，恢复点击
                activity.layoutFlashLightAndWhistle.setEnabled(true);
                // 清除鸣笛引起的动画
                ((AnimationDrawable) activity.imgFlashLightAndWhistle.getDrawable()).stop();
                activity.imgFlashLightAndWhistle.setImageResource(R.mipmap.ic_horn);
                break;
            default:
                BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "[onNetworkError] flash light");
                Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
                activity.layoutFlashLight.setEnabled(true);
                ((AnimationDrawable) activity.imgFlashLight.getDrawable()).stop();
                activity.imgFlashLight.setImageResource(R.mipmap.ic_flashlight);
                break;
        }
    }

    /**
     * Untyped entry from ICallback; Void has no instances, so only null data passes the cast,
     * after which the mode switch above runs.
     */
    @Override
    public void onSuccess(Object data) {
        onSuccess((Void) data);
    }
}
