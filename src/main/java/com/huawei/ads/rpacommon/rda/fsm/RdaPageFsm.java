/*
 * Holds the page state machine: a fixed, ordered list of rules, each pairing a current state and
 * an action with a next state, plus the single current state they are matched against. An action
 * enters through exeRdaPageFsm, which asks execute to scan the rules in list order and apply the
 * first match. On success it publishes the state to the observer manager and restarts the
 * 30-second page timer, and RdaPageTimer.onTimeout feeds TIME_OVER_30S back in. ANY_STATE and
 * ANY_FAR_HOME_STATE act as wildcards in a rule's current-state slot, the latter narrowed by
 * preHomeStateSet. Callers normally share the instance from getInstance, while the public
 * constructor builds a separate machine with a chosen start state.
 */
package com.huawei.ads.rpacommon.rda.fsm;

import static com.huawei.ads.rpacommon.rda.fsm.RdaPageAction.TIME_OVER_30S;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.ANY_FAR_HOME_STATE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.ANY_STATE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.BACKWARD;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.BT_LOST_RECOVERABLE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.BT_LOST_UNRECOVERABLE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.FORWARD;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.HOME;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.INIT;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.PREPARE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.PREPARE_FAILED;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.PREPARE_WARNED;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.RDA_ABORT;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.STANDBY;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.STOP_BY_CAR;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.SYS_EXCEPTION;
import static app.net.callback.PageTransactionUtils.buildRdaTransaction;
import static app.net.callback.PageTransactionUtils.buildRdaTransactionWithNext;
import static app.net.callback.PageTransactionUtils.newRdaTransactionBuilder;

import com.huawei.ads.rpacommon.rda.RdaObserverManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 披露页交易规则类
 */
public class RdaPageFsm {
    private static final String TAG = "RdaPageFsm";

    /**
     * Shared instance, built eagerly when the class loads. Its state stays null until setState is
     * called or a wildcard rule matches, because an exact state match against null never succeeds.
     */
    private static final RdaPageFsm INSTANCE = new RdaPageFsm();

    /**
     * Page transaction list
     */
    private final List<RdaPageTransaction> transactionList;

    /**
     * Current page state, read and replaced by execute. getState and setState expose it with no
     * checks, so setState can jump to any state without a matching rule.
     */
    private RdaPageState state;

    /**
     * The six states in which the ANY_FAR_HOME_STATE wildcard does not match. getPreHomeStateSet
     * returns this live set, so changes made through it alter matching for every later execute
     * call.
     */
    final private HashSet<RdaPageState> preHomeStateSet = new HashSet<>(
            Arrays.asList(
                    RdaPageState.SYS_EXCEPTION,
                    RdaPageState.PREPARE_FAILED,
                    RdaPageState.STOP_BY_CAR,
                    RdaPageState.RDA_ABORT,
                    RdaPageState.HOME,
                    RdaPageState.INIT
            )
    );

