// Stands in for the object storage SDK's downloaded object (an outside SDK): the bucket, key and
// the content stream that callers read.
package obsmodel;

import java.io.InputStream;

public class StorageObject {
    public String bucketName;
    public String objectKey;
    public InputStream content;
}
