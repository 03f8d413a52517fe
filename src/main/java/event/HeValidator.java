/*
 * A static check to run on Gson output before use. It walks every group and every event and
 * returns false at the first null it meets, or true once all of them pass.
 */
package event;

import effect.EffectGroup;
import effect.HeEffectData;

/**
 * Whether parsed HE 2.0 data can be worked on: it has groups, and every event of them has a type
 * and parameters.
 */
public final class HeValidator {
    private HeValidator() {
    }

    public static boolean isValid(HeEffectData data) {
        // An empty pattern list counts as invalid, not as a valid effect that does nothing.
        if (data == null || data.patterns == null || data.patterns.isEmpty()) {
            return false;
        }
        for (EffectGroup group : data.patterns) {
            if (group == null || group.events == null) {
                return false;
            }
            for (EventDescriptor descriptor : group.events) {
                // Only type and parameters are required. Null times, duration or index still pass,
                // and so does a group whose event list is empty.
                if (descriptor == null || descriptor.event == null || descriptor.event.type == null
                        || descriptor.event.parameters == null) {
                    return false;
                }
            }
        }
        return true;
    }
}
