/*
 * Gives typed access to the password-reset layout: a LinearLayout root holding a title bar, two
 * EditTexts (input_pwd and input_ensure_pwd) each followed by an ImageView, two AppCompatTextViews
 * and a submit text. inflate builds the tree from the layout resource and passes it to bind. bind
 * fetches the eight children in declaration order and builds the binding only when all are
 * present; otherwise it throws for the first gap. Fields are final, so a binding never changes
 * which views it refers to.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_activity_reset_pwd.xml.
 */
public final class IasActivityResetPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titlebar;

    @NonNull
    public final EditText inputPwd;

    @NonNull
    public final ImageView imgPwdShow;

    @NonNull
    public final EditText inputEnsurePwd;

    @NonNull
    public final ImageView imgEnsurePwdShow;

    @NonNull
    public final AppCompatTextView tvAtLastChars;

    @NonNull
    public final AppCompatTextView tvLetterAndDigitalRequired;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private IasActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titlebar, @NonNull EditText inputPwd, @NonNull ImageView imgPwdShow, @NonNull EditText inputEnsurePwd, @NonNull ImageView imgEnsurePwdShow, @NonNull AppCompatTextView tvAtLastChars, @NonNull AppCompatTextView tvLetterAndDigitalRequired, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.inputPwd = inputPwd;
        this.imgPwdShow = imgPwdShow;
        this.inputEnsurePwd = inputEnsurePwd;
        this.imgEnsurePwdShow = imgEnsurePwdShow;
        this.tvAtLastChars = tvAtLastChars;
        this.tvLetterAndDigitalRequired = tvLetterAndDigitalRequired;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IasActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IasActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only shapes layout params during inflation; the root joins the parent
        // solely through the addView call guarded below.
        View root = inflater.inflate(R.layout.ias_activity_reset_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IasActivityResetPwdBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a null sends control out of this block the
        // message below names exactly the view that was missing; with eight lookups, the first
        // absent one wins.
        missingId: {
            id = R.id.titlebar;
            TitleBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.input_pwd;
            EditText inputPwd = ViewBindings.findChildViewById(rootView, id);
            if (inputPwd == null) {
                break missingId;
            }

            id = R.id.img_pwd_show;
            ImageView imgPwdShow = ViewBindings.findChildViewById(rootView, id);
            if (imgPwdShow == null) {
                break missingId;
            }

            id = R.id.input_ensure_pwd;
            EditText inputEnsurePwd = ViewBindings.findChildViewById(rootView, id);
            if (inputEnsurePwd == null) {
                break missingId;
            }

            id = R.id.img_ensure_pwd_show;
            ImageView imgEnsurePwdShow = ViewBindings.findChildViewById(rootView, id);
            if (imgEnsurePwdShow == null) {
                break missingId;
            }

            id = R.id.tv_at_last_chars;
            // findChildViewById is generic, so the declared type here is an unchecked cast; a view
            // with this id of an unrelated class would fail with ClassCastException at this
            // assignment rather than return null.
            AppCompatTextView tvAtLastChars = ViewBindings.findChildViewById(rootView, id);
            if (tvAtLastChars == null) {
                break missingId;
            }

            id = R.id.tv_letter_and_digital_required;
            AppCompatTextView tvLetterAndDigitalRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterAndDigitalRequired == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new IasActivityResetPwdBinding((LinearLayout) rootView, titlebar, inputPwd, imgPwdShow, inputEnsurePwd, imgEnsurePwdShow, tvAtLastChars, tvLetterAndDigitalRequired, tvSubmit);
        }
        // getResourceName returns the full package:type/name form of the id, e.g. ending in
        // id/tv_submit when the submit text is absent, and the NullPointerException carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
