/*
 * Each test starts a backend through BusinessTestSupport, then drives one networking path. The
 * paths are a RetrofitUtils call using stored tokens, AppTokenManager's app token, UploadImageUtil
 * puts, and a RetrofitHelper client built from an EnvConfig. Answers arrive on callbacks and land
 * in a Result or an AtomicReference, which the test polls with BusinessTestSupport.await before
 * asserting. Tokens live in EncryptedSharedPrefsHelper under "accessToken" and "refreshToken";
 * tests write them before a call and read them after it. The backend's store is read directly to
 * learn which account a token belongs to.
 */
package com.huawei.business.basebiz.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.testsupport.BusinessTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import backend.BusinessRoutes;

/**
 * The networking base: a user call made through RetrofitUtils reaches the backend stand-in over
 * TLS pinned to the configured certificate; an expired access token is refreshed by the token
 * authenticator (with an app token from the client credentials) and the call is retried; a refused
 * refresh ends in the business error of the call, and the token-invalid notice goes out; a client
 * made for an environment config (RetrofitHelper) finds its server and certificate in config.json
 * and refreshes the config's own token with the config's client credentials; the upload helper puts
 * a file to a signed URL, once. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkingBaseTest {
    private BackendServer backend;

    /** What a service callback was told. */
    private static final class Result<T> implements IContentCallback<T, BasicError> {
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onSuccess(T result) {
            outcome.set(result == null ? "null" : result);
        }

        @Override
        public void onBusinessError(BasicError error) {
            outcome.set(error == null ? new BasicError(-1, "no error body") : error);
        }

        @Override
        public void onNetworkError(Throwable cause) {
            outcome.set(cause);
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = BusinessTestSupport.start();
    }

    /**
     * Builds AccountApi through RetrofitUtils, so the call goes through that client's token
     * handling. Returns only once DefaultContentCallback has delivered something into the Result.
     */
    private Result<List<EmergencyContactInfo>> listContacts() throws InterruptedException {
        Result<List<EmergencyContactInfo>> result = new Result<>();
        RetrofitUtils.getInstance().create(AccountApi.class).getEmergencyContacts()
                .enqueue(new DefaultContentCallback<>(result));
        BusinessTestSupport.await(() -> result.outcome.get() != null);
        return result;
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        // Signing in yields a real refresh token. The access token is then overwritten with one
        // the sign-in did not issue, so the first attempt is rejected and the refresh path must
        // run.
        Map<String, Object> session = BusinessRoutes.signIn(backend, "ACC-net-1");
        EncryptedSharedPrefsHelper.putString("accessToken", "AT-expired-long-ago");
        EncryptedSharedPrefsHelper.putString("refreshToken", (String) session.get("refreshToken"));

        Result<List<EmergencyContactInfo>> result = listContacts();

        assertTrue("got " + result.outcome.get(), result.outcome.get() instanceof List);
        // After the retry, the stored access token must differ from the planted one. The backend's
        // store must also map it back to the same account, which shows the refresh was made for
        // this user.
        String newToken = EncryptedSharedPrefsHelper.getString("accessToken", "");
        assertNotEquals("AT-expired-long-ago", newToken);
        assertEquals("ACC-net-1", backend.store.get("business:user-token:" + newToken));
    }

    @Test
    public void refusedRefreshEndsInTheBusinessErrorAndTokenInvalidNotice() throws Exception {
        // Neither token came from a sign-in, so the call is rejected and the refresh is refused as
        // well.
        EncryptedSharedPrefsHelper.putString("accessToken", "AT-unknown");
        EncryptedSharedPrefsHelper.putString("refreshToken", "RT-unknown");
        AtomicReference<String> notice = new AtomicReference<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notice.set(intent.getAction());
            }
        };
        // The receiver is registered before the call, so the notice cannot be missed. It is
        // removed in finally, so it does not outlive the test.
        LiveDataBus.getInstance().observeReceiver(RuntimeEnvironment.getApplication(), receiver,
                new IntentFilter(TokenAuthenticator.TOKEN_INVALID_ACTION));
        try {
            Result<List<EmergencyContactInfo>> result = listContacts();

            assertTrue("got " + result.outcome.get(), result.outcome.get() instanceof BasicError);
            BasicError error = (BasicError) result.outcome.get();
            assertEquals(100012, error.getCode());
            // The broadcast is separate from the callback, so the test waits for it instead of
            // asserting at once.
            BusinessTestSupport.await(() -> notice.get() != null);
            assertEquals(TokenAuthenticator.TOKEN_INVALID_ACTION, notice.get());
        } finally {
            LiveDataBus.getInstance().removeReceiver(receiver);
        }
    }

    @Test
    public void appTokenIsReusedUntilItExpires() throws Exception {
        // Two calls in a row must return the same token. The backend's store maps that token to
        // the client id, kept there as a string.
        String first = AppTokenManager.getInstance().getAppToken();
        String second = AppTokenManager.getInstance().getAppToken();

        assertNotNull(first);
        assertEquals(first, second);
        assertEquals(String.valueOf(BusinessTestSupport.clientId()), backend.store.get("business:app-token:" + first));
    }

    @Test
    public void uploadPutsTheFileToTheSignedUrlOnce() throws Exception {
        File image = File.createTempFile("real-name", ".jpg");
        Files.write(image.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        // The backend signs a URL for one object key. The first put stores the bytes under that
        // key, and a second put to the same URL is reported as a failure.
        String url = BusinessRoutes.uploadUrl(backend, "real-name-1.jpg");
        AtomicReference<String> first = new AtomicReference<>();
        AtomicReference<String> second = new AtomicReference<>();

        // Each upload waits for its own listener before the next starts, so the two outcomes
        // cannot interleave.
        new UploadImageUtil().uploadImg(url, image.getPath(), listener(first));
        BusinessTestSupport.await(() -> first.get() != null);
        new UploadImageUtil().uploadImg(url, image.getPath(), listener(second));
        BusinessTestSupport.await(() -> second.get() != null);

        assertEquals("success", first.get());
        assertEquals("jpeg bytes", new String((byte[]) backend.store.get("business:object:real-name-1.jpg"),
                StandardCharsets.UTF_8));
        assertEquals("fail", second.get());
    }

    /**
     * Turns the two listener callbacks into the strings "success" and "fail" that the test
     * compares.
     */
    private static UploadImageUtil.IUploadImageListener listener(AtomicReference<String> outcome) {
        return new UploadImageUtil.IUploadImageListener() {
            @Override
            public void onSuccess() {
                outcome.set("success");
            }

            @Override
            public void onFail() {
                outcome.set("fail");
            }
        };
    }

    @Test
    public void environmentClientRefreshesTheConfigsOwnToken() throws Exception {
        Map<String, Object> session = BusinessRoutes.signIn(backend, "ACC-env-1");
        // The config carries its own app id, secret and tokens. Its access token was never issued,
        // while its refresh token came from a real sign-in. A successful list therefore needs a
        // refresh made with these credentials. Project type is empty.
        EnvConfig envConfig = new EnvConfig.EnvConfigBuilder().setEnv(IvcsEnv.COMMERCIAL).setProjectType("")
                .setAppId((int) BusinessTestSupport.clientId()).setAppSecret(BusinessTestSupport.clientSecret()).setAccessToken("AT-env-expired")
                .setRefreshToken((String) session.get("refreshToken")).build();

        Result<List<EmergencyContactInfo>> result = new Result<>();
        RetrofitHelper.getInstance().createWithRefresh(envConfig, AccountApi.class).getEmergencyContacts()
                .enqueue(new DefaultContentCallback<>(result));
        BusinessTestSupport.await(() -> result.outcome.get() != null);

        assertTrue("got " + result.outcome.get(), result.outcome.get() instanceof List);
        // After the call, the config holds the server URL for the backend's host, and its access
        // token maps in the store to the signed-in account. So createWithRefresh filled in the
        // server and wrote the refreshed token back into this same EnvConfig.
        assertEquals("https://" + BusinessRoutes.TSP + "/", envConfig.getServerUrl());
        assertEquals("ACC-env-1", backend.store.get("business:user-token:" + envConfig.getAccessToken()));
    }
}
