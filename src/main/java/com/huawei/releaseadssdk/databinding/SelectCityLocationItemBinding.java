/*
 * Binds the select_city_location_item layout, a LinearLayout root holding a plain TextView and a
 * DrawableTextView. inflate passes the inflated root to bind, which finds both children by ID. A
 * NullPointerException naming the first absent ID is thrown if either is missing.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.releaseadssdk.R;

/**
 * 选择所在城市
 *
 */
public final class SelectCityLocationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityItemHintTv;

    /**
     * Declared as DrawableTextView, so the layout's cur_city_name_tv view must be of that type for
     * the assignment in bind to succeed.
     */
    @NonNull
    public final DrawableTextView curCityNameTv;

    private SelectCityLocationItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView cityItemHintTv,
        @NonNull DrawableTextView curCityNameTv
    ) {
        this.rootView = rootView;
        this.cityItemHintTv = cityItemHintTv;
        this.curCityNameTv = curCityNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCityLocationItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching so layout params from parent still apply. The view is added
        // only if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.select_city_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCityLocationItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup: if city_item_hint_tv is found but cur_city_name_tv is not,
        // id equals R.id.cur_city_name_tv when control leaves the block.
        int id;
        missingId:
        {
            id = R.id.city_item_hint_tv;
            TextView cityItemHintTv = ViewBindings.findChildViewById(rootView, id);
            if (cityItemHintTv == null) {
                break missingId;
            }

            id = R.id.cur_city_name_tv;
            DrawableTextView curCityNameTv = ViewBindings.findChildViewById(rootView, id);
            if (curCityNameTv == null) {
                break missingId;
            }

            return new SelectCityLocationItemBinding(
                (LinearLayout) rootView,
                cityItemHintTv,
                curCityNameTv
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
