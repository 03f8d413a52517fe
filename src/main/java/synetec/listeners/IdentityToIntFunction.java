/*
 * Unboxes an Integer to its int value. Every mode chosen by the constructor argument returns the
 * same result, and the only difference is that modes other than 0 also read the static smallGap. A
 * non-Integer argument throws ClassCastException, and a null argument throws NullPointerException
 * on unboxing.
 */
package synetec.listeners;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;

import java.util.function.ToIntFunction;

public final class IdentityToIntFunction implements ToIntFunction {
    public final int switching_field;

    public IdentityToIntFunction(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ((Integer) obj).intValue();
            case 1: {
                Integer num = (Integer) obj;
                int i = ADSReportActivity.smallGap;
                return num.intValue();
            }
            case 2: {
                Integer num = (Integer) obj;
                int i = ADSReportActivity.smallGap;
                return num.intValue();
            }
            default: {
                Integer num = (Integer) obj;
                int i = ADSReportActivity.smallGap;
                return num.intValue();
            }
        }
    }
}
