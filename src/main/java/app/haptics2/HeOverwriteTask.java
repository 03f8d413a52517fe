/*
 * Rescales the frequency and intensity of the events in an HE 2.0 pattern string, then hands the
 * string to the holder's performer for playback. run() parses the string, edits each event of each
 * pattern group in place, and serializes the parsed data back to a string. When both deltas are
 * neutral, or the parsed data fails validation, the original string is played unchanged. The
 * frequency formula depends on the event type and on the core major version, which is fixed with
 * the other inputs when the task is constructed.
 */
package app.haptics2;

import android.util.Log;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import effect.EffectGroup;
import effect.HeEffectData;
import event.EventDescriptor;
import event.EventParameters;
import event.HeValidator;
import app.json.RelativeTimeFormatter;

import java.util.Iterator;

/**
 * HeOverwriteTask overwrites the base frequency and intensity of the events in an
 * HE 2.0 pattern and delivers the modified pattern to the performer for playback.
 */
public final class HeOverwriteTask implements Runnable {
    /**
     * Supplies the performer that receives the final string; run() casts its performer field to
     * HapticEffectPerformer.
     */
    public final RelativeTimeFormatter holder;
    public final String heString;
    /**
     * Both 255 and 256 mean no intensity change; any other value becomes a ratio around 255.5 in
     * run().
     */
    public final int deltaIntensity;
    /**
     * Percent shift of frequency: 0 means no change, and 50 becomes a ratio of 0.5.
     */
    public final int deltaFrequency;
    /**
     * Versions 24 and above use a wider frequency range for transient events in run().
     */
    public final int majorCoreVersion;

    public HeOverwriteTask(RelativeTimeFormatter holder, String he20String, int deltaIntensity, int deltaFrequency, int majorCoreVersion) {
        this.holder = holder;
        this.heString = he20String;
        this.deltaIntensity = deltaIntensity;
        this.deltaFrequency = deltaFrequency;
        this.majorCoreVersion = majorCoreVersion;
    }

