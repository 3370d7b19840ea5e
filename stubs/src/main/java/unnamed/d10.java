package unnamed;

/** Stands in for merged library statics; here the node's composite key hash update (v). */
public final class d10 {
    private d10() {
    }

    /** Stores hash in the node group's slot and gives it to the node through setter. */
    public static void v(int hash, bn0 composer, int sameHash, hp1 setter) {
        composer.h0(hash);
        composer.apply(hash, setter);
    }

    /** Appends value and end to builder and returns the text. */
    public static String p(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** prefix + value + suffix. */
    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value. */
    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
