// Stand-in for the object store client's progress status (a server that can't be had).
package uploadinfo;

import upload.FilesUpInfo;

/** How far an upload has got: the bytes sent of the bytes to send. */
public class FilesUpInfoImpl implements FilesUpInfo {
    private final long transferred;
    private final long total;

    public FilesUpInfoImpl(long transferred, long total) {
        this.transferred = transferred;
        this.total = total;
    }

    /** The percentage sent, 0 to 100. */
    public int getProgress() {
        return total <= 0 ? 100 : (int) (transferred * 100 / total);
    }
}
