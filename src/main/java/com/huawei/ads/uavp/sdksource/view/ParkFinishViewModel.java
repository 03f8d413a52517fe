/*
 * Holds the finish screen's state: text LiveData for distance, park time, total time and layer,
 * the one-shot flags the fragment checks, the latched finish state and the statistics timer.
 * updateStatistics renders the texts from the first statistics it receives and then stops the
 * timer. buildFinishTips composes the headline from the summon flag, the in-task flag and target
 * data read from UAvpModule. Power results reach remoteStatFlag through a listener registered at
 * construction.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.LastParkInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.utils.InfoStyleUtil;
import com.huawei.ads.uavp.embed.MainPageMapUtil;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.releaseadssdk.R;

public class ParkFinishViewModel extends BaseViewModel {
    private static final String TAG = "ParkFinishViewModel";
    /**
     * Created by the fragment's initData, and finished and cleared by updateStatistics.
     */
    public CountTimer countTimer;

    /**
     * Stays null until the fragment's onCalcTypeUpdate decides, and the fragment uses null as its
     * not-yet-decided check.
     */
    public final MutableLiveData<Boolean> isSummon = new MutableLiveData<>();

    public final MutableLiveData<Boolean> initialPowerOn = new MutableLiveData<>();

    /**
     * Starts as the loading message rather than null, so the fragment's full-screen check sees a
     * message from the beginning.
     */
    public final MutableLiveData<TransactionMsg> transactionMsg = new MutableLiveData<>(TransactionMsg.loadingMsg());

    public boolean statisticsAcked;

    public boolean isInVpdTask;

    public boolean timerStarted;

    public boolean parkTaskFinished;

    /**
     * Latched by the fragment on the first PARK_IN, PARK_FINISH or CRUISE_FINISH, and null until
     * then.
     */
    public UAvpRealState finishState;

    public final MutableLiveData<Boolean> remoteStatFlag = new MutableLiveData<>();

    public final MainLiveData<CharSequence> distanceText = new MainLiveData<>();

    public final MainLiveData<CharSequence> parkTimeText = new MainLiveData<>();

    public final MainLiveData<CharSequence> layerText = new MainLiveData<>();

    public final MainLiveData<CharSequence> totalTimeText = new MainLiveData<>();

    /**
     * Set by the fragment from local statistics; updateStatistics renders from its argument, not
     * from this field.
     */
    public TaskStatisticsDto statistics;

    public ParkFinishViewModel(@NonNull Application application) {
        super(application);
        // The registered lambda holds a reference to this model.
        UAvpModule.setPowerResultListener((type, result) -> onPowerResult(this, type, result));
    }

    public static void onPowerResult(ParkFinishViewModel model, int type, boolean result) {
        model.postFlag(type, result);
    }

    /**
     * layerText is left out of this check because it can stay null when the layer is below 1.
     */
    public final boolean allTextsNull(CharSequence distance, CharSequence park, CharSequence total) {
        return distance == null && park == null && total == null;
    }

    // 仅类型为1的结果更新远程统计标志
    public void postFlag(int type, boolean value) {
        // postValue lets the power listener call this from any thread.
        if (type == 1) {
            remoteStatFlag.postValue(value);
        }
    }

    public final void updateStatistics(TaskStatisticsDto statistics) {
        Log.i(TAG, "updateStatistics statistics = ", statistics);
        if (statistics == null) {
            Log.i(TAG, "updateStatistics statistics = null");
            return;
        }

        // 刷新前检测，部分值不为null时不再刷新
        if (allTextsNull(distanceText.getValue(), parkTimeText.getValue(),
                totalTimeText.getValue())) {
            int distance = statistics.getTotalDistance();
            distanceText.setValueSafely(InfoStyleUtil.getDistanceStyle(
                    distance, SizeUtil.dp2px(22), SizeUtil.dp2px(14),
                    ContextUtil.getColor(R.color.theme_park_finish_info_content_color),
                    ContextUtil.getColor(R.color.theme_park_finish_info_content_color_alpha)));

            long parkTime = statistics.getParkTime();
            parkTimeText.setValueSafely(InfoStyleUtil.getTimeStyle(
                    parkTime, SizeUtil.dp2px(22), SizeUtil.dp2px(14),
                    ContextUtil.getColor(R.color.theme_park_finish_info_content_color),
                    ContextUtil.getColor(R.color.theme_park_finish_info_content_color_alpha)));

            long totalTime = statistics.getTotalTime();
            totalTimeText.setValueSafely(InfoStyleUtil.getTimeStyle(
                    totalTime, SizeUtil.dp2px(22), SizeUtil.dp2px(14),
                    ContextUtil.getColor(R.color.theme_park_finish_info_content_color),
                    ContextUtil.getColor(R.color.theme_park_finish_info_content_color_alpha)));

            int layer = MapInfoConfig.getInstance().getParkCrossLayer();
            // A layer below 1 leaves layerText unset.
            if (layer >= 1) {
                layerText.setValueSafely(InfoStyleUtil.getLayerStyle(
                        layer, SizeUtil.dp2px(22), SizeUtil.dp2px(14),
                        ContextUtil.getColor(R.color.theme_park_finish_info_content_color),
                        ContextUtil.getColor(R.color.theme_park_finish_info_content_color_alpha)));
            }
        }

        // The timer is stopped even when rendering was skipped. Finishing and nulling happen under
        // one lock, so a second locked caller sees null and does not finish the timer again.
        synchronized (this) {
            if (countTimer != null) {
                countTimer.finish();
                countTimer = null;
            }
        }
    }

    public final void setIsSummon(boolean isSummon) {
        Log.i(TAG, "setIsSummon = ", isSummon);
        // This uses setValue, so it must run on the main thread.
        this.isSummon.setValue(isSummon);
    }

    /**
     * 获取停车完成提示
     *
     * @param isSummon 是否是见车
     * @param isParkFinished 是否已完成停车
     * @param isInitialVehiclePowerOn 是否初次上电
     * @return 停车完成提示
     */
    public final String buildFinishTips(Boolean isSummon, Boolean isParkFinished, Boolean isInitialVehiclePowerOn) {
        StringBuilder str = new StringBuilder();
        // 是否Roam，当前停车点与上次停车点不同
        boolean isRoamTip = false;

        TargetData lastTargetData = UAvpModule.getLastTargetData();
        TargetData targetData = UAvpModule.getTargetFromCarPosition();
        // Roaming means the last target has calc type 0, 2 or 3 and its element differs from the
        // target at the car's position. If either target is null, it stays false.
        if (lastTargetData != null && targetData != null) {
            isRoamTip = (lastTargetData.getCalcType() == 0
                    || lastTargetData.getCalcType() == 2
                    || lastTargetData.getCalcType() == 3)
                    && lastTargetData.getElementId() != targetData.getElementId();
        }
        Log.i(TAG, "isRoamTip", isRoamTip);

        String spotDesc = "";
        if (targetData != null) {
            spotDesc = MainPageMapUtil.buildFloorHint(targetData.getType(),
                    null, targetData.getDesc())
                    .replace(" 附近", "").replace("附近", "");
            if (Boolean.TRUE.equals(isSummon)) {
                spotDesc = spotDesc + " 附近";
            }
        }

        // 见车
        if (Boolean.TRUE.equals(isSummon)) {
            // For summon, a missing target gives the generic summon tip; otherwise the result is
            // tip 1, a space, the spot and tip 3.
            if (targetData == null) {
                str.append(ContextUtil.getString(R.string.uavp_finish_tips2_summon));
            } else {
                str.append(ContextUtil.getString(R.string.uavp_finish_tips1_summon)).append(" ").append(spotDesc).append(ContextUtil.getString(R.string.uavp_finish_tips3_summon));
            }
        } else {
            // For parking inside a task, the text is the finished or about-to-finish tip,
            // followed, if a target exists, by a comma, the new-spot or same-spot text and the
            // spot. Example: finished with no roam gives tips_park + '，' + tips_parking_spot +
            // spot.
            if (isInVpdTask) {
                if (Boolean.TRUE.equals(isParkFinished)) {
                    str.append(ContextUtil.getString(R.string.uavp_finish_tips_park));
                } else {
                    str.append(ContextUtil.getString(R.string.uavp_will_finish_tips_park));
                }
                if (targetData != null) {
                    str.append(isRoamTip ? "，" + ContextUtil.getString(R.string.uavp_finish_tips_new_parking_spot) :
                            "，" + ContextUtil.getString(R.string.uavp_finish_tips_parking_spot)).append(spotDesc);
                }
            } else {
                Log.i(TAG, "Not in VPD task, data fetching....");

                // Outside a task, the spot comes from the last park info with type 0 and no suffix
                // stripping; a null info leaves it empty.
                LastParkInfo lastParkInfo = UAvpModule.getLastSpotInfo();
                String parkingSpot = "";
                if (lastParkInfo != null) {
                    parkingSpot = MainPageMapUtil.buildFloorHint(0,
                            null, lastParkInfo.getDesc());
                }
                // On initial power-on, the park text and the comma are dropped and only the spot
                // line is shown.
                if (Boolean.TRUE.equals(isInitialVehiclePowerOn)) {
                    str.append(isRoamTip ? ContextUtil.getString(R.string.uavp_finish_tips_new_parking_spot) :
                            ContextUtil.getString(R.string.uavp_finish_tips_parking_spot)).append(parkingSpot);
                } else {
                    str.append(ContextUtil.getString(R.string.uavp_finish_tips_park)).append(isRoamTip ? "，" +
                                    ContextUtil.getString(R.string.uavp_finish_tips_new_parking_spot) :
                                    "，" + ContextUtil.getString(R.string.uavp_finish_tips_parking_spot)).append(
                            parkingSpot);
                }
            }
        }
        return str.toString();
    }
}
