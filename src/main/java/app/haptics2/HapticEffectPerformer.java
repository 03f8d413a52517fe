/*
 * Contract for playing and stopping an HE 2.0 pattern string; the gain, sender-id and core-version
 * hooks are optional, defaulting to a logged warning and version -1.
 */
package app.haptics2;

import android.util.Log;

public interface HapticEffectPerformer {
    void playHe20String(String he20String);

    void stop();

    default void setGain() {
        Log.w("IHapticEffectPerformer", "default setGain");
    }

    default void setSenderId2(String id) {
        Log.w("IHapticEffectPerformer", "default setSenderId(int[])");
    }

    default int getRichTapCoreMajorVersion() {
        Log.w("IHapticEffectPerformer", "default getRichTapCoreMajorVersion");
        return -1;
    }
}
