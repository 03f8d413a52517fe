/*
 * Exposes one shared ThreadLocalHolder instance through a public static final field.
 */
package app.cache;

public abstract class Globals {
    public static final ThreadLocalHolder holder = new ThreadLocalHolder();
}
