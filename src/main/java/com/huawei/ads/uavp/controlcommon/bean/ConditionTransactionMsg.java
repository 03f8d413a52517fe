/*
 * Extends a TransactionMsg result with an optional MapInfo and MapState. Both start null and are
 * filled in through the setters, either after construction or after convert.
 */
package com.huawei.ads.uavp.controlcommon.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

public class ConditionTransactionMsg extends TransactionMsg {
    private MapInfo mMapInfo;
    private MapState mapState;

    public ConditionTransactionMsg(int status, @Nullable String message) {
        super(status, message);
    }

    /**
     * Copies only the status and message of the given message. The map info and map state of the
     * result stay null until they are set.
     */
    @NonNull
    public static ConditionTransactionMsg convert(@NonNull TransactionMsg transactionMsg) {
        return new ConditionTransactionMsg(transactionMsg.getStatus(), transactionMsg.getMessage());
    }

    public MapInfo getMapInfo() {
        return this.mMapInfo;
    }

    public MapState getMapState() {
        return this.mapState;
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mMapInfo = mapInfo;
    }

    public void setMapState(MapState mapState) {
        this.mapState = mapState;
    }
}
