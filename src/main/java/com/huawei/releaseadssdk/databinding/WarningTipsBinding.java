/*
 * Binds the warning_tips layout, a LinearLayout root holding an icon and a title text, to typed
 * fields. inflate builds the tree and hands it to bind, which looks up the two children by ID and
 * throws a NullPointerException naming the first one absent. The root serves twice, as rootView
 * and as warningTipsLayout, so those two fields refer to the same LinearLayout.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * WarningTipsBinding
 *
 */
public final class WarningTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView warningTipsIcon;

    /**
     * The same object as rootView; bind takes it from the root itself rather than through an ID
     * lookup.
     */
    @NonNull
    public final LinearLayout warningTipsLayout;

    @NonNull
    public final TextView warningUiTitleTxt;

    private WarningTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView warningTipsIcon,
        @NonNull LinearLayout warningTipsLayout, @NonNull TextView warningUiTitleTxt) {
        this.rootView = rootView;
        this.warningTipsIcon = warningTipsIcon;
        this.warningTipsLayout = warningTipsLayout;
        this.warningUiTitleTxt = warningUiTitleTxt;
    }

    /**
     * getRoot
     *
     * @return LinearLayout
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return WarningTipsBinding
     */
    @NonNull
    public static WarningTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return WarningTipsBinding
     */
    @NonNull
    public static WarningTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.warning_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return WarningTipsBinding
     */
    @NonNull
    public static WarningTipsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id left on the ID being searched. For
        // example, a missing title text leaves R.id.warning_ui_title_txt in id, and the message
        // below names it.
        missingId:
        {
            id = R.id.warning_tips_icon;
            ImageView warningTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningTipsIcon == null) {
                break missingId;
            }

            // No lookup is needed because the root is this layout; the cast fails with
            // ClassCastException unless the root is a LinearLayout.
            LinearLayout warningTipsLayout = (LinearLayout) rootView;

            id = R.id.warning_ui_title_txt;
            TextView warningUiTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningUiTitleTxt == null) {
                break missingId;
            }

            return new WarningTipsBinding((LinearLayout) rootView, warningTipsIcon, warningTipsLayout,
                warningUiTitleTxt);
        }
        // The numeric ID is resolved to its resource name so the exception message is readable.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
