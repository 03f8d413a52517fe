/*
 * Describes how a screen inflates: its layout resource, whether data binding is used, and a
 * BindingObserver tied to the owner. create and of both build a data-bound factory with a new
 * observer for the given owner. authHelper starts as null and is assigned afterwards by the
 * screens that use it.
 */
package viewbinding;

import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.BindingObserver;

/**
 * What a screen inflates: its layout, whether through data binding, and the observer that unbinds
 * the binding when the screen is destroyed for good.
 */
public final class ViewBindingFactory {
    public final int layoutRes;
    public final boolean useBinding;
    public final BindingObserver bindingObserver;
    /** The account sign-in of the screen, for the screens that sign in. */
    public AccountAuthObserver authHelper;

    public ViewBindingFactory(int layoutRes, boolean useBinding, BindingObserver bindingObserver) {
        this.layoutRes = layoutRes;
        this.useBinding = useBinding;
        this.bindingObserver = bindingObserver;
    }

    /**
     * A data-bound layout for the activity or fragment owner.
     */
    public static ViewBindingFactory create(LifecycleOwner owner, int layoutRes) {
        // useBinding is always true here; a factory without data binding needs the constructor
        // called directly.
        return new ViewBindingFactory(layoutRes, true, new BindingObserver(owner));
    }

    public static ViewBindingFactory of(LifecycleOwner owner, int layoutRes) {
        // Gives the same result as create.
        return create(owner, layoutRes);
    }
}
