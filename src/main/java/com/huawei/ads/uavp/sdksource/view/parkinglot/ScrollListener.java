/*
 * Drives paging of the parking-area list from scroll events, reading and setting the owning
 * fragment's isLoading, hasError, isLastPage, pageIndex and cameraLatLng. Normal scrolling asks
 * UAvpModule for the next page of 100 areas around the camera position once the last row is
 * visible. After a failure, only drag or fling gestures trigger a retry. Results come back through
 * the fragment's areas listener, which clears isLoading and advances pageIndex.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    private final SupportParkingFragment fragment;
    /**
     * Filled on the first scroll from the RecyclerView; the cast means the list must use a linear
     * layout.
     */
    public LinearLayoutManager layoutManager;

    public ScrollListener(SupportParkingFragment fragment) {
        this.fragment = fragment;
    }

    // Retries the request after a failure once the user scrolls again
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView rs, int newState) {
        super.onScrollStateChanged(rs, newState);
        if (!this.fragment.hasError) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING
            || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            // Drag and settle events repeat during one gesture, so this flag lets only the first
            // of them send a retry.
            if (!this.fragment.isLoading) {
                this.fragment.isLoading = true;

                UAvpModule.requestParkingAreas("", "", this.fragment.pageIndex, 100,
                    this.fragment.cameraLatLng);
            }
        }
    }

    // Loads the next page when the last item becomes visible
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.fragment.hasError) {
            return;
        }

        if (this.layoutManager == null) {
            this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (this.layoutManager == null) {
                return;
            }
        }
        int lastPos = this.layoutManager.findLastVisibleItemPosition();
        int sumCount = this.layoutManager.getItemCount();
        // With 100 rows, scrolling until position 99 is visible passes this check; anything
        // earlier waits.
        if (lastPos != sumCount - 1) {
            return;
        }
        if (this.fragment.isLastPage) {
            return;
        }
        if (!this.fragment.isLoading) {
            if (sumCount > 0) {
                // The footer insert is posted because RecyclerView rejects adapter changes made
                // inside a scroll callback.
                recyclerView.post(() -> refreshWidget(recyclerView));
            }

            this.fragment.isLoading = true;

            UAvpModule.requestParkingAreas("", "", this.fragment.pageIndex, 100,
                this.fragment.cameraLatLng);
        }
    }

    /**
     * Requires the list to be a ParkingCollectionWidget.
     */
    public static void refreshWidget(RecyclerView recyclerView) {
        ((ParkingCollectionWidget) recyclerView).addLoadingFoot();
    }
}
