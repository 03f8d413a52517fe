// Stand-in for the object store client's put-object request (a server that can't be had).
package obsrequest;

import java.io.File;
import java.io.InputStream;

/** An object to put into a bucket under a key: a file, or else a stream. */
public class UploadObjectRequest {
    public String bucketName;
    public String objectKey;
    public File file;
    public InputStream inputStream;
}
