/*
 * Runs a click action, chosen by kind, against a target fixed when the listener is built. Each
 * case casts the target, so its type must match the kind, except for 19, which ignores the target.
 * Most cases call straight into the target; 18 builds a picker intent, while 20 and 21 switch
 * which views are shown before loading again or checking the network.
 */
package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.adapters.RecommendListAdapter;
import com.elvatra.ads.mobileapp.mine.databinding.MineFragmentPublishBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.IssuePicAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocItemActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import network.NetworkUtils;

/**
 * The app's click listeners that act on their target, chosen by kind: 14 is the back button of
 * ShowWebActivity; 15 the failed footer of the recommend list, which goes back to loading; 18 the
 * add tile of the feedback pictures, which opens the picker for pictures and videos; 19 the
 * agreement row of the about screen; 20 the error view of the user's posts, which loads them
 * again; 21 the no-network tip of the parking benefit, which checks the network again; 22 the back
 * button of a voice-of-the-customer item; 23 the empty view of the vehicle tab, which loads the
 * car again.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
                ((ShowWebActivity) target).onBackPressed();
                break;
            // This only tells the adapter that its data changed, so it binds its rows again.
            case 15:
                ((RecommendListAdapter) target).notifyDataSetChanged();
                break;
            case 18: {
                // The picture adapter's callback must be the IssueActivity, or this cast throws.
                IssueActivity activity = (IssueActivity) ((IssuePicAdapter) target).callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // The wildcard type combined with EXTRA_MIME_TYPES lets the picker offer both
                // images and videos, and EXTRA_ALLOW_MULTIPLE lets the user choose several at
                // once.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                // The intent is launched through the activity's registered launcher, so the result
                // comes back to that activity.
                activity.picVideoObserver.pickLauncher.launch(intent);
                break;
            }
            case 19:
                // A static call; the target is not used for this kind.
                ShowWebActivity.openUserProtocol(false);
                break;
            case 20: {
                MyPublishVideoFragment fragment = (MyPublishVideoFragment) target;
                MineFragmentPublishBinding binding = fragment.binding;
                // The error view is hidden and the loading view shown before loadVideos starts, so
                // the user sees loading at once.
                binding.errorView.getRoot().setVisibility(View.GONE);
                binding.loadingView.getRoot().setVisibility(View.VISIBLE);
                fragment.loadVideos();
                break;
            }
            case 21: {
                ParkingActivity activity = (ParkingActivity) target;
                // While still offline nothing changes, and the tip stays on screen.
                if (NetworkUtils.isNetworkConnected()) {
                    activity.binding.actParkingRightList.setVisibility(View.GONE);
                    activity.binding.svParking.setVisibility(View.VISIBLE);
                    // Setting the LiveData value notifies whatever observes hasFreeInfo.
                    activity.viewModel.hasFreeInfo.setValue(true);
                }
                break;
            }
            case 22:
                ((VocItemActivity) target).finish();
                break;
            case 23: {
                ParkingFragment fragment = (ParkingFragment) target;
                // Switches to the car the fragment already holds, which loads it again.
                fragment.switchCar(fragment.car);
                break;
            }
            default:
                // An unknown kind throws on click, not when the listener is built.
                throw new IllegalStateException("no click action for kind " + kind);
        }
    }
}
