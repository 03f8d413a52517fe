/*
 * Seeds the shared BackendServer's store and then drives the parking-payment pages of the home
 * page in three Robolectric tests. storeOrder puts one order for the car's VIN into the store's
 * "uavp-ui/orders" map before the activity opens. The list, details and delete checks read that
 * same map, and the plate test reads the "uavp-ui/plates" map that a bound plate is written to.
 * Pages are found through top(), the navigator's top fragment, and the dialog through dialog().
 * Each wait polls view or store state under a millisecond bound. The first test routes the car to
 * a spot to reach the payment bar, the second starts from the home page's unpaid tip, and the
 * third opens the plate page directly.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.google.gson.JsonObject;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBinding;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLicensePlateEditBinding;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersBinding;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Parking payment, from the valet-parking home page: the payment bar that a route's state panel
 * shows for a lot that takes payment, and the home page's tip of the car's unpaid order, open the
 * car's parking orders, as the lot's billing keeps
 * them, and one opens in its details page, where it is deleted; and the
 * licence plate page refuses a plate the code's plate rule does not allow and binds an allowed one
 * to the car.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingPaymentTest {
    @Test
    public void theCarsOrdersAreListedAndOneOpens() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        // The returned order is the same object the stored list holds, so the licence plate added
        // here reaches the backend's copy too.
        storeOrder(backend, car, "2h", "12.00", 1).addProperty("licensePlate", "A12345B");

        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();

        // The car's lot takes parking payment (its condition says so): once the user folds the
        // live video of a route's state panel, the panel offers the payment bar, whose button
        // (the car has no plate yet) opens the car's orders.
        BottomPanelLayout panel = UAvpTestSupport.routeToSpot(activity, "-1-2");
        // The panel's binding is the state layout here, whose stateComponent holds the overlay and
        // the start button used next.
        ComponentStateBinding state = ((LayoutStateBinding) panel.binding).stateComponent;
        Finger.tap(state.overlayLayout);
        Button pay = state.startButton;
        AppFeaturesSupport.idleUntil(pay::isShown, 10_000L);
        // Compared through getString so the check follows the resource, not a fixed text.
        assertEquals(activity.getString(R.string.try_now), pay.getText().toString());
        Finger.tap(pay);
        // A positive item count means the orders response has reached the adapter, not just that
        // the page is shown.
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof OrdersFragment
            && ((OrdersFragment) top(activity)).binding != null
            && ((OrdersFragment) top(activity)).binding.collectionWidget.adapter.getItemCount() > 0, 20_000L);
        OrdersFragment orders = (OrdersFragment) top(activity);
        FragmentOrdersBinding binding = orders.binding;
        OrdersCollectionWidget list = binding.collectionWidget;
        assertEquals("lot of " + car, list.adapter.orderList.get(0).getParkName());
        // The only page ends with the list's bottom row.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(-1002, list.adapter.orderList.get(1).getType());

        AppFeaturesSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5_000L);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("lot of " + car, ((TextView) row.itemView.findViewById(R.id.tv_parking_name)).getText().toString());
        // The row's clickable root is tapped, not itemView itself.
        Finger.tap(row.itemView.findViewById(R.id.rl_order_item_root));
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof OrderDetailsFragment, 10_000L);
        OrderDetailsFragment details = (OrderDetailsFragment) top(activity);
        // The id is "order-" plus the VIN, as storeOrder wrote it.
        assertEquals("order-" + car, details.viewModel.orderInfoLiveData.getValue().getOrderId());

        // An order that is not waiting for payment is deleted from its details, once confirmed.
        Finger.tap(details.binding.actionText);
        // The dialog is a fragment; its view must be inflated before its confirm button can be
        // found and tapped.
        AppFeaturesSupport.idleUntil(() -> dialog(activity) != null && dialog(activity).getView() != null, 5_000L);
        Finger.tap(dialog(activity).getView().findViewById(R.id.tv_confirm));
        // The car's list already exists from storeOrder, so get never returns null here; an empty
        // list means the backend applied the delete.
        AppFeaturesSupport.idleUntil(() -> orders(backend).get(car).isEmpty(), 10_000L);
        controller.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnpaidOrdersTipOnTheHomePageOpensTheOrders() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        // The lot's billing keeps the car's order, not paid yet: parked for two hours, 12 yuan.
        storeOrder(backend, car, "7200", "12", 0);

        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);

        // The home page, with nothing selected, asks for the car's unpaid order once the lot says
        // it takes payment, and shows its tip beside the pay button, which opens the car's orders.
        ComponentSearchAndCollectionBinding home = activity.mBinding.searchAndCollection.binding;
        // The text is checked as well as the visibility, since the button shows order_pay only
        // once payment applies.
        AppFeaturesSupport.idleUntil(() -> home.searchButton.isShown()
            && activity.getString(R.string.order_pay).equals(home.searchButton.getText().toString()), 20_000L);
        assertEquals(activity.getString(R.string.parking_payment_tip2, "2小时", "12.00"),
            ((ComponentSearchAndCollectionBindingImpl) home).parkingPaymentTip.getText().toString());
        // Waits until the loading overlay is gone, so the drawing and the tap meet the page rather
        // than the overlay.
        AppFeaturesSupport.idleUntil(() -> !activity.findViewById(R.id.epa_loading_waiting).isShown(), 10_000L);
        Finger.draw(activity.getWindow().getDecorView(), "home-unpaid-order");
        Finger.tap(home.searchButton);
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof OrdersFragment, 10_000L);
        controller.pause().stop().destroy();
    }

    @Test
    public void aPlateAgainstTheRuleIsRefusedAndAnAllowedOneIsBound() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.awaitCondition(activity);

        // The plate page is pushed directly, not through a control of the home page.
        LicensePlateEditingFragment page = new LicensePlateEditingFragment();
        activity.showPage(page);
        // The keys below belong to the plate view's keyboard, so the test waits until it exists.
        AppFeaturesSupport.idleUntil(() -> page.binding != null && page.binding.licensePlateView.keyboard != null, 10_000L);
        FragmentLicensePlateEditBinding binding = page.binding;

        // Typed on the page's keyboards: the second character of a plate must be a letter.
        View keys = binding.getRoot();
        Finger.tap(keys.findViewById(R.id.common_license_province_11_tv));
        Finger.tap(keys.findViewById(R.id.common_license_num_100_tv));
        // The page signals refusal by making the confirm button unclickable and showing the tip.
        assertFalse(binding.confirmButton.isClickable());
        TextView tip = binding.licensePlateView.findViewById(R.id.item_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());

        // Delete removes the last character, leaving only the province key's one; it plus the six
        // keys below make the seven characters the backend is expected to keep.
        Finger.tap(keys.findViewById(R.id.common_license_num_delete_iv));
        for (int key : new int[] {R.id.common_license_num_300_tv, R.id.common_license_num_100_tv,
            R.id.common_license_num_101_tv, R.id.common_license_num_102_tv, R.id.common_license_num_103_tv,
            R.id.common_license_num_104_tv}) {
            Finger.tap(keys.findViewById(key));
        }
        assertTrue(binding.confirmButton.isClickable());
        // INVISIBLE rather than GONE, so the tip keeps its space while hidden.
        assertEquals(View.INVISIBLE, tip.getVisibility());
        Finger.tap(binding.confirmButton);
        // The bound plate shows up in the backend's plates map under the car's VIN.
        AppFeaturesSupport.idleUntil(() -> "京A12345".equals(plates(backend).get(car)), 20_000L);
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first AdsDialog among the activity's top-level fragments, or null while none is
     * shown.
     */
    private static AdsDialog dialog(UAvpActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdsDialog) {
                return (AdsDialog) fragment;
            }
        }
        return null;
    }

    private static Fragment top(UAvpActivity activity) {
        return FragmentNavigator.findTopFragment(activity.getSupportFragmentManager(), null, false);
    }

    @SuppressWarnings("unchecked")
    /** The car's order as the lot's billing keeps it, parked since 08:30. */
    private static JsonObject storeOrder(BackendServer backend, String car, String parkingTime, String totalFee,
            int orderStatus) {
        // Every field the pages read is set here, so the list, details and tip each have their
        // values.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "order-" + car);
        order.addProperty("parkName", "lot of " + car);
        order.addProperty("inTime", "2026-12-12 08:30:00");
        order.addProperty("parkingTime", parkingTime);
        order.addProperty("totalFee", totalFee);
        order.addProperty("orderStatus", orderStatus);
        // put replaces any earlier list for the car; the mutable ArrayList lets the backend remove
        // the order on delete, which the immutable List.of would not allow.
        orders(backend).put(car, new ArrayList<>(List.of(order)));
        return order;
    }

    /**
     * computeIfAbsent creates the map on first use, so seeding and later reads get the same
     * instance; ConcurrentHashMap suits the test thread and the backend's threads touching it
     * together.
     */
    private static Map<String, List<JsonObject>> orders(BackendServer backend) {
        return (Map<String, List<JsonObject>>) backend.store.computeIfAbsent("uavp-ui/orders",
            k -> new ConcurrentHashMap<String, List<JsonObject>>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> plates(BackendServer backend) {
        return (Map<String, String>) backend.store.computeIfAbsent("uavp-ui/plates",
            k -> new ConcurrentHashMap<String, String>());
    }
}
