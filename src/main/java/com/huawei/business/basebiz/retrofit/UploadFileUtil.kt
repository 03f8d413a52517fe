/*
 * Uploads one local file with an HTTP PUT and returns whether the server answered with success.
 * The public entry wraps the path as a text/plain body and logs a desensitized path. The private
 * overload then builds a fresh OkHttp client, copies the given headers and executes the call
 * synchronously on the calling thread.
 */
package com.huawei.business.basebiz.retrofit

import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileUtil {
    companion object {
        private const val TAG = "uploadFileUtil"

        @JvmStatic
        fun uploadFile(url: String, head: Map<String, String>, file: String): Boolean {
            // On Android File.separator is "/", so this yields text/plain.
            val media_type: MediaType? = ("text" + File.separator + "plain").toMediaTypeOrNull()
            val f: File = File(file)
            // The file is read only when the request body is written, so a missing file surfaces
            // as an IOException during execute.
            val body: RequestBody = f.asRequestBody(media_type)
            BaseLogHelper.getInstance()
                .i(TAG, "[uploadFile] path: " + DesensitizeUtil.desensitizeStr(file))
            return uploadFile(url, head, body)
        }

        private fun uploadFile(url: String, head: Map<String, String>, body: RequestBody): Boolean {
            // A new client is built for every upload, with no shared connection pool or the app's
            // header interceptors.
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(600.toLong(), TimeUnit.SECONDS)
            builder.readTimeout(200.toLong(), TimeUnit.SECONDS)
            builder.addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            )
            builder.writeTimeout(600.toLong(), TimeUnit.SECONDS)
            val httpClient2 = builder.build()
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            for ((key, value) in head) {
                requestBuilder.addHeader(key, value)
            }
            requestBuilder.method("PUT", body)
            val request: Request = requestBuilder.build()
            try {
                // use closes the response; isSuccessful is true only for status codes 200 to 299.
                httpClient2.newCall(request).execute().use { response ->
                    BaseLogHelper.getInstance().i(TAG, "[uploadFile] response: $response")
                    return response.isSuccessful
                }
            } catch (e: IOException) {
                BaseLogHelper.getInstance().e(TAG, "[uploadFile] IOException" + e.message)
            }
            // Reached only after an IOException, which is logged rather than rethrown.
            return false
        }
    }
}
