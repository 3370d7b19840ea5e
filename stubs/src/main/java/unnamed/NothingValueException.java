package unnamed;

/** Stands in for kotlin.KotlinNothingValueException (internal to the stdlib) under a name some files give it. */
public final class NothingValueException extends RuntimeException {
    public NothingValueException() {
        super();
    }
}
