/*
 * Supplies the enlarged-picture pages of a ViewPager2 from a bitmap list. Each page is an
 * ImageView that fills the page and shows its whole bitmap centred, and binding sets the bitmap at
 * that position.
 */
package com.huawei.ads.location.view.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages of the enlarged pictures in a ViewPager2: each picture whole on its page, at the largest
 * size that fits. Item ids are the positions, so the pages keep their views while paging.
 */
public class ScaleImageAdapter extends RecyclerView.Adapter<ScaleImageAdapter.ScaleImageHolder> {
    private final List<Bitmap> images;

    public ScaleImageAdapter(List<Bitmap> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public ScaleImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        // Scales by the smaller ratio so nothing is cut: a 400x300 bitmap on a 600x600 page is
        // scaled by 1.5 to 600x450, which leaves 75-pixel bands above and below.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ScaleImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ScaleImageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(images.get(position));
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids only when setHasStableIds(true) is set on the adapter.
        // Because an id is the position, an id stays tied to its picture only while no bitmap is
        // inserted or removed before it.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields no pages.
        return images == null ? 0 : images.size();
    }

    /**
     * Holds the page's image view.
     */
    public static class ScaleImageHolder extends RecyclerView.ViewHolder {
        public ScaleImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
