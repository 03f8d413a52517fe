/*
 * Binds the fragment_support_city layout, a ConstraintLayout screen with a search bar, keyword
 * text, loading indicator, image icons, a city ListView and a LetterListView. bind resolves nine
 * child views in a fixed order, each nested under the previous one's null check, and builds the
 * holder with the root only when all nine exist. The inflate overloads produce the root from the
 * layout resource and delegate to bind, so both entry points share one validation path and one
 * failure mode.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;
import com.huawei.releaseadssdk.R;

public final class FragmentSupportCityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flDdi;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatImageView ivInfo;
    @NonNull
    public final HwLoadingProgressView ivLoading;
    @NonNull
    public final AppCompatImageView ivSearchIcon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LetterListView totalCityLettersLv;
    /**
     * totalCityLv and totalCityLettersLv are held as separate fields; this binding only exposes
     * them and sets up no link between them.
     */
    @NonNull
    public final ListView totalCityLv;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final View vSearchbar;

    private FragmentSupportCityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDdi, @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView ivInfo, @NonNull HwLoadingProgressView ivLoading, @NonNull AppCompatImageView ivSearchIcon, @NonNull LetterListView totalCityLettersLv, @NonNull ListView totalCityLv, @NonNull TextView tvKeyword, @NonNull View vSearchbar) {
        this.rootView = rootView;
        this.flDdi = flDdi;
        this.imageView2 = imageView2;
        this.ivInfo = ivInfo;
        this.ivLoading = ivLoading;
        this.ivSearchIcon = ivSearchIcon;
        this.totalCityLettersLv = totalCityLettersLv;
        this.totalCityLv = totalCityLv;
        this.tvKeyword = tvKeyword;
        this.vSearchbar = vSearchbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches through the inflater. parent only shapes the root's layout
        // params, and addView below does the attaching, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_support_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportCityBinding bind(@NonNull View rootView) {
        // Each found view moves id to the next name before searching, and the first null leaves id
        // on that name. So a layout lacking, say, iv_loading fails with its resource name even
        // though fl_ddi, imageView2 and iv_info were found.
        int id = R.id.fl_ddi;
        FrameLayout flDdi = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flDdi != null) {
            id = R.id.imageView2;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.iv_info;
                AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivInfo != null) {
                    id = R.id.iv_loading;
                    HwLoadingProgressView ivLoading = (HwLoadingProgressView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLoading != null) {
                        id = R.id.iv_search_icon;
                        AppCompatImageView ivSearchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSearchIcon != null) {
                            id = R.id.total_city_letters_lv;
                            LetterListView totalCityLettersLv = (LetterListView) ViewBindings.findChildViewById(rootView, id);
                            if (totalCityLettersLv != null) {
                                id = R.id.total_city_lv;
                                ListView totalCityLv = (ListView) ViewBindings.findChildViewById(rootView, id);
                                if (totalCityLv != null) {
                                    id = R.id.tv_keyword;
                                    TextView tvKeyword = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvKeyword != null) {
                                        id = R.id.v_searchbar;
                                        // This last lookup returns a plain View with no cast, so
                                        // any view type carrying v_searchbar satisfies it.
                                        View vSearchbar = ViewBindings.findChildViewById(rootView, id);
                                        if (vSearchbar != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after every child is found, so a wrong root type
                                            // surfaces as ClassCastException instead of the
                                            // missing-view error. Unlike the other bindings, this
                                            // one has no widgetContainer field.
                                            return new FragmentSupportCityBinding((ConstraintLayout) rootView, flDdi, imageView2, ivInfo, ivLoading, ivSearchIcon, totalCityLettersLv, totalCityLv, tvKeyword, vSearchbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
