/*
 * Binds the parking city search layout to typed public fields: a search bar, a city list, a
 * collection widget, and loading, failure and empty-state views. The two inflate methods feed into
 * bind, and bind can also take a root the caller inflated. bind resolves nineteen required
 * children by id, one after another. It builds the instance only when all of them resolve. If one
 * is absent it stops at that id and throws a NullPointerException that names it, so a
 * layout/binding mismatch shows up when the screen is set up, not later as a null field.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

/**
 * One final field per required view plus the private root; nothing is reassigned after
 * construction, and construction happens only inside bind.
 */
public final class FragmentParkingCitySearchBinding implements ViewBinding {
    /**
     * Exposed through getRoot, whose return type is narrowed to ConstraintLayout to match the cast
     * bind applies.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DrawableTextView clBtnRetry;

    @NonNull
    public final ConstraintLayout clTopActionbar;

    @NonNull
    public final FrameLayout flDdi;

    @NonNull
    public final ConstraintLayout hwsLoading;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final ImageView ivContentClear;

    @NonNull
    public final HwLoadingProgressView ivDdiLoading;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final LinearLayout llNoFavorite;

    @NonNull
    public final ConstraintLayout loadFailed;

    /**
     * Declared as ParkingCollectionWidget here; the same id in the orders binding maps to a
     * different widget class, so each layout's own type must match.
     */
    @NonNull
    public final ParkingCollectionWidget rvParkingCollection;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final ListView totalCityLv;

    @NonNull
    public final TextView tvDesc;

    /**
     * Typed as EditText, so callers can read and change the entered keyword directly.
     */
    @NonNull
    public final EditText tvKeyword;

    @NonNull
    public final TextView tvSearchParking;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup; the two
     * search-bar views need no narrower type.
     */
    @NonNull
    public final View vSearchLine;

    @NonNull
    public final View vSearchbar;

    /**
     * Private and called only from bind after each lookup succeeded, so every argument is
     * non-null.
     */
    private FragmentParkingCitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView clBtnRetry,
            @NonNull ConstraintLayout clTopActionbar, @NonNull FrameLayout flDdi, @NonNull ConstraintLayout hwsLoading,
            @NonNull AppCompatImageView imageView2, @NonNull ImageView ivContentClear,
            @NonNull HwLoadingProgressView ivDdiLoading, @NonNull AppCompatImageView ivInfo,
            @NonNull AppCompatImageView ivSearchIcon, @NonNull LinearLayout llNoFavorite,
            @NonNull ConstraintLayout loadFailed, @NonNull ParkingCollectionWidget rvParkingCollection,
            @NonNull AppCompatTextView textView, @NonNull ListView totalCityLv, @NonNull TextView tvDesc,
            @NonNull EditText tvKeyword, @NonNull TextView tvSearchParking, @NonNull View vSearchLine,
            @NonNull View vSearchbar) {
        this.rootView = rootView;
        this.clBtnRetry = clBtnRetry;
        this.clTopActionbar = clTopActionbar;
        this.flDdi = flDdi;
        this.hwsLoading = hwsLoading;
        this.imageView2 = imageView2;
        this.ivContentClear = ivContentClear;
        this.ivDdiLoading = ivDdiLoading;
        this.ivInfo = ivInfo;
        this.ivSearchIcon = ivSearchIcon;
        this.llNoFavorite = llNoFavorite;
        this.loadFailed = loadFailed;
        this.rvParkingCollection = rvParkingCollection;
        this.textView = textView;
        this.totalCityLv = totalCityLv;
        this.tvDesc = tvDesc;
        this.tvKeyword = tvKeyword;
        this.tvSearchParking = tvSearchParking;
        this.vSearchLine = vSearchLine;
        this.vSearchbar = vSearchbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the returned root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater. A non-null parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_parking_city_search, parent, false);
        // Requires a non-null parent when true, since addView on null throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run against the root's own subtree, so attaching first does not change what bind
        // finds.
        return bind(root);
    }

    @NonNull
    public static FragmentParkingCitySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled byte code for size and performance.
        int id;
        // Acts as a shared exit: any lookup that returns null breaks here, leaving id set to the
        // id that just failed.
        missingId: {
            id = R.id.cl_btn_retry;
            // The child search skips the root itself. A view found with the right id but a
            // different class throws ClassCastException at this assignment rather than reaching
            // the missing-view path.
            DrawableTextView clBtnRetry = ViewBindings.findChildViewById(rootView, id);
            if (clBtnRetry == null) {
                break missingId;
            }

            id = R.id.cl_top_actionbar;
            ConstraintLayout clTopActionbar = ViewBindings.findChildViewById(rootView, id);
            if (clTopActionbar == null) {
                break missingId;
            }

            id = R.id.fl_ddi;
            FrameLayout flDdi = ViewBindings.findChildViewById(rootView, id);
            if (flDdi == null) {
                break missingId;
            }

            id = R.id.hws_loading;
            ConstraintLayout hwsLoading = ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_content_clear;
            ImageView ivContentClear = ViewBindings.findChildViewById(rootView, id);
            if (ivContentClear == null) {
                break missingId;
            }

            id = R.id.iv_ddi_loading;
            HwLoadingProgressView ivDdiLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivDdiLoading == null) {
                break missingId;
            }

            id = R.id.iv_info;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.ll_no_favorite;
            LinearLayout llNoFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llNoFavorite == null) {
                break missingId;
            }

            id = R.id.load_failed;
            ConstraintLayout loadFailed = ViewBindings.findChildViewById(rootView, id);
            if (loadFailed == null) {
                break missingId;
            }

            id = R.id.rv_parking_collection;
            ParkingCollectionWidget rvParkingCollection = ViewBindings.findChildViewById(rootView, id);
            if (rvParkingCollection == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.total_city_lv;
            ListView totalCityLv = ViewBindings.findChildViewById(rootView, id);
            if (totalCityLv == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_keyword;
            EditText tvKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyword == null) {
                break missingId;
            }

            id = R.id.tv_search_parking;
            TextView tvSearchParking = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchParking == null) {
                break missingId;
            }

            id = R.id.v_search_line;
            // Plain View lookups accept any view class, so these two checks fail only when the id
            // is absent.
            View vSearchLine = ViewBindings.findChildViewById(rootView, id);
            if (vSearchLine == null) {
                break missingId;
            }

            id = R.id.v_searchbar;
            View vSearchbar = ViewBindings.findChildViewById(rootView, id);
            if (vSearchbar == null) {
                break missingId;
            }

            // The root cast comes last. A root of any class other than ConstraintLayout throws
            // ClassCastException even after all nineteen lookups passed.
            return new FragmentParkingCitySearchBinding((ConstraintLayout) rootView, clBtnRetry, clTopActionbar, flDdi,
                    hwsLoading, imageView2, ivContentClear, ivDdiLoading, ivInfo, ivSearchIcon, llNoFavorite,
                    loadFailed, rvParkingCollection, textView, totalCityLv, tvDesc, tvKeyword, tvSearchParking,
                    vSearchLine, vSearchbar);
        }
        // Example: if everything up to iv_search_icon resolves but ll_no_favorite does not, id is
        // R.id.ll_no_favorite here, and its full resource name goes into the message. Later ids
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
