/*
 * Adapts a VocFeedbackDetailsActivity to the KeyboardHost interface by keeping the activity given
 * at construction in a final field.
 */
package synetec.listeners;

import com.elvatra.ads.mobileapp.common.utils.KeyboardHost;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocFeedbackDetailsActivity;

public final class VocFeedbackDetailsCallback implements KeyboardHost{
    
    public final VocFeedbackDetailsActivity activity;
    
    
    public VocFeedbackDetailsCallback(VocFeedbackDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
