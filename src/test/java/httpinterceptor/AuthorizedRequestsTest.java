/*
 * Exercises the app's Retrofit clients end to end. BackendServer.start brings up the backend that
 * signIn and MobileAppApi talk to, while a MockWebServer answers the ping call with responses the
 * test scripts. signIn stores the access token, the refresh token and the refresh token's expiry.
 * Any test that needs a user must call it before the call it checks.
 */
package httpinterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elvatra.ads.mobileapp.common.bean.bo.HuaweiLoginBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import annotation.ApiRequest;
import api.MobileAppApi;
import api.OpenDriveApi;
import backend.BackendServer;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The app's backend calls (the clients that AppUtils2.getService builds) carry the signed-in user's
 * token, and a call refused as unauthorized is sent once more with a token renewed by the refresh
 * token.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizedRequestsTest {
    /** A backend call of the app's kind, to a server that the test controls. */
    interface PingApi {
        @ApiRequest
        @GET("ping")
        Call<ResponseBody> ping();
    }

    /**
     * A new server per test, shut down afterwards, so queued answers and recorded requests never
     * carry over between tests.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // The preferences of an earlier test's application are not this one's.
        PrefsUtil.prefs = null;
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Signs in with the backend and keeps the session the way the sign-in screen does. */
    private HuaweiLoginBo signIn(String authCode) {
        OpenDriveApi openDrive = AppUtils2.getService(OpenDriveApi.class, "https://open-drive.backend.example");
        HuaweiLoginBo session = openDrive.signInByAuthCode(authCode, "device-1").blockingFirst().getData();
        UserSessionStore.saveAdsAccessToken(session.getUToken(), session.getExpireTime());
        PrefsUtil.putSecureString("app_ads_refresh_token", session.getRefreshToken());
        // The refresh token is set to expire one hour (3,600,000 ms) from now, so it is still
        // valid when a refused call needs renewing.
        PrefsUtil.putString2("app_ads_refresh_token_expire_at", String.valueOf(System.currentTimeMillis() + 3600_000L));
        return session;
    }

    @Test
    public void onlyASignedInUserMayPostVideos() {
        MobileAppApi mobile = AppUtils2.getService(MobileAppApi.class, "https://mobileapp.backend.example");
        // The same client object is used before and after sign-in, so the token must be read at
        // each call rather than fixed when the client is built.
        assertFalse(mobile.getAuthorization().blockingFirst().getData().getEnableMap().isUGC_enable());

        signIn("code-may-post");

        assertTrue(mobile.getAuthorization().blockingFirst().getData().getEnableMap().isUGC_enable());
    }

    @Test
    public void aRefusedCallIsRetriedOnceWithTheRenewedToken() throws Exception {
        HuaweiLoginBo session = signIn("code-refresh");
        // The first answer refuses the call and the second accepts it; the client is expected to
        // renew the token and resend on its own.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("pong"));

        Response<ResponseBody> response = AppUtils2.getService(PingApi.class, server.url("/").toString()).ping().execute();

        assertEquals(200, response.code());
        // takeRequest returns requests in the order they arrived, so the first is the refused one,
        // which still carries the sign-in token.
        RecordedRequest refused = server.takeRequest();
        RecordedRequest retried = server.takeRequest();
        assertEquals(session.getUToken(), refused.getHeader("Authorization"));
        String renewed = retried.getHeader("Authorization");
        assertNotEquals(session.getUToken(), renewed);
        assertEquals(UserSessionStore.getAdsAccessToken(), renewed);
        // Exactly two requests show the call was retried once and no more.
        assertEquals(2, server.getRequestCount());
    }
}
