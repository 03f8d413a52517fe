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

import r5.b0_2;
import r5.c0_2;
import r5.h0_2;
import r5.i0_2;
import r5.k0_2;
import r5.l0;
import r5.n0;
import r5.o0;
import r5.q0_2;

/**
 * Wraps one shared client with 30 second timeouts and sends request bodies as UTF-8 JSON through
 * Gson.
 */
public final class HttpClient {
    private static final long TIMEOUT = 30;
    private static final c0_2 JSON_MEDIA_TYPE = b0_2.b("application/json; charset=utf-8");

    private final i0_2 mClient;
    private Gson mGson;

    public HttpClient() {
        h0_2 clientBuilder = createBuilder();
        this.mClient = new i0_2(clientBuilder);
        this.mGson = new Gson();
    }

    /**
     * Skips null entries, empty keys and values that print as "null" or empty, so such header
     * values are never sent.
     */
    private static void buildHeader(k0_2 builder, @Nullable Map<String, Object> header) {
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
            // String.valueOf turns a null value into "null", which the check below then drops.
            String value = String.valueOf(item.getValue());
            if (!"null".equals(value) && !value.isEmpty()) {
                builder.a(key, value);
            }
        }
    }

    /**
     * Type 0 is GET with no body; type 1 with a body sets that body. Any other type, or type 1
     * without a body, leaves the builder's default method.
     */
    private static void buildRequestType(k0_2 builder, int type, @Nullable o0 body) {
        if (builder == null) {
            return;
        }
        // A body is built even for GET, so GET must explicitly pass a null body here.
        if (type == 0) {
            builder.d("GET", null);
        } else if (type == 1 && body != null) {
            builder.e(body);
        }

    }

    /**
     * The same 30 second limit goes to three separate timeout settings on the client builder.
     */
    @NonNull
    private static h0_2 createBuilder() {
        h0_2 builder = new h0_2();
        builder.b(TIMEOUT, TimeUnit.SECONDS);
        builder.c(TIMEOUT, TimeUnit.SECONDS);
        builder.f(TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    @NonNull
    public q0_2 get(@NonNull Url url, @Nullable Map<String, Object> header) throws IOException {
        return request(new RequestData(0, url, null, header));
    }

    @NonNull
    public i0_2 getRealClient() {
        return this.mClient;
    }

    @NonNull
    public q0_2 post(@NonNull Url url, @NonNull Map<String, Object> body) throws IOException {
        return post(url, null, body);
    }

    @NonNull
    public q0_2 request(@NonNull RequestData data) throws IOException {
        return request(data, null, null);
    }

    @NonNull
    public q0_2 post(@NonNull Url url, @Nullable Map<String, Object> header, @NonNull Map<String, Object> body) throws IOException {
        return this.request(new RequestData(1, url, body, header));
    }

    /**
     * A null request body is serialized by Gson as the JSON text "null", so a GET still builds a
     * body object, which buildRequestType then ignores.
     */
    @NonNull
    public q0_2 request(@NonNull RequestData data, @Nullable HttpClientBuilder clientConfig, @Nullable RequestBuilder requestConfig) throws IOException {
        n0 body = o0.v(this.mGson.toJson(data.getBody()), JSON_MEDIA_TYPE);

        k0_2 requestBuilder = new k0_2();
        requestBuilder.h(data.getUrl().getUrl());
        buildHeader(requestBuilder, data.getHeader());
        buildRequestType(requestBuilder, data.getType(), body);
        l0 request = requestBuilder.b();
        // Per-call settings are applied to a copy of the finished request, never to the shared
        // defaults.
        if (requestConfig != null) {
            k0_2 builder = request.c();
            requestConfig.builder(builder);
            request = builder.b();
        }

        i0_2 client;
        // A per-call client is derived from the shared one, so it keeps the base timeouts unless
        // clientConfig changes them.
        if (clientConfig != null) {
            h0_2 builder = mClient.b();
            clientConfig.builder(builder);
            client = new i0_2(builder);
        } else {
            client = this.mClient;
        }
        // Executes the request synchronously on the calling thread; network failures surface as
        // IOException.
        return client.c(request).e();
    }
}
