/*
 * Rule record holding a current state and an action that must both match, and the next state to
 * enter; the fields have no setters. Instances are assembled through Builder, which fills one
 * mutable template and copies it on build, so one builder can produce several independent
 * transactions.
 */
package com.huawei.ads.rpacommon.rda.fsm;

/**
 * 表示披露页面交易规则类
 */
public class RdaPageTransaction {
    /**
     * 当前阶段，触发事件即匹配根节点状态作为第一条匹配依据
     */
    private RdaPageState currentState;

    /**
     * 迁移事件，表示状态迁移交易必须的触发事件，作为第二条匹配依据
     */
    private RdaPageAction action;

    /**
     * 下一个状态， 表示事件触发后新的目标状态
     */
    private RdaPageState nextState;

    public RdaPageAction getAction() {
        return action;
    }

    public RdaPageState getCurrentState() {
        return currentState;
    }

    public RdaPageState getNextState() {
        return nextState;
    }

    /**
     * Default constructor
     */
    public RdaPageTransaction() {
    }

    /**
     * Copy constructor used by build, so later changes to the builder's template do not reach
     * transactions already built.
     */
    private RdaPageTransaction(final RdaPageTransaction target) {
        currentState = target.currentState;
        action = target.action;
        nextState = target.nextState;
    }

    /**
     * Fsm Builder class
     */
    public static class Builder {
        /**
         * Template edited by the builder's setter methods; only copies of it are handed out.
         */
        private final RdaPageTransaction target;

        /**
         * RdaPageTransaction Builder
         */
        public Builder() {
            this.target = new RdaPageTransaction();
        }

        public Builder action(final RdaPageAction action) {
            this.target.action = action;
            return this;
        }

        /**
         * Build
         * @return RdaPageTransaction
         */
        public RdaPageTransaction build() {
            // Any field not set stays null. RdaPageFsm.execute calls equals on all three fields,
            // so a rule missing any of them makes execute throw when the scan reaches it.
            return new RdaPageTransaction(target);
        }

        public Builder currentState(final RdaPageState state) {
            this.target.currentState = state;
            return this;
        }

        public Builder nextState(final RdaPageState state) {
            this.target.nextState = state;
            return this;
        }
    }
}
