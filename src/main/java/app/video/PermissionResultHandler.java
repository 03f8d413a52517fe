/*
 * Routes a permission result to one of four screens, chosen by kind. Those actions are picking a
 * video to post, starting a post from the discover list, picking an image for an issue, and saving
 * a report view to the gallery. A grant runs the screen's action, a refusal with denied set opens
 * the permission settings dialog, and a refusal without it does nothing.
 */
package app.video;

import android.content.Intent;
import android.provider.MediaStore;

import app.dialog.AdsDialogs;
import app.log.AppLogger;
import app.permission.PermissionCallback;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PostVideoActivity;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.lifecycleobserver.PicVideoObserver;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;

import java.text.DecimalFormat;

public final class PermissionResultHandler implements PermissionCallback {
    public final Object target;
    public final int kind;

    public PermissionResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPermissionResult(boolean granted, boolean denied) {
        switch (kind) {
            case 0: {
                PostVideoActivity activity = (PostVideoActivity) target;
                int defaultValue = PostVideoActivity.defaultValue;
                activity.getClass();
                AppLogger.log("PostVideoActivity", AppLogger.format("onSelectVideo, granted = ", granted), 'I');
                if (granted) {
                    // Opens the system picker over external videos through the activity's
                    // launcher, which delivers the chosen video to its own callback.
                    activity.pickVideoLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
                    return;
                }
                // A refusal without denied set ends silently, with no dialog.
                if (denied) {
                    AdsDialogs.showPermissionSettings(activity);
                }
                return;
            }
            case 1: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                fragment.getClass();
                AppLogger.log("DiscoverFragment", AppLogger.format("external permission granted ", granted), 'I');
                if (granted) {
                    fragment.onPostVideoClicked();
                    return;
                }
                if (denied) {
                    AdsDialogs.showPermissionSettings(fragment.getActivity());
                }
                return;
            }
            case 2: {
                IssueActivity activity = (IssueActivity) target;
                DecimalFormat decimalFormat = IssueActivity.DECIMAL_FORMAT;
                activity.getClass();
                // This case tests the refusal first, but the outcomes match cases 0 and 1; only
                // the order of the checks differs.
                if (!granted && denied) {
                    AdsDialogs.showPermissionSettings(activity);
                    return;
                }
                if (granted) {
                    PicVideoObserver picVideoObserver = activity.picVideoObserver;
                    picVideoObserver.getClass();
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Limits the picker to image MIME types on top of the images content URI.
                    intent.setType("image/*");
                    picVideoObserver.pickLauncher.launch(intent);
                }
                return;
            }
            default:
                ADSReportActivity activity = (ADSReportActivity) target;
                int smallGap = ADSReportActivity.smallGap;
                activity.getClass();
                if (!granted && denied) {
                    AdsDialogs.showPermissionSettings(activity);
                    return;
                }
                if (granted) {
                    // A grant saves the report view to the gallery.
                    activity.saveViewToGallery();
                }
        }
    }
}
