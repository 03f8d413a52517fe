package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;

/**
 * Abstract base for the location edit layout. It holds the views found by id plus the bindable
 * fragment and favorite info. A generated subclass supplies the setters and the binding logic.
 */
public abstract class FragmentLocationEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final HorizontalScrollView hsvView;
    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding includeSelectParkView;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivSelectParkParkLogo;
    @NonNull
    public final AppCompatImageView mBack;
    @NonNull
    public final LinearLayout mContentNavigation;
    @NonNull
    public final LinearLayout mContentParkList;
    @NonNull
    public final LinearLayout parkingNoDataLayout;
    @NonNull
    public final LinearLayout mSearchContent;
    @NonNull
    public final DrawableTextView mSearchNavigation;
    @NonNull
    public final AppCompatTextView mTitleView;
    @NonNull
    public final TextView tvParkingPaymentRecord;
    @NonNull
    public final AppCompatTextView labelTextView;
    /**
     * Bindable field set only through setFragment. The subclass is expected to mark itself dirty
     * and rebind when it is set.
     */
    @Bindable
    public LocationEditFragment mFragment;
    /**
     * Favorite shown by this screen. It may be null, so bound expressions must allow for null.
     */
    @Bindable
    public UAvpFavoriteInfo mFavoriteInfo;

    public abstract void setFragment(@Nullable LocationEditFragment fragment);

    public abstract void setFavoriteInfo(@Nullable UAvpFavoriteInfo favoriteInfo);

    public FragmentLocationEditBinding(Object bindingComponent, View view,
            EditText etInput, HorizontalScrollView hsvView, ThemeLayoutSelectParkLabelgroupBinding includeSelectParkView,
            AppCompatImageView ivClear, AppCompatImageView ivSelectParkParkLogo,
            AppCompatImageView mBack, LinearLayout mContentNavigation, LinearLayout mContentParkList,
            LinearLayout parkingNoDataLayout, LinearLayout mSearchContent,
            DrawableTextView mSearchNavigation, AppCompatTextView mTitleView,
            TextView tvParkingPaymentRecord, AppCompatTextView labelTextView) {
        // The final argument 1 is the number of observable local fields this binding can register.
        super(bindingComponent, view, 1);
        this.etInput = etInput;
        this.hsvView = hsvView;
        // A nested binding for the included park-label layout. Its views are reached through it,
        // not through this class.
        this.includeSelectParkView = includeSelectParkView;
        this.ivClear = ivClear;
        this.ivSelectParkParkLogo = ivSelectParkParkLogo;
        this.mBack = mBack;
        this.mContentNavigation = mContentNavigation;
        this.mContentParkList = mContentParkList;
        this.parkingNoDataLayout = parkingNoDataLayout;
        this.mSearchContent = mSearchContent;
        this.mSearchNavigation = mSearchNavigation;
        this.mTitleView = mTitleView;
        this.tvParkingPaymentRecord = tvParkingPaymentRecord;
        this.labelTextView = labelTextView;
    }

}
