/*
 * Declares a binding over a search text view and a back layout. It has three bindable values, a
 * back click listener, a search click listener and the search text, which subclasses store and
 * apply through the abstract setters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeLayoutDestinationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final AppCompatTextView searchView;

    @Bindable
    public View.OnClickListener mOnBackClick;

    @Bindable
    public View.OnClickListener mOnSearchClick;

    @Bindable
    public String mSearchText;

    public ThemeLayoutDestinationBinding(Object bindingComponent, View root,
        AppCompatTextView searchView, RelativeLayout backLayout) {
        // A local field count of 0 means no observable objects are tracked, so only the setters
        // schedule rebinding.
        super(bindingComponent, root, 0);
        this.searchView = searchView;
        this.backLayout = backLayout;
    }

    public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

    public abstract void setOnSearchClick(@Nullable View.OnClickListener onSearchClick);

    public abstract void setSearchText(@Nullable String searchText);

}
