/*
 * Gson maps the JSON keys AbsoluteTime and Pattern onto these fields, and leaves a field null when
 * its key is absent.
 */
package effect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import event.EventDescriptor;

/**
 * One group of an HE 2.0 effect: the events that start at its absolute time.
 */
public class EffectGroup {
    @SerializedName("AbsoluteTime")
    public Integer absoluteTime;

    @SerializedName("Pattern")
    public List<EventDescriptor> events;
}
