/*
 * With one abstract method this is a functional interface, so a screen can supply it as a lambda.
 */
package callback;

/**
 * A screen that a back press is offered to: true when it handled it.
 */
public interface ActiveChecker {
    boolean isActive();
}
