/*
 * Immutable holder of a file's name, size and last-modified time. The constructor takes size
 * before name.
 */
package unnamed;

public final class FileInfo {
    public final String name;
    public final long size;
    public final long lastModified;

    public FileInfo(long size, String name, long lastModified) {
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
    }
}
