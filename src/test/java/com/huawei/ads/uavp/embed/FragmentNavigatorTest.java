/*
 * Drives FragmentNavigator against the real support FragmentManager of a Robolectric activity, in
 * one scenario through showFragment, navigate, findTopFragment and a back-stack pop. Each
 * transaction is run at once with executePendingTransactions, so the added state and the back
 * stack can be asserted right after each call.
 */
package com.huawei.ads.uavp.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How the valet-parking pages follow one another: shown pages stack over the page below, a
 * navigation replaces it, back returns to it, and the page in front is the last one shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentNavigatorTest {
    private FragmentManager manager;

    /**
     * Id of the FrameLayout that holds every page; it is generated so that it cannot clash with
     * the ids of the activity's own views.
     */
    private int containerId;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit transactions.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        containerId = View.generateViewId();
        container.setId(containerId);
        activity.setContentView(container);
        manager = activity.getSupportFragmentManager();
    }

    @Test
    public void shownPagesStackAndNavigationReplacesUntilBack() {
        Fragment home = new Fragment();
        FragmentNavigator.showFragment(manager, home, containerId);
        // Commits run asynchronously; without this, the assertions below would still see the
        // earlier state.
        manager.executePendingTransactions();
        Fragment orders = new OrdersPage();
        FragmentNavigator.showFragment(manager, orders, containerId);
        manager.executePendingTransactions();
        // Showing a page stacks it: the page below stays added under the new one.
        assertTrue(home.isAdded());
        assertSame(orders, FragmentNavigator.findTopFragment(manager, null, false));
        // A lookup by class name finds the same page, because OrdersPage has a class of its own.
        assertSame(orders, FragmentNavigator.findTopFragment(manager, OrdersPage.class.getName(), false));

        Fragment details = new Fragment();
        FragmentNavigator.navigate(manager, details, containerId);
        manager.executePendingTransactions();
        // A navigation removes the pages it covers instead of stacking over them.
        assertFalse(home.isAdded());
        assertFalse(orders.isAdded());
        assertSame(details, FragmentNavigator.findTopFragment(manager, null, false));
        // home, orders and details each put one entry on the back stack, which makes 3.
        assertEquals(3, manager.getBackStackEntryCount());

        // Popping the navigation's entry brings back both pages that it removed.
        manager.popBackStackImmediate();
        assertTrue(home.isAdded());
        assertTrue(orders.isAdded());
        assertSame(orders, FragmentNavigator.findTopFragment(manager, null, false));
    }

    /** A page with a name of its own, as the SDK's pages have. */
    public static class OrdersPage extends Fragment {
    }
}
