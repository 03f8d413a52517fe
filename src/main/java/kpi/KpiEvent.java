/*
 * A plain holder; the no-argument constructor leaves code at 0, which reads as success.
 */
package kpi;

/**
 * The outcome of one step that the app reports as a KPI event: a code of 0 is a success, any other
 * value the state or error that the step ended in.
 */
public class KpiEvent {
    public int code;

    public KpiEvent() {
    }

    public KpiEvent(int code) {
        this.code = code;
    }
}
