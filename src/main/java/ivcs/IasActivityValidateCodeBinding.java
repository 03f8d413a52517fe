/*
 * Binds the code-validation layout: a LinearLayout root with a title bar, a page title, a
 * VerificationCodeEditText and a text with id btn_get_sms_code. inflate produces the view tree and
 * passes it to bind. bind resolves the four children by id and returns the binding, or throws for
 * the first absent one.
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

import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.huawei.ias.widget.VerificationCodeEditText;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_activity_validate_code.xml.
 */
public final class IasActivityValidateCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final VerificationCodeEditText llCodeContainer;

    @NonNull
    public final TextView btnGetSmsCode;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the stored views is null.
     */
    private IasActivityValidateCodeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull PageTitleLayout pageTitle, @NonNull VerificationCodeEditText llCodeContainer, @NonNull TextView btnGetSmsCode) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageTitle = pageTitle;
        this.llCodeContainer = llCodeContainer;
        this.btnGetSmsCode = btnGetSmsCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IasActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IasActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false the root is returned detached for the caller to add; true adds
        // it here and needs a non-null parent.
        View root = inflater.inflate(R.layout.ias_activity_validate_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IasActivityValidateCodeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns the four null checks into one exit path: break skips the
        // constructor call and leaves id holding the view that failed, e.g. page_title when the
        // title bar exists but the page title does not.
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

            id = R.id.ll_code_container;
            VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCodeContainer == null) {
                break missingId;
            }

            id = R.id.btn_get_sms_code;
            TextView btnGetSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetSmsCode == null) {
                break missingId;
            }

            return new IasActivityValidateCodeBinding((LinearLayout) rootView, titleBar, pageTitle, llCodeContainer, btnGetSmsCode);
        }
        // A missing view is reported as a NullPointerException, not as a resource error, so
        // callers of bind need a layout containing all four ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
