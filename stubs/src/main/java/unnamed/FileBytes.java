package unnamed;

import java.io.File;

/** Stands in for kotlin's File.readBytes. */
public final class FileBytes {
    private FileBytes() {
    }

    public static byte[] read(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
