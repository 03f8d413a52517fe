/*
 * Wraps an inflated LinearLayout and exposes its eight itemCodeIv TextViews and the itemTip
 * TextView as final fields, so callers need no repeated findViewById lookups. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by ID in a fixed
 * order and constructs the holder only once all nine are found. If any child is absent, bind
 * throws a NullPointerException naming the first missing ID. If the root is not a LinearLayout,
 * the cast throws instead.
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

public final class CommonLayoutLicensePlateFrameBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; it is the same object passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCodeIv1;

    @NonNull
    public final TextView itemCodeIv2;

    @NonNull
    public final TextView itemCodeIv3;

    @NonNull
    public final TextView itemCodeIv4;

    @NonNull
    public final TextView itemCodeIv5;

    @NonNull
    public final TextView itemCodeIv6;

    @NonNull
    public final TextView itemCodeIv7;

    @NonNull
    public final TextView itemCodeIv8;

    @NonNull
    public final TextView itemTip;

    /**
     * Private so that instances come only from bind, which passes only non-null views found under
     * the root.
     */
    private CommonLayoutLicensePlateFrameBinding(@NonNull LinearLayout linearLayout, @NonNull TextView itemCodeIv1, @NonNull TextView itemCodeIv2, @NonNull TextView itemCodeIv3, @NonNull TextView itemCodeIv4, @NonNull TextView itemCodeIv5, @NonNull TextView itemCodeIv6, @NonNull TextView itemCodeIv7, @NonNull TextView itemCodeIv8, @NonNull TextView itemTip) {
        this.rootView = linearLayout;
        this.itemCodeIv1 = itemCodeIv1;
        this.itemCodeIv2 = itemCodeIv2;
        this.itemCodeIv3 = itemCodeIv3;
        this.itemCodeIv4 = itemCodeIv4;
        this.itemCodeIv5 = itemCodeIv5;
        this.itemCodeIv6 = itemCodeIv6;
        this.itemCodeIv7 = itemCodeIv7;
        this.itemCodeIv8 = itemCodeIv8;
        this.itemTip = itemTip;
    }

    /**
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonLayoutLicensePlateFrameBinding bind(@NonNull View rootView) {

        // viewId is reused for each lookup, so when the chain breaks it still holds the ID that
        // came back null; for example, if item_code_iv1 through iv4 resolve but iv5 does not, the
        // exception names item_code_iv5.
        int viewId = R.id.item_code_iv1;
        TextView itemCodeIv1 = ViewBindings.findChildViewById(rootView, viewId);
        if (itemCodeIv1 != null) {

            viewId = R.id.item_code_iv2;
            TextView itemCodeIv2 = ViewBindings.findChildViewById(rootView, viewId);
            if (itemCodeIv2 != null) {

                viewId = R.id.item_code_iv3;
                TextView itemCodeIv3 = ViewBindings.findChildViewById(rootView, viewId);
                if (itemCodeIv3 != null) {

                    viewId = R.id.item_code_iv4;
                    TextView itemCodeIv4 = ViewBindings.findChildViewById(rootView, viewId);
                    if (itemCodeIv4 != null) {

                        viewId = R.id.item_code_iv5;
                        TextView itemCodeIv5 = ViewBindings.findChildViewById(rootView, viewId);
                        if (itemCodeIv5 != null) {

                            viewId = R.id.item_code_iv6;
                            TextView itemCodeIv6 = ViewBindings.findChildViewById(rootView, viewId);
                            if (itemCodeIv6 != null) {

                                viewId = R.id.item_code_iv7;
                                TextView itemCodeIv7 = ViewBindings.findChildViewById(rootView, viewId);
                                if (itemCodeIv7 != null) {

                                    viewId = R.id.item_code_iv8;
                                    TextView itemCodeIv8 = ViewBindings.findChildViewById(rootView, viewId);
                                    if (itemCodeIv8 != null) {

                                        viewId = R.id.item_tip;
                                        TextView itemTip = ViewBindings.findChildViewById(rootView, viewId);
                                        if (itemTip != null) {

                                            // Reached only when all nine lookups succeeded; the
                                            // cast throws ClassCastException if the layout's root
                                            // is not a LinearLayout.
                                            return new CommonLayoutLicensePlateFrameBinding((LinearLayout) rootView, itemCodeIv1, itemCodeIv2, itemCodeIv3, itemCodeIv4, itemCodeIv5, itemCodeIv6, itemCodeIv7, itemCodeIv8, itemTip);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name for the message; it
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonLayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach, and the view is added by hand afterwards; a
        // non-null root still lets the inflater build layout params for it. attachToRoot true with
        // a null root makes addView throw a NullPointerException.
        View rootView = inflater.inflate(R.layout.common_layout_license_plate_frame, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // bind runs after any addView, so a missing child still throws even though the view is
        // already attached to root.
        return bind(rootView);
    }
}
