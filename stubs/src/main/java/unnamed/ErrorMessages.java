package unnamed;

/** Stands in for an outlined message concatenation under a name some files give it. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }
}
