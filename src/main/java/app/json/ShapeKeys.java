package app.json;

import jsonnames.JsonNames;

public abstract class ShapeKeys {
    /**
     * The key order here fixes the index each name is matched by, so it must not be reordered.
     */
    public static final JsonNames NAMES = JsonNames.of("nm", "p", "s", "r", "hd");
}
