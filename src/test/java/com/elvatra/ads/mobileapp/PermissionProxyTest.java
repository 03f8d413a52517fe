/*
 * Drives the permission request path. PermissionUtils.request is called by reflection with a group
 * name and a dynamic proxy of PermissionCallback, which starts the proxy activity. The test
 * creates that activity and plays the system's answer through onRequestPermissionsResult. The
 * callback proxy records every onPermissionResult call as a "granted=… denied=…" string, so each
 * test compares the list of calls. Preferences keyed by a permission's own name mark a permission
 * that was asked before.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.app;
import static com.elvatra.ads.mobileapp.AppCoreSupport.callStatic;
import static com.elvatra.ads.mobileapp.AppCoreSupport.nextStarted;
import static com.elvatra.ads.mobileapp.AppCoreSupport.pref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.putPref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Job 7: PermissionProxyActivity asks for a group's permissions and hands the result back. */
@RunWith(AppCoreRunner.class)
public class PermissionProxyTest {
    /**
     * Class names this test reaches by name rather than by import.
     */
    public static final String[] NEEDS = {"permissions.PermissionUtils",
            "com.elvatra.ads.mobileapp.common.permission.PermissionProxyActivity"};
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Filled only by the callback proxy, one entry per onPermissionResult call in call order; each
     * test gets a new list.
     */
    private final List<String> results = new ArrayList<>();
    private Object callback;

    @Before
    public void setUp() throws Exception {
        AppCoreSupport.setUp();
        Class<?> type = Class.forName("app.permission.PermissionCallback");
        // The interface is loaded by name; every method other than onPermissionResult is answered
        // with null and recorded nowhere.
        callback = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("onPermissionResult")) {
                // args[0] and args[1] are the callback's first two arguments, which the assertions
                // read as booleans.
                results.add("granted=" + args[0] + " denied=" + args[1]);
            }
            return null;
        });
    }

    private Activity ask() throws Exception {
        // The group is named by string; the request starts the proxy activity, which start() then
        // creates so its permission request can be inspected.
        callStatic("permissions.PermissionUtils", "request", "GROUP_EXTERNAL_STORAGE", callback);
        return start(nextStarted());
    }

    @Test
    public void theCallerIsToldWhatTheUserAnswered() throws Exception {
        Activity proxy = ask();
        ShadowActivity.PermissionsRequest request = shadowOf(proxy).getLastRequestedPermission();
        // Request code 1 is the one the answers below must pass back.
        assertEquals(1, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertTrue(results.isEmpty());

        proxy.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // A mixed answer, read granted and write denied, gives one call with both flags false, and
        // the answer closes the activity.
        assertEquals(List.of("granted=false denied=false"), results);
        // The asked permission is remembered as a string "true" under its own name.
        assertEquals("true", pref(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void grantedPermissionsAreReportedWithoutAsking() throws Exception {
        // With both permissions already granted, no request is made, the callback hears
        // granted=true at once and the activity closes.
        shadowOf(app()).grantPermissions(STORAGE);

        Activity proxy = ask();

        assertNull(shadowOf(proxy).getLastRequestedPermission());
        assertEquals(List.of("granted=true denied=false"), results);
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void aPermissionGrantedLaterInTheSettingsDoesNotStopTheRequestForTheOther() throws Exception {
        // Read was denied once and then granted in the system settings; write was never asked.
        putPref(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // The stored flag and the grant make read look settled, yet the request still names both
        // permissions and the callback stays silent until an answer arrives.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity proxy = ask();

        assertArrayEquals(STORAGE, shadowOf(proxy).getLastRequestedPermission().requestedPermissions);
        assertTrue(results.isEmpty());
    }

    @Test
    public void anInterruptedRequestIsNotTakenForAGrant() throws Exception {
        Activity proxy = ask();
        // An interrupted request comes back with no permissions and no results.
        proxy.onRequestPermissionsResult(1, new String[0], new int[0]);

        // Empty arrays give both flags false, the same as the mixed answer above, so an
        // interrupted request is not taken for a grant.
        assertEquals(List.of("granted=false denied=false"), results);
    }
}
