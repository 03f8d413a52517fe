/*
 * Serves as the LiveData observer for three streams on the ADS report screen, with the stream
 * picked by the int given to the constructor. Mode 0 receives the selected car and asks the report
 * view model to load that car's report for the activity's current start and end times. Mode 1
 * passes a loaded report to the activity for display. Any other mode treats the value as a service
 * error code and may show a tip dialog.
 */
package synetec.listeners;

import androidx.lifecycle.Observer;

import app.dialog.AdsDialogs;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;

public final class ADSReportObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for cars, 1 for report results, anything else for error
     * codes; an observer must watch LiveData of the matching type or the cast throws
     * ClassCastException.
     */
    public final int switching_field;
    public final ADSReportActivity activity;

    public ADSReportObserver(ADSReportActivity reportActivity, int i) {
        this.switching_field = i;
        this.activity = reportActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0: {
                ADSReportActivity reportActivity = this.activity;
                // startTime and endTime are read from the activity when the change arrives, so a
                // new car reloads with whatever range is chosen at that moment.
                reportActivity.reportViewModel.loadReport((CarBo) obj, reportActivity.startTime, reportActivity.endTime);
                return;
            }
            case 1: {
                ADSReportActivity reportActivity = this.activity;
                ReportRespBo reportRespBo = (ReportRespBo) obj;
                int i = ADSReportActivity.smallGap;
                // The cast above makes a null report reach updateReport as null; no check is made
                // here.
                reportActivity.updateReport(reportRespBo);
                return;
            }
            default: {
                ADSReportActivity reportActivity = this.activity;
                String str = (String) obj;
                int i = ADSReportActivity.smallGap;
                reportActivity.getClass();
                // known service error codes each get their own tip dialog
                if ("adsapp.bizmgmt.service.041006".equals(str)) {
                    AdsDialogs.showReportTips(reportActivity, reportActivity.getString(R.string.vehicle_ads_report_error_tips_title), reportActivity.getString(R.string.vehicle_ads_report_error_tips_1));
                    return;
                }
                if ("adsapp.bizmgmt.service.041007".equals(str)) {
                    AdsDialogs.showReportTips(reportActivity, reportActivity.getString(R.string.vehicle_ads_report_error_tips_title), reportActivity.getString(R.string.vehicle_ads_report_error_tips_2));
                    return;
                } else if ("adsapp.bizmgmt.service.041008".equals(str)) {
                    AdsDialogs.showReportTips(reportActivity, reportActivity.getString(R.string.vehicle_ads_report_error_tips_title), reportActivity.getString(R.string.vehicle_ads_report_error_tips_3));
                    return;
                } else {
                    // Any other code, including null, shows nothing, because each comparison calls
                    // equals on the literal.
                    return;
                }
            }
        }
    }
}
