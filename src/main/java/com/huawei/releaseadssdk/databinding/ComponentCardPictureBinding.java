/*
 * Binds a CardView layout containing a loading view, a LinearLayout, a ViewPager2 and two text
 * views. Unlike the other bindings here, one field, locComCardView, is the root itself rather than
 * a child found by ID, so rootView and locComCardView refer to the same CardView. inflate creates
 * the tree and calls bind, which resolves the four remaining children in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

/**
 * CardPicture
 *
 **/
public final class ComponentCardPictureBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HwLoadingProgressView hwsLoading;

    /**
     * Same object as rootView, set from the cast in bind.
     */
    @NonNull
    public final CardView locComCardView;

    @NonNull
    public final LinearLayout locComIndexDot;

    @NonNull
    public final ViewPager2 locComViewPager2;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvLoadFailed;

    private ComponentCardPictureBinding(@NonNull CardView cardView, @NonNull HwLoadingProgressView hwsLoading, @NonNull CardView locComCardView, @NonNull LinearLayout locComIndexDot, @NonNull ViewPager2 locComViewPager2, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView tvLoadFailed) {
        this.rootView = cardView;
        this.hwsLoading = hwsLoading;
        this.locComCardView = locComCardView;
        this.locComIndexDot = locComIndexDot;
        this.locComViewPager2 = locComViewPager2;
        this.textView = textView;
        this.tvLoadFailed = tvLoadFailed;
    }

    /**
     * @return The root view.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentCardPictureBinding bind(@NonNull View rootView) {

        int viewId = R.id.hws_loading;
        HwLoadingProgressView hwsLoading = ViewBindings.findChildViewById(rootView, viewId);
        if (hwsLoading != null) {
            // The root is cast here rather than looked up, so no null check applies and viewId is
            // not changed; a root that is not a CardView throws ClassCastException at this point,
            // after hws_loading was already found.
            CardView locComCardView = (CardView) rootView;

            viewId = R.id.loc_com_index_dot;
            LinearLayout locComIndexDot = ViewBindings.findChildViewById(rootView, viewId);
            if (locComIndexDot != null) {

                viewId = R.id.loc_com_viewPager2;
                ViewPager2 locComViewPager2 = ViewBindings.findChildViewById(rootView, viewId);
                if (locComViewPager2 != null) {

                    viewId = R.id.textView;
                    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, viewId);
                    if (textView != null) {

                        viewId = R.id.tv_load_failed;
                        AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvLoadFailed != null) {
                            // The root is cast to CardView a second time for rootView, giving the
                            // same reference as locComCardView.
                            return new ComponentCardPictureBinding((CardView) rootView, hwsLoading, locComCardView, locComIndexDot, locComViewPager2, textView, tvLoadFailed);
                        }
                    }
                }
            }
        }
        // viewId holds whichever of hws_loading, loc_com_index_dot, loc_com_viewPager2, textView
        // or tv_load_failed first returned null.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false and attaches manually; attachToRoot true with a null
        // root throws from addView.
        View rootView = inflater.inflate(R.layout.component_card_picture, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
