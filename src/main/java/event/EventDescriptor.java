/*
 * Gson fills the Event key into this wrapper; the field stays null when the key is missing.
 */
package event;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an HE 2.0 pattern, which holds its event.
 */
public class EventDescriptor {
    @SerializedName("Event")
    public HeEvent event;
}
