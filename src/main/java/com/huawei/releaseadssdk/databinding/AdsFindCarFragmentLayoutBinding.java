/*
 * Gives typed access to the four text views of ads_find_car_fragment_layout and to its root
 * LinearLayout. inflate delegates to bind, which looks up each text view by id and stops at the
 * first one absent, reporting it by resource name. Otherwise bind builds the binding with every
 * field set.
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

import com.huawei.releaseadssdk.R;

/**
 * A view Binding object class for the layout ads_find_car_fragment_layout.xml.
 */
public final class AdsFindCarFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adsFindCarBtn;

    @NonNull
    public final TextView adsFindCarLocation;

    @NonNull
    public final TextView adsFindCarName;

    @NonNull
    public final TextView adsFindCarStatus;

    /**
     * bind assigns the root itself here, so this is the same object as rootView.
     */
    @NonNull
    public final LinearLayout fusionCardLv;

    private AdsFindCarFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adsFindCarBtn,
            @NonNull TextView adsFindCarLocation, @NonNull TextView adsFindCarName,
            @NonNull TextView adsFindCarStatus, @NonNull LinearLayout fusionCardLv) {
        this.rootView = rootView;
        this.adsFindCarBtn = adsFindCarBtn;
        this.adsFindCarLocation = adsFindCarLocation;
        this.adsFindCarName = adsFindCarName;
        this.adsFindCarStatus = adsFindCarStatus;
        this.fusionCardLv = fusionCardLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsFindCarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); with no parent, nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsFindCarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so root is the layout root; attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ads_find_car_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btn, location, name, status, so if both name and status are absent
     * the error names ads_find_car_name.
     */
    @NonNull
    public static AdsFindCarFragmentLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is updated before each lookup so it still holds the missing id after a break.
            id = R.id.ads_find_car_btn;
            TextView adsFindCarBtn = ViewBindings.findChildViewById(rootView, id);
            if (adsFindCarBtn == null) {
                break missingId;
            }

            id = R.id.ads_find_car_location;
            TextView adsFindCarLocation = ViewBindings.findChildViewById(rootView, id);
            if (adsFindCarLocation == null) {
                break missingId;
            }

            id = R.id.ads_find_car_name;
            TextView adsFindCarName = ViewBindings.findChildViewById(rootView, id);
            if (adsFindCarName == null) {
                break missingId;
            }

            id = R.id.ads_find_car_status;
            TextView adsFindCarStatus = ViewBindings.findChildViewById(rootView, id);
            if (adsFindCarStatus == null) {
                break missingId;
            }

            // No lookup here: the root is reused, so this step cannot trigger the missing-view
            // error.
            LinearLayout fusionCardLv = (LinearLayout) rootView;

            return new AdsFindCarFragmentLayoutBinding((LinearLayout) rootView, adsFindCarBtn, adsFindCarLocation,
                    adsFindCarName, adsFindCarStatus, fusionCardLv);
        }
        // getResourceName gives the full package:type/entry name of the id, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
