/*
 * Gson fills these fields from the capitalised keys. The numbers are boxed Integers, so an absent
 * key leaves null rather than 0, and HeValidator does not check them before they are unboxed.
 */
package event;

import com.google.gson.annotations.SerializedName;

/**
 * An HE 2.0 haptic event: "transient" or "continuous", when it starts, how long it lasts and how
 * strong and high it is.
 */
public class HeEvent {
    @SerializedName("Type")
    public String type;

    @SerializedName("RelativeTime")
    public Integer relativeTime;

    @SerializedName("Duration")
    public Integer duration;

    @SerializedName("Index")
    public Integer index;

    @SerializedName("Parameters")
    public EventParameters parameters;
}
