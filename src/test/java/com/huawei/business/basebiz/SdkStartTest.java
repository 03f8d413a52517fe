/*
 * Runs under the app's own Application, unlike the other tests, and checks only the state start-up
 * leaves behind. HttpUtil and the account library's RetrofitConfigManager must point at the same
 * server for the commercial environment, and Repository must have a database.
 */
package com.huawei.business.basebiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvatra.ads.mobileapp.mainpage.AdsApplication;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.qiankun.account.RetrofitConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start sets up the business libraries the way Android starts the app: the business SDK
 * and the unified-account SDK point at the vehicle cloud that config.json names for the commercial
 * environment, and the libraries' database is open.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    @Test
    public void theAppsStartSetsUpTheBusinessLibraries() {
        // With no @Config override, Robolectric builds the application named in the manifest, so
        // this confirms the start-up code ran.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdsApplication);
        assertEquals(IvcsEnv.COMMERCIAL, HttpUtil.getEnv());
        assertEquals("https://tsp.business.example/", HttpUtil.getServerUrl());
        assertEquals("https://tsp.business.example/",
                RetrofitConfigManager.getInstance().getEnvConfig().getServerUrl());
        assertNotNull(Repository.database());
    }
}
