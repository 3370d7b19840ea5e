package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** Stands in for the image loader's stream wrapper handed to the EXIF reader. */
public final class ExifStream extends FilterInputStream {
    public ExifStream(InputStream in) {
        super(in);
    }
}
