/*
 * Reads a PointF from a JsonReader and multiplies each coordinate by scale. Depending on the
 * peeked token, the point is parsed by PointParser or read as two bare numbers. Any other token
 * throws IllegalArgumentException.
 */
package app.json;

import android.graphics.PointF;

import jsonreader.JsonParseException;
import jsonreader.JsonReader;

public final class PointJsonConverter implements JsonConverter {
    public static final PointJsonConverter INSTANCE = new PointJsonConverter();

    @Override public Object readPoint(JsonReader reader, float scale) throws JsonParseException {
        int token = reader.peek();

        PointF point;
        switch (token) {
            case 1:
                point = PointParser.parsePoint(reader, scale);
                break;
            case 3:
                point = PointParser.parsePoint(reader, scale);
                break;
            case 7:
                // Reads x and then y, each scaled; for example 3 and 4 with scale 2 give (6, 8).
                // Any remaining values are skipped so the reader ends past the point.
                point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                break;
            default:
                throw new IllegalArgumentException("Cannot convert json to point. " +
                        "Next token is ".concat(kotlin.collections.a_2.C(token)));
        }

        return point;
    }
}
