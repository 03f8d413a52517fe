/*
 * Binds a FrameLayout root that must contain one FrameLayout child with id fragment_container.
 * Both inflate overloads end in bind, which either returns a binding holding the two views or
 * throws naming the id it could not find.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleria.sdk.R;

/**
 * View binding of layout/ias_activity_register.xml.
 */
public final class IasActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private IasActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IasActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IasActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so attaching happens only through addView below;
        // with attachToParent true, a null parent fails at that call.
        View root = inflater.inflate(R.layout.ias_activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IasActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Casting the root to FrameLayout requires the layout's top element to be one. The
            // container is looked up below the root, so the root itself cannot stand in for it.
            return new IasActivityRegisterBinding((FrameLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
