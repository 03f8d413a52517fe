/*
 * Shared base for the remote-drive control fragments, giving null-tolerant helpers that look views
 * up under root and change their image, animation, text or visibility, plus triggers that push
 * check results into the page state machine. Every view helper dereferences root, so a subclass
 * must assign root before calling any of them. Check Warn and Check Error reach the state machine
 * at once, while Check Yes is deferred on the main-thread handler so the confirmation icon can
 * show first.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.ads.kpilog.ActionRunnable;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.lock.LockStatus;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;

/**
 * View界面的共通基类
 */
public class RdaCtrlFragmentBase extends Fragment {
    private static final String TAG = "RdaCtrlFragmentBase";

    /**
     * 显示"确认"图标的延时
     */
    private static final long PASS_DISPLAY_DELAY_MS = 200L;

    /**
     * 检查项总数
     */
    public static final int CK_MAX_NUM = 4;
    /**
     * 检查项位置0
     */
    public static final int CK_INDEX_0 = 0;
    /**
     * 检查项位置1
     */
    public static final int CK_INDEX_1 = 1;
    /**
     * 检查项位置2
     */
    public static final int CK_INDEX_2 = 2;
    /**
     * 检查项位置3
     */
    public static final int CK_INDEX_3 = 3;

    /**
     * 当前页面的View
     */
    public View root;
    /**
     * 主线程Handler
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 注意要设置Visibility才能正常显示图片！
     * @param viewID    View ID
     * @param drawableID    表示一张图片的Drawable ID
     */
    public void setImageDrawable(int viewID, int drawableID) {
        // A missing view is silently ignored here and in the other helpers; only root itself must
        // be non-null.
        ImageView itv = root.findViewById(viewID);
        if (itv != null) {
            itv.setVisibility(View.VISIBLE);
            // Clearing the animation stops one begun by startAnimView on the same view, so the
            // static image is not left moving.
            itv.clearAnimation();
            itv.setImageDrawable(getResources().getDrawable(drawableID));
        }
    }

    /**
     * 设置View的visibility为GONE
     * @param viewID    View的ID
     */
    public void setVisibilityGone(int viewID) {
        View view = root.findViewById(viewID);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置View的visibility为Visible
     * @param viewID    View的ID
     */
    public void setVisibilityVisible(int viewID) {
        View view = root.findViewById(viewID);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 给指定View设置动画后，设置其可见；注意，setVisibility也要调用
     *
     * @param viewID        View的ID
     * @param drawableID    表示一张图片的Drawable ID
     * @param animID        表示一个动画对象的资源ID
     */
    public void startAnimView(int viewID, int drawableID, int animID) {
        ImageView itv = root.findViewById(viewID);
        if (itv != null) {
            // Returning early when an animation has already started keeps repeated calls from
            // restarting it at its first frame each time.
            if (itv.getAnimation() != null && itv.getAnimation().hasStarted()) {
                return;
            }
            itv.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), animID);
            // A linear interpolator keeps the animation at constant speed instead of the default
            // easing.
            animation.setInterpolator(getActivity(), android.R.anim.linear_interpolator);
            itv.startAnimation(animation);
            itv.setImageDrawable(getResources().getDrawable(drawableID));
        }
    }

    /**
     * 更新View上面的文字
     *
     * @param viewID 文字View的ID
     * @param strID  文字文本的资源ID
     */
    public void updateTextViewText(int viewID, int strID) {
        TextView textView = root.findViewById(viewID);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            // Unlike updateOnlyTextView, both updateTextViewText overloads also force the view
            // visible.
            textView.setText(strID);
        }
    }

    /**
     * 更新View上面的文字
     *
     * @param viewID  文字View的ID
     * @param content 文字文本
     */
    public void updateTextViewText(int viewID, String content) {
        TextView textView = root.findViewById(viewID);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        }
    }

    /**
     * 更新View上面的文字
     * @param viewID    View ID
     * @param content   内容
     */
    public void updateOnlyTextView(int viewID, String content) {
        TextView textView = root.findViewById(viewID);
        if (textView != null) {
            // Visibility is left as it is, so a hidden view stays hidden while its text changes.
            textView.setText(content);
        }
    }

    /**
     * 清空倒计时
     *
     * @param timer 倒计时类对象
     */
    public void clearCountDownTimer(CountDownTimer timer) {
        // A null timer is accepted and does nothing.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Rda Action Check Warn
     */
    public void triggerFsmCheckWarn() {
        AdsLogUtil.i(TAG, "checkWarn");
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.CHECK_WARN);
    }

    /**
     * Rda Action Check Yes
     */
    public void triggerFsmCheckYes() {
        AdsLogUtil.i(TAG, "checkYes");
        // Check Yes is posted 200 ms later on the main looper rather than run here; the delayed
        // step stops the drive request, moves the state machine and powers on.
        mHandler.postDelayed(new ActionRunnable(2), PASS_DISPLAY_DELAY_MS);
    }

    private static void runCheckYes() {
        // The command registered under this key is cast to DriveCmd and used without a null check,
        // so it must exist and be of that type.
        DriveCmd driveCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        driveCmd.stopSend();
        // Order matters: the repeating drive request stops before the page state machine gets
        // CHECK_YES, then the power-on command is sent with argument 3 and the data is reloaded.
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.CHECK_YES);
        CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);
        DataProcessor.getInstance().reloadRpaData();
    }

    /**
     * 延时任务调用：停止驾驶指令发送，执行Check Yes并上电
     */
    public static void postCheckYes() {
        // Public static entry to the private steps, so they can run without a fragment instance.
        runCheckYes();
    }

    /**
     * Rda Action Check Error
     */
    public void triggerFsmCheckError() {
        AdsLogUtil.i(TAG, "checkError");
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.CHECK_ERROR);
    }

    /**
     * 获取当前门锁状态解锁
     *
     * @return Integer
     */
    public Integer getUnLockStatus() {
        // Always returns the value of LockStatus.UNLOCK; no lock state is read.
        return LockStatus.UNLOCK.getValue();
    }
}
