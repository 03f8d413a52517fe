/*
 * Wraps FragmentManager transactions. Both add and replace tag the page with its class name, push
 * a back-stack entry under that name and commit with state loss allowed, while the two removal
 * helpers commit without a back-stack entry. findTopFragment reads the manager's list from its end
 * to pick the front page.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.List;

/**
 * Shows the SDK's pages (fragments) in a container of the activity, each on the back stack under
 * its class name, and finds the page in front.
 */
public final class FragmentNavigator {
    private static final String TAG = "FragmentNavigator";

    private FragmentNavigator() {
    }

    /**
     * Adds the fragment over what the container shows.
     */
    public static void showFragment(@NonNull FragmentManager manager, @NonNull Fragment fragment,
        @IdRes int containerId) {
        // Two pages of the same class share this tag, so a lookup by tag cannot tell them apart.
        String tag = fragment.getClass().getName();
        Log.i(TAG, "showFragment ", tag);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(containerId, fragment, tag);
        executeForTag(transaction, tag);
    }

    /**
     * Adds the fragment over what the container shows.
     */
    public static void addFragment(@NonNull FragmentManager manager, @NonNull Fragment fragment,
        @IdRes int containerId) {
        showFragment(manager, fragment, containerId);
    }

    /**
     * Puts the fragment in place of what the container shows; back returns to it.
     */
    public static void navigate(@NonNull FragmentManager manager, @NonNull Fragment fragment, @IdRes int containerId) {
        String tag = fragment.getClass().getName();
        Log.i(TAG, "navigate ", tag);
        FragmentTransaction transaction = manager.beginTransaction();
        // Replace removes the pages the container holds; the back-stack entry lets back bring them
        // again.
        transaction.replace(containerId, fragment, tag);
        executeForTag(transaction, tag);
    }

    public static void navigateToFragment(@NonNull FragmentManager manager, @NonNull Fragment fragment,
        @IdRes int containerId) {
        navigate(manager, fragment, containerId);
    }

    /**
     * Commits the transaction with the page on the back stack under the tag.
     */
    public static void executeForTag(@NonNull FragmentTransaction transaction, String tag) {
        transaction.addToBackStack(tag);
        // The commit is scheduled rather than run at once, so getFragments called right after may
        // not list the page yet. Allowing state loss lets it proceed after the activity saved its
        // state, though the change is then lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Commits the transaction with the fragment taken away.
     */
    public static void executeForFragment(@NonNull FragmentTransaction transaction, @NonNull Fragment fragment) {
        // No back-stack entry is added, so back does not bring the fragment again.
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Commits the transaction with every page of the manager taken away.
     */
    public static void executeForManager(@NonNull FragmentTransaction transaction, @NonNull FragmentManager manager) {
        // Removes every fragment the manager holds, whatever container it sits in.
        for (Fragment fragment : manager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The page in front: the last added fragment of the manager (or, with tag, the one under that
     * tag); with visibleOnly, the last one that is shown.
     */
    @Nullable
    public static Fragment findTopFragment(@NonNull FragmentManager manager, @Nullable String tag,
        boolean visibleOnly) {
        if (tag != null) {
            // With a tag, visibleOnly is ignored, and the match may be hidden or null.
            return manager.findFragmentByTag(tag);
        }
        List<Fragment> fragments = manager.getFragments();
        // The last entry of getFragments is tried first. For fragments [A, B] with B hidden,
        // visibleOnly true returns A and false returns B.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && (!visibleOnly || fragment.isVisible())) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * A page that takes the back key itself.
     */
    public interface BackPressAware {
        void onBackHandled();
    }
}
