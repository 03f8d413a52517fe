// Stand-in for the object store's client (OBS), a server that can't be had: it puts each object
// with one HTTPS PUT to the endpoint that the upload registration names, which the backend
// stand-in answers.
package storage;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import errors.StorageException;
import obsrequest.UploadObjectRequest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;
import transfer.UploadRequest;
import uploadinfo.FilesUpInfoImpl;

/** Uploads objects with the temporary credentials of an upload registration. */
public class StorageClient implements Closeable {
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final String accessKeyId;
    private final String securityToken;
    private final String endpoint;
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();

    public StorageClient(String accessKeyId, String secretAccessKey, String securityToken, String endpoint) {
        this.accessKeyId = accessKeyId;
        this.securityToken = securityToken;
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    }

    /** Uploads the request's file; the progress listener hears 0 and then 100 percent. */
    public Object upload(UploadRequest request) {
        File file = new File(request.uploadFile);
        if (request.progressListener != null) {
            request.progressListener.progressChanged(new FilesUpInfoImpl(0, file.length()));
        }
        String etag = put(request.bucketName, request.objectKey, RequestBody.create(file, OCTET_STREAM));
        if (request.progressListener != null) {
            request.progressListener.progressChanged(new FilesUpInfoImpl(file.length(), file.length()));
        }
        return etag;
    }

    /** Puts the request's file, or else its stream, as the object. */
    public Object uploadObject(UploadObjectRequest request) {
        RequestBody body;
        if (request.file != null) {
            body = RequestBody.create(request.file, OCTET_STREAM);
        } else {
            try {
                body = RequestBody.create(Okio.buffer(Okio.source(request.inputStream)).readByteArray(), OCTET_STREAM);
            } catch (IOException e) {
                throw new StorageException(e.getMessage(), -1, e);
            }
        }
        return put(request.bucketName, request.objectKey, body);
    }

    private String put(String bucketName, String objectKey, RequestBody body) {
        Request request = new Request.Builder()
                .url(endpoint + "/" + bucketName + "/" + objectKey)
                .header("Authorization", "OBS " + accessKeyId)
                .header("x-obs-security-token", securityToken == null ? "" : securityToken)
                .put(body)
                .build();
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new StorageException("upload of " + objectKey + " refused", response.code(), null);
            }
            return response.header("ETag");
        } catch (IOException e) {
            throw new StorageException(e.getMessage(), -1, e);
        }
    }

    @Override
    public void close() {
        httpClient.dispatcher().executorService().shutdown();
        httpClient.connectionPool().evictAll();
    }
}
