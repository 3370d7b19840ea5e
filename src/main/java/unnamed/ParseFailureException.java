/*
 * Parser exception; the short constructor passes a null cause, marks the content as not malformed
 * and uses data type 1.
 */
package unnamed;

public final class ParseFailureException extends ParserException {
    public ParseFailureException(String message) {
        super(message, null, false, 1);
    }

    public ParseFailureException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
