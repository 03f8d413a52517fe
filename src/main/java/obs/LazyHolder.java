/*
 * Holds one client reference, volatile so a write is seen by other threads.
 */
package obs;

import app.cache.TextFields;

public final class LazyHolder {
    public volatile TextFields client;
}
