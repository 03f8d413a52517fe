/*
 * Holds one static untyped ThreadLocal, giving each thread its own separate value.
 */
package app.cache;

public final class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