    @Override
    public final void run() {
        HapticEffectPerformer performer = (HapticEffectPerformer) this.holder.performer;
        int resFrequency = this.deltaFrequency;
        int resIntensity = this.deltaIntensity;
        String he2String = this.heString;
        Log.d("HEFileUtils", "overwriteBaseFrequencyAndIntensityOfHe20String, deltaFreq:" + resFrequency + ", deltaIntensity:" + resIntensity + ", majorCoreVersion:" + this.majorCoreVersion);
        String result = he2String;
        // Parsing is skipped when neither value would change anything; for example, deltaFrequency
        // 0 with deltaIntensity 256 plays the input as is.
        if (resFrequency != 0 || (255 != resIntensity && 256 != resIntensity)) {
            double factorAmplitude = 0.0D;
            if (255 != resIntensity && 256 != resIntensity) {
                // The ratio is negative below 255.5 and positive above it; for example, 383 gives
                // 127.5 / 255.5 ≈ 0.499, while 0 gives -1.0.
                factorAmplitude = (resIntensity - 255.5D) / 255.5D;
            }

            // For example, 50 gives 0.5 and -30 gives -0.3; no clamping is applied to the ratio.
            double factorFrequency = (double)resFrequency / 100.0D;
            Log.d("HEFileUtils", "overwriteBaseFrequencyAndIntensityOfHe20String, freqRatio:" + factorFrequency + ", intensityRatio:" + factorAmplitude);
            HeEffectData heData = AppUtils2.parseHe20(he2String);
            // Events are edited directly on heData, so the serialized result carries every change
            // made below.
            if (HeValidator.isValid(heData)) {
                Iterator groupIterator = heData.patterns.iterator();

                // This outer loop makes a single pass: once all groups are consumed, it serializes
                // and breaks.
                while (true) {
                    while (groupIterator.hasNext()) {
                        EffectGroup effGroup = (EffectGroup)groupIterator.next();
                        Iterator eventIterator = effGroup.events.iterator();

                        while (eventIterator.hasNext()) {
                            EventDescriptor ed = (EventDescriptor)eventIterator.next();
                            // Only transient and continuous events get a new frequency; events of
                            // any other type still have their intensity rescaled below.
                            boolean isTransient = "transient".equals(ed.event.type);
                            int baseFreq;
                            int baseIntensity;
                            if (isTransient) {
                                EventParameters eventParameters = ed.event.parameters;
                                baseFreq = eventParameters.frequency;
                                // A transient event with frequency and intensity both 0 is left
                                // fully untouched, intensity included, because continue skips the
                                // rest of the loop body.
                                if (baseFreq == 0 && eventParameters.intensity == 0) {
                                    Log.d("HEFileUtils", "overwriteBaseFrequencyAndIntensityOfHe20String, ignore placeholder event!");
                                    continue;
                                }

                                // Newer cores stretch transient frequency toward 150 for positive
                                // ratios and toward -50 for negative ones, reaching those bounds
                                // at ratios 1 and -1.
                                if (this.majorCoreVersion >= 24) {
                                    if (factorFrequency >= 0.0D) {
                                        baseIntensity = eventParameters.frequency;
                                        // Here baseIntensity briefly holds the old frequency; for
                                        // example, frequency 50 with ratio 0.5 gives 50 + (150 -
                                        // 50) * 0.5 = 100, and the int cast truncates any
                                        // fraction.
                                        baseFreq = (int)((double)baseIntensity + (double)(150 - baseIntensity) * factorFrequency);
                                    } else {
                                        // For example, frequency 50 with ratio -0.5 gives 50 + (50
                                        // + 50) * (-0.5) = 0.
                                        baseFreq = (int)((double)eventParameters.frequency + (double)(50 + eventParameters.frequency) * factorFrequency);
                                    }

                                    eventParameters.frequency = baseFreq;
                                } else {
                                    // Older cores scale toward 100 for positive ratios and toward
                                    // 0 for negative ones; for example, 40 with ratio -0.5 gives
                                    // 20.
                                    if (factorFrequency >= 0.0D) {
                                        baseIntensity = eventParameters.frequency;
                                        baseFreq = (int)((double)baseIntensity + (double)(100 - baseIntensity) * factorFrequency);
                                    } else {
                                        baseFreq = (int)((double)eventParameters.frequency + (double)eventParameters.frequency * factorFrequency);
                                    }

                                    eventParameters.frequency = baseFreq;
                                }
                            } else if ("continuous".equals(ed.event.type)) {
                                baseFreq = ed.event.parameters.frequency;
                                if (factorFrequency >= 0.0D) {
                                    baseFreq = (int)((double)(100 - ed.event.parameters.frequency) * factorFrequency + (double)baseFreq);
                                } else {
                                    baseFreq = (int)((double)ed.event.parameters.frequency * factorFrequency + (double)baseFreq);
                                }

                                ed.event.parameters.frequency = baseFreq;
                            }

                            // Intensity moves toward 100 for positive ratios and toward 0 for
                            // negative ones; with ratio 0, which is the neutral intensity input,
                            // it stays put.
                            baseIntensity = ed.event.parameters.intensity;
                            int newIntensity;
                            if (factorAmplitude >= 0.0D) {
                                // For example, intensity 60 with ratio 0.499 gives 60 + 40 * 0.499
                                // = 79.96, truncated to 79.
                                newIntensity = (int)((double)baseIntensity + (double)(100 - baseIntensity) * factorAmplitude);
                            } else {
                                newIntensity = (int)((double)baseIntensity + (double)baseIntensity * factorAmplitude);
                            }

                            ed.event.parameters.intensity = newIntensity;
                        }
                    }

                    // Reached only after validation passed, so the result is the re-serialized,
                    // modified pattern.
                    result = AppUtils2.toHe20String(heData);
                    Log.d("HEFileUtils", "overwriteBaseFrequencyAndIntensityOfHe20String, result:" + result);
                    break;
                }
            } else {
                // Invalid parsed data falls back to the original string rather than skipping
                // playback.
                result = he2String;
                Log.d("HEFileUtils", "overwriteBaseFrequencyAndIntensityOfHe20String, do nothing as invalid he20String");
            }
        } else {
            result = he2String;
            Log.d("HEFileUtils", "overwriteBaseFrequencyAndIntensityOfHe20String, do nothing!");
        }

        // Every branch assigns result, so the performer always receives a string, either modified
        // or original.
        performer.playHe20String(result);
    }
}
