// Stand-in for the object store client's progress listener (a server that can't be had).
package upload;

/** Told how far an upload has got. */
public interface UploadProgressListener {
    void progressChanged(FilesUpInfo filesUpInfo);
}
