/*
 * Declares a single action that takes nothing and returns nothing, so a lambda can implement it.
 */
package app.callback;

/**
 * A single no-argument action with no result.
 */
public interface NoArgCallback {
    void callback();
}
