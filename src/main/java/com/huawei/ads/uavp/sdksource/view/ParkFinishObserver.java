/*
 * Routes seven LiveData streams to ParkFinishFragment through one observer class. The kind fixed
 * at construction selects both the fragment method and the cast applied to each value.
 */
package com.huawei.ads.uavp.sdksource.view;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

public final class ParkFinishObserver implements Observer {
    public final int kind;
    public final ParkFinishFragment fragment;

    public ParkFinishObserver(ParkFinishFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Kinds 0 to 5 map, in turn, to real state, first power-on, calculation type, transaction
        // message, local statistics and statistics. Kind 6 and every other value go to the
        // park-finish flag, so kind and observed type must match or the cast throws.
        switch (kind) {
            case 0:
                fragment.onRealStateUpdate((UAvpRealState) obj);
                break;
            case 1:
                fragment.onInitialPowerOnUpdate((Boolean) obj);
                break;
            case 2:
                fragment.onCalcTypeUpdate((Integer) obj);
                break;
            case 3:
                fragment.onTransactionMsgUpdate((TransactionMsg) obj);
                break;
            case 4:
                fragment.updateLocalStatistics((TaskStatisticsDto) obj);
                break;
            case 5:
                fragment.onStatisticsUpdate((TaskStatisticsDto) obj);
                break;
            default:
                fragment.onParkTaskFinishUpdate((Boolean) obj);
                break;
        }
    }
}
