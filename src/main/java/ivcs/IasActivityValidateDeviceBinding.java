/*
 * Gives typed access to the device-validation layout: a LinearLayout root holding a title bar, a
 * page title, one EditText and a confirm text. Inflation and binding are split, so an already
 * inflated tree can be bound without inflating again. Both paths meet in bind, which checks all
 * four children before construction.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_activity_validate_device.xml.
 */
public final class IasActivityValidateDeviceBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind accepts any View but casts it to LinearLayout at
     * construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final EditText inputPwd;

    @NonNull
    public final TextView tvConfirm;

    private IasActivityValidateDeviceBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull PageTitleLayout pageTitle, @NonNull EditText inputPwd, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageTitle = pageTitle;
        this.inputPwd = inputPwd;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IasActivityValidateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IasActivityValidateDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ias_activity_validate_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IasActivityValidateDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run title_bar, page_title, input_pwd, tv_confirm. On a null, break leaves id at
        // the failing entry (e.g. input_pwd if the EditText is absent) and skips construction.
        missingId: {
            id = R.id.title_bar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.page_title;
            PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.input_pwd;
            EditText inputPwd = ViewBindings.findChildViewById(rootView, id);
            if (inputPwd == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new IasActivityValidateDeviceBinding((LinearLayout) rootView, titleBar, pageTitle, inputPwd, tvConfirm);
        }
        // Resolving the name uses rootView's Resources, so the message shows a readable resource
        // name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
