/*
 * Shows a list of title strings as menu rows and hides the divider line under the last row. Each
 * row's click action is chosen by comparing its text with localized string resources. The app
 * protocol title gets a ClickDispatcher, three other titles get VersionMenuClickListener with
 * codes 0, 2 and 1, and any other title gets no listener. items must be assigned before the
 * adapter is used.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.ClickDispatcher;
import com.elvatra.ads.mobileapp.mine.R;

import java.util.ArrayList;

import mine.listeners.VersionMenuClickListener;

public class VersionMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<String> items;

    public VersionMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_item_version,
            parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.titleView.setText(items.get(position));
        // Only the last row hides its divider line.
        if (position == items.size() - 1) {
            myViewHolder.lineView.setVisibility(View.INVISIBLE);
        }
        // Matching is done on the displayed text, so items must be built from the same string
        // resources in the current locale.
        if (context.getString(R.string.mine_about_app_protocol).equals(items.get(position))) {
            myViewHolder.rootView.setOnClickListener(new ClickDispatcher(this, 19));
        } else if (context.getString(R.string.mine_about_third_sdk_list).equals(items.get(position))) {
            VersionMenuClickListener clickListener = new VersionMenuClickListener(this, myViewHolder, 0);
            myViewHolder.rootView.setOnClickListener(clickListener);
        } else if (context.getString(R.string.mine_about_personal_info_list).equals(items.get(position))) {
            VersionMenuClickListener clickLinstener = new VersionMenuClickListener(this, myViewHolder, 2);
            myViewHolder.rootView.setOnClickListener(clickLinstener);
        } else if (context.getString(R.string.mine_act_settings_tv_convention).equals(items.get(position))) {
            VersionMenuClickListener clickListener1 = new VersionMenuClickListener(this, myViewHolder, 1);
            myViewHolder.rootView.setOnClickListener(clickListener1);
        } else {
            // Clears the listener so a recycled row does not keep a previous row's action.
            myViewHolder.rootView.setOnClickListener(null);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleView;
        public final View rootView;
        public final View lineView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            // Called before the inflated view has a parent, so this returns the item view itself.
            rootView = itemView.getRootView();
            lineView = itemView.findViewById(R.id.line_view);
        }
    }
}
