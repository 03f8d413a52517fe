/*
 * States of the remote driving page flow, plus two visibility sets the screens test membership
 * against.
 */
package com.huawei.ads.rpacommon.rda.fsm;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of the RDA (remote driving assistance) flow. ANY_FAR_HOME_STATE and ANY_STATE are
 * wildcards used only as the source state of transition rows.
 */
public enum RdaPageState {
    HOME, INIT, PREPARE, PREPARE_WARNED, PREPARE_FAILED,
    STANDBY, FORWARD, BACKWARD, STOP_BY_CAR, RDA_ABORT,
    BT_LOST_UNRECOVERABLE, BT_LOST_RECOVERABLE, SYS_EXCEPTION,
    ANY_FAR_HOME_STATE, ANY_STATE;

    /**
     * States in which the car model is shown while preparing.
     */
    public static final List<RdaPageState> prepareCarVisibleState = Arrays.asList(
            RdaPageState.HOME, RdaPageState.INIT, RdaPageState.PREPARE, RdaPageState.PREPARE_WARNED,
            RdaPageState.PREPARE_FAILED, RdaPageState.BT_LOST_UNRECOVERABLE, RdaPageState.BT_LOST_RECOVERABLE,
            RdaPageState.SYS_EXCEPTION);

    /**
     * States in which the driving direction arrows are shown.
     */
    public static final List<RdaPageState> arrowVisibleState = Arrays.asList(
            RdaPageState.STANDBY, RdaPageState.FORWARD, RdaPageState.BACKWARD, RdaPageState.STOP_BY_CAR);
}
