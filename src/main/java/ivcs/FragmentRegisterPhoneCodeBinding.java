/*
 * Binds the eight required views of the register phone-code layout, among them three EditTexts, an
 * ImageView and a BottomActionLayout. The inflate overloads build the tree and hand it to bind.
 * bind looks up each id in declaration order and throws NullPointerException for the first one it
 * cannot find. Otherwise it returns a binding whose public fields are all non-null and whose
 * getRoot is the root that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.BottomActionLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_fragment_register_phone_code.xml.
 */
public final class FragmentRegisterPhoneCodeBinding implements ViewBinding {
    /**
     * The root passed to bind; it is private, so callers use getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titlebar;

    @NonNull
    public final EditText idMainLoginInputPhone;

    @NonNull
    public final EditText idMainLoginInputPicCode;

    @NonNull
    public final ImageView imgPicCodeShow;

    @NonNull
    public final TextView idGetPicCodePrompt;

    @NonNull
    public final EditText idMainLoginInputSmsCode;

    @NonNull
    public final TextView idMainLoginGetSmsCode;

    @NonNull
    public final BottomActionLayout bottomActionLayout;

    /**
     * Private; only bind calls it, with nine references it has already checked.
     */
    private FragmentRegisterPhoneCodeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titlebar, @NonNull EditText idMainLoginInputPhone, @NonNull EditText idMainLoginInputPicCode, @NonNull ImageView imgPicCodeShow, @NonNull TextView idGetPicCodePrompt, @NonNull EditText idMainLoginInputSmsCode, @NonNull TextView idMainLoginGetSmsCode, @NonNull BottomActionLayout bottomActionLayout) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.idMainLoginInputPhone = idMainLoginInputPhone;
        this.idMainLoginInputPicCode = idMainLoginInputPicCode;
        this.imgPicCodeShow = imgPicCodeShow;
        this.idGetPicCodePrompt = idGetPicCodePrompt;
        this.idMainLoginInputSmsCode = idMainLoginInputSmsCode;
        this.idMainLoginGetSmsCode = idMainLoginGetSmsCode;
        this.bottomActionLayout = bottomActionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps parent's layout parameters on the root while leaving the
        // attach to the step below.
        View root = inflater.inflate(R.layout.ias_fragment_register_phone_code, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after the attach, so when a view is missing the root is already inside parent
        // when the error is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterPhoneCodeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error path can name it.
        int id;
        // Any break skips the return and lands on the throw after the block.
        missingId: {
            id = R.id.titlebar;
            // Searches the children of rootView and their descendants, not rootView itself; null
            // means no view matched.
            TitleBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.id_main_login_input_phone;
            EditText idMainLoginInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (idMainLoginInputPhone == null) {
                break missingId;
            }

            id = R.id.id_main_login_input_pic_code;
            EditText idMainLoginInputPicCode = ViewBindings.findChildViewById(rootView, id);
            if (idMainLoginInputPicCode == null) {
                break missingId;
            }

            id = R.id.img_pic_code_show;
            ImageView imgPicCodeShow = ViewBindings.findChildViewById(rootView, id);
            if (imgPicCodeShow == null) {
                break missingId;
            }

            // Each check depends on the ones before it: if both id_get_pic_code_prompt and
            // bottom_action_layout are missing, only id_get_pic_code_prompt is reported.
            id = R.id.id_get_pic_code_prompt;
            TextView idGetPicCodePrompt = ViewBindings.findChildViewById(rootView, id);
            if (idGetPicCodePrompt == null) {
                break missingId;
            }

            id = R.id.id_main_login_input_sms_code;
            EditText idMainLoginInputSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (idMainLoginInputSmsCode == null) {
                break missingId;
            }

            id = R.id.id_main_login_get_sms_code;
            TextView idMainLoginGetSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (idMainLoginGetSmsCode == null) {
                break missingId;
            }

            id = R.id.bottom_action_layout;
            BottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another class fails here with
            // ClassCastException rather than with the missing-view error.
            return new FragmentRegisterPhoneCodeBinding((LinearLayout) rootView, titlebar, idMainLoginInputPhone, idMainLoginInputPicCode, imgPicCodeShow, idGetPicCodePrompt, idMainLoginInputSmsCode, idMainLoginGetSmsCode, bottomActionLayout);
        }
        // getResourceName yields a string such as package:id/bottom_action_layout, which is
        // appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
