/*
 * Provides single-object reads and writes. getObject builds a GET request for a bucket and key
 * with no version id; putObject sends a request built by the caller. Both check the key, then run
 * through runAction with a RequestTask.
 */
package obs;

import logging.LogSink;
import model.GetObjectRequest;
import model.PutObjectRequest;
import model.RequestMethod;
import model.StoredObject;
import results.PutObjectResult;
import service.ServiceUtil;

public abstract class ObjectAccess extends BaseObsClient {

	public final StoredObject getObject(final String bucketName, final String objectKey) {

		GetObjectRequest request=new GetObjectRequest();
		 request.method=RequestMethod.HEAD;
		 request.method=RequestMethod.GET;
		 request.bucketName=bucketName;
		 request.objectKey=objectKey;
		 request.versionId=null;

		// Checked only after the request is built, but still before runAction is called.
		ServiceUtil.assertObjectKey(objectKey);

		// Read requests use RequestTask number 5; putObject uses 4.
		return (StoredObject) runAction("getObject",request.bucketName,new RequestTask(this, request, 5) );
	}

	public final void putObject(final PutObjectRequest request) {

		LogSink log = ServiceUtil.log;
		ServiceUtil.assertObjectKey(request.objectKey);

		// The cast still throws if runAction returns anything other than a PutObjectResult.
		PutObjectResult result = (PutObjectResult) runAction("putObject",request.bucketName,new RequestTask(this, request, 4) );

	}

}
