package unnamed;

/** Stands in for the libraries' throw helpers under a name some files give them. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
