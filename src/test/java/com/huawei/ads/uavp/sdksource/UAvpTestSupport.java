package com.huawei.ads.uavp.sdksource;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.account.session.TspSession;

import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener;
import com.huawei.ads.uavp.servicecommon.core.tag.LicenseAndPermissionCode;
import com.huawei.ads.uavp.servicecommon.core.utils.DeviceKeyStore;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import backend.BackendServer;
import testsupport.Finger;

/**
 * What the valet-parking screens' tests share: the backend stand-in, a signed-in user, and the
 * way the app opens the valet-parking home page (UAvp.init with the app's UAvpActivity, then
 * UAvp.dumpUAvp with the car), followed into the activity that it starts.
 */
public final class UAvpTestSupport {
    private UAvpTestSupport() {
    }

    /** Starts the backend stand-in and signs a user in (the app's access token). */
    public static BackendServer setUp() throws Exception {
        BackendServer backend = BackendServer.start();
        PrefsUtil.prefs = null;
        UserSessionStore.tokenCache.clear();
        UserSessionStore.saveAdsAccessToken("ut-" + unique(""), System.currentTimeMillis() + 3_600_000L);
        return backend;
    }

    /** A car no earlier test used: the backend stand-in keeps what it stores across tests. */
    public static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
    }

    /**
     * Opens the valet-parking home page for the car the way the app does, and returns the started
     * activity's controller once it is resumed.
     */
    public static ActivityController<UAvpActivity> openHome(String vehicleId) {
        Application app = RuntimeEnvironment.getApplication();
        // The app calls dumpUAvp from the screen that shows the car's card, with that screen as
        // the context.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // That screen (ParkingFragment) has the vehicle cloud's session before it opens the service.
        TspSession.getInstance();
        UAvp.init(UAvpActivity.class, null);
        UAvp.dumpUAvp(host, new UAvpInitParam(vehicleId, "A1", "account-" + vehicleId, "",
            ADSEnvironmentType.PRODUCT, AuthModeEnum.HW, 99));
        Intent started = shadowOf(host).getNextStartedActivity();
        if (started == null || !UAvpActivity.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("UAvp.dumpUAvp did not start UAvpActivity: " + started);
        }
        return Robolectric.buildActivity(UAvpActivity.class, started).setup();
    }

    /** Waits until the home page has the car's parking condition from the backend. */
    public static void awaitCondition(UAvpActivity activity) throws InterruptedException {
        idleUntil(() -> activity.mViewModel.mainPageMapModeLive.getValue() != MainPageMapMode.INIT_LOADING, 30_000L);
    }

    /**
     * The first step after the service's licence check, once the page holds the car's parking
     * condition: that condition as the backend gave it, with the licence granted, handed on to the
     * map download as the check hands on an eligible condition
     * (RetryManagement.downloadMapAndConnect); waits until the lot's map is drawn.
     * The licence check itself stays in force: the backend never grants the licence.
     */
    public static void passLicenceCheck(UAvpActivity activity) throws Exception {
        awaitCondition(activity);
        // The map cache keeps the lot's map encrypted with a key of the phone's key store.
        DeviceKeyStore.install();
        RetryManagement retry = (RetryManagement) UAvpModule.retryManagement();
        Field field = RetryManagement.class.getDeclaredField("mAvpCondition");
        field.setAccessible(true);
        AvpConditionDto condition = (AvpConditionDto) field.get(retry);
        condition.setLicenseAndPermissionCode(LicenseAndPermissionCode.AVAILABLE);
        Method download = RetryManagement.class.getDeclaredMethod("downloadMapAndConnect", AvpConditionDto.class);
        download.setAccessible(true);
        download.invoke(retry, condition);
        idleUntil(() -> MapProxy.get().getFloorData() != null && activity.mViewModel.mapInfoLive.getValue() != null
            && activity.mViewModel.mapInfoLive.getValue().getAllFloors() != null, 30_000L);
    }

    /**
     * What the licence check does next for a licensed condition (RetryManagement.preHandleCondition):
     * opens the car's state socket with the check's own listeners.
     */
    @SuppressWarnings("unchecked")
    public static void connectStateSocket() throws Exception {
        RetryManagement retry = (RetryManagement) UAvpModule.retryManagement();
        Field owner = RetryManagement.class.getDeclaredField("mOwner");
        owner.setAccessible(true);
        Method msgListener = RetryManagement.class.getDeclaredMethod("getMsgListener");
        msgListener.setAccessible(true);
        Constructor<?> wsListener = Class.forName(RetryManagement.class.getName() + "$WsMessageListener")
            .getDeclaredConstructor(RetryManagement.class);
        wsListener.setAccessible(true);
        UAvpModule.serviceManagement().connectWebSocket(((WeakReference<LifecycleOwner>) owner.get(retry)).get(),
            (UAvpMsgDispatcher.MsgListener) msgListener.invoke(retry), (WSMessageListener) wsListener.newInstance(retry));
    }

    /**
     * A message of the car over its state socket (instruction and payload, as the car sends them),
     * handed to the page's message listener as the socket hands it on.
     */
    public static void carSays(String instruction, String payload) throws Exception {
        Method msgListener = RetryManagement.class.getDeclaredMethod("getMsgListener");
        msgListener.setAccessible(true);
        new UAvpMsgDispatcher((UAvpMsgDispatcher.MsgListener) msgListener.invoke(UAvpModule.retryManagement()))
            .parseAvpInstruction(AvpMsg.newMsg("{\"instruction\":\"" + instruction + "\",\"payload\":" + payload + "}"));
    }

    /**
     * What a user does to pick a spot, once the lot's map is drawn: taps the top panel's search,
     * types the keyword, which finds the one spot, and taps its "go here", which selects it on the
     * lot's map. Returns the home page's bottom panel once it shows the spot.
     */
    public static BottomPanelLayout selectSpot(UAvpActivity activity, String keyword) throws InterruptedException {
        // The top panel shows its search once the lot's map holds the car's task state.
        View searchView = activity.mBinding.topPanel.binding.destinationComponent
            .themeLayout.searchView;
        idleUntil(searchView::isShown, 10_000L);
        Finger.tap(searchView);
        idleUntil(() -> top(activity) instanceof UAvpSearchFragment
            && ((UAvpSearchFragment) top(activity)).binding != null, 10_000L);
        UAvpSearchFragment search = (UAvpSearchFragment) top(activity);
        // The search page is shown over the home page, whose bottom panel it hides.
        assertEquals(View.GONE, activity.mBinding.bottomPanel.getVisibility());
        search.binding.searchInput.setText(keyword);
        idleUntil(() -> keyword.equals(search.inputKeyword), 5_000L);
        assertEquals(1, search.adapter.getData().size());
        Finger.tap(search.getView().findViewById(R.id.tv_button));
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        idleUntil(() -> panel.binding instanceof LayoutSelectBinding && panel.getSelectElement().getValue() != null
            && String.valueOf(panel.getSelectElement().getValue().desc).toLowerCase().contains(keyword.toLowerCase()),
            10_000L);
        return panel;
    }

    /**
     * What a user does to give the car a route: picks the spot (selectSpot) and taps the spot
     * panel's route button; the app syncs the car's protect data and asks the backend for the
     * car's route to the spot. Returns the home page's bottom panel once it shows the route's task.
     */
    public static BottomPanelLayout routeToSpot(UAvpActivity activity, String keyword) throws InterruptedException {
        BottomPanelLayout panel = selectSpot(activity, keyword);
        View route = ((LayoutSelectBinding) panel.binding).selectGroupBtn;
        assertEquals(View.VISIBLE, route.getVisibility());
        Finger.tap(route);
        idleUntil(() -> panel.binding instanceof LayoutStateBinding && panel.getSelectElement().getValue() != null
            && panel.getSelectElement().getValue().calcMsg != null
            && panel.getSelectElement().getValue().calcMsg.isSuccess(), 20_000L);
        return panel;
    }

    /** Start on the route's state panel, and Start in the dialog that asks to confirm it. */
    public static void start(UAvpActivity activity, BottomPanelLayout panel) throws InterruptedException {
        ComponentStateBinding state = ((LayoutStateBinding) panel.binding).stateComponent;
        idleUntil(() -> state.actionText.isEnabled(), 10_000L);
        Finger.tap(state.actionText);
        idleUntil(() -> activity.doubleCheckDialog != null && activity.doubleCheckDialog.getView() != null, 10_000L);
        Finger.tap(activity.doubleCheckDialog.getView().findViewById(R.id.tv_confirm));
    }

    /**
     * The finish page, once the car has driven its task: Robolectric draws no frames, and the lot's
     * map keeps the car where it last drew it, so the screen is drawn as a phone's display does.
     */
    public static ParkFinishFragment awaitFinish(UAvpActivity activity) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Canvas display = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        idleUntil(() -> {
            screen.draw(display);
            return top(activity) instanceof ParkFinishFragment;
        }, 60_000L);
        return (ParkFinishFragment) top(activity);
    }

    /** The top panel's back, which lets the selected place go, or closes the page. */
    public static View back(UAvpActivity activity) {
        return activity.mBinding.topPanel.binding.destinationComponent
            .themeLayout.backLayout;
    }

    /** The page on top of the home page. */
    public static Fragment top(UAvpActivity activity) {
        return FragmentNavigator.findTopFragment(activity.getSupportFragmentManager(), null, false);
    }

    /**
     * A car of the car cloud bound to a signed-in car-cloud account whose tokens the app holds, as
     * the vehicle tab finds it: its vehicle id is the car id that the tab hands to valet parking
     * (StaticInfoCallback), and by which the app signs the car's task commands.
     */
    public static String bindCloudCar(BackendServer backend) throws Exception {
        BusinessTestSupport.start();
        String account = unique("ACC-");
        BusinessTestSupport.signIn(backend, account);
        long vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, unique("LVP"));
        return String.valueOf(vehicleId);
    }

    /**
     * A finger's touch on the lot's first road, the given part of the way along the stretch of it
     * that the map view shows: a down and an up dispatched to the window where the map draws it.
     * The map is drawn first, as a screen would be: its layers take their touch areas as drawn.
     */
    public static void tapRoad(UAvpActivity activity, float along) {
        View map = activity.mBinding.uavpMapView;
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
        List<UAvpPoint> road = MapProxy.get().getFloorData().getElementMapRoads().get(0).getPoints();
        UAvpPoint from = road.get(0);
        UAvpPoint to = road.get(road.size() - 1);
        RectF bounds = MapProxy.get().getComputeBoundary();
        float[] ends = {from.getX() - bounds.left, from.getY() - bounds.top, to.getX() - bounds.left, to.getY() - bounds.top};
        MapProxy.get().getMatrix().mapPoints(ends);
        float shown = Math.min(1f, (map.getWidth() - 1 - ends[0]) / (ends[2] - ends[0]));
        int[] at = new int[2];
        map.getLocationInWindow(at);
        float x = at[0] + ends[0] + (ends[2] - ends[0]) * shown * along;
        float y = at[1] + ends[1] + (ends[3] - ends[1]) * shown * along;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            map.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
