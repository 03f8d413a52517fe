/*
 * Declares the views and bindable state of the parking city search screen and leaves the setters
 * to a subclass that turns them into view updates. The constructor receives fifteen views already
 * found in the inflated layout and keeps them in final fields. The @Bindable fields hold the
 * fragment, the view model and four boolean states that an implementation writes and reads when it
 * rebinds.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;

/**
 * Only the six setters are abstract; the view fields are final and fixed at construction.
 */
public abstract class FragmentParkingCitySearchBinding extends ViewDataBinding {

    @NonNull
    public final DrawableTextView refreshButton;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final ConstraintLayout clickableLayout;
    @NonNull
    public final AppCompatImageView emptyIcon;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final HwLoadingProgressView loadingView;
    @NonNull
    public final AppCompatImageView retryIcon;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final ConstraintLayout errorContainer;
    @NonNull
    public final ParkingCollectionWidget collectionWidget;
    @NonNull
    public final ListView cityList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View divider;
    @Bindable
    public ParkingCitySearchFragment fragment;
    @Bindable
    public boolean loading;
    @Bindable
    public boolean empty;
    @Bindable
    public boolean error;
    @Bindable
    public boolean retry;
    @Bindable
    public BaseUAvpViewModel viewModel;

    /**
     * Views arrive by position from the subclass, so the parameter order must match what it
     * passes; each is stored as given with no null check.
     */
    public FragmentParkingCitySearchBinding(Object obj, View view, DrawableTextView drawableTextView, FrameLayout frameLayout, ConstraintLayout constraintLayout,
                                               AppCompatImageView appCompatImageView, ImageView imageView, HwLoadingProgressView HwLoadingProgressView,
                                               AppCompatImageView appCompatImageView2, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ParkingCollectionWidget parkingCollectionWidget,
                                               ListView listView, TextView textView, EditText editText, TextView textView2, View view2) {
        // The third argument tells ViewDataBinding to reserve two slots for observable local
        // fields.
        super(obj, view, 2);
        refreshButton = drawableTextView;
        loadingContainer = frameLayout;
        clickableLayout = constraintLayout;
        emptyIcon = appCompatImageView;
        errorIcon = imageView;
        loadingView = HwLoadingProgressView;
        retryIcon = appCompatImageView2;
        emptyContainer = linearLayout;
        errorContainer = constraintLayout2;
        collectionWidget = parkingCollectionWidget;
        cityList = listView;
        titleText = textView;
        searchInput = editText;
        descText = textView2;
        divider = view2;
    }

    /**
     * Which bindable field each setter writes is left to the implementation; nothing here ties a
     * setter to the field with a similar name.
     */
    public abstract void setViewModel(@Nullable BaseUAvpViewModel baseUAvpViewModel);

    public abstract void setFragment(@Nullable ParkingCitySearchFragment parkingCitySearchFragment);

    public abstract void setLoading(boolean loading);

    public abstract void setEmptyState(boolean emptyState);

    /**
     * The error and retry setters mirror the loading and empty ones as plain boolean inputs with
     * no default handling here.
     */
    public abstract void setErrorState(boolean errorState);

    public abstract void setRetryState(boolean retryState);
}
