/*
 * Binds the views of the activity_park_function_list_x1 layout: a back button, a page title, and
 * two matching cards, RDA and RPA, each with a title, a summary, two images and a LoadingBar.
 * inflate creates the view tree and hands its root to bind. bind finds each of the fifteen
 * children by id in field order and stops at the first one that is absent. The root, which must be
 * a ConstraintLayout, is held both as rootView and as parkFunctionPageListX1. A missing child
 * makes bind throw a NullPointerException carrying that child's resource name.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.common.ui.view.LoadingBar;
import com.huawei.releaseadssdk.R;

public final class ActivityParkFunctionListX1Binding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as
     * parkFunctionPageListX1.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button back;

    /**
     * Card container for the RDA views. Its title, summary, images and rdaLoadingBar are looked up
     * from the root, not from inside this card.
     */
    @NonNull
    public final ConstraintLayout cardRdaPark;

    /**
     * RPA counterpart of cardRdaPark, bound the same way.
     */
    @NonNull
    public final ConstraintLayout cardRpaPark;

    /**
     * Container with the id park_function_page_list_item_layout, found as a descendant of the
     * root.
     */
    @NonNull
    public final ConstraintLayout parkFunctionPageListItemLayout;

    /**
     * Not a separate view: this is the root cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout parkFunctionPageListX1;

    @NonNull
    public final ImageView parkFunctionPageRdaParkCarImage;

    @NonNull
    public final ImageView parkFunctionPageRdaParkImage;

    @NonNull
    public final TextView parkFunctionPageRdaParkSummary;

    @NonNull
    public final TextView parkFunctionPageRdaParkTitle;

    @NonNull
    public final ImageView parkFunctionPageRpaParkCarImage;

    @NonNull
    public final ImageView parkFunctionPageRpaParkImage;

    @NonNull
    public final TextView parkFunctionPageRpaParkSummary;

    @NonNull
    public final TextView parkFunctionPageRpaParkTitle;

    @NonNull
    public final TextView parkFunctionPageTitle;

    /**
     * Both loading bars are required, so a layout that lacks either one fails in bind.
     */
    @NonNull
    public final LoadingBar rdaLoadingBar;

    @NonNull
    public final LoadingBar rpaLoadingBar;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private ActivityParkFunctionListX1Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button back, @NonNull ConstraintLayout cardRdaPark,
            @NonNull ConstraintLayout cardRpaPark,
            @NonNull ConstraintLayout parkFunctionPageListItemLayout,
            @NonNull ConstraintLayout parkFunctionPageListX1,
            @NonNull ImageView parkFunctionPageRdaParkCarImage,
            @NonNull ImageView parkFunctionPageRdaParkImage,
            @NonNull TextView parkFunctionPageRdaParkSummary,
            @NonNull TextView parkFunctionPageRdaParkTitle,
            @NonNull ImageView parkFunctionPageRpaParkCarImage,
            @NonNull ImageView parkFunctionPageRpaParkImage,
            @NonNull TextView parkFunctionPageRpaParkSummary,
            @NonNull TextView parkFunctionPageRpaParkTitle,
            @NonNull TextView parkFunctionPageTitle, @NonNull LoadingBar rdaLoadingBar,
            @NonNull LoadingBar rpaLoadingBar) {
        this.rootView = rootView;
        this.back = back;
        this.cardRdaPark = cardRdaPark;
        this.cardRpaPark = cardRpaPark;
        this.parkFunctionPageListItemLayout = parkFunctionPageListItemLayout;
        this.parkFunctionPageListX1 = parkFunctionPageListX1;
        this.parkFunctionPageRdaParkCarImage = parkFunctionPageRdaParkCarImage;
        this.parkFunctionPageRdaParkImage = parkFunctionPageRdaParkImage;
        this.parkFunctionPageRdaParkSummary = parkFunctionPageRdaParkSummary;
        this.parkFunctionPageRdaParkTitle = parkFunctionPageRdaParkTitle;
        this.parkFunctionPageRpaParkCarImage = parkFunctionPageRpaParkCarImage;
        this.parkFunctionPageRpaParkImage = parkFunctionPageRpaParkImage;
        this.parkFunctionPageRpaParkSummary = parkFunctionPageRpaParkSummary;
        this.parkFunctionPageRpaParkTitle = parkFunctionPageRpaParkTitle;
        this.parkFunctionPageTitle = parkFunctionPageTitle;
        this.rdaLoadingBar = rdaLoadingBar;
        this.rpaLoadingBar = rpaLoadingBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParkFunctionListX1Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkFunctionListX1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Attaching is done by addView below, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_park_function_list_x1, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParkFunctionListX1Binding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved; the labelled block exits with it set to the
        // failing id.
        int id;
        // Each break leaves the block, skipping the constructor and reaching the throw below.
        missingId: {
            id = R.id.back;
            Button back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.card_rda_park;
            ConstraintLayout cardRdaPark = ViewBindings.findChildViewById(rootView, id);
            if (cardRdaPark == null) {
                break missingId;
            }

            id = R.id.card_rpa_park;
            ConstraintLayout cardRpaPark = ViewBindings.findChildViewById(rootView, id);
            if (cardRpaPark == null) {
                break missingId;
            }

            id = R.id.park_function_page_list_item_layout;
            ConstraintLayout parkFunctionPageListItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageListItemLayout == null) {
                break missingId;
            }

            // The root is used directly instead of being searched for, so this step needs no id
            // and no null check.
            ConstraintLayout parkFunctionPageListX1 = (ConstraintLayout) rootView;

            // The RDA views follow in the order car image, image, summary, title, and then the RPA
            // views in the same order.
            id = R.id.park_function_page_rda_park_car_image;
            ImageView parkFunctionPageRdaParkCarImage = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkCarImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rda_park_image;
            ImageView parkFunctionPageRdaParkImage = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rda_park_summary;
            TextView parkFunctionPageRdaParkSummary = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkSummary == null) {
                break missingId;
            }

            id = R.id.park_function_page_rda_park_title;
            TextView parkFunctionPageRdaParkTitle = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkTitle == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_car_image;
            ImageView parkFunctionPageRpaParkCarImage = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkCarImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_image;
            ImageView parkFunctionPageRpaParkImage = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_summary;
            TextView parkFunctionPageRpaParkSummary = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkSummary == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_title;
            TextView parkFunctionPageRpaParkTitle = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkTitle == null) {
                break missingId;
            }

            // The shared page title and the two loading bars come last, after both card groups.
            id = R.id.park_function_page_title;
            TextView parkFunctionPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageTitle == null) {
                break missingId;
            }

            id = R.id.rda_loading_bar;
            LoadingBar rdaLoadingBar = ViewBindings.findChildViewById(rootView, id);
            if (rdaLoadingBar == null) {
                break missingId;
            }

            id = R.id.rpa_loading_bar;
            LoadingBar rpaLoadingBar = ViewBindings.findChildViewById(rootView, id);
            if (rpaLoadingBar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root is cast again for the
            // private rootView field.
            return new ActivityParkFunctionListX1Binding((ConstraintLayout) rootView, back,
                    cardRdaPark, cardRpaPark, parkFunctionPageListItemLayout, parkFunctionPageListX1,
                    parkFunctionPageRdaParkCarImage, parkFunctionPageRdaParkImage,
                    parkFunctionPageRdaParkSummary, parkFunctionPageRdaParkTitle,
                    parkFunctionPageRpaParkCarImage, parkFunctionPageRpaParkImage,
                    parkFunctionPageRpaParkSummary, parkFunctionPageRpaParkTitle,
                    parkFunctionPageTitle, rdaLoadingBar, rpaLoadingBar);
        }
        // For example, if park_function_page_title is absent, id still holds
        // R.id.park_function_page_title, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
