package com.huawei.ads.uavp.servicecommon.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.utils.ParameterizedTypeImpl;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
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

import java.io.IOException;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Where the SDK's calls go: the environment picks the hosts of the SDK's host configuration (an
 * asset), a host outside it gives no address, and the vehicle token that the backend stand-in
 * issues at that address opens the car's parking condition, which names the lot's AVP map; a
 * request without the token is refused with 401, which the SDK reads as an invalid vehicle token.
 * The backend stand-in's TLS runs on the JVM's own provider, so Conscrypt is off. The app's own
 * Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BackendAddressTest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        AppUtil.init(RuntimeEnvironment.getApplication());
        VpdUtils.initEnv("product");
    }

    @After
    public void tearDown() {
        VpdUtils.initEnv(null);
        UAvpConfig.getInstance().onCleared();
    }

    @Test
    public void environmentPicksTheConfiguredHosts() {
        assertEquals("https://uavp.vehicle-cloud.example/mobile/avp/v1/vehicle/avpConditions/get",
                WebUrl.UAVP_CONDITIONS.getUrl());
        assertEquals("https://valet.vehicle-cloud.example/mobile/smart-vehicle-search/v1/vehicle/conditions/get",
                WebUrl.GET_VEHICLE_CONDITIONS.getUrl());
        assertEquals("wss://uavp-ws.vehicle-cloud.example", WebUrl.getWsUrl());
        VpdUtils.initEnv("gamma");
        assertEquals("https://uavp-gamma.vehicle-cloud.example/mobile/avp/v1/vehicle/avpConditions/get",
                WebUrl.UAVP_CONDITIONS.getUrl());
        // An environment that the configuration does not name leaves the host out, and such an
        // address is refused rather than sent.
        VpdUtils.initEnv("staging");
        assertEquals("", WebUrl.UAVP_CONDITIONS.getUrl());
    }

    private static Response post(OkHttpClient client, String url, String body, String vToken) throws IOException {
        Request.Builder request = new Request.Builder().url(url).header("cVehicleId", "car-1")
                .post(RequestBody.create(body, JSON));
        if (vToken != null) {
            request.header("authorization", vToken);
        }
        return client.newCall(request.build()).execute();
    }

    @Test
    public void vehicleTokenOpensTheParkingCondition() throws Exception {
        OkHttpClient client = new OkHttpClient();
        Gson gson = new Gson();
        StandardResponse<VTokenDto> token;
        try (Response response = post(client, WebUrl.GET_VTOKEN_BY_TOKEN_V3.getUrl(), "{\"uToken\":\"u-1\"}", null)) {
            token = gson.fromJson(response.body().string(), new ParameterizedTypeImpl(StandardResponse.class, VTokenDto.class));
        }
        assertTrue(token.isSuccess());
        assertTrue(token.getData().getExpiresAt() * 1000L > System.currentTimeMillis());

        try (Response refused = post(client, WebUrl.UAVP_CONDITIONS.getUrl(), "{}", null)) {
            assertEquals(401, refused.code());
        }
        StandardResponse<AvpConditionDto> condition;
        try (Response response = post(client, WebUrl.UAVP_CONDITIONS.getUrl(), "{}", token.getData().getVToken())) {
            condition = gson.fromJson(response.body().string(),
                    new ParameterizedTypeImpl(StandardResponse.class, AvpConditionDto.class));
        }
        assertTrue(condition.isSuccess());
        assertEquals("map-car-1", condition.getData().getMapId());
        assertEquals(MapEnum.AVP, condition.getData().convertMapEnum());

        StandardResponse<VTokenDto> noUser;
        try (Response response = post(client, WebUrl.GET_VTOKEN_BY_TOKEN_V3.getUrl(), "{\"uToken\":\"\"}", null)) {
            noUser = gson.fromJson(response.body().string(), new ParameterizedTypeImpl(StandardResponse.class, VTokenDto.class));
        }
        assertTrue(com.huawei.ads.uavp.servicecommon.core.utils.CheckDataUtil.isUTokenInvalid(noUser.getCode()));
    }
}
