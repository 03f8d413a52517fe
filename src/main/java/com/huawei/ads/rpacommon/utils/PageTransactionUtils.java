package com.huawei.ads.rpacommon.utils;

import com.huawei.ads.rpacommon.btdata.DataUnpackBase;
import com.huawei.ads.rpacommon.btdata.SignalsReceivedEntity;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageTransaction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageEvent;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTransaction;

import java.util.List;

/**
 * Helpers that build the rows of the RPA and RDA page state machines' transition tables, and
 * collect unpacked signal values. The same helpers stand in app.net.callback.PageTransactionUtils
 * among helpers of other modules; this copy keeps the parking state machines free of those
 * modules.
 */
public final class PageTransactionUtils {
    private PageTransactionUtils() {
    }

    /**
     * Unpack integer from bytes using DataUnpackBase and add to values list.
     *
     * @param dataUnpack DataUnpackBase instance
     * @param received received byte array
     * @param signalInfo signal info
     * @param values list to append to
     */
    public static void addUnpackedInteger(DataUnpackBase dataUnpack, byte[] received,
            SignalsReceivedEntity.ValuesDTO.SignalsDTO signalInfo, List<Integer> values) {
        values.add(dataUnpack.getInteger(received, signalInfo));
    }

    /**
     * Create new RdaPageTransaction builder with current state.
     *
     * @param currentState current page state
     * @return builder
     */
    public static RdaPageTransaction.Builder newRdaTransactionBuilder(RdaPageState currentState) {
        return new RdaPageTransaction.Builder().currentState(currentState);
    }

    /**
     * Build an RdaPageTransaction with current state, action, and next state.
     *
     * @param currentState current state
     * @param action the action
     * @param nextState next state
     * @return built RdaPageTransaction
     */
    public static RdaPageTransaction buildRdaTransaction(RdaPageState currentState,
            RdaPageAction action, RdaPageState nextState) {
        return new RdaPageTransaction.Builder()
                .currentState(currentState)
                .action(action)
                .nextState(nextState)
                .build();
    }

    /**
     * Chain action and nextState on an existing builder and build.
     *
     * @param builder existing builder
     * @param action the action
     * @param nextState next state
     * @return built RdaPageTransaction
     */
    public static RdaPageTransaction buildRdaTransactionWithNext(RdaPageTransaction.Builder builder,
            RdaPageAction action, RdaPageState nextState) {
        return builder.action(action).nextState(nextState).build();
    }

    /**
     * Create new RpaPageTransaction builder with current state.
     *
     * @param currentState current page state
     * @return builder
     */
    public static RpaPageTransaction.Builder newRpaTransactionBuilder(RpaPageState currentState) {
        return new RpaPageTransaction.Builder().currentState(currentState);
    }

    /**
     * Create new RpaPageTransaction builder with current state, action, and next state.
     *
     * @param currentState current state
     * @param action the action
     * @param nextState next state
     * @return builder
     */
    public static RpaPageTransaction.Builder createRpaTransactionBuilder(RpaPageState currentState,
            RpaPageAction action, RpaPageState nextState) {
        return new RpaPageTransaction.Builder().currentState(currentState).action(action)
                .nextState(nextState);
    }

    /**
     * Build an RpaPageTransaction with an event name applied to the builder.
     *
     * @param eventName event name
     * @param builder existing builder
     * @return built RpaPageTransaction
     */
    public static RpaPageTransaction buildRpaTransactionWithEvent(String eventName,
            RpaPageTransaction.Builder builder) {
        return builder.event(new RpaPageEvent(eventName)).build();
    }
}
