/*
 * Gives typed access to the views of the item_uavp_search_result layout: an icon, a tag row with
 * two tag texts, a button text and a title. inflate builds the view tree from the layout and
 * passes it to bind. bind looks up the six children by id in a fixed order, casts the root to
 * LinearLayout and wraps them all in one binding whose fields are final. The first child that is
 * absent ends binding with a NullPointerException naming its resource id, so a partly bound object
 * is never returned.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * item_uavp_search_result
 */
public final class ItemUavpSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llDescTag;

    @NonNull
    public final AppCompatTextView tvButton;

    @NonNull
    public final AppCompatTextView tvDescTag1;

    @NonNull
    public final AppCompatTextView tvDescTag2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller, and by then all six views have been found.
     */
    private ItemUavpSearchResultBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llDescTag,
                                        @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvDescTag1,
                                        @NonNull AppCompatTextView tvDescTag2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llDescTag = llDescTag;
        this.tvButton = tvButton;
        this.tvDescTag1 = tvDescTag1;
        this.tvDescTag2 = tvDescTag2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过layoutInflater inflate 绑定
     *
     * @param layoutInflater layoutInflater
     * @return ItemUavpSearchResultBinding
     */
    @NonNull
    public static ItemUavpSearchResultBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the caller decides where the returned
        // root goes.
        return inflate(layoutInflater, null, false);
    }

    /**
     * 通过layoutInflater inflate 绑定
     *
     * @param layoutInflater layoutInflater
     * @param viewGroup viewGroup
     * @param isAddToParent isAddToParent
     * @return ItemUavpSearchResultBinding
     */
    @NonNull
    public static ItemUavpSearchResultBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAddToParent) {
        // attachToRoot is always false here; when needed, the view is attached through the
        // explicit addView call below.
        View root = layoutInflater.inflate(R.layout.item_uavp_search_result, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException at addView.
        if (isAddToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定
     *
     * @param view view
     * @return ItemUavpSearchResultBinding
     */
    @NonNull
    public static ItemUavpSearchResultBinding bind(@NonNull View view) {
        // The cast states the widget type expected under this id; if a view of another class has
        // this id, binding fails here with ClassCastException.
        int id = R.id.iv_icon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivIcon == null) {
            // Throws through the helper; the return only satisfies the compiler.
            return getResNullPointerException(view, id);
        }

        id = R.id.ll_desc_tag;
        LinearLayout llDescTag = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llDescTag == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_button;
        AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvButton == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_desc_tag1;
        AppCompatTextView tvDescTag1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvDescTag1 == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_desc_tag2;
        AppCompatTextView tvDescTag2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvDescTag2 == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_title;
        // The title is a plain TextView, unlike the AppCompat text views above, so any TextView
        // subclass under this id is accepted.
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            return getResNullPointerException(view, id);
        }

        // The root is cast only after every child is found, so a missing child is reported before
        // a wrong root type would be.
        LinearLayout rootView = (LinearLayout) view;
        return new ItemUavpSearchResultBinding(rootView, ivIcon, llDescTag, tvButton, tvDescTag1,
                tvDescTag2, tvTitle);
    }

    /**
     * Builds the message from the full resource name of the id that failed and always throws.
     */
    private static ItemUavpSearchResultBinding getResNullPointerException(@NonNull View view,
        int id) {
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
