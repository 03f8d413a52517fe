/*
 * Clickable span for the parking screen's agreement links: mode 0 opens the service terms page and
 * any other mode opens the privacy policy page, each in the in-app web activity with a localized
 * title. The draw-state override does not call the base version, so the text keeps its own color
 * and is drawn without an underline.
 */
package synetec.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;

public final class ParkingAgreementSpan extends ClickableSpan {
    public final int switching_field;
    public final ParkingActivity activity;

    public ParkingAgreementSpan(ParkingActivity parkingActivity, int i) {
        this.switching_field = i;
        this.activity = parkingActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                ParkingActivity parkingActivity = this.activity;
                // The title string comes from the application context held by AppStringUtil, not
                // from the activity.
                ShowWebActivity.launch(parkingActivity, "https://cdn.webdocs.example/asset/asset/file-html-app/d722a99941f2b7161d6e89a59e4816ca20250311104442/index.html", AppStringUtil.application.getString(R.string.vehicle_parking_right_service_law));
                return;
            }
            default: {
                ParkingActivity parkingActivity = this.activity;
                ShowWebActivity.launch(parkingActivity, "https://cdn.webdocs.example/asset/asset/file-html-app/606784334afc4f86e4d193375b0ed05220250311142243/index.html", AppStringUtil.application.getString(R.string.vehicle_parking_right_privacy_policy));
                return;
            }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Both modes only turn underlining off, and the base method is not called, so the paint is
        // not given the link color either.
        switch (this.switching_field) {
            case 0:
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
