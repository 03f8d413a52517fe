/*
 * Holds typed references to the views of the component_video layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and call bind, which looks up ten
 * required children in a fixed order and passes them, with the root, to the private constructor.
 * Every field is non-null once an instance exists. The first absent id makes bind throw a
 * NullPointerException carrying its resource name instead. The root is stored twice, as rootView
 * behind getRoot and as the public videoRootLayout.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.PointSelectedView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.releaseadssdk.R;

public final class ComponentVideoBinding implements ViewBinding {
    /**
     * Refers to the same ConstraintLayout object as videoRootLayout, because bind passes the cast
     * root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flStream;

    @NonNull
    public final AppCompatImageView ivCar;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final HwLoadingProgressView loadingIv;

    /**
     * rgPoint and the three PointSelectedView fields are found separately by id. Nothing in this
     * binding links a selection to any particular child.
     */
    @NonNull
    public final RadioLayoutGroup rgPoint;

    @NonNull
    public final PointSelectedView selectBack;

    @NonNull
    public final PointSelectedView selectFront;

    @NonNull
    public final PointSelectedView selectRound;

    @NonNull
    public final BoarderTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVideoLoadingTips;

    /**
     * bind sets this to the root itself rather than a child found by id, so it duplicates
     * rootView.
     */
    @NonNull
    public final ConstraintLayout videoRootLayout;

    /**
     * The three PointSelectedView parameters are adjacent and share a type, so their order in the
     * call from bind must stay back, front, round to match the fields.
     */
    private ComponentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flStream,
            @NonNull AppCompatImageView ivCar, @NonNull LinearLayout llLoading,
            @NonNull HwLoadingProgressView loadingIv, @NonNull RadioLayoutGroup rgPoint,
            @NonNull PointSelectedView selectBack, @NonNull PointSelectedView selectFront,
            @NonNull PointSelectedView selectRound, @NonNull BoarderTextView tvTitle,
            @NonNull AppCompatTextView tvVideoLoadingTips, @NonNull ConstraintLayout videoRootLayout) {
        this.rootView = rootView;
        this.flStream = flStream;
        this.ivCar = ivCar;
        this.llLoading = llLoading;
        this.loadingIv = loadingIv;
        this.rgPoint = rgPoint;
        this.selectBack = selectBack;
        this.selectFront = selectFront;
        this.selectRound = selectRound;
        this.tvTitle = tvTitle;
        this.tvVideoLoadingTips = tvVideoLoadingTips;
        this.videoRootLayout = videoRootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and added to parent only afterwards, so bind always
     * gets the layout's own root. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentVideoBinding bind(@NonNull View rootView) {
        // id always holds the last required id tried. If fl_stream and iv_car are found but
        // ll_loading is not, the throw reports ll_loading.
        int id = R.id.fl_stream;
        FrameLayout flStream = ViewBindings.findChildViewById(rootView, id);
        if (flStream != null) {
            id = R.id.iv_car;
            AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar != null) {
                id = R.id.ll_loading;
                LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
                if (llLoading != null) {
                    id = R.id.loading_iv;
                    HwLoadingProgressView loadingIv = ViewBindings.findChildViewById(rootView, id);
                    if (loadingIv != null) {
                        id = R.id.rg_point;
                        RadioLayoutGroup rgPoint = ViewBindings.findChildViewById(rootView, id);
                        if (rgPoint != null) {
                            id = R.id.select_back;
                            PointSelectedView selectBack = ViewBindings.findChildViewById(rootView, id);
                            if (selectBack != null) {
                                id = R.id.select_front;
                                PointSelectedView selectFront = ViewBindings.findChildViewById(rootView, id);
                                if (selectFront != null) {
                                    id = R.id.select_round;
                                    PointSelectedView selectRound = ViewBindings.findChildViewById(rootView, id);
                                    if (selectRound != null) {
                                        id = R.id.tv_title;
                                        BoarderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = R.id.tv_video_loading_tips;
                                            AppCompatTextView tvVideoLoadingTips = ViewBindings.findChildViewById(
                                                    rootView, id);
                                            if (tvVideoLoadingTips != null) {
                                                // findChildViewById never matches the root, so it is
                                                // taken by casting. A root of another class fails
                                                // here with ClassCastException.
                                                ConstraintLayout videoRootLayout = (ConstraintLayout) rootView;
                                                // The root is cast a second time for the rootView
                                                // parameter. Both references point to the same view
                                                // that the local videoRootLayout already holds.
                                                return new ComponentVideoBinding((ConstraintLayout) rootView, flStream,
                                                        ivCar, llLoading, loadingIv, rgPoint, selectBack, selectFront,
                                                        selectRound, tvTitle, tvVideoLoadingTips, videoRootLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. The name in package:type/entry form
        // comes from the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
