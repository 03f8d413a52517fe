/*
 * Shows the user's published videos as cards with a title, a review-status badge, view and like
 * counts, a cover image sized by its aspect ratio and a per-item action menu. selectedPosition
 * decides which card shows the action menu on a full bind. A partial bind carrying a boolean
 * payload toggles only the menu's visibility. Click listeners receive the holder and this adapter,
 * so they can read and change the adapter's public state. Display metrics are cached from the
 * activity and used to derive each cover's height from the screen width.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineItemPublishVideoBinding;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;

import java.util.ArrayList;
import java.util.List;

import app.json.RelativeTimeFormatter;

import network.NetworkUtils;

import mine.listeners.PublishVideoClickListener;
import mine.publish.listeners.PublishVideoItemClickListener;

import telleno.RecommendListCallback;

public class PublishVideoAdapter extends RecyclerView.Adapter<PublishVideoAdapter.ViewHolder> {
    public final Context context;
    public final DisplayMetrics displayMetrics;
    /**
     * Raw list whose elements are cast to PublishVideoVo when bound.
     */
    public ArrayList videos = new ArrayList();
    public RecommendListCallback listener;
    /**
     * -1 matches no position, so no card shows its action menu.
     */
    public int selectedPosition = -1;
    /**
     * Starts at -2, a value distinct from both -1 and any valid position.
     */
    public int pendingPosition = -2;
    public RecommendListCallback deleteListener;

    public void setOnDeleteListener(RecommendListCallback deleteListener) {
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public final PublishVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_publish_video,
            parent, false);
        MineItemPublishVideoBinding bind = MineItemPublishVideoBinding.bind(inflate);
        ViewHolder holder = new ViewHolder(bind.getRoot());
        holder.binding = bind;
        return holder;
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation on the view before it is recycled.
        holder.itemView.clearAnimation();
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // it must be a Boolean giving the menu's visibility.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            boolean isVisible = (boolean) payloads.get(0);
            holder.binding.actionMenu.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public PublishVideoAdapter(FragmentActivity activity) {
        this.context = activity;
        // The screen width from these metrics sets each cover's height.
        this.displayMetrics = activity.getResources().getDisplayMetrics();
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PublishVideoVo publishVideoVo = (PublishVideoVo) videos.get(position);
        //Mine item title binding
        holder.binding.tvTitle.setText(publishVideoVo.getTitle());

        // Hide the title when it is empty
        holder.binding.tvTitle.setVisibility(publishVideoVo.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        //Mine item status handler
        int status = publishVideoVo.getStatus();
        // if under review
        if (status == 2) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(AppStringUtil.application.getString(R.string.mine_review));
            holder.binding.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(AppStringUtil.application, R.drawable.mine_shape_status_review));
            holder.binding.tvFailReason.setVisibility(View.GONE);
            // While under review, the counts show a dash instead of formatted numbers.
            holder.binding.tvView.setText("-");
            holder.binding.tvLike.setText("-");
            // if rejected
        } else if (status == 3) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(AppStringUtil.application.getString(R.string.mine_review_fail));
            holder.binding.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(AppStringUtil.application, R.drawable.mine_shape_status_review_fail));
            holder.binding.tvFailReason.setVisibility(View.VISIBLE);
            holder.binding.tvView.setText("-");
            holder.binding.tvLike.setText("-");
        } else {
            // if normal
            holder.binding.tvStatus.setVisibility(View.GONE);
            // Every branch sets each status view explicitly, because a recycled holder may still
            // show a previous item's badge or fail reason.
            holder.binding.tvFailReason.setVisibility(View.GONE);
            //Mine item view count and like count binding
            holder.binding.tvView.setText(RelativeTimeFormatter.formatCount(context, publishVideoVo.getViews()));
            holder.binding.tvLike.setText(RelativeTimeFormatter.formatCount(context, publishVideoVo.getLikes()));
        }
        // Show the bubble only for the selected item
        if (selectedPosition == position) {
            // Both branches set the visibility, so a recycled card never keeps another item's open
            // menu.
            holder.binding.actionMenu.setVisibility(View.VISIBLE);
        } else {
            holder.binding.actionMenu.setVisibility(View.GONE);
        }
        // Mine thumbnail binding
        float ratio = 1f;
        List<Integer> imageRatio = publishVideoVo.getCoverImageRatio();
        // A ratio is read as width then height and needs at least two entries; a shorter list
        // keeps the default ratio.
        if (imageRatio != null && imageRatio.size() >= 2) {
            // The ratio is 0.75 when width is greater than height, and stays 1 for square or
            // portrait covers.
            if (imageRatio.get(0) > imageRatio.get(1)) {
                ratio = 0.75f;
            }
        }
        // Half of the screen width minus 32 pixels, using integer division, then scaled by the
        // ratio. For example, a width of 1080 gives 1048 / 2 = 524, and a landscape cover gives
        // 524 * 0.75 = 393.
        int cardHeight = (int) (((displayMetrics.widthPixels - 32) / 2) * ratio);
        ViewGroup.LayoutParams layoutParams = holder.binding.ivCover.getLayoutParams();
        layoutParams.height = cardHeight;
        // Reassigning the params makes the new height take effect.
        holder.binding.ivCover.setLayoutParams(layoutParams);
        // Load the cover image
        NetworkUtils.loadImage(context, publishVideoVo.getCoverImgLink(), holder.binding.ivCover, null);
        // Mine click listeners
        PublishVideoItemClickListener listenerVideo = new PublishVideoItemClickListener(status, holder, this);
        holder.binding.ivAction.setOnClickListener(listenerVideo);
        // The menu and the whole card share one listener class, told apart by the codes 0 and 1.
        PublishVideoClickListener listenerVideo1 = new PublishVideoClickListener(0, holder, this);
        holder.binding.actionMenu.setOnClickListener(listenerVideo1);
        PublishVideoClickListener listenerVideo2 = new PublishVideoClickListener(1, holder, this);
        holder.binding.getRoot().setOnClickListener(listenerVideo2);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MineItemPublishVideoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
