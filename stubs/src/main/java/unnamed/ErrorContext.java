package unnamed;

/** Stands in for an obfuscated library class that describes where an error happened. */
public class ErrorContext {
}
