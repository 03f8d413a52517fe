// Stands in for the object storage SDK's upload request (an outside SDK): the fields callers set.
package obsmodel;

import java.io.File;
import java.io.InputStream;

public class PutRequest {
    public String bucketName;
    public String objectKey;
    public File file;
    public InputStream input;
}
