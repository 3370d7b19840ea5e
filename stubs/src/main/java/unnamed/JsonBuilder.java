package unnamed;

/** Stands in for data-class hashCode and toString steps the build outlined. */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static int addIntHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static StringBuilder appendFields(StringBuilder builder, Object value, String name, int number, String nextName) {
        return builder.append(value).append(name).append(number).append(nextName);
    }
}
