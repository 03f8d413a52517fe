/*
 * Holds typed references to the views of the privacy-consent layout: a LinearLayout root with a
 * title bar, a description text, and two texts for cancel and agree. Either inflate overload
 * creates the view tree and hands it to bind, or a caller can pass an existing tree to bind
 * directly. bind resolves every child by id in a fixed order and stops at the first one it cannot
 * find.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_fragment_register_privacy.xml.
 */
public final class FragmentRegisterPrivacyBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so a root of
     * another type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvPrivacyDesc;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvAgree;

    private FragmentRegisterPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull TextView tvPrivacyDesc, @NonNull TextView tvCancel, @NonNull TextView tvAgree) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvPrivacyDesc = tvPrivacyDesc;
        this.tvCancel = tvCancel;
        this.tvAgree = tvAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params; attaching
        // is done by hand below, and that step needs parent to be non-null.
        View root = inflater.inflate(R.layout.ias_fragment_register_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. On the first null, break jumps past the
        // return with id naming that view, so a layout lacking tv_cancel reports tv_cancel even if
        // tv_agree is also absent.
        missingId: {
            id = R.id.title_bar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_privacy_desc;
            TextView tvPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyDesc == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            return new FragmentRegisterPrivacyBinding((LinearLayout) rootView, titleBar, tvPrivacyDesc, tvCancel, tvAgree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
