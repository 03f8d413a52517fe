/*
 * Intensity and Frequency are primitive ints, so a missing key reads as 0. Curve stays a raw
 * JsonArray and is null when absent.
 */
package event;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

/**
 * The strength (0 to 100) and frequency of an HE 2.0 event, with the curve of a continuous one.
 */
public class EventParameters {
    @SerializedName("Intensity")
    public int intensity;

    @SerializedName("Frequency")
    public int frequency;

    @SerializedName("Curve")
    public JsonArray curve;
}
