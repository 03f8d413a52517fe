/*
 * Adapts a DiscoverFragment to several callbacks used while posting a video: state changes from
 * upload and publish calls, the result of picking a video, and the buttons of a retry dialog. The
 * type chosen at construction decides which state-change branch runs, so one class can serve more
 * than one call site. A picked video opens PostVideoActivity with its URI. A dialog click either
 * cancels posting by clearing the view model's posting and failure flags, or calls the fragment's
 * uploadVideo again, and the dialog is dismissed either way.
 */
package app.discovery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.exception.BaseException;
import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.OrientationChangeListener;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PostVideoActivity;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;

import listener.DialogButtonListener;
import callback.DialogCallbacks;

public final class DiscoverFragmentCallbacks implements DialogCallbacks, OrientationChangeListener, ActivityResultCallback, DialogButtonListener {

    /**
     * Selects the onStateChanged branch: 0 handles an upload registration result, and any other
     * value handles a publish result.
     */
    public final int type;
    public final DiscoverFragment fragment;

    public DiscoverFragmentCallbacks(final DiscoverFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(final int status, final BaseException baseException) {
        DiscoverFragment fragment = this.fragment;
        int type = this.type;
        final int status2 = status;
        switch (type) {
            // Only status 2 is acted on here: it is logged and marks the post as failed in the
            // view model, and other statuses are ignored.
            case 0: {
                if (status2 == 2) {
                    AppLogger.logException("DiscoverFragment", baseException, "onPostVideo: feedVideoUploadRegister FAILURE ");
                    fragment.appViewModel.updatePostVideoFailure(Boolean.TRUE);
                }
            }
            break;
            // For publish results, status 2 marks failure as in case 0, while status 1 clears the
            // cached post-video data instead.
            default: {
                if (status2 == 2) {
                    AppLogger.logException("DiscoverFragment", baseException, "publishFeed FAILURE ");
                    fragment.appViewModel.updatePostVideoFailure(Boolean.TRUE);
                } else if (status2 == 1) {
                    fragment.appViewModel.clearPostVideoCache();
                }
            }
        }
    }

    /**
     * Acts only when the picker returned RESULT_OK with a data Intent, so a cancelled or empty
     * result changes nothing. On success it sets the static AppViewModel.isRefreshing flag and
     * starts PostVideoActivity from the fragment's appContext with the chosen URI and a null title
     * and description.
     */
    @Override
    public void onActivityResult(final Object result) {
        DiscoverFragment fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK && null != activityResult.getData()) {
            AppViewModel.isRefreshing = true;
            Context context = fragment.appContext;
            Intent data = activityResult.getData();
            Uri selectedImage = data.getData();
            Intent intent = new Intent(context, PostVideoActivity.class);
            intent.putExtra("video_uri", selectedImage);
            intent.putExtra("video_title", (String) null);
            intent.putExtra("video_description", (String) null);
            context.startActivity(intent);
        }
    }

    /**
     * A click on cancel_tv shows a toast and sets both the posting and failure flags to false. A
     * click on any other view retries through uploadVideo, and the dialog is dismissed after
     * either branch.
     */
    @Override
    public void onDialogButtonClick(final BaseViewHolder holder, final View view, final AdsDialog dialog) {
        final DiscoverFragment fragment = this.fragment;
        if (view.getId() == com.elvatra.ads.mobileapp.common.R.id.cancel_tv) {
            AppUtils2.showStringToast(R.string.discovery_cancel_post_video);
            fragment.appViewModel.setPostingVideo(Boolean.FALSE);
            fragment.appViewModel.updatePostVideoFailure(Boolean.FALSE);
        } else {
            fragment.uploadVideo();
        }
        dialog.dismiss();
    }
}
