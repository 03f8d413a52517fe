/*
 * JSON field names matched by position: nm, p, s, r and hd map to indexes 0 to 4.
 */
package app.json;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
