/*
 * Lifecycle observer on BaseLifecycleObserver whose constructor resolves a Context from the owner,
 * using getContext for a fragment and a cast otherwise; its onStop override does nothing and does
 * not call the base class.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.BaseLifecycleObserver;

import java.lang.ref.WeakReference;

public class WaitDialogRoom extends BaseLifecycleObserver {

    public WaitDialogRoom(LifecycleOwner owner) {
        super(owner);

        new MutableLiveData<>();
        Context fragmentActivity;
        if (owner instanceof Fragment) {
            fragmentActivity = ((Fragment) owner).getContext();
        } else {
            // Any owner that is not a Fragment must itself be a Context, or this cast throws
            // ClassCastException.
            fragmentActivity = (Context) owner;
        }
        new WeakReference<>(fragmentActivity);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
