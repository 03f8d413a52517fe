/*
 * Base RecyclerView adapter for a looping image banner. The constructor copies the given list
 * once. When there is more than one item, the adapter reports extra positions, and binding maps
 * each position back to a real index through AppUtils2.wrapIndex. Subclasses only build the holder
 * in createViewHolder. onCreateViewHolder attaches a ClickHandler to each holder. Binding tags the
 * item view with its element and real index, then loads the element with Glide as an image
 * resource.
 */
package com.elvatra.ads.mobileapp.common.view.banner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.OnBannerListener;

import com.bumptech.glide.Glide;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.view.banner.holder.AdsBannerImageHolder;

import java.util.ArrayList;

import clicks.ClickHandler;

public abstract class AdsBannerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    public final ArrayList dataList = new ArrayList();

    public int loopMode = 2;

    @Override
    public final int getItemCount() {
        // With two or more items, loopMode extra positions are added so scrolling can wrap: 3
        // items with loopMode 2 gives 5 positions. An empty or single-item list reports its plain
        // size.
        return dataList.size() > 1 ? dataList.size() + loopMode : dataList.size();
    }

    @Override
    public final void onBindViewHolder(
            VH holder,
            int position) {
        // Only loopMode 2 is treated as infinite by wrapIndex.
        boolean isInfinite = loopMode == 2;
        int index = AppUtils2.wrapIndex(position, dataList.size(), isInfinite);
        Object data = dataList.get(index);
        // These tags hold the wrapped list index, not the adapter position, so code reading the
        // view sees the real item.
        holder.itemView.setTag(R.id.common_banner_data_key, data);
        holder.itemView.setTag(R.id.common_banner_pos_key, index);
        // Both casts require an AdsBannerImageHolder and Integer elements; anything else throws
        // ClassCastException.
        AdsBannerImageHolder imageHolder = (AdsBannerImageHolder) holder;
        Integer imageRes = (Integer) dataList.get(index);
        Glide.with(imageHolder.itemView).load(imageRes).into(imageHolder.imageView);
    }

    public void setOnBannerListener(OnBannerListener onBannerListener) {
    }

    @Override
    public final VH onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // createViewHolder returns AdsBannerImageHolder, so this unchecked cast only holds when VH
        // is that type.
        VH holder = (VH) createViewHolder(parent);
        holder.itemView.setOnClickListener(
                new ClickHandler(
                        this,
                        holder,
                        13
                )
        );
        return holder;
    }

    public abstract AdsBannerImageHolder createViewHolder(ViewGroup parent);

    /**
     * addAll copies the elements, so later changes to the caller's list do not reach the adapter.
     */
    public AdsBannerAdapter(ArrayList objects) {
        dataList.clear();
        dataList.addAll(objects);
        notifyDataSetChanged();
    }
}
