/*
 * Unbinds a data binding once its owner is destroyed for good, leaving it bound across recreation;
 * binding is set from outside and may stay null.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.BaseLifecycleObserver;

public class BindingObserver extends BaseLifecycleObserver {
    public ViewDataBinding binding;

    public BindingObserver(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        if (isNotRecreating(owner)) {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