    /**
     * Builds the rules in priority order, because execute takes the first rule that matches, so a
     * specific rule placed before a wildcard rule for the same action wins. For example, BT_LOST
     * in PREPARE hits the PREPARE to BT_LOST_UNRECOVERABLE rule before the ANY_FAR_HOME_STATE
     * rule, which would otherwise send it to BT_LOST_RECOVERABLE. Arrays.asList gives a fixed-size
     * list, so rules cannot be added later.
     */
    private RdaPageFsm() {
        // 初始化披露页交易规则
        this.transactionList = Arrays.asList(
                newRdaTransactionBuilder(INIT)
                        .action(RdaPageAction.DRIVE_UNREADY).nextState(PREPARE).build(),

                buildRdaTransactionWithNext(new RdaPageTransaction.Builder()
                        .currentState(PREPARE_WARNED), RdaPageAction.BUTTON_YES, PREPARE),

                newRdaTransactionBuilder(PREPARE).action(RdaPageAction.CHECK_YES).nextState(STANDBY).build(),

                 buildRdaTransactionWithNext(
                         newRdaTransactionBuilder(PREPARE),
                         RdaPageAction.CHECK_WARN,
                         PREPARE_WARNED),

         // 蓝牙断开超时后返回HOME
         buildRdaTransactionWithNext(new RdaPageTransaction.Builder()
                 .currentState(BT_LOST_RECOVERABLE), TIME_OVER_30S, HOME),

         new RdaPageTransaction.Builder().currentState(BT_LOST_UNRECOVERABLE)
                 .action(TIME_OVER_30S).nextState(HOME).build(),

         buildRdaTransactionWithNext(newRdaTransactionBuilder(PREPARE), RdaPageAction.CHECK_ERROR, PREPARE_FAILED),

         // 超时-事件： 临时事件 TIME_OVER_30S PREPARE_FAILED HOME
         buildRdaTransaction(PREPARE_FAILED, RdaPageAction.TIME_OVER_30S, HOME),

         // RE_CHECK_NO 重新检查未通过，回到PREPARE
         buildRdaTransactionWithNext(newRdaTransactionBuilder(STANDBY), RdaPageAction.RE_CHECK_NO, PREPARE),
         buildRdaTransaction(STOP_BY_CAR, RdaPageAction.RE_CHECK_NO, PREPARE),

         // 蓝牙恢复
         buildRdaTransactionWithNext(newRdaTransactionBuilder(BT_LOST_RECOVERABLE), RdaPageAction.BT_RECOVER, STANDBY),
         buildRdaTransaction(BT_LOST_UNRECOVERABLE, RdaPageAction.BT_RECOVER, PREPARE),

         // 超时-事件： 临时事件 TIME_OVER_30S SYS_EXCEPTION HOME
         buildRdaTransaction(SYS_EXCEPTION, TIME_OVER_30S,  HOME),

         // INTERRUPT_LINK_LOST 在PopUpDialog确认阶段，BT_LOST事件
         buildRdaTransactionWithNext(newRdaTransactionBuilder(PREPARE_WARNED), RdaPageAction.BT_LOST, BT_LOST_UNRECOVERABLE),
         buildRdaTransaction(PREPARE, RdaPageAction.BT_LOST, BT_LOST_UNRECOVERABLE),

         // INTERRUPT_BY_VALID 中断，进入SYS_EXCEPTION
            buildRdaTransactionWithNext(newRdaTransactionBuilder(PREPARE), RdaPageAction.INTERRUPT_BY_VALID,
                 SYS_EXCEPTION),
            buildRdaTransaction(STANDBY, RdaPageAction.INTERRUPT_BY_VALID, SYS_EXCEPTION),

           //INTERRUPT_LINK_LOST 探索过程中链路断开，进入BT_LOST_RECOVERABLE
            (new RdaPageTransaction.Builder())
                 .currentState(ANY_FAR_HOME_STATE).action(RdaPageAction.BT_LOST).nextState(BT_LOST_RECOVERABLE).build(),
            // INTERRUPT_BTN_BACK 在界面上的退出都等同于见一次HOME页面事件
            buildRdaTransactionWithNext(new RdaPageTransaction.Builder()
                    .currentState(ANY_STATE), RdaPageAction.INTERRUPT_BTN_BACK, HOME),
            // INTERRUPT_ON_RESUME 任意状态直接重置为INIT
            buildRdaTransactionWithNext(newRdaTransactionBuilder(ANY_STATE), RdaPageAction.INTERRUPT_ON_RESUME, INIT),

          // DRIVE_FORWARD 仅在STANDBY态触发
            (newRdaTransactionBuilder(STANDBY)).action(RdaPageAction.DRIVE_FORWARD).nextState(FORWARD).build(),
            // DRIVE_BACKWARD 仅在STANDBY态触发
            (newRdaTransactionBuilder(STANDBY)).action(RdaPageAction.DRIVE_BACKWARD).nextState(BACKWARD).build(),
            // RESTANDBY 临时状态下，触发RESTANDBY，统一流程，直接返回STANDBY，不记录之前的历史状态
            buildRdaTransactionWithNext(newRdaTransactionBuilder(FORWARD), RdaPageAction.RESTANDBY, STANDBY),
            buildRdaTransaction(BACKWARD, RdaPageAction.RESTANDBY, STANDBY),
            // RESTANDBY 车原地RESTANDBY
            buildRdaTransactionWithNext(newRdaTransactionBuilder(STOP_BY_CAR), RdaPageAction.RESTANDBYP, STANDBY),

            // DRIVE_STOP_BY_CAR 车辆停止，进入STOP_BY_CAR
            buildRdaTransactionWithNext(newRdaTransactionBuilder(FORWARD), RdaPageAction.DRIVE_STOP_BY_CAR, STOP_BY_CAR),
            buildRdaTransaction(BACKWARD, RdaPageAction.DRIVE_STOP_BY_CAR, STOP_BY_CAR),

            // DRIVE_ABORT 车辆中止RDA，进入RDA_ABORT
            buildRdaTransactionWithNext(newRdaTransactionBuilder(FORWARD), RdaPageAction.DRIVE_ABORT, RDA_ABORT),
            buildRdaTransaction(BACKWARD, RdaPageAction.DRIVE_ABORT, RDA_ABORT),
            // Button reset
            buildRdaTransaction(STOP_BY_CAR, RdaPageAction.BUTTON_YES, STANDBY),
            // 其他异常临时界面中断
            buildRdaTransactionWithNext(newRdaTransactionBuilder(STOP_BY_CAR), RdaPageAction.INTERRUPT_BY_SYS,
            SYS_EXCEPTION),
            buildRdaTransaction(RDA_ABORT, RdaPageAction.INTERRUPT_BY_SYS, SYS_EXCEPTION),
            buildRdaTransaction(STANDBY, RdaPageAction.INTERRUPT_BY_SYS, SYS_EXCEPTION));
    }

