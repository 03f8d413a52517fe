/*
 * A single LiveData observer class that fills the post-video area of a DiscoverFragment, with kind
 * choosing how the emitted value is read. Kind 0 treats it as a cover image File, kind 1 as an
 * Integer upload progress, and any other kind as a Boolean ready state. Progress and ready updates
 * both rewrite the progress text from string resources, reading the view model's readyState and
 * pendingLiveData.
 */
package app.discovery.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.Observer;

import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;

import java.io.File;

public final class FeedVideoObserver implements Observer {
    /**
     * Chooses the cast used in onChanged, so it must match the value type of the observed LiveData
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final DiscoverFragment fragment;

    public FeedVideoObserver(final DiscoverFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object t) {
        DiscoverFragment fragment = this.fragment;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                File image = (File) t;
                // A null or missing file clears the cover instead of trying to decode it.
                if (null == image || !image.exists()) {
                    fragment.binding.postVideoCover.setImageBitmap(null);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
                    fragment.binding.postVideoCover.setImageBitmap(bitmap);
                }
                break;
            }
            case 1: {
                Integer pro = (Integer) t;
                // readyState is unboxed here, so it must already hold a value when progress
                // arrives.
                if ((Boolean) fragment.appViewModel.dataModel.readyState.getValue()) {
                    fragment.binding.postVideoProgressText.setText(String.format(fragment.getString(R.string.discovery_stop_post_video_progress), fragment.appViewModel.dataModel.pendingLiveData.getValue()));
                } else {
                    fragment.binding.postVideoProgressText.setText(String.format(fragment.getString(R.string.discovery_post_video_progress), fragment.appViewModel.dataModel.pendingLiveData.getValue()));
                }
                // This call replaces whatever text the branch above set, so the text shown always
                // uses the progress format with pro. For example, pro 40 shows 40 in the text and
                // animates the bar to 40.
                fragment.binding.postVideoProgressText.setText(String.format(fragment.getString(R.string.discovery_post_video_progress), pro));
                fragment.binding.postVideoProgressBar.setProgress(pro, true);
                break;
            }
            default: {
                Boolean ready = (Boolean) t;
                // True picks the stop-progress string and false picks the normal one, and both are
                // formatted with the pending value.
                if (ready) {
                    fragment.binding.postVideoProgressText.setText(String.format(fragment.getString(R.string.discovery_stop_post_video_progress), fragment.appViewModel.dataModel.pendingLiveData.getValue()));
                } else {
                    fragment.binding.postVideoProgressText.setText(String.format(fragment.getString(R.string.discovery_post_video_progress), fragment.appViewModel.dataModel.pendingLiveData.getValue()));
                }
            }
        }

    }
}
