package unnamed;

import java.nio.charset.StandardCharsets;

/** Stands in for the I/O library's factory functions of byte strings. */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }
}
