/*
 * Sends GET requests and JSON POST requests over one shared OkHttpClient, either blocking and
 * returning the body text or queued with the outcome delivered through NetworkCallback. Each
 * public method builds its Request through createGetRequest or createPostRequest, which both pass
 * the caller's headers through buildHeader, then hands it to the client. Instances come only from
 * getInstance, so all callers share one client and therefore its dispatcher and connection pool.
 * Queued calls report back on OkHttp's worker threads, not on the caller's thread.
 */
package com.huawei.request.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

public class NetworkRequestManager implements NetworkMethod {
    private static final String TAG = "NetworkRequestManager";
    /**
     * Assigned once, lazily, inside the class-locked getInstance; the private constructor leaves
     * no other way to create an instance.
     */
    private static volatile NetworkRequestManager sInstance = null;
    private final OkHttpClient mClient;
    /**
     * Used only for POST bodies, so RequestBody.create encodes the JSON string as UTF-8 and sends
     * this Content-Type.
     */
    private final MediaType mJsonMediaType = MediaType.get("application/json; charset=utf-8");

    private NetworkRequestManager() {
        mClient = new OkHttpClient();
    }

    /**
     * 构建请求头，只添加key-value不为空且不为null的请求头
     *
     * @param builder 请求对象，用于添加请求头。
     * @param headers 请求头，可能为null。
     */
    private void buildHeader(Request.Builder builder, @Nullable Map<String, Object> headers) {
        // A null builder or a null or empty map adds nothing, so the request goes out with only
        // OkHttp's default headers.
        if (builder != null && headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, Object> entry : headers.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                if (key == null || key.isEmpty()) {
                    continue;
                }
                // String.valueOf turns a null value into "null", so the next check drops null
                // values, and also a literal "null" string; for example {"token": null} is
                // skipped, while {"n": 5} is sent as "5".
                String value = String.valueOf(entry.getValue());
                if ("null".equals(value) || value.isEmpty()) {
                    continue;
                }
                // addHeader appends rather than replaces, but map keys are unique, so each key is
                // added at most once here.
                builder.addHeader(key, value);
            }
        }
    }

    /**
     * 构建get请求
     *
     * @param headers 请求头
     * @param url     请求url
     * @return HttpRequest请求
     */
    private Request createGetRequest(Map<String, Object> headers, String url) {
        Request.Builder builder = new Request.Builder();
        // Setting an invalid URL throws before any call is made, so even the async methods throw
        // to their caller instead of invoking the callback.
        builder.url(url);
        buildHeader(builder, headers);
        builder.method("GET", null);
        return builder.build();
    }

    /**
     * 构建post请求
     *
     * @param headers 请求头
     * @param url     请求url
     * @param json    请求体
     * @return HttpRequest请求
     */
    private Request createPostRequest(Map<String, Object> headers, String url, String json) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        buildHeader(builder, headers);
        builder.post(RequestBody.create(json, mJsonMediaType));
        return builder.build();
    }

    /**
     * 单例模式获取实例对象
     *
     * @return 返回实例对象
     */
    public static synchronized NetworkRequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkRequestManager();
        }
        return sInstance;
    }

    @Override
    public void getAsync(Map<String, Object> headers, String url, NetworkCallback callback) {
        mClient.newCall(createGetRequest(headers, url)).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Transport failures always report code -1; HTTP error statuses report their own
                // code in onResponse.
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // An error status (outside 2xx, such as 4xx or 5xx) is passed to onFailure with its
                // code and status text; any other to onSuccess with its body text, or with null
                // when there is no body.
                if (!response.isSuccessful()) {
                    // Closing releases the unread body; the code and status text come from the
                    // status line and stay readable afterwards.
                    response.close();
                    callback.onFailure(response.code(), response.message());
                    return;
                }
                // string() reads the whole body into memory and closes it, so the success path
                // needs no separate close.
                callback.onSuccess(response.body() != null ? response.body().string() : null);
            }
        });
    }

    @Override
    public String getSync(Map<String, Object> headers, String url) {
        try {
            // execute() blocks the calling thread until the response arrives. The status code is
            // not inspected, so whatever body the server sends for any status is returned.
            ResponseBody body = mClient.newCall(createGetRequest(headers, url)).execute().body();
            return body != null ? body.string() : null;
        } catch (IOException e) {
            Log.d(TAG, "getSync: " + e.getMessage());
            // On an I/O error null is returned, so no failure text is handed back as a body.
            return null;
        }
    }

    @Override
    public void postAsync(Map<String, Object> headers, String url, String json, NetworkCallback callback) {
        mClient.newCall(createPostRequest(headers, url, json)).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Same status handling as getAsync: a non-2xx response goes to onFailure with its
                // own code, while a transport error reports -1.
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onFailure(response.code(), response.message());
                    return;
                }
                callback.onSuccess(response.body() != null ? response.body().string() : null);
            }
        });
    }

    @Override
    public String postSync(Map<String, Object> headers, String url, String json) {
        try {
            // Blocks like getSync and returns the body regardless of status, or null when there is
            // no body or an IOException occurs.
            ResponseBody body = mClient.newCall(createPostRequest(headers, url, json)).execute().body();
            return body != null ? body.string() : null;
        } catch (IOException e) {
            Log.d(TAG, "postSync: " + e.getMessage());
            return null;
        }
    }
}
