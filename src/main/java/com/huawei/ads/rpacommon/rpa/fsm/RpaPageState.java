/*
 * Lists the page states the machine moves between. ANY_FAR_HOME_STATE and ANY_STATE appear in the
 * table only as current states, where they act as wildcards.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

import java.util.Arrays;
import java.util.List;

public enum RpaPageState {
    HOME, INIT, PREPARE, PREPARE_WARNED, PREPARE_FAILED,
    STANDBY, ACTIVE, PAUSE, PAUSE_OVERTIME, PARK_FINISH, SUMMON_FINISH,
    EXPECTED_EXIT, UNEXPECTED_EXIT, BT_LOST_UNRECOVERABLE, BT_LOST_RECOVERABLE, BT_LOST_RECOVER_OVERTIME,
    SYS_EXCEPTION, ANY_FAR_HOME_STATE, ANY_STATE;

    /**
     * Includes BT_LOST_RECOVERABLE, which preHomeStateSet lacks, and leaves out PREPARE, STANDBY,
     * ACTIVE, PAUSE and both finish states.
     */
    public static final List<RpaPageState> carVisibleState = Arrays.asList(
            RpaPageState.HOME, RpaPageState.INIT, RpaPageState.PREPARE_WARNED,RpaPageState.PREPARE_FAILED,
            RpaPageState.EXPECTED_EXIT, RpaPageState.UNEXPECTED_EXIT,RpaPageState.BT_LOST_UNRECOVERABLE,
            RpaPageState.BT_LOST_RECOVER_OVERTIME, RpaPageState.PAUSE_OVERTIME,
            RpaPageState.SYS_EXCEPTION, RpaPageState.BT_LOST_RECOVERABLE);
}
