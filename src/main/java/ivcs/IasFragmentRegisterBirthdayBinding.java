/*
 * Binds the register-birthday layout: a LinearLayout root with a title bar, a date text, a
 * LinearLayout with id layout_wheel and a BottomActionLayout. inflate creates the tree and
 * forwards it to bind. bind checks the four children in order and only then calls the private
 * constructor, so a binding always has all its views.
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

import com.huawei.ias.widget.BottomActionLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_fragment_register_birthday.xml.
 */
public final class IasFragmentRegisterBirthdayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvSelectDate;

    /**
     * A LinearLayout child distinct from the root; bind finds it by id below the root, so it is
     * never the root itself.
     */
    @NonNull
    public final LinearLayout layoutWheel;

    @NonNull
    public final BottomActionLayout bottomActionLayout;

    private IasFragmentRegisterBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull TextView tvSelectDate, @NonNull LinearLayout layoutWheel, @NonNull BottomActionLayout bottomActionLayout) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvSelectDate = tvSelectDate;
        this.layoutWheel = layoutWheel;
        this.bottomActionLayout = bottomActionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IasFragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IasFragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The same resource is used every time, so each call builds a fresh, separate view tree
        // and binding.
        View root = inflater.inflate(R.layout.ias_fragment_register_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IasFragmentRegisterBirthdayBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; if tv_select_date is absent, break exits with id equal
        // to that id and the remaining two lookups never run.
        missingId: {
            id = R.id.title_bar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_select_date;
            TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = R.id.layout_wheel;
            LinearLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
            if (layoutWheel == null) {
                break missingId;
            }

            id = R.id.bottom_action_layout;
            BottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last check. It runs only after all four children
            // were found, so a wrong root type surfaces as ClassCastException, not as a
            // missing-view error.
            return new IasFragmentRegisterBirthdayBinding((LinearLayout) rootView, titleBar, tvSelectDate, layoutWheel, bottomActionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
