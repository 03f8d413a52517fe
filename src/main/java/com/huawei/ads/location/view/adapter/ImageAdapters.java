/*
 * Supplies ViewPager2 pages from a list of bitmaps. Each page is a plain ImageView built in code,
 * sized to the page and cropped to fill it, and binding only sets the bitmap at that position. The
 * list is kept by reference, so later changes to it show only after a notify call on the adapter.
 */
package com.huawei.ads.location.view.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages of a ViewPager2, one picture a page, filling the page.
 */
public class ImageAdapters extends RecyclerView.Adapter<ImageAdapters.ImageHolder> {
    private final List<Bitmap> images;

    public ImageAdapters(List<Bitmap> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 requires its page views to fill the pager, so both sizes are MATCH_PARENT.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        // Scales by the larger ratio and crops the overflow: a 400x300 bitmap on a 600x600 page is
        // scaled by 2 to 800x600, and 100 pixels are cut from each side.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(images.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of throwing.
        return images == null ? 0 : images.size();
    }

    /**
     * Holds the page's image view.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
