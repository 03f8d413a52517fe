/*
 * Groups the post-video screen's callbacks around one PostVideoActivity: upload state changes, the
 * exit dialog's setup and button clicks, and the video picker result. configure() installs a new
 * instance of this class as the dialog's button listener. The dialog's three buttons therefore
 * return to onDialogButtonClick for the same activity.
 */
package app.video;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialog.builder.DialogBuilder;
import app.dialog.DialogConfigurer;
import app.exception.BaseException;
import listener.DialogButtonListener;
import app.log.AppLogger;
import callback.DialogCallbacks;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PostVideoActivity;

import java.util.Objects;

public final class PostVideoListener implements DialogCallbacks, ActivityResultCallback, DialogConfigurer, DialogButtonListener
{
    public final PostVideoActivity activity;

    public PostVideoListener(PostVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(int status, BaseException baseException)
    {
        int defaultValue = PostVideoActivity.defaultValue;
        PostVideoActivity activity = this.activity;
        activity.getClass();
        // status 2 means the upload registration failed
        if (status == 2)
        {
            AppLogger.logError("PostVideoActivity", baseException, "onPostVideo: feedVideoUploadRegister FAILURE ");
            // The view model is told the post failed; every other status passes through with no
            // effect.
            activity.viewModel.updatePostVideoFailure(Boolean.TRUE);
        }
    }

    @Override
    public final void onDialogButtonClick(BaseViewHolder v, View view, AdsDialog d)
    {
        int defaultValue = PostVideoActivity.defaultValue;
        PostVideoActivity activity = this.activity;
        // The back image is re-enabled for any button, before the branch decides whether the
        // screen closes.
        activity.binding.backImage.setEnabled(true);
        if (view.getId() == R.id.tv_save_exit)
        {
            // Save-and-exit finishes without clearing, while exit clears the video first. Any
            // other id, such as tv_edit, only dismisses the dialog.
            activity.finish();
        }
        else if (view.getId() == R.id.tv_exit)
        {
            activity.clearVideo(true);
            activity.finish();
        }
        else
        {
            d.dismiss();
        }
    }

    @Override
    public final DialogBuilder configure(DialogBuilder builder)
    {
        int defaultValue = PostVideoActivity.defaultValue;
        PostVideoActivity activity = this.activity;
        activity.getClass();
        // The dialog is 246 dp wide, dims the background only slightly, and is not cancelable.
        builder.setWidth(AppUtils2.dpToPx(246.0f));
        builder.setDimAmount(0.015f);
        builder.setCancelable(false);
        builder.setClickIds(R.id.tv_save_exit, R.id.tv_exit, R.id.tv_edit);
        builder.setButtonListener(new PostVideoListener(activity));
        return builder;
    }

    @Override
    public final void onActivityResult(Object o)
    {
        ActivityResult result = (ActivityResult) o;
        int defaultValue = PostVideoActivity.defaultValue;
        PostVideoActivity activity = this.activity;
        activity.getClass();
        // -1 is RESULT_OK. A cancelled pick or an empty result is ignored, and a null Uri inside
        // the data throws NullPointerException before checkVideo.
        if (result.getResultCode() == -1 && result.getData() != null)
        {
            Uri uri = result.getData().getData();
            Objects.requireNonNull(uri);
            activity.checkVideo(uri);
        }
    }
}
