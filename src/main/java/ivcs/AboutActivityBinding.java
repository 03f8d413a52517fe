/*
 * Binds the six required views of the about screen's layout to typed fields. Callers either
 * inflate the layout through one of the two factory methods or hand an existing root to bind. Both
 * paths end in bind, which checks every id and then either builds the binding or throws for the
 * first one that is missing.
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
 * View binding of layout/ias_activity_about.xml.
 */
public final class AboutActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, it is non-null once the binding exists, because bind rejects a
     * layout that lacks it.
     */
    @NonNull
    public final TitleBarLayout titleBarAbout;

    @NonNull
    public final TextView thirdSharedListBtn;

    @NonNull
    public final TextView thirdSdkListBtn;

    @NonNull
    public final TextView personalInfoBtn;

    @NonNull
    public final TextView openSourceLicenceBtn;

    @NonNull
    public final TextView privacyDescTv;

    /**
     * Reached only from bind, after all six lookups have succeeded.
     */
    private AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBarAbout, @NonNull TextView thirdSharedListBtn, @NonNull TextView thirdSdkListBtn, @NonNull TextView personalInfoBtn, @NonNull TextView openSourceLicenceBtn, @NonNull TextView privacyDescTv) {
        this.rootView = rootView;
        this.titleBarAbout = titleBarAbout;
        this.thirdSharedListBtn = thirdSharedListBtn;
        this.thirdSdkListBtn = thirdSdkListBtn;
        this.personalInfoBtn = personalInfoBtn;
        this.openSourceLicenceBtn = openSourceLicenceBtn;
        this.privacyDescTv = privacyDescTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself. The optional addView below does that, so
        // both paths run the same bind afterwards.
        View root = inflater.inflate(R.layout.ias_activity_about, parent, false);
        // This path needs a non-null parent, since addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which is the id the error message reports if the
        // block is left early.
        int id;
        // A labelled block: each break jumps past the return straight to the throw, so a partly
        // filled binding is never built.
        missingId: {
            id = R.id.title_bar_about;
            TitleBarLayout titleBarAbout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarAbout == null) {
                break missingId;
            }

            id = R.id.third_shared_list_btn;
            TextView thirdSharedListBtn = ViewBindings.findChildViewById(rootView, id);
            if (thirdSharedListBtn == null) {
                break missingId;
            }

            // Lookups run in the order the fields are declared, so if both list buttons are
            // missing, third_shared_list_btn is the one named.
            id = R.id.third_sdk_list_btn;
            TextView thirdSdkListBtn = ViewBindings.findChildViewById(rootView, id);
            if (thirdSdkListBtn == null) {
                break missingId;
            }

            id = R.id.personal_info_btn;
            TextView personalInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoBtn == null) {
                break missingId;
            }

            id = R.id.open_source_licence_btn;
            TextView openSourceLicenceBtn = ViewBindings.findChildViewById(rootView, id);
            if (openSourceLicenceBtn == null) {
                break missingId;
            }

            id = R.id.privacy_desc_tv;
            TextView privacyDescTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyDescTv == null) {
                break missingId;
            }

            // Throws ClassCastException instead of the missing-view error if the root is some
            // other kind of view.
            return new AboutActivityBinding((LinearLayout) rootView, titleBarAbout, thirdSharedListBtn, thirdSdkListBtn, personalInfoBtn, openSourceLicenceBtn, privacyDescTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed text and the resource name; for example, it ends in
        // id/privacy_desc_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
