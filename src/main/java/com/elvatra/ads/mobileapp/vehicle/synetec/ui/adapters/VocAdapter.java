/*
 * Shows a list of VOC records in a RecyclerView, one row per record, with a single row layout and
 * view type. setData replaces the whole list and redraws it. onCreateViewHolder inflates each row
 * and caches its child views in VocBriefViewHolder. onBindViewHolder fills those views from the
 * record at the position: report time, status text and style, summary, unread dot and a per-row
 * click handler.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;

import java.util.ArrayList;
import java.util.List;

import clicks.ClickHandler;
import app.log.AppLogger;

/**
 * The context given to the constructor is used only to resolve status text colours while binding.
 */
public class VocAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<VocBo> items = new ArrayList<>();

    public VocAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the adapter's own list and copies the given elements into it, so a null list leaves
     * the adapter empty. The log records the old size before clearing, then the new size (0 for
     * null).
     */
    public final void setData(List<VocBo> list) {
        AppLogger.log("VocAdapter", AppLogger.concat(new Object[]{"setData origin: ", items.size()}), 'I');
        items.clear();
        if (list != null) {
            items.addAll(list);
            AppLogger.log("VocAdapter", AppLogger.concat(new Object[]{"setData increase: ", list.size()}), 'I');
        } else {
            AppLogger.log("VocAdapter", AppLogger.concat(new Object[]{"setData increase: 0"}), 'I');
        }

        // Every row is rebound on each call, because no item-level change notification is sent.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only VocBriefViewHolder.
        VocBriefViewHolder holder = (VocBriefViewHolder) viewHolder;
        VocBo vocBo = items.get(position);
        holder.reportTimeView.setText(vocBo.getReportTime());
        int status = vocBo.getStatus();
        // getStatus returns an int, so this TextView overload treats it as a string resource id,
        // not as literal text.
        holder.statusView.setText(status);
        String desc = vocBo.getEventAbstract();
        holder.briefDescView.setText(desc);
        // A status id of 1 gets the "replied" colour and background; any other value, including 0
        // or negative numbers, gets the "processing" style.
        if (vocBo.getStatusId() == 1) {
            holder.statusView.setTextColor(context.getColor(com.elvatra.ads.mobileapp.common.R.color.common_color_FF49B43F));
            holder.statusView.setBackgroundResource(R.drawable.vehicle_voc_tips_corner_replied_bg);
        } else {
            holder.statusView.setTextColor(context.getColor(com.elvatra.ads.mobileapp.common.R.color.common_color_FFED6F21));
            holder.statusView.setBackgroundResource(R.drawable.vehicle_voc_tips_corner_processing_bg);
        }
        if (vocBo.getStatusId() == 1) {
            holder.statusView.setTextColor(context.getColor(com.elvatra.ads.mobileapp.common.R.color.common_color_FF49B43F));
            holder.statusView.setBackgroundResource(R.drawable.vehicle_voc_tips_corner_replied_bg);
        } else {
            holder.statusView.setTextColor(context.getColor(com.elvatra.ads.mobileapp.common.R.color.common_color_FFED6F21));
            holder.statusView.setBackgroundResource(R.drawable.vehicle_voc_tips_corner_processing_bg);
        }
        int readStatus = vocBo.getReadStatus();
        // Only a read status of 0 shows the dot. INVISIBLE, unlike GONE, keeps the dot's space in
        // the layout, so rows line up whether or not they are read.
        if (readStatus == 0) {
            holder.readDotView.setVisibility(View.VISIBLE);
        } else {
            holder.readDotView.setVisibility(View.INVISIBLE);

        }
        int text = R.string.vehicle_voc_check_detail;
        holder.checkDetailView.setText(text);
        // A new listener is set on each bind and replaces the one from the row's previous record,
        // so a recycled row always acts on its current record.
        holder.rootView.setOnClickListener(new ClickHandler(this, vocBo, 19));

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.vehicle_voc_brief, parent, false);
        return new VocBriefViewHolder(view);
    }


    public static class VocBriefViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView reportTimeView;
        public final TextView statusView;
        public final TextView briefDescView;
        public final View readDotView;
        public final TextView checkDetailView;

        public VocBriefViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            this.reportTimeView = itemView.findViewById(R.id.tv_report_time);
            this.statusView = itemView.findViewById(R.id.tv_voc_status);
            this.briefDescView = itemView.findViewById(R.id.tv_brief_desc);
            this.readDotView = itemView.findViewById(R.id.v_read_dot);
            this.checkDetailView = itemView.findViewById(R.id.tv_check_detail);
        }
    }


}
