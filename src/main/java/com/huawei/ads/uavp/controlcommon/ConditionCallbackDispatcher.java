/*
 * Adapts one PCallback to nine different single-argument handlers. The constructor captures a
 * target object and an integer classId, and callback(obj) switches on classId to decide how the
 * captured target and the incoming argument are cast and which handler receives them. Both fields
 * are final, so an instance always routes the same way. The caller must pair each classId with a
 * target of the matching type, because a mismatch surfaces only as a ClassCastException when the
 * callback fires, not at construction.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.embed.EmbedController;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

/**
 * Single-argument callback bound to a captured object; the target is selected by {@code classId}.
 */
public final class ConditionCallbackDispatcher implements PCallback {
    /**
     * Selects the branch in callback. Ids 0 to 7 have their own branch, and any other value,
     * including a negative one, takes the default.
     */
    public final int classId;
    public final Object target;

    /**
     * Arguments come target first, then classId, which is the reverse of the field order.
     */
    public ConditionCallbackDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void callback(Object obj) {
        switch (this.classId) {
            case 0:
                // Here the captured target is the condition and the argument is the view model.
                // Case 2 is the reverse: the view model arrives as the argument and the condition
                // is read from the captured RetryManagement.
                RetryManagement.downloadMapWithCondition((MapViewModel) obj, (AvpConditionDto) this.target);
                return;
            case 1:
                RetryManagement.onPreSyncCertResult((RetryManagement) this.target, (TransactionMsg) obj);
                return;
            case 2:
                ((MapViewModel) obj).downloadMapAndConnect(((RetryManagement) this.target).mAvpCondition);
                return;
            case 3:
                // The condition is dropped; the callback only learns that a reconnect happened.
                ((Callback) this.target).callback();
                return;
            case 4:
                EmbedController.recordUserCommand((Command) this.target, (UserRecordViewModel) obj);
                return;
            case 5:
                ParkingCitySearchFragment.onParkingAreaSelected((ParkingCitySearchFragment) this.target, (UAvpParkingAreaInfo) obj);
                return;
            case 6:
                ((LicensePlateEditingFragment) this.target).postPlateText((String) obj);
                return;
            case 7:
                ((LicensePlateEditingFragment.UnRegisterListener) this.target).showMessageOnMain((String) obj);
                return;
            default:
                // Any classId above 7 is handled as the video layout close path: the player is
                // destroyed whatever the Integer result.
                ((RoundCornerVideoLayout) this.target).destroyVideoPlayer();
                return;
        }
    }
}