    /**
     * function: get page instance
     * @return RdaPageFsm instance
     */
    public static RdaPageFsm getInstance() {
        return INSTANCE;
    }

    /**
     * Entry point for actions: applies at most one transition and, only when a rule matched,
     * notifies observers and restarts the page timer. An action with no matching rule leaves the
     * state, the observers and the running timer untouched.
     */
    public void exeRdaPageFsm(final RdaPageAction action) {
        final String nextTask = this.execute(action);
        // Null means no rule matched, including the case where the only matching rule would lead
        // back to the current state.
        if (nextTask == null) {
            return;
        }
        // Publishes the state read through getInstance(), which for the shared instance is the
        // state execute just set.
        RdaObserverManager.getInstance().getRdaPageState().postValue(RdaPageFsm.getInstance().getState());
        // 重置超时处理
        RdaPageTimer.getInstance().resetTimer();
    }

    /**
     * function: Page state switch
     * @param action for execute page fsm state switch
     * @return 成功匹配时返回触发事件名称，无法匹配操作事件时返回null
     */
    public String execute(final RdaPageAction action) {
        // Rules are tried in list order and the first full match wins, so reordering the list
        // changes behaviour.
        for (RdaPageTransaction transaction : this.transactionList) {
            RdaPageState currentState = transaction.getCurrentState();
            // Rejects rules whose target equals the current state, so self-transitions never fire.
            // For example, INTERRUPT_BTN_BACK while already in HOME matches the ANY_STATE rule's
            // action and state, but its target HOME equals the state; no later rule handles that
            // action, so execute returns null.
            boolean nextStateValid = !transaction.getNextState().equals(this.state);
            // A rule's current state matches when it equals the state exactly, is ANY_STATE, or is
            // ANY_FAR_HOME_STATE while the state is outside preHomeStateSet. For example, BT_LOST
            // in STANDBY has no exact rule and STANDBY is not in the set, so it reaches
            // BT_LOST_RECOVERABLE.
            boolean currentStateValid = (currentState.equals(state) ||
                    currentState.equals(RdaPageState.ANY_STATE) || (currentState.equals(ANY_FAR_HOME_STATE) &&
                            !getPreHomeStateSet().contains(state)));
            if (transaction.getAction().equals(action) && currentStateValid && nextStateValid) {
                // Only the first matching rule changes state; the method returns right after, so
                // one action causes at most one transition.
                this.setState(transaction.getNextState());
                // Returns the enum name of the rule's action, which is the name of the action
                // passed in.
                return transaction.getAction().name();
            }
        }
        return null;
    }

