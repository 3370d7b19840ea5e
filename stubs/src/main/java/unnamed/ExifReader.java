package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stands in for androidx ExifInterface; hands on to android.media.ExifInterface. */
public final class ExifReader {
    public static boolean DEBUG = false;

    private final ExifInterface exif;

    public ExifReader(ExifStream stream) {
        try {
            exif = new ExifInterface(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The tag's int value, or defaultValue when absent. */
    public int readInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
