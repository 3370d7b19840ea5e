package unnamed;

import java.util.Locale;

/** Stands in for media3's MimeTypes. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** Lower case, with the common aliases mapped to their standard names. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.US);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