    /**
     * Returns the live set, not a copy.
     */
    public HashSet<RdaPageState> getPreHomeStateSet() {
        return preHomeStateSet;
    }

    public RdaPageState getState() {
        return this.state;
    }

    /**
     * Sets the state directly, bypassing the rule list, and neither notifies observers nor touches
     * the timer.
     */
    public void setState(RdaPageState state) {
        this.state = state;
    }

    /**
     * Builds a separate machine with its own list holding the same rules, in the same order, as
     * the private constructor. Rules edited in one list are not reflected in the other.
     */
    public RdaPageFsm(RdaPageState state) {

        this.transactionList = Arrays.asList(
                newRdaTransactionBuilder(INIT)
                        .action(RdaPageAction.DRIVE_UNREADY).nextState(PREPARE).build(),

                buildRdaTransactionWithNext(new RdaPageTransaction.Builder()
                        .currentState(PREPARE_WARNED), RdaPageAction.BUTTON_YES, PREPARE),

                newRdaTransactionBuilder(PREPARE).action(RdaPageAction.CHECK_YES).nextState(STANDBY).build(),

                buildRdaTransactionWithNext(
                        newRdaTransactionBuilder(PREPARE),
                        RdaPageAction.CHECK_WARN,
                        PREPARE_WARNED),

                // 蓝牙断开超时后返回HOME
                buildRdaTransactionWithNext(new RdaPageTransaction.Builder()
                        .currentState(BT_LOST_RECOVERABLE), TIME_OVER_30S, HOME),

                new RdaPageTransaction.Builder().currentState(BT_LOST_UNRECOVERABLE)
                        .action(TIME_OVER_30S).nextState(HOME).build(),

                buildRdaTransactionWithNext(newRdaTransactionBuilder(PREPARE), RdaPageAction.CHECK_ERROR, PREPARE_FAILED),

                // 超时-事件： 临时事件 TIME_OVER_30S PREPARE_FAILED HOME
                buildRdaTransaction(PREPARE_FAILED, RdaPageAction.TIME_OVER_30S, HOME),

                // RE_CHECK_NO 重新检查未通过，回到PREPARE
                buildRdaTransactionWithNext(newRdaTransactionBuilder(STANDBY), RdaPageAction.RE_CHECK_NO, PREPARE),
                buildRdaTransaction(STOP_BY_CAR, RdaPageAction.RE_CHECK_NO, PREPARE),

                // 蓝牙恢复
                buildRdaTransactionWithNext(newRdaTransactionBuilder(BT_LOST_RECOVERABLE), RdaPageAction.BT_RECOVER, STANDBY),
                buildRdaTransaction(BT_LOST_UNRECOVERABLE, RdaPageAction.BT_RECOVER, PREPARE),

                // 超时-事件： 临时事件 TIME_OVER_30S SYS_EXCEPTION HOME
                buildRdaTransaction(SYS_EXCEPTION, TIME_OVER_30S, HOME),

                // INTERRUPT_LINK_LOST 在PopUpDialog确认阶段，BT_LOST事件
                buildRdaTransactionWithNext(newRdaTransactionBuilder(PREPARE_WARNED), RdaPageAction.BT_LOST,
                        BT_LOST_UNRECOVERABLE),
                buildRdaTransaction(PREPARE, RdaPageAction.BT_LOST, BT_LOST_UNRECOVERABLE),

                // INTERRUPT_BY_VALID 中断，进入SYS_EXCEPTION
                buildRdaTransactionWithNext(newRdaTransactionBuilder(PREPARE), RdaPageAction.INTERRUPT_BY_VALID,
                        SYS_EXCEPTION),
                buildRdaTransaction(STANDBY, RdaPageAction.INTERRUPT_BY_VALID, SYS_EXCEPTION),

                // INTERRUPT_LINK_LOST 探索过程中链路断开，进入BT_LOST_RECOVERABLE
                (new RdaPageTransaction.Builder())
                        .currentState(ANY_FAR_HOME_STATE).action(RdaPageAction.BT_LOST).nextState(BT_LOST_RECOVERABLE).build(),
                // INTERRUPT_BTN_BACK 在界面上的退出都等同于见一次HOME页面事件
                buildRdaTransactionWithNext(new RdaPageTransaction.Builder()
                        .currentState(ANY_STATE), RdaPageAction.INTERRUPT_BTN_BACK, HOME),
                // INTERRUPT_ON_RESUME 任意状态直接重置为INIT
                buildRdaTransactionWithNext(newRdaTransactionBuilder(ANY_STATE), RdaPageAction.INTERRUPT_ON_RESUME, INIT),

                // DRIVE_FORWARD 仅在STANDBY态触发
                (newRdaTransactionBuilder(STANDBY)).action(RdaPageAction.DRIVE_FORWARD).nextState(FORWARD).build(),
                // DRIVE_BACKWARD 仅在STANDBY态触发
                (newRdaTransactionBuilder(STANDBY)).action(RdaPageAction.DRIVE_BACKWARD).nextState(BACKWARD).build(),
                // RESTANDBY 临时状态下，触发RESTANDBY，统一流程，直接返回STANDBY，不记录之前的历史状态
                buildRdaTransactionWithNext(newRdaTransactionBuilder(FORWARD), RdaPageAction.RESTANDBY, STANDBY),
                buildRdaTransaction(BACKWARD, RdaPageAction.RESTANDBY, STANDBY),
                // RESTANDBY 车原地RESTANDBY
                buildRdaTransactionWithNext(newRdaTransactionBuilder(STOP_BY_CAR), RdaPageAction.RESTANDBYP, STANDBY),

                // DRIVE_STOP_BY_CAR 车辆停止，进入STOP_BY_CAR
                buildRdaTransactionWithNext(newRdaTransactionBuilder(FORWARD), RdaPageAction.DRIVE_STOP_BY_CAR, STOP_BY_CAR),
                buildRdaTransaction(BACKWARD, RdaPageAction.DRIVE_STOP_BY_CAR, STOP_BY_CAR),

                // DRIVE_ABORT 车辆中止RDA，进入RDA_ABORT
                buildRdaTransactionWithNext(newRdaTransactionBuilder(FORWARD), RdaPageAction.DRIVE_ABORT, RDA_ABORT),
                buildRdaTransaction(BACKWARD, RdaPageAction.DRIVE_ABORT, RDA_ABORT),
                // Button reset
                buildRdaTransaction(STOP_BY_CAR, RdaPageAction.BUTTON_YES, STANDBY),
                // 其他异常临时界面中断

                buildRdaTransactionWithNext(newRdaTransactionBuilder(STOP_BY_CAR), RdaPageAction.INTERRUPT_BY_SYS,
                        SYS_EXCEPTION),
                buildRdaTransaction(RDA_ABORT, RdaPageAction.INTERRUPT_BY_SYS, SYS_EXCEPTION),
                buildRdaTransaction(STANDBY, RdaPageAction.INTERRUPT_BY_SYS, SYS_EXCEPTION));

        // Set after the list so the machine starts in the caller's state. A null argument gives
        // the same starting behaviour as the shared instance.
        this.state = state;
    }
}
