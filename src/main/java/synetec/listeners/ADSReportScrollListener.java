/*
 * Changes the report header as the page scrolls vertically, in three stages by scrollY: below
 * mediumGap the right layout is translucent and the icon fades; from there to chartHeight the
 * background becomes light and the top divider shows; beyond that the plain background returns and
 * the divider is hidden.
 */
package synetec.listeners;

import android.view.View;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;

public final class ADSReportScrollListener implements View.OnScrollChangeListener {
    public final ADSReportActivity activity;

    public ADSReportScrollListener(ADSReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int gap = ADSReportActivity.mediumGap;
        ADSReportActivity reportActivity = this.activity;
        if (scrollY < gap) {
            reportActivity.binding.layoutRight.setBackgroundColor(reportActivity.getColor(R.color.common_translucent));
            // Alpha falls linearly from 1 at the top to 0 at gap; for example, with gap 100 and
            // scrollY 25 it is 1 - 0.25 = 0.75.
            float f = 1.0f - ((scrollY * 1.0f) / gap);
            reportActivity.binding.imageIcon.setAlpha(f);
            // This stage leaves the divider's visibility as the last stage set it.
            return;
        }
        if (scrollY < ADSReportActivity.chartHeight) {
            reportActivity.binding.layoutRight.setBackgroundColor(reportActivity.getColor(R.color.common_color_FFDBEDFF));
            // 0 is View.VISIBLE and 8 is View.GONE.
            reportActivity.binding.dividerTop.setVisibility(0);
            reportActivity.binding.imageIcon.setAlpha(0.0f);
        } else {
            reportActivity.binding.layoutRight.setBackgroundColor(reportActivity.getColor(R.color.common_background));
            reportActivity.binding.dividerTop.setVisibility(8);
            reportActivity.binding.imageIcon.setAlpha(0.0f);
        }
    }
}
