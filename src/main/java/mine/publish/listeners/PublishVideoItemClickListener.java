/*
 * Toggles a published-video row's action menu on click and keeps the adapter's single selected row
 * in step. Rows with status 2 only show a toast. Other rows move selectedPosition to the clicked
 * row, refresh the previously selected row through pendingPosition, and flip the clicked row's
 * menu between shown and hidden.
 */
package mine.publish.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineItemPublishVideoBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.PublishVideoAdapter;

public final class PublishVideoItemClickListener implements View.OnClickListener {
    public final int status;
    /**
     * Stored as Object, with the adapter stored as RecyclerView.Adapter; onClick casts both back,
     * so the constructor's types must hold.
     */
    public final Object holder;
    public final RecyclerView.Adapter adapter;

    public PublishVideoItemClickListener(int status, PublishVideoAdapter.ViewHolder viewHolder, PublishVideoAdapter publishVideoAdapter) {
        this.adapter = publishVideoAdapter;
        this.status = status;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int visibility;
        PublishVideoAdapter publishVideoAdapter = (PublishVideoAdapter) this.adapter;
        PublishVideoAdapter.ViewHolder viewHolder = (PublishVideoAdapter.ViewHolder) this.holder;
        int status = this.status;
        // status 2: the video is still under review
        if (status != 2) {
            boolean isSelected = true;
            if (publishVideoAdapter.selectedPosition != viewHolder.getAbsoluteAdapterPosition()) {
                isSelected = false;
            }
            // Tapping the row that is already selected clears the selection first, so
            // pendingPosition becomes -1 and no other row refreshes. Example: with row 3 selected,
            // tapping row 5 gives pending 3 and selected 5, and row 3 rebinds. Tapping row 5 again
            // gives pending -1 and selected 5.
            if (isSelected) {
                publishVideoAdapter.selectedPosition = -1;
            }
            publishVideoAdapter.pendingPosition = publishVideoAdapter.selectedPosition;
            publishVideoAdapter.selectedPosition = viewHolder.getAbsoluteAdapterPosition();
            if (publishVideoAdapter.pendingPosition >= 0) {
                publishVideoAdapter.notifyItemChanged(publishVideoAdapter.pendingPosition);
            }
            MineItemPublishVideoBinding mineItemPublishVideoBinding = viewHolder.binding;
            // 0 is View.VISIBLE and 8 is View.GONE, so a visible menu hides and any other state
            // shows it.
            if (mineItemPublishVideoBinding.actionMenu.getVisibility() == 0) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            mineItemPublishVideoBinding.actionMenu.setVisibility(visibility);
            return;
        }
        AppUtils2.showToast(publishVideoAdapter.context.getResources().getString(R.string.mine_reviewing), 0);
    }
}
