/*
 * Declares the view references and bindable variables for a panel with search, collection and
 * order-details sections and a footer. The ten view fields are final and set once by the
 * constructor. The twelve variables are plain public fields, and a concrete subclass must
 * implement the twelve abstract setters that take their values. Nothing here reads the variables,
 * so how they reach the views depends entirely on that subclass.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.LastInSpotData;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;

import java.util.List;

public abstract class ComponentSearchAndCollectionBinding extends ViewDataBinding {

    @NonNull
    public final Button searchButton;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final LinearLayout collectionLayout;

    @NonNull
    public final LinearLayout orderDetailsLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final CollectionWidget collectionWidget;

    /**
     * The variables are public and mutable, so assigning one directly does not run its setter or
     * anything that setter does.
     */
    @Bindable
    public MapInfo mapInfo;

    @Bindable
    public LastInSpotData collectionState;

    /**
     * Holds the whole item list, while collectionItem holds a single item. Each is a separate
     * variable with its own setter.
     */
    @Bindable
    public List<CollectionWidget.CollectionItem> collectionItems;

    @Bindable
    public CollectionWidget.CollectionItem collectionItem;

    @Bindable
    public View.OnClickListener gotoOrderDetailsClick;

    /**
     * collectionAction and secondCollectionAction are two distinct callbacks of the same type,
     * each with its own setter.
     */
    @Bindable
    public CollectionWidget.ItemCallback collectionAction;

    @Bindable
    public View.OnClickListener searchClick;

    @Bindable
    public CollectionWidget.ItemCallback secondCollectionAction;

    /**
     * Both primitive flags default to false until set.
     */
    @Bindable
    public boolean searchEnabled;

    @Bindable
    public boolean collectionEnabled;

    /**
     * Carries a FloorTaskInfo, while collectionState carries a LastInSpotData. The two sections
     * take state objects of different types.
     */
    @Bindable
    public FloorTaskInfo searchState;

    @Bindable
    public SearchAndCollectionComponent component;

    public ComponentSearchAndCollectionBinding(Object obj, View view, Button button,
            AppCompatImageView appCompatImageView, LinearLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2,
            TextView textView3, LinearLayout linearLayout4, CollectionWidget collectionWidget) {
        // The 9 reserves nine observable slots for the implementation's field observers.
        super(obj, view, 9);
        // Arguments are stored in parameter order. Callers must pass the search button, search
        // icon, then the collection, order-details and search layouts. Next come the title, count
        // and empty texts, the footer layout, then the collection widget.
        this.searchButton = button;
        this.searchIcon = appCompatImageView;
        this.collectionLayout = linearLayout;
        this.orderDetailsLayout = linearLayout2;
        this.searchLayout = linearLayout3;
        this.titleText = textView;
        this.countText = textView2;
        this.emptyText = textView3;
        this.footerLayout = linearLayout4;
        this.collectionWidget = collectionWidget;
    }

    public abstract void setMapInfo(@Nullable MapInfo mapInfo);

    public abstract void setSearchState(@Nullable FloorTaskInfo floorTaskInfo);

    public abstract void setCollectionState(@Nullable LastInSpotData lastInSpotData);

    public abstract void setComponent(@Nullable SearchAndCollectionComponent searchAndCollectionComponent);

    public abstract void setCollectionItem(@Nullable CollectionWidget.CollectionItem collectionItem);

    public abstract void setCollectionAction(@Nullable CollectionWidget.ItemCallback itemCallback);

    public abstract void setCollectionItems(@Nullable List<CollectionWidget.CollectionItem> list);

    public abstract void setSearchEnabled(boolean enabled);

    public abstract void setSecondCollectionAction(@Nullable CollectionWidget.ItemCallback itemCallback);

    public abstract void setCollectionEnabled(boolean enabled);

    public abstract void setOnGotoOrderDetailsClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setSearchClick(@Nullable View.OnClickListener onClickListener);
}
