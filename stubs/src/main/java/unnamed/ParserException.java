package unnamed;

import java.io.IOException;

/** Stands in for media3's ParserException: media bytes that can't be parsed. */
public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A malformed container. */
    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause, true, 1);
    }
}
