/*
 * Adds multipart upload calls to the client. Each call checks the object key and the upload id,
 * passes the request to runAction inside a RequestTask tagged with an action number, and casts the
 * result.
 */
package obs;

import logging.LogSink;
import model.CompleteUploadRequest;
import model.CompleteUploadResult;
import model.UploadPartRequest;
import model.UploadPartResult;
import service.ServiceUtil;

public abstract class MultipartOperations extends ObjectAccess {

    public static final int DEFAULT_PART;

    static {
        DEFAULT_PART = 0;
    }

    public final CompleteUploadResult completeMultipartUpload(final CompleteUploadRequest request) {

        LogSink log = ServiceUtil.log;
        ServiceUtil.assertObjectKey(request.objectKey );
        ServiceUtil.assertNotNull(request.uploadId, "uploadId is null");

        // The RequestTask number is 3 here and 2 in uploadPart; the cast throws ClassCastException
        // if runAction returns any other type.
        return (CompleteUploadResult) runAction("completeMultipartUpload",request.bucketName,new RequestTask(this, request, 3) );
    }

    public final UploadPartResult uploadPart(final UploadPartRequest request) {

        LogSink log = ServiceUtil.log;
        // The key and upload id are checked before any task is built, so invalid input fails
        // without calling runAction.
        ServiceUtil.assertObjectKey(request.objectKey);
        ServiceUtil.assertNotNull(request.uploadId, "uploadId is null");

        return (UploadPartResult) runAction("uploadPart",request.bucketName,new RequestTask(this, request, 2) );
    }

}
