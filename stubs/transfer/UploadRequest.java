// Stand-in for the object store client's file upload request (a server that can't be had).
package transfer;

import upload.UploadProgressListener;

/** A file to upload to a bucket under an object key. */
public class UploadRequest {
    public String bucketName;
    public String objectKey;
    /** The path of the file to upload. */
    public String uploadFile;
    public long partSize;
    public int taskNum;
    public boolean enableCheckpoint;
    public String checkpointFile;
    public long threshold;
    public UploadProgressListener progressListener;
}
