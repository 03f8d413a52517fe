/*
 * Wraps the my-account layout: a LinearLayout root with a title bar and three texts,
 * tv_account_info, tv_account_secure and tv_about. bind looks up the four children and constructs
 * the binding. Both inflate overloads produce the tree and delegate to bind, so inflation and
 * binding share one validation path.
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
 * View binding of layout/ias_activity_my_account.xml.
 */
public final class MyAccountActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with id titlebar, which differs from the title_bar id used by several other
     * layouts here; changing either id means changing the matching bind step.
     */
    @NonNull
    public final TitleBarLayout titlebar;

    @NonNull
    public final TextView tvAccountInfo;

    @NonNull
    public final TextView tvAccountSecure;

    @NonNull
    public final TextView tvAbout;

    private MyAccountActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titlebar, @NonNull TextView tvAccountInfo, @NonNull TextView tvAccountSecure, @NonNull TextView tvAbout) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.tvAccountInfo = tvAccountInfo;
        this.tvAccountSecure = tvAccountSecure;
        this.tvAbout = tvAbout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root is attached only when asked, through addView, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.ias_activity_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAccountActivityBinding bind(@NonNull View rootView) {
        int id;
        // If the title bar is present but tv_about is missing, three lookups succeed and the
        // fourth breaks out with id equal to tv_about, so the message names that view.
        missingId: {
            id = R.id.titlebar;
            TitleBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_account_info;
            TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountInfo == null) {
                break missingId;
            }

            id = R.id.tv_account_secure;
            TextView tvAccountSecure = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecure == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            // Reached only when none of the four lookups returned null; the root cast still
            // requires a LinearLayout top element.
            return new MyAccountActivityBinding((LinearLayout) rootView, titlebar, tvAccountInfo, tvAccountSecure, tvAbout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
