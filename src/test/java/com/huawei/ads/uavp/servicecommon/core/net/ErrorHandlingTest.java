/*
 * Exercises the network layer's error paths one piece at a time. It covers StandardResponse's
 * conversions from exceptions and server codes, the code checks in CheckDataUtil and expiry of the
 * stored vehicle token in LocalDao. It also runs NetErrorRetryFunction under a virtual clock and
 * RetryInterceptor against a MockWebServer. Each test builds its own objects; only the RxJava
 * computation scheduler is replaced, and tearDown resets the RxJava plugins so the virtual clock
 * does not reach other tests.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.BaseException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.RequestException;
import com.huawei.ads.uavp.servicecommon.core.net.retry.NetErrorRetryFunction;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.servicecommon.core.utils.CheckDataUtil;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Errors: how a failed call reaches the caller. A local failure becomes an APPLICATION response
 * whose text names the cause, a server's system error hides its text, the codes that mean an
 * expired or refused user token are told apart, a stored vehicle token that has run out is not
 * used, a dropped request is retried only where the SDK retries it, and a request the server
 * answers badly is sent again when it carries a retry tag. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorHandlingTest {
    @After
    public void tearDown() {
        // Undoes the scheduler handler; without this, timed operators in later tests would run on
        // a TestScheduler that nobody advances.
        RxJavaPlugins.reset();
    }

    @Test
    public void localFailuresBecomeApplicationResponses() {
        // An unknown host becomes the APPLICATION code with no data and a message that begins with
        // errorMessage= and the network text; a timeout and RequestException each get their own
        // text below.
        StandardResponse<Object> offline = StandardResponse.generateExceptionResponse(new UnknownHostException("x"));
        assertEquals(ErrorCode.APPLICATION.getCode(), offline.getCode());
        assertFalse(offline.isSuccess());
        assertNull(offline.getData());
        assertTrue(offline.getMessage().startsWith("errorMessage=网络异常"));
        assertTrue(StandardResponse.generateExceptionResponse(new InterruptedIOException())
                .getMessage().startsWith("errorMessage=请求超时"));
        assertTrue(StandardResponse.generateExceptionResponse(RequestException.INSTANCE)
                .getMessage().startsWith("errorMessage=接口请求异常"));

        // A code made of a prefix and the SYSTEM code is still a system error: the server's text
        // is replaced by a fixed message, while the full code is kept.
        BaseException system = new StandardResponse<>("adscs." + ErrorCode.SYSTEM.getCode(), "stack trace", null)
                .generateException();
        assertEquals("未知系统异常", system.getErrorMessage());
        assertEquals("adscs." + ErrorCode.SYSTEM.getCode(), system.getErrorCode());
        // With a null code, the exception gets code -1 and keeps the server's message.
        BaseException business = new StandardResponse<>(null, "lot closed", null).generateException();
        assertEquals("lot closed", business.getErrorMessage());
        assertEquals("-1", business.getErrorCode());
        assertTrue(new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "ok", 1).isSuccess());
    }

    @Test
    public void userTokenExpiryCodesAreRecognised() {
        assertTrue(CheckDataUtil.isUTokenInvalid(ErrorCode.UTOKEN_TIMEOUT.getCode()));
        assertTrue(CheckDataUtil.isUTokenInvalid(ErrorCode.VERIFY_UTOKEN_FAILED.getCode()));
        assertFalse(CheckDataUtil.isUTokenInvalid(ErrorCode.SUCCESS.getCode()));
        // The prefixed code "adscs.mobile." plus SYSTEM is accepted, so the match is not on the
        // whole string; the BUSINESS code is not a system error.
        assertTrue(CheckDataUtil.isSystemError("adscs.mobile." + ErrorCode.SYSTEM.getCode()));
        assertFalse(CheckDataUtil.isSystemError(ErrorCode.BUSINESS.getCode()));
    }

    @Test
    public void expiredVehicleTokenIsNotUsed() {
        // LocalDao needs the application context for its storage.
        AppUtil.init(RuntimeEnvironment.getApplication());
        // expiresAt is taken in seconds, so milliseconds are divided by 1000; the live token
        // expires in 600 s.
        long now = System.currentTimeMillis() / 1000;
        LocalDao.saveVToken(new Gson().fromJson("{\"vToken\":\"vt-live\",\"expiresAt\":" + (now + 600) + "}", VTokenDto.class));
        assertEquals("vt-live", LocalDao.loadVToken().getVToken());
        // Expired one second ago: loadVToken returns null instead of the stored token.
        LocalDao.saveVToken(new Gson().fromJson("{\"vToken\":\"vt-old\",\"expiresAt\":" + (now - 1) + "}", VTokenDto.class));
        assertNull(LocalDao.loadVToken());
        // Saving null clears the store, and loading then gives null as well.
        LocalDao.saveVToken(null);
        assertNull(LocalDao.loadVToken());
    }

    @Test
    public void droppedRequestsAreRetriedOnlyForNetworkErrors() {
        TestScheduler time = new TestScheduler();
        // Every computation-scheduled delay, the retry waits included, now runs on this virtual
        // clock, which the test advances by hand.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);

        AtomicInteger calls = new AtomicInteger();
        // Calls 1 and 2 fail with RequestException, and call 3 succeeds.
        TestObserver<String> dropped = Single.<String>defer(() -> calls.incrementAndGet() < 3
                ? Single.error(RequestException.INSTANCE) : Single.just("answer"))
                .retryWhen(new NetErrorRetryFunction())
                .test();
        // After 2 s the answer has not come; after 4 s it has, so the waits before the two retries
        // add up to more than 2 s and at most 4 s.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        dropped.assertNotComplete();
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        dropped.assertValue("answer");
        assertEquals(3, calls.get());

        AtomicInteger refused = new AtomicInteger();
        // ApplicationLayerException is not retried: one call, and the error is passed straight on
        // without any time advance.
        Single.<String>defer(() -> {
            refused.incrementAndGet();
            return Single.error(new ApplicationLayerException("refused"));
        }).retryWhen(new NetErrorRetryFunction()).test().assertError(ApplicationLayerException.class);
        assertEquals(1, refused.get());

        AtomicInteger down = new AtomicInteger();
        TestObserver<String> alwaysDown = Single.<String>defer(() -> {
            down.incrementAndGet();
            return Single.error(RequestException.INSTANCE);
        }).retryWhen(new NetErrorRetryFunction()).test();
        // 10 s covers every wait. Four calls means one try and three retries before
        // RequestException reaches the observer.
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        alwaysDown.assertError(RequestException.class);
        assertEquals(4, down.get());
    }

    @Test
    public void badAnswerIsSentAgainOnlyWithRetryTag() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Served in order: 503, 200, 503.
            server.enqueue(new MockResponse().setResponseCode(503));
            server.enqueue(new MockResponse().setResponseCode(200).setBody("ok"));
            server.enqueue(new MockResponse().setResponseCode(503));
            server.start();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor()).build();

            // The tagged request's 503 is retried, and the second answer, 200, is returned.
            Request tagged = new Request.Builder().url(server.url("/tagged"))
                    .tag(RetryTag.class, new RetryTag()).build();
            try (Response response = client.newCall(tagged).execute()) {
                assertEquals(200, response.code());
            }
            // The untagged request gets the remaining 503 back without a retry.
            try (Response response = client.newCall(new Request.Builder().url(server.url("/plain")).build()).execute()) {
                assertEquals(503, response.code());
            }
            // Three requests in all: two for the tagged call and one for the plain call.
            assertEquals(3, server.getRequestCount());
        }
    }
}
