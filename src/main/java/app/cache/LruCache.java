/*
 * Access-ordered map capped at 50 entries: any insertion that brings the size to 51 evicts the
 * least recently accessed entry.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    public final int maxSize;

    public LruCache() {
        super(50, 0.7f, true);
        this.maxSize = 50;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return size() > this.maxSize;
    }
}
