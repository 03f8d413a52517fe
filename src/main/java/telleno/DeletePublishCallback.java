/*
 * Handles the confirm dialog for deleting one published video and the result of that delete. A
 * button click either just closes the dialog or reads the feed id at position in the fragment's
 * videoList and sends a deleteFeed request through the view model's ActionRepository. A fresh
 * instance of this class is passed as the state callback for that request. When it reports status
 * 1, the item is removed from both videoList and the adapter's videos at the same index and the
 * adapter is told about the removal; status 2 is only logged.
 */
package telleno;

import android.view.View;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.PublishVideoAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;

import app.exception.BaseException;
import app.log.AppLogger;

import callback.DialogCallbacks;

import listener.DialogButtonListener;

import minedata.ActionRepository;
import minedata.ResponseCallback;

/**
 * 删除文件回调接口。
 */
public final class DeletePublishCallback implements DialogButtonListener, DialogCallbacks {
    public final MyPublishVideoFragment fragment;
    /**
     * 视频在列表中的位置
     */
    public final int position;

    /**
     * position is kept as given and is used both to look up the feed id and to remove the item
     * afterwards.
     */
    public DeletePublishCallback(final MyPublishVideoFragment fragment0, final int position) {
        this.fragment = fragment0;
        this.position = position;
    }

    @Override
    public void onStateChanged(final int status, final BaseException err) {
        // Any status other than 1 or 2 changes nothing.
        if (status == 1) {
            AppLogger.log("MyPublishVideoFragment", AppLogger.buildMessage("deletePublish SUCCESS"), 'I');
            this.fragment.videoList.remove(this.position);
            final int position1 = this.position;
            final PublishVideoAdapter publishVideoAdapter = this.fragment.videoAdapter;
            if (!publishVideoAdapter.videos.isEmpty()) {
                // The adapter keeps its own list, so the same index is removed there too; with 5
                // videos and position 2, both lists drop to 4 and later items move down by one.
                publishVideoAdapter.videos.remove(position1);
            }
            this.fragment.videoAdapter.notifyItemRemoved(this.position);
            // Checked after the removal, so deleting the last video shows the empty view.
            if (this.fragment.videoList.isEmpty()) {
                this.fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
        if (status == 2) {
            AppLogger.log("MyPublishVideoFragment", AppLogger.buildMessage("deletePublish FAILURE"), 'I');
        }
    }

    @Override
    public void onDialogButtonClick(final BaseViewHolder baseViewHolder, final View view, final AdsDialog adsDialog) {
        if (view.getId() == R.id.cancel_tv) {
            adsDialog.dismiss();
        } else {
            final BaseViewModel viewModel = this.fragment.publishViewModel;
            final long feedId = ((PublishVideoVo) this.fragment.videoList.get(this.position)).getFeedId();
            final DeletePublishCallback callback = new DeletePublishCallback(this.fragment, this.position);
            final ActionRepository dataModel = (ActionRepository) viewModel.dataModel;
            dataModel.requestWithCallback(dataModel.apiService.deleteFeed(feedId), new ResponseCallback(dataModel, 1), callback);
        }
        // Reached after either branch, so the dialog closes once the request has been sent.
        adsDialog.dismiss();
    }
}
