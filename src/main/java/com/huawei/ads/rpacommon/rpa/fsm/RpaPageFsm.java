/*
 * Runs a page-level state machine from a fixed transition table. Callers pass actions to
 * exeRpaPageFsm. execute then scans the table in order for the first row whose action matches and
 * whose current state matches the present state, either directly or through the ANY_STATE or
 * ANY_FAR_HOME_STATE wildcards. It moves to that row's next state and runs the row's event. When
 * the event returns a non-null id, the new state is published through CoreObserverManager and
 * RpaPageTimer restarts its 3 s and 30 s countdowns. The timer's static onTimeOver3s and
 * onTimeOver30s feed TIME_OVER_3S and TIME_OVER_30S back into the singleton.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

import app.net.callback.PageTransactionUtils;

import com.huawei.ads.rpacommon.rpa.CoreObserverManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Each instance holds its own state, status set and table; shared code reaches the one built at
 * class load through getInstance.
 */
public class RpaPageFsm {
    private static final String TAG = "RpaPageFsm";

    /**
     * Starts as null on the singleton. While it is null, only ANY_STATE and ANY_FAR_HOME_STATE
     * rows can match, because no row's current state is null and the set does not contain null.
     * From null, INTERRUPT_ON_RESUME leads to INIT, INTERRUPT_BTN_BACK to HOME, and
     * BT_LOST_RECOVERABLE to BT_LOST_RECOVERABLE.
     */
    private RpaPageState state;

    /**
     * Built during class initialization; its instance initializers fill the set and the table
     * before getInstance can hand it out.
     */
    private static final RpaPageFsm INSTANCE = new RpaPageFsm();

    /**
     * ANY_FAR_HOME_STATE rows match only when the present state is outside this set. So a
     * BT_LOST_* action from ACTIVE, PAUSE, STANDBY or PREPARE moves to a BT_LOST state, while from
     * HOME, INIT or any finish, failure or exit state it finds no row. BT_LOST_RECOVERABLE is
     * outside the set, so BT_LOST_UNRECOVERABLE still applies from there.
     */
    private final HashSet<RpaPageState> preHomeStateSet = new HashSet<>(Arrays.asList(
            RpaPageState.SUMMON_FINISH, RpaPageState.PARK_FINISH, RpaPageState.PREPARE_FAILED,
            RpaPageState.UNEXPECTED_EXIT, RpaPageState.BT_LOST_UNRECOVERABLE,
            RpaPageState.BT_LOST_RECOVER_OVERTIME, RpaPageState.PAUSE_OVERTIME, RpaPageState.EXPECTED_EXIT,
            RpaPageState.SYS_EXCEPTION, RpaPageState.HOME, RpaPageState.INIT));

