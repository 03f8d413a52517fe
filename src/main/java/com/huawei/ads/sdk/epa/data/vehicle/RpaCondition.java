/*
 * Carries two flags: whether the terminal is connected and whether RPA is available.
 */
package com.huawei.ads.sdk.epa.data.vehicle;

public class RpaCondition {
    public boolean isRpaAvailable = false;
    /**
     * Boxed, so its setter can store null, unlike the primitive isRpaAvailable.
     */
    public Boolean isTerminalConnected;

    public RpaCondition(boolean isTerminalConnected, boolean isRpaAvailable) {
        this.isTerminalConnected = isTerminalConnected;
        this.isRpaAvailable = isRpaAvailable;
    }

    public Boolean getRpaAvailable() {
        return isRpaAvailable;
    }

    public Boolean getTerminalConnected() {
        return isTerminalConnected;
    }

    /**
     * Passing null throws NullPointerException when it is unboxed into the primitive field.
     */
    public void setRpaAvailable(Boolean rpaAvailable) {
        isRpaAvailable = rpaAvailable;
    }

    public void setTerminalConnected(Boolean terminalConnected) {
        isTerminalConnected = terminalConnected;
    }
}
