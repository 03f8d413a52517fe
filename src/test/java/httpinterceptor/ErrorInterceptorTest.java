/*
 * Puts LoggingInterceptor ahead of ErrorInterceptor on a plain OkHttpClient and runs it against a
 * MockWebServer, so each test scripts one answer and reads what reaches the caller. A 200 comes
 * through as a normal response. The other statuses tested, and a dropped connection, reach the
 * caller as an IOException whose cause is one of the app's BaseException types, carrying the
 * status the tests check.
 */
package httpinterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.exception.BaseException;
import app.exception.ClientException;
import app.exception.GenericException;
import app.exception.ServerException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/** How the app's HTTP layer turns statuses and transport failures into its own exceptions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorInterceptorTest {
    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new ErrorInterceptor())
                .build();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Queues one answer and returns the app exception behind the IOException that execute throws.
     * If a response comes back instead, fail throws an AssertionError; the IOException catch does
     * not take it, so the test fails and the return null is never reached.
     */
    private BaseException failureOf(MockResponse answer) {
        server.enqueue(answer);
        try (Response response = client.newCall(new Request.Builder().url(server.url("/api")).build()).execute()) {
            fail("expected a failure, got " + response.code());
            return null;
        } catch (IOException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof BaseException);
            return (BaseException) e.getCause();
        }
    }

    @Test
    public void okAnswerPassesWithItsBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        try (Response response = client.newCall(new Request.Builder().url(server.url("/api"))
                .header("X-Client-Trace-Id", "trace-1").build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("{\"ok\":true}", response.body().string());
        }
        // The trace header must pass through both interceptors and reach the server unchanged.
        assertEquals("trace-1", server.takeRequest().getHeader("X-Client-Trace-Id"));
    }

    @Test
    public void statusesBecomeTheAppsExceptions() {
        // A 401 becomes a ClientException whose message starts with the checked prefix, while the
        // 204 and 503 below become GenericException.
        BaseException unauthorized = failureOf(new MockResponse().setResponseCode(401));
        assertTrue(unauthorized instanceof ClientException);
        assertEquals(401, unauthorized.status);
        assertTrue(unauthorized.message.startsWith("Token无效: "));

        // 204 is a success status in HTTP, yet it is refused like any other status besides 200 and
        // 101.
        BaseException other = failureOf(new MockResponse().setResponseCode(204));
        assertTrue("only 200 and 101 pass", other instanceof GenericException);
        assertEquals(204, other.status);

        BaseException serverError = failureOf(new MockResponse().setResponseCode(503));
        assertTrue(serverError instanceof GenericException);
        assertEquals(503, serverError.status);
    }

    @Test
    public void transportFailureBecomesAServerException() {
        // The server drops the connection before answering, so there is no status; the exception
        // carries -500 instead.
        BaseException failure = failureOf(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertTrue(failure instanceof ServerException);
        assertEquals(-500, failure.status);
    }
}
