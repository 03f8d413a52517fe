/*
 * Checks how WebUrl builds addresses per environment, and the vehicle-token chain of WebApi
 * against the backend server. setUp starts the server and picks the product environment before
 * each test. tearDown resets the environment and clears WebApi, both token managers, the stored
 * vehicle token and the config, so a token fetched in one test is not used by the next. In the
 * token test, postAvpCondition needs a vehicle token, VTokenManager fetches one with the
 * provider's user token, and syncGetVToken then returns it. The signed-out test calls postVToken
 * directly with an empty user token.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.utils.CheckDataUtil;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import backend.BackendServer;

/**
 * Where the SDK's calls go and with what token: the environment picks the hosts of the SDK's host
 * configuration (an asset), a host outside it gives no address; the SDK's own HTTP client fetches
 * the vehicle token with the signed-in user's token and opens the car's parking condition with it,
 * which names the lot's AVP map; a signed-out user (empty user token) gets no vehicle token. The
 * backend stand-in's TLS runs on the JVM's own provider, so Conscrypt is off. The app's own
 * Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BackendAddressTest {
    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        AppUtil.init(RuntimeEnvironment.getApplication());
        // Product is the starting environment; the first test switches it twice within the test.
        VpdUtils.initEnv("product");
    }

    @After
    public void tearDown() {
        VpdUtils.initEnv(null);
        WebApi.getInstance().onCleared();
        VTokenManager.getInstance().onCleared();
        UserTokenManager.getInstance().onCleared();
        LocalDao.saveVToken(null);
        UAvpConfig.getInstance().onCleared();
    }

    @Test
    public void environmentPicksTheConfiguredHosts() {
        // getUrl reads the current environment on each call, since the same enum constant yields a
        // different host after initEnv below.
        assertEquals("https://uavp.vehicle-cloud.example/mobile/avp/v1/vehicle/avpConditions/get",
                WebUrl.UAVP_CONDITIONS.getUrl());
        assertEquals("https://valet.vehicle-cloud.example/mobile/smart-vehicle-search/v1/vehicle/conditions/get",
                WebUrl.GET_VEHICLE_CONDITIONS.getUrl());
        // The state socket goes to the HTTP host: the SDK's socket client opens none elsewhere.
        assertEquals("wss://uavp.vehicle-cloud.example", WebUrl.getWsUrl());
        VpdUtils.initEnv("gamma");
        assertEquals("https://uavp-gamma.vehicle-cloud.example/mobile/avp/v1/vehicle/avpConditions/get",
                WebUrl.UAVP_CONDITIONS.getUrl());
        // An environment that the configuration does not name leaves the host out, and such an
        // address is refused rather than sent.
        VpdUtils.initEnv("staging");
        // An environment missing from the host configuration yields an empty string rather than an
        // address with a blank host.
        assertEquals("", WebUrl.UAVP_CONDITIONS.getUrl());
    }

    /**
     * A provider that returns the given token for any auth mode and reports the same token on
     * refresh; passing an empty string makes the user signed out.
     */
    private static UserTokenProvider signedIn(String userToken) {
        return new UserTokenProvider() {
            @Override
            public String getAccessToken(AuthModeEnum authModeEnum) {
                return userToken;
            }

            @Override
            public void refreshAccessToken(@NonNull TransactionCallback<String> callback) {
                callback.onSuccess(userToken);
            }
        };
    }

    @Test
    public void sdkClientFetchesTheVehicleTokenAndOpensTheParkingCondition() throws Exception {
        // The map id checked below is "map-" followed by this vehicle id.
        UAvpConfig.getInstance().setVehicleId("car-1");
        UserTokenManager.getInstance().setProvider(signedIn("u-1"));

        // The SDK's own client: its interceptor asks VTokenManager, which has no token yet and
        // fetches one with the user token, then the condition call carries it.
        StandardResponse<AvpConditionDto> condition = WebApi.getInstance().postAvpCondition().blockingGet();
        // On failure, the response's message becomes the assertion's failure text.
        assertTrue(condition.getMessage(), condition.isSuccess());
        assertEquals("map-car-1", condition.getData().getMapId());
        // The licence is refused (NO_LICENSE), which leaves the car the SD map only.
        assertEquals(MapEnum.ONLY_SD, condition.getData().convertMapEnum());
        // Reads the vehicle token that VTokenManager fetched while the condition call ran; the vt-
        // prefix is what the backend server issues.
        String vToken = VTokenManager.getInstance().syncGetVToken();
        assertTrue(vToken.startsWith("vt-"));
    }

    @Test
    public void signedOutUserGetsNoVehicleToken() {
        UserTokenManager.getInstance().setProvider(signedIn(""));
        // Fails with a code that isUTokenInvalid accepts, so callers can tell a signed-out user
        // apart from other failures.
        StandardResponse<VTokenDto> noUser = WebApi.getInstance().postVToken(false).blockingGet();
        assertFalse(noUser.isSuccess());
        assertTrue(CheckDataUtil.isUTokenInvalid(noUser.getCode()));
    }
}
