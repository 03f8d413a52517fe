package com.huawei.ads.rpacommon.rda.fsm;

public enum RdaPageAction {
    /**
     * The int values are not contiguous: 5, 12, 18 and 20 are unused, so ordinal() does not equal
     * getValue().
     */
    DRIVE_FORWARD(0), // 向前
    DRIVE_BACKWARD(1), // 向后
    CHECK_YES(2), // 预检通过
    CHECK_WARN(3), // 预检预警
    DRIVE_UNREADY(4), // 驾驶未就绪
    DRIVE_FINISH(6), // 执行结束
    DRIVE_ABORT(7), // 执行中止
    BUTTON_YES(8), // 点击确定
    /**
     * Value 9; this constant carries no description comment.
     */
    RESTANDBYP(9),
    RESTANDBY(10), // 重新待机
    DRIVE_STOP_BY_CAR(11), // 车辆操作导致停车
    BT_LOST(13), // BT状态丢失
    BT_RECOVER(14), // BT状态恢复
    INTERRUPT_BTN_BACK(15), // 返回按钮中断
    INTERRUPT_ON_RESUME(16), // 恢复前台时中断
    RE_CHECK_NO(17), // 复检未通过
    CHECK_ERROR(19),     // 预检异常
    TIME_OVER_30S(21),   // 预检30秒超时
    INTERRUPT_BY_SYS(22), // 系统中断
    INTERRUPT_BY_VALID(23);  // 准入校验中断

    RdaPageAction(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    /**
     * get enum by int
     *
     * @param val int
     * @return RdaPageAction
     */
    public static RdaPageAction getEnum(int val) {
        // Linear scan; any value without a matching constant returns null, so callers must check.
        for (RdaPageAction action : RdaPageAction.values()) {
            if (val == action.getValue()) {
                return action;
            }
        }
        return null;
    }
}
