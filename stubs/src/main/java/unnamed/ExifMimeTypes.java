package unnamed;

import java.util.Set;

/** Stands in for the image loader's set of MIME types whose EXIF orientation is read. */
public final class ExifMimeTypes {
    public static final Set<String> supported = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private ExifMimeTypes() {
    }
}
