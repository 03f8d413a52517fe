/*
 * Routes LiveData updates into SourceSdkBaseUAvpActivity through one raw Observer class shared by
 * many streams. The kind fixed at construction picks the handler that receives the value and the
 * type it is cast to. Each instance must therefore be registered only on a LiveData whose value
 * type matches its kind, or onChanged throws ClassCastException. Every handler except the one for
 * kind 9 is a static method of the activity class that takes the activity as first argument.
 */
package com.huawei.ads.uavp.sdksource.view;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.PanelMessage;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * Activity LiveData Observer类
 *
 */
public final class ActivityLiveDataObserver implements Observer {
    /**
     * Activity
     */
    public final SourceSdkBaseUAvpActivity activity;
    /**
     * Selects the branch in onChanged. Values 0 to 21 each have their own case, and any other
     * value, including negatives, goes to the network-state handler.
     */
    public final int kind;

    public ActivityLiveDataObserver(SourceSdkBaseUAvpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Observer回调函数
     *
     */
    @Override
    public void onChanged(Object o) {
        // Dispatch uses the constructor's kind, not the runtime type of o, so each cast assumes
        // the observed LiveData carries that type.
        switch (kind) {
            case 0:
                SourceSdkBaseUAvpActivity.dispatchMapViewLifeNotify(activity, (Integer) o);
                break;
            case 1:
                // The raw List cast does not check the element type, so wrong elements only fail
                // later, where the handler reads them.
                SourceSdkBaseUAvpActivity.onWarnInfosUpdate(activity, (List) o);
                break;
            case 2:
                SourceSdkBaseUAvpActivity.onSelectElementUpdate(activity, (SelectElement) o);
                break;
            case 3:
                SourceSdkBaseUAvpActivity.dispatchSummonBubbleShow(activity, (Boolean) o);
                break;
            case 4:
                SourceSdkBaseUAvpActivity.onCarPointUpdate(activity, (UAvpPoint) o);
                break;
            case 5:
                SourceSdkBaseUAvpActivity.dispatchRouteUpdate(activity, (ElementRoute) o);
                break;
            case 6:
                SourceSdkBaseUAvpActivity.dispatchTopPanelShowType(activity, (Integer) o);
                break;
            case 7:
                SourceSdkBaseUAvpActivity.dispatchRemoteStatistics(activity, (TaskStatisticsDto) o);
                break;
            case 8:
                SourceSdkBaseUAvpActivity.onUAvpCommandUpdate(activity, (Integer) o);
                break;
            case 9:
                // This is the only case that calls an instance method on the activity instead of a
                // static handler.
                activity.onVideoShowFullViewStateUpdate((Boolean) o);
                break;
            case 10:
                SourceSdkBaseUAvpActivity.onPicStateReset(activity, (Integer) o);
                break;
            case 11:
                SourceSdkBaseUAvpActivity.dispatchRealState(activity, (UAvpRealState) o);
                break;
            case 12:
                SourceSdkBaseUAvpActivity.onMainPageModeUpdate(activity, (MainPageMapMode) o);
                break;
            case 13:
                SourceSdkBaseUAvpActivity.handleMapStateUpdate(activity, (MapState) o);
                break;
            case 14:
                SourceSdkBaseUAvpActivity.onEnvInfoUpdate(activity, (EnvInfoDto) o);
                break;
            case 15:
                SourceSdkBaseUAvpActivity.dispatchWrongTime(activity, (Boolean) o);
                break;
            case 16:
                SourceSdkBaseUAvpActivity.dispatchTransferStatus(activity, (Integer) o);
                break;
            case 17:
                SourceSdkBaseUAvpActivity.dispatchDdiCondition(activity, (TransactionMsg) o);
                break;
            case 18:
                SourceSdkBaseUAvpActivity.dispatchTaskState(activity, (TaskState) o);
                break;
            case 19:
                SourceSdkBaseUAvpActivity.onMsgCtrlUpdate(activity, (PanelMessage) o);
                break;
            case 20:
                SourceSdkBaseUAvpActivity.onGearUpdate(activity, (String) o);
                break;
            case 21:
                SourceSdkBaseUAvpActivity.onBatteryUpdate(activity, (Boolean) o);
                break;
            default:
                // The default branch catches kind 22 and every unlisted value, so an unexpected
                // kind is treated as a network-state Integer.
                SourceSdkBaseUAvpActivity.onNetWorkStateUpdate(activity, (Integer) o);
                break;
        }
    }
}
