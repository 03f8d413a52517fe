/*
 * Holds the views of one parking-lot list item for a RecyclerView adapter. The constructor looks
 * up each child once by id, so later binding does not repeat the searches. bindDistance switches
 * the item between a current-position tag and a distance label, and falls back to alternative text
 * when no distance is given.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.releaseadssdk.R;

/**
 * 继承 RecyclerView.ViewHolder 的基类
 *
 */
public class ParkDetailsViewHolder extends RecyclerView.ViewHolder {
    /**
     * 停车库收藏状态
     */
    public LinearLayout collectionLayout;

    public TextView cityPoiNameText;

    /**
     * 可用楼层
     */
    public TextView availableLayerText;

    public TextView totalSpotsText;

    /**
     * 距离
     */
    public TextView distanceText;

    /**
     * 当前位置标识
     */
    public LinearLayout currentPositionTag;

    /**
     * 视图
     */
    public View rootView;

    public ParkDetailsViewHolder(View itemView) {
        super(itemView);

        // rootView is the same object as itemView, exposed as a public field.
        rootView = itemView;
        collectionLayout = itemView.findViewById(R.id.ll_item_parking_collection);
        cityPoiNameText = itemView.findViewById(R.id.tv_city_poi_name);
        availableLayerText = itemView.findViewById(R.id.tv_available_layer);
        totalSpotsText = itemView.findViewById(R.id.tv_total_parking_spots);
        distanceText = itemView.findViewById(R.id.tv_distance);
        currentPositionTag = itemView.findViewById(R.id.ll_current_position_tag);
    }

    /**
     * 设置停车当前位置标识
     *
     * @param isSamePlayAndParking 为 true 时显示当前位置标识并隐藏距离
     * @param distance             距离
     * @param path                 距离为空时显示的文本
     */
    public final void bindDistance(boolean isSamePlayAndParking, String distance, String path) {
        // Both branches set both views, so after each call exactly one of the position tag and the
        // distance label is visible.
        if (isSamePlayAndParking) {
            currentPositionTag.setVisibility(View.VISIBLE);
            distanceText.setVisibility(View.GONE);
        } else {
            currentPositionTag.setVisibility(View.GONE);
            distanceText.setVisibility(View.VISIBLE);
            // An empty distance, as judged by CheckUtil.isEmpty, falls back to path: distance ""
            // with path "P2" shows P2. The true branch sets no text, so the hidden label keeps its
            // earlier text.
            if (CheckUtil.isEmpty(distance)) {
                distanceText.setText(path);
            } else {
                distanceText.setText(distance);
            }
        }
    }

}
