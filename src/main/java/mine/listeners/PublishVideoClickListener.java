/*
 * Handles clicks on a published-video row and chooses its action from clickType: 0 opens a delete
 * confirmation dialog, and any other value opens a video preview. Both paths read the row's
 * current position from its view holder and stop when that position is negative. They reach the
 * owning fragment through the adapter's callback objects. The delete path hands the position to a
 * DeletePublishCallback wired into the dialog's buttons. The preview path copies the chosen item
 * into a FeedInfo and passes it to PreviewVideoActivity under the extra key "feedInfo".
 */
package mine.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.AdsDialogs;
import app.dialog.ButtonDialogConfigurer;
import app.mainpage.callbacks.ActivityHolder;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.LaunchActivity;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.PublishVideoAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;

import telleno.DeletePublishCallback;
import telleno.RecommendListCallback;

import network.NetworkUtils;

public final class PublishVideoClickListener implements View.OnClickListener {
    public final int clickType;
    /**
     * The row's holder; its position is read at click time, so a row that has moved resolves to
     * its current index.
     */
    public final PublishVideoAdapter.ViewHolder holder;
    public final PublishVideoAdapter adapter;

    public PublishVideoClickListener(int clickType, PublishVideoAdapter.ViewHolder viewHolder, PublishVideoAdapter publishVideoAdapter) {
        this.clickType = clickType;
        this.adapter = publishVideoAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.clickType;
        PublishVideoAdapter.ViewHolder viewHolder = this.holder;
        PublishVideoAdapter publishVideoAdapter = this.adapter;
        switch (clickType) {
            case 0:
                RecommendListCallback viewUpdateObserver = publishVideoAdapter.deleteListener;
                if (viewUpdateObserver != null) {
                    // A negative position means the holder is not bound to an item, for example
                    // during a removal, so the click is ignored.
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition < 0) {
                        return;
                    }
                    RecommendListCallback recommendListCallback = viewUpdateObserver;
                    MyPublishVideoFragment myPublishVideoFragment = recommendListCallback.fragment;
                    FragmentActivity requireActivity = myPublishVideoFragment.requireActivity();
                    DeletePublishCallback deletePublishCallback = new DeletePublishCallback(myPublishVideoFragment, bindingAdapterPosition);
                    // The dialog's buttons run a DeletePublishCallback, which holds the fragment
                    // and the position captured just above.
                    AdsDialogs.show(requireActivity, R.layout.common_dialog_delete, new ButtonDialogConfigurer(deletePublishCallback, 1));
                    // 8 is View.GONE, so the row's action menu closes once the dialog is up.
                    viewHolder.binding.actionMenu.setVisibility(8);
                    return;
                }
                return;
            default:
                if (publishVideoAdapter.listener != null) {
                    // The previously selected row is rebound with the payload Boolean.FALSE before
                    // the new position is checked. It therefore refreshes even if this click is
                    // then ignored, and selectedPosition itself is not changed here.
                    int selected = publishVideoAdapter.selectedPosition;
                    if (selected >= 0) {
                        publishVideoAdapter.notifyItemChanged(selected, Boolean.FALSE);
                    }
                    RecommendListCallback recommendListCallback2 = publishVideoAdapter.listener;
                    int bindingAdapterPosition2 = viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition2 < 0) {
                        return;
                    }
                    MyPublishVideoFragment myPublishVideoFragment2 = recommendListCallback2.fragment;
                    // Only items whose media link list NetworkUtils.isEmpty reports as non-empty
                    // open a preview; otherwise the click does nothing further.
                    if (!NetworkUtils.isEmpty(((PublishVideoVo) myPublishVideoFragment2.videoList.get(bindingAdapterPosition2)).getMediaLinkList())) {
                        Context requireActivity2 = myPublishVideoFragment2.requireActivity();
                        Object item = myPublishVideoFragment2.videoList.get(bindingAdapterPosition2);
                        // The preview also needs AppUtils2.tertiaryHaptic to be set, and nothing
                        // launches when it is null. Its activity field is dereferenced by the
                        // getClass call, which throws NullPointerException if that field is null.
                        ActivityHolder activityHolder = AppUtils2.tertiaryHaptic;
                        if (activityHolder != null) {
                            activityHolder.activity.getClass();
                            PublishVideoVo publishVideoVo = (PublishVideoVo) item;
                            // Copies ten fields one by one from the published-video item into a
                            // new FeedInfo, which is the object handed to the preview screen.
                            FeedInfo feedInfo2 = new FeedInfo();
                            feedInfo2.setContent(publishVideoVo.getContent());
                            feedInfo2.setViews(publishVideoVo.getViews());
                            feedInfo2.setFeedId(publishVideoVo.getFeedId());
                            feedInfo2.setLikes(publishVideoVo.getLikes());
                            feedInfo2.setMediaLinkList(publishVideoVo.getMediaLinkList());
                            feedInfo2.setStatus(publishVideoVo.getStatus());
                            feedInfo2.setUserName(publishVideoVo.getUserName());
                            feedInfo2.setTitle(publishVideoVo.getTitle());
                            feedInfo2.setCreateTime(publishVideoVo.getCreateTime());
                            feedInfo2.setUserId(publishVideoVo.getUserId());
                            Intent intent = new Intent(requireActivity2, (Class<?>) PreviewVideoActivity.class);
                            intent.putExtra("feedInfo", feedInfo2);
                            requireActivity2.startActivity(intent);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
