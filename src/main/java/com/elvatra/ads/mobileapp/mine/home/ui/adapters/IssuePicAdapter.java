/*
 * Shows up to four picked bitmaps as picture tiles, followed by an "add" tile while fewer than
 * four are present. The item count and each position's view type both come from the size of pics,
 * and each view type is a layout resource id, so onCreateViewHolder can inflate the view type
 * directly. Binding attaches a click dispatcher to the add tile and, to each picture's clear
 * button, a delete listener holding the adapter and that picture's position.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import callback.IssuePicCallback;

import com.google.android.material.datepicker.ClickDispatcher;
import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;
import com.elvatra.ads.mobileapp.mine.R;

import java.util.List;

import mine.listeners.IssuePicDeleteListener;

public class IssuePicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types are layout resource ids, so the value returned by getItemViewType is what
     * onCreateViewHolder inflates.
     */
    public static final int addItemLayout = R.layout.mine_item_issue_pic_add;
    public static final int picItemLayout = R.layout.mine_item_issue_pic;

    /**
     * Raw list whose elements are cast to Bitmap when bound; a null list counts as empty.
     */
    public List pics;
    public IssuePicCallback callback;

    @Override
    public final int getItemCount() {
        int size = pics == null ? 0 : pics.size();
        // An extra "add" item is shown until four pictures are present
        return size < 4 ? size + 1 : size;
    }

    @Override
    public final int getItemViewType(int position) {
        int size = pics == null ? 0 : pics.size();
        // With no pictures, the only item is the add tile; with four pictures there is no add
        // tile; otherwise the add tile is last. For example, size 2 gives pictures at positions 0
        // and 1 and the add tile at 2.
        if (size == 0) {
            return addItemLayout;
        } else if (size == 4) {
            return picItemLayout;
        } else {
            return position == size ? addItemLayout : picItemLayout;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is one of the two layout ids, so it is inflated as a layout resource.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == addItemLayout) {
            return new PicAddViewHolder(itemView);
        } else {
            return new PicViewHolder(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int showViewType = getItemViewType(position);
        if (showViewType == addItemLayout) {
            holder.itemView.setOnClickListener(new ClickDispatcher(this, 18));
        } else {
            PicViewHolder picViewHolder = (PicViewHolder) holder;
            int size = pics == null ? 0 : pics.size();
            // Picture items only occur at positions below the list size, so this get stays in
            // range.
            Bitmap bitmap1 = (Bitmap) pics.get(position);
            picViewHolder.picImage.setImageBitmap(bitmap1);
            // The listener keeps the position as it was at bind time.
            IssuePicDeleteListener listener = new IssuePicDeleteListener(this, position);
            picViewHolder.clearButton.setOnClickListener(listener);
        }
    }

    public static class PicAddViewHolder extends RecyclerView.ViewHolder {
        public PicAddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {
        public final RoundCornerImageView picImage;
        public final AppCompatImageView clearButton;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.iv_content);
            clearButton = itemView.findViewById(R.id.aciv_clear);
        }
    }
}
