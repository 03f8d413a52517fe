/*
 * Downloads a URL to a local file using its own OkHttp client. The synchronous overload returns a
 * Result: code 0 with the save path on success, otherwise the HTTP status or -1 with a message.
 * The listener overload runs the same download on a thread pool and reports either the saved
 * file's size or a BasicError. The body is streamed to disk in fixed-size chunks.
 */
package com.huawei.business.basebiz.retrofit;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.core.base.utils.ThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件公用函数类
 */
public class DownloadFileUtil {
    private static final String TAG = "DownloadFileUtil";

    /**
     * 100 * 1024 = 102400 bytes read and written per loop pass.
     */
    private static final int BUFFER_SIZE = 100 * 1024;

    private final OkHttpClient client;

    /**
     * In seconds; used for both the connect and write timeouts, so 600 s allows 10 minutes each.
     */
    final int timeout = 600; // 超时时间；second

    /**
     * OkHttp applies the read timeout to each individual read, so a slow download is not cut off
     * as long as data keeps arriving within 200 s.
     */
    final int readTimeout = 200;

    public interface IDownloadFileListener {
        void onSuccess(Long fileSize);

        void onFail(BasicError error);
    }

    /**
     * On success, code is 0 and msg holds the save path. On failure, code is the HTTP status with
     * its reason phrase, or -1 with an error description.
     */
    public static class Result {
        int code;

        String msg;

        public Result(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public boolean isSuccessful() {
            return code == 0;
        }
    }

    public DownloadFileUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        builder.addInterceptor(new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY));
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        this.client = new OkHttpClient(builder);
    }

    @NonNull
    public DownloadFileUtil.Result downLoadFile(String fileUrl, String savePath) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(fileUrl);
        Request request = requestBuilder.build();
        try {
            Response response = client.newCall(request).execute();
            // A non-2xx status returns before any file is opened, so nothing is written at
            // savePath.
            if (!response.isSuccessful()) {
                return new DownloadFileUtil.Result(response.code(), response.message());
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return new DownloadFileUtil.Result(-1, "ResponseBody is null");
            }

            BaseLogHelper.getInstance().i(TAG, "[downLoadFile] start ");
            // Try-with-resources closes both streams. Opening the FileOutputStream creates or
            // truncates the file, and an IOException during the copy returns -1 with whatever
            // bytes were already written left on disk.
            try (InputStream inputStream = responseBody.byteStream();
                FileOutputStream outputStream = new FileOutputStream(savePath)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                BaseLogHelper.getInstance().i(TAG, "[downLoadFile] finish ");
                // On success, msg holds the save path rather than a message.
                return new DownloadFileUtil.Result(0, savePath);
            } catch (IOException e) {
                return new DownloadFileUtil.Result(-1,
                    "[downLoadFile] onFailure,error msg: " + e.getMessage());
            }
        } catch (IOException e) {
            // Catches failures of execute itself, such as connection errors or timeouts, before
            // any body is read.
            return new DownloadFileUtil.Result(-1, "[downLoadFile] onFailure,error msg: " + e.getMessage());
        }
    }

    /**
     * Returns at once. The listener is called on a pool thread, never on the caller's thread, and
     * exactly one of its two methods runs.
     */
    public void downLoadFile(String downloadPath, String savePath, IDownloadFileListener listener) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DownloadFileUtil.Result result = downLoadFile(downloadPath, savePath);
                if (result.isSuccessful()) {
                    // The size reported is the length of the file on disk after the copy.
                    listener.onSuccess(new File(savePath).length());
                } else {
                    // Carries the Result's code and message into a BasicError.
                    listener.onFail(new BasicError(result.code, result.msg));
                }
            }
        });
    }
}
