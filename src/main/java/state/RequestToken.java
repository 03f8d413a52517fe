package state;

/** Marks a request whose answers are to be delivered to its callbacks. */
public final class RequestToken {
}
