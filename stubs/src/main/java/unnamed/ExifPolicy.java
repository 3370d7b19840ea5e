package unnamed;

/**
 * Stands in for the image loader's policy of reading EXIF orientation: never, only for the MIME
 * types where it is cheap, or always.
 */
public enum ExifPolicy {
    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
}
