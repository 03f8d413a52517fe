/*
 * Binds the four required views of the account-detail layout. inflate builds the tree and calls
 * bind. bind looks the views up by id and throws NullPointerException naming the first one that is
 * absent, so a returned binding never holds null.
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
 * View binding of layout/ias_activity_account_detail.xml.
 */
public final class AccountDetailActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * If the view with this id is not a LinearLayout, bind fails with ClassCastException at the
     * assignment.
     */
    @NonNull
    public final LinearLayout resetPwdLayout;

    @NonNull
    public final TextView pwdStCb;

    @NonNull
    public final TextView deleteAccountTv;

    /**
     * Called only from bind, with four views it has already checked.
     */
    private AccountDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull LinearLayout resetPwdLayout, @NonNull TextView pwdStCb, @NonNull TextView deleteAccountTv) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.resetPwdLayout = resetPwdLayout;
        this.pwdStCb = pwdStCb;
        this.deleteAccountTv = deleteAccountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the step below rather than to the inflater, so the root takes its
        // layout parameters from parent either way.
        View root = inflater.inflate(R.layout.ias_activity_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view still throws even though the root was already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static AccountDetailActivityBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so the error path knows which id failed.
        int id;
        missingId: {
            id = R.id.title_bar;
            // Returns null, rather than throwing, when no view beneath the root has this id; the
            // check below turns that null into a break.
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.reset_pwd_layout;
            LinearLayout resetPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (resetPwdLayout == null) {
                break missingId;
            }

            id = R.id.pwd_st_cb;
            TextView pwdStCb = ViewBindings.findChildViewById(rootView, id);
            if (pwdStCb == null) {
                break missingId;
            }

            id = R.id.delete_account_tv;
            TextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTv == null) {
                break missingId;
            }

            return new AccountDetailActivityBinding((LinearLayout) rootView, titleBar, resetPwdLayout, pwdStCb, deleteAccountTv);
        }
        // Reached only through a break; a complete layout returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
