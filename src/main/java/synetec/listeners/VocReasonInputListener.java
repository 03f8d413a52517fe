/*
 * Implements KeyboardHost by holding the BaseBindActivity it was built with in a final field for
 * the keyboard layout code to reach.
 */
package synetec.listeners;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.utils.KeyboardHost;

/**
 * The screen whose reason input the soft keyboard moves: KeyboardLayoutListener lifts the screen's
 * bottom bar above the keyboard and gives the input back its focus.
 */
public class VocReasonInputListener implements KeyboardHost {
    public final BaseBindActivity activity;

    public VocReasonInputListener(BaseBindActivity activity) {
        this.activity = activity;
    }
}
