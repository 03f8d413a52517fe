/*
 * Holds the views of the register-set-password layout: a LinearLayout root with a title bar, two
 * EditTexts (input_pwd and input_ensure_pwd) and a BottomActionLayout. Callers get it through
 * inflate, which builds and optionally attaches the tree, or through bind on an existing tree.
 * Either way every field is filled or an exception is thrown.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.BottomActionLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_fragment_register_set_pwd.xml.
 */
public final class IasFragmentRegisterSetPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final EditText inputPwd;

    @NonNull
    public final EditText inputEnsurePwd;

    @NonNull
    public final BottomActionLayout bottomActionLayout;

    /**
     * All four child views and the root are stored as passed; nothing here checks them, bind does.
     */
    private IasFragmentRegisterSetPwdBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull EditText inputPwd, @NonNull EditText inputEnsurePwd, @NonNull BottomActionLayout bottomActionLayout) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.inputPwd = inputPwd;
        this.inputEnsurePwd = inputEnsurePwd;
        this.bottomActionLayout = bottomActionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IasFragmentRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IasFragmentRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is attached by addView below
        // instead, so the attach and non-attach paths inflate identically.
        View root = inflater.inflate(R.layout.ias_fragment_register_set_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IasFragmentRegisterSetPwdBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups fixes which id is reported: with both EditTexts missing, the break
        // fires at input_pwd and input_ensure_pwd is never looked up.
        missingId: {
            id = R.id.title_bar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.input_pwd;
            EditText inputPwd = ViewBindings.findChildViewById(rootView, id);
            if (inputPwd == null) {
                break missingId;
            }

            id = R.id.input_ensure_pwd;
            EditText inputEnsurePwd = ViewBindings.findChildViewById(rootView, id);
            if (inputEnsurePwd == null) {
                break missingId;
            }

            id = R.id.bottom_action_layout;
            BottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            return new IasFragmentRegisterSetPwdBinding((LinearLayout) rootView, titleBar, inputPwd, inputEnsurePwd, bottomActionLayout);
        }
        // The thrown message joins a fixed prefix with the resource name, e.g. a name ending in
        // id/bottom_action_layout when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