    /**
     * State transition table.
     */
    private final List<RpaPageTransaction> transactionList = Arrays.asList(
            // from INIT
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.INIT)
                            .action(RpaPageAction.PARK_PAUSE).nextState(RpaPageState.PAUSE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.INIT)
                            .action(RpaPageAction.PARK_UNPAUSE).nextState(RpaPageState.PREPARE)),
            // from PREPARE
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PREPARE,
                            RpaPageAction.PARK_PAUSE, RpaPageState.PAUSE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PREPARE)
                            .action(RpaPageAction.CHECK_YES).nextState(RpaPageState.STANDBY)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PREPARE)
                            .action(RpaPageAction.CHECK_WARN).nextState(RpaPageState.PREPARE_WARNED)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PREPARE)
                            .action(RpaPageAction.CHECK_ERROR).nextState(RpaPageState.PREPARE_FAILED)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PREPARE)
                            .action(RpaPageAction.PARK_ACTIVE).nextState(RpaPageState.ACTIVE)),
            // from PREPARE_WARNED
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PREPARE_WARNED)
                            .action(RpaPageAction.BUTTON_YES).nextState(RpaPageState.PREPARE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PREPARE_WARNED,
                            RpaPageAction.PARK_ACTIVE, RpaPageState.PREPARE)),
            // from STANDBY
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.STANDBY,
                            RpaPageAction.PARK_ACTIVE, RpaPageState.ACTIVE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.STANDBY)
                            .action(RpaPageAction.INTERRUPT_BY_SYS).nextState(RpaPageState.SYS_EXCEPTION)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.STANDBY,
                            RpaPageAction.PARK_PAUSE, RpaPageState.PAUSE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.STANDBY)
                            .action(RpaPageAction.RE_CHECK_NO).nextState(RpaPageState.PREPARE)),
            // from ACTIVE
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.ACTIVE,
                            RpaPageAction.PARK_PAUSE, RpaPageState.PAUSE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.ACTIVE)
                            .action(RpaPageAction.PARK_FINISH).nextState(RpaPageState.PARK_FINISH)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.ACTIVE)
                            .action(RpaPageAction.SUMMON_FINISH).nextState(RpaPageState.SUMMON_FINISH)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PREPARE)
                            .action(RpaPageAction.INTERRUPT_BY_VALID).nextState(RpaPageState.SYS_EXCEPTION)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.ACTIVE,
                            RpaPageAction.INTERRUPT_BY_VALID, RpaPageState.SYS_EXCEPTION)),
            // from PAUSE
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PAUSE,
                            RpaPageAction.INTERRUPT_BY_VALID, RpaPageState.SYS_EXCEPTION)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.STANDBY,
                            RpaPageAction.INTERRUPT_BY_VALID, RpaPageState.SYS_EXCEPTION)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PAUSE,
                            RpaPageAction.PARK_FINISH, RpaPageState.PARK_FINISH)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PAUSE,
                            RpaPageAction.SUMMON_FINISH, RpaPageState.SUMMON_FINISH)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.ACTIVE)
                            .action(RpaPageAction.PARK_UNREADY).nextState(RpaPageState.UNEXPECTED_EXIT)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PAUSE,
                            RpaPageAction.PARK_ACTIVE, RpaPageState.ACTIVE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PAUSE,
                            RpaPageAction.PARK_UNREADY, RpaPageState.UNEXPECTED_EXIT)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PAUSE)
                            .action(RpaPageAction.PAUSE_OVER_TIME).nextState(RpaPageState.PAUSE_OVERTIME)),
            // from-to HOME
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.PAUSE_OVERTIME)
                            .action(RpaPageAction.TIME_OVER_30S).nextState(RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PARK_FINISH,
                            RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PARK_FINISH,
                            RpaPageAction.PAUSE_OVER_TIME, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.PREPARE_FAILED,
                            RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.SUMMON_FINISH)
                            .action(RpaPageAction.TIME_OVER_3S).nextState(RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.SUMMON_FINISH,
                            RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.SUMMON_FINISH,
                            RpaPageAction.PAUSE_OVER_TIME, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.EXPECTED_EXIT,
                            RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.SYS_EXCEPTION,
                    RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.UNEXPECTED_EXIT,
                            RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.BT_LOST_UNRECOVERABLE,
                            RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            // from BT SYSTEM
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    new RpaPageTransaction.Builder()
                            .currentState(RpaPageState.BT_LOST_RECOVERABLE)
                            .action(RpaPageAction.TIME_OVER_30S).nextState(RpaPageState.BT_LOST_RECOVER_OVERTIME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.BT_LOST_RECOVERABLE,
                            RpaPageAction.PARK_PAUSE, RpaPageState.PAUSE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.BT_LOST_RECOVERABLE,
                            RpaPageAction.PARK_ACTIVE, RpaPageState.ACTIVE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.BT_LOST_RECOVERABLE,
                            RpaPageAction.SUMMON_FINISH, RpaPageState.SUMMON_FINISH)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.BT_LOST_RECOVERABLE,
                            RpaPageAction.PARK_FINISH, RpaPageState.PARK_FINISH)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.BT_LOST_RECOVERABLE)
                            .action(RpaPageAction.BT_RECOVER).nextState(RpaPageState.PREPARE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.createRpaTransactionBuilder(RpaPageState.BT_LOST_RECOVER_OVERTIME,
                            RpaPageAction.TIME_OVER_30S, RpaPageState.HOME)),
            // from any state far from HOME
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    new RpaPageTransaction.Builder()
                            .currentState(RpaPageState.ANY_FAR_HOME_STATE)
                            .action(RpaPageAction.BT_LOST_UNRECOVERABLE)
                            .nextState(RpaPageState.BT_LOST_UNRECOVERABLE)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.ANY_FAR_HOME_STATE)
                            .action(RpaPageAction.BT_LOST_RECOVERABLE).nextState(RpaPageState.BT_LOST_RECOVERABLE)),
            // from any state
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    new RpaPageTransaction.Builder()
                            .currentState(RpaPageState.ANY_STATE).action(RpaPageAction.INTERRUPT_BTN_BACK)
                            .nextState(RpaPageState.HOME)),
            PageTransactionUtils.buildRpaTransactionWithEvent("",
                    PageTransactionUtils.newRpaTransactionBuilder(RpaPageState.ANY_STATE)
                            .action(RpaPageAction.INTERRUPT_ON_RESUME)
                            .nextState(RpaPageState.INIT)));

    public static RpaPageFsm getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so outside code uses the shared INSTANCE; the state is left null.
     */
    private RpaPageFsm() {
    }

    /**
     * execute transaction.
     *
     * @param rpaPageAction action
     */
    public void exeRpaPageFsm(RpaPageAction rpaPageAction) {
        // A null result means either no row matched or the matched row's event returned null. In
        // the second case the state has already changed, but it is neither published nor followed
        // by a timer reset.
        String eventId = execute(rpaPageAction);
        if (eventId == null) {
            return;
        }
        CoreObserverManager.getInstance().getRpaPageState().postValue(RpaPageFsm.getInstance().getState());
        // Restarts both countdowns, so the 3 s and 30 s deadlines are measured from the latest
        // published transition rather than the first.
        RpaPageTimer.getInstance().resetTimer();
    }

    /**
     * do transaction.
     *
     * @param action action
     * @return result of the transaction's event
     */
    public String execute(RpaPageAction action) {
        // The first match wins, so table order sets precedence, and rows for a specific state must
        // come before wildcard rows with the same action to win. The matched row's current state,
        // action, next state and event are all dereferenced, so every row needs them set.
        for (RpaPageTransaction transaction : transactionList) {
            RpaPageState currentState = transaction.getCurrentState();
            // Rows that lead to the state already held are skipped, so repeating an action aimed
            // at the present state does nothing. For example, INTERRUPT_BTN_BACK while in HOME
            // returns null, as does INTERRUPT_ON_RESUME while in INIT.
            boolean equals = transaction.getNextState().equals(getState());
            // Example with present state PAUSE and action PARK_ACTIVE: the rows for PREPARE,
            // PREPARE_WARNED, STANDBY and BT_LOST_RECOVERABLE carry the same action but fail this
            // test. The PAUSE row passes and moves the machine to ACTIVE.
            boolean judgeByCurrentAndAnyState = (currentState.equals(getState())
                    || currentState.equals(RpaPageState.ANY_STATE))
                    || (currentState.equals(RpaPageState.ANY_FAR_HOME_STATE)
                    && !getPreHomeStateSet().contains(getState()));
            // the action and curstate judge state and get the next state
            if (transaction.getAction().equals(action) && judgeByCurrentAndAnyState && !equals) {
                // The state is set before the event runs. An event that reads getState sees the
                // new state, and the change stays even if the event returns null or throws.
                setState(transaction.getNextState());
                // Only a non-null event result lets exeRpaPageFsm publish the state and reset the
                // timer.
                return transaction.getEvent().execute();
            }
        }
        // Reached when no row matched; the state is unchanged.
        return null;
    }

    /**
     * Returns the live set, not a copy, so changes made through it alter which states count as
     * near HOME for ANY_FAR_HOME_STATE rows.
     */
    public HashSet<RpaPageState> getPreHomeStateSet() {
        return preHomeStateSet;
    }

    public RpaPageState getState() {
        return state;
    }

    public void setState(RpaPageState state) {
        this.state = state;
    }

    /**
     * Builds a machine that starts at the given state with its own table. exeRpaPageFsm on such an
     * instance still publishes the state read from getInstance().
     */
    public RpaPageFsm(RpaPageState state) {
        this.state = state;
    }
}
