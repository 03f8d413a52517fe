/*
 * Routes each Command to one call on a UAvpModule manager. Vehicle commands go to
 * vehicleCommandManagement, view centering goes to mapWrapManagement, target and route actions go
 * to mapManagement, and condition rechecks go to retryManagement. Commands not matched by the
 * first switch fall through to sendCommandNext. That second switch handles three more commands and
 * ignores the rest.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;

/**
 * 指令发送类
 */
public class UAvpCommandHandle {

    public static void handleCommand(@NonNull Command command) {
        switch (command) {
            case START:
                UAvpModule.vehicleCommandManagement().sendStartCommand();
                break;
            case PAUSE:
                UAvpModule.vehicleCommandManagement().sendPauseCommand();
                break;
            case CONTINUE:
                UAvpModule.vehicleCommandManagement().sendContinueCommand();
                break;
            case EXIT:
                UAvpModule.vehicleCommandManagement().sendExitCommand();
                break;
            case CANCEL_TARGET:
                UAvpModule.mapManagement().cancelSelectTarget();
                break;
            case OVERVIEW:
                // The overview, self-car and relative views are all requested with both flags
                // false.
                UAvpModule.mapWrapManagement().overview(false, false);
                break;
            case SELF_CAR_CENTERED:
                UAvpModule.mapWrapManagement().selfCarCentered(false, false);
                break;
            case SHOW_RELATIVE:
                UAvpModule.mapWrapManagement().relativeCentered(false, false);
                break;
            case RESET_LAST_ROUTE:
                // Resets the route for whichever floor MapInfoConfig currently shows.
                UAvpModule.mapManagement().resetLastRoute(MapInfoConfig.getInstance().getCurrentShowFloor());
                break;
            case RECHECK_CONDITION_ERROR_PAGE:
                UAvpModule.retryManagement().handleRecheckConditionError();
                break;
            default:
                // Any command not listed above is tried against the second switch.
                sendCommandNext(command);
                break;
        }
    }

    private static void sendCommandNext(@NonNull Command command) {
        switch (command) {
            case SELF_TARGET_CENTERED:
                // Unlike the other centering commands, this one passes true.
                UAvpModule.mapWrapManagement().selfTargetCentered(true);
                break;
            case GET_LOCAL_CALC_TYPE:
                UAvpModule.retryManagement().getCalcType();
                break;
            case NON_VPD_TASK_ACTIVE:
                UAvpModule.retryManagement().handleNonVpdConditionError();
                break;
            // Commands matched by neither switch are dropped without logging.
            default:
                break;
        }
    }
}
