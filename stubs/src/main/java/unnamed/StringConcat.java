package unnamed;

/** Stands in for a string concatenation the compiler outlined. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
