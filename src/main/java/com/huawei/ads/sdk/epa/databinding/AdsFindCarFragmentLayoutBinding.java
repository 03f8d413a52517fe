/*
 * Gives typed access to the views of the ads_find_car_fragment_layout layout. inflate builds the
 * view tree from the resource and passes its root to bind. bind looks up four TextViews by id and
 * stores them, together with the LinearLayout root, in one instance whose fields are final. A
 * required view that is absent stops binding with a NullPointerException naming its resource, so
 * the layout and this class must agree on ids, view types and root type.
 */
package com.huawei.ads.sdk.epa.databinding;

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
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsFindCarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the inflater returns the layout root rather than
        // the parent. The parent, when given, only supplies layout params, and attaching is done
        // explicitly below.
        View root = inflater.inflate(R.layout.ads_find_car_fragment_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsFindCarFragmentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order and id is reassigned before each one, so if both
            // ads_find_car_btn and ads_find_car_status are missing, the message names
            // ads_find_car_btn.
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

            // The root itself serves as this field with no id lookup, so fusionCardLv and
            // getRoot() are the same LinearLayout. The cast throws ClassCastException if the
            // layout root is another type.
            LinearLayout fusionCardLv = (LinearLayout) rootView;

            return new AdsFindCarFragmentLayoutBinding((LinearLayout) rootView, adsFindCarBtn,
                    adsFindCarLocation, adsFindCarName, adsFindCarStatus, fusionCardLv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
