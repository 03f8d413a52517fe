package util.concurrent;

/**
 * Receives the remaining count from a timer's worker thread after each tick; the default does
 * nothing.
 */
public interface CountdownCallback
{

    default void onCountChanged(int count)
    {
    }
}
