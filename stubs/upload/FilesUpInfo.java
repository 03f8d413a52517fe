// Stand-in for the object store client's progress status (a server that can't be had).
package upload;

/** How far an upload has got. */
public interface FilesUpInfo {
}
