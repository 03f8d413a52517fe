/*
 * The Gson target for the top-level HE 2.0 object. Metadata stays an untyped JsonObject, while
 * PatternList is parsed into EffectGroup objects.
 */
package effect;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A haptic effect in the HE 2.0 JSON form: its metadata and its groups of events.
 */
public class HeEffectData {
    @SerializedName("Metadata")
    public JsonObject metadata;

    @SerializedName("PatternList")
    public List<EffectGroup> patterns;
}
