/*
 * Handles the state of a recommendation list request for a DiscoveryBaseFragment. Each call logs
 * the status with pendingFeedId and ends the refresh indicator. Status 2 and status 1 then update
 * the loading view, footer, error view or a toast, depending on whether data was loaded and
 * whether feedList is empty.
 */
package app.discovery.ui;

import android.view.View;

import app.exception.BaseException;
import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;

import callback.DialogCallbacks;

public final class RecommendListCallback implements DialogCallbacks {

    public final DiscoveryBaseFragment fragment;

    public RecommendListCallback(final DiscoveryBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(final int status, final BaseException baseException) {
        String msg = "reqRecommendList: status = " + status + ", mFeedId = " + fragment.pendingFeedId;
        AppLogger.log("DiscoveryBaseFragment", AppLogger.format(msg), 'D');

        DiscoveryBaseFragment fragment = this.fragment;
        fragment.binding.refreshLayout.notifyRefreshStatusEnd();
        if (status == 2) {
            fragment.binding.loadingView.getRoot().setVisibility(View.GONE);
            // With isDataLoaded set, a failure only shows a toast and clears the flag, so the
            // loaded list stays on screen. Otherwise the footer gets status -1, and an empty list
            // shows error view 2.
            if (fragment.isDataLoaded) {
                fragment.isDataLoaded = false;
                fragment.binding.refreshLayout.notifyRefreshStatusEnd();
                AppUtils2.showStringToast(R.string.common_refresh_fail);
            } else {
                fragment.adapter.setFooterStatus(-1);

                if (fragment.feedList.isEmpty()) {
                    fragment.updateErrorView(2, baseException);
                }
            }
        } else if (status == 1) {
            // Status 1 only matters for an empty list, which hides loading and shows error view 1;
            // when items are present nothing changes.
            if (fragment.feedList.isEmpty()) {
                fragment.binding.loadingView.getRoot().setVisibility(View.GONE);
                fragment.updateErrorView(1, baseException);
            }
        }
    }
}
