package unnamed;

import java.io.File;

/** Stands in for the I/O library's file system path, kept as its bytes. */
public final class Path {
    public static final String DIRECTORY_SEPARATOR = File.separator;

    public final ByteString bytes;

    public Path(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The drive letter of a path such as "C:\x" or "C:x", else null. */
    public Character volumeLetter() {
        if (ByteString.indexOf(bytes, PathHelper.SLASH) != -1 || bytes.size() < 2 || bytes.getByte(1) != ':') {
            return null;
        }
        char letter = (char) bytes.getByte(0);
        if (!('a' <= letter && letter <= 'z' || 'A' <= letter && letter <= 'Z')) {
            return null;
        }
        return letter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && ((Path) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.utf8();
    }
}
