/*
 * Uploads an image file with an HTTP PUT on a pool thread and reports the outcome through a
 * listener. uploadImg wraps the path as a text/plain body, logs a desensitized path and hands
 * uploadImage to ThreadPool. uploadImage runs the call synchronously there and calls exactly one
 * of onSuccess or onFail.
 */
package com.huawei.business.basebiz.retrofit

import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadImageUtil {
    /**
     * 上传图片
     *
     * @param url 上传链接
     * @param body         图片body
     */
    private fun uploadImage(
        url: String,
        body: RequestBody,
        listener: IUploadImageListener
    ) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(600.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(200.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(600.toLong(), TimeUnit.SECONDS)
        val httpClient2 = builder.build()
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.method("PUT", body)
        val request: Request = requestBuilder.build()
        try {
            httpClient2.newCall(request).execute().use { response ->
                Logger.d(
                    TAG, "[uploadImage] response: "
                            + response
                )
                // Only status 200 counts as success, so a 201 or 204 leads to onFail; return@use
                // leaves the lambda only, closing the response before falling through.
                if (response.code != 200) {
                    return@use
                }
                listener.onSuccess()
                // Returns from uploadImage itself, so onFail below is skipped after a success.
                return
            }
        } catch (e: IOException) {
            Logger.e(TAG, "[uploadImage] IOException", e)
        }
        listener.onFail()
    }

    /**
     * Callbacks are invoked on the pool thread, not the caller's thread.
     */
    interface IUploadImageListener {
        fun onSuccess()
        fun onFail()
    }

    fun uploadImg(url: String, imageUrl: String, listener: IUploadImageListener) {
        val mediaType = ("text" + File.separator + "plain").toMediaTypeOrNull()
        val file = File(imageUrl)
        val body: RequestBody = file.asRequestBody(mediaType)
        Logger.d(
            TAG, "[uploadImg] path: " + DesensitizeUtil.desensitizeStr(
                imageUrl
            )
        )
        // The body is built on the caller's thread, but the file is read only when the pool thread
        // sends it.
        ThreadPool.getInstance().execute { uploadImage(url, body, listener) }
    }

    companion object {
        private const val TAG = "UploadImageUtil"
    }
}
