/*
 * Binds the five required views of the deregistration layout: the title bar, a web view, a check
 * box and two text views. The inflate overloads build the tree and call bind. bind stops at the
 * first id it cannot find and throws, so a binding is made only when every view is present.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_activity_deregister.xml.
 */
public final class DeregisterActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titlebar;

    /**
     * Bound like the other views; the binding holds only the reference and loads no content into
     * it.
     */
    @NonNull
    public final WebView webview;

    @NonNull
    public final CheckBox cbxAgree;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    /**
     * Private; bind is its only caller.
     */
    private DeregisterActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titlebar, @NonNull WebView webview, @NonNull CheckBox cbxAgree, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.webview = webview;
        this.cbxAgree = cbxAgree;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeregisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout attributes are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeregisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false so that attaching happens once, below, and only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.ias_activity_deregister, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeregisterActivityBinding bind(@NonNull View rootView) {
        // Keeps the most recent id tried; after a break, that is the missing one.
        int id;
        missingId: {
            id = R.id.titlebar;
            TitleBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Looked up after titlebar and webview, so it is reported only if those two were
            // found.
            id = R.id.cbx_agree;
            CheckBox cbxAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbxAgree == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout; a root of any other class throws
            // ClassCastException.
            return new DeregisterActivityBinding((LinearLayout) rootView, titlebar, webview, cbxAgree, tvCancel, tvSure);
        }
        // Resolves the id to text such as package:id/tv_sure, so the error names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
