/*
 * Static helpers and shared state for the EPA and RPA pages. Fixed lists of page states decide
 * which views a state shows, isInterruptError scans result levels, getParkTime turns a duration in
 * seconds into localized text, and initAdsLogPath sets up logging. The public static fields are
 * plain mutable values that any caller in the process reads and writes directly.
 */
package com.huawei.ads.sdk.epa.utils;

import android.app.Activity;
import android.content.Context;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.releaseadssdk.R;

import java.util.Arrays;
import java.util.List;

/**
 * EPA常用的工具类
 */
public class EpaUtil {

    /**
     * EPA states in which isShowVideoEpa returns true; Arrays.asList gives a fixed-size list, so
     * entries can be changed only here in the source.
     */
    public static final List<RpaPageState> showVideoPage = Arrays.asList(
            RpaPageState.PREPARE,
            RpaPageState.PREPARE_FAILED,
            RpaPageState.ACTIVE,
            RpaPageState.PAUSE
    );

    /**
     * EPA车辆图片的id
     */
    public static int carImgId = 0;

    /**
     * 订单结束或异常时保存图片的名称
     */
    public static String epaEndOrErrorImageName = "";

    /**
     * 是否需要保存图片
     */
    public static boolean isNeedSaveImage = false;

    /**
     * epa订单结束时间
     */
    public static long epaEndOrErrorTime = 0;

    /**
     * 窗口的高度
     */
    public static int videoHeight = 0;

    /**
     * 两个按钮控件的高度
     */
    public static int twoBtnHeight;

    /**
     * The three EPA end states; notShowEpaTitle holds these same three plus HOME.
     */
    public static final List<RpaPageState> epaFinishPageVisible = Arrays.asList(
        RpaPageState.UNEXPECTED_EXIT,
            RpaPageState.PARK_FINISH,
            RpaPageState.PAUSE_OVERTIME
    );

    public static final List<RpaPageState> notShowEpaTitle = Arrays.asList(
            RpaPageState.UNEXPECTED_EXIT,
            RpaPageState.PARK_FINISH,
            RpaPageState.PAUSE_OVERTIME,
            RpaPageState.HOME
    );

    public static final List<RpaPageState> notShowRpaTitle = Arrays.asList(
            RpaPageState.SUMMON_FINISH,
            RpaPageState.HOME
    );

    /**
     * RPA states in which isShowVideoRpa returns true.
     */
    public static final List<RpaPageState> rpaShowVidePage = Arrays.asList(
            RpaPageState.STANDBY,
            RpaPageState.ACTIVE,
            RpaPageState.PAUSE
    );

    /**
     * epa订单状态时是否显示视频窗口
     *
     * @param epaPageState rpa
     * @return boolean
     */
    public static boolean isShowVideoEpa(RpaPageState epaPageState) {
        // The ANY_STATE test would make every state return true if ANY_STATE were put in the list;
        // with the current entries it is false, so the result rests on the first test alone, e.g.
        // PREPARE gives true and HOME gives false.
        return showVideoPage.contains(epaPageState) || showVideoPage.contains(RpaPageState.ANY_STATE);
    }

    /**
     * rpa订单状态时是否显示窗口
     *
     * @param rpaPageState rpa
     * @return boolean
     */
    public static final boolean isShowVideoRpa(RpaPageState rpaPageState) {
        // Same ANY_STATE rule as isShowVideoEpa: STANDBY gives true, SUMMON_FINISH gives false.
        return rpaShowVidePage.contains(rpaPageState) || rpaShowVidePage.contains(RpaPageState.ANY_STATE);
    }

    /**
     * 检查信息是否包含中断类型
     *
     * @param resultInfos 信息
     * @return boolean
     */
    public static boolean isInterruptError(ResultInfo[] resultInfos) {
        // Stops at the first ERROR or UNAVAILABLE entry and ignores every other level; an empty
        // array gives false, and a null array or null element throws NullPointerException.
        boolean isInterruptError = false;
        for (ResultInfo resultInfo: resultInfos) {
            if (resultInfo.getLevel() == ResultLevel.ERROR || resultInfo.getLevel() == ResultLevel.UNAVAILABLE) {
                isInterruptError = true;
                break;
            }
        }
        return isInterruptError;
    }

    /**
     * 输出分钟和秒
     *
     * @param context 上下文
     * @param time 时间
     * @return 时间字符串
     */
    public static String getParkTime(Context context, int time) {
        if (context == null) {
            return "";
        }
        // Splits whole seconds into minutes and a remainder: 125 gives 2 and 5 and the
        // minute-and-second text, 120 gives the minute-only text with 2, 45 gives the second-only
        // text, and 0 takes the minute-only branch with 0.
        int min = time / 60;
        int sec = time % 60;
        if (sec == 0) {
            return context.getResources().getString(R.string.ads_rpa_finish_park_min_msg, min);
        }
        if (min == 0) {
            return context.getResources().getString(R.string.ads_rpa_finish_park_sec_msg, sec) ;
        }
        return context.getResources().getString(R.string.ads_rpa_finish_park_min_sec_msg, min, sec);
    }

    /**
     * 初始化日志路径
     * @param activity activity
     */
    public static void initAdsLogPath(Activity activity) {
        if (activity == null) {
            return;
        }
        // The log path must be set before initLog so that logging starts in this directory. It is
        // left unset when external storage is unavailable and getExternalFilesDir returns null.
        if (activity.getExternalFilesDir("/xcar/log/adsrpalog") != null) {
            AdsLogUtil.setFilePath(activity.getExternalFilesDir("/xcar/log/adsrpalog").getPath());
        }
        // initLog runs whether or not a path was set.
        AdsLogUtil.initLog(activity);
    }
}
