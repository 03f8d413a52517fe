/*
 * Wraps one OkHttp client with 30-second connect, read and write timeouts, and sends JSON requests
 * synchronously. get and post wrap their arguments in a RequestData with type 0 or 1, and every
 * path ends in the three-argument request. That method serializes the body with Gson, copies the
 * headers, picks the method and executes the call on the calling thread. Optional
 * HttpClientBuilder and RequestBuilder hooks can adjust a per-call client or the built request
 * without touching the shared client.
 */
package com.huawei.ads.ddi.dialog.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.ads.ddi.dialog.service.config.HttpClientBuilder;
import com.huawei.ads.ddi.dialog.service.config.RequestBuilder;
import com.huawei.ads.ddi.dialog.service.config.Url;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpClient {
    private static final long TIMEOUT = 30;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient mClient;
    private Gson mGson;

    public HttpClient() {
        OkHttpClient.Builder clientBuilder = createBuilder();
        this.mClient = clientBuilder.build();
        this.mGson = new Gson();
    }

    /**
     * Adds each entry as a header whose value comes from String.valueOf. Entries with a null or
     * empty key are skipped, and so are values that print as "null" or as empty text. For example,
     * {"uToken": null} adds nothing, while {"source": 3} adds the header source: 3.
     */
    private static void buildHeader(Request.Builder builder, @Nullable Map<String, Object> header) {
        if (builder == null || header == null || header.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Object> item : header.entrySet()) {
            if (item == null) {
                continue;
            }
            String key = item.getKey();
            if (key == null || key.isEmpty()) {
                continue;
            }
            String value = String.valueOf(item.getValue());
            if (!"null".equals(value) && !value.isEmpty()) {
                builder.addHeader(key, value);
            }
        }
    }

    /**
     * Type 0 sets GET with no body, and type 1 sets POST only when a body exists. Any other type,
     * or type 1 with a null body, leaves the builder at OkHttp's default method, GET.
     */
    private static void buildRequestType(Request.Builder builder, int type, @Nullable RequestBody body) {
        if (builder == null) {
            return;
        }
        if (type == 0) {
            builder.method("GET", null);
        } else if (type == 1 && body != null) {
            builder.post(body);
        }

    }

    @NonNull
    private static OkHttpClient.Builder createBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    @NonNull
    public Response get(@NonNull Url url, @Nullable Map<String, Object> header) throws IOException {
        return request(new RequestData(0, url, null, header));
    }

    @NonNull
    public OkHttpClient getRealClient() {
        return this.mClient;
    }

    @NonNull
    public Response post(@NonNull Url url, @NonNull Map<String, Object> body) throws IOException {
        return post(url, null, body);
    }

    @NonNull
    public Response request(@NonNull RequestData data) throws IOException {
        return request(data, null, null);
    }

    @NonNull
    public Response post(@NonNull Url url, @Nullable Map<String, Object> header, @NonNull Map<String, Object> body) throws IOException {
        return this.request(new RequestData(1, url, body, header));
    }

    @NonNull
    public Response request(@NonNull RequestData data, @Nullable HttpClientBuilder clientConfig, @Nullable RequestBuilder requestConfig) throws IOException {
        // The body is serialized for every call, including GET, where buildRequestType then
        // ignores it.
        RequestBody body = RequestBody.create(this.mGson.toJson(data.getBody()), JSON_MEDIA_TYPE);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(data.getUrl().getUrl());
        buildHeader(requestBuilder, data.getHeader());
        buildRequestType(requestBuilder, data.getType(), body);
        Request request = requestBuilder.build();
        // The request config receives a builder copied from the finished request, so it can
        // override the URL, headers or method set above.
        if (requestConfig != null) {
            Request.Builder builder = request.newBuilder();
            requestConfig.builder(builder);
            request = builder.build();
        }

        OkHttpClient client;
        // A config gets a one-off client derived from mClient, and without a config the shared
        // client is reused, so mClient's own settings never change.
        if (clientConfig != null) {
            OkHttpClient.Builder builder = mClient.newBuilder();
            clientConfig.builder(builder);
            client = builder.build();
        } else {
            client = this.mClient;
        }
        // Blocks until the response arrives, or fails with IOException on a timeout or
        // cancellation; the caller owns the returned Response.
        return client.newCall(request).execute();
    }
}
