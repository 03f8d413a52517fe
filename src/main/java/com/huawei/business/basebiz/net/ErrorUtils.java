/*
 * Converts the error body of a failed Retrofit response into a BasicError subtype using Gson. A
 * desensitized copy of the raw text is logged before parsing. The class holds only static helpers
 * and cannot be instantiated.
 */
package com.huawei.business.basebiz.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class ErrorUtils {
    private static final String TAG = "ErrorUtils";

    private ErrorUtils() {
    }

    /**
     * Returns null in three cases: there is no error body, reading it fails, or the text cannot be
     * parsed into errorClass. Callers receive that null unchanged.
     */
    public static <T extends BasicError> T getError(Response<?> response, Class<T> errorClass) {
        T error = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            Logger.e(TAG, "[getError] errorBody is null!!!");
            return null;
        }
        String errorMsg;
        try {
            // An OkHttp response body can be read only once, so this call consumes it for any
            // later reader.
            errorMsg = errorBody.string();
            Logger.w(TAG, "[getError] errorBody: " + DesensitizeUtil.desensitizeJson(errorMsg));
            Gson gson = new Gson();
            // An empty body makes Gson return null rather than throw, so error stays null.
            error = gson.fromJson(errorMsg, errorClass);
        } catch (IOException e) {
            Logger.e(TAG, "[getError] errorBody.string IOException", e);
        } catch (JsonSyntaxException e) {
            Logger.e(TAG, "[getError] errorBody.string JsonSyntaxException", e);
        } catch (IllegalStateException e) {
            Logger.e(TAG, "[getError] errorBody.string IllegalStateException", e);
        }
        return error;
    }
}
