/*
 * Holds one row of the transition table: current state, action, next state and event. Rows are
 * assembled with Builder, which fills a private scratch object and copies it on build.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

public class RpaPageTransaction {
    private RpaPageState currentState;

    private RpaPageAction action;

    private RpaPageState nextState;

    private RpaPageEvent event;

    public RpaPageAction getAction() {
        return action;
    }

    public RpaPageState getCurrentState() {
        return currentState;
    }

    public RpaPageEvent getEvent() {
        return event;
    }

    public RpaPageState getNextState() {
        return nextState;
    }

    /**
     * Leaves every field null. A row built this way would fail when RpaPageFsm.execute
     * dereferences its action or states.
     */
    public RpaPageTransaction() {
    }

    /**
     * Copies field by field, so Builder setters called after build do not alter rows already
     * built; the event reference itself is shared.
     */
    private RpaPageTransaction(RpaPageTransaction transaction) {
        this.currentState = transaction.currentState;
        this.action = transaction.action;
        this.nextState = transaction.nextState;
        this.event = transaction.event;
    }

    public static class Builder {
        /**
         * One scratch object per Builder. build can be called repeatedly, each time returning a
         * snapshot of the fields set so far, and unset fields stay null.
         */
        private final RpaPageTransaction target = new RpaPageTransaction();

        public Builder currentState(RpaPageState state) {
            target.currentState = state;
            return this;
        }

        public Builder action(RpaPageAction action) {
            target.action = action;
            return this;
        }

        public Builder nextState(RpaPageState state) {
            target.nextState = state;
            return this;
        }

        public Builder event(RpaPageEvent event) {
            target.event = event;
            return this;
        }

        public RpaPageTransaction build() {
            return new RpaPageTransaction(target);
        }
    }
}
