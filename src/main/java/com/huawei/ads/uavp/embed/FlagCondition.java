/*
 * Floor hint condition driven by one integer: any nonzero flag asks for a floor suffix, and it
 * never reports an elevator entrance.
 */
package com.huawei.ads.uavp.embed;

/**
 * 由整数标志决定的楼层提示条件
 */
public final class FlagCondition implements MainPageMapUtil.FloorHintSpec {

    public final int flag;

    public FlagCondition(int flag) {
        this.flag = flag;
    }

    @Override
    public final boolean needsFloorSuffix() {
        return (flag != 0);
    }

    @Override
    public final boolean isElevatorEntrance() {
        return false;
    }
}
