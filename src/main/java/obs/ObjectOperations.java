/*
 * Uploads a file through a ResumableUpload bound to this client after checking the bucket, key and
 * file, and reports any failure as a ClientException.
 */
package obs;

import java.util.logging.Logger;

import errors.ClientException;
import log.SdkLogs;
import logging.LogSink;
import model.CompleteUploadResult;
import model.UploadFileRequest;
import service.ServiceUtil;
import transfer.ResumableUpload;
import transfer.TransferException;

public abstract class ObjectOperations extends MultipartOperations {

	static {
		Logger logger = SdkLogs.logger;
		SdkLogs.getLogger(ObjectOperations.class.getName());
	}

	public final CompleteUploadResult upload(UploadFileRequest request) {
		ResumableUpload uploadService = new ResumableUpload();
		uploadService.client =this;
		LogSink log = ServiceUtil.log;

		ServiceUtil.assertNotNull(request.bucketName, "bucketName is null");
		ServiceUtil.assertObjectKey(request.objectKey);

		ServiceUtil.assertNotNull(request.uploadFile, "uploadfile is null");

		// With checkpointing on and no path that ServiceUtil.isValid accepts, the record goes
		// beside the file: "a.bin" gets "a.bin.uploadFile_record". The request is changed in
		// place, so the caller sees the new path.
		if (request.enableCheckpoint && !ServiceUtil.isValid(request.checkpointFile)) {
			request.checkpointFile = request.uploadFile + ".uploadFile_record";
		}

		try {
			return uploadService.uploadFile(request);
		} catch (TransferException e) {
            // TransferException must be caught before the general Exception clause so that it gets
            // its own conversion.
            throw ServiceUtil.toClientException(e);
		} catch (Exception e) {
            // An existing ClientException is rethrown unchanged; anything else is wrapped with its
            // message and kept as the cause.
            throw e instanceof ClientException ? (ClientException) e : new ClientException(e.getMessage(), null, e);
		}
	}
}
