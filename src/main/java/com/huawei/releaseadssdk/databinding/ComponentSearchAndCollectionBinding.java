/*
 * Binds the views of the component_search_and_collection layout to typed fields so callers avoid
 * repeated id lookups. inflate adds the layout's contents directly into a caller-supplied parent
 * and then hands that same parent to bind, so the parent itself becomes the root. bind resolves
 * each child by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first missing view stops the search and is reported by resource name in a NullPointerException.
 * All fields are final and set once in the private constructor, so an instance never changes the
 * views it points at.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;
import com.huawei.releaseadssdk.R;

public final class ComponentSearchAndCollectionBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was given to bind, rather than a view
     * created from the layout; it is typed as plain View because no particular container class is
     * assumed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button button2;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final LinearLayout llDefaultParkDetail;

    @NonNull
    public final LinearLayout llDefaultParkingSpace;

    @NonNull
    public final LinearLayout llDefaultPickupDetail;

    @NonNull
    public final LinearLayout llDefaultPickupPoint;

    @NonNull
    public final LinearLayout llNoFavorite;

    @NonNull
    public final RelativeLayout rlParkTitleTip;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFrequentPlaces;

    @NonNull
    public final TextView tvKeyword;

    @NonNull
    public final LinearLayout vSearchbar;

    @NonNull
    public final LinearLayout vpdWarningTipsLayout;

    @NonNull
    public final LinearLayout vpdWarningUi;

    @NonNull
    public final TextView vpdWarningUiTitleTxt;

    /**
     * Typed as the SDK's CollectionWidget, so the view found under w_favorite must be of that
     * class or the assignment inside bind fails at run time with a ClassCastException.
     */
    @NonNull
    public final CollectionWidget wFavorite;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found; the constructor just stores the references.
     */
    private ComponentSearchAndCollectionBinding(@NonNull View rootView, @NonNull Button button2,
            @NonNull AppCompatImageView ivSearchIcon, @NonNull LinearLayout llDefaultParkDetail,
            @NonNull LinearLayout llDefaultParkingSpace, @NonNull LinearLayout llDefaultPickupDetail,
            @NonNull LinearLayout llDefaultPickupPoint, @NonNull LinearLayout llNoFavorite,
            @NonNull RelativeLayout rlParkTitleTip, @NonNull TextView textView7, @NonNull TextView tvDesc,
            @NonNull TextView tvFrequentPlaces, @NonNull TextView tvKeyword, @NonNull LinearLayout vSearchbar,
            @NonNull LinearLayout vpdWarningTipsLayout, @NonNull LinearLayout vpdWarningUi,
            @NonNull TextView vpdWarningUiTitleTxt, @NonNull CollectionWidget wFavorite) {
        this.rootView = rootView;
        this.button2 = button2;
        this.ivSearchIcon = ivSearchIcon;
        this.llDefaultParkDetail = llDefaultParkDetail;
        this.llDefaultParkingSpace = llDefaultParkingSpace;
        this.llDefaultPickupDetail = llDefaultPickupDetail;
        this.llDefaultPickupPoint = llDefaultPickupPoint;
        this.llNoFavorite = llNoFavorite;
        this.rlParkTitleTip = rlParkTitleTip;
        this.textView7 = textView7;
        this.tvDesc = tvDesc;
        this.tvFrequentPlaces = tvFrequentPlaces;
        this.tvKeyword = tvKeyword;
        this.vSearchbar = vSearchbar;
        this.vpdWarningTipsLayout = vpdWarningTipsLayout;
        this.vpdWarningUi = vpdWarningUi;
        this.vpdWarningUiTitleTxt = vpdWarningUiTitleTxt;
        this.wFavorite = wFavorite;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSearchAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail here with the message "parent" instead of
        // later inside the inflater or bind, since the NonNull annotation is only a hint and does
        // not stop null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.component_search_and_collection, parent);
        // The parent is passed as the root, so getRoot later returns the caller's container rather
        // than a view from the layout.
        return bind(parent);
    }

    @NonNull
    public static ComponentSearchAndCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // Each step writes id before its lookup so that, on a break, id identifies the view
            // that failed rather than the one before it.
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.ll_defaultParkDetail;
            LinearLayout llDefaultParkDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultParkDetail == null) {
                break missingId;
            }

            id = R.id.ll_default_parking_space;
            LinearLayout llDefaultParkingSpace = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultParkingSpace == null) {
                break missingId;
            }

            id = R.id.ll_defaultPickupDetail;
            LinearLayout llDefaultPickupDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultPickupDetail == null) {
                break missingId;
            }

            id = R.id.ll_default_pickup_point;
            LinearLayout llDefaultPickupPoint = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultPickupPoint == null) {
                break missingId;
            }

            id = R.id.ll_no_favorite;
            LinearLayout llNoFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llNoFavorite == null) {
                break missingId;
            }

            id = R.id.rl_park_title_tip;
            RelativeLayout rlParkTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (rlParkTitleTip == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_frequent_places;
            TextView tvFrequentPlaces = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequentPlaces == null) {
                break missingId;
            }

            id = R.id.tv_keyword;
            TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyword == null) {
                break missingId;
            }

            id = R.id.v_searchbar;
            LinearLayout vSearchbar = ViewBindings.findChildViewById(rootView, id);
            if (vSearchbar == null) {
                break missingId;
            }

            id = R.id.vpd_warning_tips_layout;
            LinearLayout vpdWarningTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (vpdWarningTipsLayout == null) {
                break missingId;
            }

            id = R.id.vpd_warning_ui;
            LinearLayout vpdWarningUi = ViewBindings.findChildViewById(rootView, id);
            if (vpdWarningUi == null) {
                break missingId;
            }

            id = R.id.vpd_warning_ui_title_txt;
            TextView vpdWarningUiTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (vpdWarningUiTitleTxt == null) {
                break missingId;
            }

            id = R.id.w_favorite;
            CollectionWidget wFavorite = ViewBindings.findChildViewById(rootView, id);
            if (wFavorite == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so each NonNull field of the
            // new binding is satisfied.
            return new ComponentSearchAndCollectionBinding(rootView, button2, ivSearchIcon, llDefaultParkDetail,
                    llDefaultParkingSpace, llDefaultPickupDetail, llDefaultPickupPoint, llNoFavorite, rlParkTitleTip,
                    textView7, tvDesc, tvFrequentPlaces, tvKeyword, vSearchbar, vpdWarningTipsLayout, vpdWarningUi,
                    vpdWarningUiTitleTxt, wFavorite);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable; it throws Resources.NotFoundException if the id is not in the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
